/*
 * Collects the OAAM source details for the upgrade wizard: two source directories, each switched
 * on by its own checkbox, plus the database type, connect string, schema name and password. When
 * the user leaves the page, wizardValidatePage runs checks in a fixed order. It checks the
 * directories through _validateOaamDirectories, then the required database fields, then opens a
 * test connection and checks it with OAAMConfigUpgrade. Only if all of these pass and
 * somethingChanged reports a difference are the values copied into the shared Environment. Any
 * failed check shows a critical dialog and cancels the wizard event so the page stays open.
 * prepareData rebuilds the layout through _doLayout only when the environment's command type has
 * changed since the last build.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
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
import oracle.ias.upgrade.CommandLineArgs;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.IASHomeInfo;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeConstants;
import oracle.ias.upgrade.config.oaam.OAAMConfigUpgrade;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * The page is its own validate, action and item listener, so each handler below works out which
 * component fired by comparing the event source or item against the fields.
 */
public class UAOAAMSourcePage extends WizardPage implements WizardValidateListener, ActionListener, ItemListener {
     /**
      * The shared Environment singleton: validated values are written here, and somethingChanged
      * compares the current input against it.
      */
     private Environment m_env;
     private JPanel  m_contentPanel;
     private JCheckBox m_asaCheckBox;   
     private JLabel m_asaDirLbl;
     private JTextField m_asaDir;
     private JButton m_asaDirBrowse;
     private JFileChooser m_asaDirDialog;  
     private JCheckBox m_armCheckBox;          
     private JLabel m_armDirLbl;
     private JTextField m_armDir;
     private JButton m_armDirBrowse;
     private JFileChooser m_armDirDialog;
     private MultiLineLabel m_description;
     private JLabel m_dbTypeLabel;
     private JComboBox m_dbType;
     private JLabel m_dbConnectStringLabel;
     private JTextField m_dbConnectString;
     private JLabel  m_dbFormat;
     private JLabel m_schemaNameLabel;
     private JTextField m_schemaName;
     private JLabel m_schemaPasswordLabel;
     private JPasswordField m_schemaPassword;
     /**
      * The command type the content was last laid out for. It starts as NONE, so the first
      * prepareData call builds the layout whenever the environment's command type is anything
      * other than NONE.
      */
     private Environment.Command m_prevUpgradeType;
     /**
      * Built fresh on every validation and handed to the environment only when somethingChanged
      * reports a difference.
      */
     private IASHomeInfo    m_sourceOracleHome = null;

    /**
     * Constructs the page that collects the OAAM source directories and
     * the OAAM database connection details.
     */
    public UAOAAMSourcePage()
    {
        // _doLayout later casts getContent() to JPanel, which relies on this panel being the page
        // content.
        super(new JPanel());
        m_prevUpgradeType = Environment.Command.NONE;
        m_env = Environment.getEnvironment();

        m_asaCheckBox = new JCheckBox();
        UAUtil.setMnemonic(m_asaCheckBox, "WP_OAAM_ASA_DIR_CHECKBOX");
        // Both checkboxes start unselected, so their label, field and browse button start disabled
        // and are enabled only through itemStateChanged.
        m_asaCheckBox.setSelected(false);
        setInitialFocus( m_asaCheckBox);

        m_asaDirLbl = new JLabel();
        UAUtil.setMnemonic(m_asaDirLbl, "WP_OAAM_ASA_DIR_PATH");
        m_asaDirLbl.getAccessibleContext().
            setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OAAM_ASA_DIR_PATH_ADA"));
        m_asaDirLbl.setToolTipText( ResourceBundleManager.getFrameworkString("WP_OOAM_ASA_TOOL_TIP"));

        m_asaDir = new JTextField();
        m_asaDir.setEditable(true);
        m_asaDirLbl.setLabelFor(m_asaDir);
        m_asaDirLbl.setEnabled(false);
        m_asaDir.setEnabled(false);

        m_asaDirBrowse = new JButton();
        UAUtil.setMnemonic(m_asaDirBrowse, "WP_OAAM_ASA_DIR_BROWSE");
        m_asaDirBrowse.addActionListener(this);
        m_asaDirBrowse.setEnabled(false);
        
        m_armCheckBox = new JCheckBox();
        UAUtil.setMnemonic(m_armCheckBox, "WP_OAAM_ARM_DIR_CHECKBOX");
        m_armCheckBox.setSelected(false);


        // Each directory has its own chooser, so browsing for one does not move the other
        // chooser's current folder.
        m_asaDirDialog = new JFileChooser();
        m_asaDirDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_OAAM_DIR_BROWSE_TITLE"));
        m_asaDirDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
         
        m_armDirLbl = new JLabel();
        UAUtil.setMnemonic(m_armDirLbl, "WP_OAAM_ARM_DIR_PATH");
        m_armDirLbl.getAccessibleContext().
            setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OAAM_ARM_DIR_PATH_ADA"));
        m_armDirLbl.setToolTipText( ResourceBundleManager.getFrameworkString("WP_OOAM_ARM_TOOL_TIP"));

        m_armDir = new JTextField();
        m_armDir.setEditable(true);
        m_armDirLbl.setLabelFor(m_armDir);
        m_armDirLbl.setEnabled(false);
        m_armDir.setEnabled(false);

        m_armDirBrowse = new JButton();
        UAUtil.setMnemonic(m_armDirBrowse, "WP_OAAM_ARM_DIR_BROWSE");
        m_armDirBrowse.addActionListener(this);
        m_armDirBrowse.setEnabled(false);
 
        
        m_armDirDialog = new JFileChooser();
        m_armDirDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_OAAM_DIR_BROWSE_TITLE"));
        m_armDirDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);       
       
        m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),ResourceBundleManager.getFrameworkString("WP_OAAM_MT_DATABASE_CONTENT"));

        m_dbTypeLabel = new JLabel();
        UAUtil.setMnemonic(m_dbTypeLabel, "WP_OAAM_MT_DATABASE_TYPE");
        m_dbTypeLabel.getAccessibleContext().
            setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OAAM_MT_DATABASE_TYPE_ADA"));
        // These two item strings are also matched in actionPerformed and passed as the database
        // type to the connection test and the environment, so renaming one needs the same change
        // in those places.
        m_dbType = new JComboBox();
        m_dbType.addItem("Oracle");
        m_dbType.addItem("Microsoft SQL Server");
        m_dbType.setSelectedIndex(0);
        m_dbType.setEditable(false);
        m_dbTypeLabel.setLabelFor(m_dbType);
        // Registered so that changing the database type swaps the connect-string format hint in
        // actionPerformed.
        m_dbType.addActionListener(this);
        
        m_dbFormat = new JLabel();
        // The initial hint matches the default selection at index 0, Oracle.
        m_dbFormat.setText(ResourceBundleManager.getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));
        
        m_dbConnectStringLabel = new JLabel();
        UAUtil.setMnemonic(m_dbConnectStringLabel, "WP_OAAM_MT_DATABASE_CONNECT_STRING");
        m_dbConnectStringLabel.getAccessibleContext().
            setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OAAM_MT_DATABASE_CONNECT_STRING_ADA"));
        m_dbConnectString = new JTextField();
        m_dbConnectStringLabel.setLabelFor(m_dbConnectString);
        
        m_schemaNameLabel = new JLabel();
        UAUtil.setMnemonic(m_schemaNameLabel, "WP_OAAM_MT_DATABASE_SCHEMA");
        m_schemaNameLabel.getAccessibleContext().
            setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OAAM_MT_DATABASE_SCHEMA_ADA"));
        m_schemaName = new JTextField();
        m_schemaNameLabel.setLabelFor(m_schemaName);
        
        m_schemaPasswordLabel = new JLabel();
        UAUtil.setMnemonic(m_schemaPasswordLabel, "WP_OAAM_MT_DATABASE_PASSWORD");
        m_schemaPasswordLabel.getAccessibleContext().
            setAccessibleName(ResourceBundleManager.getFrameworkString("WP_OAAM_MT_DATABASE_PASSWORD_ADA"));
        m_schemaPassword = new JPasswordField();
        m_schemaPasswordLabel.setLabelFor(m_schemaPassword);

        // The listeners are attached once every component exists, because itemStateChanged touches
        // the label, field and button of both directory rows.
        m_asaCheckBox.addItemListener(this);
        m_armCheckBox.addItemListener(this);

        setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_OAAM_LABEL"));
        setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_OAAM_TITLE"));
        setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_OAAM_MT_DATABASE_CONTENT"));
        // Registers this page so wizardValidatePage runs when the wizard validates it.
        addWizardValidateListener(this);
    }

    /**
     * Returns true when the stored values must be rewritten. That happens when the last
     * examination did not succeed, when any field differs from its environment value by exact,
     * case-sensitive compareTo, or when either password is empty. Example: stored user "ua" and
     * field "UA" give a nonzero compareTo, so the result is true. It runs after wizardValidatePage
     * has trimmed the fields, so leading and trailing spaces never count as a change.
     */
    private boolean somethingChanged() {

      // A failed or missing examination forces a save, so the values are stored again and the flag
      // is cleared once more.
      if(!UAWizard.getInstance().isLastExamSucceeded())
        return true;
      if(m_env.getOaamAsaDir().compareTo(m_asaDir.getText()) != 0)
          return true;
      if(m_env.getOaamArmDir().compareTo(m_armDir.getText()) != 0)
          return true;
      if(m_env.getOaamDatabaseType().compareTo((String) m_dbType.getSelectedItem()) != 0)
          return true;
      if(m_env.getOaamConnectString().compareTo(m_dbConnectString.getText()) != 0)
          return true;
      if(m_env.getOaamUserName().compareTo(m_schemaName.getText()) != 0)
          return true;
      // An empty password on either side always counts as a change, so an empty stored password is
      // never treated as matching.
      if(m_env.getOaamPassword().length() == 0 || m_schemaPassword.getPassword().length == 0 )
          return true;

      // getPassword returns a char array, so it is turned into a String for the comparison.
      if(m_env.getOaamPassword().compareTo(String.valueOf(m_schemaPassword.getPassword())) != 0)
        return true;

      return false;
    }

     
     /**
      * Order matters here: directories, then the home info, then the required fields, then the
      * connection test, and the save comes last. Each failure returns early after cancelling the
      * event, so nothing reaches the environment unless every check passed.
      */
     public void wizardValidatePage( WizardEvent event )
      {        
        // On failure, _validateOaamDirectories has already shown its dialog and cancelled this
        // event, so this method only returns.
        if( !_validateOaamDirectories(event) )
            return;

        /*
        * Create the oracle home info w/out reading the oracle home registry.
        */
       m_sourceOracleHome = new IASHomeInfo();
       // The home info carries empty path, name and versions; only the install type is set to
       // OAAM_INSTALL.
       m_sourceOracleHome.setHomePath("");        
       m_sourceOracleHome.setHomeName("");        
       m_sourceOracleHome.setHomeVersion("");        
       m_sourceOracleHome.setHomePatchVersion("");
       m_sourceOracleHome.setInstallType(UpgradeConstants.OAAM_INSTALL);
        
        // ---- Validate the parameters ---- // 
        m_schemaName.setText(m_schemaName.getText().trim());
        m_dbConnectString.setText(m_dbConnectString.getText().trim());
        // Required fields are checked in this order: connect string, schema name, password. Only
        // the first missing one is reported.
        if(m_dbConnectString.getText().length() == 0) {
        	UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_STRING_REQUIRED"));
			UAMessageDialog.critical
			(
			 UAWizard.getInstance().getWizardDialog(), message,
			 ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_STRING_REQUIRED_TITLE"), null
			 );

			// Cancelling the validate event keeps the wizard on this page.
			Cancelable wizardValidateEvent = (Cancelable) event;
			wizardValidateEvent.cancel();
			return;        	
        	
        }
        if(m_schemaName.getText().length() == 0) {
        	UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_SCHEMA_NAME_REQUIRED"));
			UAMessageDialog.critical
			(
			 UAWizard.getInstance().getWizardDialog(), message,
			 ResourceBundleManager.getFrameworkString("WP_ERROR_SCHEMA_NAME_REQUIRED_TITLE"), null
			 );

			Cancelable wizardValidateEvent = (Cancelable) event;
			wizardValidateEvent.cancel();
			return;        	
        	
        }
        if(m_schemaPassword.getPassword().length == 0) {
        	UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_PASSWORD_REQUIRED"));
			UAMessageDialog.critical
			(
			 UAWizard.getInstance().getWizardDialog(), message,
			 ResourceBundleManager.getFrameworkString("WP_ERROR_PASSWORD_REQUIRED_TITLE"), null
			 );

			Cancelable wizardValidateEvent = (Cancelable) event;
			wizardValidateEvent.cancel();
			return;        	
        	
        }


        // ---- Connect to the database --- //
        UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));        
        Connection dbConn = null;
        try 
        {
        	// Uses the selected combo item as the database type and the trimmed fields as
        	// credentials. A SQLException from this call goes to the outer catch.
        	dbConn = MRUA.testCustomerDatabaseConnection((String)m_dbType.getItemAt(m_dbType.getSelectedIndex()), m_schemaName.getText(), String.valueOf(m_schemaPassword.getPassword()), m_dbConnectString.getText(), true);
        	try {
        		// The schema check is acted on only through UpgradeException. On rejection the
        		// connection is closed, the cursor is restored, the localized reason is shown
        		// alongside the credentials message, and the page is cancelled.
        		OAAMConfigUpgrade.isValidOAAMDatabase(dbConn);
        	} catch (UpgradeException ue) {
                try {
                    // A failure to close is only logged, so the user still sees the database
                    // rejection rather than the close error.
                    dbConn.close();
                } catch (SQLException closeEx) {
                    LoggingManager.getLogger().log(ODLLevel.ERROR,"ERROR_CONNECT_TO_DATABASE",closeEx.getMessage());
                }
                UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
    			UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_OAAM_DATABASE_CREDENTIALS"), ue.getLocalizedMessage());
    			UAMessageDialog.critical
    			(
    			 UAWizard.getInstance().getWizardDialog(), message,
    			 ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_OAAM_DATABASE_TITLE"), null
    			 );

    			Cancelable wizardValidateEvent = (Cancelable) event;
    			wizardValidateEvent.cancel();
    			return;        
        	}
        	
        	// This close sits inside the outer try, so a SQLException from it is reported and
        	// cancels the page just like a failed connection.
        	dbConn.close();
        }

         catch (SQLException e) 
        {
            // Every exit after the wait cursor was set restores the default cursor before a dialog
            // opens: here, in the inner catch, and after a successful test.
            UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
            LoggingManager.getLogger().log(ODLLevel.ERROR,"ERROR_CONNECT_TO_DATABASE",e.getMessage());
			// The driver's message is inserted into the localized text so the dialog shows why the
			// connection failed.
			UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE", new Object[] {e.getMessage() }));
			UAMessageDialog.critical
			(
			 UAWizard.getInstance().getWizardDialog(), message,
			 ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_DATABASE_TITLE"), null
			 );

			Cancelable wizardValidateEvent = (Cancelable) event;
			wizardValidateEvent.cancel();
			return;        
		}

        UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

        // ---- Save the data ---- //
        if(somethingChanged()) {
      
          // Clearing the flag forces the examination to run again with the new values.
          UAWizard.getInstance().setLastExamSucceeded(false);
          m_env.setSrcHomeInfo(m_sourceOracleHome);

          // An unchecked directory is stored as an empty string, the same value itemStateChanged
          // writes when a box is cleared.
          if( m_asaCheckBox.isSelected() )
              m_env.setOaamAsaDir(m_asaDir.getText());
          else
              m_env.setOaamAsaDir("");

          if( m_armCheckBox.isSelected() )
              m_env.setOaamArmDir(m_armDir.getText());
          else
              m_env.setOaamArmDir("");

          m_env.setOaamDatabaseType((String) m_dbType.getSelectedItem());
          m_env.setOaamConnectString(m_dbConnectString.getText());
          m_env.setOaamUserName(m_schemaName.getText());
          // The password goes to the environment as the char array taken from the field.
          m_env.setOaamPassword( m_schemaPassword.getPassword());
        }
    }
    
    @Override
    public void actionPerformed(ActionEvent e) 
    {
        if( e.getSource() == m_asaDirBrowse )
        {
            // The path is used only when the user approves the chooser; cancelling leaves the
            // field unchanged.
            int result = m_asaDirDialog.showOpenDialog(UAWizard.getInstance().getWizardDialog());
            if(result == JFileChooser.APPROVE_OPTION)
            {
                m_asaDir.setText(m_asaDirDialog.getSelectedFile().getAbsolutePath());
                // A null event means the checks show their dialogs but cancel nothing. Example:
                // with both boxes checked, browsing a path for the first row while the second
                // field is still empty at once shows the missing-directory dialog for the second
                // row.
                _validateOaamDirectories(null);
            }
        }
        else if( e.getSource() == m_armDirBrowse )
        {
            int result = m_armDirDialog.showOpenDialog(UAWizard.getInstance().getWizardDialog());
            if(result == JFileChooser.APPROVE_OPTION)
            {
                m_armDir.setText(m_armDirDialog.getSelectedFile().getAbsolutePath());
                _validateOaamDirectories(null);
            }
        }        

        // Alter the jdbc connect string format label based upon the database type.
        else if( e.getSource() == m_dbType )
        {
           // Only the two known item strings change the hint; any other value leaves the current
           // format text in place.
           String dbType = (String) m_dbType.getSelectedItem();
           if(dbType.equalsIgnoreCase("Oracle")) 
        	m_dbFormat.setText(ResourceBundleManager.getFrameworkString("ORACLE_CONNECT_STRING_FORMAT"));   
           else if(dbType.equalsIgnoreCase("Microsoft SQL Server"))
        	m_dbFormat.setText(ResourceBundleManager.getFrameworkString("MICROSOFT_CONNECT_STRING_FORMAT"));   
        }

    }
    
    @Override
    public void itemStateChanged( ItemEvent e)
    {
        // For a checkbox, the ItemEvent's item is the box itself, so equals tells which row
        // changed.
        if( e.getItem().equals(m_asaCheckBox) )
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                m_asaDirLbl.setEnabled(true);
                m_asaDir.setEnabled(true);
                m_asaDirBrowse.setEnabled(true);
            }
            else
            {
                m_asaDirLbl.setEnabled(false);
                m_asaDir.setEnabled(false);
                m_asaDirBrowse.setEnabled(false);
                // Clearing the box empties the stored directory straight away, before the page is
                // validated.
                m_env.setOaamAsaDir("");
            }  
        }

        if( e.getItem().equals(m_armCheckBox) )
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                m_armDirLbl.setEnabled(true);
                m_armDir.setEnabled(true);
                m_armDirBrowse.setEnabled(true);
            }
            else
            {
                m_armDirLbl.setEnabled(false);
                m_armDir.setEnabled(false);
                m_armDirBrowse.setEnabled(false);
                m_env.setOaamArmDir("");
            }  
        }
    }

    /**
     * The components are reused rather than recreated, so text the user already entered survives a
     * rebuild; the rebuild only redoes the arrangement.
     */
    public void prepareData()
    {
        if (m_prevUpgradeType != m_env.getCommandType())
        {
            // If upgrade type has changed, reload page
            _doLayout();
            // Recorded after the layout so the next call rebuilds only on a further change of
            // command type.
            m_prevUpgradeType = m_env.getCommandType();
        }
    }

    private void _doLayout()
    {
        m_contentPanel = (JPanel)getContent();
        // Removing the old children first keeps a rebuild from adding every row a second time.
        m_contentPanel.removeAll();
        
        UALayout layout = new UALayout(m_contentPanel);

        layout.addDescription(m_asaCheckBox);
        layout.setRowSpacing(10);
        layout.nextRow(m_asaDirLbl, m_asaDir, m_asaDirBrowse);

        layout.addDescription(m_armCheckBox);
        layout.nextRow(m_armDirLbl, m_armDir, m_armDirBrowse);


        layout.setRowSpacing(25);
        layout.addDescription(m_description);
        layout.setRowSpacing(20);
        layout.nextRow(m_dbTypeLabel, m_dbType, true);
        layout.setRowSpacing(10);
        layout.nextRow(m_dbConnectStringLabel, m_dbConnectString, true);
        // With zero spacing above and no label, the format hint sits directly beneath the
        // connect-string row.
        layout.setRowSpacing(0); 
	layout.nextRow(null, m_dbFormat, true);
        layout.setRowSpacing(10);
        layout.nextRow(m_schemaNameLabel, m_schemaName, true);
        layout.nextRow(m_schemaPasswordLabel, m_schemaPassword, true);
        layout.addSpacer();

        HelpUtils.setHelpID(m_contentPanel,"oaam_srcdetails");

        // The panel's children were replaced, so it is validated to lay them out again.
        m_contentPanel.validate();
    }

    /**
     * Returns true only if every check passes. It trims both directory fields and writes them
     * back, requires at least one checked box, requires a path for each checked box, and then
     * defers to CommandLineArgs.validateOAAMDirs. The event is cancelled only when it is not null,
     * so browse-time calls merely warn.
     */
    private boolean _validateOaamDirectories(WizardEvent event)
    {
      // Both fields are trimmed, including the field of an unchecked row.
      m_asaDir.setText(m_asaDir.getText().trim());
      m_armDir.setText(m_armDir.getText().trim());

      // With neither box checked, no OAAM directory would be supplied, so this is reported before
      // the per-row checks.
      if(!m_asaCheckBox.isSelected() && !m_armCheckBox.isSelected()) {
        	UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_OAAM_DIR_REQUIRED"));
			UAMessageDialog.critical
			(
			 UAWizard.getInstance().getWizardDialog(), message,
			 ResourceBundleManager.getFrameworkString("WP_ERROR_OAAM_DIR_REQUIRED_TITLE"), null
			 );
							
			if( event != null ) {
				Cancelable wizardValidateEvent = (Cancelable) event;
				wizardValidateEvent.cancel();
			}
			return false;        		
      }

      // A checked row with an empty path is rejected; an unchecked row's text is not checked here.
      if(m_asaCheckBox.isSelected() && (m_asaDir.getText().length() == 0)) {
        	UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_ASA_DIR_MISSING"));
			UAMessageDialog.critical
			(
			 UAWizard.getInstance().getWizardDialog(), message,
			 ResourceBundleManager.getFrameworkString("WP_ERROR_OAAM_DIR_REQUIRED_TITLE"), null
			 );
							
			if( event != null ) {
				Cancelable wizardValidateEvent = (Cancelable) event;
				wizardValidateEvent.cancel();
			}
			return false;        		
      }

      if(m_armCheckBox.isSelected() && (m_armDir.getText().length() == 0)) {
        	UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_ARM_DIR_MISSING"));
			UAMessageDialog.critical
			(
			 UAWizard.getInstance().getWizardDialog(), message,
			 ResourceBundleManager.getFrameworkString("WP_ERROR_OAAM_DIR_REQUIRED_TITLE"), null
			 );
							
			if( event != null ) {
				Cancelable wizardValidateEvent = (Cancelable) event;
				wizardValidateEvent.cancel();
			}
			return false;        		
      }

      // Both trimmed paths and the possibly null event are passed on; only this method's return
      // value decides the result here.
      if( CommandLineArgs.validateOAAMDirs(event, m_asaDir.getText(), m_armDir.getText()) == false) {
        return false;
      }

      return true;
    }

}
