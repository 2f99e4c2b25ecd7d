/*
 * Holds the MRUA message texts as key/value rows, which ListResourceBundle serves through
 * getContents, and gives the framework logger each message's identifier through getMessageId.
 * MRUA's report and createPluginStatusList look keys up here, and report fills the {n}
 * placeholders with MessageFormat. The order of a text's placeholders must therefore match the
 * argument arrays those calls pass.
 */
package oracle.ias.mrua;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * Resource bundle of the multiple-repository upgrade (MRUA) messages. Rows follow the framework bundles: a base key holds the
 * text, and the siblings KEY-ID, KEY-CAUSE, KEY-ACTION and KEY-TYPE hold the message identifier,
 * cause, action and severity.
 */
public class MRUAResourceBundle extends ListResourceBundle implements MessageIdResourceBundle
{
  /**
   * Returns the message ID stored under key + "-ID"; a key without one makes getString throw
   * MissingResourceException.
   */
  public String getMessageId(String key)
  {
    // For example, MRUA_NO_ENTRY reads the row MRUA_NO_ENTRY-ID. MRUA_EXAMINE_COMPONENT,
    // MRUA_ALREADY_UPGRADED, MRUA_COMPONENT_UPGRADED, MRUA_REPOSITORY_DB and the COMPONENT_NAME_
    // keys have no ID row.
    return getString(key + "-ID");
  }

  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance shares the same rows.
    return contents;
  }

  /**
   * Each COMPONENT_NAME_ key ends with a short name that createPluginStatusList may list (OID,
   * PORTAL, DISCOVERER, B2B, BAM, OIM, BIPLATFORM, ODI, OAAM, RTD, UCM, URM). A component added
   * there without a row here makes that method throw MissingResourceException. Message texts pass
   * through MessageFormat, so an apostrophe in a text would be dropped and the quoted part left
   * unfilled. For example, MRUA_NO_ENTRY with { "ODI", "DEV_ODI" } prints "Schema ODI has no entry
   * owned by DEV_ODI in the schema version registry". Each error key has four siblings, and its
   * -TYPE row gives the severity.
   */
  static final Object[][] contents = {
    {"COMPONENT_NAME_OID", "Directory schema (OID)"},
    {"COMPONENT_NAME_PORTAL", "Portal schema (PORTAL)"},
    {"COMPONENT_NAME_DISCOVERER", "Discoverer schema (DISCOVERER)"},
    {"COMPONENT_NAME_B2B", "B2B schema (B2B)"},
    {"COMPONENT_NAME_BAM", "Business activity monitoring schema (BAM)"},
    {"COMPONENT_NAME_OIM", "Identity manager schema (OIM)"},
    {"COMPONENT_NAME_BIPLATFORM", "BI platform schema (BIPLATFORM)"},
    {"COMPONENT_NAME_ODI", "Data integrator schema (ODI)"},
    {"COMPONENT_NAME_OAAM", "Adaptive access manager schema (OAAM)"},
    {"COMPONENT_NAME_RTD", "Real-time decisions schema (RTD)"},
    {"COMPONENT_NAME_UCM", "Content management schema (UCM)"},
    {"COMPONENT_NAME_URM", "Records management schema (URM)"},
    {"MRUA_EXAMINE_COMPONENT", "Examined schema {0} owned by {1}: version {2}, status {3}, upgraded {4}"},
    {"MRUA_ALREADY_UPGRADED", "Schema {0} owned by {1} has already been upgraded"},
    {"MRUA_COMPONENT_UPGRADED", "Schema {0} owned by {1} upgraded to version {2}"},
    {"MRUA_REPOSITORY_DB", "Using the repository database {0}"},
    {"MRUA_INVALID_COMPONENT", "Schema {0} owned by {1} has status {2}, not VALID"},
    {"MRUA_INVALID_COMPONENT-ID", "UPGAST-03001"},
    {"MRUA_INVALID_COMPONENT-CAUSE", "The schema version registry does not show the schema as valid, so it cannot be upgraded."},
    {"MRUA_INVALID_COMPONENT-ACTION", "Make the schema valid, then run the upgrade again."},
    {"MRUA_INVALID_COMPONENT-TYPE", "ERROR"},
    {"MRUA_REGISTRY_ERROR", "Schema {0} could not be read from or updated in the schema version registry: {1}"},
    {"MRUA_REGISTRY_ERROR-ID", "UPGAST-03002"},
    {"MRUA_REGISTRY_ERROR-CAUSE", "The schema version registry has no entry for the schema in its namespace, or the registry could not be accessed."},
    {"MRUA_REGISTRY_ERROR-ACTION", "Check that the schema is registered and that the database user can read and update the registry."},
    {"MRUA_REGISTRY_ERROR-TYPE", "ERROR"},
    {"MRUA_CONNECT_FAILED", "Could not connect to the database holding the schema version registry: {0}"},
    {"MRUA_CONNECT_FAILED-ID", "UPGAST-03003"},
    {"MRUA_CONNECT_FAILED-CAUSE", "The connect string or the credentials given for the database are not valid, or the database is down."},
    {"MRUA_CONNECT_FAILED-ACTION", "Check the database connect string, user name and password, and that the database is up."},
    {"MRUA_CONNECT_FAILED-TYPE", "ERROR"},
    {"MRUA_NO_REPOSITORY_DB", "No repository database is registered in the directory on {0}"},
    {"MRUA_NO_REPOSITORY_DB-ID", "UPGAST-03004"},
    {"MRUA_NO_REPOSITORY_DB-CAUSE", "The directory holds no database registration."},
    {"MRUA_NO_REPOSITORY_DB-ACTION", "Register the repository database in the directory, or give the directory that holds it."},
    {"MRUA_NO_REPOSITORY_DB-TYPE", "ERROR"},
    {"MRUA_POSTGRES_DRIVER_MISSING", "The PostgreSQL JDBC driver was not found; put its jar file in {0}"},
    {"MRUA_POSTGRES_DRIVER_MISSING-ID", "UPGAST-03005"},
    {"MRUA_POSTGRES_DRIVER_MISSING-CAUSE", "The PostgreSQL JDBC driver was not found on the class path."},
    {"MRUA_POSTGRES_DRIVER_MISSING-ACTION", "Copy the PostgreSQL JDBC driver jar file into the directory named and run again."},
    {"MRUA_POSTGRES_DRIVER_MISSING-TYPE", "ERROR"},
    {"MRUA_NO_ENTRY", "Schema {0} has no entry owned by {1} in the schema version registry"},
    {"MRUA_NO_ENTRY-ID", "UPGAST-03006"},
    {"MRUA_NO_ENTRY-CAUSE", "The user named for the schema owns no entry of that component in the schema version registry."},
    {"MRUA_NO_ENTRY-ACTION", "Name the user that owns the schema, then run the upgrade again."},
    {"MRUA_NO_ENTRY-TYPE", "ERROR"},
    {"MRUA_LOGON_FAILED", "Could not log on to the database as {0}: {1}"},
    {"MRUA_LOGON_FAILED-ID", "UPGAST-03007"},
    {"MRUA_LOGON_FAILED-CAUSE", "The connect string, the user name or the password is not valid, or the database is down."},
    {"MRUA_LOGON_FAILED-ACTION", "Check the database connect string, user name and password, and that the database is up."},
    {"MRUA_LOGON_FAILED-TYPE", "ERROR"},
    {"MRUA_NO_SCHEMA", "No schema {0} was found in the database that {1} logged on to"},
    {"MRUA_NO_SCHEMA-ID", "UPGAST-03008"},
    {"MRUA_NO_SCHEMA-CAUSE", "The source schema named is not in the source database."},
    {"MRUA_NO_SCHEMA-ACTION", "Name a schema of the source database, then run the upgrade again."},
    {"MRUA_NO_SCHEMA-TYPE", "ERROR"},
  };
}
