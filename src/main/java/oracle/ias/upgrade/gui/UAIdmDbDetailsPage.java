/*
 * Wizard page that collects the IDM database host, port, service name, SYS and ODS passwords and
 * an optional RAC spec, and tests them before the wizard moves on. prepareData runs on each entry,
 * setting the default port once, hiding the RAC fields and taking a snapshot of host, port and
 * service. wizardValidatePage checks the fields. Only when somethingChanged reports a difference
 * does it open test connections as SYS and ODS, and on success it stores the credentials, URL and
 * the open SYS connection in the shared Environment.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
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
import oracle.ias.upgrade.RACParser;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.InvalidCommandLineException;

/**
 * This page is where the user enters information about his IDM database.
 */
public class UAIdmDbDetailsPage extends WizardPage 
  implements WizardValidateListener, ItemListener
{
  /**
   * Shared environment; the page reads stored passwords from it and writes the validated
   * connection details back to it.
   */
  private Environment m_env;

  private JPanel m_contentPanel;
  /**
   * Set by the first prepareData call so the default port is filled in only once, and later visits
   * keep the user's entry.
   */
  private boolean m_init = false;

  private MultiLineLabel m_description;
  private JLabel m_dbConnectStringLabel;
  private JLabel m_dbPortLabel;
  private JLabel m_dbServiceLabel;

  private JLabel m_sysPasswordLabel;

  private JLabel m_odsPasswordLabel;

  private JLabel m_racLabel;
  private JTextArea m_racSpec;
  private JPasswordField m_odsPassword;
  private JTextField m_dbPort;
  private JTextField m_dbService;
  private JTextField m_dbConnectString;
  private JPasswordField m_sysPassword;

  private JScrollPane m_racScrollPane;

  private JCheckBox m_hasRac;
  private MultiLineLabel m_racFormat;
  /**
   * Host, port and service text captured in prepareData. somethingChanged compares against these,
   * so prepareData must run before validation or the comparisons hit null.
   */
  private String m_oldDBConnect;
  private String m_oldDBPort;
  private String m_oldDBSvc;

  public UAIdmDbDetailsPage()
  {
    super(new JPanel());

    m_env = Environment.getEnvironment();
    // This user name is used later for the SYS test connection, so that connection is made with
    // the SYSDBA role.
    m_env.setSysUserName("SYS AS SYSDBA");

    m_contentPanel = (JPanel)getContent();

    // The description at the top of the page.
    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
      ResourceBundleManager.
        getFrameworkString("WP_IDMDB_DETAILS_CONTENT"));

    // Database host
    m_dbConnectStringLabel = new JLabel();
    UAUtil.setMnemonic(m_dbConnectStringLabel, "WP_IDMDB_DETAILS_DB_HOST");
    m_dbConnectStringLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.getFrameworkString("WP_IDMDB_DETAILS_DB_HOST_ADA"));
    m_dbConnectString = new JTextField();
    m_dbConnectStringLabel.setLabelFor(m_dbConnectString);

    /* DB Port */

    m_dbPortLabel = new JLabel();
    UAUtil.setMnemonic(m_dbPortLabel, "WP_IDMDB_DETAILS_DB_PORT");
    m_dbPortLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.getFrameworkString("WP_IDMDB_DETAILS_DB_PORT_ADA"));
    m_dbPort = new JTextField();
    m_dbPort.setColumns(5);
    m_dbPortLabel.setLabelFor(m_dbPort);

    /* DB Service Name */

    m_dbServiceLabel = new JLabel();
    UAUtil.setMnemonic(m_dbServiceLabel, "WP_IDMDB_DETAILS_DB_SVC");
    m_dbServiceLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.getFrameworkString("WP_IDMDB_DETAILS_DB_SVC_ADA"));
    m_dbService = new JTextField();
    m_dbServiceLabel.setLabelFor(m_dbService);


    /* SYS password  */

    m_sysPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_sysPasswordLabel, "WP_IDMDB_DETAILS_SYS_PASSWORD");
    m_sysPasswordLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.
         getFrameworkString("WP_IDMDB_DETAILS_SYS_PASSWORD_ADA"));
    m_sysPassword = new JPasswordField();
    m_sysPasswordLabel.setLabelFor(m_sysPassword);

    /* ODS password */

    m_odsPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_odsPasswordLabel, "WP_IDMDB_DETAILS_ODS_PASSWORD");
    m_odsPasswordLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.
         getFrameworkString("WP_IDMDB_DETAILS_ODS_PASSWORD_ADA"));
    m_odsPassword = new JPasswordField();
    m_odsPasswordLabel.setLabelFor(m_odsPassword);



    /* ... if OID is in a RAC, what's the RAC spec? */

    m_hasRac = new JCheckBox();
    UAUtil.setMnemonic(m_hasRac, "WP_IDMDB_OPTIONS_RAC");
    m_hasRac.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.getFrameworkString("WP_IDMDB_OPTIONS_RAC_ADA"));
    m_hasRac.setSelected(false);

    m_racFormat = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                ResourceBundleManager.
                                  getFrameworkString("WP_IDMDB_RAC_SAMPLE"));

    m_racLabel = new JLabel();
    UAUtil.setMnemonic(m_racLabel,
                       "WP_IDMDB_DETAILS_RAC_SPEC");
    m_racLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.
         getFrameworkString("WP_IDMDB_DETAILS_RAC_SPEC_ADA"));
    m_racSpec = new JTextArea();
    m_racSpec.setRows(3);
    m_racSpec.setWrapStyleWord(false);
    m_racSpec.setAutoscrolls(true);
    m_racSpec.setLineWrap(true);
    m_racSpec.setColumns(40);
    m_racLabel.setLabelFor(m_racSpec);

    m_racScrollPane = new JScrollPane(m_racSpec);


    /* initially hide RAC spec components */

    m_racLabel.setVisible(false);
    m_racScrollPane.setVisible(false);
    m_racFormat.setVisible(false);

    /* Do layout... */

    UALayout layout = new UALayout(m_contentPanel);
    layout.addDescription(m_description);
    // Row insets: the description took row 0 with the later inset. Setting both insets to 25
    // before the host row gives that row a 25-pixel gap, and restoring the defaults afterward
    // leaves the remaining rows at 10.
    layout.setRowSpacing(25);
    layout.nextRow(m_dbConnectStringLabel, m_dbConnectString, true);
    layout.useDefaultRowSpacing();
    layout.nextRow(m_dbPortLabel, m_dbPort, true);
    layout.nextRow(m_dbServiceLabel, m_dbService, true);
    layout.nextRow(m_sysPasswordLabel, m_sysPassword, true);
    layout.nextRow(m_odsPasswordLabel, m_odsPassword, true);
    layout.nextRow(m_hasRac, null, true);
    layout.addDescription(m_racFormat);
    layout.nextTallRow(m_racLabel, m_racScrollPane);

    setInitialFocus(m_dbConnectString);
    layout.addSpacer();

    setPageTitle(ResourceBundleManager.
                 getFrameworkString("WIZARD_PAGE_IDMDB_DETAILS_TITLE"));
    setLabel(ResourceBundleManager.
             getFrameworkString("WIZARD_PAGE_IDMDB_DETAILS_LABEL"));
    setAccessibleDescription(m_description.getText());

    HelpUtils.setHelpID(m_contentPanel, "ua_im_db_details");

    addWizardValidateListener(this);
    m_hasRac.addItemListener(this);

    m_contentPanel.validate();
  }

  public void prepareData()
  {
    if (!m_init)
    {
      // Set the default DB listener port.
      m_dbPort.setText("1521");
      m_init = true;
    }

    // Show the RAC checkbox only if DIP has been configured.
    m_hasRac.setVisible(m_env.isDIPConfigured());

    // Every entry starts with the RAC spec components hidden, whatever the checkbox shows; they
    // reappear only through itemStateChanged when its state changes to selected.
    m_racScrollPane.setVisible(false);
    m_racLabel.setVisible(false);
    m_racFormat.setVisible(false);

    // Snapshot used by somethingChanged to decide whether the connection test must be repeated.
    m_oldDBConnect = m_dbConnectString.getText();
    m_oldDBPort = m_dbPort.getText();
    m_oldDBSvc = m_dbService.getText();
    if (m_env.isExamineDone())
    {
      m_env.deleteOIDRetry();
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Only the RAC checkbox is handled. The three RAC spec components are shown when it is
    // selected and hidden when it is deselected.
    if (e.getItem().equals(m_hasRac))
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        m_racScrollPane.setVisible(true);
        m_racLabel.setVisible(true);
        m_racFormat.setVisible(true);
      }
      else
      {
        m_racScrollPane.setVisible(false);
        m_racLabel.setVisible(false);
        m_racFormat.setVisible(false);
      }
    }
  }

  /**
   * Shows the prepared message in a critical dialog over the wizard dialog, with the title looked
   * up as a resource key, then cancels the event. The cast requires the validation event to be
   * Cancelable, and cancelling it is what rejects the page.
   */
  private void complainNotPresent(UAMultiLineLabel message, String title,
                                  WizardEvent event)
  {
    UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
      message, ResourceBundleManager.getFrameworkString(title), null);
    Cancelable wizardValidateEvent = (Cancelable) event;
    wizardValidateEvent.cancel();
  }

  /**
   * Throw up an error-message dialog box when the user has failed to
   * enter something necessary.
   *
   * @param msg     The message to display.
   * @param title   The title for the dialog box.
   * @param event   The validation-error event.
   */
  private void complainNotPresent(String msg, String title,
                                  WizardEvent event)
  {
    // Here msg is a resource key that is looked up before display, unlike the label overload,
    // which takes text already built.
    UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                                         getFrameworkString(msg));

    complainNotPresent(message, title, event);
  }

  /**
   * Checks run in order: port, ODS password, host, SYS password, then RAC syntax. The first
   * failure reports and returns, so an empty host with a bad port reports only the port.
   * Connections are tested only when somethingChanged is true, so a return visit with nothing
   * edited skips the database.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // Make sure that the port number isn't bogus.
    try
    {
      // Parsed only to validate; the resulting number is discarded, and the raw text is used later
      // to build the URL.
      CommandLineArgs.parseIntegerPortNumber(m_dbPort.getText());
    }
    catch (InvalidCommandLineException ex)
    {
      UAMultiLineLabel message =
        new UAMultiLineLabel(ex.getLocalizedMessage());
      complainNotPresent(message, "WP_ERROR_INVALID_PORT_TITLE", event);
      return;
    }
    if (m_odsPassword.getPassword().length == 0)
    {
      complainNotPresent("ERROR_ODS_PASSWORD_REQUIRED",
                "WP_ERROR_PASSWORD_REQUIRED_TITLE", event);
      return;
    }
    if (m_dbConnectString.getText().length() == 0)
    {
      complainNotPresent("ERROR_CONNECT_STRING_REQUIRED",
                "WP_ERROR_CONNECT_STRING_REQUIRED_TITLE",
                event);
      return;
    }
    if (m_sysPassword.getPassword().length == 0) {
        complainNotPresent("ERROR_SYS_PASSWORD_REQUIRED",
                "WP_ERROR_PASSWORD_REQUIRED_TITLE", event);
        return;
    }
    String racSpec = m_racSpec.getText();
    // Empty RAC text records that no RAC is used by clearing the stored specs to null.
    if(racSpec.length() == 0) {
        /* OID/WLS are not housed in a RAC */
        m_env.setRacSpecs(null);
    } else {
        /* So can I parse the RAC spec or what?!?! */

        RACParser parser = new RACParser();

        // A false result means the spec did not parse, and the page stays put with a syntax error.
        if (!parser.parseRACSpec(racSpec)) {
            complainNotPresent("ERROR_RAC_SYNTAX_ERROR",
                "WP_RAC_SYNTAX_ERROR_TITLE", event);
            return;
        }
    }
    if (somethingChanged())
    {
      // Any change to the database details invalidates an earlier successful examination.
      UAWizard.getInstance().setLastExamSucceeded(false);
    // The wait cursor is restored on both the failure path and the success path below.
    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      /* Figure out our accessor to the IDM DB and try to open it */

      Connection dbConn = null;
      String dbUrl = Environment.makeDBUrl(m_dbConnectString.getText(),
              m_dbPort.getText(), m_dbService.getText());
      try
        {
	/* Open the db as SYS, and then open it again as ODS. */
	dbConn = MRUA.testCustomerDatabaseConnection("Oracle", m_env.getSysUserName(),
            String.valueOf(m_sysPassword.getPassword()), dbUrl, true);
        // The ODS connection only proves the ODS password and is closed at once; the SYS
        // connection stays open and is later handed to the environment.
        Connection odsConn = MRUA.testCustomerDatabaseConnection("Oracle", "ODS",
            String.valueOf(m_odsPassword.getPassword()), dbUrl, true);
	/* Leave the SYS connection open, but close the ODS connection. */
	odsConn.close();
        }
      catch (SQLException e)
        {
        // dbConn is set here only if SYS connected and the ODS step then failed. It is closed
        // rather than left open, and an error while closing is ignored so the connect error is the
        // one reported.
        if (dbConn != null)
        {
          try
          {
            dbConn.close();
          }
          catch (SQLException closeEx)
          {
          }
        }
        UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
        LoggingManager.getLogger().log(ODLLevel.ERROR,
                                       "ERROR_CONNECT_TO_DATABASE",
                                       e.getMessage());
        UAMultiLineLabel message =
          new UAMultiLineLabel(ResourceBundleManager.
            getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                               new Object[] {e.getMessage()}));
        complainNotPresent(message,
                           "WP_ERROR_CONNECT_TO_DATABASE_TITLE", event);
        return;
        }

      /* We were able to attach successfully. */

      m_env.setSysPassword(m_sysPassword.getPassword());
      // Passwords, URL and connection are stored only after both test connections succeeded.
      m_env.setODSPassword(m_odsPassword.getPassword());
      m_env.setIDMDatabaseUrl(dbUrl);
      m_env.setDBConnection(dbConn);
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
    }
  }
  /**
   * True when a connection test is needed. That means an empty or different ODS password; host,
   * port or service unlike the prepareData snapshot; or, while the SYS field is visible, an empty
   * or different SYS password. On a first visit the stored ODS password is empty, so it returns
   * true at once.
   */
  private boolean somethingChanged()
  {
    if (m_env.getODSPassword().length() == 0 ||
        m_odsPassword.getPassword().length == 0)
    {
      return true;
    }
    if (m_env.getODSPassword().
        compareTo(String.valueOf(m_odsPassword.getPassword())) != 0)
    {
      return true;
    }
    if (m_oldDBConnect.compareTo(String.valueOf(m_dbConnectString.getText())) != 0)
    {
      return true;
    }
    if (m_oldDBPort.compareTo(String.valueOf(m_dbPort.getText())) != 0)
    {
      return true;
    }
    if (m_oldDBSvc.compareTo(String.valueOf(m_dbService.getText())) != 0)
    {
      return true;
    }
    if (m_sysPassword.isVisible())
    {
      if (m_env.getSysPassword().length() == 0 ||
          m_sysPassword.getPassword().length == 0)
      {
        return true;
      }
      if (m_env.getSysPassword().
          compareTo(String.valueOf(m_sysPassword.getPassword())) != 0)
      {
        return true;
      }
    }
    return false;
  }
}
