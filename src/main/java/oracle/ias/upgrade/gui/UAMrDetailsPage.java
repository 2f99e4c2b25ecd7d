/*
 * A wizard page where the user picks a metadata repository database and enters its SYS password.
 * prepareData reloads the database list from the directory only when the Environment's LDAP
 * context object has changed since the last successful load, then rebuilds the layout.
 * wizardValidatePage blocks advancing until a password is given and a connection to the selected
 * database succeeds. On success it stores the credentials, the chosen DBInfo and the open
 * connection in the shared Environment. m_lastDbIndex links the two methods: it is reset on
 * reload, so the next validation always connects.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.naming.directory.InitialDirContext;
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
import oracle.ias.mrua.DBInfo;
import oracle.ias.mrua.MRUA;
import oracle.ias.mrua.RepQueries;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.UpgradeException;

//
// UAMrDetailsPage is for users to specify metadata repository related details
//

public class UAMrDetailsPage extends WizardPage implements WizardValidateListener {
    private Environment m_env;
    
    private JPanel m_contentPanel;
    
    private MultiLineLabel m_description;
    
    private JLabel m_mrDbLbl;
    private JComboBox m_mrDb;
    private JTextField m_noMrDbText;
    
    private JLabel m_sysPasswordLabel;
    private JPasswordField m_sysPassword;
      
    private InitialDirContext m_ldapContext = null;
    private List<DBInfo> m_dbInfoList = null;
    private int m_lastDbIndex = -1;
    
    /**
     * The label, combo box, placeholder text and password field are built once here. Placing them
     * is left to _doLayout, because the layout depends on whether the database list is empty.
     */
    public UAMrDetailsPage() {
        super(new JPanel());
        
        m_env = Environment.getEnvironment();
        
        m_mrDbLbl = new JLabel();
        UAUtil.setMnemonic(m_mrDbLbl, "WP_MR_DETAILS_MR");
        m_mrDbLbl.getAccessibleContext().setAccessibleName(ResourceBundleManager.
                                           getFrameworkString("WP_MR_DETAILS_MR_ADA"));
        m_mrDb = new JComboBox<Object>();
        m_mrDb.setEditable(false);
        m_mrDbLbl.setLabelFor(m_mrDb);
        
        m_noMrDbText = new JTextField();
        m_noMrDbText.setEditable(false);
        m_noMrDbText.setText(ResourceBundleManager.
                             getFrameworkString("WP_MR_DETAILS_NO_MRDB"));
        
        m_sysPasswordLabel = new JLabel();
        UAUtil.setMnemonic(m_sysPasswordLabel, "WP_MR_DETAILS_SYS_PASSWORD");
        m_sysPasswordLabel.getAccessibleContext().
            setAccessibleName(ResourceBundleManager.getFrameworkString("WP_MR_DETAILS_SYS_PASSWORD_ADA"));
        m_sysPassword = new JPasswordField();
        m_sysPasswordLabel.setLabelFor(m_sysPassword);
        
        setInitialFocus(m_sysPassword);
        
        setLabel(ResourceBundleManager.
                            getFrameworkString("WIZARD_PAGE_MR_DETAILS_LABEL"));
        setPageTitle(ResourceBundleManager.
                            getFrameworkString("WIZARD_PAGE_MR_DETAILS_TITLE"));
        
        addWizardValidateListener(this);
    }
    
    public void prepareData() {
        // The check compares references, so a new context object triggers a reload even if it
        // points at the same directory.
        if (m_env.getLdapContext() != m_ldapContext) {
            UAWizard.getInstance().getWizardDialog().
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            
            // Clears the wizard's last-examination success flag as soon as a reload starts.
            UAWizard.getInstance().setLastExamSucceeded(false);
            
            RepQueries rep = new RepQueries();
            try {
                // Queries the directory over the SSL port with the fixed bind name cn=orcladmin
                // and the stored directory password.
                m_dbInfoList = rep.getDBInfo(m_env.getOidHost(), 
                                             m_env.getOidSslPort(),
                                             "cn=orcladmin",
                                             m_env.getOidPassword());
            } catch (UpgradeException e) {
                // Restores the normal cursor before showing the error dialog, so the wait cursor
                // does not stay on while the dialog is open.
                UAWizard.getInstance().getWizardDialog().
                    setCursor(Cursor.getDefaultCursor());

                LoggingManager.getLogger().log(ODLLevel.ERROR, 
                                               "ERROR_CONNECTING_OID", 
                                               e.getMessage());

                // bring up an ALERT to inform the user of the error
                UAMultiLineLabel message = new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString(
                        "ERROR_CONNECTING_OID", new Object[] { e.getMessage()}));
                
                UAMessageDialog.
                critical(UAWizard.getInstance().getWizardDialog(), message,
                    ResourceBundleManager.
                    getFrameworkString("WP_ERROR_CONNECTING_OID_TITLE"), null);
                
                // m_ldapContext is left unchanged here, so the next prepareData call retries the
                // query.
                return;
            }
            
            // rebuild
            _doLayout();
            
            // Clears the entries from any earlier load before refilling, so the combo indices
            // match m_dbInfoList.
            if (m_mrDb.getItemCount() != 0) {
                m_mrDb.removeAllItems();
            }
            
            if (m_dbInfoList.size() != 0) {
                for (DBInfo dbInfo : m_dbInfoList) {
                    m_mrDb.addItem(dbInfo.getDisplayString());
                }
                // Selects the first database only when at least one exists. An empty list is
                // handled by _doLayout.
                m_mrDb.setSelectedIndex(0);
            }
            // Setting -1 forces the next validation to connect, even when the same index is
            // selected against the newly loaded list.
            m_lastDbIndex = -1;
            m_sysPassword.setText("");
            
            // Recorded only after a successful load, which makes later calls with the same context
            // skip the reload.
            m_ldapContext = m_env.getLdapContext();
            
            UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
        }
    }
    
    public void wizardValidatePage(WizardEvent event) {
        // An empty password shows a critical dialog and cancels the page change through the
        // Cancelable event.
        if (m_sysPassword.getPassword().length == 0) {
            // bring up alert and cancel page advancing
            UAMultiLineLabel message = new UAMultiLineLabel(
                   ResourceBundleManager.
                   getFrameworkString("ERROR_PASSWORD_REQUIRED"));
            
            UAMessageDialog.
                critical(UAWizard.getInstance().getWizardDialog(), message,
                   ResourceBundleManager.
                   getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"),
                   null);

            Cancelable wizardValidateEvent = (Cancelable)event;
            wizardValidateEvent.cancel();
            
            return;
        }
        
        // Connects only when the selected index differs from the one last validated successfully.
        if (m_lastDbIndex != m_mrDb.getSelectedIndex()) {                
            UAWizard.getInstance().getWizardDialog().
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
            // try DB connection
            String connstr = m_dbInfoList.get(m_mrDb.getSelectedIndex()).
                                        getConnString();
            // The connection always uses the SYS user in SYSDBA mode. The same string is stored in
            // the Environment below.
            String username = "SYS AS SYSDBA";

            Connection conn = null;
            try {
                conn = MRUA.getDatabaseConnection(username, 
                                          String.valueOf(m_sysPassword.getPassword()), 
                                          connstr);
            } catch (SQLException e) {
                // As in prepareData, the cursor is restored before the error dialog, and the event
                // is cancelled so the wizard stays on this page.
                UAWizard.getInstance().getWizardDialog().
                    setCursor(Cursor.getDefaultCursor());

                LoggingManager.getLogger().log(ODLLevel.ERROR,
                                               "ERROR_CONNECT_TO_DATABASE",
                                               e.getMessage());

                // bring up an ALERT
                UAMultiLineLabel message = new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString(
                        "ERROR_CONNECT_TO_DATABASE", new Object[] { e.getMessage()}));

                UAMessageDialog.
                    critical(UAWizard.getInstance().getWizardDialog(), message,
                        ResourceBundleManager.
                        getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"), null);
                
                Cancelable wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
                
                return;
            }
            
            UAWizard.getInstance().getWizardDialog().
                setCursor(Cursor.getDefaultCursor());
            
            // The username, password, selected DBInfo and open connection are stored together,
            // only after the connection has succeeded.
            m_env.setSysUserName("SYS AS SYSDBA");
            m_env.setSysPassword(m_sysPassword.getPassword());
            m_env.setDBInfo(m_dbInfoList.get(m_mrDb.getSelectedIndex()));
            m_env.setDBConnection(conn);
            
            // A new database selection clears the last-examination success flag.
            UAWizard.getInstance().setLastExamSucceeded(false);
            // Recording the index makes validating again with the same selection skip the
            // connection attempt.
            m_lastDbIndex = m_mrDb.getSelectedIndex();
        }
    }
    
    /**
     * Rebuilds the page from scratch on every reload. It needs a non-null m_dbInfoList, which
     * holds because it is called only after getDBInfo succeeds.
     */
    private void _doLayout() {
        m_contentPanel = (JPanel)this.getContent();
        m_contentPanel.removeAll();
        UALayout layout = new UALayout(m_contentPanel);
        
        m_description = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                                           ResourceBundleManager.getFrameworkString(
                                           "WP_MR_DETAILS_CONTENT"));
        layout.addDescription(m_description);
        
        layout.nextLabel(m_mrDbLbl);
        // With no databases, the read-only notice replaces the combo box, advancing is disabled
        // and the password field is made read-only. A non-empty list reverses all three.
        if (m_dbInfoList.size() == 0) {
            layout.nextValue(m_noMrDbText, true);
            setCanAdvance(false);
            m_sysPassword.setEditable(false);
        } else {
            layout.nextValue(m_mrDb, true);
            setCanAdvance(true);
            m_sysPassword.setEditable(true);
        }

        layout.nextRow(m_sysPasswordLabel, m_sysPassword, true);
        
        layout.addSpacer();
        
        setAccessibleDescription(m_description.getText());
        HelpUtils.setHelpID(m_contentPanel, "ua_enter_mr_db");
        // Validates the panel after its children were removed and re-added, so the new layout
        // takes effect.
        m_contentPanel.validate();
    }   
}
