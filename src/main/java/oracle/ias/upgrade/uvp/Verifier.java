/*
 * Runs one upgrade verification pass and builds its text report. verify creates a fresh VInstance
 * and reads configured plugins for OHS and Web Cache connection details. It then points portal,
 * forms, discoverer and reports components at those ports, and asks the instance to verify all its
 * components between the reporter's start and stop. Construction sets the static context and
 * replaces the static ReportHandler, so the most recently built Verifier drives reporting.
 * getReport totals results from allInstances once verify has recorded a start time.
 */
package oracle.ias.upgrade.uvp;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.PluginConfig;
import oracle.ias.upgrade.PluginItem;
import oracle.ias.upgrade.UpgradeLogger;

public class Verifier {

  Callback m_callbackHandler;

  Verifiable m_domain;
  public LinkedList<VInstance> allInstances;
  public LDAPComponent ldapInfo;
  public String m_ECID;
  /**
   * Static and shared through getReporter; every new Verifier replaces it.
   */
  public static ReportHandler m_reporter;
  /**
   * Static link to the most recently constructed Verifier.
   */
  static Verifier vCtx;
  /**
   * Set at the start of verify; getReport returns null until then.
   */
  private Date m_startTime;
  Object m_wls;
  /**
   * Replaced on each verify call; getComponents dereferences it, so it needs verify to have run
   * first.
   */
  public VInstance lastInstance;

  /**
   * init runs before the connection object is stored, so the static reporter already exists.
   */
  public Verifier(Object con) {
    init();
    m_wls = con;
  }
  
  /**
   * Cancels only instances held in allInstances.
   */
  public void cancel() {
    Iterator<VInstance> iter = allInstances.iterator();
    while (iter.hasNext()) {
      (iter.next()).cancel();
    }
  }

  private void init() {
    m_callbackHandler = null;
    allInstances= new LinkedList<VInstance>();
    m_ECID = null;
    vCtx = this;
    m_reporter = new ReportHandler(this);
  }

  public static ReportHandler getReporter() {
    return m_reporter;
  }

  public void setDebug(boolean newLevel) {
    m_reporter.setDebug(newLevel);
  }
  
  /**
   * A null logger is ignored so the reporter keeps its current one.
   */
  public void setLogger(Logger newLog) {
    if (newLog == null){
      return;
    }
    m_reporter.setLogger(newLog);
  }
  
  public void setCallbackHandler(Callback newHandler) {
    m_reporter.setCallbackHandler(newHandler);
  }
  
  public void setECID(String newECID) {
    m_ECID = newECID;
  }

  public LinkedList<VComponent> getComponents() {
    return lastInstance.getAllComponents();
  }

  public boolean verify() {
    m_startTime = new Date();
    m_reporter.start();
    m_domain = null;
    boolean result = false;
    ConnectionInfo ohsInfo = null;
    ConnectionInfo wcInfo = null;
    try {
      lastInstance = new VInstance();

      // Determine redirect or not
      List<PluginItem> pluginList = PluginConfig.getPluginList();
      // Only plugins with a configured destination count, and a later plugin with the same short
      // name overwrites an earlier one.
      for (PluginItem plugin: pluginList) {
        if (plugin.isDestConfigured()) {
          ConnectionInfo c = new ConnectionInfo(plugin);
          String name = plugin.getShortName();
          if (name.equalsIgnoreCase("ohs")) {
            ohsInfo = c;
          } else if (name.equalsIgnoreCase("webcache")) {
            wcInfo = c;
          }
        }
      }
      // Builds the port list for the redirected components: OHS "7777" and Web Cache "7778" give
      // "7777,7778", one present gives just that port, and neither leaves it empty.
      String reDirect = "";
      if (ohsInfo != null && ohsInfo.m_handlerPortValue != null)
        reDirect = ohsInfo.m_handlerPortValue;
      if (wcInfo != null && wcInfo.m_handlerPortValue != null) {
        if (reDirect.length() > 0) {
          reDirect += ",";
        }
        reDirect += wcInfo.m_handlerPortValue;
      }
      UpgradeLogger m_logger = null;
      m_logger = LoggingManager.getLogger();
      LinkedList<VComponent> comps = lastInstance.getAllComponents();
      for (VComponent comp : comps) {
        // Lower-casing makes the type-name comparisons case-insensitive.
        String name = comp.m_typeName.toLowerCase();
        // Portal takes the Web Cache port value as is whenever a Web Cache plugin was found,
        // independent of reDirect.
        if (name.equals("portal") && wcInfo != null) {
          comp.info.m_handlerPortValue = wcInfo.m_handlerPortValue;
          m_logger.log(ODLLevel.NOTIFICATION,
                       name + " redirected to port " + comp.info.m_handlerPortValue);
        } else if ((name.equals("forms") || name.equals("discoverer") ||
                    name.equals("reports")) &&
                   reDirect.length() > 0) {
          comp.info.m_handlerPortValue = reDirect;
          m_logger.log(ODLLevel.NOTIFICATION,
                       name + " redirected to port " + reDirect);
        }
      }
      // Discovery is reported after the ports are rewritten, so it reflects the redirected values.
      m_reporter.reportDiscovery();
      result = lastInstance.verifyAll();
    }
    catch (Exception me) {
      // Any Exception ends the run with false; Errors are not caught here.
      LoggingManager.getLogger().log(ODLLevel.ERROR, "Verification failed: " + me);
      result=false;
    }
    // Because the catch swallows exceptions, the reporter is stopped on both success and failure.
    m_reporter.stop();
    return result;
  }

  public String getReport() {
    if (m_startTime == null) {
      return null;
    }
    DateFormat date = DateFormat.getDateTimeInstance();
    String dateString = date.format(m_startTime);
    String report = UVPBundleManager.getString("REPORT_TIME", new Object[] {dateString});
    int totalTested = 0;
    int totalPassed = 0;
    for (VInstance inst : allInstances) {
      totalTested += inst.getTestCount();
      totalPassed += inst.getTestPassCount();
    }
    // Passed is placeholder {0} and tested is {1}; instances with 3 of 4 and 2 of 2 passing give
    // {0}=5 and {1}=6.
    String summary = UVPBundleManager.getString("REPORT_COUNT", new Object[] {  totalPassed, totalTested});
    report += summary;
    for (VInstance inst : allInstances) {
      // Per-instance sections follow the totals in list order.
      report += inst.getReport();
    }
    return report;
  }
}
