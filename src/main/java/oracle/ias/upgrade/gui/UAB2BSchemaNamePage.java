package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.sql.Connection;
import java.sql.SQLException;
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

/**
 * This is the page in the wizard where the user selects the B2B schema
 * and enters its password.
 */
public class UAB2BSchemaNamePage
extends WizardPage
implements WizardValidateListener
{

  private Environment m_env;
  private Logger          m_logger;

  private JPanel          m_contentPanel;

  private MultiLineLabel  m_description;
  
  /** User/Schema name label/field. */
  private JLabel          m_schemaNameLabel;
  private JComboBox       m_schemaName;
  private JTextField      m_noSchemaPrefix;

  /** Password label/field. */
  private JLabel          m_b2bPasswordLabel;
  private JPasswordField  m_b2bPassword;
  
  private Connection      m_prevConnection = null; 

  /**
   * Constructor.
   */
  public UAB2BSchemaNamePage()
  {
    super(new JPanel());

    // This is the JPanel passed to super; _doLayout() fills it.
    m_contentPanel = (JPanel) this.getContent();
    
    m_logger = LoggingManager.getLogger();
    m_env = Environment.getEnvironment();

    m_schemaNameLabel = new JLabel();
    UAUtil.setMnemonic(m_schemaNameLabel, "WP_SCHEMA_PREFIX_TYPE");
    m_schemaNameLabel.getAccessibleContext()
                     .setAccessibleName(ResourceBundleManager.getFrameworkString("WP_SCHEMA_PREFIX_TYPE_ADA"));

    m_schemaName = new JComboBox();
    m_schemaName.setEditable(false);
    m_schemaNameLabel.setLabelFor(m_schemaName);
    
    m_noSchemaPrefix = new JTextField();
    m_noSchemaPrefix.setEditable(false);
    m_noSchemaPrefix.setText(ResourceBundleManager.getFrameworkString("WP_SCHEMA_PREFIX_NOT_FOUND"));
    
    m_b2bPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_b2bPasswordLabel, "WP_B2B_DATABASE_PASSWORD");
    m_b2bPasswordLabel.getAccessibleContext()
                   .setAccessibleName(ResourceBundleManager.getFrameworkString("WP_B2B_DATABASE_PASSWORD_ADA"));
    m_b2bPassword = new JPasswordField();
    m_b2bPasswordLabel.setLabelFor(m_b2bPassword);

    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SCHEMA_PREFIX_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SCHEMA_PREFIX_TITLE"));

    // Registers itself so that wizardValidatePage() runs when the user tries to leave this page.
    this.addWizardValidateListener(this);
  }

  /**
   * Here we will check that this new info (namely, the schema name and password) can be used
   * to successfully connect to the database. If not, we give an error message and keep
   * the user on this wizard page.
   */
  public void wizardValidatePage(WizardEvent wizEvent)
  {
    // With an empty combo box this index is -1, and getItemAt then gives null. _doLayout() blocks
    // advancing in that case, so this method never sees an empty list.
    int idx = m_schemaName.getSelectedIndex();
    String schemaName = (String) m_schemaName.getItemAt(idx);
    
    // Check if this schemaName is the same as that used to calculate number of components.
    // If changed, need to perform testcase & update components count.
    String schemaPrefix = schemaName.substring(0, schemaName.indexOf("_")).toUpperCase();
    if ((m_env.getTargetMrc() == null) || (schemaPrefix.compareTo(m_env.getTargetMrc()) != 0))
    {
       // When no target is recorded, or it differs from the selection, the last examination is
       // marked as failed so it runs again.
       UAWizard.getInstance().setLastExamSucceeded(false);
    }
    
    // The schema name must contain an underscore. "dev_mds" gives "DEV", but a name with no
    // underscore makes substring(0, -1) throw StringIndexOutOfBoundsException.
    m_env.setTargetMrc(schemaName.substring(0, schemaName.indexOf("_")).toUpperCase());

    // Set B2B Target Schema Data
    m_env.setB2bTargetUserName(schemaName);
    // The user name and password are stored before the connection test, so they stay set even when
    // the test fails and the page is kept.
    m_env.setB2bTargetPassword(m_b2bPassword.getPassword());
    
    // Before we go to next page, check whether we can connect to the schema
    // in the database.
    String type = m_env.getTargetType();
    String connstr = m_env.getTargetConnectString();
    try
    {
      // String.valueOf copies the password characters into a String for the test call.
      MRUA.testCustomerDatabaseConnection(type, schemaName, String.valueOf(m_b2bPassword.getPassword()) , connstr, false );
    }
    catch (SQLException ssqle)
    {
      // Restore the default cursor before the modal dialog appears.
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

      // error connecting to the database, so display such a message and return
      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                                      new Object[] { ssqle.getMessage() }));

      // need to log this message to the log file as well
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", ssqle);

      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                               message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"),
                               null);

      // Stay on the same page
      Cancelable wizardValidateEvent = (Cancelable) wizEvent;

      // Cancelling the event keeps the wizard on this page. The cast assumes the validate event is
      // Cancelable.
      wizardValidateEvent.cancel();
      return;
    }
  }

  /**
   * Setup before showing the page: fills the schema list from the target
   * database and lays out the page again.
   */
  public void prepareData()
  {
    List<String> schemaNameList = null;
    
    // A schema list is fetched only for a B2B upgrade. Otherwise the combo box ends up empty and
    // the page cannot advance.
    if (true == m_env.isB2BUpgrade())
    {
      // Get list of the schema name available in the target database
      schemaNameList = MRUA.getSchemaNames(m_env.getDBConnection(), "MDS");
    }

    // Populate the combobox with the list of available schemas
    if(m_schemaName.getItemCount() != 0)
    {
      // Clear the list first so that repeated visits do not add duplicate entries.
      m_schemaName.removeAllItems();
    }
    
    if(schemaNameList != null && schemaNameList.size() != 0) {
      for(String schemaName : schemaNameList)
      {
        m_schemaName.addItem(schemaName);
      }
      // Select the first schema so that validation always finds a selection.
      if(m_schemaName.getItemCount() != 0)
        m_schemaName.setSelectedIndex(0);
    }  
    
    m_prevConnection = m_env.getDBConnection();
    _doLayout();
  }

  /**
   * Layout the pieces for this dialog.
   */
  private void _doLayout()
  {
    // Rebuilt from scratch every time prepareData() runs, so the layout follows the current list.
    m_contentPanel = (JPanel) this.getContent();
    m_contentPanel.removeAll();
    
    // here is the layout for this page ---
    // [m_description]
    //  Schema name   <m_schemaName> (or <m_noSchemaPrefix>)
    //  Password      <m_b2bPassword>
    //  <blank>
    
    UALayout layout = new UALayout(m_contentPanel);

    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                       ResourceBundleManager.getFrameworkString("WP_B2B_SCHEMA_PREFIX_CONTENT"));
    
    layout.addDescription(m_description);
    // With no schemas, the read-only not-found field is shown and advancing is turned off.
    if (m_schemaName.getItemCount() != 0)
    {
      layout.nextRow(m_schemaNameLabel, m_schemaName, true);
      this.setCanAdvance(true);
      setInitialFocus(m_schemaName); 
    }
    else
    {
      layout.nextRow(m_schemaNameLabel, m_noSchemaPrefix, true);
      this.setCanAdvance(false);
    }
    layout.nextRow(m_b2bPasswordLabel, m_b2bPassword, true);

    layout.addSpacer();
    
    // Links F1 help on this panel to the B2B schema topic.
    HelpUtils.setHelpID(m_contentPanel, HelpTopicIDSet.B2B_SCHEMA_PAGE);
    
    // For ADA
    this.setAccessibleDescription(m_description.getText());

    // Necessary to revalidate for screen reader navigation
    m_contentPanel.validate();
  }  
}
