/*
 * Wizard page that collects a SOA server host, port, user name and password, checks them when the
 * wizard validates the page, and stores them on the shared Environment. The constructor blanks the
 * host, port and user name on the Environment, builds a labelled field for each value, and
 * registers the page as its own validate listener. wizardValidatePage trims the text fields, then
 * runs the host, port, empty-name, empty-password and connection checks in that order, stopping at
 * the first failure. Only when every check passes are the values copied to the Environment.
 */
package oracle.ias.upgrade.gui;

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
import oracle.ias.upgrade.CommandLineArgs;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.InvalidCommandLineException;

public class UASoaServerPage extends WizardPage implements WizardValidateListener
{
  /**
   * Singleton environment shared with the rest of the program; this page writes the SOA settings
   * into it.
   */
  private Environment m_env = Environment.getEnvironment();
  private JPanel m_contentPanel;
  private MultiLineLabel m_description;
  private JLabel m_soaHostLabel;
  private JTextField m_soaHost;
  private JLabel m_soaPortLabel;
  private JTextField m_soaPort;
  private JLabel m_soaUserNameLabel;
  private JTextField m_soaUserName;
  private JLabel m_soaPasswordLabel;
  private JPasswordField m_soaPassword;

  public UASoaServerPage()
  {
    // The page content is a new JPanel, which _doLayout later fetches with getContent and casts
    // back to JPanel.
    super(new JPanel());
    
    // initialize fields
    m_env.setSoaHost("");
    m_env.setSoaPort("");
    m_env.setSoaUserName("");

    // create components
    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(), 
      ResourceBundleManager.getFrameworkString("WP_SOA_SERVER_ENTER"));
    
    m_soaHostLabel = new JLabel();
    UAUtil.setMnemonic(m_soaHostLabel, "WP_SOA_HOST");
    m_soaHostLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_SOA_HOST_ADA"));

    m_soaHost = new JTextField();
    m_soaHostLabel.setLabelFor(m_soaHost);

    m_soaPortLabel = new JLabel();
    UAUtil.setMnemonic(m_soaPortLabel, "WP_SOA_PORT");
    m_soaPortLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_SOA_PORT_ADA"));

    m_soaPort = new JTextField();
    // Sized to five character columns, enough for a port number of up to five digits.
    m_soaPort.setColumns(5);
    m_soaPortLabel.setLabelFor(m_soaPort);

    m_soaUserNameLabel = new JLabel();
    UAUtil.setMnemonic(m_soaUserNameLabel, "WP_SOA_USERNAME");
    m_soaUserNameLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_SOA_USERNAME_ADA"));

    m_soaUserName = new JTextField();
    m_soaUserNameLabel.setLabelFor(m_soaUserName);

    m_soaPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_soaPasswordLabel, "WP_SOA_PASSWORD");
    m_soaPasswordLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_SOA_PASSWORD_ADA"));

    m_soaPassword = new JPasswordField();
    m_soaPasswordLabel.setLabelFor(m_soaPassword);

    setInitialFocus(m_soaHost);
    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SOA_DETAILS_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SOA_DETAILS_TITLE"));
    setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_SOA_SERVER_ENTER"));

    // Listener
    addWizardValidateListener(this);
    
    // UI
    _doLayout();
  }

  /**
   * Each failing check shows a critical dialog, casts the event to Cancelable and cancels it, then
   * returns, so the later checks and the Environment update are skipped.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // trim the host, port and user name
    m_soaHost.setText(m_soaHost.getText().trim());
    // The trimmed text is written back into the fields, so the checks, the dialogs and the stored
    // values all use it; for example " myhost " becomes "myhost".
    m_soaPort.setText(m_soaPort.getText().trim());
    m_soaUserName.setText(m_soaUserName.getText().trim());

    try
    {
      // The parsed result is discarded; only the exception decides whether the host is accepted.
      CommandLineArgs.parseHost(m_soaHost.getText());
    }
    catch (InvalidCommandLineException ex)
    {
      UAMultiLineLabel message = new UAMultiLineLabel(
        ResourceBundleManager.getFrameworkString("INVALID_HOST_NAME", new String[] {m_soaHost.getText()}));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_HOST_TITLE"),
                               null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    try
    {
      CommandLineArgs.parseIntegerPortNumber(m_soaPort.getText());
    }
    catch (InvalidCommandLineException ex)
    {
      // Unlike the host error, which formats a resource string with the entered text, the port
      // error shows the exception's own localized message.
      UAMultiLineLabel message = new UAMultiLineLabel(ex.getLocalizedMessage());
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_PORT_TITLE"),
                               null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    if (m_soaUserName.getText().length() == 0)
    {
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_USER_NAME_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_USER_NAME_REQUIRED_TITLE"),
                               null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // getPassword returns a char array, so emptiness is tested by its length rather than by
    // trimmed text.
    if (m_soaPassword.getPassword().length == 0)
    {
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"),
                               null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // The event is handed to the connection check, and this branch does not cancel it itself; on
    // false the method only returns, leaving the Environment unchanged.
    if (!CommandLineArgs.validateSOAConnection(event, m_soaHost.getText(), 
      m_soaPort.getText(), m_soaUserName.getText(), String.valueOf(m_soaPassword.getPassword())))
    {
      return;
    }
    
    // set user's values on the environment object which will be
    // used by the upgrade engine.
    m_env.setSoaHost(m_soaHost.getText());
    m_env.setSoaPort(m_soaPort.getText());
    m_env.setSoaUserName(m_soaUserName.getText());
    // The password is stored as the char array read from the field, not as a String.
    m_env.setSoaPassword(m_soaPassword.getPassword());    
  }
  
  private void _doLayout()
  {
    // removeAll clears any earlier children so that running the layout again does not add the rows
    // twice.
    m_contentPanel = (JPanel)getContent();
    m_contentPanel.removeAll();

    UALayout layout = new UALayout(m_contentPanel);
    layout.addDescription(m_description);
    layout.nextRow(m_soaHostLabel, m_soaHost, true);
    layout.nextRow(m_soaPortLabel, m_soaPort, false);
    layout.nextRow(m_soaUserNameLabel, m_soaUserName, true);
    layout.nextRow(m_soaPasswordLabel, m_soaPassword, true);
    layout.addSpacer();

    // Links the content panel to the help topic "ua_soa_specify".
    HelpUtils.setHelpID(m_contentPanel, "ua_soa_specify");

    // validate lays out the rows that were just added to the panel.
    m_contentPanel.validate();
  }
}
