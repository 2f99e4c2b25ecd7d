package oracle.ias.upgrade.gui;

import java.sql.Connection;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.mrua.MRUA;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * UASchemaPrefixPage defines a wizard page to select the Discoverer schema
 * of the database that is to be upgraded.
 */
public class UASchemaPrefixPage extends WizardPage implements WizardValidateListener {
  private Environment m_env;
  private Logger      m_logger;
  private JPanel      m_contentPanel;
  private MultiLineLabel m_description;

  private JLabel m_schemaNameLabel;
  private JComboBox m_schemaName;
  private JTextField m_noSchemaPrefix;
  /**
   * This is the connection the schema list was last built for.
   */
  private Connection m_prevConnection = null;

  public UASchemaPrefixPage() {
    super(new JPanel());
    m_contentPanel = (JPanel) this.getContent();

    m_logger = LoggingManager.getLogger();
    m_env = Environment.getEnvironment();

    m_schemaNameLabel = new JLabel();
    UAUtil.setMnemonic(m_schemaNameLabel, "WP_SCHEMA_PREFIX_TYPE");
    m_schemaNameLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_SCHEMA_PREFIX_TYPE_ADA"));

    m_schemaName = new JComboBox();
    m_schemaName.setEditable(false);
    m_schemaNameLabel.setLabelFor(m_schemaName);

    m_noSchemaPrefix = new JTextField();

    m_noSchemaPrefix.setEditable(false);
    m_noSchemaPrefix.setText(
                            ResourceBundleManager.getFrameworkString(
                                                "WP_SCHEMA_PREFIX_NOT_FOUND"));
    this.setLabel(ResourceBundleManager.getFrameworkString(
                                             "WIZARD_PAGE_SCHEMA_PREFIX_LABEL"));
    this.setPageTitle(ResourceBundleManager.getFrameworkString(
                                           "WIZARD_PAGE_SCHEMA_PREFIX_TITLE"));
    
    // The page validates itself through wizardValidatePage.
    addWizardValidateListener(this);
  }

  /**
   * Records the selected schema when the page is validated.
   * 
   * @param event
   */
  public void wizardValidatePage(WizardEvent event) {
    // If there is no target, or the selection differs from it, the last exam is marked as failed
    // so the page is checked again.
    int idx = m_schemaName.getSelectedIndex();
    String schemaName = (String)m_schemaName.getItemAt(idx);
    if(m_env.getTargetMrc() == null || 
       ((m_env.isDiscovererSchemaUpgrade()
           ? schemaName.substring(0, schemaName.indexOf("_")).toUpperCase()
           : schemaName).compareTo(m_env.getTargetMrc()) != 0))
    { // make sure the page gets validation
      UAWizard.getInstance().setLastExamSucceeded (false);
    }
    // For a Discoverer upgrade, the target is the part of the entry before the first underscore,
    // in upper case: "dev_discoverer" gives "DEV".
    if (true == m_env.isDiscovererSchemaUpgrade())
    {  // processing a special case to support Discoverer Schema Upgrade
      // need to determine the Schema Name to upgrade based on list selection
      m_env.setTargetMrc(schemaName.substring(0,
                                       schemaName.indexOf("_")).toUpperCase());
    }
  }

  /**
   * Prepare data for this page, which fills the list of schema names
   * and lays out the page.
   */
  public void prepareData()
  {
    // Only create the list of Schema Names if we have a new connection
    if (m_prevConnection != m_env.getDBConnection())
    {
      List<String> schemaNameList = null;
      
      // The schema list is only fetched for a Discoverer upgrade. Otherwise the list stays null
      // and the combo box is only emptied.
      if (true == m_env.isDiscovererSchemaUpgrade())
      { // need to check for possible Discoverer Schemas
        schemaNameList = MRUA.getSchemaNames(m_env.getDBConnection(),
                                             "DISCOVERER");
      }
 
      // clear out any old list items
      if (m_schemaName.getItemCount() != 0) m_schemaName.removeAllItems();
      if (schemaNameList != null && schemaNameList.size() != 0)
      {  // Got some schemas that need to be upgraded.
        for (String schemaName : schemaNameList)
        {
          m_schemaName.addItem(schemaName);
        }
        // The first entry is selected so that validation always has a selection to read.
        if (m_schemaName.getItemCount() != 0) m_schemaName.setSelectedIndex(0);
      }
    }
    m_prevConnection = m_env.getDBConnection();

    _doLayout();
  }

  /**
   * Layout fields for the UA Schema Prefix Page
   */
  private void _doLayout()
  {
    // The panel is emptied and rebuilt on every prepareData call.
    m_contentPanel = (JPanel) getContent();
    m_contentPanel.removeAll();
    UALayout layout = new UALayout(m_contentPanel);

    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),ResourceBundleManager.getFrameworkString("WP_DISCOVERER_SCHEMA_PREFIX_CONTENT"));
    layout.addDescription(m_description);

    // With no entries, the same label sits next to a read-only field with the not-found text, and
    // the page cannot advance.
    if (m_schemaName.getItemCount() != 0)
    {  // Found possible discoverer Schema's to upgrade
      layout.nextRow(m_schemaNameLabel,m_schemaName,true);
      setCanAdvance(true);
      setInitialFocus(m_schemaName);
    }
    else
    {  // No discoverer Schema's found to upgrade
      layout.nextRow(m_schemaNameLabel,m_noSchemaPrefix,true);
      setCanAdvance(false);
    }

    layout.addSpacer();

    setAccessibleDescription(m_description.getText());
    HelpUtils.setHelpID(m_contentPanel, "ua_select_schema");
    m_contentPanel.validate();
  }

}
