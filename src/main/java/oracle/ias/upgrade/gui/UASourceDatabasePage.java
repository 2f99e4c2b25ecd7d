/*
 * Collects and checks the connection details for the source database in the upgrade wizard. The
 * constructor builds the type combo box, the user name, password and connect-string fields, and a
 * label that shows the expected connect-string format. It then lays them out. Before the page is
 * shown, prepareData fills in the description text. On validation, wizardValidatePage checks the
 * fields, opens a test connection, logs the server metadata, makes sure the schema version
 * registry table exists, and only then copies the values into the shared Environment. Changing the
 * type selection calls actionPerformed, which swaps the format hint to match.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.bali.ewt.event.Cancelable;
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

public class UASourceDatabasePage extends WizardPage implements WizardValidateListener, ActionListener {
	
	/**
	 * Shared Environment singleton; it receives the validated source settings at the end of
	 * wizardValidatePage.
	 */
	private Environment m_env;
	private Logger m_logger = null;
    private JPanel m_contentPanel;
    private MultiLineLabel m_description;
    private JLabel m_dbTypeLabel;
    private JComboBox           m_dbType;
    private JLabel m_sourceConnectStringLabel;
    private JTextField          m_sourceConnectString;
    private JLabel              m_dbFormat;
    private JLabel              m_sourceUserNameLabel;
    private JTextField          m_sourceUserName;
    private JLabel              m_sourcePasswordLabel;
    private JPasswordField      m_sourcePassword;

    /**
     * These fields are written only after a test connection succeeds in wizardValidatePage, so
     * they stay null until the page has validated at least once.
     */
    private DatabaseMetaData      m_metaData = null;
    private String                m_databaseProductName = null;
    private String                m_databaseProductVersion = null;
    private String                m_driverName = null;
    private String                m_driverVersion = null;
    /**
     * Built on the test connection, which the finally block in wizardValidatePage closes right
     * after the registry check.
     */
    private SchemaVersion		  m_schemaVersion = null;
    
    public UASourceDatabasePage() {
        super(new JPanel());
        m_env = Environment.getEnvironment();
        m_dbTypeLabel = new JLabel();
        // UAUtil.setMnemonic takes the resource key itself, not text that has already been
        // resolved.
        UAUtil.setMnemonic(m_dbTypeLabel, "WP_SOURCE_DATABASE_TYPE"); 
        m_dbType = new JComboBox();
        // The item text is used as the database type identifier in three places: it is passed to
        // MRUA, matched for the PostgreSQL driver check, and matched by actionPerformed. Renaming
        // an entry changes all three.
        m_dbType.addItem("Oracle");
        m_dbType.addItem("Microsoft SQL Server");
        m_dbType.addItem("DB2");
        m_dbType.addItem("PostgreSQL");
        m_dbType.addItem("HSQL Database Engine");
        m_dbType.addItem("SQL Server");
        m_dbType.addItem("MySQL");
        // The selection is made before the listener is added on the next lines, so no action event
        // fires here. The Oracle format hint is therefore set explicitly further down.
        m_dbType.setSelectedIndex(0);
        m_dbType.setEditable(false);
        m_dbType.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString
                ("WP_SOURCE_DATABASE_TYPE_ADA"));            
        m_dbTypeLabel.setLabelFor(m_dbType);
        m_dbType.addActionListener(this);
        m_sourceUserNameLabel = new JLabel();
        UAUtil.setMnemonic(m_sourceUserNameLabel, "WP_SOURCE_DATABASE_USER_NAME"); 
        m_sourceUserName = new JTextField();
        m_sourceUserName.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString
                ("WP_SOURCE_DATABASE_USER_NAME_ADA"));            
        m_sourceUserNameLabel.setLabelFor(m_sourceUserName);
        m_sourcePasswordLabel = new JLabel();
        UAUtil.setMnemonic(m_sourcePasswordLabel, "WP_SOURCE_DATABASE_PASSWORD"); 
        m_sourcePassword = new JPasswordField();
        m_sourcePassword.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString
                ("WP_SOURCE_DATABASE_PASSWORD_ADA"));            
        m_sourcePasswordLabel.setLabelFor(m_sourcePassword);
        m_sourceConnectStringLabel = new JLabel();
        UAUtil.setMnemonic(m_sourceConnectStringLabel, "WP_SOURCE_DATABASE_CONNECT_STRING"); 
        m_sourceConnectString = new JTextField();
        m_sourceConnectString.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString
                ("WP_SOURCE_DATABASE_CONNECT_STRING_ADA"));     
        m_sourceConnectStringLabel.setLabelFor(m_sourceConnectString);
        m_dbFormat = new JLabel();
        // Matches the default selection at index 0 ("Oracle"), because actionPerformed has not run
        // yet.
        m_dbFormat.setText(ResourceBundleManager.getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));
        // Must run after every component above exists, because it places them. It also creates
        // m_description, which prepareData relies on.
        _doLayout();
        setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SOURCE_DATABASE_LABEL"));
        setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SOURCE_DATABASE_TITLE"));
        // The page listens to its own validation event, so wizardValidatePage runs when the user
        // tries to leave the page.
        addWizardValidateListener(this);
        m_logger = LoggingManager.getLogger();

    }

    /**
     * Chooses the intro text by mode: test-connection mode uses the WP_TEST_DATABASE wording,
     * otherwise the source-database wording. The chosen name is put into the content template as
     * its single argument.
     */
    public void prepareData() {
    	if ( true == m_env.isTestConnection() ) {
    		Object [] dbArg = new Object[1];
    		dbArg[0] = ResourceBundleManager.getFrameworkString("WP_TEST_DATABASE");
    		m_description.setText(ResourceBundleManager.getFrameworkString("WP_TEST_DATABASE_CONTENT", dbArg));
    		setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_TEST_DATABASE_CONTENT"));
    	} else {
    		Object [] dbArg = new Object[1];
    		dbArg[0] = ResourceBundleManager.getFrameworkString("WP_SOURCE_DATABASE");
    		m_description.setText(ResourceBundleManager.getFrameworkString("WP_SOURCE_DATABASE_CONTENT", dbArg));
    		setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_SOURCE_DATABASE_CONTENT"));
    	}
    }

    /**
     * Runs the checks in a fixed order: connect string, user name, password, PostgreSQL driver
     * (only for that type), then a live connection. The first failure shows a critical dialog,
     * cancels the event so the wizard stays on this page, and returns. The Environment is updated
     * only when every step passes.
     */
    public void wizardValidatePage(WizardEvent event) {
        // Trimmed values are written back into the fields, so the emptiness checks and the values
        // stored later both see the trimmed text. For example, "  scott " becomes "scott", and a
        // connect string of only spaces becomes empty and is rejected.
        m_sourceUserName.setText(m_sourceUserName.getText().trim());
        m_sourceConnectString.setText(m_sourceConnectString.getText().trim());
        if (m_sourceConnectString.getText().length() == 0) {
            UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString
                    ("ERROR_CONNECT_STRING_REQUIRED"));
            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString
                    ("WP_ERROR_CONNECT_STRING_REQUIRED_TITLE"), null);
            Cancelable wizardValidateEvent = (Cancelable) event;
            wizardValidateEvent.cancel();
            return;    
        }
        if (m_sourceUserName.getText().length() == 0) {
            UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString
                    ("ERROR_USER_NAME_REQUIRED"));
            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString
                    ("WP_ERROR_USER_NAME_REQUIRED_TITLE"), null);
            Cancelable wizardValidateEvent = (Cancelable) event;
            wizardValidateEvent.cancel();
            return;    
        }                
        // The password is checked by the length of its char array and is not trimmed, so a
        // password made only of spaces passes.
        if (m_sourcePassword.getPassword().length == 0) {
            UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString
                    ("ERROR_PASSWORD_REQUIRED"));
            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString
                    ("WP_ERROR_PASSWORD_REQUIRED_TITLE"), null);
            Cancelable wizardValidateEvent = (Cancelable) event;
            wizardValidateEvent.cancel();
            return;    
        }
    	// Test database connection
		Connection conn = null;
		// The wait cursor is set here. Each failure path below and the success path at the end put
		// the default cursor back.
		UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR ));
		// The selected item's display text becomes the type passed to the driver check and the
		// connection test.
		int i = m_dbType.getSelectedIndex();
		String type = (String) (m_dbType.getItemAt(i));
		String username = m_sourceUserName.getText();
		String connstr = m_sourceConnectString.getText();
		// Validate the PostgreSQL JDBC driver if PostgreSQL is used.
		try {
			if (type.equals("PostgreSQL")) {
				// Runs only for PostgreSQL. Any exception is reported with its message and logged,
				// and the page stays open.
				MRUA.validatePosgresDriver(m_env.getJlibDir());
			} 
		} catch (Exception e) {
			UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
			UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString
		                ("ERROR_POSTGRES_JDBC_DRIVER", new Object[] {e.getMessage()}));
			m_logger.log(ODLLevel.ERROR, "ERROR_POSTGRES_JDBC_DRIVER",e);
			UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString
		            ("WP_ERROR_POSTGRES_JDBC_DRIVER_TITLE"), null);
			Cancelable wizardValidateEvent = (Cancelable) event;
			wizardValidateEvent.cancel(); 
			return;
		}	
		try {
			// This true flag asks MRUA to return the Connection so its metadata can be read below.
			boolean retconn = true;
			m_logger.log(ODLLevel.NOTIFICATION, "DB_CONNECTION_STRING", new Object[] { connstr });
			// The password char array is turned into a String only for this call.
			conn = MRUA.testCustomerDatabaseConnection(type,  username, String.valueOf(m_sourcePassword.getPassword()), connstr, retconn);
			m_logger.log(ODLLevel.NOTIFICATION, "DB_CONNECTION_ESTABLISHED", new Object[] { connstr, username });

			// Dump the data of metadata
			m_metaData = conn.getMetaData();
			// Product and driver names and versions are logged at NOTIFICATION level to help with
			// diagnosis.
			m_databaseProductName = m_metaData.getDatabaseProductName();
			m_databaseProductVersion = m_metaData.getDatabaseProductVersion();
			m_driverName = m_metaData.getDriverName();
			m_driverVersion = m_metaData.getDriverVersion();
			m_logger.log(ODLLevel.NOTIFICATION, "DATABASE_PRODUCT_NAME", new Object[] { m_databaseProductName });
			m_logger.log(ODLLevel.NOTIFICATION, "DATABASE_PRODUCT_VERSION", new Object[] { m_databaseProductVersion });
			m_logger.log(ODLLevel.NOTIFICATION, "DATABASE_DRIVER_NAME", new Object[] { m_driverName });
			m_logger.log(ODLLevel.NOTIFICATION, "DATABASE_DRIVER_VERSION", new Object[] { m_driverVersion });
			
			// Create the schema version registry table if it does not exist yet
			m_schemaVersion = new SchemaVersion(conn);
			// Creates the registry table only if it is missing, so validating the page again does
			// not try to create it twice.
			if ( false == m_schemaVersion.registryTableExists()) {
				m_schemaVersion.createRegistryTable();
			}
			
		} catch (SQLException e) {
			// A failure in the connection, the metadata reads or the registry creation all land
			// here and show the same connect error with the SQLException message.
			UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
			UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString
		                ("ERROR_CONNECT_TO_DATABASE", new Object[] {e.getMessage()}));
			m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE",e);
			UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message, ResourceBundleManager.getFrameworkString
		            ("WP_ERROR_CONNECT_TO_DATABASE_TITLE"), null);
			Cancelable wizardValidateEvent = (Cancelable) event;
			wizardValidateEvent.cancel(); 
			return;
		} finally {
			// Runs on both success and failure. A failure to close is only logged and does not
			// cancel the page.
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException ex) {
					m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", ex);
				}
			}
		}

        // Re-reads the selection; it gives the same string as type above, since no user input
        // happens in between.
        int idx = m_dbType.getSelectedIndex();
        String sourceType = (String) (m_dbType.getItemAt(idx));
        String sourceConnectString = m_sourceConnectString.getText();
        String sourceUserName = m_sourceUserName.getText();
        m_env.setSourceType(sourceType);
        m_env.setSourceConnectString(sourceConnectString);
        m_env.setSourceUserName(sourceUserName);
        // Stored as the char array from the field, not as a String.
        m_env.setSourcePassword(m_sourcePassword.getPassword());
        UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());       
    }

    /**
     * Places the description first, then label/field rows. The format hint sits in its own row
     * with no label.
     */
    private void _doLayout() {
        m_contentPanel = (JPanel) getContent();
        m_description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
          
        UALayout layout = new UALayout(m_contentPanel);
        layout.addDescription(m_description);

        layout.nextRow(m_dbTypeLabel, m_dbType, true); 
        layout.nextRow(m_sourceConnectStringLabel, m_sourceConnectString, true);
        // Row spacing is zero so the format hint sits right under the connect-string field. The
        // next call puts the spacing back to 10 for the rows that follow.
        layout.setRowSpacing(0);
        layout.nextRow(null, m_dbFormat, true);
        layout.setRowSpacing(10);
        layout.nextRow(m_sourceUserNameLabel, m_sourceUserName, true);  
        layout.nextRow(m_sourcePasswordLabel, m_sourcePassword, true);  
        layout.addSpacer(); 

        // The type combo box gets the first focus, since its choice decides which format hint is
        // shown.
        setInitialFocus(m_dbType);
        m_contentPanel.validate();        
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only events from the type combo box are handled; other sources are ignored.
		if ( e.getSource() == m_dbType) {
			String dbType = (String) m_dbType.getSelectedItem();
			// Matching ignores case, and an unmatched type leaves the previous hint in place.
			// "Microsoft SQL Server" is tested before the plain "SQL Server" entry, but the two
			// never match each other, so the order of these tests does not change the result.
			if ( dbType.equalsIgnoreCase("Oracle")) {
				m_dbFormat.setText(  ResourceBundleManager.getFrameworkString("ORACLE_CONNECT_STRING_FORMAT") );
			} else if ( dbType.equalsIgnoreCase("Microsoft SQL Server")) {
				m_dbFormat.setText(  ResourceBundleManager.getFrameworkString("MICROSOFT_CONNECT_STRING_FORMAT") );
			} else if ( dbType.equalsIgnoreCase("DB2")) {
				m_dbFormat.setText(  ResourceBundleManager.getFrameworkString("IBM_CONNECT_STRING_FORMAT") );
			} else if ( dbType.equalsIgnoreCase("PostgreSQL")) {
				m_dbFormat.setText(  ResourceBundleManager.getFrameworkString("POSTGRES_CONNECT_STRING_FORMAT") );
			} else if ( dbType.equalsIgnoreCase("HSQL Database Engine")) {
				m_dbFormat.setText(  ResourceBundleManager.getFrameworkString("HYPERSONIC_CONNECT_STRING_FORMAT") );
			} else if ( dbType.equalsIgnoreCase("MySQL")) {
				m_dbFormat.setText(  ResourceBundleManager.getFrameworkString("MYSQL_CONNECT_STRING_FORMAT") );
			} else if ( dbType.equalsIgnoreCase("SQL Server")) {
				// The "SQL Server" entry is shown the hint stored under the
				// SYBASE_CONNECT_STRING_FORMAT key.
				m_dbFormat.setText(  ResourceBundleManager.getFrameworkString("SYBASE_CONNECT_STRING_FORMAT") );
			} 
		}
	}
}
