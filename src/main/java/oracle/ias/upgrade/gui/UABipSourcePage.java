/*
 * Wizard page where the user picks one of two source kinds, a repository directory or a data
 * template directory, and the choice is recorded in the shared Environment. The two radio buttons
 * sit in one ButtonGroup, and actionPerformed enables only the chosen row's label, field and
 * Browse button; each Browse button opens a directory-only chooser that fills its field. When the
 * wizard validates the page, wizardValidatePage needs a selection and a non-blank path, and it
 * cancels the event on any failure. On success it stores one directory, blanks the other and saves
 * an empty source home info. prepareData must run before the page is shown, because the content
 * panel is only filled there.
 */
package oracle.ias.upgrade.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.upgrade.CommandLineArgs;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.IASHomeInfo;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeConstants;

public class UABipSourcePage extends WizardPage implements WizardValidateListener,
        ActionListener
{
    /**
     * Process-wide environment from Environment.getEnvironment(); validation writes the chosen
     * directories and source home info into it.
     */
    private Environment   m_env;
    private JPanel                  m_contentPanel;
    /**
     * Makes the two radio buttons mutually exclusive; neither starts selected, so validation must
     * handle the case where nothing is chosen.
     */
    private ButtonGroup             group;
    private JRadioButton            m_bipRepositoryDirButton;
    private JLabel                  m_bipRepositoryDirLbl;
    private JTextField              m_bipRepositoryDir;
    private JButton                 m_bipRepositoryDirBrowse;
    private JFileChooser            m_bipRepositoryDirDialog;
    private JRadioButton            m_dataTemplateDirButton;
    private JLabel                  m_dataTemplateDirLbl;
    private JTextField              m_dataTemplateDir;
    private JButton                 m_dataTemplateDirBrowse;
    private JFileChooser            m_dataTemplateDirDialog;
    /**
     * Rebuilt on every successful validation and handed to the environment; before that it is
     * null.
     */
    private IASHomeInfo             m_sourceOracleHome = null;
    

    public UABipSourcePage()
    {
        // This panel becomes the page content that _doLayout later gets back through getContent
        // and casts to JPanel.
        super(new JPanel());
        m_env = Environment.getEnvironment();

        m_bipRepositoryDirButton = new JRadioButton();
        UAUtil.setMnemonic(m_bipRepositoryDirButton, "WP_BIP_REPOSITORY_DIR_BUTTON");
        m_bipRepositoryDirButton.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString("WP_BIP_REPOSITORY_DIR_BUTTON_ADA"));
        setInitialFocus(m_bipRepositoryDirButton);
        m_bipRepositoryDirLbl = new JLabel();
        UAUtil.setMnemonic(m_bipRepositoryDirLbl, "WP_BIP_REPOSITORY_DIR");
        m_bipRepositoryDirLbl.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString("WP_BIP_REPOSITORY_DIR_ADA"));

        m_bipRepositoryDir = new JTextField();
        m_bipRepositoryDir.setEditable(true);
        m_bipRepositoryDirLbl.setLabelFor(m_bipRepositoryDir);
        // Each row's label and field start disabled and are only enabled once the user picks that
        // row's radio button.
        m_bipRepositoryDirLbl.setEnabled(false);
        m_bipRepositoryDir.setEnabled(false);

        m_bipRepositoryDirBrowse = new JButton();
        UAUtil.setMnemonic(m_bipRepositoryDirBrowse, "WP_BIP_REPOSITORY_DIR_BROWSE");
        
        m_bipRepositoryDirDialog = new JFileChooser();
        m_bipRepositoryDirDialog.setDialogTitle(ResourceBundleManager.getFrameworkString(
                "WP_BIP_REPOSITORY_DIR_BROWSE_TITLE"));
        m_bipRepositoryDirDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        m_bipRepositoryDirBrowse.setEnabled(false);
        m_bipRepositoryDirDialog.setEnabled(false);

        
        m_dataTemplateDirButton = new JRadioButton();
        UAUtil.setMnemonic(m_dataTemplateDirButton, "WP_DATA_TEMPLATE_DIR_BUTTON");
        m_dataTemplateDirButton.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString("WP_DATA_TEMPLATE_DIR_BUTTON_ADA"));
        m_dataTemplateDirLbl = new JLabel();
        UAUtil.setMnemonic(m_dataTemplateDirLbl, "WP_DATA_TEMPLATEY_DIR");
        m_dataTemplateDirLbl.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString("WP_DATA_TEMPLATE_DIR_ADA"));
        m_dataTemplateDir = new JTextField();
        m_dataTemplateDir.setEditable(true);
        m_dataTemplateDirLbl.setLabelFor(m_dataTemplateDir);
        m_dataTemplateDirLbl.setEnabled(false);
        m_dataTemplateDir.setEnabled(false);

        m_dataTemplateDirBrowse = new JButton();
        UAUtil.setMnemonic(m_dataTemplateDirBrowse, "WP_DATA_TEMPLATE_DIR_BROWSE");

        m_dataTemplateDirDialog = new JFileChooser();
        m_dataTemplateDirDialog.setDialogTitle(ResourceBundleManager.getFrameworkString(
                "WP_DATA_TEMPLATE_DIR_BROWSE_TITLE"));
        m_dataTemplateDirDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        m_dataTemplateDirBrowse.setEnabled(false);
        m_dataTemplateDirDialog.setEnabled(false);
                
        group = new ButtonGroup();
        group.add(m_bipRepositoryDirButton);
        group.add(m_dataTemplateDirButton);
        
        // All four controls share this one listener; actionPerformed tells them apart by comparing
        // the event source by identity.
        m_bipRepositoryDirButton.addActionListener(this);
        m_bipRepositoryDirBrowse.addActionListener(this);
        m_dataTemplateDirButton.addActionListener(this);
        m_dataTemplateDirBrowse.addActionListener(this);
        
        setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_BIP_SOURCE_LABEL"));
        setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_BIP_SOURCE_TITLE"));

        
        // Registers the page as its own validator, so wizardValidatePage runs when the wizard
        // validates this page.
        addWizardValidateListener(this);        
    }
    
    public void wizardValidatePage(WizardEvent event)
    {
        Cancelable      wizardValidateEvent;
        UAMultiLineLabel    message;
        
        // Both can be unselected because the group starts empty; this check comes first so the
        // later branches can assume one button is on.
        if (!m_bipRepositoryDirButton.isSelected() && !m_dataTemplateDirButton.isSelected())
        {
            
            message = new UAMultiLineLabel(ResourceBundleManager
                                            .getFrameworkString("ERROR_BIP_OPTION_MISSING"));
            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                                     ResourceBundleManager.getFrameworkString("WP_ERROR_BIP_OPTION_MISSING_TITLE"),
                                     null);
            // Canceling the event keeps the wizard on this page; the cast assumes the wizard
            // passes an event that implements Cancelable.
            wizardValidateEvent = (Cancelable) event;
            wizardValidateEvent.cancel();
            return;
        }
        
        // Both fields are trimmed and written back, so a value like "  /data  " is saved as
        // "/data", and a field holding only spaces becomes empty and is caught by the length check
        // below.
        m_bipRepositoryDir.setText(m_bipRepositoryDir.getText().trim());
        m_dataTemplateDir.setText(m_dataTemplateDir.getText().trim());     
        
        if (m_bipRepositoryDirButton.isSelected())
        {
            // An empty path shows a critical dialog and stops; a non-empty one goes on to
            // validateBip.
            if (m_bipRepositoryDir.getText().length() == 0)
            {
                
                message = new UAMultiLineLabel(ResourceBundleManager
                                                .getFrameworkString("ERROR_BIP_REPOS_DIR_MISSING"));
                UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                                         ResourceBundleManager.getFrameworkString("WP_ERROR_BIP_REPOS_DIR_REQUIRED_TITLE"),
                                         null);
                
                wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
                return;
            }
            else if (!CommandLineArgs.validateBip(m_bipRepositoryDir.getText())) 
            {
                // When validateBip returns false the event is canceled with no dialog from this
                // method.
                wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
                return;
            }
            
            // Blanking the data template directory means only the chosen kind holds a path in the
            // environment, even if the other was set on an earlier pass through the page.
            m_env.setBipRepositoryDir(m_bipRepositoryDir.getText());
            m_env.setDataTemplateDir("");
        }
        
        // This is a separate if rather than an else, but the button group lets at most one branch
        // run.
        if (m_dataTemplateDirButton.isSelected())
        {
            if (m_dataTemplateDir.getText().length() == 0)
            {
                
                message = new UAMultiLineLabel(ResourceBundleManager
                                                .getFrameworkString("ERROR_DATA_TEMPLATE_DIR_MISSING"));
                UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                                         ResourceBundleManager.getFrameworkString("WP_ERROR_DATA_TEMPLATE_REQUIRED_TITLE"),
                                         null);
                
                wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
                return;
            }
            else if (!CommandLineArgs.validateBip(m_dataTemplateDir.getText())) 
            {
                // Same rule as the repository branch: a false result from validateBip cancels
                // without a dialog here.
                wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
                return;
            }
            
            // Mirrors the other branch: the repository directory is blanked so only the data
            // template path remains.
            m_env.setBipRepositoryDir("");
            m_env.setDataTemplateDir(m_dataTemplateDir.getText());
        }
        
        // Mark the last examination as not succeeded.
        UAWizard.getInstance().setLastExamSucceeded(false);   
        
        /*
         * Empty source home info carrying install type 28.
         */
        m_sourceOracleHome = new IASHomeInfo();
       
        // Path, name, version and patch version are all left blank; only the install type, set
        // next, carries meaning.
        m_sourceOracleHome.setHomePath("");
        m_sourceOracleHome.setHomeName("");
        m_sourceOracleHome.setHomeVersion("");
        m_sourceOracleHome.setHomePatchVersion("");
        m_sourceOracleHome.setInstallType(UpgradeConstants.BIP_INSTALL);
        // Replaces any source home info from an earlier validation, so going back and forward
        // through the page always leaves the latest one.
        m_env.setSrcHomeInfo(m_sourceOracleHome);
    }    
    
    
    public void actionPerformed(ActionEvent e)
    {
        // The event source is matched by reference against each control created in the
        // constructor.
        if (e.getSource() == m_bipRepositoryDirBrowse)
        {
            
            // The chooser is modal over the wizard dialog, and the code waits here until it
            // closes.
            int result = m_bipRepositoryDirDialog.showOpenDialog(UAWizard.getInstance()
                                                                .getWizardDialog());
            if (result == JFileChooser.APPROVE_OPTION)
            {
                // Only an approved choice changes the field; canceling the chooser leaves the
                // typed text as it was.
                m_bipRepositoryDir.setText(m_bipRepositoryDirDialog.getSelectedFile().getAbsolutePath());
                // The return value is not used here; the path is checked again when the page is
                // validated.
                CommandLineArgs.validateBip(m_bipRepositoryDir.getText());
            }
        } else if (e.getSource() == m_dataTemplateDirBrowse)
        {
            
            int result = m_dataTemplateDirDialog.showOpenDialog(UAWizard.getInstance()
                                                               .getWizardDialog());
            if (result == JFileChooser.APPROVE_OPTION)
            {
                // The absolute path of the chosen directory replaces whatever was in the data
                // template field.
                m_dataTemplateDir.setText(m_dataTemplateDirDialog.getSelectedFile().getAbsolutePath());
                CommandLineArgs.validateBip(m_dataTemplateDir.getText());
            }  
        } else if (e.getSource() == m_bipRepositoryDirButton)
        {
            // Enabling one row disables the other; text in the disabled row stays but is ignored
            // by validation, which only reads the selected branch.
            m_bipRepositoryDirLbl.setEnabled(true);
            m_bipRepositoryDir.setEnabled(true);
            m_bipRepositoryDirBrowse.setEnabled(true);
            m_dataTemplateDirLbl.setEnabled(false);
            m_dataTemplateDir.setEnabled(false);
            m_dataTemplateDirBrowse.setEnabled(false);        
        } else if (e.getSource() == m_dataTemplateDirButton)
        {
            // Mirror of the branch above, making the data template row the only editable one.
            m_bipRepositoryDirLbl.setEnabled(false);
            m_bipRepositoryDir.setEnabled(false);
            m_bipRepositoryDirBrowse.setEnabled(false);
            m_dataTemplateDirLbl.setEnabled(true);
            m_dataTemplateDir.setEnabled(true);
            m_dataTemplateDirBrowse.setEnabled(true);        
        }
    }
   
    
    /**
     * Builds the page layout; _doLayout clears the panel first, so calling this more than once
     * does not add the components twice.
     */
    public void prepareData()
    {
        // Complete the layout of the page.
        _doLayout();
    }
    
    /**
     * Layout all GUI components.
     */

    private void _doLayout()
    {
        
        // Returns the JPanel given to the superclass constructor.
        m_contentPanel = (JPanel) getContent();
        // Removes every component first, so a repeated layout starts from an empty panel.
        m_contentPanel.removeAll();
        UALayout layout = new UALayout(m_contentPanel);
        
        layout.addDescription(m_bipRepositoryDirButton);
        // Rows use 10 pixels of spacing within a group and 20 between the two groups, so each
        // radio button visually owns the row below it.
        layout.setRowSpacing(10);
        layout.nextRow(m_bipRepositoryDirLbl, m_bipRepositoryDir, m_bipRepositoryDirBrowse);
        layout.setRowSpacing(20);
        layout.addDescription(m_dataTemplateDirButton);
        layout.setRowSpacing(10);
        layout.nextRow(m_dataTemplateDirLbl, m_dataTemplateDir, m_dataTemplateDirBrowse);
        layout.addSpacer();
        // Links the panel to the help topic "ua_bip_spec_src" for context help.
        HelpUtils.setHelpID( m_contentPanel, "ua_bip_spec_src" );
        
        // Revalidates the panel so the components added above are laid out.
        m_contentPanel.validate();
    }
}
