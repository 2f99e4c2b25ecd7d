/*
 * Collects the database type, connect string, schema user name and password, and a DBA user name
 * and password for the upgrade wizard, and records them in the shared Environment singleton once a
 * test connection succeeds. The constructor builds every component once and registers the page as
 * its own validate listener. prepareData only lays those same components out again, so typed
 * values stay in place between visits. Changing the type combo swaps the connect-string hint shown
 * under the connect string field. wizardValidatePage checks the required fields, opens a
 * connection with the DBA credentials, and copies that connection and all credentials into the
 * environment for the source, target and sys roles.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.mrua.MRUA;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * Handles two kinds of events on itself: wizard validation, which gates leaving the page, and
 * action events from the type combo.
 */
public class UABiDatabasePage extends WizardPage
  implements WizardValidateListener, ActionListener
{
  private Environment m_env; 
  private Logger m_logger = null;
  
  private JPanel m_contentPanel;
  private MultiLineLabel m_description;
  private JLabel m_dbTypeLabel; 
  private JComboBox m_dbType; 
  /**
   * Set by actionPerformed on each combo change and read only in the constructor, so it is 0 there
   * and the first type starts out selected.
   */
  private int m_dbTypeSavedIndex = 0;
  private JLabel m_biConnectStringLabel;
  private JTextField m_biConnectString;
  /**
   * Hint label placed under the connect string field; setFormatText replaces its text when the
   * type changes.
   */
  private JLabel m_dbFormat;
  private JLabel m_biUserNameLabel;
  private JTextField m_biUserName;
  private JLabel m_biPasswordLabel;
  private JPasswordField m_biPassword;
  private JLabel m_biDBAUserNameLabel;
  private JTextField m_biDBAUserName;
  private JLabel m_biDBAPasswordLabel;
  private JPasswordField m_biDBAPassword;
  
  
  public UABiDatabasePage()
  {
    // The panel passed here becomes the page content, which the next line reads back so _doLayout
    // can fill it later.
    super(new JPanel());
    m_contentPanel = (JPanel) getContent();
    m_env = Environment.getEnvironment();

    m_description =
      new MultiLineLabel(WordWrapper.getTextWrapper(),
                         ResourceBundleManager.getFrameworkString("WP_BI_DATABASE_CONTENT"));
    m_dbTypeLabel = new JLabel();
    UAUtil.setMnemonic(m_dbTypeLabel, "WP_BI_DATABASE_TYPE");
    m_dbTypeLabel.getAccessibleContext().
      setAccessibleName(ResourceBundleManager.getFrameworkString("WP_BI_DATABASE_TYPE_ADA"));
    m_dbType = new JComboBox();
    m_dbType.addItem("Oracle");
    m_dbType.addItem("Microsoft SQL Server");
    m_dbType.addItem("DB2");
    // The selection is made before addActionListener registers this page, so construction sends no
    // event to actionPerformed.
    m_dbType.setSelectedIndex(m_dbTypeSavedIndex);
    m_dbType.setEditable(false);
    m_dbTypeLabel.setLabelFor(m_dbType);
    m_dbType.addActionListener(this);
    
    m_biUserNameLabel = new JLabel();
    UAUtil.setMnemonic(m_biUserNameLabel, "WP_BI_DATABASE_USER_NAME");
    m_biUserNameLabel.getAccessibleContext().
      setAccessibleName(ResourceBundleManager.getFrameworkString("WP_BI_DATABASE_USER_NAME_ADA"));
    m_biUserName = new JTextField();
    m_biUserNameLabel.setLabelFor(m_biUserName);

    m_biPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_biPasswordLabel, "WP_BI_DATABASE_PASSWORD");
    m_biPasswordLabel.getAccessibleContext().
      setAccessibleName(ResourceBundleManager.getFrameworkString("WP_BI_DATABASE_PASSWORD_ADA"));
    m_biPassword = new JPasswordField();
    m_biPasswordLabel.setLabelFor(m_biPassword);

    m_biDBAUserNameLabel = new JLabel();
    UAUtil.setMnemonic(m_biDBAUserNameLabel, "WP_BI_DBA_DATABASE_USER_NAME");
    m_biDBAUserNameLabel.getAccessibleContext().
      setAccessibleName(ResourceBundleManager.getFrameworkString("WP_BI_DBA_DATABASE_USER_NAME_ADA"));
    m_biDBAUserName = new JTextField();
    m_biDBAUserNameLabel.setLabelFor(m_biDBAUserName);

    m_biDBAPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_biDBAPasswordLabel, "WP_BI_DBA_DATABASE_PASSWORD");
    m_biDBAPasswordLabel.getAccessibleContext().
      setAccessibleName(ResourceBundleManager.getFrameworkString("WP_BI_DBADATABASE_PASSWORD_ADA"));
    m_biDBAPassword = new JPasswordField();
    m_biDBAPasswordLabel.setLabelFor(m_biDBAPassword);
    
    m_biConnectStringLabel = new JLabel();
    UAUtil.setMnemonic(m_biConnectStringLabel, "WP_BI_DATABASE_CONNECT_STRING");
    m_biConnectStringLabel.getAccessibleContext().
      setAccessibleName(ResourceBundleManager.getFrameworkString("WP_BI_DATABASE_CONNECT_STRING_ADA"));
    m_biConnectString = new JTextField();
    m_biConnectStringLabel.setLabelFor(m_biConnectString);
    m_dbFormat = new JLabel();
    // Set directly because setFormatText runs only on a later selection change; this text matches
    // the default first entry.
    m_dbFormat.setText
      (ResourceBundleManager.getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));
 
    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_BI_DATABASE_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_BI_DATABASE_TITLE"));
    setAccessibleDescription(m_description.getText());
    // The help topic depends on the kind of home the environment reports; when it is neither kind,
    // no help ID is set.
    if (m_env.isEcmHome())
      HelpUtils.setHelpID(m_contentPanel, "ua_ecm_spec_srcdb");    
    else if (m_env.isBiHome())
      HelpUtils.setHelpID(m_contentPanel, "ua_bi_spec_srcdb");  
    // Makes wizardValidatePage run whenever the wizard validates this page before moving on.
    addWizardValidateListener(this);
    m_logger = LoggingManager.getLogger();
  }

  /**
   * Checks run in a fixed order (connect string, schema user, schema password, DBA user, DBA
   * password) and stop at the first empty one. Each failure shows a critical dialog and cancels
   * the event, so the wizard stays on this page and nothing is written to the environment. Only
   * after all five pass is a connection attempted.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    Connection conn = null;
    // The trimmed text is written back into the field, so input made only of spaces counts as
    // empty in the checks below.
    m_biUserName.setText(m_biUserName.getText().trim());
    m_biConnectString.setText(m_biConnectString.getText().trim());


    // Validate the connect string
    if (m_biConnectString.getText().length() == 0)
    {
      UAMultiLineLabel message = new UAMultiLineLabel
        (ResourceBundleManager.getFrameworkString("ERROR_CONNECT_STRING_REQUIRED"));
      UAMessageDialog.critical
        (UAWizard.getInstance().getWizardDialog(), 
        message, 
        ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_STRING_REQUIRED_TITLE"), null);
      // Cancelling the validate event is how the page keeps the wizard from advancing.
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
    }
    // Validate the schema user name.
    if (m_biUserName.getText().length() == 0)
    {
      UAMultiLineLabel message = new UAMultiLineLabel
        (ResourceBundleManager.getFrameworkString("ERROR_USER_NAME_REQUIRED"));
      UAMessageDialog.critical
        (UAWizard.getInstance().getWizardDialog(), 
        message, 
        ResourceBundleManager.getFrameworkString("WP_ERROR_USER_NAME_REQUIRED_TITLE"), null);
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
    }
  // Validate the schema password; it must not be empty.
  if (m_biPassword.getPassword().length == 0)
  {
    UAMultiLineLabel message = new UAMultiLineLabel
      (ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_REQUIRED"));
    UAMessageDialog.critical
      (UAWizard.getInstance().getWizardDialog(), 
      message, 
      ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"), null);
    Cancelable wizardValidateEvent = (Cancelable) event;
    wizardValidateEvent.cancel();
    return;
  }
  // Validate biDBAUserName and biDBAPassword.
  // Both user name and password must be provided.
  // First check user name.
  if (m_biDBAUserName.getText().length() == 0)
  {
    // Uses the same message keys as the schema user check above.
    UAMultiLineLabel message = new UAMultiLineLabel
      (ResourceBundleManager.getFrameworkString("ERROR_USER_NAME_REQUIRED"));
    UAMessageDialog.critical
      (UAWizard.getInstance().getWizardDialog(), 
      message, 
      ResourceBundleManager.getFrameworkString("WP_ERROR_USER_NAME_REQUIRED_TITLE"), null);
    Cancelable wizardValidateEvent = (Cancelable) event;
    wizardValidateEvent.cancel();
    return;
  }
  // Check password.
  if (m_biDBAPassword.getPassword().length == 0)
  {
    UAMultiLineLabel message = new UAMultiLineLabel
      (ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_REQUIRED"));
    UAMessageDialog.critical
      (UAWizard.getInstance().getWizardDialog(), 
      message, 
      ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"), null);
    Cancelable wizardValidateEvent = (Cancelable) event;
    wizardValidateEvent.cancel();
    return;
  }
  // The wait cursor covers the blocking connection test. It is restored in the catch block and
  // again after the try, so both outcomes reset it.
  UAWizard.getInstance().getWizardDialog().
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

  // The database type passed on is the display text of the selected combo entry. For example,
  // index 2 gives "DB2".
  int i = m_dbType.getSelectedIndex();
  String type = (String) m_dbType.getItemAt(i);
  
  String username = m_biDBAUserName.getText();
  String connstr = m_biConnectString.getText();
  try
  {
    // The test uses the DBA user name and password, not the schema ones; the password char array
    // is turned into a String for the call.
    conn = MRUA.testCustomerDatabaseConnection(type, username, 
                                               String.valueOf(m_biDBAPassword.getPassword()),
                                               connstr, true);
    // Have the environment remember this DB connection 
    m_env.setDBConnection(conn);    
    // The same Connection object is stored as the general, source and target connection, so later
    // pages that read any of them share it; UABiSchemaNamePage reads it through getDBConnection.
    m_env.setSourceDBConnection(conn);
    m_env.setTargetDBConnection(conn);
  }
  catch (SQLException e)
  {
    UAWizard.getInstance().getWizardDialog().
      setCursor(Cursor.getDefaultCursor());
    UAMultiLineLabel message =
      new UAMultiLineLabel
        (ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE", 
                                                  new Object[] { e.getMessage() }));
    m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE",e);
    UAMessageDialog.critical
      (UAWizard.getInstance().getWizardDialog(), 
       message, 
       ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"), null);
    Cancelable wizardValidateEvent = (Cancelable) event;
    wizardValidateEvent.cancel(); 
    return;
  }

  UAWizard.getInstance().getWizardDialog().
    setCursor(Cursor.getDefaultCursor());
    
  // Get the DB type and connect string from the wizard page.
  int idx = m_dbType.getSelectedIndex();
  String dbType = (String) m_dbType.getItemAt(idx);
  String biConnectString = m_biConnectString.getText();
  String biUserName = m_biUserName.getText();

  // Set the type and connect string for both the source and
  // target.
  m_env.setSourceType(dbType);
  m_env.setSourceConnectString(biConnectString);
  m_env.setBiUserName(biUserName);
  m_env.setBiPassword(m_biPassword.getPassword()); 
  // Set the system user name and password.
  m_env.setSourceUserName(m_biDBAUserName.getText()); 
  m_env.setSourcePassword(m_biDBAPassword.getPassword()); 
  m_env.setBiTargetUserName(biUserName);
  m_env.setBiTargetPassword(m_biPassword.getPassword());
  m_env.setTargetType(dbType);
  m_env.setTargetConnectString(biConnectString); 
  m_env.setTargetUserName(m_biDBAUserName.getText()); 
  m_env.setTargetPassword(m_biDBAPassword.getPassword()); 
  m_env.setSysUserName(m_biDBAUserName.getText());
  m_env.setSysPassword(m_biDBAPassword.getPassword());
  }

  
  /** Layout the panel and add components to it
    */
  private void _doLayout()
  {
    m_contentPanel.removeAll();
    UALayout layout = new UALayout(m_contentPanel);
    layout.addDescription(m_description);
    layout.nextRow(m_dbTypeLabel, m_dbType, true);
    layout.nextRow(m_biConnectStringLabel, m_biConnectString, true);
    layout.setRowSpacing(0);
    layout.nextRow(null, m_dbFormat, true);
    layout.setRowSpacing(10);
    layout.nextRow(m_biUserNameLabel, m_biUserName, true);
    layout.nextRow(m_biPasswordLabel, m_biPassword, true);
    layout.nextRow(m_biDBAUserNameLabel, m_biDBAUserName, true);
    layout.nextRow(m_biDBAPasswordLabel, m_biDBAPassword, true);
    layout.addSpacer();
    setInitialFocus(m_dbType);
    m_contentPanel.validate();
  }

  /**
   * Only rebuilds the layout; the fields keep whatever values they held before.
   */
  public void prepareData()
  {
    _doLayout();
  }
  
  // Listener for specifying the connect string prompt that depends on DB type
  public void actionPerformed (ActionEvent e)
  {
    if (e.getSource() == m_dbType)
    {
      m_dbTypeSavedIndex = m_dbType.getSelectedIndex();
      String dbType = (String) m_dbType.getSelectedItem();
      setFormatText(dbType);
    }
  }
  
  // Set the format of the connect string for the selected db type.
  private void setFormatText(String dbType)
  {
    if (dbType.equalsIgnoreCase
      ("Oracle"))
        m_dbFormat.setText
          (ResourceBundleManager.getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));
    else
    if (dbType.equalsIgnoreCase
      ("Microsoft SQL Server"))
        m_dbFormat.setText(ResourceBundleManager.getFrameworkString("MICROSOFT_CONNECT_STRING_FORMAT")); 
    else
    if (dbType.equalsIgnoreCase
      ("DB2"))
        m_dbFormat.setText(ResourceBundleManager.getFrameworkString("IBM_CONNECT_STRING_FORMAT"));
    else
    if (dbType.equalsIgnoreCase
      ("MySQL"))
        m_dbFormat.setText(ResourceBundleManager.getFrameworkString("MYSQL_CONNECT_STRING_FORMAT"));
    else
    if (dbType.equalsIgnoreCase
            ("SQL Server"))
        m_dbFormat.setText
                (ResourceBundleManager.getFrameworkString("SYBASE_CONNECT_STRING_FORMAT"));
    else
    if (dbType.equalsIgnoreCase
            ("PostgreSQL"))
        m_dbFormat.setText
                (ResourceBundleManager.getFrameworkString("POSTGRES_CONNECT_STRING_FORMAT"));
    else
    if (dbType.equalsIgnoreCase
            ("HSQL Database Engine"))
        m_dbFormat.setText
                (ResourceBundleManager.getFrameworkString("HYPERSONIC_CONNECT_STRING_FORMAT"));
  }
}
