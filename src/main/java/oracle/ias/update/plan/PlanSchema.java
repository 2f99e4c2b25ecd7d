package oracle.ias.update.plan;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.gui.UAPlanSchemaPage;

import org.w3c.dom.Node;

/**
 * This class is responsible for getting database information from the user and
 * optionally verifying that it is correct.
 */
public class PlanSchema extends PlanValue {

  /**
   * The constructor arguments come in this order: externalName, svrName, rcuName, dbPattern,
   * dbFormat. externalName is what the "type" attribute, the response file and getTypeCode use, so
   * renaming one breaks existing input. EBR reuses the Oracle pattern and format key.
   */
  public enum DbType {
    Oracle("Oracle Database",  "Oracle",                               "ORACLE",     "^[A-Z0-9.-]+:[0-9]+\\/[^\\/]+$",         "ORACLE_CONNECT_STRING_FORMAT"),
    Microsoft("Microsoft SQL Server",   "Microsoft SQL Server",   "SQLSERVER",  "",                  "MICROSOFT_CONNECT_STRING_FORMAT"),
    IBM("IBM DB2",             "DB2",                    "IBMDB2",     "",                  "IBM_CONNECT_STRING_FORMAT"),
    PostgreSQL("PostgreSQL",        "PostgreSQL",             "",           "",                  "POSTGRESQL_CONNECT_STRING_FORMAT"),
    Sybase("Sybase Adaptive Server Enterprise",        "SQL Server",             "",           "",                  "SYBASE_CONNECT_STRING_FORMAT"),
    Hypersonic("Hypersonic SQL",        "HSQL Database Engine",   "",           "",                  "HYPERSONIC_CONNECT_STRING_FORMAT"),
    MySQL("MySQL",                     "MySQL",                  "MYSQL",      "",                  "MYSQL_CONNECT_STRING_FORMAT"),
    EBR("Oracle Database enabled for edition-based redefinition", "EBR", "EBR", "^[A-Z0-9.-]+:[0-9]+\\/[^\\/]+$",         "ORACLE_CONNECT_STRING_FORMAT");
    
    /** Name externalized to the user. */
    public final String externalName;
    
    /** Name known to the server. */
    public final String svrName;
    
    /** Name used by RCU. */
    public final String rcuName;

    /** Pattern for validation. */
    public final String dbPattern;
    
    /** Format for displaying target connect string. */
    public final String dbFormat;
    
    private DbType(String eName, String sName, String rName, String dbPattern, String dbFormat) {
      externalName = eName;
      svrName = sName;
      rcuName = rName;
      this.dbPattern = dbPattern;
      this.dbFormat = dbFormat;
    }
  }

  // Pre-validation data storage.
  private DbType[] m_supportedTypes;
  private DbType m_dbType;
  private String m_connectionSpec; // for DBA
  private String m_schemaConnectionSpec; // for schema

  private String m_dbaName;
  private Password m_dbaPassword;
  private String m_schemaName;
  private Password m_schemaPassword;

  // true when a component owned by this schema is being updated
  private boolean m_used = false; // false by default

  public enum SchemaNameSource { FIXED, SVR, USER }
  
  // Extracted connection objects
  private Connection m_schemaConnection = null;
  private Connection m_dbaConnection = null;

  private String m_editionName; // only meaningful for EBR

  // Response file keys
  private static final String RF_TYPE = "databaseType";
  /**
   * Keys are matched case-insensitively in setValue and written back by toString, so renaming one
   * breaks existing response files.
   */
  private static final String RF_CONN = "databaseConnectionString";
  private static final String RF_SCHEMACONN = "schemaConnectionString";
  private static final String RF_SCHEMA = "schemaUserName";
  private static final String RF_ESCHEMAPASS = "encryptedSchemaPassword";
  private static final String RF_CSCHEMAPASS = "cleartextSchemaPassword";
  private static final String RF_DBANAME = "dbaUserName";
  private static final String RF_EDBAPASS = "encryptedDbaPassword";
  private static final String RF_CDBAPASS = "cleartextDbaPassword";
  private static final String RF_EDITION = "editionName";

  // Attribute names
  private static final String ATT_SCHEMA = "schemaname";
  private static final String ATT_TYPE = "type";
  private static final String ATT_OPTIONAL = "optional";
  private static final String ATT_SCHPASS = "schemapass";
  private static final String ATT_DBA = "dba";
  private static final String ATT_NEWVERSION = "newversion";

  private static final String ORACLE_PATTERN = "^[A-Z0-9.-]+:[0-9]+\\/[^\\/]+$";

  // Unquoted identifier accepted in generated DDL statements
  private static final String IDENTIFIER_PATTERN = "[A-Za-z][A-Za-z0-9_$#]*";

  /**
   * @param sch XML definition of the database
   * @param parent product for which this is being evaluated
   * @exception UpgradeException invalid attribute specified in update.xml
   */
  public PlanSchema(Node sch, PlanStep parent) throws UpgradeException {
    super(sch, parent);
    // An absent schemaname attribute is allowed, and getSchema then returns null. An attribute
    // that is present but empty is rejected.
    String schName = getAttribute(ATT_SCHEMA);
    if (schName != null && schName.length() == 0) {
      complainBadAttribute(schName, ATT_SCHEMA);
    }
    loadDbTypes();
    // The first type listed in the "type" attribute becomes the preselected one. loadDbTypes must
    // run before this line, because it fills m_supportedTypes.
    m_dbType = m_supportedTypes[0]; // Set default type
  }

  /**
   * Convert the "type" attribute in the update.xml into a list of supported data
   * base types.
   * @exception UpgradeException invalid "type" attribute specified in update.xml.
   */
  private void loadDbTypes() throws UpgradeException {
    String commaList = getAttribute(ATT_TYPE);
    if (commaList == null || commaList.length() == 0) {
      commaList = DbType.Oracle.externalName;
    }
    // Example: "Oracle Database, MySQL" gives two terms. Each is trimmed and matched
    // case-insensitively against externalName.
    String[] terms = commaList.split(",");
    m_supportedTypes = new DbType[terms.length];
    int index = 0;
    for (String term : terms) {
      try {
        // index advances before getTypeCode runs. A term that fails the lookup still uses up its
        // slot, so later terms keep their positions.
        m_supportedTypes[index++] = getTypeCode(term.trim());
      } catch (ValidationException ex) {
        complainBadAttribute(term, ATT_TYPE);
      }
    }
  }

  /**
   * @return true when this database has been verified
   */
  public boolean isVerified() {
    // Only the DBA connection counts. When needsDba() is false, validate() never connects, so this
    // stays false unless setDBAConnection is called.
    return (m_dbaConnection != null);
  }

  /**
   * Returns the canonical name of this schema.
   * @return canonical name
   */
  @Override
  public String getCanonicalName() {
    // Example: a parent whose canonical name is "P" and a schema named "S" give "P.SCHEMA.S".
    return m_parent.getCanonicalName() + ".SCHEMA." + getName();
  }

  /**
   * Returns list of supported DBs.
   * @return list of supported DBs
   */
  public DbType[] getTypes() {
    return m_supportedTypes;
  }

  /**
   * Returns list of supported DBs comma separated.
   * @return list of supported DBs
   */
  public String getTypesString() {
    // Example: with Oracle and MySQL supported, this returns "Oracle Database, MySQL".
    StringBuffer sb = new StringBuffer(80);
    for (DbType t : m_supportedTypes) {
      if (sb.length() > 0) {
        sb.append(", ");
      }
      sb.append(t.externalName);
    }
    return sb.toString();
  }

  /**
   * Return the expected name of the schema. It is automatically converted
   * to upper case.
   * @return name of the schema
   */
  public String getSchema() {
    String name = getAttribute(ATT_SCHEMA);
    return ((name != null) ? name.toUpperCase() : null);
  }

  /**
   * Returns the new schema version after upgrade.
   * @return version string.
   */
  public String getNewVersion() {
    String newvers = getAttribute(ATT_NEWVERSION);
    if (newvers != null) {
      return newvers;
    }
    else {
      // Returned when update.xml gives no newversion attribute.
      return "11.1.1.7.0";
    }
  }

  /**
   * @return true when this database is not required
   */
  public boolean isOptional() {
    String value = getAttribute(ATT_OPTIONAL);
    if (value == null) { // default case
      return false;
    }
    // Only "yes", in any case, is true, and any other value such as "true" is false. An absent
    // attribute means not optional.
    return value.equalsIgnoreCase("yes");
  }

  /**
   * @return true when the components owned by this database has been updated
   */
  public boolean isUsed() {
    return m_used;
  }

  /**
   * Defines whether or not this database has been used
   * @param u true when this database owns a component being updated in this run
   */
  public void setUsed(boolean u) {
    m_used = u;
  }

  /**
   * @return the component-id specified in update.xml or the name of this value.
   */
  public String getCompID() {
    String compID = getAttribute("component-id");
    if (compID != null) {
      return compID;
    }
    else {
      return getName();
    }
  }

  /**
   * This option is true by default.
   * @return true if we need to verify and store the DBA information
   */
  public boolean needsDba() {
    String value = getAttribute(ATT_DBA);
    if (value == null) { // default case
      return true;
    }
    // This follows the same rule as isOptional, but an absent attribute means the DBA is needed.
    return value.equalsIgnoreCase("yes");
  }

  /**
   * @return true if the schema password must be verified
   */
  public boolean needsSchemaPassword() {
    return getBoolean(ATT_SCHPASS);
  }

  /**
   * @return true if data base spec should be modified by the tool
   */
  public boolean isModify() {
    String value = getAttribute("modify");
    if (value == null) { // default case
      return true;
    }
    // An absent attribute means the spec may be modified; only "yes" in any case counts otherwise.
    return value.equalsIgnoreCase("yes");
  }

  /**
   * Converts a plain language name for a database type into a variable useful for
   * processing by testing for specific types.
   * @param name name of the type
   * @return type code associated with the name
   * @exception ValidationException Invalid data base name detected
   */
  public DbType getTypeCode(String name) throws ValidationException {
    if (name != null) {
      // Example: " oracle database " matches Oracle. A null name or no match throws, and the
      // message carries the name as given.
      String compare = name.trim().toUpperCase();
      for (DbType type : DbType.values()) {
        if (compare.equals(type.externalName.toUpperCase())) {
          return type;
        }
      }
    }
    throw new ValidationException("BAD_DATABASE_TYPE", new String[] {name});
  }

  /**
   * Returns the server name of the selected database type.
   * @return server name of the database type
   */
  public String getSVRType() {
    return m_dbType.svrName;
  }

  /**
   * @return page to interact with users.
   */
  @Override
  public UAPlanPage getPage() {
    // The page is created on the first call and reused afterwards.
    if (m_page == null) {
      m_page = new UAPlanSchemaPage(this);
    }
    return m_page;
  }

  /**
   * For GUI or response file, take the user inputs and store them in the model.
   * Do not try to verify them.
   * @param valueName identifies the value being set
   * @param value value to be stored
   * @exception ValidationException invalid database type or unknown value name
   */
  @Override
  public void setValue(final String valueName, final String value) throws ValidationException {
    // Value names match case-insensitively. The value must not be null for the schema name and the
    // password keys, since it is dereferenced.
    if (valueName.equalsIgnoreCase(RF_TYPE)) {
      m_dbType = getTypeCode(value);
    }
    else if (valueName.equalsIgnoreCase(RF_CONN)) {
      m_connectionSpec = value;
    }
    else if (valueName.equalsIgnoreCase(RF_SCHEMACONN)) {
      m_schemaConnectionSpec = value;
    }
    else if (valueName.equalsIgnoreCase(RF_SCHEMA)) {
      // Schema names set through this path are upper-cased, while setSchemaName stores its
      // argument unchanged.
      m_schemaName = value.toUpperCase();
    }
    else if (valueName.equalsIgnoreCase(RF_CSCHEMAPASS)) {
      char[] clearPW = value.toCharArray();
      m_schemaPassword = new Password(clearPW);
    }
    else if (valueName.equalsIgnoreCase(RF_DBANAME)) {
      m_dbaName = value;
    }
    else if (valueName.equalsIgnoreCase(RF_CDBAPASS)) {
      char[] clearPW = value.toCharArray();
      m_dbaPassword = new Password(clearPW);
    }
    else if (valueName.equalsIgnoreCase(RF_ESCHEMAPASS)) {
      // The encrypted and cleartext keys fill the same field, so whichever is set last wins.
      m_schemaPassword = new Password(value);
    }
    else if (valueName.equalsIgnoreCase(RF_EDBAPASS)) {
      m_dbaPassword = new Password(value);
    }
    else if (valueName.equalsIgnoreCase(RF_EDITION)) {
      m_editionName = value;
    }
    else {
      complainBadFieldName(valueName);
    }
  }

  /**
   * Attempt to connect to the database as a database administrator. If the DBA
   * is not required, nothing is done.
   * @exception ValidationException invalid value detected
   * @exception UpgradeException internal error occurred
   */
  @Override
  public void validate() throws ValidationException, UpgradeException {
    // Without a DBA requirement nothing is closed or opened, and an earlier DBA connection is
    // kept.
    if (!needsDba()) {
      return;
    }
    // Clear out any previously validated information
    if (m_dbaConnection != null) {
      // The old connection is closed and cleared before reconnecting. A failed attempt therefore
      // leaves m_dbaConnection null and isVerified() false, instead of keeping the earlier
      // connection. Close errors are ignored.
      try { m_dbaConnection.close(); } catch (SQLException ex) {}
      m_dbaConnection = null;
    }
    m_dbaConnection = attemptConnection(m_dbaName, m_dbaPassword, true);
  }

  /**
   * Disconnect from the database.
   */
  public void disconnect() {
    try {
      if (m_dbaConnection != null) {
        m_dbaConnection.close();
        m_dbaConnection = null;
      }
      if (m_schemaConnection != null) {
        m_schemaConnection.close();
        m_schemaConnection = null;
      }
    } catch (Exception x) {
    }
  }

  /**
   * Attempt to connect using the schema credentials when the schema password
   * must be verified. For EBR, the schema is also granted use of the edition.
   * @exception ValidationException invalid value detected
   * @exception UpgradeException internal error occurred
   */
  public void validateSchemaConnection() throws ValidationException, UpgradeException {
    if (!needsSchemaPassword()) {
      return;
    }
    // Clear out any previously validated information
    if (m_schemaConnection != null) {
      try { m_schemaConnection.close(); } catch (SQLException ex) {}
      m_schemaConnection = null;
    }
    // For EBR, grantEditionToUser issues its DDL on m_dbaConnection, so validate() must already
    // have produced the DBA connection. It also needs m_editionName, set through the editionName
    // response key or setEdition.
    m_schemaConnection = attemptConnection(m_schemaName, m_schemaPassword, false);
    if (m_dbType == DbType.EBR) {
      grantEditionToUser();
    }
  }

  /**
   * Signal an error if we cannot find all the necessary strings to log in to
   * the database; otherwise connect.
   * @param username name of the schema or DBA to use
   * @param password password to use
   * @param dbaConnect true if we are try to connect as a DBA
   * @return JDBC connection object
   * @exception ValidationException one of the data values was empty in the database specification
   * @exception UpgradeException driver could not be loaded
   */
  private Connection attemptConnection(final String username, final Password password, boolean dbaConnect)
          throws ValidationException, UpgradeException {
    // m_validated is cleared first and set only after a connection is made, so any failure on the
    // way leaves it false.
    m_validated = false;
    // Every missing item is appended to one message instead of stopping at the first. Outside GUI
    // mode each item also names the response-file key to set. For example, a missing DBA password
    // lists both encryptedDbaPassword and cleartextDbaPassword.
    String missing = "";
    if (m_dbType == null) {
      missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_DB_TYPE");
      if (!Options.isGuiMode) {
        missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
        missing += makeRFName(RF_TYPE);
      }
    }
    if (dbaConnect) {
      if (m_connectionSpec == null || m_connectionSpec.length() == 0) {
        missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_CONNECT_STRING");
        if (!Options.isGuiMode) {
          missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
          missing += makeRFName(RF_CONN);
        }
      }
    }
    else {
      if (m_schemaConnectionSpec == null || m_schemaConnectionSpec.length() == 0) {
        // MySQL requires its own schema connect string; the others reuse the
        // DBA connect string.
        if (m_dbType.equals(DbType.MySQL)) {
          missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_SCHEMA_CONNECT_STRING");
          if (!Options.isGuiMode) {
            missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
            missing += makeRFName(RF_SCHEMACONN);
          }
        } else {
          // Side effect: every type except MySQL copies the DBA connect string into the schema one
          // and keeps it, so getSchemaConnectionSpec and toString report it afterwards.
          m_schemaConnectionSpec = m_connectionSpec;
        }
      }
    }
    if (username == null || username.length() == 0) {
      missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_USER_NAME");
      if (!Options.isGuiMode) {
        missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
        if (dbaConnect) {
          missing += makeRFName(RF_DBANAME);
        }
        else {
          missing += makeRFName(RF_SCHEMA);
        }
      }
    }
    if (password == null || password.toOriginalString().length() == 0) {
      missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_PASSWORD");
      if (!Options.isGuiMode) {
        missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
        String or = ResourceBundleManager.getFrameworkString("OR");
        if (dbaConnect) {
          missing += (makeRFName(RF_EDBAPASS) + or + makeRFName(RF_CDBAPASS));
        }
        else {
          missing += (makeRFName(RF_ESCHEMAPASS) + or + makeRFName(RF_CSCHEMAPASS));
        }
      }
    }
    if (missing.length() != 0) {
      if (dbaConnect) {
        throw new ValidationException("ERROR_DATABASE_FIELDS_EMPTY_DBA", missing);
      }
      else {
        throw new ValidationException("ERROR_DATABASE_FIELDS_EMPTY_SCHEMA", missing);
      }
    }
    // This runs only after every field is present. At this level the check does nothing; a
    // subclass can override it to reject a malformed connect string before any driver is loaded.
    validateConnectStringFormat();
    Connection conn = null;
    // Make the connection itself. In case of error an ValidationException is thrown.
    conn = getVendorConnection(username, password, dbaConnect);
    m_validated = true;
    return conn;
  }

  /**
   * At this level, do nothing.
   * @exception ValidationException connection format invalid.
   */
  public void validateConnectStringFormat() throws ValidationException {
  }

  /**
   * Translate internal state into a syntactically correct response file.
   * @return stuff to add to a response file
   */
  @Override
  public String toString() {
    // Passwords are written only under the encrypted keys, as toHex values. The cleartext keys are
    // read by setValue but never written here. The type is written as externalName, the form
    // getTypeCode reads back. DBA name, passwords and edition are left out when unset.
    StringBuffer result = new StringBuffer(200);
    
    this.addIntroduction(result, "RF_INPUT_SCHEMA");
    this.addResponseItem(result, "RF_INPUT_SCHEMA_TYPE", new Object[] {getTypesString()}, RF_TYPE, m_dbType.externalName);
    this.addResponseItem(result, "RF_INPUT_SCHEMA_CONNECT", RF_CONN, m_connectionSpec);
    this.addResponseItem(result, "RF_INPUT_SCHEMA_SCHEMACONNECT", RF_SCHEMACONN, m_schemaConnectionSpec);
    this.addResponseItem(result, "RF_INPUT_SCHEMA_SCHEMA", RF_SCHEMA, m_schemaName);
    if (m_schemaPassword != null) {
      this.addResponseItem(result, "RF_INPUT_SCHEMA_SCHPASS", new String[] {getName()}, RF_ESCHEMAPASS, m_schemaPassword.toHex());
    }
    if (m_dbaName != null) {
      this.addResponseItem(result, "RF_INPUT_SCHEMA_DBA", RF_DBANAME, m_dbaName);
    }
    if (m_dbaPassword != null) {
      this.addResponseItem(result, "RF_INPUT_SCHEMA_DBAPASS", new String[] {getName()}, RF_EDBAPASS, m_dbaPassword.toHex());
    }
    if (m_editionName != null) {
      this.addResponseItem(result, "RF_INPUT_SCHEMA_EDITION", RF_EDITION, m_editionName);
    }
    return result.toString();
  }

  /**
   * Provide information about this database to the user.
   * @param logger implementation-dependent output object
   */
  @Override
  public void toLog(final UpgradeLogger logger) {
    logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_DB_TYPE", new String[] {m_dbType.externalName}));
    logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_DB_CONN", new String[] {m_connectionSpec}));
    logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_DB_DBANAME", new String[] {m_dbaName}));
    logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_DB_SCHNAME", new String[] {m_schemaName}));
    Connection conn = null;
    // Metadata comes from the DBA connection when there is one, otherwise from the schema
    // connection. SQL errors while reading it are ignored.
    if (m_dbaConnection != null) {
      conn = m_dbaConnection;
    } else if (m_schemaConnection != null) {
      conn = m_schemaConnection;
    }
    if (conn != null) { // not guaranteed to have a connection at this point
        try {
        DatabaseMetaData metaData = conn.getMetaData();
        logger.log(ODLLevel.NOTIFICATION,
            ResourceBundleManager.getFrameworkString("DATABASE_PRODUCT_VERSION",
                new Object[] {metaData.getDatabaseProductVersion()}));
        logger.log(ODLLevel.NOTIFICATION,
            ResourceBundleManager.getFrameworkString("DATABASE_DRIVER_NAME",
                new Object[] {metaData.getDriverName()}));
        logger.log(ODLLevel.NOTIFICATION,
            ResourceBundleManager.getFrameworkString("DATABASE_DRIVER_VERSION",
                new Object[] {metaData.getDriverVersion()}));
      } catch (SQLException ex) {}
    }
  }

  /**
   * @return name of the schema user
   */
  public String getSchemaName() {
    return m_schemaName;
  }

  /**
   * @return name of the dba user
   */
  public String getDBAName() {
    return m_dbaName;
  }

  /**
   * @return code specifying the type of data base
   */
  public DbType getType() {
    return m_dbType;
  }

  /**
   * @return name of the edition being upgraded (for EBR only)
   */
  public String getEdition() {
    return m_editionName;
  }

  /**
   * @return connection specification for dba
   */
  public String getConnectionSpec() {
    return m_connectionSpec;
  }

  /**
   * @return connection specification for schema user
   */
  public String getSchemaConnectionSpec() {
    return m_schemaConnectionSpec;
  }

  /**
   * @return password (as text) for the schema user
   */
  public String getSchemaPassword() {
    // Returns an empty string, not null, when no password has been set.
    return (m_schemaPassword == null) ? "" : m_schemaPassword.toOriginalString();
  }

  /**
   * @return password (as text) for the dba
   */
  public String getDBAPassword() {
    return (m_dbaPassword == null) ? "" : m_dbaPassword.toOriginalString();
  }

  /**
   * @return JDBC Connection for schema user
   */
  public Connection getSchemaConnection() {
    return m_schemaConnection;
  }

  /**
   * @return JDBC Connection for dba
   */
  public Connection getDBAConnection() {
    return m_dbaConnection;
  }

  /**
   * @param type input
   * @exception ValidationException Invalid database type detected
   */
  public void setType(String type) throws ValidationException {
    m_dbType = getTypeCode(type);
  }

  /**
   * @param t input
   */
  public void setType(final DbType t) {
    // Unlike setType(String), this accepts any value, including null, without a lookup.
    m_dbType = t;
  }

  /**
   * @param conn connection specification
   */
  public void setConnectionSpec(String conn) {
    m_connectionSpec = conn;
  }

  /**
   * @param conn schema connection specification
   */
  public void setSchemaConnectionSpec(String conn) {
    m_schemaConnectionSpec = conn;
  }

  /**
   * @param name name of the schema user
   */
  public void setSchemaName(final String name) {
    // Unlike setValue with schemaUserName, the name is not upper-cased here.
    m_schemaName = name;
  }

  /**
   * @param pw password for the schema user
   */
  public void setSchemaPassword(final char[] pw) {
    m_schemaPassword = new Password(pw);
  }

  /**
   * @param name name of the dba user
   */
  public void setDBAName(final String name) {
    m_dbaName = name;
  }

  /**
   * @param name name of the edition being upgraded
   */
  public void setEdition(final String name) {
    m_editionName = name;
  }

  /**
   * @param pw password for the dba
   */
  public void setDBAPassword(final char[] pw) {
    m_dbaPassword = new Password(pw);
  }

  /**
   * @param c JDBC connection for the schema
   */
  public void setSchemaConnection(final Connection c) {
    m_schemaConnection = c;
  }

  /**
   * @param c JDBC connection for the dba
   */
  public void setDBAConnection(final Connection c) {
    m_dbaConnection = c;
  }

  /**
   * Log the database connect string
   * @param s connect string with the password masked
   */
  private void logConnectString(final String s) {
    m_logger.log(ODLLevel.NOTIFICATION, "Db connect string for " + getName() + " " + s);
  }

  /**
   * Load the class for the JDBC driver.
   * @param drivername fully qualified class name
   * @exception UpgradeException driver could not be loaded
   */
  private void loadJdbcDriver(final String drivername) throws UpgradeException {
    try {
      // Every call creates and registers a fresh driver instance with DriverManager. Catching
      // Throwable turns a missing class, a failed instantiation or a failed cast into one
      // UpgradeException that carries the cause.
      java.lang.Class driverClass = java.lang.Class.forName(drivername);
      Driver driverObject = (Driver) driverClass.newInstance();
      DriverManager.registerDriver(driverObject);
      return;
    }
    catch (Throwable e) {
      m_logger.log(ODLLevel.INCIDENT_ERROR, "CANNOT_LOAD_JDBC_DRIVER", e);
      throw new UpgradeException(ResourceBundleManager.
              getFrameworkString("CANNOT_LOAD_JDBC_DRIVER"), e);
    }
  }

  /**
   * Use DriverManager to get the JDBC connection object that is to be used
   * by the PlanValue to access the database.
   * @param conn connection string
   * @param user user name
   * @param password password associated with the user name
   * @param dbaConnect true if this connection includes DBA credentials
   * @return newly created JDBC connection object
   * @exception ValidationException Error(s) occurred while connecting to the database
   */
  private Connection getJdbcConnection(final String conn, final String user, final Password password, boolean dbaConnect)
          throws ValidationException {
    try {
      // The login timeout is a process-wide DriverManager setting. The 30 seconds therefore
      // applies to every connection later opened through DriverManager, not just this one.
      DriverManager.setLoginTimeout(30);
      // This form passes user and password separately and is used by the Hypersonic and MySQL
      // cases. The other cases embed the credentials in the URL and use the one-argument form
      // below.
      return DriverManager.getConnection(conn, user, password.toOriginalString());
    } catch (Throwable e) {
      if (dbaConnect) {
        m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE_DBA", e.getLocalizedMessage());
        throw new ValidationException("ERROR_CONNECT_TO_DATABASE_DBA", e.getLocalizedMessage());
      }
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE_SCHEMA", e.getLocalizedMessage());
      throw new ValidationException("ERROR_CONNECT_TO_DATABASE_SCHEMA", e.getLocalizedMessage());
    }
  }

  /**
   * Use DriverManager to get the JDBC connection object that is to be used
   * by the PlanValue to access the database.
   * @param conn connection string
   * @param dbaConnect true if this connection includes DBA credentials
   * @return newly created JDBC connection object
   * @exception ValidationException Error(s) occurred while connecting to the database
   */
  private Connection getJdbcConnection(final String conn, boolean dbaConnect) throws ValidationException {
    try {
      DriverManager.setLoginTimeout(30);
      return DriverManager.getConnection(conn);
    } catch (Exception e) {
        if (dbaConnect) {
          m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE_DBA", e.getLocalizedMessage());
          throw new ValidationException("ERROR_CONNECT_TO_DATABASE_DBA", e.getLocalizedMessage());
        }
        m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE_SCHEMA", e.getLocalizedMessage());
        throw new ValidationException("ERROR_CONNECT_TO_DATABASE_SCHEMA", e.getLocalizedMessage());
      }
    } // getJdbcConnection

  /**
   * Depending on the database type, the JDBC connection object
   * can be established in different ways. This creates whatever is specified.
   * @param username name of the schema or DBA user
   * @param password password of the user
   * @param dbaConnect true if this connection includes DBA credentials
   * @return JDBC connection object
   * @exception ValidationException Error occurred while connecting to the database
   * @exception UpgradeException JDBC driver could not be loaded
   */
  private Connection getVendorConnection(final String username, final Password password, boolean dbaConnect)
          throws ValidationException, UpgradeException {
    // The DBA connection uses m_connectionSpec. The schema connection uses m_schemaConnectionSpec,
    // which attemptConnection has already filled from the DBA spec for every type except MySQL.
    String connstr = null;
    Connection conn = null;
    if (dbaConnect) {
      connstr = m_connectionSpec;
    }
    else {
      connstr = m_schemaConnectionSpec;
    }
    try {
      // m_dbType cannot be null here because attemptConnection rejects a missing type before
      // calling this. The switch has no default, so a type without a case would return a null
      // connection.
      switch (m_dbType) {
      case EBR:
        // The logged string replaces the password with asterisks, and the real URL is built
        // separately below. Example: user "SYS" and spec "dbhost:1521/orcl" connect as
        // "jdbc:oracle:thin:SYS/<password>@dbhost:1521/orcl".
        logConnectString("jdbc:oracle:thin:" + username + "/******@" + connstr);
        loadJdbcDriver("oracle.jdbc.driver.OracleDriver");
        connstr = "jdbc:oracle:thin:" + username + "/" + password.toOriginalString() + "@" + connstr;
        conn = getJdbcConnection(connstr, dbaConnect);
        // The connection is assigned before the EBR check so that, when checkEBRPrerequisites
        // throws, the catch below closes it. The check runs only for the DBA connection.
        if (dbaConnect) {
          checkEBRPrerequisites(conn);
        }
        break;
      case Oracle:
        logConnectString("jdbc:oracle:thin:" + username + "/******@" + connstr);
        loadJdbcDriver("oracle.jdbc.driver.OracleDriver");
        connstr = "jdbc:oracle:thin:" + username + "/" + password.toOriginalString() + "@" + connstr;
        conn = getJdbcConnection(connstr, dbaConnect);
        break;
      case Microsoft:
        logConnectString("jdbc:weblogic:sqlserver:" + connstr + ";User=" + username + ";Password=*****");
        connstr = "jdbc:weblogic:sqlserver:" + connstr + ";User=" + username + ";Password=" + password.toOriginalString();
        loadJdbcDriver("weblogic.jdbc.sqlserver.SQLServerDriver");
        conn = getJdbcConnection(connstr, dbaConnect);
        break;
      case IBM:
        logConnectString("jdbc:weblogic:db2:" + connstr + ";User=" + username + ";Password=*****");
        connstr = "jdbc:weblogic:db2:" + connstr + ";User=" + username + ";Password=" + password.toOriginalString();
        loadJdbcDriver("weblogic.jdbc.db2.DB2Driver");
        conn = getJdbcConnection(connstr, dbaConnect);
        break;
      case Hypersonic:
        // Hypersonic and MySQL URLs carry no credentials, so the full URL is logged as it is.
        connstr = "jdbc:hsqldb:hsql:" + connstr;
        logConnectString(connstr);
        loadJdbcDriver("org.hsqldb.jdbcDriver");
        conn = getJdbcConnection(connstr, username, password, dbaConnect);
        break;
      case MySQL:
        connstr = "jdbc:mysql:" + connstr;
        logConnectString(connstr);
        loadJdbcDriver("com.mysql.jdbc.Driver");
        conn = getJdbcConnection(connstr, username, password, dbaConnect);
        break;
      case Sybase:
        logConnectString("jdbc:weblogic:sybase:" + connstr + ";User=" + username + ";Password=*****");
        connstr = "jdbc:weblogic:sybase:" + connstr + ";User=" + username + ";Password=" + password.toOriginalString();
        loadJdbcDriver("weblogic.jdbc.sybase.SybaseDriver");
        conn = getJdbcConnection(connstr, dbaConnect);
        break;
      case PostgreSQL:
        logConnectString("jdbc:postgresql:" + connstr + "?user=" + username + "&password=*****");
        connstr = "jdbc:postgresql:" + connstr + "?user=" + username + "&password=" + password.toOriginalString();
        loadJdbcDriver("org.postgresql.Driver");
        conn = getJdbcConnection(connstr, dbaConnect);
        break;
      }
      return conn;
    } catch (UpgradeException ue) {
      closeConnection(conn);
      throw ue;
    } catch (ValidationException ve) {
      closeConnection(conn);
      throw ve;
    }
  } // getVendorConnection

  /**
   * Close connection.
   * @param conn open connection
   */
  private void closeConnection(Connection conn) {
    // Close failures are only logged, so the exception that led here is the one rethrown.
    try {
      if (conn != null) {
        conn.close();
      }
    }
    catch (SQLException se) {
        m_logger.log(ODLLevel.WARNING, "", se);
    }
  }

  /**
   * Checks whether the given text names a known database type.
   * @param type machine-readable text string to be checked
   * @return <code>true</code> if the type is a known database type
   */
  public boolean isValidDBType(final String type) {
    try {
      getTypeCode(type);
      return true;
    } catch (ValidationException ex) {
      return false;
    }
  }

  /**
   * @return name of major component to paste at front of tag
   */
  @Override
  public String getTypeName() {
    return ("schema");
  }

  /**
   * @return description of this value
   */
  @Override
  public String getValueDescription() {
    return getValueDescription("WP_PLANSCHEMA", new Object[] {getName()}, "_DESC");
  }

  /**
   * Two schema definitions can be treated as equivalent only if they are
   * the same DBMS.
   * @param other PlanSchema to compare with this one
   * @return true if the two schemas are the same kind of DBMS
   */
  public boolean sameTypesSupported(final PlanSchema other) {
    // Order does not matter: the lengths must match, and every type of the other schema must
    // appear in this one. With duplicates the result can depend on which side is this one. This
    // [Oracle, MySQL] against other [Oracle, Oracle] gives true; the reverse gives false.
    if (m_supportedTypes.length != other.getTypes().length) {
      return false;
    }
    DbType[] otherTypes = other.getTypes();
    for (DbType theirs : otherTypes) {
      boolean found = false;
      for (DbType ours : m_supportedTypes) {
        if (ours == theirs) {
          found = true;
          break;
        }
      }
      if (!found) {
        return false;
      }
    }
    return true;
  }

  /**
   * Check for compatibility 11.2 or higher before doing EBR. If the compatibility
   * is too low, signal an error that includes the version found.
   * @param conn JDBC connection object
   * @exception ValidationException compatibility could not be read or is too low
   */
  public void checkEBRPrerequisites(final Connection conn) throws ValidationException {
    // Check the COMPATIBILITY parameter; must be 11.2 or higher.
    Statement stmt = null;
    ResultSet rset = null;
    String compatibility = null;
    String sqltext = " SELECT value FROM v$parameter  WHERE name = 'compatible' "; // NOI18N
    try {
      stmt = conn.createStatement();
      rset = stmt.executeQuery(sqltext);
      // When the query returns several rows, the last value wins. A failed query is swallowed here
      // and shows up below as a null compatibility, which is reported together with the query
      // text.
      while (rset.next()) {
        compatibility = rset.getString(1);
      }
    } catch (SQLException ex) {}
    // The result set and the statement are closed in separate try blocks, so a failure closing one
    // still closes the other. Close failures are only logged.
    try { if (rset != null) { rset.close(); } }
    catch (SQLException ex) { m_logger.log(ODLLevel.WARNING, "", ex); }
    try { if (stmt != null) { stmt.close(); } }
    catch (SQLException ex) { m_logger.log(ODLLevel.WARNING, "", ex); }
    if (compatibility == null) {
      m_logger.log(ODLLevel.ERROR, "ERROR_EDITIONS_QUERY", new String[] {sqltext});
      throw new ValidationException("ERROR_EDITIONS_QUERY", new String[] {sqltext});
    }
    else {
      // Minimum allowed compatibility is 11.2.0.
      m_logger.log(ODLLevel.NOTIFICATION, getTranslated("DATABASE_COMPATIBILITY", new String[] {compatibility}));
      if (compareVersion(compatibility, "11.2.0") < 0) {
        m_logger.log(ODLLevel.ERROR, "ERROR_EDITIONS_COMPATIBILITY", new String[] {compatibility});
        throw new ValidationException("ERROR_EDITIONS_COMPATIBILITY", new String[] {compatibility});
      }
    }
  }
  /**
   * Using the DBA connection, enable editions for the schema user and grant it
   * use of the edition and CREATE VIEW.
   * @exception UpgradeException a statement failed or a name is not a plain identifier
   */
  private void grantEditionToUser() throws UpgradeException {
    Statement stmt = null;
    String sqltext = null;
    try {
      // The names are put into DDL text, so only plain identifiers are accepted
      if (m_schemaName == null || !m_schemaName.matches(IDENTIFIER_PATTERN)
          || m_editionName == null || !m_editionName.matches(IDENTIFIER_PATTERN)) {
        // This is thrown as SQLException so the single catch below reports it like a failed
        // statement, as an UpgradeException naming the schema. Both names must match
        // IDENTIFIER_PATTERN: "APP_OWNER" and "V2$X" pass, while "1ABC", "A-B" or a quoted name
        // fail. A null edition name also fails here.
        throw new SQLException("Invalid identifier");
      }
      // All three statements run on the DBA connection, not the schema connection. Each is logged
      // before it runs, so the log shows the statement that failed.
      stmt = m_dbaConnection.createStatement();
      sqltext = "ALTER USER " + m_schemaName + " ENABLE EDITIONS";
      m_logger.log(ODLLevel.NOTIFICATION, sqltext);
      stmt.execute(sqltext);
      sqltext = "GRANT USE ON EDITION "  + m_editionName + " TO " + m_schemaName; // NOI18N
      m_logger.log(ODLLevel.NOTIFICATION, sqltext);
      stmt.execute(sqltext);
      sqltext = "GRANT CREATE VIEW TO "  + m_schemaName; // NOI18N
      m_logger.log(ODLLevel.NOTIFICATION, sqltext);
      stmt.execute(sqltext);
    } catch (SQLException e) {
      String msg = getTranslated("ERROR_EDITIONS_ENABLE", new String[] {m_schemaName});
      m_logger.log(ODLLevel.ERROR, msg);
      throw new UpgradeException(msg, e);
    } finally {
      try { if (stmt != null) { stmt.close(); } }
      catch (SQLException ex) { m_logger.log(ODLLevel.WARNING, "", ex); }
    }
  }

  /**
   * Compare two dotted version strings numerically, part by part; missing parts count as 0.
   * @param a first version
   * @param b second version
   * @return negative, zero or positive as a is lower, equal or higher than b
   */
  private static int compareVersion(final String a, final String b) {
    String[] x = a.trim().split("\\.");
    String[] y = b.trim().split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      String s = (i < x.length) ? x[i].trim().replaceAll("\\D.*", "") : "";
      String t = (i < y.length) ? y[i].trim().replaceAll("\\D.*", "") : "";
      long p = (s.length() == 0) ? 0 : Long.parseLong(s);
      long q = (t.length() == 0) ? 0 : Long.parseLong(t);
      if (p != q) {
        return (p < q) ? -1 : 1;
      }
    }
    return 0;
  }
} // PlanSchema
