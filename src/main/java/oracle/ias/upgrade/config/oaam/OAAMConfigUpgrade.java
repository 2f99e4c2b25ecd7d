package oracle.ias.upgrade.config.oaam;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * OAAM configuration upgrade: the check that a login reaches an OAAM schema.
 */
public class OAAMConfigUpgrade
{
  /**
   * An OAAM schema has the table VCRYPT_DB_PATCHES; throws when the login's schema has none.
   */
  public static boolean isValidOAAMDatabase(Connection conn) throws UpgradeException
  {
    try
    {
      Statement stmt = conn.createStatement();
      try
      {
        stmt.executeQuery("SELECT COUNT(*) FROM VCRYPT_DB_PATCHES").close();
      }
      finally
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      throw new UpgradeException(ResourceBundleManager.getPluginsString("OAAM_OAAM_TABLE_NOTFOUND"), e);
    }
    return true;
  }
}
