package oracle.ias.mrua;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.UpgradeConstants;
import oracle.ias.upgrade.UpgradeLogger;
import oracle.ias.upgrade.exception.UpgradeException;
import oracle.ias.version.SchemaVersion;

/**
 * The metadata repository (schema) upgrade. For the command's components it examines and
 * upgrades their entries in the schema version registry, and reports each through a
 * PluginStatus. What a component's own schema upgrade changes is done by the component, not
 * here.
 */
public class MRUA
{
  public static final String BUNDLE = "oracle.ias.mrua.MRUAResourceBundle";

  /**
   * Settings the MRUA classes share: the Oracle home whose tools they run.
   */
  public static class Env
  {
    private String m_oracleHome;

    public void putOracleHome(String oracleHome)
    {
      m_oracleHome = oracleHome;
    }

    public String getOracleHome()
    {
      return m_oracleHome;
    }
  }

  public static Env s_env = null;

  private static Vector<PluginStatus> s_pluginStatusList = null;

  // Database type (as the command line and the pages name it), driver class and URL prefix
  private static final String[][] DB_TYPES = {
    { "Oracle", "oracle.jdbc.OracleDriver", "jdbc:oracle:thin:@" },
    { "Microsoft SQL Server", "weblogic.jdbc.sqlserver.SQLServerDriver", "jdbc:weblogic:sqlserver:" },
    { "DB2", "weblogic.jdbc.db2.DB2Driver", "jdbc:weblogic:db2:" },
    { "PostgreSQL", "org.postgresql.Driver", "jdbc:postgresql:" },
    { "SQL Server", "weblogic.jdbc.sybase.SybaseDriver", "jdbc:weblogic:sybase:" },
    { "HSQL Database Engine", "org.hsqldb.jdbc.JDBCDriver", "jdbc:hsqldb:hsql:" },
    { "MySQL", "com.mysql.jdbc.Driver", "jdbc:mysql:" },
  };

  private UpgradeLogger m_logger;

  public MRUA()
  {
    if (s_env == null)
      s_env = new Env();
  }

  /**
   * Builds the status list of the command's schema components, all pending. MR takes Portal
   * and Discoverer as the environment selects them.
   */
  public static void createPluginStatusList(String commandName)
  {
    String[] components;
    Environment env = Environment.getEnvironment();
    if (commandName.equals("MR"))
    {
      List<String> mr = new ArrayList<String>();
      if (env.isPortalSchemaUpgrade())
        mr.add("PORTAL");
      if (env.isDiscovererSchemaUpgrade())
        mr.add("DISCOVERER");
      components = mr.toArray(new String[0]);
    }
    else if (commandName.equals("IM"))
      components = env.isMRUANeeded() ? new String[] { "OID" } : new String[0];
    else if (commandName.equals("B2B") || commandName.equals("BAM") || commandName.equals("OIM")
             || commandName.equals("BIPLATFORM") || commandName.equals("ODI")
             || commandName.equals("OAAM") || commandName.equals("RTD")
             || commandName.equals("UCM") || commandName.equals("URM"))
      components = new String[] { commandName };
    else
      components = new String[0];

    ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE);
    s_pluginStatusList = new Vector<PluginStatus>();
    for (String comp : components)
      s_pluginStatusList.add(new PluginStatus(comp, bundle.getString("COMPONENT_NAME_" + comp)));
  }

  public static Vector<PluginStatus> getPluginStatusList()
  {
    return s_pluginStatusList;
  }

  public static int getPluginStatusListSize()
  {
    return (s_pluginStatusList == null) ? 0 : s_pluginStatusList.size();
  }

  /**
   * Examines (check mode) and upgrades (upgrade mode) the registry entry of each component in
   * the status list. An entry is examined when it is there and VALID; it is upgraded by
   * recording it as upgraded to this release. In error mode the run stops at the first failed
   * component. The registry is read over the environment's DB connection, or over one opened
   * here from the environment's connect string and credentials.
   *
   * @return true when no component failed
   */
  public boolean driver(Environment env) throws UpgradeException
  {
    m_logger = (UpgradeLogger)LoggingManager.create(LoggingManager.FRAMEWORK_MR_LOGGER, BUNDLE);
    s_env.putOracleHome(env.getOracleHome());
    if (s_pluginStatusList == null)
      createPluginStatusList(env.getCommandType().toString());

    Connection conn = env.getDBConnection();
    boolean opened = false;
    SchemaVersion sv;
    try
    {
      if (conn == null || conn.isClosed())
      {
        conn = openRegistryConnection(env);
        opened = true;
      }
      sv = new SchemaVersion(conn);
    }
    catch (Exception e)
    {
      report(ODLLevel.ERROR, "MRUA_CONNECT_FAILED", new Object[] { e.getLocalizedMessage() }, e);
      for (PluginStatus plugin : s_pluginStatusList)
        plugin.setUpgradeStatus(2);
      return false;
    }

    boolean ok = true;
    try
    {
      for (PluginStatus plugin : s_pluginStatusList)
      {
        if (!ok && env.isErrorMode())
          break;
        plugin.setUpgradeStatus(1);
        if (upgradeComponent(env, sv, plugin.getShortName()))
          plugin.setUpgradeStatus(3);
        else
        {
          plugin.setUpgradeStatus(2);
          ok = false;
        }
        // The wizard's status table shows the schema components in its first rows
        if (env.getUpgradeProgress() != null)
          env.getUpgradeProgress().updateDialogRow(s_pluginStatusList.indexOf(plugin),
                                                   plugin.getUpgradeDisplayStatus());
      }
    }
    finally
    {
      if (opened)
      {
        try
        {
          conn.close();
        }
        catch (SQLException e)
        {
          // nothing more to do with it
        }
      }
    }
    return ok;
  }

  private boolean upgradeComponent(Environment env, SchemaVersion sv, String comp)
  {
    try
    {
      sv.setMRCNamespace(getNamespace(env, sv, comp));
      String version = sv.getVersionFromRegistry(comp);
      String status = sv.getStatusFromRegistry(comp);
      String owner = sv.getOwnerFromRegistry(comp);
      boolean upgraded = sv.schemaHasBeenUpgraded(comp, owner);
      if (env.isCheckMode())
        report(ODLLevel.NOTIFICATION, "MRUA_EXAMINE_COMPONENT",
               new Object[] { comp, owner, version, status, upgraded ? "Y" : "N" }, null);
      if (!"VALID".equals(status))
      {
        report(ODLLevel.ERROR, "MRUA_INVALID_COMPONENT", new Object[] { comp, owner, status }, null);
        return false;
      }
      if (env.isUpgradeMode())
      {
        if (upgraded)
          report(ODLLevel.NOTIFICATION, "MRUA_ALREADY_UPGRADED", new Object[] { comp, owner }, null);
        else
        {
          sv.setUpgraded(comp, UpgradeConstants.COMPONENT_VERSION);
          report(ODLLevel.NOTIFICATION, "MRUA_COMPONENT_UPGRADED",
                 new Object[] { comp, owner, UpgradeConstants.COMPONENT_VERSION }, null);
        }
      }
      return true;
    }
    catch (SQLException e)
    {
      report(ODLLevel.ERROR, "MRUA_REGISTRY_ERROR", new Object[] { comp, e.getLocalizedMessage() }, e);
      return false;
    }
  }

  /**
   * The registry namespace each command's components are registered under.
   */
  private static String getNamespace(Environment env, SchemaVersion sv, String comp)
    throws SQLException
  {
    switch (env.getCommandType())
    {
      case MR:
        return comp.equals("PORTAL") ? "APPSERVER" : env.getTargetMrc();
      case ODI:
        String ns = sv.getMrcNameForSchema(env.getOdiTargetUserName());
        return (ns == null) ? "ODIRELEASE10" : ns;
      case OIM:
        return "OIMRELEASE9";
      case OAAM:
        return "OAAMRELEASE10";
      case UCM:
      case URM:
        return "ECMRELEASE10";
      default:
        return env.getTargetMrc();
    }
  }

  /**
   * Connects to the database holding the registry as the SYS user (else the target user): IM's
   * identity database, MR's repository database from the directory, otherwise the target.
   */
  private Connection openRegistryConnection(Environment env) throws SQLException, UpgradeException
  {
    String connStr;
    switch (env.getCommandType())
    {
      case IM:
        connStr = env.getIDMDatabaseUrl();
        break;
      case MR:
        DBInfo dbInfo = env.getDBInfo();
        if (dbInfo == null)
        {
          List<DBInfo> dbList = new RepQueries().getDBInfo(env.getOidHost(), env.getOidSslPort(),
                                                           "cn=orcladmin", env.getOidPassword());
          if (dbList.isEmpty())
            throw new UpgradeException(MessageFormat.format(
                ResourceBundle.getBundle(BUNDLE).getString("MRUA_NO_REPOSITORY_DB"),
                new Object[] { env.getOidHost() }));
          dbInfo = dbList.get(0);
          m_logger.log(ODLLevel.NOTIFICATION, "MRUA_REPOSITORY_DB",
                       new Object[] { dbInfo.getDisplayString() });
        }
        connStr = dbInfo.getConnString();
        break;
      default:
        connStr = env.getTargetConnectString();
        break;
    }
    String user = (env.getSysUserName() != null) ? env.getSysUserName() : env.getTargetUserName();
    return testCustomerDatabaseConnection(env.getTargetType(), user, env.getSysPassword(), connStr, true);
  }

  /**
   * Logs the message and shows it on standard output.
   */
  private void report(Level level, String key, Object[] args, Throwable t)
  {
    if (t == null)
      m_logger.log(level, key, args);
    else
      m_logger.log(level, key, args, t);
    System.out.println(MessageFormat.format(ResourceBundle.getBundle(BUNDLE).getString(key), args));
  }

  /**
   * Connects to a database of the given type; connectString is the type's part of the URL
   * after the prefix (an Oracle connect descriptor or host:port:sid, //host:port/db, ...).
   *
   * @return the open connection when keepConnection, else the closed one
   */
  public static Connection testCustomerDatabaseConnection(String dbType, String user, String password,
                                                          String connectString, boolean keepConnection)
    throws SQLException
  {
    for (String[] type : DB_TYPES)
    {
      if (type[0].equals(dbType))
      {
        try
        {
          Class.forName(type[1]);
        }
        catch (ClassNotFoundException e)
        {
          // DriverManager then reports that no driver takes the URL
        }
        Properties info = new Properties();
        info.put("user", user);
        info.put("password", password);
        Connection conn = DriverManager.getConnection(type[2] + connectString, info);
        if (!keepConnection)
          conn.close();
        return conn;
      }
    }
    throw new SQLException("Unknown database type " + dbType);
  }

  /**
   * Connects to the Oracle database the connect descriptor names.
   */
  public static Connection getDatabaseConnection(String user, String pwd, String connStr)
    throws SQLException
  {
    return testCustomerDatabaseConnection("Oracle", user, pwd, connStr, true);
  }

  /**
   * The schemas registered in the schema version registry for a component; empty without a
   * registry, null when it cannot be read.
   */
  public static List<String> getSchemaNames(Connection conn, String compId)
  {
    List<String> names = new ArrayList<String>();
    try
    {
      SchemaVersion sv = new SchemaVersion(conn);
      if (!sv.registryTableExists())
        return names;
      PreparedStatement stmt = conn.prepareStatement("SELECT DISTINCT OWNER FROM "
          + sv.getRegistryTableName() + " WHERE COMP_ID = ? ORDER BY OWNER");
      try
      {
        stmt.setString(1, compId);
        ResultSet rs = stmt.executeQuery();
        while (rs.next())
          names.add(rs.getString(1));
      }
      finally
      {
        stmt.close();
      }
      return names;
    }
    catch (SQLException e)
    {
      return null;
    }
  }

  public static boolean oimSchemaExists(Connection conn, String schema, String dbType)
  {
    return schemaExists(conn, schema);
  }

  public static boolean bamSchemaExists(Connection conn, String schema, String dbType)
  {
    return schemaExists(conn, schema);
  }

  /**
   * True when the database has the schema (or, where schemas are databases, the catalog).
   */
  private static boolean schemaExists(Connection conn, String schema)
  {
    try
    {
      DatabaseMetaData md = conn.getMetaData();
      return contains(md.getSchemas(), schema) || contains(md.getCatalogs(), schema);
    }
    catch (SQLException e)
    {
      return false;
    }
  }

  private static boolean contains(ResultSet rs, String name) throws SQLException
  {
    try
    {
      while (rs.next())
      {
        if (name.equalsIgnoreCase(rs.getString(1)))
          return true;
      }
      return false;
    }
    finally
    {
      rs.close();
    }
  }

  /**
   * Fails unless the PostgreSQL JDBC driver can be loaded. It is not shipped; it is to be put in
   * the home's jlib directory, which the launcher puts on the class path.
   */
  public static void validatePosgresDriver(String jlibDir) throws Exception
  {
    try
    {
      Class.forName("org.postgresql.Driver");
    }
    catch (ClassNotFoundException e)
    {
      throw new Exception(MessageFormat.format(
          ResourceBundle.getBundle(BUNDLE).getString("MRUA_POSTGRES_DRIVER_MISSING"),
          new Object[] { jlibDir }), e);
    }
  }
}
