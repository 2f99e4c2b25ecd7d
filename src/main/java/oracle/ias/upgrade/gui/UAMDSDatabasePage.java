/*
 * Collects the host, port, service name and SYS password of the MDS database on a wizard page,
 * checks them, and proves them by opening a SYSDBA connection. prepareData fills the empty fields
 * from the source connect string and SYS password held in the shared Environment. On Next,
 * wizardValidatePage trims the fields and returns at once if they still match the connect string
 * and password already saved. Otherwise it checks each field in turn, and any failure shows a
 * critical dialog and cancels the event so the wizard stays on this page. On success it stores the
 * connection, connect string, user name and password in the Environment, where UAMDSSchemaNamePage
 * picks up the new connection.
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

public class UAMDSDatabasePage extends WizardPage
  implements WizardValidateListener {

  /**
   * Shared environment through which this page reads the source settings and hands the MDS
   * settings on to later pages.
   */
  private Environment m_env;

  private Logger m_logger = LoggingManager.getLogger();

  private JPanel m_contentPanel;

  private MultiLineLabel m_description;

  private JLabel       m_hostLabel;
  private JTextField   m_host;
  private JLabel       m_portLabel;
  private JTextField   m_port;
  private JLabel       m_serviceNameLabel;
  private JTextField   m_serviceName;
  private JLabel       m_sysPasswordLabel;
  private JPasswordField m_sysPassword;


  public UAMDSDatabasePage() {
    // This panel becomes the page content, which _doLayout fetches back with getContent.
    super(new JPanel());

    m_env = Environment.getEnvironment();

    m_hostLabel = new JLabel();
    UAUtil.setMnemonic(m_hostLabel, "WP_MDS_DATABASE_HOST");
    m_hostLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_MDS_DATABASE_HOST_ADA"));
    m_host = new JTextField();
    m_hostLabel.setLabelFor(m_host);

    m_portLabel = new JLabel();
    UAUtil.setMnemonic(m_portLabel, "WP_MDS_DATABASE_PORT");
    m_portLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_MDS_DATABASE_PORT_ADA"));
    m_port = new JTextField();
    m_portLabel.setLabelFor(m_port);
    m_port.setColumns(5);

    m_serviceNameLabel = new JLabel();
    UAUtil.setMnemonic(m_serviceNameLabel, "WP_MDS_DATABASE_SERVICE_NAME");
    m_serviceNameLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_MDS_DATABASE_SERVICE_NAME_ADA"));
    m_serviceName = new JTextField();
    m_serviceNameLabel.setLabelFor(m_serviceName);

    m_sysPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_sysPasswordLabel, "WP_MDS_DATABASE_SYS_PASSWORD");
    m_sysPasswordLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_MDS_DATABASE_SYS_PASSWORD_ADA"));
    m_sysPassword = new JPasswordField();
    m_sysPasswordLabel.setLabelFor(m_sysPassword);

    // Must run before the accessible description is set below, because _doLayout is what creates
    // m_description.
    _doLayout();

    this.setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_MDS_DATABASE_LABEL"));
    this.setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_MDS_DATABASE_TITLE"));
    this.setAccessibleDescription(m_description.getText());

    // The page validates itself when the wizard asks to leave it.
    this.addWizardValidateListener(this);
  }


  @Override
  /**
   * Verify the user input and build an Oracle connect descriptor in the
   * environment.
   */
  public void wizardValidatePage(WizardEvent event) {
    // Strip any leading or trailing spaces from the input fields
    m_host.setText(m_host.getText().trim());
    m_port.setText(m_port.getText().trim());
    m_serviceName.setText(m_serviceName.getText().trim());
    // Cleared on every validation; nothing on this page sets it back to true.
    UAWizard.getInstance().setLastExamSucceeded(false);

    // Check if we need to actually do anything
    if (m_env.getMdsConnectString() != null) {
      // Built the same way as the string saved below, so an unchanged page compares equal and the
      // database is not contacted again.
      String cs = Environment.makeDBUrl(m_host.getText(), m_port.getText(), m_serviceName.getText());
      if (cs.equals(m_env.getMdsConnectString()) && m_env.getMdsSysPassword().equals(String.valueOf(m_sysPassword.getPassword())))
          return;
    }

    try {
      // Only whether this throws matters here; the parsed value is discarded, and the error
      // message quotes the host text as entered.
      CommandLineArgs.parseHost(m_host.getText());
    }
    catch (InvalidCommandLineException ex) {
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("INVALID_HOST_NAME", new String[] {m_host.getText()}));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_HOST_TITLE"), null);
      // Cancelling the validate event keeps the wizard on this page; each later check does the
      // same and returns.
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }
    try {
      CommandLineArgs.parseIntegerPortNumber(m_port.getText());
    }
    catch (InvalidCommandLineException ex) {
      // Unlike the host error, the port error text comes from the exception itself.
      UAMultiLineLabel message = new UAMultiLineLabel(ex.getLocalizedMessage());
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_PORT_TITLE"), null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // The fields were trimmed above, so a service name of only spaces counts as empty. The
    // password is not trimmed, and only its length is checked.
    if (m_serviceName.getText().length() == 0) {
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_SERVICE_NAME_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString("WP_ERROR_SERVICE_NAME_REQUIRED_TITLE"), null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    if (m_sysPassword.getPassword().length == 0) {
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"), null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // The wait cursor is reset both on the connection failure path and at the end of a successful
    // run.
    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    String connectString = null;
    connectString = Environment.makeDBUrl(m_host.getText(), m_port.getText(), m_serviceName.getText());

    /*
     * Test the SYSDBA connection to this database.  The MRUA method throws
     * a SQLException, which is trapped here if the connection cannot succeed.
     */
    Connection conn = null;
    try {
      // SYS AS SYSDBA is the user name both for this test and for what is saved. A SQLException
      // means these values could not open a connection.
      conn = MRUA.testCustomerDatabaseConnection("Oracle",
                                                 "SYS AS SYSDBA",
                                                 String.valueOf(m_sysPassword.getPassword()),
                                                 connectString,
                                                 true);
      // Stored only after the connection opens. The schema page compares this connection with the
      // one it last saw to decide whether to reload its schema list.
      m_env.setMdsDBConnection(conn);
    }
    catch (SQLException e) {
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE", new Object[]{e.getMessage()}));
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"), null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // Save the connect string for the upgrade
    m_env.setMdsConnectString(connectString);
    m_env.setMdsSysUserName("SYS AS SYSDBA");
    // These settings are stored only after the connection test passes, so the environment receives
    // only values that passed it.
    m_env.setMdsSysPassword(m_sysPassword.getPassword());

    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
  }


  private void _doLayout() {
    m_contentPanel = (JPanel)getContent();

    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                       ResourceBundleManager.getFrameworkString("WP_MDS_DATABASE_CONTENT"));

    UALayout layout = new UALayout(m_contentPanel);
    layout.addDescription(m_description);
    layout.nextRow(m_hostLabel, m_host, true);
    layout.nextRow(m_portLabel, m_port, false);
    // Rows are added in display order: host, port, service name, then SYS password.
    layout.nextRow(m_serviceNameLabel, m_serviceName, true);
    layout.nextRow(m_sysPasswordLabel, m_sysPassword, true);
    layout.addSpacer();

    setInitialFocus(m_host);

    HelpUtils.setHelpID(m_contentPanel, "ua_mds_spec_srcdb");
    m_contentPanel.validate();
  }


  /**
   * If we entered this page with none of the connect string fields and no
   * password populated, then fill them in from the source connect string
   * and the SYS password in the environment.
   */
  public void prepareData() {
    // Filling happens only when all four fields are empty, so values the user typed are kept when
    // the page is shown again.
    if (m_host.getText().isEmpty() && m_port.getText().isEmpty() && m_serviceName.getText().isEmpty() && m_sysPassword.getPassword().length == 0) {
      // Host, port and service name come from the source connect string, and the password comes
      // from the source SYS password.
      getConnectString();
      m_sysPassword.setText(m_env.getSysPassword());
    }

    return;
  }


  /**
   * Pull apart the source Oracle connect string to put the pieces into some
   * neat fields for the user.
   */
  private void getConnectString() {
    // Nothing is filled when no source connect string is set or it is empty.
    if (m_env.getSourceConnectString() != null && m_env.getSourceConnectString().length() > 0) {
      String source = m_env.getSourceConnectString();
      int begin, end;

      // Each value runs from just after its key to the next ')'. For
      // (ADDRESS=(HOST=db1)(PORT=1521))(CONNECT_DATA=(SERVICE_NAME=orcl)) this gives db1, 1521 and
      // orcl. The offsets 5 and 13 are the lengths of HOST= or PORT= and of SERVICE_NAME=.
      begin = source.indexOf("HOST=");
      end   = source.indexOf(")", begin);
      // A missing key leaves its field as it was. The begin test is needed because indexOf from -1
      // searches from the start and can still find a ')'.
      if (begin != -1 && end != -1)
        m_host.setText(source.substring(begin + 5, end));

      begin = source.indexOf("PORT=");
      end   = source.indexOf(")", begin);
      if (begin != -1 && end != -1)
        m_port.setText(source.substring(begin + 5, end));

      begin = source.indexOf("SERVICE_NAME=");
      end   = source.indexOf(")", begin);
      if (begin != -1 && end != -1)
        m_serviceName.setText(source.substring(begin + 13, end));
    }

    return;
  }
}
