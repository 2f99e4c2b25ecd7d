package oracle.ias.update.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;

/**
 * 
 * Class for displaying the examine page.
 * 
 * Extends UAPage.
 *  
 */
public class UAExaminePage extends UAPage implements UADialog {
    
    private UAStatusTable m_table;
    private JPanel m_contentPanel;
    private UAControl m_control;
    private UAExamineThread m_worker;
    private JScrollPane m_tablePane;
    private UAAccessibleLabel m_accessibleLabel = new UAAccessibleLabel();

    /**
     * Constructor.
     */
    public UAExaminePage() {
        super( "WD_EXAMINING_COMPONENTS" );
        // UAControl.getInstance is safe here because the singleton is created when UAControl
        // loads.
        m_contentPanel = (JPanel)getContent();
        m_control = UAControl.getInstance();
        _init();
    }

    /**
     * Initializes the contents of the dialog.
     */
    private void _init() {
        HelpUtils.setHelpID( m_contentPanel, "psa_examine" );

        // setup panel layout
        GridBagLayout gridbag = new GridBagLayout();
        m_contentPanel.setLayout( gridbag );
        GridBagConstraints c = new GridBagConstraints();

        // first add items to the top of the panel
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;

        // description
        gridbag.setConstraints( m_description, c );
        m_contentPanel.add( m_description );

        // finish with the table
        c.gridy++;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets = new Insets(5, 0, 0, 0);
        m_table = new UAStatusTable();
        m_tablePane = new JScrollPane( m_table );
        m_tablePane.getHorizontalScrollBar().setFocusable(false);
        m_tablePane.getVerticalScrollBar().setFocusable(false);
        gridbag.setConstraints( m_tablePane, c );
        m_contentPanel.add( m_tablePane );
        m_table.getGrid().getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString("WD_EXAMINING_COMPONENTS_TABLE_NAME_ADA"));

        setContent( m_contentPanel );
        // The table receives this panel's component events, such as resizes.
        m_contentPanel.addComponentListener( m_table );
    } // init

    /**
     * Prepare the page for display. This method will be called each time the page is brought into
     * the display.
     */
    public void prepareData() {
        // Returning from the summary keeps earlier results; arriving from any other page reruns
        // the examines.
        if ( UAControl.getInstance().getPreviousUAPage() instanceof UASummaryPage ) {
            // we have come back from the summary screen, don't rerun
            // the examines, just let the user see the results.
            return;
        }
        m_description.setText( ResourceBundleManager.getFrameworkString( "WD_EXAMINING_COMPONENTS_DESC" ) );
        setAccessibleDescription( m_description.getText() );
        Options.getUpgradeProgress().setDialog( this );
        // Back and Next stay disabled until the worker thread posts finished() to the event
        // thread.
        setCanAdvance( false );
        setCanGoBack( false );

        // clear table for next use.
        m_table.rebuildPluginTable(false);
        
        // clear cancel state variables
        UAUtil.notifyCancelPending(false);
        UAUtil.notifyCanceled(false);
        UAUtil.notifyCancelingFinished(false);
        
        // launch the thread to do the work.
        m_worker = new UAExamineThread( this );
        // A fresh thread is started each time the page is shown.
        m_worker.start();
    } // prepareData

    /**
     * Called when the examines are finished. Set the page so the user can advance.
     */
    public void finished() {
        setCanAdvance( true );
        setCanGoBack( true );
    } // finished

    /**
     * Get the table model. This must be implemented so UAGuiWorker threads can update the page
     * during plugin execution.
     * 
     * @return the table model.
     */
    public ArrayTwoDModel getModel() {
        return m_table.getModel();
    } // getModel

    /**
     * Get the table. 
     * 
     * @return the table.
     */
    public SpreadTable getTable() {
        return m_table;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.bali.ewt.wizard.WizardListener#wizardValidatePage(oracle.bali.ewt.wizard.WizardEvent)
     */
    public void wizardValidatePage(WizardEvent e) {
        // need to implement this method, but we currently don't need to do anything.
    }

    protected boolean doCancel() {
        boolean exitWizard = false;
        // The pending flag is raised while the confirmation dialog is open.
        UAUtil.notifyCancelPending(true);
        exitWizard = UAMessageDialog.confirm(m_control.getWizardDialog(),
                ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT"),
                ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"),
                null, true);
        
        // if we have received a cancel, lock the dialog
        synchronized( this ) {
            // Clearing pending and setting canceled happen together under the page lock. The
            // user's choice goes back to HelpWizard.doCancel.
            UAUtil.notifyCancelPending(false);
            if (exitWizard)
                UAUtil.notifyCanceled(true);
        }
        return exitWizard;
    }


    /**
     * Set the text of the accessible label on the event thread.
     */
    public void readAccessibleStatement(final String statement) {
        SwingUtilities.invokeLater(new Runnable(){
            String tempStatement = statement;
            public void run() {
                m_accessibleLabel.setText(tempStatement);
            }
        });
    }
    
    /* (non-Javadoc)
     * @see oracle.ias.update.gui.UADialog#announceAccessibleStatus(int)
     */
    public void announceAccessibleStatus(int row) {
        // The spoken status comes from column 0 of the given row.
        String status = UAStatusTable.
            getAccessibleName(m_table.getGrid().getModel(), 0, row);
        readAccessibleStatement(status);
    }
    
}
