/*
 * Builds a wizard page that collects a WLS admin host, port, user name and password and keeps them
 * in the shared WLSEnvironment from Options. prepareData copies the stored values back into the
 * fields before the page is shown. wizardValidatePage trims and checks the input and, only when it
 * differs from the stored values, drops any old WLSDomainRuntime and connects a new one. It then
 * enables configured apps and reports an error if UpgradeDriver finds no enabled step.
 */
package oracle.ias.update.gui;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.InputValidation;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.wls.WLSDomainRuntime;
import oracle.ias.update.wls.WLSEnvironment;

/**
 * This class defines the WLS Admin Connect panel.
 */
public class UAWLSAdminPage extends UAPage implements WizardValidateListener {
  private JLabel m_userNameLabel;
  private JLabel m_passwordLabel;
  private JLabel m_hostLabel;
  private JLabel m_portLabel;
  private JTextField m_userName;
  private JPasswordField m_password;
  private JTextField m_host;
  private JLabel m_localhost;
  private JTextField m_port;

  /**
   * Shared environment: values written during validation are read back by prepareData when the
   * page is shown again.
   */
  private WLSEnvironment m_wls = Options.getWlsEnvironment();

  public UAWLSAdminPage() {
    super("WP_WLS_CONNECT");

    startLayout();

    m_hostLabel = new JLabel();
    UAUtil.setMnemonic(m_hostLabel, "WP_WLS_CONNECT_HOST");
    m_hostLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_HOST_ADA"));

    m_localhost = new JLabel();

    m_host = new JTextField();

    m_portLabel = new JLabel();
    UAUtil.setMnemonic(m_portLabel, "WP_WLS_CONNECT_PORT");
    m_portLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_PORT_ADA"));

    m_port = new JTextField();
    // Five columns fit any port number up to 65535.
    m_port.setColumns(5);
    m_portLabel.setLabelFor(m_port);

    m_userNameLabel = new JLabel();
    UAUtil.setMnemonic(m_userNameLabel, "WP_WLS_CONNECT_USERNAME");
    m_userNameLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager
            .getFrameworkString("WP_WLS_CONNECT_USERNAME_ADA"));

    m_userName = new JTextField();
    m_userNameLabel.setLabelFor(m_userName);

    m_passwordLabel = new JLabel();
    UAUtil.setMnemonic(m_passwordLabel, "WP_WLS_CONNECT_PASSWORD");
    m_passwordLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager
            .getFrameworkString("WP_WLS_CONNECT_PASSWORD_ADA"));

    m_password = new JPasswordField();
    m_passwordLabel.setLabelFor(m_password);

    setInitialFocus(m_host);
    m_hostLabel.setLabelFor(m_host);

    m_layout.nextRow(m_hostLabel, m_host, true);
    m_layout.nextRow(m_portLabel, m_port, false);
    m_layout.nextRow(m_userNameLabel, m_userName, true);
    m_layout.nextRow(m_passwordLabel, m_password, true);

    finishLayout();
  }

  public void wizardValidatePage(WizardEvent event) {
    boolean changed;

    /* Trim input values */

    m_host.setText(m_host.getText().trim());
    m_port.setText(m_port.getText().trim());
    m_userName.setText(m_userName.getText().trim());

    // When nothing changed, validation and reconnection are skipped and the existing runtime is
    // kept.
    changed = somethingChanged();

    if (changed) {
      // All four fields are required; if any is empty the environment is left untouched.
      if (m_host.getText().length() == 0 || m_port.getText().length() == 0
          || m_userName.getText().length() == 0
          || m_password.getPassword().length == 0) {

        messagePaneError(event, "ERROR_WLS_FIELDS_EMPTY");
        return;
      }

      // The parsed host and port are discarded; parsing only checks the text, and its exception is
      // shown in the message pane.
      try {
        InputValidation.parseHost(m_host.getText());
      } catch (Exception ex) {
        messagePaneException(event, ex);
        return;
      }

      try {
        InputValidation.parseIntegerPortNumber(m_port.getText());
      } catch (Exception ex) {
        messagePaneException(event, ex);
        return;
      }

      // The old connection is closed and its password cleared before the new values are stored, so
      // a failed connect leaves no stale runtime.
      if (m_wls.getWlsDomainRuntime() != null) {
        m_wls.getWlsDomainRuntime().disconnect();
        m_wls.setWlsDomainRuntime(null);
        m_wls.clearWlsPassword();
      }

      WLSDomainRuntime wlsDomainRuntime;
      try {
        m_wls.setWlsHost(m_host.getText());
        m_wls.setWlsPort(m_port.getText());
        m_wls.setWlsUserName(m_userName.getText());
        m_wls.setWlsPassword(m_password.getPassword());

        // The wait cursor covers only the WLSDomainRuntime constructor, and the catch block
        // restores it on failure as well.
        setWaitCursor();

        wlsDomainRuntime = new WLSDomainRuntime();
        setNormalCursor();
      } catch (Exception ex) {
        setNormalCursor();
        // Clearing the password on failure makes somethingChanged return true next time, so the
        // connection is retried.
        m_wls.clearWlsPassword();
        messagePaneException(event, ex);
        return;
      }
      // The runtime is stored only after it was built without error.
      m_wls.setWlsDomainRuntime(wlsDomainRuntime);
    }

    /* Enable the configured applications */

    m_wls.enableConfiguredApps();

    /* See if we have anything to work on. */

    boolean anythingToDo = UpgradeDriver.isAnyStepEnabled();
    // This check also runs when nothing changed. prepareData turns the message pane on, and it is
    // turned off here only when there is work to do.
    if (anythingToDo)
      m_wizard.setMessagePane(false);
    else
      messagePaneError(event, "NOTHING_TO_UPGRADE_DOMAIN");
  }

  public void prepareData() {
    m_wizard.setMessagePane(true);

    // A null value leaves the field as it is, e.g. empty on first display.
    if (m_wls.getWlsHost() != null)
      m_host.setText(m_wls.getWlsHost());

    if (m_wls.getWlsPort() != null)
      m_port.setText(m_wls.getWlsPort());

    if (m_wls.getWlsUserName() != null)
      m_userName.setText(m_wls.getWlsUserName());
  }

  /**
   * An empty stored or entered password always counts as a change. Otherwise the four values are
   * compared as exact strings: stored port "7001" against field "7002" returns true.
   */
  private boolean somethingChanged() {
    if (m_wls.getWlsPassword().length() == 0
        || m_password.getPassword().length == 0)
      return true;

    if (m_wls.getWlsUserName().compareTo(m_userName.getText()) != 0
        || m_wls.getWlsPort().compareTo(m_port.getText()) != 0
        || m_wls.getWlsPassword().compareTo(
            String.valueOf(m_password.getPassword())) != 0
        || m_wls.getWlsHost().compareTo(m_host.getText()) != 0)
      return true;

    return false;
  }
}
