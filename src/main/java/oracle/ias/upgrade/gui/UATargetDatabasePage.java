/*
 * Collects the target database type, connect string, user name and password on one wizard page,
 * checks them when the wizard validates the page, and stores them in the shared Environment. The
 * checks trim the text fields and reject an empty connect string, user name or password. Each
 * rejection shows a critical dialog and cancels the event. After that, a connection is opened
 * through MRUA and saved, or the SQLException is logged, shown and the event cancelled.
 * prepareData builds the panel layout, and the type combo's action listener keeps the
 * connect-string format hint matched to the chosen type.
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
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;

public class UATargetDatabasePage extends WizardPage
  implements WizardValidateListener, ActionListener
{
    // Environment and logging
    private Environment m_env;
    /**
     * Assigned at the end of the constructor and used only to log a failed connection attempt in
     * wizardValidatePage.
     */
    private Logger m_logger = null;

    private JPanel                                   m_contentPanel;
    private MultiLineLabel                           m_description;

    private JLabel                                   m_targetTypeLabel;
    private JComboBox                                m_targetType;

    private JLabel                                   m_targetConnectStringLabel;
    private JTextField                               m_targetConnectString;

    /**
     * Hint under the connect string field giving the expected format for the selected database
     * type; actionPerformed replaces its text whenever the type changes.
     */
    private JLabel                                   m_dbFormat;

    private JLabel                                   m_targetUserNameLabel;
    private JTextField                               m_targetUserName;

    private JLabel                                   m_targetPasswordLabel;
    private JPasswordField                           m_targetPassword;

    /**
     * Read once from a system property when the class loads; the constructor turns a null value
     * into "false", so it is never null after the first page is built.
     */
    private static String m_nonOracle = System.getProperty("ua.nonOracle");

    public UATargetDatabasePage()
  {
      // The JPanel passed here is what getContent returns, which becomes m_contentPanel and is
      // filled by _doLayout.
      super(new JPanel());
      if (null == m_nonOracle)
        m_nonOracle = "false";
    // private member data initialization
    m_contentPanel = (JPanel) getContent();
       // Get the environment
       m_env = Environment.getEnvironment();

    m_description =
      new MultiLineLabel(WordWrapper.getTextWrapper(),
                         ResourceBundleManager.getFrameworkString("WP_TARGET_DATABASE_CONTENT"));

    m_targetTypeLabel = new JLabel();
    UAUtil.setMnemonic(m_targetTypeLabel,"WP_TARGET_DATABASE_TYPE");
    m_targetTypeLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_TARGET_DATABASE_TYPE_ADA"));
    m_targetType = new JComboBox();
    // These item strings are compared with equalsIgnoreCase in actionPerformed and passed as the
    // type to MRUA and the Environment, so changing one affects all three places.
    m_targetType.addItem("Oracle");
    m_targetType.addItem("Microsoft SQL Server");
    m_targetType.addItem("DB2");
    m_targetType.addItem("PostgreSQL");
        
    // Oracle, at index 0, is selected first, which matches the ORACLE format text given to
    // m_dbFormat below.
    m_targetType.setSelectedIndex(0);
    m_targetType.setEditable(false);
    m_targetTypeLabel.setLabelFor(m_targetType);
    // The listener is added after the initial selection, so that selection fires no event; the
    // initial hint text is set directly instead.
    m_targetType.addActionListener(this);

    m_targetUserNameLabel = new JLabel();
    UAUtil.setMnemonic(m_targetUserNameLabel,"WP_TARGET_DATABASE_USER_NAME");
    m_targetUserNameLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_TARGET_DATABASE_USER_NAME_ADA"));
    m_targetUserName = new JTextField();
    m_targetUserNameLabel.setLabelFor(m_targetUserName);

    m_targetPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_targetPasswordLabel,"WP_TARGET_DATABASE_PASSWORD");
    m_targetPasswordLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_TARGET_DATABASE_PASSWORD_ADA"));
    m_targetPassword = new JPasswordField();
    m_targetPasswordLabel.setLabelFor(m_targetPassword);

    m_targetConnectStringLabel = new JLabel();
    UAUtil.setMnemonic(m_targetConnectStringLabel,"WP_TARGET_DATABASE_CONNECT_STRING");
    m_targetConnectStringLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_TARGET_DATABASE_CONNECT_STRING_ADA"));
    m_targetConnectString = new JTextField();
    m_targetConnectStringLabel.setLabelFor(m_targetConnectString);

    m_dbFormat = new JLabel();
        m_dbFormat.setText(ResourceBundleManager.getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));

    // Wizard Page
    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_TARGET_DATABASE_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_TARGET_DATABASE_TITLE"));

    // For ADA
    setAccessibleDescription(m_description.getText());

    // Add validation handler
    addWizardValidateListener(this);

       m_logger = LoggingManager.getLogger();
  }

  /**
   * The checks run in a fixed order: connect string, user name, password, then a live connection.
   * The first failure shows a dialog, cancels the event so the wizard stays on this page, and
   * returns. Environment values are written only when every check passes.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // Check if we have a connection string
    // trim() any extraneous spaces from user name and the connection string
    m_targetUserName.setText(m_targetUserName.getText().trim());
    // The trimmed text is written back into the fields, so the checks, the connection and the
    // stored values all use the same text. For example, " scott " becomes "scott". The password is
    // not trimmed.
    m_targetConnectString.setText(m_targetConnectString.getText().trim());
    if( m_targetConnectString.getText().length() == 0)
    {
      // must have connect string for target
      UAMultiLineLabel message =
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_STRING_REQUIRED"));
      UAMessageDialog.critical
        (UAWizard.getInstance().getWizardDialog(),
         message,
         ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_STRING_REQUIRED_TITLE"),
         null);
      // Cancelling the validation event is what keeps the wizard from leaving the page.
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // Check if we have a user-name
    if( m_targetUserName.getText().length() == 0)
    {
      // must have user name for target
      UAMultiLineLabel message =
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_USER_NAME_REQUIRED"));
      UAMessageDialog.critical
        (UAWizard.getInstance().getWizardDialog(),
         message,
         ResourceBundleManager.getFrameworkString("WP_ERROR_USER_NAME_REQUIRED_TITLE"),
         null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // Check if we have a password
    if( m_targetPassword.getPassword().length == 0)
    {
      // must have password for target
      UAMultiLineLabel message =
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_REQUIRED"));
      UAMessageDialog.critical
        (UAWizard.getInstance().getWizardDialog(),
         message,
         ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"),
         null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    // Check connection to database before proceeding to the next step
    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // The combo item at the selected index is the same string as getSelectedItem, such as "DB2".
    int i = m_targetType.getSelectedIndex();
    String type_str = (String) m_targetType.getItemAt(i);
    String username_str = m_targetUserName.getText();
    String connstr_str = m_targetConnectString.getText();
           
    try
    {
       Connection conn = null;

          // The final true asks MRUA to make the connection and return it. The Connection is kept
          // in the Environment so that later steps can reuse it.
          conn = MRUA.testCustomerDatabaseConnection( type_str, 
                                                      username_str,
                                                      String.valueOf(m_targetPassword.getPassword()),
                                                      connstr_str, true  // make connection
                                                    );

          // everything seems fine, save the connection so it can be used later
          m_env.setDBConnection(conn);
       
      }

       catch(SQLException e)
    {
        // On failure the wait cursor is restored before the dialog appears. On success it is
        // restored after the try block.
        UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

        // if we could not connect to the database then
        // we cannot proceed
        UAMultiLineLabel message =
          new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                                          new Object[] {
                                                                            e.getMessage()
                                                                          }) );

               // Log the error
               m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);

        // The dialog text includes the exception message through the format argument of
        // ERROR_CONNECT_TO_DATABASE.
        UAMessageDialog.critical
          (UAWizard.getInstance().getWizardDialog(),
           message,
           ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"),
           null);
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
        return;
    }

    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

    // finally store the data
    int idx = m_targetType.getSelectedIndex();
    // These are read again after the connection succeeds. They hold the same values used to
    // connect, because the fields were already trimmed.
    String targetType = (String)m_targetType.getItemAt(idx);
    String targetConnectString = m_targetConnectString.getText();
    String targetUserName = m_targetUserName.getText();
    m_env.setTargetType(targetType);
    m_env.setTargetConnectString(targetConnectString);
    m_env.setTargetUserName(targetUserName);
    // getPassword returns a char array, and it is called again for the SYS password, so each
    // setter gets its own array.
    m_env.setTargetPassword(m_targetPassword.getPassword());
    // must set SYS credentials also, to same values.
    m_env.setSysUserName(targetUserName);
    // The SYS user and password get the same values as the target user and password.
    m_env.setSysPassword(m_targetPassword.getPassword());
  }

  private void _doLayout()
  {
    // Clearing first lets _doLayout run on every prepareData call without adding the components
    // twice.
    m_contentPanel.removeAll(); // in case we're being refreshed

    UALayout layout = new UALayout(m_contentPanel);
    layout.addDescription(m_description);
    layout.nextRow(m_targetTypeLabel, m_targetType, true);
    layout.nextRow(m_targetConnectStringLabel, m_targetConnectString, true);
    // Row spacing 0 places the format hint right under the connect string row. The spacing goes
    // back to 10 for the rows after it.
    layout.setRowSpacing(0);
    layout.nextRow(null, m_dbFormat, true);
    layout.setRowSpacing(10);
    layout.nextRow(m_targetUserNameLabel, m_targetUserName, true);
    layout.nextRow(m_targetPasswordLabel, m_targetPassword, true);
    layout.addSpacer();
    // Focus starts on the type combo, the first input row.
    setInitialFocus(m_targetType);
    // set help
       if (m_env.isB2BUpgrade())
    {
      // The help ID depends on the upgrade kind, with B2B checked first. If neither B2B nor BAM
      // applies, no help ID is set here.
      HelpUtils.setHelpID(m_contentPanel, "ua_target_b2b_db_details");
       }
       else
       if (m_env.isBAMUpgrade())
    {
      HelpUtils.setHelpID(m_contentPanel, "ua_target_db_details");
       }
    // validate lays the panel out again after its children were removed and added.
    m_contentPanel.validate();
  }

  public void prepareData()
  {
    // The layout and help ID are rebuilt each time the page is prepared, so they follow the
    // current Environment.
    _doLayout();
  }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Only events from the type combo change the hint.
        if ( e.getSource() == m_targetType )
        {
            String dbType = (String) m_targetType.getSelectedItem();
            
            // Each branch matches one of the four combo items. Any other value leaves the hint
            // text unchanged.
            if (dbType.equalsIgnoreCase("Oracle"))
                m_dbFormat.setText(ResourceBundleManager.getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));
            else if (dbType.equalsIgnoreCase("Microsoft SQL Server"))
                m_dbFormat.setText(ResourceBundleManager.getFrameworkString("MICROSOFT_CONNECT_STRING_FORMAT"));
            else if (dbType.equalsIgnoreCase("DB2"))
                m_dbFormat.setText(ResourceBundleManager.getFrameworkString("IBM_CONNECT_STRING_FORMAT"));
            else if (dbType.equalsIgnoreCase("PostgreSQL"))
                m_dbFormat.setText(ResourceBundleManager.getFrameworkString("POSTGRES_CONNECT_STRING_FORMAT"));
        }
    }

}
