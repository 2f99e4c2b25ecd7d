package oracle.ias.upgrade;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.config.ConfigUpgrade;

/**
 * Framework class for the middle tier.  It performs prechecks
 * on the target installation to ensure that middle tier upgrades
 * can be performed on that target.
 */
public class MidTier extends UpgradeFramework 
{
  /**
   * The method performed before the main processing starts.
   *
   * @return true if successful, false otherwise.
   */
  public boolean init() 
  {
    // Load all the appropriate plugins
    if (loadPlugins() == false)
      return false;

    // Make sure a middle-tier upgrade is not performed
    // on an IM, SOA, WebCenter or AppDev home.
    if (m_env.isImHome())
    {
      // Plugins are already loaded when a home is rejected here.
      System.err.println(ResourceBundleManager.getFrameworkString("MT_UPGRADE_NOT_ALLOWED_IM"));
      return false;
    }

    if (m_env.isSoaHome())
    {
      System.err.println(ResourceBundleManager.getFrameworkString("MT_UPGRADE_NOT_ALLOWED_SOA"));
      return false;
    }

    if (m_env.isWebCenterHome())
    {
      System.err.println(ResourceBundleManager.getFrameworkString
          ("MT_UPGRADE_NOT_ALLOWED_WEBCENTER"));
      return false;
    }

    if (m_env.isAppDevHome())
    {
      System.err.println(ResourceBundleManager.getFrameworkString("MT_UPGRADE_NOT_ALLOWED_APPDEV"));
      return false;
    }
    return true;
  }

  /**
   * Method to execute the framework action
   *
   * @return true if successful, false otherwise
   */
  public boolean execute() 
  {
    boolean allSuccess = true;
    
    // On the empty-list return below, logFinishExamine is never reached.
    UpgradeSupport.logStartExamine();

    //
    // Nothing to do if there are no upgrade components in the source.
    //
    if (m_configUpgradeList.isEmpty())
    {
      System.err.println(ResourceBundleManager.getFrameworkString("NO_UPGRADE_COMPONENTS"));
      m_logger.log(ODLLevel.WARNING, "NO_UPGRADE_COMPONENTS");
      // Having no components counts as success, not failure.
      return true;
    }

    //
    // Create a list of upgrade items to be upgraded
    //
    for (ConfigUpgrade config : m_configUpgradeList)
    {
      String[] msgArg = new String[1];
      msgArg[0] = config.getDisplayName();
      System.out.println(ResourceBundleManager.getFrameworkString("EXAMINING_COMPONENT", msgArg));
      
      // Create the upgrade items for this component
      if (UpgradeSupport.createUpgradeItems(false, config) == false) 
      {
        // A failure does not stop examining the rest, so every component is reported. It does stop
        // the run before any process is stopped.
        allSuccess = false;
        continue;
      }

      //
      // Display the upgrade items found for this configuration
      //
      if (config.getDisplayList() == null)
      {
        // There are no real upgrade items to process,
        // so set the disabled flag to true in this configuration.
        config.setDisabled();
        if (m_verbose)
          System.out.println(ResourceBundleManager.getFrameworkString("NOUPGRADE_ITEMS_FOUND"));
        continue;
      }

      // Both a null and an empty display list disable the component.
      int dispCount = config.getDisplayList().size();
      if (dispCount != 0) 
      {
        if (m_verbose)
        {
          System.out.println(ResourceBundleManager.getFrameworkString("UPGRADE_ITEMS_FOUND"));
          for (String displayItem : config.getDisplayList()) 
          {
            if (displayItem != null) // Show only non-null display items
              System.out.println("    " + displayItem);
          }
        }
      }
      else 
      {
        // There are no real upgrade items to process,
        // so set the disabled flag to true in this configuration.
        config.setDisabled();
        if (m_verbose)
          System.out.println(ResourceBundleManager.getFrameworkString("NOUPGRADE_ITEMS_FOUND"));
      }
    }
    UpgradeSupport.logFinishExamine();

    if (allSuccess == false)
      return false;
    
    UpgradeSupport.logConfigUpgradeItems(m_configUpgradeList);
    // Even after examining, nothing is stopped when no upgrade phase is needed; this returns
    // success.
    if (UpgradeSupport.isUpgradePhaseNeeded(m_configUpgradeList) == false)
    {
      System.err.println(ResourceBundleManager.getFrameworkString("NO_UPGRADE_COMPONENTS"));
      m_logger.log(ODLLevel.WARNING, "NO_UPGRADE_COMPONENTS");
      return true;
    }
    
    // Stop the source components: only Web Cache for a standalone
    // Web Cache source, otherwise EM and OPMN.
    boolean standaloneWC = isStandaloneWebCache();
    // Stop order is source components, then destination OPMN, then managed servers. A failure
    // returns false with the earlier ones already stopped.
    if (standaloneWC)
    {
      if (stopSourceWebCache() == false)
        return false;
    }
    else
    {
      if (stopSourceEM() == false)
        return false;
      if (stopSourceOPMN() == false)
        return false;
    }

    if (stopDestOPMN() == false)
      return false;

    // This call won't stop admin servers
    WLSControl wc = new WLSControl();
    if (wc.shutdownAllManagedServers() == false)
      return false;
    
    boolean upgradeOk = doUpgradePhase();
    
    // Tell the user to run the root script if needed.
    RootActions root = m_env.getRootActions();
    // The root script message is given whether or not the upgrade succeeded.
    if (root.isPossible())
      root.tellUserRunScript(false);

    if (upgradeOk == true)
    {
      // Restart the components if requested
      if (m_env.isStartComponents())
      {
        // Restart happens only after a successful upgrade. An OPMN start failure is only printed,
        // managed servers are still started, and their result is ignored.
        if (startDestOPMN() == false)
          System.out.println(ResourceBundleManager.getFrameworkString("START_OPMN_FAILED"));
        wc.startupAllManagedServers(null);
      }
    }

    return upgradeOk;
  }

  /**
   * Determines whether the source is a standalone Web Cache instance.
   *
   * @return  true if the source is running Web Cache, otherwise return false.
   */
  private boolean isStandaloneWebCache()
  {
    // Only these two source install types are checked for a WebCache plugin; any other type is
    // never treated as standalone.
    if (HomeManager.getSourceInstallType() == UpgradeConstants.COMPANION_CD_INSTALL ||
        HomeManager.getSourceInstallType() == UpgradeConstants.STANDALONE_WEBCACHE_INSTALL)
    {
      for (ConfigUpgrade config : m_configUpgradeList)
      {
        // A WebCache plugin in the list marks a standalone Web Cache instance.
        if (config.getPluginName().compareToIgnoreCase("WebCache") == 0)
        {
          return true;
        }
      }
    }
    return false;
  }
}
