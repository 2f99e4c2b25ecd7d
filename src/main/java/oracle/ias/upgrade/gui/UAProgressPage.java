package oracle.ias.upgrade.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.RootActions;
import oracle.ias.upgrade.StopOpmn;
import oracle.ias.upgrade.UpgradeRunStatus;
import oracle.ias.upgrade.WLSControl;
import oracle.ias.upgrade.WindowsServices;
import oracle.ias.upgrade.uvp.VComponent;

/**
 * This is the class for the final page of the wizard, the one which shows the
 * progress upgrading the components as well as the results table.
 */
@SuppressWarnings("serial")
public class UAProgressPage extends WizardPage implements UADialog
{
  /**
   * The status table showing the components.
   */
  private UAStatusTable m_table = null;
  /**
   * This is the wizard instance which contains this page
   */
  private UAWizard m_wizard;
  /**
   * This is the worker thread for upgrading the component
   */
  private UAUpgradeThread m_worker = null;
  /**
   * This is the worker thread for verifying the component
   */
  private UAVerifyThread m_verifier = null;
  /**
   * The progress bar which appears near the top of the dialog
   */
  private JProgressBar m_progressBar;
  /**
   * The status text shown below the progress bar, telling the users what is
   * going on.
   */
  private JTextArea m_progressBarStatus;
  /**
   * The main content panel
   */
  private JPanel m_contentPanel;
  /**
   * The label for the Upgrade log
   */
  private JLabel m_logDescription;
  /**
   * A UALabel which shows the log file location
   */
  private UALogFileLabel m_logLocation;
  /**
   * A scrollpane for the spreadtable.
   */
  private JScrollPane m_scrollPane;
  /**
   * The "flag" which signals that the migration has been stopped by the user
   */
  private volatile boolean m_upgradeStopped = false;
  /**
   * The invisible label for the accessible reader
   */
  private UAAccessibleLabel m_accessibleLabel = new UAAccessibleLabel();
  /**
   * The content description
   */
  JLabel m_description;
  
  /**
   * The reference to the Environment for this UA session
   */
  private Environment m_env;
  /**
   * The list of components
   */
  private List<VComponent> m_components;
  /**
   * The component restart dialog
   */
  private UAStartComponentsDialog m_startDialog;
  /**
   * Short delay before starting the servers.
   */
  private static int TIMER_DELAY = 250;
  /**
   * True if Dest. OPMN needs to be stopped if user cancels WLS start-up
   */
  private volatile boolean m_startOpmn = false;
  /**
   * The WLSControl object
   */
  private WLSControl m_wls;
  
  /**
   * Constructor
   */
  public UAProgressPage()
  {
    super(new JPanel());
    // The content panel is the JPanel passed to the superclass, taken back so _init can lay it
    // out.
    m_contentPanel = (JPanel) getContent();
    m_env = Environment.getEnvironment();
    m_wizard = UAWizard.getInstance();
    
    _init();
  }
  
  /**
   * Builds the content pane for the wizard page.
   */
  private void _init()
  {
    // add components to the grid bag layout
    GridBagLayout gridbag = new GridBagLayout();
    m_contentPanel.setLayout(gridbag);
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    
    m_description = new JLabel(ResourceBundleManager.getFrameworkString("WD_UC_DESCRIPTION"));
    gridbag.setConstraints(m_description, c);
    m_contentPanel.add(m_description);
    
    m_progressBar = new JProgressBar(0,100);
    m_progressBar.setValue(0);
    m_progressBar.setStringPainted(true);
    
    // The same constraints object is reused for every row. Fields not reassigned here keep the
    // values set for the previous component.
    c.gridy++;
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.insets = new Insets(10, 0, 0, 0);
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints(m_progressBar, c);
    m_contentPanel.add(m_progressBar);
    
    m_progressBarStatus = new JTextArea();
    m_progressBarStatus.setLineWrap(true);
    m_progressBarStatus.setWrapStyleWord(true);
    m_progressBarStatus.setEditable(false);
    m_progressBarStatus.setBorder(BorderFactory.createEmptyBorder());
    m_progressBarStatus.setBackground(UAWizard.LAF_COLOR);
    
    c.gridy++;
    c.insets = new Insets(5, 0, 0, 0);
    gridbag.setConstraints(m_progressBarStatus, c);
    m_contentPanel.add(m_progressBarStatus);
    
    c.gridy++;
    // Only the table row stretches in both directions. The rows above and below keep zero weight.
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets = new Insets(5, 0, 0, 0);
    //create an empty table here, components will be created later when we know
    //how many components to upgrade
    m_table = new UAStatusTable();
    m_table.getGrid().getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WD_UC_TABLE_NAME_ADA"));
    //create the scrollPane for the table
    m_scrollPane = new JScrollPane(m_table);
    
    // The scroll bars take no keyboard focus, so tabbing goes straight to the table.
    m_scrollPane.getHorizontalScrollBar().setFocusable(false);
    m_scrollPane.getVerticalScrollBar().setFocusable(false);
    
    gridbag.setConstraints(m_scrollPane, c);
    m_contentPanel.add(m_scrollPane);
    
    m_logDescription = new JLabel(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_LOG"));
    c.gridy++;
    c.insets = new Insets(10, 0, 0, 0);
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.SOUTHWEST;
    gridbag.setConstraints(m_logDescription, c);
    m_contentPanel.add(m_logDescription);
    
    m_logLocation = new UALogFileLabel(LoggingManager.getLogFileSpec());
    c.gridy++;
    c.insets = new Insets(0, 0, 0, 0);
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.SOUTHWEST;
    gridbag.setConstraints(m_logLocation, c);
    m_contentPanel.add(m_logLocation);
    
    setContent(m_contentPanel);
    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_PROCESS_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_PROCESS_TITLE"));
    
    // The table listens for resize events of its scroll pane.
    m_scrollPane.addComponentListener(m_table);
    
  }
  /**
   * Do a rebuild of the verify status table with the current list of components.
   */
  public void rebuildVerifyTable(LinkedList<VComponent> cList)
  {
    ArrayTwoDModel model = m_table.getModel();
    
    m_components = cList;
    int numComps = m_components.size();
    int oldRows = model.getRowCount();
    // Rows are added or removed only when the row count differs from the list size. Every row is
    // then rewritten by the loop below.
    if (numComps > oldRows)
    {
      model.addRows(oldRows, numComps - oldRows);
    }
    else if (numComps < oldRows)
    {
      model.removeRows(numComps, oldRows - numComps);
    }
    
    int row = 0;
    for (VComponent comp : m_components)
    {
      String typeName = comp.getComponentId();
      if (typeName == null || typeName.length() == 0)
      {
        typeName = comp.info.getType();
      }    
      // column 0: component name, column 1: status
      model.setData(0, row, comp.m_name);
      // Each row's status column is reset to 0 when the table is rebuilt.
      model.setData(1, row, new Integer(UAStatusTable.STATUS_PENDING)); 
      row++;
    }
  }
    
  
  /**
   * For accessibility purposes
   */
  @Override
  public ArrayTwoDModel getModel( )
  {
    return m_table.getModel();
  }
  
  /**
   * For accessibility purposes
   */
  @Override
  public SpreadTable getTable( )
  {
    return m_table;
  }
  
  /**
   * Signal that cancel has really been pressed.
   */
  protected boolean doCancel()
  {
    // The cancel-pending signal stays raised while the confirmation dialog is open. It is cleared
    // again just before returning, whether or not the user confirmed.
    UAUtil.notifyCancelPending(true);
    boolean exitWizard = false;
    // The stronger cancel warning appears only while a real upgrade is still running: not yet
    // stopped, not verify-only, and cancelling not already finished. Every other case gets the
    // plain confirmation.
    if((!this.isUpgradeStopped()) && !m_env.isVerifyOnly() && (!UAUtil.isCancelingFinished()))
      exitWizard = UAMessageDialog.confirm(m_wizard.getWizardDialog(),
          ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT2"),
          ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"),
          "uaconfirmcancel_htm", true);
    else
      exitWizard = UAMessageDialog.confirm(m_wizard.getWizardDialog(),
          ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT"),
          ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"),
          "uaconfirmcancel_htm", true);

    // The stopped flag, the canceled signal and the cancelling display change together under the
    // page's lock, so another thread synchronizing on this page sees all three or none.
    synchronized (this) {
      if (exitWizard)
      {
        setUpgradeStopped();
        UAUtil.notifyCanceled(true);
        canceling();
      }
    }
    // make sure the unfinished stop tasks get cancelled
    if (exitWizard && m_env.isMTStyleUpgrade())
    {
      // Only the stop tasks that have not yet finished are cancelled. This applies only to
      // MT-style upgrades and only after the user confirmed.
      if (!UAUtil.isStopWcFinished())
        m_wizard.getStopWc().cancel();
      if (!UAUtil.isStopEmFinished())
        m_wizard.getStopEm().cancel();
      if (!UAUtil.isStopOpmnFinished())
        m_wizard.getStopOpmn().cancel();
    }
    // The cancel pending signal must be turned off no matter what
    UAUtil.notifyCancelPending(false);
    return exitWizard;
  }
  
  /**
   * Update the progress bar and the status line
   */
  void updateProgress(final int value, final String statusLabel)
  {
    // The value is read against the maximum set in prepareData, not as a percentage.
    m_progressBar.setValue(value);
    m_progressBarStatus.setText(statusLabel);
  }

  /**
   * Has the upgrade been stopped?
   *@return true if the upgrade has been stopped.
   */
  boolean isUpgradeStopped()
  {
    return this.m_upgradeStopped;
  }

  /**
   * Set the upgrade stopped flag to true.
   */
  void setUpgradeStopped()
  {
    this.m_upgradeStopped = true;
  }
  
  /**
   * Signal that the upgrade process is attempting to stop. We do this by
   * changing the page title, the description text and the progress bar,
   * and marking the table as cancelled.
   */
  public void canceling()
  {
    setPageTitle(ResourceBundleManager.getFrameworkString("WD_UC_CANCELING_TITLE"));
    m_description.setText(ResourceBundleManager.getFrameworkString("WD_UC_CANCELING_DESCRIPTION"));
    // Indeterminate mode, because no step count applies while cancelling.
    m_progressBar.setIndeterminate(true);
    m_progressBar.setString(ResourceBundleManager.getFrameworkString("WD_UC_CANCELING_PROGRESS"));
    //to avoid label read this two times when clicking cancel button
    super.setAccessibleDescription(ResourceBundleManager.getFrameworkString("WD_UC_CANCELING_DESCRIPTION"));
    m_table.setCancelled();
    
  }
  /**
   * Put a message through the Accessibility stack by setting it on the
   * invisible accessible label of this page.
   */
  public void readAccessibleStatement(String statement)
  {    
    // The parameter is copied into a final local so the anonymous Runnable can read it. The label
    // text is then set on the event dispatch thread.
    final String tempStatement = statement;
    
    SwingUtilities.invokeLater(
        new Runnable()
        {
          @Override
          public void run()
          {
            m_accessibleLabel.setText(tempStatement); 
          }
        }
    );    
  }  
  
  /**
   * Annouce the update status
   */
  @Override
  public void announceAccessibleStatus(int row)
  {
    // Column 0 of the given row supplies the announced text.
    String status = UAStatusTable.getAccessibleName(m_table.getGrid().getModel(), 0, row);
    readAccessibleStatement(status);
  }
  
  /**
   * prepare data, throw some messages
   */
  public void prepareData()
  {
    //update the string
    if (m_env.isVerifyOnly())
    {
      m_description.setText(ResourceBundleManager.getFrameworkString("WD_VC_DESCRIPTION"));
      setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_PROCESS_VERIFY_TITLE"));
      //to avoid components read this two times when clicking next button
      super.setAccessibleDescription(m_description.getText() + m_logDescription.getText()+
          m_logLocation.getText());

      m_table.getGrid().getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WD_VC_TABLE_NAME_ADA"));
      // set HelpID
      HelpUtils.setHelpID(m_contentPanel, "ua_verify_progress");

    }
    else
    {
      m_description.setText(ResourceBundleManager.getFrameworkString("WD_UC_DESCRIPTION"));
      setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_PROCESS_TITLE"));
      //to avoid components read this two times when clicking next button
      super.setAccessibleDescription(m_description.getText()+ m_logDescription.getText()+
          m_logLocation.getText());

      m_table.getGrid().getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WD_UC_TABLE_NAME_ADA"));
      //set helpID
      HelpUtils.setHelpID(m_contentPanel, "uaupgradingcomp_htm");
    }
    
    // Verify-only runs use a fixed 0–100 scale. Upgrades use the total step count, so each step
    // advances the bar by one. For example, with 40 steps, value 10 paints as 25%.
    int maxBarCount;
    if (m_env.isVerifyOnly())
      maxBarCount = 100;
    else
      maxBarCount = UAWizard.getInstance().getUpgradeProgress().getTotalCount();
    m_progressBar.setMaximum(maxBarCount);
    // Reset to 0 so a repeated run starts from an empty bar.
    m_progressBar.setValue(0);
    
    if (!m_env.isVerifyOnly())
      m_table.rebuildPluginTable(false);

    // set signals
    UAUtil.notifyCancelPending(false);
    // The cancel signals are cleared before the worker threads start, so a cancel from an earlier
    // pass cannot stop this run at once.
    UAUtil.notifyCanceled(false);
    UAUtil.notifyCancelingFinished(false);
    
    //finally, run the verification or the update progress
    //set the dialog first
    m_env.getUpgradeProgress()
      .setDialog(this);
    // add a monitor thread for cancel/canceling functionality. 
    UAMonitorThread monitor = new UAMonitorThread(this);
    // Daemon, so the monitor alone never keeps the JVM running.
    monitor.setDaemon(true);
    monitor.start();

    if (m_env.isVerifyOnly())
    {
      m_logDescription.setVisible(true);
      m_logLocation.setVisible(true);
      m_verifier = new UAVerifyThread(this);
      m_verifier.start();
    }
    else
    {
      m_logDescription.setVisible(true);
      m_logLocation.setVisible(true);
      RootActions root = m_env.getRootActions();
      // Root actions are run only when possible and only for IM upgrades. OID ports are recorded
      // before the run-script notice is issued.
      if (root.isPossible() &&
          m_env.isIMUpgrade())
      {
        root.checkOIDPorts(); // be sure the ports are recorded
        root.tellUserRunScript(true);  // true => don't display the dialog
        root.setSecondScript(); // let the plugins find out if it's phase 2
      }    
      m_worker = new UAUpgradeThread(this);
      m_worker.start();        
    }

  }



  
  /**
   * Get the maximum count of the progress bar so we know how many steps we
   * have.
   */
  public int getProgressBarMax()
  {
    return this.m_progressBar.getMaximum();
  }
  
  /**
   * Stop the migration
   */
  public void abortMrUpgrade()
  {
    m_table.setCancelled();
    setUpgradeStopped();
    // After an abort the user may still move on from the page. The run is marked as failed in both
    // the wizard and the environment.
    setCanAdvance(true);
    
    // mark the run as failed
    UAWizard.getInstance().setSucceeded(false);
    m_env.setMruaUpgradeSuccess(false);
  }
  
  /**
   * Signal that the upgrade process is complete. We do this by
   * changing the status text, changing the button status.
   */
  public void finished()
  {
    if (m_env.isVerifyOnly())
    {
      setUpgradeStopped();
      // The bar is forced to its maximum on finish, whatever count was reached.
      m_progressBar.setValue(m_progressBar.getMaximum());
      m_progressBarStatus.setText(ResourceBundleManager
          .getFrameworkString("WD_VC_PROGRESS_FINISH"));
      super.setAccessibleDescription(ResourceBundleManager
          .getFrameworkString("WD_VC_PROGRESS_FINISH"));
      setCanAdvance(true);
      return;
    }
    
    boolean success;
    // The run counts as failed if any plugin failed or the MRUA flag is false. A failed
    // previous-run status is recorded only when plugins failed.
    if (m_worker.getFailedPlugins().size() > 0 ||
        !m_env.isMruaUpgradeSuccess())
    {
      success = false;
      // Update the failed MT plugins list and, if plugins failed,
      // record the failed run status.
      m_env.setFailedMtPluginsList(m_worker.getFailedPlugins());
      if (m_worker.getFailedPlugins().size() > 0)
        UpgradeRunStatus.setPreviousRunStatus(m_env.getDestInstanceHome(), true);
    }
    else
    {
      success = true;
      // set source services to manual
      WindowsServices.setSourceServicesToManual(false);
      // A successful previous-run status is recorded only for MT-style upgrades.
      if (m_env.isMTStyleUpgrade())
        UpgradeRunStatus.setPreviousRunStatus(m_env.getDestInstanceHome(), false);
    }
    
    setUpgradeStopped();
    // Set to the maximum even when plugins failed, so the bar always ends full.
    m_progressBar.setValue(m_progressBar.getMaximum());
    m_progressBarStatus.setText(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_FINISH"));
    super.setAccessibleDescription(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_FINISH"));

    // Do any cleanup for running script automatically
    RootActions root = m_env.getRootActions();
    if (root.isPossible())
      root.tellUserRunScript(true);
    
    // Start components now
    if (m_env.isMTStyleUpgrade() && m_env.isStartComponents() && success)
    {
      // Components are started only for a successful MT-style upgrade with component start-up
      // requested.
      m_startDialog = new UAStartComponentsDialog();
      m_wls = new WLSControl();
      Timer timer = new Timer();
      // The start-up work runs on the timer's own thread TIMER_DELAY (250 ms) later, not on the
      // calling thread. runDialog below is reached first.
      timer.schedule(new TimerTask()
      {
        @Override
        public void run()
        {
          boolean startError = false;
          // For OPMN-based homes, bring up the destination OPMN processes
          if (m_env.isClassicHome() || m_env.isImHome() ||
              m_env.isWebTierHome())
          {
            // Start up the Dest. OPMN processes
            m_startDialog.appendStartText(ResourceBundleManager
                .getFrameworkString("STARTING_DEST_OPMN"));
            StopOpmn opmn = UAWizard.getInstance().getStopOpmn();
            long timeout = 0;
            // Raised just before the OPMN start, unless start-up was already cancelled, and lowered
            // right after it, so finished() can tell whether OPMN start-up was still in progress
            // when the dialog closed.
            boolean cancelled;
            synchronized (UAProgressPage.this)
            {
              cancelled = m_wls.isCancelled();
              m_startOpmn = !cancelled;
            }
            if (!cancelled && !opmn.startOPMNProcesses(
                m_env.getDestInstanceHome(),
                timeout,
                "STARTING_DEST_OPMN",
                true))
            {
              m_startDialog.appendStartText("->" +
                  ResourceBundleManager.getFrameworkString("START_OPMN_FAILED"));
              startError = true;
            }
            m_startOpmn = false;
          }
          // Start up the Dest. WLS
          if (!m_wls.startupAllManagedServers(m_startDialog))
            startError = true;
          // Enable the OK button, unless cancelled
          if (!m_wls.isCancelled())
            m_startDialog.enableOKButton(startError);
        }
      }, TIMER_DELAY);
      m_startDialog.runDialog();
      // Did user cancel? If starting OPMN, need to stop that too
      boolean opmnStarting;
      synchronized (this)
      {
      if (m_startDialog.isCancelled())
      {
        // The user's cancel is passed on to the WLS control. The timer task then skips enabling
        // the OK button.
        m_wls.setCancelled(true);
      }
      opmnStarting = m_startOpmn;
      }
      // m_startOpmn is true only while the timer task is inside the OPMN start call. If the dialog
      // returns during that window, the OPMN stop object is cancelled as well.
      if (opmnStarting)
      {
        m_wizard.getStopOpmn().cancel();
      }
      // The timer is cancelled after the dialog returns. The dialog is then closed and disposed,
      // whether start-up finished or was cancelled.
      timer.cancel();
      m_startDialog.closeDialog(false);
      m_startDialog.dispose();
    }
    
    // at end of run, let the user go on
    setCanAdvance(true);
  }
}
