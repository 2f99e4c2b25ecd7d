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
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.mrua.DirectoryUtils;
import oracle.ias.upgrade.CommandLineArgs;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.InvalidCommandLineException;

/**
 * <code>UAOIDDetailsPage</code> runs the view of the page used for entering the 
 * details (hostname, port, username, password) of the OID instance
 * being upgraded.
 */
public class UAOIDDetailsPage extends WizardPage implements WizardValidateListener
{
   private Environment m_env;
   private JPanel m_contentPanel;
   private MultiLineLabel m_description;
   private JLabel m_oidHostNameLabel;
   private JLabel m_oidPortLabel;
   private JLabel m_oidUserNameLabel;
   private JLabel m_oidPasswordLabel;
   private JTextField m_oidPort;
   private JTextField m_oidHostName;
   private JLabel m_oidUserName;
   private JPasswordField m_oidPassword;
   private boolean m_init;

/**
 * The constructor.
 */
public UAOIDDetailsPage()
{
   super(new JPanel());
   
   // prepareData copies the IM upgrade values into the fields only while this is false. Later
   // visits then keep what the user typed.
   m_init = false;

   //
   // initialize private data members
   //
   m_env = Environment.getEnvironment();
   
   //
   // get the content pane for this page, this allows use of
   // UALayout
   //
   
   m_contentPanel = (JPanel) getContent();
   
   m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                     ResourceBundleManager.getFrameworkString("WP_OID_DETAILS_CONTENT"));
   
   //
   // create the oid hostname Entry 
   //
   m_oidHostNameLabel = new JLabel();
   UAUtil.setMnemonic(m_oidHostNameLabel,
                             "WP_OID_DETAILS_OID_HOST");
   m_oidHostNameLabel.getAccessibleContext().setAccessibleName(
                      ResourceBundleManager.getFrameworkString(
                         "WP_OID_DETAILS_OID_HOST_ADA"));
   
   m_oidHostName = new JTextField();
   m_oidHostNameLabel.setLabelFor(m_oidHostName);
   
   //
   // oid port
   //
   m_oidPortLabel = new JLabel();
   UAUtil.setMnemonic(m_oidPortLabel,
                             "WP_OID_DETAILS_OID_PORT");
   m_oidPortLabel.getAccessibleContext().setAccessibleName(
                      ResourceBundleManager.getFrameworkString(
                         "WP_OID_DETAILS_OID_PORT_ADA"));  
   
   m_oidPort = new JTextField();
   m_oidPort.setColumns(5);
   m_oidPortLabel.setLabelFor(m_oidPort);
   
   //
   // oid user name
   //
   m_oidUserNameLabel = new JLabel();
   UAUtil.setMnemonic(m_oidUserNameLabel,
                             "WP_OID_DETAILS_OID_USERNAME");
   m_oidUserNameLabel.getAccessibleContext().setAccessibleName(
                      ResourceBundleManager.getFrameworkString(
                         "WP_OID_DETAILS_OID_USERNAME_ADA"));
   
   //
   // JLabel used to view the non editable fields
   //
   m_oidUserName = new JLabel();
   // The user name is fixed, so it is shown in a read-only label. wizardValidatePage passes the
   // same literal when connecting, so both must change together.
   m_oidUserName.setText("cn=orcladmin");
   m_oidUserNameLabel.setLabelFor(m_oidUserName);
   
   //
   // oid password Entry 
   //
   m_oidPasswordLabel = new JLabel();
   UAUtil.setMnemonic(m_oidPasswordLabel,
                             "WP_OID_DETAILS_OID_PASSWORD");
   m_oidPasswordLabel.getAccessibleContext().setAccessibleName(
                      ResourceBundleManager.getFrameworkString(
                         "WP_OID_DETAILS_OID_PASSWORD_ADA"));
   
   //
   // Create a password field that will hold the password
   //
   m_oidPassword = new JPasswordField();
   
   m_oidPasswordLabel.setLabelFor(m_oidPassword);
   
   //
   // use UALayout to layout this panel
   //
   UALayout layout = new UALayout(m_contentPanel);
   layout.addDescription(m_description);
   
   layout.nextRow(m_oidHostNameLabel, m_oidHostName, true);
   layout.nextRow(m_oidPortLabel, m_oidPort, true);
   layout.nextRow(m_oidUserNameLabel, m_oidUserName, true);
   layout.nextRow(m_oidPasswordLabel, m_oidPassword, true);
   layout.addSpacer();
   
   // In an IM upgrade prepareData prefills the host and port, and focus starts on the port.
   // Otherwise focus starts on the host field.
   if (m_env.isIMUpgrade())
   {
      //
      // add the focus to the port when IM upgrades are happening.
      //
      
      setInitialFocus(m_oidPort);
   }
   else
   {
      setInitialFocus(m_oidHostName);
   }
   setPageTitle(ResourceBundleManager.getFrameworkString(
                                      "WIZARD_PAGE_OID_DETAILS_TITLE"));
   setLabel(ResourceBundleManager.getFrameworkString(
                                    "WIZARD_PAGE_OID_DETAILS_LABEL"));
   
   //
   // make the accessible description be the multi-line 
   // descripton
   //
   setAccessibleDescription(m_description.getText());
   
   // The help topic depends on the kind of home being upgraded.
   if (m_env.isDogwoodHome())
   {
       HelpUtils.setHelpID(m_contentPanel, "oam_oid_details");
   }
   else
   {
       HelpUtils.setHelpID(m_contentPanel, "ua_enter_oid_im_details");
   }
   
   // Registering this page makes wizardValidatePage run before the wizard leaves the page.
   addWizardValidateListener(this);
   m_contentPanel.validate();
}

/**
 * Attempt to connect to the OID.
 * @param pce page changing event.
 */
public void wizardValidatePage(WizardEvent pce)
{
   //
   // trim any input if white spaces (leading or trailing exist)
   //
   m_oidHostName.setText(m_oidHostName.getText().trim());
   // The trimmed text is written back into the fields. The values that are checked, used to
   // connect, stored in the environment and compared by somethingChanged are therefore the trimmed
   // ones.
   m_oidPort.setText( m_oidPort.getText().trim());
   
   //
   // error if hostname entry is not valid hostname
   //
   try
   {
      // The checks run in order: host, port, password, then the connection. The first failure
      // shows a dialog, cancels the page change and returns, so the later checks never run.
      CommandLineArgs.parseHost(
            m_oidHostName.getText());
   }
   catch (InvalidCommandLineException ex)
   {
      UAMultiLineLabel message =
         new UAMultiLineLabel(
               ResourceBundleManager.getFrameworkString(
               "INVALID_HOST_NAME",
               new String[] {m_oidHostName.getText()}));

      UAMessageDialog.critical(
            UAWizard.getInstance().getWizardDialog(),
            message, ResourceBundleManager.getFrameworkString(
            "WP_ERROR_INVALID_HOST_TITLE"), null);
      
      // Cancelling the event keeps the wizard on this page so the user can correct the entry.
      Cancelable e = (Cancelable) pce;
      e.cancel();
      return;
   }
   
   //
   // error if port entry is not valid integer
   //
   try
   {
      CommandLineArgs.parseIntegerPortNumber(
            m_oidPort.getText());
   }
   catch (InvalidCommandLineException ex)
   {
      UAMultiLineLabel message =
         new UAMultiLineLabel(ex.getLocalizedMessage());

      UAMessageDialog.critical(
            UAWizard.getInstance().getWizardDialog(),
            message, ResourceBundleManager.getFrameworkString(
            "WP_ERROR_INVALID_PORT_TITLE"), null);
      
      Cancelable e = (Cancelable) pce;
      e.cancel();
      return;
   }
   
   //
   // error if password entry is empty 
   //
   if (m_oidPassword.getPassword().length == 0)
   {
      // An empty password is rejected here, before any connection attempt.
      UAMultiLineLabel message =
         new UAMultiLineLabel(
               ResourceBundleManager.getFrameworkString(
               "ERROR_OID_PASSWORD_REQUIRED"));

      UAMessageDialog.critical(
            UAWizard.getInstance().getWizardDialog(),
            message, ResourceBundleManager.getFrameworkString(
            "WP_ERROR_PASSWORD_REQUIRED_TITLE"), null);
      
      Cancelable e = (Cancelable) pce;
      e.cancel();
      return;
   }
   
   //
   // only check OID if something changed
   //
   
   if (somethingChanged())
   {
      /*
       * Make sure that we'll try to connect to the OID instance.
       */
      UAWizard.getInstance().setLastExamSucceeded(false);

      // The connection is verified unless an IM upgrade has recorded an earlier OID failure. In
      // that case the entered values are stored without a connection attempt.
      boolean verifyConnect = true;
      
      if (m_env.isIMUpgrade())
      {
         // The retry state is refreshed by checkOIDRetry before isOIDRetry is read.
         m_env.checkOIDRetry();
         
         if (m_env.isOIDRetry())
         {
            //
            // OID has already failed we want to allow 
            // user to continue without had to verify
            // authentication because it has already failed.
            //
            
            verifyConnect = false;            
         }
      }
      
      if (verifyConnect)
      {
        // A wait cursor is shown while the connection attempt blocks. Both exits reset it: the
        // catch does so before showing its dialog, and the success path does so after storing the
        // values.
        UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try
        {
           // Any earlier LDAP context is cleared before the attempt.
           m_env.setLdapContext(null);

           // The returned context is not kept. The call only checks that the host, port and
           // password authenticate as the fixed administrator name.
           DirectoryUtils.getDirCtx(
              m_oidHostName.getText(),
              m_oidPort.getText(),
              "cn=orcladmin",
              String.valueOf(m_oidPassword.getPassword()),
              true);
        }
        catch (Throwable ex)
        {
           UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

           UAMultiLineLabel message;

           String connMsg = ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_OID",
                                                                     new Object[] { ex.getLocalizedMessage() });

           String text = ex.getLocalizedMessage();
           
           LoggingManager.getLogger().log(ODLLevel.ERROR,
               "ERROR_CONNECTING_OID", text);

           // The dialog shows the cause's message as an extra line only when a cause exists.
           Throwable cause = ex.getCause();

           if (ex.getCause() != null)
           {
              LoggingManager.getLogger().log(ODLLevel.ERROR,
                 cause.getLocalizedMessage());

              message = new UAMultiLineLabel(connMsg, cause.getLocalizedMessage());

              LoggingManager.getLogger().log(ODLLevel.ERROR,
                 "ERROR_CONNECTING_OID", message);
           }
           else
           {
              /*
               * No inner exception
               */
              message = new UAMultiLineLabel(connMsg);
                                             
              LoggingManager.getLogger().log(ODLLevel.ERROR,
                 "ERROR_CONNECTING_OID", text);
           }

           UAMessageDialog.critical(
                 UAWizard.getInstance().getWizardDialog(),
                 message, ResourceBundleManager.getFrameworkString(
                 "WP_ERROR_INVALID_CONNECT_TITLE"), null);

           Cancelable e = (Cancelable) pce;
           e.cancel();
           return;
         }

        //
        // authentication succeeded, record the password, port and host
        //
        m_env.setOidPassword(m_oidPassword.getPassword());
        // The values are stored only after a successful connection. The environment then holds the
        // last verified values, which somethingChanged compares against on the next validation.
        m_env.setOidSslPort(m_oidPort.getText());
        m_env.setOidHost(m_oidHostName.getText());
        UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
     }
     else
     {
        // On the retry path the values are stored without having been verified.
        m_env.setOidPassword(m_oidPassword.getPassword());
        m_env.setOidSslPort(m_oidPort.getText());
        m_env.setOidHost(m_oidHostName.getText());
     }
   }  
}

/**
 * initialize data with the data already entered.
 */
public void prepareData()
{
   // Runs on every visit, but copies the IM values only on the first one.
   if (m_init == false)
   {
      if (m_env.isIMUpgrade() == true)
      {
         m_oidHostName.setText(m_env.getOidHost());
         m_oidPort.setText(m_env.getOldOidPort());
      }

      m_init = true;
   }

   // Once the examination is done, the OID retry marker is deleted.
   if (m_env.isExamineDone() == true)
   {
      m_env.deleteOIDRetry();
   }
}

/**
 * Determine if anything changed on the page
 * @return true if anything change and false if nothing has changed.
 */
private boolean somethingChanged()
{
   // An empty stored or entered password counts as a change and forces the checks. The stored one
   // is empty before the first successful validation.
   if (m_env.getOidPassword().length() == 0 ||
      m_oidPassword.getPassword().length == 0)
   {
      return true;
   }

   // All comparisons are exact text comparisons. For example, a stored port of 389 against an
   // entry of 0389 counts as a change.
   if (m_env.getOidPassword().compareTo(String.valueOf(
       m_oidPassword.getPassword())) != 0)
   {
      return true;
   }

   if (m_env.getOidSslPort().compareTo(m_oidPort.getText()) != 0)
   {
      return true;
   }

   if (m_env.getOidHost().compareTo(m_oidHostName.getText()) != 0)
   {
      return true;
   }

   return false;
}
}
