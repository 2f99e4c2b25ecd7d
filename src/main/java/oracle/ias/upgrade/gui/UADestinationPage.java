/*
 * Wizard page that asks for the destination instance directory, checks it and records it in the
 * shared Environment. prepareData builds the layout only when the command type differs from the
 * one last laid out. The Browse button fills the field from a directory chooser and checks the
 * choice at once, but does not store it. On Next, wizardValidatePage re-checks and stores the path
 * only when it changed or the last examination failed. Unless WLS is needed, it then runs the
 * wizard's readiness examination, and for IM upgrades it adjusts the WLS and OID pages.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.upgrade.CommandLineArgs;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeSupport;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * The class creates a Wizard page used specify destination instance
 */
public class UADestinationPage extends WizardPage
    implements WizardValidateListener, ActionListener {

    // Upgrade environment
    private Environment m_env;
    
    // Logger
    private Logger m_logger;
    
    private UpgradeSupport m_support;
  
    private JPanel m_contentPanel;
    private MultiLineLabel m_destInstance;
    private JLabel m_destInstancePathLbl;
    private JTextField m_destInstancePath;
    private JButton m_destInstanceBrowse;
    /**
     * One chooser instance is reused for every click, so it reopens in the folder last browsed,
     * and it only lets the user pick directories.
     */
    private JFileChooser m_destInstanceDialog;
    

    // upgrade type the layout was last built for
    private Environment.Command m_prevUpgradeType = Environment.Command.NONE;
  
 
    /**
     * Constructor
     */
    public UADestinationPage() {
        // The panel handed to the superclass is fetched again with getContent and refilled by
        // _doLayout.
        super(new JPanel());
      
        m_env    = Environment.getEnvironment();
        m_logger = LoggingManager.getLogger();
        m_support = new UpgradeSupport();
        
        // The same resource text also becomes the page's accessible description at the end of the
        // constructor.
        m_destInstance = new MultiLineLabel(WordWrapper.getTextWrapper(),
                    ResourceBundleManager.getFrameworkString("WP_DEST_INSTANCE_ENTER"));
        m_destInstancePathLbl = new JLabel();
        UAUtil.setMnemonic(m_destInstancePathLbl, "WP_DEST_INSTANCE_INSTANCE_PATH");
        m_destInstancePathLbl.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString("WP_DEST_INSTANCE_INSTANCE_PATH_ADA"));
        m_destInstancePath    = new JTextField();
        m_destInstancePath.setEditable(true);
        m_destInstancePathLbl.setLabelFor(m_destInstancePath);
        setInitialFocus(m_destInstancePath);
        
        m_destInstanceBrowse = new JButton();
        UAUtil.setMnemonic(m_destInstanceBrowse, "WP_DEST_INSTANCE_INSTANCE_BROWSE");
        // The page handles its own button clicks in actionPerformed.
        m_destInstanceBrowse.addActionListener(this);
        m_destInstanceDialog = new JFileChooser();
        m_destInstanceDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_DEST_INSTANCE_BROWSE_TITLE"));
        m_destInstanceDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_DESTINATION_LABEL"));
        setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_DESTINATION_TITLE"));
        setAccessibleDescription(
                ResourceBundleManager.getFrameworkString("WP_DEST_INSTANCE_ENTER"));
        
        // Registers the page so that wizardValidatePage runs before the wizard moves past it.
        addWizardValidateListener(this);
    }

    
    /**
     * Check if anything we are interested in changed
     * 
     * @return true if something changed
     */
    private boolean somethingChanged() {      
        // A null stored home means no path has been accepted yet, so it counts as a change. This
        // test must come first, because the next line calls compareTo on the stored value.
        if (m_env.getDestInstanceHome() == null)
            return true;
        // This is an exact string comparison. For example, a stored "/u01/inst" and a typed
        // "/u01/inst/" count as different, which forces a new validation.
        if (m_env.getDestInstanceHome().compareTo(m_destInstancePath.getText()) != 0)
            return true;
        // A failed earlier examination forces validation again, even when the path is unchanged.
        if (!UAWizard.getInstance().isLastExamSucceeded()) 
            return true;
        return false;
    }
    
    
    /**
     * Validate page state before showing next page
     * @param event
     */
    public void wizardValidatePage(WizardEvent event) {
        // Trimming first keeps stray spaces from counting as a change and keeps them out of the
        // stored value.
        m_destInstancePath.setText(m_destInstancePath.getText().trim());
        if (somethingChanged()) {
            // Clearing the flag before validating means a rejected path leaves it false, so the
            // next Next re-checks.
            UAWizard.getInstance().setLastExamSucceeded(false);
            // On failure _validateInstance has already shown the error and cancelled the event.
            if (!_validateInstance(event)) {
                return;
            }
            // The Environment receives the path only after all three checks pass.
            m_env.setDestInstanceHome(m_destInstancePath.getText());
        }

        // The readiness examination runs here only when no WLS is needed.
        if (!m_env.isWlsNeeded()) {
            // The wait cursor covers the examination and is reset on both the failure and success
            // paths.
            UAWizard.getInstance().getWizardDialog().setCursor(
                        Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (!UAWizard.getInstance().isReadyToExamine(event)) {
                UAWizard.getInstance().getWizardDialog().setCursor(
                            Cursor.getDefaultCursor());
                // Clearing the stored home makes somethingChanged return true on the next Next, so
                // the path is validated again from scratch.
                m_env.setDestInstanceHome(null);;
                ((Cancelable) event).cancel();
                return;
            }
            UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
        }
                
        // For IM upgrades the WLS page is adjusted first, and isWlsNeeded is read again afterwards
        // to decide whether the OID page is adjusted too.
        if (m_env.isIMUpgrade()) {
            UAWizard wiz = UAWizard.getInstance();
            wiz.adjustWlsPage();
            if (!m_env.isWlsNeeded()) {
                wiz.adjustOIDPage();
            }
        }
    }
    
    
    /**
     * Handle button click
     * @param e
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_destInstanceBrowse) {
            // show dialog
            int result = m_destInstanceDialog.showOpenDialog(
                            UAWizard.getInstance().getWizardDialog());
            // Cancel or an error in the chooser leaves the field unchanged.
            if (result == JFileChooser.APPROVE_OPTION) {
                m_destInstancePath.setText(
                    m_destInstanceDialog.getSelectedFile().getAbsolutePath());
                // A null event lets validation show its error dialog without cancelling anything.
                // The result is ignored, and nothing is stored until Next.
                _validateInstance(null);
            }
        }
    }

    
    /**
     * Setup page layout
     */
    public void prepareData() {
        // Enum constants are compared by identity, so a rebuild happens only when the command type
        // changes.
        if (m_prevUpgradeType != m_env.getCommandType()) {
            _doLayout();
            m_prevUpgradeType = m_env.getCommandType();
        }
    }
    

    /**
     * Format page layout
     */
    private void _doLayout() {
        m_contentPanel = (JPanel)getContent();
        // Clearing the panel first stops repeated layouts from adding the same reused components
        // twice.
        m_contentPanel.removeAll();

        UALayout layout = new UALayout(m_contentPanel);
        layout.addDescription(m_destInstance);
        layout.nextRow(m_destInstancePathLbl, m_destInstancePath, m_destInstanceBrowse);
        layout.addSpacer();

        HelpUtils.setHelpID(m_contentPanel, "ua_dest_instance");
                
        // Validating the panel makes Swing lay it out again after its children were replaced.
        m_contentPanel.validate();
    }

    
    /**
     * Runs three checks in order on the trimmed path: it must not be empty, it must parse with
     * CommandLineArgs.parseInstanceHome, and it must pass UpgradeSupport.validateDestInstanceHome.
     * The first failure shows a critical dialog, cancels the event if one was given, and returns
     * false.
     */
    private boolean _validateInstance(WizardEvent event) {
        m_destInstancePath.setText(m_destInstancePath.getText().trim());
        if (m_destInstancePath.getText().length() == 0) {       // no destination instance directory specified 
            UAMultiLineLabel message = new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString("ERROR_DEST_INSTANCE_DIR_REQUIRED"));
            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), 
                                 message, 
                                 ResourceBundleManager.getFrameworkString("WP_ERROR_INSTANCE_DIR_REQUIRED_TITLE"),
                                 null);
            if (event != null) {
                ((Cancelable) event).cancel();
            }
            return false;
        }
        
        try {   // parse instance home
            // The parse result is discarded; only a thrown InvalidCommandLineException matters.
            CommandLineArgs.parseInstanceHome(m_destInstancePath.getText());
        } 
        catch (InvalidCommandLineException ex) {
            // The dialog shows the exception's own localized text under the "invalid instance dir"
            // title.
            UAMultiLineLabel message = new UAMultiLineLabel(ex.getLocalizedMessage());
            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), 
                                    message, 
                                    ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_INSTANCE_DIR_TITLE"),
                                    null);
            if (event != null) {
                ((Cancelable) event).cancel();
            }
            return false;
        }
        
        try {
            UpgradeSupport.validateDestInstanceHome(m_destInstancePath.getText());
        }
        catch (UpgradeException ex) {
            UAMultiLineLabel message = new UAMultiLineLabel(ex.getLocalizedMessage());
            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), 
                                    message, 
                                    ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_INSTANCE_DIR_TITLE"),
                                    null);
            if (event != null) {
                ((Cancelable) event).cancel();
            }
            return false;
        }
        return true;
    }
}
