/*
 * Collects the login details for the target database in an upgrade wizard page and checks them by
 * opening a real connection. The database type comes from the environment's source type and is
 * shown read-only. Each time the page is prepared, the layout is rebuilt and a format hint for
 * that type is chosen. When the user leaves the page, the input is trimmed and the fields are
 * checked in a fixed order. A connection is then tried under a wait cursor, and only if it
 * succeeds are the connection and credentials stored in the shared Environment.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Logger;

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
 * The target database connect string page.
 * 
 */

public class UABiTargetDatabasePage extends WizardPage
                        implements WizardValidateListener {
  /**
   * The shared environment this page reads the source type from and writes the target connection
   * and credentials into.
   */
  private Environment           m_env;                      // the UE environment
  private Logger                m_logger          = null;   // the logger

  /** the content panel */
  private JPanel                m_contentPanel;

  /** the multi-line label for the description */
  private MultiLineLabel        m_description;

  private JLabel                m_targetTypeLabel;
  private JTextField            m_targetTypeFixed;
  /**
   * Holds the environment's source type, which is read again in both _doLayout and
   * wizardValidatePage, so the type shown and the type used to connect are the same value.
   */
  String                        m_targetTypeString;
  
  private JLabel                m_targetConnectStringLabel;
  private JTextField            m_targetConnectString;
  private JLabel                m_dbFormat;
  
  private JLabel                m_targetUserNameLabel;
  private JTextField            m_targetUserName;
  
  private JLabel                m_targetPasswordLabel;
  private JPasswordField        m_targetPassword;
  
  /**
   * Read once when the class loads; the constructor replaces a null value with "false".
   */
  private static String         m_nonOracle = System.getProperty("ua.nonOracle");

  public UABiTargetDatabasePage() {
    // The panel passed here becomes the page content that getContent returns below.
    super(new JPanel());

    //-- default when the property is not given
    if (null == m_nonOracle)
      m_nonOracle = "false";

    // Kept so that _doLayout can clear and refill the same panel on every prepare.
    m_contentPanel = (JPanel)getContent();
    m_env = Environment.getEnvironment();

    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                       ResourceBundleManager
                                         .getFrameworkString("WP_TARGET_DATABASE_CONTENT"));

    // Left empty here; _doLayout fills it with the source type each time the page is prepared.
    m_targetTypeFixed = new JTextField();

    // Accessible name for the Target DB type field
    m_targetTypeLabel = new JLabel();
    // Sets the label text and mnemonic from the given resource key; the _ADA key below gives
    // screen readers a separate accessible name.
    UAUtil.setMnemonic(m_targetTypeLabel, "WP_TARGET_DATABASE_TYPE");
    m_targetTypeLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager
                                                      .getFrameworkString("WP_TARGET_DATABASE_TYPE_ADA"));
    
    // The type cannot be edited because it always comes from the environment, never from the user.
    m_targetTypeFixed.setEditable(false);
    
    //-- Target Database User Name
    m_targetUserNameLabel = new JLabel();
    UAUtil.setMnemonic(m_targetUserNameLabel,
                       "WP_TARGET_DATABASE_USER_NAME");
    m_targetUserNameLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager
                                                      .getFrameworkString("WP_TARGET_DATABASE_USER_NAME_ADA"));
    
    m_targetUserName = new JTextField();
    // Links the label to the field so the label's mnemonic moves focus to the user name box.
    m_targetUserNameLabel.setLabelFor(m_targetUserName);
    
    m_targetPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_targetPasswordLabel,
                       "WP_TARGET_DATABASE_PASSWORD");
    m_targetPasswordLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager
                                                      .getFrameworkString("WP_TARGET_DATABASE_PASSWORD_ADA"));
    
    m_targetPassword = new JPasswordField();
    m_targetPasswordLabel.setLabelFor(m_targetPassword);
    
    m_targetConnectStringLabel = new JLabel();
    UAUtil.setMnemonic(m_targetConnectStringLabel,
                       "WP_TARGET_DATABASE_CONNECT_STRING");
    m_targetConnectStringLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager
                                                .getFrameworkString("WP_TARGET_DATABASE_CONNECT_STRING_ADA"));
    
    m_targetConnectString = new JTextField();
    m_targetConnectStringLabel.setLabelFor(m_targetConnectString);
    // Starts with the Oracle format hint; setFormatText replaces it when the source type matches
    // one of its known names.
    m_dbFormat = new JLabel();
    m_dbFormat.setText(ResourceBundleManager
      .getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));

    setLabel(ResourceBundleManager
               .getFrameworkString("WIZARD_PAGE_TARGET_DATABASE_LABEL"));
    setPageTitle(ResourceBundleManager
                   .getFrameworkString("WIZARD_PAGE_TARGET_DATABASE_TITLE"));

    // The help topic is attached only when the environment reports a BI home.
    if (m_env.isBiHome()) {
      HelpUtils.setHelpID(m_contentPanel, "ua_bi_spec_srcdb");
    }
    
    // Description set for Accessibility 
    setAccessibleDescription(m_description.getText());
    // Registers the page as its own validator, so wizardValidatePage runs when the wizard asks to
    // leave this page.
    addWizardValidateListener(this);
    m_logger = LoggingManager.getLogger();
  }

  /**
   * Check user input, if failed, cancel woking to get back this wizard page.
   * 
   * @param  event  the wizard validate event
   */
  public void wizardValidatePage(WizardEvent event) {
     // Trims the user name and connect string in place, so both the empty checks and the values
     // stored later use the trimmed text; the password is left exactly as typed.
     m_targetUserName.setText(m_targetUserName.getText().trim());
     m_targetConnectString.setText(m_targetConnectString.getText().trim());

     // The fields are checked in the order connect string, user name, password, and only the first
     // empty one is reported.
     if (m_targetConnectString.getText().length() == 0) {
        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_STRING_REQUIRED"));

        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                                 message,
                                 ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_STRING_REQUIRED_TITLE"), null);
        // The cast assumes the validate event is Cancelable; cancelling it keeps the wizard on
        // this page.
        Cancelable wizardValidateEvent = (Cancelable)event;

        wizardValidateEvent.cancel();
        return;
     }

     if (m_targetUserName.getText().length() == 0) {
        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_USER_NAME_REQUIRED"));

        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                                 message,
                                 ResourceBundleManager.getFrameworkString("WP_ERROR_USER_NAME_REQUIRED_TITLE"),
                                 null);

        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
     }

     // getPassword returns a char array, so an empty password has length 0.
     if (m_targetPassword.getPassword().length == 0) {
        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_REQUIRED"));

        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                                 message,
                                 ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"),
                                 null);
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
     }

     //-- we run into the following branches only when we know that
     //-- 1) all the inpput text fields are not-empty
     //-- 2) each input string has been trimed
     UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
     // The type used for the connection is read fresh from the environment rather than from the
     // read-only text field.
     m_targetTypeString = m_env.getSourceType();
     String type = m_targetTypeString;
     String username = m_targetUserName.getText();
     String connstr = m_targetConnectString.getText();
     try {
        // The password char array is turned into a String for the call; an SQLException from here
        // sends control to the catch block.
        Connection conn = MRUA.testCustomerDatabaseConnection
                               (type,
                                username,
                                String.valueOf(m_targetPassword.getPassword()),
                                connstr,
                                true);
        // The same Connection object is stored both as the general DB connection and as the target
        // connection.
        m_env.setDBConnection (conn);    //-- keep it for future using
        m_env.setTargetDBConnection (conn);
     }
     catch(SQLException e) {
        // Restores the normal cursor before the error dialog opens, so the wait cursor is not left
        // showing while the user reads it.
        UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                                                               new Object[]{e.getMessage()}));
        // Logs the full exception, while the dialog shows only its message text inside the
        // localized string.
        m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                                 message,
                                 ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"),
                                 null);
        // Cancelling keeps the user on this page, and nothing is written to the environment
        // because the method returns before the setters below.
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
     }

     // This is the success path, so the wait cursor is cleared here as well.
     UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
     String targetConnectString = m_targetConnectString.getText();
     String targetUserName = m_targetUserName.getText();

     // These values are saved only after a working connection. The same user name and password are
     // also stored as the sys credentials.
     m_env.setTargetType(m_targetTypeString);
     m_env.setTargetConnectString(targetConnectString);
     m_env.setTargetUserName(targetUserName);
     m_env.setTargetPassword(m_targetPassword.getPassword());
     m_env.setSysUserName(targetUserName);
     m_env.setSysPassword(m_targetPassword.getPassword());
  } // end wizardValidatePage()

  /**
   * Rebuilds the page from scratch; removeAll stops a second call from adding the components
   * twice.
   */
  private void _doLayout() {
    m_contentPanel.removeAll();
    UALayout layout = new UALayout(m_contentPanel);
    //-- Get the target DB type from Environment, and put it 
    //-- into the JTextfield as a fixed string.
    m_targetTypeString = m_env.getSourceType();
    // Refreshes the read-only type field on every prepare, in case the source type has changed
    // since the last visit.
    m_targetTypeFixed.setText(m_targetTypeString);

    // If the type matches none of the known names, the hint keeps whatever text it had before,
    // which is the Oracle format on first use.
    setFormatText(m_targetTypeString); 

    layout.addDescription(m_description);
    layout.nextRow(m_targetTypeLabel, m_targetTypeFixed,        true);
    layout.nextRow(m_targetConnectStringLabel, m_targetConnectString,  true);

    // Zero row spacing places the format hint directly under the connect string field; spacing
    // goes back to 10 for the rows that follow.
    layout.setRowSpacing(0);
    layout.nextRow(null, m_dbFormat,  true);
    layout.setRowSpacing(10);
    layout.nextRow(m_targetUserNameLabel,  m_targetUserName,        true);
    layout.nextRow(m_targetPasswordLabel,  m_targetPassword,        true);

    layout.addSpacer();
    // Focus starts on the connect string, because the type field above it cannot be edited.
    setInitialFocus(m_targetConnectString);
    // Re-lays out the panel after its children were removed and added again.
    m_contentPanel.validate();
  } // end _doLayout()

  /**
   * Actually draw the content of this wizard page.
   */
  public void prepareData() {
    // Each call redraws the page and rereads the source type.
    _doLayout();
  } // end prepareData()

  /**
   * Shows the connect string format matching the given database type.
   */
  private void setFormatText(String dbType) {
    
    // Matching is on the whole name, ignoring case, so "mysql" picks the MySQL hint, while
    // "Microsoft SQL Server" and "SQL Server" choose different format keys.
    if ( dbType.equalsIgnoreCase("Oracle"))
       m_dbFormat.setText(ResourceBundleManager.
         getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));
    else if (dbType.equalsIgnoreCase("Microsoft SQL Server") )
       m_dbFormat.setText(ResourceBundleManager.
         getFrameworkString("MICROSOFT_CONNECT_STRING_FORMAT"));
    else if (dbType.equalsIgnoreCase("DB2")) 
       m_dbFormat.setText(ResourceBundleManager.
         getFrameworkString("IBM_CONNECT_STRING_FORMAT"));
    else if (dbType.equalsIgnoreCase("MySQL")) 
       m_dbFormat.setText(ResourceBundleManager.
         getFrameworkString("MYSQL_CONNECT_STRING_FORMAT"));
    else if (dbType.equalsIgnoreCase("SQL Server")) 
       m_dbFormat.setText(ResourceBundleManager.
         getFrameworkString("SYBASE_CONNECT_STRING_FORMAT"));
    
    else if (dbType.equalsIgnoreCase("PostgreSQL")) 
       m_dbFormat.setText(ResourceBundleManager.
         getFrameworkString("POSTGRES_CONNECT_STRING_FORMAT"));
    else if (dbType.equalsIgnoreCase("HSQL Database Engine")) 
       m_dbFormat.setText(ResourceBundleManager.
         getFrameworkString("HYPERSONIC_CONNECT_STRING_FORMAT"));
  } //-- end of setFormatText() ---
}
