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

/**
 * @brief This uses an edit box and browse button to select the Oracle Home or
 *        other data for the source install.
 */
public class UAOIMSourcePage extends WizardPage implements WizardValidateListener,
                                                           ActionListener
{
  private Environment m_env;
  private JPanel      m_contentPanel;

  private MultiLineLabel m_description;

  private JLabel      m_OIMSourcePathLbl;
  private JTextField  m_OIMSourcePath;
  private JButton     m_OIMSourcePathBrowse;
  private JFileChooser m_OIMSourcePathDialog;
  
  /**
   * Rebuilt on every successful validation; it is stored only when somethingChanged reports a
   * change.
   */
  private IASHomeInfo m_sourceOracleHome = null;

  /**
   * Starting at NONE makes the first prepareData lay out the page, unless the command type is
   * still NONE. The constructor never calls _doLayout, so the panel stays empty until then.
   */
  private Environment.Command  m_prevUpgradeType = Environment.Command.NONE;

  /**
   * Constructor of UAOIMSourcePage. Init the page, nested controls.
   */
  public UAOIMSourcePage()
  {
    super(new JPanel());
    m_env = Environment.getEnvironment();
 
    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                    ResourceBundleManager.getFrameworkString("WP_OIM_DIR_ENTER"));   
 
    m_OIMSourcePathLbl = new JLabel();
    UAUtil.setMnemonic(m_OIMSourcePathLbl, "WP_OIM_DIR_PATH");
    m_OIMSourcePathLbl.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OIM_DIR_PATH_ADA"));
    m_OIMSourcePath = new JTextField();
    m_OIMSourcePath.setEditable(true);
    m_OIMSourcePathLbl.setLabelFor(m_OIMSourcePath);
    setInitialFocus(m_OIMSourcePath);

    m_OIMSourcePathBrowse = new JButton();
    UAUtil.setMnemonic(m_OIMSourcePathBrowse, "WP_OIM_DIR_BROWSE");
    m_OIMSourcePathBrowse.addActionListener(this);
    
    m_OIMSourcePathDialog = new JFileChooser();   
    m_OIMSourcePathDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_OIM_DIR_BROWSE_TITLE"));
    m_OIMSourcePathDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    
    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_OIM_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_OIM_TITLE"));
    setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_OIM_DIR_ENTER"));

    addWizardValidateListener(this);
  }

  /**
   * This is true when the last exam did not succeed or the entered path differs from the stored
   * source home. Either case forces the exam to run again.
   */
  private boolean somethingChanged() {
    if (UAWizard.getInstance().isLastExamSucceeded() == false)
      return true;
    if (m_env.getSrcOracleHome().compareTo(m_OIMSourcePath.getText()) != 0) 
      return true;
    return false;
  }
  public void wizardValidatePage(final WizardEvent event)
  {
    // The entered path is trimmed before it is validated.
    m_OIMSourcePath.setText(m_OIMSourcePath.getText().trim());
    // On failure the stored source home and home info are left untouched.
    if (!_validateOIMSource(event))
    {
      return;
    }

    m_sourceOracleHome = new IASHomeInfo();
    m_sourceOracleHome.setHomePath(m_OIMSourcePath.getText());
    m_sourceOracleHome.setHomeName("");
    m_sourceOracleHome.setHomeVersion("");
    m_sourceOracleHome.setHomePatchVersion("");
    m_sourceOracleHome.setInstallType(UpgradeConstants.OIM_INSTALL);

    // When nothing changed, the IASHomeInfo built above is discarded and the earlier one stays in
    // the environment.
    if (somethingChanged()) {
      // Clearing the flag makes the exam run again for the new path.
      UAWizard.getInstance().setLastExamSucceeded(false);
      m_env.setSrcOracleHome(m_OIMSourcePath.getText());
      m_env.setSrcHomeInfo(m_sourceOracleHome);
    }
  }

  /**
   * Action performed for dialog components
   *
   * @param e - ActionEvent.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_OIMSourcePathBrowse)
    {
      int result = m_OIMSourcePathDialog.showOpenDialog(UAWizard.getInstance().
                                           getWizardDialog());
      if (result == JFileChooser.APPROVE_OPTION)
      {
      	m_OIMSourcePath.setText(m_OIMSourcePath.getText().trim());
        m_OIMSourcePath.setText(m_OIMSourcePathDialog.getSelectedFile()
                               .getAbsolutePath());
        // A null event means errors are only shown in a dialog; nothing is cancelled, and the
        // result is ignored.
        _validateOIMSource(null);
      }
    }
  }
  
  /**
  * prepareData, redoes the layout when the command type has changed.
  */
  public void prepareData(){
  // check to see if we need to redo the GUI.
    if (m_prevUpgradeType != m_env.getCommandType()) {
      // The command type is only recorded after the layout is rebuilt, so the next prepareData
      // with the same type does nothing.
      _doLayout();
      m_prevUpgradeType = m_env.getCommandType();
    }  
  }
  
  private void _doLayout()
  {   
    m_contentPanel = (JPanel) getContent();
    // Cleared first so that rebuilding after a command type change does not add the rows a second
    // time.
    m_contentPanel.removeAll();
  
    // setup a layout to assist with the arrangement of components.
    UALayout layout = new UALayout(m_contentPanel);   
    layout.addDescription(m_description);
    layout.nextRow(m_OIMSourcePathLbl, m_OIMSourcePath, m_OIMSourcePathBrowse);
    layout.addSpacer();
   // set contextual help id
    HelpUtils.setHelpID(m_contentPanel,"oim_srcdetails");
     
    m_contentPanel.validate(); 
  }
  
  /**
   * Validates the Dir field for OIM.
   *
   * @return True if the OIM path is a valid path
   */
  private boolean _validateOIMSource(WizardEvent event)
  {
    // Ensure that the upgrade source has been specified
    if (m_OIMSourcePath.getText().length() == 0)
    { 
        // Only an empty string is rejected here. The path is not trimmed here; wizardValidatePage
        // trims it before calling this method.
        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_OIM_DIR_REQUIRED"));         
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                                 message, 
                                 ResourceBundleManager.getFrameworkString("WP_ERROR_OIM_DIR_REQUIRED_TITLE"),
                                 null);      
      
      // The event is null when this is called from the Browse button.
      if (event != null)
      {
        Cancelable wizardValidateEvent = ((Cancelable)event);
        wizardValidateEvent.cancel();
      }
      return false;
    }
    
    // The event is passed on unchanged, including null from the Browse path.
    if (!CommandLineArgs.validateOIMSource(event, m_OIMSourcePath.getText()))
      return false;

    return true;
  }
}
