/*
 * Wizard page that runs the upgrade and shows its progress. prepareData resets the progress bar
 * and the cancel flags, rebuilds the status table rows, then starts a daemon UAMonitorThread and a
 * UAUpgradeThread. When UpgradeDriver.doUpgrades returns, the worker calls finished, which marks
 * the upgrade stopped and, on the Swing event thread, fills the bar and enables advancing.
 * m_upgradeStopped is shared between these threads; it is set inside synchronized(this), the same
 * lock doCancel holds while it applies a confirmed cancel.
 */
package oracle.ias.update.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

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
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;

public class UAUpgradePage extends UAPage
    implements UADialog
{
    private UAStatusTable        m_table            = null;
    private UAControl            m_control;
    private UAUpgradeThread      m_worker           = null;
    private JProgressBar         m_progressBar;
    private JTextArea            m_progressBarStatus;
    private JPanel               m_contentPanel;
    private JScrollPane          m_scrollPane;
    /**
     * Set when the upgrade finishes or the user confirms a cancel. It is volatile so any thread
     * can read it without taking the page lock.
     */
    private volatile boolean     m_upgradeStopped   = false;
    /**
     * Label used to pass status text to accessibility tools. Its text is only ever set on the
     * Swing event thread.
     */
    private UAAccessibleLabel    m_accessibleLabel  = new UAAccessibleLabel();
    JLabel m_description;
    
    /**
     * Unlike the summary page, the layout is built once here. prepareData only refreshes its texts
     * and contents.
     */
    public UAUpgradePage()
    {
        super("WIZARD_PAGE_PROCESS");

        m_contentPanel = (JPanel)getContent();
        m_control = UAControl.getInstance();

        _init();
    }

    /**
     * Lays out four rows in a single column: description, progress bar, status text and the
     * table's scroll pane. Only the scroll pane row has nonzero weights, so it takes the extra
     * space.
     */
    private void _init()
    {
        GridBagLayout gridbag = new GridBagLayout();
        m_contentPanel.setLayout(gridbag);

        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;

        m_description = new JLabel(ResourceBundleManager.getFrameworkString("WD_UC_DESCRIPTION"));
        gridbag.setConstraints(m_description,c);

        m_contentPanel.add(m_description);

        // This range is replaced in prepareData, which sets the maximum from the table's row
        // count.
        m_progressBar = new JProgressBar(0,100);
        m_progressBar.setValue(0);
        m_progressBar.setStringPainted(true);
        c.gridy++;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets = new java.awt.Insets (10,0,0,0);
        c.fill    = GridBagConstraints.HORIZONTAL;
        gridbag.setConstraints(m_progressBar,c);

        m_contentPanel.add(m_progressBar);

        m_progressBarStatus = new JTextArea();
        m_progressBarStatus.setLineWrap(true);
        m_progressBarStatus.setWrapStyleWord(true);
        m_progressBarStatus.setEditable(false);
        m_progressBarStatus.setBorder(BorderFactory.createEmptyBorder());
        m_progressBarStatus.setBackground(UAControl.LAF_COLOR);

        c.gridy++;
        c.insets = new java.awt.Insets (5,0,0,0);
        gridbag.setConstraints(m_progressBarStatus,c);

        m_contentPanel.add(m_progressBarStatus);

        c.gridy++;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets = new java.awt.Insets (5,0,0,0);

        m_table = new UAStatusTable();
        
        m_table.getGrid().getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WD_UC_TABLE_NAME_ADA"));

        m_scrollPane = new JScrollPane(m_table);
        // Scroll bars are kept out of the focus order, so tabbing reaches the table instead of its
        // scroll bars.
        m_scrollPane.getHorizontalScrollBar().setFocusable(false);
        m_scrollPane.getVerticalScrollBar().setFocusable(false);
        gridbag.setConstraints(m_scrollPane,c);

        m_contentPanel.add(m_scrollPane);

        setContent(m_contentPanel);

        // Registering the table as a component listener lets it react when the scroll pane is
        // resized or shown.
        m_scrollPane.addComponentListener(m_table);
    }


    public ArrayTwoDModel getModel()
    {
        return m_table.getModel();
    }

    public SpreadTable getTable()
    {
        return m_table;
    }

    /**
      * Method to process the cancellation of the wizard.
      */
    protected boolean doCancel()
    {
        // A cancel is marked pending while the confirmation dialog is open. The flag is cleared
        // again at the end, whatever the answer.
        UAUtil.notifyCancelPending( true );
        
        boolean exitWizard = false;

        // A different message key is used while the upgrade still runs and canceling hasn't
        // finished than after the work has stopped.
        if(!isUpgradeStopped() && !UAUtil.isCancelingFinished())
        {
            exitWizard = UAMessageDialog.confirm(m_wizard.getWizardDialog(),
             ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT2"),
             ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"),
             "psa_confirm_cancel", true);
        }
        else
        {
            exitWizard = UAMessageDialog.confirm(m_wizard.getWizardDialog(),
             ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT"),
             ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"),                
             "psa_confirm_cancel", true);
        }
        // The confirmed cancel is applied under the page lock that finished also takes. This keeps
        // stopping, the canceled flag and the switch to the canceling display from interleaving
        // with finished.
        synchronized( this )
        {
            if( exitWizard )
            {
                setUpgradeStopped();
                UAUtil.notifyCanceled( true );
                canceling();
            }
        }

        UAUtil.notifyCancelPending( false );
        return exitWizard;
    }

    /**
     * The value is in the units of getProgressBarMax, not a percentage.
     */
    void updateProgress(int value,String statusLabel)
    {
        m_progressBar.setValue(value);
        m_progressBarStatus.setText(statusLabel);
    }

    boolean isUpgradeStopped()
    {
        return m_upgradeStopped;
    }

    void setUpgradeStopped()
    {
        m_upgradeStopped = true;
    }

    /**
     * Switches the page into its canceling state: new title and description, an indeterminate bar
     * with canceling text, and the table marked as cancelled.
     */
    public void canceling()
    {
        setPageTitle(ResourceBundleManager.getFrameworkString("WD_UC_CANCELING_TITLE"));
        m_description.setText(ResourceBundleManager.getFrameworkString("WD_UC_CANCELING_DESCRIPTION"));
        m_progressBar.setIndeterminate(true);
        m_progressBar.setString(ResourceBundleManager.getFrameworkString("WD_UC_CANCELING_PROGRESS"));
        super.setAccessibleDescription(ResourceBundleManager.getFrameworkString("WD_UC_CANCELING_DESCRIPTION"));
        m_table.setCancelled();
    }

    /**
     * The text is copied to a final local so the Runnable can capture it. The label update is
     * deferred to the Swing event thread so this method can be called from any thread.
     */
    public void readAccessibleStatement(String statement)
    {
        final String tempStatement = statement;
        
        SwingUtilities.invokeLater( 
            new Runnable()
                {
                    public void run()
                    {
                        m_accessibleLabel.setText(tempStatement);
                    }
                }
        );
    }

    /**
     * Announces the accessible name of column 0 of the given table row.
     */
    public void announceAccessibleStatus(int row)
    {
        String status = UAStatusTable.getAccessibleName
            ( m_table.getGrid().getModel(), 
              0, 
              row );
        readAccessibleStatement(status);
    }

    public void prepareData()
    {
        m_description.setText(ResourceBundleManager.getFrameworkString("WD_UC_DESCRIPTION"));
        setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_PROCESS_TITLE"));
        super.setAccessibleDescription(m_description.getText());
        m_table.getGrid().getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WD_UC_TABLE_NAME_ADA"));
        HelpUtils.setHelpID(m_contentPanel,"psa_progress");

        // The table must be rebuilt before the maximum is set, because the maximum depends on its
        // row count.
        m_table.rebuildPluginTable(false);

        // each row contributes 100 progress units
        m_progressBar.setMaximum(
            m_table.getModel().getRowCount() * Options.PLUGIN_PROGRESS_COUNT);

        m_progressBar.setValue(0);

        // All three cancel flags are cleared before the threads start, so a cancel left over from
        // an earlier pass can't affect this run.
        UAUtil.notifyCancelPending( false );
        UAUtil.notifyCanceled( false );
        UAUtil.notifyCancelingFinished( false );
        
        // The page is registered with the upgrade progress before the monitor starts.
        Options.getUpgradeProgress().setDialog(this);
        UAMonitorThread monitor = new UAMonitorThread(this);
        // The monitor is a daemon so it won't keep the JVM alive. The worker is not, so it runs to
        // completion.
        monitor.setDaemon( true );
        monitor.start();

        m_worker = new UAUpgradeThread(this);
        m_worker.start();
    }

    /**
     * After prepareData this is the row count times Options.PLUGIN_PROGRESS_COUNT; for example,
     * three rows give three times that constant.
     */
    public int getProgressBarMax()
    {
        return m_progressBar.getMaximum();
    }

    

    /**
     * Called from the worker thread. The stop flag is set at once under the page lock, while the
     * Swing updates are posted to the event thread and take the same lock there.
     */
    public void finished()
    {
        synchronized( this )
        {
            setUpgradeStopped();
        }

        SwingUtilities.invokeLater(
            new Runnable()
                {
                    public void run()
                    {
                        synchronized( UAUpgradePage.this )
                        {
                            m_progressBar.setValue(m_progressBar.getMaximum());

                            String text= ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_FINISH");
                            m_progressBarStatus.setText(text);

                            Options.getUpgradeProgress().setCurrentStatusLabel(text);
                            UAUpgradePage.super.setAccessibleDescription(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_FINISH"));
                            // Advancing is enabled only here, after the bar is filled and the
                            // finish text is shown.
                            setCanAdvance(true);
                        }
                    }
                }
        );
    }

    /**
     * Leaving this page needs no checks, so validation does nothing.
     */
    public void wizardValidatePage( WizardEvent e )
    {

    }
}
