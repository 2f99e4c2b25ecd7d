/*
 * Drives the examine step of the upgrade wizard. prepareData resets the page and starts a
 * UAExamineThread, which examines off the event thread and reports row statuses through the
 * environment's UpgradeProgress. When a run completes normally, the thread queues finished back
 * onto the event thread. finished judges pass or fail from the worker's failed plugin list and the
 * MRUA status; on failure it asks the user through UAExamWarningDialog to retry, continue with the
 * surviving plugins or abort, or it sends them back. Next and Back stay disabled while the worker
 * runs, and doCancel coordinates cancel requests through the UAUtil cancel flags.
 */
package oracle.ias.upgrade.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.File;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ias.mrua.ExecCommand;
import oracle.ias.mrua.MRUA;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeSupport;
import oracle.ias.upgrade.config.ConfigUpgrade;

/**
 * A page of the Upgrade Assistant wizard which initiates examination of the 
 * upgrade components.
 *
 */
public class UAExaminePage
    extends WizardPage implements UADialog
{
  private Environment                     m_env = null;
  private JLabel                         m_description;
  private UAStatusTable                  m_table = null;
  private UAWizard                       m_wizard;
  private UpgradeSupport                 m_support;
  private JPanel                         m_contentPanel;
  /**
   * The current examine thread. A new one replaces it on each fresh examine, and finished reads
   * its failed and succeeded plugin lists.
   */
  private UAExamineThread                m_worker = null;
  private JScrollPane                    m_tablePane;
  private JLabel                         m_logDescription;
  private UALogFileLabel                 m_logLocation;
  /**
   * The worker sets this true when its plugin phase ends. prepareData resets it before each new
   * run.
   */
  private boolean                        m_finished = false;
  /**
   * Receives text from readAccessibleStatement, always updated on the event thread.
   */
  private UAAccessibleLabel      m_accessibleLabel;
  
  public UAExaminePage()
  {  
    // The page content is a plain JPanel; m_contentPanel is that same panel, retrieved with
    // getContent and laid out by _init.
    super( new JPanel() );
    m_accessibleLabel = new UAAccessibleLabel();
    m_contentPanel = (JPanel) getContent();

    m_env = Environment.getEnvironment();
    m_wizard = UAWizard.getInstance();
    m_support = m_wizard.getSupport();
    setLabel( ResourceBundleManager.getFrameworkString( "WD_EXAMINING_COMPONENTS_LABEL" ) );
    setPageTitle(ResourceBundleManager.getFrameworkString( "WD_EXAMINING_COMPONENTS_TITLE" ));
    m_env = Environment.getEnvironment();
    _init();
  }

  private void _init()
  {
  	HelpUtils.setHelpID(m_contentPanel, "uaexamdialog_htm");
    GridBagLayout gridbag = new GridBagLayout();
    m_contentPanel.setLayout(gridbag);
    GridBagConstraints c = new GridBagConstraints();
    
    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    
    // Starts empty. prepareData sets its text each time it starts an examine.
    m_description = new JLabel("");
    
    gridbag.setConstraints(m_description, c);
    
    m_contentPanel.add(m_description);
    
    c.gridy++;
    // Only the table row gets weight, so the table absorbs all resizing while the log labels stay
    // below it.
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1;
    c.weighty = 1;
    c.insets = new Insets(5, 0, 0, 0);
    

    m_table = new UAStatusTable();
    m_tablePane = new JScrollPane(m_table);
    m_tablePane.getHorizontalScrollBar().setFocusable(false);
    m_tablePane.getVerticalScrollBar().setFocusable(false);

    gridbag.setConstraints(m_tablePane, c);
    
    m_contentPanel.add(m_tablePane);
    
    m_table.getGrid().getAccessibleContext().setAccessibleName(
        ResourceBundleManager.
              getFrameworkString( "WD_EXAMINING_COMPONENTS_TABLE_NAME_ADA" ));
    

    m_logDescription = new JLabel(ResourceBundleManager.
                           getFrameworkString( "WD_EXAMINING_COMPONENTS_LOG" ));
                          
    // add the log file message
    c.gridy++;
    c.insets = new Insets(10, 0, 0, 0);
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.SOUTHWEST;

    gridbag.setConstraints(m_logDescription, c);
                           
    m_contentPanel.add(m_logDescription);
                         
    // add the log file location
    m_logLocation 
               = new UALogFileLabel(LoggingManager.getLogFileSpec());
    
    c.gridy++;
    c.insets = new Insets(0, 0, 0, 0);
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.SOUTHWEST;

    gridbag.setConstraints(m_logLocation, c);
                           
    m_contentPanel.add(m_logLocation);
      
    setContent(m_contentPanel);

    // Registers this page with the environment's UpgradeProgress. The examine thread reports row
    // statuses through that same object with updateDialogRow.
    m_env.getUpgradeProgress().setDialog(this);

    // the table is added as a ComponentListener to the panel
    // in order to resize the table when the dialog is resized
    m_contentPanel.addComponentListener(m_table);

  }

  /**
   * If an MT, MR or IM upgrade already passed its last exam, this only enables Next and keeps the
   * earlier results. Otherwise it runs the optional portal check, resets the page and cancel
   * flags, and starts a new worker. On retry finished has already set the last-exam flag to false,
   * so a fresh examine always starts.
   */
  public void prepareData()
  {
    if ( (m_env.isMTUpgrade() || m_env.isMRUpgrade() || m_env.isIMUpgrade()) &&
         UAWizard.getInstance().isLastExamSucceeded())
    {
      setCanAdvance(true);
    }
    else
    {
      if ((m_env.isMRUpgrade()) && (m_env.isPortalSchemaUpgrade()))
      {
        // run the portal owapopup.sql check if the script is present

        String oh = m_env.getUpgradeDir();
        // With an upgrade directory U, the checked file is U, a separator, then
        // portal/admin/plsql/upg/common/owapopup.sql, built with the platform separator.
        String portal = "portal" +  File.separator + "admin" + File.separator +
                        "plsql" + File.separator + "upg" + 
                        File.separator + "common" + File.separator;
        String pdir = oh +  File.separator + portal;
        String pfile = "owapopup.sql"; 

        String owapopup = pdir + pfile;
        File fileObj = new File(owapopup);
        if (true == fileObj.exists())
        {
          // An MRUA object is constructed and MRUA.s_env receives the Oracle home. ExecCommand
          // then runs the script with the SYS credentials from the environment.
          new MRUA();
          MRUA.s_env.putOracleHome( m_env.getOracleHome());
          
          ExecCommand ec = ExecCommand.getInstance( );
   
          int status = ec.execSQL( owapopup, 
                                   m_env.getSysUserName( ),
                                   new StringBuffer(m_env.getSysPassword( ))
                                 );
          
          // A status of 1 only adds a beep and an information message. Whatever the status, the
          // examine still starts below.
          if ( 1 == status )
          {
            Toolkit.getDefaultToolkit().beep();
            UAMessageDialog.information(
                            UAWizard.getInstance().getWizardDialog(), 
                           ResourceBundleManager.getFrameworkString( "PORTAL_OWA_PRESENT" ), 
                           ResourceBundleManager.getFrameworkString( "WP_PORTAL_OWA_TITLE" ), 
                           null);
          }

        }
      }
    m_description.setText(ResourceBundleManager.
                          getFrameworkString( "WD_EXAMINING_COMPONENTS_DESC" ));
    
    // Concatenates the description, the log label text and the log path without separators.
    setAccessibleDescription( m_description.getText() +
                              m_logDescription.getText() +  
                              LoggingManager.getLogFileSpec() );
     
    // Both stay off until finished or an early exit of the worker turns them on again.
    setCanAdvance(false);
    setCanGoBack(false);
    // Marked failed up front, so if the worker stops early the next prepareData call repeats the
    // examine.
    m_wizard.setLastExamSucceeded(false); 
    // Rebuilds the status table before the worker starts writing row statuses into it.
    m_table.rebuildPluginTable(false);

    // Clears cancel flags left from an earlier run before the new worker starts checking them.
    UAUtil.notifyCancelPending(false);
    UAUtil.notifyCanceled(false);
    UAUtil.notifyCancelingFinished(false);

    m_finished = false;

    m_wizard.createNewStopEm();
    m_wizard.createNewStopOpmn();
    m_wizard.createNewStopWc();      

    // The thread's constructor already calls setWorker with itself, so m_worker refers to the same
    // object either way. start runs the examine off the event thread.
    m_worker = new UAExamineThread(this);
    m_worker.start();
    }
  }
  
  /**
   * Runs on the event thread, queued by the worker only after a run that did not stop early.
   * Failure means at least one plugin failed or the MRUA examine reported failure.
   */
  public void finished()
  {
    List<ConfigUpgrade> plugins;
    /*
     * set examine is done
     */
    m_env.SetExamineDone();

    //
    //  final distinction as to whether the examine phase passed or failed
    //  is done here.
    //  
    
    if ( m_worker.getFailedPlugins().size() > 0 || !m_env.isMruaExamineSuccess())
    {
      /**** Here is the failure path  ****/
      /* 
       * there is some failure during examine
       */
      m_env.setFailedMtPluginsList(m_worker.getFailedPlugins());
      int userSelection;
       
      /*
       * if the warning table has no rows the user is given no options
       */ 
      UAExamWarningDialog warning = new UAExamWarningDialog();
      // The dialog is built first so its table model can be inspected. An empty table goes
      // straight to CHOICE_CANCELED without showing anything.
      if (warning.getModel().getRowCount() == 0)
      {
        userSelection = UAExamWarningDialog.CHOICE_CANCELED;
      }
      // otherwise user is given options
      else
      {

        Toolkit.getDefaultToolkit().beep();
        warning.runDialog();
        // A cancelled dialog overrides whichever radio button was chosen.
        if (warning.isCancelled())
        {
          userSelection = UAExamWarningDialog.CHOICE_CANCELED;
        }
        else
        {
          userSelection = warning.getUserSelection();
        }
      }

      // Disposed on every path, including when it was never shown.
      warning.dispose();
      
      switch(userSelection)
      {

      /**********
       ***
       * User does not have the option to continue in this case - go back 
       * to the previous page
       */
        case UAExamWarningDialog.CHOICE_CANCELED:
          m_wizard.setLastExamSucceeded(false);
          m_wizard.goToPreviousPage();        
        break;

      /**********
       ***
       * User has chosen to continue
       */
        case UAExamWarningDialog.CHOICE_CONTINUE :

          // Only MT-style upgrades prune the plugin list. For example, with three plugins of which
          // two failed, the list shrinks to one and the wizard advances; with all three failed it
          // is empty and the user is sent back.
          if (m_env.isMTStyleUpgrade())
          {
            // The failed plugins are discarded.
            // Only the plugins that succeeded are left in the list.
            m_env.setMtPluginsList(
                m_worker.getSucceededPlugins());
                    
            // if all the plugins have failed, we cannot go forward.
            
            plugins = m_env.getMtPluginsList();
            
            if (plugins.size() == 0)
            {
              Object array[] = {LoggingManager.getLogFileSpec()};
              
              String errorMsg = ResourceBundleManager.getFrameworkString( "WD_EFW_ALL_PLUGIN_FAIL",
                                                                           array
                                                                           );  
              UAMultiLineLabel message = new UAMultiLineLabel(errorMsg);
              message.setFocusable(true);
              UAMessageDialog.critical(
                            m_wizard.getWizardDialog(),
                            message, 
                            ResourceBundleManager.getFrameworkString( "WD_EFW_ALL_PLUGIN_FAIL_TITLE" ), 
                            null);
              m_wizard.setLastExamSucceeded(false);
              m_wizard.goToPreviousPage();        
              // This break leaves the switch, skipping the advance below.
              break;
            }
          }
          setCanAdvance(true);
          setCanGoBack(true);  
          m_wizard.setLastExamSucceeded(true); 
          m_wizard.goToNextPage();
          break;

      /**********
       ***
       * User has chosen to retry                
       */
        case UAExamWarningDialog.CHOICE_RETRY    :
          m_wizard.setLastExamSucceeded(false); 
          // On a BI home, retry returns to the previous page instead of re-examining in place.
          if (m_env.isBiHome())
          {
            m_wizard.goToPreviousPage();
          }
          else
          {
            // The last-exam flag is now false, so prepareData takes its examine branch and starts
            // a new worker.
            prepareData();
          }
          break;
      /***********
       **
       * user has chosen to abort
       */
        case UAExamWarningDialog.CHOICE_ABORT : 
          UpgradeSupport.exit(-1);
          break;
      } // end switch
    }  
    else
    {
      /**** Here is the success path     ****/

      /*
       * if there has been no problem during examine
       */ 
      m_wizard.setLastExamSucceeded(true); 
      // The success path does not call goToNextPage. It only enables navigation, so the user
      // advances by hand.
      m_env.setMtPluginsList(m_worker.getSucceededPlugins());
      setCanAdvance(true);
      setCanGoBack(true);
    }
  }

  /*
   * called from the examine thread constructor
   */
  public void setWorker(final UAExamineThread worker)
  {
    m_worker = worker;
  }

  public ArrayTwoDModel getModel()
  {
    return m_table.getModel();
  }

  public SpreadTable getTable()
  {
    return m_table;
  }

  public boolean isFinished()
  {
    return m_finished;
  }

  /**
   * The worker calls this with true once its plugin phase ends.
   */
  public void setFinished(boolean finished)
  {
    m_finished = finished;
  }
  
  /**
   * Returns true only when the user confirms. The pending flag is raised while the confirmation is
   * open, and the worker calls UAUtil.waitCancelPending before each plugin. Under the page's
   * monitor, pending is lowered and, on confirmation, canceled is raised.
   */
  protected boolean doCancel()
  {
    boolean exitWizard = false;
    
    // mark a cancel as pending while the user is asked
    UAUtil.notifyCancelPending(true);

    // prompt the user to confirm the cancel
    exitWizard = UAMessageDialog.confirm(m_wizard.getWizardDialog(),
                                         ResourceBundleManager.
                                          getFrameworkString( "WIZARD_CANCEL_CONTENT" ), 
                                         ResourceBundleManager.getFrameworkString( "WIZARD_CANCEL_TITLE" ), 
                                              null, true);

    // update the cancel flags in a synchronized manner
    synchronized (this)
    {
      UAUtil.notifyCancelPending(false);

      // went with the user's wish to cancel
      if (exitWizard)
      {
        UAUtil.notifyCanceled(true);
      }
    }
    return exitWizard;
  }

  public void readAccessibleStatement( String statement )
  {
    // The copy into a final local lets the anonymous Runnable capture it. The label update is
    // posted with invokeLater, so it runs on the event thread whatever thread calls this.
    final String tempStatement = statement;
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        m_accessibleLabel.setText( tempStatement );
      }
    });
  }


  /*
   * formats "plugin name" "status" of upgradedRow
   */

  public void announceAccessibleStatus(int upgradedRow)
  {
    // Reads the accessible name at column 0 of the given row of the grid's model. For example, row
    // 0 is the schema/MRUA row that the worker updates first.
    String status = UAStatusTable.getAccessibleName(
                                              m_table.getGrid().getModel(), 
                                              0, 
                                              upgradedRow); 
    readAccessibleStatement(status);
  }
}
