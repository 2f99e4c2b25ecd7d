/*
 * Runs the upgrade on a background thread, reporting to a progress page. For MT style upgrades it
 * first stops running processes: either a standalone Web Cache, or EM followed by OPMN in the
 * source home, then OPMN in the destination instance for some home types, then all managed
 * servers. It then runs the MRUA driver when needed, records its status and counts MRUA plugin
 * outcomes. For MT style upgrades it then runs each config plugin in list order, updating table
 * rows and collecting failures. Static flags in UAUtil mark which stop step or plugin is in
 * progress and when cancelling may finish.
 */
package oracle.ias.upgrade.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.mrua.MRUA;
import oracle.ias.mrua.PluginStatus;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.HomeManager;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.RootActions;
import oracle.ias.upgrade.StopEm;
import oracle.ias.upgrade.StopOpmn;
import oracle.ias.upgrade.StopWebCache;
import oracle.ias.upgrade.UpgradeConstants;
import oracle.ias.upgrade.UpgradeProgress;
import oracle.ias.upgrade.UpgradeSupport;
import oracle.ias.upgrade.WLSControl;
import oracle.ias.upgrade.config.ConfigUpgrade;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * This is our thread to do the actual upgrade.
 **/
class UAUpgradeThread extends Thread
{
  /** Our list of MT style configuration upgrade plugins. */
  private List<ConfigUpgrade> m_plugins;

  /** Our environment */
  private Environment         m_env;

  /** The dialog we report to. */
  private UAProgressPage      m_dialog;

  /** Our list of failed Plugins */
  private List<ConfigUpgrade> m_failedPlugins = new ArrayList<ConfigUpgrade>();

  /**
   * Creates a new UAUpgradeThread.
   * @param dialog main dialog to report to.
   */
  public UAUpgradeThread(UAProgressPage dialog)
  {
    // The environment and its plugin list are read once here, so the list must already be filled
    // when the thread is built.
    m_dialog    = dialog;
    m_env       = Environment.getEnvironment();
    m_plugins   = Environment.getEnvironment().getMtPluginsList();
  }

  /**
   * Main thread body (called automatically by thread class when thread
   * is started).
   */
  @Override
  public void run()
  {
    UpgradeSupport.logStartUpgrade();

    UpgradeProgress upgProgress = m_env.getUpgradeProgress();
    boolean        status = true;

    // initialize state variables
    UAUtil.setStopEmFinished(true);
    UAUtil.setStopOpmnFinished(true);
    UAUtil.setStopWcFinished(true);
    // MRUA success starts as true and is overwritten after the driver phase.
    m_env.setMruaUpgradeSuccess(status);
    UAUtil.notifyCancelingFinished(true);

    // Shut down the web cache, EM and opmn
    if (m_env.isMTStyleUpgrade())
    {
      // The standalone Web Cache path and the EM/OPMN path are exclusive; the else branch also
      // skips OVD installs and Dogwood, ODI, ECM and BI homes.
      boolean isStandaloneWc = isStandaloneWebCache();

      if (isStandaloneWc)
      {
        // Shut down the standalone Web Cache.
        UAUtil.setStopWcFinished(false);
        // waitCancelPending polls every 500 ms while a cancel request is pending, so a cancel
        // dialog can settle before the next step.
        try
        {
          StopWebCache sw = UAWizard.getInstance().getStopWc();
          sw.stop(0);
          UAUtil.waitCancelPending();
        }
        catch (UpgradeException final_ex)
        {
          // cancel immediately.
          UAWizard.getInstance().getStopWc().cancel();

          // The exception text fills the single placeholder of the Web Cache warning.
          Object[] args = new Object[1];
          args[0] = final_ex.getMessage();
          UAMultiLineLabel message =
            new UAMultiLineLabel(ResourceBundleManager.
                                 getFrameworkString("WD_UPGRADE_COMPONENTS_WCSTOP_WARNING", args));

          // A failed stop does not abort by itself: the user may confirm to continue, and
          // declining exits the process with -1.
          boolean confirmed =
            UAMessageDialog.confirm(m_dialog.getContent(), message,
                                    ResourceBundleManager.
                                    getFrameworkString("WD_UPGRADE_COMPONENTS_WARNING_TITLE"),
                                    null, true);

          if (!confirmed)
          {
            UpgradeSupport.exit(-1);
          }
        }
        // Reached whether the stop succeeded or was confirmed past, because the catch neither
        // rethrows nor returns.
        UAUtil.setStopWcFinished(true);
      }
      else if (HomeManager.getSourceInstallType() != UpgradeConstants.OVD_INSTALL &&
               !m_env.isDogwoodHome()  &&
               !m_env.isOdiHome()      &&
               !m_env.isEcmHome()      &&
               !m_env.isBiHome())
      {
        // stop enterprise manager
        UAUtil.setStopEmFinished(false);
        // EM must be stopped before OPMN; each has its own finished flag around its try block.
        try
        {
          StopEm se = UAWizard.getInstance().getStopEm();
          se.stopEmHomes(m_env.getSrcOracleHome(), 0);
          UAUtil.waitCancelPending();
        }
        catch (UpgradeException final_ex)
        {
          UAWizard.getInstance().getStopEm().cancel();
          Object[] args = new Object[1];
          args[0] = final_ex.getMessage();
          UAMultiLineLabel message =
            new UAMultiLineLabel(ResourceBundleManager.
                                 getFrameworkString("WD_UPGRADE_COMPONENTS_EMSTOP_WARNING", args));

          boolean confirmed =
            UAMessageDialog.confirm(m_dialog.getContent(), message,
                                    ResourceBundleManager.
                                    getFrameworkString("WD_UPGRADE_COMPONENTS_WARNING_TITLE"),
                                    null, true);

          if (!confirmed)
          {
            UpgradeSupport.exit(-1);
          }
        }
        UAUtil.setStopEmFinished(true);

        // stop opmn
        UAUtil.setStopOpmnFinished(false);
        try
        {
          StopOpmn so = UAWizard.getInstance().getStopOpmn();
          so.stopOPMNProcesses(m_env.getSrcOracleHome(), 0, "STOPPING_SOURCE_OPMN",
                               false);
          UAUtil.waitCancelPending();
        }
        catch (UpgradeException final_ex)
        {
          UAWizard.getInstance().getStopOpmn().cancel();
          Object[] args = new Object[2];
          // The first argument names the release of the home being stopped: "10g" for the source,
          // "11g" for the destination below.
          args[0] = "10g";
          args[1] = final_ex.getMessage();
          UAMultiLineLabel message =
            new UAMultiLineLabel(ResourceBundleManager.
                                 getFrameworkString("WD_UPGRADE_COMPONENTS_OPMNSTOP_WARNING", args));

          boolean confirmed =
            UAMessageDialog.confirm(m_dialog.getContent(), message,
                                    ResourceBundleManager.
                                    getFrameworkString("WD_UPGRADE_COMPONENTS_WARNING_TITLE"),
                                    null, true);

          if (!confirmed)
          {
            UpgradeSupport.exit(-1);
          }
        }
        UAUtil.setStopOpmnFinished(true);
      }
      // One progress step is counted after the source stop phase even when neither branch ran.
      upgProgress.incCurrentCount();

      // stop opmn in the destination instance for classic, IM or web tier homes
      if (m_env.isClassicHome() || m_env.isImHome() || m_env.isWebTierHome())
      {
        // stop opmn
        UAUtil.setStopOpmnFinished(false);
        // Only classic, IM and web tier homes have destination OPMN stopped; the final true
        // argument differs from the source call.
        try
        {
          StopOpmn so = UAWizard.getInstance().getStopOpmn();
          so.stopOPMNProcesses(m_env.getDestInstanceHome(), 0,
                               "STOPPING_DEST_OPMN", true);

          UAUtil.waitCancelPending();
        }
        catch (UpgradeException final_ex)
        {
          UAWizard.getInstance().getStopOpmn().cancel();
          Object[] args = new Object[2];
          args[0] = "11g";
          args[1] = final_ex.getMessage();
          UAMultiLineLabel message =
            new UAMultiLineLabel(ResourceBundleManager.
                                 getFrameworkString("WD_UPGRADE_COMPONENTS_OPMNSTOP_WARNING", args));

          boolean confirmed =
            UAMessageDialog.confirm(m_dialog.getContent(), message,
                                    ResourceBundleManager.
                                    getFrameworkString("WD_UPGRADE_COMPONENTS_WARNING_TITLE"),
                                    null, true);

          if (!confirmed)
          {
            UpgradeSupport.exit(-1);
          }
        }
        UAUtil.setStopOpmnFinished(true);
      }
      // A second progress step, counted even when the destination stop was skipped.
      upgProgress.incCurrentCount();

      // Stop all managed servers which are up before proceeding.
      WLSControl wc = new WLSControl();
      // Managed servers are shut down for every MT style upgrade, followed by the same wait for a
      // pending cancel.
      wc.shutdownAllManagedServers();
      UAUtil.waitCancelPending();
    }
    // Execute MRUA plugins if any of the plugins is MRUA plugin(s)
    int successPlugins = 0;
    int failedPlugins  = 0;

    m_env.setMruaUpgradeOnly();
    boolean upgradeSucceeded = true;
    status                   = true;
    // Cancelling is marked unfinished while MRUA runs; each exit from the try below sets it true
    // again.
    UAUtil.notifyCancelingFinished(false);

    try
    {
      // MRUA runs for an IM upgrade that needs it, or for any non-MT-style upgrade; an MT style
      // non-IM upgrade skips it and keeps status true.
      if (((m_env.isIMUpgrade() && m_env.isMRUANeeded()) || !m_env.isMTStyleUpgrade()))
      {
        MRUA mrua = new MRUA();
        if (!m_env.isIMUpgrade())
        {
          status = mrua.driver(m_env);
        }
        else
        {
          // Both branches call the same driver; only the IM branch then checks for an OID schema
          // plugin failure.
          status = mrua.driver(m_env);
          // if a plugin fails, the driver will
          // generate the message. We just need to abort.
          if (m_env.hasSchemaPluginFailed("OID"))
          {
            // An OID failure aborts the whole upgrade: the message is three strings joined by two
            // spaces, and the method returns without calling finished().
            LoggingManager.getLogger().log(ODLLevel.ERROR,
                                           "OID_FORCED_ABORT");
            UAMessageDialog.
              critical(UAWizard.getInstance().getWizardDialog(),
                       ResourceBundleManager.getFrameworkString("OID_FORCED_ABORT") +
                       "  " +
                       ResourceBundleManager.getFrameworkString("OID_FORCED_ABORT-CAUSE") +
                       "  " +
                       ResourceBundleManager.getFrameworkString("OID_FORCED_ABORT-ACTION"),
                       ResourceBundleManager.
                       getFrameworkString("WP_ERROR_DURING_UPGRADE_TITLE"),
                       null);
            UAUtil.notifyCancelingFinished(true);
            this.m_dialog.abortMrUpgrade();
            return;
          }
        }
      }
    }
    catch (Throwable ex)
    {
      // Any Throwable from the MRUA phase, including runtime errors, aborts the upgrade through
      // the same dialog and abort path.
      LoggingManager.getLogger().log(ODLLevel.ERROR,
                                     "ERROR_DURING_UPGRADE", ex);

      String text = ex.getLocalizedMessage();

      // An exception with no localized message is shown by its class name instead.
      if (text == null)
      {
        text = ex.getClass().getName();
      }

      String upgradeMsg =
        ResourceBundleManager.getFrameworkString("ERROR_DURING_UPGRADE");

      UAMultiLineLabel message;
      // When a cause exists its message becomes a third line of the dialog.
      if (ex.getCause() != null)
      {
        message = new UAMultiLineLabel(upgradeMsg, text,
                                       ex.getCause().getLocalizedMessage());
      }
      else
      {
        message =  new UAMultiLineLabel(upgradeMsg, text);
      }

      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.
                               getFrameworkString("WP_ERROR_DURING_UPGRADE_TITLE"),
                               null);

      UAUtil.notifyCancelingFinished(true);
      this.m_dialog.abortMrUpgrade();
      return;
    }
    UAUtil.notifyCancelingFinished(true);
    // The MRUA result is recorded both on the wizard and in the environment.
    UAWizard.getInstance().setSucceeded(status);
    m_env.setMruaUpgradeSuccess(status);

    // The status list is static on MRUA; a null list adds nothing to either count.
    Vector<PluginStatus> plist = MRUA.getPluginStatusList();

    if (plist != null)
    {
      // Only STATUS_FAILED counts as a failure; every other display status counts as a success.
      for (PluginStatus item : plist)
      {
        // display status 2 means the plugin failed
        if (item.getUpgradeDisplayStatus() == UAStatusTable.STATUS_FAILED)
        {
          failedPlugins++;
        }
        else
        {
          successPlugins++;
        }
      }
    }

    // A cancel during MRUA exits here before any config plugin starts.
    if (UAUtil.isCanceled())
    {
      LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,
                                     ResourceBundleManager.getFrameworkString("WD_UPGRADE_COMPONENTS_LOG_CANCEL"));

      UpgradeSupport.exit(-1);
    }

    if (m_env.isMTStyleUpgrade())
    {
      // Reset root actions before running the plugins.
      RootActions root = m_env.getRootActions();
      // Root actions are reset once, before the first config plugin, not between plugins.
      root.reset();

      for (int i = 0; i < m_plugins.size(); i++)
      {
        // Reset for each plugin so a previous failure does not carry over.
        upgradeSucceeded = true;

        // The table row is offset by the environment's bias, e.g. bias 2 and i 0 gives row 2.
        int      guiIndex        = i + m_env.getGuiIndexBias();
        // Cancellation is honoured only between plugins: wait out any pending cancel, then exit if
        // it was confirmed.
        UAUtil.waitCancelPending();

        if (UAUtil.isCanceled())
        {
          LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,
                                         ResourceBundleManager.getFrameworkString("WD_UPGRADE_COMPONENTS_LOG_CANCEL"));

          UpgradeSupport.exit(-1);
        }

        // row status: 1 running, 2 failed, 3 succeeded
        upgProgress.updateDialogRow(guiIndex, UAStatusTable.STATUS_IN_PROGRESS);

        ConfigUpgrade plugin        = m_plugins.get(i);
        int           startingCount = upgProgress.getCurrentCount();
        int           span          = plugin.getProgressUnits();
        // The plugin's progress target, e.g. starting count 5 and 3 units give an ending count of
        // 8, passed to doUpgrade.
        int           endingCount   = startingCount + span;

        LoggingManager.getLogger().log(ODLLevel.TRACE,
                                       "Starting Count, Span, Ending Count are " +
                                       startingCount + ", " + span + ", " +
                                       endingCount);

        upgProgress.setCurrentComponent(plugin.getDisplayName());
        // Cancelling is unfinished only while the plugin runs, bracketed by the reset to true
        // after doUpgrade.
        UAUtil.notifyCancelingFinished(false);
        // let this be a configupgrade plugin
        upgradeSucceeded = UpgradeSupport.doUpgrade(true, plugin, upgProgress, endingCount);
        UAUtil.notifyCancelingFinished(true);

        // A failed plugin is recorded and its row marked failed, but the loop goes on with the
        // next plugin.
        if (!upgradeSucceeded)
        {
          m_failedPlugins.add(plugin);
          failedPlugins++;
          upgProgress.updateDialogRow(guiIndex, UAStatusTable.STATUS_FAILED);
        }
        else
        {
          successPlugins++;
          upgProgress.updateDialogRow(guiIndex, UAStatusTable.STATUS_SUCCEEDED);
        }
      }
    }

    // Totals combine MRUA plugin outcomes with config plugin outcomes.
    UpgradeSupport.logFinishUpgrade(successPlugins, failedPlugins);
    // Only the normal path reaches finished(); abort paths call abortMrUpgrade and exit paths end
    // the process first.
    m_dialog.finished();
  }

  /**
   * Get the list of config upgrade plugins that failed during the upgrade
   *
   * @return Empty or with list of failed plugins
   */
  public List<ConfigUpgrade> getFailedPlugins()
  {
    // Returns the list run fills, not a copy; it is complete only after run has finished.
    return m_failedPlugins;
  }

  /**
   * Check if the source home is a standalone Web Cache home
   *
   * @return true or false
   */
  private boolean isStandaloneWebCache()
  {
    // Standalone only when the source install type is a companion CD or standalone Web Cache
    // install and a plugin named WebCache is present.
    if ((HomeManager.getSourceInstallType() == UpgradeConstants.COMPANION_CD_INSTALL) ||
        (HomeManager.getSourceInstallType() == UpgradeConstants.STANDALONE_WEBCACHE_INSTALL))
    {
      for (ConfigUpgrade config : m_plugins)
      {
        // The name match ignores case, so "webcache" also qualifies.
        if (config.getPluginName().compareToIgnoreCase("WebCache") == 0)
        {
          return true;
        }
      }
    }
    return false;
  }
}
