/*
 * Runs the examine phase on a background thread. It first runs MRUA schema examination as the
 * command type requires, then, for MT-style upgrades, examines each configured plugin and sorts it
 * into a succeeded or failed list. Progress reaches the status table through the environment's
 * UpgradeProgress: row 0 is the schema/MRUA row and plugin rows are offset by the GUI index bias.
 * A normal finish hands control to UAExaminePage.finished on the event thread. The early exits
 * (OID failure, any throwable, or nothing to upgrade) show a message, reenable Back and return
 * without queuing finished.
 */
package oracle.ias.upgrade.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.mrua.MRUA;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeProgress;
import oracle.ias.upgrade.UpgradeSupport;
import oracle.ias.upgrade.config.ConfigUpgrade;

class UAExamineThread extends Thread
{
  private UAExaminePage     m_dialog;
  /**
   * Taken from the environment at construction. finished may later store a different list in the
   * environment, but this reference does not change.
   */
  private List<ConfigUpgrade> m_plugins;

  private Environment m_env;

  /**
   * Filled during run; the page reads both lists in finished, which is queued after the loop adds
   * its last entry.
   */
  private List<ConfigUpgrade> m_failedPlugins = new ArrayList<ConfigUpgrade>();

  private List<ConfigUpgrade> m_succeededPlugins = new ArrayList<ConfigUpgrade>();

  public UAExamineThread(UAExaminePage dialog)
  {
    m_dialog = dialog;
    // Registers itself with the page while still under construction.
    m_dialog.setWorker(this); 
    m_env = Environment.getEnvironment();
    m_plugins = m_env.getMtPluginsList();

  }

  @Override
  public void run()
  {
    UpgradeSupport.logStartExamine();
    UpgradeProgress upgradeProgress = m_env.getUpgradeProgress();

    // Presumes success and clears the MR plugin flags before this run, so an earlier run's results
    // are not reused.
    m_env.setMruaExamineSuccess(true);
    m_env.clearMRPluginFlags();

    //update the schema/MRUA row (in progress)
    upgradeProgress.updateDialogRow(0, UAStatusTable.STATUS_IN_PROGRESS);
             
    m_env.setMruaExamineOnly();
           
    // Stays true for MT, where no MRUA runs, so the MRUA examine counts as passed.
    boolean mruaStatus = true;
    
    try
    {
      switch (m_env.getCommandType())
      {
        /*
         *  run examine on OID first
         *  if OID fails then go to the exit point
         */

        case IM:
          // For IM, MRUA runs only when needed. An OID schema failure ends the whole examine: OID
          // is inhibited, Back is reenabled and finished is never queued, so Next stays disabled.
          if (m_env.isMRUANeeded())
          {
            MRUA mrua = new MRUA();
            mruaStatus = mrua.driver(m_env);
            if (m_env.hasSchemaPluginFailed("OID"))
            {
              LoggingManager.getLogger().log(ODLLevel.ERROR, 
                                             "OID_FORCED_EXAMINNE_ABORT");
              UAMessageDialog.critical(
                                     UAWizard.getInstance().getWizardDialog(), 
                                     ResourceBundleManager.getFrameworkString( "OID_FORCED_EXAMINNE_ABORT" ), 
                                     ResourceBundleManager.getFrameworkString( "WP_ERROR_DURING_UPGRADE_TITLE" ), 
                                     null);
              // OID has failed
              // disable OID Upgrade
              m_env.inhibitOID();
              UAWizard.getInstance().getExaminePage().setCanGoBack(true);
              return;
            }
          }
          break;

        case MT:
          break; // do nothing for MT.See next section
        default:  // other types
          // Every command type other than IM and MT always runs MRUA.
          MRUA mrua = new MRUA();
          mruaStatus = mrua.driver(m_env);
          break;
      }
    } 
    catch (Throwable ex)
    {
      LoggingManager.getLogger().log(ODLLevel.ERROR, "ERROR_DURING_EXAMINE", ex);
      
      // Falls back to the exception class name when there is no localized message. The cause's
      // message is added to the dialog text when a cause exists.
      String text = ex.getLocalizedMessage();
      if (text == null)
      {
        text = ex.getClass().getName();
      }
      
      UAMultiLineLabel message;
      String examineMsg = ResourceBundleManager.getFrameworkString( "ERROR_DURING_EXAMINE");
      
      if (ex.getCause() != null)
      {
        message = new UAMultiLineLabel(examineMsg , text,
                                       ex.getCause().getLocalizedMessage());
      }
      else
      {
        message = new UAMultiLineLabel(examineMsg , text);
      }
      
      UAMessageDialog.critical(
                            UAWizard.getInstance().getWizardDialog(), 
                            message, 
                            ResourceBundleManager.getFrameworkString( "WP_ERROR_DURING_EXAMINE_TITLE" ), 
                            null);
      
      UAWizard.getInstance().getExaminePage().setCanGoBack(true);
      return;
    }

    // A false value here makes finished take its failure path even if every plugin succeeds.
    m_env.setMruaExamineSuccess(mruaStatus);
    
    if (m_env.isMTStyleUpgrade())
    {
      boolean examSucceeded;
      int pluginIndex;

      ConfigUpgrade plugin;
      int guiRowIndex;
      
      //upgrade all plugins for middle tier or collocated.
            
      for (pluginIndex = 0; pluginIndex < m_plugins.size(); pluginIndex++)
      {
        examSucceeded = true;
        
        // With a bias of 1, plugin 0 goes to row 1 and plugin 2 to row 3, after the schema/MRUA
        // row 0.
        guiRowIndex = pluginIndex + m_env.getGuiIndexBias();

        // Checked before each plugin starts, so a cancel prompt opened by doCancel is seen between
        // plugins.
        UAUtil.waitCancelPending();
        
        // in progress
        upgradeProgress.updateDialogRow(guiRowIndex, UAStatusTable.STATUS_IN_PROGRESS);
        

        plugin = m_plugins.get(pluginIndex);

        //
        // Perform plugin examine
        //
  
        examSucceeded = UpgradeSupport.createUpgradeItems( true, plugin );

        if (examSucceeded)
        {
          m_succeededPlugins.add(plugin);

          // disable the plugin if there is nothing to upgrade
          
          if (null == plugin.getDisplayList())
          {
            plugin.setDisabled();
          }
          else if (plugin.getDisplayList().size() == 0)
          {
            plugin.setDisabled();
          }
          
          // succeeded
          upgradeProgress.updateDialogRow(guiRowIndex, UAStatusTable.STATUS_SUCCEEDED);
        }
        else
        {
          m_failedPlugins.add(plugin);

          // failed
          upgradeProgress.updateDialogRow(guiRowIndex, UAStatusTable.STATUS_FAILED);
        }
      } // end of for loop for MT plugins
     } // end MT Style Upgrade

      // Set after the MRUA step even when no plugin loop ran.
      m_dialog.setFinished(true);

      UpgradeSupport.logFinishExamine();

      if (m_env.isMTStyleUpgrade())
      {
        UpgradeSupport.logConfigUpgradeItems(m_plugins);
      }

    /*
     * if middle tier
     * and no upgrade is needed for middle tier plugins
     * for example if there are components which are disabled
     */
    
    if (m_env.isMTUpgrade() 
        && !UpgradeSupport.isUpgradePhaseNeeded( m_plugins )
        && m_failedPlugins.size() == 0)
    { 
      LoggingManager.getLogger().log(ODLLevel.WARNING, 
                                     "NO_UPGRADE_COMPONENTS");
      
      UAMessageDialog.information(UAWizard.getInstance().getWizardDialog(),
                                  ResourceBundleManager.getFrameworkString( "NO_UPGRADE_COMPONENTS" ), 
                                  ResourceBundleManager.getFrameworkString( "WP_UPGRADE_NOT_NEEDED_TITLE" ), 
                                  null);
            
      UAWizard.getInstance().getExaminePage().setCanGoBack(true);
      return;
    }

    // finished works on Swing components and the wizard, so it is queued to the event thread
    // rather than called from this thread.
    SwingUtilities.invokeLater(
      new Runnable()
      {
        public void run()
        {
          m_dialog.finished();
        }
      }
   );
    
  }  // end run()
  
  public List<ConfigUpgrade> getFailedPlugins()
  {
    return m_failedPlugins;
  }
  
  public List<ConfigUpgrade> getSucceededPlugins()
  {
    return m_succeededPlugins;
  }
}
