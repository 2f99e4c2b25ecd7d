/*
 * Wizard page that collects the host, port and SSL choice for a PlanServer, plus an account and
 * password when the server asks for them. Each validation copies all fields into the PlanServer
 * and calls its validate method under a wait cursor. A ValidationException is shown in the message
 * pane and keeps the user on the page. The rows are rebuilt on entry while the account field is
 * empty, and each rebuild reloads host, port and SSL from the server.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.plan.PlanCred;
import oracle.ias.update.plan.PlanServer;

/*
 * USAGE
 * Collect the connection details of a server
 * from the user.
 * 
 * GENERAL OVERVIEW
 * Uses PlanServer to run validation and to store
 * the new values.
 * 
 */
public class UAPlanServerPage extends UAPlanPage
  implements WizardValidateListener, ActionListener
{

  private JLabel m_hostLbl;
  private JTextField m_host;
  
  private JLabel m_portLbl;
  private JTextField m_port;
  
  private JLabel m_AccountLbl;
  private JTextField m_Account;
  
  private JLabel m_PasswordLbl;
  private JPasswordField m_Password;
  
  private JLabel m_sslLbl;
  private JCheckBox m_useSSL;
  
  private PlanServer m_server;
  
  public UAPlanServerPage(PlanServer pc) {
    super(pc,
          "WP_PLANSERVER",
          new Object[] {pc.getName(), pc.getProtocol()});
    
    m_server = pc;
    
    m_hostLbl = new JLabel();
    UAUtil.setMnemonic(m_hostLbl, "WP_PLANSERVER_HOST");
    m_hostLbl.getAccessibleContext()
      .setAccessibleName(ResourceBundleManager.getFrameworkString(m_baseName+"_HOST_ADA"));

    m_host = new JTextField();
    m_host.setEditable(true);
    m_hostLbl.setLabelFor(m_host);
    setInitialFocus(m_host);
    
    m_portLbl = new JLabel();
    UAUtil.setMnemonic(m_portLbl, "WP_PLANSERVER_PORT");
    m_portLbl.getAccessibleContext()
      .setAccessibleName(ResourceBundleManager.getFrameworkString(m_baseName+"_PORT_ADA"));

    m_port = new JTextField();
    // Five columns is a width hint that fits a port such as 65535; it does not limit what can be
    // typed.
    m_port.setColumns(5);
    m_port.setEditable(true);
    m_portLbl.setLabelFor(m_port);

    m_sslLbl = new JLabel();
    UAUtil.setMnemonic(m_sslLbl, "WP_PLANSERVER_SSL");
    m_sslLbl.getAccessibleContext()
      .setAccessibleName(ResourceBundleManager.getFrameworkString(m_baseName+"_SSL_ADA"));

    m_useSSL = new JCheckBox();
    m_sslLbl.setLabelFor(m_useSSL);

    m_AccountLbl = new JLabel();
    UAUtil.setMnemonic(m_AccountLbl, "WP_PLANSERVER_ACCT");
    m_AccountLbl.getAccessibleContext()
      .setAccessibleName(ResourceBundleManager.getFrameworkString(m_baseName+"_ACCT_ADA"));

    m_Account = new JTextField();
    m_Account.setEditable(true);
    m_AccountLbl.setLabelFor(m_Account);

    m_PasswordLbl = new JLabel();
    UAUtil.setMnemonic(m_PasswordLbl, "WP_PLANSERVER_PASS");

    m_Password = new JPasswordField();
    m_Password.setEditable(true);
    m_PasswordLbl.setLabelFor(m_Password);
  }
  
  private boolean somethingChanged() {
    if ( ((PlanCred) m_value).getValue()
           .compareTo(m_Account.getText()) != 0)
    {
      return true;
    }
    return false;
  }
  
  /**
   * Nothing is compared first: values are stored and validated on every attempt, unlike on the
   * file and instance pages.
   */
  public void wizardValidatePage(WizardEvent wizardValidateEvent) {
    /* store the new information; this modifies the object in place.
     */
    m_server.setHost(m_host.getText());
    // The port is stored as the text typed.
    m_server.setPort(m_port.getText());
    m_server.setSSL(m_useSSL.isSelected());
    // Account and password are stored even when their rows are hidden; in that case they hold
    // whatever the fields contain.
    m_server.setUsername(m_Account.getText());
    m_server.setPassword(m_Password.getPassword());

    try {
      setWaitCursor();
      m_server.validate();
      setNormalCursor();
    } catch (ValidationException ex) {
      // Only ValidationException is handled here; messagePaneException restores the cursor that
      // setWaitCursor replaced.
      messagePaneException(wizardValidateEvent, ex);
      return;
    }

    m_wizard.setMessagePane(false);
  }

  public void prepareData() {
    // Whenever the account field is empty, including when the account row is left out, the rows
    // are rebuilt on entry. Each rebuild also reloads host, port and SSL.
    if (m_Account.getText().length() == 0) {
      _doLayout();
    }
    
    m_wizard.setMessagePane(true);
  }

  private void _doLayout() {
    startLayout();
    // ------ Line 1
    m_layout.nextRow(m_hostLbl, m_host, null);
    // ------ Line 2
    m_layout.nextRow(m_portLbl, m_port, null);
    // ------ Line 3
    m_layout.nextRow(m_sslLbl,m_useSSL,null);
    // ------ Line 4
    if ( m_server.getBoolean("username")) {
      // The account row appears only when the server's username flag is true, and the password row
      // only when its password flag is true.
      m_layout.nextRow(m_AccountLbl, m_Account, null);
    }
    // ------ Line 5
    if ( m_server.getBoolean("password")) {
      m_layout.nextRow(m_PasswordLbl, m_Password, null);
    }

    // Host, port and SSL are reloaded from the server object, so values stored by an earlier
    // validation reappear after a rebuild.
    m_host.setText(m_server.getHost());
    m_port.setText(m_server.getPort());
    m_useSSL.setSelected(m_server.isSSL());

    finishLayout();    
  }
}
