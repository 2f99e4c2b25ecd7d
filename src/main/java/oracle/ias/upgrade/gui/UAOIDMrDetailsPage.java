/*
 * Collects the directory server host, SSL port and password on a wizard page, and checks them by
 * opening a directory connection when the page is validated. All state lives in the shared
 * Environment singleton. The constructor clears its SSL port and reads its host as the default.
 * Validation compares the fields with it, and it is updated only after a successful connection.
 * Any syntax or connection failure shows a critical dialog and cancels the validation event before
 * anything is stored.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;

import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;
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
import oracle.ias.mrua.DirectoryUtils;
import oracle.ias.upgrade.CommandLineArgs;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.InvalidCommandLineException;

/**
 * <code>UAOIDMrDetailsPage</code> runs the view of the page used for entering the
 * details (hostname, ssl port, password) about the OID being upgraded.
 */
public class UAOIDMrDetailsPage extends WizardPage
					implements WizardValidateListener
{
 
   /**
    * Shared singleton. The page reads the stored host, port and password to detect changes, and
    * writes host, port, password and directory context back only after a successful connection.
    */
   private Environment 	m_env;

   private JPanel 		m_contentPanel;
   private MultiLineLabel	m_description;
   private JLabel 		m_oidPasswordLabel;
   private JLabel 		m_oidHostLabel;
   private JLabel 		m_oidSslPortLabel;
   private JPasswordField    	m_oidPassword;
   private JTextField 		m_oidHost;
   private JTextField 		m_oidSslPort;

/**
 * The constructor.
 */
public UAOIDMrDetailsPage()
{
   // The panel passed here is what getContent() returns below, which is why the cast to JPanel on
   // the content holds.
   super(new JPanel());

   // Retrieve the singleton environment
   m_env = Environment.getEnvironment();
   // Always clear the SSL port
   m_env.setOidSslPort(null);
   m_contentPanel = (JPanel) getContent();
   
   m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
    					ResourceBundleManager.getFrameworkString("WP_MROID_DETAILS_CONTENT"));
   
   
   // OID Host
   m_oidHostLabel = new JLabel();
   UAUtil.setMnemonic(m_oidHostLabel,
            			 "WP_MROID_DETAILS_HOST");
   m_oidHostLabel.getAccessibleContext().setAccessibleName(
            			  ResourceBundleManager.getFrameworkString(
            				 "WP_MROID_DETAILS_HOST_ADA"));
   // The host is prefilled from the environment. The port is not, because the environment's SSL
   // port has just been cleared.
   m_oidHost = new JTextField(m_env.getOidHost());
   m_oidHostLabel.setLabelFor(m_oidHost);
   
   // OID port
   m_oidSslPortLabel = new JLabel();
   UAUtil.setMnemonic(m_oidSslPortLabel,
            			 "WP_MROID_DETAILS_OID_SSLPORT");
   m_oidSslPortLabel.getAccessibleContext().setAccessibleName(
            			  ResourceBundleManager.getFrameworkString(
            				 "WP_MROID_DETAILS_OID_SSLPORT_ADA"));  
   // Defaults to 636, the well-known LDAP-over-SSL port. The user can overwrite it.
   m_oidSslPort = new JTextField("636");
   m_oidSslPortLabel.setLabelFor(m_oidSslPort);
   m_oidSslPort.setColumns(5);
   // oid password Entry 
   m_oidPasswordLabel = new JLabel();
   UAUtil.setMnemonic(m_oidPasswordLabel,
            			 "WP_MROID_DETAILS_PASSWORD");
   m_oidPasswordLabel.getAccessibleContext().setAccessibleName(
            			  ResourceBundleManager.getFrameworkString(
            				 "WP_MROID_DETAILS_PASSWORD_ADA"));
   m_oidPassword = new JPasswordField();
   m_oidPasswordLabel.setLabelFor(m_oidPassword);
   
   // Layout
   
   UALayout layout = new UALayout(m_contentPanel);
   layout.addDescription(m_description);
   layout.nextRow(m_oidHostLabel, m_oidHost, true);
   layout.nextRow(m_oidSslPortLabel, m_oidSslPort, false);
   layout.nextRow(m_oidPasswordLabel, m_oidPassword, true);
   setInitialFocus(m_oidHost);
   layout.addSpacer();
   
   setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_OID_DETAILS_LABEL"));
   setPageTitle(ResourceBundleManager.getFrameworkString(
            						"WIZARD_PAGE_OID_DETAILS_TITLE"));
   setAccessibleDescription(m_description.getText());
   HelpUtils.setHelpID(m_contentPanel, "ua_enter_oid_details");
   
   addWizardValidateListener(this);
   m_contentPanel.validate();
}

/**
 * Runs when the wizard validates this page. The connection is attempted only when the entered
 * values differ from those stored, so returning to the page and leaving unchanged values does not
 * reconnect.
 */
public void wizardValidatePage(WizardEvent pce)
{
   // Trim off any leading and trailing white space.
   m_oidHost.setText(m_oidHost.getText().trim());
   // The trimmed text is written back into the fields, so the change check, the syntax checks and
   // the stored values all use the same trimmed strings. For example, " host1 " compares equal to
   // a stored "host1".
   m_oidSslPort.setText(m_oidSslPort.getText().trim());

   // only check if anything changed from previous values
   if (somethingChanged())
   {
      /*
       * Make sure that we'll try to connect to the OID instance.
       */
      UAWizard.getInstance().setLastExamSucceeded(false);
   
      // Check that the inputs have valid syntax.
      try
      {
         // Checks run in order: host, then port, then password. The first failure shows its dialog
         // and returns, so at most one error is reported per attempt.
         CommandLineArgs.parseHost(m_oidHost.getText());
      }
      catch (InvalidCommandLineException ex)
      {
         UAMultiLineLabel message =
            new UAMultiLineLabel(
                  ResourceBundleManager.getFrameworkString(
                  		 "INVALID_HOST_NAME",
                  		 new String[] {m_oidHost.getText()}));
                  		 
         UAMessageDialog.critical(
               UAWizard.getInstance().getWizardDialog(),
               message, ResourceBundleManager.getFrameworkString(
               		 					  "WP_ERROR_INVALID_HOST_TITLE"), null);
         
         // Cancelling the event rejects this validation. Returning at once keeps the later checks
         // and the connection attempt from running.
         Cancelable e = (Cancelable) pce;
         e.cancel();
         return;
      }
   
      try
      {
         CommandLineArgs.parseIntegerPortNumber(m_oidSslPort.getText());
      }
      catch (InvalidCommandLineException ex)
      {
         // The port error text comes from the parser's own exception message, not from a resource
         // key as the host error does.
         UAMultiLineLabel message = new UAMultiLineLabel(ex.getLocalizedMessage());

         UAMessageDialog.critical(
               UAWizard.getInstance().getWizardDialog(),
               message, ResourceBundleManager.getFrameworkString(
               		"WP_ERROR_INVALID_PORT_TITLE"), null);
         
         Cancelable e = (Cancelable) pce;
         e.cancel();
         return;
      }
   
      // An empty password always reaches this check, because somethingChanged() returns true
      // whenever the entered password is empty.
      if (m_oidPassword.getPassword().length == 0)
      {
         UAMultiLineLabel message =
            new UAMultiLineLabel(ResourceBundleManager.getFrameworkString(
            		 							"ERROR_PASSWORD_REQUIRED"));

         UAMessageDialog.critical(
               UAWizard.getInstance().getWizardDialog(),
               message, ResourceBundleManager.getFrameworkString(
               	 								"WP_ERROR_PASSWORD_REQUIRED_TITLE"), null);
         
         Cancelable e = (Cancelable) pce;
         e.cancel();
         return;
      }

      /*
       * Now verify that we can connect to the OID server.
       */
      
      InitialDirContext ictx = null;
      // The stored password and context are cleared before connecting. If the attempt fails, the
      // environment holds no credentials from earlier, and the next validation sees an empty
      // stored password and retries.
      try
      {
         // Remove the password from the instance variable.
         // It will be restored below once we know that it's ok.
         m_env.clearOidPassword();
         // Remove the LdapContext as well
         m_env.setLdapContext(null);
         
         // The wait cursor is reset on both paths: in the catch block before the dialog, and after
         // the try block on success.
         UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

         // Always binds as the fixed admin DN with the typed password. The returned context is
         // kept so it can be stored in the environment once the attempt is known to have
         // succeeded.
         ictx = DirectoryUtils.getDirCtx(
            m_oidHost.getText(), m_oidSslPort.getText(),
            "cn=orcladmin", String.valueOf(m_oidPassword.getPassword()), true);
      }
      catch (NamingException ex)
      {
         UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

         UAMultiLineLabel  message;

         // The top-level exception message goes into the localized error text. When there is a
         // cause, its message is logged and added as a second part of the dialog text.
         String    connMsg = ResourceBundleManager.getFrameworkString(
                                 "ERROR_CONNECTING_OID", new Object[] { ex.getLocalizedMessage() });

         String    text = ex.getLocalizedMessage();

         LoggingManager.getLogger().log(ODLLevel.ERROR,
            "ERROR_CONNECTING_OID", text);

         Throwable cause = ex.getCause();

         if (ex.getCause() != null)
         {
            LoggingManager.getLogger().log(ODLLevel.ERROR,
               cause.getLocalizedMessage());

            message = new UAMultiLineLabel(connMsg, cause.getLocalizedMessage());
         }
         else
         {
            /*
             * No inner exception
             */
            message = new UAMultiLineLabel(connMsg);
         }

         UAMessageDialog.critical(
               UAWizard.getInstance().getWizardDialog(),
               message, ResourceBundleManager.getFrameworkString(
               "WP_ERROR_INVALID_CONNECT_TITLE"), null);
         
         Cancelable e = (Cancelable) pce;
         e.cancel();
         return;
      }
      
      // Only reached when getDirCtx returned without a NamingException.
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
      
      //
      // If authentication succeeds, record the host, port,
      // password and directory context.
      //
  
      m_env.setOidHost(m_oidHost.getText());
      // The values are stored only after a successful connection, so the environment ends up
      // holding the combination that was actually verified.
      m_env.setOidSslPort(m_oidSslPort.getText());
      m_env.setOidPassword(m_oidPassword.getPassword());
      m_env.setLdapContext(ictx);
   }  
}

/**
 * Returns true when either the stored or the entered password is empty. Otherwise it compares
 * host, port and password exactly, case included. For example, stored "h1"/"636"/"pw" against
 * entered "h1"/"636"/"pw" gives false, while entering "h1"/"637"/"pw" gives true.
 */
private boolean somethingChanged()
{
   // something obviously changed if nothing saved yet
   if (m_env.getOidPassword().length() == 0 ||
      m_oidPassword.getPassword().length == 0)
   {
      // values have changed
      return true;
   }

   // something changed if any text field changed
   if (m_env.getOidHost().compareTo(m_oidHost.getText()) != 0 ||
         m_env.getOidSslPort().compareTo(m_oidSslPort.getText()) != 0 ||
         m_env.getOidPassword().compareTo(String.valueOf(
               m_oidPassword.getPassword())) != 0)
   {
      // values have changed
      return true;
   }

   // nothing changed
   return false;
}
}
