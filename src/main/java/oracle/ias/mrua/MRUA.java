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
import oracle.ias.upgrade.UserNamePassword;
import oracle.ias.upgrade.exception.UpgradeException;
import oracle.ias.mrua.plugin.odi.ODIPlugin;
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
   * Examines (check mode) and upgrades (upgrade mode) the registry entries of the schema owners
   * the command names for each component in the status list, after logging on with the accounts
   * the command asked for. An entry is examined when it is there and VALID; it is upgraded by
   * recording it as upgraded to this release. In error mode the run stops at the first failure.
   * The registry is read over the environment's DB connection, or over one opened here from the
   * environment's connect string and credentials.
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
        if (logOnAccounts(env) && upgradeComponent(env, sv, conn, plugin.getShortName()))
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

  /**
   * Examines the entries of the owners the command names for the component; when all pass,
   * upgrades them.
   */
  private boolean upgradeComponent(Environment env, SchemaVersion sv, Connection conn, String comp)
  {
    try
    {
      boolean ok = true;
      List<String[]> entries = new ArrayList<String[]>();
      for (String owner : getOwners(env, conn, comp))
      {
        if (!ok && env.isErrorMode())
          break;
        String[] entry = examineEntry(env, sv, conn, comp, owner);
        ok &= (entry != null);
        entries.add(entry);
      }
      if (!ok || !env.isUpgradeMode())
        return ok;
      for (String[] entry : entries)
      {
        if ("Y".equals(entry[2]))
        {
          report(ODLLevel.NOTIFICATION, "MRUA_ALREADY_UPGRADED", new Object[] { comp, entry[1] }, null);
          continue;
        }
        PreparedStatement stmt = conn.prepareStatement("UPDATE " + sv.getRegistryTableName()
            + " SET VERSION = ?, UPGRADED = ? WHERE COMP_ID = ? AND COALESCE(MRC_NAME, '') = ? AND OWNER = ?");
        try
        {
          String[] args = { UpgradeConstants.COMPONENT_VERSION, "Y", comp,
                            (entry[0] == null) ? "" : entry[0], entry[1] };
          for (int i = 0; i < args.length; i++)
            stmt.setString(i + 1, args[i]);
          stmt.executeUpdate();
        }
        finally
        {
          stmt.close();
        }
        report(ODLLevel.NOTIFICATION, "MRUA_COMPONENT_UPGRADED",
               new Object[] { comp, entry[1], UpgradeConstants.COMPONENT_VERSION }, null);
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
   * The owner's entry of the component (namespace, owner, upgraded) when it is there and VALID,
   * else null.
   */
  private String[] examineEntry(Environment env, SchemaVersion sv, Connection conn, String comp,
                                String owner) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement("SELECT MRC_NAME, OWNER, UPGRADED, VERSION, STATUS"
        + " FROM " + sv.getRegistryTableName()
        + " WHERE COMP_ID = ? AND UPPER(OWNER) = UPPER(?) ORDER BY MRC_NAME");
    try
    {
      stmt.setString(1, comp);
      stmt.setString(2, owner);
      ResultSet rs = stmt.executeQuery();
      if (!rs.next())
      {
        report(ODLLevel.ERROR, "MRUA_NO_ENTRY", new Object[] { comp, owner }, null);
        return null;
      }
      String[] entry = { rs.getString(1), rs.getString(2), rs.getString(3) };
      String status = rs.getString(5);
      if (env.isCheckMode())
        report(ODLLevel.NOTIFICATION, "MRUA_EXAMINE_COMPONENT", new Object[] { comp, entry[1],
               rs.getString(4), status, "Y".equals(entry[2]) ? "Y" : "N" }, null);
      if (!"VALID".equals(status))
      {
        report(ODLLevel.ERROR, "MRUA_INVALID_COMPONENT", new Object[] { comp, entry[1], status }, null);
        return null;
      }
      return entry;
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * The schema owners each command names for a component: MR's Portal and prefixed Discoverer
   * schemas, the directory's ODS schema, the ODI master and its work repositories (those named,
   * else those the registry lists), the OAAM and OIM users, the UCM/URM or BI target user, the
   * B2B and BAM target users.
   */
  private static List<String> getOwners(Environment env, Connection conn, String comp)
  {
    List<String> owners = new ArrayList<String>();
    switch (env.getCommandType())
    {
      case MR:
        owners.add(comp.equals("PORTAL") ? "PORTAL" : env.getTargetMrc() + "_DISCOVERER");
        break;
      case IM:
        owners.add("ODS");
        break;
      case ODI:
        owners.add(env.getOdiTargetUserName());
        List<String> infos = (env.getUserNamePasswordList() != null) ? null
            : ODIPlugin.getWorkRepositoryInfo(conn, env.getOdiTargetUserName());
        if (env.getUserNamePasswordList() != null)
          for (UserNamePassword workrep : env.getUserNamePasswordList())
            owners.add(workrep.getUserName());
        else if (infos != null)
          for (String info : infos)
            owners.add(info.substring(0, info.lastIndexOf(" (")));
        break;
      case OAAM:
        owners.add(env.getOaamUserName());
        break;
      case OIM:
        owners.add(env.getOimUserName());
        break;
      case B2B:
        owners.add(env.getB2bTargetUserName());
        break;
      case BAM:
        owners.add(env.getBamTargetUserName());
        break;
      default:
        owners.add(env.getBiTargetUserName());
        break;
    }
    return owners;
  }

  /**
   * Logs on with the accounts the command asked for that its examine needs: the ODI work
   * repository owners; BAM's and BI's source database (finding the source schema there) and
   * their target users; the B2B target user.
   */
  private boolean logOnAccounts(Environment env)
  {
    boolean ok = true;
    switch (env.getCommandType())
    {
      case ODI:
        if (env.getUserNamePasswordList() != null)
          for (UserNamePassword workrep : env.getUserNamePasswordList())
            ok &= logOn(env.getTargetType(), env.getTargetConnectString(), workrep.getUserName(),
                        workrep.getPassword(), null);
        return ok;
      case BAM:
      case BIPLATFORM:
        boolean bam = (env.getCommandType() == Environment.Command.BAM);
        return logOn(env.getSourceType(), env.getSourceConnectString(), env.getSourceUserName(),
                     env.getSourcePassword(), bam ? env.getBamUserName() : env.getBiUserName())
               && logOn(env.getTargetType(), env.getTargetConnectString(),
                        bam ? env.getBamTargetUserName() : env.getBiTargetUserName(),
                        bam ? env.getBamTargetPassword() : env.getBiTargetPassword(), null);
      case B2B:
        return logOn(env.getTargetType(), env.getTargetConnectString(), env.getB2bTargetUserName(),
                     env.getB2bTargetPassword(), null);
      default:
        return true;
    }
  }

  /**
   * Logs on as the user and off again; with a schema, that schema must be in the database.
   */
  private boolean logOn(String type, String connStr, String user, String pwd, String schema)
  {
    try
    {
      Connection conn = testCustomerDatabaseConnection(type, user, pwd, connStr, true);
      boolean found = (schema == null) || schemaExists(conn, schema);
      conn.close();
      if (!found)
        report(ODLLevel.ERROR, "MRUA_NO_SCHEMA", new Object[] { schema, user }, null);
      return found;
    }
    catch (SQLException e)
    {
      report(ODLLevel.ERROR, "MRUA_LOGON_FAILED", new Object[] { user, e.getLocalizedMessage() }, e);
      return false;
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
