package oracle.ias.update;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class extends the Logger class.  Not only does it provide a method
 * to return a UpgradeLogger, but it also ensures that if a particular message
 * has an associated cause and/or action entry in the resource bundle that these
 * will be logged as well.
 */
public class UpgradeLogger extends Logger
{
  /*----------------------
   * Private fields
     *-------------------*/
  
  /**
   * Data indicating that a step is currently running that is collecting
   * logs for later redisplay on the gui.
   */
  private static boolean m_collectionMode = false;
  /**
   * Both flags are static and shared by every UpgradeLogger, while each instance keeps its own
   * record list. Enabling collection on one logger turns it on for all of them.
   */
  private static String  m_stepName = null;
  
  /**
   * List of logs collected for a step.
   */
  private List<CollectionRecord> m_colletionRecords = new ArrayList<CollectionRecord>();

  /**
   * Constructor that correctly invokes the parent constructor.
   * @param name The name of the logger.
   * @param resourceBundleName The name of the resource
   * bundle property file.
   */
  private UpgradeLogger(String name, String resourceBundleName)
  {
    super(name, resourceBundleName);
  }

  /*----------------------------------------------------
   * primary and repackaged static methods
   *--------------------------------------------------*/
  
  /** 
   * Factory method to get a UpgradeLogger, that is, if that logger was
   * previously instantiated.  If it wasn't, a new one is created. 
   * 
   * The new logger will use a resource bundle to localize messages only if 
   * the resourceBundleName is provided.
   * 
   * @param name The name of the logger.
   * @return The UpgradeLogger instance.
   */
  public static UpgradeLogger getLogger(String name)
  {
    return getLogger(name, null);
  }

  /** 
   * Factory method to get a UpgradeLogger, that is, if that logger was
   * previously instantiated.  If it wasn't, a new one is created.
   * 
   * The new logger will use a resource bundle to localize messages only if 
   * the resourceBundleName is provided.
   * 
   * @param name The name of the logger.
   * @param resourceBundleName The name of the resource
   * bundle property file or null if not needed.
   * @return The UpgradeLogger instance.
   */
  public static UpgradeLogger getLogger(String name, String resourceBundleName)
  {
    LogManager lm = LogManager.getLogManager();
    Logger logger = lm.getLogger(name);
    
    UpgradeLogger ulogger;
    if (logger != null)
      ulogger = (UpgradeLogger) logger;
    else
      {
      ulogger = new UpgradeLogger(name, resourceBundleName);
      lm.addLogger(ulogger);
      }
    
    return ulogger;
  }

  /*----------------------------------------------------
   * Override inherited methods
   *--------------------------------------------------*/
  
  public void log(Level level, String msg)
  {
    super.log(level, msg);
    logCauseActionThrow(level, msg, null, null);
  }

  /**
   * super.log drops the Throwable here. logCauseActionThrow then logs it as a separate record with
   * an empty message.
   */
  public void log(Level level, String msg, Throwable thrown)
  {
    super.log(level, msg);
    logCauseActionThrow(level, msg, null, thrown);
  }

  public void log(Level level, String msg, Object param1)
  {
    super.log(level, msg, param1);
    logCauseActionThrow(level, msg, new Object []{param1}, null);
  }

  public void log(Level level, String msg, Object[] params)
  {
    super.log(level, msg, params);
    logCauseActionThrow(level, msg, params, null);
  }

  public void log(Level level, String msg, Object param1, Throwable thrown)
  {
    super.log(level, msg, param1);
    logCauseActionThrow(level, msg, new Object []{param1}, thrown);
  }

  public void log(Level level, String msg, Object[] params, Throwable thrown)
  {
    super.log(level, msg, params);
    logCauseActionThrow(level, msg, params, thrown);
  }


  /*----------------------------------------------------
   * Utilities to log & print a message !
   *--------------------------------------------------*/
  
  // Get text given this key into this logger and to println
  private void logAndPrintOne(Level level, String key, Object[] params)
  {
    String message;
    
    // When key is not a resource tag, it is printed as given and params are ignored.
    if (ResourceBundleManager.isFrameworkTagValid(key))  // valid resource key?
      message = ResourceBundleManager.getFrameworkString(key, params);
    else                                                    // not a resource key,
      message = key;                                        // just print itself
      
    System.err.println(message);
    super.log(level, message);
  }

  // If resource tag key exists, log and println;  don't error handle
  private void logIfExists(Level level, String key, Object[] params)
  {
    if (ResourceBundleManager.isFrameworkTagValid(key))
      this.logAndPrintOne(level, key, params);
  }

  /**
   * Example: key "NOTHING_TO_UPGRADE" also prints the "NOTHING_TO_UPGRADE-CAUSE" and
   * "NOTHING_TO_UPGRADE-ACTION" texts if they are defined. All of these go through super.log, so
   * no collection record is made and no CAUSE_MSG or ACTION_MSG wrapper is added.
   */
  public void logAndPrint(Level level, String key, Object[] params, Throwable thrown)
  {
    logAndPrintOne(level, key, params);               // resource bundle text
    logIfExists(level, key + "-CAUSE", null);         // add this if it exists
    logIfExists(level, key + "-ACTION", null);        // add this if it exists
    if (thrown != null)                               // utility Throwable text
      logAndPrintOne(level, thrown.getMessage(), null);
  }

  public void logAndPrint(Level level, String key, Object[] params)
  {
    this.logAndPrint(level, key, params, null);
  }
  
  public void logAndPrint(Level level, String key)
  {
    this.logAndPrint(level, key, null, null);
  }

  public void logOptionalPrint(Level level, String key, Object[] params)
  {
    // GUI mode only logs; console mode also prints to stderr.
    if (Options.isGuiMode)
      log(level, key, params);  // just log this for GUI
    else
      logAndPrint(level, key, params);  // log & print for command line
  }
 
  
  public void enableLogCollections(String stepName)
  {
    // Starting a new list drops the records of the previous step. disableLogCollections leaves the
    // list in place.
    m_colletionRecords = new ArrayList<CollectionRecord>();
    m_stepName = stepName;
    m_collectionMode = true;
  }

  /**
   * Complete the process of log collection and stop logging 
   * to a step.
   */
  public void disableLogCollections()
  {
    m_stepName = null;
    m_collectionMode = false;
  }
  
  /*----------------------------------------------------
   * Utility to log cause and action messages in resource bundle
   *--------------------------------------------------*/
  private void logCauseActionThrow(Level level, String inMsg, Object[] params,
          Throwable thrown)
  {
    this.logCauseActionThrow(level, inMsg, params, thrown, false);
  }
  
  /*----------------------------------------------------
     * Utility to log cause and action messages in resource bundle
     * If console is set, the messages are also printed to stderr
     *--------------------------------------------------*/
  private void logCauseActionThrow(Level level, String inMsg, Object[] params,
          Throwable thrown, boolean console)
    {
    // notification and trace messages get no cause/action lookup or collection
    if (level == ODLLevel.NOTIFICATION || level == ODLLevel.TRACE)
      {
      if (thrown != null)                    // utility Throwable text
        super.log(level, "", thrown);
    
      return;
      }
    
    ResourceBundle rb = this.getResourceBundle();
    if (rb != null)
      {
      // CAUSE and ACTION are looked up together. A missing CAUSE key throws
      // MissingResourceException, so the ACTION is skipped as well; a missing ACTION still leaves
      // the cause logged.
      try
        {
        String cause = rb.getString(inMsg + "-CAUSE");
        String outMsg = ResourceBundleManager.getFrameworkString(
                       "CAUSE_MSG", new Object [] { cause });
        // console is false on this path, so cause and action go only to the log, never to stderr.
        logAndPrint(level, outMsg, console);
        String action = rb.getString(inMsg + "-ACTION");
        outMsg = ResourceBundleManager.getFrameworkString(
                       "ACTION_MSG", new Object [] { action });
        logAndPrint(level, outMsg, console);
          }
      catch (Throwable ex) {/* No cause or action messages defined for this. Bye */}
      }
    
    if (thrown != null)                    // utility Throwable text
      super.log(level, "", thrown);
    // Records keep the raw key and params, not the formatted text.
    if (m_collectionMode)
      addCollectionRecord(level, inMsg, params, thrown);
    
    }


  private void addCollectionRecord(Level level, String msg, Object[] params, Throwable thrown)
  {
    CollectionRecord rec = new CollectionRecord(level, msg, params, thrown);
    m_colletionRecords.add(rec);
  }

  private class CollectionRecord
  {
    Level   m_level;
    String  m_msg;
    Object[] m_params;
    Throwable m_thrown;
    String  m_stepName;
    
    CollectionRecord(Level level, String msg, Object[] params, Throwable thrown)
    {
      m_level = level;
      m_msg = msg;
      m_params = params;
      m_thrown = thrown;
      // Captures the step name that is current when the message is logged.
      m_stepName = UpgradeLogger.m_stepName;
    }
  }

  /*----------------------------------------------------
   * Utilities to log & print a message !
   *--------------------------------------------------*/
  
  // Get msg into this logger and optionally to println
  private void logAndPrint(Level level, String msg, boolean console)
  {
    super.log(level, msg);
    if (console)
      System.err.println(msg);
  }

}
