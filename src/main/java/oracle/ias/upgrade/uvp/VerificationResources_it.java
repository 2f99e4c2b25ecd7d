/*
 * Provides the Italian message patterns of the upgrade verification tool through
 * ListResourceBundle, so that getBundle can return them for Italian locales. Error messages are
 * grouped by key prefix, with -ID, -CAUSE and -ACTION suffixes. getMessageId turns a base key into
 * its UPGAST id by that suffix rule. getResBundle fetches and caches the family bundle for the
 * default locale, returning null when loading fails.
 */
package oracle.ias.upgrade.uvp;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * The _it suffix is what ResourceBundle.getBundle matches against the Italian language when
 * choosing this class.
 */
public class VerificationResources_it extends ListResourceBundle implements MessageIdResourceBundle {
    public String getMessageId(String key) {
        // "URL_FAILED" becomes "URL_FAILED-ID" and returns "UPGAST-02004". Progress keys such as
        // TEST_PASS have no id row here, so getString throws MissingResourceException for them
        // unless a parent bundle has one.
        String msgIdKey = key + "-ID";
        return getString(msgIdKey);
    }

    /**
     * Per-class static cache, empty until getResBundle first succeeds. It has no synchronization,
     * so simultaneous first calls may each perform the lookup.
     */
    static ResourceBundle ms_rbBundle = null;

    public Object[][] getContents() {

        // Hands ListResourceBundle the static table itself, which it reads lazily into its own
        // map.
        return resources;
    }


    public static ResourceBundle getResBundle(){
        // A cached bundle is returned without rechecking the default locale.
        if ( ms_rbBundle != null )
            return ms_rbBundle;
        try {
            // Resolves by base name and Locale.getDefault(), so it may return a bundle other than
            // this Italian class.
            ms_rbBundle = ResourceBundle.getBundle("oracle.ias.upgrade.uvp.VerificationResources",  
                                                   Locale.getDefault() ) ;
        }
        catch (Exception ex ) {
            // Any exception leaves the cache null, so the next call retries, and callers receive
            // null now.
            ms_rbBundle = null;
        }
        return ms_rbBundle;
    }


    /**
     * Arguments are positional, so NEED_PASSWORD can place the account {2} before component {0}.
     * The arguments ("X", "c", "a", "h") print "...l'account 'a' del componente X denominato 'c'
     * su h". PROGRESS_PASS uses {2} and ignores {1}. A literal % is harmless in a MessageFormat
     * pattern.
     */
    static final Object[][] resources = 
                                        { 
                                          
{ "CONN_FAILED",
"Impossibile connettersi a {0}. Causa: {1}."
} ,  
{ "CONN_FAILED-ID",
"UPGAST-02001"
} ,  
{ "CONN_FAILED-CAUSE",
"Impossibile contattare il server identificato."
} ,  
{ "CONN_FAILED-ACTION",
"Consultare il file di log per il server. Verificare che l'origine dell'URL sia corretta."
} ,  
{ "BAD_SCHEMA",
"Stato {1} o versione {2} errata dello schema del repository {0}."
} ,  
{ "BAD_SCHEMA-ID",
"UPGAST-02002"
} ,  
{ "BAD_SCHEMA-CAUSE",
"Si \u00e8 verificato un problema durante l'ultimo aggiornamento del metadata repository."
} ,  
{ "BAD_SCHEMA-ACTION",
"Controllare il log di Repository Upgrade."
} ,  
{ "NOPORT",
"impossibile ottenere il numero di porta."
} ,  
{ "NOPORT-ID",
"UPGAST-02003"
} ,  
{ "NOPORT-CAUSE",
"Il componente non \u00e8 in esecuzione oppure non \u00e8 configurato in modo corretto."
} ,  
{ "NOPORT-ACTION",
"Controllare che il componente sia in esecuzione."
} ,  
{ "URL_FAILED",
"Errore {1} durante la richiesta di {0}."
} ,  
{ "URL_FAILED-ID",
"UPGAST-02004"
} ,  
{ "URL_FAILED-CAUSE",
"Server non disponibile."
} ,  
{ "URL_FAILED-ACTION",
"Consultare il file di log per il server. Verificare che l'origine dell'URL sia corretta."
} ,  
{ "UNEXPECTED_ERROR",
"\u00c8 stato rilevato un errore imprevisto {1} durante la verifica dell''oggetto {0}."
} ,  
{ "UNEXPECTED_ERROR-ID",
"UPGAST-02005"
} ,  
{ "UNEXPECTED_ERROR-CAUSE",
"Si \u00e8 verificato un errore imprevisto durante la verifica."
} ,  
{ "UNEXPECTED_ERROR-ACTION",
"Per ulteriori dettagli, vedere il messaggio secondario."
} ,  
{ "UNEXPECTED_ERROR-TYPE",
"INCIDENT_ERROR"
} ,  
{ "BAD_SERVER",
"La richiesta all''URL {0} {1} ha ricevuto l''errore \"{2}\"."
} ,  
{ "BAD_SERVER-ID",
"UPGAST-02006"
} ,  
{ "BAD_SERVER-CAUSE",
"Il server identificato non ha risposto nel modo previsto."
} ,  
{ "BAD_SERVER-ACTION",
"Esaminare il log del server identificato per individuare il problema."
} ,  
{ "NO_SCHEMA",
"Impossibile trovare uno schema con password per eseguire il test del database {0}."
} ,  
{ "NO_SCHEMA-ID",
"UPGAST-02007"
} ,  
{ "NO_SCHEMA-CAUSE",
"Per verificare che il database sia disponibile, la verifica cerca le credenziali dello schema nell'area di memorizzazione delle credenziali. Non \u00e8 stata in grado di individuare uno schema con credenziali."
} ,  
{ "NO_SCHEMA-ACTION",
"Nessuno. Impossibile eseguire il test del database."
} ,  
{ "DB_VERSION",
"Versione RDBMS {0}"
} ,  
{ "DISCOVERY_DONE",
"Ricerca automatica completata. Trovati {0} componenti di cui eseguire il test."
} ,  
{ "NEED_PASSWORD",
"Immettere la password per l''account ''{2}'' del componente {0} denominato ''{1}'' su {3}"
} ,  
{ "PROGRESS_PASS",
"Test di {0} superato, {2}% completato"
} ,  
{ "PROGRESS_FAIL",
"Test di {0} non superato, {2}% completato"
} ,  
{ "SAW_URL",
"Rilevato URL {0} di {1}"
} ,  
{ "START",
"Ricerca dei componenti da verificare."
} ,  
{ "STOP",
"Verifica completata."
} ,  
{ "TEST_URL",
"Test di {0} denominato {1} sull''URL {2}"
} ,  
{ "TEST_PASS",
"Test di {0} denominato {1} superato"
} ,  
{ "TEST_FAIL",
"Test di {0} denominato {1} non superato"
} ,  
{ "REPORT_TIME",
"Riepilogo della verifica completato su {0}\n"
} ,  
{ "REPORT_INST",
"\nIstanza {0}\n   su {1}\n\n"
} ,  
{ "REPORT_HEAD",
"  Nome test         Tipo           URL sottoposto a test\n"
} ,  
{ "REPORT_PASS",
"  Superato: {0} {1}  {2}\n"
} ,  
{ "REPORT_FAIL",
"  Non riuscito: {0} {1}  {2}\n"
} ,  
{ "REPORT_CAUSE",
"CAUSE: "
} ,  
{ "REPORT_ACTION",
"ACTION: "
} ,  
{ "REPORT_COUNT",
"Totale di {0} test superati su {1} componenti sottoposti a test.\n"
} ,  

                                          };
}
