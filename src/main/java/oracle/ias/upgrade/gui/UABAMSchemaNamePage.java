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
 * Wizard Page that tells the user what Schema names have been
 * detected, and lets them select one.
 */
public class UABAMSchemaNamePage extends WizardPage 
  implements WizardValidateListener
{

  private Environment    m_env;
  private Logger         m_logger;
  private JPanel         m_contentPanel;
  private MultiLineLabel m_description;
  private JLabel         m_schemaNameLabel;
  private JComboBox      m_schemaName;
  private JTextField     m_noSchemaPrefix;
  private JLabel         m_bamPasswordLabel;
  private JPasswordField m_bamPassword;
  /**
   * Connection that last filled the combo; set by prepareData.
   */
  private Connection     m_prevConnection = null;

  public UABAMSchemaNamePage()
  {
    // Construct the page.
    super(new JPanel());

    m_contentPanel = (JPanel) getContent();
    m_logger = LoggingManager.getLogger();
    m_env = Environment.getEnvironment();
    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
      ResourceBundleManager.getFrameworkString("WP_BAM_SCHEMA_PREFIX_CONTENT"));

    m_schemaNameLabel = new JLabel();
    UAUtil.setMnemonic(m_schemaNameLabel, "WP_SCHEMA_PREFIX_TYPE");
    m_schemaNameLabel.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_SCHEMA_PREFIX_TYPE_ADA"));
    // Not editable, so the choice is limited to the names found in the database.
    m_schemaName = new JComboBox<String>();
    m_schemaName.setEditable(false);
    m_schemaNameLabel.setLabelFor(m_schemaName);
    
    // Read-only placeholder shown in place of the combo when no schema was found.
    m_noSchemaPrefix = new JTextField();
    m_noSchemaPrefix.setEditable(false);
    m_noSchemaPrefix.setText
      (ResourceBundleManager.getFrameworkString("WP_SCHEMA_PREFIX_NOT_FOUND"));

    m_bamPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_bamPasswordLabel, "WP_BAM_DATABASE_PASSWORD");
    m_bamPasswordLabel.getAccessibleContext().setAccessibleName
      (ResourceBundleManager.getFrameworkString("WP_BAM_DATABASE_PASSWORD_ADA"));
    m_bamPassword = new JPasswordField();
    m_bamPasswordLabel.setLabelFor(m_bamPassword);

    // Initialize the page specific attributes.
    setLabel(
      ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SCHEMA_PREFIX_LABEL"));
    setPageTitle(
      ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SCHEMA_PREFIX_TITLE"));

    setAccessibleDescription(m_description.getText());

    // Add the listener to the page.
    addWizardValidateListener(this);
  }

  /**
   * Called when the Next button is pressed and the page is validated.
   *
   * @param event An OK or cancel event object.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // _doLayout disables Next when the combo is empty, so a selection is expected here.
    int idx = m_schemaName.getSelectedIndex();
    String schemaName = (String)m_schemaName.getItemAt(idx);

    // Compare the selection with the remembered target.
    if ((m_env.getTargetMrc() == null) ||
        ((schemaName.substring(0, schemaName.indexOf("_"))).toUpperCase()
           .compareTo(m_env.getTargetMrc()) != 0))
    {
      // User made a new choice of schema - so the last examination
      // is now obsolete.
      UAWizard.getInstance().setLastExamSucceeded(false);
    }

    // If both upgrade flags were set, the BAM block below runs second and its target MRC wins.
    if (true == m_env.isB2BUpgrade())
    {
      // Save the customers choice.
      m_env.setTargetMrc(
        (schemaName.substring(0, schemaName.indexOf("_"))).toUpperCase());
      m_env.setB2bTargetUserName(schemaName);
    }

    if (true == m_env.isBAMUpgrade())
    {
      // Save the customers choice.
      m_env.setTargetMrc(
        (schemaName.substring(0, schemaName.indexOf("_"))).toUpperCase());
      m_env.setBamTargetUserName(schemaName);
      // The BAM password is stored before the connection test, so it stays stored even when the
      // test cancels the page.
      m_env.setBamTargetPassword(m_bamPassword.getPassword());
    }
    
    String type = m_env.getTargetType();
    String connstr = m_env.getTargetConnectString();
    try
    {
      boolean bHideLabels = false;
      MRUA.testCustomerDatabaseConnection(type, 
                                          schemaName, 
                                          String.valueOf(m_bamPassword.getPassword()),
                                          connstr, 
                                          bHideLabels);
    }
    catch(SQLException e)
    {
      // Restore the default cursor before showing the error dialog.
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

      UAMultiLineLabel message = 
        new UAMultiLineLabel(ResourceBundleManager.getFrameworkString(
                             "ERROR_CONNECT_TO_DATABASE", new Object[] {e.getMessage()})); 
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog()
        , message, 
        ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"),
        null);
      // Prevent the page from being advanced.
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
    }
  }

  /**
   * Fills the schema combo from the current DB connection and lays
   * out the page.
   */
  public void prepareData()
  {
    // Refresh the schema combo.
    List<String> schemaNameList = null;

    if (true == m_env.isB2BUpgrade())
    {
      schemaNameList = MRUA.getSchemaNames(m_env.getDBConnection(), "B2B");
    }

    // If both flags are set, the BAM list replaces the B2B list.
    if (true == m_env.isBAMUpgrade())
    {
      schemaNameList = MRUA.getSchemaNames(m_env.getDBConnection(), "BAM");
    }
      
    // Clear old entries so calling prepareData again does not add duplicates.
    if (m_schemaName.getItemCount() != 0)
    {
      m_schemaName.removeAllItems();
    }
    
    // An empty list leaves the combo empty, and _doLayout then shows the not-found text.
    if (schemaNameList.size() != 0)
    {
      for (String schemaName : schemaNameList)
      {
        m_schemaName.addItem(schemaName);
      }

      if (m_schemaName.getItemCount() != 0)
      {
        // Select the first name so validation always has a selection.
        m_schemaName.setSelectedIndex(0);
      }
    }

    // Remember the connection used to fill the combo.
    m_prevConnection = m_env.getDBConnection();

    // The layout is rebuilt each time because which row appears depends on the combo's item count.
    _doLayout();
  }

  /**
   * Does the layout of selection of the schema
   */
  private void _doLayout()
  {
    // Form container
    m_contentPanel = (JPanel) getContent();

    // Start with a clean slate.
    m_contentPanel.removeAll();

    UALayout layout = new UALayout(m_contentPanel);

    layout.addDescription(m_description);

    // With no names, Next is disabled, which keeps wizardValidatePage from running without a
    // selection.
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
    // The password row is shown whether or not any schema was found.
    layout.nextRow(m_bamPasswordLabel, m_bamPassword, true);
    layout.addSpacer();

    // Associate our page with the help topic.
    HelpUtils.setHelpID(m_contentPanel, "ua_select_bam_schema_name");
    m_contentPanel.validate();
  }
}
