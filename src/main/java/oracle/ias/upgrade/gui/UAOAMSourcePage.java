/*
 * A wizard page that collects the path to an OSSO policy.properties file and the host, port,
 * service name and SYS password of a database, checks them, and saves them in the shared
 * Environment. The constructor builds every widget once. prepareData lays the widgets out again
 * only when the environment's command type changes. When the user tries to leave the page,
 * wizardValidatePage checks the file, host, port, service and password in that order, then tests a
 * database connection, and cancels the event at the first failure. Only if somethingChanged
 * reports a difference does it clear the wizard's last-exam flag and copy the values into
 * Environment.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.SQLException;

import javax.swing.JButton;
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
import oracle.ias.mrua.MRUA;
import oracle.ias.upgrade.CommandLineArgs;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.IASHomeInfo;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeConstants;
import oracle.ias.upgrade.UpgradeLogger;
import oracle.ias.upgrade.exception.InvalidCommandLineException;

/**
 * Prompt for the OAM (OSSO) source installation
 */
public class UAOAMSourcePage extends WizardPage 
                             implements WizardValidateListener, ActionListener {
  // Page sub-components
  private Environment    m_env;
  private JPanel         m_contentPanel;
  private MultiLineLabel m_description;
  private JLabel         m_OAMFileNameLbl;
  private JTextField     m_OAMFileName;
  private JButton        m_OAMFileBrowse;
  private JFileChooser   m_OAMFileDialog;

  private MultiLineLabel  m_description2;
  private JLabel          m_dbHostLabel;
  private JTextField      m_dbHost;
  private JLabel          m_dbPortLabel;
  private JTextField      m_dbPort;
  private JLabel          m_dbServiceLabel;
  private JTextField      m_dbService;
  private JLabel          m_sysPasswordLabel;
  private JPasswordField  m_sysPassword;


  /**
   * Rebuilt on each validation from the chosen file's parent directory, and written to Environment
   * only when somethingChanged returns true.
   */
  private IASHomeInfo     m_sourceOracleHome = null;
  /**
   * Command type the layout was last built for; starting at NONE makes the first prepareData call
   * build the layout unless the environment's command type is also NONE.
   */
  private Environment.Command m_prevUpgradeType = Environment.Command.NONE;
  private UpgradeLogger   m_logger = LoggingManager.getLogger();

  public UAOAMSourcePage() {
    super(new JPanel());
    m_env = Environment.getEnvironment();
    // The connection test in wizardValidatePage reads this user name back through getSysUserName,
    // so it must be set before that page is validated.
    m_env.setSysUserName("SYS AS SYSDBA");
    
    //// Page description
    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                                   ResourceBundleManager.getFrameworkString("WP_OAM_FILE_ENTER"));

    //// OAM policy file path
    m_OAMFileNameLbl = new JLabel();
    UAUtil.setMnemonic(m_OAMFileNameLbl, "WP_OAM_FILE_PATH");
    m_OAMFileNameLbl.getAccessibleContext().setAccessibleName(
                                             ResourceBundleManager.getFrameworkString("WP_OAM_FILE_PATH_ADA"));   

    m_OAMFileName = new JTextField();
    m_OAMFileName.setEditable(true);
    m_OAMFileNameLbl.setLabelFor(m_OAMFileName);

    // We want the text field to have the initial focus because
    // most likely the user will start typing or cutting
    // and pasting into it.  (Leaving the default, which would
    // be the Browse button, would cause them to have to
    // click into the field.)
    setInitialFocus(m_OAMFileName);

    //// Browse button and file chooser
    m_OAMFileBrowse = new JButton();
    UAUtil.setMnemonic(m_OAMFileBrowse, "WP_OAM_FILE_BROWSE");
    m_OAMFileBrowse.addActionListener(this);

    m_OAMFileDialog = new JFileChooser();
    m_OAMFileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_OAM_FILE_BROWSE_TITLE"));
    m_OAMFileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
    m_OAMFileDialog.setFileFilter(new OssoFilter());
    // With the accept-all filter off, OssoFilter is the only filter the chooser offers.
    m_OAMFileDialog.setAcceptAllFileFilterUsed(false);


    /////
    m_description2 = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                                        ResourceBundleManager.getFrameworkString("WP_OAMDB_DETAILS_CONTENT"));

    //// Database Host
    m_dbHostLabel = new JLabel();
    UAUtil.setMnemonic(m_dbHostLabel, "WP_OAMDB_DETAILS_DB_HOST");
    m_dbHostLabel.getAccessibleContext().setAccessibleName(
                                             ResourceBundleManager.getFrameworkString("WP_OAMDB_DETAILS_DB_HOST_ADA"));   
    m_dbHost = new JTextField();
    m_dbHostLabel.setLabelFor(m_dbHost);

    //// Database Port
    m_dbPortLabel = new JLabel();
    UAUtil.setMnemonic(m_dbPortLabel, "WP_OAMDB_DETAILS_DB_PORT");
    m_dbPortLabel.getAccessibleContext().setAccessibleName(
                                           ResourceBundleManager.getFrameworkString("WP_OAMDB_DETAILS_DB_PORT_ADA"));
    m_dbPort = new JTextField();
    // A five-column width hint, enough to show any port number up to 65535.
    m_dbPort.setColumns(5);
    m_dbPortLabel.setLabelFor(m_dbPort);
    
    //// Oracle Service
    m_dbServiceLabel = new JLabel();
    UAUtil.setMnemonic(m_dbServiceLabel, "WP_OAMDB_DETAILS_DB_SERVICE");
    m_dbServiceLabel.getAccessibleContext().setAccessibleName(
                                             ResourceBundleManager.getFrameworkString("WP_OAMDB_DETAILS_DB_SVC_ADA"));   
    m_dbService = new JTextField();
    m_dbServiceLabel.setLabelFor(m_dbService);
    
    //// SYS Password
    m_sysPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_sysPasswordLabel, "WP_OAMDB_DETAILS_SYS_PASSWORD");
    m_sysPasswordLabel.getAccessibleContext().setAccessibleName(
                                               ResourceBundleManager.getFrameworkString("WP_OAMDB_DETAILS_SYS_PASSWORD_ADA"));
    // The password is read as a char array and turned into a String wherever it is compared,
    // tested or stored.
    m_sysPassword = new JPasswordField();    
    
    m_sysPasswordLabel.setLabelFor(m_sysPassword);    
    
    
    // Title/description/accessible description
    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_OAM_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_OAM_TITLE"));     
    setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_OAM_FILE_ENTER"));    

    // Registering the page as its own listener makes wizardValidatePage run when the user tries to
    // move off this page.
    addWizardValidateListener(this);
  }

  /**
   * Returns true if the wizard's last exam did not succeed, or if any entered value differs from
   * the one held in Environment; this lets wizardValidatePage skip storing values and forcing a
   * new exam when nothing is new. The comparisons are exact, so a host typed in another letter
   * case counts as a change.
   */
  private boolean somethingChanged()
  {
    if (!UAWizard.getInstance().isLastExamSucceeded())
      return true;
    if (m_env.getOAMPropertyFileName().compareTo(m_OAMFileName.getText()) != 0)
      return true;
    if (m_env.getDbHost().compareTo(String.valueOf(m_dbHost.getText())) != 0)
      return true;
    if (m_env.getDbPort().compareTo(String.valueOf(m_dbPort.getText())) != 0)
      return true;
    if (m_env.getDbServiceName().compareTo(String.valueOf(m_dbService.getText())) != 0)
      return true;
    // An empty stored password always counts as a change, so the first validation after startup
    // always stores the values, even if the other fields happen to match.
    if (m_env.getSysPassword().length() == 0 ||
        m_sysPassword.getPassword().length == 0 || 
        m_env.getSysPassword().compareTo(String.valueOf(m_sysPassword.getPassword())) != 0 )
      return true;
    
    return false;
  }  
  
  /**
   * Validates the page input when the user leaves this page.
   */
  public void wizardValidatePage(WizardEvent event) {
    // _validatePropertiesFile shows its own error and cancels the event itself, so returning here
    // is enough to keep the wizard on this page.
    if (!_validatePropertiesFile(event))
      return;

    // The source home is the file's parent directory; for example, /u01/osso/policy.properties
    // gives /u01/osso. The name and version fields are left empty and the install type is marked
    // as OSSO.
    File sourcePath = new File(m_OAMFileName.getText());
    m_sourceOracleHome = new IASHomeInfo();
    m_sourceOracleHome.setHomePath(sourcePath.getParent());
    m_sourceOracleHome.setHomeName("");
    m_sourceOracleHome.setHomeVersion("");
    m_sourceOracleHome.setHomePatchVersion("");
    m_sourceOracleHome.setInstallType(UpgradeConstants.OSSO_INSTALL);

    // The fields are trimmed in place, so the checks, the database URL and the stored values all
    // use the text the user now sees.
    m_dbService.setText(m_dbService.getText().trim());
    m_dbHost.setText(m_dbHost.getText().trim());
    m_dbPort.setText(m_dbPort.getText().trim());
    
    try {
      // Called only for its exception; any return value is ignored.
      CommandLineArgs.parseHost(m_dbHost.getText());
    } catch (InvalidCommandLineException ex) {
      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("INVALID_HOST_NAME", new String[]{m_dbHost.getText()}));             
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),                               
                               message, 
                               ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_HOST_TITLE"),
                               null);     
      // Cancelling the event keeps the wizard on this page; every failed check below ends the same
      // way.
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel(); 
      return;
    }
    
    try {
      CommandLineArgs.parseIntegerPortNumber(m_dbPort.getText());
    } catch (InvalidCommandLineException ex) {
      // For the port, the dialog shows the exception's own localized message instead of a fixed
      // resource string.
      UAMultiLineLabel message = new UAMultiLineLabel(ex.getLocalizedMessage());
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),                               
                               message, 
                               ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_PORT_TITLE"),
                               null);     
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel(); 
      return;
    }
    if (m_dbService.getText().length() == 0) {
      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_SERVICE_NAME_REQUIRED"));                        
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),                               
                               message, 
                               ResourceBundleManager.getFrameworkString("WP_ERROR_SERVICE_NAME_REQUIRED_TITLE"),
                               null);     
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();   
      return;
    }
    // Only emptiness is checked here; whether the password is correct is found out by the
    // connection test below.
    if (m_sysPassword.getPassword().length == 0) {
      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_SYS_PASSWORD_REQUIRED"));                        
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),                               
                               message, 
                               ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"),
                               null);     
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();   
      return; 
    }
    // The wait cursor set here is reset to the default both in the catch block and after a
    // successful connection.
    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
    String dbUrl = Environment.makeDBUrl(m_dbHost.getText(), m_dbPort.getText(), m_dbService.getText());
    try {
      // Connects as the SYS user name set in the constructor. A SQLException caused by a bad host,
      // port, service or password lands in the catch below; other exception types are not caught
      // there.
      MRUA.testCustomerDatabaseConnection("Oracle",
                                          m_env.getSysUserName(),
                                          String.valueOf(m_sysPassword.getPassword()),
                                          dbUrl, false);
    } catch (SQLException e) {
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());   
      // We can get here either because we have a bad connection
      // string or because we got an unexpected exception
      // (E.g. The sql exception will be 
      //       ORA-12505, TNS:listener does not currently know of SID
      // if the host was misspelled.)
      LoggingManager.getLogger().log(ODLLevel.ERROR,
                                                      "ERROR_CONNECT_TO_DATABASE",
                                                      e.getMessage());
      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                                      new Object[] { e.getMessage() }));                        
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),                               
                               message, 
                               ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"),
                               null);     
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();  
      return;
    }
    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

    // Reached only after every check and the connection test have passed, so only working settings
    // are ever stored.
    if (somethingChanged())
    {
        // Clear the exam succeeded flag so the last exam page will
        // know it needs to exam
        UAWizard.getInstance().setLastExamSucceeded(false);
    
        //store it
        m_env.setSrcOracleHome(sourcePath.getParent());
        m_env.setSrcHomeInfo(m_sourceOracleHome);
        // The stored path is the trimmed text, matching what somethingChanged will compare against
        // on the next validation.
        m_env.setOAMPropertyFileName(m_OAMFileName.getText());
        m_env.setDbHost(m_dbHost.getText());
        m_env.setDbPort(m_dbPort.getText());
        m_env.setDbServiceName(m_dbService.getText());
        m_env.setSysPassword(m_sysPassword.getPassword());
    }
  }


  /**
   * Only the Browse button is handled. If the user approves a file, its absolute path goes into
   * the field and is checked at once with a null event, so any error is shown but nothing is
   * cancelled.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == m_OAMFileBrowse) {
            int result = m_OAMFileDialog.showOpenDialog(UAWizard.getInstance().getWizardDialog());

            if (result == JFileChooser.APPROVE_OPTION) {
                m_OAMFileName.setText(m_OAMFileDialog.getSelectedFile().getAbsolutePath());
                _validatePropertiesFile(null);
            }
    }
  }


  /**
   * Rebuilds the layout only when the command type differs from the one last seen, so returning to
   * the page under the same command keeps the existing panel.
   */
  public void prepareData() {
    if (m_prevUpgradeType != m_env.getCommandType()) {
      _doLayout();
      m_prevUpgradeType = m_env.getCommandType();    
    }
  }

  private void _doLayout() {    
    m_contentPanel = (JPanel)getContent();    
    // Old children are removed first so that a rebuild does not add each component a second time.
    m_contentPanel.removeAll();
    
    UALayout layout = new UALayout(m_contentPanel);
   
    // Page description
    layout.addDescription(m_description);

    // Corresponding row 
    layout.nextRow(m_OAMFileNameLbl, m_OAMFileName, m_OAMFileBrowse);

    layout.setRowSpacing(25);

    // Page description
    layout.addDescription(m_description2);

    layout.setRowSpacing(20);

    layout.nextRow(m_dbHostLabel, m_dbHost, true);
  
    layout.setRowSpacing(10);
    // Corresponding row 
    layout.nextRow(m_dbPortLabel, m_dbPort, true);
    
    layout.nextRow(m_dbServiceLabel, m_dbService, true);
    
    layout.nextRow(m_sysPasswordLabel, m_sysPassword, true);
    
    layout.addSpacer();

    // Ties context help for the whole panel to the oam_source-details help ID.
    HelpUtils.setHelpID(m_contentPanel, "oam_source-details");

    // Validating after replacing the children makes Swing lay out the new components.
    m_contentPanel.validate(); 
  }
  
  /**
   * Trims the file field, then rejects an empty path with an error dialog. The event is cancelled
   * only when one is given; the Browse path passes null. Further checks are left to
   * validatePolicyProperties, which receives the same event. The method returns true only if both
   * checks pass.
   */
  private boolean _validatePropertiesFile(WizardEvent event) {
    m_OAMFileName.setText(m_OAMFileName.getText().trim());
    if (m_OAMFileName.getText().length() == 0) {
      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_OAM_FILE_REQUIRED"));             
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),                               
                               message, 
                               ResourceBundleManager.getFrameworkString("WP_ERROR_OAM_FILE_REQUIRED_TITLE"),
                               null);
      if (event != null) {
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();  
      }                        
      return false;
    }

    if (!CommandLineArgs.validatePolicyProperties(event, m_OAMFileName.getText())){
        return false;
    }      
    
    return true;
  }

    /**
     * Directories are accepted so the user can browse through folders; a file is accepted only if
     * its name is exactly policy.properties, with case mattering.
     */
    class OssoFilter extends FileFilter {
        //Accept all directories and policy.properties files
        public boolean accept(File f) {
            return f.isDirectory() ||
                f.getName().compareTo("policy.properties") == 0;
        }

        //The description of this filter
        public String getDescription() {
            return "policy.properties";
        }
    }

}
