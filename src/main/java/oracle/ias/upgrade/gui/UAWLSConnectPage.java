/*
 * Shows a wizard page that collects the WebLogic Server host, port, user name and password, checks
 * them and opens a domain runtime connection. The constructor only creates the components, and
 * prepareData lays them out again each time the page is rebuilt. When the wizard validates the
 * page, wizardValidatePage trims the fields and asks somethingChanged whether they differ from the
 * values held in the shared Environment. Only then are the fields checked and a new
 * WLSDomainRuntime built. After that, either the destination components are checked (verify-only
 * mode) or the wizard's readiness check runs. Any failure shows a critical dialog and cancels the
 * event.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;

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
import oracle.ias.upgrade.UpgradeSupport;
import oracle.ias.upgrade.WLSDomainRuntime;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Page collecting the WebLogic Server connection details (host, port,
 * user name and password) and connecting to the domain runtime.
 *
 */
public class UAWLSConnectPage extends WizardPage implements WizardValidateListener
{
   /**
    * Public constructor
    */
   public UAWLSConnectPage()
   {
      // The content panel starts empty; prepareData removes and re-adds every row, so the
      // constructor does no layout. The m_env field initializer has already run after this super
      // call, so m_env can be used below.
      super(new JPanel());  // content panel

      String contentText = ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_DESC");
      m_description = new MultiLineLabel(WordWrapper.getTextWrapper(), contentText);

      m_hostLabel = new JLabel();
      UAUtil.setMnemonic(m_hostLabel, "WP_WLS_CONNECT_HOST");
      m_hostLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_HOST_ADA"));

      // Fixed label shown in place of the editable host field in a BIEE configuration upgrade; its
      // text is also what gets stored as the host in that mode.
      m_localhost = new JLabel("localhost");

      m_host = new JTextField();
        // For a BI home the host field starts filled with localhost, which is why the initial
        // focus for that home goes to the port instead.
        if (m_env.isBiHome())
        {
            m_host.setText("localhost");
        }

      m_portLabel = new JLabel();
      UAUtil.setMnemonic(m_portLabel, "WP_WLS_CONNECT_PORT");
      m_portLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_PORT_ADA"));

      m_port = new JTextField();
      m_port.setColumns(5);  // size of the text field
      m_portLabel.setLabelFor(m_port);

      m_userNameLabel = new JLabel();
      UAUtil.setMnemonic(m_userNameLabel, "WP_WLS_CONNECT_USERNAME");
      m_userNameLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_USERNAME_ADA"));

      m_userName = new JTextField();
      m_userNameLabel.setLabelFor(m_userName);

      m_passwordLabel = new JLabel();
      UAUtil.setMnemonic(m_passwordLabel, "WP_WLS_CONNECT_PASSWORD");
      m_passwordLabel.getAccessibleContext().setAccessibleName(
        ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_PASSWORD_ADA"));

      m_password = new JPasswordField();
      m_passwordLabel.setLabelFor(m_password);

      // Initial focus: Dogwood and ECM homes start at the host field, a BI home at the port, and
      // any other home at the password.
      if (m_env.isDogwoodHome() || m_env.isEcmHome())
      {
          setInitialFocus(m_host);
      }
      else
          if (m_env.isBiHome())
          {
              setInitialFocus(m_port);
          }
          else
          {
              setInitialFocus(m_password);
          }

      setPageTitle(ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_TITLE"));
      setLabel(ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_LABEL"));
      setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_DESC"));

      // The page registers itself, so wizardValidatePage runs whenever the wizard validates this
      // page.
      addWizardValidateListener(this);
   }


   /**
    * method from interface WizardValidateListener
    * @param evt
    */
   public void wizardValidatePage(WizardEvent evt)
   {
      // check host name/port number
      m_userName.setText(m_userName.getText().trim());
      // Trimming happens before the change check, so surrounding spaces neither count as a change
      // nor end up in the values stored in Environment.
      m_host.setText(m_host.getText().trim());
      m_port.setText(m_port.getText().trim());

      // When no field differs from Environment, the existing connection is kept and validation
      // goes straight to the destination checks.
      if (somethingChanged())
      {
         // Any earlier examination result is marked unsuccessful as soon as the connection details
         // change.
         UAWizard.getInstance().setLastExamSucceeded(false);

         // A BIEE configuration upgrade uses the fixed localhost label rather than the host field,
         // so the host text is not parsed in that mode.
         if (!m_env.isBieeConfigUpgrade())
         {
            try
            {
               CommandLineArgs.parseHost(m_host.getText());
            }
            catch (InvalidCommandLineException e)
            {
               UAMultiLineLabel message = new UAMultiLineLabel(
                 ResourceBundleManager.getFrameworkString(
                   "INVALID_HOST_NAME", new String[]{m_host.getText()}));

               UAMessageDialog.critical(
                 UAWizard.getInstance().getWizardDialog(), message,
                 ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_HOST_TITLE"),
                 null);

               // Cancelling the event keeps the wizard on this page; every failed check below ends
               // the same way: dialog, cancel, return.
               Cancelable wizardValidateEvent = (Cancelable) evt;
               wizardValidateEvent.cancel();
               return;
            }
         }
        try
        {
           // The port is checked in every mode, including BIEE configuration upgrade, and the
           // parser's own localized message is shown.
           CommandLineArgs.parseIntegerPortNumber(m_port.getText());
        }
        catch (InvalidCommandLineException e)
        {
           UAMultiLineLabel message = new UAMultiLineLabel(e.getLocalizedMessage());

           UAMessageDialog.critical(
             UAWizard.getInstance().getWizardDialog(), message,
             ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_PORT_TITLE"),
             null);

           Cancelable wizardValidateEvent = (Cancelable) evt;
           wizardValidateEvent.cancel();
           return;
        }

         if (m_userName.getText().length() == 0)
         {
            UAMultiLineLabel message = new UAMultiLineLabel(
              ResourceBundleManager.getFrameworkString("ERROR_USER_NAME_REQUIRED"));

            UAMessageDialog.critical(
              UAWizard.getInstance().getWizardDialog(), message,
              ResourceBundleManager.getFrameworkString("WP_ERROR_USER_NAME_REQUIRED_TITLE"),
              null);

            Cancelable wizardValidateEvent = (Cancelable) evt;
            wizardValidateEvent.cancel();
            return;
         }

         if (m_password.getPassword().length == 0)
         {
            UAMultiLineLabel message = new UAMultiLineLabel(
              ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_REQUIRED"));

            UAMessageDialog.critical(
              UAWizard.getInstance().getWizardDialog(), message,
              ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"),
              null);

            Cancelable wizardValidateEvent = (Cancelable) evt;
            wizardValidateEvent.cancel();
            return;
         }

         // The old connection is disconnected and removed before a new one is tried, so a failed
         // attempt leaves Environment with no runtime at all rather than the previous one.
         if (m_env.getWlsDomainRuntime() != null)
         {
             m_env.getWlsDomainRuntime().disconnect();
             m_env.setWlsDomainRuntime(null);
             m_env.clearWlsPassword();
         }

         WLSDomainRuntime wlsDomainRuntime;
         try
         {
            // The wait cursor is set back to the default both in the catch block and after the
            // runtime is stored.
            UAWizard.getInstance().getWizardDialog().setCursor(
                    Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // check connectivity to DomainRuntime MBean
            if (m_env.isBieeConfigUpgrade())
            {
                m_env.setWlsHost(m_localhost.getText());
            }
            else
            {
                m_env.setWlsHost(m_host.getText());
            }

            // All connection details are written to Environment before the runtime is constructed.
            // An exception from any of these steps is reported as a connection error, with the
            // cause's message added as a second text when there is one.
            m_env.setWlsPort(m_port.getText());
            m_env.setWlsUserName(m_userName.getText());
            m_env.setWlsPassword(m_password.getPassword());

            wlsDomainRuntime = new WLSDomainRuntime();
         }
         catch (Exception e)
         {
             UAWizard.getInstance().getWizardDialog().setCursor(
                        Cursor.getDefaultCursor());
             // The stored password is cleared whenever the connection attempt fails.
             m_env.clearWlsPassword();
             String text = e.getLocalizedMessage();
             Throwable cause = e.getCause();
             UAMultiLineLabel message;

             if (e.getCause() != null)
                message = new UAMultiLineLabel(text, cause.getLocalizedMessage());
             else
                 message = new UAMultiLineLabel(text);

            UAMessageDialog.critical(
              UAWizard.getInstance().getWizardDialog(), message,
              ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_CONNECT_TITLE"),
              null);

            Cancelable wizardValidateEvent = (Cancelable) evt;
            wizardValidateEvent.cancel();
            return;
         }
         m_env.setWlsDomainRuntime(wlsDomainRuntime);
         UAWizard.getInstance().getWizardDialog().setCursor(
                        Cursor.getDefaultCursor());
      }

      // check destination Oracle Home is correct by comparing plugins in source and destination
      if (m_env.isVerifyOnly())
      {
         // In verify-only mode the destination instance home is checked by finding its components;
         // on failure it is reset to null and the page is cancelled.
         UpgradeSupport upgradeSupport = new UpgradeSupport();

         try
         {
            upgradeSupport.findDestinationComponents(m_env.getDestInstanceHome());
         }
         catch (UpgradeException e)
         {
             String text = e.getLocalizedMessage();
             Throwable cause = e.getCause();
             UAMultiLineLabel message;

             if (e.getCause() != null)
                 message = new UAMultiLineLabel(text, cause.getLocalizedMessage());
             else
                  message = new UAMultiLineLabel(text);

            // if error in finding components appears, then destination Oracle Home is not correct
          UAMessageDialog.critical(
            UAWizard.getInstance().getWizardDialog(), message,
            ResourceBundleManager.getFrameworkString(
              "WP_ORACLE_HOMES_VALIDATE_PLUGINS_ERROR_TITLE"), null);
             m_env.setDestInstanceHome(null);

            Cancelable wizardValidateEvent = (Cancelable) evt;
            wizardValidateEvent.cancel();
            return;
         }
      }
      else
      {
         // it verifies that all data are correct on Finish button
         UAWizard.getInstance().getWizardDialog().setCursor(
             Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

         // Outside verify-only mode the wizard's readiness check runs on every validation, even
         // when the connection was kept; if it fails, the stored password is cleared and the page
         // is cancelled.
         if (!UAWizard.getInstance().isReadyToExamine(evt))
         {
             UAWizard.getInstance().getWizardDialog().setCursor(
                        Cursor.getDefaultCursor());
             m_env.clearWlsPassword();
            Cancelable wizardValidateEvent = (Cancelable) evt;
            wizardValidateEvent.cancel();
            return;
         }
         UAWizard.getInstance().getWizardDialog().setCursor(
                        Cursor.getDefaultCursor());
      }

       // Reached only after every check has passed.
       if (m_env.isIMUpgrade())
       {
           UAWizard wiz = UAWizard.getInstance();

           wiz.adjustOIDPage();
       }
   }

   /**
    * This method is called before page is recreated (after "Back" action is done).
    * When the destination instance home has changed, the connection fields are
    * reloaded from the environment; then the page layout is rebuilt.
    */
   public void prepareData()
   {
      // m_prevDestInstanceHome starts as "", so the first call with a non-empty destination home
      // loads host, port and user name from Environment. A later call with the same home keeps
      // whatever the user typed. Null values in Environment leave the matching field unchanged.
      if (m_prevDestInstanceHome.compareTo(m_env.getDestInstanceHome()) != 0)
      {
          if (m_env.getWlsHost() != null)
          {
             m_host.setText(m_env.getWlsHost());
          }
          if (m_env.getWlsPort() != null)
          {
             m_port.setText(m_env.getWlsPort());
          }
          if (m_env.getWlsUserName() != null)
          {
             m_userName.setText(m_env.getWlsUserName());
          }
         m_prevDestInstanceHome = m_env.getDestInstanceHome();
      }

      if (m_env.isBieeConfigUpgrade())
      {
        m_hostLabel.setLabelFor(m_localhost);
      }
      else
      {
         m_hostLabel.setLabelFor(m_host);
      }

      // removeAll comes before the rows are added again, so repeated calls do not stack duplicate
      // rows.
      m_contentPanel = (JPanel) this.getContent();
      m_contentPanel.removeAll();
      UALayout layout = new UALayout(m_contentPanel);
      layout.addDescription(m_description);   // add help message

      if (m_env.isBieeConfigUpgrade())
      {
        // The row shown for the host matches the component the label was bound to above: the fixed
        // localhost label in a BIEE configuration upgrade, otherwise the host field.
        layout.nextRow(m_hostLabel, m_localhost, true);
      }
      else
      {
        layout.nextRow(m_hostLabel, m_host, true);
      }

      layout.nextRow(m_portLabel, m_port, false);
      layout.nextRow(m_userNameLabel, m_userName, true);
      layout.nextRow(m_passwordLabel, m_password, true);
      layout.addSpacer();
  
      HelpUtils.setHelpID(m_contentPanel, "ua_specify_wls");
      m_contentPanel.validate();
      m_contentPanel.repaint();
   }   

   /**
    * This method checks if some connection field has been changed. It is possible
    * for the user to return back, change some connection strings and by this revoke
    * existing connection and create new connection.
    */
   private boolean somethingChanged()
   {
      // An empty stored password or an empty password field always counts as a change. The full
      // checks then run, and there an empty field is rejected.
      if (m_env.getWlsPassword().length() == 0  ||
          m_password.getPassword().length == 0)
      {
         return true;
      }
      // Compares user name, port and password exactly. For example, stored port "7001" against
      // typed "7002" returns true and forces a reconnect.
      if (m_env.getWlsUserName().compareTo(m_userName.getText()) != 0 ||
          m_env.getWlsPort().compareTo(m_port.getText()) != 0 ||
          m_env.getWlsPassword().compareTo(String.valueOf(m_password.getPassword()))!= 0)
      {
         return true;
      }
      // The host is compared only outside a BIEE configuration upgrade, where the host field is
      // not shown.
      if (!m_env.isBieeConfigUpgrade() && m_env.getWlsHost().compareTo(m_host.getText()) != 0)
      {
         return true;
      }
      return false;
   }

   /**
    * Shared Environment that this page reads connection values from and writes them back to.
    */
   private Environment m_env = Environment.getEnvironment();
   /**
    * Destination instance home seen by the last prepareData that reloaded the fields.
    */
   private String m_prevDestInstanceHome = "";
   private JPanel m_contentPanel;

   private MultiLineLabel m_description;  // text messages
   private JLabel m_userNameLabel;
   private JLabel m_passwordLabel;
   private JLabel m_hostLabel;
   private JLabel m_portLabel;
   private JTextField m_userName;
   private JPasswordField m_password;
   private JTextField m_host;
   private JLabel m_localhost;
   private JTextField m_port;
}
