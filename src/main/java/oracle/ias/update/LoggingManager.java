package oracle.ias.update;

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
import java.util.zip.ZipEntry;

import oracle.core.ojdl.MessageType;
import oracle.core.ojdl.logging.ODLFormatter;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.UpgradeException;

/**
 * This class manages all of logging for the upgrade.
 * It includes utility methods and constants to facilitate logging.
 *
 */
public class LoggingManager 
{
    /**
     * All state is static, so each construction or resetLogLocation replaces it for every caller.
     */
    private static UpgradeLogger s_parentLogger  = null;    // Logger for base upgrade module
    private static UpgradeLogger s_logger        = null;    // Logger for framework code
    private static UpgradeLogger s_oracleLogger  = null;    // Logger for OIA code
    private static UpgradeLogger s_dmsLogger     = null;    // Logger we need to set levels for
    private static FileHandler   s_fileHandler   = null;    // handler for Upgrade messages
    private static String        s_logFileSpec   = null;    // Name of base upgrade log file
    private static String        s_outFileSpec   = null;    // Name of .out file
    private static String        s_logDirSpec    = null;    // Name of directory containing .log file
    private static PrintWriter   s_outWriter     = null;    // PrintWriter for .out file
        
    public static final String PARENT_LOGGER      = "upgrade";
    public static final String FRAMEWORK_LOGGER   = "Framework";        // Name of logger for framework code
    public static final String FRAMEWORK_MR_LOGGER= "FrameworkMR";   // Name of logger for multi-root framework code
    public static final String ORACLE_LOGGER      = "oracle";           // Name of logger for all OIA code
    
    // Levels defined as strings

    public static final String ERROR           = "ERROR";
    public static final String INCIDENT_ERROR  = "INCIDENT_ERROR";
    public static final String NOTIFICATION    = "NOTIFICATION";
    public static final String TRACE           = "TRACE";
    public static final String WARNING         = "WARNING";

    /**
    * Constructs a <code>LoggingManager</code> object.
    * Creates any remaining directories that do not exist and the log file
    * for this upgrade.
    * @param logDir full pathname of the directory in which the log file is to exist
    * @param messageLevelString String with display level
    * @param resourceBundle Resource bundle associated with this logger
    * @param loggerName Name of the logger
    * @throws UpgradeException on any critical error 
    */
    public LoggingManager (String logDir, String messageLevelString, String resourceBundle
        , String loggerName) throws UpgradeException
    {
        // The directory must exist before FileHandler opens a file inside it.
        createLogDir (logDir);
        createLogFile (logDir);

        s_parentLogger = UpgradeLogger.getLogger (PARENT_LOGGER);

        // A null level means NOTIFICATION, which getODLLevel maps to Level.CONFIG.
        if (messageLevelString != null)
            s_parentLogger.setLevel(getODLLevel (messageLevelString));
        else
            s_parentLogger.setLevel(getODLLevel (NOTIFICATION));

        ODLFormatter formatter = new ODLFormatter ("ODL-Text");
        formatter.setUseSourceClassAndMethod (Level.ALL);
        formatter.setIncludeMessageArgumentsLevel (Level.OFF);
        s_fileHandler.setFormatter (formatter);
        try
        {
            s_fileHandler.setEncoding ("UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            // Ignore it, because we'll still get some logging output
        }
        // Without this, records would also go to the root logger's handlers, such as the console,
        // and not only to the upgrade log file.
        s_parentLogger.setUseParentHandlers (false);
        s_parentLogger.addHandler (s_fileHandler);

        // This child of "upgrade" has no handler of its own. It reaches the file through its
        // parent, so adding the handler here as well would write each record twice.
        s_logger = UpgradeLogger.getLogger (PARENT_LOGGER +"." +loggerName
            , resourceBundle);
        s_logger.setLevel(s_parentLogger.getLevel());
        s_logger.setUseParentHandlers (true);

        // Special logger that provides ODL support for our code
        s_oracleLogger = UpgradeLogger.getLogger (ORACLE_LOGGER);
        s_oracleLogger.setLevel(s_parentLogger.getLevel());
        // "oracle" is not under "upgrade" in the logger tree, so it needs its own reference to the
        // file handler.
        s_oracleLogger.setUseParentHandlers (false);
        s_oracleLogger.addHandler (s_fileHandler);

        // The DMS logger only logs warnings and above
        s_dmsLogger = UpgradeLogger.getLogger ("oracle.dms");
        // Fixed at WARNING whatever level was requested.
        s_dmsLogger.setLevel (getODLLevel(WARNING));
        s_dmsLogger.setUseParentHandlers (false);
        s_dmsLogger.addHandler (s_fileHandler);
        
        beginLogging();
    }   // LoggingManager

    /**
     * Reset the directory to log to.
     */
    public static void resetLogLocation (String logDir) throws UpgradeException
    {
        // Requires the constructor to have run first; s_logDirSpec is set by createLogFile.
        File oldDir = new File (s_logDirSpec);
        File newDir = new File (logDir);
        
        // File.compareTo compares path strings, so a relative path and an absolute path to the
        // same folder count as different.
        if (newDir.compareTo(oldDir)==0)
        {
            // If they're the same folder, then don't do anything with it
            return;
        }

        createLogDir (logDir);

        // The old handler is kept so the new one is attached before the old one is detached,
        // leaving no moment without a file handler.
        FileHandler savedHandler = s_fileHandler;
        createLogFile(logDir);
        if (s_outWriter != null)
        {
            s_outWriter.close();
            s_outWriter = null;
        }

        ODLFormatter formatter = new ODLFormatter ("ODL-Text");
        formatter.setUseSourceClassAndMethod (Level.ALL);
        formatter.setIncludeMessageArgumentsLevel (Level.OFF);
        s_fileHandler.setFormatter (formatter);
        try
        {
            s_fileHandler.setEncoding ("UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            // Ignore it, because we'll still get some logging output
        }
        
        // s_logger is not given the handler because it writes through its parent.
        s_parentLogger.addHandler (s_fileHandler);
        s_oracleLogger.addHandler (s_fileHandler);
        s_dmsLogger.addHandler (s_fileHandler);

        s_parentLogger.removeHandler (savedHandler);
        s_oracleLogger.removeHandler (savedHandler);
        s_dmsLogger.removeHandler (savedHandler);
        savedHandler.close();

        // Writes the header again so the new file starts with the same environment details.
        beginLogging();
    }

    /**
    * Creates a <code>UpgradeLogger</code> for a given plugin. Sets the same log
    * level as that of LoggingManager.
    * @param pluginName plugin name for the logger to be created 
    * @param resourceBundle resouce bundle name 
    * @return <code>UpgradeLogger</code> whose LOGGER_TYPE is "upgrade.pluginName" 
    */
    public static UpgradeLogger create (String pluginName, String resourceBundle)
    {
        UpgradeLogger l_logger = UpgradeLogger.getLogger (PARENT_LOGGER+"."+pluginName
            , resourceBundle);
        // The level is copied once at creation, so later level changes are not passed on. This
        // needs the constructor to have set s_logger.
        l_logger.setLevel(s_logger.getLevel());
        l_logger.setUseParentHandlers (true);
        return l_logger;
    }   // create

    /**
    * Get the fully-qualified name of the log file
    */
    public static String getLogFileSpec ()
    {
        return s_logFileSpec;
    }

    /**
    * Get the fully-qualified name of the .out file
    */
    public static String getOutFileSpec ()
    {
        return s_outFileSpec;
    }

    /**
    * Get the fully-qualified name of the logging directory
    */
    public static String getLogDirSpec ()
    {
        return s_logDirSpec;
    }

    /**
    * Flush all buffered logging messages.
    */
    public static void flush()
    {
        if (s_fileHandler!=null)
            s_fileHandler.flush();
    }
    
    /**
    * Close all logging
    */
    public static void close()
    {
        if (s_fileHandler!=null)
            s_fileHandler.close();
        if (s_outWriter!=null)
            s_outWriter.close();
    }
    
    /**
     * Get an instance of the Logger object.
     * @return an instance of the <code>UpgradeLogger</code> object
     */
    public static UpgradeLogger getLogger()
    {
        return s_logger;
    }   // getLogger

   /**
    * Create any missing directories in the given logging directory path name.
    * @param logDir full pathname of the directory in which the log file is to exist
    */
    private static void createLogDir (String logDir)
        throws UpgradeException
    {
        File fileObj = new File (logDir);

        // Create the directory, if it does not exist
        if (!fileObj.exists())
            if (!fileObj.mkdirs())
            {
                String[] msgsArgs = { fileObj.getAbsolutePath() };
                throw new UpgradeException
                    (ResourceBundleManager.getFrameworkString ("FAILED_TO_CREATE_LOGDIR", msgsArgs));
            }
    }   // createLogdir

    /**
    * Returns a PrintWriter on the .out file.
    */
    public static PrintWriter getOutPrintWriter ()
    {
        // Opened on first request, and again after resetLogLocation. FileWriter truncates any existing file, and autoflush
        // makes each println reach the file. After an IOException this returns null, and the next
        // call tries again.
        if (s_outWriter == null)
        {
            try
            {
                s_outWriter = new PrintWriter(new BufferedWriter(new FileWriter (getOutFileSpec())), true);
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
        return s_outWriter;
    }   // getOutPrintWriter

    /**
    * Create a log file handler. The name of the log file is generated
    * based on the current time.
    * @param logDir full pathname of the directory in which the log file is to exist
    */
    private static void createLogFile (String logDir) throws UpgradeException
    {
        final String logPrefix = "psa";
        String logFileSpec;

        // Appends a separator so the file name lands inside the directory; s_logDirSpec therefore
        // keeps the trailing separator. An empty logDir gives a file in the working directory.
        if (logDir.length() != 0 && !logDir.endsWith (File.separator))
            logDir = logDir +File.separator;

        // Get current date and format in a specific format
        SimpleDateFormat date = new SimpleDateFormat ("yyyy-MM-dd-HH-mm-ssaa");
        // HH is a 24-hour hour with an AM/PM marker appended; the name has one-second resolution.
        String dateString = date.format(new Date());

        // log file is created using pattern: psa$date.log
        // "$date" - Current date
        logFileSpec = logDir + logPrefix +dateString +".log";

        try
        {
            // FileHandler treats the name as a pattern, so "%" sequences in the path are expanded
            // rather than used literally.
            s_fileHandler = new FileHandler (logFileSpec);
        }
        catch (Exception ex)
        {
            throw new UpgradeException
                (ResourceBundleManager.getFrameworkString ("FAILED_TO_CREATE_LOGFILE"), ex);
        }
        // The fields change only after the handler opened, so a failure leaves the previous names
        // in place.
        s_logFileSpec = logFileSpec;
        s_logDirSpec = logDir;
        // The .out file shares the .log file's timestamp, so the pair can be matched.
        s_outFileSpec = logDir + logPrefix +dateString +".out";
    }   // createLogFile

    /**
    * Initial messages to log
    * 
    */
    private static void beginLogging()
    {
        int[] msgLevel = new int[1];
        // msgLevel is filled in by the call as an output argument.
        MessageType msgType = ODLLevel.getMsgTypeAndLevel(s_logger.getLevel(), msgLevel);
                    
        s_logger.log (ODLLevel.NOTIFICATION
            , ResourceBundleManager.getFrameworkString ("LOG_LEVEL_IS") +msgType.toString() +":" +msgLevel[0]);

        s_logger.log (ODLLevel.NOTIFICATION
            , ResourceBundleManager.getFrameworkString ("PATCH_PRODUCT_NAME") +" " +"11.1.1.7.0");

        logJ2eedevprodLabel();

        // Get the local host name and log it
        String hostName;
        try 
        {
            hostName = InetAddress.getLocalHost().getHostName();
        } 
        catch (Exception ex) 
        {
            // An unresolvable host is logged as "null" rather than stopping logging.
            hostName = null;
        }

        s_logger.log (ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString ("HOSTNAME") +hostName);
        s_logger.log (ODLLevel.NOTIFICATION, "Middleware home: " +(new File(Options.getOracleHome())).getParent());
        s_logger.log (ODLLevel.NOTIFICATION, "Oracle home: " +Options.getOracleHome());
        s_logger.log (ODLLevel.NOTIFICATION, "WebLogic home: " +Options.getWeblogicHome());
        s_logger.log (ODLLevel.NOTIFICATION, "os.name: " +System.getProperty("os.name"));
        s_logger.log (ODLLevel.NOTIFICATION, "os.version: " +System.getProperty("os.version"));
        s_logger.log (ODLLevel.NOTIFICATION, "os.arch: " +System.getProperty("os.arch"));
        s_logger.log (ODLLevel.NOTIFICATION, "user.name: " +System.getProperty("user.name"));
        s_logger.log (ODLLevel.NOTIFICATION, "user.home: " +System.getProperty("user.home"));
        s_logger.log (ODLLevel.NOTIFICATION, "user.dir: " +System.getProperty("user.dir"));
        s_logger.log (ODLLevel.NOTIFICATION, "user.country: " +System.getProperty("user.country"));
        s_logger.log (ODLLevel.NOTIFICATION, "user.language: " +System.getProperty("user.language"));
        s_logger.log (ODLLevel.NOTIFICATION, "file.encoding: " +System.getProperty("file.encoding"));
        s_logger.log (ODLLevel.NOTIFICATION, "java.vendor: " +System.getProperty("java.vendor"));
        s_logger.log (ODLLevel.NOTIFICATION, "java.version: " +System.getProperty("java.version"));
        s_logger.log (ODLLevel.NOTIFICATION, "java.home: " +System.getProperty("java.home"));
        s_logger.log (ODLLevel.NOTIFICATION, "Java.class.path: " +System.getProperty("java.class.path"));
        s_logger.log (ODLLevel.NOTIFICATION, "Java.library.path: " +System.getProperty("java.library.path"));
    }   // beginLogging

    /**
     * Matching ignores case, and any unknown name falls back to Level.CONFIG, the same as
     * NOTIFICATION.
     */
    private static Level getODLLevel (String level)
    {
        if(level.compareToIgnoreCase (ERROR) == 0)
            return ODLLevel.ERROR;
        if(level.compareToIgnoreCase (INCIDENT_ERROR) == 0)
            return ODLLevel.INCIDENT_ERROR;
        else if(level.compareToIgnoreCase (NOTIFICATION) == 0)
            return Level.CONFIG;
        else if(level.compareToIgnoreCase (TRACE) == 0)
            return Level.FINEST;
        else if(level.compareToIgnoreCase (WARNING) == 0)
            return ODLLevel.WARNING;
        else return Level.CONFIG;
    }

    private static void logJ2eedevprodLabel ()
    {
        String uajar = Options.getJlibDir() + File.separator + "ua.jar";
        JarInputStream jis = null;

        try 
        {
            // Only the first entry name containing the label is logged. A missing jar or any read
            // error is ignored, so logging setup never fails here.
            jis = new JarInputStream (new FileInputStream (uajar));
            ZipEntry entry;

            while((entry = jis.getNextEntry()) != null) 
            {
                if (entry.getName().contains ("J2EEDEVPROD"))
                {
                    s_logger.log (ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString ("LABELNAME")
                        +entry.getName());
                    return;
                }
            }
        } 
        catch (Throwable ex)
        {
            // Ignore it
        }
        finally
        {
            if (jis != null)
            {
                try
                {
                    jis.close();
                }
                catch (IOException ioe)
                {
                    // Ignore it
                }
            }
        }
        return;
    }   // logJ2eedevprodLabel
}   // LoggingManager
