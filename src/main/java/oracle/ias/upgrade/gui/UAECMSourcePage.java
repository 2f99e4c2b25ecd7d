/*
 * Wizard page that asks for the content management source directory. On Next it validates the
 * directory, describes it as an IASHomeInfo and records both in the Environment. The page text,
 * error text and install type choose URM only when neither the UCM configuration flag nor the UCM
 * upgrade flag is set. On Next, validation runs on every click. The home info is then rebuilt, but
 * it is written to the Environment only when the path changed or the last examination failed.
 * Browse fills the field and validates without storing anything.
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
import oracle.ias.upgrade.IASHomeInfo;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeConstants;

public class UAECMSourcePage extends WizardPage
    implements WizardValidateListener, ActionListener {

    // Upgrade environment
    private Environment m_env;

    private JPanel m_contentPanel;
    private MultiLineLabel m_description;
    private JLabel m_sourcePathLbl;
    private JTextField m_sourcePath;
    private JButton m_sourcePathBrowse;
    /**
     * One directory-only chooser is reused, so it remembers the last folder browsed.
     */
    private JFileChooser m_sourcePathDialog;

    /**
     * Stays null until the first accepted Next, and is replaced with a new object on each later
     * accepted Next.
     */
    private IASHomeInfo m_sourceOracleHome = null;

    /**
     * Constructor
     */
    public UAECMSourcePage() {
        // The panel passed to the superclass is the one _doLayout fetches and refills.
        super(new JPanel());

        m_env = Environment.getEnvironment();
        m_sourcePathLbl = new JLabel();
        UAUtil.setMnemonic(m_sourcePathLbl, "WP_ECM_SOURCE_DIR_PATH");
        m_sourcePathLbl.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString("WP_ECM_SOURCE_DIR_PATH_ADA"));
        m_sourcePath    = new JTextField();
        m_sourcePath.setEditable(true);
        m_sourcePathLbl.setLabelFor(m_sourcePath);
        setInitialFocus(m_sourcePath);

        m_sourcePathBrowse = new JButton();
        UAUtil.setMnemonic(m_sourcePathBrowse, "WP_ECM_SOURCE_DIR_BROWSE");
        m_sourcePathBrowse.addActionListener(this);
        m_sourcePathDialog = new JFileChooser();
        m_sourcePathDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_ECM_SOURCE_DIR_BROWSE_TITLE"));
        m_sourcePathDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_ECM_SOURCE_LABEL"));
        setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_ECM_SOURCE_TITLE"));

        // Registers the page so that wizardValidatePage runs before the wizard leaves it.
        addWizardValidateListener(this);
    }

    /**
     * Check if anything we are interested in changed
     * 
     * @return true if something changed
     */
    private boolean somethingChanged() {

        // Testing the examination flag first forces the Environment to be updated again after a
        // failed examination, even with an unchanged path.
        if (!UAWizard.getInstance().isLastExamSucceeded())
            return true;
        // Exact string comparison against the stored source home; the path is trimmed before this
        // point.
        if (m_env.getSrcOracleHome().compareTo(m_sourcePath.getText()) != 0)
            return true;
        return false;
    }


    /**
     * Validate page state before showing next page
     * @param event
     */
    public void wizardValidatePage(WizardEvent event) {
        // The entered path is trimmed before it is validated.
        m_sourcePath.setText(m_sourcePath.getText().trim());
        // Validation runs on every Next, not only when the path changed. On failure nothing below
        // runs, so m_sourceOracleHome keeps its previous value.
        if (!_validateSource(event)) {
            return;
        }

        // A new info object is built each time, holding only the path; name, version and patch
        // version are set to empty strings.
        m_sourceOracleHome = new IASHomeInfo();
        m_sourceOracleHome.setHomePath(m_sourcePath.getText());
        m_sourceOracleHome.setHomeName("");
        m_sourceOracleHome.setHomeVersion("");
        m_sourceOracleHome.setHomePatchVersion("");
        
        // install type: 27 for URM, 26 for UCM
        if (!m_env.isUcmConfigUpgrade() && !m_env.isUCMUpgrade()) {
            m_sourceOracleHome.setInstallType(UpgradeConstants.URM_INSTALL);
        }
        else {
            m_sourceOracleHome.setInstallType(UpgradeConstants.UCM_INSTALL);
        }

        // When nothing changed, the info just built is kept only in the field, and the Environment
        // keeps its earlier value.
        if (somethingChanged()) {
            UAWizard.getInstance().setLastExamSucceeded(false);
            // Source home path and home info are written together, so they always describe the
            // same directory.
            m_env.setSrcOracleHome(m_sourcePath.getText());
            m_env.setSrcHomeInfo(m_sourceOracleHome);
        }
    }


    /**
     * Handle button click
     * @param e
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_sourcePathBrowse) {
            // show dialog
            int result = m_sourcePathDialog.showOpenDialog(UAWizard.getInstance().getWizardDialog());
            if (result == JFileChooser.APPROVE_OPTION) {
                // _validateSource does not trim, so the chosen path is trimmed here before it is
                // checked.
                m_sourcePath.setText(m_sourcePathDialog.getSelectedFile().getAbsolutePath());
                m_sourcePath.setText(m_sourcePath.getText().trim());
                // A null event means errors are reported but nothing is cancelled, and nothing is
                // stored until Next.
                _validateSource(null);
            }
        }
    }


    /**
     * Setup page layout
     */
    public void prepareData() {
        // The layout is rebuilt on every display because its text depends on the UCM flags.
        _doLayout();
    }


    /**
     * Format page layout
     */
    private void _doLayout() {
        String sourceDesc;
        // Chooses URM wording only when neither UCM flag is set; otherwise UCM wording.
        if (!m_env.isUcmConfigUpgrade() && !m_env.isUCMUpgrade())
            sourceDesc = ResourceBundleManager.getFrameworkString("WP_URM_SOURCE_DIR_ENTER");
        else
            sourceDesc = ResourceBundleManager.getFrameworkString("WP_UCM_SOURCE_DIR_ENTER");

        // A new description label is made per layout; the previous one is removed by removeAll
        // below.
        m_description = new MultiLineLabel(WordWrapper.getTextWrapper(), sourceDesc);
        
        m_contentPanel = (JPanel)getContent();
        m_contentPanel.removeAll();

        UALayout layout = new UALayout(m_contentPanel);
        layout.addDescription(m_description);
        layout.nextRow(m_sourcePathLbl, m_sourcePath, m_sourcePathBrowse);
        layout.addSpacer();

        // The accessible description follows the wording chosen above.
        this.setAccessibleDescription(sourceDesc);
        HelpUtils.setHelpID(m_contentPanel, "ua_ecm_spec_srcdir");

        // Re-validates the panel so Swing lays out the newly added children.
        m_contentPanel.validate();
    }


    /**
     * Validate ECM source directory
     * 
     * @param event wizard event generated when user clicked Next or null
     * @return true if given path is valid
     */
    private boolean _validateSource(WizardEvent event) {
        // Unlike the destination page, the text is not trimmed here; callers trim it before
        // calling this method.
        if (m_sourcePath.getText().length() == 0) { // no source directory specified 
            UAMultiLineLabel message;
            String title;
            
            // The message and the title use the same two-flag test as the page text.
            if (!m_env.isUcmConfigUpgrade() && !m_env.isUCMUpgrade()) {
                message = new UAMultiLineLabel(
                        ResourceBundleManager.getFrameworkString("ERROR_URM_SOURCE_DIR_REQUIRED"));
                title = ResourceBundleManager.getFrameworkString("WP_ERROR_URM_DIR_REQUIRED_TITLE");
            }
            else {
                message = new UAMultiLineLabel(
                        ResourceBundleManager.getFrameworkString("ERROR_UCM_SOURCE_DIR_REQUIRED"));
                title = ResourceBundleManager.getFrameworkString("WP_ERROR_UCM_DIR_REQUIRED_TITLE");
            }

            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), 
                                     message, 
                                     title,
                                     null);
            // Only the Next path passes an event, so only that path cancels the page change.
            if (event != null) {
                ((Cancelable) event).cancel();
            }
            return false;
        }

        // The event, which may be null, is passed on to CommandLineArgs.validateECMSource, whose
        // result decides whether the source is accepted.
        if (!CommandLineArgs.validateECMSource(event, m_sourcePath.getText())) {
            return false;
        }

        return true;
    }
}
