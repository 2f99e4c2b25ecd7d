/*
 * Supplies German upgrade-plugin messages as a ListResourceBundle whose key/value table is the
 * static contents array, which getContents hands to the standard bundle machinery for indexing.
 * Each message has a base key holding display text, sometimes with positional placeholders such as
 * {0}. Sibling keys formed by adding the suffixes -ID, -CAUSE, -ACTION or -TYPE hold that
 * message's identifier, explanation, remedy and severity. getMessageId relies on this naming: it
 * appends "-ID" to a base key and looks the result up through this bundle. The static getResBundle
 * works apart from instance lookups: it loads the bundle family by base name for the JVM default
 * locale and caches the first successful result in a shared static field.
 */
package oracle.ias.upgrade;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * German resource keys for the upgrade plugins.
 */
public class PluginsResourceBundle_de extends ListResourceBundle implements MessageIdResourceBundle
{
  /**
   * Cache shared by every caller of getResBundle. It stays null until a load succeeds and is set
   * back to null after a failed load, so a failure is never remembered and the next call tries
   * again. The field is package-private and non-final, so code in the same package can also
   * replace or clear it. Once it holds a bundle, that bundle keeps the locale that was the default
   * at the moment of the first successful load; changing the default locale afterwards does not
   * change what is returned.
   */
  static ResourceBundle ms_rbBundle = null;

  /**
   * Returns the cached bundle, or loads and caches it on first use. The load goes through
   * ResourceBundle.getBundle with the family's base name rather than this class directly. For a
   * German default locale the candidate chain can resolve to this class. For other locales the
   * result depends on which bundles of that family the class loader can find. When loading throws,
   * the method returns null instead of propagating the exception, so callers must be ready for a
   * null result.
   */
  public static ResourceBundle getResBundle()
  {
    // Fast path that skips the getBundle search once a bundle is cached. Only a non-null value
    // short-circuits, so after a failed load the search runs again on the next call.
    if (null!= ms_rbBundle)
        return ms_rbBundle;
    
    // ResourceBundle.getBundle reports a family it cannot find with MissingResourceException,
    // which is a RuntimeException, so catching Exception here covers that case as well as any
    // other runtime failure from the lookup. Locale.getDefault() is read at this point, on each
    // attempt that reaches it, not when the class is loaded.
    try 
    {
      // Load messages for the default Locale
      ms_rbBundle = ResourceBundle.getBundle("oracle.ias.upgrade.PluginsResourceBundle",
                                             Locale.getDefault());
    } 
    catch (Exception ex1) 
    {
      // Clears the cache so that no half-set value survives a failure. This keeps the return below
      // null and lets the null check above send the next call back into the loading path.
      ms_rbBundle = null;
    }
    // Returns either the bundle just loaded or null when the load failed. The method never throws
    // to its caller for a missing bundle.
    return ms_rbBundle;
  }

  /**
   * Resolves a base message key to its message identifier by reading the companion "-ID" entry.
   * Example: key "BACKUP_EXCEPTION" becomes "BACKUP_EXCEPTION-ID", which the table maps to
   * "UPGCMP-01101". Base keys with no "-ID" companion, such as "MODPLSQL" or "WX_MIGRATE_CONFIG",
   * make the lookup fail with MissingResourceException rather than return null. A null key does
   * not throw here: string concatenation turns it into "null-ID", and the lookup of that key then
   * fails the same way.
   */
  public String getMessageId (String key)
  {
    // Builds the companion key by plain concatenation. The match is exact and case-sensitive, so
    // "PORTAL_EXCEPTION" only finds its identifier through the literal entry "PORTAL_EXCEPTION-ID"
    // in the table.
    String msgIdKey = key + "-ID";
    // Uses the inherited ResourceBundle.getString. It searches this bundle's own table first, then
    // any parent bundle set by the loading machinery, and casts the value found to String. Every
    // value in contents is a String literal or a compile-time concatenation of literals, so the
    // cast holds for entries defined here.
    String msgIdStr = getString(msgIdKey);
    // The identifier is returned exactly as stored, with no formatting applied. For example,
    // "JPDK_EXCEPTION" yields "UPGCMP-01242".
    return msgIdStr;
  }
  
  /**
   * Required override through which ListResourceBundle obtains its data. It returns the shared
   * static array itself, not a copy. ListResourceBundle reads the array when it first builds its
   * key map for an instance, taking each row as a key at index 0 and a value at index 1. A null
   * key or null value in any row makes that build throw NullPointerException. When a key appears
   * in more than one row, the later row replaces the earlier one in the map.
   */
  public Object[][] getContents() 
  {
    // The same array object is returned to every instance of this class. A change to its rows made
    // before an instance's first lookup would therefore show up in that instance's map, while a
    // change made afterwards would not, because the map has already been built.
    return contents;
  }

  static final Object[][] contents = {
     
      {"UNEXPECTED_EXCEPTION", 
       "Unerwartete Upgrade-Exception"},
      
      {"UNEXPECTED_EXCEPTION-ID", 
       "UPGCMP-01001"},

      {"UNEXPECTED_EXCEPTION-CAUSE", 
       "Beim Pr\u00fcfen oder Aktualisieren einer Komponente ist ein unerwarteter Fehler aufgetreten."},
               
      {"UNEXPECTED_EXCEPTION-ACTION", 
       "Weitere Einzelheiten finden Sie in der Log-Datei. Wenden Sie sich gegebenenfalls an Oracle Support."},

      {"UNEXPECTED_EXCEPTION-TYPE", 
       "INCIDENT_ERROR"},
      
      {"UPGRADING_MODPLSQL", 
       "Upgrade f\u00fcr mod_plsql wird ausgef\u00fchrt"},
      
      {"MODPLSQL", 
       "mod_plsql"},

      {"LOG_UPGRADE_PROGRESS", 
       "Schritt {0} von {1} - Upgrade abgeschlossen. Upgrade von {2} beendet"},

      {"BACKUP_EXCEPTION", 
       "Exception beim Backup von Datei {0}"},
      
      {"BACKUP_EXCEPTION-ID", 
       "UPGCMP-01101"},

      {"BACKUP_EXCEPTION-CAUSE", 
       "W\u00e4hrend des mod_plsql-Upgrades sind beim Backup der angegebenen Konfigurationsdatei Fehler aufgetreten."},
      
      {"BACKUP_EXCEPTION-ACTION", 
       "Weitere Einzelheiten finden Sie in der sekund\u00e4ren Fehlermeldung."},

      {"MODPLSQL_EXCEPTION", 
       "Exception beim Upgrade von mod_plsql"},
      
      {"MODPLSQL_EXCEPTION-ID", 
       "UPGCMP-01102"},

      {"MODPLSQL_EXCEPTION-CAUSE", 
       "Beim Upgrade einer der mod_plsql-Konfigurationsdateien sind Fehler aufgetreten."},
      
      {"MODPLSQL_EXCEPTION-ACTION", 
       "Weitere Einzelheiten finden Sie in der sekund\u00e4ren Fehlermeldung."},
      
      
      {"REPLACE_OH_EXCEPTION", 
       "Exception beim Ersetzen der Verweise auf das Quell-Oracle-Standardverzeichnis in: {0}"},
               
      {"REPLACE_OH_EXCEPTION-ID", 
       "UPGCMP-01103"},

      {"REPLACE_OH_EXCEPTION-CAUSE", 
       "Beim Ersetzen der Verweise auf das Oracle-Standardverzeichnis in der angegebenen Konfigurationsdatei sind Fehler aufgetreten."},
      
      {"REPLACE_OH_EXCEPTION-ACTION", 
       "Weitere Einzelheiten finden Sie in der sekund\u00e4ren Fehlermeldung."},
      
      {"COPY_FILE_EXCEPTION", 
       "Exception beim Kopieren von Datei {0} in {1}"},

      {"COPY_FILE_EXCEPTION-ID", 
       "UPGCMP-01104"},

      {"COPY_FILE_EXCEPTION-CAUSE", 
       "Beim Kopieren der angegebenen Konfigurationsdatei sind Fehler aufgetreten."},
               
      {"COPY_FILE_EXCEPTION-ACTION", 
       "Weitere Einzelheiten finden Sie in der sekund\u00e4ren Fehlermeldung."},
      
      {"MAS_FILE_NOT_EXIST", 
       "Datei {0} in Zielinstanz nicht vorhanden."},

      {"MAS_FILE_NOT_EXIST-ID", 
       "UPGCMP-01105"},

      {"MAS_FILE_NOT_EXIST-CAUSE", 
       "Die angegebene Konfigurationsdatei f\u00fcr die Zielinstanz wurde nicht gefunden."},
      
      {"MAS_FILE_NOT_EXIST-ACTION", 
       "Weitere Einzelheiten finden Sie in der sekund\u00e4ren Fehlermeldung."},
      
      {"REMOVE_OBSL_CONFIG", 
       "Entfernen von veralteten Konfigurationseigenschaften aus {0} nicht erfolgreich"},

      {"REMOVE_OBSL_CONFIG-ID", 
       "UPGCMP-01106"},

      {"REMOVE_OBSL_CONFIG-CAUSE", 
       "Beim Entfernen von veralteten Eigenschaften aus der angegebenen Konfigurationsdatei sind Fehler aufgetreten."},
      
      {"REMOVE_OBSL_CONFIG-ACTION", 
       "Weitere Einzelheiten finden Sie in der sekund\u00e4ren Fehlermeldung."},
      
      {"WEBCACHE", 
       "Oracle Web Cache"},

      {"PPE", 
       "PPE"},
      
      
      // ----------------------------------------------------------------------
      // Oracle Portal messages
      // ----------------------------------------------------------------------
      {"DATA_SOURCES", 
       "DATA_SOURCES"},

      {"DATA_SOURCES_UPGRADE", 
       "Upgrade der Datenquellen wird ausgef\u00fchrt."},

      {"PORTAL_EXCEPTION", 
       "Exception beim Upgrade des Oracle Portals"},

      {"PORTAL_EXCEPTION-ID", 
       "UPGCMP-01201"},

      {"PORTAL_EXCEPTION-CAUSE", 
       "Das Oracle Portal-Upgrade war beim Upgrade einer der Oracle Portal-Konfigurationsdateien nicht erfolgreich."},
      
      {"PORTAL_EXCEPTION-ACTION", 
       "Weitere Einzelheiten finden Sie in der sekund\u00e4ren Fehlermeldung."},
      
      {"PORTAL_MAS_FILE_NOT_EXIST", 
       "Datei {0} in Ziel-Oracle-Instanz nicht vorhanden."},

      {"PORTAL_MAS_FILE_NOT_EXIST-ID", 
       "UPGCMP-01202"},

      {"PORTAL_MAS_FILE_NOT_EXIST-CAUSE", 
       "Die angegebene Oracle Portal-Konfigurationsdatei wurde in der Ziel-Oracle-Instanz nicht gefunden."},
      
      {"PORTAL_MAS_FILE_NOT_EXIST-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten. Vergewissern Sie sich, dass die Konfigurationsdatei in der Ziel-Oracle-Instanz vorhanden ist."},
      
      {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS", 
       "Das Oracle Portal-Upgrade wurde mit Fehlern abgeschlossen."},

      {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS-ID", 
       "UPGCMP-01203"},

      {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS-CAUSE", 
       "Beim Oracle Portal-Komponentenupgrade sind Fehler aufgetreten."},
      
      {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS-ACTION", 
       "Einzelheiten finden Sie in der Log-Datei des OFM-Upgradeassistenten."},
      
      {"PORTAL_REPLACE_LOGDIR_WARNING", 
       "Der Standardspeicherort {0} des Log-Verzeichnisses wurde in der Datei {1} im Quell-Oracle-Standardverzeichnis ge\u00e4ndert."},

      {"PORTAL_REPLACE_LOGDIR_WARNING-ID", 
       "UPGCMP-01204"},

      {"PORTAL_REPLACE_LOGDIR_WARNING-CAUSE", 
       "Der Standardspeicherort des Log-Verzeichnisses wurde in der angegebenen Datei im Quell-Oracle-Standardverzeichnis ge\u00e4ndert."},
      
      {"PORTAL_REPLACE_LOGDIR_WARNING-ACTION", 
       "Pr\u00fcfen Sie den Wert des Log-Verzeichnisses in der Zielinstanz f\u00fcr die angegebene Datei. \u00c4ndern Sie den Wert so, dass er gegebenenfalls auf den richtigen Speicherort zeigt."},
      
      {"PORTAL_REPLACE_LOGDIR_WARNING-TYPE", 
       "WARNING"},

      
      // ----------------------------------------------------------------------
      // JPDK messages
      // ----------------------------------------------------------------------
      
      {"JPDK", 
       "JPDK"},

      {"JPDK_UPGRADE", 
       "Upgrade f\u00fcr Oracle JPDK-Anwendungen wird durchgef\u00fchrt"},

      {"JPDK_UPG_FILE_COPY_FAILURE", 
       "Datei kann nicht kopiert werden: {0}"},

      {"JPDK_UPG_FILE_COPY_FAILURE-ID", 
       "UPGCMP-01231"},

      {"JPDK_UPG_FILE_COPY_FAILURE-CAUSE", 
       "Das Oracle JPDK-Upgrade konnte die angegebene Konfigurationsdatei nicht kopieren."},
      
      {"JPDK_UPG_FILE_COPY_FAILURE-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten."},
      
      {"JPDK_UPG_DIR_CREATION_FAILURE", 
       "Verzeichnis kann nicht erstellt werden: {0}"},

      {"JPDK_UPG_DIR_CREATION_FAILURE-ID", 
       "UPGCMP-01232"},

      {"JPDK_UPG_DIR_CREATION_FAILURE-CAUSE", 
       "Das Oracle JPDK-Upgrade konnte das angegebene Verzeichnis nicht erstellen."},
      
      {"JPDK_UPG_DIR_CREATION_FAILURE-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten."},
      
      {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE", 
       "Upgrade des <preferenceStrore>-Tags aus der Datei providers.xml nicht m\u00f6glich: {0}"},

      {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE-ID", 
       "UPGCMP-01233"},

      {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE-CAUSE", 
       "Das Oracle JPDK-Upgrade konnte einige der Providerkonfigurationen nicht aus der angegebenen Konfigurationsdatei migrieren."},
      
      {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten. F\u00fchren Sie anschlie\u00dfend das Middle Tier-Upgrade erneut aus, nachdem Sie die Fehlerursache behoben haben, oder migrieren Sie die Konfiguration manuell aus dem Quell-Oracle-Standardverzeichnis in das Standardverzeichnis der Zielinstanz."},
      
      {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE", 
       "Upgrade der \u00c4nderungen an der Providergruppe aus der Quell- in die Zieldatei iasProviders.xml nicht m\u00f6glich: {0}"},

      {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE-ID", 
       "UPGCMP-01234"},

      {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE-CAUSE", 
       "Das Oracle JPDK-Upgrade konnte die \u00c4nderungen der Providergruppe nicht aus der angegebenen Konfigurationsdatei migrieren."},
      
      {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten. F\u00fchren Sie anschlie\u00dfend das Middle Tier-Upgrade erneut aus, nachdem Sie die Fehlerursache behoben haben, oder migrieren Sie die Konfiguration manuell aus dem Quell-Oracle-Standardverzeichnis in das Standardverzeichnis der Zielinstanz."},
      
      {"JPDK_UPG_JNDI_MIGRATION_FAILURE", 
       "Upgrade von JNDI-Eintr\u00e4gen aus der Quell- in die Zieldatei orion-web.xml nicht m\u00f6glich: {0}"},

      {"JPDK_UPG_JNDI_MIGRATION_FAILURE-ID", 
       "UPGCMP-01235"},

      {"JPDK_UPG_JNDI_MIGRATION_FAILURE-CAUSE", 
       "Das Oracle JPDK-Upgrade konnte die JNDI-Eintr\u00e4ge nicht aus der angegebenen Konfigurationsdatei migrieren."},
      
      {"JPDK_UPG_JNDI_MIGRATION_FAILURE-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten. F\u00fchren Sie anschlie\u00dfend das Middle Tier-Upgrade erneut aus, nachdem Sie die Fehlerursache behoben haben, oder migrieren Sie die Konfiguration manuell aus dem Quell-Oracle-Standardverzeichnis in das Standardverzeichnis der Zielinstanz."},
      
      {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER", 
       "Upgrade der Datei f\u00fcr die Registrierung der Sicherheitseinstellungen zur Provider-Benutzeroberfl\u00e4che nicht m\u00f6glich: {0}"},

      {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER-ID", 
       "UPGCMP-01236"},

      {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER-CAUSE", 
       "Das Oracle JPDK-Upgrade konnte die angegebene Registrierungsdatei mit den Sicherheitseinstellungen zur Provider-Benutzeroberfl\u00e4che nicht migrieren."},
      
      {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten. F\u00fchren Sie anschlie\u00dfend das Middle Tier-Upgrade erneut aus, nachdem Sie die Fehlerursache behoben haben, oder migrieren Sie die Konfiguration manuell aus dem Quell-Oracle-Standardverzeichnis in das Standardverzeichnis der Zielinstanz."},
      
      {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED", 
       "Die f\u00fcr das Oracle JPDK-Upgrade \u00fcbergebenen Argumente sind ung\u00fcltig."},

      {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED-ID", 
       "UPGCMP-01237"},

      {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED-CAUSE", 
       "Die an das Oracle JDK-Upgrade \u00fcbergebenen Argumente sind falsch."},
      
      {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten. F\u00fchren Sie anschlie\u00dfend das Middle Tier-Upgrade erneut aus, nachdem Sie die Fehlerursache behoben haben"},
      
      {"JPDK_UPG_NAMESPACE_NOT_FOUND", 
       "Kein Namespace-URI f\u00fcr Datei {0} vorhanden."},

      {"JPDK_UPG_NAMESPACE_NOT_FOUND-ID", 
       "UPGCMP-01238"},

      {"JPDK_UPG_NAMESPACE_NOT_FOUND-CAUSE", 
       "Der Namespace-URI fehlt in der angegebenen Konfigurationsdatei."},
      
      {"JPDK_UPG_NAMESPACE_NOT_FOUND-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten. F\u00fchren Sie anschlie\u00dfend das Middle Tier-Upgrade erneut aus, nachdem Sie die Fehlerursache behoben haben."},
      
      {"JPDK_UPG_CACHEXML_CREATION_FAILURE", 
       "Cache.xml in {0} kann nicht erstellt werden"},

      {"JPDK_UPG_CACHEXML_CREATION_FAILURE-ID", 
       "UPGCMP-01239"},

      {"JPDK_UPG_CACHEXML_CREATION_FAILURE-CAUSE", 
       "Das Oracle JPDK-Upgrade konnte die Datei cache.xml nicht am angegebenen Speicherort des Standardverzeichnisses der Zielinstanz erstellen."},
      
      {"JPDK_UPG_CACHEXML_CREATION_FAILURE-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten. F\u00fchren Sie anschlie\u00dfend das Middle Tier-Upgrade erneut aus, nachdem Sie die Fehlerursache behoben haben."},
      
      {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE", 
       "Fehler beim Erstellen von Invalidierungseintr\u00e4gen f\u00fcr cache.xml."},

      {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE-ID", 
       "UPGCMP-01240"},

      {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE-CAUSE", 
       "Das Oracle JPDK-Upgrade konnte die Invalidierungseintr\u00e4ge nicht in der angegebenen Konfigurationsdatei erstellen."},
      
      {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten. F\u00fchren Sie anschlie\u00dfend das Middle Tier-Upgrade erneut aus, nachdem Sie die Fehlerursache behoben haben."},
      
      {"JPDK_UPG_FILE_OBFUSCATION_FAILURE", 
       "Fehler beim Verschl\u00fcsseln eines Autorisierungsattributs in {0}"},

      {"JPDK_UPG_FILE_OBFUSCATION_FAILURE-ID", 
       "UPGCMP-01241"},

      {"JPDK_UPG_FILE_OBFUSCATION_FAILURE-CAUSE", 
       "Das Oracle JPDK-Upgrade konnte die Autorisierungsattribute nicht in der angegebenen Konfigurationsdatei verschl\u00fcsseln."},
      
      {"JPDK_UPG_FILE_OBFUSCATION_FAILURE-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten. F\u00fchren Sie anschlie\u00dfend das Middle Tier-Upgrade erneut aus, nachdem Sie die Fehlerursache behoben haben."},
      
      {"JPDK_EXCEPTION", 
       "Exception beim Oracle JPDK-Upgrade"},

      {"JPDK_EXCEPTION-ID", 
       "UPGCMP-01242"},

      {"JPDK_EXCEPTION-CAUSE", 
       "Das Oracle JPDK-Upgrade war beim Upgrade einer der Konfigurationsdateien nicht erfolgreich."},
      
      {"JPDK_EXCEPTION-ACTION", 
       "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Log-Datei des OFM-Upgradeassistenten."},
      
      {"TOOLS_UPGRADE", 
       "Upgrade der TOOLS-Anwendungen wird ausgef\u00fchrt"},

      {"TOOLS_UPG_OP_PROXY_MIG_FAILURE", 
       "OmniPortlet kann Upgrade der Proxyeinstellungen nicht durchf\u00fchren."},

      {"TOOLS_UPG_OP_PROXY_MIG_FAILURE-ID", 
       "UPGCMP-01271"},

      {"TOOLS_UPG_OP_PROXY_MIG_FAILURE-CAUSE", 
       "Das OmniPortlet-Upgrade war beim Upgrade der Proxyeinstellungen nicht erfolgreich."},
      
      {"TOOLS_UPG_OP_PROXY_MIG_FAILURE-ACTION", 
       "Pr\u00fcfen Sie die Schreibberechtigungen von provider.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie eventuell in der Log-Datei des OFM-Upgradeassistenten."},
      
      {"TOOLS_UPG_OP_CUST_MIG_FAILURE", 
       "OmniPortlet kann Upgrade der Anpassungen nicht durchf\u00fchren."},

      {"TOOLS_UPG_OP_CUST_MIG_FAILURE-ID", 
       "UPGCMP-01272"},

      {"TOOLS_UPG_OP_CUST_MIG_FAILURE-CAUSE", 
       "Das OmniPortlet-Upgrade konnte die Portlet-Anpassungen nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_OP_CUST_MIG_FAILURE-ACTION", 
       "Pr\u00fcfen Sie die Schreibberechtigungen f\u00fcr das Anpassungsverzeichnis in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie in der Log-Datei des OFM-Upgradeassistenten."},
      
      {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE", 
       "OmniPortlet kann Upgrade der Personalisierungsebene des Gebietsschemas nicht durchf\u00fchren."},

      {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE-ID", 
       "UPGCMP-01273"},

      {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE-CAUSE", 
       "Das OmniPortlet konnte die Personalisierungsebene des Gebietsschemas nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE-ACTION", 
       "Pr\u00fcfen Sie die Schreibberechtigungen von provider.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie eventuell in der Log-Datei des OFM-Upgradeassistenten."},

      {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE", 
       "OmniPortlet kann Upgrade der encodeHtmlField-Einstellung nicht durchf\u00fchren."},

      {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE-ID",      
       "UPGCMP-01275"},

      {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE-CAUSE", 
       "Das OmniPortlet-Upgrade konnte die encodeHtmlField-Einstellung nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE-ACTION",        
       "Pr\u00fcfen Sie die Schreibberechtigungen von provider.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie eventuell in der Log-Datei des OFM-Upgradeassistenten."},

      {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE", 
       "OmniPortlet kann Upgrade der exportConnectionInfo-Einstellung nicht durchf\u00fchren."},

      {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE-ID",      
       "UPGCMP-01276"},

      {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE-CAUSE", 
       "Das OmniPortlet-Upgrade konnte die exportConnectionInfo-Einstellung nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE-ACTION",        
       "Pr\u00fcfen Sie die Schreibberechtigungen von provider.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie eventuell in der Log-Datei des OFM-Upgradeassistenten."},

      {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE", 
       "OmniPortlet kann Upgrade der Sicherheits-Repository-Einstellungen nicht durchf\u00fchren."},

      {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE-ID",      
       "UPGCMP-01277"},

      {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE-CAUSE", 
       "Das OmniPortlet-Upgrade konnte die Security Repository-Einstellungen nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE-ACTION",        
       "Pr\u00fcfen Sie die Schreibberechtigungen von provider.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie eventuell in der Log-Datei des OFM-Upgradeassistenten."},

      {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE", 
       "OmniPortlet kann Upgrade der Speichereinstellungen nicht durchf\u00fchren."},

      {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE-ID",      
       "UPGCMP-01278"},

      {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE-CAUSE", 
       "Das OmniPortlet-Upgrade konnte die Einstellungen f\u00fcr den Voreinstellungsspeicher nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE-ACTION",        
       "Pr\u00fcfen Sie die Schreibberechtigungen von provider.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie eventuell in der Log-Datei des OFM-Upgradeassistenten."},

      {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE", 
       "Web Clipping kann Upgrade des Speicherorts von gesch\u00fctztem Zertifikat nicht durchf\u00fchren."},

      {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE-ID",      
       "UPGCMP-01279"},

      {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE-CAUSE", 
       "Das Web Clipping-Upgrade konnte den Speicherort von gesch\u00fctztem Zertifikat nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE-ACTION",        
       "Pr\u00fcfen Sie die Schreibberechtigungen von provider.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie eventuell in der Log-Datei des OFM-Upgradeassistenten."},

      {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE", 
       "Web Clipping kann Upgrade der Proxyeinstellungen nicht durchf\u00fchren."},

      {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE-ID",      
       "UPGCMP-01280"},

      {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE-CAUSE", 
       "Das Web Clipping-Upgrade konnte die Proxyeinstellungen nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE-ACTION",        
       "Pr\u00fcfen Sie die Schreibberechtigungen von provider.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie eventuell in der Log-Datei des OFM-Upgradeassistenten."},
      
      {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE", 
       "Web Clipping konnte Upgrade der \u00fcbersetzten URL-Service-Provider nicht durchf\u00fchren."},

      {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE-ID",      
       "UPGCMP-01281"},

      {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE-CAUSE", 
       "Das Web Clipping-Upgrade konnte die Definitionsdateien f\u00fcr den URL-Service-Provider nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE-ACTION",        
       "Einzelheiten finden Sie in der Log-Datei des OFM-Upgradeassistenten."},
      
      {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE", 
       "Web Clipping kann Upgrade der Oracle Web Cache-Einstellungen nicht durchf\u00fchren."},

      {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE-ID",      
       "UPGCMP-01282"},

      {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE-CAUSE", 
       "Das Web Clipping-Upgrade konnte die Oracle Web Cache-Einstellungen nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE-ACTION",        
       "Pr\u00fcfen Sie die Schreibberechtigungen von $ORACLE_HOME/portal/conf/cache.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie in der Log-Datei des OFM-Upgradeassistenten."},

      {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE", 
       "Web Clipping kann Upgrade der Sicherheits-Repository-Einstellungen nicht durchf\u00fchren."},

      {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE-ID",      
       "UPGCMP-01284"},

      {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE-CAUSE", 
       "Das Web Clipping-Upgrade konnte die Security Repository-Einstellungen nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE-ACTION",        
       "Pr\u00fcfen Sie die Schreibberechtigungen von provider.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie eventuell in der Log-Datei des OFM-Upgradeassistenten."},

      {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE", 
       "Web Clipping kann Upgrade des Datenbank-Repository-Schemas nicht durchf\u00fchren."},

      {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE-ID",      
       "UPGCMP-01285"},

      {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE-CAUSE", 
       "Das Web Clipping-Upgrade konnte f\u00fcr das Datenbank-Repository-Schema kein Upgrade auf die neue Version ausf\u00fchren."},
      
      {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE-ACTION",        
       "Vergewissern Sie sich, dass der angegebenen Datenbank-Repository-URL korrekt ist. Andere m\u00f6gliche Ursachen finden Sie in der Log-Datei des OFM-Upgradeassistenten."},

      {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE", 
       "OmniPortlet kann Upgrade f\u00fcr die useThinGraph-Einstellung nicht durchf\u00fchren."},

      {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE-ID",      
       "UPGCMP-01286"},

      {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE-CAUSE", 
       "Das OmniPortlet-Upgrade konnte die useThinGraph-Einstellung nicht vom Quell-Oracle-Standardverzeichnis in die Zielinstanz kopieren."},
      
      {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE-ACTION",        
       "Pr\u00fcfen Sie die Schreibberechtigungen von provider.xml in der Zielinstanz. Andere m\u00f6gliche Ursachen finden Sie eventuell in der Log-Datei des OFM-Upgradeassistenten."},

      
      {"TOOLS_EXCEPTION_DEST_INSTALL_ERR", 
       "Tools nicht korrekt in der Zielinstanz installiert."},

      {"TOOLS_EXCEPTION", 
       "Exception w\u00e4hrend des Oracle Portal Tools-Upgrades"},

      {"TOOLS_EXCEPTION-ID", 
       "UPGCMP-01287"},

      {"TOOLS_EXCEPTION-CAUSE", 
       "Fehler beim Durchf\u00fchren des Oracle Portal Tools-Upgrades."},
      
      {"TOOLS_EXCEPTION-ACTION", 
       "Einzelheiten finden Sie in der Log-Datei des OFM-Upgradeassistenten."},

      
      {"REPLACE_STRING", 
       "Alle Verweise auf Zeichenfolge {0} in Datei {1} werden durch {2} ersetzt."},

      
      {"CREATE_REWRITE_RULE", 
       "Rewrite-Regeln erstellen"},

      {"MIGRATE_PARAM_WEB_XML", 
       "Migrieren Sie init-param aus Quell- in Zieldatei \"web.xml\"."},

      {"CREATING_REWRITE_RULE", 
       "Rewrite-Regel f\u00fcr DAD {0} wird erstellt."},

      {"UNKNOWN_PARAM", 
       "Unbekannter Init-Parameter {0} in Quelldatei \"web.xml\"."},

      {"UPDATE_SSL_CONF", 
       "Aktualisieren Sie FPA-Rewrite-Regeln in Datei ssl.conf."},

      {"UPDATING_SSL_CONF", 
       "Entfernen Sie Rewrite-Regeln f\u00fcr Oracle Portal-Adapter, und f\u00fcgen Sie RewriteEngine on/RewriteOptions-Inherit-Anweisungen in ssl.conf hinzu, wenn sie noch nicht vorhanden sind"},

      {"PORTAL_NOT_CONFIGURED", 
       "Oracle Portal ist nicht im Quell-Oracle-Standardverzeichnis konfiguriert."},

      {"MSG_PRODUCTION", 
       "Es wird nicht empfohlen, diesen Init-Parameter in einer Produktionsumgebung zu verwenden. Dies ist eine Warnung f\u00fcr den Kunden, damit er sich dessen bewusst ist, was dieser Parameter bewirkt."},
      
      {"MSG_CHECK", 
       "\u00dcberpr\u00fcfen Sie den f\u00fcr diesen Parameter eingestellten Wert, und vergewissern Sie sich, dass er wie im Portal Configuration Guide beschrieben innerhalb der entsprechenden Grenzwerte liegt."},
      
      {"MSG_REQUIREMENT", 
       "Der Wert f\u00fcr diesen Init-Parameter muss f\u00fcr dieses Release spezifisch eingestellt sein. Daher wurde dieser Init-Parameter nicht von der vorherigen Version \u00fcbernommen. "},

      {"MSG_DEPRECATE", 
       "Dieser Init-Parameter wurde verworfen. Daher wurde der Wert f\u00fcr diesen Parameter nicht migriert."},

      {"MSG_NOT_PUBLICIZED", 
       "Dieser Init-Parameter ist kein Parameter, der vom Kunden eingestellt werden sollte. Er wird von Support oder Entwicklung f\u00fcr verschiedene Zwecke verwendet."},
      
      {"MSG_UNKOWN_APP", 
       "Migrationslogik f\u00fcr die Anwendung [ {0} ] nicht definiert"},

      {"CURRENT_PARAM", 
       ">>> {0}-Init-Param [{1}] wird bearbeitet"},

      {"PARAM_MIGRATED", 
       ">>> {0} wurde migriert"},

      {"PARAM_NOT_MIGRATED", 
       ">>> {0} wurde nicht migriert"},


      {"MERGE_HTTPSPORTS", "Konsolidieren Sie httpsports-Werte in Quellereignis und Page-Servlets."},
      {"PRESERVE_HTTPSPORTS",    "Behalten Sie httpsport-Wert f\u00fcr Quellereignis-Servlet bei."},
      {"MIGRATE_HTTPSPORTS","Migrieren Sie httpsports vom Quellereignis-Servlet zum Ziel appconfig.xml"},
      {"IMPORT_INIT_PARAMS","Fehler beim Import von Init-Param {0} von Quelle {1}"},

      {"IMPORT_INIT_PARAMS-ID", 
       "UPGCMP-01288"},

      {"IMPORT_INIT_PARAMS-CAUSE", 
       "Beim Importieren der Initialisierungsparameter aus der angegebenen Konfigurationsdatei sind Fehler aufgetreten."},
      
      {"IMPORT_INIT_PARAMS-ACTION", 
       "Weitere Einzelheiten finden Sie in der sekund\u00e4ren Fehlermeldung."},
      
      // ----------------------------------------------------------------------
      // Net configuration messages
      // ----------------------------------------------------------------------

      {"NET_ERROR_PARSING", 
       "Fehler beim Parsen der Datei {0}"},

      {"NET_ERROR_PARSING-ID", 
       "UPGCMP-01301"},

      {"NET_ERROR_PARSING-CAUSE", 
       "Fehler beim Parsen der angegebenen Datei."},
      
      {"NET_ERROR_PARSING-ACTION", 
       "Weitere Einzelheiten finden Sie in der sekund\u00e4ren Fehlermeldung."},
      
      {"NET_ERROR_UPDATING",          
       "Fehler beim Aktualisieren der Datei {0}"},
      
      {"NET_ERROR_UPDATING-ID",          
       "UPGCMP-01302"},
      
      {"NET_ERROR_UPDATING-CAUSE",          
       "Fehler beim Aktualisieren der angegebenen Datei."},
      
      {"NET_ERROR_UPDATING-ACTION",          
       "Weitere Einzelheiten finden Sie in der sekund\u00e4ren Fehlermeldung."},
      
      {"NET_ADDED_PROPERTY",          
       "\"{0}\" wurde zu {1} hinzugef\u00fcgt"},
      
      {"NET_REMOVED_PROPERTY",          
       "\"{0}\" wurde aus {1} entfernt"},
      
      {"NET_CHANGED_PROPERTY",          
       "\"{0}\" wurde in {1} ge\u00e4ndert"},
      
      {"NET_OLD_NEW_VALUES",          
       "  alter Wert = {0}, neuer Wert = {1}"},
      
      {"NET_SQLNET_ORA_NOT_UPGRADED",          
       "F\u00fcr sqlnet.ora ist kein Upgrade erforderlich"},
      
      {"NET_BACKUP_FAILED",          
       "Backup von Dateien nicht erfolgreich"},
      
      {"NET_APPENDED_FILE",          
       "{0} an {1} angeh\u00e4ngt"},
      
      {"NET_RENAMED_FILE",          
       "{0} in {1} umbenannt"},
      
      {"NET_CONFIG_NOT_FOUND",          
       "{0} in der Ziel-Oracle-Instanz nicht gefunden"},
      
      // ----------------------------------------------------------------------
      // DIP upgrade assistant messages
      // ----------------------------------------------------------------------
      
      {"DIPUA_INVALID_OIDVERSION",
       "Ung\u00fcltige Oracle Internet Directory-Version f\u00fcr das Upgrade"},

      {"DIPUA_INVALID_OIDVERSION-ID",
       "UPGCMP-01501"},

      {"DIPUA_INVALID_OIDVERSION-CAUSE",
       "Oracle Internet Directory ist nicht Version 11.1 oder h\u00f6her."},

      {"DIPUA_INVALID_OIDVERSION-ACTION",
       "F\u00fchren Sie ein Upgrade f\u00fcr Oracle Internet Directory aus, bevor ein Upgrade der Oracle Directory Integration Platform durchgef\u00fchrt wird."},

      {"DIPUA_INVALID_OIDVERSION-TYPE",
       "ERROR"},


      {"DIPUA_ALREADY_UPGRADED",
       "Ein Upgrade f\u00fcr Oracle Directory Integration Platform wurde bereits durchgef\u00fchrt."},

      {"DIPUA_ALREADY_UPGRADED-ID",
       "UPGCMP-01502"},

      {"DIPUA_ALREADY_UPGRADED-TYPE",
       "NOTIFICATION"},


      {"DIPUA_INVALID_OID",
       "Herstellen von Verbindung zum Oracle Internet Directory-Server nicht m\u00f6glich"},

      {"DIPUA_INVALID_OID-ID",
       "UPGCMP-01503"},

      {"DIPUA_INVALID_OID-CAUSE",
       "Das DIP-Upgrade muss mit dem Oracle Internet Directory-Server kommunizieren. Die Gr\u00fcnde daf\u00fcr, warum dies nicht m\u00f6glich war, entnehmen Sie der vorangegangen Meldung im Log."},

      {"DIPUA_INVALID_OID-ACTION",
       "Stellen Sie sicher, dass der Oracle Internet Directory-Server ausgef\u00fchrt wird."},

      {"DIPUA_INVALID_OID-TYPE",
       "ERROR"},


      {"DIPUA_MISSING_MANDATORY_PARAMETER",
       "Ein Oracle Directory Integration Platform-Upgrade-Parameter fehlt."},

      {"DIPUA_MISSING_MANDATORY_PARAMETER-ID",
       "UPGCMP-01504"},

      {"DIPUA_MISSING_MANDATORY_PARAMETER-CAUSE",
       "Ein erforderlicher Parameter war f\u00fcr das Oracle Directory Integration Platform-Upgrade nicht verf\u00fcgbar. Dies ist ein interner Fehler des OFM-Upgradeassistenten."},

      {"DIPUA_MISSING_MANDATORY_PARAMETER-ACTION",
       "Wenden Sie sich an Oracle Support Services."},

      {"DIPUA_MISSING_MANDATORY_PARAMETER-TYPE",
       "INCIDENT_ERROR"},


      {"DIPUA_FAILED_EXAMINE_PHASE",
       "Das Oracle Directory Integration Platform-Upgrade war in der \u00dcberpr\u00fcfungsphase nicht erfolgreich."},

      {"DIPUA_FAILED_EXAMINE_PHASE-ID",
       "UPGCMP-01505"},

      {"DIPUA_FAILED_EXAMINE_PHASE-CAUSE",
       "Das Upgrade der Oracle Directory Integration Platform war bei der \u00dcberpr\u00fcfung auf eine g\u00fcltige Startkonfiguration nicht erfolgreich."},

      {"DIPUA_FAILED_EXAMINE_PHASE-ACTION",
       "Weitere Einzelheiten finden Sie in den sekund\u00e4ren Meldungen."},

      {"DIPUA_FAILED_EXAMINE_PHASE-TYPE",
       "ERROR"},


      {"DIPUA_UA_ERROR",
       "Unerwarteter Fehler"},

      {"DIPUA_UA_ERROR-ID",
       "UPGCMP-01506"},

      {"DIPUA_UA_ERROR-CAUSE",
       "Beim Durchf\u00fchren des Upgrades der Oracle Directory Integration Platform ist ein unerwarteter Fehler aufgetreten."},

      {"DIPUA_UA_ERROR-ACTION",
       "Weitere Einzelheiten finden Sie in den sekund\u00e4ren Meldungen."},

      {"DIPUA_UA_ERROR-TYPE",
       "ERROR"},


      {"DIPUA_UNEXPECTED_ERROR",
       "Unerwarteter Fehler"},
      
      {"DIPUA_UNEXPECTED_ERROR-ID",
       "UPGCMP-01507"},

      {"DIPUA_UNEXPECTED_ERROR-CAUSE",
       "Ein unerwarteter Fehler ist aufgetreten."},

      {"DIPUA_UNEXPECTED_ERROR-ACTION",
       "Weitere Einzelheiten finden Sie in der zweiten Meldung."},

      {"DIPUA_UNEXPECTED_ERROR-TYPE",
       "ERROR"},


      {"DIPUA_SCHEMA_UPGRADE_ERROR",
       "Fehler w\u00e4hrend des Oracle Directory Integration Platform-Schemaupgrades"},

      {"DIPUA_SCHEMA_UPGRADE_ERROR-ID",
       "UPGCMP-01508"},

      {"DIPUA_SCHEMA_UPGRADE_ERROR-CAUSE",
       "Die Schema-Dateien f\u00fcr die Oracle Directory Integration Platform-Komponente sind m\u00f6glicherweise ung\u00fcltig oder besch\u00e4digt."},

      {"DIPUA_SCHEMA_UPGRADE_ERROR-ACTION",
       "Wenden Sie sich an Oracle Support Services."},

      {"DIPUA_SCHEMA_UPGRADE_ERROR-TYPE",
       "INCIDENT_ERROR"},


      {"DIPUA_SUBSCRIBER_UPGRADE_ERROR",
       "Fehler beim Abonnentenupgrade"},

      {"DIPUA_SUBSCRIBER_UPGRADE_ERROR-ID",
       "UPGCMP-01509"},

      {"DIPUA_SUBSCRIBER_UPGRADE_ERROR-CAUSE",
       "Beim Upgrade des Abonnent-Schemas wird eine ung\u00fcltige Datei oder ung\u00fcltiger Dateiinhalt verwendet."},

      {"DIPUA_SUBSCRIBER_UPGRADE_ERROR-ACTION",
       "Die Abonnenten-Schemadateien sind nicht g\u00fcltig. Wenden Sie sich an Oracle Support."},

      {"DIPUA_SUBSCRIBER_UPGRADE_ERROR-TYPE",
       "INCIDENT_ERROR"},


      {"DIPUA_INVALID_CONTEXT_OPERATION",
       "Fehler beim LDAP-Vorgang"},

      {"DIPUA_INVALID_CONTEXT_OPERATION-ID",
       "UPGCMP-01510"},

      {"DIPUA_INVALID_CONTEXT_OPERATION-CAUSE",
       "W\u00e4hrend der Durchf\u00fchrung eines LDAP-Vorgangs auf dem Oracle Internet Directory-Server ist ein Fehler aufgetreten. Weitere Einzelheiten finden Sie in der zweiten Meldung."},

      {"DIPUA_INVALID_CONTEXT_OPERATION-ACTION",
       "Stellen Sie sicher, dass der Oracle Internet Directory-Server ganz betriebsbereit ist."},

      {"DIPUA_INVALID_CONTEXT_OPERATION-TYPE",
       "ERROR"},


      {"DIPUA_INVALID_FILE_READ",
       "Fehler beim Lesen von Oracle Directory Integration Platform-Profilinformationen vom Dateisystem"},

      {"DIPUA_INVALID_FILE_READ-ID",
       "UPGCMP-01511"},

      {"DIPUA_INVALID_FILE_READ-CAUSE",
       "Ein Vorlagenprofil konnte vom Verzeichnis OH/ldap/odi/conf nicht gelesen werden."},

      {"DIPUA_INVALID_FILE_READ-ACTION",
       "Wenden Sie sich an Oracle Support Services."},

      {"DIPUA_INVALID_FILE_READ-TYPE",
       "INCIDENT_ERROR"},


      {"DIPUA_INVALID_PROFILE_CREATION",
       "Fehler beim Erstellen des Profils"},

      {"DIPUA_INVALID_PROFILE_CREATION-ID",
       "UPGCMP-01512"},

      {"DIPUA_INVALID_PROFILE_CREATION-CAUSE",
       "Beim Erstellen eines Oracle Directory Integration Platform-Profils ist ein unerwarteter Fehler aufgetreten."},

      {"DIPUA_INVALID_PROFILE_CREATION-ACTION",
       "Weitere Einzelheiten finden Sie in der zweiten Meldung."},

      {"DIPUA_INVALID_PROFILE_CREATION-TYPE",
       "ERROR"},


      {"DIPUA_INVALID_PARAMETER",
       "Ung\u00fcltiger Parameter f\u00fcr Profilerstellung"},

      {"DIPUA_INVALID_PARAMETER-ID",
       "UPGCMP-01513"},

      {"DIPUA_INVALID_PARAMETER-CAUSE",
       "Es wurde ein falscher Parameter f\u00fcr die Vorlagenprofilerstellung verwendet."},

      {"DIPUA_INVALID_PARAMETER-ACTION",
       "Weitere Einzelheiten finden Sie in der zweiten Meldung."},

      {"DIPUA_INVALID_PARAMETER-TYPE",
       "ERROR"},


      {"DIPUA_DBCONN_ERROR",
       "Fehler beim Anmelden bei der Datenbank"},

      {"DIPUA_DBCONN_ERROR-ID",
       "UPGCMP-01514"},

      {"DIPUA_DBCONN_ERROR-CAUSE",
       "Oracle Directory Integration Platform-Upgrade konnte keine Verbindung zur Datenbank herstellen."},

      {"DIPUA_DBCONN_ERROR-ACTION",
       "Stellen Sie sicher, dass die Datenbank-Verbindungszeichenfolge, der Benutzername und das Kennwort richtig sind. Vergewissern Sie sich, dass die Datenbank und der Listener ausgef\u00fchrt werden."},

      {"DIPUA_DBCONN_ERROR-TYPE",
       "ERROR"},


      {"DIPUA_SQL_ERROR",
       "Fehler beim Lesen der Oracle Directory Integration Platform-Konfigurationsinformationen aus der Datenbank"},

      {"DIPUA_SQL_ERROR-ID",
       "UPGCMP-01515"},

      {"DIPUA_SQL_ERROR-CAUSE",
       "Beim Lesen der Oracle Directory Integration Platform-Informationen wurde eine falsche SQL-Anweisung erkannt. Es handelt sich um einen Codierungsfehler innerhalb des Upgrades."},

      {"DIPUA_SQL_ERROR-ACTION",
       "Wenden Sie sich an Oracle Support Services."},

      {"DIPUA_SQL_ERROR-TYPE",
       "INCIDENT_ERROR"},


      {"DIPUA_CONTEXT_UPGRADE_ERROR",
       "Fehler beim Rootcontext-Upgrade"},

      {"DIPUA_CONTEXT_UPGRADE_ERROR-ID",
       "UPGCMP-01516"},

      {"DIPUA_CONTEXT_UPGRADE_ERROR-CAUSE",
       "Die Oracle Directory Integration Platform-Schemadatei hatte einen ung\u00fcltigen Dateiinhalt."},

      {"DIPUA_CONTEXT_UPGRADE_ERROR-ACTION",
       "Wenden Sie sich an Oracle Support Services."},

      {"DIPUA_CONTEXT_UPGRADE_ERROR-TYPE",
       "INCIDENT_ERROR"},


      {"DIPUA_IMPORT_SSL_WALLET_ERROR",
       "Fehler beim Importieren des SSL-Wallets"},

      {"DIPUA_IMPORT_SSL_WALLET_ERROR-ID",
       "UPGCMP-01517"},

      {"DIPUA_IMPORT_SSL_WALLET_ERROR-CAUSE",
       "Oracle Directory Integration Platform-Upgrade konnte das SSL-Wallet nicht vom Quell-Oracle-Standardverzeichnis in den Oracle Directory Integration Platform-Anwendungsknoten importieren."},

      {"DIPUA_IMPORT_SSL_WALLET_ERROR-ACTION",
       "Weitere Einzelheiten finden Sie in der zweiten Meldung."},

      {"DIPUA_IMPORT_SSL_WALLET_ERROR-TYPE",
       "ERROR"},


      {"DIPUA_FAILED_OID_CONNECT",          
       "Fehler beim Herstellen der Verbindung zum Oracle Internet Directory-Server"},

      {"DIPUA_FAILED_OID_CONNECT-ID",
       "UPGCMP-01518"},

      {"DIPUA_FAILED_OID_CONNECT-CAUSE",
       "Das Upgrade konnte nicht wie erforderlich die Verbindung zum Oracle Internet Directory-Server herstellen."},

      {"DIPUA_FAILED_OID_CONNECT-ACTION",
       "Stellen Sie sicher, dass der Oracle Internet Directory-Server hochgefahren ist und ausgef\u00fchrt wird."},

      {"DIPUA_FAILED_OID_CONNECT-TYPE",
       "ERROR"},


      {"DIPUA_CSF_KEY_FAILURE",
       "Fehler beim Erstellen eines CSF-Schl\u00fcssels"},

      {"DIPUA_CSF_KEY_FAILURE-ID",
       "UPGCMP-01519"},

      {"DIPUA_CSF_KEY_FAILURE-CAUSE",
       "Bei der KEY-Erstellung f\u00fcr Oracle Directory Integration Platform ist ein Fehler aufgetreten."},

      {"DIPUA_CSF_KEY_FAILURE-ACTION",
       "Wenden Sie sich an Oracle Support Services."},

      {"DIPUA_CSF_KEY_FAILURE-TYPE",
       "INCIDENT_ERROR"},


      {"DIPUA_DS_CREATE_FAILURE",
       "Fehler beim Erstellen der Datenquelle."},

      {"DIPUA_DS_CREATE_FAILURE-ID",
       "UPGCMP-01520"},

      {"DIPUA_DS_CREATE_FAILURE-CAUSE",
       "Fehler bei der Datenquellenerstellung f\u00fcr Oracle Directory Integration Platform."},

      {"DIPUA_DS_CREATE_FAILURE-ACTION",
       "Wenden Sie sich an Oracle Support Services."},

      {"DIPUA_DS_CREATE_FAILURE-TYPE",
       "INCIDENT_ERROR"},

      // ----------------------------------------------------------------------
      // WebCache Upgrade messages
      // ----------------------------------------------------------------------

      {"WX_UNEXPECTED_EXCEPTION",
       "Unerwartete Exception beim Upgrade von Oracle Web Cache aufgetreten."},

      {"WX_UNEXPECTED_EXCEPTION-ID",
       "UPGCMP-01702"},

      {"WX_UNEXPECTED_EXCEPTION-CAUSE",
       "Unerwartete Exception aufgetreten."},

      {"WX_UNEXPECTED_EXCEPTION-ACTION",
       "Die Ursache des Problems finden Sie in der Log-Datei."},

      {"WX_UNSUPPORTED_SRCVER",
       "Die Oracle Web Cache-Quellversion {0} wird f\u00fcr das Upgrade nicht unterst\u00fctzt."},

      {"WX_UNSUPPORTED_SRCVER-ID",
       "UPGCMP-01703"},

      {"WX_UNSUPPORTED_SRCVER-CAUSE",
       "Die Oracle Web Cache-Quellversion wird f\u00fcr das Upgrade nicht unterst\u00fctzt."},

      {"WX_UNSUPPORTED_SRCVER-ACTION",
       "F\u00fchren Sie zuerst ein Upgrade des Oracle Quell-Web Cache auf eine unterst\u00fctzte Version aus."},

      {"WX_UPGRADE_EXCEPTION",
       "Exception beim Upgrade von Oracle Web Cache in {0} aufgetreten."},

      {"WX_UPGRADE_EXCEPTION-ID",
       "UPGCMP-01704"},

      {"WX_UPGRADE_EXCEPTION-CAUSE",
       "Beim Upgrade von Oracle Web Cache-Konfigurationsdateien ist eine Exception aufgetreten."},

      {"WX_UPGRADE_EXCEPTION-ACTION",
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

      {"WX_UNSUPPORTED_DESTVER",
       "Die Oracle Web Cache-Zielversion {0} wird von diesem Upgradeassistenten nicht unterst\u00fctzt."},

      {"WX_UNSUPPORTED_DESTVER-ID",
       "UPGCMP-01706"},

      {"WX_UNSUPPORTED_DESTVER-CAUSE",
       "Die Oracle Web Cache-Zielversion wird f\u00fcr ein Upgrade nicht unterst\u00fctzt."},

      {"WX_UNSUPPORTED_DESTVER-ACTION",
       "F\u00fchren Sie den Upgradeassistenten f\u00fcr die Zielversion aus."},

      {"WX_SRC_LOCAL_ERR", 
       "Das lokale CACHE-Element kann in der Quell-Konfigurationsdatei nicht gefunden werden."},

      {"WX_SRC_LOCAL_ERR-ID", 
       "UPGCMP-01721"},

      {"WX_SRC_LOCAL_ERR-CAUSE", 
       "Die Konfigurationsdatei f\u00fcr den Quell-Oracle Web Cache enth\u00e4lt nicht das CACHE-Element f\u00fcr die Web Cache-Quellkomponente."},

      {"WX_SRC_LOCAL_ERR-ACTION", 
       "\u00dcberpr\u00fcfen Sie die Konfigurationsdatei f\u00fcr den Quell-Oracle Web Cache."},

      {"WX_DEST_LOCAL_ERR", 
       "Das lokale CACHE-Element kann in der Ziel-Konfigurationsdatei nicht gefunden werden."},

      {"WX_DEST_LOCAL_ERR-ID", 
       "UPGCMP-01722"},

      {"WX_DEST_LOCAL_ERR-CAUSE", 
       "Die Konfigurationsdatei f\u00fcr den Ziel-Oracle Web Cache vor dem Upgrade enth\u00e4lt kein g\u00fcltiges CACHE-Element f\u00fcr den Ziel-Oracle Web Cache."},

      {"WX_DEST_LOCAL_ERR-ACTION", 
       "Pr\u00fcfen Sie die Konfigurationsdatei des Ziel-Oracle Web Caches."},

      {"WX_URL_ERR",          
       "URL f\u00fcr {0} kann nicht erstellt werden."},

      {"WX_URL_ERR-ID",          
       "UPGCMP-01723"},

      {"WX_URL_ERR-CAUSE",          
       "Exception beim Erstellen des URL-Objekts f\u00fcr die Konfigurationsdatei. Die Zeichenfolge f\u00fcr den Dateinamen ist fehlerhaft und kann nicht geparst werden."},

      {"WX_URL_ERR-ACTION",          
       "Pr\u00fcfen Sie die Konfigurationsdateien, und wenden Sie sich gegebenenfalls an Oracle Support."},

      {"WX_SRC_CONFIG_ERR",          
       "Die Quellkonfigurationsdatei webcache.xml ist nicht vorhanden oder ung\u00fcltig."},

      {"WX_SRC_CONFIG_ERR-ID",          
       "UPGCMP-01724"},

      {"WX_SRC_CONFIG_ERR-CAUSE",          
       "Die Quellkonfigurationsdatei webcache.xml ist nicht vorhanden oder ung\u00fcltig."},

      {"WX_SRC_CONFIG_ERR-ACTION",          
       "Stellen Sie zun\u00e4chst sicher, dass die Quellkonfigurationsdatei g\u00fcltig ist und Oracle Web Cache 10g gestartet werden kann, bevor Sie den Upgradeassistenten ausf\u00fchren."},

      {"WX_BACKUP_FAILURE",          
       "Backup der Konfigurationsdatei nicht erfolgreich."},

      {"WX_BACKUP_FAILURE-ID",          
       "UPGCMP-01730"},

      {"WX_BACKUP_FAILURE-CAUSE",          
       "Beim Backup der Zielkonfigurationsdatei ist eine Exception aufgetreten."},

      {"WX_BACKUP_FAILURE-ACTION",          
       "Pr\u00fcfen Sie die Zielumgebung, um die Ursache des Problems zu ermitteln."},

      {"WX_PORT_FILE_ERR",          
       "Port-Eigenschaften aus OPMN- oder OHS-Eigenschaftsdatei k\u00f6nnen nicht gelesen werden."},

      {"WX_PORT_FILE_ERR-ID",          
       "UPGCMP-01731"},

      {"WX_PORT_FILE_ERR-CAUSE",          
       "Die OPMN- oder OHS-Eigenschaftsdatei f\u00fcr den Port ist nicht vorhanden oder ung\u00fcltig."},

      {"WX_PORT_FILE_ERR-ACTION",          
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

      {"WX_AVAIL_PORT_FAILURE",          
       "Es konnte keine freie Port-Nummer f\u00fcr den Listening Port abgerufen werden."},

      {"WX_AVAIL_PORT_FAILURE-ID",          
       "UPGCMP-01732"},

      {"WX_AVAIL_PORT_FAILURE-CAUSE",          
       "Es konnte keine freie TCP-Port-Nummer f\u00fcr die Konvertierung der Port-Nummer abgerufen werden."},

      {"WX_AVAIL_PORT_FAILURE-ACTION",          
       "\u00c4ndern Sie nach dem Upgrade die Port-Nummer in der Oracle WebCache-Konfigurationsdatei manuell."},

      {"WX_PORT_TEST_FAILURE",          
       "Test von TCP-Port {0} nicht erfolgreich: {1}"},

      {"WX_PORT_TEST_FAILURE-ID",          
       "UPGCMP-01733"},

      {"WX_PORT_TEST_FAILURE-CAUSE",          
       "Beim Testen der Port-Nummer ist eine Exception aufgetreten."},

      {"WX_PORT_TEST_FAILURE-ACTION",          
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

      {"WX_ADMIN_PORT_FAILURE",          
       "Es besteht ein Konflikt zwischen der Ziel-Administrations-Port-Nummer {0} und einem Quell-Listening Port. Der Import des Ziel-Administrations-Ports war nicht erfolgreich."},

      {"WX_ADMIN_PORT_FAILURE-ID",          
       "UPGCMP-01735"},

      {"WX_ADMIN_PORT_FAILURE-CAUSE",          
       "Es besteht ein Konflikt zwischen der Ziel-Administrations-Port-Nummer und einem Nicht-Admin-Quell-Listening Port."},

      {"WX_ADMIN_PORT_FAILURE-ACTION",          
       "\u00c4ndern Sie nach dem Upgrade die Nummer des Administrations-Ports manuell."},

      {"WX_CRLPATH_INVALID",          
       "Der angegebene CRL-Pfad ist kein Verzeichnis. Die Migration der CRL-Dateien in {0} wurde gestoppt. "},

      {"WX_CRLPATH_INVALID-ID",          
       "UPGCMP-01736"},

      {"WX_CRLPATH_INVALID-CAUSE",          
       "Bei dem in CRLPATH angegebenen CRL-Pfad handelt es sich nicht um ein Verzeichnis."},

      {"WX_CRLPATH_INVALID-ACTION",          
       "Pr\u00fcfen Sie die CRL-Konfiguration in der Quellkonfigurationsdatei."},

      {"WX_MIGRATE_CONFIG",          
       "WebCache-Konfigurationen werden migriert."},

      {"WX_MIGRATE_CACHE",          
       "CACHE-Elemente werden migriert."},

      {"WX_MIGRATE_OTHER_CACHE",          
       "CACHE-Elemente f\u00fcr Peer-Komponenten werden migriert."},

      {"WX_MIGRATE_GENERAL",          
       "GENERAL-Elemente werden migriert."},

      {"WX_CONVERT_NAMESPACE",          
       "Namespaces in der WebCache-Konfigurationsdatei werden konvertiert."},

      {"WX_MIGRATE_FINISHED",          
       "Migration der WebCache-Konfigurationen abgeschlossen."},

      {"WX_CONVERT_LISTEN_PORTS",          
       "Listening Port-Nummern werden aktualisiert."},

      {"WX_IMPORT_DEST_ADMIN",          
       "Ziel-Administrations-Ports werden importiert."},

      {"WX_UPDATE_HOSTS",          
       "Port-Nummern f\u00fcr Original-Server werden aktualisiert."},

      {"WX_UPDATE_SITES",          
       "Site-Port-Nummern werden aktualisiert."},

      {"WX_UPDATE_VHMS",          
       "Port-Nummern in den Mappings f\u00fcr virtuellen Host werden aktualisiert."},

      {"WX_PRESERVE_DEST_USERID",          
       "Die Benutzer-ID ({0}) in der 10g-Konfiguration unterscheidet sich von der Zielbenutzer-ID. Die Zielbenutzer-ID ({1}) wird beibehalten."},

      {"WX_PRESERVE_DEST_GROUPID",          
       "Die Gruppen-ID ({0}) in der 10g-Konfiguration unterscheidet sich von der Zielgruppen-ID. Die Zielgruppen-ID ({1}) wird beibehalten."},

      {"WX_MIGRATE_WALLET",          
       "10g-Wallet {0} wird migriert."},

      {"WX_WALLET_MIGRATED",          
       "Wallet {0} wurde migriert."},

      {"WX_WALLET_EXISTS",          
       "Das Wallet {0} ist im Ziel bereits vorhanden und wird nicht erneut migriert."},

      {"WX_MIGRATE_CRLPATH",          
       "10g-CRL-Dateien in {0} werden migriert."},

      {"WX_CRLPATH_MIGRATED",          
       "Die CRL-Dateien in {0} wurden migriert."},

      {"WX_CRLPATH_EXISTS",          
       "Die CRL-Dateien in {0} sind im Ziel bereits vorhanden und werden nicht erneut migriert."},

      {"WX_MIGRATE_CRLFILE",          
       "Die 10g-CRL-Datei {0} wird migriert."},

      {"WX_CRLFILE_MIGRATED",          
       "Die CRL-Datei {0} wurde migriert."},

      {"WX_CRLFILE_EXISTS",          
       "Die CRL-Datei {0} ist im Ziel bereits vorhanden und wird nicht erneut migriert."},

      {"WX_HOST_PORT_MAP_TEXT",
       "Webcacheupgrade konnte die Host-/Siteportnummern in der webcache.xml-Zieldatei nicht zuordnen, weil die Quelle ein eigenst\u00e4ndiger Webcache ist. Die Quellhost/-siteportnummern wurden in das Ziel kopiert. \u00c4ndern Sie die Host-/Siteportnummern manuell in den HOST-, SITE- und VIRTUALHOSTMAP-Elementen in der webcache.xml-Konfigurationsdatei f\u00fcr das Post-Upgrade."},


      // ----------------------------------------------------------------------
      // Standalone Agent Upgrade messages
      // ----------------------------------------------------------------------

      {"ODI_FOLDER_DOES_NOT_EXIST", "Ordner {0} ist nicht vorhanden."},
      {"ODI_FILE_DID_NOT_COPY", "Datei {0} wurde nicht kopiert."},

      {"ODI_FOLDER_DOES_NOT_EXIST_ERROR", "Ordner {0} ist nicht vorhanden."},

      {"ODI_FOLDER_DOES_NOT_EXIST_ERROR-ID",
       "UPGCMP-01801"},

      {"ODI_FOLDER_DOES_NOT_EXIST_ERROR-CAUSE",
       "Komponente f\u00fcr Standalone Agent ist nicht installiert"},

      {"ODI_FOLDER_DOES_NOT_EXIST_ERROR-ACTION",
       "Komponente f\u00fcr Standalone Agent installieren."},

      {"ODI_FOLDER_DOES_NOT_EXIST_ERROR-TYPE",
       "INCIDENT_ERROR"},

      // ----------------------------------------------------------------------
      // Oracle Reports messages
      // ----------------------------------------------------------------------

       {"REPORTS_UPGRADE_ITEMS_FAILED",
        "Fehler beim Erstellen von Oracle Reports-spezifischen Upgradeelementen"},
      
       {"REPORTS_UPGRADE_ITEMS_FAILED-ID",
        "UPGCMP-01901"},

      {"REPORTS_UPGRADE_ITEMS_FAILED-CAUSE",
       "Das Oracle Reports-Upgrade konnte keine Oracle Reports-spezifischen Upgradeelemente erstellen."},
      
      {"REPORTS_UPGRADE_ITEMS_FAILED-ACTION",
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

       {"REPORTS_CREATE_SERVER_COMPONENT_FAILED",
       "Oracle Reports-Serverkomponente {0} konnte nicht erstellt werden"},
      
       {"REPORTS_CREATE_SERVER_COMPONENT_FAILED-ID",
       "UPGCMP-01903"},

      {"REPORTS_CREATE_SERVER_COMPONENT_FAILED-CAUSE",
       "Die angegebene Oracle Reports-Serverkomponente konnte nicht erstellt werden."},
      
      {"REPORTS_CREATE_SERVER_COMPONENT_FAILED-ACTION",
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

       {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED",
       "Oracle Reports-Bridge-Komponente {0} konnte nicht erstellt werden"},
      
       {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED-ID",
        "UPGCMP-01904"},

      {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED-CAUSE",
       "Die Oracle Reports-Bridge-Komponente konnte nicht erstellt werden."},
      
      {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED-ACTION",
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

       {"REPORTS_UPGRADE_FILE_FAILED",
       "Fehler beim Upgrade der Datei {0}"},
      
       {"REPORTS_UPGRADE_FILE_FAILED-ID",
       "UPGCMP-01905"},

      {"REPORTS_UPGRADE_FILE_FAILED-CAUSE",
       "Das Oracle Reports-Upgrade konnte kein Upgrade f\u00fcr die angegebene Konfigurationsdatei durchf\u00fchren."},
      
      {"REPORTS_UPGRADE_FILE_FAILED-ACTION",
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

       {"REPORTS_DEP_FILES_UPGRADE_FAILED",
       "F\u00fcr abh\u00e4ngige Komponentendatei {0} konnte kein Upgrade durchgef\u00fchrt werden"},
      
       {"REPORTS_DEP_FILES_UPGRADE_FAILED-ID",
        "UPGCMP-01906"},

      {"REPORTS_DEP_FILES_UPGRADE_FAILED-CAUSE",
       "Das Oracle Reports-Upgrade konnte f\u00fcr eine abh\u00e4ngige Komponentendatei kein Upgrade durchf\u00fchren."},
      
      {"REPORTS_DEP_FILES_UPGRADE_FAILED-ACTION",
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

       {"REPORTS_ELEMENT_UPGRADE_FAILED",
       "F\u00fcr Oracle Reports-Element konnte kein Upgrade durchgef\u00fchrt werden"},
      
       {"REPORTS_ELEMENT_UPGRADE_FAILED-ID",
       "UPGCMP-01907"},

      {"REPORTS_ELEMENT_UPGRADE_FAILED-CAUSE",
       "Das Oracle Reports-Upgrade konnte kein Upgrade f\u00fcr ein Oracle Reports-Element durchf\u00fchren."},
      
      {"REPORTS_ELEMENT_UPGRADE_FAILED-ACTION",
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

       {"REPORTS_GET_FRCOMMONNODE_FAILED",
       "Exception beim Abruf von FRCOMMON-Knoten; vom FRCOMMON-Knoten verwaltete Dateien werden nicht aktualisiert"},
      
       {"REPORTS_GET_FRCOMMONNODE_FAILED-ID",
        "UPGCMP-01908"},

      {"REPORTS_GET_FRCOMMONNODE_FAILED-CAUSE",
       "Exception beim Abrufen des FRCOMMON-Knotens."},
      
      {"REPORTS_GET_FRCOMMONNODE_FAILED-ACTION",
       "Weitere Einzelheiten finden Sie in der Log-Datei."},


       {"REPORTS_PARSE_FILE_FAILED",
        "Exception beim Analysieren der Datei {0}"},
      
       {"REPORTS_PARSE_FILE_FAILED-ID",
        "UPGCMP-01909"},

      {"REPORTS_PARSE_FILE_FAILED-CAUSE",
       "Exception beim Parsen einer Konfigurationsdatei."},
      
      {"REPORTS_PARSE_FILE_FAILED-ACTION",
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

       {"REPORTS_REGISTRY_UPGRADE_FAILED",
        "Exception beim Aktualisieren von Registrierungseintr\u00e4gen"},
      
       {"REPORTS_REGISTRY_UPGRADE_FAILED-ID",
        "UPGCMP-01910"},

      {"REPORTS_REGISTRY_UPGRADE_FAILED-CAUSE",
       "Das Oracle Reports Upgrade konnte kein Upgrade der Registrierungseintr\u00e4ge durchf\u00fchren."},
      
      {"REPORTS_REGISTRY_UPGRADE_FAILED-ACTION",
       "Weitere Einzelheiten finden Sie in der Log-Datei."},

      {"REPORTS_UPGRADE_ITEMS",
       "Reports-spezifische Upgrade-Elemente werden erstellt"},
      {"REPORTS_GET_COMPONENT", "Komponente \"{0}\" abrufen"},
      {"REPORTS_CREATE_COMPONENT", "Komponente \"{0}\" wird erstellt"},
      {"REPORTS_UPGRADE_ITEMS_COMPLETE",      "Erstellen der Reports-spezifische Upgrade-Elemente abgeschlossen"},
      {"REPORTS_CREATE_SERVER_COMPONENT",              "Reports-Server-Komponente \"{0}\" wird erstellt"},
      {"REPORTS_CREATE_BRIDGE_COMPONENT", "Bridge-Komponente \"{0}\" wird erstellt"},
      {"REPORTS_DEP_FILES_UPGRADE_START",
       "Upgrade der Konfigurationsdateien abh\u00e4ngiger Komponenten wurde gestartet"},
      {"REPORTS_DEP_FILES_UPGRADE_COMPLETE",
       "Upgrade der Konfigurationsdateien abh\u00e4ngiger Komponenten wurde abgeschlossen"},
      {"REPORTS_UPGRADE_ENV", "Upgrade von Umgebungsvariablen wird ausgef\u00fchrt"},

      {"REPORTS_DEP_FILES_UPGRADE_ITEMS_START",
       "Upgrade-Elemente f\u00fcr abh\u00e4ngige Komponente werden erstellt"},
      {"REPORTS_DEP_FILES_UPGRADE_ITEMS_COMPLETE",
       "Erstellen der Upgrade-Elemente f\u00fcr abh\u00e4ngige Komponente abgeschlossen"},
      {"REPORTS_UPGRADE_BACKUP_FILES", "Backup von Ziel-Template-Dateien wird erstellt"},
      {"REPORTS_UPGRADE_COPY_FILES", "Dateien werden von der Quelle zum Ziel kopiert"},
      
      // ----------------------------------------------------------------------
      // OAM upgrade messages
      // ----------------------------------------------------------------------

      { "OAM_SOURCE_VERSION_INCORRECT",
        "Die Untersuchungsphase f\u00fcr das Oracle Single Sign-On Midtier Upgrade kann f\u00fcr das angegebene Oracle Home-Verzeichnis nicht abgeschlossen werden"
      },
      { "OAM_SOURCE_VERSION_INCORRECT-ID",
        "UPGCMP-02001"
      },

      { "OAM_SOURCE_VERSION_INCORRECT-CAUSE",
        "Das Oracle Home-Quellverzeichnis weist keine unterst\u00fctzte Produktversion auf. Unterst\u00fctzte Quellprodukt-Versionsnummern beginnen entweder mit 10.1.2 oder 10.1.4"
      },

      { "OAM_SOURCE_VERSION_INCORRECT-ACTION",
        "Pr\u00fcfen Sie, ob die Versionsnummer des Oracle Home-Quellverzeichnisses f\u00fcr das Upgrade unterst\u00fctzt wird."
      },

      { "OAM_DESTN_VERSION_INCORRECT",
        "Die Untersuchungsphase f\u00fcr das Oracle Single Sign-On Midtier Upgrade von Oracle Access Manager kann f\u00fcr das angegebene Oracle Home-Zielverzeichnis nicht abgeschlossen werden"
      },
      { "OAM_DESTN_VERSION_INCORRECT-ID",
        "UPGCMP-02002"
      },        

      { "OAM_DESTN_VERSION_INCORRECT-CAUSE",
        "Die Version des Oracle Home-Zielverzeichnisses wird nicht unterst\u00fctzt. Unterst\u00fctzte Produktversionsnummern beginnen mit 11.1."
      },

      { "OAM_DESTN_VERSION_INCORRECT-ACTION",
        "W\u00e4hlen Sie das Oracle Home-Zielverzeichnis, dessen Version f\u00fcr das Upgrade unterst\u00fctzt wird."
      },
      
      { "OAM_SOURCE_NON_EXISTING",
        "Die Konfigurationsdatei \"policy.properties\" des Oracle Home-Quellverzeichnisses ist nicht vorhanden."
      },
      { "OAM_SOURCE_NON_EXISTING-ID",
        "UPGCMP-02003"
      },

      { "OAM_SOURCE_NON_EXISTING-CAUSE",
        "Entweder ist das Oracle Home-Quellverzeichnis besch\u00e4digt, oder es wurde kein g\u00fcltiger Pfad angegeben."
      },

      { "OAM_SOURCE_NON_EXISTING-ACTION",
        "Stellen Sie ein g\u00fcltiges Oracle Home-Quellverzeichnis aus einem Backup wieder her, oder geben Sie einen g\u00fcltigen Pfad an."
      },

      { "OAM_CANNOT_READ_SOURCE_CONFIG",
        "Die Konfigurationsdatei \"policy.properties\" des Oracle Home-Quellverzeichnisses ist nicht lesbar."
      },
      { "OAM_CANNOT_READ_SOURCE_CONFIG-ID",
        "UPGCMP-02004"
      },

      { "OAM_CANNOT_READ_SOURCE_CONFIG-CAUSE",
        "Das Oracle Home-Quellverzeichnis ist besch\u00e4digt."
      },

      { "OAM_CANNOT_READ_SOURCE_CONFIG-ACTION",
        "Stellen Sie ein g\u00fcltiges Oracle Home-Quellverzeichnis aus einem Backup wieder her."
      },
      
      { "OAM_LOGGER_ERROR",
        "Oracle Access Manager Logger kann nicht abgerufen werden"
      },
      { "OAM_LOGGER_ERROR-ID",
        "UPGCMP-02005"
      },

      { "OAM_LOGGER_ERROR-CAUSE",
        "F\u00fcr das Oracle Single Sign-On Upgrade von Oracle Access Manager wurde eine interne Ressource nicht gefunden."
      },

      { "OAM_LOGGER_ERROR-ACTION",
        "Wenden Sie sich an Oracle Support Services."
      },
      { "OAM_LOGGER_ERROR-TYPE",
        "INCIDENT_ERROR"
      },        
        
      { "OAM_SOURCE_CONFIG_EXCEPTION",
        "Die Untersuchungsphase des Oracle Single Sign-On Upgrades konnte nicht abgeschlossen werden"
      },
      { "OAM_SOURCE_CONFIG_EXCEPTION-ID",
        "UPGCMP-02006"
      },

      { "OAM_SOURCE_CONFIG_EXCEPTION-CAUSE",
        "Unerwarteter Fehler beim Versuch, die Konfigurationsdatei \"policy.properties\" im Oracle Home-Quellverzeichnis zu \u00f6ffnen."
      },

      { "OAM_SOURCE_CONFIG_EXCEPTION-ACTION",
        "Wenden Sie sich an Oracle Support Services."
      },
      { "OAM_SOURCE_CONFIG_EXCEPTION-TYPE",
        "INCIDENT_ERROR"
      },        

      { "OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER",
        "Verbindung zum Admin Domain MBean-Server konnte nicht hergestellt werden"
      },
      { "OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ID",
        "UPGCMP-02007"
      },
      { "OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-CAUSE",
        "Die Verbindungseinstellungen sind inkorrekt, oder Admin Server ist heruntergefahren"
      },
      { "OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ACTION",
        "Stellen Sie sicher, dass der Admin Domain MBean-Server hochgefahren ist und dass die Verbindungsinformationen korrekt sind"
      },

      { "OAM_SRC_SCHEMA_VERSION_CORRUPT",
        "Das Oracle Single Sign-On-Quellschema ist ung\u00fcltig"
      },
      { "OAM_SRC_SCHEMA_VERSION_CORRUPT-ID",
        "UPGCMP-02008"
      },
      { "OAM_SRC_SCHEMA_VERSION_CORRUPT-CAUSE",
        "Die Datenbank ist besch\u00e4digt."
      },
      { "OAM_SRC_SCHEMA_VERSION_CORRUPT-ACTION",
        "Wenden Sie sich an Oracle Support Services."
      },

         { "OAM_NO_UPGRADE_MBEAN_FOUND",
       "Es konnte kein WLS OAM MBean gefunden werden"
                 }, 
         { "OAM_NO_UPGRADE_MBEAN_FOUND-ID",
       "UPGCMP-02009"
                 },
         { "OAM_NO_UPGRADE_MBEAN_FOUND-CAUSE",
       "MBean konnte nicht gefunden werden."
                 },
         { "OAM_NO_UPGRADE_MBEAN_FOUND-ACTION",
       "Stellen Sie sicher, dass der Admin Domain MBean Server hochgefahren und OAM Upgrade Mbean registriert ist."
                 },
      { "OAM_OSSO_CONF_OBFUSCATION_ERROR",
        "Fehler bei Obfuscation von \"osso.conf\""
      },
      { "OAM_OSSO_CONF_OBFUSCATION_ERROR-ID",
        "UPGCMP-02010"
      },
      { "OAM_OSSO_CONF_OBFUSCATION_ERROR-CAUSE",
        "\"osso.conf\" wird nicht korrekt generiert."
      },
      { "OAM_OSSO_CONF_OBFUSCATION_ERROR-ACTION",
        "Wenden Sie sich an Oracle Support Services."
      },
      { "OAM_UPGRADE_SERVER_INFO_CHANGED",
        "Der Oracle Access Manager Host oder Port unterscheidet sich vom Oracle Single Sign-On Host. Daher wurden keine neuen osso.conf-Dateien generiert."
      },        
      { "OAM_NEW_OSSO_CONF_FILE_INFO",
        "Ersetzen Sie die urspr\u00fcngliche Datei \"osso.conf\" durch die neu generierte Datei \"osso.conf\", und starten Sie den Oracle Http-Server neu"
      },        
      { "OAM_NEW_OSSO_CONF_FILE_LOCATION",
        "Die neu generierte Datei \"osso.conf\" befindet sich in {0} und hat das Format \"SiteID-SiteName_osso.conf\"."
      },                
      { "OAM_UPGRADE_SERVER_INFO_RETAINED",
        "Oracle Access Manager Host:Port stimmt mit Oracle Single Sign-On Host:Port \u00fcberein"
      },
      
      { "OAM_POST_MIGRATE_VERSION_INFO",
        "Die OSSO-Version {0} wurde erfolgreich in die OAM-Version {1} migriert"
      },
        
      { "OAM_GENERIC_EXCEPTION_STRING",
       "Beim OAM Upgrade wurde eine Exception erkannt. "
      },

      { "OAM_CHECK_POINT_SCHEMA_VERIFICATION",
       "OAM-Pr\u00fcfpunkt 0: Schemag\u00fcltigkeit: Gepr\u00fcft. "
      },

      { "OAM_CHECK_POINT_SOURCE_VERIFICATION",
       "OAM-Pr\u00fcfpunkt 1: Quellversion: Gepr\u00fcft. "
      },

      { "OAM_CHECK_POINT_DESTINATION_VERIFICATION",
       "OAM-Pr\u00fcfpunkt 2: Zielversion: Gepr\u00fcft. "
      },

      { "OAM_CHECK_POINT_FILE_VERIFICATION",
       "OAM-Pr\u00fcfpunkt 3: Policy.Properties-Datei vorhanden und lesbar: Gepr\u00fcft. "
      },

      { "OAM_CHECK_POINT_EXT_APPS",
       "OAM-Checkpoint 4: Fahren Sie fort, wenn externe Anwendungen vorhanden sind: Verifiziert. "
      },

      { "OAM_EXT_APPS_PRESENT",
       "Auf diesem OSSO-Server wurden externe Anwendungen konfiguriert, und der Benutzer hat sich entschieden, dass nicht fortgefahren werden soll, wenn externe Anwendungen konfiguriert sind."
      },

      { "OAM_EXT_APPS_PRESENT_PROCEED",
       "Auf diesem OSSO-Server wurden externe Anwendungen konfiguriert, und der Benutzer hat sich entschieden, dass fortgefahren werden soll, wenn externe Anwendungen konfiguriert sind."
      },

      { "OAM_CANNOT_GET_EXT_APPS_COUNT",
       "Bei der \u00dcberpr\u00fcfung, ob externe Anwendungen konfiguriert sind, ist ein Fehler aufgetreten. "
      },

      { "OAM_PARTNER_UPGRADE",
       "OSSO-Partnerupgrade"
      },

      { "OAM_DB_MIGRATION",
       "Partner von OSSO-Datenbank zu OAM-Konfiguration migriert."
      },

      
      // ----------------------------------------------------------------------
      // Oracle Discoverer messages
      // ----------------------------------------------------------------------
      
      {"DISCO_SOURCE_FILE_MISSING", 
       "Quelldatei {0} kann nicht gefunden werden"},

      {"DISCO_SOURCE_FILE_MISSING-ID", 
       "UPGCMP-02101"},

      {"DISCO_SOURCE_FILE_MISSING-CAUSE", 
       "Die angegebene Discoverer-Konfigurationsdatei wurde nicht gefunden."},
      
      {"DISCO_SOURCE_FILE_MISSING-ACTION", 
       "Stellen Sie sicher, dass Ihr Quell-Oracle-Standardverzeichnis korrekt konfiguriert ist."},
      
      
      {"DISCO_DEST_FILE_MISSING", 
       "Zieldatei {0} kann nicht gefunden werden"},

      {"DISCO_DEST_FILE_MISSING-ID", 
       "UPGCMP-02102"},

      {"DISCO_DEST_FILE_MISSING-CAUSE", 
       "Die angegebene Discoverer-Konfigurationsdatei wurde nicht gefunden."},
      
      {"DISCO_DEST_FILE_MISSING-ACTION", 
       "Stellen Sie sicher, dass Ihre Oracle-Zielinstanz korrekt konfiguriert ist."},
      
      
      {"DISCO_UNEXPECTED_SOURCE_VERSION", 
       "Discoverer-Upgrade unterst\u00fctzt kein Upgrade von Version {0}."},

      {"DISCO_UNEXPECTED_SOURCE_VERSION-ID", 
       "UPGCMP-02103"},

      {"DISCO_UNEXPECTED_SOURCE_VERSION-CAUSE", 
       "Discoverer-Upgrade unterst\u00fctzt kein Upgrade von der angegebenen Version."},
      
      {"DISCO_UNEXPECTED_SOURCE_VERSION-ACTION", 
       "Vergewissern Sie sich, dass die Version der Quell-Discoverer-Installation f\u00fcr den OFM-Upgradeassistenten zertifiziert ist."},
      
      {"DISCO_UNEXPECTED_DEST_VERSION", 
       "Discoverer-Upgrade unterst\u00fctzt kein Upgrade auf Version {0}."},

      {"DISCO_UNEXPECTED_DEST_VERSION-ID", 
       "UPGCMP-02104"},

      {"DISCO_UNEXPECTED_DEST_VERSION-CAUSE", 
       "Discoverer-Upgrade unterst\u00fctzt kein Upgrade auf die angegebene Version."},
      
      {"DISCO_UNEXPECTED_DEST_VERSION-ACTION", 
       "Vergewissern Sie sich, dass die Version der Ziel-Discoverer-Installation f\u00fcr diesen OFM-Upgradeassistenten zertifiziert ist."},
      
      {"DISCO_CONFIG_DOC_MISSING", 
       "Discoverer-Konfigurationsdatei {0} ist nicht vorhanden."},

      {"DISCO_CONFIG_DOC_MISSING-ID", 
       "UPGCMP-02105"},

      {"DISCO_CONFIG_DOC_MISSING-CAUSE", 
       "Die angegebene Konfigurationsdatei war nicht vorhanden."},
      
      {"DISCO_CONFIG_DOC_MISSING-ACTION", 
       "Stellen Sie sicher, dass die Ziel-Discoverer-Instanz korrekt konfiguriert ist."},
      
      
      {"DISCO_CONFIG_FILE_CORRUPT", 
       "Die Discoverer-Konfigurationsdatei {0} ist anscheinend besch\u00e4digt."},

      {"DISCO_CONFIG_FILE_CORRUPT-ID", 
       "UPGCMP-02107"},

      {"DISCO_CONFIG_FILE_CORRUPT-CAUSE", 
       "Die angegebene Konfigurationsdatei war besch\u00e4digt."},
      
      {"DISCO_CONFIG_FILE_CORRUPT-ACTION", 
       "Stellen Sie sicher, dass die Ziel-Discoverer-Instanz korrekt konfiguriert ist."},
      
      
      {"DISCO_INVALID_SOURCE_HOME", 
       "Das angegebene Quell-Oracle-Standardverzeichnis ist ung\u00fcltig."},

      {"DISCO_INVALID_SOURCE_HOME-ID", 
       "UPGCMP-02108"},

      {"DISCO_INVALID_SOURCE_HOME-CAUSE", 
       "Das angegebene Oracle-Standardverzeichnis war ung\u00fcltig."},
      
      {"DISCO_INVALID_SOURCE_HOME-ACTION", 
       "Stellen Sie sicher, dass das Quell-Oracle-Standardverzeichnis richtig angegeben ist."},
      
      
      {"DISCO_TARGET_REMOTE", 
       "Die Ziel-Discoverer-Installation wird remote durchgef\u00fchrt."},

      {"DISCO_TARGET_REMOTE-ID", 
       "UPGCMP-02109"},

      {"DISCO_TARGET_REMOTE-CAUSE", 
       "Angegebene Ziel-Discoverer-Installation (Oracle-Standardverzeichnis) erfolgte auf einem Remote-Host."},
      
      {"DISCO_TARGET_REMOTE-ACTION", 
       "Stellen Sie sicher, dass die Quell- und Ziel-Discoverer-Installationen auf demselben Host erfolgen."},
      
      
      {"DISCO_POST_UPGRADE_TEXT", 
       "Das Discoverer-Upgrade ist abgeschlossen. Wenn irgendwelche \u00c4nderungen an den XSL-Stylesheets des "
       + "Discoverer Viewers vorgenommen wurden, m\u00fcssen die \u00c4nderungen manuell mit dem neuen Ziel der" 
       + " Stylesheets zusammengef\u00fchrt werden. Beim Codebase-Transportprotokoll f\u00fcr Discoverer Plus im Quell-Oracle-Standardverzeichnis wird entsprechend dem Standardprotokoll im Ziel-Oracle-Standardverzeichnis ein Upgrade ausgef\u00fchrt."},
      
      
      // Messages for identifying component upgrades
      {"DISCO_UPGRADING_CONFIG", 
       "Upgrade von Discoverer-Konfiguration {0} wird ausgef\u00fchrt."},
      
      {"DISCO_UPGRADED_CONFIG", 
       "Upgrade von Discoverer-Konfiguration {0} wurde ausgef\u00fchrt."},
      
      
      // ======================================================================
      // begin Forms Plugin
      // ======================================================================
      
      {"FORMS_UNEXPECTED_SOURCE_VERSION", 
       "Das Oracle Forms Services-Upgrade unterst\u00fctzt kein Upgrade von Version {0}."},

      {"FORMS_UNEXPECTED_SOURCE_VERSION-ID", 
       "UPGCMP-02201"},

      {"FORMS_UNEXPECTED_SOURCE_VERSION-CAUSE", 
       "Das Oracle Forms Services-Upgrade unterst\u00fctzt kein Upgrade von der angegebenen Version."},
      
      {"FORMS_UNEXPECTED_SOURCE_VERSION-ACTION", 
       "Vergewissern Sie sich, dass die Version der Quell-Oracle Forms Services-Installation f\u00fcr den OFM-Upgradeassistenten zertifiziert ist."},
      
      
      {"FORMS_UNEXPECTED_DEST_VERSION", 
       "Das Oracle Forms Services-Upgrade unterst\u00fctzt kein Upgrade von Version {0}."},
      
      {"FORMS_UNEXPECTED_DEST_VERSION-ID", 
       "UPGCMP-02202"},
      
      {"FORMS_UNEXPECTED_DEST_VERSION-CAUSE", 
       "Das Oracle Forms Services-Upgrade unterst\u00fctzt kein Upgrade von der angegebenen Version."},
      
      {"FORMS_UNEXPECTED_DEST_VERSION-ACTION", 
       "Vergewissern Sie sich, dass die Version der Ziel-Oracle Forms Services-Installation f\u00fcr den OFM-Upgradeassistenten zertifiziert ist."},
      
      
      {"FORMS_WEB_CFG_INVALID_SECTION", 
       "Ung\u00fcltiger Abschnittsname in der Konfigurationsdatei {0}"},
      
      {"FORMS_WEB_CFG_INVALID_SECTION-ID", 
       "UPGCMP-02203"},

      {"FORMS_WEB_CFG_INVALID_SECTION-CAUSE", 
       "Ung\u00fcltiger Abschnittsname in Konfigurationsdatei gefunden."},
      
      {"FORMS_WEB_CFG_INVALID_SECTION-ACTION", 
       "Korrigieren Sie die Syntax im Anwendungsabschnitt der angegebenen Konfigurationsdatei, und f\u00fchren Sie das Upgrade erneut aus."},
      
      
      {"FORMS_INVALID_NESTED_CFG_FILE", 
       "Ung\u00fcltige oder fehlende Oracle Forms Services-Konfigurationsdatei {0}"},
      
      {"FORMS_INVALID_NESTED_CFG_FILE-ID", 
       "UPGCMP-02205"},

      {"FORMS_INVALID_NESTED_CFG_FILE-CAUSE", 
       "Die angegebene Oracle Forms Services-Konfigurationsdatei war entweder ung\u00fcltig oder hat gefehlt."},
      
      {"FORMS_INVALID_NESTED_CFG_FILE-ACTION", 
       "Beheben Sie den Fehler in der \u00fcbergeordneten Konfigurationsdatei, und f\u00fchren Sie das Upgrade erneut aus."},
      
      
      {"FORMS_NOT_CONF_SRC_HOME", 
       "Oracle Forms Services ist nicht im Quell-Oracle-Standardverzeichnis {0} konfiguriert."},

      {"FORMS_NOT_CONF_SRC_HOME-ID", 
       "UPGCMP-02206"},

      {"FORMS_NOT_CONF_SRC_HOME-CAUSE", 
       "Oracle Forms Services war im Quell-Oracle-Standardverzeichnis nicht konfiguriert. Deshalb wurde kein Upgrade von Oracle Forms Services durchgef\u00fchrt."},
      
      {"FORMS_NOT_CONF_SRC_HOME-ACTION", 
       "Kein Upgrade f\u00fcr die Oracle Forms Services-Komponente erforderlich."},
      
      {"FORMS_NO_UPGRADE_NEEDED", 
       "Die Quelldatei {0} enth\u00e4lt keine zus\u00e4tzliche Benutzerkonfiguration. Es wird kein Upgrade ausgef\u00fchrt."},
      
      {"FORMS_NO_UPGRADE_NEEDED-ID", 
       "UPGCMP-02208"},
        
      {"FORMS_NO_UPGRADE_NEEDED-CAUSE", 
       "Die angegebene Oracle Forms Services-Quelldatei enth\u00e4lt keine zus\u00e4tzliche Benutzerkonfiguration. Es wird kein Oracle Forms Services-Upgrade ben\u00f6tigt."},
      
      {"FORMS_NO_UPGRADE_NEEDED-ACTION",
       "Keine Ma\u00dfnahme erforderlich."},
      
      {"FORMS_CONFIG_FILE_READ_ERROR",
       "Fehler beim Lesen von Datei {0}" },
      
      {"FORMS_CONFIG_FILE_READ_ERROR-ID",
       "UPGCMP-02210"},
        
      {"FORMS_CONFIG_FILE_READ_ERROR-CAUSE",
       "Die angegebene Datei fehlt oder beim Lesen der Datei ist ein Berechtigungsfehler aufgetreten."},
      
      {"FORMS_CONFIG_FILE_READ_ERROR-ACTION",
       "Stellen Sie sicher, dass die Datei vorhanden ist und die Dateiberechtigungen korrekt sind. F\u00fchren Sie das Upgrade erneut aus."},

      {"FORMS_MEMORY_TABLE_WRITE_ERROR",
       "Fehler beim Schreiben der Benutzereintr\u00e4ge in Datei {0}" },

      {"FORMS_MEMORY_TABLE_WRITE_ERROR-ID",
       "UPGCMP-02211"},

      {"FORMS_MEMORY_TABLE_WRITE_ERROR-CAUSE",
       "Fehler beim Schreiben der Benutzereintr\u00e4ge in die angegebene Datei."},
      
      {"FORMS_MEMORY_TABLE_WRITE_ERROR-ACTION",
       "F\u00fchren Sie das Upgrade erneut aus." },

      {"FORMS_UPGRADED_ITEM_IGNORE_UPG",
       "Upgrade der Quelldatei {0} wurde bereits ausgef\u00fchrt. Upgrade wird nicht wiederholt."},

      {"FORMS_UPGRADED_ITEM_IGNORE_UPG-ID",
       "UPGCMP-02212"},

      {"FORMS_UPGRADED_ITEM_IGNORE_UPG-TYPE",
       "NOTIFICATION"},

      {"FORMS_FILE_PARSE_ERROR",
       "Konfigurationsdateifehler beim Parsen {0}.",},

      {"FORMS_FILE_PARSE_ERROR-ID",
       "UPGCMP-02213"},

      {"FORMS_FILE_PARSE_ERROR-CAUSE",
       "Fehler beim Parsen der angegebenen Konfigurationsdatei." },

      {"FORMS_FILE_PARSE_ERROR-ACTION",
       "Korrigieren Sie die Syntaxfehler in der Konfigurationsdatei, und f\u00fchren Sie das Upgrade erneut aus." },

      {"FORMS_CONFIG_FILE_WRITE_ERROR",
       "Berechtigungsproblem beim Schreiben der Datei, {0}."},

      {"FORMS_CONFIG_FILE_WRITE_ERROR-ID",
       "UPGCMP-02214"},

      {"FORMS_CONFIG_FILE_WRITE_ERROR-CAUSE",
       "Beim Schreiben der angegebenen Konfigurationsdatei ist ein Berechtigungsfehler aufgetreten."},

      {"FORMS_CONFIG_FILE_WRITE_ERROR-ACTION",
       "Korrigieren Sie die Dateiberechtigungen, und f\u00fchren Sie das Upgrade erneut aus."},

      {"FORMS_SOURCE_FILE_READ_FAILURE",
       "Fehler beim Lesen der Oracle Forms Services-Konfigurationsdatei {0} vom Quell-Oracle-Standardverzeichnis"},

      {"FORMS_SOURCE_FILE_READ_FAILURE-ID",
       "UPGCMP-02215"},

      {"FORMS_SOURCE_FILE_READ_FAILURE-CAUSE",
       "Beim Lesen der Oracle Forms Services-Konfigurationsdatei {0} aus dem Quell-Oracle-Standardverzeichnis ist ein unerwarteter Fehler aufgetreten."},

      {"FORMS_SOURCE_FILE_READ_FAILURE-ACTION",
       "Einzelheiten zur Fehlerbehebung finden Sie in der zweiten Meldung."},

      {"FORMS_UPGRADE_FILE_FAILURE",
       "Fehler beim Upgrade des Oracle Forms Services-Konfigurationsdatei {0}"},

      {"FORMS_UPGRADE_FILE_FAILURE-ID",
       "UPGCMP-02218"},

      {"FORMS_UPGRADE_FILE_FAILURE-CAUSE",
       "Beim Upgrade der angegebenen Oracle Forms Services-Konfigurationsdatei ist ein unerwarteter Fehler aufgetreten."},

      {"FORMS_UPGRADE_FILE_FAILURE-ACTION",
       "Einzelheiten zur Fehlerbehebung finden Sie in der zweiten Meldung."},

      // ======================================================================
      // end Forms Plugin
      // ======================================================================

      // ======================================================================
      // begin OHS Plugin
      // ======================================================================

      {"OHS_HTTPD_CONF_PARSE_ERROR",
       "Parsen von httpd.conf nicht m\u00f6glich"},

      {"OHS_HTTPD_CONF_PARSE_ERROR-ID",
       "UPGCMP-02301"},

      {"OHS_HTTPD_CONF_PARSE_ERROR-CAUSE",
       "In der Datei httpd.conf ist ein m\u00f6glicher Syntaxfehler aufgetreten."},

      {"OHS_HTTPD_CONF_PARSE_ERROR-ACTION",
       "Pr\u00fcfen Sie httpd.conf auf m\u00f6gliche Syntaxfehler."},

      {"OHS_DMS_CONFIG_PARSE_ERROR",
       "Parsen von Standard-DMS-Konfiguration {0} nicht m\u00f6glich"},

      {"OHS_DMS_CONFIG_PARSE_ERROR-ID",
       "UPGCMP-02310"},

      {"OHS_DMS_CONFIG_PARSE_ERROR-CAUSE",
       "In der Standard-DMS-Konfigurationsdatei ist ein m\u00f6glicher Syntaxfehler aufgetreten."},

      {"OHS_DMS_CONFIG_PARSE_ERROR-ACTION",
       "Pr\u00fcfen Sie die Standard-DMS-Konfigurationsdatei auf m\u00f6gliche Syntaxfehler."},

      {"OHS_UNEXPECTED_EXCEPTION",
       "Das OHS-Upgrade war beim Upgrade von {0} nicht erfolgreich"},

      {"OHS_UNEXPECTED_EXCEPTION-ID",
       "UPGCMP-02351"},

      {"OHS_UNEXPECTED_EXCEPTION-CAUSE",
       "Beim Upgrade der angegebenen OHS-Konfigurationsdatei ist eine unerwartete Exception aufgetreten."},

      {"OHS_UNEXPECTED_EXCEPTION-ACTION",
       "Weitere Einzelheiten zur Ursache dieses Problems finden Sie in der Log-Datei des OFM-Upgrade-Assistenten."},

      {"OHS_CONF_FILE_PARSE_ERROR",
       "Parsen von {0} nicht m\u00f6glich"},

      {"OHS_CONF_FILE_PARSE_ERROR-ID",
       "UPGCMP-02352"},

      {"OHS_CONF_FILE_PARSE_ERROR-CAUSE",
       "Ein m\u00f6glicher Syntaxfehler ist in der angegebenen Konfigurationsdatei aufgetreten."},

      {"OHS_CONF_FILE_PARSE_ERROR-ACTION",
        "Pr\u00fcfen Sie die angegebene Konfigurationsdatei auf m\u00f6gliche Syntaxfehler.   "},

      {"OHS_HTTPD_CONF_11_CHECKOUT_ERROR",
      "Abrufen der Referenzdatei httpd.conf aus 11g-Instanz nicht m\u00f6glich."},

      {"OHS_HTTPD_CONF_11_CHECKOUT_ERROR-ID",
      "UPGCMP-02353"},

      {"OHS_HTTPD_CONF_11_CHECKOUT_ERROR-CAUSE",
      "Der Download der Datei httpd.conf von der 11g-Instanz war nicht erfolgreich."},

      {"OHS_HTTPD_CONF_11_CHECKOUT_ERROR-ACTION",
      "Stellen Sie sicher, dass httpd.conf in der 11g-OHS-Instanz vorhanden ist."},

      {"OHS_DEST_11G_CHECKIN_ERROR",
       "Die aktualisierten OHS-Konfigurationsdateien konnten nicht zur Ziel-11g-Instanz hochgeladen werden."},

      {"OHS_DEST_11G_CHECKIN_ERROR-ID",
       "UPGCMP-02354"},

      {"OHS_DEST_11G_CHECKIN_ERROR-CAUSE",
       "Der Upload der aktualisierten OHS-Konfigurationsdateien in die Ziel-11g-Instanz war nicht erfolgreich."},

      {"OHS_DEST_11G_CHECKIN_ERROR-ACTION",
       " Vergewissern Sie sich, dass die Instanz vorhanden ist."},

      {"OHS_WALLET_EXISTS_WARNING",
       "Wallet ist bereits vorhanden; SSL-Wallet {0} wird nicht importiert."},

      {"OHS_WALLET_EXISTS_WARNING-ID",
       "UPGCMP-02355"},

      {"OHS_WALLET_EXISTS_WARNING-CAUSE",
       "Dass SSL-Wallet ist bereits vorhanden und stammt h\u00f6chstwahrscheinlich von einer vorhergehenden Upgrade-Ausf\u00fchrung."},

      {"OHS_WALLET_EXISTS_WARNING-ACTION",
       "Dies ist kein Fehler. Keine Aktion erforderlich."},

      {"OHS_WALLET_EXISTS_WARNING-TYPE",
       "WARNING"},

      {"OHS_WALLET_IMPORT_ERROR",
       "SSL-Wallet {0} konnte nicht importiert werden"},

      {"OHS_WALLET_IMPORT_ERROR-ID",
       "UPGCMP-02356"},

      {"OHS_WALLET_IMPORT_ERROR-CAUSE",
       "Ein interner Fehler ist aufgetreten."},

      {"OHS_WALLET_IMPORT_ERROR-ACTION",
       "Importieren Sie das SSL-Wallet manuell nach dem Upgrade, oder wenden Sie sich an Oracle Support, um Hilfe zu erhalten."},

      {"OHS_WALLET_IMPORT_ERROR-TYPE",
       "INCIDENT_ERROR"},

      {"OHS_MISSING_WALLET_FILES_ERROR",
       "SSL-Wallet {0} konnte nicht importiert werden"},

      {"OHS_MISSING_WALLET_FILES_ERROR-ID",
       "UPGCMP-02357"},

      {"OHS_MISSING_WALLET_FILES_ERROR-CAUSE",
       "Fehler beim Importieren des angegebenen SSL-Wallets."},

      {"OHS_MISSING_WALLET_FILES_ERROR-ACTION",
       "Stellen Sie sicher, dass das Wallet ein g\u00fcltiges 10g-Wallet ist, und f\u00fchren Sie das Upgrade erneut aus."},

      {"OHS_SSL_ENDPOINT_CONFIG_ERROR",
       "SSL-End Point f\u00fcr {0} konnte nicht konfiguriert werden"},

      {"OHS_SSL_ENDPOINT_CONFIG_ERROR-ID",
       "UPGCMP-02358"},

      {"OHS_SSL_ENDPOINT_CONFIG_ERROR-CAUSE",
       "Ein interner Fehler ist aufgetreten."},

      {"OHS_SSL_ENDPOINT_CONFIG_ERROR-ACTION",
       "Wenden Sie sich an Oracle Support Services."},

      {"OHS_SSL_ENDPOINT_CONFIG_ERROR-TYPE",
       "INCIDENT_ERROR"},

       {"OHS_SSL_WALLET_UPGRADE_ERROR",
       "Fehler beim Upgrade einer SSLWallet-Anweisung."},

      {"OHS_SSL_WALLET_UPGRADE_ERROR-ID",
       "UPGCMP-02359"},

      {"OHS_SSL_WALLET_UPGRADE_ERROR-CAUSE",
       "Ein interner Fehler ist aufgetreten."},

      {"OHS_SSL_WALLET_UPGRADE_ERROR-ACTION",
       "Wenden Sie sich an Oracle Support Services."},

      {"OHS_SSL_WALLET_UPGRADE_ERROR-TYPE",
        "INCIDENT_ERROR"},

      {"OHS_UPGRADE_WRITE_ERROR",
       "Schreiben der aktualisierten Konfigurationsdatei {0} nicht m\u00f6glich"},

      {"OHS_UPGRADE_WRITE_ERROR-ID",
       "UPGCMP-02360"},

      {"OHS_UPGRADE_WRITE_ERROR-CAUSE",
       "Beim Versuch, eine Datei zu schreiben, ist ein Fehler aufgetreten."},

      {"OHS_UPGRADE_WRITE_ERROR-ACTION",
        "Stellen Sie sicher, dass die Datei vorhanden und nicht schreibgesch\u00fctzt ist."},


      {"OHS_UPGRADE_READ_ERROR",
       "Datei-I/O-Fehler beim Parsen von {0}"},

      {"OHS_UPGRADE_READ_ERROR-ID",
       "UPGCMP-02361"},

      {"OHS_UPGRADE_READ_ERROR-CAUSE",
       "Die Datei hat entweder gefehlt oder war nicht lesbar."},

      {"OHS_UPGRADE_READ_ERROR-ACTION",
      "Stellen Sie sicher, dass die Datei vorhanden und lesbar ist"},

      // ======================================================================
      // end OHS Plugin
      // ======================================================================
      
      // ======================================================================
      // begin OIF Plugin
      // ======================================================================
      
      { "OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER",
       "Verbindung zum Admin Edit MBean-Server konnte nicht hergestellt werden"
      },
      { "OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER-ID",
       "UPGCMP-02401"
      },
      { "OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER-CAUSE",
       "Die Verbindungseinstellungen sind inkorrekt oder der Server ist heruntergefahren"
      },
      { "OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER-ACTION",
       "Stellen Sie sicher, dass der Admin Edit MBean-Server hochgefahren ist und dass die Verbindungsinformationen korrekt sind"
      },

      { "OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER",
       "Verbindung zum Admin Domain MBean-Server konnte nicht hergestellt werden"
      },
      { "OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ID",
       "UPGCMP-02402"
      },
      { "OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-CAUSE",
       "Die Verbindungseinstellungen sind inkorrekt oder der Server ist heruntergefahren"
      },
      { "OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ACTION",
       "Stellen Sie sicher, dass der Admin Domain MBean-Server hochgefahren ist und dass die Verbindungsinformationen korrekt sind"
      },

      { "OIF_MANDATORY_PARAMETER_NOT_AVAILABLE",
       "Der Parameter {0} fehlt"
      },
      { "OIF_MANDATORY_PARAMETER_NOT_AVAILABLE-ID",
       "UPGCMP-02403"
      },
      { "OIF_MANDATORY_PARAMETER_NOT_AVAILABLE-CAUSE",
       "Ein f\u00fcr das OIF-Upgrade-Plugin erforderlicher Parameter fehlt"
      },
      { "OIF_MANDATORY_PARAMETER_NOT_AVAILABLE-ACTION",
       "Stellen Sie sicher, dass der erforderliche Parameter eingestellt ist"
      },

      { "OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED",
       "Manche erforderlichen Parameter fehlen"
      },
      { "OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED-ID",
       "UPGCMP-02404"
      },
      { "OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED-CAUSE",
       "Ein oder mehrere Parameter, die f\u00fcr das OIF-Upgrade-Plugin erforderlich sind, fehlen"
      },
      { "OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED-ACTION",
       "Stellen Sie sicher, dass alle erforderlichen Parameter eingestellt sind"
      },

      { "OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE",
       "Fehlende Datei bzw. fehlendes Verzeichnis aus OIF 10g-Installation: {0}"
      },
      { "OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE-ID",
       "UPGCMP-02405"
      },
      { "OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE-CAUSE",
       "Ein Verzeichnis oder eine Datei aus dem OIF 10g-Deployment fehlt m\u00f6glicherweise oder kann nicht gelesen werden"
      },
      { "OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE-ACTION",
       "Stellen Sie sicher, dass das Verzeichnis oder die Datei vorhanden und lesbar ist"
      },

      { "OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE",
       "Fehlende Datei bzw. fehlendes Verzeichnis aus OIF 11g-Installation: {0}"
      },
      { "OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE-ID",
       "UPGCMP-02406"
      },
      { "OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE-CAUSE",
       "Ein Verzeichnis oder eine Datei aus dem OIF 11g-Deployment fehlt oder ist schreibgesch\u00fctzt"
      },
      { "OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE-ACTION",
       "Stellen Sie sicher, dass das Verzeichnis oder die Datei vorhanden und nicht schreibgesch\u00fctzt ist."
      },

      { "OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM",
       "Bei der Ausf\u00fchrung des {0} OIF-Upgradeelements ist ein Fehler aufgetreten."
      },
      { "OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM-ID",
       "UPGCMP-02407"
      },
      { "OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM-CAUSE",
       "Ein Upgrade-Element vom OIF-Upgrade-Plugin war nicht erfolgreich"
      },
      { "OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM-ACTION",
       "Pr\u00fcfen Sie die Logs und korrigieren Sie die Ursache des Fehlers"
      },

      { "OIF_UNEXPECTED_ERROR",
       "Unerwarteter Fehler bei der Ausf\u00fchrung des OIF-Upgrade-Plugin"
      },
      { "OIF_UNEXPECTED_ERROR-ID",
       "UPGCMP-02408"
      },
      { "OIF_UNEXPECTED_ERROR-CAUSE",
       "Bei der Ausf\u00fchrung des OIF-Upgrade-Plugin ist ein Fehler aufgetreten."
      },
      { "OIF_UNEXPECTED_ERROR-ACTION",
       "Weitere Informationen finden Sie in den Logs"
      },


      // ======================================================================
      // begin OVD Plugin
      // ======================================================================
      {"OVD_MBEAN_FOUND", 
       "OVD-MBean gefunden."},

      {"OVD_REG_SUCCESS", 
       "OVD-Registrierung erfolgreich abgeschlossen."},

      {"OVD_UPGRADE_FAILED", 
       "OVD-Upgrade nicht erfolgreich."},
      
      {"OVD_UPGRADE_FAILED-ID", 
       "UPGCMP-02501"},

      {"OVD_UPGRADE_FAILED-CAUSE", 
       "Fehler beim OVD-Upgradeprozess."},
      
      {"OVD_UPGRADE_FAILED-ACTION", 
       "Wenden Sie sich an Oracle Support Services."},
      
      {"OVD_REG_ERROR", 
       "Fehler bei der OVD-Registrierung."},

      {"OVD_REG_ERROR-ID", 
       "UPGCMP-02502"},

      {"OVD_REG_ERROR-CAUSE", 
       "Bei der Registrierung von OVD ist ein Fehler aufgetreten."},
      
      {"OVD_REG_ERROR-ACTION", 
       "Stellen Sie sicher, dass der WebLogic-Server ausgef\u00fchrt wird."},
      
      {"OVD_DELETE_TMP_FILE", 
       "Fehler beim L\u00f6schen der Datei \"$OI/OVD/tmp.dat\"."},

      {"OVD_DELETE_TMP_FILE-ID", 
       "UPGCMP-02503"},

      {"OVD_DELETE_TMP_FILE-CAUSE", 
       "Die Datei \"$OI/OVD/tmp.dat\" konnte nicht gel\u00f6scht werden"},
      
      {"OVD_DELETE_TMP_FILE-ACTION", 
       "L\u00f6schen Sie die Datei \"$OI/OVD/tmp.dat\" manuell."},
      
      {"OVD_MBEAN_NOT_FOUND", 
       "OVD-MBean nicht gefunden."},

      {"OVD_MBEAN_NOT_FOUND-ID", 
       "UPGCMP-02504"},

      {"OVD_MBEAN_NOT_FOUND-CAUSE", 
       "OVD-MBean konnte nicht gefunden werden."},
      
      {"OVD_MBEAN_NOT_FOUND-ACTION", 
       "Wenden Sie sich an Oracle Support Services."},
      
      {"OVD_SERVER_MIGRATION_ERROR", 
       "Fehler beim Migrieren der 10g-Datei \"server.os_xml\" zu 11g."},
      
      {"OVD_SERVER_MIGRATION_ERROR-ID", 
       "UPGCMP-02505"},
      
      {"OVD_SERVER_MIGRATION_ERROR-CAUSE", 
       "Die Konfigurationsdatei \"server.os_xml\" konnte nicht migriert werden."},
      
      {"OVD_SERVER_MIGRATION_ERROR-ACTION", 
       "Wenden Sie sich an Oracle Support Services."},
      
      {"OVD_LSTNR_MIGRATION_ERROR", 
       "Fehler beim Migrieren der 10g-Datei \"listeners.os_xml\" zu 11g."},

      {"OVD_LSTNR_MIGRATION_ERROR-ID", 
       "UPGCMP-02506"},

      {"OVD_LSTNR_MIGRATION_ERROR-CAUSE", 
       "Die Konfigurationsdatei \"listeners.os_xml\" konnte nicht migriert werden."},
      
      {"OVD_LSTNR_MIGRATION_ERROR-ACTION", 
       "Wenden Sie sich an Oracle Support Services."},
      
      {"OVD_ADP_MIGRATION_ERROR", 
       "Fehler beim Migrieren der 10g-Datei \"adapters.os_xml\" zu 11g."},

      {"OVD_ADP_MIGRATION_ERROR-ID", 
       "UPGCMP-02507"},

      {"OVD_ADP_MIGRATION_ERROR-CAUSE", 
       "Die Konfigurationsdatei \"adapters.os_xml\" konnte nicht migriert werden."},
      
      {"OVD_ADP_MIGRATION_ERROR-ACTION", 
       "Wenden Sie sich an Oracle Support Services."},
      
      {"OVD_UPGRADE_EXCEPTION", 
       "Exception bei OVD-Upgrade."},

      {"OVD_UPGRADE_EXCEPTION-ID", 
       "UPGCMP-02508"},

      {"OVD_UPGRADE_EXCEPTION-CAUSE", 
       "Beim Upgrade von \"listeners.os_xml\" ist ein I/O-Fehler aufgetreten."},
      
      {"OVD_UPGRADE_EXCEPTION-ACTION", 
       "Wenden Sie sich an Oracle Support Services."},
      
      {"OVD_XML_ERROR", 
       "XML-Konfigurationsfehler"},

      {"OVD_XML_ERROR-ID", 
       "UPGCMP-02509"},

      {"OVD_XML_ERROR-CAUSE", 
       "Beim Upgrade von Konfigurationsdateien ist ein Fehler aufgetreten."},
      
      {"OVD_XML_ERROR-ACTION", 
       "Wenden Sie sich an Oracle Support Services."},
      
      // ======================================================================
      // end OVD Plugin
      // ======================================================================

      // ======================================================================
      // begin OAAM Plugin
      // ======================================================================      
      {"OAAM_PROPERTY_FILE_NOT_LOADED", 
       "OAAM-Eigenschaftsdatei {0} kann nicht aus dem WebApp bei {1} geladen werden"},

      {"OAAM_PROPERTY_FILE_NOT_LOADED-ID", 
       "UPGCMP-02601"},

      {"OAAM_PROPERTY_FILE_NOT_LOADED-CAUSE", 
       "Fehler beim Laden der Eigenschaften in Verbindung mit dem OAAM-Upgrade."},
      
      {"OAAM_PROPERTY_FILE_NOT_LOADED-ACTION", 
       "Stellen Sie sicher, dass die 10G WebApp g\u00fcltig und ihr Pfad korrekt ist."},
      
      {"OAAM_CONNECTION_EXCEPTION", 
       "Verbindung zur OAAM-Datenbank konnte nicht hergestellt werden"},

      {"OAAM_CONNECTION_EXCEPTION-ID", 
       "UPGCMP-02602"},

      {"OAAM_CONNECTION_EXCEPTION-CAUSE", 
       "Fehler beim Anmelden bei der OAAM-Datenbank."},
      
      {"OAAM_CONNECTION_EXCEPTION-ACTION", 
       "\u00d6ffnen Sie die Logdatei, und pr\u00fcfen Sie die Datenbankeigenschaften."},
      
      
      {"OAAM_SEQUENCES_EXCEPTION", 
       "Fehler beim Generieren des Sequenzwerts"},

      {"OAAM_SEQUENCES_EXCEPTION-ID", 
       "UPGCMP-02604"},

      {"OAAM_SEQUENCES_EXCEPTION-CAUSE", 
       "Fehler beim Generieren der Sequenz."},
      
      {"OAAM_SEQUENCES_EXCEPTION-ACTION", 
       "Pr\u00fcfen Sie die OAAM-Datenbank, und stellen Sie sicher, dass alle Sequenzen vorhanden sind."},
      
      
      {"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION", 
       "OAAM CSF-Zugangsdaten sind bereits f\u00fcr mapName [{0}] und keyName [{1}] vorhanden"},

      {"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION-ID", 
       "UPGCMP-02605"},

      {"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION-CAUSE", 
       "OAAM-CSF-Schl\u00fcssel sind bereits vorhanden. Die geheimen Schl\u00fcssel aus 10G Keystore werden also nicht migriert."},
      
      {"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION-ACTION", 
       "L\u00f6schen Sie die CSF-Zugangsdaten mit Enterprise Manager, und f\u00fchren Sie das Middle Tier-Upgrade erneut aus."},
      
      
      {"OAAM_KEYSTORE_MIGRATION_FAILED", 
       "Der Geheimschl\u00fcssel mit dem Alias [{0}] kann nicht aus dem Keystore [{1}]  an CSF migriert werden"},

      {"OAAM_KEYSTORE_MIGRATION_FAILED-ID", 
       "UPGCMP-02606"},

      {"OAAM_KEYSTORE_MIGRATION_FAILED-CAUSE", 
       "Fehler beim Versuch, einen Secret Key aus dem Keystore in CSF zu migrieren."},
      
      {"OAAM_KEYSTORE_MIGRATION_FAILED-ACTION", 
       "Pr\u00fcfen Sie die Logdateien f\u00fcr das Upgrade, beheben Sie das Problem, und f\u00fchren Sie das Middle Tier-Upgrade erneut aus."},
      
      
      {"OAAM_CSF_MBEAN_NOT_FOUND", 
       "CSF MBean mit dem Namen [{0}] wurde nicht gefunden"},

      {"OAAM_CSF_MBEAN_NOT_FOUND-ID", 
       "UPGCMP-02607"},

      {"OAAM_CSF_MBEAN_NOT_FOUND-CAUSE", 
       "Fehler bei der Suche nach CSF MBean."},
      
      {"OAAM_CSF_MBEAN_NOT_FOUND-ACTION", 
       "Stellen Sie sicher, dass die OAAM-Domain richtig konfiguriert ist und "
       + "die CSF MBeans korrekt bereitgestellt sind. Beheben Sie die Probleme, "
       + "und f\u00fchren Sie das Middle Tier-Upgrade erneut aus."},
      
      
      {"OAAM_COULD_NOT_OPEN_KEYSTORE", 
       "Keystore [{0}] konnte nicht ge\u00f6ffnet werden"},

      {"OAAM_COULD_NOT_OPEN_KEYSTORE-ID", 
       "UPGCMP-02608"},

      {"OAAM_COULD_NOT_OPEN_KEYSTORE-CAUSE", 
       "Keystore konnte nicht ge\u00f6ffnet werden."},
      
      {"OAAM_COULD_NOT_OPEN_KEYSTORE-ACTION", 
       "Stellen Sie sicher, dass das Keystore-Kennwort g\u00fcltig ist. "
       + "Beheben Sie die Probleme, und f\u00fchren Sie das Middle Tier-Upgrade erneut aus."},
      
      
      {"OAAM_KEY_ALIAS_NOT_FOUND", 
       "Schl\u00fcsselalias [{0}] in Keystore [{1}] nicht gefunden"},

      {"OAAM_KEY_ALIAS_NOT_FOUND-ID", 
       "UPGCMP-02609"},

      {"OAAM_KEY_ALIAS_NOT_FOUND-CAUSE", 
       "Schl\u00fcsselalias in Keystore nicht gefunden."},
      
      {"OAAM_KEY_ALIAS_NOT_FOUND-ACTION", 
       "Stellen Sie sicher, dass OAAM 10G Keystore korrekt konfiguriert ist. "
       + "Beheben Sie die Probleme, und f\u00fchren Sie das Middle Tier-Upgrade erneut aus."},
      
      
      {"OAAM_CANNOT_RETRIEVE_KEY", 
       "Schl\u00fcssel mit Alias [{0}] aus Keystore [{1}] konnte nicht abgerufen werden"},

      {"OAAM_CANNOT_RETRIEVE_KEY-ID", 
       "UPGCMP-02610"},

      {"OAAM_CANNOT_RETRIEVE_KEY-CAUSE", 
       "Schl\u00fcssel konnte nicht aus Keystore abgerufen werden."},
      
      {"OAAM_CANNOT_RETRIEVE_KEY-ACTION", 
       "Stellen Sie sicher, dass das Schl\u00fcsselaliaskennwort g\u00fcltig ist. "
       + "Beheben Sie die Probleme, und f\u00fchren Sie das Middle Tier-Upgrade erneut aus."},
      
      {"OAAM_OAAM_TABLE_NOTFOUND", 
       "OAAM-Tabelle VCRYPT_DB_PATCHES ist f\u00fcr den angegebenen OAAM-Schemabenutzernamen nicht vorhanden."},

      {"OAAM_OAAM_TABLE_NOTFOUND-ID", 
       "UPGCMP-02611"},

      {"OAAM_OAAM_TABLE_NOTFOUND-CAUSE", 
       "Die OAAM-Tabelle VCRYPT_DB_PATCHES konnte anhand der eingegebenen Zugangsdaten nicht gefunden werden."},
      
      {"OAAM_OAAM_TABLE_NOTFOUND-ACTION", 
       "Stellen Sie sicher, dass Sie die Zugangsdaten f\u00fcr eine g\u00fcltige OAAM-Datenbank eingegeben haben."},
      // ======================================================================
      // end OAAM Plugin
      // ======================================================================

      // ======================================================================
      // begin BI Foundation Plugin
      // ======================================================================
      
      {"BIFNDN_WARNING_WLS_LDAP", 
       "WLS/LDAP meldet Probleme"
      },
      {"BIFNDN_WARNING_WLS_LDAP-ID", 
       "UPGCMP-2701"
      },
      {"BIFNDN_WARNING_WLS_LDAP-CAUSE", 
       "Fehler beim Verschieben von Benutzern und Gruppen aus der RPD in den Identity-Speicher."
      },
      {"BIFNDN_WARNING_WLS_LDAP-ACTION", 
       "Benutzer und Gruppen werden m\u00f6glicherweise nicht migriert."
      },
      {"BIFNDN_NOTIFICATION_UPGRADE", 
       "11g BI-Upgradeprozess"
      },

      {"BIFNDN_NOTIFICATION_WLS_LDAP_IMPORT_COMPLETED", 
       "Exportierte RPD-Gruppen und Benutzer, die in WLS/LDAP importiert wurden"
      },

      {"BIFNDN_NOTIFICATION_RPD_GROUPS_AND_USERS", 
       "RPD-Benutzer und -Gruppen werden migriert"
      },

      {"BIFNDN_NOTIFICATION_STARTED_SCHEDULER_SCHEMA_UPGRADE", 
       "Scheduler Schema Upgrade gestartet"
      },

      {"BIFNDN_NOTIFICATION_COPYING_WEBCAT", 
       "Oracle BI-Darstellungskatalog wird kopiert"
      },

      {"BIFNDN_NOTIFICATION_COPYING_RPD_TO_TEMP", 
       "10g RPD wird an einen tempor\u00e4ren Speicherort kopiert"
      },

      {"BIFNDN_NOTIFICATION_MIGRATING_RPD_GROUPS_AND_USERS", 
       "RPD-Gruppen und -Benutzer werden migriert"
      },

      {"BIFNDN_ERROR_WEBCAT_UPGRADE", 
       "Fehler bei der Aktualisierung des Katalogs. Weitere Einzelheiten finden Sie in der Logdatei."
      }, 
      {"BIFNDN_ERROR_WEBCAT_UPGRADE-ID", 
       "UPGCMP-2713"
      },
      {"BIFNDN_ERROR_WEBCAT_UPGRADE-CAUSE", 
       "Fehler beim Upgraden des Katalogs."
      },
      {"BIFNDN_ERROR_WEBCAT_UPGRADE-ACTION", 
       "Informationen zu den Fehlern finden Sie in der Log-Datei"
      },

      {"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED", 
       "Das Upgrade des Katalogs war NICHT erfolgreich. Weitere Informationen finden Sie in einer fr\u00fcheren Logdatei f\u00fcr dieses Upgrade oder in den OBIPS-Logdateien unter {0}."
      },
      {"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED-ID", 
       "UPGCMP-2718"
      },
      {"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED-CAUSE", 
       "Beim Upgraden des Katalogs in OBIPS ist ein schwerwiegender Fehler aufgetreten."
      },
      {"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED-ACTION", 
       "Informationen zu den Fehlern finden Sie in der Logdatei f\u00fcr das Upgrade und in den OBIPS-Logdateien."
      },

      {"BIFNDN_NOTIFICATION_WEBCAT_UPGRADE_SUCCESS", 
       "Das Upgrade des Katalogs wurde erfolgreich abgeschlossen."
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_1", 
       "Agents werden deaktiviert, bis das Scheduler-Schema importiert wurde."
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_2", 
       "Die folgenden Elemente m\u00fcssen m\u00f6glicherweise mit EM konfiguriert werden. "
       + "Dateien k\u00f6nnen manuell aus der 10g-Installation in die 11g-Installation kopiert werden. "
       + "Alternativ k\u00f6nnen Sie EM verwenden, um die 11g-Installation auf die in der 10g-Installation verwendeten Dateien zu verweisen."
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_3", 
       "        Scheduler-Skriptpfad"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_4", 
       "        Scheduler-Standardskriptpfad"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_5", 
       "        Konfigurationsdatei f\u00fcr benutzerdefinierte W\u00e4hrungen in OBIPS"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_6", 
       "        OBIPS PDF-Schriftzuordnungsdatei"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_7", 
       "        Javahost-Benutzerkonfigurationsdatei"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_8", 
       "        Benutzerdefinierter jar-Dateipfad von Javahost Scheduler"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_9", 
       "        Sprachspezifische, benutzerdefinierte Meldungen (*Siehe Hinweis 1)"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_10", 
       "  "
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_11", 
       "Hinweis 1) Entsprechend der Standardnamenskonvention f\u00fcr die Internationalisierung von Oracle wurden einige"
       + " der Verzeichnisse ge\u00e4ndert, die sprachabh\u00e4ngige Meldungsdateien enthalten. Die folgende Liste enth\u00e4lt \u00c4nderungen in 10g gegen\u00fcber 11g:"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_12", 
       "        10g         11g"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_13", 
       "        l_zh     -> l_zh-CN"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_14", 
       "        l_zh-tw  -> l_zh-TW  (nicht zutreffend f\u00fcr Windows-Installationen)"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_15", 
       "        l_pt-br  -> l_pt-BR (nicht zutreffend f\u00fcr Windows-Installationen)"
      },
      {"BIFNDN_NOTIFICATION_POST_UPGRADE_16", 
       "        l_iw     -> l_he"
      },

      {"BIFNDN_NOTIFICATION_LOADING_UPGRADED_RPD", 
       "Upgrade-RPD wird in Oracle BIEE geladen"
      },

      {"BIFNDN_ERROR_DECRYPTING_PASSWORD", 
       "Kennwort f\u00fcr \"{0}\" konnte nicht entschl\u00fcsselt werden"
      },
      {"BIFNDN_ERROR_DECRYPTING_PASSWORD-ID", 
       "UPGCMP-02703"
      },
      {"BIFNDN_ERROR_DECRYPTING_PASSWORD-CAUSE", 
       "Fehler bei der Entschl\u00fcsselung eines Kennworts."
      },
      {"BIFNDN_ERROR_DECRYPTING_PASSWORD-ACTION", 
       "Das Kennwort wird nicht aktualisiert und muss in EM eingegeben werden."
      },

      {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND", 
       "Anwendungsrolle \"{0}\" ist nicht vorhanden"
      },
      {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND-ID", 
       "UPGCMP-02704"
      },
      {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND-CAUSE", 
       "Fehler beim Importieren von RPD-Gruppen."
      },
      {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND-ACTION", 
       "Unternehmensgruppenmitgliedschaft und Anwendungsrollen m\u00fcssen in EM best\u00e4tigt werden."
      },

      {"BIFNDN_ERROR_RPD_NOT_FOUND", 
       "Repository-Datei nicht gefunden in: {0}"
      },
      {"BIFNDN_ERROR_RPD_NOT_FOUND-ID", 
       "UPGCMP-02705"
      },
      {"BIFNDN_ERROR_RPD_NOT_FOUND-CAUSE", 
       "Fehler beim Kopieren der RPD-Datei."
      },
      {"BIFNDN_ERROR_RPD_NOT_FOUND-ACTION", 
       "Die RPD-Datei muss an den erwarteten Speicherort verschoben werden."
      },

      {"BIFNDN_ERROR_CREATING_DIRECTORY", 
       "Verzeichnis {0} kann nicht erstellt werden"
      },
      {"BIFNDN_ERROR_CREATING_DIRECTORY-ID", 
       "UPGCMP-02706"
      },
      {"BIFNDN_ERROR_CREATING_DIRECTORY-CAUSE", 
       "Fehler beim Erstellen eines Verzeichnisses."
      },
      {"BIFNDN_ERROR_CREATING_DIRECTORY-ACTION", 
       "Pr\u00fcfen Sie die Berechtigungen im Dateisystem."
      },

      {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY", 
       "Einzelnes Unterverzeichnis unter {0} erwartet"
      },
      {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY-ID", 
       "UPGCMP-02707"
      },
      {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY-CAUSE", 
       "Fehler bei der Berechnung eines Dateipfads."
      },
      {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY-ACTION", 
       "Best\u00e4tigen Sie, dass eine einzelne Instanz installiert ist."
      },

      {"BIFNDN_ERROR_CREATE_LOGGER", 
       "Logging konnte nicht konfiguriert werden (Fehler beim Erstellen von \"{0}\")"
      },
      {"BIFNDN_ERROR_CREATE_LOGGER-ID", 
       "UPGCMP-02708"
      },
      {"BIFNDN_ERROR_CREATE_LOGGER-CAUSE", 
       "OBIPS konnte nicht zum Protokollieren von Aktualisierungsmeldungen konfiguriert werden."
      },
      {"BIFNDN_ERROR_CREATE_LOGGER-ACTION", 
       "Die WLS-Konfiguration muss untersucht werden."
      },

      {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR", 
       "RPD im Verzeichnis TEMP konnte nicht aktualisiert werden ({0})"
      },
      {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR-ID", 
       "UPGCMP-02709"
      },
      {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR-CAUSE", 
       "Die RPD-Quelldatei befand sich im tempor\u00e4ren Verzeichnis."
      },
      {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR-ACTION", 
       "Verschieben Sie die RPD-Quelldatei an einen anderen Speicherort."
      },

      {"BIFNDN_NOTIFICATION_STARTED_CONFIGURATION_UPGRADE", 
       "Konfigurations-Upgrade gestartet f\u00fcr: {0}"
      },

      {"BIFNDN_NOTIFICATION_TARGET_HOME_PATH", 
       "Zielstammverzeichnis konfigurieren: {0}"
      },

      {"BIFNDN_NOTIFICATION_FOR_DETAILS_SEE_LOG_FILE", 
       "Weitere Einzelheiten finden Sie in der Log-Datei unter {0}"
      },

      {"BIFNDN_NOTIFICATION_UPGRADE_COMPONENT_SUCCESS", 
       "{0}-Datei erfolgreich aktualisiert"
      },

      {"BIFNDN_WARNING_UPGRADE_COMPONENT_FAILED", 
       "{0}-Datei-Upgrade nicht erfolgreich"
      },

      {"BIFNDN_NOTIFICATION_DATABASE_TABLE_COPY", 
       "Tabelle {0} wird kopiert"
      },

      {"BIFNDN_NOTIFICATION_STARTING", 
       "{0} wird gestartet"
      },

      {"BIFNDN_NOTIFICATION_STOPPING", 
       "{0} wird gestoppt"
      },

      {"BIFNDN_NOTIFICATION_UPGRADE_COMPLETE", 
       "Zusammenfassung: Erfolgreich mit {0} Warnungen aktualisiert"
      },

      {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE", 
       "Fehler bei der Erstellung der Anwendungsrolle {0}"
      },
      {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE-ID", 
       "UPGCMP-02714"
      },

      {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE-CAUSE", 
       "Die Ursache k\u00f6nnen Sie der sekund\u00e4ren Fehlermeldung entnehmen."
      },

      {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE-ACTION", 
       "Die 10g RPD-Gruppe muss m\u00f6glicherweise umbenannt werden."
      },

      {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION", 
       "Fehler beim Zuweisen der Berechtigung {0} zu Anwendungsrolle {1}"
      },
      {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION-ID", 
       "UPGCMP-02719"
      },

      {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION-CAUSE", 
       "Die Ursache k\u00f6nnen Sie der sekund\u00e4ren Fehlermeldung entnehmen."
      },

      {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION-ACTION", 
       "M\u00f6glicherweise muss die Berechtigung manuell zugewiesen werden."
      },

      {"BIFNDN_NOTIFICATION_POST_UPGRADE_WARNING_1", 
       "Das Upgrade wurde erfolgreich abgeschlossen, aber es waren {0} Warnungen vorhanden."
      },

      {"BIFNDN_NOTIFICATION_POST_UPGRADE_WARNING_2", 
       "\u00dcberpr\u00fcfen Sie s\u00e4mtliche Zeilen mit [WARNING] in der Log-Datei."
      },

      {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_1", 
       "Das Upgrade wurde erfolgreich abgeschlossen, aber es waren {0} Fehler vorhanden."
      },

      {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_2", 
       "\u00dcberpr\u00fcfen Sie s\u00e4mtliche Zeilen mit [ERROR] in der Logdatei."
      },

      {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_AND_WARNING_1", 
       "Das Upgrade wurde erfolgreich abgeschlossen, aber es waren {0} Fehler und {1} Warnung(en) vorhanden."
      },

      {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_AND_WARNING_2", 
       "\u00dcberpr\u00fcfen Sie s\u00e4mtliche Zeilen mit [ERROR] oder [WARNING] in der Logdatei."
      },

      {"BIFNDN_ERROR_READING_DIRECTORY", 
       "Fehler beim Zugriff auf das Verzeichnis {0}"
      },
      {"BIFNDN_ERROR_READING_DIRECTORY-ID", 
       "UPGCMP-02715"
      },

      {"BIFNDN_ERROR_READING_DIRECTORY-CAUSE", 
       "Dateifehler beim Zugriff auf das Verzeichnis."
      },

      {"BIFNDN_ERROR_READING_DIRECTORY-ACTION", 
       "\u00dcberpr\u00fcfen Sie die Dateiberechtigungen f\u00fcr das Verzeichnis."
      },

      {"BIFNDN_ERROR_APP_ROLE_HIERARCHY", 
       "Fehler beim Festlegen der Anwendungsrolle {0} als untergeordnet von {1}"
      },
      {"BIFNDN_ERROR_APP_ROLE_HIERARCHY-ID", 
       "UPGCMP-02710"
      },

      {"BIFNDN_ERROR_APP_ROLE_HIERARCHY-CAUSE", 
       "Fehler beim Importieren von RPD-Gruppen."
      },

      {"BIFNDN_ERROR_APP_ROLE_HIERARCHY-ACTION", 
       "Die Policy-Speicherhierarchie muss manuell erstellt werden."
      },

      {"BIFNDN_ERROR_APP_ROLE_MAP", 
       "Fehler bei der Zuordnung der Anwendungsrolle {0} zur Unternehmensgruppe {1}"
      },
      {"BIFNDN_ERROR_APP_ROLE_MAP-ID", 
       "UPGCMP-02711"
      },

      {"BIFNDN_ERROR_APP_ROLE_MAP-CAUSE", 
       "Fehler beim Importieren von RPD-Gruppen."
      },

      {"BIFNDN_ERROR_APP_ROLE_MAP-ACTION", 
       "Die Anwendungsrolle muss der Unternehmensgruppe in EM manuell zugewiesen werden."
      },

      {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES", 
       "{0} Oracle-Instanz erwartet, {1} gefunden"
      },
      {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES-ID", 
       "UPGCMP-02712"
      },

      {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES-CAUSE", 
       "Der Upgrade-Assistent kann nur in eine 11g-Installation mit einer einzelnen Oracle-Instanz importieren."
      },

      {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES-ACTION", 
       "\u00dcberpr\u00fcfen Sie, ob eine einzelne Instanz installiert ist."
      },

      {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y", 
       "Verzeichnis \"{0}\" konnte nicht in \"{1}\" umbenannt werden"
      },
      {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y-ID", 
       "UPGCMP-02716"
      },

      {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y-CAUSE", 
       "Das Verzeichnis konnte nicht umbenannt werden."
      },

      {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y-ACTION", 
       "Pr\u00fcfen Sie die Dateiberechtigungen."
      },

      {"BIFNDN_NOTIFICATION_SOURCE_LOCATION", 
       "Quelle {0} mit Speicherort: {1}"
      },

      {"BIFNDN_NOTIFICATION_DESTINATION_LOCATION", 
       "Ziel {0} mit Speicherort: {1}"
      },

      {"BIFNDN_NOTIFICATION_UPGRADE_SUCCESS_STARTED_COMPONENT", 
       "Upgrade erfolgreich f\u00fcr {0}. {1} erfolgreich gestartet."
      },

      {"BIFNDN_WARNING_UPGRADE_FAILED_DIDNT_START_COMPONENT", 
       "Upgrade f\u00fcr {0} nicht erfolgreich. {1} konnte nicht gestartet werden."
      },

      {"BIFNDN_NOTIFICATION_ITEM_UPGRADE_COMPLETE", 
       "{0} erfolgreich mit {1} Warnungen aktualisiert"
      },

      {"BIFNDN_NOTIFICATION_COPIED_WEBCAT_FILE_X", 
       "Katalog wird kopiert: {0} Dateien verarbeitet"
      },

      {"BIFNDN_NOTIFICATION_UPGRADED_WEBCAT_ITEM_X_OF_Y", 
       "Katalogelement {0} von {1} aktualisiert"
      },

      {"BIFNDN_NOTIFICATION_COPIED_DELIVERIES_FILE_X", 
       "Order f\u00fcr Katalogzustellungen wird kopiert: {0} Dateien verarbeitet"
      },

      {"BIFNDN_ERROR_COPY_SUBDIRECTORY", 
       "{0} kann nicht in ein Unterverzeichnis von sich selbst ({1}) kopiert werden"
      },
      {"BIFNDN_ERROR_COPY_SUBDIRECTORY-ID", 
       "UPGCMP-02717"
      },

      {"BIFNDN_ERROR_COPY_SUBDIRECTORY-CAUSE", 
       "Ein Verzeichnis kann nicht in ein Unterverzeichnis von sich selbst kopiert werden."
      },

      {"BIFNDN_ERROR_COPY_SUBDIRECTORY-ACTION", 
       "W\u00e4hlen Sie ein Quellverzeichnis, das nicht in der 11g-Instanz vorhanden ist."
      },

      {"BIFNDN_NOTIFICATION_10G_RPD", 
       "10g RPD : {0}"
      },

      {"BIFNDN_NOTIFICATION_10G_CATALOG", 
       "10g-Katalog: {0}"
      },

      {"BIFNDN_NOTIFICATION_11G_CATALOG", 
       "11g-Katalog: {0}"
      },

      {"BIFNDN_NOTIFICATION_10G_DELIVERIES", 
       "10g-Zustellungsverzeichnis: {0}"
      },

      {"BIFNDN_NOTIFICATION_11G_DELIVERIES", 
       "11g-Zustellungsverzeichnis: {0}"
      },

      {"BIFNDN_WARNING_RPD_MIGRATE", 
       "Im RPD-Migrations-Utility ist das folgende Problem aufgetreten: {0}"
      },

      {"BIFNDN_WARNING_OBIPS_NOT_DOWN", 
       "Presentation Services sollte nach Katalogupgrade heruntergefahren worden sein, befindet sich jedoch noch im Status: {0}"
      },

      {"BIFNDN_ERROR_RPD_MIGRATE", 
       "Im RPD-Migrations-Utility ist der folgende schwerwiegende Fehler aufgetreten: {0}"
      },
      {"BIFNDN_ERROR_RPD_MIGRATE-ID", 
       "UPGCMP-02720"
      },

      {"BIFNDN_ERROR_RPD_MIGRATE-CAUSE", 
       "Das RPD-Migrations-Utility konnte nicht erfolgreich abgeschlossen werden."
      },

      {"BIFNDN_ERROR_RPD_MIGRATE-ACTION", 
       "Pr\u00fcfen Sie die obigen Fehlermeldungen, und ergreifen Sie die entsprechenden Ma\u00dfnahmen."
      },

      {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME", 
       "Der Upgradeassistent konnte den Benutzernamen des 10g-Administrators nicht konvertieren"
      },
      {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME-ID", 
       "UPGCMP-02721"
      },

      {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME-CAUSE", 
       "Das RPD-Migrations-Utility konnte nicht erfolgreich abgeschlossen werden."
      },

      {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME-ACTION", 
       "Erstellen Sie im 10g-RPD einen Administratorbenutzer mit einem ASCII-Namen."
      },

      {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD", 
       "Der Upgradeassistent konnte das Kennwort des 10g-Administrators nicht konvertieren"
      },
      {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD-ID", 
       "UPGCMP-02722"
      },

      {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD-CAUSE", 
       "Das RPD-Migrations-Utility konnte nicht erfolgreich abgeschlossen werden."
      },

      {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD-ACTION", 
       "\u00c4ndern Sie das 10g-RPD-Administratorkennwort in einer ASCII-Zeichenfolge."
      },

      {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD", 
       "Der Upgradeassistent konnte das 11g-RPD-Verschl\u00fcsselungskennwort nicht konvertieren"
      },
      {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD-ID", 
       "UPGCMP-02723"
      },

      {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD-CAUSE", 
       "Das RPD-Migrations-Utility konnte nicht erfolgreich abgeschlossen werden."
      },

      {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD-ACTION", 
       "W\u00e4hlen Sie ein anderes Kennwort."
      },

      // ----------------------------------------------------------------------
      // BI Publisher messages
      // ----------------------------------------------------------------------

      {"BIP_NOTIFICATION_IS_VALID_FOR_UPGRADE", 
       "Verzeichnis {0} g\u00fcltig f\u00fcr ein Upgrade"
      },
        
      {"BIP_ERROR_NOT_A_DIRECTORY", 
       "Verzeichnis {0} ist nicht vorhanden."
      },

      {"BIP_ERROR_NOT_A_DIRECTORY-ID", 
       "UPGCMP-02801"
      },

      {"BIP_ERROR_NOT_A_DIRECTORY-CAUSE", 
       "Angegebenes Verzeichnis nicht vorhanden."
      },
            
      {"BIP_ERROR_NOT_A_DIRECTORY-ACTION", 
       "Geben Sie als Speicherort ein vorhandenes Verzeichnis an."
      },

      {"BIP_ERROR_NOT_A_DIRECTORY", 
       "Verzeichnis {0} ist nicht vorhanden."
      },

      {"BIP_ERROR_DIRECTORY_NOT_READABLE", 
       "Verzeichnis {0} kann nicht gelesen werden."
      },

      {"BIP_ERROR_DIRECTORY_NOT_READABLE-ID", 
       "UPGCMP-02802"
      },

      {"BIP_ERROR_DIRECTORY_NOT_READABLE-CAUSE", 
       "Leseberechtigung fehlt im Verzeichnis."
      },
            
      {"BIP_ERROR_DIRECTORY_NOT_READABLE-ACTION", 
       "Erteilen Sie die Leseberechtigung f\u00fcr das Verzeichnis."
      },

      {"BIP_ERROR_DIRECTORY_NOT_WRITABLE", 
       "Schreiben in Verzeichnis {0} nicht m\u00f6glich."
      },

      {"BIP_ERROR_DIRECTORY_NOT_WRITABLE-ID", 
       "UPGCMP-02803"
      },

      {"BIP_ERROR_DIRECTORY_NOT_WRITABLE-CAUSE", 
       "Schreibberechtigung f\u00fcr das Verzeichnis fehlt."
      },
            
      {"BIP_ERROR_DIRECTORY_NOT_WRITABLE-ACTION", 
       "Erteilen Sie die Schreibberechtigung f\u00fcr das Verzeichnis."
      },

      {"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY", 
       "Zielverzeichnis {0} muss mindestens so viel Speicherplatz wie das Quellverzeichnis aufweisen."
      },

      {"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY-ID", 
       "UPGCMP-02804"
      },

      {"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY-CAUSE", 
       "Das Zielverzeichnis weist nicht den erforderlichen Speicherplatz auf."
      },
            
      {"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY-ACTION", 
       "Geben Sie ein Verzeichnis an, das \u00fcber mindestens so viel Speicherplatz wie das Quellverzeichnis verf\u00fcgt."
      },

      {"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS", 
       "Unzureichende Argumente weitergegeben"
      },

      {"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS-ID", 
       "UPGCMP-02805"
      },

      {"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS-CAUSE", 
       "Es wurden nicht alle Argumente an den Repository-Migration Agent weitergegeben."
      },

      {"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS-ACTION", 
       "Geben Sie die Optionen f\u00fcr das Argumentquellverzeichnis, das Zielverzeichnis und die Datenvorlagenverarbeitung an."
      },

      {"BIP_EXCEPTION_INVALID_ARGUEMENTS", 
       "Ung\u00fcltige Argumente weitergegeben."
      },

      {"BIP_EXCEPTION_INVALID_ARGUEMENTS-ID", 
       "UPGCMP-02806"
      },

      {"BIP_EXCEPTION_INVALID_ARGUEMENTS-CAUSE", 
       "Ung\u00fcltige Argumente an den Repository-Migration Agent weitergegeben."
      },

      {"BIP_EXCEPTION_INVALID_ARGUEMENTS-ACTION", 
       "Geben Sie die Optionen f\u00fcr ein g\u00fcltiges Quellverzeichnis, ein g\u00fcltiges Zielverzeichnis und die Datenvorlagenverarbeitung an."
      },

      {"KEY_INVALID_FILE_TYPE", 
       "Ung\u00fcltiger Quelldateityp weitergegeben."
      },

      {"KEY_INVALID_FILE_TYPE-ID", 
       "UPGCMP-02807"
      },

      {"KEY_INVALID_FILE_TYPE-CAUSE", 
       "Quelldateityp kann XML, XDO oder ALL sein."
      },

      {"KEY_INVALID_FILE_TYPE-ACTION", 
       "Geben Sie eine der drei Optionen f\u00fcr den Quelldateityp XML, XDO oder ALL an."
      },

      {"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE", 
       "Im Quellverzeichnis wurde keine g\u00fcltige Berichtsdatei zum Upgraden gefunden"
      },

      {"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE-ID", 
       "UPGCMP-02808"
      },

      {"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE-CAUSE", 
       "Keine g\u00fcltige Berichtsdatei zum Upgraden gefunden"
      },

      {"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE-ACTION", 
       "Stellen Sie sicher, dass im Quellverzeichnis g\u00fcltige Berichtsdateien vorhanden sind."
      },

      {"BIP_POST_UPGRADE_TEXT", 
       "Das BI Publisher-Upgrade ist abgeschlossen. Wenn Sie XMLDB verwenden, exportieren Sie das "
       + "upgegradete Repository manuell nach XMLDB."
      },

      {"BIP_LOG_FILE_LOCATION", 
       "Die Logmeldungsdatei von BI Publisher \"bipupgrade.log\" befindet sich in {0}." 
      },

      // ----------------------------------------------------------------------
      // OIM messages
      // ----------------------------------------------------------------------

      {"OIM_SOA_CONNECTION_ERROR", "Keine Verbindung mit dem SOA-Server bei {0}:{1}"},
      {"OIM_SOA_CONNECTION_ERROR-ID", "UPGCMP-2901"},
      {"OIM_SOA_CONNECTION_ERROR-CAUSE", "SOA-Verbindungsdetails sind nicht korrekt, oder der SOA-Server ist heruntergefahren."},
      {"OIM_SOA_CONNECTION_ERROR-ACTION", "Pr\u00fcfen Sie die SOA-Verbindungsdetails, und starten Sie den SOA-Server, wenn er heruntergefahren ist."},
      {"OIM_SOA_CONNECTION_ERROR-TYPE", "ERROR"},

      {"OIM_SILHOME_EXCEPTION", "{0} nicht gefunden. Upgrade kann nicht fortgesetzt werden"},
      {"OIM_SILHOME_EXCEPTION-ID", "UPGCMP-2902"},
      {"OIM_SILHOME_EXCEPTION-CAUSE", "9102-Patch ermittelt, aber {0} nicht gefunden"},
      {"OIM_SILHOME_EXCEPTION-ACTION", "Stellen Sie sicher, dass {0} unter {1} vorhanden ist"},
      {"OIM_SILHOME_EXCEPTION-TYPE", "ERROR"},

      {"OIM_UNABLETOCONNECT_TARGETDATABASE", "Anmeldung bei Zieldatenbank nicht m\u00f6glich"},
      {"OIM_UNABLETOCONNECT_TARGETDATABASE-ID", "UPGCMP-2903"},
      {"OIM_UNABLETOCONNECT_TARGETDATABASE-TYPE", "ERROR"},
      {"OIM_UNABLETOCONNECT_TARGETDATABASE-CAUSE", "DB kann nicht erreicht werden"},
      {"OIM_UNABLETOCONNECT_TARGETDATABASE-ACTION", "Stellen Sie sicher, dass DB hochgefahren, gestartet und erreichbar ist."},

      {"OIM-ERROR_UNEXPECTED", "Unerwarteter Fehler"},
      {"OIM-ERROR_UNEXPECTED-ID", "UPGCMP-2904"},
      {"OIM-ERROR_UNEXPECTED-TYPE", "ERROR"},
      {"OIM-ERROR_UNEXPECTED-CAUSE", "Unerwartetes Verhalten"},
      {"OIM-ERROR_UNEXPECTED-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_ERROR_SQL", "SQL-Fehler [{0}]"},
      {"OIM_ERROR_SQL-ID", "UPGCMP-2905"},
      {"OIM_ERROR_SQL-TYPE", "ERROR"},
      {"OIM_ERROR_SQL-CAUSE", "JDBC-Fehler beim Ausf\u00fchren der Abfrage"},
      {"OIM_ERROR_SQL-ACTION", "Stellen Sie sicher, dass DB erreichbar und ordnungsgem\u00e4\u00df konfiguriert ist."},

      {"OIM_ERROR_UNKNOWN", "Es ist ein unbekannter Fehler aufgetreten [{0}]"},
      {"OIM_ERROR_UNKNOWN-ID", "UPGCMP-2906"},
      {"OIM_ERROR_UNKNOWN-TYPE", "ERROR"},
      {"OIM_ERROR_UNKNOWN-CAUSE", "Unbekannt"},
      {"OIM_ERROR_UNKNOWN-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_ERROR_TRANSFORM", "Fehler beim Transformieren von {0} [Content in {1}-Format]"},
      {"OIM_ERROR_TRANSFORM-ID", "UPGCMP-2907"},
      {"OIM_ERROR_TRANSFORM-TYPE", "ERROR"},
      {"OIM_ERROR_TRANSFORM-CAUSE", "Transformationsfehler"},
      {"OIM_ERROR_TRANSFORM-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_ERROR_UNMARSHAL", "Fehler beim Unmarshalling von oim-config.xml"},
      {"OIM_ERROR_UNMARSHAL-ID", "UPGCMP-2908"},
      {"OIM_ERROR_UNMARSHAL-TYPE", "ERROR"},
      {"OIM_ERROR_UNMARSHAL-CAUSE", "Unmarshalling-Fehler"},
      {"OIM_ERROR_UNMARSHAL-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_ERROR_FILENOTFOUND", "Fehler beim Suchen nach der Datei {0}"},
      {"OIM_ERROR_FILENOTFOUND-ID", "UPGCMP-2909"},
      {"OIM_ERROR_FILENOTFOUND-TYPE", "ERROR"},
      {"OIM_ERROR_FILENOTFOUND-CAUSE", "Datei konnte nicht gefunden werden"},
      {"OIM_ERROR_FILENOTFOUND-ACTION", "Stellen Sie sicher, dass der Pfad korrekt ist"},

      {"OIM_ERROR_CREATE_FILE", "Fehler beim Generieren von {0}"},
      {"OIM_ERROR_CREATE_FILE-ID", "UPGCMP-2910"},
      {"OIM_ERROR_CREATE_FILE-TYPE", "ERROR"},
      {"OIM_ERROR_CREATE_FILE-CAUSE", "Fehler beim Erstellen"},
      {"OIM_ERROR_CREATE_FILE-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_ERROR_FILECOPY", "Fehler beim Kopieren von {0} [nach {1}]"},
      {"OIM_ERROR_FILECOPY-ID", "UPGCMP-2911"},
      {"OIM_ERROR_FILECOPY-CAUSE", "Stellen Sie sicher, dass die Quelldatei vorhanden, das Zielverzeichnis nicht schreibgesch\u00fctzt und gen\u00fcgend Speicherplatz auf dem Datentr\u00e4ger vorhanden ist"},
      {"OIM_ERROR_FILECOPY-ACTION", "I/O-Fehler"},
      {"OIM_ERROR_FILECOPY-TYPE", "ERROR"},

      {"OIM_ERROR_FEATURE_UPGRADE", "Beim Upgraden der Funktion {0} ist ein Fehler aufgetreten"},
      {"OIM_ERROR_FEATURE_UPGRADE-ID", "UPGCMP-2912"},
      {"OIM_ERROR_FEATURE_UPGRADE-TYPE", "ERROR"},
      {"OIM_ERROR_FEATURE_UPGRADE-CAUSE", "Problem beim Feature-Upgrade"},
      {"OIM_ERROR_FEATURE_UPGRADE-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_RUN_SERVER", "F\u00fchren Sie zun\u00e4chst Admin und oimserver aus, um MDS aufzuf\u00fcllen, und f\u00fchren Sie anschlie\u00dfend das Funktionsupgrade durch"},
      {"OIM_RUN_SERVER-ID", "UPGCMP-2913"},

      {"OIM_HOME_LOCATION_NOT_VALID", "Speicherort {0} nicht g\u00fcltig"},
      {"OIM_HOME_LOCATION_NOT_VALID-ID", "UPGCMP-2914"},

      {"OIM_DO_SCHEMAUPDATE", "F\u00fchren Sie vor einem Funktionsupgrade ein Schemaupgrade durch"},
      {"OIM_DO_SCHEMAUPDATE-ID", "UPGCMP-2915"},

      {"OIM_ERROR_LOAD", "Fehler beim Laden von {0}"},
      {"OIM_ERROR_LOAD-ID", "UPGCMP-2916"},
      {"OIM_ERROR_LOAD-TYPE", "ERROR"},
      {"OIM_ERROR_LOAD-CAUSE", "Ladedatei"},
      {"OIM_ERROR_LOAD-ACTION", "Stellen Sie sicher, dass die Datei im richtigen Verzeichnis und im richtigen Format vorhanden ist"},

      {"OIM_ERROR_UPDT_FAIL", "{0}-Fehler beim Aktualisieren des Fehlerstatus von Funktion: {1}"},
      {"OIM_ERROR_UPDT_FAIL-ID", "UPGCMP-2917"},
      {"OIM_ERROR_UPDT_FAIL-TYPE", "ERROR"},
      {"OIM_ERROR_UPDT_FAIL-CAUSE", "Logging-Fehler"},
      {"OIM_ERROR_UPDT_FAIL-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_RUNMTPLUGIN_PRECHECK", " MT-Plug-In kann erst ausgef\u00fchrt werden, wenn Schema- und Funktionsupgrade erfolgreich durchgef\u00fchrt wurden"},
      {"OIM_RUNMTPLUGIN_PRECHECK-ID", "UPGCMP-2918"},

      {"OIM_ERROR_LOAD_XML", "XML konnte nicht geladen werden. Datensatz konnte nicht gefunden werden in "},
      {"OIM_ERROR_LOAD_XML-ID", "UPGCMP-2919"},
      {"OIM_ERROR_LOAD_XML-TYPE", "ERROR"},
      {"OIM_ERROR_LOAD_XML-CAUSE", "Datensatz nicht gefunden"},
      {"OIM_ERROR_LOAD_XML-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_ERROR_IO", "Fehler beim Ausf\u00fchren des I/O-Vorgangs [{0}]"},
      {"OIM_ERROR_IO-ID", "UPGCMP-2920"},
      {"OIM_ERROR_IO-TYPE", "ERROR"},
      {"OIM_ERROR_IO-CAUSE", "I/O-Fehler"},
      {"OIM_ERROR_IO-ACTION", "Stellen Sie sicher, dass der Pfad und das Format korrekt sind"},

      {"OIM_ERROR_DBCONN_NULL", "Datenbankverbindung ist null"},
      {"OIM_ERROR_DBCONN_NULL-ID", "UPGCMP-2921"},
      {"OIM_ERROR_DBCONN_NULL-TYPE", "ERROR"},
      {"OIM_ERROR_DBCONN_NULL-CAUSE", "DB-Fehler"},
      {"OIM_ERROR_DBCONN_NULL-ACTION", "Stellen Sie sicher, dass DB hochgefahren und gestartet ist"},

      {"OIM_ERROR_DB_FETCHDATA", "Problem beim Abrufen von Daten aus der {0}-Tabelle"},
      {"OIM_ERROR_DB_FETCHDATA-ID", "UPGCMP-2922"},
      {"OIM_ERROR_DB_FETCHDATA-TYPE", "ERROR"},
      {"OIM_ERROR_DB_FETCHDATA-CAUSE", "DB-Fehler"},
      {"OIM_ERROR_DB_FETCHDATA-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_ERROR_NULL", "{0} ist null"},
      {"OIM_ERROR_NULL-ID", "UPGCMP-2923"},
      {"OIM_ERROR_NULL-TYPE", "ERROR"},
      {"OIM_ERROR_NULL-CAUSE", "Objekt nicht initialisiert/nicht vorhanden"},
      {"OIM_ERROR_NULL-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_ERROR_FILECOPY", "Fehler beim Kopieren von {0} nach {1}"},
      {"OIM_ERROR_FILECOPY-ID", "UPGCMP-2924"},
      {"OIM_ERROR_FILECOPY-CAUSE", "I/O-Fehler"},
      {"OIM_ERROR_FILECOPY-ACTION", "Stellen Sie sicher, dass die Quelldatei vorhanden, das Zielverzeichnis nicht schreibgesch\u00fctzt und gen\u00fcgend Speicherplatz auf dem Datentr\u00e4ger vorhanden ist"},
      {"OIM_ERROR_FILECOPY-TYPE", "ERROR"},

      {"OIM_ERROR_IMPORT", "Fehler beim Importieren von {0}"},
      {"OIM_ERROR_IMPORT-ID", "UPGCMP-2925"},
      {"OIM_ERROR_IMPORT-CAUSE", "Importfehler"},
      {"OIM_ERROR_IMPORT-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_IMPORT-TYPE", "ERROR"},

      {"OIM_ERROR_DB_NULL_VALUE", "NULL-Wert gefunden in {0} f\u00fcr {1} ="},
      {"OIM_ERROR_DB_NULL_VALUE-ID", "UPGCMP-2926"},

      {"OIM_ERROR_CREATE", "Fehler beim Erstellen von {0} f\u00fcr {1}"},
      {"OIM_ERROR_CREATE-ID", "UPGCMP-2927"},
      {"OIM_ERROR_CREATE-TYPE", "ERROR"},
      {"OIM_ERROR_CREATE-CAUSE", "Objekt kann nicht erstellt werden"},
      {"OIM_ERROR_CREATE-ACTION", "Stellen Sie sicher, dass der Pfad korrekt und gen\u00fcgend Speicherplatz im Dateisystem vorhanden ist"},

      {"OIM_ERROR_DB_NO_REC_FOUND", "Keinen Datensatz in {0}-Tabelle gefunden"},
      {"OIM_ERROR_DB_NO_REC_FOUND-ID", "UPGCMP-2928"},
      {"OIM_ERROR_DB_NO_REC_FOUND-CAUSE", "Datenbanktabelle leer"},
      {"OIM_ERROR_DB_NO_REC_FOUND-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_DB_NO_REC_FOUND-TYPE", "ERROR"},

      {"OIM_ERROR_DB_ENCRYPT", "Fehler beim Verschl\u00fcsseln der Daten"},
      {"OIM_ERROR_DB_ENCRYPT-ID", "UPGCMP-2929"},
      {"OIM_ERROR_DB_ENCRYPT-CAUSE", "Problem bei der Datenverschl\u00fcsselung"},
      {"OIM_ERROR_DB_ENCRYPT-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_DB_ENCRYPT-TYPE", "ERROR"},

      {"OIM_ERROR_ROLLBACK_FAILED", "Rollback nicht erfolgreich"},
      {"OIM_ERROR_ROLLBACK_FAILED-ID", "UPGCMP-2930"},
      {"OIM_ERROR_ROLLBACK_FAILED-CAUSE", "Fehler beim Zur\u00fcckrollen der Transaktion"},
      {"OIM_ERROR_ROLLBACK_FAILED-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_ROLLBACK_FAILED-TYPE", "ERROR"},

      {"OIM_ERROR_COMMIT_FAILED", "Festschreiben nicht erfolgreich"},
      {"OIM_ERROR_COMMIT_FAILED-ID", "UPGCMP-2931"},
      {"OIM_ERROR_COMMIT_FAILED-CAUSE", "Fehler beim Festschreiben der Transaktion"},
      {"OIM_ERROR_COMMIT_FAILED-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_COMMIT_FAILED-TYPE", "ERROR"},

      {"OIM_ERROR_DB_UPDATE", "Aktualisierung des aktualisierten Status in {0} nicht erfolgreich [f\u00fcr Schl\u00fcssel]"},
      {"OIM_ERROR_DB_UPDATE-ID", "UPGCMP-2932"},
      {"OIM_ERROR_DB_UPDATE-CAUSE", "Fehler beim Aktualisieren der DB-Tabelle"},
      {"OIM_ERROR_DB_UPDATE-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_DB_UPDATE-TYPE", "ERROR"},

      {"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA", "Aktualisieren der verschl\u00fcsselten Daten in Schematabelle nicht erfolgreich."},
      {"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-ID", "UPGCMP-2933"},
      {"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-CAUSE", "Fehler beim Aktualisieren der verschl\u00fcsselten Daten in Schematabelle"},
      {"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-TYPE", "ERROR"},

      {"OIM_ERROR_RETRIEVE_GROUPINFO", "[{0}] Fehler beim Abrufen aller Gruppeninformationen: "},
      {"OIM_ERROR_RETRIEVE_GROUPINFO-ID", "UPGCMP-2934"},
      {"OIM_ERROR_RETRIEVE_GROUPINFO-CAUSE", "Fehler beim Abrufen aller Gruppeninformationen"},
      {"OIM_ERROR_RETRIEVE_GROUPINFO-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_RETRIEVE_GROUPINFO-TYPE", "ERROR"},

      {"OIM_ERROR_RETRIEVE_ORG_INFO", "Fehler beim Abrufen aller Organisationsinformationen:"},
      {"OIM_ERROR_RETRIEVE_ORG_INFO-ID", "UPGCMP-2935"},
      {"OIM_ERROR_RETRIEVE_ORG_INFO-CAUSE", "Fehler beim Abrufen aller Organisationsinformationen"},
      {"OIM_ERROR_RETRIEVE_ORG_INFO-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_RETRIEVE_ORG_INFO-TYPE", "ERROR"},

      {"OIM_ERROR_FIND_USER", "Fehler beim Suchen von Benutzerformliste"},
      {"OIM_ERROR_FIND_USER-ID", "UPGCMP-2936"},
      {"OIM_ERROR_FIND_USER-CAUSE", "Fehler beim Suchen von Benutzerformliste"},
      {"OIM_ERROR_FIND_USER-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_FIND_USER-TYPE", "ERROR"},

      {"OIM_ERROR_CLOSE_DB_RESOURCES", "Fehler beim Schlie\u00dfen der DB-Ressourcen"},
      {"OIM_ERROR_CLOSE_DB_RESOURCES-ID", "UPGCMP-2937"},
      {"OIM_ERROR_CLOSE_DB_RESOURCES-CAUSE", "Fehler beim Schlie\u00dfen der DB-Ressourcen"},
      {"OIM_ERROR_CLOSE_DB_RESOURCES-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_CLOSE_DB_RESOURCES-TYPE", "ERROR"},

      {"OIM_ERROR_FIND_GROUPS", "Fehler beim Suchen von Gruppenliste"},
      {"OIM_ERROR_FIND_GROUPS-ID", "UPGCMP-2938"},
      {"OIM_ERROR_FIND_GROUPS-CAUSE", "Fehler beim Suchen von Gruppenliste"},
      {"OIM_ERROR_FIND_GROUPS-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_FIND_GROUPS-TYPE", "ERROR"},

      {"OIM_ERROR_MDS_EXPORT", "Fehler beim Exportieren von Dateien nach MDS"},
      {"OIM_ERROR_MDS_EXPORT-ID", "UPGCMP-2939"},
      {"OIM_ERROR_MDS_EXPORT-CAUSE", "Fehler beim Exportieren von Dateien nach MDS"},
      {"OIM_ERROR_MDS_EXPORT-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_MDS_EXPORT-TYPE", "ERROR"},

      {"OIM_ERROR_PARSING", "Fehler beim Parsen"},
      {"OIM_ERROR_PARSING-ID", "UPGCMP-2940"},
      {"OIM_ERROR_PARSING-CAUSE", "Fehler beim Parsen"},
      {"OIM_ERROR_PARSING-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_PARSING-TYPE", "ERROR"},

      {"OIM_ERROR_REQ_DSGEN", "[{0}] Fehler beim Generieren von angefordertem Datenset"},
      {"OIM_ERROR_REQ_DSGEN-ID", "UPGCMP-2941"},
      {"OIM_ERROR_REQ_DSGEN-CAUSE", "Fehler beim Generieren von angefordertem Datenset"},
      {"OIM_ERROR_REQ_DSGEN-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_REQ_DSGEN-TYPE", "ERROR"},

      {"OIM_ERROR_FIND_FIELD_LABEL", "Fehler beim Suchen von Feldbeschriftung f\u00fcr Feld:"},
      {"OIM_ERROR_FIND_FIELD_LABEL-ID", "UPGCMP-2942"},
      {"OIM_ERROR_FIND_FIELD_LABEL-CAUSE", "Fehler beim Suchen von Feldbeschriftung f\u00fcr ein Feld"},
      {"OIM_ERROR_FIND_FIELD_LABEL-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_FIND_FIELD_LABEL-TYPE", "ERROR"},

      {"OIM_ERROR_WRITE_DS", "Fehler beim Schreiben des Datasets in Datei"},
      {"OIM_ERROR_WRITE_DS-ID", "UPGCMP-2943"},
      {"OIM_ERROR_WRITE_DS-CAUSE", "Fehler beim Schreiben des Datasets in Datei"},
      {"OIM_ERROR_WRITE_DS-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_WRITE_DS-TYPE", "ERROR"},

      {"OIM_ERROR_FIND_IT_RESOURCETYPE", "[{0}] Fehler beim Suchen des IT-Ressourcentyps"},
      {"OIM_ERROR_FIND_IT_RESOURCETYPE-ID", "UPGCMP-2944"},
      {"OIM_ERROR_FIND_IT_RESOURCETYPE-CAUSE", "Fehler beim Suchen des IT-Ressourcentyps"},
      {"OIM_ERROR_FIND_IT_RESOURCETYPE-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_FIND_IT_RESOURCETYPE-TYPE", "ERROR"},

      {"OIM_ERROR_DB", "[{0}] Fehler beim Kommunizieren mit der Datenbank"},
      {"OIM_ERROR_DB-ID", "UPGCMP-2945"},
      {"OIM_ERROR_DB-CAUSE", "Fehler beim Kommunizieren mit der Datenbank"},
      {"OIM_ERROR_DB-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_DB-TYPE", "ERROR"},

      {"OIM_ERROR_CREATE_SCHEDULER_TASK", "[{0}] Fehler beim Erstellen von Scheduler Task"},
      {"OIM_ERROR_CREATE_SCHEDULER_TASK-ID", "UPGCMP-2946"},
      {"OIM_ERROR_CREATE_SCHEDULER_TASK-CAUSE", "Fehler beim Erstellen von Scheduler Task"},
      {"OIM_ERROR_CREATE_SCHEDULER_TASK-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_CREATE_SCHEDULER_TASK-TYPE", "ERROR"},

      {"OIM_ERROR_CONVERT_XML", "Fehler beim Konvertieren in XML"},
      {"OIM_ERROR_CONVERT_XML-ID", "UPGCMP-2947"},
      {"OIM_ERROR_CONVERT_XML-CAUSE", "Fehler beim Konvertieren in XML-Format"},
      {"OIM_ERROR_CONVERT_XML-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_CONVERT_XML-TYPE", "ERROR"},

      {"OIM_ERROR_OIM_VERSION", "SOD-Upgrade: Fehler beim Pr\u00fcfen der OIM-Version "},
      {"OIM_ERROR_OIM_VERSION-ID", "UPGCMP-2948"},
      {"OIM_ERROR_OIM_VERSION-CAUSE", "Fehler bei der Versionspr\u00fcfung beim SOD-Upgrade"},
      {"OIM_ERROR_OIM_VERSION-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_OIM_VERSION-TYPE", "ERROR"},

      {"OIM_ERROR_JOB_NOT_EXISTS", "Job ist f\u00fcr die Task-Definition nicht vorhanden:"},
      {"OIM_ERROR_JOB_NOT_EXISTS-ID", "UPGCMP-2949"},
      {"OIM_ERROR_JOB_NOT_EXISTS-CAUSE", "Job ist f\u00fcr die gegebene Task-Definition nicht vorhanden."},
      {"OIM_ERROR_JOB_NOT_EXISTS-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_JOB_NOT_EXISTS-TYPE", "ERROR"},

      {"OIM_ERROR_SEED_SCHEDULER_DATA", "Scheduler-Daten k\u00f6nnen wegen Konfigurationsproblemen nicht vordefiniert werden."},
      {"OIM_ERROR_SEED_SCHEDULER_DATA-ID", "UPGCMP-2950"},
      {"OIM_ERROR_SEED_SCHEDULER_DATA-CAUSE", "Scheduler-Daten k\u00f6nnen wegen Konfigurationsproblemen nicht vordefiniert werden"},
      {"OIM_ERROR_SEED_SCHEDULER_DATA-ACTION", "Wenden Sie sich an den Systemadministrator"},
      {"OIM_ERROR_SEED_SCHEDULER_DATA-TYPE", "ERROR"},

      {"OIM_ERROR_SCHEDULING_JOB", "Fehler beim Planen der Jobs"},
      {"OIM_ERROR_SCHEDULING_JOB-ID", "UPGCMP-2951"},
      {"OIM_ERROR_SCHEDULING_JOB-CAUSE", "Fehler beim Planen der Jobs"},
      {"OIM_ERROR_SCHEDULING_JOB-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_SCHEDULING_JOB-TYPE", "ERROR"},

      {"OIM_ERROR_MARSHAL", "Fehler beim Marshalling [{0}]"},
      {"OIM_ERROR_MARSHAL-ID", "UPGCMP-2952"},
      {"OIM_ERROR_MARSHAL-TYPE", "ERROR"},
      {"OIM_ERROR_MARSHAL-CAUSE", "Marshalling-Fehler"},
      {"OIM_ERROR_MARSHAL-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},

      {"OIM_ERROR_CREATE_JOBS", "[{0}] Fehler beim Erstellen von Jobs"},
      {"OIM_ERROR_CREATE_JOBS-ID", "UPGCMP-2953"},
      {"OIM_ERROR_CREATE_JOBS-CAUSE", "Fehler beim Erstellen von Jobs"},
      {"OIM_ERROR_CREATE_JOBS-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_CREATE_JOBS-TYPE", "ERROR"},

      {"OIM_ERROR_INIT_SCHEDULER_PROPERTIES", "[{0}] Fehler beim Initiieren von Scheduler-Eigenschaften"},
      {"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-ID", "UPGCMP-2954"},
      {"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-CAUSE", "Fehler beim Initiieren von Scheduler-Eigenschaften"},
      {"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-TYPE", "ERROR"},

      {"OIM_ERROR_RETRIVING_JOB_PARAMS", "[{0}] Fehler beim Abrufen von Jobparametern"},
      {"OIM_ERROR_RETRIVING_JOB_PARAMS-ID", "UPGCMP-2955"},
      {"OIM_ERROR_RETRIVING_JOB_PARAMS-CAUSE", "Fehler beim Abrufen von Jobparametern"},
      {"OIM_ERROR_RETRIVING_JOB_PARAMS-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_RETRIVING_JOB_PARAMS-TYPE", "ERROR"},

      {"OIM_ERROR_JOB_SOURCE_NOTFOUND", "Quelle f\u00fcr Jobs kann nicht gefunden werden"},
      {"OIM_ERROR_JOB_SOURCE_NOTFOUND-ID", "UPGCMP-2956"},
      {"OIM_ERROR_JOB_SOURCE_NOTFOUND-CAUSE", "Quelle f\u00fcr Jobs kann nicht gefunden werden"},
      {"OIM_ERROR_JOB_SOURCE_NOTFOUND-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_JOB_SOURCE_NOTFOUND-TYPE", "ERROR"},

      {"OIM_ERROR_FETCH_JOB_KEYS", "[{0}] Fehler beim Abrufen von Jobschl\u00fcsseln"},
      {"OIM_ERROR_FETCH_JOB_KEYS-ID", "UPGCMP-2957"},
      {"OIM_ERROR_FETCH_JOB_KEYS-CAUSE", "Fehler beim Abrufen von Jobschl\u00fcsseln"},
      {"OIM_ERROR_FETCH_JOB_KEYS-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_FETCH_JOB_KEYS-TYPE", "ERROR"},

      {"OIM_ERROR_OBTAINING_LOCALE", "Fehler beim Abrufen des Standardgebietsschemacodes"},
      {"OIM_ERROR_OBTAINING_LOCALE-ID", "UPGCMP-2958"},
      {"OIM_ERROR_OBTAINING_LOCALE-CAUSE", "Fehler beim Abrufen des Standardgebietsschemacodes"},
      {"OIM_ERROR_OBTAINING_LOCALE-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_OBTAINING_LOCALE-TYPE", "ERROR"},

      {"OIM_ERROR_UPDATE_USER_DISPLAY_NAME", "Upgrade der Benutzeranpassungen: Fehler beim Aktualisieren des Benutzeranzeigenamens"},
      {"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-ID", "UPGCMP-2959"},
      {"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-CAUSE", "Fehler beim Aktualisieren des Benutzeranzeigenamens beim Ausf\u00fchren von Upgrade der Benutzeranpassungen"},
      {"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-TYPE", "ERROR"},

      {"OIM_ERROR_GENERATE_DISPLAY_NAMES", "Upgrade der Benutzeranpassungen: Fehler beim Generieren des Anzeigenamens"},
      {"OIM_ERROR_GENERATE_DISPLAY_NAMES-ID", "UPGCMP-2960"},
      {"OIM_ERROR_GENERATE_DISPLAY_NAMES-CAUSE", "Fehler beim Generieren des Anzeigenamens beim Ausf\u00fchren von Upgrade der Benutzeranpassungen"},
      {"OIM_ERROR_GENERATE_DISPLAY_NAMES-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_GENERATE_DISPLAY_NAMES-TYPE", "ERROR"},

      {"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM", "Fehler beim Aktualisieren der \u00c4nderungen im Selbstregistrierungsformular"},
      {"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-ID", "UPGCMP-2961"},
      {"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-CAUSE", "Fehler beim Aktualisieren der \u00c4nderungen im Selbstregistrierungsformular"},
      {"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-TYPE", "ERROR"},

      {"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE", "Update des Selbstregistrierungsformulars: Fehler beim Parsen [{0}]"},
      {"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-ID", "UPGCMP-2962"},
      {"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-CAUSE", "Parsing-Fehler beim Aktualisieren des Selbstregistrierungsformulars"},
      {"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-TYPE", "ERROR"},

      {"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR", "Fehler beim Abrufen von benutzerdefinierten Suchattributen"},
      {"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-ID", "UPGCMP-2963"},
      {"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-CAUSE", "Fehler beim Abrufen von benutzerdefinierten Suchattributen"},
      {"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-TYPE", "ERROR"},

      {"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR", "JAXB-Fehler beim Aktualisieren der User.xml mit Suchattributen"},
      {"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-ID", "UPGCMP-2964"},
      {"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-CAUSE", "JAXB-Fehler beim Aktualisieren der User.xml mit Suchattributen"},
      {"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-TYPE", "ERROR"},

      {"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR", "\"Datei nicht gefunden\"-Fehler beim Aktualisieren der User.xml mit Suchattributen"},
      {"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-ID", "UPGCMP-2965"},
      {"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-CAUSE", "\"Datei nicht gefunden\"-Fehler beim Aktualisieren der User.xml mit Suchattributen"},
      {"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-TYPE", "ERROR"},

      {"OIM_ERROR_UPDATE_USER_COMMON_NAME", "Upgrade der Benutzeranpassungen: Fehler beim Aktualisieren des allgemeinen Benutzernamens"},
      {"OIM_ERROR_UPDATE_USER_COMMON_NAME-ID", "UPGCMP-2966"},
      {"OIM_ERROR_UPDATE_USER_COMMON_NAME-CAUSE", "Fehler beim Aktualisieren des allgemeinen Benutzernamens beim Ausf\u00fchren von Upgrade der Benutzeranpassungen"},
      {"OIM_ERROR_UPDATE_USER_COMMON_NAME-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_UPDATE_USER_COMMON_NAME-TYPE", "ERROR"},

      {"OIM_ERROR_FIND_GROUP_NAME", "Fehler beim Suchen von Gruppennamen"},
      {"OIM_ERROR_FIND_GROUP_NAME-ID", "UPGCMP-2967"},
      {"OIM_ERROR_FIND_GROUP_NAME-CAUSE", "Fehler beim Suchen von Gruppennamen"},
      {"OIM_ERROR_FIND_GROUP_NAME-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_FIND_GROUP_NAME-TYPE", "ERROR"},

      {"OIM_ERROR_RETRIEVE_ORG_LIST", "Fehler beim Abrufen von Organisationsliste"},
      {"OIM_ERROR_RETRIEVE_ORG_LIST-ID", "UPGCMP-2968"},
      {"OIM_ERROR_RETRIEVE_ORG_LIST-CAUSE", "Fehler beim Abrufen von Organisationsliste"},
      {"OIM_ERROR_RETRIEVE_ORG_LIST-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_RETRIEVE_ORG_LIST-TYPE", "ERROR"},

      {"OIM_ERROR_FILEREAD", "Exception beim Lesen der Datei {0}"},
      {"OIM_ERROR_FILEREAD-ID", "UPGCMP-2969"},
      {"OIM_ERROR_FILEREAD-CAUSE", "Exception beim Lesen der Datei"},
      {"OIM_ERROR_FILEREAD-ACTION", "Stellen Sie sicher, dass die Quelldatei vorhanden, das Zielverzeichnis nicht schreibgesch\u00fctzt und gen\u00fcgend Speicherplatz auf dem Datentr\u00e4ger vorhanden ist"},
      {"OIM_ERROR_FILEREAD-TYPE", "ERROR"},

      {"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS", "Eindeutigkeit des Rollennamens: Fehler beim Aktualisieren von {0} "},
      {"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-ID", "UPGCMP-2970"},
      {"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-CAUSE", "Fehler beim Aktualisieren des eindeutigen Rollennamens"},
      {"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-ACTION", "Die Fehlerursache finden Sie in den Exception-Details in der Logdatei."},
      {"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-TYPE", "ERROR"},

      {"OIM_ERROR_USER_LOOKUP", "SQL-Fehler beim Festlegen des Benutzer-Lookup-Wertes"},
      {"OIM_ERROR_USER_LOOKUP-ID", "UPGCMP-2971"},
      {"OIM_ERROR_USER_LOOKUP-CAUSE", "SQL-Fehler beim Festlegen des Benutzer-Lookup-Wertes"},
      {"OIM_ERROR_USER_LOOKUP-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_USER_LOOKUP-TYPE", "ERROR"},

      {"OIM_PRECHECK_INITIALISED_MSG", "Vorpr\u00fcfung f\u00fcr OIM-Funktionsupgrade initialisiert"},
      {"OIM_UPGRADE_INIT", "Funktionsupgrade wird initialisiert..."},
      {"OIM_PERFORMING_FEATURE_UPGRADE_MSG", "Upgrade {0} wird durchgef\u00fchrt"},
      {"OIM_STATUS_UPGRADED", "Upgrade von {0} wurde durchgef\u00fchrt"},
      {"OIM_MSG_COMPLETING_FEATUREWISE_UPGRADE", "Funktionsupgrade wird abgeschlossen..."},
      {"OIM_STATUS_UPGRADING", "OIM STATUS UPGRADING"},
      {"OIM_MDS_SCHEMA_VERSION", "OIM MDS SCHEMA VERSION : "},
      {"OIM_SCHEMA_VERSION", "OIM SCHEMA VERSION : "},
      {"OIM_SCHEMA_STATUS", "OIM SCHEMA STATUS : "},
      {"OIM_MDS_SCHEMA_STATUS", "OIM MDS SCHEMA STATUS : "},
      {"OIM_PRECHECH_COMPLETED_MSG", "Vorpr\u00fcfung f\u00fcr OIM-Funktionsupgrade abgeschlossen"},
      {"OIM_FEATURE_DOUPGRADE_INITIATED", "OIM FEATURE DO UPGRADE INITIATED"},
      {"OIM_ENTER_FUN_MSG", "{0} wird aufgerufen..."},
      {"OIM_EXIT_FUN_MSG", "{0} wird beendet"},
      {"OIM_ENTER_UPG", "OIM-Upgrade-Plug-In wird aufgerufen: Upgrade wird initialisiert..."},
      {"OIM_IGNORE_ABSPATH", "Absolute Pfade werden ignoriert"},
      {"OIM_NOTSETTING_MSG", "{0} wird nicht festgelegt"},
      {"OIM_NOTUPDATING_MSG", "{0} wird nicht aktualisiert"},
      {"OIM_UPGPLUGIN_PRECHK_MSG", "OIM-Upgrade-Plug-In: Status von Schema- und Funktionsupgrade-Plug-Ins wird gepr\u00fcft."},
      {"OIM_ADD_UPG_ITEMS_MSG", " OIM-Upgrade-Plug-In: Upgradeelemente werden zur Liste hinzugef\u00fcgt."},
      {"OIM_POST_UPGRADE_TEXT", "Upgradeassistent hat die Oracle Identity Manager Middletier- und Schemaupgrades erfolgreich abgeschlossen. Im Oracle Fusion Middleware Upgrade Guide for Oracle Identify Management werden die spezifischen Post-Upgradeschritte beschrieben, die f\u00fcr den Abschluss des Upgradeprozesses erforderlich sind."},
      {"OIM_NO_OF_ROWS_ALTERED", "Anzahl ge\u00e4nderte Zeilen: "},
      {"OIM_DB_FETCHDATA_MSG", "Daten werden aus {0}-Tabelle abgerufen"},
      {"OIM_PERFORMING_DB_ENCMSG", "Verschl\u00fcsselung der Datenbankdaten wird durchgef\u00fchrt"},
      {"OIM_FETCH_DECRYPTED_VALUES_MSG", "Entschl\u00fcsselter Wert wird aus Schematabelle abgerufen"},
      {"OIM_ENC_TABLE_MSG", "Tabellenname wird verschl\u00fcsselt:"},
      {"OIM_UPDATE_ENC_DATA", "Verschl\u00fcsselte Daten f\u00fcr Tabellennamen werden aktualisiert:"},
      {"OIM_UPDATE_ENC_COLOMN", "Status der Spalte in {0} [f\u00fcr Schl\u00fcssel], an der ein Upgrade durchgef\u00fchrt wurde, aktualisieren"},
      {"OIM_UPDATE_ENC_SCHEMA", "Verschl\u00fcsselte Daten in Tabellenschema werden aktualisiert"},
      {"OIM_INIT_XLCONF_PARSER", "XlConfig-Parser wird instanziiert"},
      {"OIM_GEN_UPDATED_FILE", "Aktualisierte Datei {0} wird generiert"},
      {"OIM_LOAD_MSG", "{0} wird geladen"},
      {"OIM_SUCCESS_CREATED_MSG", " {0} erfolgreich erstellt"},
      {"OIM_FINDWINKEY_ERRMSG", "[{0}] Fehler beim Suchen von WinKeys f\u00fcr Men\u00fcoptionen f\u00fcr:"},
      {"OIM_FIND_UPGKEY_ERRMSG", "[{0}] Fehler beim Suchen des UGP-Schl\u00fcssels f\u00fcr: "},
      {"OIM_QUERY_GPG_ERRMSG", "[{0}] Fehler beim Abfragen der GPG-Tabelle nach der Existenz von: "},
      {"OIM_POPULATE_GPG_ERRMSG", "[{0}] Fehler beim Auff\u00fcllen der GPG-Tabelle f\u00fcr UGP-Schl\u00fcssel f\u00fcr: "},
      {"OIM_FIND_UPGKEY_ERRMSG-2", "[{0}] Fehler beim Suchen des UGP-Schl\u00fcssels f\u00fcr Men\u00fcoptionen mit Schl\u00fcsseln:"},
      {"OIM_PARSE_GRPKEY_ERRMSG", "Fehler beim Parsen des Gruppenschl\u00fcssels"},
      {"OIM_FIND_REQUEST_ADMIN_ERRMSG", "[{0}] Fehler beim Suchen des Anforderungsadministrators"},
      {"OIM_FIND_REQUEST_TEMPLATEKEY_ERRMSG", "[{0}] Fehler beim Suchen des Anforderungsvorlagenschl\u00fcssels f\u00fcr das Anforderungsmodell:"},
      {"OIM_FINDWINKEY_ERRMSG-2", "[{0}] Fehler beim Suchen von WinKeys f\u00fcr Gruppe:"},
      {"OIM_FILE_IMPORT_MSG", "Importierte Datei:"},
      {"OIM_SAMPLE_MESSAGE", "SAMPLE MESSAGE"},
      {"OIM_PROCESS_OBJECT_MSG", "[{0}] Objekt wird verarbeitet.....:  "},
      {"OIM_ATTRIBUTE_REFFERED_MSG", "Attribut referenziert in {0}: "},
      {"OIM_CONFLICT_ATTRIBUTE", "Unvereinbares Attribut-UDF:"},
      {"OIM_MODIFIED_ATTRIBUTE_SELF_REG_MSG", "Liste der ge\u00e4nderten Attribute nach dem Lesen des Genehmigungsformulars zur Selbstregistrierung"},
      {"OIM_MODIFIED_ATTRIBUTE_REF_NAME", "Ge\u00e4nderter Attributreferenzname:"},
      {"OIM_MODIFIED_ATTRIBUTE_LIST", "Liste aller ge\u00e4nderten Attributreferenzen in [{0}]"},
      {"OIM_COMPARE_TWO_ATTRIBUTES_MSG", "Zwei Attribute werden verglichen:"},
      {"OIM_ATTRIBUTE_CHANGED", "Attribut wurde ge\u00e4ndert:"},
      {"OIM_READONLE_SET_TO_MSG", "Schreibschutz eingestellt auf:"},
      {"OIM_ATTRIBUTE_MAPPING_MSG", "Attributzuordnung in [{0}]"},
      {"OIM_ATTRIBUTE_EDITABLE", "Attributreferenz in [{0}] kann bearbeitet werden: "},
      {"OIM_MODIFIED_ATTRIBUTE_NAME", "Ge\u00e4nderter Attributname:"},
      {"OIM_NOTIFICATION_GENERATE_PROFILE", "Profil wird generiert f\u00fcr: {0}: Objekt"},
      {"OIM_XML_CONFIG_INSTANCE_OBTAINED_MSG", "XML-Konfigurationsinstanz wird abgerufen aus beanMO!!"},
      {"OIM_CHECK_USER_LOOKUP_EXIST", "Es wird gepr\u00fcft, ob Lookup.Users.XellerateType bereits vorhanden ist"},
      {"OIM_USER_LOOKUP_EXIST", "Lookup.Users.XellerateType ist bereits vorhanden"},
      {"OIM_USER_LOOKUP_NOT_EXIST", "Lookup.Users.XellerateType ist nicht vorhanden. Wird erstellt."},
      {"OIM_SET_XELSYSADM_USER_TYPE", "Benutzertyp xelsysadm wird auf Lookup.Users.XellerateType gesetzt"},

      {"OIM_ERROR_CONVERT_CLOB", "Fehler beim Konvertieren der Zeichenfolge in CLOB"},
      {"OIM_ERROR_CONVERT_CLOB-ID", "UPGCMP-2950"},
      {"OIM_ERROR_CONVERT_CLOB-CAUSE", "Fehler beim Konvertieren in das CLOB-Format"},
      {"OIM_ERROR_CONVERT_CLOB-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_CONVERT_CLOB-TYPE", "ERROR"},

      {"OIM_ERROR_SYNC_USERXML_DATASET", "Fehler beim Synchronisieren des Benutzer-XML mit {0}"},
      {"OIM_ERROR_SYNC_USERXML_DATASET-ID", "UPGCMP-2951"},
      {"OIM_ERROR_SYNC_USERXML_DATASET-CAUSE", "Fehler beim Synchronisieren des Benutzer-XML mit Request DataSet"},
      {"OIM_ERROR_SYNC_USERXML_DATASET-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_SYNC_USERXML_DATASET-TYPE", "ERROR"},

      {"OIM_ERROR_GENERATE_OES_POLICY", "Fehler beim Generieren von benutzerdefinierten OES-Policys"},
      {"OIM_ERROR_GENERATE_OES_POLICY-ID", "UPGCMP-2951"},
      {"OIM_ERROR_GENERATE_OES_POLICY-CAUSE", "Fehler beim Generieren von benutzerdefinierten OES-Policys"},
      {"OIM_ERROR_GENERATE_OES_POLICY-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_GENERATE_OES_POLICY-TYPE", "ERROR"},

      {"OIM_ERROR_LOAD_OES_POLICY", "Fehler beim Laden von benutzerdefinierten OES-Policys"},
      {"OIM_ERROR_LOAD_OES_POLICY-ID", "UPGCMP-2952"},
      {"OIM_ERROR_LOAD_OES_POLICY-CAUSE", "Fehler beim Laden von benutzerdefinierten OES-Policys"},
      {"OIM_ERROR_LOAD_OES_POLICY-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_LOAD_OES_POLICY-TYPE", "ERROR"},

      {"OIM_ERROR_REPORT_GENRATION", "Fehler beim Generieren des Berichts f\u00fcr Feature {0}"},
      {"OIM_ERROR_REPORT_GENRATION-ID", "UPGCMP-2953"},
      {"OIM_ERROR_REPORT_GENRATION-CAUSE", "Fehler beim Generieren des Berichts"},
      {"OIM_ERROR_REPORT_GENRATION-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_REPORT_GENRATION-TYPE", "ERROR"},

      {"OIM_ERROR_ENCODE_LOOKUPQUERY", "Fehler beim Codieren der Lookup-Abfrage"},
      {"OIM_ERROR_ENCODE_LOOKUPQUERY-ID", "UPGCMP-2954"},
      {"OIM_ERROR_ENCODE_LOOKUPQUERY-CAUSE", "Fehler beim Codieren der Lookup-Abfrage"},
      {"OIM_ERROR_ENCODE_LOOKUPQUERY-ACTION", "Die Fehlerursache finden Sie in der zweiten Fehlermeldung in der Logdatei."},
      {"OIM_ERROR_ENCODE_LOOKUPQUERY-TYPE", "ERROR"}
   };
}
