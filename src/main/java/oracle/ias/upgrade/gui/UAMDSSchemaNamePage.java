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
 * Wizard page for choosing an MDS schema prefix on the connection opened by UAMDSDatabasePage and
 * entering its password. Validating it tests a login as that schema.
 */
public class UAMDSSchemaNamePage extends WizardPage
  implements WizardValidateListener {

  private Environment m_env;

  private Logger m_logger;

  private JPanel m_contentPanel;

  private MultiLineLabel       m_description;
  private JLabel                  m_schemaNameLabel;
  private JComboBox<String>       m_schemaName;
  private JTextField              m_noSchemaPrefix;
  private JLabel                  m_mdsPasswordLabel;
  private JPasswordField          m_mdsPassword;

  /**
   * The connection the combo box was last filled from. It is compared by reference, so any new
   * connection from the database page triggers a reload.
   */
  private Connection             m_prevConnection = null;


  public UAMDSSchemaNamePage() {
    super(new JPanel());

    m_contentPanel  = (JPanel)this.getContent();
    m_logger = LoggingManager.getLogger();
    m_env = Environment.getEnvironment();

    m_schemaNameLabel = new JLabel();
    UAUtil.setMnemonic(m_schemaNameLabel, "WP_SCHEMA_PREFIX_TYPE");
    m_schemaNameLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_SCHEMA_PREFIX_TYPE_ADA"));

    m_schemaName = new JComboBox<>();
    m_schemaName.setEditable(false);
    m_schemaNameLabel.setLabelFor(m_schemaName);

    m_noSchemaPrefix = new JTextField();
    m_noSchemaPrefix.setEditable(false);
    m_noSchemaPrefix.setText(ResourceBundleManager.getFrameworkString("WP_SCHEMA_PREFIX_NOT_FOUND"));

    m_mdsPasswordLabel = new JLabel();
    UAUtil.setMnemonic(m_mdsPasswordLabel, "WP_MDS_DATABASE_PASSWORD");
    m_mdsPasswordLabel.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_MDS_DATABASE_PASSWORD_ADA"));
    m_mdsPassword = new JPasswordField();
    m_mdsPasswordLabel.setLabelFor(m_mdsPassword);

    // Set the default focus
    setInitialFocus(m_schemaName);

    // Set page label (on the left of the wizard page)
    this.setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_MDS_SCHEMA_PREFIX_LABEL"));

    // Set page title (on the top of the wizard page)
    this.setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_MDS_SCHEMA_PREFIX_TITLE"));

    this.addWizardValidateListener(this);
  }


  @Override
  /**
   * When the user hits next on this page, then we validate the user input.
   * In particular, we will try connecting to the customer database and if
   * the connection fails, then we will put up a critical message and keep
   * the user on this page.
   */
  public void wizardValidatePage(WizardEvent event) {
    // A selection always exists here, because _doLayout disables Next when the combo box is empty.
    int idx = m_schemaName.getSelectedIndex();
    String schemaName = m_schemaName.getItemAt(idx);
    UAWizard.getInstance().setLastExamSucceeded(false);

    // Now try to connect to the database
    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // Get the customer MDS database connect string
    String connstr = m_env.getMdsConnectString();

    try {
      // Only success matters; the returned connection is not kept.
      MRUA.testCustomerDatabaseConnection("Oracle", 
                                          schemaName, 
                                          String.valueOf(m_mdsPassword.getPassword()), 
                                          connstr, 
                                          false);
    }
    catch (SQLException e) {
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE", new Object[]{e.getMessage()}));
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"), null);
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }

    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

    // Save the schema and password
    m_env.setMdsUserName(schemaName);
    m_env.setMdsPassword(m_mdsPassword.getPassword());
  }


  /**
   * If the MDS connection described on the prior page has changed since this
   * page was last prepared, then query the database for the list of MDS
   * schemas, rebuild the JComboBox from it so that the user can select the
   * desired schema prefix, clear the password and lay out the page again.
   */
  public void prepareData() {
    if (m_prevConnection != m_env.getMdsDBConnection()) {
      List<String> schemaNameList = null;

      schemaNameList = MRUA.getSchemaNames(m_env.getMdsDBConnection(), "MDS");
      if (m_schemaName.getItemCount() != 0)
        m_schemaName.removeAllItems();

      // An empty list leaves the combo box empty. _doLayout then shows the not-found text in its
      // place and disables Next.
      if (schemaNameList.size() != 0) {
        for (String schemaName : schemaNameList)
          m_schemaName.addItem(schemaName);
        if (m_schemaName.getItemCount() != 0)
          m_schemaName.setSelectedIndex(0);
      }
      // The password is cleared because any earlier entry belonged to the previous connection's
      // schemas.
      m_mdsPassword.setText("");
      m_prevConnection = m_env.getMdsDBConnection();
      _doLayout();
    }
  }


  /**
   * Put the fields onto the UI.
   */
  private void _doLayout() {
    m_contentPanel = (JPanel)this.getContent();
    // prepareData can lay the page out repeatedly, so old rows are removed first to prevent
    // duplicates.
    m_contentPanel.removeAll();

    UALayout layout = new UALayout(m_contentPanel);

    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                       ResourceBundleManager.getFrameworkString("WP_MDS_SCHEMA_PREFIX_CONTENT"));
    layout.addDescription(m_description);

    if (m_schemaName.getItemCount() != 0) {
      layout.nextRow(m_schemaNameLabel, m_schemaName, true);
      // Advancing is allowed only when at least one schema can be selected.
      this.setCanAdvance(true);
      setInitialFocus(m_schemaName);
    }
    else {
      layout.nextRow(m_schemaNameLabel, m_noSchemaPrefix, true);
      this.setCanAdvance(false);
    }
    layout.nextRow(m_mdsPasswordLabel, m_mdsPassword, true);
    layout.addSpacer();

    HelpUtils.setHelpID(m_contentPanel, "ua_mds_specify");
    this.setAccessibleDescription(m_description.getText());
    m_contentPanel.validate();
  }
}
