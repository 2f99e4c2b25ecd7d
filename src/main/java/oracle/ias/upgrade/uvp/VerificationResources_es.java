/*
 * Holds the Spanish message patterns of the upgrade verification tool, keyed like the other locale
 * tables, so one key gives the same report or error in any language. getContents feeds the static
 * table to ListResourceBundle. getMessageId maps an error key to its UPGAST id through the "-ID"
 * row. getResBundle returns a cached bundle of the whole VerificationResources family, chosen by
 * the JVM default locale at first successful call.
 */
package oracle.ias.upgrade.uvp;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _es suffix when the requested locale's language
 * is Spanish.
 */
public class VerificationResources_es extends ListResourceBundle implements MessageIdResourceBundle {
    public String getMessageId(String key) {
        // For example "NO_SCHEMA" reads "NO_SCHEMA-ID" and returns "UPGAST-02007". A key without
        // an id row throws MissingResourceException unless a parent bundle holds it.
        String msgIdKey = key + "-ID";
        return getString(msgIdKey);
    }

    /**
     * Each locale class declares its own static cache, so a bundle loaded through this class is
     * not seen by the German, French or Italian classes.
     */
    static ResourceBundle ms_rbBundle = null;

    public Object[][] getContents() {

        // Returns the shared static array, not a copy; ListResourceBundle loads it once into its
        // internal map.
        return resources;
    }


    /**
     * The result is not necessarily this instance; it is whatever bundle getBundle resolves for
     * Locale.getDefault(), possibly another language.
     */
    public static ResourceBundle getResBundle(){
        if ( ms_rbBundle != null )
            return ms_rbBundle;
        try {
            // Default locale is read only here, on the first call that finds the cache empty.
            ms_rbBundle = ResourceBundle.getBundle("oracle.ias.upgrade.uvp.VerificationResources",  
                                                   Locale.getDefault() ) ;
        }
        catch (Exception ex ) {
            // The broad catch covers MissingResourceException as well as any other failure. The
            // method then returns null, so callers must check for it, and the next call tries
            // again.
            ms_rbBundle = null;
        }
        return ms_rbBundle;
    }


    static final Object[][] resources = 
                                        { 
                                          
{ "CONN_FAILED",
"No se ha podido conectar a {0} porque {1}."
} ,  
{ "CONN_FAILED-ID",
"UPGAST-02001"
} ,  
{ "CONN_FAILED-CAUSE",
"El servidor identificado no se ha podido conectar."
} ,  
{ "CONN_FAILED-ACTION",
"Revise el archivo log del servidor. Verifique que el origen de la direcci\u00f3n URL es correcto."
} ,  
{ "BAD_SCHEMA",
"Estado incorrecto {1} o versi\u00f3n {2} del repositorio de esquema {0}."
} ,  
{ "BAD_SCHEMA-ID",
"UPGAST-02002"
} ,  
{ "BAD_SCHEMA-CAUSE",
"Se produjo alg\u00fan error la \u00faltima vez que se actualiz\u00f3 el repositorio de metadatos."
} ,  
{ "BAD_SCHEMA-ACTION",
"Consulte el archivo log de la actualizaci\u00f3n del repositorio."
} ,  
{ "NOPORT",
"No se ha podido obtener el n\u00famero de puerto."
} ,  
{ "NOPORT-ID",
"UPGAST-02003"
} ,  
{ "NOPORT-CAUSE",
"El componente no se estaba ejecutando o estaba configurado de forma incorrecta."
} ,  
{ "NOPORT-ACTION",
"Compruebe que el componente se est\u00e1 ejecutando."
} ,  
{ "URL_FAILED",
"Error {1} al solicitar {0}."
} ,  
{ "URL_FAILED-ID",
"UPGAST-02004"
} ,  
{ "URL_FAILED-CAUSE",
"El servidor no est\u00e1 disponible."
} ,  
{ "URL_FAILED-ACTION",
"Revise el archivo log del servidor. Verifique que el origen de la direcci\u00f3n URL es correcto."
} ,  
{ "UNEXPECTED_ERROR",
"La verificaci\u00f3n ha producido un error inesperado {1} en el objeto {0}."
} ,  
{ "UNEXPECTED_ERROR-ID",
"UPGAST-02005"
} ,  
{ "UNEXPECTED_ERROR-CAUSE",
"Se ha producido un error inesperado durante la verificaci\u00f3n."
} ,  
{ "UNEXPECTED_ERROR-ACTION",
"Consulte el mensaje secundario para obtener m\u00e1s informaci\u00f3n."
} ,  
{ "UNEXPECTED_ERROR-TYPE",
"INCIDENT_ERROR"
} ,  
{ "BAD_SERVER",
"La solicitud a {0} en la direcci\u00f3n URL {1} ha recibido el error \"{2}\"."
} ,  
{ "BAD_SERVER-ID",
"UPGAST-02006"
} ,  
{ "BAD_SERVER-CAUSE",
"El servidor identificado no ha respondido como se esperaba."
} ,  
{ "BAD_SERVER-ACTION",
"Revise el log del servidor identificado para identificar el problema."
} ,  
{ "NO_SCHEMA",
"No se ha encontrado un esquema con la contrase\u00f1a para probar en la base de datos {0}"
} ,  
{ "NO_SCHEMA-ID",
"UPGAST-02007"
} ,  
{ "NO_SCHEMA-CAUSE",
"Para verificar si la base de datos est\u00e1 disponible, la operaci\u00f3n de verificaci\u00f3n busca en el almac\u00e9n de credenciales las credenciales de esquema. No se ha encontrado ning\u00fan esquema con credenciales."
} ,  
{ "NO_SCHEMA-ACTION",
"Ninguno. La base de datos no se puede probar."
} ,  
{ "DB_VERSION",
"Versi\u00f3n de RDBMS {0}"
} ,  
{ "DISCOVERY_DONE",
"Detecci\u00f3n completa. Se han encontrado {0} componentes que se van a probar"
} ,  
{ "NEED_PASSWORD",
"Introduzca la contrase\u00f1a para el componente {0} denominado ''{1}'' cuenta ''{2}'' en {3}"
} ,  
{ "PROGRESS_PASS",
"Prueba de {0} realizada correctamente. Actualmente se ha completado un porcentaje de {2}"
} ,  
{ "PROGRESS_FAIL",
"Prueba de {0} con errores. Actualmente se ha completado un porcentaje de {2}"
} ,  
{ "SAW_URL",
"Se ha obtenido la direcci\u00f3n URL {0} de {1}"
} ,  
{ "START",
"Detectando componentes para verificar."
} ,  
{ "STOP",
"Verificaci\u00f3n Terminada."
} ,  
{ "TEST_URL",
"Prueba de {0} denominado {1} en la direcci\u00f3n URL {2}"
} ,  
{ "TEST_PASS",
"Prueba de {0} denominado {1} realizada correctamente"
} ,  
{ "TEST_FAIL",
"Prueba de {0} denominado {1} con errores"
} ,  
{ "REPORT_TIME",
"Resumen de verificaci\u00f3n realizado a las {0}\n"
} ,  
{ "REPORT_INST",
"\nInstancia {0}\n   en {1}\n\n"
} ,  
{ "REPORT_HEAD",
"  Nombre de la Prueba         Tipo           Direcci\u00f3n URL Probada\n"
} ,  
{ "REPORT_PASS",
"  Aprobado {0} {1}  {2}\n"
} ,  
{ "REPORT_FAIL",
"  Fallido {0} {1}  {2}\n"
} ,  
{ "REPORT_CAUSE",
"CAUSE: "
} ,  
{ "REPORT_ACTION",
"ACTION: "
} ,  
{ "REPORT_COUNT",
"Total de {0} pruebas aprobadas de {1} componentes probados.\n"
} ,  

                                          };
}
