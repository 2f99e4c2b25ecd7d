package oracle.ias.upgrade;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.JarInputStream;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;

import oracle.core.ojdl.MessageType;
import oracle.core.ojdl.logging.ODLFormatter;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * The LoggingManager class manages the creation and closing of the UA log file.
 */
public class LoggingManager 
{
  /**
   * Set by the constructor. create, getLogger, resetLogLocation and beginLogging all assume it has
   * run; otherwise s_logger or s_logDirSpec is null.
   */
  private static UpgradeLogger s_parentLogger = null;
  private static UpgradeLogger s_logger = null;
  private static UpgradeLogger s_oracleLogger = null;
  private static UpgradeLogger s_dmsLogger = null;
  private static FileHandler s_fileHandler = null;
  private static String s_logFileSpec = null;
  private static String s_outFileSpec = null;
  private static String s_logDirSpec = null;
  private static PrintWriter s_outWriter = null;
  
  public static final String PARENT_LOGGER = "upgrade";
  public static final String FRAMEWORK_LOGGER = "Framework";
  public static final String FRAMEWORK_MR_LOGGER = "FrameworkMR";
  public static final String ORACLE_LOGGER = "oracle";

  //
  // Supported logging levels
  //
  public static final String ERROR = "ERROR";
  public static final String INCIDENT_ERROR = "INCIDENT_ERROR";
  public static final String NOTIFICATION = "NOTIFICATION";
  public static final String TRACE = "TRACE";
  public static final String WARNING = "WARNING";
  
  public LoggingManager(String logDir, String messageLevelString, 
                        String resourceBundle, String loggerName)
    throws UpgradeException
  {
    //
    // Create the top-level logger for UA
    //
    createLogDir(logDir);
    // Must come before the handler setup below, because it assigns s_fileHandler and the file and
    // directory specs.
    createLogFile(logDir);
    s_parentLogger = UpgradeLogger.getLogger(PARENT_LOGGER);
    
    // Now that we have the parent logger created and the level
    // set on it, its child loggers are set to the same level
    if (messageLevelString != null)
      s_parentLogger.setLevel(getODLLevel(messageLevelString));
    else
      s_parentLogger.setLevel(getODLLevel(NOTIFICATION));
    
    // Text format with source class and method at every level; message arguments are never
    // written.
    ODLFormatter formatter = new ODLFormatter("ODL-Text");
    formatter.setUseSourceClassAndMethod(Level.ALL);
    formatter.setIncludeMessageArgumentsLevel(Level.OFF);
    
    s_fileHandler.setFormatter(formatter);
    try
    {
      // Set before any record is written. If UTF-8 is rejected, the handler keeps the platform
      // default.
      s_fileHandler.setEncoding("UTF-8");
    }
    catch (UnsupportedEncodingException ex)
    {
      // Just use the default encoding
    }
    s_parentLogger.setUseParentHandlers(false); // Don't send to Java Logging
    s_parentLogger.addHandler(s_fileHandler);
    
    //
    // Create the Framework logger derived from the parent logger
    //
    s_logger = UpgradeLogger.getLogger(PARENT_LOGGER + "." + loggerName, resourceBundle);
    s_logger.setLevel(s_parentLogger.getLevel());
    // This logger has no handler of its own. Records reach the file through the parent "upgrade"
    // logger.
    s_logger.setUseParentHandlers(true);
    
    //
    // Create the Oracle logger for sending DMS data to the log file
    //
    s_oracleLogger =
        UpgradeLogger.getLogger(ORACLE_LOGGER);
    s_oracleLogger.setLevel(s_parentLogger.getLevel());
    // "oracle" is not under "upgrade", so it gets the file handler directly rather than by
    // inheritance.
    s_oracleLogger.setUseParentHandlers(false); // Don't send to Java Logger
    s_oracleLogger.addHandler(s_fileHandler);

    //
    // The oracle.dms logger puts out too much detail, so lower its level
    // to warning or above.
    //
    s_dmsLogger =
        UpgradeLogger.getLogger(ORACLE_LOGGER + ".dms");
    s_dmsLogger.setLevel(LoggingManager.getODLLevel(WARNING));
    // With parent handlers on, each DMS record would also go through the "oracle" handler and land
    // in the same file twice.
    s_dmsLogger.setUseParentHandlers(false);
    s_dmsLogger.addHandler(s_fileHandler);  // Send output to the log file
    
    beginLogging();
  }

  /**
   * Resets the log file location.
   *
   * @param logDir   The new log file directory
   */
  public static void resetLogLocation(String logDir) throws UpgradeException
  {
    // Get the old log file directory
    File oldDir = new File(s_logDirSpec);
    // compareTo compares path strings, not files. A relative and an absolute form of the same
    // directory differ and start a new log file.
    File newDir = new File(logDir);

    // If the old and new directory are the same,
    // just return.
    if (newDir.compareTo(oldDir) == 0)
      return;

    createLogDir(logDir);

    // The new handler is attached before the old one is detached, so no logger is ever left
    // without a file handler.
    FileHandler savedHandler = s_fileHandler;
    createLogFile(logDir);
    
    ODLFormatter formatter = new ODLFormatter("ODL-Text");
    formatter.setUseSourceClassAndMethod(Level.ALL);
    formatter.setIncludeMessageArgumentsLevel(Level.OFF);
    s_fileHandler.setFormatter(formatter);
    try
    {
      s_fileHandler.setEncoding("UTF-8");
    }
    catch (UnsupportedEncodingException ex)
    {
      // Just use the default encoding
    }
    
    //
    // Reassign the logger handlers to the new file.
    //
    s_parentLogger.addHandler(s_fileHandler);
    s_oracleLogger.addHandler(s_fileHandler);
    s_dmsLogger.addHandler(s_fileHandler);

    s_parentLogger.removeHandler(savedHandler);
    s_oracleLogger.removeHandler(savedHandler);
    s_dmsLogger.removeHandler(savedHandler);
    savedHandler.close();

    // The output file moves with the log file; the writer is reopened on next use.
    if (s_outWriter != null)
    {
      s_outWriter.close();
      s_outWriter = null;
    }

    // Writes the session header again so the new file is self-describing.
    beginLogging();
  }
  
  /**
   * A static method to build the UpgradeLogger to be used
   * in a plugin.
   *
   * @param pluginName      The plugin identifier
   * @param resourceBundle  The name of the resource bundle for the new logger
   *
   * @return A Logger object to be used in this plugin.
   */
  public static Logger create(String pluginName, String resourceBundle)
  {
    // The name under "upgrade." makes the plugin logger inherit the file handler. Its level copies
    // the Framework logger, so the constructor must have run.
    UpgradeLogger l_logger = UpgradeLogger.getLogger(
        PARENT_LOGGER + "." + pluginName, resourceBundle);
    l_logger.setLevel(s_logger.getLevel());
    l_logger.setUseParentHandlers(true);
    return l_logger;
  }

  //////////////////////////////////////////////////////////////////
  // Begin public static methods
  //////////////////////////////////////////////////////////////////

  /**
   * Returns the fully-qualified name of the upgrade trace file.
   *
   * @return the name of the upgrade trace file.
   */ 
  public static String getLogFileSpec()
  {
    return s_logFileSpec;
  }

  /**
   * Returns the fully-qualified name of the upgrade output file.
   *
   * @return the name of the upgrade output file.
   */
  public static String getOutFileSpec()
  {
    return s_outFileSpec;
  }

  /**
   * Returns the location of the trace file.
   *
   * @return the log directory specification
   */ 
  public static String getLogDirSpec()
  {
    return s_logDirSpec;
  }
  
  /**
   * Flush the trace data to the log file.
   */
  public static void flush()
  {
    // Null check lets flush and close be called before the constructor, or after a failed one,
    // without error.
    if (s_fileHandler != null) 
    {
      s_fileHandler.flush();
    }
  }

  /**
   * Close the trace log file and cease all trace activity.
   */ 
  public static void close()
  {
    if (s_fileHandler != null)
    {
      s_fileHandler.close();
    }
    if (s_outWriter != null)
    {
      s_outWriter.close();
    }
  }

  /**
   * Return the top-level logger.
   */
  public static UpgradeLogger getLogger()
  {
    return s_logger;
  }

  //////////////////////////////////////////////////////////////////
  // Begin private static methods
  //////////////////////////////////////////////////////////////////

  /**
   * Create the directory where log files will be written.
   *
   * @param logDirName The proposed name for the log directory.
   * @throws UpgradeException for abject failures
   */
  private static void createLogDir(String logDirName) throws UpgradeException
  {
    File fileObj = new File(logDirName);
    
    if (!fileObj.exists()) 
    {
      if (!fileObj.mkdirs())
      {
        String[] msgsArgs = { fileObj.getAbsolutePath() };
        throw new UpgradeException(ResourceBundleManager.getFrameworkString("FAILED_TO_CREATE_LOGDIR", msgsArgs));
      }
    }
  }


  /**
   * Created lazily with autoflush on println. On IOException it returns null, and the next call
   * tries again because the field stays null.
   */
  public static PrintWriter getOutPrintWriter()
  {
    if (s_outWriter == null)
    {
      try
      {
        s_outWriter =
            new PrintWriter(new BufferedWriter(new FileWriter(getOutFileSpec())), true);
      }
      catch (IOException ioe)
      {
        ioe.printStackTrace();
      }
    }
    return s_outWriter;
  }
  
  /**
   * Create the trace file to which all trace entries will be
   * written.
   *
   * @param logDir      The directory in which the file will be created.
   *
   * @throws UpgradeException for abject failures
   */
  private static void createLogFile(String logDir) throws UpgradeException 
  {
    String logPrefix; // This distinguishes a PSA from a Upgrade log file.

    if (Environment.getEnvironment().isPatchMode())
      logPrefix = "psa";
    else
      logPrefix = "ua";
    
    // An empty directory stays empty, so file names are relative to the working directory.
    if (logDir.length() != 0 && logDir.endsWith(File.separator) == false)
    {
      logDir += File.separator;
    }
    // HH is a 24-hour value, and the aa marker adds AM/PM on top, e.g. 14:05:09 gives
    // "14-05-09PM". The stamp has second resolution.
    SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd-HH-mm-ssaa");
    String dateString=format.format(new Date());
    String logFileSpec = logDir + logPrefix + dateString + ".log";
    
    try 
    {
      s_fileHandler = new FileHandler(logFileSpec);
    } 
    catch (Exception ex) 
    {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("FAILED_TO_CREATE_LOGFILE"), ex);
    }
    // The specs are updated only after the handler opens, so on failure the previous values
    // remain. The .log and .out files share prefix and stamp so they pair up.
    s_logFileSpec = logFileSpec;
    s_logDirSpec = logDir; // Save the directory location
    s_outFileSpec = logDir + logPrefix + dateString + ".out";
    return;
  }

  /**
   * Initialize the logging session.
   */
  private static void beginLogging()
  {
    // One-element array used as an out parameter for the numeric level.
    int[] msgLevel = new int[1];
    MessageType msgType = ODLLevel.getMsgTypeAndLevel(s_logger.getLevel(), msgLevel);

    // Log the logging level
    s_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("LOG_LEVEL_IS") + 
                 msgType.toString() + ":" + msgLevel[0]);
    
    // Log the Upgrade Assistant's product and version string
    if (Environment.getEnvironment().isPatchMode())
    {
      s_logger.log(ODLLevel.NOTIFICATION, new StringBuilder().
                   append(ResourceBundleManager.getFrameworkString("PATCH_PRODUCT_NAME")).
                   append(" ").append("11.1.1.7.0").toString());
    }
    else
    {
      s_logger.log(ODLLevel.NOTIFICATION, new StringBuilder().
                   append(ResourceBundleManager.getFrameworkString("PRODUCT_NAME")).
                   append(" ").append("11.1.1.7.0").toString());
    }
    
    // Log the J2EEDEVPROD label from ua.jar
    logJ2eedevprodLabel();
    
    // Get the host name using a Java interface
    String hostName;
    try
    {
      hostName = InetAddress.getLocalHost().getHostName();
    }
    catch (Exception ex)
    {
      // A failed lookup logs "null" as the host instead of stopping the session.
      hostName = null;
    }
    s_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("HOSTNAME") + hostName);

    // Log OS info
    s_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("OSINFO") +
                 System.getProperty("os.arch") + ' ' + System.getProperty("os.version") +
                 ' ' + System.getProperty("os.name"));
      
    // Log JRE info
    s_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("JREINFO") +
                 System.getProperty("java.version") + ' ' + System.getProperty("java.home"));
    
    // Log user info
    s_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("USERNAME") +
                 System.getProperty("user.name"));
    s_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("USERHOME") +
                 System.getProperty("user.home"));
    s_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("USERDIR") +
                 System.getProperty("user.dir"));

    s_logger.log(ODLLevel.NOTIFICATION, "ua.home: " + System.getProperty("ua.home"));
    s_logger.log(ODLLevel.NOTIFICATION, "ua.mw.home: " + System.getProperty("ua.mw.home"));
    s_logger.log(ODLLevel.NOTIFICATION, "ua.wl.home: " + System.getProperty("ua.wl.home"));
    s_logger.log(ODLLevel.NOTIFICATION, "User country: " + System.getProperty("user.country"));
    s_logger.log(ODLLevel.NOTIFICATION, "User language: " +
                 System.getProperty("user.language"));
    s_logger.log(ODLLevel.NOTIFICATION, "File encoding: " + System.getProperty("file.encoding"));
    s_logger.log(ODLLevel.NOTIFICATION, "Java class path: " + System.getProperty("java.class.path"));
    s_logger.log(ODLLevel.NOTIFICATION, "Java library path: " +
                 System.getProperty("java.library.path"));
     
  }
  
  /**
   * Converts a string logging message level into its associated
   * Java or ODL Level object.
   *
   * @param level   A logging level string described by this class
   *
   * @return Level  The Java or ODL Level object associated with the input
   *                string or the Java CONFIG level if the input string
   *                is unknown.
   */
  private static Level getODLLevel(String level)
  {
    // Matching ignores case, e.g. "trace" gives FINEST. NOTIFICATION and any unknown string both
    // map to CONFIG. A null argument throws; the constructor substitutes NOTIFICATION for null.
    if (level.compareToIgnoreCase(ERROR) == 0)
      return ODLLevel.ERROR;
    if (level.compareToIgnoreCase(INCIDENT_ERROR) == 0)
      return ODLLevel.INCIDENT_ERROR;
    if (level.compareToIgnoreCase(NOTIFICATION) == 0)
      return Level.CONFIG;
    if (level.compareToIgnoreCase(TRACE) == 0)
      return Level.FINEST;
    if (level.compareToIgnoreCase(WARNING) == 0)
      return ODLLevel.WARNING;
    return Level.CONFIG; // Use a generic level
  }
  
  /**
   * Log the J2EEDEVPROD release label in the ua.jar.
   */
  private static void logJ2eedevprodLabel()
  {
    String uajar = Environment.getEnvironment().getOracleHome() + File.separator + 
                   "jlib" + File.separator + "ua.jar";
    FileInputStream fis = null;
    JarInputStream jis = null;
    try
    {
      fis = new FileInputStream(uajar);
      jis = new JarInputStream(fis);
      ZipEntry entry;
      // Only the first entry whose name contains J2EEDEVPROD is logged; scanning stops there.
      while ((entry = jis.getNextEntry()) != null)
      {
        if (entry.getName().contains("J2EEDEVPROD"))
        {
          s_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("LABELNAME") +
                       entry.getName());
          return;
        }
      }
    }
    catch (Throwable ex)
    {
      // We were unable to get the J2EEDEVPROD info, but we won't stop
      // the upgrade session. So, catch it and ignore it.
    }
    finally
    {
      try
      {
        if (jis != null)
          jis.close();
        else if (fis != null)
          fis.close();
      }
      catch (IOException ex)
      {
        // Ignore failures on close
      }
    }
  }
}
