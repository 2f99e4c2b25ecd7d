/*
 * Lets the user pick a schema name from those found through the connection that the database page
 * stored in the Environment, and enter that schema's password. prepareData must run before the
 * page is shown: it reloads the combo and then calls _doLayout, which shows a read-only "not
 * found" field and blocks advancing when no names were loaded. On validation, a BIPLATFORM upgrade
 * looks up the schema's MRC name and stores it with the BI target credentials. The page then
 * test-connects as the chosen schema using the environment's target type and connect string. After
 * a successful check the password field is replaced with an empty one.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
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
import oracle.ias.version.SchemaVersion;

/** Prompt for Business Intelligence schema name page
  */
public class UABiSchemaNamePage extends WizardPage
  implements WizardValidateListener
{
  private Environment     m_env; 
  private Logger          m_logger; 
  private JPanel          m_contentPanel;
  private MultiLineLabel  m_description;
  private JLabel          m_schemaNameLabel;
  private JComboBox       m_schemaName;
  /**
   * Read-only field shown in the combo's place when no schema names were loaded.
   */
  private JTextField      m_noSchemaPrefix;
  private JLabel          m_biPasswordLabel; 
  private JPasswordField  m_biPassword;
  
  // Connection that was used when the schema names were last loaded
  private Connection      m_prevConnection = null;

  public UABiSchemaNamePage()
  {
    super(new JPanel());
    m_contentPanel = (JPanel) getContent();
    m_logger = LoggingManager.getLogger();
    m_env = Environment.getEnvironment();

    m_schemaNameLabel = new JLabel();
    UAUtil.setMnemonic(m_schemaNameLabel, "WP_SCHEMA_PREFIX_TYPE");
    m_schemaName = new JComboBox();
    m_schemaName.setEditable(false);
    m_schemaName.getAccessibleContext().
      setAccessibleName(ResourceBundleManager.getFrameworkString("WP_SCHEMA_PREFIX_TYPE_ADA"));
    m_schemaNameLabel.setLabelFor(m_schemaName);
    m_noSchemaPrefix = new JTextField();
    m_noSchemaPrefix.setEditable(false);
    m_noSchemaPrefix.setText
      (ResourceBundleManager.getFrameworkString("WP_SCHEMA_PREFIX_NOT_FOUND"));
    m_biPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_biPasswordLabel, "WP_BI_DATABASE_PASSWORD");
    m_biPassword = new JPasswordField();
    m_biPassword.getAccessibleContext().
      setAccessibleName(ResourceBundleManager.getFrameworkString("WP_BI_DATABASE_PASSWORD_ADA"));
    m_biPasswordLabel.setLabelFor(m_biPassword);
 

 
    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SCHEMA_PREFIX_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SCHEMA_PREFIX_TITLE"));
    setAccessibleDescription
      (ResourceBundleManager.getFrameworkString("WP_BI_SCHEMA_PREFIX_CONTENT"));
    addWizardValidateListener(this);
  }

  
  // Validate the page before going onto the next page in the wizard.
  public void wizardValidatePage(WizardEvent event)
  {
    // The combo must have a selection here, or schemaName is null; _doLayout disables advancing
    // when the combo is empty.
    int idx = 0;
    String mrcName;
    m_logger.log(ODLLevel.NOTIFICATION,"wizardValidatePage");
    idx = m_schemaName.getSelectedIndex();
    String schemaName = (String) m_schemaName.getItemAt(idx);

    // Clears the wizard's last-exam-succeeded flag when no target MRC is stored yet or the chosen
    // name differs from the stored value; an equal value leaves the flag unchanged.
    if (m_env.getTargetMrc() == null ||
       schemaName.compareTo(m_env.getTargetMrc()) != 0) 
    {
       UAWizard.getInstance().setLastExamSucceeded(false);
    } 

    m_logger.log(ODLLevel.NOTIFICATION,
                      ResourceBundleManager.
                         getFrameworkString("UPGRADE_TYPE", new Object[] { m_env.getCommandType() }));
    try
     {
        // Only BIPLATFORM upgrades record anything here: the MRC name is looked up over the stored
        // connection, then saved together with the chosen schema as the BI target user and this
        // page's password. For other upgrade types nothing is stored, but the connection test
        // below still runs.
        if (true == m_env.isBIPLATFORMUpgrade())
        {
          m_logger.log(ODLLevel.NOTIFICATION,"BIPLATFORM_UPGRADE");
          SchemaVersion sver = new SchemaVersion(m_env.getDBConnection());
          mrcName = sver.getMrcNameForSchema(schemaName);
          m_env.setTargetMrc(mrcName);
          m_env.setBiTargetUserName(schemaName);
          m_env.setBiTargetPassword(m_biPassword.getPassword());
        }
      else
        m_logger.log(ODLLevel.NOTIFICATION,"NOT_BI_UPGRADE");
      }
     catch (SQLException e)
     {
      // A lookup failure resets the cursor, logs the error, shows a critical dialog and cancels
      // the event, so the wizard stays on this page.
      UAWizard.getInstance().getWizardDialog().
        setCursor(Cursor.getDefaultCursor());
      UAMultiLineLabel message =
        new UAMultiLineLabel
          (ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE", 
                                                    new Object[] { e.getMessage() }));
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE",e);
      UAMessageDialog.critical
        (UAWizard.getInstance().getWizardDialog(), 
         message, 
         ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"), null);
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel(); 
      return; 
     }

    // Get the target DB type and connect string from the upgrade environment. 
    String type = m_env.getTargetType();
    String connstr = m_env.getTargetConnectString();
    try
     {
      MRUA.testCustomerDatabaseConnection(type, schemaName, 
                                          String.valueOf(m_biPassword.getPassword()),
                                          connstr, false);
     }
    catch (SQLException e)
     {
      UAWizard.getInstance().getWizardDialog().
        setCursor(Cursor.getDefaultCursor());
      UAMultiLineLabel message =
        new UAMultiLineLabel
          (ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE", 
                                                    new Object[] { e.getMessage() }));
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE",e);
      UAMessageDialog.critical
        (UAWizard.getInstance().getWizardDialog(), 
         message, 
         ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"), null);
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel(); 
      return; 
     }
    // Clear the password by creating a new password field.
    m_biPassword = new JPasswordField();
    m_biPassword.getAccessibleContext().
      setAccessibleName(ResourceBundleManager.getFrameworkString("WP_BI_DATABASE_PASSWORD_ADA"));
    m_biPasswordLabel.setLabelFor(m_biPassword);
  }


  // Prepare the data for this page when it is selected in the wizard.
  // Setup the layout.
  
  public void prepareData()
  { 
    // The schema list is fetched only for BIPLATFORM upgrades. Otherwise it stays null, the combo
    // ends up empty, and the page cannot advance.
    m_logger.log(ODLLevel.NOTIFICATION,"prepareData");
    List <String> schemaNameList = null;
    if (true == m_env.isBIPLATFORMUpgrade())
      schemaNameList = MRUA.getSchemaNames(m_env.getDBConnection(), "BIPLATFORM");
    
    // Clearing first keeps names from repeating when the page is prepared again.
    if (m_schemaName.getItemCount() != 0)
      m_schemaName.removeAllItems();
    if (schemaNameList != null && schemaNameList.size() != 0)
    {
      Iterator<String> itr = schemaNameList.iterator();

      while (itr.hasNext())
      { 
          m_schemaName.addItem(itr.next());
      }
      
      // Pre-selects the first name so that validation has a selection whenever the list is
      // non-empty.
      if (m_schemaName.getItemCount() != 0)
        m_schemaName.setSelectedIndex(0);
    }
    m_prevConnection = m_env.getDBConnection(); 
    _doLayout();
  }

  
  /** Layout the panel and add components to it
    */
  private void _doLayout()
  {
    m_logger.log(ODLLevel.NOTIFICATION,"_doLayout");
    // Each call fetches the content panel again and creates a new description label before adding
    // rows.
    m_contentPanel = (JPanel) getContent();
    m_contentPanel.removeAll();
    UALayout layout = new UALayout(m_contentPanel);
    m_description =
      new MultiLineLabel(WordWrapper.getTextWrapper(),
                         ResourceBundleManager.getFrameworkString("WP_BI_SCHEMA_PREFIX_CONTENT"));
    layout.addDescription(m_description);

    // Advancing is allowed only when at least one schema name was loaded.
    if (m_schemaName.getItemCount() != 0)
    {
      layout.nextRow(m_schemaNameLabel, m_schemaName, true);
      setCanAdvance(true);
      setInitialFocus(m_schemaName);
    }
    else
    {
      layout.nextRow(m_schemaNameLabel, m_noSchemaPrefix, true);
      setCanAdvance(false);
    }

    // Adds whichever password field is current, which is the fresh empty one if validation has
    // already passed once.
    layout.nextRow(m_biPasswordLabel, m_biPassword, true);
    layout.addSpacer();

    HelpUtils.setHelpID(m_contentPanel, "ua_bi_spec_schenm");    
    m_contentPanel.validate();
  }
}
