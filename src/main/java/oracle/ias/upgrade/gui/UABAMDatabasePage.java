/*
 * Collects the database host, port, service name, BAM user name and SYSTEM password for a BAM
 * upgrade, and checks them before the wizard may advance. The constructor builds each labelled
 * field and lays them out, and the page registers itself as its own validate listener. When the
 * user advances, wizardValidatePage trims the text fields and checks them in a fixed order; the
 * first failure shows a critical dialog and cancels the event. If all checks pass, it connects as
 * SYSTEM, confirms that the BAM schema exists and closes the connection. The results are written
 * into the shared Environment.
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
 * Wizard Page that elicits DB connection information from the user
 * when doing a BAM upgrade.
 *
 */
public class UABAMDatabasePage extends WizardPage
  implements WizardValidateListener
{

  /**
   * Shared Environment singleton; validation writes the accepted connection details here for later
   * pages to read.
   */
  private Environment             m_env;
  private Logger                  m_logger             = LoggingManager.
                                                             getLogger();

  /**
   * The JPanel passed to the superclass constructor, fetched back through getContent in _doLayout.
   */
  private JPanel                  m_contentPanel;
  /**
   * Created in _doLayout rather than in the constructor, so it stays null until _doLayout has run.
   */
  private MultiLineLabel          m_description;
  private JLabel                  m_hostLabel;
  private JTextField              m_host;
  private JLabel                  m_portLabel;
  private JTextField              m_port;
  private JLabel                  m_serviceNameLabel;
  private JTextField              m_serviceName;
  private JLabel                  m_bamUserNameLabel;
  private JTextField              m_bamUserName;
  private JLabel                  m_systemPasswordLabel;
  private JPasswordField          m_systemPassword;


  public UABAMDatabasePage()
  {
    // Construct the page.
    super(new JPanel());
    m_env = Environment.getEnvironment();
    m_hostLabel = new JLabel();
    UAUtil.setMnemonic(m_hostLabel, "WP_BAM_DATABASE_HOST");
    m_hostLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.getFrameworkString("WP_BAM_DATABASE_HOST_ADA"));
    m_host = new JTextField();
    m_hostLabel.setLabelFor(m_host);

    m_portLabel = new JLabel();
    UAUtil.setMnemonic(m_portLabel, "WP_BAM_DATABASE_PORT");
    m_portLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.getFrameworkString("WP_BAM_DATABASE_PORT_ADA"));
    // The port field starts at 1521 and is sized to five columns, which is enough for any TCP port
    // number.
    m_port = new JTextField("1521");
    m_portLabel.setLabelFor(m_port);
    m_port.setColumns(5);

    m_serviceNameLabel = new JLabel();
    UAUtil.setMnemonic(m_serviceNameLabel, "WP_BAM_DATABASE_SERVICE_NAME");
    m_serviceNameLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.getFrameworkString("WP_BAM_DATABASE_SERVICE_NAME_ADA"));
    m_serviceName = new JTextField();
    m_serviceNameLabel.setLabelFor(m_serviceName);

    m_bamUserNameLabel = new JLabel();
    UAUtil.setMnemonic(m_bamUserNameLabel, "WP_BAM_BAM_USER_NAME");
    m_bamUserNameLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.getFrameworkString("WP_BAM_BAM_USER_NAME_ADA"));
    m_bamUserName = new JTextField();
    m_bamUserNameLabel.setLabelFor(m_bamUserName);

    m_systemPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_systemPasswordLabel, "WP_BAM_DATABASE_SYSTEM_PASSWORD");
    m_systemPasswordLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.getFrameworkString("WP_BAM_DATABASE_SYSTEM_PASSWORD_ADA"));
    m_systemPassword = new JPasswordField();
    m_systemPasswordLabel.setLabelFor(m_systemPassword);
    
    // Must run before setAccessibleDescription below, because m_description only exists after
    // layout; reversing the order would throw a NullPointerException.
    _doLayout();

    // Initialize the page specific attributes.
    setLabel(
      ResourceBundleManager.getFrameworkString("WIZARD_PAGE_CONTENT_DATABASE_LABEL"));
    setPageTitle(
      ResourceBundleManager.getFrameworkString("WIZARD_PAGE_CONTENT_DATABASE_TITLE"));

    setAccessibleDescription(m_description.getText());

    // Add the listener to the page.
    addWizardValidateListener(this);
  }

  /**
   * Called when the Next button is pressed and the page is validated.
   *
   * @param event An OK or cancel event object.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    String connectString;
    // Check that the user has entered DB connection info and
    // password info, then make sure we can connect to the DB.
    m_host.setText(m_host.getText().trim());
    // Trimmed values are written back into the fields, so later reads, including makeDBUrl and the
    // schema lookup, see the cleaned text. The password field is deliberately not trimmed.
    m_port.setText(m_port.getText().trim());
    m_serviceName.setText(m_serviceName.getText().trim());
    m_bamUserName.setText(m_bamUserName.getText().trim());

    try
    {
      // The parsed result is discarded; the call serves only to raise InvalidCommandLineException
      // for a malformed host.
      CommandLineArgs.parseHost(m_host.getText());
    }
    catch (InvalidCommandLineException ex)
    {
      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString(
                  "INVALID_HOST_NAME", new String[] {m_host.getText()}));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog()
        , message, 
        ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_HOST_TITLE"),
        null);
      
      // Prevent the page from being advanced.
      Cancelable wizardValidateEvent = (Cancelable) event;
      // Cancelling the event keeps the wizard on this page, and the return skips the remaining
      // checks, so only the first problem is reported.
      wizardValidateEvent.cancel();
      return;
    }

    try
    {
      CommandLineArgs.parseIntegerPortNumber(m_port.getText());
    }
    catch (InvalidCommandLineException ex)
    {
      // Unlike the host check, the port dialog shows the exception's own localized message rather
      // than a resource-bundle string.
      UAMultiLineLabel message = new UAMultiLineLabel(ex.getLocalizedMessage());
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog()
        , message, 
        ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_PORT_TITLE"),
        null);

      // Prevent the page from being advanced.
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
    }

    // Because the field was trimmed above, a service name made only of spaces counts as empty
    // here.
    if (m_serviceName.getText().length() == 0)
    {
      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString(
                               "ERROR_SERVICE_NAME_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog()
        , message, 
        ResourceBundleManager.getFrameworkString("WP_ERROR_SERVICE_NAME_REQUIRED_TITLE"),
        null);

      // Prevent the page from being advanced.
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
    }

    if (m_bamUserName.getText().length() == 0)
    {
      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString(
                               "ERROR_USER_NAME_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog()
        , message, 
        ResourceBundleManager.getFrameworkString("WP_ERROR_BAM_USER_NAME_REQUIRED_TITLE"),
        null);
      // Prevent the page from being advanced.
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
    }

    // The password is checked by character count without trimming, so a password made only of
    // spaces passes this check.
    if (m_systemPassword.getPassword().length == 0)
    {
      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString(
                               "ERROR_PASSWORD_REQUIRED")); 
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog()
        , message, 
        ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"),
        null);
      // Prevent the page from being advanced.
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
    }

    // The wait cursor covers the connection attempt. The connection-failure branch, the
    // missing-schema branch and the normal end of the method each restore the default cursor.
    UAWizard.getInstance().getWizardDialog().setCursor(
      Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    connectString = null;
    // Builds the connect string from the trimmed host, port and service name; the same string is
    // stored in the Environment once the connection succeeds.
    connectString = Environment.makeDBUrl(m_host.getText(), m_port.getText(),
                                          m_serviceName.getText());
    Connection conn = null;
    
    try
    {
      boolean bHideLabels = true;
      // Connects with the fixed user "SYSTEM" and source type "Oracle". The char[] password is
      // turned into a String only for this call.
      conn = MRUA.testCustomerDatabaseConnection("Oracle", 
                                                 "SYSTEM", 
                                                 String.valueOf(m_systemPassword.getPassword()),
                                                 connectString, 
                                                 bHideLabels);    
    }
    catch(SQLException e)
    {
      // The cursor is reset before the modal dialog opens, so the user does not see a wait cursor
      // while reading the error.
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString(
                             "ERROR_CONNECT_TO_DATABASE", new Object[] {e.getMessage()})); 
      // The full exception goes to the log, while the dialog shows only its message text.
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog()
        , message, 
        ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"),
        null);
      // Prevent the page from being advanced.
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
    }

    // Looks like the info is OK. Remember the DB connection info we got 
    // in the Environment
    String bamUserNameString = m_bamUserName.getText().toUpperCase();
    // These three values are stored before the schema check. If the schema turns out to be
    // missing, the Environment already holds the new connect string and user name even though the
    // page does not advance.
    m_env.setSourceType("Oracle");
    m_env.setSourceConnectString(connectString);
    // The user name is stored trimmed and upper-cased; for example, an entry of "bam" is stored as
    // "BAM".
    m_env.setBamUserName(bamUserNameString.trim().toUpperCase());

    // Check that the entered BAM user name corresponds to an existing
    // BAM schema.
    boolean exists;
    try
    {
      // Uses the SYSTEM connection opened above. The finally block closes it whether the lookup
      // returns normally or throws.
      exists = MRUA.bamSchemaExists(conn,
                                    bamUserNameString.trim().toUpperCase(), "Oracle");
    }
    finally
    {
      try
      {
        // The null check lets the finally block run safely in any case where no connection was
        // assigned.
        if (conn != null)
        {
          conn.close();
        }
      }
      catch (SQLException e)
      {
        // A failure to close is only logged as a warning; it does not stop validation or change
        // the outcome.
        m_logger.log(ODLLevel.WARNING, "Unable to close the SYSTEM connection", e);
      }
    }
    // A missing schema keeps the user on the page, so they can correct the BAM user name.
    if (false == exists)
    {
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString(
                               "WP_BAM_BAM_NO_SUCH_USER", new Object[] {bamUserNameString}));
      // Logs the dialog title string, not the upper-cased user name shown in the dialog message.
      m_logger.log(ODLLevel.ERROR, ResourceBundleManager.
                   getFrameworkString("WP_BAM_BAM_NO_SUCH_USER_LABEL"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog()
        , message, 
        ResourceBundleManager.getFrameworkString("WP_BAM_BAM_NO_SUCH_USER_LABEL"),
        null);
      // Prevent the page from being advanced.
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
    }

    // remember the SYSTEM user name and SYSTEM password.
    m_env.setSourceUserName("SYSTEM");
    // The SYSTEM user name and password are recorded only after the connection and the schema
    // check have both succeeded. The password is kept as the char[] returned by the field.
    m_env.setSourcePassword(m_systemPassword.getPassword());
    
    // Normal completion: the event is not cancelled, so the wizard advances once the cursor is
    // restored.
    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
  }

  /**
   * Does the layout of all JTextComponents
   */
  private void _doLayout()
  {
    // Form container
    m_contentPanel = (JPanel) getContent();

    // The description is created here, word-wrapped from the bundle text, and the constructor then
    // reuses its text as the page's accessible description.
    m_description = 
      new MultiLineLabel(WordWrapper.getTextWrapper(),
                         ResourceBundleManager.getFrameworkString("WP_BAM_DATABASE_CONTENT"));
                           
    // UALayout adds components to the content panel in call order: the description, then the five
    // label/field rows, then a spacer.
    UALayout layout = new UALayout(m_contentPanel);

    layout.addDescription(m_description);
    layout.nextRow(m_hostLabel, m_host, true);
    // The port row is the only one passed false; every other row is passed true.
    layout.nextRow(m_portLabel, m_port, false);
    layout.nextRow(m_serviceNameLabel, m_serviceName, true);
    layout.nextRow(m_bamUserNameLabel, m_bamUserName, true);
    layout.nextRow(m_systemPasswordLabel, m_systemPassword, true);
    layout.addSpacer();
    // Keyboard focus starts on the host field, which is the first field that validation checks.
    setInitialFocus(m_host);

    // Associate our page with the help topic.
    HelpUtils.setHelpID(m_contentPanel, "ua_source_db_details");
    // Validating the panel after all components are added lets it compute the layout of the new
    // rows.
    m_contentPanel.validate();
  }
}
