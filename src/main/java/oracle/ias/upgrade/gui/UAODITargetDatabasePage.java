/*
 * Collects the target database type, its connect string and three credential pairs: the target
 * user, the ODI target user and the ODI supervisor. When the wizard validates the page, it trims
 * the text fields and requires every field to be non-empty. It then checks the PostgreSQL driver
 * if that type is chosen, opens two test connections and checks the supervisor login over the
 * second connection. Only after all checks pass are the values copied into the shared Environment.
 * Any failure shows a critical dialog and cancels the event, which keeps the wizard on this page;
 * prepareData builds the layout, and actionPerformed keeps the connect-string hint in step with
 * the combo box.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.swing.JComboBox;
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
import oracle.ias.mrua.plugin.odi.ODIPlugin;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * The page registers itself as its own validate listener in the constructor and as the action
 * listener of the type combo box, so both callbacks below run on this one instance.
 */
public class UAODITargetDatabasePage extends WizardPage
  implements WizardValidateListener
           , ActionListener
{

 /**
  * Comes from Environment.getEnvironment(), so other pages see the connections and credentials
  * this page stores into it.
  */
 private Environment m_env;
 private Logger m_logger = null;
 private JPanel m_contentPanel;
 private MultiLineLabel m_description;
 private JLabel m_targetTypeLabel;
 /**
  * The item strings are used three ways: compared exactly against "PostgreSQL" in
  * wizardValidatePage, compared ignoring case in actionPerformed, and passed as the database type
  * to MRUA. Renaming an item therefore affects all three.
  */
 private JComboBox m_targetType;
 private JLabel m_targetConnectStringLabel;
 private JTextField m_targetConnectString;
 /**
  * Shows the connect-string format hint for the selected type; it starts with the Oracle text to
  * match index 0.
  */
 private JLabel m_dbFormat;
 private JLabel m_targetUserNameLabel;
 private JTextField m_targetUserName;
 private JLabel m_targetPasswordLabel;
 private JPasswordField m_targetPassword;

 private JLabel m_odiTargetUserNameLabel;
 private JTextField m_odiTargetUserName;
 private JLabel m_odiTargetPasswordLabel;
 private JPasswordField m_odiTargetPassword;
 private JLabel m_odiSupervisorUserNameLabel;
 private JTextField m_odiSupervisorUserName;
 private JLabel m_odiSupervisorPasswordLabel;
 private JPasswordField m_odiSupervisorPassword;

 /**
  * Read once when the class loads and shared by every instance; the constructor replaces a missing
  * property with "false", so after the first construction it is not null.
  */
 private static String m_nonOracle = System.getProperty ("ua.nonOracle");

 public UAODITargetDatabasePage()
 {
   // The panel passed to the superclass is the page content, which is why getContent() can be cast
   // back to JPanel below.
   super(new JPanel());
   if ( null == m_nonOracle )
   {
     m_nonOracle = "false";   // default to false
   }
   m_contentPanel = (JPanel)getContent();
   m_env = Environment.getEnvironment();
   // The wrapped description text is reused as the page's accessible description further down.
   m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                      ResourceBundleManager.getFrameworkString
                                             ("WP_ODI_TARGET_DATABASE_CONTENT"));
   m_targetTypeLabel = new JLabel();
   UAUtil.setMnemonic(m_targetTypeLabel, "WP_TARGET_DATABASE_TYPE");
   m_targetTypeLabel.getAccessibleContext().setAccessibleName
                          (ResourceBundleManager.getFrameworkString
                                     ("WP_TARGET_DATABASE_TYPE_ADA"));
   m_targetType = new JComboBox();
   // Item order matters: index 0 (Oracle) is the default selection, and it matches the initial
   // hint text set on m_dbFormat. "Microsoft SQL Server" and "SQL Server" are separate entries
   // with different format keys.
   m_targetType.addItem("Oracle");
   m_targetType.addItem("Microsoft SQL Server");
   m_targetType.addItem("DB2");
   m_targetType.addItem("PostgreSQL");
   m_targetType.addItem("HSQL Database Engine");
   m_targetType.addItem("SQL Server");
   m_targetType.addItem("MySQL");
   // The selection is made before the listener is registered at the end of this block, so no
   // action event fires during construction; that is why the Oracle hint is set directly on
   // m_dbFormat instead.
   m_targetType.setSelectedIndex(0);
   m_targetType.setEditable(false);
   m_targetTypeLabel.setLabelFor(m_targetType);
   m_targetType.addActionListener(this);

   m_targetUserNameLabel = new JLabel();
   UAUtil.setMnemonic(m_targetUserNameLabel, "WP_TARGET_DATABASE_USER_NAME");
   m_targetUserNameLabel.getAccessibleContext().setAccessibleName
                          (ResourceBundleManager.getFrameworkString
                                     ("WP_TARGET_DATABASE_USER_NAME_ADA"));
   m_targetUserName = new JTextField();
   m_targetUserNameLabel.setLabelFor(m_targetUserName);

   m_targetPasswordLabel = new JLabel();
   UAUtil.setMnemonic(m_targetPasswordLabel, "WP_TARGET_DATABASE_PASSWORD");
   m_targetPasswordLabel.getAccessibleContext().setAccessibleName
                          (ResourceBundleManager.getFrameworkString
                                     ("WP_TARGET_DATABASE_PASSWORD_ADA"));
   m_targetPassword = new JPasswordField();
   m_targetPasswordLabel.setLabelFor(m_targetPassword);

   m_odiTargetUserNameLabel = new JLabel();
   UAUtil.setMnemonic(m_odiTargetUserNameLabel, "WP_ODI_TARGET_DATABASE_USER_NAME");
   m_odiTargetUserNameLabel.getAccessibleContext().setAccessibleName
                          (ResourceBundleManager.getFrameworkString
                                     ("WP_ODI_TARGET_DATABASE_USER_NAME_ADA"));
   m_odiTargetUserName = new JTextField();
   m_odiTargetUserNameLabel.setLabelFor(m_odiTargetUserName);

   m_odiTargetPasswordLabel = new JLabel();
   UAUtil.setMnemonic(m_odiTargetPasswordLabel, "WP_ODI_TARGET_DATABASE_PASSWORD");
   m_odiTargetPasswordLabel.getAccessibleContext().setAccessibleName
                          (ResourceBundleManager.getFrameworkString
                                     ("WP_ODI_TARGET_DATABASE_PASSWORD_ADA"));
   m_odiTargetPassword = new JPasswordField();
   m_odiTargetPasswordLabel.setLabelFor(m_odiTargetPassword);


   m_targetConnectStringLabel = new JLabel();
   UAUtil.setMnemonic(m_targetConnectStringLabel, "WP_TARGET_DATABASE_CONNECT_STRING");
   m_targetConnectStringLabel.getAccessibleContext().setAccessibleName
                          (ResourceBundleManager.getFrameworkString
                                     ("WP_TARGET_DATABASE_CONNECT_STRING_ADA"));
   m_targetConnectString = new JTextField(); 
   m_targetConnectStringLabel.setLabelFor(m_targetConnectString);
   // Has no label of its own; in _doLayout it takes the value column of an unlabelled row under
   // the connect string.
   m_dbFormat = new JLabel();
   m_dbFormat.setText 
     (ResourceBundleManager.getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));

   m_odiSupervisorUserNameLabel = new JLabel();
   UAUtil.setMnemonic(m_odiSupervisorUserNameLabel, "WP_ODI_SUPERVISOR_USER_NAME");
   m_odiSupervisorUserNameLabel.getAccessibleContext().setAccessibleName
                          (ResourceBundleManager.getFrameworkString
                                     ("WP_ODI_DATABASE_USER_NAME_ADA"));
   m_odiSupervisorUserName = new JTextField();
   m_odiSupervisorUserNameLabel.setLabelFor(m_odiSupervisorUserName);

   m_odiSupervisorPasswordLabel = new JLabel();
   UAUtil.setMnemonic(m_odiSupervisorPasswordLabel, "WP_ODI_SUPERVISOR_PASSWORD");
   m_odiSupervisorPasswordLabel.getAccessibleContext().setAccessibleName
                          (ResourceBundleManager.getFrameworkString
                                     ("WP_ODI_SUPERVISOR_PASSWORD_ADA"));
   m_odiSupervisorPassword = new JPasswordField();
   m_odiSupervisorPasswordLabel.setLabelFor(m_odiSupervisorPassword);

   setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_TARGET_DATABASE_LABEL"));
   setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_TARGET_DATABASE_TITLE"));
   HelpUtils.setHelpID(m_contentPanel, "ua_odi_specify_db");
   setAccessibleDescription(m_description.getText());
   // Without this registration wizardValidatePage would never run, and the page would accept empty
   // or wrong credentials.
   addWizardValidateListener(this);
   m_logger = LoggingManager.getLogger();
 }

 /**
  * The checks run in a fixed order, and the first failure wins: connect string, target user,
  * target password, ODI target user, ODI target password, supervisor user, supervisor password,
  * PostgreSQL driver, target connection, ODI target connection, supervisor login. Each failure
  * follows the same pattern. It shows a critical dialog, casts the event to Cancelable and cancels
  * it, then returns.
  */
 public void wizardValidatePage(WizardEvent event)
 {
   // Trimmed values are written back, so the user sees them and every later getText uses them. For
   // example, " scott " becomes "scott", and "   " becomes "" and fails the check below. Password
   // fields are never trimmed.
   m_targetUserName.setText(m_targetUserName.getText().trim());
   m_odiTargetUserName.setText(m_odiTargetUserName.getText().trim());
   m_targetConnectString.setText(m_targetConnectString.getText().trim());
   m_odiSupervisorUserName.setText(m_odiSupervisorUserName.getText().trim());
   // The connect string is checked first even though it appears below the type in the layout.
   if (m_targetConnectString.getText().length() == 0)
   {
      UAMultiLineLabel message = new UAMultiLineLabel(
           ResourceBundleManager.
             getFrameworkString("ERROR_CONNECT_STRING_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString(
                                                    "WP_ERROR_CONNECT_STRING_REQUIRED_TITLE"),
                               null);
      Cancelable  wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
   }
   if (m_targetUserName.getText().length() == 0)
   {
      UAMultiLineLabel message = new UAMultiLineLabel(
           ResourceBundleManager.
             getFrameworkString("ERROR_USER_NAME_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString(
                                                    "WP_ERROR_USER_NAME_REQUIRED_TITLE"),
                               null);
      Cancelable  wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
   }
   // A password made only of spaces passes this check, because its char array length is above
   // zero.
   if (m_targetPassword.getPassword().length == 0)
   {
      UAMultiLineLabel message = new UAMultiLineLabel(
           ResourceBundleManager.
             getFrameworkString("ERROR_PASSWORD_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString(
                                                    "WP_ERROR_PASSWORD_REQUIRED_TITLE"),
                               null);
      Cancelable  wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
   }
   // Reuses the generic user-name message and title keys from the target-user check, so the dialog
   // does not say which of the three user fields is empty.
   if (m_odiTargetUserName.getText().length() == 0)
   {
      UAMultiLineLabel message = new UAMultiLineLabel(
           ResourceBundleManager.
             getFrameworkString("ERROR_USER_NAME_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString(
                                                    "WP_ERROR_USER_NAME_REQUIRED_TITLE"),
                               null);
      Cancelable  wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
   }
   if (m_odiTargetPassword.getPassword().length == 0)
   {
      UAMultiLineLabel message = new UAMultiLineLabel(
           ResourceBundleManager.
             getFrameworkString("ERROR_PASSWORD_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString(
                                                    "WP_ERROR_PASSWORD_REQUIRED_TITLE"),
                               null);
      Cancelable  wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
   }
   if (m_odiSupervisorUserName.getText().length() == 0)
   {
      UAMultiLineLabel message = new UAMultiLineLabel(
           ResourceBundleManager.
             getFrameworkString("ERROR_USER_NAME_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString(
                                                    "WP_ERROR_USER_NAME_REQUIRED_TITLE"),
                               null);
      Cancelable  wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
   }
   if (m_odiSupervisorPassword.getPassword().length == 0)
   {
      UAMultiLineLabel message = new UAMultiLineLabel(
           ResourceBundleManager.
             getFrameworkString("ERROR_PASSWORD_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString(
                                                    "WP_ERROR_PASSWORD_REQUIRED_TITLE"),
                               null);
      Cancelable  wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
   }

   //
   // First test connecting to the database
   //
   UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   // The wait cursor has just been set. Every failure path below resets the default cursor before
   // showing its dialog, and the success path resets it before storing values.
   int i = m_targetType.getSelectedIndex();
   String type = (String)m_targetType.getItemAt(i);
   String username = m_targetUserName.getText();
   String connstr = m_targetConnectString.getText();
      /**
       * Verify that the PostgreSQL driver exists.
       */
      if (type.equals("PostgreSQL"))
      {
        try
        {
          // Runs only for PostgreSQL and uses the Environment's jlib directory. Any Exception
          // counts as a failure, and its message is put into the dialog text.
          MRUA.validatePosgresDriver(m_env.getJlibDir());
        }
        catch (Exception e)
        {
          UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
          UAMultiLineLabel message = new UAMultiLineLabel(
                   ResourceBundleManager.getFrameworkString("ERROR_POSTGRES_JDBC_DRIVER",
                           new Object[]
                           { 
                             e.getMessage()
                           }));
      // Logs the full exception at ERROR, while the dialog shows only its message.
      m_logger.log(ODLLevel.ERROR, "ERROR_POSTGRES_JDBC_DRIVER", e);
          UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                                   message,
                                   ResourceBundleManager.getFrameworkString(
                                             "WP_ERROR_POSTGRES_JDBC_DRIVER_TITLE"),
                                   null);
          Cancelable  wizardValidateEvent = (Cancelable) event;
          wizardValidateEvent.cancel();
          return;
        }
      }

   try
   {
     // The first test connection uses the target user. Only SQLException is caught here, so the
     // dialog text carries the driver's own error message.
     Connection conn = MRUA.testCustomerDatabaseConnection(type,  // input - target DB type
                                                           username,
                                                           String.valueOf(m_targetPassword.getPassword()),
                                                           connstr,
                                                           true);
     // The same Connection object is stored under both setters, so both Environment entries refer
     // to one session.
     m_env.setDBConnection(conn);
     m_env.setTargetDBConnection(conn);
   }
   catch (SQLException e)
   {
     UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
     UAMultiLineLabel message = new UAMultiLineLabel(
           ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                           new Object[]
                           { 
                             e.getMessage()
                           }));
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);
     UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString(
                                         "WP_ERROR_CONNECT_TO_DATABASE_TITLE"),
                               null);
      Cancelable  wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
   }

   // next, test ODI target user/pass
   username = m_odiTargetUserName.getText();
   try
   {
     // Uses the same type and connect string as the first test, but with the ODI target
     // credentials. If this fails, the first connection has already been stored in m_env.
     Connection conn = MRUA.testCustomerDatabaseConnection(type,  // input - target DB type
                                                           username,
                                                           String.valueOf(m_odiTargetPassword.getPassword()),
                                                           connstr,
                                                           true);
     m_env.setOdiTargetDBConnection(conn);
   }
   catch (SQLException e)
   {
     UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
     UAMultiLineLabel message = new UAMultiLineLabel(
           ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                           new Object[]
                           { 
                             e.getMessage()
                           }));
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);
     UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString(
                                         "WP_ERROR_CONNECT_TO_DATABASE_TITLE"),
                               null);
      Cancelable  wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
   }

   // next, test ODI supervisor user/pass
   Connection conn = m_env.getOdiTargetDBConnection();
   username = m_odiSupervisorUserName.getText();
   // Unlike the connection tests, the password goes in as the raw char array rather than a String.
   if (false == ODIPlugin.isSupervisorUserValid(conn, 
                                                username, 
                                                m_odiSupervisorPassword.getPassword() ) )
   {
     UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
     UAMultiLineLabel message = new UAMultiLineLabel(
           ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_ODI_SUPERVISOR",
                           new Object[]{username}));
      // Only the user name is logged and shown; the password is not included.
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_ODI_SUPERVISOR", username);
     UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString(
                                         "WP_ERROR_CONNECT_TO_ODI_SUPERVISOR_TITLE"),
                               null);
      Cancelable  wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
   }

   //
   // Success
   //
   UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
   // Settings are copied into the Environment only after every check has passed, so a cancelled
   // validation leaves them as they were, though the test connections stored earlier may already
   // have been replaced.
   int idx = m_targetType.getSelectedIndex();
   String targetType = (String)m_targetType.getItemAt(idx);
   String targetConnectString = m_targetConnectString.getText();
   String targetUserName = m_targetUserName.getText();
   String odiTargetUserName = m_odiTargetUserName.getText();
   String odiSupervisorUserName = m_odiSupervisorUserName.getText();
   m_env.setTargetType(targetType);
   m_env.setTargetConnectString(targetConnectString);
   m_env.setTargetUserName(targetUserName);
   // The MRC value is fixed to "ODIRELEASE10" and does not depend on anything entered on this
   // page.
   m_env.setTargetMrc("ODIRELEASE10");
   // JPasswordField.getPassword returns a new array on each call, so each Environment setter
   // receives its own copy.
   m_env.setTargetPassword(m_targetPassword.getPassword());

   m_env.setOdiTargetUserName(odiTargetUserName);
   m_env.setOdiTargetPassword(m_odiTargetPassword.getPassword());
   m_env.setOdiSupervisorUserName(odiSupervisorUserName);
   m_env.setOdiSupervisorPassword(m_odiSupervisorPassword.getPassword());
   // Clears any user/password list previously set, so that later steps rely only on the
   // credentials stored here.
   m_env.setUserNamePasswordList(null);
   m_env.setSysUserName(targetUserName);   // SYS name/password are the target user's
   m_env.setSysPassword(m_targetPassword.getPassword());
 }

 /**
  * Rebuilds the page from scratch; removeAll comes first so that repeated calls do not add the
  * components twice.
  */
 private void _doLayout()
 {
   m_contentPanel.removeAll();
   UALayout layout = new UALayout(m_contentPanel);
   layout.addDescription(m_description);
   layout.nextRow(m_targetTypeLabel, m_targetType, true);
   layout.nextRow(m_targetConnectStringLabel, m_targetConnectString, true);
   // Row spacing drops to 0 just for the hint row, so the format text sits under the connect
   // string, and is set back to 10 for the credential rows.
   layout.setRowSpacing(0);
   layout.nextRow(null, m_dbFormat, true);
   layout.setRowSpacing(10);
   layout.nextRow(m_targetUserNameLabel, m_targetUserName, true);
   layout.nextRow(m_targetPasswordLabel, m_targetPassword, true);

   layout.nextRow(m_odiTargetUserNameLabel, m_odiTargetUserName, true);
   layout.nextRow(m_odiTargetPasswordLabel, m_odiTargetPassword, true);

   layout.nextRow(m_odiSupervisorUserNameLabel, m_odiSupervisorUserName, true);
   layout.nextRow(m_odiSupervisorPasswordLabel, m_odiSupervisorPassword, true);

   // The spacer after the last row takes up the remaining space, so the rows stay packed at the
   // top.
   layout.addSpacer();
   setInitialFocus(m_targetType);
   // Needed because the panel's children were replaced after it may already have been shown.
   m_contentPanel.validate();
 }

 /**
  * The constructor never lays out the panel, so the page stays empty until the wizard calls this;
  * each call rebuilds the layout.
  */
 public void prepareData()
 {
   _doLayout();
 }


 /**
  * Maps the selected item text to a format resource key and updates the hint label. Whole-string
  * comparison keeps "SQL Server" (Sybase key) apart from "Microsoft SQL Server" (Microsoft key).
  * If no branch matches, the label keeps its previous text.
  */
 public void actionPerformed(ActionEvent e)
  {
     if (e.getSource() == m_targetType)
     {
       // The combo box is not editable and holds only String items, so the cast always gets one of
       // the seven entries added in the constructor.
       String dbType = (String)m_targetType.getSelectedItem();
       if (dbType.equalsIgnoreCase("Oracle"))
       {
         m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                            "ORACLE_CONNECT_STRING_FORMAT"));
       }
       else if (dbType.equalsIgnoreCase("Microsoft SQL Server"))
       {
         m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                            "MICROSOFT_CONNECT_STRING_FORMAT"));
       }
       else if (dbType.equalsIgnoreCase("DB2"))
       {
         m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                            "IBM_CONNECT_STRING_FORMAT"));
       }
       else if (dbType.equalsIgnoreCase("PostgreSQL"))
       {
         m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                       "POSTGRES_CONNECT_STRING_FORMAT"));
       }
       else if (dbType.equalsIgnoreCase("HSQL Database Engine"))
       {
         m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                       "HYPERSONIC_CONNECT_STRING_FORMAT"));
       }
       else if (dbType.equalsIgnoreCase("SQL Server"))
       {
         m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                       "SYBASE_CONNECT_STRING_FORMAT"));
       }
       else if (dbType.equalsIgnoreCase("MySQL"))
       {
         m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                       "MYSQL_CONNECT_STRING_FORMAT"));
       }
     }
  }

}
