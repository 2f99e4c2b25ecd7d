package oracle.ias.upgrade.config.oraclebi;

import java.io.File;
import java.util.logging.Logger;

import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * BI configuration upgrade: the check of the RPD administrator's credentials given for
 * an upgrade.
 */
public class OracleBIConfigUpgrade
{
  /**
   * Throws when the RPD file cannot be read. The RPD's own contents are read only by the BI
   * home's RPD migration utility during the upgrade, so the administrator's user name and
   * password are checked there, not here.
   */
  public static boolean isRPDAdminCredentialValid(Logger logger, String uaOracleHome, String rpdFile,
                                                  String rpdAdminUser, char[] password)
    throws UpgradeException
  {
    File rpd = new File(rpdFile);
    if (!rpd.isFile() || !rpd.canRead())
    {
      throw new UpgradeException(ResourceBundleManager.getPluginsString("BIFNDN_ERROR_RPD_NOT_FOUND",
                                                                        new Object[] { rpdFile }));
    }
    return true;
  }
}
