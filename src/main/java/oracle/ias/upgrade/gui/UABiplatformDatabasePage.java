/*
 * Builds and validates a wizard page that collects a database type, a connect string, one set of
 * schema credentials and DBA credentials for a BI platform database. The constructor creates every
 * component once. prepareData runs when the page is entered and rebuilds the layout from the page
 * type and page number, so setPageType and setThisPageNumber must be called before it. On
 * validation, wizardValidatePage checks the required fields, tests a connection with the DBA
 * credentials and, only if that succeeds, copies the values into the shared Environment. Changing
 * the type combo updates the format hint shown under the connect string field.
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

/**
 * The panel for the Wizard page to specify the database type, connect string,
 * BIEE or BIP schema credentials and the DBA user name and password of a
 * BI platform database.
 *
 * The PageType selects which schema credentials are shown (BIEE or BIP);
 * the page number selects whether the first or the second source DB
 * settings are stored in the Environment.
 */
public class UABiplatformDatabasePage extends WizardPage 
                            implements WizardValidateListener, ActionListener
{

    /**
     * Create WizardPage object and fill in the ResourceBundle fields from
     * locale dependent resource.
     */
    public UABiplatformDatabasePage() {
        // The page owns a fresh JPanel, and getContent hands it back so later layout passes can
        // clear and refill it.
        super( new JPanel() );
        m_contentPanel = (JPanel)getContent();
        // The Environment is a shared object, so values written here are what later wizard steps
        // read.
        m_env = Environment.getEnvironment();
        m_description = new MultiLineLabel(
                            WordWrapper.getTextWrapper(), 
                            ResourceBundleManager.getFrameworkString( 
                              "WP_BIPLATFORM_DATABASE_CONTENT" ) );
        m_dbTypeLabel = new JLabel();
        UAUtil.setMnemonic(m_dbTypeLabel, "WP_BIPLATFORM_DATABASE_TYPE");
        m_dbTypeLabel.getAccessibleContext().setAccessibleName(
                      ResourceBundleManager.getFrameworkString(
                              "WP_BIPLATFORM_DATABASE_TYPE_ADA"));
        // The three entries are fixed, and their order matters: an index from getSelectedIndex is
        // turned back into the type string passed to the connection test and stored in the
        // Environment.
        m_dbType = new JComboBox<Object>();
        m_dbType.addItem( "Oracle" );
        m_dbType.addItem( "Microsoft SQL Server" );
        m_dbType.addItem( "DB2" );
        // Field initializers run before this constructor body, so m_dbTypeSavedIndex is still 0
        // here and the first entry starts selected.
        m_dbType.setSelectedIndex( m_dbTypeSavedIndex );
        m_dbType.setEditable( false );
        m_dbTypeLabel.setLabelFor(m_dbType);   
        // The listener is registered only after the initial selection is made, and actionPerformed
        // writes to m_dbFormat, which is not created until further down this constructor.
        m_dbType.addActionListener(this);
        
        m_biBieeUserNameLabel = new JLabel();
        UAUtil.setMnemonic(m_biBieeUserNameLabel, "WP_BIPLATFORM_BIEE_USER_NAME");
        m_biBieeUserNameLabel.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString(
                        "WP_BIPLATFORM_BIEE_USER_NAME_ADA"));
        m_biBieeUserName = new JTextField();
        m_biBieeUserNameLabel.setLabelFor(m_biBieeUserName);    
        
        m_biBieePasswordLabel = new JLabel();
        UAUtil.setMnemonic(m_biBieePasswordLabel, "WP_BIPLATFORM_BIEE_PASSWORD");
        m_biBieePasswordLabel.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString(
                                "WP_BIPLATFORM_BIEE_PASSWORD_ADA"));
        m_biBieePassword = new JPasswordField();
        m_biBieePasswordLabel.setLabelFor(m_biBieePassword);
        
        m_biBipUserNameLabel = new JLabel();
        UAUtil.setMnemonic(m_biBipUserNameLabel, "WP_BIPLATFORM_BIP_USER_NAME");
        m_biBipUserNameLabel.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString(
                                "WP_BIPLATFORM_BIP_USER_NAME_ADA"));
        m_biBipUserName = new JTextField();
        m_biBipUserNameLabel.setLabelFor(m_biBipUserName);    
        
        m_biBipPasswordLabel = new JLabel();
        UAUtil.setMnemonic(m_biBipPasswordLabel, "WP_BIPLATFORM_BIP_PASSWORD");
        m_biBipPasswordLabel.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString(
                                "WP_BIPLATFORM_BIP_PASSWORD_ADA"));
        m_biBipPassword = new JPasswordField();
        m_biBipPasswordLabel.setLabelFor(m_biBipPassword);

        m_biDBAUserNameLabel = new JLabel();
        UAUtil.setMnemonic(m_biDBAUserNameLabel, 
                        "WP_BIPLATFORM_DBA_DATABASE_USER_NAME");
        m_biDBAUserNameLabel.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString(
                    "WP_BIPLATFORM_DBA_DATABASE_USER_NAME_ADA"));
        m_biDBAUserName = new JTextField();
        m_biDBAUserNameLabel.setLabelFor(m_biDBAUserName); 

        m_biDBAPasswordLabel = new JLabel();
        UAUtil.setMnemonic(m_biDBAPasswordLabel, 
                        "WP_BIPLATFORM_DBA_DATABASE_PASSWORD");
        m_biDBAPasswordLabel.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString(
                     "WP_BIPLATFORM_DBADATABASE_PASSWORD_ADA"));
        m_biDBAPassword = new JPasswordField();
        m_biDBAPasswordLabel.setLabelFor(m_biDBAPassword);  

        m_biConnectStringLabel = new JLabel();
        UAUtil.setMnemonic(m_biConnectStringLabel, 
                            "WP_BIPLATFORM_DATABASE_CONNECT_STRING");
        m_biConnectStringLabel.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString(
                    "WP_BIPLATFORM_DATABASE_CONNECT_STRING_ADA"));
        m_biConnectString = new JTextField();
        m_biConnectStringLabel.setLabelFor(m_biConnectString);    

        // The initial hint uses the format key for the first combo entry, which matches index 0
        // selected above, so the label is correct before any selection event.
        m_dbFormat = new JLabel();
        m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
            "ORACLE_CONNECT_STRING_FORMAT"));

        setPageTitle( ResourceBundleManager.getFrameworkString( 
                            "WIZARD_PAGE_BIPLATFORM_DATABASE_TITLE" ));
        setLabel( ResourceBundleManager.getFrameworkString( 
                            "WIZARD_PAGE_BIPLATFORM_DATABASE_LABEL" ));
        // The accessible description is taken from the generic description built above; _doLayout
        // later replaces m_description but does not update this.
        setAccessibleDescription( m_description.getText() );
        HelpUtils.setHelpID(m_contentPanel, 
                            "ua_bi_spec_srcdb");
        // add itself as a Wizard Validate Listener so that we can
        // provide the validate check
        addWizardValidateListener(this);
        // The logger is only assigned here, so any method that logs depends on the constructor
        // having finished.
        m_logger = LoggingManager.getLogger();
    };

    /**
     * NONE is the default: neither the BIEE rows nor the BIP rows are laid out or validated, and
     * only the connect string and DBA fields are checked.
     */
    public enum PageType
    {
        NONE,
        BIEE,
        BIP
    };

    /**
     * Read by _doLayout and wizardValidatePage to decide which schema credential rows are shown,
     * checked and stored.
     */
    private PageType m_pageType = PageType.NONE;
    private Environment m_env;
    private Logger m_logger = null;

    private JPanel m_contentPanel;
    private MultiLineLabel m_description;
    private JLabel m_dbTypeLabel;
    private JComboBox m_dbType;

    /**
     * Updated on every combo selection, but only read once, by the constructor.
     */
    private int m_dbTypeSavedIndex = 0;

    private JLabel m_biConnectStringLabel;
    private JTextField m_biConnectString;
    private JLabel m_dbFormat;

    private JLabel m_biBieeUserNameLabel;
    private JTextField m_biBieeUserName;
    private JLabel m_biBieePasswordLabel;
    private JPasswordField m_biBieePassword;

    private JLabel m_biBipUserNameLabel;
    private JTextField m_biBipUserName;
    private JLabel m_biBipPasswordLabel;
    private JPasswordField m_biBipPassword;

    private JLabel m_biDBAUserNameLabel;
    private JTextField m_biDBAUserName;
    private JLabel m_biDBAPasswordLabel;
    private JPasswordField m_biDBAPassword;

    /**
     * Selects the Environment slot for the values: 1 writes the first source settings, 2 writes
     * the second, and the default 0 writes neither slot.
     */
    private int m_thisPageNumber = 0;


    /**
     * Each failed check shows one critical dialog, cancels the wizard event so the page stays
     * open, and returns. The user therefore sees at most one message per attempt, and the checks
     * run in the order they appear on screen.
     */
    public void wizardValidatePage( WizardEvent event ) {
        // The trimmed text is written back into the field, so a connect string of only spaces
        // counts as empty and the stored value has no surrounding spaces.
        m_biConnectString.setText(m_biConnectString.getText().trim());
        if ( m_biConnectString.getText().length() == 0 ) {
            UAMultiLineLabel message = new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString(
                      "ERROR_CONNECT_STRING_REQUIRED" ));
            UAMessageDialog.critical( 
                          UAWizard.getInstance().getWizardDialog(),
                          message, ResourceBundleManager.getFrameworkString( 
                              "WP_ERROR_CONNECT_STRING_REQUIRED_TITLE" ),
                          null );
            // The validate event is cast to Cancelable so the wizard can be stopped from moving
            // past this page.
            Cancelable wizardValidateEvent = (Cancelable)event;
            wizardValidateEvent.cancel();
            return;
        }
        // Only the schema fields that match the page type are checked; for NONE both blocks are
        // skipped.
        if (PageType.BIEE == this.getPageType()) {
            if ( m_biBieeUserName.getText().length() == 0 ) {
                UAMultiLineLabel message = new UAMultiLineLabel(
                        ResourceBundleManager.getFrameworkString(
                          "ERROR_USER_NAME_REQUIRED" ));
                UAMessageDialog.critical( 
                              UAWizard.getInstance().getWizardDialog(),
                              message, ResourceBundleManager.getFrameworkString( 
                                  "WP_ERROR_USER_NAME_REQUIRED_TITLE" ),
                              null );
                Cancelable wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
                return;
            }
            // The user name is trimmed in place after the empty check, so the value saved later
            // has no surrounding spaces.
            m_biBieeUserName.setText(m_biBieeUserName.getText().trim());
            if ( m_biBieePassword.getPassword().length == 0 ) {
                UAMultiLineLabel message = new UAMultiLineLabel(
                        ResourceBundleManager.getFrameworkString(
                          "ERROR_PASSWORD_REQUIRED" ));
                UAMessageDialog.critical( 
                              UAWizard.getInstance().getWizardDialog(),
                              message, ResourceBundleManager.getFrameworkString( 
                                                  "WP_ERROR_PASSWORD_REQUIRED_TITLE" ),
                              null );
                Cancelable wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
                return;
            }
        }
        if (PageType.BIP == this.getPageType()) {
            if ( m_biBipUserName.getText().length() == 0 ) {
                UAMultiLineLabel message = new UAMultiLineLabel(
                        ResourceBundleManager.getFrameworkString(
                          "ERROR_USER_NAME_REQUIRED" ));
                UAMessageDialog.critical( 
                              UAWizard.getInstance().getWizardDialog(),
                              message, ResourceBundleManager.getFrameworkString( 
                                  "WP_ERROR_USER_NAME_REQUIRED_TITLE" ),
                              null );
                Cancelable wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
                return;
            }
            m_biBipUserName.setText(m_biBipUserName.getText().trim());
            if ( m_biBipPassword.getPassword().length == 0 ) {
                UAMultiLineLabel message = new UAMultiLineLabel(
                        ResourceBundleManager.getFrameworkString(
                          "ERROR_PASSWORD_REQUIRED" ));
                UAMessageDialog.critical( 
                              UAWizard.getInstance().getWizardDialog(),
                              message, ResourceBundleManager.getFrameworkString( 
                                                  "WP_ERROR_PASSWORD_REQUIRED_TITLE" ),
                              null );
                Cancelable wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
                return;
            }
        }
        // The DBA user name and password are required for every page type, because they are the
        // credentials used for the connection test below.
        if ( m_biDBAUserName.getText().length() == 0 ) {
            UAMultiLineLabel message = new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString(
                      "ERROR_USER_NAME_REQUIRED" ));
            UAMessageDialog.critical( 
                          UAWizard.getInstance().getWizardDialog(),
                          message, ResourceBundleManager.getFrameworkString( 
                              "WP_ERROR_USER_NAME_REQUIRED_TITLE" ),
                          null );
            Cancelable wizardValidateEvent = (Cancelable)event;
            wizardValidateEvent.cancel();
            return;
        }
        if ( m_biDBAPassword.getPassword().length == 0 ) {
            UAMultiLineLabel message = new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString(
                      "ERROR_PASSWORD_REQUIRED" ));
            UAMessageDialog.critical( 
                          UAWizard.getInstance().getWizardDialog(),
                          message, ResourceBundleManager.getFrameworkString( 
                                              "WP_ERROR_PASSWORD_REQUIRED_TITLE" ),
                          null );
            Cancelable wizardValidateEvent = (Cancelable)event;
            wizardValidateEvent.cancel();
            return;
        }

        // Set the cursor to the WAIT_CURSOR and then try to connect to the DB.
        UAWizard.getInstance().getWizardDialog().setCursor(
                Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
        // The type string is the text of the selected combo item; for example index 1 gives the
        // second entry added in the constructor.
        int dbTypeIndex = m_dbType.getSelectedIndex();
        String type = (String)m_dbType.getItemAt(dbTypeIndex);
        String username = m_biDBAUserName.getText();
        String connstr = m_biConnectString.getText();
        try 
        {
            // The password char array is turned into a String only for this call. A SQLException
            // from the test is handled below; a returned Connection means the credentials worked.
            Connection conn = MRUA.testCustomerDatabaseConnection(type, username, 
                    String.valueOf(m_biDBAPassword.getPassword()), 
                    connstr,
                    true);
            // The connection is always stored as the general DB connection, and is also stored in
            // the source slot chosen by the page number.
            m_env.setDBConnection(conn);
            switch (getThisPageNumber()) {
            case 1:
                m_env.setSourceDBConnection(conn);
                break;
            case 2:
                m_env.setSource2DBConnection(conn);
                break;
            default:
                break;
            }
        } catch ( SQLException e ) {
            // The wait cursor set before the attempt is restored first, so the error dialog is
            // shown with the normal cursor.
            UAWizard.getInstance().getWizardDialog().setCursor(
                    Cursor.getDefaultCursor()); 
            UAMultiLineLabel message = new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString(
                            "ERROR_CONNECT_TO_DATABASE",
                            new Object[] {e.getMessage()} ));
            // The full exception is logged, while the dialog shows only its message inserted into
            // the localized text.
            m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e );
            UAMessageDialog.critical( 
                          UAWizard.getInstance().getWizardDialog(),
                          message, ResourceBundleManager.getFrameworkString( 
                                    "WP_ERROR_CONNECT_TO_DATABASE_TITLE" ),
                          null );
            Cancelable wizardValidateEvent = (Cancelable)event;
            wizardValidateEvent.cancel();
            return;
        } 
        // Set the cursor to the DEFAULT_CURSOR
        UAWizard.getInstance().getWizardDialog().setCursor(
            Cursor.getDefaultCursor());
        // Settings are read again from the widgets and copied into the Environment only after the
        // connection test has passed, so a cancelled page leaves the stored values as they were.
        int idx = m_dbType.getSelectedIndex();
        
        String dbType = (String) m_dbType.getItemAt(idx);
        String biConnectString = m_biConnectString.getText();
        
        // Schema credentials are stored in fields that do not depend on the page number, so BIEE
        // and BIP pages fill separate slots whichever source slot they use.
        if (PageType.BIEE == this.getPageType()) {
            m_env.setBiBieeUserName(m_biBieeUserName.getText());
            m_env.setBiBieePassword(m_biBieePassword.getPassword());
        }
        if (PageType.BIP == this.getPageType()) {
            m_env.setBiBipUserName(m_biBipUserName.getText());
            m_env.setBiBipPassword(m_biBipPassword.getPassword());
        }

        // Same page number switch as above. Page 1 fills the source and sys fields, page 2 fills
        // the matching second set, and any other number stores nothing here.
        switch (getThisPageNumber()) {
        case 1:
            m_env.setSourceType(dbType);
            m_env.setSourceConnectString(biConnectString);        
            m_env.setSourceUserName(m_biDBAUserName.getText());
            m_env.setSourcePassword(m_biDBAPassword.getPassword());
            // The DBA credentials are also stored as the sys user credentials.
            m_env.setSysUserName(m_biDBAUserName.getText());
            m_env.setSysPassword(m_biDBAPassword.getPassword());
            break;
        case 2:
            m_env.setSource2Type(dbType);
            m_env.setSource2ConnectString(biConnectString);        
            m_env.setSource2UserName(m_biDBAUserName.getText());
            m_env.setSource2Password(m_biDBAPassword.getPassword());
            // Page 2 mirrors page 1: its DBA credentials also become the second set of sys
            // credentials.
            m_env.setSys2UserName(m_biDBAUserName.getText());
            m_env.setSys2Password(m_biDBAPassword.getPassword());
            break;
        default:
            break;
        }
    }

    /**
     * Rebuilds the page from scratch on every call. The components created in the constructor are
     * reused, so text entered earlier is still there when the page is shown again.
     */
    private void _doLayout() {
        // Clearing first stops the rows from being added a second time when the page is entered
        // again.
        m_contentPanel.removeAll();
        
        // The label depends only on the page number; for any number other than 1 or 2 it keeps its
        // current value.
        switch (getThisPageNumber()) {
        case 1:
            setLabel( ResourceBundleManager.getFrameworkString( 
                    "WIZARD_PAGE_BIPLATFORM_DATABASE_LABEL" ));
            break;
        case 2:
            setLabel( ResourceBundleManager.getFrameworkString( 
                    "WIZARD_PAGE_BIPLATFORM_DATABASE2_LABEL" ));
            break;
        default:
            break;
        }

        UALayout layout = new UALayout( m_contentPanel );
       
        // For NONE, the title and description stay as the constructor set them, or as an earlier
        // layout pass left them.
        switch (this.getPageType()) {
        case BIEE:
            setPageTitle( ResourceBundleManager.getFrameworkString( 
                "WIZARD_PAGE_BIPLATFORM_BIEE_DATABASE_TITLE" ));

            m_description = new MultiLineLabel(
                    WordWrapper.getTextWrapper(), 
                    ResourceBundleManager.getFrameworkString( 
                            "WP_BIPLATFORM_BIEE_DATABASE_CONTENT" ) );
            break;
        case BIP:
            setPageTitle( ResourceBundleManager.getFrameworkString( 
                "WIZARD_PAGE_BIPLATFORM_BIP_DATABASE_TITLE" ));

            m_description = new MultiLineLabel(
                    WordWrapper.getTextWrapper(), 
                    ResourceBundleManager.getFrameworkString( 
                            "WP_BIPLATFORM_BIP_DATABASE_CONTENT" ) );
            break;
        default:
            break;
        }
        layout.addDescription( m_description ); 

        layout.nextRow( m_dbTypeLabel, m_dbType, true );

        layout.nextRow( m_biConnectStringLabel, m_biConnectString, true );
        // Zero spacing puts the format hint directly under the connect string field, as if it were
        // part of that row; spacing is set back to 10 for the rows after it.
        layout.setRowSpacing(0);
        layout.nextRow(null, m_dbFormat, true);

        layout.setRowSpacing(10);

        // Only one of the two schema credential pairs is added, matching the page type checked in
        // wizardValidatePage.
        if (PageType.BIEE == this.getPageType()) {
            layout.nextRow(m_biBieeUserNameLabel, m_biBieeUserName, true);        
            layout.nextRow(m_biBieePasswordLabel, m_biBieePassword, true);
        }
        if (PageType.BIP == this.getPageType()) {
            layout.nextRow(m_biBipUserNameLabel, m_biBipUserName, true);        
            layout.nextRow(m_biBipPasswordLabel, m_biBipPassword, true);
        }
        // The DBA rows are always added last, whatever the page type.
        layout.nextRow(m_biDBAUserNameLabel, m_biDBAUserName, true);        
        layout.nextRow(m_biDBAPasswordLabel, m_biDBAPassword, true);
        layout.addSpacer();
        // Focus starts on the type combo, so the user picks a type before typing a connect string
        // whose format depends on it.
        setInitialFocus( m_dbType );
        // validate is needed because components were removed and added on a panel that may already
        // be showing.
        m_contentPanel.validate();

    }

    /**
     * This method is called on when entering the page. 
     * Lays out the content and traces the page number and type.
     */
    public void prepareData() 
    { 
        // The layout reads the page type and page number, so both setters must have been called
        // before the page is entered.
        _doLayout();
        m_logger.log(ODLLevel.TRACE, "This page number: " + this.getThisPageNumber()
                    + ", page type: " + this.getPageType() );
        
    }

    /**
     *  Change the UI display based on user actions.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Only events from the type combo are handled, because the page is not registered as a
        // listener on any other component.
        if (e.getSource() == m_dbType) {
            m_dbTypeSavedIndex = m_dbType.getSelectedIndex();
            String dbType = (String) m_dbType.getSelectedItem();
            setFormatText( dbType );
        }
    }

    /**
     * Set before the page is entered; it changes which rows prepareData lays out and which fields
     * wizardValidatePage checks and stores.
     */
    public void setPageType(PageType pageType) {
        m_pageType = pageType;
    }
    public PageType getPageType() {
        return m_pageType;
    }    
    /**
     * Set before the page is entered; it picks the label in _doLayout and the Environment slot in
     * wizardValidatePage.
     */
    public void setThisPageNumber(int pageNumber) {
        m_thisPageNumber = pageNumber;
    }
    public int getThisPageNumber() {
        return m_thisPageNumber;
    }

    /**
     * Maps a type string to its connect string format hint, comparing without regard to case. If
     * nothing matches, the label keeps its previous text. Only the first three branches match
     * entries that this combo offers.
     */
    private void setFormatText( String dbType  )
    {
        if ( dbType.equalsIgnoreCase( "Oracle") ) {
            m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                "ORACLE_CONNECT_STRING_FORMAT"));
        }
        else if ( dbType.equalsIgnoreCase( "Microsoft SQL Server" ) ) {
            m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                "MICROSOFT_CONNECT_STRING_FORMAT"));
        }
        else if ( dbType.equalsIgnoreCase( "DB2" ) ) {
            m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                "IBM_CONNECT_STRING_FORMAT"));
        }
        else if ( dbType.equalsIgnoreCase( "MySQL" ) ) {
            m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                "MYSQL_CONNECT_STRING_FORMAT"));
        }
        else if ( dbType.equalsIgnoreCase( "SQL Server" ) ) {
            m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                "SYBASE_CONNECT_STRING_FORMAT"));
        }
        else if ( dbType.equalsIgnoreCase( "PostgreSQL" ) ) {
            m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                "POSTGRES_CONNECT_STRING_FORMAT"));
        }
        else if ( dbType.equalsIgnoreCase( "HSQL Database Engine" ) ) {
            m_dbFormat.setText(ResourceBundleManager.getFrameworkString(
                "HYPERSONIC_CONNECT_STRING_FORMAT"));
        }
    }

}
