/*
 * Carries the French message table of the upgrade verification tool. Each error key such as
 * CONN_FAILED has companion -ID, -CAUSE and -ACTION rows, and UNEXPECTED_ERROR also has a -TYPE
 * row. getMessageId resolves the id through the "-ID" key rule on top of the inherited getString
 * lookup. The static getResBundle lazily loads and caches the family bundle for the default
 * locale, retrying on later calls if loading failed.
 */
package oracle.ias.upgrade.uvp;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * Selected by getBundle for French locales through its _fr suffix; it implements the logging
 * MessageIdResourceBundle contract by answering getMessageId.
 */
public class VerificationResources_fr extends ListResourceBundle implements MessageIdResourceBundle {
    public String getMessageId(String key) {
        // The id lives under the key plus "-ID", so "BAD_SERVER" returns "UPGAST-02006". getString
        // searches this table, then parent bundles, and throws MissingResourceException if none
        // has the key.
        String msgIdKey = key + "-ID";
        return getString(msgIdKey);
    }

    /**
     * Null until the first successful getResBundle call, and reset to null on a failed one. It is
     * not volatile or locked, so threads may load the bundle more than once.
     */
    static ResourceBundle ms_rbBundle = null;

    public Object[][] getContents() {

        // The static array goes straight to ListResourceBundle, which indexes it on first lookup.
        // Editing its rows at run time would bypass that already built index.
        return resources;
    }


    /**
     * Calls on any of the locale classes load the same family for the same default locale. Each
     * class keeps its result in its own field.
     */
    public static ResourceBundle getResBundle(){
        if ( ms_rbBundle != null )
            return ms_rbBundle;
        try {
            // Lookup is by the family base name, not this class, so the returned language follows
            // Locale.getDefault() at the moment of the first load.
            ms_rbBundle = ResourceBundle.getBundle("oracle.ias.upgrade.uvp.VerificationResources",  
                                                   Locale.getDefault() ) ;
        }
        catch (Exception ex ) {
            // Failure yields null both from this call and in the cache, so a later call retries
            // the load.
            ms_rbBundle = null;
        }
        // Returns the cached bundle, or null after a failed load.
        return ms_rbBundle;
    }


    static final Object[][] resources = 
                                        { 
                                          
{ "CONN_FAILED",
"Impossible de se connecter \u00e0 {0} car {1}."
} ,  
{ "CONN_FAILED-ID",
"UPGAST-02001"
} ,  
{ "CONN_FAILED-CAUSE",
"Impossible de contacter le serveur identifi\u00e9."
} ,  
{ "CONN_FAILED-ACTION",
"Consultez le journal du serveur. V\u00e9rifiez que la source de l'URL est correcte."
} ,  
{ "BAD_SCHEMA",
"Sch\u00e9ma de r\u00e9f\u00e9rentiel {0} : statut {1} ou version {2} incorrect(e)."
} ,  
{ "BAD_SCHEMA-ID",
"UPGAST-02002"
} ,  
{ "BAD_SCHEMA-CAUSE",
"La derni\u00e8re mise \u00e0 niveau du r\u00e9f\u00e9rentiel de m\u00e9tadonn\u00e9es ne s'est pas d\u00e9roul\u00e9e correctement."
} ,  
{ "BAD_SCHEMA-ACTION",
"Consultez le journal de mise \u00e0 niveau de r\u00e9f\u00e9rentiel."
} ,  
{ "NOPORT",
"impossible d'obtenir le num\u00e9ro du port."
} ,  
{ "NOPORT-ID",
"UPGAST-02003"
} ,  
{ "NOPORT-CAUSE",
"Le composant n'est pas en cours d'ex\u00e9cution ou est configur\u00e9 incorrectement."
} ,  
{ "NOPORT-ACTION",
"Assurez-vous que le composant est en cours d'ex\u00e9cution."
} ,  
{ "URL_FAILED",
"Erreur {1} lors de la demande {0}."
} ,  
{ "URL_FAILED-ID",
"UPGAST-02004"
} ,  
{ "URL_FAILED-CAUSE",
"Le serveur n'\u00e9tait pas disponible."
} ,  
{ "URL_FAILED-ACTION",
"Consultez le journal pour le serveur. V\u00e9rifiez que la source de l'URL est correcte."
} ,  
{ "UNEXPECTED_ERROR",
"La v\u00e9rification a g\u00e9n\u00e9r\u00e9 une erreur inattendue {1} sur l''objet {0}."
} ,  
{ "UNEXPECTED_ERROR-ID",
"UPGAST-02005"
} ,  
{ "UNEXPECTED_ERROR-CAUSE",
"Erreur inattendue lors de la v\u00e9rification."
} ,  
{ "UNEXPECTED_ERROR-ACTION",
"Pour plus de d\u00e9tails, reportez-vous au message d'erreur secondaire."
} ,  
{ "UNEXPECTED_ERROR-TYPE",
"INCIDENT_ERROR"
} ,  
{ "BAD_SERVER",
"La demande destin\u00e9e \u00e0 {0} URL {1} a re\u00e7u l''erreur \"{2}\"."
} ,  
{ "BAD_SERVER-ID",
"UPGAST-02006"
} ,  
{ "BAD_SERVER-CAUSE",
"Le serveur identifi\u00e9 n'a pas r\u00e9pondu comme pr\u00e9vu."
} ,  
{ "BAD_SERVER-ACTION",
"Consultez le journal du serveur identifi\u00e9 pour identifier le probl\u00e8me."
} ,  
{ "NO_SCHEMA",
"Impossible de trouver un sch\u00e9ma avec un mot de passe \u00e0 tester sur la base de donn\u00e9es {0}."
} ,  
{ "NO_SCHEMA-ID",
"UPGAST-02007"
} ,  
{ "NO_SCHEMA-CAUSE",
"Pour v\u00e9rifier la disponibilit\u00e9 de la base de donn\u00e9es, l'option de v\u00e9rification recherche les informations d'identification et de connexion du sch\u00e9ma dans la banque d'informations d'identification et de connexion. Elle n'a pas pu localiser de sch\u00e9ma avec des informations d'identification et de connexion."
} ,  
{ "NO_SCHEMA-ACTION",
"Aucun. Impossible de tester la base de donn\u00e9es."
} ,  
{ "DB_VERSION",
"RDBMS version {0}"
} ,  
{ "DISCOVERY_DONE",
"Rep\u00e9rage termin\u00e9. {0} composants \u00e0 tester ont \u00e9t\u00e9 trouv\u00e9s"
} ,  
{ "NEED_PASSWORD",
"Saisissez le mot de passe du composant {0} nomm\u00e9 ''{1}'', compte ''{2}'' sur {3}"
} ,  
{ "PROGRESS_PASS",
"Test de {0} r\u00e9ussi ; {2} pour cent effectu\u00e9s actuellement"
} ,  
{ "PROGRESS_FAIL",
"Test de {0} \u00e9chou\u00e9 ; {2} pour cent effectu\u00e9s actuellement"
} ,  
{ "SAW_URL",
"{0} URL de {1} d\u00e9tect\u00e9e(s)"
} ,  
{ "START",
"Rep\u00e9rage des composants \u00e0 v\u00e9rifier."
} ,  
{ "STOP",
"V\u00e9rification termin\u00e9e."
} ,  
{ "TEST_URL",
"Test {0} nomm\u00e9 {1} \u00e0 l''URL {2}"
} ,  
{ "TEST_PASS",
"Le test de {0} nomm\u00e9 {1} a r\u00e9ussi"
} ,  
{ "TEST_FAIL",
"Le test de {0} nomm\u00e9 {1} a \u00e9chou\u00e9"
} ,  
{ "REPORT_TIME",
"R\u00e9capitulatif de la v\u00e9rification termin\u00e9e \u00e0 {0}\n"
} ,  
{ "REPORT_INST",
"\nInstance {0}\n   sur {1}\n\n"
} ,  
{ "REPORT_HEAD",
"  Nom du test         Type           URL test\u00e9e\n"
} ,  
{ "REPORT_PASS",
"  Transmission de {0} {1}  {2}\n"
} ,  
{ "REPORT_FAIL",
"  Echec de {0} {1}  {2}\n"
} ,  
{ "REPORT_CAUSE",
"CAUSE: "
} ,  
{ "REPORT_ACTION",
"ACTION: "
} ,  
{ "REPORT_COUNT",
"{0} tests au total transmis sur {1} composants test\u00e9s.\n"
} ,  

                                          };
}
