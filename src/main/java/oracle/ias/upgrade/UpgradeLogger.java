/*
 * Extends the standard Logger so that each framework message is followed by its Cause and Action
 * text, looked up in the logger's resource bundle under the message key plus "-CAUSE" and
 * "-ACTION". Every log overload first hands the message to the base Logger, then
 * logCauseActionThrow adds the cause/action record, logs any Throwable as its own record and,
 * while collection mode is on, stores the message in this logger's collection list. Instances come
 * from getLogger, which registers new ones with the LogManager.
 */
package oracle.ias.upgrade;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;

/**
 * The UpgradeLogger class loads Cause and Action text from the resource
 * bundle for each framework message.
 *
 */
public class UpgradeLogger extends Logger
{
  // collection mode is turned on with enableLogCollections()
  private static boolean m_collectionMode = false;
  /**
   * Static, so one step name is shared by every UpgradeLogger instance.
   */
  private static String  m_stepName       = null;
  private List<CollectionRecord> m_colletionRecords;

  private class CollectionRecord
  {
    Level       m_level;
    String      m_msg;
    Object[]    m_params;
    Throwable   m_thrown;
    String      m_stepName;

    CollectionRecord(Level level, String msg, Object[] params, Throwable thrown)
    {
      m_level        = level;
      m_msg          = msg;
      m_params       = params;
      m_thrown       = thrown;
      // The step is captured when the record is built, so it keeps the step that was active at
      // logging time even after collections are disabled.
      m_stepName     = UpgradeLogger.m_stepName;
    }
  }

  private UpgradeLogger(String name, String resourceBundleName)
  {
    super(name, resourceBundleName);

    m_colletionRecords = new ArrayList<CollectionRecord>();
  }

  public static UpgradeLogger getLogger(String name)
  {
    return getLogger(name, null);
  }

  public static UpgradeLogger getLogger(String name, String resourceBundleName)
  {
    UpgradeLogger ulogger;
    LogManager lm = LogManager.getLogManager();
    Logger logger = lm.getLogger(name);
    // A name already registered by a plain Logger makes this cast throw ClassCastException.
    if (logger != null)
    {
      ulogger = (UpgradeLogger) logger;
    }
    else
    {
      ulogger = new UpgradeLogger(name, resourceBundleName);
      lm.addLogger(ulogger);
    }
    return ulogger;
  }
  
  public void log(Level level, String msg)
  {
    super.log(level, msg);
    logCauseActionThrow(level, msg, null, null);
  }

  public void log(Level level, String msg, Throwable thrown)
  {
    // The Throwable is not passed to the base logger here; logCauseActionThrow logs it afterwards
    // as a separate record with an empty message.
    super.log(level, msg);
    logCauseActionThrow(level, msg, null, thrown);
  }

  public void log(Level level, String msg, Object param1)
  {
    super.log(level, msg, param1);
    logCauseActionThrow(level, msg, new Object[] {param1}, null);
  }

  public void log(Level level, String msg, Object[] params)
  {
    super.log(level, msg, params);
    logCauseActionThrow(level, msg, params, null);
  }

  public void log(Level level, String msg, Object param1, Throwable thrown)
  {
    super.log(level, msg, param1);
    logCauseActionThrow(level, msg, new Object[] {param1}, thrown);
  }

  public void log(Level level, String msg, Object[] params, Throwable thrown)
  {
    super.log(level, msg, params);
    logCauseActionThrow(level, msg, params, thrown);
  }

  // call this method to enable log collections
  public void enableLogCollections(String stepName)
  {
    m_colletionRecords = new ArrayList<CollectionRecord>();
        
    // Mode and step are static, so this turns collection on for every UpgradeLogger, each adding
    // to its own list, while only this instance's list is emptied.
    m_stepName      = stepName;
    m_collectionMode = true;
  }

  // call this method to disable log collections
  public void disableLogCollections()
  {
    // Collected records are kept; only a later enableLogCollections call clears the list.
    m_stepName      = null;
    m_collectionMode = false;
  }

  private void logCauseActionThrow(Level level, String inMsg, Object[] params, Throwable thrown)
  {
    /* if the message level is NOTIFICATION or TRACE, no cause and
     * action are looked up; only a Throwable is logged
     */
    if ((level == ODLLevel.NOTIFICATION) || (level == ODLLevel.TRACE))
    {
      if (thrown != null)
      {
        super.log(level, "", thrown);
      }
      // This early return means NOTIFICATION and TRACE messages are never added to the collection.
      return;
    }

    // log the Cause and Action for the caller's message
    ResourceBundle rb = getResourceBundle();
    // The bundle is null for a logger made with getLogger(name) alone, so no cause/action is
    // written.
    if (rb != null)
    {
      try
      {
        // If either key is missing, getString throws and no cause/action line is written; for
        // example, "MISSING_OIDDB_INFO" needs both "MISSING_OIDDB_INFO-CAUSE" and
        // "MISSING_OIDDB_INFO-ACTION".
        String cause  = rb.getString(inMsg + "-CAUSE");
        String action = rb.getString(inMsg + "-ACTION");
        String outMsg = ResourceBundleManager.getFrameworkString
                                              ("CAUSE_ACTION",
                                               new Object[] {cause, action});
        super.log(level, outMsg);
      }
      catch (Throwable ex)
      {
        // we do not want a missing cause/action to cause a failure
      }
    }
    
    if (thrown != null)
    {
      super.log(level, "", thrown);
    }

    if (m_collectionMode == true)
    {
      addCollectionRecord(level, inMsg, params, thrown);
    }
  }

  private void addCollectionRecord(Level level, String msg, Object[] params, Throwable thrown)
  {
    CollectionRecord rec = this.new CollectionRecord(level, msg, params, thrown);
    m_colletionRecords.add(rec);
  }
}
