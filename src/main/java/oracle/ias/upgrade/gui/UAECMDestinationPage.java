/*
 * Wizard page that asks for the content management configuration (intradoc) directory, checks it
 * and records it in the Environment. Its description text and error text depend on whether a UCM
 * configuration upgrade is running, so prepareData rebuilds the layout every time the page is
 * shown. Browse fills the field and checks the choice without storing it. On Next, the path is
 * checked and stored with setIntradocDir only when it differs from the stored value or the last
 * examination failed. Further checks beyond emptiness are passed to
 * CommandLineArgs.validateECMDest.
 */
package oracle.ias.upgrade.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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
import oracle.ias.upgrade.ResourceBundleManager;

public class UAECMDestinationPage extends WizardPage
    implements WizardValidateListener, ActionListener {

    // Upgrade environment
    private Environment m_env;

    private JPanel       m_contentPanel;
    private MultiLineLabel m_dest;
    private JLabel       m_destPathLbl;
    private JTextField   m_destPath;
    private JButton      m_destBrowse;
    /**
     * A single directory-only chooser is kept, so each Browse opens where the previous one ended.
     */
    private JFileChooser m_destDialog;
    
    /**
     *
     * Constructor
     */
    public UAECMDestinationPage() {
        // The panel given to the superclass is the one _doLayout later fetches with getContent and
        // refills.
        super(new JPanel());
     
        m_env      = Environment.getEnvironment();
        m_destPathLbl = new JLabel();
        UAUtil.setMnemonic(m_destPathLbl, "WP_ECM_DEST_DIR_PATH");
        m_destPathLbl.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString("WP_ECM_DEST_DIR_PATH_ADA"));
        m_destPath    = new JTextField();
        m_destPath.setEditable(true);
        m_destPathLbl.setLabelFor(m_destPath);
        setInitialFocus(m_destPath);
        
        m_destBrowse = new JButton();
        UAUtil.setMnemonic(m_destBrowse, "WP_ECM_DEST_DIR_BROWSE");
        m_destBrowse.addActionListener(this);
        m_destDialog = new JFileChooser();
        m_destDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_ECM_DEST_DIR_BROWSE_TITLE"));
        m_destDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        
        setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_ECM_DEST_LABEL"));
        setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_ECM_DEST_TITLE"));
        
        // Registers the page so that wizardValidatePage runs before the wizard leaves it.
        addWizardValidateListener(this);
    }

    
    /**
     * Check if anything we are interested in changed
     * 
     * @return true if something changed
     */
    private boolean somethingChanged() {
        // The examination flag is tested first, so a failed examination forces validation whatever
        // the path is.
        if (!UAWizard.getInstance().isLastExamSucceeded())
            return true;
        // Exact string comparison: "/data/ucm" and "/data/ucm " would differ, which is why the
        // caller trims the text first.
        if (m_env.getIntradocDir().compareTo(m_destPath.getText()) != 0)
            return true;
        return false;
    }
    
    
    /**
     * Validate page state before showing next page
     * @param event
     */
    public void wizardValidatePage(WizardEvent event) {
        m_destPath.setText(m_destPath.getText().trim());
        if (somethingChanged()) {
            // The flag is cleared before validating, so a rejected path keeps forcing re-checks.
            UAWizard.getInstance().setLastExamSucceeded(false);
            if (!_validateIntradocDir(event)) {
                return;
            }
            // The path reaches the Environment only after _validateIntradocDir accepts it.
            m_env.setIntradocDir(m_destPath.getText());
        }
    }
    
    
    /**
     * Handle button click
     * @param e
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_destBrowse) {
            // show dialog
            int result = m_destDialog.showOpenDialog(UAWizard.getInstance().getWizardDialog());
            if (result == JFileChooser.APPROVE_OPTION) {
                m_destPath.setText(m_destDialog.getSelectedFile().getAbsolutePath());
                // A null event means errors are reported but nothing is cancelled, and the result
                // is not stored.
                _validateIntradocDir(null);
            }
        }
    }

    
    /**
     * Setup page layout
     */
    public void prepareData() {
        // The layout is rebuilt on every display because the description depends on the upgrade
        // mode, which may change between visits.
        _doLayout();
    }

    
    /**
     * Format page layout
     */
    private void _doLayout() {
        String desc;
        // A UCM configuration upgrade gets UCM wording; every other case gets URM wording.
        if (m_env.isUcmConfigUpgrade())
            desc = ResourceBundleManager.getFrameworkString("WP_UCM_DEST_DIR_ENTER");
        else
            desc = ResourceBundleManager.getFrameworkString("WP_URM_DEST_DIR_ENTER");
        
        // A new label is made on each layout, and the old one is dropped by removeAll below.
        m_dest = new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
        
        m_contentPanel = (JPanel)getContent();
        m_contentPanel.removeAll();

        UALayout layout = new UALayout(m_contentPanel);
        layout.addDescription(m_dest);
        layout.nextRow(m_destPathLbl, m_destPath, m_destBrowse);
        layout.addSpacer();

        // The accessible description is reset to match the text currently shown.
        this.setAccessibleDescription(desc);
        HelpUtils.setHelpID(m_contentPanel, "ua_ecm_spec_intradir");
        
        // Re-validates the panel so Swing lays out the freshly added children.
        m_contentPanel.validate();
    }

    
    /**
     * Validate ECM configuration directory
     * 
     * @param event wizard event generated when user clicked Next or null
     * @return true if given path is valid
     */
    private boolean _validateIntradocDir(WizardEvent event) {
        // Trimming here lets the Browse path and the Next path hand the same text to the checks.
        m_destPath.setText(m_destPath.getText().trim());
        
        if (m_destPath.getText().length() == 0) {       // no destination directory specified 
            UAMultiLineLabel message;
            String title;
            // The message and the dialog title follow the same UCM-configuration test used for the
            // page text.
            if (m_env.isUcmConfigUpgrade()) {
                message = new UAMultiLineLabel(
                        ResourceBundleManager.getFrameworkString("ERROR_UCM_DEST_DIR_REQUIRED"));
                title = ResourceBundleManager.getFrameworkString("WP_ERROR_UCM_DIR_REQUIRED_TITLE");
            }
            else {
                message = new UAMultiLineLabel(
                        ResourceBundleManager.getFrameworkString("ERROR_URM_DEST_DIR_REQUIRED"));
                title =  ResourceBundleManager.getFrameworkString("WP_ERROR_URM_DIR_REQUIRED_TITLE");
            }

            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), 
                                 message, 
                                 title, 
                                 null);
            if (event != null) {
                ((Cancelable) event).cancel();
            }
            return false;
        }
            
        // The event, which may be null, is passed on to CommandLineArgs.validateECMDest, and its
        // verdict is returned; this page shows no dialog of its own for that check.
        if (!CommandLineArgs.validateECMDest(event, m_destPath.getText())) {
            return false;
        }
        
        return true;
    }
}
