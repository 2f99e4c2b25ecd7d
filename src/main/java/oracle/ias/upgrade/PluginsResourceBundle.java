/*
 * Supplies the English message catalogue that the upgrade plug-ins use for log and error text, as
 * one table of key and text pairs. Each error has a base key that holds its message pattern.
 * Sibling keys formed by adding "-ID", "-CAUSE", "-ACTION" and sometimes "-TYPE" hold its message
 * code, explanation, remedy and severity. The standard ListResourceBundle machinery answers
 * lookups from that table, and getMessageId reaches the "-ID" sibling of a base key. Code that has
 * no bundle instance can call getResBundle, which loads the bundle for the default locale once and
 * keeps it in a static field for later calls.
 */
package oracle.ias.upgrade;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * Serves every key from the static contents table through the ListResourceBundle lookup path, so
 * getString, getObject and getKeys need no code of their own here. It also implements the logging
 * interface's getMessageId, which turns a base message key into its message code by way of the
 * "-ID" naming convention. The class keeps no state per instance; the only mutable state is the
 * static cache behind getResBundle. Adding a message means adding rows to contents, because
 * nothing else in the class lists keys.
 */
public class PluginsResourceBundle extends ListResourceBundle implements MessageIdResourceBundle
{
  

  /**
   * Holds the bundle last returned by getResBundle. It starts null and stays null until a load
   * succeeds. After that it is returned as is, so the locale used by the first successful load
   * stays in effect for the life of the class even if the default locale changes later. A failed
   * load writes null back, so the next call tries again. The field is package-private and static,
   * so code in the same package could also replace or clear it.
   */
  static ResourceBundle ms_rbBundle = null;

  /**
   * Public no-argument constructor. ResourceBundle.getBundle creates bundle classes by reflection
   * through such a constructor, so removing it or making it non-public would stop getResBundle, or
   * any other getBundle call on this base name, from producing an instance. It does no work
   * itself, because ListResourceBundle reads the table lazily on the first lookup.
   */
  public PluginsResourceBundle()
  {
  }

  /**
   * Finds the message code for a base message key by appending "-ID" and looking that up in the
   * same bundle. For example, "BACKUP_EXCEPTION" becomes "BACKUP_EXCEPTION-ID", which gives
   * "UPGCMP-01101". A key that has text but no "-ID" row, such as "MODPLSQL" or
   * "WX_MIGRATE_CACHE", has no code, and the lookup fails with MissingResourceException instead of
   * returning null. Passing a key that already ends in "-ID" produces a "-ID-ID" key, which the
   * table does not contain.
   */
  public String getMessageId(String key)
  {
    // Java string concatenation turns a null key into "null-ID", so a null argument does not fail
    // here. It fails at the lookup below as a missing key. Only this exact suffix is used; the
    // "-CAUSE", "-ACTION" and "-TYPE" rows are reached by callers building their own keys.
    String msgIdKey = key + "-ID";
    // getString looks up through the map that ListResourceBundle builds from contents, then
    // through any parent bundle, and casts the value to String. Every value in the table is a
    // String, so the cast holds for each row. A key found nowhere ends in
    // MissingResourceException.
    return getString(msgIdKey);
  }

  /**
   * The single hook that ListResourceBundle needs. It supplies the table of key and value pairs
   * from which the superclass builds its lookup map on first use. The superclass reads this table
   * once, rather than on every getString call, so the rows are scanned one time per bundle
   * instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. The superclass copies the pairs
    // into its own map when it loads, so a later change to the array would not reach a bundle that
    // has already loaded.
    return contents;
  }

  /**
   * Each inner array is one row: a String key followed by its String value. ListResourceBundle
   * rejects a null key or value with NullPointerException when it loads, so every row needs both.
   * Rows such as {"DIPUA_INVALID_OIDVERSION-ID", "UPGCMP-01501",} end in a trailing comma, which
   * Java array initializers allow, so they still have two elements. When a key appears more than
   * once, as "BIP_ERROR_NOT_A_DIRECTORY" and "OIM_ERROR_FILECOPY" do, the later row overwrites the
   * earlier one in the lookup map. The "OIM_ERROR_FILECOPY" lookup therefore yields "Error while
   * copying the {0} to {1}" with code "UPGCMP-2924". The {0} and {1} markers are returned as
   * written, and nothing in this class fills them in. "-TYPE" values come from INCIDENT_ERROR,
   * ERROR, WARNING and NOTIFICATION, and many groups omit that row.
   */
  static final Object[][] contents = {
//  <key>, <msg text>
  {"UNEXPECTED_EXCEPTION", "unexpected upgrade exception"},
  {"UNEXPECTED_EXCEPTION-ID", "UPGCMP-01001"},
  {"UNEXPECTED_EXCEPTION-CAUSE", "An unexpected error occurred while a component was being examined or upgraded."},
  {"UNEXPECTED_EXCEPTION-ACTION", "Check the log file for more details and contact Oracle Support Services, if needed."},
  {"UNEXPECTED_EXCEPTION-TYPE", "INCIDENT_ERROR"},
  
  {"UPGRADING_MODPLSQL", "Upgrading mod_plsql"},
  {"MODPLSQL", "mod_plsql"},
  {"LOG_UPGRADE_PROGRESS",  "Step {0} of {1} upgrade completed. Finished upgrading {2}"},

  {"BACKUP_EXCEPTION", "exception while backing up file {0}"},
  {"BACKUP_EXCEPTION-ID", "UPGCMP-01101"},
  {"BACKUP_EXCEPTION-CAUSE", "Errors occurred backing up the specified configuration file during mod_plsql upgrade."},
  {"BACKUP_EXCEPTION-ACTION", "See the secondary error message for more details."},

  {"MODPLSQL_EXCEPTION", "exception while upgrading mod_plsql"},
  {"MODPLSQL_EXCEPTION-ID", "UPGCMP-01102"},
  {"MODPLSQL_EXCEPTION-CAUSE", "Errors occurred while upgrading one of the mod_plsql configuration files."},
  {"MODPLSQL_EXCEPTION-ACTION", "See the secondary error message for more details."},

  {"REPLACE_OH_EXCEPTION", "exception while replacing source Oracle home references in: {0}"},
  {"REPLACE_OH_EXCEPTION-ID", "UPGCMP-01103"},
  {"REPLACE_OH_EXCEPTION-CAUSE", "Errors occurred while replacing the Oracle home references in the specified configuration file."},
  {"REPLACE_OH_EXCEPTION-ACTION", "See the secondary error message for more details."},

  {"COPY_FILE_EXCEPTION", "exception while copying file {0} to {1}"},
  {"COPY_FILE_EXCEPTION-ID", "UPGCMP-01104"},
  {"COPY_FILE_EXCEPTION-CAUSE", "Errors occurred copying the specified configuration file."},
  {"COPY_FILE_EXCEPTION-ACTION", "See the secondary error message for more details."},

  {"MAS_FILE_NOT_EXIST", "File {0} does not exist in the target instance."},
  {"MAS_FILE_NOT_EXIST-ID", "UPGCMP-01105"},
  {"MAS_FILE_NOT_EXIST-CAUSE", "The specified configuration file for the destination instance was not found."},
  {"MAS_FILE_NOT_EXIST-ACTION", "See the secondary error message for more details."},

  {"REMOVE_OBSL_CONFIG", "failure to remove obsolete configuration properties from {0}"},
  {"REMOVE_OBSL_CONFIG-ID", "UPGCMP-01106"},
  {"REMOVE_OBSL_CONFIG-CAUSE", "Errors occurred removing obsolete properties from the specified configuration file."},
  {"REMOVE_OBSL_CONFIG-ACTION", "See the secondary error message for more details."},

  {"WEBCACHE", "Oracle Web Cache"},
  {"PPE", "PPE"},
  {"DATA_SOURCES", "DATA_SOURCES"},
  {"DATA_SOURCES_UPGRADE", "Upgrading data sources."},

  {"PORTAL_EXCEPTION", "exception during the upgrade of Oracle Portal"},
  {"PORTAL_EXCEPTION-ID", "UPGCMP-01201"},
  {"PORTAL_EXCEPTION-CAUSE", "Oracle Portal upgrade failed while upgrading one of the Oracle Portal configuration files."},
  {"PORTAL_EXCEPTION-ACTION", "See the secondary error message for more details."},


  {"PORTAL_MAS_FILE_NOT_EXIST", "File {0} does not exist in the destination Oracle instance."},
  {"PORTAL_MAS_FILE_NOT_EXIST-ID", "UPGCMP-01202"},
  {"PORTAL_MAS_FILE_NOT_EXIST-CAUSE", "The specified Oracle Portal configuration file  was not found in the destination Oracle instance."},
  {"PORTAL_MAS_FILE_NOT_EXIST-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure.  Ensure that the configuration file is present in the destination Oracle instance."},

  {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS", "Oracle Portal upgrade completed with errors."},
  {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS-ID", "UPGCMP-01203"},
  {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS-CAUSE", "Errors were encountered during the Oracle Portal component upgrade."},
  {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS-ACTION", "Check the OFM Upgrade Assistant log file for details."},

  {"PORTAL_REPLACE_LOGDIR_WARNING", "The default location {0} of the log directory has changed in file {1} of the source Oracle home." },
  {"PORTAL_REPLACE_LOGDIR_WARNING-ID", "UPGCMP-01204" },
  {"PORTAL_REPLACE_LOGDIR_WARNING-CAUSE", "The default location of log directory has changed in the given file in the source Oracle home." },  
  {"PORTAL_REPLACE_LOGDIR_WARNING-ACTION", "Check the value of log directory in the destination instance for the given file. Change it to point to the correct location if required." },
  {"PORTAL_REPLACE_LOGDIR_WARNING-TYPE", "WARNING" },

  {"JPDK","JPDK"},
  {"JPDK_UPGRADE","Upgrading Oracle JPDK applications"},
  {"JPDK_UPG_FILE_COPY_FAILURE", "unable to copy file: {0}"},
  {"JPDK_UPG_FILE_COPY_FAILURE-ID", "UPGCMP-01231"},
  {"JPDK_UPG_FILE_COPY_FAILURE-CAUSE", "The Oracle JPDK upgrade failed to copy the specified configuration file."},
  {"JPDK_UPG_FILE_COPY_FAILURE-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure."},

  {"JPDK_UPG_DIR_CREATION_FAILURE", "unable to create the directory: {0}"},
  {"JPDK_UPG_DIR_CREATION_FAILURE-ID", "UPGCMP-01232"},
  {"JPDK_UPG_DIR_CREATION_FAILURE-CAUSE", "The Oracle JPDK upgrade failed to create the specified directory."},
  {"JPDK_UPG_DIR_CREATION_FAILURE-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure."},

  {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE", "unable to upgrade the <preferenceStore> tag from providers.xml file: {0}"},
  {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE-ID", "UPGCMP-01233"},
  {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE-CAUSE", "The Oracle JPDK upgrade failed to migrate some of the provider configurations from the specified configuration file."},
  {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure. Rerun the middle-tier upgrade after fixing the cause or migrate the configuration manually from the source Oracle home to the destination instance home."},

  {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE", "unable to upgrade Provider Group changes from source to destination iasProviders.xml file: {0}"},
  {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE-ID", "UPGCMP-01234"},
  {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE-CAUSE", "The Oracle JPDK upgrade failed to migrate the Provide Group changes from the specified configuration file."},
  {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure. Rerun the middle-tier upgrade after fixing the cause or migrate the configuration manually from the source Oracle home to the destination instance home."},

  {"JPDK_UPG_JNDI_MIGRATION_FAILURE", "unable to upgrade JNDI entries from source to destination orion-web.xml file: {0}"},
  {"JPDK_UPG_JNDI_MIGRATION_FAILURE-ID", "UPGCMP-01235"},
  {"JPDK_UPG_JNDI_MIGRATION_FAILURE-CAUSE", "The Oracle JPDK upgrade failed to migrate the JNDI entries from the specified configuration file."},
  {"JPDK_UPG_JNDI_MIGRATION_FAILURE-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure. Rerun the middle-tier upgrade after fixing the cause or migrate the configuration manually from the source Oracle home to the destination instance home."},

  {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER", "unable to upgrade the Provider UI Security Settings Registry file: {0}"},
  {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER-ID", "UPGCMP-01236"},
  {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER-CAUSE", "The Oracle JPDK upgrade failed to migrate the specified Provider UI Security registry file."},
  {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure. Rerun the middle-tier upgrade after fixing the cause or migrate the configuration manually from the source Oracle home to the destination instance home."},

  {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED", "Arguments passed for Oracle JPDK upgrade are illegal."},
  {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED-ID", "UPGCMP-01237"},
  {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED-CAUSE", "The arguments passed to the Oracle JPDK upgrade were incorrect."},
  {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure and rerun the middle-tier upgrade after fixing the cause of the error."},

  {"JPDK_UPG_NAMESPACE_NOT_FOUND", "No Namespace URI is present for the file {0}."},
  {"JPDK_UPG_NAMESPACE_NOT_FOUND-ID", "UPGCMP-01238"},
  {"JPDK_UPG_NAMESPACE_NOT_FOUND-CAUSE", "The Namespace URI is missing in the specified configuration file."},
  {"JPDK_UPG_NAMESPACE_NOT_FOUND-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure and rerun the middle-tier upgrade after fixing the cause of the error."},

  {"JPDK_UPG_CACHEXML_CREATION_FAILURE", "unable to create cache.xml at {0}"},
  {"JPDK_UPG_CACHEXML_CREATION_FAILURE-ID", "UPGCMP-01239"},
  {"JPDK_UPG_CACHEXML_CREATION_FAILURE-CAUSE", "The Oracle JPDK upgrade failed to create the cache.xml file at the specified location in the destination instance home."},
  {"JPDK_UPG_CACHEXML_CREATION_FAILURE-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure and rerun the middle-tier upgrade after fixing the cause of the error."},

  {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE", "failure creating invalidation entries for cache.xml"},
  {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE-ID", "UPGCMP-01240"},
  {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE-CAUSE", "The Oracle JPDK upgrade failed to create the invalidation entries in the specified configuration file."},
  {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure and rerun the middle-tier upgrade after fixing the cause of the error."},

  {"JPDK_UPG_FILE_OBFUSCATION_FAILURE", "failure while trying to obfuscate an authorization attribute in {0}"},
  {"JPDK_UPG_FILE_OBFUSCATION_FAILURE-ID", "UPGCMP-01241"},
  {"JPDK_UPG_FILE_OBFUSCATION_FAILURE-CAUSE", "The Oracle JPDK upgrade failed to obfuscate the authorization attributes in the specified configuration file."},
  {"JPDK_UPG_FILE_OBFUSCATION_FAILURE-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure and rerun the middle-tier upgrade after fixing the cause of the error."},

  {"JPDK_EXCEPTION", "exception during Oracle JPDK upgrade"},
  {"JPDK_EXCEPTION-ID", "UPGCMP-01242"},
  {"JPDK_EXCEPTION-CAUSE", "The Oracle JPDK upgrade failed while upgrading one of the configuration files."},
  {"JPDK_EXCEPTION-ACTION", "See the secondary error message in the OFM Upgrade Assistant log file for the cause of the failure."},


  {"TOOLS_UPGRADE", "Upgrading TOOLS applications"},

  {"TOOLS_UPG_OP_PROXY_MIG_FAILURE", "OmniPortlet is unable to upgrade proxy settings."},
  {"TOOLS_UPG_OP_PROXY_MIG_FAILURE-ID", "UPGCMP-01271"},
  {"TOOLS_UPG_OP_PROXY_MIG_FAILURE-CAUSE", "The OmniPortlet upgrade failed to upgrade proxy settings."},
  {"TOOLS_UPG_OP_PROXY_MIG_FAILURE-ACTION", "Check the write permissions of provider.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_OP_CUST_MIG_FAILURE", "OmniPortlet is unable to upgrade customizations."},
  {"TOOLS_UPG_OP_CUST_MIG_FAILURE-ID", "UPGCMP-01272"},
  {"TOOLS_UPG_OP_CUST_MIG_FAILURE-CAUSE", "The OmniPortlet upgrade failed to copy the portlet customizations from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_OP_CUST_MIG_FAILURE-ACTION", "Check the write permissions of the customization directory in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE", "OmniPortlet is unable to upgrade Locale Personalization Level." },
  {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE-ID", "UPGCMP-01273" },
  {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE-CAUSE", "The OmniPortlet upgrade failed to copy the Locale Personalization Level from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE-ACTION", "Check the write permissions of provider.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE", "OmniPortlet is unable to upgrade the encodeHtmlField setting."},
  {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE-ID", "UPGCMP-01275"},
  {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE-CAUSE", "The OmniPortlet upgrade failed to copy the encodeHtmlField setting from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE-ACTION", "Check the write permissions of provider.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE", "OmniPortlet is unable to upgrade the exportConnectionInfo setting."},
  {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE-ID", "UPGCMP-01276"},
  {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE-CAUSE", "The OmniPortlet upgrade failed to copy the exportConnectionInfo setting from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE-ACTION", "Check the write permissions of provider.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE", "OmniPortlet is unable to upgrade Security Repository settings."},
  {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE-ID", "UPGCMP-01277"},
  {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE-CAUSE", "The OmniPortlet upgrade failed to copy the Security Repository settings from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE-ACTION", "Check the write permissions of provider.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE", "OmniPortlet is unable to upgrade Preference Store settings."},
  {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE-ID", "UPGCMP-01278"},
  {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE-CAUSE", "The OmniPortlet upgrade failed to copy the Preference Store settings from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE-ACTION", "Check the write permissions of provider.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE", "Web Clipping is unable to upgrade Trusted Certificate Location."},
  {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE-ID", "UPGCMP-01279"},
  {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE-CAUSE", "The Web Clipping upgrade failed to copy the Trusted Certificate Location from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE-ACTION", "Check the write permissions of provider.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE", "Web Clipping is unable to upgrade Proxy settings."},
  {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE-ID", "UPGCMP-01280"},
  {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE-CAUSE", "The Web Clipping upgrade failed to copy the Proxy settings from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE-ACTION", "Check the write permissions of provider.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE", "Web Clipping is unable to upgrade translated URL-service providers."},
  {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE-ID", "UPGCMP-01281"},
  {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE-CAUSE", "The Web Clipping upgrade failed to copy the URL-service provider definition files from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE-ACTION", "Check the OFM Upgrade Assistant log file for details."},

  {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE", "Web Clipping is unable to upgrade Oracle Web Cache settings."},
  {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE-ID", "UPGCMP-01282"},
  {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE-CAUSE", "The Web Clipping upgrade failed to copy the Oracle Web Cache settings from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE-ACTION", "Check the write permissions of $ORACLE_HOME/portal/conf/cache.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE", "Web Clipping is unable to upgrade Security Repository settings."},
  {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE-ID", "UPGCMP-01284"},
  {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE-CAUSE", "The Web Clipping upgrade failed to copy the Security Repository settings from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE-ACTION", "Check the write permissions of provider.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE", "Web Clipping is unable to upgrade the database respository schema."},
  {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE-ID", "UPGCMP-01285"},
  {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE-CAUSE", "The Web Clipping upgrade failed to upgrade the database respository schema to the new version."},
  {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE-ACTION", "Ensure that the given database repository URL is correct.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE", "OmniPortlet is unable to upgrade the useThinGraph setting."},
  {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE-ID", "UPGCMP-01286"},
  {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE-CAUSE", "The OmniPortlet upgrade failed to copy the useThinGraph setting from the source Oracle home to the destination instance."},
  {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE-ACTION", "Check the write permissions of provider.xml in the destination instance.  Check the OFM Upgrade Assistant log file for other possible causes."},

  {"TOOLS_EXCEPTION_DEST_INSTALL_ERR","Tools is not installed properly in the destination instance."},
  {"TOOLS_EXCEPTION", "exception during Oracle Portal tools upgrade"},
  {"TOOLS_EXCEPTION-ID", "UPGCMP-01287"},
  {"TOOLS_EXCEPTION-CAUSE", "Errors were encountered while running the Oracle Portal tools upgrade."},
  {"TOOLS_EXCEPTION-ACTION", "Check the OFM Upgrade Assistant log file for details."},


 {"REPLACE_STRING","Replacing all the references to string {0} in {1} file with {2}."},

 {"CREATE_REWRITE_RULE","Create rewrite rules"},
 {"MIGRATE_PARAM_WEB_XML","Migrate init-param from source to destination web.xml file."},
 {"CREATING_REWRITE_RULE","Creating rewrite rule for {0} DAD."},
 {"UNKNOWN_PARAM","Unknown init parameter {0} in source web.xml file."},

 {"UPDATE_SSL_CONF","Update FPA rewrite rules in ssl.conf file."},
 {"UPDATING_SSL_CONF","Remove rewrite rules for Oracle Portal adapter and add RewriteEngine on/RewriteOptions inherit directives in ssl.conf if they don't exist already" },

 {"PORTAL_NOT_CONFIGURED", "Oracle Portal is not configured in the source Oracle home."},

 {"MSG_PRODUCTION", "This init parameter is not recommended to be used in a production environment. This is a warning given to the customer to make sure they are well aware of what this parameter does."},
 {"MSG_CHECK", "Please check the value set for this parameter and make sure it is within limits as described in the Portal Config Guide."},
 {"MSG_REQUIREMENT","The value for this init parameter needs to be a specific value for this release. Therefore, this init parameter was not carried over from the previous version. "},
 {"MSG_DEPRECATE", "This init parameter has been deprecated. Therefore, the value for this parameter is not migrated."},
 {"MSG_NOT_PUBLICIZED", "This init parameter is not a parameter the customer should be setting. This is used by support or development for various purposes."},
 {"MSG_UNKOWN_APP", "Migration logic not defined for the application [ {0} ] "},
 {"CURRENT_PARAM", ">>> Working on {0} init-param [{1}] " },
 {"PARAM_MIGRATED", ">>> {0} Migrated "},
 {"PARAM_NOT_MIGRATED", ">>> {0} not migrated "},
 {"MERGE_HTTPSPORTS", "Merge httpsports values in source event and page servlets." },  
 {"PRESERVE_HTTPSPORTS", "Preserve httpsport value for source event servlet." },
 {"MIGRATE_HTTPSPORTS", "Migrate httpsports from source event servlet to destination appconfig.xml" },
 {"IMPORT_INIT_PARAMS", "failure to import init-param {0} from source {1}"},
 {"IMPORT_INIT_PARAMS-ID", "UPGCMP-01288"},
 {"IMPORT_INIT_PARAMS-CAUSE", "Errors occurred importing initialization parameters from the specified configuration file." },
 {"IMPORT_INIT_PARAMS-ACTION", "See the secondary error message for more details." },

  {"NET_ERROR_PARSING", "error parsing file {0}"},
  {"NET_ERROR_PARSING-ID", "UPGCMP-01301"},
  {"NET_ERROR_PARSING-CAUSE", "An error occurred parsing the specified file."},
  {"NET_ERROR_PARSING-ACTION", "See the secondary error message for more details."},

  {"NET_ERROR_UPDATING", "error updating file {0}"},
  {"NET_ERROR_UPDATING-ID", "UPGCMP-01302"},
  {"NET_ERROR_UPDATING-CAUSE", "An error occurred updating the specified file."},
  {"NET_ERROR_UPDATING-ACTION", "See the secondary error message for more details."},

  {"NET_ADDED_PROPERTY", "Added \"{0}\" to {1}"},
  {"NET_REMOVED_PROPERTY", "Removed \"{0}\" from {1}" },
  {"NET_CHANGED_PROPERTY", "Changed \"{0}\" in {1}"},
  {"NET_OLD_NEW_VALUES", "  old value = {0}, new value = {1}" },

  {"NET_SQLNET_ORA_NOT_UPGRADED", "sqlnet.ora does not need upgrading" },
  {"NET_BACKUP_FAILED", "Backup files operation failed"},
  {"NET_APPENDED_FILE", "Appended {0} to {1}"},
  {"NET_RENAMED_FILE", "Renamed {0} to {1}"},
  {"NET_CONFIG_NOT_FOUND", "{0} not found in the destination Oracle instance"},

// DIP UA

  {"DIPUA_INVALID_OIDVERSION", "invalid Oracle Internet Directory version for upgrade"},
  {"DIPUA_INVALID_OIDVERSION-ID", "UPGCMP-01501",},
  {"DIPUA_INVALID_OIDVERSION-CAUSE", "Oracle Internet Directory is not at version 11.1 or later."},
  {"DIPUA_INVALID_OIDVERSION-ACTION", "Upgrade Oracle Internet Directory before upgrading Oracle Directory Integration Platform."},
  {"DIPUA_INVALID_OIDVERSION-TYPE", "ERROR"},

  {"DIPUA_ALREADY_UPGRADED", "Oracle Directory Integration Platform is already upgraded."},
  {"DIPUA_ALREADY_UPGRADED-ID", "UPGCMP-01502"},
  {"DIPUA_ALREADY_UPGRADED-TYPE", "NOTIFICATION"},

  {"DIPUA_INVALID_OID", "unable to connect to the Oracle Internet Directory server"},
  {"DIPUA_INVALID_OID-ID", "UPGCMP-01503",},
  {"DIPUA_INVALID_OID-CAUSE", "DIP upgrade needs to communicate with the Oracle Internet Directory server.  See detailed preceding message in log for why that was not possible."},
  {"DIPUA_INVALID_OID-ACTION", "Ensure that the Oracle Internet Directory server is running."},
  {"DIPUA_INVALID_OID-TYPE", "ERROR"},

  {"DIPUA_MISSING_MANDATORY_PARAMETER", "A Oracle Directory Integration Platform upgrade parameter is missing."},
  {"DIPUA_MISSING_MANDATORY_PARAMETER-ID", "UPGCMP-01504",},
  {"DIPUA_MISSING_MANDATORY_PARAMETER-CAUSE", "A required parameter was not available for Oracle Directory Integration Platform upgrade.  This is an internal failure of the OFM Upgrade Assistant."},
  {"DIPUA_MISSING_MANDATORY_PARAMETER-ACTION", "Contact Oracle Support Services."},
  {"DIPUA_MISSING_MANDATORY_PARAMETER-TYPE", "INCIDENT_ERROR"},

  {"DIPUA_FAILED_EXAMINE_PHASE", "Oracle Directory Integration Platform upgrade failed in the examine phase."},
  {"DIPUA_FAILED_EXAMINE_PHASE-ID", "UPGCMP-01505"},
  {"DIPUA_FAILED_EXAMINE_PHASE-CAUSE", "The upgrade of Oracle Directory Integration Platform failed while checking for a valid starting configuration."},
  {"DIPUA_FAILED_EXAMINE_PHASE-ACTION", "See the secondary messages for more details."},
  {"DIPUA_FAILED_EXAMINE_PHASE-TYPE", "ERROR"},

  {"DIPUA_UA_ERROR", "unexpected error"},
  {"DIPUA_UA_ERROR-ID", "UPGCMP-01506"},
  {"DIPUA_UA_ERROR-CAUSE", "An unexpected error occurred while upgrading Oracle Directory Integration Platform."},
  {"DIPUA_UA_ERROR-ACTION", "See the secondary messages for more details."},
  {"DIPUA_UA_ERROR-TYPE", "ERROR"},

  {"DIPUA_UNEXPECTED_ERROR", "unexpected error"},
  {"DIPUA_UNEXPECTED_ERROR-ID", "UPGCMP-01507"},
  {"DIPUA_UNEXPECTED_ERROR-CAUSE", "An unexpected error occurred."},
  {"DIPUA_UNEXPECTED_ERROR-ACTION", "See secondary message for more details."},
  {"DIPUA_UNEXPECTED_ERROR-TYPE", "ERROR"},

  {"DIPUA_SCHEMA_UPGRADE_ERROR", "error during Oracle Directory Integration Platform schema upgrade"},
  {"DIPUA_SCHEMA_UPGRADE_ERROR-ID", "UPGCMP-01508"},
  {"DIPUA_SCHEMA_UPGRADE_ERROR-CAUSE", "The schema files for the Oracle Directory Integration Platform component might be invalid or corrupt."},
  {"DIPUA_SCHEMA_UPGRADE_ERROR-ACTION", "Contact Oracle Support Services."},
  {"DIPUA_SCHEMA_UPGRADE_ERROR-TYPE", "INCIDENT_ERROR"},

  {"DIPUA_SUBSCRIBER_UPGRADE_ERROR", "error during subscriber upgrade"},
  {"DIPUA_SUBSCRIBER_UPGRADE_ERROR-ID", "UPGCMP-01509"},
  {"DIPUA_SUBSCRIBER_UPGRADE_ERROR-CAUSE", "Upgrading subscriber schema with invalid file or invalid file content."},
  {"DIPUA_SUBSCRIBER_UPGRADE_ERROR-ACTION", "The subscriber schema files are not valid.  Contact Oracle Support Services."},
  {"DIPUA_SUBSCRIBER_UPGRADE_ERROR-TYPE", "INCIDENT_ERROR"},

  {"DIPUA_INVALID_CONTEXT_OPERATION", "error during LDAP operation"},
  {"DIPUA_INVALID_CONTEXT_OPERATION-ID", "UPGCMP-01510"},
  {"DIPUA_INVALID_CONTEXT_OPERATION-CAUSE", "An error occurred while performing an LDAP operation on the Oracle Internet Directory server. See secondary message for more details."},
  {"DIPUA_INVALID_CONTEXT_OPERATION-ACTION", "Check that Oracle Internet Directory server is fully operational."},
  {"DIPUA_INVALID_CONTEXT_OPERATION-TYPE", "ERROR"},

  {"DIPUA_INVALID_FILE_READ", "error reading Oracle Directory Integration Platform profile information from file system"},
  {"DIPUA_INVALID_FILE_READ-ID", "UPGCMP-01511"},
  {"DIPUA_INVALID_FILE_READ-CAUSE", "A template profile could not be read from the OH/ldap/odi/conf directory."},
  {"DIPUA_INVALID_FILE_READ-ACTION", "Contact Oracle Support Services."},
  {"DIPUA_INVALID_FILE_READ-TYPE", "INCIDENT_ERROR"},

  {"DIPUA_INVALID_PROFILE_CREATION", "error creating profile"},
  {"DIPUA_INVALID_PROFILE_CREATION-ID", "UPGCMP-01512"},
  {"DIPUA_INVALID_PROFILE_CREATION-CAUSE", "There was an unexpected error while creating an Oracle Directory Integration Platform profile."},
  {"DIPUA_INVALID_PROFILE_CREATION-ACTION", "See secondary message for more details."},
  {"DIPUA_INVALID_PROFILE_CREATION-TYPE", "ERROR"},

  {"DIPUA_INVALID_PARAMETER", "invalid parameter for profile creation"},
  {"DIPUA_INVALID_PARAMETER-ID", "UPGCMP-01513"},
  {"DIPUA_INVALID_PARAMETER-CAUSE", "An incorrect parameter was used for template profile creation."},
  {"DIPUA_INVALID_PARAMETER-ACTION", "See secondary message for more details."},
  {"DIPUA_INVALID_PARAMETER-TYPE", "ERROR"},

  {"DIPUA_DBCONN_ERROR", "error connecting to database"},
  {"DIPUA_DBCONN_ERROR-ID", "UPGCMP-01514"},
  {"DIPUA_DBCONN_ERROR-CAUSE", "Oracle Directory Integration Platform upgrade was unable to connect to the database."},
  {"DIPUA_DBCONN_ERROR-ACTION", "Ensure that the database connect string, user name, and password are correct, and the database and listener are running."},
  {"DIPUA_DBCONN_ERROR-TYPE", "ERROR"},

  {"DIPUA_SQL_ERROR", "error reading Oracle Directory Integration Platform configuration information from the database"},
  {"DIPUA_SQL_ERROR-ID", "UPGCMP-01515"},
  {"DIPUA_SQL_ERROR-CAUSE", "Incorrect SQL was detected while reading Oracle Directory Integration Platform information.  This is a coding error within Upgrade."},
  {"DIPUA_SQL_ERROR-ACTION", "Contact Oracle Support Services."},
  {"DIPUA_SQL_ERROR-TYPE", "INCIDENT_ERROR"},

  {"DIPUA_CONTEXT_UPGRADE_ERROR", "error during rootcontext upgrade"},
  {"DIPUA_CONTEXT_UPGRADE_ERROR-ID", "UPGCMP-01516"},
  {"DIPUA_CONTEXT_UPGRADE_ERROR-CAUSE", "The Oracle Directory Integration Platform schema file had invalid file content."},
  {"DIPUA_CONTEXT_UPGRADE_ERROR-ACTION", "Contact Oracle Support Services."},
  {"DIPUA_CONTEXT_UPGRADE_ERROR-TYPE", "INCIDENT_ERROR"},

  {"DIPUA_IMPORT_SSL_WALLET_ERROR", "error importing SSL wallet"},
  {"DIPUA_IMPORT_SSL_WALLET_ERROR-ID", "UPGCMP-01517"},
  {"DIPUA_IMPORT_SSL_WALLET_ERROR-CAUSE", "Oracle Directory Integration Platform upgrade was unable to import the SSL wallet from the source Oracle home to the Oracle Directory Integration Platform application node."},
  {"DIPUA_IMPORT_SSL_WALLET_ERROR-ACTION", "See secondary message for more details."},
  {"DIPUA_IMPORT_SSL_WALLET_ERROR-TYPE", "ERROR"},

  {"DIPUA_FAILED_OID_CONNECT", "failure to connect to the Oracle Internet Directory server"},
  {"DIPUA_FAILED_OID_CONNECT-ID", "UPGCMP-01518"},
  {"DIPUA_FAILED_OID_CONNECT-CAUSE", "The upgrade was unable to connect to an Oracle Internet Directory server, as required."},
  {"DIPUA_FAILED_OID_CONNECT-ACTION", "Ensure that the Oracle Internet Directory server is up and running."},
  {"DIPUA_FAILED_OID_CONNECT-TYPE", "ERROR"},

  {"DIPUA_CSF_KEY_FAILURE", "error creating CSF key"},
  {"DIPUA_CSF_KEY_FAILURE-ID", "UPGCMP-01519"},
  {"DIPUA_CSF_KEY_FAILURE-CAUSE", "KEY creation for Oracle Directory Integration Platform encountered some error."},
  {"DIPUA_CSF_KEY_FAILURE-ACTION", "Contact Oracle Support Services."},
  {"DIPUA_CSF_KEY_FAILURE-TYPE", "INCIDENT_ERROR"},

  {"DIPUA_DS_CREATE_FAILURE", "error creating data source."},
  {"DIPUA_DS_CREATE_FAILURE-ID", "UPGCMP-01520"},
  {"DIPUA_DS_CREATE_FAILURE-CAUSE", "Failure in data source creation for Oracle Directory Integration Platform."},
  {"DIPUA_DS_CREATE_FAILURE-ACTION", "Contact Oracle Support Services."},
  {"DIPUA_DS_CREATE_FAILURE-TYPE", "INCIDENT_ERROR"},

// Oracle Web Cache UA
  {"WX_UNEXPECTED_EXCEPTION", "Unexpected exception occurred during Oracle Web Cache upgrade."},
  {"WX_UNEXPECTED_EXCEPTION-ID", "UPGCMP-01702"},
  {"WX_UNEXPECTED_EXCEPTION-CAUSE", "An unexpected exception occurred."},
  {"WX_UNEXPECTED_EXCEPTION-ACTION", "Check the log file for the cause of this problem."},

  {"WX_UNSUPPORTED_SRCVER", "The source Oracle Web Cache version {0} is not supported for upgrade."},
  {"WX_UNSUPPORTED_SRCVER-ID","UPGCMP-01703"},
  {"WX_UNSUPPORTED_SRCVER-CAUSE","The source Oracle Web Cache version is not supported for upgrade."},
  {"WX_UNSUPPORTED_SRCVER-ACTION","Upgrade the source Oracle Web Cache to a supported version first."},

  {"WX_UPGRADE_EXCEPTION", "Upgrade exception occurred during Oracle Web Cache upgrade on {0}."},
  {"WX_UPGRADE_EXCEPTION-ID", "UPGCMP-01704"},
  {"WX_UPGRADE_EXCEPTION-CAUSE", "An exception occurred when upgrading Oracle Web Cache configuration files."},
  {"WX_UPGRADE_EXCEPTION-ACTION", "Check the log file for more details."},

  {"WX_UNSUPPORTED_DESTVER", "The destination Oracle Web Cache version {0} is not supported by this Upgrade Assistant."},
  {"WX_UNSUPPORTED_DESTVER-ID","UPGCMP-01706"},
  {"WX_UNSUPPORTED_DESTVER-CAUSE","The destination Oracle Web Cache version is not supported for upgrade."},
  {"WX_UNSUPPORTED_DESTVER-ACTION","Run the Upgrade Assistant for the destination version."},

  {"WX_SRC_LOCAL_ERR", "The local CACHE element cannot be found in the source configuration file."},
  {"WX_SRC_LOCAL_ERR-ID", "UPGCMP-01721"},
  {"WX_SRC_LOCAL_ERR-CAUSE", "The configuration file of the source Oracle Web Cache does not contain the CACHE element for the source Web Cache component."},
  {"WX_SRC_LOCAL_ERR-ACTION", "Check the configuration file of the source Oracle Web Cache."},

  {"WX_DEST_LOCAL_ERR", "The local CACHE element cannot be found in the destination configuration file."},
  {"WX_DEST_LOCAL_ERR-ID", "UPGCMP-01722"},
  {"WX_DEST_LOCAL_ERR-CAUSE", "The pre-upgrade configuration file of the destination Oracle Web Cache does not contain a valid CACHE element for the destination Oracle Web Cache. "},
  {"WX_DEST_LOCAL_ERR-ACTION", "Check the destination Oracle Web Cache configuration file."},

  {"WX_URL_ERR", "Cannot create URL for {0}."},
  {"WX_URL_ERR-ID", "UPGCMP-01723"},
  {"WX_URL_ERR-CAUSE", "Exception occurred when creating configuration file URL object. The file name string is malformed and cannot be parsed."},
  {"WX_URL_ERR-ACTION", "Check configuration files, and contact Oracle Support Services if needed."},

  {"WX_SRC_CONFIG_ERR", "The source configuration file webcache.xml does not exist or is invalid."},
  {"WX_SRC_CONFIG_ERR-ID", "UPGCMP-01724"},
  {"WX_SRC_CONFIG_ERR-CAUSE", "The source configuration file webcache.xml does not exist or is invalid."},
  {"WX_SRC_CONFIG_ERR-ACTION", "Ensure that the source configuration file is valid and Oracle Web Cache 10g can start before running Upgrade Assistant."},

  {"WX_BACKUP_FAILURE", "Backing up configuration file failed."},
  {"WX_BACKUP_FAILURE-ID", "UPGCMP-01730"},
  {"WX_BACKUP_FAILURE-CAUSE", "Exception occurred when backing up destination configuration file."},
  {"WX_BACKUP_FAILURE-ACTION", "Check destination environment for the cause of this problem."},

  {"WX_PORT_FILE_ERR", "Cannot read port properties from OPMN or OHS property file."},
  {"WX_PORT_FILE_ERR-ID", "UPGCMP-01731"},
  {"WX_PORT_FILE_ERR-CAUSE", "The OPMN or OHS port properties file doesn't exist or is invalid."},
  {"WX_PORT_FILE_ERR-ACTION", "Check the log file for more details."},

  {"WX_AVAIL_PORT_FAILURE", "Cannot obtain a free port number for the listening port."},
  {"WX_AVAIL_PORT_FAILURE-ID", "UPGCMP-01732"},
  {"WX_AVAIL_PORT_FAILURE-CAUSE", "Cannot obtain a free TCP port number for port number conversion."},
  {"WX_AVAIL_PORT_FAILURE-ACTION", "Manually modify the port number in Oracle WebCache configuration file after upgrade."},

  {"WX_PORT_TEST_FAILURE", "Testing TCP port {0} failed: {1}"},
  {"WX_PORT_TEST_FAILURE-ID", "UPGCMP-01733"},
  {"WX_PORT_TEST_FAILURE-CAUSE", "Exception occurred when testing the port number."},
  {"WX_PORT_TEST_FAILURE-ACTION", "Check the log file for more details."},

  {"WX_ADMIN_PORT_FAILURE", "The destination administration port number {0} conflicts with one source listening port. Importing destination administration port failed."},
  {"WX_ADMIN_PORT_FAILURE-ID", "UPGCMP-01735"},
  {"WX_ADMIN_PORT_FAILURE-CAUSE", "The destination administration port number conflicts with one source non-admin listening port."},
  {"WX_ADMIN_PORT_FAILURE-ACTION", "Manually change the administration port number after upgrade."},

  {"WX_CRLPATH_INVALID", "The specified CRL path is not a directory. Migrating CRL files in {0} stopped. "},
  {"WX_CRLPATH_INVALID-ID", "UPGCMP-01736"},
  {"WX_CRLPATH_INVALID-CAUSE", "The CRL path specified in CRLPATH is not a directory."},
  {"WX_CRLPATH_INVALID-ACTION", "Check the CRL configuration in source configuration file."},

  {"WX_MIGRATE_CONFIG", "Migrating WebCache configurations."},
  {"WX_MIGRATE_CACHE", "Migrating CACHE elements."},
  {"WX_MIGRATE_OTHER_CACHE", "Migrating CACHE elements for peer components."},
  {"WX_MIGRATE_GENERAL", "Migrating GENERAL elements."},
  {"WX_CONVERT_NAMESPACE", "Converting namespaces in the WebCache configuration file."},
  {"WX_MIGRATE_FINISHED", "Finished migrating WebCache configurations."},
  {"WX_CONVERT_LISTEN_PORTS", "Updating listening port numbers."},
  {"WX_IMPORT_DEST_ADMIN", "Importing destination administration ports."},
  {"WX_UPDATE_HOSTS", "Updating origin server port numbers."},
  {"WX_UPDATE_SITES", "Updating site port numbers."},
  {"WX_UPDATE_VHMS", "Updating the port numbers in virtual host mappings."},
  {"WX_PRESERVE_DEST_USERID", "The userid ({0}) in 10g configuration is different from the destination userid. The destination userid ({1}) is preserved."},
  {"WX_PRESERVE_DEST_GROUPID", "The groupid ({0}) in 10g configuration is different from the destination groupid. The destination groupid ({1}) is preserved."},

  {"WX_MIGRATE_WALLET", "Migrating 10g wallet {0}."},
  {"WX_WALLET_MIGRATED", "The wallet {0} is migrated."},
  {"WX_WALLET_EXISTS", "The wallet {0} already exists in destination and will not be migrated again."},

  {"WX_MIGRATE_CRLPATH", "Migrating 10g CRL files in {0}."},
  {"WX_CRLPATH_MIGRATED", "The CRL files in {0} are migrated."},
  {"WX_CRLPATH_EXISTS", "The CRL files in {0} already exist in destination and will not be migrated again."},
  
  {"WX_MIGRATE_CRLFILE", "Migrating 10g CRL file {0}."},
  {"WX_CRLFILE_MIGRATED", "The CRL file {0} is migrated."},
  {"WX_CRLFILE_EXISTS", "The CRL file {0} already exists in destination and will not be migrated again."},

  {"WX_HOST_PORT_MAP_TEXT", "Web Cache upgrade was not able to map the host/site port numbers in the destination webcache.xml because the source is a standalone Web Cache. The source host/site port numbers were copied to the destination. Manually change the host/site port numbers in HOST, SITE, and VIRTUALHOSTMAP elements in the post-upgrade webcache.xml configuration file."},
  
  // ODI
  {"ODI_FOLDER_DOES_NOT_EXIST", "Folder {0} doesn't exist."},
  {"ODI_FILE_DID_NOT_COPY", "File {0} didn't copy."},
  {"ODI_FOLDER_DOES_NOT_EXIST_ERROR", "Folder {0} doesn't exist."},
  {"ODI_FOLDER_DOES_NOT_EXIST_ERROR-ID", "UPGCMP-01801"},
  {"ODI_FOLDER_DOES_NOT_EXIST_ERROR-CAUSE", "Standalone agent component is not installed"},
  {"ODI_FOLDER_DOES_NOT_EXIST_ERROR-ACTION", "Install standalone agent component."},
  {"ODI_FOLDER_DOES_NOT_EXIST_ERROR-TYPE", "INCIDENT_ERROR"},

// Oracle Reports Upgrade Assistant

  {"REPORTS_UPGRADE_ITEMS_FAILED", "failure creating Oracle Reports specific upgrade items"},
  {"REPORTS_UPGRADE_ITEMS_FAILED-ID", "UPGCMP-01901"},
  {"REPORTS_UPGRADE_ITEMS_FAILED-CAUSE", "The Oracle Reports upgrade failed to create Oracle Reports specific upgrade items."},
  {"REPORTS_UPGRADE_ITEMS_FAILED-ACTION", "Check the log file for more details."},

  {"REPORTS_CREATE_SERVER_COMPONENT_FAILED", "unable to create Oracle Reports server component {0}"},
  {"REPORTS_CREATE_SERVER_COMPONENT_FAILED-ID", "UPGCMP-01903"},
  {"REPORTS_CREATE_SERVER_COMPONENT_FAILED-CAUSE", "The creation of the specified Oracle Reports server component failed."},
  {"REPORTS_CREATE_SERVER_COMPONENT_FAILED-ACTION", "Check the log file for more details."},

  {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED", "unable to create Oracle Reports bridge component {0}"},
  {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED-ID", "UPGCMP-01904"},
  {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED-CAUSE", "The creation of the Oracle Reports bridge component failed."},
  {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED-ACTION", "Check the log file for more details."},

  {"REPORTS_UPGRADE_FILE_FAILED", "failure during upgrade of file {0}"},
  {"REPORTS_UPGRADE_FILE_FAILED-ID", "UPGCMP-01905"},
  {"REPORTS_UPGRADE_FILE_FAILED-CAUSE", "The Oracle Reports upgrade failed to upgrade the specified configuration file."},
  {"REPORTS_UPGRADE_FILE_FAILED-ACTION", "Check the log file for more details."},

  {"REPORTS_DEP_FILES_UPGRADE_FAILED", "unable to upgrade dependent components file {0}"},
  {"REPORTS_DEP_FILES_UPGRADE_FAILED-ID", "UPGCMP-01906"},
  {"REPORTS_DEP_FILES_UPGRADE_FAILED-CAUSE", "The Oracle Reports upgrade failed to upgrade a dependent component file."},
  {"REPORTS_DEP_FILES_UPGRADE_FAILED-ACTION", "Check the log file for more details."},

  {"REPORTS_ELEMENT_UPGRADE_FAILED", "unable to upgrade Oracle Reports element"},
  {"REPORTS_ELEMENT_UPGRADE_FAILED-ID", "UPGCMP-01907"},
  {"REPORTS_ELEMENT_UPGRADE_FAILED-CAUSE", "The Oracle Reports upgrade failed to upgrade an Oracle Reports element."},
  {"REPORTS_ELEMENT_UPGRADE_FAILED-ACTION", "Check the log file for more details."},

  {"REPORTS_GET_FRCOMMONNODE_FAILED", "exception getting FRCOMMON node; FRCOMMON node managed files will not be upgraded"},
  {"REPORTS_GET_FRCOMMONNODE_FAILED-ID", "UPGCMP-01908"},
  {"REPORTS_GET_FRCOMMONNODE_FAILED-CAUSE", "An exception has occurred getting the FRCOMMON node."},
  {"REPORTS_GET_FRCOMMONNODE_FAILED-ACTION", "Check the log file for more details."},

  {"REPORTS_PARSE_FILE_FAILED", "exception parsing file {0}"},
  {"REPORTS_PARSE_FILE_FAILED-ID", "UPGCMP-01909"},
  {"REPORTS_PARSE_FILE_FAILED-CAUSE", "An exception has occurred parsing a configuration file."},
  {"REPORTS_PARSE_FILE_FAILED-ACTION", "Check the log file for more details."},

  {"REPORTS_REGISTRY_UPGRADE_FAILED", "exception upgrading registry entries"},
  {"REPORTS_REGISTRY_UPGRADE_FAILED-ID", "UPGCMP-01910"},
  {"REPORTS_REGISTRY_UPGRADE_FAILED-CAUSE", "The Oracle Reports upgrade failed to upgrade registry entries."},
  {"REPORTS_REGISTRY_UPGRADE_FAILED-ACTION", "Check the log file for more details."},

   {"REPORTS_UPGRADE_ITEMS",  "Creating reports specific upgrade items"},
   {"REPORTS_GET_COMPONENT",  "Get component \"{0}\" "},
   {"REPORTS_CREATE_COMPONENT",  "Creating component \"{0}\""},
   {"REPORTS_UPGRADE_ITEMS_COMPLETE", "Creating reports specific upgrade items complete"},
   {"REPORTS_CREATE_SERVER_COMPONENT", "Creating \"{0}\" reports server component"},
   {"REPORTS_CREATE_BRIDGE_COMPONENT", "Creating \"{0}\" bridge component"},
   {"REPORTS_DEP_FILES_UPGRADE_START", "Started upgrading dependent component config files"},
   {"REPORTS_DEP_FILES_UPGRADE_COMPLETE", "Completed upgrading dependent component config files"},
   {"REPORTS_UPGRADE_ENV", "Upgrading environment variables"},
   {"REPORTS_DEP_FILES_UPGRADE_ITEMS_START", "Creating dependent component upgrade items"},
   {"REPORTS_DEP_FILES_UPGRADE_ITEMS_COMPLETE", "Creating dependent component upgrade items completed"},
   {"REPORTS_UPGRADE_BACKUP_FILES", "Taking backup of destination template files"},
   {"REPORTS_UPGRADE_COPY_FILES", "Copying files from source to destination"},

// Oracle Access Manager MIDTIER Upgrade Messages

   {"OAM_SOURCE_VERSION_INCORRECT", "unable to complete examination phase for Oracle Single Sign-On midtier upgrade for the given source Oracle home"},
   {"OAM_SOURCE_VERSION_INCORRECT-ID", "UPGCMP-02001"},
   {"OAM_SOURCE_VERSION_INCORRECT-CAUSE", "The source Oracle home did not have a supported product version. Supported source product version numbers start with either 10.1.2 or 10.1.4"},
   {"OAM_SOURCE_VERSION_INCORRECT-ACTION", "Verify that the source Oracle home slated for upgrade has a supported version number."},

   {"OAM_DESTN_VERSION_INCORRECT", "unable to complete the examination phase for Oracle Single Sign-On midtier upgrade to Oracle Access Manager for the given destination Oracle home"},
   {"OAM_DESTN_VERSION_INCORRECT-ID", "UPGCMP-02002"},
   {"OAM_DESTN_VERSION_INCORRECT-CAUSE", "The destination Oracle home was not at a supported version. Supported product version numbers start with 11.1."},
   {"OAM_DESTN_VERSION_INCORRECT-ACTION", "Select a destination Oracle home that is of a supported version for upgrade."},

   {"OAM_SOURCE_NON_EXISTING", "The source Oracle home policy.properties configuration file does not exist."},
   {"OAM_SOURCE_NON_EXISTING-ID", "UPGCMP-02003"},
   {"OAM_SOURCE_NON_EXISTING-CAUSE", "Either the source Oracle home is corrupted or a valid path was not provided."},
   {"OAM_SOURCE_NON_EXISTING-ACTION", "Restore a valid source Oracle home from backup or provide a valid path."},

   {"OAM_CANNOT_READ_SOURCE_CONFIG", "The source Oracle home policy.properties configuration file is not readable."},
   {"OAM_CANNOT_READ_SOURCE_CONFIG-ID", "UPGCMP-02004"},
   {"OAM_CANNOT_READ_SOURCE_CONFIG-CAUSE", "The source Oracle home is corrupted."},
   {"OAM_CANNOT_READ_SOURCE_CONFIG-ACTION", "Restore a valid source Oracle home from backup."},

   {"OAM_LOGGER_ERROR", "unable to get the Oracle Access Manager logger"},
   {"OAM_LOGGER_ERROR-ID", "UPGCMP-02005"},
   {"OAM_LOGGER_ERROR-CAUSE", "The Oracle Single Sign-On upgrade to Oracle Access Manager could not find an internal resource."},
   {"OAM_LOGGER_ERROR-ACTION", "Contact Oracle Support Services."},
   {"OAM_LOGGER_ERROR-TYPE", "INCIDENT_ERROR"},

   {"OAM_SOURCE_CONFIG_EXCEPTION", "unable to complete Oracle Single Sign-On upgrade examination phase"},
   {"OAM_SOURCE_CONFIG_EXCEPTION-ID", "UPGCMP-02006"},
   {"OAM_SOURCE_CONFIG_EXCEPTION-CAUSE", "Received an unexpected error while attempting to access the policy.properties configuration file in the source Oracle home."},
   {"OAM_SOURCE_CONFIG_EXCEPTION-ACTION", "Contact Oracle Support Services."},
   {"OAM_SOURCE_CONFIG_EXCEPTION-TYPE", "INCIDENT_ERROR"},

   {"OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER", "Could not connect to the Admin Domain MBean Server"},
   {"OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ID", "UPGCMP-02007"},
   {"OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-CAUSE", "The connection settings are incorrect or Admin Server is down"},
   {"OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ACTION", "Ensure that the Admin Domain MBean server is up and that the connection information is correct"},

   {"OAM_SRC_SCHEMA_VERSION_CORRUPT", "Source Oracle Single Sign-On Schema is Invalid"},
   {"OAM_SRC_SCHEMA_VERSION_CORRUPT-ID", "UPGCMP-02008"},
   {"OAM_SRC_SCHEMA_VERSION_CORRUPT-CAUSE", "The Database is corrupted."},
   {"OAM_SRC_SCHEMA_VERSION_CORRUPT-ACTION", "Contact Oracle Support Services."},

   {"OAM_NO_UPGRADE_MBEAN_FOUND", "Could not find any WLS OAM Upgrade MBean"},
   {"OAM_NO_UPGRADE_MBEAN_FOUND-ID", "UPGCMP-02009"},
   {"OAM_NO_UPGRADE_MBEAN_FOUND-CAUSE", "The MBean look-up failed."},
   {"OAM_NO_UPGRADE_MBEAN_FOUND-ACTION", "Ensure that the Admin Domain MBean server is up and OAM Upgrade Mbean is registered."},

   {"OAM_OSSO_CONF_OBFUSCATION_ERROR", "Error in osso.conf obfuscation"},
   {"OAM_OSSO_CONF_OBFUSCATION_ERROR-ID", "UPGCMP-02010"},
   {"OAM_OSSO_CONF_OBFUSCATION_ERROR-CAUSE", "osso.conf is not generated properly."},
   {"OAM_OSSO_CONF_OBFUSCATION_ERROR-ACTION", "Contact Oracle Support Services."},

   {"OAM_UPGRADE_SERVER_INFO_CHANGED", "The Oracle Access Manager Host or Port is different from Oracle Single Sign-On Host or Port respectively and hence new osso.conf files have been generated."},
   {"OAM_NEW_OSSO_CONF_FILE_INFO", "Replace the original osso.conf file with the newly generated osso.conf file and restart the Oracle Http Server"},
   {"OAM_NEW_OSSO_CONF_FILE_LOCATION", "The newly generated osso.conf is located at {0} and is of the format SiteID-SiteName_osso.conf."},
   {"OAM_UPGRADE_SERVER_INFO_RETAINED", "The Oracle Access Manager Host:Port is same as that of Oracle Single Sign-On Host:Port"},

   {"OAM_POST_MIGRATE_VERSION_INFO", "OSSO Version {0} has been successfully migrated to OAM Version {1}"},

   {"OAM_GENERIC_EXCEPTION_STRING", "The OAM Upgrade process has encountered an Exception. "},
   {"OAM_CHECK_POINT_SCHEMA_VERIFICATION", "OAM Check-Point 0 : Schema Validity : Verified. "},
   {"OAM_CHECK_POINT_SOURCE_VERIFICATION", "OAM Check-Point 1 : Source Version : Verified. "},
   {"OAM_CHECK_POINT_DESTINATION_VERIFICATION", "OAM Check-Point 2 : Destination Version : Verified. "},
   {"OAM_CHECK_POINT_FILE_VERIFICATION", "OAM Check-Point 3 : Policy.Properties File Exists and Readable : Verified. "},
   {"OAM_CHECK_POINT_EXT_APPS", "OAM Check-Point 4 : Proceed if external applications are present : Verified. "},

   {"OAM_EXT_APPS_PRESENT", "External applications have been configured with this OSSO server and user has chosen to not proceed if external applications are configured."},
   {"OAM_EXT_APPS_PRESENT_PROCEED", "External applications have been configured with this OSSO server and user has chosen to proceed if external applications are configured."},
   {"OAM_CANNOT_GET_EXT_APPS_COUNT", "Error while verifying if external applications have been configured. "},

   {"OAM_PARTNER_UPGRADE", "OSSO Partner Upgrade"},
   {"OAM_DB_MIGRATION", "Partners from OSSO DB migrated to OAM config."},

// Oracle DisCoverer Upgrade Assistant

   {"DISCO_SOURCE_FILE_MISSING", "source file {0} is not found"},
   {"DISCO_SOURCE_FILE_MISSING-ID", "UPGCMP-02101"},
   {"DISCO_SOURCE_FILE_MISSING-CAUSE", "The specified Discoverer configuration file was not found."},
   {"DISCO_SOURCE_FILE_MISSING-ACTION", "Ensure that the source Oracle home is correctly configured."},

   {"DISCO_DEST_FILE_MISSING", "destination file {0} is not found"},
   {"DISCO_DEST_FILE_MISSING-ID", "UPGCMP-02102"},
   {"DISCO_DEST_FILE_MISSING-CAUSE", "The specified Discoverer configuration file was not found."},
   {"DISCO_DEST_FILE_MISSING-ACTION", "Ensure that the destination Oracle instance is correctly configured."},

   {"DISCO_UNEXPECTED_SOURCE_VERSION", "Discoverer upgrade does not support upgrade from version {0}."},
   {"DISCO_UNEXPECTED_SOURCE_VERSION-ID", "UPGCMP-02103"},
   {"DISCO_UNEXPECTED_SOURCE_VERSION-CAUSE", "Discoverer upgrade does not support upgrade from the specified version."},
   {"DISCO_UNEXPECTED_SOURCE_VERSION-ACTION", "Ensure that the version of the source Discoverer installation is certified to work with the OFM Upgrade Assistant."},

   {"DISCO_UNEXPECTED_DEST_VERSION", "Discoverer upgrade does not support upgrade to version {0}."},
   {"DISCO_UNEXPECTED_DEST_VERSION-ID", "UPGCMP-02104"},
   {"DISCO_UNEXPECTED_DEST_VERSION-CAUSE", "Discoverer upgrade does not support upgrade to the specified version."},
   {"DISCO_UNEXPECTED_DEST_VERSION-ACTION", "Ensure that the version of the destination Discoverer installation is certified to work with the OFM Upgrade Assistant."},

   {"DISCO_CONFIG_DOC_MISSING", "Discoverer configuration file {0} does not exist."},
   {"DISCO_CONFIG_DOC_MISSING-ID", "UPGCMP-02105"},
   {"DISCO_CONFIG_DOC_MISSING-CAUSE", "The specified configuration file did not exist."},
   {"DISCO_CONFIG_DOC_MISSING-ACTION", "Ensure that the destination Discoverer instance is correctly configured."},

   {"DISCO_CONFIG_FILE_CORRUPT", "Discoverer configuration file {0} appears to be corrupted."},
   {"DISCO_CONFIG_FILE_CORRUPT-ID", "UPGCMP-02107"},
   {"DISCO_CONFIG_FILE_CORRUPT-CAUSE", "Specified configuration file was corrupted."},
   {"DISCO_CONFIG_FILE_CORRUPT-ACTION", "Ensure that the destination Discoverer instance is correctly configured."},

   {"DISCO_INVALID_SOURCE_HOME", "Source Oracle home specified is invalid."},
   {"DISCO_INVALID_SOURCE_HOME-ID", "UPGCMP-02108"},
   {"DISCO_INVALID_SOURCE_HOME-CAUSE", "Specified Oracle home was invalid."},
   {"DISCO_INVALID_SOURCE_HOME-ACTION", "Ensure that the source Oracle home is specified correctly."},

   {"DISCO_TARGET_REMOTE", "Destination Discoverer installation is remote."},
   {"DISCO_TARGET_REMOTE-ID", "UPGCMP-02109"},
   {"DISCO_TARGET_REMOTE-CAUSE", "Specified destination Discoverer installation (Oracle home) was on a remote host."},
   {"DISCO_TARGET_REMOTE-ACTION", "Ensure that both source and destination Discoverer installations are on the same host."},

   {"DISCO_POST_UPGRADE_TEXT", "The Discoverer upgrade has completed. If any modifications to the source Discoverer Viewer XSL stylesheets were made, then the changes will need to be manually merged into the destination set of stylesheets. The codebase tranport protocol for Discoverer Plus in the source Oracle home will be upgraded to the default protocol in the destination Oracle home."},

   {"DISCO_UPGRADING_CONFIG", "Upgrading Discoverer configuration {0}."},
   {"DISCO_UPGRADED_CONFIG", "Upgraded Discoverer configuration {0}."},

// Oracle Forms Services Upgrade Assistant

   {"FORMS_UNEXPECTED_SOURCE_VERSION", "Oracle Forms Services upgrade does not support upgrade from version {0}."},
   {"FORMS_UNEXPECTED_SOURCE_VERSION-ID", "UPGCMP-02201"},
   {"FORMS_UNEXPECTED_SOURCE_VERSION-CAUSE", "Oracle Forms Services upgrade does not support upgrade from the specified version."},
   {"FORMS_UNEXPECTED_SOURCE_VERSION-ACTION", "Ensure that the version of the source Oracle Forms Services installation is certified to work with the OFM Upgrade Assistant."},

   {"FORMS_UNEXPECTED_DEST_VERSION", "Oracle Forms Services upgrade does not support upgrade to version {0}."},
   {"FORMS_UNEXPECTED_DEST_VERSION-ID", "UPGCMP-02202"},
   {"FORMS_UNEXPECTED_DEST_VERSION-CAUSE", "Oracle Forms Services upgrade does not support upgrade to the specified version."},
   {"FORMS_UNEXPECTED_DEST_VERSION-ACTION", "Ensure that the version of the destination Oracle Forms Services installation is certified to work with the OFM Upgrade Assistant."},

   {"FORMS_WEB_CFG_INVALID_SECTION", "invalid section name in the configuration file {0}"},
   {"FORMS_WEB_CFG_INVALID_SECTION-ID", "UPGCMP-02203"},
   {"FORMS_WEB_CFG_INVALID_SECTION-CAUSE", "An invalid section name was found in the configuration file."},
   {"FORMS_WEB_CFG_INVALID_SECTION-ACTION", "Correct the application section syntax in the specified configuration file and run the upgrade again."},

   {"FORMS_INVALID_NESTED_CFG_FILE", "invalid or missing Oracle Forms Services configuration file {0}"},
   {"FORMS_INVALID_NESTED_CFG_FILE-ID", "UPGCMP-02205"},
   {"FORMS_INVALID_NESTED_CFG_FILE-CAUSE", "The specified Oracle Forms Services configuration file was either invalid or missing."},
   {"FORMS_INVALID_NESTED_CFG_FILE-ACTION", "Fix the parent configuration file and run the upgrade again."},

   {"FORMS_NOT_CONF_SRC_HOME", "Oracle Forms Services is not configured in the source Oracle home {0}."},
   {"FORMS_NOT_CONF_SRC_HOME-ID", "UPGCMP-02206"},
   {"FORMS_NOT_CONF_SRC_HOME-CAUSE", "Oracle Forms Services was not configured in the source Oracle home so no upgrade of Oracle Forms Services occurred."},
   {"FORMS_NOT_CONF_SRC_HOME-ACTION", "No upgrade required for the Oracle Forms Services component."},

   {"FORMS_NO_UPGRADE_NEEDED", "The source File {0}, does not contain any additional user configuration, it will not be upgraded."},
   {"FORMS_NO_UPGRADE_NEEDED-ID", "UPGCMP-02208"},
   {"FORMS_NO_UPGRADE_NEEDED-CAUSE", "The specified Oracle Forms Services source file did not contain any additional user configuration.  No Oracle Forms Services upgrade is needed."},
   {"FORMS_NO_UPGRADE_NEEDED-ACTION", "No Action required."},

   {"FORMS_CONFIG_FILE_READ_ERROR", "error reading file {0}"},
   {"FORMS_CONFIG_FILE_READ_ERROR-ID", "UPGCMP-02210"},
   {"FORMS_CONFIG_FILE_READ_ERROR-CAUSE", "The specified file is either missing or there was a permission error reading the file."},
   {"FORMS_CONFIG_FILE_READ_ERROR-ACTION", "Ensure that the file exists and the file permissions are correct.  Run the upgrade again."},

   {"FORMS_MEMORY_TABLE_WRITE_ERROR", "error writing the User entries to file {0}"},
   {"FORMS_MEMORY_TABLE_WRITE_ERROR-ID", "UPGCMP-02211"},
   {"FORMS_MEMORY_TABLE_WRITE_ERROR-CAUSE", "An error occurred writing the User entries to the specified file."},
   {"FORMS_MEMORY_TABLE_WRITE_ERROR-ACTION", "Rerun upgrade again."},

   {"FORMS_UPGRADED_ITEM_IGNORE_UPG", "Source file {0} is already upgraded, it will not be upgraded again."},
   {"FORMS_UPGRADED_ITEM_IGNORE_UPG-ID", "UPGCMP-02212"},
   {"FORMS_UPGRADED_ITEM_IGNORE_UPG-TYPE", "NOTIFICATION"},

   {"FORMS_FILE_PARSE_ERROR", "Configuration file error while parsing {0}."},
   {"FORMS_FILE_PARSE_ERROR-ID", "UPGCMP-02213"},
   {"FORMS_FILE_PARSE_ERROR-CAUSE", "An error occurred while parsing the specified configuration file."},
   {"FORMS_FILE_PARSE_ERROR-ACTION", "Fix the syntax errors in the configuration file and run the upgrade again."},

   {"FORMS_CONFIG_FILE_WRITE_ERROR", "Permissions problem writing the file, {0}."},
   {"FORMS_CONFIG_FILE_WRITE_ERROR-ID", "UPGCMP-02214"},
   {"FORMS_CONFIG_FILE_WRITE_ERROR-CAUSE", "A permissions error occurred while writing the specified configuration file."},
   {"FORMS_CONFIG_FILE_WRITE_ERROR-ACTION", "Fix the file permissions and run the upgrade again."},

   {"FORMS_SOURCE_FILE_READ_FAILURE", "error reading the Oracle Forms Services configuration file {0} from the source Oracle home"},
   {"FORMS_SOURCE_FILE_READ_FAILURE-ID", "UPGCMP-02215"},
   {"FORMS_SOURCE_FILE_READ_FAILURE-CAUSE", "An unexpected error occurred while reading Oracle Forms Services configuration file {0} from the source Oracle home."},
   {"FORMS_SOURCE_FILE_READ_FAILURE-ACTION", "See secondary message for details to resolve the error."},

   {"FORMS_UPGRADE_FILE_FAILURE", "failure to upgrade Oracle Forms Services configuration file {0}"},
   {"FORMS_UPGRADE_FILE_FAILURE-ID", "UPGCMP-02218"},
   {"FORMS_UPGRADE_FILE_FAILURE-CAUSE", "An unexpected error occurred during upgrade of the specified Oracle Forms Services configuration file."},
   {"FORMS_UPGRADE_FILE_FAILURE-ACTION", "See secondary message for details to resolve the error."},


// Oracle HTTP Server Upgrade Assistant
   {"OHS_HTTPD_CONF_PARSE_ERROR", "unable to parse httpd.conf"},
   {"OHS_HTTPD_CONF_PARSE_ERROR-ID", "UPGCMP-02301"},
   {"OHS_HTTPD_CONF_PARSE_ERROR-CAUSE", "A possible syntax error was encountered in the httpd.conf file."},
   {"OHS_HTTPD_CONF_PARSE_ERROR-ACTION", "Inspect httpd.conf for possible syntax errors."},

   {"OHS_DMS_CONFIG_PARSE_ERROR", "unable to parse the default DMS configuration {0}"},
   {"OHS_DMS_CONFIG_PARSE_ERROR-ID", "UPGCMP-02310"},
   {"OHS_DMS_CONFIG_PARSE_ERROR-CAUSE", "A possible syntax error was encountered in the default DMS configuration file."},
   {"OHS_DMS_CONFIG_PARSE_ERROR-ACTION", "Inspect the default DMS configuration file for possible syntax errors."},

   {"OHS_UNEXPECTED_EXCEPTION", "OHS upgrade failure while upgrading {0}"},
   {"OHS_UNEXPECTED_EXCEPTION-ID", "UPGCMP-02351"},
   {"OHS_UNEXPECTED_EXCEPTION-CAUSE", "An unexpected exception occurred while upgrading the specified OHS configuration file."},
   {"OHS_UNEXPECTED_EXCEPTION-ACTION", "Check the OFM Upgrade Assistant log file for more details regarding the cause of this problem."},

   {"OHS_CONF_FILE_PARSE_ERROR", "unable to parse {0}"},
   {"OHS_CONF_FILE_PARSE_ERROR-ID", "UPGCMP-02352"},
   {"OHS_CONF_FILE_PARSE_ERROR-CAUSE", "A possible syntax error was encountered in the specified configuration file."},
   {"OHS_CONF_FILE_PARSE_ERROR-ACTION", "Inspect the specified configuration file for possible syntax errors." },
 
   {"OHS_HTTPD_CONF_11_CHECKOUT_ERROR", "unable to retrieve the reference httpd.conf file from 11g instance."},
   {"OHS_HTTPD_CONF_11_CHECKOUT_ERROR-ID", "UPGCMP-02353"},
   {"OHS_HTTPD_CONF_11_CHECKOUT_ERROR-CAUSE", "The download of the httpd.conf file from 11g instance failed."},
   {"OHS_HTTPD_CONF_11_CHECKOUT_ERROR-ACTION", "Ensure that httpd.conf exists in the 11g OHS instance."},

   {"OHS_DEST_11G_CHECKIN_ERROR", "unable to upload the upgraded OHS configuration files to the destination 11g instance"},
   {"OHS_DEST_11G_CHECKIN_ERROR-ID", "UPGCMP-02354"},
   {"OHS_DEST_11G_CHECKIN_ERROR-CAUSE", "The upload of upgraded OHS configuration files to destination 11g instance failed."},
   {"OHS_DEST_11G_CHECKIN_ERROR-ACTION", " Make sure instance is in place."},

   {"OHS_WALLET_EXISTS_WARNING", "The wallet already exists; SSL wallet {0} is not imported."},
   {"OHS_WALLET_EXISTS_WARNING-ID", "UPGCMP-02355"},
   {"OHS_WALLET_EXISTS_WARNING-CAUSE", "The SSL wallet already exists, most likely from a previous upgrade run."},
   {"OHS_WALLET_EXISTS_WARNING-ACTION", "This is not an error. No action is required."},
   {"OHS_WALLET_EXISTS_WARNING-TYPE", "WARNING" },
 
   {"OHS_WALLET_IMPORT_ERROR", "unable to import the SSL wallet {0}"},
   {"OHS_WALLET_IMPORT_ERROR-ID", "UPGCMP-02356"},
   {"OHS_WALLET_IMPORT_ERROR-CAUSE", "An internal error has occurred."},
   {"OHS_WALLET_IMPORT_ERROR-ACTION", "Import the SSL wallet manually after upgrade or contact Oracle Support Services for help."},
   {"OHS_WALLET_IMPORT_ERROR-TYPE", "INCIDENT_ERROR" },
 
   {"OHS_MISSING_WALLET_FILES_ERROR", "unable to import the SSL wallet {0}"},
   {"OHS_MISSING_WALLET_FILES_ERROR-ID", "UPGCMP-02357"},
   {"OHS_MISSING_WALLET_FILES_ERROR-CAUSE", "An error occurred importing the specified SSL wallet."},
   {"OHS_MISSING_WALLET_FILES_ERROR-ACTION", "Ensure that the wallet is a valid 10g wallet, and run the upgrade again." },
 
   {"OHS_SSL_ENDPOINT_CONFIG_ERROR", "unable to configure the SSL end point for {0}"},
   {"OHS_SSL_ENDPOINT_CONFIG_ERROR-ID", "UPGCMP-02358"},
   {"OHS_SSL_ENDPOINT_CONFIG_ERROR-CAUSE", "An internal error has occurred."},
   {"OHS_SSL_ENDPOINT_CONFIG_ERROR-ACTION", "Contact Oracle Support Services."},
   {"OHS_SSL_ENDPOINT_CONFIG_ERROR-TYPE", "INCIDENT_ERROR" },

   {"OHS_SSL_WALLET_UPGRADE_ERROR", "failure while upgrading an SSLWallet directive."},
   {"OHS_SSL_WALLET_UPGRADE_ERROR-ID", "UPGCMP-02359"},
   {"OHS_SSL_WALLET_UPGRADE_ERROR-CAUSE", "An internal error has occurred."},
   {"OHS_SSL_WALLET_UPGRADE_ERROR-ACTION", "Contact Oracle Support Services."},
   {"OHS_SSL_WALLET_UPGRADE_ERROR-TYPE", "INCIDENT_ERROR" },

   {"OHS_UPGRADE_WRITE_ERROR", "unable to write out the upgraded config file {0}."},
   {"OHS_UPGRADE_WRITE_ERROR-ID", "UPGCMP-02360"},
   {"OHS_UPGRADE_WRITE_ERROR-CAUSE", "An error was encountered while attempting to write to a file."},
   {"OHS_UPGRADE_WRITE_ERROR-ACTION", "Ensure that the file exists and is writable."},
 
   {"OHS_UPGRADE_READ_ERROR", "file I/O error while parsing {0}"},
   {"OHS_UPGRADE_READ_ERROR-ID", "UPGCMP-02361"},
   {"OHS_UPGRADE_READ_ERROR-CAUSE", "The file was either missing or not readable."},
   {"OHS_UPGRADE_READ_ERROR-ACTION", "Ensure that the file exists and is readable." },

// OIF upgrade in WLS
   {"OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER", "Could not connect to the Admin Edit MBean Server"},
   {"OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER-ID", "UPGCMP-02401"},
   {"OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER-CAUSE", "The connection settings are incorrect or server is down"},
   {"OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER-ACTION", "Ensure that the Admin Edit MBean server is up and that the connection information is correct"},
   
   {"OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER", "Could not connect to the Admin Domain MBean Server"},
   {"OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ID", "UPGCMP-02402"},
   {"OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-CAUSE", "The connection settings are incorrect or server is down"},
   {"OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ACTION", "Ensure that the Admin Domain MBean server is up and that the connection information is correct"},
   
   {"OIF_MANDATORY_PARAMETER_NOT_AVAILABLE", "The {0} parameter is missing"},
   {"OIF_MANDATORY_PARAMETER_NOT_AVAILABLE-ID", "UPGCMP-02403"},
   {"OIF_MANDATORY_PARAMETER_NOT_AVAILABLE-CAUSE", "A parameter required by the OIF Upgrade Plugin is missing"},
   {"OIF_MANDATORY_PARAMETER_NOT_AVAILABLE-ACTION", "Ensure that the required parameter is set"},

   {"OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED", "Some required parameters are missing"},
   {"OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED-ID", "UPGCMP-02404"},
   {"OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED-CAUSE", "One or several parameters required by the OIF Upgrade Plugin are missing"},
   {"OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED-ACTION", "Ensure that all the required parameters are set"},

   {"OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE", "Missing file or directory from OIF 10g install: {0}"},
   {"OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE-ID", "UPGCMP-02405"},
   {"OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE-CAUSE", "A directory or file from the OIF 10g deployment is missing or not readable"},
   {"OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE-ACTION", "Ensure that the directory or file exists and is readable"},

   {"OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE", "Missing file or directory from OIF 11g install: {0}"},
   {"OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE-ID", "UPGCMP-02406"},
   {"OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE-CAUSE", "A directory or file from the OIF 11g deployment is missing or not writable"},
   {"OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE-ACTION", "Ensure that the directory or file exists and is writable"},
   
   {"OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM", "An error occurred during the execution of the {0} OIF Upgrade Item"},
   {"OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM-ID", "UPGCMP-02407"},
   {"OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM-CAUSE", "An Upgrade Item from the OIF Upgrade plugin failed"},
   {"OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM-ACTION", "Check the logs and fix the error that caused the failure"},

   {"OIF_UNEXPECTED_ERROR", "Unexpected error occurred during the OIF Upgrade Plugin execution"},
   {"OIF_UNEXPECTED_ERROR-ID", "UPGCMP-02408"},
   {"OIF_UNEXPECTED_ERROR-CAUSE", "An error occurred during OIF Upgrade plugin execution"},
   {"OIF_UNEXPECTED_ERROR-ACTION", "Check the logs for more information"},

// Oracle Virtual Directory
   {"OVD_MBEAN_FOUND", "OVD Mbean found."},
   {"OVD_REG_SUCCESS", "OVD registration done successfully."},
   {"OVD_UPGRADE_FAILED", "OVD upgrade failed."},
   {"OVD_UPGRADE_FAILED-ID", "UPGCMP-02501"},
   {"OVD_UPGRADE_FAILED-CAUSE", "An error occurred during OVD Upgrade process."},
   {"OVD_UPGRADE_FAILED-ACTION", "Contact Oracle Support Services."},

   {"OVD_REG_ERROR", "OVD Registration Error."},
   {"OVD_REG_ERROR-ID", "UPGCMP-02502"},
   {"OVD_REG_ERROR-CAUSE", "An error occurred while registering OVD."},
   {"OVD_REG_ERROR-ACTION", "Ensure that the Weblogic Server is running."},

   {"OVD_DELETE_TMP_FILE", "Error deleting the $OI/OVD/tmp.dat file."},
   {"OVD_DELETE_TMP_FILE-ID", "UPGCMP-02503"},
   {"OVD_DELETE_TMP_FILE-CAUSE", "Could not delete the $OI/OVD/tmp.dat file"},
   {"OVD_DELETE_TMP_FILE-ACTION", "Manually delete the $OI/OVD/tmp.dat file."},

   {"OVD_MBEAN_NOT_FOUND", "OVD MBean not found."},
   {"OVD_MBEAN_NOT_FOUND-ID", "UPGCMP-02504"},
   {"OVD_MBEAN_NOT_FOUND-CAUSE", "Was not able to find the OVD Mbean."},
   {"OVD_MBEAN_NOT_FOUND-ACTION", "Contact Oracle Support Services."},

   {"OVD_SERVER_MIGRATION_ERROR", "Error migrating 10g server.os_xml to 11g."},
   {"OVD_SERVER_MIGRATION_ERROR-ID", "UPGCMP-02505"},
   {"OVD_SERVER_MIGRATION_ERROR-CAUSE", "Unable to migrate server.os_xml configuration file."},
   {"OVD_SERVER_MIGRATION_ERROR-ACTION", "Contact Oracle Support Services."},

   {"OVD_LSTNR_MIGRATION_ERROR", "Error migrating 10g listeners.os_xml to 11g."},
   {"OVD_LSTNR_MIGRATION_ERROR-ID", "UPGCMP-02506"},
   {"OVD_LSTNR_MIGRATION_ERROR-CAUSE", "Unable to migrate listeners.os_xml configuration file."},
   {"OVD_LSTNR_MIGRATION_ERROR-ACTION", "Contact Oracle Support Services."},

   {"OVD_ADP_MIGRATION_ERROR", "Error migrating 10g adapters.os_xml to 11g."},
   {"OVD_ADP_MIGRATION_ERROR-ID", "UPGCMP-02507"},
   {"OVD_ADP_MIGRATION_ERROR-CAUSE", "Unable to migrate adapters.os_xml configuration file."},
   {"OVD_ADP_MIGRATION_ERROR-ACTION", "Contact Oracle Support Services."},

   {"OVD_UPGRADE_EXCEPTION", "OVD Upgrade Exception."},
   {"OVD_UPGRADE_EXCEPTION-ID", "UPGCMP-02508"},
   {"OVD_UPGRADE_EXCEPTION-CAUSE", "An I/O error occurred while upgrading listeners.os_xml."},
   {"OVD_UPGRADE_EXCEPTION-ACTION", "Contact Oracle Support Services."},

   {"OVD_XML_ERROR", "XML Configuration error"},
   {"OVD_XML_ERROR-ID", "UPGCMP-02509"},
   {"OVD_XML_ERROR-CAUSE", "An error occurred while upgrading configuration files."},
   {"OVD_XML_ERROR-ACTION", "Contact Oracle Support Services."},

// Oracle Adaptive Access Manager
   {"OAAM_PROPERTY_FILE_NOT_LOADED", "Unable to load OAAM property file {0} from the WebApp at {1}"},
   {"OAAM_PROPERTY_FILE_NOT_LOADED-ID", "UPGCMP-02601"},
   {"OAAM_PROPERTY_FILE_NOT_LOADED-CAUSE", "An error occurred while loading OAAM upgrade related properties."},
   {"OAAM_PROPERTY_FILE_NOT_LOADED-ACTION", "Check make sure 10G WebApp is valid and its path is correct."},

   {"OAAM_CONNECTION_EXCEPTION", "Unable to get connection to OAAM database"},
   {"OAAM_CONNECTION_EXCEPTION-ID", "UPGCMP-02602"},
   {"OAAM_CONNECTION_EXCEPTION-CAUSE", "An error occurred while getting connection to OAAM database."},
   {"OAAM_CONNECTION_EXCEPTION-ACTION", "Check the log file and then verify the database properties."},

   {"OAAM_SEQUENCES_EXCEPTION", "Error occurred while generating sequence value"},
   {"OAAM_SEQUENCES_EXCEPTION-ID", "UPGCMP-02604"},
   {"OAAM_SEQUENCES_EXCEPTION-CAUSE", "An error occurred while generating sequence."},
   {"OAAM_SEQUENCES_EXCEPTION-ACTION", "Check the OAAM database and make sure all the sequences exist."},

   {"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION", "OAAM CSF Credential already exists for the mapName [{0}] and keyName [{1}]"},
   {"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION-ID", "UPGCMP-02605"},
   {"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION-CAUSE", "OAAM CSF Keys already exist. So not migrating the secret keys from 10G Keystore."},
   {"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION-ACTION", "Please delete the CSF Credential using Enterprise Manager and re-run the Middle Tier upgrade."},  

   {"OAAM_KEYSTORE_MIGRATION_FAILED", "Could not migrate secret key with alias [{0}] from keystore [{1}] to CSF"},
   {"OAAM_KEYSTORE_MIGRATION_FAILED-ID", "UPGCMP-02606"},
   {"OAAM_KEYSTORE_MIGRATION_FAILED-CAUSE", "An error occurred while trying to migrate secret key from keystore to CSF."},
   {"OAAM_KEYSTORE_MIGRATION_FAILED-ACTION", "Check the upgrade logs, fix the issue and re-run Middle Tier upgrade."},

   {"OAAM_CSF_MBEAN_NOT_FOUND", "Could not find the CSF MBean with the name [{0}]"},
   {"OAAM_CSF_MBEAN_NOT_FOUND-ID", "UPGCMP-02607"},
   {"OAAM_CSF_MBEAN_NOT_FOUND-CAUSE", "An error occurred while trying to lookup CSF MBean."},
   {"OAAM_CSF_MBEAN_NOT_FOUND-ACTION", "Make sure OAAM domain is properly configured and CSF MBeans are properly deployed. Fix those issues and re-run Middle Tier upgrade."},

   {"OAAM_COULD_NOT_OPEN_KEYSTORE", "Could not open keystore [{0}]"},
   {"OAAM_COULD_NOT_OPEN_KEYSTORE-ID", "UPGCMP-02608"},
   {"OAAM_COULD_NOT_OPEN_KEYSTORE-CAUSE", "Could not open keystore."},
   {"OAAM_COULD_NOT_OPEN_KEYSTORE-ACTION", "Make sure the keystore password is valid. Fix those issues and re-run Middle Tier upgrade."},

   {"OAAM_KEY_ALIAS_NOT_FOUND", "Could not find key alias [{0}] in keystore [{1}]"},
   {"OAAM_KEY_ALIAS_NOT_FOUND-ID", "UPGCMP-02609"},
   {"OAAM_KEY_ALIAS_NOT_FOUND-CAUSE", "Could not find key alias in keystore."},
   {"OAAM_KEY_ALIAS_NOT_FOUND-ACTION", "Make sure OAAM 10G keystore is properly configured. Fix those issues and re-run Middle Tier upgrade."},

   {"OAAM_CANNOT_RETRIEVE_KEY", "Could not find retrieve key with alias [{0}] from keystore [{1}]"},
   {"OAAM_CANNOT_RETRIEVE_KEY-ID", "UPGCMP-02610"},
   {"OAAM_CANNOT_RETRIEVE_KEY-CAUSE", "Could not retrieve key from keystore."},
   {"OAAM_CANNOT_RETRIEVE_KEY-ACTION", "Make sure the keyalias password is valid. Fix those issues and re-run Middle Tier upgrade."},

   {"OAAM_OAAM_TABLE_NOTFOUND", "OAAM table VCRYPT_DB_PATCHES does not exist for the specified OAAM schema user name."},
   {"OAAM_OAAM_TABLE_NOTFOUND-ID", "UPGCMP-02611"},
   {"OAAM_OAAM_TABLE_NOTFOUND-CAUSE", "The OAAM table VCRYPT_DB_PATCHES could not be found using the entered credentials."},
   {"OAAM_OAAM_TABLE_NOTFOUND-ACTION", "Make sure you have entered credentials for a valid OAAM database."},

// Oracle Business Intelligence UA Messages 

   {"BIFNDN_WARNING_WLS_LDAP", "WLS/LDAP reports problems"},
   {"BIFNDN_WARNING_WLS_LDAP-ID", "UPGCMP-2701"},
   {"BIFNDN_WARNING_WLS_LDAP-CAUSE", "Error occurred while moving users and groups from the RPD to the identity store."},
   {"BIFNDN_WARNING_WLS_LDAP-ACTION", "Users and groups may not be migrated."},
   {"BIFNDN_NOTIFICATION_UPGRADE", "11g BI Upgrade Process"},
   {"BIFNDN_NOTIFICATION_WLS_LDAP_IMPORT_COMPLETED", "Exported RPD groups and users imported into WLS/LDAP"},
   {"BIFNDN_NOTIFICATION_RPD_GROUPS_AND_USERS", "Migrating RPD users and groups"},
   {"BIFNDN_NOTIFICATION_STARTED_SCHEDULER_SCHEMA_UPGRADE", "Started scheduler schema upgrade"},
   {"BIFNDN_NOTIFICATION_COPYING_WEBCAT", "Copying Oracle BI Presentation Catalog"},
   {"BIFNDN_NOTIFICATION_COPYING_RPD_TO_TEMP", "Copying the 10g RPD to a temporary location" },
   {"BIFNDN_NOTIFICATION_MIGRATING_RPD_GROUPS_AND_USERS", "Migrating RPD Groups and Users" },
   {"BIFNDN_ERROR_WEBCAT_UPGRADE", "Errors were reported during the catalog upgrade.   Please refer to the log file for details."},
   {"BIFNDN_ERROR_WEBCAT_UPGRADE-ID", "UPGCMP-2713"},
   {"BIFNDN_ERROR_WEBCAT_UPGRADE-CAUSE", "Error occurred upgrading the catalog."},
   {"BIFNDN_ERROR_WEBCAT_UPGRADE-ACTION", "Please refer to the log file for details of the errors"},
   {"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED", "The catalog upgrade did NOT complete successfully. Please refer to earlier in this upgrade log file or the OBIPS log files found under {0} for more information."},
   {"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED-ID", "UPGCMP-2718"},
   {"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED-CAUSE", "OBIPS encountered a fatal error during upgrade of the catalog."},
   {"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED-ACTION", "Please refer to the upgrade log file and to OBIPS log files for details of the errors."},

   {"BIFNDN_NOTIFICATION_WEBCAT_UPGRADE_SUCCESS", "The catalog upgrade completed successfully."},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_1", "Agents will be disabled until the scheduler schema has been imported."},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_2", "The following items may need to be configured using EM." +
                                          "   Files can be manually copied from the 10g installation to the 11g installation," +
                                          " or EM can be used to refer the 11g installation to the files used in the 10g installation."},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_3", "        Scheduler script path"},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_4", "        Scheduler Default script path"},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_5", "        OBIPS User pref currencies config file"},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_6", "        OBIPS PDF font map file"},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_7", "        Javahost user config file"},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_8", "        Javahost scheduler user jar file path"},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_9", "        Language specific custom messages (*See note 1)"},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_10", "  "},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_11", "Note 1) In order to follow the Oracle standard internationalization naming convention," +
                                           " some of the directories that contain languages dependent message files" +
                                           " have been modified. The following is a list of what has been changed between 10g and 11g:" },
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_12", "        10g         11g" },
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_13", "        l_zh     -> l_zh-CN" },
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_14", "        l_zh-tw  -> l_zh-TW  (not applicable to Windows installations)"},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_15", "        l_pt-br  -> l_pt-BR (not applicable to Windows installations)" },
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_16", "        l_iw     -> l_he" },
   {"BIFNDN_NOTIFICATION_LOADING_UPGRADED_RPD", "Loading upgraded RPD into Oracle BIEE" },
   {"BIFNDN_ERROR_DECRYPTING_PASSWORD", "Could not decrypt password for {0}"},
   {"BIFNDN_ERROR_DECRYPTING_PASSWORD-ID", "UPGCMP-02703"},
   {"BIFNDN_ERROR_DECRYPTING_PASSWORD-CAUSE", "Error occurred while decrypting a password."},
   {"BIFNDN_ERROR_DECRYPTING_PASSWORD-ACTION", "The password will not be upgraded and will need to be entered in EM."},
   {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND", "Application role {0} does not exist"},
   {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND-ID", "UPGCMP-02704"},
   {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND-CAUSE", "Error occurred while importing RPD groups."},
   {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND-ACTION", "Enterprise group membership and application roles will need to be confirmed in EM."},
   {"BIFNDN_ERROR_RPD_NOT_FOUND", "Repository file not found in : {0}"},
   {"BIFNDN_ERROR_RPD_NOT_FOUND-ID", "UPGCMP-02705"},
   {"BIFNDN_ERROR_RPD_NOT_FOUND-CAUSE", "Error occurred while copying RPD."},
   {"BIFNDN_ERROR_RPD_NOT_FOUND-ACTION", "The RPD file must be moved to the expected location."},
   {"BIFNDN_ERROR_CREATING_DIRECTORY", "Unable to create the directory {0}"},
   {"BIFNDN_ERROR_CREATING_DIRECTORY-ID", "UPGCMP-02706"},
   {"BIFNDN_ERROR_CREATING_DIRECTORY-CAUSE", "Error occurred creating a directory."},
   {"BIFNDN_ERROR_CREATING_DIRECTORY-ACTION", "Investigate the permissions on the file system."},
   {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY", "Expected a single subdirectory under {0}"},
   {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY-ID", "UPGCMP-02707"},
   {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY-CAUSE", "Error occurred calculating a file path."},
   {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY-ACTION", "Confirm a single instance is installed."},
   {"BIFNDN_ERROR_CREATE_LOGGER", "Could not configure logging (Error creating {0})"},
   {"BIFNDN_ERROR_CREATE_LOGGER-ID", "UPGCMP-02708"},
   {"BIFNDN_ERROR_CREATE_LOGGER-CAUSE", "OBIPS could not be configured to log upgrade messages."},
   {"BIFNDN_ERROR_CREATE_LOGGER-ACTION", "The WLS configuration should be examined."},
   {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR", "Cannot upgrade an RPD which is in the TEMP directory ({0})"},
   {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR-ID", "UPGCMP-02709"},
   {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR-CAUSE", "The source RPD was in the temporary directory."},
   {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR-ACTION", "Move the source RPD to another location."},
   {"BIFNDN_NOTIFICATION_STARTED_CONFIGURATION_UPGRADE", "Started Configuration Upgrade for : {0}"},
   {"BIFNDN_NOTIFICATION_TARGET_HOME_PATH", "Config target home path : {0}"},
   {"BIFNDN_NOTIFICATION_FOR_DETAILS_SEE_LOG_FILE", "For more details, Please see log file at {0}"},
   {"BIFNDN_NOTIFICATION_UPGRADE_COMPONENT_SUCCESS", "{0} file successfully upgraded"},
   {"BIFNDN_WARNING_UPGRADE_COMPONENT_FAILED", "{0} file upgrade failed"},
   {"BIFNDN_NOTIFICATION_DATABASE_TABLE_COPY", "Copying table {0}"},
   {"BIFNDN_NOTIFICATION_STARTING", "Starting {0}"},
   {"BIFNDN_NOTIFICATION_STOPPING", "Stopping {0}"},
   {"BIFNDN_NOTIFICATION_UPGRADE_COMPLETE", "Summary:  Successfully upgraded with {0} warnings"},

   {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE", "Error creating the app role {0}"},
   {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE-ID", "UPGCMP-02714"},
   {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE-CAUSE", "See secondary error message for root cause."},
   {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE-ACTION", "The 10g RPD group may need to be renamed."},
   {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION", "Error granting {0} permission to app role {1}"},
   {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION-ID", "UPGCMP-02719"},
   {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION-CAUSE", "See secondary error message for root cause."},
   {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION-ACTION", "The permission may need to be granted manually."},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_WARNING_1", "The upgrade completed successfully, but there were {0} warnings."},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_WARNING_2", "Please review any [WARNING] lines in the log file."},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_1", "The upgrade completed successfully, but there were {0} errors."},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_2", "Please review any [ERROR] lines in the log file."},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_AND_WARNING_1", "The upgrade completed successfully, but there were {0} errors and {1} warnings."},
   {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_AND_WARNING_2", "Please review any [ERROR] or [WARNING] lines in the log file."},
   {"BIFNDN_ERROR_READING_DIRECTORY", "Error accessing the directory {0}"},
   {"BIFNDN_ERROR_READING_DIRECTORY-ID", "UPGCMP-02715"},
   {"BIFNDN_ERROR_READING_DIRECTORY-CAUSE", "File error accessing the directory."},
   {"BIFNDN_ERROR_READING_DIRECTORY-ACTION", "Check file permissions on the directory."},
   {"BIFNDN_ERROR_APP_ROLE_HIERARCHY", "Error setting application role {0} as child of {1}"},
   {"BIFNDN_ERROR_APP_ROLE_HIERARCHY-ID", "UPGCMP-02710"},
   {"BIFNDN_ERROR_APP_ROLE_HIERARCHY-CAUSE", "Error occurred while importing RPD groups."},
   {"BIFNDN_ERROR_APP_ROLE_HIERARCHY-ACTION", "The policy store hierarchy will have to be created manually."},
   {"BIFNDN_ERROR_APP_ROLE_MAP", "Error mapping application role {0} to enterprise group {1}"},
   {"BIFNDN_ERROR_APP_ROLE_MAP-ID", "UPGCMP-02711"},
   {"BIFNDN_ERROR_APP_ROLE_MAP-CAUSE", "Error occurred while importing RPD groups."},
   {"BIFNDN_ERROR_APP_ROLE_MAP-ACTION", "The application role will have to be manually assigned to the enterprise group in EM."},
   {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES", "Expected {0} Oracle instance, found {1}"},
   {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES-ID", "UPGCMP-02712"},
   {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES-CAUSE", "Upgrade Assistant can only import to an 11g installation with a single Oracle instance."},
   {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES-ACTION", "Check that a single instance is installed."},
   {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y", "Could not rename directory {0} to {1}"},
   {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y-ID", "UPGCMP-02716"},
   {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y-CAUSE", "Could not rename the directory."},
   {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y-ACTION", "Check the file permissions."},
   {"BIFNDN_NOTIFICATION_SOURCE_LOCATION", "Source {0} location : {1}"},
   {"BIFNDN_NOTIFICATION_DESTINATION_LOCATION", "Destination {0} location : {1}"},
   {"BIFNDN_NOTIFICATION_UPGRADE_SUCCESS_STARTED_COMPONENT", "Upgrade successful for {0}. Started {1} successfully."},
   {"BIFNDN_WARNING_UPGRADE_FAILED_DIDNT_START_COMPONENT", "Upgrade failed for {0}. Failed to start {1}."},
   {"BIFNDN_NOTIFICATION_ITEM_UPGRADE_COMPLETE", "{0} successfully upgraded with {1} warnings"},
   {"BIFNDN_NOTIFICATION_COPIED_WEBCAT_FILE_X", "Copying catalog : completed {0} files"},
   {"BIFNDN_NOTIFICATION_UPGRADED_WEBCAT_ITEM_X_OF_Y", "Upgraded catalog item {0} of {1}"},
   {"BIFNDN_NOTIFICATION_COPIED_DELIVERIES_FILE_X", "Copying catalog deliveries folder : completed {0} files"},
   {"BIFNDN_ERROR_COPY_SUBDIRECTORY", "Cannot copy {0} to a subdirectory of itself ({1})"},
   {"BIFNDN_ERROR_COPY_SUBDIRECTORY-ID", "UPGCMP-02717"},
   {"BIFNDN_ERROR_COPY_SUBDIRECTORY-CAUSE", "Cannot copy a directory to a subdirectory of itself."},
   {"BIFNDN_ERROR_COPY_SUBDIRECTORY-ACTION", "Select a source directory which is not in the 11g instance."},
   {"BIFNDN_NOTIFICATION_10G_RPD","10g RPD : {0}"},
   {"BIFNDN_NOTIFICATION_10G_CATALOG", "10g Catalog : {0}"},
   {"BIFNDN_NOTIFICATION_11G_CATALOG", "11g Catalog : {0}"},
   {"BIFNDN_NOTIFICATION_10G_DELIVERIES", "10g Deliveries Directory : {0}"},
   {"BIFNDN_NOTIFICATION_11G_DELIVERIES", "11g Deliveries Directory : {0}"},

   {"BIFNDN_WARNING_RPD_MIGRATE", "RPD migration utility encountered the following issue: {0}"},
   {"BIFNDN_WARNING_OBIPS_NOT_DOWN", "Presentation Services should have been DOWN after catalog upgrade but was left in state: {0}"},
   {"BIFNDN_ERROR_RPD_MIGRATE", "RPD migration utility encountered the following fatal error: {0}"},
   {"BIFNDN_ERROR_RPD_MIGRATE-ID", "UPGCMP-02720"},
   {"BIFNDN_ERROR_RPD_MIGRATE-CAUSE", "RPD migration utility failed to complete successfully."},
   {"BIFNDN_ERROR_RPD_MIGRATE-ACTION", "Please review the above error messages and take appropriate action."},

   {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME", "The Upgrade assistant failed to convert the 10g Administrator user name"},
   {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME-ID", "UPGCMP-02721"},
   {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME-CAUSE", "RPD migration utility failed to complete successfully."},
   {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME-ACTION", "Please create an Administrator user in the 10g RPD with an ASCII name."},

   {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD", "The Upgrade assistant failed to convert the 10g Administrator password"},
   {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD-ID", "UPGCMP-02722"},
   {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD-CAUSE", "RPD migration utility failed to complete successfully."},
   {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD-ACTION", "Please change the 10g RPD Administrator password to an ASCII string."},

   {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD", "The Upgrade assistant failed to convert the 11g RPD ecryption password"},
   {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD-ID", "UPGCMP-02723"},
   {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD-CAUSE", "RPD migration utility failed to complete successfully."},
   {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD-ACTION", "Please select a different password."},

// Oracle Business Intelligence Publisher UA Messages 

   {"BIP_NOTIFICATION_IS_VALID_FOR_UPGRADE","Directory {0} is valid for upgrade"},
   {"BIP_ERROR_NOT_A_DIRECTORY","Directory {0} does not exist."},
   {"BIP_ERROR_NOT_A_DIRECTORY-ID","UPGCMP-02801"},
   {"BIP_ERROR_NOT_A_DIRECTORY-CAUSE","Non existent directory mentioned."},
   {"BIP_ERROR_NOT_A_DIRECTORY-ACTION","Please mention a location that is a existing directory."},
   {"BIP_ERROR_NOT_A_DIRECTORY","Directory {0} does not exist."},
   {"BIP_ERROR_DIRECTORY_NOT_READABLE","Directory {0} is not readable."},
   {"BIP_ERROR_DIRECTORY_NOT_READABLE-ID","UPGCMP-02802"},
   {"BIP_ERROR_DIRECTORY_NOT_READABLE-CAUSE","Read permission missing on the directory."},
   {"BIP_ERROR_DIRECTORY_NOT_READABLE-ACTION","Please provide read persmission on the directory."},
   {"BIP_ERROR_DIRECTORY_NOT_WRITABLE","Directory {0} is not writable."},
   {"BIP_ERROR_DIRECTORY_NOT_WRITABLE-ID","UPGCMP-02803"},
   {"BIP_ERROR_DIRECTORY_NOT_WRITABLE-CAUSE","Write permission missing on the directory."},
   {"BIP_ERROR_DIRECTORY_NOT_WRITABLE-ACTION","Please provide write persmission on the directory."},
   {"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY","Target directory {0} must have space >= source directory."},
   {"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY-ID","UPGCMP-02804"},
   {"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY-CAUSE","Target directory does not have minimum space required."},
   {"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY-ACTION","Please provide a directory that has available space >= source directory."},
   {"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS", "Insufficient arguements passed"},
   {"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS-ID", "UPGCMP-02805"},
   {"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS-CAUSE", "Not all arguements passed to repository migration agent."},
   {"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS-ACTION", "Please provide arguements source directory, target directory and data template processing option."},
   {"BIP_EXCEPTION_INVALID_ARGUEMENTS", "Invalid arguements passed."},
   {"BIP_EXCEPTION_INVALID_ARGUEMENTS-ID", "UPGCMP-02806"},
   {"BIP_EXCEPTION_INVALID_ARGUEMENTS-CAUSE", "Invalid arguements passed to repository migration agent."},
   {"BIP_EXCEPTION_INVALID_ARGUEMENTS-ACTION", "Please provide valid source directory, valid target directory and data template processing option."},
   {"KEY_INVALID_FILE_TYPE", "Invalid source file type passed."},
   {"KEY_INVALID_FILE_TYPE-ID", "UPGCMP-02807"},
   {"KEY_INVALID_FILE_TYPE-CAUSE", "Source file type can be XML, XDO or ALL."},
   {"KEY_INVALID_FILE_TYPE-ACTION", "Please provide one of the three options for source file tpye XML, XDO or ALL.."},
   {"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE", "No valid report file found for upgrade in the source directory"},
   {"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE-ID", "UPGCMP-02808"},
   {"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE-CAUSE", "No valid report file found for upgrade"},
   {"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE-ACTION", "Please make sure there are valid report files in the source directory."},
   {"BIP_POST_UPGRADE_TEXT", "The BI Publisher upgrade has completed. If you are using XMLDB then manually export the upgraded repository to XMLDB."},
   {"BIP_LOG_FILE_LOCATION", "The BI Publisher log messages file bipupgrade.log is at location {0}."},

// Oracle Identity Manager Upgrade Assistant 


{"OIM_SOA_CONNECTION_ERROR",  "unable to connect to the SOA server at {0}:{1}"},
{"OIM_SOA_CONNECTION_ERROR-ID",  "UPGCMP-2901"},
{"OIM_SOA_CONNECTION_ERROR-CAUSE",  "SOA Connection Details are not correct or the SOA server is down."},
{"OIM_SOA_CONNECTION_ERROR-ACTION",  "Check the SOA connection details, start the SOA server if it is down."},
{"OIM_SOA_CONNECTION_ERROR-TYPE",  "ERROR"},

{"OIM_SILHOME_EXCEPTION",  "{0} not found. Upgrade cannot Continue"},
{"OIM_SILHOME_EXCEPTION-ID",  "UPGCMP-2902"},
{"OIM_SILHOME_EXCEPTION-CAUSE",  "9102 Patch detected but {0} not found"},
{"OIM_SILHOME_EXCEPTION-ACTION",  "Make sure that {0} is present under {1}"},
{"OIM_SILHOME_EXCEPTION-TYPE",  "ERROR"},

{"OIM_UNABLETOCONNECT_TARGETDATABASE",  "Unable To Connect to target Database"},
{"OIM_UNABLETOCONNECT_TARGETDATABASE-ID",  "UPGCMP-2903"},
{"OIM_UNABLETOCONNECT_TARGETDATABASE-TYPE",  "ERROR"},
{"OIM_UNABLETOCONNECT_TARGETDATABASE-CAUSE",  "DB is not reachable"},
{"OIM_UNABLETOCONNECT_TARGETDATABASE-ACTION",  "Make sure DB is up and running and reachable"},

{"OIM-ERROR_UNEXPECTED",  "Unexpected Error"},
{"OIM-ERROR_UNEXPECTED-ID",  "UPGCMP-2904"},
{"OIM-ERROR_UNEXPECTED-TYPE",  "ERROR"},
{"OIM-ERROR_UNEXPECTED-CAUSE",  "Unexpected behavior"},
{"OIM-ERROR_UNEXPECTED-ACTION",   "See the secondary error message in the log file for the cause of the failure."},

{"OIM_ERROR_SQL",  "SQL error [{0}]"},
{"OIM_ERROR_SQL-ID",  "UPGCMP-2905"},
{"OIM_ERROR_SQL-TYPE",  "ERROR"},
{"OIM_ERROR_SQL-CAUSE",  "JDBC error while executing query"},
{"OIM_ERROR_SQL-ACTION",  "Make sure DB is reachable and configured properly"},

{"OIM_ERROR_UNKNOWN",  "An unknown error occured [{0}]"},
{"OIM_ERROR_UNKNOWN-ID",  "UPGCMP-2906"},
{"OIM_ERROR_UNKNOWN-TYPE",  "ERROR"},
{"OIM_ERROR_UNKNOWN-CAUSE",  "Unknown"},
{"OIM_ERROR_UNKNOWN-ACTION",   "See the secondary error message in the log file for the cause of the failure."},

{"OIM_ERROR_TRANSFORM",  "Error while transforming {0} [contents to {1} format]"},
{"OIM_ERROR_TRANSFORM-ID",  "UPGCMP-2907"},
{"OIM_ERROR_TRANSFORM-TYPE",  "ERROR"},
{"OIM_ERROR_TRANSFORM-CAUSE",  "Transforming error"},
{"OIM_ERROR_TRANSFORM-ACTION",   "See the secondary error message in the log file for the cause of the failure."},

{"OIM_ERROR_UNMARSHAL",  "Error while unmarshalling oim-config.xml"},
{"OIM_ERROR_UNMARSHAL-ID",  "UPGCMP-2908"},
{"OIM_ERROR_UNMARSHAL-TYPE",  "ERROR"},
{"OIM_ERROR_UNMARSHAL-CAUSE",  "Unmarshalling error"},
{"OIM_ERROR_UNMARSHAL-ACTION",   "See the secondary error message in the log file for the cause of the failure."},

{"OIM_ERROR_FILENOTFOUND",  "Error while locating the file {0}"},
{"OIM_ERROR_FILENOTFOUND-ID",  "UPGCMP-2909"},
{"OIM_ERROR_FILENOTFOUND-TYPE",  "ERROR"},
{"OIM_ERROR_FILENOTFOUND-CAUSE",  "Unable to find file"},
{"OIM_ERROR_FILENOTFOUND-ACTION",   "Make sure path is correct"},

{"OIM_ERROR_CREATE_FILE",  "Error while generating {0}"},
{"OIM_ERROR_CREATE_FILE-ID",  "UPGCMP-2910"},
{"OIM_ERROR_CREATE_FILE-TYPE",  "ERROR"},
{"OIM_ERROR_CREATE_FILE-CAUSE",  "Error during creation"},
{"OIM_ERROR_CREATE_FILE-ACTION",   "See the secondary error message in the log file for the cause of the failure."},

{"OIM_ERROR_FILECOPY",  "Error while copying the {0} [to {1}]"},
{"OIM_ERROR_FILECOPY-ID",  "UPGCMP-2911"},
{"OIM_ERROR_FILECOPY-CAUSE",  "Make sure source file exists, destination is writable, and there is space on disk"},
{"OIM_ERROR_FILECOPY-ACTION",   "I/O error"},
{"OIM_ERROR_FILECOPY-TYPE",  "ERROR"},

{"OIM_ERROR_FEATURE_UPGRADE",  "An error uccured while upgrading the feature {0}"},
{"OIM_ERROR_FEATURE_UPGRADE-ID",  "UPGCMP-2912"},
{"OIM_ERROR_FEATURE_UPGRADE-TYPE",  "ERROR"},
{"OIM_ERROR_FEATURE_UPGRADE-CAUSE",  "Problem in feature upgrade"},
{"OIM_ERROR_FEATURE_UPGRADE-ACTION",   "See the secondary error message in the log file for the cause of the failure."},

{"OIM_RUN_SERVER",  "Please run Admin and oimserver first to populate MDS , then run feature Upgrade"},
{"OIM_RUN_SERVER-ID",  "UPGCMP-2913"},

{"OIM_HOME_LOCATION_NOT_VALID",  "{0} location Not valid"},
{"OIM_HOME_LOCATION_NOT_VALID-ID",  "UPGCMP-2914"},

{"OIM_DO_SCHEMAUPDATE",  "Please perform schema upgrade prior to performing feature upgrade"},
{"OIM_DO_SCHEMAUPDATE-ID",  "UPGCMP-2915"},


{"OIM_ERROR_LOAD",  "Error in loading {0}"},
{"OIM_ERROR_LOAD-ID",  "UPGCMP-2916"},
{"OIM_ERROR_LOAD-TYPE",  "ERROR"},
{"OIM_ERROR_LOAD-CAUSE",  "Loading file"},
{"OIM_ERROR_LOAD-ACTION",   "Make sure the file is present at the correct location in correct format"},

{"OIM_ERROR_UPDT_FAIL",  "[{0}] Error while while updating the failure state of the feature : [{1}]"},
{"OIM_ERROR_UPDT_FAIL-ID",  "UPGCMP-2917"},
{"OIM_ERROR_UPDT_FAIL-TYPE",  "ERROR"},
{"OIM_ERROR_UPDT_FAIL-CAUSE",  "Logging error"},
{"OIM_ERROR_UPDT_FAIL-ACTION",   "See the secondary error message in the log file for the cause of the failure."},

{"OIM_RUNMTPLUGIN_PRECHECK",  " MT Plugin can not be run unless Schema and Feature Upgrade are successful"},
{"OIM_RUNMTPLUGIN_PRECHECK-ID",  "UPGCMP-2918"},

{"OIM_ERROR_LOAD_XML",  "Failed to load XML. Unable to find record in "},
{"OIM_ERROR_LOAD_XML-ID",  "UPGCMP-2919"},
{"OIM_ERROR_LOAD_XML-TYPE",  "ERROR"},
{"OIM_ERROR_LOAD_XML-CAUSE",  "Record not found"},
{"OIM_ERROR_LOAD_XML-ACTION",   "See the secondary error message in the log file for the cause of the failure."},

{"OIM_ERROR_IO",  "Error while performing I/O [{0}]"},
{"OIM_ERROR_IO-ID",  "UPGCMP-2920"},
{"OIM_ERROR_IO-TYPE",  "ERROR"},
{"OIM_ERROR_IO-CAUSE",  "Error in I/O"},
{"OIM_ERROR_IO-ACTION",   "Make sure path and format is correct"},


{"OIM_ERROR_DBCONN_NULL",  "Database connection is null"},
{"OIM_ERROR_DBCONN_NULL-ID",  "UPGCMP-2921"},
{"OIM_ERROR_DBCONN_NULL-TYPE",  "ERROR"},
{"OIM_ERROR_DBCONN_NULL-CAUSE",  "DB error"},
{"OIM_ERROR_DBCONN_NULL-ACTION",  "Make sure Db is up and running"},


{"OIM_ERROR_DB_FETCHDATA",  "Problem in featchin data from {0} table"},
{"OIM_ERROR_DB_FETCHDATA-ID",  "UPGCMP-2922"},
{"OIM_ERROR_DB_FETCHDATA-TYPE",  "ERROR"},
{"OIM_ERROR_DB_FETCHDATA-CAUSE",  "DB error"},
{"OIM_ERROR_DB_FETCHDATA-ACTION",   "See the secondary error message in the log file for the cause of the failure."},


{"OIM_ERROR_NULL", "{0} is null"},
{"OIM_ERROR_NULL-ID", "UPGCMP-2923"},
{"OIM_ERROR_NULL-TYPE", "ERROR"},
{"OIM_ERROR_NULL-CAUSE", "Object uninitialized/doesnt exist"},
{"OIM_ERROR_NULL-ACTION", "See the secondary error message in the log file for the cause of the failure."},

{"OIM_ERROR_FILECOPY", "Error while copying the {0} to {1}"},
{"OIM_ERROR_FILECOPY-ID", "UPGCMP-2924"},
{"OIM_ERROR_FILECOPY-CAUSE", "I/O Error"},
{"OIM_ERROR_FILECOPY-ACTION", "Make sure source file exists, destination is writable, and there is space on disk"},
{"OIM_ERROR_FILECOPY-TYPE", "ERROR"},


{"OIM_ERROR_IMPORT", "Error in importing {0}"},
{"OIM_ERROR_IMPORT-ID", "UPGCMP-2925"},
{"OIM_ERROR_IMPORT-CAUSE", "Import error"},
{"OIM_ERROR_IMPORT-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_IMPORT-TYPE", "ERROR"},

{"OIM_ERROR_DB_NULL_VALUE", "NULL value found in {0} for {1} ="},
{"OIM_ERROR_DB_NULL_VALUE-ID", "UPGCMP-2926"},

{"OIM_ERROR_CREATE", "Error while creating {0} for {1}"},
{"OIM_ERROR_CREATE-ID", "UPGCMP-2927"},
{"OIM_ERROR_CREATE-TYPE", "ERROR"},
{"OIM_ERROR_CREATE-CAUSE", "Unable to create object"},
{"OIM_ERROR_CREATE-ACTION", "Make sure path is correct and there is space on file system"},


{"OIM_ERROR_DB_NO_REC_FOUND" , "No record found in {0} table "},
{"OIM_ERROR_DB_NO_REC_FOUND-ID" , "UPGCMP-2928"},
{"OIM_ERROR_DB_NO_REC_FOUND-CAUSE" , "Database Table empty"},
{"OIM_ERROR_DB_NO_REC_FOUND-ACTION" , "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_DB_NO_REC_FOUND-TYPE" , "ERROR"},

{"OIM_ERROR_DB_ENCRYPT" , "Error while encrypting data"},
{"OIM_ERROR_DB_ENCRYPT-ID" , "UPGCMP-2929"},
{"OIM_ERROR_DB_ENCRYPT-CAUSE" , "Problem with data encryption"},
{"OIM_ERROR_DB_ENCRYPT-ACTION" , "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_DB_ENCRYPT-TYPE" , "ERROR"},


{"OIM_ERROR_ROLLBACK_FAILED" , "Rollback failed"},
{"OIM_ERROR_ROLLBACK_FAILED-ID" , "UPGCMP-2930"},
{"OIM_ERROR_ROLLBACK_FAILED-CAUSE" , "Error while rolling back the transaction"},
{"OIM_ERROR_ROLLBACK_FAILED-ACTION" , "See the exception details in the log file for the cause of the failure."},
{"OIM_ERROR_ROLLBACK_FAILED-TYPE" , "ERROR"},


{"OIM_ERROR_COMMIT_FAILED" , "Commit failed"},
{"OIM_ERROR_COMMIT_FAILED-ID" , "UPGCMP-2931"},
{"OIM_ERROR_COMMIT_FAILED-CAUSE" , "Error while committing the transcation"},
{"OIM_ERROR_COMMIT_FAILED-ACTION" , "See the exception details in the log file for the cause of the failure."},
{"OIM_ERROR_COMMIT_FAILED-TYPE" , "ERROR"},


{"OIM_ERROR_DB_UPDATE" , "updated status update in {0} failed [for key]"},
{"OIM_ERROR_DB_UPDATE-ID" , "UPGCMP-2932"},
{"OIM_ERROR_DB_UPDATE-CAUSE" , "Error while updating DB Table"},
{"OIM_ERROR_DB_UPDATE-ACTION" , "See the exception details in the log file for the cause of the failure."},
{"OIM_ERROR_DB_UPDATE-TYPE" , "ERROR"},

{"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA" , "encrypted data update in schema table failed."},
{"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-ID" , "UPGCMP-2933"},
{"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-CAUSE" , "Error while updating encrypted data in schema table"},
{"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-ACTION" , "See the exception details in the log file for the cause of the failure."},
{"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-TYPE" , "ERROR"},

{"OIM_ERROR_RETRIEVE_GROUPINFO" , "[{0}] Error while retrieving all the groups information : "},
{"OIM_ERROR_RETRIEVE_GROUPINFO-ID" , "UPGCMP-2934"},
{"OIM_ERROR_RETRIEVE_GROUPINFO-CAUSE" , "Error while retrieving all the groups information"},
{"OIM_ERROR_RETRIEVE_GROUPINFO-ACTION" , "See the exception details in the log file for the cause of the failure."},
{"OIM_ERROR_RETRIEVE_GROUPINFO-TYPE" , "ERROR"},


{"OIM_ERROR_RETRIEVE_ORG_INFO" , "Error while retrieving all the organizations information : "},
{"OIM_ERROR_RETRIEVE_ORG_INFO-ID" , "UPGCMP-2935"},
{"OIM_ERROR_RETRIEVE_ORG_INFO-CAUSE" , "Error while retrieving all the organizations information"},
{"OIM_ERROR_RETRIEVE_ORG_INFO-ACTION" , "See the exception details in the log file for the cause of the failure."},
{"OIM_ERROR_RETRIEVE_ORG_INFO-TYPE" , "ERROR"},


{"OIM_ERROR_FIND_USER" , "Error while finding user form list"},
{"OIM_ERROR_FIND_USER-ID" , "UPGCMP-2936"},
{"OIM_ERROR_FIND_USER-CAUSE" , "Error while finding user form list"},
{"OIM_ERROR_FIND_USER-ACTION" , "See the exception details in the log file for the cause of the failure."},
{"OIM_ERROR_FIND_USER-TYPE" , "ERROR"},

{"OIM_ERROR_CLOSE_DB_RESOURCES" , "Error while closing db resources"},
{"OIM_ERROR_CLOSE_DB_RESOURCES-ID" , "UPGCMP-2937"},
{"OIM_ERROR_CLOSE_DB_RESOURCES-CAUSE" , "Error while closing db resources"},
{"OIM_ERROR_CLOSE_DB_RESOURCES-ACTION" , "See the exception details in the log file for the cause of the failure."},
{"OIM_ERROR_CLOSE_DB_RESOURCES-TYPE" , "ERROR"},

{"OIM_ERROR_FIND_GROUPS" , "Error while finding group list"},
{"OIM_ERROR_FIND_GROUPS-ID" , "UPGCMP-2938"},
{"OIM_ERROR_FIND_GROUPS-CAUSE" , "Error while finding group list"},
{"OIM_ERROR_FIND_GROUPS-ACTION" , "See the exception details in the log file for the cause of the failure."},
{"OIM_ERROR_FIND_GROUPS-TYPE" , "ERROR"},

{"OIM_ERROR_MDS_EXPORT" , "Error in exporting the files to MDS"},
{"OIM_ERROR_MDS_EXPORT-ID" , "UPGCMP-2939"},
{"OIM_ERROR_MDS_EXPORT-CAUSE" , "Error while exporting the files to MDS"},
{"OIM_ERROR_MDS_EXPORT-ACTION" , "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_MDS_EXPORT-TYPE" , "ERROR"},


{"OIM_ERROR_PARSING" , "Error while parsing"},
{"OIM_ERROR_PARSING-ID" , "UPGCMP-2940"},
{"OIM_ERROR_PARSING-CAUSE" , "Error while parsing"},
{"OIM_ERROR_PARSING-ACTION" , "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_PARSING-TYPE" , "ERROR"},

{"OIM_ERROR_REQ_DSGEN", "[{0}] error occured in request data set generation"},
{"OIM_ERROR_REQ_DSGEN-ID", "UPGCMP-2941"},
{"OIM_ERROR_REQ_DSGEN-CAUSE", "Error occured in request data set generatio"},
{"OIM_ERROR_REQ_DSGEN-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_REQ_DSGEN-TYPE", "ERROR"},

{"OIM_ERROR_FIND_FIELD_LABEL", "Error while finding field label for field : "},
{"OIM_ERROR_FIND_FIELD_LABEL-ID", "UPGCMP-2942"},
{"OIM_ERROR_FIND_FIELD_LABEL-CAUSE", "Error while finding field label for a field"},
{"OIM_ERROR_FIND_FIELD_LABEL-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_FIND_FIELD_LABEL-TYPE", "ERROR"},

{"OIM_ERROR_WRITE_DS", "Error occured while writing dataset to file"},
{"OIM_ERROR_WRITE_DS-ID", "UPGCMP-2943"},
{"OIM_ERROR_WRITE_DS-CAUSE", "Error occured while writing dataset to file"},
{"OIM_ERROR_WRITE_DS-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_WRITE_DS-TYPE", "ERROR"},

{"OIM_ERROR_FIND_IT_RESOURCETYPE", "[{0}] error while finding IT resource type"},
{"OIM_ERROR_FIND_IT_RESOURCETYPE-ID", "UPGCMP-2944"},
{"OIM_ERROR_FIND_IT_RESOURCETYPE-CAUSE", "error while finding IT resource type"},
{"OIM_ERROR_FIND_IT_RESOURCETYPE-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_FIND_IT_RESOURCETYPE-TYPE", "ERROR"},

{"OIM_ERROR_DB", "[{0}] error while interacting with data base"},
{"OIM_ERROR_DB-ID", "UPGCMP-2945"},
{"OIM_ERROR_DB-CAUSE", "error while interacting with data base"},
{"OIM_ERROR_DB-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_DB-TYPE", "ERROR"},


{"OIM_ERROR_CREATE_SCHEDULER_TASK", "[{0}] error while creating scheduler task"},
{"OIM_ERROR_CREATE_SCHEDULER_TASK-ID", "UPGCMP-2946"},
{"OIM_ERROR_CREATE_SCHEDULER_TASK-CAUSE", "error while creating a scheduler task"},
{"OIM_ERROR_CREATE_SCHEDULER_TASK-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_CREATE_SCHEDULER_TASK-TYPE", "ERROR"},

{"OIM_ERROR_CONVERT_XML", "Error while converting to xml"},
{"OIM_ERROR_CONVERT_XML-ID", "UPGCMP-2947"},
{"OIM_ERROR_CONVERT_XML-CAUSE", "Error while converting to xml format"},
{"OIM_ERROR_CONVERT_XML-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_CONVERT_XML-TYPE", "ERROR"},


{"OIM_ERROR_OIM_VERSION", "SOD Upgrade : Error in checking OIM Version "},
{"OIM_ERROR_OIM_VERSION-ID", "UPGCMP-2948"},
{"OIM_ERROR_OIM_VERSION-CAUSE", "Error in version checking while doing SOD upgrade"},
{"OIM_ERROR_OIM_VERSION-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_OIM_VERSION-TYPE", "ERROR"},

{"OIM_ERROR_JOB_NOT_EXISTS", "Jobs does  not exist for the task defintion:"},
{"OIM_ERROR_JOB_NOT_EXISTS-ID", "UPGCMP-2949"},
{"OIM_ERROR_JOB_NOT_EXISTS-CAUSE", "Jobs does  not exist for the given task defintion."},
{"OIM_ERROR_JOB_NOT_EXISTS-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_JOB_NOT_EXISTS-TYPE", "ERROR"},

{"OIM_ERROR_SEED_SCHEDULER_DATA", "Unable to seed scheduler data due to configuration problems."},
{"OIM_ERROR_SEED_SCHEDULER_DATA-ID", "UPGCMP-2950"},
{"OIM_ERROR_SEED_SCHEDULER_DATA-CAUSE", "Unable to seed scheduler data due to configuration problems"},
{"OIM_ERROR_SEED_SCHEDULER_DATA-ACTION", "Contact System Administrator"},
{"OIM_ERROR_SEED_SCHEDULER_DATA-TYPE", "ERROR"},


{"OIM_ERROR_SCHEDULING_JOB", "Error while Scheduling the jobs"},
{"OIM_ERROR_SCHEDULING_JOB-ID", "UPGCMP-2951"},
{"OIM_ERROR_SCHEDULING_JOB-CAUSE", "Error while Scheduling the jobs"},
{"OIM_ERROR_SCHEDULING_JOB-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_SCHEDULING_JOB-TYPE", "ERROR"},

{"OIM_ERROR_MARSHAL", "Error while marshalling [{0}]"},
{"OIM_ERROR_MARSHAL-ID", "UPGCMP-2952"},
{"OIM_ERROR_MARSHAL-TYPE", "ERROR"},
{"OIM_ERROR_MARSHAL-CAUSE", "Marshalling error"},
{"OIM_ERROR_MARSHAL-ACTION",   "See the secondary error message in the log file for the cause of the failure."},

{"OIM_ERROR_CREATE_JOBS",  "[{0}] Error while creating jobs"},
{"OIM_ERROR_CREATE_JOBS-ID",  "UPGCMP-2953"},
{"OIM_ERROR_CREATE_JOBS-CAUSE",  "Error while creating jobs"},
{"OIM_ERROR_CREATE_JOBS-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_CREATE_JOBS-TYPE",  "ERROR"},

{"OIM_ERROR_INIT_SCHEDULER_PROPERTIES",  "[{0}] Error while initializing scheduler properties"},
{"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-ID",  "UPGCMP-2954"},
{"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-CAUSE",  "Error while initializing scheduler properties"},
{"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-TYPE",  "ERROR"},

{"OIM_ERROR_RETRIVING_JOB_PARAMS", "[{0}] error while retrieving job paramaters"},
{"OIM_ERROR_RETRIVING_JOB_PARAMS-ID", "UPGCMP-2955"},
{"OIM_ERROR_RETRIVING_JOB_PARAMS-CAUSE", "error while retrieving job paramaters"},
{"OIM_ERROR_RETRIVING_JOB_PARAMS-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_RETRIVING_JOB_PARAMS-TYPE", "ERROR"},

{"OIM_ERROR_JOB_SOURCE_NOTFOUND", "Unable to find source for jobs"},
{"OIM_ERROR_JOB_SOURCE_NOTFOUND-ID", "UPGCMP-2956"},
{"OIM_ERROR_JOB_SOURCE_NOTFOUND-CAUSE", "Unable to find source for jobs"},
{"OIM_ERROR_JOB_SOURCE_NOTFOUND-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_JOB_SOURCE_NOTFOUND-TYPE", "ERROR"},

{"OIM_ERROR_FETCH_JOB_KEYS", "[{0}] error while fetching job keys"},
{"OIM_ERROR_FETCH_JOB_KEYS-ID", "UPGCMP-2957"},
{"OIM_ERROR_FETCH_JOB_KEYS-CAUSE", "Error while fetching job keys"},
{"OIM_ERROR_FETCH_JOB_KEYS-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_FETCH_JOB_KEYS-TYPE", "ERROR"},


{"OIM_ERROR_OBTAINING_LOCALE", "Error in obtaining default locale code"},
{"OIM_ERROR_OBTAINING_LOCALE-ID", "UPGCMP-2958"},
{"OIM_ERROR_OBTAINING_LOCALE-CAUSE", "Error while obtaining default locale code"},
{"OIM_ERROR_OBTAINING_LOCALE-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_OBTAINING_LOCALE-TYPE", "ERROR"},

{"OIM_ERROR_UPDATE_USER_DISPLAY_NAME", "User Customization Upgrade :Error in updating User Display Name"},
{"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-ID", "UPGCMP-2959"},
{"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-CAUSE", "Error in updating User Display Name while performing User Customization Upgrade"},
{"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-TYPE", "ERROR"},


{"OIM_ERROR_GENERATE_DISPLAY_NAMES", "User Customization Upgrade :Error in generating display name"},
{"OIM_ERROR_GENERATE_DISPLAY_NAMES-ID", "UPGCMP-2960"},
{"OIM_ERROR_GENERATE_DISPLAY_NAMES-CAUSE", "Error in generating display name while performing User Customization Upgrade"},
{"OIM_ERROR_GENERATE_DISPLAY_NAMES-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_GENERATE_DISPLAY_NAMES-TYPE", "ERROR"},

{"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM", "Error in Updating Self registration form changes"},
{"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-ID", "UPGCMP-2961"},
{"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-CAUSE", "Error in Updating Self registration form changes"},
{"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-TYPE", "ERROR"},

{"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE", "Self Register Form Update: error in parsing [{0}]"},
{"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-ID", "UPGCMP-2962"},
{"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-CAUSE", "Parsing error during Self Register Form Update"},
{"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-TYPE", "ERROR"},

{"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR", "Error in retrieving the customized search attributes"},
{"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-ID", "UPGCMP-2963"},
{"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-CAUSE", "Error in retrieving the customized search attributes"},
{"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-TYPE", "ERROR"},


{"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR", "JAXB Error while updating User.xml with search Attributes"},
{"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-ID", "UPGCMP-2964"},
{"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-CAUSE", "JAXB Error while updating User.xml with search Attributes"},
{"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-TYPE", "ERROR"},

{"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR", "File not Found Error while updating User.xml with search Attributes"},
{"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-ID", "UPGCMP-2965"},
{"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-CAUSE", "File not Found Error while updating User.xml with search Attributes"},
{"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-TYPE", "ERROR"},

{"OIM_ERROR_UPDATE_USER_COMMON_NAME", "User Customization Upgrade :Error in updating User Common Name"},
{"OIM_ERROR_UPDATE_USER_COMMON_NAME-ID", "UPGCMP-2966"},
{"OIM_ERROR_UPDATE_USER_COMMON_NAME-CAUSE", "Error in updating User Common Name while performing User Customization Upgrade"},
{"OIM_ERROR_UPDATE_USER_COMMON_NAME-ACTION",   "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_UPDATE_USER_COMMON_NAME-TYPE", "ERROR"},

{"OIM_ERROR_FIND_GROUP_NAME" , "Error while finding group name"},
{"OIM_ERROR_FIND_GROUP_NAME-ID" , "UPGCMP-2967"},
{"OIM_ERROR_FIND_GROUP_NAME-CAUSE" , "Error while finding group name"},
{"OIM_ERROR_FIND_GROUP_NAME-ACTION" , "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_FIND_GROUP_NAME-TYPE" , "ERROR"},

{"OIM_ERROR_RETRIEVE_ORG_LIST" , "Error while retrieving organization list"},
{"OIM_ERROR_RETRIEVE_ORG_LIST-ID" , "UPGCMP-2968"},
{"OIM_ERROR_RETRIEVE_ORG_LIST-CAUSE" , "Error while retrieving organization list"},
{"OIM_ERROR_RETRIEVE_ORG_LIST-ACTION" , "See the exception details in the log file for the cause of the failure."},
{"OIM_ERROR_RETRIEVE_ORG_LIST-TYPE" , "ERROR"},

{"OIM_ERROR_FILEREAD" , "Exception occured while reading the file {0}"},
{"OIM_ERROR_FILEREAD-ID" , "UPGCMP-2969"},
{"OIM_ERROR_FILEREAD-CAUSE" , "Exception occured while reading file"},
{"OIM_ERROR_FILEREAD-ACTION" , "Make sure source file exists, destination is writable, and there is space on disk"},
{"OIM_ERROR_FILEREAD-TYPE" , "ERROR"},


 {"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS" , "Role Name Uniqueness : Error in updating {0} "},
 {"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-ID" , "UPGCMP-2970"},
 {"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-CAUSE" , "Error in updating during Role Name Uniqueness"},
 {"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-ACTION" , "See the exception details in the log file for the cause of the failure."},
 {"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-TYPE" , "ERROR"},

{"OIM_ERROR_USER_LOOKUP" , "SQL Error while setting user lookup value"},
{"OIM_ERROR_USER_LOOKUP-ID" , "UPGCMP-2971"},
{"OIM_ERROR_USER_LOOKUP-CAUSE" , "SQL Error while setting user lookup value"},
{"OIM_ERROR_USER_LOOKUP-ACTION" , "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_USER_LOOKUP-TYPE" , "ERROR"},

 {"OIM_PRECHECK_INITIALISED_MSG" ,  "OIM Feature Upgrade Precheck Initialised" },
 {"OIM_UPGRADE_INIT" , "Initiating Featurewise upgrade ..." },
 {"OIM_PERFORMING_FEATURE_UPGRADE_MSG" ,  "Performing {0} upgrade" },
 {"OIM_STATUS_UPGRADED" , "{0} has ben upgraded" },
 {"OIM_MSG_COMPLETING_FEATUREWISE_UPGRADE" , "Completing Feature wise upgrade ...." },
 {"OIM_STATUS_UPGRADING", "OIM STATUS UPGRADING"},
 {"OIM_MDS_SCHEMA_VERSION"  , "OIM MDS SCHEMA VERSION : "},
 {"OIM_SCHEMA_VERSION", "OIM SCHEMA VERSION : "},
 {"OIM_SCHEMA_STATUS", "OIM SCHEMA STATUS : "},
 {"OIM_MDS_SCHEMA_STATUS", "OIM MDS SCHEMA STATUS : "},
 {"OIM_PRECHECH_COMPLETED_MSG", "OIM Feature Upgrade Precheck Completed" },
 {"OIM_FEATURE_DOUPGRADE_INITIATED" , "OIM FEATURE DO UPGRADE INITIATED" },
 {"OIM_ENTER_FUN_MSG", "Entering {0}..."  },
 {"OIM_EXIT_FUN_MSG", "Exiting {0}"},
 {"OIM_ENTER_UPG", "Entering OIM upgrade plug-in : Initiating upgrade..."},
 {"OIM_IGNORE_ABSPATH", "Ignoring absolute paths"},

 {"OIM_NOTSETTING_MSG", "Not setting {0}"},
 {"OIM_NOTUPDATING_MSG", "Not updating {0}"},
 {"OIM_UPGPLUGIN_PRECHK_MSG", "OIM upgrade plug-in : Checking status os Schema and Feature Upgrade Plugins."},
 {"OIM_ADD_UPG_ITEMS_MSG" , " OIM upgrade plug-in : Adding upgrade items to List." },
 {"OIM_POST_UPGRADE_TEXT", "Upgrade Assistant has completed the Oracle Identity Manager middle-tier and schema upgrades successfully. Refer to the Oracle Fusion Middleware Upgrade Guide for Oracle Identify Management for specific post-upgrade steps required to finish the upgrade process." },

 // Upgrade Plugin Task
 {"OIM_NO_OF_ROWS_ALTERED", "Number of rows altered : "},
 {"OIM_DB_FETCHDATA_MSG" , "Featching data from {0} table" },
 {"OIM_PERFORMING_DB_ENCMSG", "Performing Database data encryption"},
 {"OIM_FETCH_DECRYPTED_VALUES_MSG", "Featching decrypted value from schema table"},
 {"OIM_ENC_TABLE_MSG", "encrypting for Table Name: "},
 {"OIM_UPDATE_ENC_DATA", "updating encrpted data for Table Name:"},
 {"OIM_UPDATE_ENC_COLOMN", "updating status of upgraded column in {0} [for key]"},
 {"OIM_UPDATE_ENC_SCHEMA" , "Updating encrypted data in the table schema"},
 {"OIM_INIT_XLCONF_PARSER" , "Instantiating XlConfig Parser"},
 {"OIM_GEN_UPDATED_FILE" , "Generating updated {0} file"},
 {"OIM_LOAD_MSG" , "Loading {0}"},
 {"OIM_SUCCESS_CREATED_MSG" , " {0} created successfully" },

 {"OIM_FINDWINKEY_ERRMSG", "[{0}] error while finding winkeys for menu items for : "},
 {"OIM_FIND_UPGKEY_ERRMSG", "[{0}] error while finding ugp key for  : "},
 {"OIM_QUERY_GPG_ERRMSG", "[{0}] error while querying GPG table for existence of : "},
 {"OIM_POPULATE_GPG_ERRMSG", "[{0}] error while populating GPG table for  ugp key for : "},
 {"OIM_FIND_UPGKEY_ERRMSG-2", "[{0}] error while finding ugp key for menu items with keys  : "},
 {"OIM_PARSE_GRPKEY_ERRMSG", "Error while parsing group key "},
 {"OIM_FIND_REQUEST_ADMIN_ERRMSG", "[{0}] error while finding out request administrator"},
 {"OIM_FIND_REQUEST_TEMPLATEKEY_ERRMSG", "[{0}] error while finding request template key for request model : "},
 {"OIM_FINDWINKEY_ERRMSG-2", "[{0}]  error while finding winkeys for group : "},
 {"OIM_FILE_IMPORT_MSG"  , "File being Imported :" },
 {"OIM_SAMPLE_MESSAGE", "SAMPLE MESSAGE"},

 {"OIM_PROCESS_OBJECT_MSG", "[{0}] Object Under process.....:  " },
 {"OIM_ATTRIBUTE_REFFERED_MSG", "Attribute referred in {0} : " },
 {"OIM_CONFLICT_ATTRIBUTE", "Conflicting attribute udf :"},
 {"OIM_MODIFIED_ATTRIBUTE_SELF_REG_MSG" , "List of modified Attributes After reading self registration approval form" },
 {"OIM_MODIFIED_ATTRIBUTE_REF_NAME", "Modified attribute ref name : "},
 {"OIM_MODIFIED_ATTRIBUTE_LIST", "List of all the modified Attribute references in [{0}]"},
 {"OIM_COMPARE_TWO_ATTRIBUTES_MSG", "comparing two attributes :" },
 {"OIM_ATTRIBUTE_CHANGED" , "Attribute changed :"}, 
  {"OIM_READONLE_SET_TO_MSG", "Read Only set to:"},
 {"OIM_ATTRIBUTE_MAPPING_MSG", "Attribute mapping  in [{0}]"},
 {"OIM_ATTRIBUTE_EDITABLE" , "atrribute ref in [{0}] is editable : "},
 {"OIM_MODIFIED_ATTRIBUTE_NAME", "Modified attribute name : "},
 {"OIM_NOTIFICATION_GENERATE_PROFILE", "Generating Profile for : {0} : Object" },

 // User Customizations related msgs

 {"OIM_XML_CONFIG_INSTANCE_OBTAINED_MSG", "Xml Configuration instance is obtained from beanMO!!"},
 {"OIM_CHECK_USER_LOOKUP_EXIST", "Checking if Lookup.Users.XellerateType already exists"},
 {"OIM_USER_LOOKUP_EXIST", "Lookup.Users.XellerateType already exists"},
 {"OIM_USER_LOOKUP_NOT_EXIST", "Lookup.Users.XellerateType does not exist. Creating."},
 {"OIM_SET_XELSYSADM_USER_TYPE", "Setting user type of xelsysadm to Lookup.Users.XellerateType"},

{"OIM_ERROR_CONVERT_CLOB", "Error while converting string to CLOB"},
{"OIM_ERROR_CONVERT_CLOB-ID", "UPGCMP-2950"},
{"OIM_ERROR_CONVERT_CLOB-CAUSE", "Error while converting to CLOB  format"},
{"OIM_ERROR_CONVERT_CLOB-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_CONVERT_CLOB-TYPE", "ERROR"},

{"OIM_ERROR_SYNC_USERXML_DATASET", "Error while Synchronizing User XML  with  {0}"},
{"OIM_ERROR_SYNC_USERXML_DATASET-ID", "UPGCMP-2951"},
{"OIM_ERROR_SYNC_USERXML_DATASET-CAUSE", "Error while Synchronizing User XML  with Request DataSet"},
{"OIM_ERROR_SYNC_USERXML_DATASET-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_SYNC_USERXML_DATASET-TYPE", "ERROR"},

{"OIM_ERROR_GENERATE_OES_POLICY", "Error while generating Custom OES polices"},
{"OIM_ERROR_GENERATE_OES_POLICY-ID", "UPGCMP-2951"},
{"OIM_ERROR_GENERATE_OES_POLICY-CAUSE", "Error while generating Custom OES Polcies"},
{"OIM_ERROR_GENERATE_OES_POLICY-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_GENERATE_OES_POLICY-TYPE", "ERROR"},

{"OIM_ERROR_LOAD_OES_POLICY", "Error while loading  Custom OES polices"},
{"OIM_ERROR_LOAD_OES_POLICY-ID", "UPGCMP-2952"},
{"OIM_ERROR_LOAD_OES_POLICY-CAUSE", "Error while loading  Custom OES Polcies"},
{"OIM_ERROR_LOAD_OES_POLICY-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_LOAD_OES_POLICY-TYPE", "ERROR"},

{"OIM_ERROR_REPORT_GENRATION", "Error while generating report for feature {0}"},
{"OIM_ERROR_REPORT_GENRATION-ID" , "UPGCMP-2953"},
{"OIM_ERROR_REPORT_GENRATION-CAUSE", "Error while genrating Report"},
{"OIM_ERROR_REPORT_GENRATION-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_REPORT_GENRATION-TYPE", "ERROR"},


{"OIM_ERROR_ENCODE_LOOKUPQUERY", "Error in encoding Lookup Query"},
{"OIM_ERROR_ENCODE_LOOKUPQUERY-ID", "UPGCMP-2954"},
{"OIM_ERROR_ENCODE_LOOKUPQUERY-CAUSE", "Error while encoding Lookup Query"},
{"OIM_ERROR_ENCODE_LOOKUPQUERY-ACTION", "See the secondary error message in the log file for the cause of the failure."},
{"OIM_ERROR_ENCODE_LOOKUPQUERY-TYPE", "ERROR"},

 };

 /**
  * Gives static access to the bundle for code that has no instance of it. The first call, and
  * every call after a failure, asks ResourceBundle.getBundle for this class's own fully qualified
  * name under the current default locale. A successful result is cached in ms_rbBundle, and each
  * later call returns it without another lookup. If loading throws, the method returns null
  * instead of propagating the exception, so callers must check for null before calling getString
  * on the result.
  */
 public static ResourceBundle getResBundle()
  {
      // The fast path. Once a bundle has been stored, it is returned without consulting the locale
      // or the ResourceBundle cache again. Because only a non-null value ends the method here, a
      // failed load does not prevent a retry.
      if (ms_rbBundle != null)
          return ms_rbBundle;
          // The try block covers only the load. MissingResourceException, which getBundle throws
          // when no class or properties file matches the base name, is turned into a null return
          // instead of reaching the caller.
          try
          {
              // The base name string must match this class's package and name exactly, or
              // getBundle cannot find the class and the lookup fails. getBundle searches candidate
              // names for Locale.getDefault() and falls back toward the base name, which resolves
              // to this class. The default locale is read at the moment of the call, and only the
              // first successful result is kept.
              ms_rbBundle = ResourceBundle.
                  getBundle("oracle.ias.upgrade.PluginsResourceBundle",
                            Locale.getDefault());
          }
          catch (Exception ex)
          {
              // Leaves the cache empty after any failure, so the test at the top of the method
              // lets the next call attempt the load again instead of returning a stale value.
              ms_rbBundle = null;
          }

          // Returns the freshly loaded bundle, or null when the load failed. Both outcomes reach
          // the caller through this single return, and the null case is not signalled in any other
          // way.
          return ms_rbBundle;
  }

}
