package oracle.ias.version;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.ias.update.plugin.DatabaseUtil;

/**
 * Reader and writer of the schema version registry over JDBC. The registry holds one row per
 * component schema: the MRC namespace (MRC_NAME) the schema belongs to, the component id
 * (COMP_ID), the schema owner, its version, its status (VALID when usable) and whether it has
 * been upgraded (UPGRADED, Y or N). The lookups by component id are scoped to the namespace set
 * with setMRCNamespace; with no namespace set they match any namespace. The SQL is plain enough
 * for any of the database types the code connects to, and every value is a parameter.
 */
public class SchemaVersion
{
  private static final String REGISTRY_TABLE = "SYSTEM.SCHEMA_VERSION_REGISTRY";

  private Connection m_conn;
  private boolean m_ownConnection = false;
  private String m_mrcNamespace = null;

  /**
   * Works over an open connection, which stays the caller's to close.
   */
  public SchemaVersion(Connection conn) throws SQLException
  {
    if (conn == null || conn.isClosed())
      throw new SQLException("No open connection to the schema version registry");
    m_conn = conn;
  }

  /**
   * Connects as the DBA; svrType is the database type name the update assistant's
   * DatabaseUtil takes ("Oracle", "PostgreSQL", "HSQL Database Engine", "MySQL", ...).
   */
  public SchemaVersion(String dbaUser, String dbaPwd, String connectSpec, String svrType)
    throws SQLException
  {
    this(DatabaseUtil.testCustomerDatabaseConnection(svrType, dbaUser, dbaPwd, connectSpec, true));
    m_ownConnection = true;
  }

  /**
   * Closes the connection this object opened itself; one the caller handed in stays open.
   */
  public void close()
  {
    if (m_ownConnection)
      try { m_conn.close(); } catch (SQLException e) {}
  }

  public String getRegistryTableName()
  {
    return REGISTRY_TABLE;
  }

  public void setMRCNamespace(String mrcNamespace)
  {
    m_mrcNamespace = mrcNamespace;
  }

  /**
   * The table is there when it answers a query.
   */
  public boolean registryTableExists()
  {
    try
    {
      Statement stmt = m_conn.createStatement();
      try
      {
        stmt.executeQuery("SELECT COUNT(*) FROM " + REGISTRY_TABLE).close();
        return true;
      }
      finally
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      return false;
    }
  }

  /**
   * Creates the table, and the SYSTEM schema first where the database has none yet.
   */
  public void createRegistryTable() throws SQLException
  {
    Statement stmt = m_conn.createStatement();
    try
    {
      try
      {
        stmt.executeUpdate("CREATE SCHEMA SYSTEM");
      }
      catch (SQLException e)
      {
        // the schema is already there
      }
      stmt.executeUpdate("CREATE TABLE " + REGISTRY_TABLE + " ("
                         + "MRC_NAME VARCHAR(128), "
                         + "COMP_ID VARCHAR(30) NOT NULL, "
                         + "OWNER VARCHAR(128) NOT NULL, "
                         + "VERSION VARCHAR(30), "
                         + "STATUS VARCHAR(30), "
                         + "UPGRADED CHAR(1))");
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * The MRC namespace of the schema the given owner holds, null when it holds none.
   */
  public String getMRCNamespaceForSchema(String schema) throws SQLException
  {
    return queryString("SELECT MRC_NAME FROM " + REGISTRY_TABLE + " WHERE UPPER(OWNER) = UPPER(?)",
                       new String[] { schema }, false);
  }

  public String getMrcNameForSchema(String schema) throws SQLException
  {
    return getMRCNamespaceForSchema(schema);
  }

  /**
   * The registered version of a component; SQLException when it is not registered.
   */
  public String getVersionFromRegistry(String compId) throws SQLException
  {
    return queryForComponent("VERSION", compId);
  }

  public String getStatusFromRegistry(String compId) throws SQLException
  {
    return queryForComponent("STATUS", compId);
  }

  public String getOwnerFromRegistry(String compId) throws SQLException
  {
    return queryForComponent("OWNER", compId);
  }

  /**
   * True when the owner's entry for the component is marked upgraded; false when it is not, or
   * when there is no such entry.
   */
  public boolean schemaHasBeenUpgraded(String compId, String owner) throws SQLException
  {
    return "Y".equals(queryString("SELECT UPGRADED FROM " + REGISTRY_TABLE
                                  + " WHERE COMP_ID = ? AND UPPER(OWNER) = UPPER(?)",
                                  new String[] { compId, owner }, false));
  }

  /**
   * Records the component's schema in the current namespace as upgraded to the given version.
   * SQLException when the component is not registered there.
   */
  public void setUpgraded(String compId, String version) throws SQLException
  {
    String sql = "UPDATE " + REGISTRY_TABLE + " SET VERSION = ?, STATUS = ?, UPGRADED = ?"
                 + " WHERE COMP_ID = ?";
    String[] args = new String[] { version, "VALID", "Y", compId };
    if (m_mrcNamespace != null)
    {
      sql += " AND MRC_NAME = ?";
      args = new String[] { version, "VALID", "Y", compId, m_mrcNamespace };
    }
    PreparedStatement stmt = m_conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        stmt.setString(i + 1, args[i]);
      if (stmt.executeUpdate() == 0)
        throw new SQLException("No entry for " + compId + " in " + REGISTRY_TABLE);
    }
    finally
    {
      stmt.close();
    }
  }

  public String getDatabaseProductName() throws SQLException
  {
    return m_conn.getMetaData().getDatabaseProductName();
  }

  public String getDatabaseProductVersion() throws SQLException
  {
    return m_conn.getMetaData().getDatabaseProductVersion();
  }

  private String queryForComponent(String column, String compId) throws SQLException
  {
    if (m_mrcNamespace == null)
      return queryString("SELECT " + column + " FROM " + REGISTRY_TABLE + " WHERE COMP_ID = ?",
                         new String[] { compId }, true);
    return queryString("SELECT " + column + " FROM " + REGISTRY_TABLE
                       + " WHERE COMP_ID = ? AND MRC_NAME = ?",
                       new String[] { compId, m_mrcNamespace }, true);
  }

  /**
   * The first column of the first row, or null; with required, a missing row is an error.
   */
  private String queryString(String sql, String[] args, boolean required) throws SQLException
  {
    PreparedStatement stmt = m_conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        stmt.setString(i + 1, args[i]);
      ResultSet rs = stmt.executeQuery();
      if (rs.next())
        return rs.getString(1);
      if (required)
        throw new SQLException("No entry for " + args[0]
                               + (args.length > 1 ? " in namespace " + args[1] : "")
                               + " in " + REGISTRY_TABLE);
      return null;
    }
    finally
    {
      stmt.close();
    }
  }
}
