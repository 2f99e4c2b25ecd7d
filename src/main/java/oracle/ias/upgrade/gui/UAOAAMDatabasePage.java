/*
 * Collects the database type, connect string, schema user name and administrative user name and
 * password for an OAAM database on one wizard page. The constructor builds the widgets and
 * prepareData places them, and actionPerformed swaps the connect-string format hint whenever the
 * type combo changes. When the user advances, wizardValidatePage trims and checks the fields, then
 * opens a test connection through MRUA. Only if that succeeds does it copy the values into the
 * shared Environment, filling the OAAM, source, target and sys settings from the same page. Any
 * failed check cancels the wizard event, so the user stays on this page.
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
 * This class implements a wizard screen that collects the OAAM database
 * type, connect string and credentials.
 */
@SuppressWarnings("serial")
public class UAOAAMDatabasePage
  extends WizardPage
    implements WizardValidateListener, ActionListener
{
  /**
   * Shared Environment instance that receives the connection and every value entered here once
   * validation passes.
   */
  private Environment m_env;
  private Logger m_logger = null;

  private JPanel m_contentPanel;
  private MultiLineLabel m_description;
  private JLabel m_dbTypeLabel;
  /**
   * Its item strings double as the database type passed to MRUA and Environment, and
   * actionPerformed compares against them by text, so renaming an item means updating that
   * comparison too.
   */
  private JComboBox m_dbType;
  private JLabel m_oaamConnectStringLabel;
  private JTextField m_oaamConnectString;
  /**
   * Hint showing the expected connect-string format; starts with the Oracle text to match the
   * combo's default index 0.
   */
  private JLabel m_dbFormat;
  private JLabel m_oaamUserNameLabel;
  private JTextField m_oaamUserName;
  private JLabel m_oaamSysUserNameLabel;
  private JTextField m_oaamSysUserName;
  private JLabel m_oaamSysPasswordLabel;
  private JPasswordField m_oaamSysPassword;
  /**
   * Read once per class load from a system property; the constructor replaces a missing value with
   * "false".
   */
  private static String m_nonOracle = System.getProperty("ua.nonOracle");
  
  /**
   * Creates a new wizard page
   */
  public UAOAAMDatabasePage() 
  {
    super(new JPanel());

    // if the non-oracle system property is not set, default it to false.
    if (null == m_nonOracle)
      m_nonOracle = "false";

    m_contentPanel = (JPanel) getContent();
    m_env = Environment.getEnvironment();
    m_description =
      new MultiLineLabel(WordWrapper.getTextWrapper(),
                         ResourceBundleManager.
                           getFrameworkString("WP_OAAM_DATABASE_CONTENT"));
    
    m_dbTypeLabel = new JLabel();
    UAUtil.setMnemonic(m_dbTypeLabel, "WP_OAAM_DATABASE_TYPE" );
    m_dbTypeLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.getFrameworkString("WP_OAAM_DATABASE_TYPE_ADA"));

    // The combo is not editable, so the selected item is always one of the two strings added here.
    m_dbType = new JComboBox();
    m_dbType.addItem("Oracle");
    m_dbType.addItem("Microsoft SQL Server");  
    m_dbType.setSelectedIndex(0);
    m_dbType.setEditable(false);
    m_dbTypeLabel.setLabelFor(m_dbType); 
    // Registers this page so actionPerformed can refresh m_dbFormat when the selection changes.
    m_dbType.addActionListener(this);

    m_oaamUserNameLabel = new JLabel();
    UAUtil.setMnemonic(m_oaamUserNameLabel, "WP_OAAM_USER_NAME" );
    m_oaamUserNameLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.getFrameworkString("WP_OAAM_USER_NAME_ADA"));
    m_oaamUserName = new JTextField();
    m_oaamUserNameLabel.setLabelFor(m_oaamUserName);

    m_oaamSysUserNameLabel = new JLabel();
    UAUtil.setMnemonic(m_oaamSysUserNameLabel, "WP_OAAM_SYS_USER_NAME" );
    m_oaamSysUserNameLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.getFrameworkString("WP_OAAM_SYS_USER_NAME_ADA"));
    m_oaamSysUserName = new JTextField();
    m_oaamSysUserNameLabel.setLabelFor(m_oaamSysUserName);

    m_oaamSysPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_oaamSysPasswordLabel, "WP_OAAM_SYS_PASSWORD" );
    m_oaamSysPasswordLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.getFrameworkString("WP_OAAM_SYS_PASSWORD_ADA"));
    m_oaamSysPassword = new JPasswordField();
    m_oaamSysPasswordLabel.setLabelFor(m_oaamSysPassword);

    m_oaamConnectStringLabel = new JLabel();
    UAUtil.setMnemonic(
      m_oaamConnectStringLabel, "WP_OAAM_DATABASE_CONNECT_STRING");
    m_oaamConnectStringLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.
            getFrameworkString("WP_OAAM_DATABASE_CONNECT_STRING_ADA"));
    m_oaamConnectString = new JTextField();
    m_oaamConnectStringLabel.setLabelFor(m_oaamConnectString);

    m_dbFormat = new JLabel();
    m_dbFormat.setText(ResourceBundleManager.
                              getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));

    this.setLabel(ResourceBundleManager.
      getFrameworkString("WIZARD_PAGE_OAAM_DATABASE_LABEL"));

    this.setPageTitle(ResourceBundleManager.
      getFrameworkString("WIZARD_PAGE_OAAM_DATABASE_TITLE"));

    HelpUtils.setHelpID(m_contentPanel,"ua_oaam_spec_srcdb");
    // The description label's text doubles as the page's accessible description.
    this.setAccessibleDescription(m_description.getText());
    // The page listens to its own validate events, so wizardValidatePage runs when the user tries
    // to move forward.
    this.addWizardValidateListener(this);

    m_logger = LoggingManager.getLogger();    
  }

  /**
   * Validation stops at the first failure. It shows a critical dialog, casts the event to
   * Cancelable, cancels it and returns, which leaves Environment untouched.
   */
  public void wizardValidatePage(WizardEvent event) {
    //---------------------------------------------------------------
    // Handle the actions if you are moving ahead from the page
    // through the next button
    //---------------------------------------------------------------

    m_oaamUserName.setText(m_oaamUserName.getText().trim());
    // The text fields are trimmed back into place before the checks, so a value of only spaces
    // counts as empty. The password field is neither trimmed nor rewritten.
    m_oaamSysUserName.setText(m_oaamSysUserName.getText().trim());
    m_oaamConnectString.setText(m_oaamConnectString.getText().trim());

    // validate the connect string, user name and password
    if (m_oaamConnectString.getText().length() == 0)
    {
      UAMultiLineLabel message =
        new UAMultiLineLabel(ResourceBundleManager.
                               getFrameworkString("ERROR_CONNECT_STRING_REQUIRED"));

      UAMessageDialog.critical(
        UAWizard.getInstance().getWizardDialog(),
          message,
          ResourceBundleManager.
            getFrameworkString("WP_ERROR_CONNECT_STRING_REQUIRED_TITLE"),
          null);

      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // The schema user name is required even though the test connection below uses only the sys
    // user name.
    if (m_oaamUserName.getText().length() == 0)
    {
      UAMultiLineLabel message =
        new UAMultiLineLabel(ResourceBundleManager.
                               getFrameworkString("ERROR_USER_NAME_REQUIRED"));

      UAMessageDialog.critical(
        UAWizard.getInstance().getWizardDialog(),
          message,
          ResourceBundleManager.
            getFrameworkString("WP_ERROR_USER_NAME_REQUIRED_TITLE"),
          null);

      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // Reuses the same message keys as the schema user name check, so both empty fields produce the
    // same dialog.
    if (m_oaamSysUserName.getText().length() == 0)
    {
      UAMultiLineLabel message =
        new UAMultiLineLabel(ResourceBundleManager.
                               getFrameworkString("ERROR_USER_NAME_REQUIRED"));

      UAMessageDialog.critical(
        UAWizard.getInstance().getWizardDialog(),
          message,
          ResourceBundleManager.
            getFrameworkString("WP_ERROR_USER_NAME_REQUIRED_TITLE"),
          null);

      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // getPassword returns a char array; an empty field gives length 0.
    if (m_oaamSysPassword.getPassword().length == 0)
    {
      UAMultiLineLabel message =
        new UAMultiLineLabel(ResourceBundleManager.
                               getFrameworkString("ERROR_PASSWORD_REQUIRED"));

      UAMessageDialog.critical(
        UAWizard.getInstance().getWizardDialog(),
          message,
          ResourceBundleManager.
            getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"),
          null);

      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // attempt to make the connection
    UAWizard.getInstance().getWizardDialog().
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // The type text (for example "Microsoft SQL Server") rather than the index is what MRUA
    // receives.
    int index = m_dbType.getSelectedIndex();
    String type = (String)m_dbType.getItemAt(index);
    String username = m_oaamSysUserName.getText();
    String connstr = m_oaamConnectString.getText();
    Connection conn;
    
    try
    {
      // Connects with the sys user name and password. The opened connection is stored in
      // Environment for later steps, and a SQLException falls into the catch, which resets the
      // cursor before showing the error.
      conn = 
        MRUA.testCustomerDatabaseConnection(type,
                                            username,
                                            String.valueOf(m_oaamSysPassword.getPassword()),
                                            connstr, true);

      // keep the connection in the environment for later use
      m_env.setDBConnection(conn);
    }
    catch (SQLException e)
    {
      // reset the cursor
      UAWizard.getInstance().getWizardDialog().
        setCursor(Cursor.getDefaultCursor());

      // The driver's exception message is inserted into the localized error text, and the full
      // exception is also logged at ERROR level.
      UAMultiLineLabel message =
        new UAMultiLineLabel(ResourceBundleManager.
                               getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                  new Object[] {e.getMessage()}));
      
      // write the error to the log
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);
      
      UAMessageDialog.critical(
        UAWizard.getInstance().getWizardDialog(),
          message,
          ResourceBundleManager.
            getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"),
          null);

      // Cancelling after a failed connection keeps the page open and leaves every Environment
      // value unchanged.
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // reset the cursor
    UAWizard.getInstance().getWizardDialog().
      setCursor(Cursor.getDefaultCursor());

    // retrive the connection information from the dialog box and store it
    // into the environment

    int idx = m_dbType.getSelectedIndex();
    // Re-reads the same selection used for the test connection, so the stored type matches the one
    // just verified.
    String dbType = (String)m_dbType.getItemAt(idx);
    String oaamConnectString = m_oaamConnectString.getText();
    String oaamUserName = m_oaamUserName.getText();
    String oaamSysUserName = m_oaamSysUserName.getText();

    // The OAAM password is taken from the sys password field, the only password field on this
    // page.
    m_env.setOaamDatabaseType(dbType);
    m_env.setOaamConnectString(oaamConnectString);
    m_env.setOaamUserName(oaamUserName);
    // Each getPassword call builds a fresh array, so every setter below receives its own copy.
    m_env.setOaamPassword(m_oaamSysPassword.getPassword());

    // Source and target receive the same type, connect string and schema user name, so later steps
    // treat both as this one database.
    m_env.setSourceType(dbType);
    m_env.setSourceConnectString(oaamConnectString);
    m_env.setSourceUserName(oaamUserName);
    m_env.setSourcePassword(m_oaamSysPassword.getPassword());
   
    m_env.setTargetType(dbType);
    m_env.setTargetConnectString(oaamConnectString);
    m_env.setTargetUserName(oaamUserName);
    m_env.setTargetPassword(m_oaamSysPassword.getPassword());
    
    // The sys user name is stored only here; the other settings use the schema user name.
    m_env.setSysUserName(oaamSysUserName);
    m_env.setSysPassword(m_oaamSysPassword.getPassword());  
  }

  // ------------------------------------------------------------------------

  /**
    Lays out the panel.
   */
  private void _doLayout()
  {
    // Clearing the panel first lets repeated prepareData calls rebuild the layout without adding
    // duplicate rows.
    m_contentPanel.removeAll();
    UALayout layout = new UALayout(m_contentPanel);
    layout.addDescription(m_description);
    layout.nextRow(m_dbTypeLabel, m_dbType, true);
    layout.nextRow(m_oaamConnectStringLabel, m_oaamConnectString, true);
    // Zero spacing puts the format hint directly under the connect-string field; the next line
    // restores 10 for the remaining rows.
    layout.setRowSpacing(0);
      layout.nextRow(null, m_dbFormat, true);
    layout.setRowSpacing(10);
      layout.nextRow(m_oaamUserNameLabel, m_oaamUserName, true);
      layout.nextRow(m_oaamSysUserNameLabel, m_oaamSysUserName, true);
      layout.nextRow(m_oaamSysPasswordLabel, m_oaamSysPassword, true);
      layout.addSpacer();

    // Focus starts on the type combo, the first input row.
    setInitialFocus(m_dbType);
    m_contentPanel.validate();
  }

  /**
   * Rebuilds the layout on each call; field contents are kept because the same widgets are added
   * again.
   */
  public void prepareData()
  {
    // call the _doLayout() method to display the fields
    _doLayout();
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // Only events from the type combo change the hint; any other source is ignored.
    if(e.getSource() == m_dbType) {
      String dbType = (String)m_dbType.getSelectedItem();
      // Case-insensitive comparison against the two combo items picks which format text to show,
      // so selecting "Oracle" shows the Oracle format string.
      if( dbType.equalsIgnoreCase("Oracle")) {
        m_dbFormat.setText(ResourceBundleManager.
                           getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));
      } else if( dbType.equalsIgnoreCase("Microsoft SQL Server")) {
        m_dbFormat.setText(ResourceBundleManager.
                           getFrameworkString("MICROSOFT_CONNECT_STRING_FORMAT"));
      }
    }
  }

}
