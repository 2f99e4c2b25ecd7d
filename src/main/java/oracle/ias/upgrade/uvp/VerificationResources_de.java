/*
 * Supplies the German texts of the upgrade verification tool as a ListResourceBundle, where each
 * key maps to a MessageFormat pattern. Error keys come in families: a base text plus -ID, -CAUSE
 * and -ACTION rows, which getMessageId reaches through the "-ID" suffix rule. Progress and report
 * keys stand alone. The static getResBundle caches whichever VerificationResources variant the
 * default locale selects, so callers get the right language without naming this class.
 */
package oracle.ias.upgrade.uvp;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

public class VerificationResources_de extends ListResourceBundle implements MessageIdResourceBundle {
    public String getMessageId(String key) {
        // The suffix is appended to the key: "CONN_FAILED" becomes "CONN_FAILED-ID", which yields
        // "UPGAST-02001". Keys such as START have no id row here, so getString throws
        // MissingResourceException unless a parent bundle in the lookup chain supplies one.
        String msgIdKey = key + "-ID";
        return getString(msgIdKey);
    }

    /**
     * Lazily filled cache shared by all callers of getResBundle on this class; it has no lock, so
     * concurrent first calls may each run the lookup, and the last assignment wins.
     */
    static ResourceBundle ms_rbBundle = null;

    /**
     * ListResourceBundle reads this array to build its key table; the static array itself is
     * handed out, so it must stay unmodified.
     */
    public Object[][] getContents() {

        return resources;
    }


    public static ResourceBundle getResBundle(){
        // Once a bundle is cached, later changes to the default locale are ignored; the first
        // successful lookup fixes the language.
        if ( ms_rbBundle != null )
            return ms_rbBundle;
        try {
            // Lookup is by family base name, so the result is this German table only when the
            // default locale resolves to it.
            ms_rbBundle = ResourceBundle.getBundle("oracle.ias.upgrade.uvp.VerificationResources",  
                                                   Locale.getDefault() ) ;
        }
        catch (Exception ex ) {
            // On failure the cache stays null, so the next call retries, and this call returns
            // null.
            ms_rbBundle = null;
        }
        return ms_rbBundle;
    }


    /**
     * Each row is a {key, pattern} pair. PROGRESS_PASS skips {1}: the arguments ("Server1", "x",
     * "50") give "Test von Server1 bestanden, 50 Prozent verarbeitet". In NEED_PASSWORD, ''{1}''
     * prints the value wrapped in single quotes.
     */
    static final Object[][] resources = 
                                        { 
                                          
{ "CONN_FAILED",
"Anmeldung bei {0} nicht m\u00f6glich, denn {1}."
} ,  
{ "CONN_FAILED-ID",
"UPGAST-02001"
} ,  
{ "CONN_FAILED-CAUSE",
"Mit dem identifizierten Server konnte keine Verbindung aufgenommen werden."
} ,  
{ "CONN_FAILED-ACTION",
"\u00dcberpr\u00fcfen Sie die Log-Datei f\u00fcr den Server. Stellen Sie sicher, dass die Quelle des URL korrekt ist."
} ,  
{ "BAD_SCHEMA",
"Repository-Schema {0} hat einen falschen Status ({1}) oder eine falsche Version ({2})."
} ,  
{ "BAD_SCHEMA-ID",
"UPGAST-02002"
} ,  
{ "BAD_SCHEMA-CAUSE",
"Fehler beim letzten Upgrade des Metadaten-Repositorys."
} ,  
{ "BAD_SCHEMA-ACTION",
"Pr\u00fcfen Sie die Log-Datei des Repository-Upgrades."
} ,  
{ "NOPORT",
"Abrufen von Port-Nummer nicht m\u00f6glich."
} ,  
{ "NOPORT-ID",
"UPGAST-02003"
} ,  
{ "NOPORT-CAUSE",
"Komponente wurde nicht ausgef\u00fchrt oder war falsch konfiguriert."
} ,  
{ "NOPORT-ACTION",
"Stellen Sie sicher, dass die Komponente ausgef\u00fchrt wird."
} ,  
{ "URL_FAILED",
"Fehler {1} beim Anfordern von {0}."
} ,  
{ "URL_FAILED-ID",
"UPGAST-02004"
} ,  
{ "URL_FAILED-CAUSE",
"Der Server war nicht verf\u00fcgbar."
} ,  
{ "URL_FAILED-ACTION",
"\u00dcberpr\u00fcfen Sie die Log-Datei f\u00fcr den Server. Stellen Sie sicher, dass die Quelle des URL korrekt ist."
} ,  
{ "UNEXPECTED_ERROR",
"Die Verifizierung f\u00fchrte zu einem unerwarteten Fehler {1} f\u00fcr Objekt {0}."
} ,  
{ "UNEXPECTED_ERROR-ID",
"UPGAST-02005"
} ,  
{ "UNEXPECTED_ERROR-CAUSE",
"Bei der Verifizierung ist ein unerwarteter Fehler aufgetreten."
} ,  
{ "UNEXPECTED_ERROR-ACTION",
"Einzelheiten finden Sie in der zweiten Meldung."
} ,  
{ "UNEXPECTED_ERROR-TYPE",
"INCIDENT_ERROR"
} ,  
{ "BAD_SERVER",
"Anforderung an {0} URL {1} hat Fehler \"{2}\" empfangen."
} ,  
{ "BAD_SERVER-ID",
"UPGAST-02006"
} ,  
{ "BAD_SERVER-CAUSE",
"Der identifizierte Server hat nicht die erwartete Antwort zur\u00fcckgegeben."
} ,  
{ "BAD_SERVER-ACTION",
"\u00dcberpr\u00fcfen Sie das Log des identifizierten Servers, um das Problem zu ermitteln."
} ,  
{ "NO_SCHEMA",
"Kein Schema mit Kennwort zum Testen f\u00fcr Datenbank {0} gefunden."
} ,  
{ "NO_SCHEMA-ID",
"UPGAST-02007"
} ,  
{ "NO_SCHEMA-CAUSE",
"Zur Sicherstellung der Datenbankverf\u00fcgbarkeit durchsucht die Verifizierung den Zugangsdatenspeicher nach Schemazugangsdaten. Die Verifizierung konnte kein Schema mit Zugangsdaten finden."
} ,  
{ "NO_SCHEMA-ACTION",
"Keine. Die Datenbank kann nicht getestet werden."
} ,  
{ "DB_VERSION",
"RDBMS-Version {0}"
} ,  
{ "DISCOVERY_DONE",
"Discovery abgeschlossen. {0} Komponenten zum Testen gefunden"
} ,  
{ "NEED_PASSWORD",
"Geben Sie das Kennwort f\u00fcr die {0}-Komponente ''{1}'' f\u00fcr den Account ''{2}'' in {3} ein"
} ,  
{ "PROGRESS_PASS",
"Test von {0} bestanden, {2} Prozent verarbeitet"
} ,  
{ "PROGRESS_FAIL",
"Test von {0} nicht erfolgreich, {2} Prozent verarbeitet"
} ,  
{ "SAW_URL",
"{0} URL von {1}"
} ,  
{ "START",
"Komponenten werden zur Verifizierung erkannt."
} ,  
{ "STOP",
"Verifizierung abgeschlossen."
} ,  
{ "TEST_URL",
"Testen von {0} mit Name {1} bei URL {2}"
} ,  
{ "TEST_PASS",
"Test von {0} namens {1} bestanden"
} ,  
{ "TEST_FAIL",
"Test von {0} namens {1} nicht erfolgreich"
} ,  
{ "REPORT_TIME",
"Zusammenfassung der Pr\u00fcfung auf {0}\n"
} ,  
{ "REPORT_INST",
"\nInstanz {0}\n   auf {1}\n\n"
} ,  
{ "REPORT_HEAD",
"  Test   Name         Typ           Getesteter URL\n"
} ,  
{ "REPORT_PASS",
"  Erfolgreich {0} {1}  {2}\n"
} ,  
{ "REPORT_FAIL",
"  Nicht erfolgreich {0} {1}  {2}\n"
} ,  
{ "REPORT_CAUSE",
"CAUSE: "
} ,  
{ "REPORT_ACTION",
"ACTION: "
} ,  
{ "REPORT_COUNT",
"Insgesamt {0} Tests von {1} getesteten Komponenten haben den Test bestanden.\n"
} ,  

                                          };
}
