/*
 * Wizard page that collects the OIM database host, listener port, service name, OIM schema user
 * and SYS password, then checks them when the wizard validates the page. The constructor builds
 * the labelled fields, lays them out and registers the page as its own validate listener, so
 * wizardValidatePage runs on each validation. Validation checks the fields in a fixed order and
 * stops at the first failure with an error dialog and a cancelled event. It then connects as SYS
 * AS SYSDBA, checks that the OIM schema exists, and writes the connection, connect string,
 * upper-cased user name and SYS credentials into the shared Environment, where source and target
 * are the same database.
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
import oracle.ias.upgrade.CommandLineArgs;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.InvalidCommandLineException;

/**
 * Page where the OIM database connection details are entered.
 */
public class UAOIMDatabasePage extends WizardPage implements WizardValidateListener
{
  /**
   * Shared Environment that receives the connection, connect strings and credentials once
   * validation succeeds.
   */
  private Environment           m_env;
  /**
   * Used only when the SYS connection fails or the OIM schema is not found.
   */
  private Logger                m_logger = LoggingManager.getLogger();

  /**
   * The JPanel passed to super in the constructor, fetched back through getContent in _doLayout.
   */
  private JPanel                m_contentPanel;
  /**
   * Created only inside _doLayout, so it stays null until that method has run.
   */
  private MultiLineLabel        m_description;
  private JLabel                m_hostLabel;
  private JTextField            m_host;
  private JLabel                m_portLabel;
  private JTextField            m_port;
  private JLabel                m_serviceNameLabel;
  private JTextField            m_serviceName;
  private JLabel                m_oimUserNameLabel;
  private JTextField            m_oimUserName;
  private JLabel                m_sysPasswordLabel;
  private JPasswordField        m_sysPassword;

  //--------------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------------
  public UAOIMDatabasePage()
  {
    // This panel becomes the page content that _doLayout fills.
    super(new JPanel());

    m_env = Environment.getEnvironment();

    // host name
    m_hostLabel = new JLabel();
    // The label text and mnemonic come from this resource key; the _ADA key on the next line gives
    // the screen-reader name.
    UAUtil.setMnemonic(m_hostLabel, "WP_OIM_DATABASE_HOST");
    m_hostLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OIM_DATABASE_HOST_ADA"));
    m_host = new JTextField();
    // Linking the label to the field makes the label's mnemonic move focus to this field.
    m_hostLabel.setLabelFor(m_host);

    // listener port
    m_portLabel = new JLabel();
    UAUtil.setMnemonic(m_portLabel, "WP_OIM_DATABASE_PORT");
    m_portLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OIM_DATABASE_PORT_ADA"));
    // Prefilled with 1521, the usual Oracle listener port, so most users can leave it unchanged.
    m_port = new JTextField("1521");
    m_portLabel.setLabelFor(m_port);
    // Five columns fit any port number up to 65535.
    m_port.setColumns(5);

    // database service name
    m_serviceNameLabel = new JLabel();
    UAUtil.setMnemonic(m_serviceNameLabel, "WP_OIM_DATABASE_SERVICE_NAME");
    m_serviceNameLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OIM_DATABASE_SERVICE_NAME_ADA"));
    m_serviceName = new JTextField();
    m_serviceNameLabel.setLabelFor(m_serviceName);

    // username for the OIM DB.
    m_oimUserNameLabel = new JLabel();
    UAUtil.setMnemonic(m_oimUserNameLabel, "WP_OIM_OIM_USER_NAME");
    m_oimUserNameLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OIM_OIM_USER_NAME_ADA"));
    m_oimUserName = new JTextField();
    m_oimUserNameLabel.setLabelFor(m_oimUserName);

    // password
    m_sysPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_sysPasswordLabel, "WP_OIM_DATABASE_SYS_PASSWORD");
    m_sysPasswordLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OIM_DATABASE_SYS_PASSWORD_ADA"));
    m_sysPassword = new JPasswordField();
    m_sysPasswordLabel.setLabelFor(m_sysPassword);

    // Must run after all labels and fields exist, because it places them in rows, and before the
    // next lines that read m_description.
    _doLayout();

    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_OIM_DATABASE_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_OIM_DATABASE_TITLE"));
    // m_description is set only in _doLayout, so moving this line above the _doLayout call would
    // throw a NullPointerException.
    setAccessibleDescription(m_description.getText());

    // The page listens to its own validation event, so leaving the page runs wizardValidatePage.
    addWizardValidateListener(this);
  }


  //--------------------------------------------------------------------------
  // Validation and related helper methods
  //--------------------------------------------------------------------------

  /**
   * Validate all user input in the page.
   *
   * @param event - WizardEvent
   */
  @Override
  public void wizardValidatePage(WizardEvent event)
  {
    // Remove whitespace.
    m_host.setText(m_host.getText().trim());
    // Trimmed text is written back, so the fields show exactly what is validated and stored. The
    // password field is never trimmed.
    m_port.setText(m_port.getText().trim());
    m_serviceName.setText(m_serviceName.getText().trim());
    m_oimUserName.setText(m_oimUserName.getText().trim());

    // Validate host name.
    try
    {
      // Only the exception matters here; the parsed result is ignored.
      CommandLineArgs.parseHost(m_host.getText());
    }
    catch (InvalidCommandLineException ex)
    {
      // The rejected host text is inserted into the localized message.
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("INVALID_HOST_NAME", new String[] { m_host.getText() }));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_HOST_TITLE"),
                               null);
      // Cancelling the event keeps the wizard on this page. The return skips the remaining checks,
      // so only the first error is ever shown.
      Cancelable wizardValidateEvent = ((Cancelable)event);
      wizardValidateEvent.cancel();
      return;
    }

    // Validate listener port
    try
    {
      // On failure, the exception's own localized message is shown as is, with no page-specific
      // template.
      CommandLineArgs.parseIntegerPortNumber(m_port.getText());
    }
    catch (InvalidCommandLineException ex)
    {
      // the exception message is shown as it is.
      UAMultiLineLabel message = new UAMultiLineLabel(ex.getLocalizedMessage());
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_PORT_TITLE"),
                               null);
      Cancelable wizardValidateEvent = ((Cancelable)event);
      wizardValidateEvent.cancel();
      return;
    }

    // validate service name not empty.
    if (m_serviceName.getText().length() == 0)
    {
      // Reached only when the trimmed service name is empty.
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_SERVICE_NAME_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_SERVICE_NAME_REQUIRED_TITLE"),
                               null);
      Cancelable wizardValidateEvent = ((Cancelable)event);
      wizardValidateEvent.cancel();
      return;
    }

    // validate user name not empty.
    if (m_oimUserName.getText().length() == 0)
    {
      // The check runs on the trimmed text, so a user name of only spaces is rejected here.
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_USER_NAME_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_OIM_USER_NAME_REQUIRED_TITLE"),
                               null);
      Cancelable wizardValidateEvent = ((Cancelable)event);
      wizardValidateEvent.cancel();
      return;
    }

    // validate sys password not empty
    if (m_sysPassword.getPassword().length == 0)
    {
      // The password is checked only for length, so a password of only spaces passes to the
      // connection attempt.
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"),
                               null);
      Cancelable wizardValidateEvent = ((Cancelable)event);
      wizardValidateEvent.cancel();
      return;
    }

    // Change cursor to hour glass here for the SYS connect and schema check.
    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    String connectString = null;
    // The connect string is built from the three trimmed fields and reused below for both source
    // and target.
    connectString = Environment.makeDBUrl(m_host.getText(), m_port.getText(), m_serviceName.getText());

    // Connect to the database as SYS.
    Connection conn = null;
    try
    {
      // Connects as SYS AS SYSDBA with the password turned into a String; a failure arrives as
      // SQLException.
      conn = MRUA.testCustomerDatabaseConnection("Oracle",
                                                 "SYS AS SYSDBA",
                                                 String.valueOf(m_sysPassword.getPassword()),
                                                 connectString,true);
      // The same Connection object is stored as the general, source and target connection.
      m_env.setDBConnection(conn);

      m_env.setSourceDBConnection(conn);

      // target uses the same connection.
      m_env.setTargetDBConnection(conn);
    }
    catch (SQLException e)
    {
      // Reset the cursor before returning from here.
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
      // the JDBC message is passed through untranslated
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE", new Object[] { e.getMessage() } ));
      // The exception is logged with its stack trace, while the dialog shows only its message.
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);

      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"),
                               null);

      // Cancelling here keeps the user on the page to correct the connection details.
      Cancelable wizardValidateEvent = ((Cancelable)event);
      wizardValidateEvent.cancel();
      return;
    }

    // The connection works.
    String oimUserNameString = m_oimUserName.getText().toUpperCase();

    // store everything, source and target are the same database.
    m_env.setSourceType("Oracle");
    // Source and target get the same type and connect string, because the upgrade runs in place on
    // one database.
    m_env.setSourceConnectString(connectString);

    m_env.setTargetType("Oracle");
    m_env.setTargetConnectString(connectString);

    // For example, "oim_user " is trimmed earlier to "oim_user" and stored as "OIM_USER".
    m_env.setOimUserName(oimUserNameString.trim().toUpperCase());

    // This uses the connection just opened. The Environment already holds that connection, the
    // connect strings and the user name even when this check fails.
    boolean exists = MRUA.oimSchemaExists(conn, oimUserNameString.trim().toUpperCase(), "Oracle");
    if (false == exists)
    {
      // Reset the cursor before returning from here.
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
      // The message shows the upper-cased name that was actually looked up.
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("WP_OIM_OIM_NO_SUCH_USER", new Object[] { oimUserNameString } ));
      // Only the localized label text is logged; no exception is involved in this case.
      m_logger.log(ODLLevel.ERROR, ResourceBundleManager.getFrameworkString("WP_OIM_OIM_NO_SUCH_USER_LABEL"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_OIM_OIM_NO_SUCH_USER_LABEL"),
                               null);
      Cancelable wizardValidateEvent = ((Cancelable)event);
      wizardValidateEvent.cancel();
      return;
    }

    // SYS credentials are used for target, source and sys.
    m_env.setTargetUserName("SYS AS SYSDBA");
    // JPasswordField.getPassword returns a new char array on each call, so target, source and SYS
    // each hold their own copy.
    m_env.setTargetPassword(m_sysPassword.getPassword());

    m_env.setSourceUserName("SYS AS SYSDBA");
    m_env.setSourcePassword(m_sysPassword.getPassword());

    m_env.setSysUserName("SYS AS SYSDBA");
    m_env.setSysPassword(m_sysPassword.getPassword());

    // Reset the cursor before returning from here.
    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
  }

  //--------------------------------------------------------------------------
  // Page layout
  //--------------------------------------------------------------------------

  private void _doLayout()
  {
    // This is the JPanel given to super in the constructor.
    m_contentPanel = (JPanel) getContent();

    // The description must exist before the constructor reads its text for the accessible
    // description.
    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(), ResourceBundleManager.getFrameworkString("WP_OIM_DATABASE_CONTENT"));

    // setup a layout to assist with the arrangement of components.
    UALayout layout = new UALayout(m_contentPanel);
    layout.addDescription(m_description);
    // The port row passes false where the other rows pass true, matching its narrow five-column
    // field.
    layout.nextRow(m_hostLabel, m_host, true);
    layout.nextRow(m_portLabel, m_port, false);
    layout.nextRow(m_serviceNameLabel, m_serviceName, true);
    layout.nextRow(m_oimUserNameLabel, m_oimUserName, true);
    layout.nextRow(m_sysPasswordLabel, m_sysPassword, true);
    layout.addSpacer();

    // set initial focus
    setInitialFocus(m_host);

    // Links the page to its context-sensitive help topic.
    HelpUtils.setHelpID(m_contentPanel, "ua_oim_spec_srcdb");

    // Lays out the newly added components at once.
    m_contentPanel.validate();
  }
}
