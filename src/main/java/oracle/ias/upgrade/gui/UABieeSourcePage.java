/*
 * Collects the sources for a BIEE upgrade: an RPD repository file with its admin login and a new
 * file password, a web catalog directory with its deliveries directory, or both. A checkbox gates
 * each section, and itemStateChanged enables or disables that section's controls and clears its
 * values in the shared Environment when it is unchecked. The browse buttons fill a field from a
 * file chooser and validate it at once, and choosing a catalog directory can pre-fill the
 * deliveries path. wizardValidatePage trims the input and checks it in a fixed order, cancelling
 * the wizard event on the first failure. When every check passes and the input differs from what
 * Environment holds, it resets the source home info and copies the input into Environment.
 * prepareData rebuilds the page layout from the components made in the constructor.
 */
package oracle.ias.upgrade.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.CommandLineArgs;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.IASHomeInfo;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.PasswordValidate;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeConstants;
import oracle.ias.upgrade.UpgradeLogger;
import oracle.ias.upgrade.config.oraclebi.OracleBIConfigUpgrade;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * The page is its own listener: it handles wizard validation of itself, clicks on the three browse
 * buttons, Enter in the catalog directory field, and state changes of both checkboxes.
 */
public class UABieeSourcePage extends WizardPage implements
                                                WizardValidateListener, 
                                                ActionListener,
                                                ItemListener
{
  /**
   * Shared Environment singleton. somethingChanged compares the fields against it,
   * wizardValidatePage writes accepted input into it, and itemStateChanged clears a section in it
   * when that section's checkbox is unchecked.
   */
  private Environment m_env = null;

  private JPanel m_contentPanel = null;
  private JCheckBox m_rpdCheckBox  = null;
  private MultiLineLabel m_rpdFileDescription1   = null;
  private JLabel m_rpdFileLabel  = null;
  private JTextField m_rpdFile  = null;
  private JButton m_rpdFileBrowse = null;
  private JFileChooser m_rpdFileDialog  = null;
  private JLabel m_rpdAdminUserLabel  = null;
  private JTextField m_rpdAdminUser  = null;
  private JLabel m_rpdAdminPassLabel  = null;
  private JPasswordField m_rpdAdminPass  = null;
  private MultiLineLabel m_rpdFileDescription2  = null;
  private JLabel m_rpdFilePassLabel   = null;
  private JPasswordField m_rpdFilePass  = null;
  private JLabel m_rpdFileConfPassLabel = null;
  private JPasswordField m_rpdFileConfPass = null;

  private JCheckBox m_webCatCheckBox = null;
  private JLabel m_webCatDirLbl = null;
  private JTextField m_webCatDir = null;
  private JButton m_webCatDirBrowse = null;
  private JFileChooser m_webCatDirDialog = null;
  private JLabel m_webCatDeliveryLbl = null;
  private JTextField m_webCatDelivery = null;
  private JButton m_webCatDeliveryBrowse = null;
  private JFileChooser m_webCatDeliveryDialog = null;

  /**
   * Replaced with a fresh, blank BIEE_INSTALL home record each time validated input differs from
   * what Environment holds, and then handed to Environment as the source home.
   */
  private IASHomeInfo m_sourceOracleHome = null;

  
  /**
   * Every control except the two checkboxes starts disabled because both checkboxes start
   * unselected. Only itemStateChanged enables them, so the initial enabled states must stay in
   * step with the initial checkbox states.
   */
  public UABieeSourcePage() {
    super(new JPanel());
    
    m_env = Environment.getEnvironment();
    
    m_rpdCheckBox = new JCheckBox();
    UAUtil.setMnemonic(m_rpdCheckBox, "WP_BIEE_RPD_FILE_CHECKBOX");
    m_rpdCheckBox.setSelected(false);
    setInitialFocus(m_rpdCheckBox);
    m_rpdFileDescription1 = new MultiLineLabel(WordWrapper.getTextWrapper(),
      ResourceBundleManager.getFrameworkString("WP_BIEE_RPD_FILE_DESC1"));
    m_rpdFileDescription1.setEnabled(false);
    m_rpdFileLabel = new JLabel();
    UAUtil.setMnemonic(m_rpdFileLabel, "WP_BIEE_RPD_FILE_PATH");
    m_rpdFileLabel.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_BIEE_RPD_FILE_PATH_ADA"));
    m_rpdFile = new JTextField();
    m_rpdFile.setEditable(true);
    m_rpdFileLabel.setLabelFor(m_rpdFile);
    m_rpdFileLabel.setEnabled(false);
    m_rpdFile.setEnabled(false);
    m_rpdFileBrowse = new JButton();
    UAUtil.setMnemonic(m_rpdFileBrowse, "WP_BIEE_RPD_FILE_BROWSE");
    m_rpdFileBrowse.addActionListener(this);
    m_rpdFileBrowse.setEnabled(false);
    m_rpdFileDialog = new JFileChooser();
    m_rpdFileDialog.setDialogTitle(
      ResourceBundleManager.getFrameworkString("WP_BIEE_RPD_FILE_BROWSE_TITLE"));
    m_rpdFileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
    // The chooser shows only directories and names ending in ".rpd". Turning off the accept-all
    // filter keeps the user from switching to a filter that shows every file.
    m_rpdFileDialog.setFileFilter(new RpdFilter());
    m_rpdFileDialog.setAcceptAllFileFilterUsed(false);
    m_rpdAdminUserLabel = new JLabel();
    UAUtil.setMnemonic(m_rpdAdminUserLabel, "WP_BIEE_RPD_ADMIN_USER");
    m_rpdAdminUserLabel.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_BIEE_RPD_ADMIN_USER_ADA"));
    m_rpdAdminUser = new JTextField();
    m_rpdAdminUserLabel.setLabelFor(m_rpdAdminUser);
    m_rpdAdminUserLabel.setEnabled(false);
    m_rpdAdminUser.setEnabled(false);
    m_rpdAdminPassLabel = new JLabel();
    UAUtil.setMnemonic(m_rpdAdminPassLabel, "WP_BIEE_RPD_ADMIN_PASS");
    m_rpdAdminPassLabel.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_BIEE_RPD_ADMIN_PASS_ADA"));
    m_rpdAdminPass = new JPasswordField();
    m_rpdAdminPassLabel.setLabelFor(m_rpdAdminPass);
    m_rpdAdminPassLabel.setEnabled(false);
    m_rpdAdminPass.setEnabled(false);
    m_rpdFileDescription2 = new MultiLineLabel(WordWrapper.getTextWrapper(),
      ResourceBundleManager.getFrameworkString("WP_BIEE_RPD_FILE_DESC2"));
    m_rpdFileDescription2.setEnabled(false);
    m_rpdFilePassLabel = new JLabel();
    UAUtil.setMnemonic(m_rpdFilePassLabel, "WP_BIEE_RPD_FILE_PASS");
    m_rpdFilePassLabel.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_BIEE_RPD_FILE_PASS_ADA"));
    m_rpdFilePass = new JPasswordField();
    m_rpdFilePassLabel.setLabelFor(m_rpdFilePass);
    m_rpdFilePassLabel.setEnabled(false);
    m_rpdFilePass.setEnabled(false);
    m_rpdFileConfPassLabel = new JLabel();
    UAUtil.setMnemonic(m_rpdFileConfPassLabel, "WP_BIEE_RPD_FILE_CONFPASS");
    m_rpdFileConfPassLabel.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_BIEE_RPD_FILE_CONFPASS_ADA"));
    m_rpdFileConfPass = new JPasswordField();
    m_rpdFileConfPassLabel.setLabelFor(m_rpdFileConfPass);
    m_rpdFileConfPassLabel.setEnabled(false);
    m_rpdFileConfPass.setEnabled(false);

    m_webCatCheckBox = new JCheckBox();
    UAUtil.setMnemonic(m_webCatCheckBox, "WP_BIEE_WEBCAT_DIR_CHECKBOX");
    m_webCatCheckBox.setSelected(false);

    m_webCatDirLbl = new JLabel();
    UAUtil.setMnemonic(m_webCatDirLbl, "WP_BIEE_WEBCAT_DIR_PATH");
    m_webCatDirLbl.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_BIEE_WEBCAT_DIR_PATH_ADA"));
    m_webCatDir = new JTextField();
    m_webCatDir.setEditable(true);
    m_webCatDirLbl.setLabelFor(m_webCatDir);
    m_webCatDirLbl.setEnabled(false);
    m_webCatDir.setEnabled(false);
    // A JTextField fires an action event when Enter is pressed. This listener lets typing a
    // catalog path and pressing Enter pre-fill the deliveries field the same way the browse button
    // does.
    m_webCatDir.addActionListener(this);
    m_webCatDirBrowse = new JButton();
    UAUtil.setMnemonic(m_webCatDirBrowse, "WP_BIEE_WEBCAT_DIR_BROWSE");
    m_webCatDirBrowse.addActionListener(this);
    m_webCatDirBrowse.setEnabled(false);
    // Directory-only choosers are used for the catalog and deliveries paths, while the RPD chooser
    // picks files.
    m_webCatDirDialog = new JFileChooser();
    m_webCatDirDialog.setDialogTitle(
      ResourceBundleManager.getFrameworkString("WP_BIEE_WEBCAT_DIR_BROWSE_TITLE"));
    m_webCatDirDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    
    m_webCatDeliveryLbl = new JLabel();
    UAUtil.setMnemonic(m_webCatDeliveryLbl, "WP_BIEE_WEBCAT_DEL_PATH");
    m_webCatDeliveryLbl.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_BIEE_WEBCAT_DEL_PATH_ADA"));
    m_webCatDelivery = new JTextField();
    m_webCatDelivery.setEditable(true);
    m_webCatDeliveryLbl.setLabelFor(m_webCatDelivery);
    m_webCatDeliveryLbl.setEnabled(false);
    m_webCatDelivery.setEnabled(false);
    m_webCatDeliveryBrowse = new JButton();
    UAUtil.setMnemonic(m_webCatDeliveryBrowse, "WP_BIEE_WEBCAT_DEL_BROWSE");
    m_webCatDeliveryBrowse.addActionListener(this);
    m_webCatDeliveryBrowse.setEnabled(false);
    m_webCatDeliveryDialog = new JFileChooser();
    m_webCatDeliveryDialog.setDialogTitle(
      ResourceBundleManager.getFrameworkString("WP_BIEE_WEBCAT_DEL_BROWSE_TITLE"));
    m_webCatDeliveryDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    
    // The checkbox listeners are added only after all the controls exist, because itemStateChanged
    // touches every control in a section.
    m_rpdCheckBox.addItemListener(this);
    m_webCatCheckBox.addItemListener(this);
    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_BIEE_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_BIEE_TITLE"));
    addWizardValidateListener(this);
  }

  /**
   * Returns true if the wizard's last exam did not succeed, or if any of the RPD file, admin user,
   * admin password, RPD password, catalog directory or deliveries directory differs from the copy
   * in Environment. The confirm-password field is not compared. It calls compareTo on each
   * Environment getter, so those getters must return non-null strings. For example, a stored RPD
   * path "/a/b.rpd" and a field holding "/a/b.rpd" count as unchanged, because wizardValidatePage
   * trims the fields before calling this.
   */
  private boolean somethingChanged()
  {
    if (!UAWizard.getInstance().isLastExamSucceeded())
    {
      return true;
    }
    if (m_env.getRpdFile().compareTo(m_rpdFile.getText()) != 0)
    {
      return true;
    }
    if (m_env.getRpdAdminUser().compareTo(m_rpdAdminUser.getText()) != 0)
    {
      return true;
    }
    if (m_env.getRpdAdminPass().compareTo(
          String.valueOf(m_rpdAdminPass.getPassword())) != 0)
    {
      return true;
    }
    if (m_env.getRpdPassword().compareTo(
          String.valueOf(m_rpdFilePass.getPassword())) != 0)
    {
      return true;
    }
    if (m_env.getWebCatDir().compareTo(m_webCatDir.getText()) != 0)
    {
      return true;
    }
    if (m_env.getWebCatDeliveryDir().compareTo(m_webCatDelivery.getText()) != 0)
    {
      return true;
    }
    return false;
  }
  
  public void wizardValidatePage(WizardEvent event)
  {
    // At least one source must be chosen. With both boxes unchecked, the page shows a critical
    // dialog and vetoes leaving the page by cancelling the event.
    if ( !m_rpdCheckBox.isSelected() && !m_webCatCheckBox.isSelected())
    {
      UAMultiLineLabel message = new UAMultiLineLabel(
        ResourceBundleManager.getFrameworkString("ERROR_BIEE_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
        message, ResourceBundleManager.getFrameworkString("WP_ERROR_INPUT_REQUIRED_TITLE"), null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }
    
    // The text fields are trimmed in place before any check, so whitespace-only input counts as
    // empty and the trimmed form is what gets compared and stored. The password fields are not
    // trimmed.
    m_rpdAdminUser.setText(m_rpdAdminUser.getText().trim());
    m_rpdFile.setText(m_rpdFile.getText().trim());
    m_webCatDir.setText(m_webCatDir.getText().trim());
    m_webCatDelivery.setText(m_webCatDelivery.getText().trim());

    if ( m_rpdCheckBox.isSelected())
    {
      if (m_rpdFile.getText().length() == 0)
      {
        UAMultiLineLabel message = new UAMultiLineLabel(
          ResourceBundleManager.getFrameworkString("ERROR_BIEE_RPD_FILE_MISSING"));
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
          message, ResourceBundleManager.getFrameworkString("WP_ERROR_RPD_FILE_REQUIRED_TITLE"), null);
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }
      
      // No dialog is shown at this point when the file check fails. Any message comes from
      // CommandLineArgs.validateBiee, and the event is just cancelled.
      if(!_validateRpdFile())
      {
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }
      
      if (m_rpdAdminUser.getText().length() == 0)
      {
        UAMultiLineLabel message = new UAMultiLineLabel(
          ResourceBundleManager.getFrameworkString("ERROR_BIEE_RPD_ADMIN_USER_MISSING"));
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
          message, ResourceBundleManager.getFrameworkString("WP_ERROR_RPD_ADMIN_USER_REQUIRED_TITLE"), null);
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }
      
      // The admin login is tested against the chosen RPD file using the Oracle home from
      // Environment. Only an UpgradeException counts as a failure, and its message is put into
      // both the dialog and the error log.
      UpgradeLogger logger = LoggingManager.getLogger();
      try
      {
        OracleBIConfigUpgrade.isRPDAdminCredentialValid(logger, m_env
            .getOracleHome(), m_rpdFile.getText(), m_rpdAdminUser.getText(),
            m_rpdAdminPass.getPassword());
      }
      catch (UpgradeException ex)
      {
        UAMultiLineLabel message = new UAMultiLineLabel(
          ResourceBundleManager.getFrameworkString("ERROR_VALIDATE_ADMIN", new Object[] {ex.getMessage()}));
        logger.log(ODLLevel.ERROR, "ERROR_VALIDATE_ADMIN", ex);
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
          message, ResourceBundleManager.getFrameworkString("WP_ERROR_VALIDATE_ADMIN_TITLE"), null);
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }
      
      // Both the new password and its confirmation must be non-empty before PasswordValidate
      // compares them. An empty confirmation is reported as its own error instead of as a
      // mismatch.
      if(m_rpdFilePass.getPassword().length == 0)
      {
        UAMultiLineLabel message = new UAMultiLineLabel(
          ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_REQUIRED"));
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
          message, ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"), null);
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }
      
      if(m_rpdFileConfPass.getPassword().length == 0)
      {
        UAMultiLineLabel message = new UAMultiLineLabel(
          ResourceBundleManager.getFrameworkString("ERROR_CONFIRM_PASSWORD_REQUIRED"));
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
          message, ResourceBundleManager.getFrameworkString("WP_ERROR_CONFIRM_PASSWORD_REQUIRED_TITLE"), null);
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }
      
      PasswordValidate passCheck = new PasswordValidate(
        m_rpdFilePass.getPassword(), m_rpdFileConfPass.getPassword());
      // The event is cancelled without a dialog from this page when PasswordValidate rejects the
      // pair.
      if (!passCheck.validate())
      {
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }
    }

    // The catalog section is checked only after the RPD section passes. A failure in either
    // section stops validation at that point, so the user sees one error at a time.
    if ( m_webCatCheckBox.isSelected())
    {
      if (m_webCatDir.getText().length() == 0)
      {
        UAMultiLineLabel message = new UAMultiLineLabel(
          ResourceBundleManager.getFrameworkString("ERROR_BIEE_WEBCAT_DIR_MISSING"));
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
          message, ResourceBundleManager.getFrameworkString("WP_ERROR_WEBCAT_DIR_REQUIRED_TITLE"), null);
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }
      
      if(!_validateWebCatDir())
      {
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }

      if(m_webCatDelivery.getText().length() == 0)
      {
        UAMultiLineLabel message = new UAMultiLineLabel(
          ResourceBundleManager.getFrameworkString("ERROR_BIEE_WEBCAT_DELIVERY_MISSING"));
        // A missing deliveries path reuses the dialog title used for a missing catalog directory,
        // with its own message text.
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
          message, ResourceBundleManager.getFrameworkString("WP_ERROR_WEBCAT_DIR_REQUIRED_TITLE"), null);
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }

      if(!_validateWebCatDelivery())
      {
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
      }
    }

    // Nothing is written when the input matches Environment and the last exam succeeded, so
    // revisiting the page unchanged keeps the earlier exam result. Otherwise the exam is marked
    // unsuccessful so it runs again with the new values.
    if(somethingChanged())
    {
      UAWizard.getInstance().setLastExamSucceeded(false);
      m_sourceOracleHome = new IASHomeInfo();
      m_sourceOracleHome.setHomePath("");
      m_sourceOracleHome.setHomeName("");
      m_sourceOracleHome.setHomeVersion("");
      m_sourceOracleHome.setHomePatchVersion("");
      m_sourceOracleHome.setInstallType(UpgradeConstants.BIEE_INSTALL);
      m_env.setSrcHomeInfo(m_sourceOracleHome);
      // An unchecked section is stored as empty strings and cleared passwords, so values from an
      // earlier pass do not survive a deselection.
      if ( m_rpdCheckBox.isSelected())
      {
        m_env.setRpdFile(m_rpdFile.getText());
        m_env.setRpdAdminUser(m_rpdAdminUser.getText());
        m_env.setRpdAdminPass(m_rpdAdminPass.getPassword());
        m_env.setRpdPassword(m_rpdFilePass.getPassword());
      }
      else
      {
        m_env.setRpdFile("");
        m_env.setRpdAdminUser("");
        m_env.clearRpdAdminPass();
        m_env.clearRpdPassword();
      }
      if ( m_webCatCheckBox.isSelected())
      {
        m_env.setWebCatDir(m_webCatDir.getText());
        m_env.setWebCatDeliveryDir(m_webCatDelivery.getText());
      }
      else
      {
        m_env.setWebCatDir("");
        m_env.setWebCatDeliveryDir("");
      }
    }
  }
  
  /**
   * Events are matched by identity against the three browse buttons and the catalog field.
   * Cancelling a chooser leaves the field as it was. The validate calls here ignore their result;
   * they trim the field and give early feedback, while wizardValidatePage still re-checks
   * everything.
   */
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == m_rpdFileBrowse)
    {
      int result = m_rpdFileDialog.showOpenDialog(
        UAWizard.getInstance().getWizardDialog());
      if (result == JFileChooser.APPROVE_OPTION) {
        m_rpdFile.setText(
          m_rpdFileDialog.getSelectedFile().getAbsolutePath());
        _validateRpdFile();
      }
    }
    else if(e.getSource() == m_webCatDirBrowse)
    {
      int result = m_webCatDirDialog.showOpenDialog(
        UAWizard.getInstance().getWizardDialog());
      if (result == JFileChooser.APPROVE_OPTION)
      {
        m_webCatDir.setText(
          m_webCatDirDialog.getSelectedFile().getAbsolutePath());
        _validateWebCatDir();
        // The deliveries path is derived only after the new catalog directory is in the field,
        // since _fillWebCatDelivery reads that field.
        _fillWebCatDelivery();
      }
    }
    else if(e.getSource() == m_webCatDeliveryBrowse)
    {
      int result = m_webCatDeliveryDialog.showOpenDialog(
        UAWizard.getInstance().getWizardDialog());
      if (result == JFileChooser.APPROVE_OPTION)
      {
        m_webCatDelivery.setText(
          m_webCatDeliveryDialog.getSelectedFile().getAbsolutePath());
        _validateWebCatDelivery();
      }
    }
    else if(e.getSource() == m_webCatDir)
    {
      _fillWebCatDelivery();
    }
  }
  
  /**
   * Runs only when the deliveries field is empty and the catalog field is not, so a path the user
   * entered is never overwritten. It looks for a "deliveries" folder beside the catalog directory.
   * For example, "/x/cat/root" gives "/x/cat/root/../deliveries", which is stored canonically as
   * "/x/cat/deliveries" if it exists. If it is missing or getCanonicalPath throws, the field stays
   * empty.
   */
  private void _fillWebCatDelivery()
  {
      if ((m_webCatDelivery.getText().length() == 0) && (m_webCatDir.getText().length() != 0))
      {
        File del = new File(m_webCatDir.getText() + File.separator + ".." + File.separator + "deliveries");
        if (del.exists())
        {
          try
          {
            m_webCatDelivery.setText(del.getCanonicalPath());
          }
          catch (IOException ex)
          {
          }
        }
      }
  }

  /**
   * The two checks are independent ifs that compare the event item to each checkbox. On
   * deselection, Environment is cleared while the field texts are kept. Re-checking the box
   * therefore restores the old input on screen, and somethingChanged then sees a difference
   * against the empty stored values, so they are written again on validation.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getItem().equals(m_rpdCheckBox))
    {
      if(e.getStateChange() == ItemEvent.SELECTED)
      {
        m_rpdFileDescription1.setEnabled(true);
        m_rpdFileLabel.setEnabled(true);
        m_rpdFile.setEnabled(true);
        m_rpdFileBrowse.setEnabled(true);
        m_rpdAdminUserLabel.setEnabled(true);
        m_rpdAdminUser.setEnabled(true);
        m_rpdAdminPassLabel.setEnabled(true);
        m_rpdAdminPass.setEnabled(true);
        m_rpdFileDescription2.setEnabled(true);
        m_rpdFilePassLabel.setEnabled(true);
        m_rpdFilePass.setEnabled(true);
        m_rpdFileConfPassLabel.setEnabled(true);
        m_rpdFileConfPass.setEnabled(true);
      }
      else
      {
        m_rpdFileDescription1.setEnabled(false);
        m_rpdFileLabel.setEnabled(false);
        m_rpdFile.setEnabled(false);
        m_rpdFileBrowse.setEnabled(false);
        m_rpdAdminUserLabel.setEnabled(false);
        m_rpdAdminUser.setEnabled(false);
        m_rpdAdminPassLabel.setEnabled(false);
        m_rpdAdminPass.setEnabled(false);
        m_rpdFileDescription2.setEnabled(false);
        m_rpdFilePassLabel.setEnabled(false);
        m_rpdFilePass.setEnabled(false);
        m_rpdFileConfPassLabel.setEnabled(false);
        m_rpdFileConfPass.setEnabled(false);
        m_env.setRpdFile("");
        m_env.setRpdAdminUser("");
        m_env.clearRpdAdminPass();
        m_env.clearRpdPassword();
      }
    }
    if (e.getItem().equals(m_webCatCheckBox))
    {
      if(e.getStateChange() == ItemEvent.SELECTED)
      {
        m_webCatDirLbl.setEnabled(true);
        m_webCatDir.setEnabled(true);
        m_webCatDirBrowse.setEnabled(true);
        m_webCatDeliveryLbl.setEnabled(true);
        m_webCatDelivery.setEnabled(true);
        m_webCatDeliveryBrowse.setEnabled(true);
      }
      else
      {
        m_webCatDirLbl.setEnabled(false);
        m_webCatDir.setEnabled(false);
        m_webCatDirBrowse.setEnabled(false);
        m_webCatDeliveryLbl.setEnabled(false);
        m_webCatDelivery.setEnabled(false);
        m_webCatDeliveryBrowse.setEnabled(false);
        m_env.setWebCatDir("");
        m_env.setWebCatDeliveryDir("");
      }
    }
  }
  
  public void prepareData()
  {
    // Layout is built here instead of in the constructor, and rebuilt on every call.
    _doLayout();
  }

  private void _doLayout()
  {
    // Clearing the panel first lets repeated calls re-add the same components without duplicating
    // them.
    m_contentPanel = (JPanel)getContent();
    m_contentPanel.removeAll();
    UALayout layout = new UALayout(m_contentPanel);
    layout.addDescription(m_rpdCheckBox);
    layout.setRowSpacing(10);
    layout.addDescription(m_rpdFileDescription1);
    layout.setRowSpacing(10);
    layout.nextRow(m_rpdFileLabel, m_rpdFile, m_rpdFileBrowse);
    layout.nextRow(m_rpdAdminUserLabel, m_rpdAdminUser, true);
    layout.nextRow(m_rpdAdminPassLabel, m_rpdAdminPass, true);
    layout.setRowSpacing(15);
    layout.addDescription(m_rpdFileDescription2);
    layout.setRowSpacing(10);
    layout.nextRow(m_rpdFilePassLabel, m_rpdFilePass, true);
    layout.nextRow(m_rpdFileConfPassLabel, m_rpdFileConfPass, true);
    layout.setRowSpacing(15);
    layout.addDescription(m_webCatCheckBox);
    layout.setRowSpacing(10);
    layout.nextRow(m_webCatDirLbl, m_webCatDir, m_webCatDirBrowse);
    layout.nextRow(m_webCatDeliveryLbl, m_webCatDelivery, m_webCatDeliveryBrowse);
    layout.addSpacer();
    
    // Ties this panel to its help topic so the wizard's help can show the matching page.
    HelpUtils.setHelpID(m_contentPanel, "ua_bi_spec_srcdtls");
    // Revalidating makes the panel lay out the components that were just re-added.
    m_contentPanel.validate();
  }

  /**
   * Trims the field in place, then asks CommandLineArgs.validateBiee to check only the RPD path by
   * passing null for the catalog and deliveries arguments. It returns that method's verdict
   * unchanged.
   */
  private boolean _validateRpdFile()
  {
    m_rpdFile.setText(m_rpdFile.getText().trim());

    if(!CommandLineArgs.validateBiee(m_rpdFile.getText(),
                null, null))
    {
      return false;
    }
    return true;
  }

  /**
   * Same pattern as _validateRpdFile, with the catalog directory as the only non-null argument.
   */
  private boolean _validateWebCatDir()
  {
    m_webCatDir.setText(m_webCatDir.getText().trim());

    if(!CommandLineArgs.validateBiee(null,
                m_webCatDir.getText(), null))
    {
      return false;
    }
    return true;
  }

  /**
   * Same pattern, with the deliveries directory as the only non-null argument.
   */
  private boolean _validateWebCatDelivery()
  {
    m_webCatDelivery.setText(m_webCatDelivery.getText().trim());

    if(!CommandLineArgs.validateBiee(null,
                null, m_webCatDelivery.getText()))
    {
      return false;
    }
    return true;
  }

  /**
   * Accepts directories so the user can navigate in the chooser, and files whose name ends in
   * ".rpd". The match is case-sensitive, so "A.RPD" is hidden. The description is the fixed text
   * "*.rpd".
   */
  class RpdFilter extends FileFilter
  {
      public boolean accept(File f)
      {
          return f.isDirectory() || f.getName().endsWith(".rpd");
      }
          
      public String getDescription()
      {
          return "*.rpd";
      }
  }
}
