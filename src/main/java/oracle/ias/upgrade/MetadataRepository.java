package oracle.ias.upgrade;

/**
 * Framework class for metadata repository upgrades. It performs prechecks
 * on the target installation to ensure that Metadata Repository upgrades
 * can be performed on that target.
 */
public class MetadataRepository extends UpgradeFramework 
{
  /**
   * The method performed before the main processing starts.
   *
   * @return true if successful, false otherwise.
   */
  public boolean init() 
  {
    //
    // Make sure a portal repository or discoverer schema upgrade
    // is being run from the classic Metadata Repository.
    //
    if (m_env.isPortalSchemaUpgrade() || m_env.isDiscovererSchemaUpgrade())
    {
      // Portal and Discoverer checks take precedence; when either flag is set, the B2B and BAM
      // flags are not examined.
      if (m_env.isClassicHome() == false)
      {
        System.err.println(ResourceBundleManager.getFrameworkString("MR_UPGRADE_NOT_ALLOWED"));
        return false;
      }
    }
    else if (m_env.isB2BUpgrade())
    {
      if (m_env.isSoaHome() == false)
      {
        System.err.println(ResourceBundleManager.getFrameworkString("B2B_UPGRADE_NOT_ALLOWED"));
        return false;
      }
    }
    else if (m_env.isBAMUpgrade())
    {
      if (m_env.isSoaHome() == false)
      {
        System.err.println(ResourceBundleManager.getFrameworkString("BAM_UPGRADE_NOT_ALLOWED"));
        return false;
      }
    }
    return true;
  }

  /**
   * The method used to execute the framework action
   *
   * @return true if successful, false otherwise
   */
  public boolean execute() 
  {
    // No work is done here; it always reports success.
    return true;
  }
}
