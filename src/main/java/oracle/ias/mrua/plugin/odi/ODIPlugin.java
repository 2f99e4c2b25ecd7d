package oracle.ias.mrua.plugin.odi;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.ias.version.SchemaVersion;

/**
 * ODI repository checks made before an ODI schema upgrade.
 */
public class ODIPlugin
{
  /**
   * The work repositories of the master repository owned by masterUser, as the schema version
   * registry lists them: the other ODI schemas in the master's namespace, one "OWNER (VERSION)"
   * line each. Null when the registry cannot be read.
   */
  public static List<String> getWorkRepositoryInfo(Connection conn, String masterUser)
  {
    List<String> info = new ArrayList<String>();
    try
    {
      SchemaVersion sv = new SchemaVersion(conn);
      String namespace = sv.getMRCNamespaceForSchema(masterUser);
      if (namespace == null)
        return info;
      PreparedStatement stmt = conn.prepareStatement("SELECT OWNER, VERSION FROM "
          + sv.getRegistryTableName()
          + " WHERE COMP_ID = ? AND MRC_NAME = ? AND UPPER(OWNER) <> UPPER(?) ORDER BY OWNER");
      try
      {
        stmt.setString(1, "ODI");
        stmt.setString(2, namespace);
        stmt.setString(3, masterUser);
        ResultSet rs = stmt.executeQuery();
        while (rs.next())
          info.add(rs.getString(1) + " (" + rs.getString(2) + ")");
      }
      finally
      {
        stmt.close();
      }
      return info;
    }
    catch (SQLException e)
    {
      return null;
    }
  }

  /**
   * True when the supervisor can log on to the repository's database with the password.
   */
  public static boolean isSupervisorUserValid(Connection conn, String user, char[] pwd)
  {
    try
    {
      DriverManager.getConnection(conn.getMetaData().getURL(), user, String.valueOf(pwd)).close();
      return true;
    }
    catch (SQLException e)
    {
      return false;
    }
  }
}
