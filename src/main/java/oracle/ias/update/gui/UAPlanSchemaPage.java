package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanSchema.DbType;
import oracle.ias.version.SchemaVersion;

/**
 * Wizard page which collects information about a PlanSchema entry in an
 * UpgradePlan.
 */
public class UAPlanSchemaPage extends UAPlanPage {

    private JLabel m_dbTypeLabel;
    private JComboBox m_dbType;
    private JLabel m_connectStringLabel;
    private JTextField m_connectString;
    private JButton m_connectButton;
    private JLabel m_dbFormat;
    private JLabel m_dbaNameFormat;
    private MultiLineLabel m_schemaHint;
    private JLabel m_schemaNameLabel;
    private JTextField m_schemaName;
    private JComboBox m_schemaNameSelector;
    private JLabel m_schemaPasswordLabel;
    private JPasswordField m_schemaPassword;
    private JLabel m_dbaPasswordLabel;
    private JPasswordField m_dbaPassword;
    private JLabel m_dbaNameLabel;
    private JTextField m_dbaName;
    private String m_neededBy = null;
    private PlanSchema m_schema;
    private JLabel m_editionNameLabel;
    private JTextField m_editionName;
    private JComboBox m_editionNameSelector;
    private DocumentListener m_connListener;
    private DocumentListener m_schemaListener;

    // This is used to set defaults for all page 2 fields (page 1 really
    // has nothing to retain) when moving between PlanSchemaPages. It is
    // loaded in when prepareData is first called
    private static PlanSchema m_lastValues;

    // Only prompt for a DBA connection string if one is needed. If an empty
    // schema is specified, one will be needed.
    private boolean m_connectNeeded = false;
    private boolean m_editionNamesPopulated = false;

    // This is used to suppress the advance button during certain document changes.
    // Specifically, when the document is being trimmed, this is set to true which
    // keeps the advance button low (since otherwise changes wind up firing document
    // changes which turn the advance button on.
    private boolean m_trim = false;
    /**
     * Creates a new UAPlanSchemaPage object.
     *
     * @param schema The PlanSchema that this page will fill in.
     */
    public UAPlanSchemaPage(PlanSchema schema) {
        super(schema, "WP_PLANSCHEMA", new Object[] {schema.getName()});
        m_schema = schema;
    }

    /**
     * Apply defaults. This is called the first time you use the schema page,
     * to fill in known values.
     */
    private void applyDefaults() {
        setCanAdvance(false);
        // Don't override what the user has typed, if they've already entered input
        if (m_connectString.getText().length() > 0) {
            return;
        }
        // Make sure that there is a matching dbtype.
        int i = 0;
        boolean found = false;
        // The position counted in getTypes() is also the combo index, since _doLayout added the
        // types in this same order. Selecting it fires actionPerformed only when more than one
        // type exists. The connect string is still empty then, so no format check runs.
        for (DbType newType : m_schema.getTypes()) {
            if (newType == m_lastValues.getType()) {
              m_dbType.setSelectedIndex(i);
              found = true;
              break;
            }
            i++;
        }
        // Without a type matching the previous values, nothing else is filled in.
        if (!found) return; // No match

        m_connectString.setText(m_lastValues.getConnectionSpec());
        if (m_schema.needsDba()) {
            // Only empty DBA fields are filled. A connect is attempted only when both DBA fields
            // end up non-empty.
            if (m_dbaName.getText().length() == 0 && m_lastValues.getDBAName() != null) {
                m_dbaName.setText(m_lastValues.getDBAName());
            }
            if (m_dbaPassword.getPassword().length == 0 && m_lastValues.getDBAPassword() != null) {
                m_dbaPassword.setText(m_lastValues.getDBAPassword());
            }
            // If we didn't manage to fill in all of the DBA stuff, don't even try the connect. Let the user do their
            // job
            if (m_dbaName.getText().length() == 0 || m_dbaPassword.getPassword().length == 0) return;
        }
        // If we can do a connect automatically, do so.
        if (m_schemaPassword != null) {
            m_schemaPassword.setText(m_lastValues.getSchemaPassword());
        }
        setCanAdvance(true);
        makeConnection();
    }
    /**
     * Sets up the data for the wizard page. This is called on entry into the
     * page, so you can wind up being called more than once. For a schema
     * page, the first time you get called you run through the data checks
     * and do page layout. The second time you get called (when you come back
     * from the review screen), you just ask the wizard to put the focus back
     * where it is supposed to be.
     */
    public void prepareData() {
        m_wizard.setMessagePane(true);                    
        // On later entries only the focus is restored; layout and defaults run once per page.
        if (m_layoutComplete) {
            resetFocus();
            return; 
        }
        m_layoutComplete = true;   
        // Must be set before _doLayout, which adds the hint row only when this is non-null.
        m_neededBy = ((PlanSchema) m_value).getStep().getRequiredNames();
           
        _doLayout();
        // Runs after _doLayout because m_connectNeeded, which picks the description, is computed
        // there.
        setSpecialDescription();
        // m_lastValues is static, so it carries the last schema validated on any schema page. On
        // the first page it is null and no defaults are applied. The fields must exist first, so
        // this follows the layout.
        if (m_lastValues != null) applyDefaults();
    }

    /**
     * Validates the wizard page. We're lazy about connections, so if one
     * hasn't been done yet then make the connection at this point.
     *
     * @param evt WizardEvent that instigated the validation.
     */
    public void wizardValidatePage(WizardEvent evt) {

        // Take care of eliminating extraneous whitespace from the user string of text.
        // The point of this is to clean up cases that everyone knows are mistakes.
        trim();

        // Stop doing connects on every key stroke. Connect/validate when you advance
        m_schema.setType(getSelectedDbType());
        m_schema.setConnectionSpec(m_connectString.getText());
        if (m_schema.needsDba()) {
            m_schema.setDBAName(m_dbaName.getText());
            m_schema.setDBAPassword(m_dbaPassword.getPassword());
        }
        // _doLayout creates exactly one of m_schemaName and m_schemaNameSelector.
        if (m_schemaName != null)
            m_schema.setSchemaName(m_schemaName.getText().trim());
        else{
            // Used when the schema pulldown replaced the text field. With nothing selected the
            // index is -1, and getItemAt returns null.
            int index = m_schemaNameSelector.getSelectedIndex();
            m_schema.setSchemaName((String) m_schemaNameSelector.getItemAt(index));
        }
        if (m_schema.needsSchemaPassword()) {
            m_schema.setSchemaPassword(m_schemaPassword.getPassword());
        }

       // if the dbtype is MySQL then the connection spec needs to be constructed
        if(m_schema.getType() == PlanSchema.DbType.MySQL){
          // Built after the schema name is stored above, since the generated spec ends with that
          // name.
          try {
            String mysqlConnectionSpec = generateMysqlConnectionSpec(m_schema.getConnectionSpec(), 
                                                                     m_schema.getSchemaName());
            m_schema.setSchemaConnectionSpec(mysqlConnectionSpec);
          } catch (StringIndexOutOfBoundsException se) {
            messagePaneException(evt, se);
            setCanAdvance(false);
            return;
          }
        }else{
          m_schema.setSchemaConnectionSpec(m_connectString.getText());
        }

        // The edition is read only after populateEditionCombo has run for an EBR schema. Otherwise
        // any edition already on the schema is left as is.
        if (m_schema.getType() == DbType.EBR && m_editionNamesPopulated) {
            if (m_editionName != null)
                m_schema.setEdition(m_editionName.getText().trim());
            else {
                int index = m_editionNameSelector.getSelectedIndex();
                m_schema.setEdition((String) m_editionNameSelector.getItemAt(index));
            }
        }
        // If the schema isn't validated yet, this is probably because the user
        // has yet to hit the connect button. Do this for them.
        try {
            setWaitCursor();
            // Validate only when there is no DBA connection yet, or when this schema has no
            // connect step. When a connect is needed and the connection already exists,
            // makeConnection has already validated it. The schema connection is checked every
            // time.
            if (m_schema.getDBAConnection() == null || !m_connectNeeded) m_schema.validate();
            m_schema.validateSchemaConnection();
            setNormalCursor();
        } catch (Exception ve) {
            // Any failure keeps the user on the page. The error goes to the message pane,
            // advancing is blocked and m_lastValues is left unchanged.
            messagePaneException(evt, ve);
            setNormalCursor();
            setCanAdvance(false);
            return;
        }

        // If we've made it to this point, we should save the current values
        // so that they can be carried forward to the next schema page as
        // defaults.
        m_lastValues = m_schema;
        // Reached only when both validations passed, so only a validated schema becomes the source
        // of defaults.
        m_wizard.setMessagePane(false);
    }

    /**
     * Sets up the instructions section of the wizard. If the PlanSchema has
     * defined instructions, use those. Otherwise, form default instructions.
     * The instructions line varies based on whether a DBA connection is
     * required.
     */
    private void setSpecialDescription() {
        if (m_schema.getText() == null) {
            if (m_schema.needsDba()) {
                if (m_connectNeeded) {
                    m_description.setText(getTranslated("WP_PLANSCHEMA_DESC_DBA", new Object[] {m_schema.getName()}));
                } else {
                    m_description.setText(getTranslated("WP_PLANSCHEMA_DESC_DBA_NOCONNECT", new Object[] {m_schema.getName()}));
                }
            } else {
                m_description.setText(getTranslated("WP_PLANSCHEMA_DESC_NODBA", new Object[] {m_schema.getName()}));
            }
        } else { // Use the override provided
            m_description.setText(getTranslated(m_schema.getText()));
        }
    }

    /**
     * _doLayout does the grunt work of setting up the page the first time
     * it's seen. If additional schemas are available, they are placed in the
     * pull down.
     */
    private void _doLayout() {
        startLayout();
        setCanAdvance(false);

        m_connListener   = new ConnectionDocListener();
        m_schemaListener = new SchemaDocListener();

        // Schemas that have no prior schema and that require a DBA account for
        // connecting will need to prompt for a DBA connection string.
        if (m_schema.getSchema() == null &&
            m_schema.needsDba()) {
            // The same condition picks the schema pulldown and the connect button below. Whenever
            // this is true both exist, which setSchemaFieldsEnable and makeConnection rely on.
            m_connectNeeded = true;
        }

        m_dbType = new JComboBox();
        for (DbType type : m_schema.getTypes()) {
            m_dbType.addItem(type.externalName);
        }
        // Set before the listener is attached, so no action event fires here. At least one type
        // must exist, or setSelectedIndex throws.
        m_dbType.setSelectedIndex(0);
        // With one type the combo is never shown and cannot change.
        if (m_dbType.getItemCount() > 1) {
            m_dbTypeLabel = new JLabel();
            UAUtil.setMnemonic(m_dbTypeLabel, "WP_DATABASE_TYPE");
            m_layout.nextRow(m_dbTypeLabel, m_dbType, true);
            m_dbType.setEditable(false);
            m_dbType.getAccessibleContext().setAccessibleName(getTranslated("WP_DATABASE_TYPE_ADA"));
            m_dbTypeLabel.setLabelFor(m_dbType);
            m_dbType.addActionListener(this);
        }

        m_connectStringLabel = new JLabel();
        UAUtil.setMnemonic(m_connectStringLabel, "WP_DATABASE_CONNECT_STRING");
        m_connectString = new JTextField();
        m_connectString.getAccessibleContext().setAccessibleName(
             getTranslated(
                    "WP_DATABASE_CONNECT_STRING_ADA",
                    new Object[] { getTranslated(getSelectedDbType().dbFormat) } ));
        m_connectStringLabel.setLabelFor(m_connectString);
        m_connectString.getDocument().addDocumentListener(m_connListener);
        m_connectString.addFocusListener(new ConnectFocusListener());
        m_layout.nextRow(m_connectStringLabel, m_connectString, true);

        m_dbFormat = new JLabel();
        // Zero spacing keeps the format hint directly under its field; 10 is restored for the next
        // row.
        m_layout.setRowSpacing(0);
        m_layout.nextRow(null, m_dbFormat, true);
        m_layout.setRowSpacing(10);
        // m_dbaNameFormat does not exist yet, so only the connect string hint is set. The call is
        // repeated once the DBA hint label exists.
        updateConnectionFormat();

        if (m_schema.needsDba()) {
            m_dbaName = new JTextField();
            m_dbaNameLabel = new JLabel();
            m_dbaNameLabel.setLabelFor(m_dbaName);
            UAUtil.setMnemonic(m_dbaNameLabel, "WP_DATABASE_DBA_NAME");
            m_dbaName.getAccessibleContext().setAccessibleName(
                  ResourceBundleManager.getFrameworkString("WP_DATABASE_DBA_NAME_ADA"));
            m_layout.nextRow(m_dbaNameLabel, m_dbaName, true);
            // The DBA fields share the connection listener, so editing any of them drops the
            // current connection.
            m_dbaName.getDocument().addDocumentListener(m_connListener);

            m_dbaNameFormat = new JLabel();
            m_layout.setRowSpacing(0);
            m_layout.nextRow(null, m_dbaNameFormat, true);
            m_layout.setRowSpacing(10);
            updateConnectionFormat();
            
            m_dbaPassword = new JPasswordField();
            m_dbaPasswordLabel = new JLabel();
            m_dbaPasswordLabel.setLabelFor(m_dbaPassword);
            UAUtil.setMnemonic(m_dbaPasswordLabel, "WP_DATABASE_DBA_PASSWORD");
            m_dbaPassword.getAccessibleContext().setAccessibleName(getTranslated("WP_DATABASE_DBA_PASSWORD_ADA"));
            m_dbaPassword.getDocument().addDocumentListener(m_connListener);
            m_layout.nextRow(m_dbaPasswordLabel, m_dbaPassword, true);

            if (m_connectNeeded) {
                m_connectButton = new JButton();
                UAUtil.setMnemonic(m_connectButton, "WP_DATABASE_CONNECT_BUTTON");
                m_connectButton.getAccessibleContext().setAccessibleName(getTranslated("WP_DATABASE_CONNECT_BUTTON_ADA"));
                m_connectButton.addActionListener(this);
                m_layout.nextRow(null, m_connectButton, false);
                // ConnectionDocListener enables it once the connect string, DBA name and DBA
                // password are all non-empty.
                m_connectButton.setEnabled(false);
            }
            m_layout.setRowSpacing(14);
        }

        String schemaName = m_schema.getSchema();
        m_schemaNameLabel = new JLabel();
        UAUtil.setMnemonic(m_schemaNameLabel, "WP_DATABASE_USER_NAME");

        // Schemas that need a DBA connection but lack a specified component
        // require a schema selection drop down.
        if (schemaName == null && m_schema.needsDba()) {
            m_schemaNameSelector = new JComboBox();
            m_schemaNameSelector.setEditable(false);
            m_layout.nextRow(m_schemaNameLabel, m_schemaNameSelector, true);
            // Disabled until a connect fills the list; makeConnection then enables it.
            if (m_connectNeeded) m_schemaNameSelector.setEnabled(false);
            m_schemaNameSelector.getAccessibleContext().setAccessibleName(
                         ResourceBundleManager.getFrameworkString("WP_DATABASE_USER_NAME_ADA"));
            m_schemaNameLabel.setLabelFor(m_schemaNameSelector);
            m_schemaNameSelector.addActionListener(this);
        } else {
            m_schemaName = new JTextField();
            m_schemaName.setText(schemaName);

            m_schemaName.getAccessibleContext().setAccessibleName(
                         ResourceBundleManager.getFrameworkString("WP_DATABASE_USER_NAME_ADA"));
            m_schemaNameLabel.setLabelFor(m_schemaName);
            m_layout.nextRow(m_schemaNameLabel, m_schemaName, true);
            m_schemaName.getDocument().addDocumentListener(m_schemaListener);
        }

        // If this schema is required by another part, give a hint.
        if(m_neededBy != null) {
          m_schemaHint = new MultiLineLabel(
                  WordWrapper.getTextWrapper(), getTranslated("WP_PLANSCHEMA_HINT_REFBY", new Object[] {m_neededBy}));
          m_schemaHint.setEnabled(false);
          m_layout.setRowSpacing(0);
          m_layout.nextRow(null, m_schemaHint, true);
          m_layout.setRowSpacing(10);
        }
        m_layout.setRowSpacing(10);

        // Prompt for the schema password only if the schema needs one.
        if (m_schema.needsSchemaPassword()) {
            m_schemaPasswordLabel = new JLabel();
            UAUtil.setMnemonic(m_schemaPasswordLabel, "WP_DATABASE_PASSWORD");
            m_schemaPassword = new JPasswordField();
            if (m_connectNeeded) m_schemaPassword.setEnabled(false);
            m_schemaPassword.getAccessibleContext().setAccessibleName(
                           ResourceBundleManager.getFrameworkString("WP_DATABASE_PASSWORD_ADA"));
            m_schemaPasswordLabel.setLabelFor(m_schemaPassword);
            m_layout.nextRow(m_schemaPasswordLabel, m_schemaPassword, true);
            m_schemaPassword.getDocument().addDocumentListener(m_schemaListener);
        }


        // The edition information will only appear when DBType is EBR.
        m_editionNameLabel = new JLabel();
        UAUtil.setMnemonic(m_editionNameLabel, "WP_EDITION_NAME");
        // The edition row is always laid out but hidden. processEditionSelection shows it only for
        // EBR.
        m_editionNameSelector = new JComboBox();
        m_editionNameSelector.setVisible(false);
        m_editionNameSelector.setEditable(false);
        m_editionNameSelector.setEnabled(false);  
        m_editionNameLabel.setVisible(false);
        m_editionNameLabel.setEnabled(false);  
        m_layout.nextRow(m_editionNameLabel, m_editionNameSelector, true);	
        m_editionNameSelector.addActionListener(this);

           finishLayout("psa_product_schema");
        resetFocus();
    }

    /**
     * Reset the focus. Something weird happens with the wizard framework when
     * it gets involved in forward and backward traversal of the wizard.  At
     * certain points, the focus goes off to the wizard buttons. This method is
     * invoked in prepareData in order to reset the page focus to where it is
     * supposed to be.
     */
    private void resetFocus() {
        // Deferred so that it runs after the wizard's own focus handling for the current event has
        // finished.
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // If there is the potential for two DB types, then put the
                    // focus on selecting a DB type.
                    if (m_schema.getTypes().length > 1) {
                        m_dbType.requestFocus();
                    } else { // Otherwise, put the focus on the connect string
                        m_connectString.requestFocus();
                    }
                }
            });
    }


    /**
     * Enable or disable the schema/password fields based on the given parameter.
     * These fields are enabled to require a successful connect before they
     * become active.
     * @param on boolean value for enabling (true) or disabling (false) these fields.
     */
    private void setSchemaFieldsEnable(boolean on) {
        // Without a connect step these fields start enabled and are never toggled.
        if (!m_connectNeeded) return;

        // There is only one entry in the m_schemaName/m_schemaNameSelector slot
        m_schemaNameSelector.setEnabled(on);
        if(m_neededBy != null) m_schemaHint.setEnabled(on);
        if (m_schemaPassword != null) m_schemaPassword.setEnabled(on);
    }

    /**
     * Get the list of schemas that match what we're looking for and populate the
     * pulldown.
     *
     * @param pulldown JComboBox in which to place the schema names.
     * @param compname comp ID that the schemas must match.
     * @return false if there is no DBA connection, true otherwise.
     * @throws UpgradeException If schemas are deemed to be invalid.
     */
    private boolean populateSchemaCombo(JComboBox pulldown, String compname)
      throws UpgradeException {
      PlanSchema sch = (PlanSchema) m_value;

      // Each connect refills the list, so entries from an earlier connection are removed first.
      if (pulldown.getItemCount() != 0){
        pulldown.removeAllItems();
      }

      // Grab the schemas that match comp_id
      Connection dbcnx = ((PlanSchema) m_value).getDBAConnection();
      // Returns before anything is enabled, so makeConnection leaves the schema fields disabled.
      if (dbcnx == null) return false;

      List<String> schemaNameList = getSchemaNames(dbcnx, compname);
      if (schemaNameList != null && schemaNameList.size() != 0) {
        for (String schemaName:schemaNameList){
          pulldown.addItem(schemaName);
        }
      }

      int possible = pulldown.getItemCount();
      if (possible == 0) {
        PlanComponent comp = sch.getStep().getComponent();
        m_logger.log(ODLLevel.ERROR, "ERROR_NO_MATCHING_SCHEMAS",
                     new String[] { comp.getDescription() });
        // makeConnection catches this, shows it and blocks advancing.
        throw new UpgradeException(getTranslated("ERROR_NO_MATCHING_SCHEMAS", new String[] { comp.getDescription() } ));
      } else {
        // If this is the second or subsequent time through the schema list,
        // attempt to select a previously used schema.
        if (possible > 1 && m_lastValues != null) {
          // Find the schema with a standalone prefix. This may need to
          // be overridden at a higher level for composite. Composite
          // users should be using a different standalone prefix than
          // the one specified when creating the composite rep.
          String carryForwardPrefix = m_lastValues.getSchemaName().split("_",2)[0];
        
          // carryForwardPrefix now has what we want to key off. Match
          // that with the potential schemas in the list. If the count
          // is greater than one, you will take the first one.
          int index = 0;
          // The pulldown was filled from schemaNameList in the same order, so index is also the
          // pulldown index. The prefix is the text before the first "_", compared ignoring case.
          // For example, a previous "DEV_SOAINFRA" selects "dev_mds" rather than "PROD_MDS". A
          // name without "_" is its own prefix. The first match in the sorted list wins.
          for (String candidate:schemaNameList) {
            String candidatePrefix = candidate.split("_",2)[0];
            // If the prefixes match, you have a hit
            if (candidatePrefix.equalsIgnoreCase(carryForwardPrefix)) {
              pulldown.setSelectedIndex(index);
              return true;
            }
            index++;
          }
          // Not found. Just take the 0 spot.
          pulldown.setSelectedIndex(0);
        } else {
          pulldown.setSelectedIndex(0);
        }
      }
      return true;
    }

    /**
     * Get the list of schema names that have a matching comp_id value in the
     * DBA_REGISTRY. Formatted as a List in the pull down, you choose the one
     * you want from the selected index when it's time to set the value into the
     * PlanSchema object.
     *
     * @param conn Connection to get schema names from.
     * @param compid String representing the comp ID that is required for
     * selection.
     * @return List of Strings of matching schema names. If none are found,
     * return the empty List.
     */
    private List<String> getSchemaNames(Connection conn, String compid)
    {
      List<String> schemaNames = new ArrayList<String>();
      SchemaVersion sver = null;
      Throwable saveEx = null;
      PreparedStatement stmt = null;
      ResultSet rset = null;

      try {
        sver = new SchemaVersion(conn);
        // Without the registry table, the empty list makes populateSchemaCombo throw
        // ERROR_NO_MATCHING_SCHEMAS.
        if(!sver.registryTableExists()) {
          String args[] = new String[] { compid };
          messagePaneError(null, "ERROR_NO_SCHEMAS_FOUND", args);
          return schemaNames;
        }
        // Only the table name is concatenated; the comp ID is bound as a parameter. DISTINCT and
        // ORDER BY give a sorted list without duplicates, and the prefix match takes the first hit
        // from it.
        String registryTable = sver.getRegistryTableName();
        // Pull the schemas from the DBA_REGISTRY for all of the schemas that
        // match the component of interest
        String sqltext =      "SELECT DISTINCT owner "
                            + "FROM " + registryTable + " "
                            + "WHERE comp_id=?"
                            + " " + "ORDER BY owner";

        stmt = conn.prepareStatement(sqltext);
        stmt.setString(1, compid);
        rset = stmt.executeQuery();
        while (rset.next()) {
          String schema = rset.getString(1);
          schemaNames.add(schema);
        }
      } catch (Throwable ex) {
        // Save the exception that will get reported after the ResultSet
        // and Statement are closed.
        saveEx = ex; 
      } finally {
        // A failure while closing is ignored, so the saved error, if any, is what gets reported.
        try {
          if (rset != null) rset.close();
          if (stmt != null) stmt.close();
        } catch (SQLException ignore) {
        }
      }
      // Rows read before the error are dropped in favour of a new empty list.
      if (saveEx != null) {
        messagePaneError(null, "ERROR_GETTING_SCHEMAS");
        messagePaneException(null, saveEx, true);
        return new ArrayList<String>();
      } else {
        if (schemaNames.size() == 0) {
          String args[] = new String[] { compid };
          messagePaneError(null, "ERROR_NO_SCHEMAS_FOUND", args);
        }
        return schemaNames;
      }
    }

    /**
     * Get the list of edition names and populate the pulldown.
     *
     * @param pulldown JComboBox in which to place the edition names.
     * @return false if there is no DBA connection, true otherwise.
     * @throws UpgradeException If editions are deemed to be invalid.
     */
    private boolean populateEditionCombo(JComboBox pulldown)
      throws UpgradeException {

      // The flag is set before the fetch, so a failed or empty fetch is not retried on later
      // calls. makeConnection clears it so that the next connection fetches again.
      if (m_editionNamesPopulated) return true; // Already populated
      m_editionNamesPopulated = true;
      if (pulldown.getItemCount() != 0){
        pulldown.removeAllItems();
      }

      // Grab the edition names
      Connection dbcnx = ((PlanSchema) m_value).getDBAConnection();
      if (dbcnx == null) return false;

      List<String> editionNameList = getEditionNames(dbcnx);
      if (editionNameList != null && editionNameList.size() != 0) {
        for(String editionName:editionNameList){
          pulldown.addItem(editionName);
        }
      }

      int possible = pulldown.getItemCount();
      if (possible == 0) {
        m_logger.log(ODLLevel.ERROR, "ERROR_NO_EDITIONS_FOUND");
        throw new UpgradeException(getTranslated("ERROR_NO_EDITIONS_FOUND"));
      } else {
          // Select the first edition in the list
          pulldown.setSelectedIndex(0);
      }
      return true;
    }

    /**
     * Get the list of usable edition names in the database, available for use.
     *
     * @param conn Connection to get edition names from.
     * @return List of Strings of matching edition names. If none are found,
     * return the empty List.
     */
    private List<String> getEditionNames(Connection conn)
    {
      List<String> editionNames = new ArrayList<String>();
      Throwable saveEx = null;

      // Pull all of the usable edition names.
      String sqltext =    "SELECT edition_name "
                           + "FROM  ( "
                           + "SELECT edition_name, level  "
                           + "FROM all_editions "
                           + "WHERE parent_edition_name IS NOT NULL "
                           + "AND usable='YES' "
                           + "AND ROWNUM < (SELECT COUNT(*) FROM all_editions WHERE usable='YES') "
                           + "CONNECT BY PRIOR edition_name = parent_edition_name "
                           + "ORDER BY LEVEL DESC)";

      Statement stmt = null;
      ResultSet rset = null;
      try {
          // The query walks editions from parent to child, keeps only usable ones that have a
          // parent, and sorts the deepest level first. The default of index 0 in
          // populateEditionCombo is therefore the deepest edition. ROWNUM is applied before that
          // sort and allows at most one row fewer than the count of usable editions.
          stmt = conn.createStatement();
          rset = stmt.executeQuery(sqltext);
          while (rset.next()) {
              String edition = rset.getString(1);
              editionNames.add(edition);
          }
        } catch (Throwable ex) {
            // Save the exception that will get reported after the ResultSet
            // and Statement are closed.
            saveEx = ex; 
        } finally {
            try {
               if (rset != null) rset.close();
               if (stmt != null) stmt.close();
            } catch (SQLException ignore) {
            }
        }

        // On error, any rows already read are discarded.
        if (saveEx != null) {
            messagePaneError(null, "ERROR_GETTING_EDITIONS");
            messagePaneException(null, saveEx, true);
            return new ArrayList<String>();
        } else {
            if (editionNames.size() == 0) {
          messagePaneError(null, "ERROR_NO_EDITIONS_FOUND");
            }
        }
        return editionNames;
    }

    /**
     * Make a connection to the database with the name/password/connect_string
     * specified.
     */
    private void makeConnection() {
        m_schema.setType(getSelectedDbType());
        m_schema.setConnectionSpec(m_connectString.getText());
        if (m_schema.needsDba()) {
            m_schema.setDBAName(m_dbaName.getText());
            m_schema.setDBAPassword(m_dbaPassword.getPassword());
        }
        // might throw
        try {
            setWaitCursor();
            // A failure here or in populateSchemaCombo lands in the catch below, which blocks
            // advancing.
            m_schema.validate();
            setNormalCursor();
            clearMessagePane();
          
            // If need a DBA connection, disable button
            if (m_connectNeeded) m_connectButton.setEnabled(false);
              
            if (m_schemaNameSelector != null) {
                // false means there is no DBA connection, so the schema fields stay disabled and
                // editions are not loaded.
                if (!populateSchemaCombo(m_schemaNameSelector, m_schema.getCompID())) return;
                m_schemaNameSelector.setEnabled(true);
                m_schemaNameLabel.setEnabled(true);
                if(m_neededBy != null) m_schemaHint.setEnabled(true);
                // With no schema password to wait for, a filled pulldown is enough to advance.
                // Otherwise SchemaDocListener decides once the password is typed.
                if(m_schema.needsSchemaPassword()) {
                    m_schemaPassword.setEnabled(true);
                    m_schemaPasswordLabel.setEnabled(true);
                } else
                    setCanAdvance(true);
            }
            // Editions belong to the connection just made, so the list must be fetched again over
            // it.
            m_editionNamesPopulated = false; // We'll need to repopulate the next time the user switches to the EBR db type
            processEditionSelection();

        } catch (Exception e) {
            messagePaneException(null, e);
            setCanAdvance(false);
        }
    }

    /**
     * From the ActionListener interface. There are two variants for stuff
     * that can happen here: Either the user clicked on the database type
     * combo box or on the connect button. The former needs to change the
     * format hints, and the latter needs to do a connection attempt.
     *
     * @param evt Description of what happened.
     */
    public void actionPerformed(ActionEvent evt) {
        // Events from the schema and edition pulldowns also arrive here and match neither source,
        // so they have no effect.
        if (evt.getSource() == m_dbType){
            updateConnectionFormat();
            // Only the format is checked; a type change never attempts a connection.
            if (m_connectString.getText().length() > 0) forceConnectStringCheck();
            return;
        }
        if (evt.getSource() == m_connectButton) {
            // Trim first so the stored connect string and DBA name have no stray spaces. The flag
            // inside trim keeps the listeners from reacting.
            trim();
            makeConnection();
        }
    }

    public void processEditionSelection(){
         
        // Uses the type stored on the schema by makeConnection or wizardValidatePage, not the
        // current combo selection.
        if (m_schema.getType() == DbType.EBR){
            if (m_editionNameSelector != null) {
              try {
                // false means there is no DBA connection, so the edition row stays hidden.
                if(populateEditionCombo(m_editionNameSelector) == false) return;
                m_editionNameSelector.setVisible(true);
                m_editionNameLabel.setVisible(true);
                m_editionNameSelector.setEnabled(true);
                m_editionNameLabel.setEnabled(true);
              } catch (Exception e) {
                messagePaneException(null, e);
                setCanAdvance(false);
              }
            }
        } else {
            m_editionNameSelector.setVisible(false);
            m_editionNameLabel.setVisible(false);
            m_editionNameSelector.setEnabled(false);
            m_editionNameLabel.setEnabled(false);
        }
    }

      /**
     * Helper function to set the format hints of the connect string and the
     * DBA name based on the PlanSchema.DbType.
     */
    private void updateConnectionFormat() {
        // The enum constant name builds the resource keys: EBR gives "EBR_CONNECT_STRING_FORMAT"
        // and "EBR_DBANAME_STRING_FORMAT".
        String promptPrefix = getSelectedDbType().name().toUpperCase();
        m_dbFormat.setText(getTranslated(promptPrefix + "_CONNECT_STRING_FORMAT"));
        if (m_dbaNameFormat != null) {
            m_dbaNameFormat.setText(getTranslated(promptPrefix + "_DBANAME_STRING_FORMAT"));
        }
        m_connectString.getAccessibleContext().setAccessibleName(
             getTranslated(
                    "WP_DATABASE_CONNECT_STRING_ADA",
                    new Object[] { getTranslated(getSelectedDbType().dbFormat) } ));
    }

    

    /**
     * Helper function to trim common user errors from text elements.
     * Leading/trailing spaces are removed from the connect string, the DBA
     * name and the schema name; the schema name is also upper-cased.
     * Passwords are left as typed.
     */
    private void trim() {
        // setText fires remove and insert events even when the text is unchanged. Without this
        // flag, ConnectionDocListener would drop the DBA connection, and both listeners would
        // change the advance state. Only the schema name is upper-cased; passwords are never
        // touched.
        m_trim = true;
        // Take care of both user input that might have leading/trailling spaces
        // and also existing text fields that were filled in by defaulting.
        // trim() them just in case.
        m_connectString.setText(m_connectString.getText().trim());
        if (m_dbaName != null) m_dbaName.setText(m_dbaName.getText().trim());
        if (m_schemaName != null) m_schemaName.setText(m_schemaName.getText().trim().toUpperCase());
        m_trim = false;
    }
    class ConnectionDocListener implements DocumentListener {
        public void changedUpdate(DocumentEvent e) {
          // If we are in the process of trimming user input, ignore the
          // messages!  We don't want to create a new connection and active/deactivate
          // the advance button during such bogus updates.
          if(m_trim) return;

          // If anything changes in the Connect String, disconnect and
          // disable everything until another Connect is attempted.
          if (((PlanSchema) m_value).getDBAConnection() != null) {
              ((PlanSchema) m_value).disconnect();
              // A changed connection input invalidates the schema list and password. They are
              // cleared, and advancing is blocked until a new connect.
              setSchemaFieldsEnable(false);
              if (m_schemaPassword != null) {
                  m_schemaPassword.setText("");
              }
              if (m_schemaNameSelector != null) {
                  // If the schema pull down has valid values in it, you
                  // want to disconnect
                  m_schemaNameSelector.removeAllItems();
              }
              setCanAdvance(false);
          }
            
          // Do some basic sanity checks.  Are the connection string and DBA
          // account and name set properly, etc?
          boolean okToConnect = true;
          // With a connect step, all three DBA inputs must be non-empty before Connect is offered.
          // Otherwise a non-empty connect string alone allows advancing.
          if (m_connectNeeded) {
            okToConnect = ! m_connectString.getText().equals("") &&
                          ! m_dbaName.getText().equals("") &&
                            m_dbaPassword.getPassword().length > 0;
          } else {
            okToConnect = ! m_connectString.getText().equals("");
          }
          
          // Attempt to connect or allow user to advance.
          if (m_connectNeeded) {
            m_connectButton.setEnabled(okToConnect);
          } else {
            setCanAdvance(okToConnect);
          }
        }
        public void removeUpdate(DocumentEvent e) {
          changedUpdate(e);
        }
        public void insertUpdate(DocumentEvent e){
            changedUpdate(e);
        }
      }

    /**
     * Document listener for schema and password fields. Allow the user to
     * advance when they both have something in them. This is behind the
     * connect since the user can't type into them until the connect succeeds.
     */
    class SchemaDocListener implements DocumentListener {
        public void changedUpdate(DocumentEvent e) {
          // If we are in the process of trimming user text field inputs,
          // STOP!  Don't monkey with the advance button when the text field
          // is getting corrected.
          if(m_trim) return;
          // If SchemaName and/or password are active, ensure that all active
          // text fields are non-zero
          boolean schemaNameOK = true;
          // A field that was not created counts as filled, so only the fields on the page are
          // required.
          if (m_schemaName != null) schemaNameOK = m_schemaName.getText().length() > 0;
          boolean schemaPassOK = true;
          if (m_schemaPassword != null) schemaPassOK = m_schemaPassword.getPassword().length > 0;          
          setCanAdvance(schemaNameOK && schemaPassOK);
        }
      public void removeUpdate(DocumentEvent e) {
        changedUpdate(e);
      }
      public void insertUpdate(DocumentEvent e){
        changedUpdate(e);
      }
    }

    /**
     * Helper to find out which database type was selected in the DBdropdown.
     */
    private DbType getSelectedDbType() {
        // The combo was filled in the order of getTypes(), so its selected index is also the index
        // into that array. With a single type the combo is never laid out, and index 0 is always
        // returned.
        return m_schema.getTypes()[m_dbType.getSelectedIndex()];
    }

    /**
     * Focus listener to force us to check the connect string. The correct
     * place to do this is when we turn focus back on the dropdown, but this
     * is the easiest way around our bad (should be) design.
     */
    class ConnectFocusListener implements FocusListener {
        public void focusGained(FocusEvent e) {
            return;
        }
        /**
         * Only checks the format of the connect string; it does not connect.
         */
        public void focusLost(FocusEvent e) {
            forceConnectStringCheck();
        }
    }

    private void forceConnectStringCheck() {
      m_schema.setType(getSelectedDbType());
      m_schema.setConnectionSpec(m_connectString.getText());
      // Cleared first so a message from an earlier check does not linger once the string is valid.
      // A format error is shown but does not block advancing.
      clearMessagePane();
      try {
        m_schema.validateConnectStringFormat();
      } catch (ValidationException ve) {
        messagePaneException(null, ve);
      }
    }

  // Replaces the last path segment of the connect string with the schema name.
  private String generateMysqlConnectionSpec(String connectionString, 
                                             String schemaName) {
      // Keeps everything up to the last '/' and appends the schema name, so "localhost:3306/olddb"
      // with "DEV_X" gives "localhost:3306/DEV_X". With no '/' in the string, lastIndexOf returns
      // -1 and substring throws.
      String commonPrefix = connectionString.substring(0, connectionString.lastIndexOf('/')); 
      String generatedDbname = commonPrefix +  '/'  + schemaName;
      return generatedDbname;
    }
}
