package oracle.ias.update.plugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanCred;
import oracle.ias.update.plan.PlanFile;
import oracle.ias.update.plan.PlanInstance;
import oracle.ias.update.plan.PlanOption;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanServer;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;
import oracle.sysman.assistants.common.dbutil.SQLErrorHandler;
import oracle.sysman.assistants.common.dbutil.jdbc.JDBCEngine;

/*
 * An UpgradePlugin is an individual step of an upgrade activity.
 */

public abstract class UpgradePlugin
{

  public enum PluginStatus {FAILURE, SUCCESS, ALREADY_UPGRADED};
  
  // UpgradePlugin: Clients of this abstract class must implement the examine() and upgrade()
  //                methods; validate() fails unless overridden.

  private PlanStep m_step;
  private int m_progressPercent = 0;

  protected UpgradeLogger m_logger;

  public UpgradePlugin(PlanStep s)
  {
    m_step = s;
    
    // Create a logger that outputs messages based on the component class
    //====================================================================
    String messageClass = m_step.getComponent().getMessageClass();
    // A component message class takes precedence. Otherwise the bundle is chosen by whether the
    // step runs in SCHEMA mode.
    if (messageClass != null)
    {
      m_logger = LoggingManager.create(m_step.getCanonicalName(), messageClass);
    }
    else
    {
      if (m_step.getType() == Options.MajorMode.SCHEMA)
        m_logger = LoggingManager.create(m_step.getCanonicalName(),
          "oracle.ias.mrua.plugin.PluginResourceBundle");
      else
        m_logger = LoggingManager.create(m_step.getCanonicalName(),
          "oracle.ias.upgrade.PluginsResourceBundle");
    }
    
  }

  /**
   * UpgradePlugin::examine
   * 
   * @return PluginStatus
   */
  public abstract PluginStatus examine();

  /**
   * UpgradePlugin::upgrade
   * 
   * @return PluginStatus
   */
  public abstract PluginStatus upgrade();

  /**
   * UpgradePlugin::validate
   * 
   * @param value PlanValue
   *  
   * @throws UpgradeException
   */
  public void validate(PlanValue value) throws UpgradeException
  {
    // Logged as an incident before throwing, so a plugin that is asked to validate without
    // overriding this always fails the step.
    String msg = ResourceBundleManager.getFrameworkString("VALIDATE_METHOD_NOT_IMPLEMENTED");
    m_logger.log(ODLLevel.INCIDENT_ERROR, msg);
    throw new UpgradeException(msg);
  }

  public UpgradeLogger getLogger()
  {
    return m_logger;
  }

  private void reportBadInput(String name) throws UpgradeException
  {
    throw new UpgradeException(ResourceBundleManager.getFrameworkString("PLUGIN_REQUESTS_BAD_INPUT",
      new String[] { m_step.getCanonicalName(), name }));
  }

  /* Get data from the plugin plan:
   * 
   * A name of the form "prereq.input" is looked up in the named prerequisite
   * step; a plain name is looked up in this step.
   * 
   */

  protected String getFile(String name) throws UpgradeException
  {
    return ((PlanFile) getInputData(name)).getPath();
  }

  protected String getInstanceName(String name) throws UpgradeException
  {
    return ((PlanInstance) getInputData(name)).getInstanceName();
  }

  protected String getInstancePath(String name) throws UpgradeException
  {
    return ((PlanInstance) getInputData(name)).getInstancePath();
  }

  private PlanValue getInputData(String name) throws UpgradeException
  {
    // The dot is escaped because split takes a regex. "pre.in" reads input "in" from prerequisite
    // "pre". "a.b.c" has three parts and is rejected. A trailing dot is dropped by split, so "a."
    // is looked up as-is in this step.
    String[] nameParts = name.split("\\.");
    PlanStep step = m_step;
    String inputName = name;
    if (nameParts.length == 2)
    {
      step = m_step.getNamedPrereq(nameParts[0]);
      // reportBadInput always throws, so a null step or value is never dereferenced below.
      if (step == null)
        reportBadInput(name);
      inputName = nameParts[1];
    }
    else if (nameParts.length == 1)
    {
      step = m_step;
      inputName = name;
    }
    else
    {
      reportBadInput(name);
    }

    PlanValue v = step.getInput(inputName);
    if (v == null)
      reportBadInput(name);
    return v;
  }

  protected String getServer(String name) throws UpgradeException
  {
    return ((PlanServer) getInputData(name)).getValue();
  }

  protected String getServerHost(String name) throws UpgradeException
  {
    return ((PlanServer) getInputData(name)).getHost();
  }

  protected String getServerPort(String name) throws UpgradeException
  {
    return ((PlanServer) getInputData(name)).getPort();
  }

  protected String getServerUser(String name) throws UpgradeException
  {
    return ((PlanServer) getInputData(name)).getUsername();
  }

  protected String getServerPassword(String name) throws UpgradeException
  {
    return ((PlanServer) getInputData(name)).getPassword();
  }

  protected boolean isServerSSL(String name) throws UpgradeException
  {
    return ((PlanServer) getInputData(name)).isSSL();
  }

  // Get Edition for an EBR schema
  protected String getEdition(String name) throws UpgradeException
  {
    return ((PlanSchema) getInputData(name)).getEdition();
  }
  // Get connection string
  protected String getConnectionString(String name) throws UpgradeException
  {
    return ((PlanSchema) getInputData(name)).getConnectionSpec();
  }
  protected String getSchemaConnectionString(String name) throws UpgradeException
  {
    // If the schema has no schema-specific connection spec, the general connection spec is used
    // instead.
    String connSpec = ((PlanSchema) getInputData(name)).getSchemaConnectionSpec();
    if (connSpec == null)
      return getConnectionString(name);
    return connSpec;
  }
  // Get schema's new version
  protected String getNewVersion(String name) throws UpgradeException
  {
    return ((PlanSchema) getInputData(name)).getNewVersion();
  }
  // Get the database type
  protected String getDatabaseType(String name) throws UpgradeException
  {
    return ((PlanSchema) getInputData(name)).getSVRType();
  }
  // Get the database type
  protected PlanSchema.DbType getDatabaseTypeEnum(String name) throws UpgradeException
  {
    return ((PlanSchema) getInputData(name)).getType();
  }
  // Get DBA name
  protected String getDBAName(String name) throws UpgradeException
  {
    return ((PlanSchema) getInputData(name)).getDBAName();
  }
  // Get DBA Password
  protected String getDBAPassword(String name) throws UpgradeException
  {
    return ((PlanSchema) getInputData(name)).getDBAPassword();
  }
  // Get DBA Connection
  protected Connection getDBAConnection(String name) throws UpgradeException
  {
    // Unlike getInputData, this looks only in this step, so a "prereq.input" name is not resolved
    // here. The same holds for the schema, credential and option getters that follow.
    PlanSchema s = (PlanSchema) m_step.getInput(name);
    if (s == null)
      reportBadInput(name);
    return s.getDBAConnection();
  }
  // Get Schema name
  protected String getSchemaName(String name) throws UpgradeException
  {
    PlanSchema s = (PlanSchema) m_step.getInput(name);
    if (s == null)
      reportBadInput(name);
    return s.getSchemaName();
  }
  // Get Schema Password
  protected String getSchemaPassword(String name) throws UpgradeException
  {
    PlanSchema s = (PlanSchema) m_step.getInput(name);
    if (s == null)
      reportBadInput(name);
    return s.getSchemaPassword();
  }
  // Get Schema Connection
  protected Connection getSchemaConnection(String name) throws UpgradeException
  {
    PlanSchema s = (PlanSchema) m_step.getInput(name);
    if (s == null)
      reportBadInput(name);
    return s.getSchemaConnection();
  }
  // Get Account name
  protected String getCredAcct(String name) throws UpgradeException
  {
    PlanCred c = (PlanCred) m_step.getInput(name);
    if (c == null)
      reportBadInput(name);
    return c.getAccount();
  }
  // Get Account Password
  protected String getCredPass(String name) throws UpgradeException
  {
    PlanCred c = (PlanCred) m_step.getInput(name);
    if (c == null)
      reportBadInput(name);
    return c.getPassword();
  }
  // Get Option indicator
  protected boolean getOption(String name) throws UpgradeException
  {
    PlanOption op = (PlanOption) m_step.getInput(name);
    if (op == null)
      reportBadInput(name);
    return op.getBoolean();
  }
  protected String getComponentOracleHome()
  {
    PlanComponent comp = m_step.getComponent();
    
    return comp.getOracleHome();
  }
  protected String getOracleCommon()
  {
    return m_step.getOracleCommon();
  }
  protected String getMiddlewareHome()
  {
    return m_step.getMiddlewareHome();
  }
  protected String getWeblogicHome()
  {
    return m_step.getWeblogicHome();
  }
  protected String getTempDirectory() throws UpgradeException
  {
    // The directory is created only if it is missing. A failed mkdirs becomes an UpgradeException
    // naming the absolute path.
    File fileObj = new File(Options.getTempDir());
    if (!fileObj.exists())
      if (!fileObj.mkdirs())
        throw new UpgradeException(ResourceBundleManager.getFrameworkString(
          "FAILED_TO_CREATE_TEMPDIR", new String[]{fileObj.getAbsolutePath()}));

    return Options.getTempDir();
  }
  protected String getLogDirectory()
  {
    return LoggingManager.getLogDirSpec();
  }
  protected String getLogFile()
  {
    return LoggingManager.getLogFileSpec();
  }
  /**
   * getUpgradeDirectory
   * 
   * @return String Path to the upgrade directory for a plugin's component.
   */
  protected String getUpgradeDirectory()
  {
    // Assumption: The upgrade directory is in the component Oracle_Home
    return getComponentOracleHome() + File.separator + "upgrade";
  }
  protected String getComponentName()
  {
    return m_step.getComponent().getName();
  }
  
  protected String getPluginName()
  {
    return m_step.getName();
  }

  /**
   * Upgrade plugins may use this method to indicate they are making progress
   * and let the user know how much progress they are making.
   * 
   * @param percent Percent of work completed 0 to 100
   */
  public void setProgressPercent(int percent)
  {
    if (percent > 100)
      percent = 100;

    // incr can be negative when progress goes down, and that negative step is passed on to the GUI
    // counter. Values below zero are not clamped.
    int incr = percent - m_progressPercent;
    // A repeated percentage produces no log line and no redraw.
    if (incr == 0)
      return;
    
    m_progressPercent = percent;

    m_logger.log(ODLLevel.TRACE, "Upgrade progress percent: "+percent+"%");

    if (Options.isGuiMode)
      Options.getUpgradeProgress().incCurrentCount(incr);

    else // Console Mode
    {
      // This is the console progress bar.
      int limit = percent/4;
      String spinner = "-------------------------";
      // With percent clamped to 100, limit is at most 25, so the substring never exceeds the
      // 25-dash string. For example, 50% gives limit 12 and 11 dashes, and 100% gives 24 dashes.
      // The trailing \r returns to the line start so the next call overwrites the bar.
      System.out.format("     %1$s %2$d%%\r", spinner.substring(0, Math.max(0, limit - 1)), percent);
    }
  }

  /**
   * Upgrade plugins should use this method to provide text to be displayed
   * in the progress dialog's current status area
   * @param text Status message
   */
  public void setProgressText(String text)
  {
    Options.getUpgradeProgress().setCurrentStatusLabel(text);
  }
  
  public void setProgressExecuting(String filename)
  {
    String text = ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_EXECUTING", new Object[] { filename });
    Options.getUpgradeProgress().setCurrentStatusLabel(text);
  }
  
  /**
   * Store a String array to hold information to be shown to the user
   * once the plugin upgrade phase is completed.
   * 
   * @param postUpgradeText String array
   */
  public void setPostUpgradeText(String[] postUpgradeText)
  {
    // The text is stored on the step's plugin entry rather than on this object.
    m_step.getPlugin().setPostUpgradeText(postUpgradeText);
  }

  /**
   * Returns the localized string associated with the passed-in
   * message key.
   * 
   * @param key
   * @return String
   */
  public String getPluginsString(String key)
  {
    return getPluginsString(key, new Object[] {});
  }

  /**
   * Returns a message from the bundle, with the arguments substituted.
   * @param key
   * @param args
   * @return String
   */
  public String getPluginsString(String key, Object[] args)
  {
    MessageIdResourceBundle idBundle = (MessageIdResourceBundle) m_logger.getResourceBundle();
    ResourceBundle bundle = m_logger.getResourceBundle();
    // Without a bundle, the key itself is returned as the message text.
    if (idBundle == null || bundle == null)
      return key;
  
    // Get message id and substitute key with the message id if it exists
    String msgId;
    try
    {
      msgId = idBundle.getMessageId(key);
    }
    catch (Exception ex)
    {
      msgId = key;
    }
  
    MessageFormat formatter = new MessageFormat("");
    try
    {
      formatter.applyPattern(bundle.getString(key));
  
      // Only prefix the message when a separate message ID was found.
      if (msgId == null || msgId == key)
        return (formatter.format(args));
      return (msgId + ": " + formatter.format(args));
    }
    catch (Exception ex)
    {
      // A missing key or a bad pattern gives back the exception's message instead of throwing to
      // the plugin.
      return ex.getLocalizedMessage();
    }
  }
  
  public String getDomainRoot()
  {
    return Options.getDomainRoot();
  }

  /**
   * Returns an array of strings representing formatted output for the wizard summary screen
   * of a given plugin.
   * @return A string array where each element contains formatted text of the summary page
   * of a given plugin. 
   */
  public String[] getSummaryText()
  {
    // By default a plugin contributes no summary lines.
    return null;
  }

  /**
   * Execute an SQL script and capture the log files.
   * 
   * @param name
   *          Name of the JDBC plugin input
   * @param upgradeScriptAndParams
   *          Script name and parameters
   * @return true for Success
   * @throws UpgradeException
   */
  public boolean executeJDBCEngineScript(String name, String upgradeScriptAndParams, SQLErrorHandler sqlerror)
      throws UpgradeException 
  {
    // Runs as the schema owner against the schema connection spec (or the general spec when none
    // is set), using the schema's edition.
    PlanSchema sch = (PlanSchema) m_step.getInput(name);
    if (sch == null)
      reportBadInput(name);
    
    return executeJDBCEngineScript(sch.getType(),
      getSchemaConnectionString(name), sch.getSchemaName(), sch.getSchemaPassword(),
      sch.getEdition(), upgradeScriptAndParams, sqlerror);
  }

  /**
   * Execute an SQL script and capture the log files.
   * 
   * @param name
   *          Name of the JDBC plugin input
   * @param upgradeScriptAndParams
   *          Script name and parameters
   * @return true for Success
   * @throws UpgradeException
   */
  public boolean executeJDBCEngineScriptAsDBA(String name, String upgradeScriptAndParams, SQLErrorHandler sqlerror)
      throws UpgradeException 
  {
    // Runs with the DBA account against the general connection spec, while still passing the
    // schema's edition.
    PlanSchema sch = (PlanSchema) m_step.getInput(name);
    if (sch == null)
      reportBadInput(name);
    
    return executeJDBCEngineScript(sch.getType(),
      sch.getConnectionSpec(), sch.getDBAName(), sch.getDBAPassword(),
      sch.getEdition(), upgradeScriptAndParams, sqlerror);
  }

  /**
   * Execute an SQL script and capture the log files.
   * 
   * @param name
   *          Name of the JDBC plugin input
   * @param upgradeScriptAndParams
   *          Script name and parameters
   * @return true for Success
   * @throws UpgradeException
   */
  public boolean executeJDBCEngineScriptAsDBA(String name, String upgradeScriptAndParams) throws UpgradeException
  {
    return executeJDBCEngineScriptAsDBA(name, upgradeScriptAndParams, null);
  }

  /**
   * Execute an SQL script and capture the log files.
   * 
   * @param name
   *          Name of the JDBC plugin input
   * @param upgradeScriptAndParams
   *          Script name and parameters
   * @return true for Success
   * @throws UpgradeException
   */
  public boolean executeJDBCEngineScript(String name, String upgradeScriptAndParams) throws UpgradeException
  {
    return executeJDBCEngineScript(name, upgradeScriptAndParams, null);
  }

  /**
   * Execute an SQL script and capture the log files.
   * 
   * @param dbType
   * @param connectString
   * @param dbUser
   * @param dbPassword
   * @param upgradeScriptAndParams
   * @return true for Success
   */
  public boolean executeJDBCEngineScript(PlanSchema.DbType dbType, String connectString, String dbUser,
    String dbPassword, String upgradeScriptAndParams)
  {
    // No edition is passed, so the EBR edition switch is skipped.
    return executeJDBCEngineScript(dbType, connectString, dbUser, dbPassword, null, upgradeScriptAndParams, null);
  }

  /**
   * Execute an SQL script and capture the log files.
   * 
   * @param dbType
   * @param connectString
   * @param dbUser
   * @param dbPassword
   * @param upgradeScriptAndParams
   * @param sqlerror error handler to use, null to use default
   * @return true for Success
   */
  public boolean executeJDBCEngineScript(PlanSchema.DbType dbType, String connectString, String dbUser,
    String dbPassword, String upgradeScriptAndParams, SQLErrorHandler sqlerror)
  {
    return executeJDBCEngineScript(dbType, connectString, dbUser, dbPassword, null, upgradeScriptAndParams, sqlerror);
  }

  /**
   * Execute an SQL script and capture the log files.
   * 
   * @param dbType
   * @param connectString
   * @param dbUser
   * @param dbPassword
   * @param edition
   * @param upgradeScriptAndParams
   * @param sqlerror error handler to use, null to use default
   * @return true for Success
   */
  public boolean executeJDBCEngineScript(PlanSchema.DbType dbType, String connectString, String dbUser,
    String dbPassword, String edition, String upgradeScriptAndParams, SQLErrorHandler sqlerror)
  {
    boolean success = true;
    JDBCEngine jengine = null;
    // Saved before any redirection so the finally block can put the process-wide streams back,
    // even when the script fails or the unsupported-type return is taken.
    PrintStream stdErr = System.err;
    PrintStream stdOut = System.out;
    FileOutputStream stdErrFOS = null;
    FileOutputStream stdOutFOS = null;

    File errFile = null;
    File outFile = null;

    // Get parent logger for JDBCEngine
    UpgradeLogger logger = UpgradeLogger.getLogger("upgrade.RCU.jdbcEngine");
    logger.setLevel(ODLLevel.TRACE);
    logger.setUseParentHandlers(true);

    // Tell utilities logging to output to our logger
    oracle.sysman.assistants.common.util.LoggingManager.setExternalLogger(logger);

    // Initialize JDBCEngine and execute the script
    try
    {
      m_logger.log(ODLLevel.TRACE, "Building JDBCEngine parameters");

      m_logger.log(ODLLevel.TRACE, "dbType = " + dbType.rcuName);
      // Do not log passwords
      m_logger.log(ODLLevel.TRACE, "dbUser = " + dbUser);
      m_logger.log(ODLLevel.TRACE, "connectString = " + connectString);

      // A type with no rcuName cannot run through JDBCEngine. Returning here still runs the
      // finally block, which restores the unchanged streams.
      if (dbType.rcuName == null || dbType.rcuName.length() == 0)
      {
        m_logger.log(ODLLevel.INCIDENT_ERROR, ResourceBundleManager.getFrameworkString("JDBCENGINE_DBTYPE_NOTSUPPORTED"));
        success = false;
        return success;
      }

      // Get the jdbcEngine connection parameters
      m_logger.log(ODLLevel.TRACE, "Calling getJdbcEngineParams");
      String[] jdbcEngineParams = DatabaseUtil.getJdbcEngineParams(dbType.svrName, dbUser, dbPassword, connectString);

      m_logger.log(ODLLevel.TRACE, "Calling JDBCEngine constructor");
      jengine = new JDBCEngine(jdbcEngineParams[0], jdbcEngineParams[1]);

      // Connect as the specified schema
      jengine.connect(dbUser, dbPassword);

      // Set the error handler for this script execution
      jengine.setSQLErrorHandler(sqlerror);

      // This is going to be our stdout and stderr for JDBCEngine
      String outLog = getOutLogPath();
      String errLog = getErrLogPath();
      errFile = new File(errLog);
      outFile = new File(outLog);

      m_logger.log(ODLLevel.TRACE, "JDBCEngine System.err log: " + errLog);
      m_logger.log(ODLLevel.TRACE, "JDBCEngine System.out log: " + outLog);

      // Both files open in append mode, so output from several scripts in one run accumulates in
      // the same .out and .err files.
      stdErrFOS = new FileOutputStream(errFile, true);
      stdOutFOS = new FileOutputStream(outFile, true);
      PrintStream stdErrPS = new PrintStream(stdErrFOS, false);
      PrintStream stdOutPS = new PrintStream(stdOutFOS, false);

      // Point System.err and System.out to our output streams
      System.err.flush();
      System.setErr(stdErrPS);
      System.out.flush();
      System.setOut(stdOutPS);

      m_logger.log(ODLLevel.NOTIFICATION, "upgradeScript=" + upgradeScriptAndParams);

      setProgressExecuting(upgradeScriptAndParams);

      // Disable JDBCEngine's continue-at-performance-log-level setting
      System.setProperty("canContinueIfLogLevelIsPerformance", "false");

      // For EBR, make sure the correct edition is set
      if ((dbType == PlanSchema.DbType.EBR) && (edition != null))
      {
        // Get a connection for the current session
        m_logger.log(ODLLevel.TRACE, "Setting edition " + edition + " for schema " + dbUser);
        // The edition is set on the engine's current session before the script runs, so the
        // script's statements execute in that edition. Nothing is changed when the type is not EBR
        // or no edition is given.
        Connection conn = jengine.getCurrentConnection();
        Statement stmt = conn.createStatement();
        String sqltext = "ALTER SESSION SET EDITION=" + edition;
        m_logger.log(ODLLevel.NOTIFICATION, sqltext);
        stmt.execute(sqltext);
      }

      jengine.parseNexecuteScript(upgradeScriptAndParams, dbType.rcuName);
    }
    catch (Exception e)
    {
      // Any failure while connecting, redirecting or running the script, including a null dbType,
      // ends up here as a false result rather than an exception.
      m_logger.log(ODLLevel.ERROR, ResourceBundleManager.getFrameworkString("JDBCENGINE_UPGRADE_ERROR"), e);
      success = false;
    }
    finally
    {
      try
      {
        // The engine is released even after a failure. A close error is only traced and does not
        // change the result.
        if (jengine != null)
          jengine.done();
      }
      catch (IOException e)
      {
        m_logger.log(ODLLevel.TRACE, "Error closing database connection", e);
      }

      // Restore System.err and System.out
      System.err.flush();
      System.setErr(stdErr);
      System.out.flush();
      System.setOut(stdOut);

      try
      {
        if (stdErrFOS != null)
          stdErrFOS.close();
        if (stdOutFOS != null)
          stdOutFOS.close();

        // No errors or warnings. No extra files.
        if (errFile != null && errFile.length() == 0L)
          errFile.delete();
        if (outFile != null && outFile.length() == 0L)
          outFile.delete();
      }
      catch (IOException e)
      {
        m_logger.log(ODLLevel.TRACE, "Error closing log file", e);
      }
    }

    return success;
  } // executeJDBCEngineScript

  private String getOutLogPath()
  {
    // Use the same directory/path as the log file
    File logFile = new File(getLogFile());
    String outDir = (logFile.getParent() == null ? "." : logFile.getParent());
    String logFilename = logFile.getName();

    // Remove the file extension
    int dot = logFilename.lastIndexOf(".");
    // The .out file sits next to the main log and shares its base name. For example, /logs/ua.log
    // gives /logs/ua.out. A bare file name with no parent uses ".".
    String outPath = outDir + File.separator + logFilename.substring(0, dot) + ".out";
    return outPath;
  } // getOutLogPath

  private String getErrLogPath()
  {
    // Use the same directory/path as the log file
    File logFile = new File(getLogFile());
    String errDir = (logFile.getParent() == null ? "." : logFile.getParent());
    String logFilename = logFile.getName();

    // Remove the file extension
    int dot = logFilename.lastIndexOf(".");
    // This mirrors getOutLogPath with the .err suffix. For example, /logs/ua.log gives
    // /logs/ua.err.
    String errPath = errDir + File.separator + logFilename.substring(0, dot) + ".err";
    return errPath;
  } // getErrLogPath

}
