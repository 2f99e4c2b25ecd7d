/*
 * Holds the Spanish text for the upgrade plugins' messages and makes it available through the
 * standard ResourceBundle lookup. Each message has a base key for its text and, for most errors,
 * companion keys built by appending "-ID", "-CAUSE", "-ACTION" and sometimes "-TYPE". getMessageId
 * turns a base key into its ID by adding the "-ID" suffix and looking that key up in the same
 * table. getContents hands the table to ListResourceBundle, which builds its lookup map from it.
 * The static getResBundle loads the PluginsResourceBundle family once for the default locale and
 * keeps the result in a shared static field.
 */
package oracle.ias.upgrade;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * ListResourceBundle supplies key lookup over the array from getContents, and
 * MessageIdResourceBundle adds getMessageId on top of that lookup. The "_es" suffix on the class
 * name lets ResourceBundle.getBundle select this class when the requested locale's language is
 * Spanish. getBundle creates instances through the implicit public no-argument constructor, so
 * this class must keep that constructor.
 */
public class PluginsResourceBundle_es extends ListResourceBundle implements MessageIdResourceBundle 
{
  /**
   * Static cache used only by getResBundle and shared by every instance. A null value means either
   * that nothing has been loaded yet or that the last load attempt failed, so the next
   * getResBundle call tries again. After a successful load it holds whatever bundle getBundle
   * chose for the default locale at that moment, which need not be this class. The field is
   * package-private and not final, so code in the same package could also replace it.
   */
  static ResourceBundle ms_rbBundle = null;
  
  /**
   * Turns a message's base key into its message ID by looking up the companion "-ID" row. For
   * example, "BACKUP_EXCEPTION" becomes "BACKUP_EXCEPTION-ID", and getString returns
   * "UPGCMP-01101". getString searches this bundle's table first and then any parent bundle. If
   * neither has the key, it throws MissingResourceException instead of returning null. That
   * happens for informational keys that have no "-ID" row, for example "WX_MIGRATE_CACHE". It also
   * happens for a key that already ends in "-ID", which becomes "...-ID-ID". A null argument is
   * joined as the text "null-ID" and also ends in MissingResourceException.
   */
  @Override
  public String getMessageId(String sKey)
  {
	  // This null is overwritten on the next assignment and is never returned. getString either
	  // yields a value or throws, so a caller of this method never receives null from a missing
	  // key.
	  String sValue = null;
	  // Append the -ID string to the message key to get its corresponding ID
	  String sKeyId = sKey + "-ID";
	  // getString casts the stored value to String. Every value in contents is a string literal,
	  // so the cast cannot fail for keys in this table. A lookup failure propagates out of
	  // getMessageId unchanged as MissingResourceException, because nothing here catches it.
	  sValue = getString(sKeyId);
	  // Returns the ID text exactly as stored, for example "UPGCMP-01301" for "NET_ERROR_PARSING".
	  // The value is not trimmed and not checked.
	  return sValue;
  }

	/**
	 * ListResourceBundle calls this to build its key map, on the first lookup through this
	 * instance. All getString and getMessageId results come from the rows returned here. Any row
	 * added to contents therefore becomes visible to both methods without further code.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself, with no copy made here. Every instance and every caller
		// therefore sees the same table. Because ListResourceBundle copies the rows into its own
		// map only once, on the first lookup, later changes to the array would not reach an
		// instance that has already been used.
		return contents;
	}
	/**
	 * Each row is a {key, value} pair of strings. ListResourceBundle rejects a row whose key or
	 * value is null with NullPointerException when it builds its map. If a key appears in more
	 * than one row, the later row's value replaces the earlier one in that map, so lookups return
	 * the last occurrence. Rows are grouped by a component prefix such as NET_, WX_, OIM_ or
	 * BIFNDN_. The companion rows of a message share its base key: for "NET_ERROR_PARSING", the
	 * "-ID" row holds "UPGCMP-01301" and the "-CAUSE" and "-ACTION" rows hold explanatory text.
	 * Placeholders such as {0} and {1} are stored literally, and this class never fills them in.
	 * "-TYPE" rows hold values such as ERROR, WARNING, NOTIFICATION or INCIDENT_ERROR.
	 */
	static final Object[][] contents =
  {
    // LOCALIZE THIS
    {"UNEXPECTED_EXCEPTION", "Excepción de actualización inesperada"},
    {"UNEXPECTED_EXCEPTION-ID", "UPGCMP-01001"},
    {"UNEXPECTED_EXCEPTION-CAUSE", "Se ha producido un error inesperado al examinar o actualizar un componente."},
    {"UNEXPECTED_EXCEPTION-ACTION", "Consulte el archivo log para obtener más información y póngase en contacto con los Servicios de Soporte Oracle si fuese necesario."},
    {"UNEXPECTED_EXCEPTION-TYPE", "INCIDENT_ERROR"},
    {"UPGRADING_MODPLSQL", "Actualizando mod_plsql"},
    {"MODPLSQL", "mod_plsql"},
    {"LOG_UPGRADE_PROGRESS", "Paso {0} de {1} de la actualización completado. Terminando la actualización de {2}"}, 
    {"BACKUP_EXCEPTION", "Excepción al realizar copia de seguridad del archivo {0}"},
    {"BACKUP_EXCEPTION-ID", "UPGCMP-01101"},
    {"BACKUP_EXCEPTION-CAUSE", "Se han producido errores al realizar la copia de seguridad del archivo de configuración especificado durante la actualización de mod_plsql."},
    {"BACKUP_EXCEPTION-ACTION", "Consulte el mensaje de error secundario para obtener más información."},
    {"MODPLSQL_EXCEPTION", "Excepción al actualizar mod_plsql"},
    {"MODPLSQL_EXCEPTION-ID", "UPGCMP-01102"},
    {"MODPLSQL_EXCEPTION-CAUSE", "Se han producido errores al actualizar uno de los archivos de configuración de mod_plsql."},
    {"MODPLSQL_EXCEPTION-ACTION", "Consulte el mensaje de error secundario para obtener más información."},
    {"REPLACE_OH_EXCEPTION", "Excepción al sustituir las referencias al directorio raíz de Oracle de origen en: {0}"},
    {"REPLACE_OH_EXCEPTION-ID", "UPGCMP-01103"},
    {"REPLACE_OH_EXCEPTION-CAUSE", "Se han producido errores al sustituir las referencias del directorio raíz de Oracle en el archivo de configuración especificado."},
    {"REPLACE_OH_EXCEPTION-ACTION", "Consulte el mensaje de error secundario para obtener más información."},
    {"COPY_FILE_EXCEPTION", "Excepción al copiar el archivo {0} en {1}"},
    {"COPY_FILE_EXCEPTION-ID", "UPGCMP-01104"},
    {"COPY_FILE_EXCEPTION-CAUSE", "Se han producido errores al copiar el archivo de configuración especificado."},
    {"COPY_FILE_EXCEPTION-ACTION", "Consulte el mensaje de error secundario para obtener más información."},
    {"MAS_FILE_NOT_EXIST", "El archivo {0} no existe en la instancia de destino."},
    {"MAS_FILE_NOT_EXIST-ID", "UPGCMP-01105"},
    {"MAS_FILE_NOT_EXIST-CAUSE", "No se ha encontrado el archivo de configuración especificado para la instancia de destino."},
    {"MAS_FILE_NOT_EXIST-ACTION", "Consulte el mensaje de error secundario para obtener más información."},
    {"REMOVE_OBSL_CONFIG", "Fallo al eliminar las propiedades de configuración obsoletas de {0}"},
    {"REMOVE_OBSL_CONFIG-ID", "UPGCMP-01106"},
    {"REMOVE_OBSL_CONFIG-CAUSE", "Se han producido errores al eliminar las propiedades obsoletas del archivo de configuración especificado."},
    {"REMOVE_OBSL_CONFIG-ACTION", "Consulte el mensaje de error secundario para obtener más información."},
    {"WEBCACHE", "Oracle Web Cache"},
    {"PPE", "PPE"},
    {"DATA_SOURCES", "DATA_SOURCES"},
    {"DATA_SOURCES_UPGRADE", "Actualizando orígenes de datos."},
    {"PORTAL_EXCEPTION", "Excepción durante la actualización de Oracle Portal"},
    {"PORTAL_EXCEPTION-ID", "UPGCMP-01201"},
    {"PORTAL_EXCEPTION-CAUSE", "Fallo de la actualización de Oracle Portal al actualizar uno de los archivos de configuración de Oracle Portal."},
    {"PORTAL_EXCEPTION-ACTION", "Consulte el mensaje de error secundario para obtener más información."},
    {"PORTAL_MAS_FILE_NOT_EXIST", "El archivo {0} no existe en la instancia de Oracle de destino."},
    {"PORTAL_MAS_FILE_NOT_EXIST-ID", "UPGCMP-01202"},
    {"PORTAL_MAS_FILE_NOT_EXIST-CAUSE", "No se ha encontrado el archivo de configuración de Oracle Portal especificado en la instancia de Oracle de destino."},
    {"PORTAL_MAS_FILE_NOT_EXIST-ACTION", "Consulte el mensaje de error secundario en el archivo log del Asistente de Actualización de OFM para ver la causa del fallo. Asegúrese de que el archivo de configuración está presente en la instancia de Oracle de destino."},
    {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS", "Actualización de Oracle Portal terminada con errores."},
    {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS-ID", "UPGCMP-01203"},
    {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS-CAUSE", "Se han encontrado errores durante la actualización del componente Oracle Portal."},
    {"PORTAL_UPGRADE_COMPLETED_WITH_ERRORS-ACTION", "Consulte el archivo log del Asistente de Actualización de OFM para obtener más información."},
    {"PORTAL_REPLACE_LOGDIR_WARNING", "La ubicación por defecto {0} del directorio log ha cambiado en el archivo {1} del directorio raíz de Oracle de origen."},
    {"PORTAL_REPLACE_LOGDIR_WARNING-ID", "UPGCMP-01204"},
    {"PORTAL_REPLACE_LOGDIR_WARNING-CAUSE", "La ubicación por defecto del directorio log ha cambiado en el archivo proporcionado en el directorio raíz de Oracle de origen."},
    {"PORTAL_REPLACE_LOGDIR_WARNING-ACTION", "Compruebe el valor del directorio log en el directorio de la instancia de destino para el archivo especificado. Cámbielo para que apunte a la ubicación correcta si es necesario."},
    {"PORTAL_REPLACE_LOGDIR_WARNING-TYPE", "WARNING"},
    {"JPDK", "JPDK"},
    {"JPDK_UPGRADE", "Actualizando aplicaciones Oracle JPDK"},
    {"JPDK_UPG_FILE_COPY_FAILURE", "No se ha podido copiar el archivo: {0}"},
    {"JPDK_UPG_FILE_COPY_FAILURE-ID", "UPGCMP-01231"},
    {"JPDK_UPG_FILE_COPY_FAILURE-CAUSE", "Fallo de actualización de Oracle JPDK al copiar el archivo de configuración especificado."},
    {"JPDK_UPG_FILE_COPY_FAILURE-ACTION", "Consulte el mensaje de error secundario del archivo log del Asistente de Actualización para ver la causa del fallo."},
    {"JPDK_UPG_DIR_CREATION_FAILURE", "No se ha podido crear el directorio: {0}"},
    {"JPDK_UPG_DIR_CREATION_FAILURE-ID", "UPGCMP-01232"},
    {"JPDK_UPG_DIR_CREATION_FAILURE-CAUSE", "Fallo de actualización de Oracle JPDK al crear el directorio especificado"},
    {"JPDK_UPG_DIR_CREATION_FAILURE-ACTION", "Consulte el mensaje de error secundario del archivo log del Asistente de Actualización para ver la causa del fallo."},
    {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE", " No se ha podido actualizar la etiqueta <preferenceStore> del archivo providers.xml: {0}"},
    {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE-ID", "UPGCMP-01233"},
    {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE-CAUSE", "Fallo de actualización de Oracle JPDK al migrar algunas de las configuraciones del proveedor del archivo de configuración especificado."},
    {"JPDK_UPG_PREFSTORE_TAG_COPY_FAILURE-ACTION", "Consulte el mensaje de error secundario en el archivo log del Asistente de Actualización de OFM para ver la causa del fallo. Vuelva a ejecutar la actualización de nivel medio después de corregir la causa o migre manualmente la configuración desde el directorio raíz de Oracle de origen al directorio raíz de la instancia de destino."},
    {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE", "No se han podido actualizar los cambios del grupo de proveedores del origen al archivo de destino iasProviders.xml: {0}"},
    {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE-ID", "UPGCMP-01234"},
    {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE-CAUSE", "Fallo de actualización de Oracle JPDK al migrar los cambios del grupo de proveedores del archivo de configuración especificado."},
    {"JPDK_UPG_PROVIDER_MIGRATION_FAILURE-ACTION", "Consulte el mensaje de error secundario en el archivo log del Asistente de Actualización de OFM para ver la causa del fallo. Vuelva a ejecutar la actualización de nivel medio después de corregir la causa o migre manualmente la configuración desde el directorio raíz de Oracle de origen al directorio raíz de la instancia de destino."},
    {"JPDK_UPG_JNDI_MIGRATION_FAILURE", "No se han podido actualizar las entradas de JNDI del origen al archivo de destino orion-web.xml: {0}"},
    {"JPDK_UPG_JNDI_MIGRATION_FAILURE-ID", "UPGCMP-01235"},
    {"JPDK_UPG_JNDI_MIGRATION_FAILURE-CAUSE", "Fallo de actualización de Oracle JPDK al migrar las entradas de JNDI del archivo de configuración especificado."},
    {"JPDK_UPG_JNDI_MIGRATION_FAILURE-ACTION", "Consulte el mensaje de error secundario en el archivo log del Asistente de Actualización de OFM para ver la causa del fallo. Vuelva a ejecutar la actualización de nivel medio después de corregir la causa o migre manualmente la configuración desde el directorio raíz de Oracle de origen al directorio raíz de la instancia de destino"},
    {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER", "No se ha podido actualizar el archivo de registro de valores de seguridad de interfaz de usuario de proveedor: {0}"},
    {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER-ID", "UPGCMP-01236"},
    {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER-CAUSE", "Fallo de actualización de Oracle JPDK al migrar el archivo de registro de seguridad de interfaz de usuario de proveedor especificado."},
    {"JPDK_UPG_PUI_SECURITY_MIGRATION_FAILUER-ACTION", "Consulte el mensaje de error secundario en el archivo log del Asistente de Actualización de OFM para ver la causa del fallo. Vuelva a ejecutar la actualización de nivel medio después de corregir la causa o migre manualmente la configuración desde el directorio raíz de Oracle de origen al directorio raíz de la instancia de destino"},
    {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED", "Los argumentos transferidos para la actualización de Oracle JPDK no son válidos."},
    {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED-ID", "UPGCMP-01237"},
    {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED-CAUSE", "Los argumentos transferidos a la actualización de Oracle JPDK son incorrectos."},
    {"JPDK_UPG_ILLEGAL_ARGUMENTS_PASSED-ACTION", "Consulte el mensaje de error secundario en el archivo log del Asistente de Actualización para ver la causa del fallo y vuelva a ejecutar la actualización de nivel medio después de corregir la causa del error."},
    {"JPDK_UPG_NAMESPACE_NOT_FOUND", "No hay ningún URI de espacio de nombres presente para el archivo {0}."},
    {"JPDK_UPG_NAMESPACE_NOT_FOUND-ID", "UPGCMP-01238"},
    {"JPDK_UPG_NAMESPACE_NOT_FOUND-CAUSE", "Falta el URI de espacio de nombres en el archivo de configuración especificado."},
    {"JPDK_UPG_NAMESPACE_NOT_FOUND-ACTION", "Consulte el mensaje de error secundario en el archivo log del Asistente de Actualización para ver la causa del fallo y vuelva a ejecutar la actualización de nivel medio después de corregir la causa del error."},
    {"JPDK_UPG_CACHEXML_CREATION_FAILURE", "No se ha podido crear cache.xml en {0}"},
    {"JPDK_UPG_CACHEXML_CREATION_FAILURE-ID", "UPGCMP-01239"},
    {"JPDK_UPG_CACHEXML_CREATION_FAILURE-CAUSE", "Fallo de actualización de Oracle JPDK al crear el archivo cache.xml en la ubicación especificada del directorio raíz de la instancia de destino."},
    {"JPDK_UPG_CACHEXML_CREATION_FAILURE-ACTION", "Consulte el mensaje de error secundario en el archivo log del Asistente de Actualización para ver la causa del fallo y vuelva a ejecutar la actualización de nivel medio después de corregir la causa del error."},
    {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE", "Fallo al crear entradas de invalidación para cache.xml"},
    {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE-ID", "UPGCMP-01240"},
    {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE-CAUSE", "Fallo de actualización de Oracle JPDK al crear las entradas de invalidación en el archivo de configuración especificado."},
    {"JPDK_UPG_CACHEXML_ENTRY_CREATION_FAILURE-ACTION", "Consulte el mensaje de error secundario en el archivo log del Asistente de Actualización para ver la causa del fallo y vuelva a ejecutar la actualización de nivel medio después de corregir la causa del error."},
    {"JPDK_UPG_FILE_OBFUSCATION_FAILURE", "Fallo al intentar ocultar un atributo de autorización en {0}"},
    {"JPDK_UPG_FILE_OBFUSCATION_FAILURE-ID", "UPGCMP-01241"},
    {"JPDK_UPG_FILE_OBFUSCATION_FAILURE-CAUSE", "Fallo de actualización de Oracle JPDK al ocultar los atributos de autorización en el archivo de configuración especificado."},
    {"JPDK_UPG_FILE_OBFUSCATION_FAILURE-ACTION", "Consulte el mensaje de error secundario en el archivo log del Asistente de Actualización para ver la causa del fallo y vuelva a ejecutar la actualización de nivel medio después de corregir la causa del error."},
    {"JPDK_EXCEPTION", "Excepción durante la actualización de Oracle JPDK"},
    {"JPDK_EXCEPTION-ID", "UPGCMP-01242"},
    {"JPDK_EXCEPTION-CAUSE", "Fallo de actualización de Oracle JPDK al actualizar uno de los archivos de configuración."},
    {"JPDK_EXCEPTION-ACTION", "Consulte el mensaje de error secundario del archivo log del Asistente de Actualización para ver la causa del fallo."},
    {"TOOLS_UPGRADE", "Actualizando aplicaciones TOOLS"},
    {"TOOLS_UPG_OP_PROXY_MIG_FAILURE", "OmniPortlet no puede actualizar los valores de proxy."},
    {"TOOLS_UPG_OP_PROXY_MIG_FAILURE-ID", "UPGCMP-01271"},
    {"TOOLS_UPG_OP_PROXY_MIG_FAILURE-CAUSE", "Fallo de actualización de OmniPortlet para actualizar los valores de proxy."},
    {"TOOLS_UPG_OP_PROXY_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de provider.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_OP_CUST_MIG_FAILURE", "OmniPortlet no puede actualizar las personalizaciones."},
    {"TOOLS_UPG_OP_CUST_MIG_FAILURE-ID", "UPGCMP-01272"},
    {"TOOLS_UPG_OP_CUST_MIG_FAILURE-CAUSE", "Fallo de actualización de OmniPortlet para copiar las personalizaciones de portlet del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_OP_CUST_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura del directorio de personalización en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE", "OmniPortlet no puede actualizar el nivel de personalización de la configuración regional."},
    {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE-ID", "UPGCMP-01273"},
    {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE-CAUSE", "Fallo de actualización de OmniPortlet para copiar el nivel de personalización de la configuración regional del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_OP_LOCALE_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de provider.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE", "OmniPortlet no puede actualizar el valor encodeHtmlField."},
    {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE-ID", "UPGCMP-01275"},
    {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE-CAUSE", "Fallo de actualización de OmniPortlet para copiar el valor encodeHtmlField del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_OP_ENCHTML_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de provider.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE", "OmniPortlet no puede actualizar el valor exportConnectionInfo."},
    {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE-ID", "UPGCMP-01276"},
    {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE-CAUSE", "Fallo de actualización de OmniPortlet para copiar el valor exportConnectionInfo del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_OP_EXPCON_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de provider.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE", "OmniPortlet no puede actualizar los valores del repositorio de seguridad."},
    {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE-ID", "UPGCMP-01277"},
    {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE-CAUSE", "Fallo de actualización de OmniPortlet para copiar los valores del repositorio de seguridad del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_OP_SECCONFIG_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de provider.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE", "OmniPortlet no puede actualizar los valores del almacén de preferencias."},
    {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE-ID", "UPGCMP-01278"},
    {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE-CAUSE", "Fallo de actualización de OmniPortlet para copiar los valores del almacén de preferencias del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_OP_PREFSTORE_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de provider.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE", "Web Clipping no puede actualizar la ubicación del certificado confianza."},
    {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE-ID", "UPGCMP-01279"},
    {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE-CAUSE", "Fallo de actualización de Web Clipping para copiar la ubicación del certificado confianza del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_WC_TRUSTED_CERTIFICATE_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de provider.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE", "Web Clipping no puede actualizar los valores de proxy."},
    {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE-ID", "UPGCMP-01280"},
    {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE-CAUSE", "Fallo de actualización de Web Clipping para copiar los valores de proxy del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_WC_PROXY_CONFIG_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de provider.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE", "Web Clipping no puede actualizar los proveedores de servicios URL traducidos."},
    {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE-ID", "UPGCMP-01281"},
    {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE-CAUSE", "Fallo de actualización de Web Clipping para copiar los archivos de definición de proveedores de servicios URL del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_WC_URLSERVICE_MIG_FAILURE-ACTION", "Consulte el archivo log del Asistente de Actualización de OFM para obtener más información."},
    {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE", "Web Clipping no puede actualizar los valores de Oracle Web Cache."},
    {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE-ID", "UPGCMP-01282"},
    {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE-CAUSE", "Fallo de actualización de Web Clipping para copiar los valores de Oracle Web Cache del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_WC_WCCONFIG_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de $ORACLE_HOME/portal/conf/cache.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE", "Web Clipping no puede actualizar los valores del repositorio de seguridad."},
    {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE-ID", "UPGCMP-01284"},
    {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE-CAUSE", "Fallo de actualización de Web Clipping para copiar los valores del repositorio de seguridad del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_WC_SECCONFIG_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de provider.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE", "Web Clipping no puede actualizar el esquema del repositorio de base de datos."},
    {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE-ID", "UPGCMP-01285"},
    {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE-CAUSE", "Fallo de actualización de Web Clipping al actualizar el esquema del repositorio de bases de datos a la nueva versión."},
    {"TOOLS_UPG_WC_SCHEMA_MIG_FAILURE-ACTION", "Asegúrese de que la dirección URL del repositorio de base de datos especificada es correcta. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE", "OmniPortlet no puede actualizar el valor useThinGraph ."},
    {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE-ID", "UPGCMP-01286"},
    {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE-CAUSE", "Fallo de actualización de OmniPortlet para copiar el valor useThinGraph del directorio raíz de Oracle de origen en la instancia de destino."},
    {"TOOLS_UPG_OP_THINGRAPH_MIG_FAILURE-ACTION", "Compruebe los permisos de escritura de provider.xml en la instancia de destino. Consulte el archivo log del Asistente de Actualización de OFM para ver las demás causas posibles."},
    {"TOOLS_EXCEPTION_DEST_INSTALL_ERR", "Las herramientas no están instaladas correctamente en la instancia de destino."},
    {"TOOLS_EXCEPTION", "Excepción durante la actualización de las herramientas de Oracle Portal"},
    {"TOOLS_EXCEPTION-ID", "UPGCMP-01287"},
    {"TOOLS_EXCEPTION-CAUSE", "Se han encontrado errores al ejecutar la actualización de las herramientas de Oracle Portal."},
    {"TOOLS_EXCEPTION-ACTION", "Consulte el archivo log del Asistente de Actualización de OFM para obtener más información."},
        {"REPLACE_STRING", "Sustituyendo todas las referencias a la cadena {0} en el archivo {1} con {2}."},
        {"CREATE_REWRITE_RULE", "Crear reglas de reescritura"},
	{"MIGRATE_PARAM_WEB_XML", "Migrar parámetros de inicialización del archivo web.xml de origen al de destino."},
	{"CREATING_REWRITE_RULE", "Creando regla de reescritura para el DAD {0}."},
        {"UNKNOWN_PARAM", "Parámetro de inicialización desconocido {0} en el archivo de origen web.xml."},
	{"UPDATE_SSL_CONF", "Actualice las reglas de reescritura de FPA en el archivo ssl.conf."},
	{"UPDATING_SSL_CONF", "Elimine las reglas de reescritura para el adaptador de Oracle Portal y agregue las directivas de herencia RewriteEngine on/RewriteOptions en ssl.conf si no existen aún"},
	{"PORTAL_NOT_CONFIGURED", "Oracle Portal no está configurado en el directorio raíz de Oracle de origen."},
        {"MSG_PRODUCTION", "No se recomienda el uso de este parámetro de inicialización en un entorno de producción. Esta es una advertencia para el cliente para verificar que conoce el funcionamiento de este parámetro."},
        {"MSG_CHECK", "Compruebe el valor definido para este parámetro y asegúrese de que está en los límites como se describe en la guía de configuración de Portal."},
        {"MSG_REQUIREMENT", "El valor de este parámetro de inicialización debe ser un valor específico para esta versión. Por lo tanto, no se puede conservar de la versión anterior. "},
        {"MSG_DEPRECATE", "Este parámetro de inicialización está anticuado. Por lo tanto, no se migrará el valor de este parámetro."},
        {"MSG_NOT_PUBLICIZED", "Este parámetro de inicialización no es un parámetro que el cliente deba definir. Se utiliza en soporte o desarrollo para diferentes fines."},         
	{"MSG_UNKOWN_APP", "La lógica de migración no está definida para la aplicación [ {0} ] "},
/*! Nombre de parámetro */
	{"CURRENT_PARAM", ">>> Trabajando en {0} parámetro de inicialización [{1}] "},
	{"PARAM_MIGRATED", ">>> {0} migrado "},
	{"PARAM_NOT_MIGRATED", ">>> {0} no migrado "},
	{"MERGE_HTTPSPORTS", "Fusionar valores de httpsports en servlets de página y evento de origen."},
	{"PRESERVE_HTTPSPORTS", "Mantener el valor de httpsport para servlet de evento de origen."},
	{"MIGRATE_HTTPSPORTS", "Migrar httpsports de servlet de evento de origen a appconfig.xml de destino"},
        {"IMPORT_INIT_PARAMS", "fallo al importar el parámetro de inicialización {0} del origen {1}"},
    {"IMPORT_INIT_PARAMS-ID", "UPGCMP-01288"},
    {"IMPORT_INIT_PARAMS-CAUSE", "Se han producido errores al importar parámetros de inicialización del archivo de configuración especificado."},
    {"IMPORT_INIT_PARAMS-ACTION", "Consulte el mensaje de error secundario para obtener más información."},
    
//--------------------------------------------------------------------------------      
// Resource Bundle to be used for NetIPlugin Upgrade messages
//--------------------------------------------------------------------------------      
// Error Messages
//
    {"NET_ERROR_PARSING",               "Error al analizar el archivo {0}"},
    {"NET_ERROR_PARSING-ID", "UPGCMP-01301"},
    {"NET_ERROR_PARSING-CAUSE", "Se ha producido un error al analizar el archivo especificado."},
    {"NET_ERROR_PARSING-ACTION", "Consulte el mensaje de error secundario para obtener más información."},
    {"NET_ERROR_UPDATING",              "Error al actualizar el archivo {0}"},
    {"NET_ERROR_UPDATING-ID", "UPGCMP-01302"},
    {"NET_ERROR_UPDATING-CAUSE", "Se ha producido un error al actualizar el archivo especificado."},
    {"NET_ERROR_UPDATING-ACTION", "Consulte el mensaje de error secundario para obtener más información."},

//
// Information Messages
//
    {"NET_ADDED_PROPERTY",              "Se ha agregado \"{0}\" a {1}"},
    {"NET_REMOVED_PROPERTY",            "Se ha eliminado \"{0}\" de {1}"},
    {"NET_CHANGED_PROPERTY",            "Se ha cambiado \"{0}\" en {1}"},
    {"NET_OLD_NEW_VALUES",              "  valor anterior = {0}, nuevo valor = {1}"},
    {"NET_SQLNET_ORA_NOT_UPGRADED",     "sqlnet.ora no necesita actualización"},
    {"NET_BACKUP_FAILED",               "Fallo de la operación de copia de seguridad de los archivos"},
    {"NET_APPENDED_FILE",               "Agregado {0} a {1}"},
    {"NET_RENAMED_FILE",                "Cambiado de nombre {0} a {1}"},
    {"NET_CONFIG_NOT_FOUND",            "No se ha encontrado {0} en la instancia de Oracle de destino"},


       //message for invalid oid version

        {"DIPUA_INVALID_OIDVERSION","Versión no válida de Oracle Internet Directory para la actualización"},
        {"DIPUA_INVALID_OIDVERSION-ID","UPGCMP-01501"},
        {"DIPUA_INVALID_OIDVERSION-CAUSE","Oracle Internet Directory no es de la versión 11.1 o posterior."},
        {"DIPUA_INVALID_OIDVERSION-ACTION","Actualice Oracle Internet Directory antes de actualizar Oracle Directory Integration Platform."},
        {"DIPUA_INVALID_OIDVERSION-TYPE","ERROR"},

      // message for dip already upgraded
        {"DIPUA_ALREADY_UPGRADED","Oracle Directory Integration Platform ya se ha actualizado."},
        {"DIPUA_ALREADY_UPGRADED-ID","UPGCMP-01502"},
        {"DIPUA_ALREADY_UPGRADED-TYPE","NOTIFICATION"},


        // message when not able to connect to oid
        {"DIPUA_INVALID_OID","No se ha podido conectar al servidor de Oracle Internet Directory"},
        {"DIPUA_INVALID_OID-ID","UPGCMP-01503"},
	{"DIPUA_INVALID_OID-CAUSE","La actualización de DIP necesita comunicación con el servidor de Oracle Internet Directory. Consulte el mensaje detallado anterior en el log para conocer el motivo por el que no ha sido posible."},
	{"DIPUA_INVALID_OID-ACTION", "Asegúrese de que se está ejecutando Oracle Internet Directory Server."},
        {"DIPUA_INVALID_OID-TYPE","ERROR"},

       // message for parameter missing      
        {"DIPUA_MISSING_MANDATORY_PARAMETER","Falta un parámetro de actualización de Oracle Directory Integration Platform."},
        {"DIPUA_MISSING_MANDATORY_PARAMETER-ID","UPGCMP-01504"},
	{"DIPUA_MISSING_MANDATORY_PARAMETER-CAUSE","Un parámetro necesario no estaba disponible para la actualización de Oracle Directory Integration Platform. Éste es un fallo interno del Asistente de Actualización de OFM."},
	{"DIPUA_MISSING_MANDATORY_PARAMETER-ACTION","Póngase en contacto con los Servicios de Soporte Oracle."},
        {"DIPUA_MISSING_MANDATORY_PARAMETER-TYPE","INCIDENT_ERROR"},


      //message for dip failing in examine phase
        {"DIPUA_FAILED_EXAMINE_PHASE","Fallo de actualización de Oracle Directory Integration Platform en la fase de examen."},
        {"DIPUA_FAILED_EXAMINE_PHASE-ID","UPGCMP-01505"},
	{"DIPUA_FAILED_EXAMINE_PHASE-CAUSE","Fallo de actualización de Oracle Directory Integration Platform al buscar una configuración inicial válida."},
	{"DIPUA_FAILED_EXAMINE_PHASE-ACTION","Consulte los mensajes secundarios para obtener más información."},
        {"DIPUA_FAILED_EXAMINE_PHASE-TYPE","ERROR"},


     // mesage for dip ua error
        {"DIPUA_UA_ERROR","error inesperado"},
        {"DIPUA_UA_ERROR-ID","UPGCMP-01506"},
	{"DIPUA_UA_ERROR-CAUSE","Se ha producido un error inesperado al actualizar Oracle Directory Integration Platform."},
	{"DIPUA_UA_ERROR-ACTION","Consulte los mensajes secundarios para obtener más información."},
        {"DIPUA_UA_ERROR-TYPE","ERROR"},

    // message for unexpected Error
        {"DIPUA_UNEXPECTED_ERROR","error inesperado"},
        {"DIPUA_UNEXPECTED_ERROR-ID","UPGCMP-01507"},
	{"DIPUA_UNEXPECTED_ERROR-CAUSE","Se ha producido un error inesperado."},
	{"DIPUA_UNEXPECTED_ERROR-ACTION","Consulte el mensaje secundario para obtener más información."},
        {"DIPUA_UNEXPECTED_ERROR-TYPE","ERROR"},


      // message for schema upgrade failure
        {"DIPUA_SCHEMA_UPGRADE_ERROR","Error durante la actualización del esquema de Oracle Directory Integration Platform"},
        {"DIPUA_SCHEMA_UPGRADE_ERROR-ID","UPGCMP-01508"},
	{"DIPUA_SCHEMA_UPGRADE_ERROR-CAUSE","Puede que los archivos de esquema para el componente Oracle Directory Integration Platform no sean válidos o estén corruptos."},
	{"DIPUA_SCHEMA_UPGRADE_ERROR-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},
        {"DIPUA_SCHEMA_UPGRADE_ERROR-TYPE","INCIDENT_ERROR"},


    // message for subscriber upgrade failure
        {"DIPUA_SUBSCRIBER_UPGRADE_ERROR","Error durante la actualización del suscriptor"},
        {"DIPUA_SUBSCRIBER_UPGRADE_ERROR-ID","UPGCMP-01509"},
	{"DIPUA_SUBSCRIBER_UPGRADE_ERROR-CAUSE","El esquema del suscriptor se está actualizando con un archivo no válido o con contenido de archivo no válido."},
	{"DIPUA_SUBSCRIBER_UPGRADE_ERROR-ACTION","Los archivos de esquema del suscriptor no son válidos. Póngase en contacto con los Servicios de Soporte Oracle."},
        {"DIPUA_SUBSCRIBER_UPGRADE_ERROR-TYPE","INCIDENT_ERROR"},


     // messsage for invlaid context
        {"DIPUA_INVALID_CONTEXT_OPERATION","Error durante la operación de LDAP"},
        {"DIPUA_INVALID_CONTEXT_OPERATION-ID","UPGCMP-01510"},
	{"DIPUA_INVALID_CONTEXT_OPERATION-CAUSE","Se ha producido un error al realizar una operación de LDAP en el servidor de Oracle Internet Directory. Consulte el mensaje secundario para obtener más información."},
	{"DIPUA_INVALID_CONTEXT_OPERATION-ACTION", "Compruebe que el servidor de Oracle Internet Directory está completamente operativo."},
        {"DIPUA_INVALID_CONTEXT_OPERATION-TYPE","ERROR"},

     // message for FIle reaing error
        {"DIPUA_INVALID_FILE_READ","Error al leer la información de perfil de Oracle Directory Integration Platform del sistema de archivos"},
        {"DIPUA_INVALID_FILE_READ-ID","UPGCMP-01511"},
	{"DIPUA_INVALID_FILE_READ-CAUSE","No se ha podido leer un perfil de plantilla del directorio OH/ldap/odi/conf."},
	{"DIPUA_INVALID_FILE_READ-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},
        {"DIPUA_INVALID_FILE_READ-TYPE","INCIDENT_ERROR"},


      // message for prpfile creating error
        {"DIPUA_INVALID_PROFILE_CREATION","Error al crear el perfil"},
        {"DIPUA_INVALID_PROFILE_CREATION-ID","UPGCMP-01512"},
	{"DIPUA_INVALID_PROFILE_CREATION-CAUSE","Se ha producido un error inesperado al crear un perfil de Oracle Directory Integration Platform."},
	{"DIPUA_INVALID_PROFILE_CREATION-ACTION","Consulte el mensaje secundario para obtener más información."},
        {"DIPUA_INVALID_PROFILE_CREATION-TYPE","ERROR"},


    // message invalid param for profile creation
        {"DIPUA_INVALID_PARAMETER","Parámetro no válido para la creación del perfil"},
        {"DIPUA_INVALID_PARAMETER-ID","UPGCMP-01513"},
	{"DIPUA_INVALID_PARAMETER-CAUSE","Se ha utilizado un parámetro incorrecto para la creación del perfil de plantilla."},
	{"DIPUA_INVALID_PARAMETER-ACTION","Consulte el mensaje secundario para obtener más información."},
        {"DIPUA_INVALID_PARAMETER-TYPE","ERROR"},


    //message for database connection error
        {"DIPUA_DBCONN_ERROR","Error al conectar a la base de datos"},
        {"DIPUA_DBCONN_ERROR-ID","UPGCMP-01514"},
	{"DIPUA_DBCONN_ERROR-CAUSE","La actualización de Oracle Directory Integration Platform no se ha podido conectar a la base de datos."},
	{"DIPUA_DBCONN_ERROR-ACTION", "Asegúrese de que la cadena de conexión de base de datos, el nombre de usuario y la contraseña son correctos y que la base de datos y el listener están en ejecución."},
        {"DIPUA_DBCONN_ERROR-TYPE","ERROR"},


    // message for sql problem
        {"DIPUA_SQL_ERROR","Error al leer la información de configuración de Oracle Directory Integration Platform desde la base de datos"},
        {"DIPUA_SQL_ERROR-ID","UPGCMP-01515"},
	{"DIPUA_SQL_ERROR-CAUSE","Se ha detectado SQL incorrecto al leer la información de Oracle Directory Integration Platform. Es un error de codificación de la actualización."},
	{"DIPUA_SQL_ERROR-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},
        {"DIPUA_SQL_ERROR-TYPE","INCIDENT_ERROR"},

  
     //message for context upgrade problem
        {"DIPUA_CONTEXT_UPGRADE_ERROR","Error durante la actualización del contexto raíz"},
        {"DIPUA_CONTEXT_UPGRADE_ERROR-ID","UPGCMP-01516"},
	{"DIPUA_CONTEXT_UPGRADE_ERROR-CAUSE","El archivo de esquema de Oracle Directory Integration Platform tenía contenido de archivo no válido."},
	{"DIPUA_CONTEXT_UPGRADE_ERROR-ACTION","Póngase en contacto con los Servicios de Soporte Oracle."},
        {"DIPUA_CONTEXT_UPGRADE_ERROR-TYPE","INCIDENT_ERROR"},


        // message for ssl wallet import error
        {"DIPUA_IMPORT_SSL_WALLET_ERROR","Error al importar la cartera SSL"},
        {"DIPUA_IMPORT_SSL_WALLET_ERROR-ID","UPGCMP-01517"},
	{"DIPUA_IMPORT_SSL_WALLET_ERROR-CAUSE","La actualización de Oracle Directory Integration Platform no ha podido importar la cartera SSL del directorio raíz de Oracle de origen al nodo de la aplicación Oracle Directory Integration Platform."},
	{"DIPUA_IMPORT_SSL_WALLET_ERROR-ACTION", "Consulte el mensaje secundario para obtener más información."},
        {"DIPUA_IMPORT_SSL_WALLET_ERROR-TYPE","ERROR"},


    // message oid connectivity error
        {"DIPUA_FAILED_OID_CONNECT","Fallo al conectar al servidor de Oracle Internet Directory"},
        {"DIPUA_FAILED_OID_CONNECT-ID","UPGCMP-01518"},
	{"DIPUA_FAILED_OID_CONNECT-CAUSE","La actualización no ha podido conectar a un servidor de Oracle Internet Directory, como es necesario."},
	{"DIPUA_FAILED_OID_CONNECT-ACTION","Asegúrese de que el servidor de Oracle Internet Directory está activo y en ejecución."},
        {"DIPUA_FAILED_OID_CONNECT-TYPE","ERROR"},


     //  error for csf key problem

        {"DIPUA_CSF_KEY_FAILURE","Error al crear la clave CSF"},
        {"DIPUA_CSF_KEY_FAILURE-ID","UPGCMP-01519"},
	{"DIPUA_CSF_KEY_FAILURE-CAUSE","Se ha producido algún error al crear la clave para Oracle Directory Integration Platform."},
	{"DIPUA_CSF_KEY_FAILURE-ACTION","Póngase en contacto con los Servicios de Soporte Oracle."},
        {"DIPUA_CSF_KEY_FAILURE-TYPE","INCIDENT_ERROR"},


  
   // error message for datasource problem
        {"DIPUA_DS_CREATE_FAILURE","Error al crear el origen de datos."},
        {"DIPUA_DS_CREATE_FAILURE-ID","UPGCMP-01520"},
	{"DIPUA_DS_CREATE_FAILURE-CAUSE","Fallo al crear el origen de datos para Oracle Directory Integration Platform."},
	{"DIPUA_DS_CREATE_FAILURE-ACTION","Póngase en contacto con los Servicios de Soporte Oracle."},
        {"DIPUA_DS_CREATE_FAILURE-TYPE","INCIDENT_ERROR"},

      
	
	// *********************
	// WC ERROR STRINGS
	// *********************
	{"WX_UNEXPECTED_EXCEPTION", "Se ha producido una excepción inesperada durante la actualización de Oracle Web Cache."},
	{"WX_UNEXPECTED_EXCEPTION-ID", "UPGCMP-01702"},
	{"WX_UNEXPECTED_EXCEPTION-CAUSE", "Se ha producido una excepción inesperada."},
	{"WX_UNEXPECTED_EXCEPTION-ACTION", "Compruebe el archivo log para ver la causa de este problema."},

	{"WX_UNSUPPORTED_SRCVER", "No está soportada la versión de Oracle Web Cache de origen {0} para la actualización."},
	{"WX_UNSUPPORTED_SRCVER-ID", "UPGCMP-01703"},
	{"WX_UNSUPPORTED_SRCVER-CAUSE", "No está soportada la versión de Oracle Web Cache de origen para la actualización."},
	{"WX_UNSUPPORTED_SRCVER-ACTION", "Actualice primero Oracle Web Cache de origen a una versión soportada."},

	{"WX_UPGRADE_EXCEPTION", "Se ha producido una excepción durante la actualización de Oracle Web Cache en {0}."},
	{"WX_UPGRADE_EXCEPTION-ID", "UPGCMP-01704"},
	{"WX_UPGRADE_EXCEPTION-CAUSE", "Se ha producido una excepción al actualizar los archivos de configuración de Oracle Web Cache."},
	{"WX_UPGRADE_EXCEPTION-ACTION", "Consulte el archivo log para obtener más información."},

	{"WX_UNSUPPORTED_DESTVER", "La versión de destino de Oracle Web Cache {0} no está soportada por este Asistente de Actualización."},
	{"WX_UNSUPPORTED_DESTVER-ID", "UPGCMP-01706"},
	{"WX_UNSUPPORTED_DESTVER-CAUSE", "La versión de destino de Oracle Web Cache no está soportada para la actualización."},
	{"WX_UNSUPPORTED_DESTVER-ACTION", "Ejecute el Asistente de Actualización para la versión de destino."},

	{"WX_SRC_LOCAL_ERR", "No se ha encontrado el elemento local CACHE en el archivo de configuración de origen."},
	{"WX_SRC_LOCAL_ERR-ID", "UPGCMP-01721"},
	{"WX_SRC_LOCAL_ERR-CAUSE", "El archivo de configuración de Oracle Web Cache de origen no contiene el elemento CACHE para el componente Web Cache de origen."},
	{"WX_SRC_LOCAL_ERR-ACTION", "Compruebe el archivo de configuración de Oracle Web Cache de origen."},

	{"WX_DEST_LOCAL_ERR", "No se ha encontrado el elemento local CACHE en el archivo de configuración de destino."},
	{"WX_DEST_LOCAL_ERR-ID", "UPGCMP-01722"},
	{"WX_DEST_LOCAL_ERR-CAUSE", "El archivo de configuración anterior a la actualización de Oracle Web Cache de destino no contiene un elemento CACHE válido para Oracle Web Cache de destino. "},
	{"WX_DEST_LOCAL_ERR-ACTION", "Compruebe el archivo de configuración de Oracle Web Cache de destino."},

	{"WX_URL_ERR", "No se puede crear la URL para {0}."},
	{"WX_URL_ERR-ID", "UPGCMP-01723"},
	{"WX_URL_ERR-CAUSE", "Se ha producido una excepción al crear el objeto URL del archivo de configuración. La cadena de nombre de archivo tiene un formato incorrecto y no se puede analizar."},
	{"WX_URL_ERR-ACTION", "Compruebe los archivos de configuración y  póngase en contacto con los Servicios de Soporte Oracle si es necesario."},

	{"WX_SRC_CONFIG_ERR", "El archivo de configuración de origen webcache.xml no existe o no es válido."},
	{"WX_SRC_CONFIG_ERR-ID", "UPGCMP-01724"},
	{"WX_SRC_CONFIG_ERR-CAUSE", "El archivo de configuración de origen webcache.xml no existe o no es válido."},
	{"WX_SRC_CONFIG_ERR-ACTION", "Asegúrese de que el archivo de configuración de origen es válido y que Oracle Web Cache 10g se puede iniciar antes de ejecutar el Asistente de Actualización."},

	{"WX_BACKUP_FAILURE", "Fallo al realizar una copia de seguridad del archivo de configuración."},
	{"WX_BACKUP_FAILURE-ID", "UPGCMP-01730"},
	{"WX_BACKUP_FAILURE-CAUSE", "Se ha producido una excepción al realizar una copia de seguridad del archivo de configuración de destino."},
	{"WX_BACKUP_FAILURE-ACTION", "Compruebe el entorno de destino para ver la causa de este problema."},

	{"WX_PORT_FILE_ERR", "No se pueden leer las propiedades de puerto del archivo de propiedades de OPMN u OHS."},
	{"WX_PORT_FILE_ERR-ID", "UPGCMP-01731"},
	{"WX_PORT_FILE_ERR-CAUSE", "El archivo de propiedades de puerto de OPMN u OHS no existe o no es válido."},
	{"WX_PORT_FILE_ERR-ACTION", "Consulte el archivo log para obtener más información."},

	{"WX_AVAIL_PORT_FAILURE", "No se puede obtener un número de puerto libre para el puerto de recepción."},
	{"WX_AVAIL_PORT_FAILURE-ID", "UPGCMP-01732"},
	{"WX_AVAIL_PORT_FAILURE-CAUSE", "No se puede obtener un número de puerto TCP libre para la conversión del número de puerto."},
	{"WX_AVAIL_PORT_FAILURE-ACTION", "Modifique manualmente el número de puerto en el archivo de configuración de Oracle WebCache tras la actualización."},

	{"WX_PORT_TEST_FAILURE", "Fallo de la prueba del puerto TCP {0}: {1}"},
	{"WX_PORT_TEST_FAILURE-ID", "UPGCMP-01733"},
	{"WX_PORT_TEST_FAILURE-CAUSE", "Se ha producido una excepción al probar el número de puerto."},
	{"WX_PORT_TEST_FAILURE-ACTION", "Consulte el archivo log para obtener más información."},

	{"WX_ADMIN_PORT_FAILURE", "El número de puerto de administración de destino {0} entra en conflicto con un puerto de recepción de origen. Fallo al importar el puerto de administración de destino."},
	{"WX_ADMIN_PORT_FAILURE-ID", "UPGCMP-01735"},
	{"WX_ADMIN_PORT_FAILURE-CAUSE", "El número de puerto de administración de destino entra en conflicto con un puerto de recepción no administrativo de origen."},
	{"WX_ADMIN_PORT_FAILURE-ACTION", "Cambie manualmente el número de puerto de administración tras la actualización."},

	{"WX_CRLPATH_INVALID", "La ruta de acceso de CRL especificada no es un directorio. Se ha parado la migración de archivos CRL en {0}. "},
	{"WX_CRLPATH_INVALID-ID", "UPGCMP-01736"},
	{"WX_CRLPATH_INVALID-CAUSE", "La ruta de acceso de CRL especificada en CRLPATH no es un directorio."},
	{"WX_CRLPATH_INVALID-ACTION", "Compruebe la configuración de CRL en el archivo de configuración de origen."},

	// Informative/Warning strings
	{"WX_MIGRATE_CONFIG", "Migrando configuraciones de WebCache."},
	
	{"WX_MIGRATE_CACHE", "Migrando elementos CACHE."},
	{"WX_MIGRATE_OTHER_CACHE", "Migrando elementos CACHE para componentes de peer."},
	{"WX_MIGRATE_GENERAL", "Migrando elementos GENERAL."},
	{"WX_CONVERT_NAMESPACE", "Convirtiendo espacios de nombres en el archivo de configuración de WebCache."},
	{"WX_MIGRATE_FINISHED", "Se han terminado de migrar las configuraciones de WebCache."},

	{"WX_CONVERT_LISTEN_PORTS", "Actualizando números de puertos de recepción."},
	{"WX_IMPORT_DEST_ADMIN", "Importando puertos de administración de destino."},
	{"WX_UPDATE_HOSTS", "Actualizando números de puerto del servidor de origen."},
	{"WX_UPDATE_SITES", "Actualizando números de puerto del sitio."},
	{"WX_UPDATE_VHMS", "Actualizando los números de puerto en las asignaciones de hosts virtuales."},

	{"WX_PRESERVE_DEST_USERID", "El identificador de usuario ({0}) de la configuración de 10g es distinto del identificador de usuario de destino. Se conservará el identificador de usuario de destino ({1})."},
	{"WX_PRESERVE_DEST_GROUPID", "El identificador de grupo ({0}) de la configuración de 10g es distinto del identificador de grupo de destino. Se conservará el identificador de grupo de destino ({1})."},

	{"WX_MIGRATE_WALLET", "Migrando cartera de 10g {0}."},
	{"WX_WALLET_MIGRATED", "Se ha migrado la cartera {0}."},
	{"WX_WALLET_EXISTS", "La cartera {0} ya existe en el destino y no se volverá a migrar."},

	{"WX_MIGRATE_CRLPATH", "Migrando archivos CRL de 10g de {0}."},
	{"WX_CRLPATH_MIGRATED", "Se han migrado los archivos CRL de {0}."},
	{"WX_CRLPATH_EXISTS", "Los archivos CRL de {0} ya existen en el destino y no se volverán a migrar."},

	{"WX_MIGRATE_CRLFILE", "Migrando archivo CRL de 10g {0}."},
	{"WX_CRLFILE_MIGRATED", "Se ha migrado el archivo CRL {0}."},
	{"WX_CRLFILE_EXISTS", "El archivo CRL {0} ya existe en el destino y no se volverá a migrar."},

	{"WX_HOST_PORT_MAP_TEXT", "La actualización de Web Cache no ha podido asignar los números de puerto del sitio/host en el destino webcache.xml porque el origen es un Web Cache autónomo. Los números de puerto del sitio/host de origen se han copiado en el destino. Cambie manualmente los números de puerto del sitio/host en los elementos HOST, SITE y VIRTUALHOSTMAP en el archivo de configuración webcache.xml posterior a la actualización."},
    {"ODI_FOLDER_DOES_NOT_EXIST","La carpeta {0} no existe."},
    {"ODI_FILE_DID_NOT_COPY","No se ha copiado el archivo {0}."},
    {"ODI_FOLDER_DOES_NOT_EXIST_ERROR","La carpeta {0} no existe."},
    {"ODI_FOLDER_DOES_NOT_EXIST_ERROR-ID","UPGCMP-01801"},
	{"ODI_FOLDER_DOES_NOT_EXIST_ERROR-CAUSE","El componente de agente autónomo no está instalado"},
	{"ODI_FOLDER_DOES_NOT_EXIST_ERROR-ACTION","Instale el componente de agente autónomo."},
    {"ODI_FOLDER_DOES_NOT_EXIST_ERROR-TYPE","INCIDENT_ERROR"},
    {"REPORTS_UPGRADE_ITEMS_FAILED", "Fallo al crear elementos de actualización específicos de Oracle Reports"},
    {"REPORTS_UPGRADE_ITEMS_FAILED-ID", "UPGCMP-01901"},
    {"REPORTS_UPGRADE_ITEMS_FAILED-CAUSE", "La actualización de Oracle Reports no ha podido crear elementos de actualización específicos de Oracle Reports."},
    {"REPORTS_UPGRADE_ITEMS_FAILED-ACTION", "Consulte el archivo log para obtener más información."},


    {"REPORTS_CREATE_SERVER_COMPONENT_FAILED", "No se ha podido crear el componente de servidor de Oracle Reports {0}"},
    {"REPORTS_CREATE_SERVER_COMPONENT_FAILED-ID", "UPGCMP-01903"},
    {"REPORTS_CREATE_SERVER_COMPONENT_FAILED-CAUSE", "Fallo de creación del componente de servidor de Oracle Reports especificado."},
    {"REPORTS_CREATE_SERVER_COMPONENT_FAILED-ACTION", "Consulte el archivo log para obtener más información."},


    {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED", "No se ha podido crear el componente de bridge de Oracle Reports {0}"},
    {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED-ID", "UPGCMP-01904"},
    {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED-CAUSE", "Fallo de creación del componente de bridge de Oracle Reports especificado."},
    {"REPORTS_CREATE_BRIDGE_COMPONENT_FAILED-ACTION", "Consulte el archivo log para obtener más información."},


    {"REPORTS_UPGRADE_FILE_FAILED", "Fallo durante la actualización del archivo {0}"},
    {"REPORTS_UPGRADE_FILE_FAILED-ID", "UPGCMP-01905"},
    {"REPORTS_UPGRADE_FILE_FAILED-CAUSE", "Fallo de actualización de Oracle Reports al actualizar el archivo de configuración especificado."},
    {"REPORTS_UPGRADE_FILE_FAILED-ACTION", "Consulte el archivo log para obtener más información."},


    {"REPORTS_DEP_FILES_UPGRADE_FAILED", "No se ha podido actualizar el archivo de componentes dependientes {0}"},
    {"REPORTS_DEP_FILES_UPGRADE_FAILED-ID", "UPGCMP-01906"},
    {"REPORTS_DEP_FILES_UPGRADE_FAILED-CAUSE", "Fallo de actualización de Oracle Reports al actualizar un archivo de componentes dependientes."},
    {"REPORTS_DEP_FILES_UPGRADE_FAILED-ACTION", "Consulte el archivo log para obtener más información."},


    {"REPORTS_ELEMENT_UPGRADE_FAILED", "No se ha podido actualizar un elemento de Oracle Reports"},
    {"REPORTS_ELEMENT_UPGRADE_FAILED-ID", "UPGCMP-01907"},
    {"REPORTS_ELEMENT_UPGRADE_FAILED-CAUSE", "Fallo de actualización de Oracle Reports al actualizar un elemento de Oracle Reports."},
    {"REPORTS_ELEMENT_UPGRADE_FAILED-ACTION", "Consulte el archivo log para obtener más información."},


    {"REPORTS_GET_FRCOMMONNODE_FAILED", "Excepción al obtener el nodo de FRCOMMON. Los archivos gestionados del nodo de FRCOMMON no se actualizarán."},
    {"REPORTS_GET_FRCOMMONNODE_FAILED-ID", "UPGCMP-01908"},
    {"REPORTS_GET_FRCOMMONNODE_FAILED-CAUSE", "Se ha producido una excepción al obtener el nodo de FRCOMMON."},
    {"REPORTS_GET_FRCOMMONNODE_FAILED-ACTION", "Consulte el archivo log para obtener más información."},


    {"REPORTS_PARSE_FILE_FAILED", "Excepción al analizar el archivo {0}"},
    {"REPORTS_PARSE_FILE_FAILED-ID", "UPGCMP-01909"},
    {"REPORTS_PARSE_FILE_FAILED-CAUSE", "Se ha producido una excepción al analizar el archivo de configuración."},
    {"REPORTS_PARSE_FILE_FAILED-ACTION", "Consulte el archivo log para obtener más información."},


    {"REPORTS_REGISTRY_UPGRADE_FAILED", "Excepción al actualizar las entradas de registro"},
    {"REPORTS_REGISTRY_UPGRADE_FAILED-ID", "UPGCMP-01910"},
    {"REPORTS_REGISTRY_UPGRADE_FAILED-CAUSE", "Fallo de actualización de Oracle Reports al actualizar entradas de registro."},
    {"REPORTS_REGISTRY_UPGRADE_FAILED-ACTION", "Consulte el archivo log para obtener más información."},

    {"REPORTS_UPGRADE_ITEMS", "Creando elementos de actualización específicos de informes"},
    {"REPORTS_GET_COMPONENT", "Obtener el componente \"{0}\" "},
    {"REPORTS_CREATE_COMPONENT", "Creando el componente \"{0}\""},
    {"REPORTS_UPGRADE_ITEMS_COMPLETE", "Creación de elementos de actualización específicos de informes terminada"},
    {"REPORTS_CREATE_SERVER_COMPONENT", "Creando el componente de servidor de Reports \"{0}\""},
    {"REPORTS_CREATE_BRIDGE_COMPONENT", "Creando el componente de bridge \"{0}\""},
    {"REPORTS_DEP_FILES_UPGRADE_START", "Se ha iniciado la actualización de los archivos de configuración de componentes dependientes"},
    {"REPORTS_DEP_FILES_UPGRADE_COMPLETE", "Se ha terminado la actualización de los archivos de configuración de componentes dependientes"},
    {"REPORTS_UPGRADE_ENV", "Actualizando las variables de entorno"},

    {"REPORTS_DEP_FILES_UPGRADE_ITEMS_START", "Creando elementos de actualización del componente dependiente"},
    {"REPORTS_DEP_FILES_UPGRADE_ITEMS_COMPLETE", "Creación de elementos de actualización del componente dependiente terminada"},
    {"REPORTS_UPGRADE_BACKUP_FILES", "Realizando copia de seguridad de los archivos de plantilla de destino"},
    {"REPORTS_UPGRADE_COPY_FILES", "Copiando archivos del origen al destino"},

    {"OAM_SOURCE_VERSION_INCORRECT",  "no se ha podido terminar la fase de examen para la actualización del nivel medio de Oracle Single Sign-On en el directorio raíz de Oracle de origen proporcionado"},
    {"OAM_SOURCE_VERSION_INCORRECT-ID", "UPGCMP-02001"},
    {"OAM_SOURCE_VERSION_INCORRECT-CAUSE", "El directorio raíz de Oracle de origen no tenía una versión de producto soportada. Los números de versión de producto de origen soportados empiezan por 10.1.2 ó 10.1.4"},
    {"OAM_SOURCE_VERSION_INCORRECT-ACTION", "Verifique que el directorio raíz de Oracle de origen seleccionado para la actualización tiene un número de versión soportado."},
    {"OAM_DESTN_VERSION_INCORRECT",  "no se ha podido terminar la fase de examen para la actualización de nivel medio de Oracle Single Sign-On a Oracle Access Manager en el directorio raíz de Oracle de destino proporcionado"},
    {"OAM_DESTN_VERSION_INCORRECT-ID", "UPGCMP-02002"},
    {"OAM_DESTN_VERSION_INCORRECT-CAUSE", "El directorio raíz de Oracle de destino no se encontraba en una versión soportada. Los números de versión de producto soportados empiezan por 11.1."},
    {"OAM_DESTN_VERSION_INCORRECT-ACTION", "Seleccione un directorio raíz de Oracle de destino cuya versión esté soportada para la actualización."},
    {"OAM_SOURCE_NON_EXISTING",  "El archivo de configuración policy.properties del directorio raíz de Oracle de origen no existe."},
    {"OAM_SOURCE_NON_EXISTING-ID", "UPGCMP-02003"},
    {"OAM_SOURCE_NON_EXISTING-CAUSE", "El directorio raíz de Oracle de origen está corrupto o no se ha proporcionado una ruta de acceso válida."},
    {"OAM_SOURCE_NON_EXISTING-ACTION", "Restaure un directorio raíz de Oracle de origen válido a partir de la copia de seguridad o indique una ruta de acceso válida."},
    {"OAM_CANNOT_READ_SOURCE_CONFIG",  "No se puede leer el archivo de configuración policy.properties del directorio raíz de Oracle de origen."},
    {"OAM_CANNOT_READ_SOURCE_CONFIG-ID", "UPGCMP-02004"},
    {"OAM_CANNOT_READ_SOURCE_CONFIG-CAUSE", "El directorio raíz de Oracle de origen está corrupto."},
    {"OAM_CANNOT_READ_SOURCE_CONFIG-ACTION", "Restaure un directorio raíz de Oracle de origen válido a partir de la copia de seguridad."},
    {"OAM_LOGGER_ERROR", "no se ha podido obtener el registrador de Oracle Access Manager"},
    {"OAM_LOGGER_ERROR-ID", "UPGCMP-02005"},
    {"OAM_LOGGER_ERROR-CAUSE", "La actualización de Oracle Single Sign-On a Oracle Access Manager no ha encontrado un recurso interno."},
    {"OAM_LOGGER_ERROR-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},
    {"OAM_LOGGER_ERROR-TYPE", "INCIDENT_ERROR"},
    {"OAM_SOURCE_CONFIG_EXCEPTION",  "no se ha podido terminar la fase de examen de la actualización de Oracle Single Sign-On"},
    {"OAM_SOURCE_CONFIG_EXCEPTION-ID", "UPGCMP-02006"},
    {"OAM_SOURCE_CONFIG_EXCEPTION-CAUSE", "Se ha recibido un error inesperado al intentar acceder al archivo de configuración policy.properties en el directorio raíz de Oracle de origen."},
    {"OAM_SOURCE_CONFIG_EXCEPTION-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},
    {"OAM_SOURCE_CONFIG_EXCEPTION-TYPE", "INCIDENT_ERROR"},
    {"OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER", "No se ha podido conectar a Admin Domain MBean Server"},
    {"OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ID", "UPGCMP-02007"},
    {"OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-CAUSE", "La configuración de la conexión no es correcta o el servidor de administración está caído"},
    {"OAM_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ACTION", "Asegúrese de que Admin Domain MBean Server está activo y que la información de conexión es correcta"},
    {"OAM_SRC_SCHEMA_VERSION_CORRUPT",  "El esquema de Oracle Single Sign-On de origen no es válido"},
    {"OAM_SRC_SCHEMA_VERSION_CORRUPT-ID", "UPGCMP-02008"},
    {"OAM_SRC_SCHEMA_VERSION_CORRUPT-CAUSE", "La base de datos está corrupta."},
    {"OAM_SRC_SCHEMA_VERSION_CORRUPT-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},
    {"OAM_NO_UPGRADE_MBEAN_FOUND", "No se ha encontrado ningún MBean de actualización de OAM de WLS"},
    {"OAM_NO_UPGRADE_MBEAN_FOUND-ID", "UPGCMP-02009"},
    {"OAM_NO_UPGRADE_MBEAN_FOUND-CAUSE", "Fallo en la búsqueda de MBean."},
    {"OAM_NO_UPGRADE_MBEAN_FOUND-ACTION", "Asegúrese de que Admin Domain MBean Server está activo y de que se ha registrado el MBean de actualización de OAM."},
    {"OAM_OSSO_CONF_OBFUSCATION_ERROR",  "Error en la ocultación de osso.conf"},
    {"OAM_OSSO_CONF_OBFUSCATION_ERROR-ID", "UPGCMP-02010"},
    {"OAM_OSSO_CONF_OBFUSCATION_ERROR-CAUSE", "osso.conf no se ha generado correctamente."},
    {"OAM_OSSO_CONF_OBFUSCATION_ERROR-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},
    {"OAM_UPGRADE_SERVER_INFO_CHANGED", "El host o puerto de Oracle Access Manager es distinto del host o puerto de Oracle Single Sign-On respectivo y, por lo tanto, se han generado archivos osso.conf nuevos."},
    {"OAM_NEW_OSSO_CONF_FILE_INFO", "Sustituya el archivo osso.conf original por el archivo osso.conf recién generado y reinicie Oracle HTTP Server"},
    {"OAM_NEW_OSSO_CONF_FILE_LOCATION", "El archivo osso.conf recién generado se encuentra en {0} y tiene el formato IdentificadorSitio-NombreSitio_osso.conf."},
    {"OAM_UPGRADE_SERVER_INFO_RETAINED", "El host:puerto de Oracle Access Manager es igual que el host:puerto de Oracle Single Sign-On"},
    {"OAM_POST_MIGRATE_VERSION_INFO", "La versión de OSSO {0} se ha migrado correctamente a la versión de OAM {1}"},
    {"OAM_GENERIC_EXCEPTION_STRING", "Se ha encontrado una excepción durante el proceso de actualización de OAM. "},
    {"OAM_CHECK_POINT_SCHEMA_VERIFICATION", "Punto de Control de OAM 0: Validez de Esquemas: Verificada. "},
    {"OAM_CHECK_POINT_SOURCE_VERIFICATION", "Punto de Control de OAM 1: Versión de Origen: Verificada. "},
    {"OAM_CHECK_POINT_DESTINATION_VERIFICATION", "Punto de Control de OAM 2: Versión de Destino: Verificada. "},
    {"OAM_CHECK_POINT_FILE_VERIFICATION", "Punto de Control de OAM 3 : El archivo Policy.Properties existe y se puede leer: Verificado. "},
    {"OAM_CHECK_POINT_EXT_APPS", "Punto de Control de OAM 4: Continuar si hay aplicaciones externas: Verificado. "},
    {"OAM_EXT_APPS_PRESENT", "Se han configurado aplicaciones externas con este servidor de OSSO y el usuario ha decidido no continuar si hay configuradas aplicaciones externas."},
    {"OAM_EXT_APPS_PRESENT_PROCEED", "Se han configurado aplicaciones externas con este servidor de OSSO y el usuario ha decidido continuar si hay configuradas aplicaciones externas."},
    {"OAM_CANNOT_GET_EXT_APPS_COUNT", "Error al verificar si se han configurado aplicaciones externas."},
    {"OAM_PARTNER_UPGRADE",  "Actualización de Socio de OSSO"},
    {"OAM_DB_MIGRATION",  "Socios de la base de datos de OSSO migrados a la configuración de OAM."},

    // *********************
    // DISCO ERROR STRINGS
    // *********************
    {"DISCO_SOURCE_FILE_MISSING", "No se ha encontrado el archivo de origen {0}"},
    {"DISCO_SOURCE_FILE_MISSING-ID", "UPGCMP-02101"},
    {"DISCO_SOURCE_FILE_MISSING-CAUSE", "No se ha encontrado el archivo de configuración de Discoverer especificado."},
    {"DISCO_SOURCE_FILE_MISSING-ACTION", "Asegúrese de que el directorio raíz de Oracle se ha configurado correctamente."},

    {"DISCO_DEST_FILE_MISSING", "No se ha encontrado el archivo de destino {0}"},
    {"DISCO_DEST_FILE_MISSING-ID", "UPGCMP-02102"},
    {"DISCO_DEST_FILE_MISSING-CAUSE", "No se ha encontrado el archivo de configuración de Discoverer especificado."},
    {"DISCO_DEST_FILE_MISSING-ACTION", "Asegúrese de que el directorio raíz de Oracle se ha configurado correctamente."},

    {"DISCO_UNEXPECTED_SOURCE_VERSION", "La actualización de Discoverer no soporta la actualización desde la versión {0}."},
    {"DISCO_UNEXPECTED_SOURCE_VERSION-ID", "UPGCMP-02103"},
    {"DISCO_UNEXPECTED_SOURCE_VERSION-CAUSE", "La actualización de Discoverer no soporta la actualización desde la versión especificada."},
    {"DISCO_UNEXPECTED_SOURCE_VERSION-ACTION", "Asegúrese de que la versión de la instalación de Discoverer de origen está certificada para funcionar con el asistente de actualización."},

    {"DISCO_UNEXPECTED_DEST_VERSION", "La actualización de Discoverer no soporta la actualización a la versión {0}."},
    {"DISCO_UNEXPECTED_DEST_VERSION-ID", "UPGCMP-02104"},
    {"DISCO_UNEXPECTED_DEST_VERSION-CAUSE", "La actualización de Discoverer no soporta la actualización a la versión especificada."},
    {"DISCO_UNEXPECTED_DEST_VERSION-ACTION", "Asegúrese de que la versión de la instalación de Discoverer de destino está certificada para funcionar con el Asistente de Actualización de OFM."},

    {"DISCO_CONFIG_DOC_MISSING", "El archivo de configuración de Discoverer {0} no existe."},
    {"DISCO_CONFIG_DOC_MISSING-ID", "UPGCMP-02105"},
    {"DISCO_CONFIG_DOC_MISSING-CAUSE", "El archivo de configuración especificado no existe."},
    {"DISCO_CONFIG_DOC_MISSING-ACTION", "Asegúrese de que la instancia de destino de Discoverer se ha configurado correctamente."},

    {"DISCO_CONFIG_FILE_CORRUPT", "El archivo de configuración de Discoverer {0} parece estar corrupto."},
    {"DISCO_CONFIG_FILE_CORRUPT-ID", "UPGCMP-02107"},
    {"DISCO_CONFIG_FILE_CORRUPT-CAUSE", "El archivo de configuración especificado está corrupto."},
    {"DISCO_CONFIG_FILE_CORRUPT-ACTION", "Asegúrese de que la instancia de destino de Discoverer se ha configurado correctamente."},

    {"DISCO_INVALID_SOURCE_HOME", "El directorio raíz de Oracle de origen especificado no es válido."},
    {"DISCO_INVALID_SOURCE_HOME-ID", "UPGCMP-02108"},
    {"DISCO_INVALID_SOURCE_HOME-CAUSE", "El directorio raíz de Oracle especificado no es válido."},
    {"DISCO_INVALID_SOURCE_HOME-ACTION", "Asegúrese de que el directorio raíz de Oracle de origen se ha especificado correctamente."},

    {"DISCO_TARGET_REMOTE", "La instalación de destino de Discoverer es remota."},
    {"DISCO_TARGET_REMOTE-ID", "UPGCMP-02109"},
    {"DISCO_TARGET_REMOTE-CAUSE", "La instalación de destino de Discoverer especificada (directorio raíz de Oracle) está en un host remoto."},
    {"DISCO_TARGET_REMOTE-ACTION", "Asegúrese de que las instalaciones de origen y de destino de Discoverer están en el mismo host."},

    {"DISCO_POST_UPGRADE_TEXT", "La actualización de Discoverer ha terminado la actualización. Si ha realizado alguna modificación en las hojas de estilo XSL de Discoverer Viewer, deberá fusionar manualmente los cambios en el nuevo juego de hojas de estilo. El protocolo de transporte de la codebase para Discoverer Plus en el directorio raíz de Oracle de origen se actualizará al protocolo por defecto del directorio raíz de Oracle de destino."},

    {"DISCO_UPGRADING_CONFIG", "Actualizando configuración {0} de Discoverer."},
    {"DISCO_UPGRADED_CONFIG", "La configuración {0} de Discoverer se ha actualizado."},

    // ******************************************
    //     Oracle Forms Web Config error strings
    // ******************************************

  //Unexpected source version error
    {"FORMS_UNEXPECTED_SOURCE_VERSION", "La actualización de Oracle Forms Services no soporta la actualización desde la versión {0}."},
    {"FORMS_UNEXPECTED_SOURCE_VERSION-ID", "UPGCMP-02201"},
    {"FORMS_UNEXPECTED_SOURCE_VERSION-CAUSE", "La actualización de Oracle Forms Services no soporta la actualización desde la versión especificada."},
    {"FORMS_UNEXPECTED_SOURCE_VERSION-ACTION", "Asegúrese de que la versión de la instalación de Oracle Forms Services de origen está certificada para funcionar con el Asistente de Actualización de OFM."},

  //unexpected destination version error
    {"FORMS_UNEXPECTED_DEST_VERSION", "La actualización de Oracle Forms Services no soporta la actualización a la versión {0}."},
    {"FORMS_UNEXPECTED_DEST_VERSION-ID", "UPGCMP-02202"},
    {"FORMS_UNEXPECTED_DEST_VERSION-CAUSE", "La actualización de Oracle Forms Services no soporta la actualización a la versión especificada."},
    {"FORMS_UNEXPECTED_DEST_VERSION-ACTION", "Asegúrese de que la versión de la instalación de Oracle Forms Services de destino está certificada para funcionar con el Asistente de Actualización de OFM."},


  //invalid sections error
    {"FORMS_WEB_CFG_INVALID_SECTION", "Nombre de sección no válido en el archivo de configuración {0}"},
    {"FORMS_WEB_CFG_INVALID_SECTION-ID", "UPGCMP-02203"},
    {"FORMS_WEB_CFG_INVALID_SECTION-CAUSE", "Se ha encontrado un nombre de sección no válido en el archivo de configuración."},
    {"FORMS_WEB_CFG_INVALID_SECTION-ACTION", "Corrija la sintaxis de la sección de la aplicación en el archivo de configuración especificado y vuelva a ejecutar la actualización."},


       // invalid nested cfg file error
   {"FORMS_INVALID_NESTED_CFG_FILE", "Falta el archivo de configuración de Oracle Forms Services {0} o no es válido"},
    {"FORMS_INVALID_NESTED_CFG_FILE-ID", "UPGCMP-02205"},
    {"FORMS_INVALID_NESTED_CFG_FILE-CAUSE", "Falta el archivo de configuración especificado de Oracle Forms Services o no es válido."},
    {"FORMS_INVALID_NESTED_CFG_FILE-ACTION", "Corrija el archivo de configuración principal y vuelva a ejecutar la actualización."},

     // forms services home not configured error
   {"FORMS_NOT_CONF_SRC_HOME", "Oracle Forms Services no está configurado en el directorio raíz de Oracle de origen {0}."},
    {"FORMS_NOT_CONF_SRC_HOME-ID", "UPGCMP-02206"},
    {"FORMS_NOT_CONF_SRC_HOME-CAUSE", "Oracle Forms Services no está configurado en el directorio raíz de Oracle de origen por lo que no se ha producido la actualización de Oracle Forms Services."},
    {"FORMS_NOT_CONF_SRC_HOME-ACTION", "Actualización no necesaria para el componente Oracle Forms Services."},


      //forms no upgrade needed error
    {"FORMS_NO_UPGRADE_NEEDED", "El archivo de origen {0} no contiene ninguna configuración de usuario adicional, no se actualizará ."},
    {"FORMS_NO_UPGRADE_NEEDED-ID", "UPGCMP-02208"},
    {"FORMS_NO_UPGRADE_NEEDED-CAUSE", "El archivo de origen de Oracle Forms Services especificado no contiene ninguna configuración de usuario adicional. No es necesario actualizar Oracle Forms Services."},
    {"FORMS_NO_UPGRADE_NEEDED-ACTION", "No se necesita ninguna acción."},

    //forms  cfg file read error
    {"FORMS_CONFIG_FILE_READ_ERROR", "Error al leer el archivo {0}"},
    
    {"FORMS_CONFIG_FILE_READ_ERROR-ID", "UPGCMP-02210"},
    {"FORMS_CONFIG_FILE_READ_ERROR-CAUSE", "Falta el archivo especificado o se ha producido un error de permiso al leer el archivo."},
    {"FORMS_CONFIG_FILE_READ_ERROR-ACTION", "Asegúrese de que existe el archivo y que los permisos del archivo son correctos. Vuelva a ejecutar la actualización."},


   //forms memory file write error
    {"FORMS_MEMORY_TABLE_WRITE_ERROR", "Error al escribir entradas de usuario en el archivo {0}"},
    {"FORMS_MEMORY_TABLE_WRITE_ERROR-ID", "UPGCMP-02211"},
    {"FORMS_MEMORY_TABLE_WRITE_ERROR-CAUSE", "Se ha producido un error al escribir entradas de usuario en el archivo especificado."},
    {"FORMS_MEMORY_TABLE_WRITE_ERROR-ACTION", "Vuelva a ejecutar la actualización."},


  //  already upgraed item
    {"FORMS_UPGRADED_ITEM_IGNORE_UPG", "El archivo de origen {0} ya se ha actualizado y no se volverá a actualizar."},
    {"FORMS_UPGRADED_ITEM_IGNORE_UPG-ID", "UPGCMP-02212"},
    {"FORMS_UPGRADED_ITEM_IGNORE_UPG-TYPE", "NOTIFICATION"},

     //forms file parsing error
   {"FORMS_FILE_PARSE_ERROR", "Error de archivo de configuración al analizar {0}."},
    {"FORMS_FILE_PARSE_ERROR-ID", "UPGCMP-02213"},
    {"FORMS_FILE_PARSE_ERROR-CAUSE", "Se ha producido un error al analizar el archivo de configuración especificado."},
    {"FORMS_FILE_PARSE_ERROR-ACTION", "Corrija los errores de sintaxis en el archivo de configuración y vuelva a ejecutar la actualización."},

    //config file write error
    {"FORMS_CONFIG_FILE_WRITE_ERROR", "Problema de permisos al escribir el archivo, {0}."},
    {"FORMS_CONFIG_FILE_WRITE_ERROR-ID", "UPGCMP-02214"},
    {"FORMS_CONFIG_FILE_WRITE_ERROR-CAUSE", "Se ha producido un error de permisos al escribir en el archivo de configuración especificado."},
    {"FORMS_CONFIG_FILE_WRITE_ERROR-ACTION", "Corrija los permisos de archivo y vuelva a ejecutar la actualización."},


    //source file read failure
    {"FORMS_SOURCE_FILE_READ_FAILURE", "Error al leer el archivo de configuración de Oracle Forms Services {0} del directorio raíz de Oracle de origen"},
    {"FORMS_SOURCE_FILE_READ_FAILURE-ID", "UPGCMP-02215"},
    {"FORMS_SOURCE_FILE_READ_FAILURE-CAUSE", "Se ha producido un error inesperado al leer el archivo de configuración de Oracle Forms Services {0} del directorio raíz de Oracle de origen."},
    {"FORMS_SOURCE_FILE_READ_FAILURE-ACTION", "Consulte el mensaje secundario para obtener información sobre cómo resolver el error."},


    //file upgrade failure
    {"FORMS_UPGRADE_FILE_FAILURE", "Fallo al actualizar el archivo de configuración de Oracle Forms Services {0}"},
    {"FORMS_UPGRADE_FILE_FAILURE-ID", "UPGCMP-02218"},
    {"FORMS_UPGRADE_FILE_FAILURE-CAUSE", "Se ha producido un error inesperado durante la actualización del archivo de configuración de Oracle Forms Services especificado."},
    {"FORMS_UPGRADE_FILE_FAILURE-ACTION", "Consulte el mensaje secundario para obtener información sobre cómo resolver el error."},



        // ********
        //  OHS
        // ********
  	{"OHS_HTTPD_CONF_PARSE_ERROR", "No se ha podido analizar httpd.conf"},
	{"OHS_HTTPD_CONF_PARSE_ERROR-ID", "UPGCMP-02301"},
	{"OHS_HTTPD_CONF_PARSE_ERROR-CAUSE", "Se ha encontrado un posible error de sintaxis en el archivo httpd.conf."},
	{"OHS_HTTPD_CONF_PARSE_ERROR-ACTION", "Inspeccione httpd.conf para encontrar posibles errores de sintaxis."},

  	{"OHS_DMS_CONFIG_PARSE_ERROR", "No se ha podido analizar la configuración por defecto de DMS {0}"},
	{"OHS_DMS_CONFIG_PARSE_ERROR-ID", "UPGCMP-02310"},
	{"OHS_DMS_CONFIG_PARSE_ERROR-CAUSE", "Se ha encontrado un posible error de sintaxis en el archivo de configuración por defecto de DMS."},
	{"OHS_DMS_CONFIG_PARSE_ERROR-ACTION", "Inspeccione el archivo de configuración por defecto de DMS para ver los posibles errores de sintaxis."},

  	{"OHS_UNEXPECTED_EXCEPTION", "Fallo de actualización de OHS al actualizar {0}"},
	{"OHS_UNEXPECTED_EXCEPTION-ID", "UPGCMP-02351"},
	{"OHS_UNEXPECTED_EXCEPTION-CAUSE", "Se ha producido una excepción inesperada al actualizar el archivo de configuración de OHS especificado."},
	{"OHS_UNEXPECTED_EXCEPTION-ACTION", "Consulte el archivo log del Asistente de Actualización de OFM para obtener más información sobre la causa de este problema."},

  	{"OHS_CONF_FILE_PARSE_ERROR", "No se ha podido analizar {0}"},
	{"OHS_CONF_FILE_PARSE_ERROR-ID", "UPGCMP-02352"},
	{"OHS_CONF_FILE_PARSE_ERROR-CAUSE", "Se ha encontrado un posible error de sintaxis en el archivo de configuración especificado."},
	{"OHS_CONF_FILE_PARSE_ERROR-ACTION", "Inspeccione el archivo de configuración especificado para ver los posibles errores de sintaxis."},

  	{"OHS_HTTPD_CONF_11_CHECKOUT_ERROR", "No se ha podido recuperar el archivo httpd.conf de referencia de la instancia de 11g."},
	{"OHS_HTTPD_CONF_11_CHECKOUT_ERROR-ID", "UPGCMP-02353"},
	{"OHS_HTTPD_CONF_11_CHECKOUT_ERROR-CAUSE", "Fallo al descargar el archivo httpd.conf de la instancia de 11g."},
	{"OHS_HTTPD_CONF_11_CHECKOUT_ERROR-ACTION", "Asegúrese de que existe httpd.conf en la instancia de OHS 11g."},

  	{"OHS_DEST_11G_CHECKIN_ERROR", "No se han podido cargar los archivos de configuración de OHS actualizados en la instancia de 11g de destino"},
	{"OHS_DEST_11G_CHECKIN_ERROR-ID", "UPGCMP-02354"},
	{"OHS_DEST_11G_CHECKIN_ERROR-CAUSE", "Fallo al cargar los archivos de configuración de OHS actualizados en la instancia de 11g de destino."},
	{"OHS_DEST_11G_CHECKIN_ERROR-ACTION", " Asegúrese de que la instancia está en su lugar."},

      	{"OHS_WALLET_EXISTS_WARNING", "La cartera ya existe; no se ha importado la cartera SSL {0}."},
	{"OHS_WALLET_EXISTS_WARNING-ID", "UPGCMP-02355"},
	{"OHS_WALLET_EXISTS_WARNING-CAUSE", "La cartera SSL ya existe, probablemente de una ejecución de actualización anterior."},
	{"OHS_WALLET_EXISTS_WARNING-ACTION", "Esto no es un error. No se necesita ninguna acción."},
	{"OHS_WALLET_EXISTS_WARNING-TYPE", "WARNING"},

      	{"OHS_WALLET_IMPORT_ERROR", "No se ha podido importar la cartera SSL {0}"},
	{"OHS_WALLET_IMPORT_ERROR-ID", "UPGCMP-02356"},
	{"OHS_WALLET_IMPORT_ERROR-CAUSE", "Se ha producido un error interno."},
	{"OHS_WALLET_IMPORT_ERROR-ACTION", "Importe la cartera SSL manualmente después de actualizar o póngase en contacto con los Servicios de Soporte Oracle para obtener ayuda."},
	{"OHS_WALLET_IMPORT_ERROR-TYPE", "INCIDENT_ERROR"},

      	{"OHS_MISSING_WALLET_FILES_ERROR", "No se ha podido importar la cartera SSL {0}"},
	{"OHS_MISSING_WALLET_FILES_ERROR-ID", "UPGCMP-02357"},
	{"OHS_MISSING_WALLET_FILES_ERROR-CAUSE", "Se ha producido un error al importar la cartera SSL especificada."},
	{"OHS_MISSING_WALLET_FILES_ERROR-ACTION", "Asegúrese de que es una cartera de 10g válida y vuelva a ejecutar la actualización."},

      	{"OHS_SSL_ENDPOINT_CONFIG_ERROR", "No se ha podido configurar el punto final de SSL para {0}"},
	{"OHS_SSL_ENDPOINT_CONFIG_ERROR-ID", "UPGCMP-02358"},
	{"OHS_SSL_ENDPOINT_CONFIG_ERROR-CAUSE", "Se ha producido un error interno."},
	{"OHS_SSL_ENDPOINT_CONFIG_ERROR-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},
	{"OHS_SSL_ENDPOINT_CONFIG_ERROR-TYPE", "INCIDENT_ERROR"},

      	{"OHS_SSL_WALLET_UPGRADE_ERROR", "Fallo al actualizar una directiva SSLWallet."},
	{"OHS_SSL_WALLET_UPGRADE_ERROR-ID", "UPGCMP-02359"},
	{"OHS_SSL_WALLET_UPGRADE_ERROR-CAUSE", "Se ha producido un error interno."},
	{"OHS_SSL_WALLET_UPGRADE_ERROR-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},
	{"OHS_SSL_WALLET_UPGRADE_ERROR-TYPE", "INCIDENT_ERROR"},

      	{"OHS_UPGRADE_WRITE_ERROR", "No se ha podido escribir el archivo de configuración actualizado {0}."},
	{"OHS_UPGRADE_WRITE_ERROR-ID", "UPGCMP-02360"},
	{"OHS_UPGRADE_WRITE_ERROR-CAUSE", "Se ha encontrado un error al intentar escribir en un archivo."},
	{"OHS_UPGRADE_WRITE_ERROR-ACTION", "Asegúrese de que el archivo existe y se puede escribir en él."},

      	{"OHS_UPGRADE_READ_ERROR", "Error de E/S de archivo al analizar {0}"},
	{"OHS_UPGRADE_READ_ERROR-ID", "UPGCMP-02361"},
	{"OHS_UPGRADE_READ_ERROR-CAUSE", "Falta el archivo o no se puede leer."},
	{"OHS_UPGRADE_READ_ERROR-ACTION", "Asegúrese de que el archivo existe y se puede leer."},


	// *********************
	// OIF ERROR STRINGS
	// *********************
	{"OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER", "No se ha podido conectar a Admin Edit MBean Server"},
	{"OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER-ID", "UPGCMP-02401"},
	{"OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER-CAUSE", "Los valores de conexión no son correctos o el servidor está caído"},
	{"OIF_FAILED_TO_CONNECT_TO_EDIT_MBEAN_SERVER-ACTION", "Asegúrese de que Admin Edit MBean Server está activo y que la información de conexión es correcta"},

	{"OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER", "No se ha podido conectar a Admin Domain MBean Server"},
	{"OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ID", "UPGCMP-02402"},
	{"OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-CAUSE", "Los valores de conexión no son correctos o el servidor está caído"},
	{"OIF_FAILED_TO_CONNECT_TO_DOMAIN_MBEAN_SERVER-ACTION", "Asegúrese de que Admin Domain MBean Server está activo y que la información de conexión es correcta"},

	{"OIF_MANDATORY_PARAMETER_NOT_AVAILABLE", "Falta el parámetro {0}"},
	{"OIF_MANDATORY_PARAMETER_NOT_AVAILABLE-ID", "UPGCMP-02403"},
	{"OIF_MANDATORY_PARAMETER_NOT_AVAILABLE-CAUSE", "Falta un parámetro necesario para el plugin de actualización de OIF"},
	{"OIF_MANDATORY_PARAMETER_NOT_AVAILABLE-ACTION", "Asegúrese de que se ha definido el parámetro necesario"},

	{"OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED", "Faltan algunos parámetros necesarios"},
	{"OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED-ID", "UPGCMP-02404"},
	{"OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED-CAUSE", "Falta uno o más parámetros necesarios para el plugin de actualización de OIF"},
	{"OIF_ALL_THE_REQUIRED_PARAMETERS_WERE_NOT_SUPPLIED-ACTION", "Asegúrese de que se han definido todos los parámetros necesarios"},

	{"OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE", "Falta un archivo o directorio de la instalación de OIF 10g: {0}"},
	{"OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE-ID", "UPGCMP-02405"},
	{"OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE-CAUSE", "Falta un archivo o directorio del despliegue de OIF 10g o no se puede leer"},
	{"OIF_MISSING_REQUIRED_OIF_10G_DIR_OR_CONFIG_FILE-ACTION", "Asegúrese de que existe el directorio o archivo y se pueden leer"},

	{"OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE", "Falta un archivo o directorio de la instalación de OIF 11g: {0}"},
	{"OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE-ID", "UPGCMP-02406"},
	{"OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE-CAUSE", "Falta un archivo o directorio del despliegue de OIF 11g o no se puede escribir"},
	{"OIF_MISSING_REQUIRED_OIF_11G_DIR_OR_CONFIG_FILE-ACTION", "Asegúrese de que existe el directorio o archivo y se puede escribir en él"},

	{"OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM", "Se ha producido un error durante la ejecución del elemento de actualización de OIF {0}"},
	{"OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM-ID", "UPGCMP-02407"},
	{"OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM-CAUSE", "Fallo de un elemento de actualización del plugin de actualización de OIF"},
	{"OIF_UPGRADE_FAILED_FOR_THE_FOLLOWING_ITEM-ACTION", "Consulte los logs y corrija el error que ha causado el fallo"},

	{"OIF_UNEXPECTED_ERROR", "Se ha producido un error inesperado durante la ejecución del plugin de actualización de OIF"},
	{"OIF_UNEXPECTED_ERROR-ID", "UPGCMP-02408"},
	{"OIF_UNEXPECTED_ERROR-CAUSE", "Se ha producido un error durante la ejecución del plugin de actualización de OIF"},
	{"OIF_UNEXPECTED_ERROR-ACTION", "Consulte los logs para obtener más información"},

        // *********************
        // OVD ERROR STRINGS
        // *********************
        {"OVD_MBEAN_FOUND", "Se ha encontrado un Mbean de OVD."},
        {"OVD_REG_SUCCESS", "El registro de OVD se ha realizado correctamente."},
       // Warnings
	{"OVD_UPGRADE_FAILED", "Fallo durante la actualización de OVD."},
	{"OVD_UPGRADE_FAILED-ID", "UPGCMP-02501"},
	{"OVD_UPGRADE_FAILED-CAUSE", "Se ha producido un error durante el proceso de actualización de OVD."},
	{"OVD_UPGRADE_FAILED-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},

	{"OVD_REG_ERROR", "Error al registrar OVD."},
	{"OVD_REG_ERROR-ID", "UPGCMP-02502"},
	{"OVD_REG_ERROR-CAUSE", "Se ha producido un error al registrar OVD."},
	{"OVD_REG_ERROR-ACTION", "Asegúrese de que se está ejecutando Weblogic Server."},

       	{"OVD_DELETE_TMP_FILE", "Se ha producido un error al suprimir el archivo $OI/OVD/tmp.dat."},
	{"OVD_DELETE_TMP_FILE-ID", "UPGCMP-02503"},
	{"OVD_DELETE_TMP_FILE-CAUSE", "No se ha podido suprimir el archivo $OI/OVD/tmp.dat."},
	{"OVD_DELETE_TMP_FILE-ACTION", "Suprima manualmente el archivo $OI/OVD/tmp.dat."},

	{"OVD_MBEAN_NOT_FOUND", "No se ha encontrado el MBean de OVD."},
	{"OVD_MBEAN_NOT_FOUND-ID", "UPGCMP-02504"},
	{"OVD_MBEAN_NOT_FOUND-CAUSE", "No se ha podido encontrar el Mbean de OVD."},
	{"OVD_MBEAN_NOT_FOUND-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},

	{"OVD_SERVER_MIGRATION_ERROR", "Error al migrar server.os_xml de 10g a 11g."},
	{"OVD_SERVER_MIGRATION_ERROR-ID", "UPGCMP-02505"},
	{"OVD_SERVER_MIGRATION_ERROR-CAUSE", "No se ha podido migrar el archivo de configuración server.os_xml."},
	{"OVD_SERVER_MIGRATION_ERROR-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},

        {"OVD_LSTNR_MIGRATION_ERROR", "Error al migrar listeners.os_xml de 10g a 11g."},
	{"OVD_LSTNR_MIGRATION_ERROR-ID", "UPGCMP-02506"},
	{"OVD_LSTNR_MIGRATION_ERROR-CAUSE", "No se ha podido migrar el archivo de configuración listeners.os_xml."},
	{"OVD_LSTNR_MIGRATION_ERROR-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},

        {"OVD_ADP_MIGRATION_ERROR", "Error al migrar adapters.os_xml de 10g a 11g."},
	{"OVD_ADP_MIGRATION_ERROR-ID", "UPGCMP-02507"},
	{"OVD_ADP_MIGRATION_ERROR-CAUSE", "No se ha podido migrar el archivo de configuración adapters.os_xm."},
	{"OVD_ADP_MIGRATION_ERROR-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},

	{"OVD_UPGRADE_EXCEPTION", "Excepción al actualizar OVD."},
	{"OVD_UPGRADE_EXCEPTION-ID", "UPGCMP-02508"},
	{"OVD_UPGRADE_EXCEPTION-CAUSE", "Se ha producido un error de E/S al actualizar listeners.os_xml."},
	{"OVD_UPGRADE_EXCEPTION-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},

	{"OVD_XML_ERROR", "Error de configuración XML"},
	{"OVD_XML_ERROR-ID", "UPGCMP-02509"},
	{"OVD_XML_ERROR-CAUSE", "Se ha producido un error al actualizar los archivos de configuración."},
	{"OVD_XML_ERROR-ACTION", "Póngase en contacto con los Servicios de Soporte Oracle."},


	// *********************
	// OAAM ERROR STRINGS
	// *********************
    // ERROR
	{"OAAM_PROPERTY_FILE_NOT_LOADED", "No se ha podido cargar el archivo de propiedades de OAAM {0} de la aplicación web de {1}"},
	{"OAAM_PROPERTY_FILE_NOT_LOADED-ID", "UPGCMP-02601"},
	{"OAAM_PROPERTY_FILE_NOT_LOADED-CAUSE", "Se ha producido un error al cargar las propiedades relacionadas con la actualización de OAAM."},
	{"OAAM_PROPERTY_FILE_NOT_LOADED-ACTION", "Asegúrese de que la aplicación web para 10G es válida y la ruta de acceso es correcta."},
        {"OAAM_CONNECTION_EXCEPTION", "No se ha podido obtener la conexión a la base de datos de OAAM"},
	{"OAAM_CONNECTION_EXCEPTION-ID", "UPGCMP-02602"},
	{"OAAM_CONNECTION_EXCEPTION-CAUSE", "Se ha producido un error al obtener la conexión a la base de datos de OAAM."},
	{"OAAM_CONNECTION_EXCEPTION-ACTION", "Compruebe el archivo log y verifique las propiedades de la base de datos."},
        {"OAAM_SEQUENCES_EXCEPTION", "Se ha producido un error al generar el valor de la secuencia"},
	{"OAAM_SEQUENCES_EXCEPTION-ID", "UPGCMP-02604"},
	{"OAAM_SEQUENCES_EXCEPTION-CAUSE", "Se ha producido un error al generar la secuencia."},
	{"OAAM_SEQUENCES_EXCEPTION-ACTION", "Compruebe la base de datos de OAAM y asegúrese de que todas las secuencias existen."},
   	{"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION", "La credencial de CSF de OAAM ya existe para los atributos mapName [{0}] y keyName [{1}]"},
	{"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION-ID", "UPGCMP-02605"},
	{"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION-CAUSE", "Las claves CSF de OAAM ya existen. Por lo tanto, no se migrarán las claves secretas desde el almacén de claves para 10G."},
	{"OAAM_CSF_CREDENTIAL_EXISTS_EXCEPTION-ACTION", "Suprima la credencial de CSF mediante Enterprise Manager y vuelva a ejecutar la actualización del nivel medio."},
       {"OAAM_KEYSTORE_MIGRATION_FAILED", "No se ha podido migrar la clave secreta con el alias [{0}] desde el almacén de claves [{1}] a CSF"},
	{"OAAM_KEYSTORE_MIGRATION_FAILED-ID", "UPGCMP-02606"},
	{"OAAM_KEYSTORE_MIGRATION_FAILED-CAUSE", "Se ha producido un error al intentar migrar la clave secreta desde el almacén de claves a CSF."},
	{"OAAM_KEYSTORE_MIGRATION_FAILED-ACTION", "Compruebe los logs de actualización, corrija el problema y vuelva a ejecutar la actualización del nivel medio."},
       {"OAAM_CSF_MBEAN_NOT_FOUND", "No se ha encontrado el MBean de CSF con el nombre [{0}]"},
	{"OAAM_CSF_MBEAN_NOT_FOUND-ID", "UPGCMP-02607"},
	{"OAAM_CSF_MBEAN_NOT_FOUND-CAUSE", "Se ha producido un error al intentar buscar el MBean de CSF."},
	{"OAAM_CSF_MBEAN_NOT_FOUND-ACTION", "Asegúrese de que el dominio de OAAM está configurado correctamente y de que los MBean de CSF se han desplegado correctamente. Corrija estos problemas y vuelva a ejecutar la actualización del nivel medio."},
      	{"OAAM_COULD_NOT_OPEN_KEYSTORE", "No se ha podido abrir el almacén de claves [{0}]"},
	{"OAAM_COULD_NOT_OPEN_KEYSTORE-ID", "UPGCMP-02608"},
	{"OAAM_COULD_NOT_OPEN_KEYSTORE-CAUSE", "No se ha podido abrir el almacén de claves."},
	{"OAAM_COULD_NOT_OPEN_KEYSTORE-ACTION", "Asegúrese de que la contraseña del almacén de claves es válida. Corrija los problemas y vuelva a ejecutar la actualización del nivel medio."},
     	{"OAAM_KEY_ALIAS_NOT_FOUND", "No se ha encontrado el alias de la clave [{0}] en el almacén de claves [{1}]"},
	{"OAAM_KEY_ALIAS_NOT_FOUND-ID", "UPGCMP-02609"},
	{"OAAM_KEY_ALIAS_NOT_FOUND-CAUSE", "No se ha encontrado el alias de la clave en el almacén de claves."},
	{"OAAM_KEY_ALIAS_NOT_FOUND-ACTION", "Asegúrese de que el almacén de claves para 10G de OAAM se ha configurado correctamente. Corrija los problemas y vuelva a ejecutar la actualización del nivel medio."},
       	{"OAAM_CANNOT_RETRIEVE_KEY", "No se ha encontrado la clave de recuperación con el alias [{0}] del almacén de claves [{1}]"},
	{"OAAM_CANNOT_RETRIEVE_KEY-ID", "UPGCMP-02610"},
	{"OAAM_CANNOT_RETRIEVE_KEY-CAUSE", "No se ha podido recuperar la clave del almacén de claves."},
	{"OAAM_CANNOT_RETRIEVE_KEY-ACTION", "Asegúrese de que la contraseña del alias de la clave es válida. Corrija los problemas y vuelva a ejecutar la actualización del nivel medio."},

	
	{"OAAM_OAAM_TABLE_NOTFOUND", "La tabla de OAAM VCRYPT_DB_PATCHES no existe para el nombre de usuario del esquema de OAMM especificado."},
	{"OAAM_OAAM_TABLE_NOTFOUND-ID", "UPGCMP-02611"},
	{"OAAM_OAAM_TABLE_NOTFOUND-CAUSE", "No se ha encontrado la tabla de OAAM VCRYPT_DB_PATCHES utilizando las credenciales introducidas."},
	{"OAAM_OAAM_TABLE_NOTFOUND-ACTION", "Asegúrese de que ha introducido las credenciales de una base de datos de OAAM válida."},
		

	{"BIFNDN_WARNING_WLS_LDAP", "WLS/LDAP informa de la existencia de problemas" },
    {"BIFNDN_WARNING_WLS_LDAP-ID", "UPGCMP-2701"},
	{"BIFNDN_WARNING_WLS_LDAP-CAUSE", "Se ha producido un error al mover los usuarios y grupos desde RPD al almacén de identidades."},
    {"BIFNDN_WARNING_WLS_LDAP-ACTION", "Es posible que no se migren los usuarios o grupos."},

	{"BIFNDN_NOTIFICATION_UPGRADE", "Proceso de Actualización de BI para 11g"},
	{"BIFNDN_NOTIFICATION_WLS_LDAP_IMPORT_COMPLETED", "Se han importado a WLS/LDAP los usuarios y grupos de RPD exportados"},
	{"BIFNDN_NOTIFICATION_RPD_GROUPS_AND_USERS", "Migrando usuarios y grupos de RPD"},
	{"BIFNDN_NOTIFICATION_STARTED_SCHEDULER_SCHEMA_UPGRADE", "Se ha iniciado la actualización del esquema del programador"},
	{"BIFNDN_NOTIFICATION_COPYING_WEBCAT", "Copiando catálogo de presentación de Oracle BI"},
	{"BIFNDN_NOTIFICATION_COPYING_RPD_TO_TEMP", "Copiando el RPD para 10g a una ubicación temporal"},
	{"BIFNDN_NOTIFICATION_MIGRATING_RPD_GROUPS_AND_USERS", "Migrando grupos y usuarios de RPD"},
	{"BIFNDN_ERROR_WEBCAT_UPGRADE", "Se ha informado de la existencia de errores durante la actualización del catálogo. Consulte el archivo log para obtener más información."},
	{"BIFNDN_ERROR_WEBCAT_UPGRADE-ID", "UPGCMP-2713"},
	{"BIFNDN_ERROR_WEBCAT_UPGRADE-CAUSE", "Se ha producido un error al actualizar el catálogo."},
	{"BIFNDN_ERROR_WEBCAT_UPGRADE-ACTION", "Consulte el archivo log para obtener más información sobre los errores"},
	{"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED", "La actualización del catálogo NO se ha realizado correctamente. Consulte el principio de este archivo log de actualización o los archivos log de OBIPS que se encuentran en {0} para obtener más información."},
	{"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED-ID", "UPGCMP-2718"},
	{"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED-CAUSE", "OBIPS ha encontrado un error fatal durante la actualización del catálogo."},
	{"BIFNDN_ERROR_WEBCAT_UPGRADE_FAILED-ACTION", "Consulte el archivo log de actualización y los archivos log de OBIPS para obtener más información acerca de los errores."},
	{"BIFNDN_NOTIFICATION_WEBCAT_UPGRADE_SUCCESS", "La actualización del catálogo ha terminado correctamente."},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_1", "Los agentes estarán desactivados hasta que se importe el esquema del programador."},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_2", "Puede que sea necesario configurar los siguientes elementos con EM. Los archivos se pueden copiar de forma manual desde la instalación de 10g a la instalación de 11g; o se puede utilizar EM para que la instalación de 11g haga referencia a los archivos utilizados en la instalación de 10g."},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_3", "        Ruta de Acceso del Script del Programador"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_4", "        Ruta de acceso del Script del Programador por Defecto"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_5", "        Archivo de Configuración de Divisas Preferidas por el Usuario de OBIPS"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_6", "        Archivo de Asignación de Fuentes PDF de OBIPS"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_7", "        Archivo de Configuración del Usuario del Host de Java"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_8", "        Ruta de Acceso al Archivo JAR del Usuario Programador del Host de Java" },
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_9", "        Mensajes Personalizados Específicos del Idioma (*Consulte la nota 1)"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_10", "  " },
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_11", "Nota 1) Para seguir la convención de la nomenclatura de internacionalización estándar de Oracle, se han modificado algunos de los directorios que contienen archivos de mensajes dependientes del idioma. La siguiente es una lista de los cambios realizados entre 10g y 11g:"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_12", "        10g         11g"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_13", "        l_zh     -> l_zh-CN"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_14", "        l_zh-tw  -> l_zh-TW  (no aplicable a las instalaciones de Windows)"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_15", "        l_pt-br  -> l_pt-BR (no aplicable a las instalaciones de Windows)"},
	{"BIFNDN_NOTIFICATION_POST_UPGRADE_16", "        l_iw     -> l_he"},
        {"BIFNDN_NOTIFICATION_LOADING_UPGRADED_RPD", "Cargando RPD actualizado en Oracle BIEE"},
        {"BIFNDN_ERROR_DECRYPTING_PASSWORD", "No se ha podido descifrar la contraseña de {0}"},
        {"BIFNDN_ERROR_DECRYPTING_PASSWORD-ID", "UPGCMP-02703"},
        {"BIFNDN_ERROR_DECRYPTING_PASSWORD-CAUSE", "Se ha producido un error al descifrar una contraseña."},
        {"BIFNDN_ERROR_DECRYPTING_PASSWORD-ACTION", "La contraseña no se actualizará y es necesario introducirla en EM."},
        {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND", "El rol de aplicación {0} no existe"},
        {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND-ID", "UPGCMP-02704"},
        {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND-CAUSE", "Se ha producido un error al importar los grupos de RPD."},
        {"BIFNDN_ERROR_APP_ROLE_NOT_FOUND-ACTION", "Es necesario confirmar en EM los miembros del grupo empresarial y los roles de aplicación."},
        {"BIFNDN_ERROR_RPD_NOT_FOUND", "No se ha encontrado el archivo de repositorio en: {0}"},
        {"BIFNDN_ERROR_RPD_NOT_FOUND-ID", "UPGCMP-02705"},
        {"BIFNDN_ERROR_RPD_NOT_FOUND-CAUSE", "Se ha producido un error al copiar RPD."},
        {"BIFNDN_ERROR_RPD_NOT_FOUND-ACTION", "Es necesario mover el archivo de RPD a la ubicación esperada."},
        {"BIFNDN_ERROR_CREATING_DIRECTORY", "No se ha podido crear el directorio {0}" },
        {"BIFNDN_ERROR_CREATING_DIRECTORY-ID", "UPGCMP-02706"},
        {"BIFNDN_ERROR_CREATING_DIRECTORY-CAUSE", "Se ha producido un error al crear un directorio."},
        {"BIFNDN_ERROR_CREATING_DIRECTORY-ACTION", "Investigue los permisos del sistema de archivos."},
        {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY", "Se espera un subdirectorio único en {0}"},
        {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY-ID", "UPGCMP-02707"},
        {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY-CAUSE", "Se ha producido un error al calcular la ruta de acceso de un archivo."},
        {"BIFNDN_ERROR_EXPECTED_SINGLE_SUBDIRECTORY-ACTION", "Confirme que se ha instalado una instancia única."},
        {"BIFNDN_ERROR_CREATE_LOGGER", "No se ha podido configurar el registro (Error al crear {0})"},
        {"BIFNDN_ERROR_CREATE_LOGGER-ID", "UPGCMP-02708"},
        {"BIFNDN_ERROR_CREATE_LOGGER-CAUSE", "No se ha podido configurar OBIPS para que registre los mensajes de actualización."},
        {"BIFNDN_ERROR_CREATE_LOGGER-ACTION", "Es necesario examinar la configuración de WLS."},
        {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR", "No se puede actualizar un RPD que está en el directorio TEMP ({0})"},
        {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR-ID", "UPGCMP-02709"},
        {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR-CAUSE", "El RPD de origen se encontraba en un directorio temporal."},
        {"BIFNDN_ERROR_SRC_RPD_IN_TEMP_DIR-ACTION", "Mueva el RPD de origen a otra ubicación."},
        {"BIFNDN_NOTIFICATION_STARTED_CONFIGURATION_UPGRADE", "Se ha iniciado la actualización de configuración para: {0}"},
        {"BIFNDN_NOTIFICATION_TARGET_HOME_PATH", "Ruta de acceso al directorio raíz de destino de la configuración: {0}"},
        {"BIFNDN_NOTIFICATION_FOR_DETAILS_SEE_LOG_FILE", "Para obtener más información, consulte el archivo log en {0}"},
        {"BIFNDN_NOTIFICATION_UPGRADE_COMPONENT_SUCCESS", "El archivo {0} se ha actualizado correctamente"},
        {"BIFNDN_WARNING_UPGRADE_COMPONENT_FAILED", "Fallo al actualizar el archivo {0}"},
        {"BIFNDN_NOTIFICATION_DATABASE_TABLE_COPY", "Copiando la tabla {0}"},
        {"BIFNDN_NOTIFICATION_STARTING", "Iniciando {0}"},
        {"BIFNDN_NOTIFICATION_STOPPING", "Parando {0}"},
        {"BIFNDN_NOTIFICATION_UPGRADE_COMPLETE", "Resumen: Se ha actualizado correctamente con {0} advertencias"},
        {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE", "Error al crear el rol de aplicaciones {0}"},
        {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE-ID", "UPGCMP-02714"},
        {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE-CAUSE", "Consulte el mensaje de error secundario para obtener la causa raíz."},
        {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE-ACTION", "Puede que sea necesario cambiar el nombre del grupo de RPD para 10g" },
        {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION", "Error al otorgar el permiso {0} al rol de aplicación {1}"},
        {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION-ID", "UPGCMP-02719"},
        {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION-CAUSE", "Consulte el mensaje de error secundario para obtener la causa raíz."},
        {"BIFNDN_WARNING_ERROR_GRANTING_PERMISSION-ACTION", "Puede que haya que otorgar el permiso de forma manual."},
        {"BIFNDN_NOTIFICATION_POST_UPGRADE_WARNING_1", "La actualización se ha terminado correctamente, pero se han producido {0} advertencias."},
        {"BIFNDN_NOTIFICATION_POST_UPGRADE_WARNING_2", "Revise todas las líneas de [ADVERTENCIA] del archivo log."},
        {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_1", "La actualización se ha terminado correctamente, pero se han producido {0} errores."},
        {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_2", "Revise todas las líneas de [ERROR] del archivo log."},
        {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_AND_WARNING_1", "La actualización se ha terminado correctamente, pero se han producido {0} errores y {1} advertencias."},
        {"BIFNDN_NOTIFICATION_POST_UPGRADE_ERROR_AND_WARNING_2", "Revise todas las líneas de [ERROR] o [ADVERTENCIA] del archivo log."},
        {"BIFNDN_ERROR_READING_DIRECTORY", "Error al acceder al directorio {0}"},
        {"BIFNDN_ERROR_READING_DIRECTORY-ID", "UPGCMP-02715"},
        {"BIFNDN_ERROR_READING_DIRECTORY-CAUSE", "Error de archivo al acceder al directorio."},
        {"BIFNDN_ERROR_READING_DIRECTORY-ACTION", "Compruebe los permisos del archivo en el directorio."},
        // {"BIFNDN_WARNING_ERROR_CREATING_APP_ROLE-ACTION", "Compruebe los permisos o copie el elemento de forma local."},
        {"BIFNDN_ERROR_APP_ROLE_HIERARCHY", "Error al definir el rol de aplicación {0} como secundario de {1}"},
        {"BIFNDN_ERROR_APP_ROLE_HIERARCHY-ID", "UPGCMP-02710"},
        {"BIFNDN_ERROR_APP_ROLE_HIERARCHY-CAUSE", "Se ha producido un error al importar los grupos de RPD."},
        {"BIFNDN_ERROR_APP_ROLE_HIERARCHY-ACTION", "Es necesario crear la jerarquía de almacenamiento de políticas de forma manual."},
        {"BIFNDN_ERROR_APP_ROLE_MAP", "Error al asignar el rol de aplicación {0} al grupo empresarial {1}"},
        {"BIFNDN_ERROR_APP_ROLE_MAP-ID", "UPGCMP-02711"},
        {"BIFNDN_ERROR_APP_ROLE_MAP-CAUSE", "Se ha producido un error al importar los grupos de RPD."},
        {"BIFNDN_ERROR_APP_ROLE_MAP-ACTION", "Es necesario asignar el rol de aplicación de forma manual al grupo empresarial en EM."},
        {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES", "Se esperaban {0} instancias de Oracle; se han encontrado {1}"},
        {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES-ID", "UPGCMP-02712"},
        {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES-CAUSE", "El asistente de actualización sólo puede realizar la importación a una instalación de 11g con una instancia de Oracle única."},
        {"BIFNDN_ERROR_WRONG_NUMBER_INSTANCES-ACTION" ,"Compruebe que se ha instalado una instancia única."},
        {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y", "No se ha podido cambiar el nombre del directorio {0} a {1}"},
        {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y-ID", "UPGCMP-02716"},
        {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y-CAUSE", "No se ha podido cambiar el nombre del directorio."},
        {"BIFNDN_ERROR_COULDNT_RENAME_DIRECTORY_X_TO_Y-ACTION","Compruebe los permisos del archivo."},
        {"BIFNDN_NOTIFICATION_SOURCE_LOCATION", "Ubicación de {0} de Origen: {1}"},
        {"BIFNDN_NOTIFICATION_DESTINATION_LOCATION", "Ubicación de {0} de Destino: {1}"},
        {"BIFNDN_NOTIFICATION_UPGRADE_SUCCESS_STARTED_COMPONENT", "La actualización se ha realizado correctamente para {0}. Se ha iniciado {1} correctamente."},
        {"BIFNDN_WARNING_UPGRADE_FAILED_DIDNT_START_COMPONENT", "Fallo de actualización de {0}. Fallo al iniciar {1}."},
        {"BIFNDN_NOTIFICATION_ITEM_UPGRADE_COMPLETE", "{0} se ha actualizado correctamente con {1} advertencias" },
        {"BIFNDN_NOTIFICATION_COPIED_WEBCAT_FILE_X", "Copiando el catálogo: Se han terminado {0} archivos"},
        {"BIFNDN_NOTIFICATION_UPGRADED_WEBCAT_ITEM_X_OF_Y", "Se ha actualizado el elemento del catálogo {0} de {1}"},
        {"BIFNDN_NOTIFICATION_COPIED_DELIVERIES_FILE_X", "Copiando la carpeta de entregas del catálogo: Se han terminado {0} archivos"},
        {"BIFNDN_ERROR_COPY_SUBDIRECTORY", "No se puede copiar {0} en un subdirectorio de sí mismo ({1})"},
        {"BIFNDN_ERROR_COPY_SUBDIRECTORY-ID", "UPGCMP-02717"},
        {"BIFNDN_ERROR_COPY_SUBDIRECTORY-CAUSE", "No se puede copiar un directorio en un subdirectorio de sí mismo."},
        {"BIFNDN_ERROR_COPY_SUBDIRECTORY-ACTION", "Seleccione un directorio de origen que no esté en la instancia de 11g."},
        {"BIFNDN_NOTIFICATION_10G_RPD", "10g RPD : {0}"},
        {"BIFNDN_NOTIFICATION_10G_CATALOG", "Catálogo de 10g: {0}"},
        {"BIFNDN_NOTIFICATION_11G_CATALOG", "Catálogo de 11g: {0}"},
        {"BIFNDN_NOTIFICATION_10G_DELIVERIES", "Directorio de Entregas de 10g: {0}"},
        {"BIFNDN_NOTIFICATION_11G_DELIVERIES", "Directorio de Entregas de 11g: {0}"},
        {"BIFNDN_WARNING_RPD_MIGRATE", "La utilidad de migración de RPD encontró el siguiente problema: {0}"},
        {"BIFNDN_WARNING_OBIPS_NOT_DOWN", "Los servicios de presentación deberían haber estado caídos tras la actualización del catálogo pero se dejaron en estado: {0}" },
        {"BIFNDN_ERROR_RPD_MIGRATE", "La utilidad de migración de RPD encontró el siguiente error fatal: {0}" },
        {"BIFNDN_ERROR_RPD_MIGRATE-ID", "UPGCMP-02720"},
        {"BIFNDN_ERROR_RPD_MIGRATE-CAUSE", "La utilidad de migración de RPD no ha terminado correctamente."},
        {"BIFNDN_ERROR_RPD_MIGRATE-ACTION", "Revise los mensajes de error anteriores y realice la acción apropiada."},
        {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME", "El asistente de actualización no ha podido convertir el nombre de usuario del administrador de 10g"},
        {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME-ID", "UPGCMP-02721"},
        {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME-CAUSE", "La utilidad de migración de RPD no ha terminado correctamente."},
        {"BIFNDN_ERROR_CONVERTING_ADMIN_USERNAME-ACTION", "Cree un usuario administrador en RPD para 10g con un nombre ASCII."},
        {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD", "El asistente de actualización no ha podido convertir la contraseña del administrador de 10g"},
        {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD-ID", "UPGCMP-02722"},
        {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD-CAUSE", "La utilidad de migración de RPD no ha terminado correctamente."},
        {"BIFNDN_ERROR_CONVERTING_ADMIN_PASSWORD-ACTION", "Cambie la contraseña del administrador de RPD para 10g a una cadena ASCII."},
        {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD", "El asistente de actualización no ha podido convertir la contraseña de cifrado de RPD para 11g"},
        {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD-ID", "UPGCMP-02723"},
        {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD-CAUSE", "La utilidad de migración de RPD no ha terminado correctamente."},
        {"BIFNDN_ERROR_CONVERTING_11G_RPD_PASSWORD-ACTION", "Seleccione una contraseña distinta."},

	/**************** BIP STARTS HERE *******************/	
	
	{"BIP_NOTIFICATION_IS_VALID_FOR_UPGRADE", "El directorio {0} es válido para la actualización"},

    	{"BIP_ERROR_NOT_A_DIRECTORY", "El directorio {0} no existe."},
    	{"BIP_ERROR_NOT_A_DIRECTORY-ID", "UPGCMP-02801"},
    	{"BIP_ERROR_NOT_A_DIRECTORY-CAUSE", "Se ha mencionado un directorio no existente."},
    	{"BIP_ERROR_NOT_A_DIRECTORY-ACTION", "Indique una ubicación que sea un directorio existente."},	

    	{"BIP_ERROR_NOT_A_DIRECTORY", "El directorio {0} no existe."},

	{"BIP_ERROR_DIRECTORY_NOT_READABLE", "El directorio {0} no se puede leer."},
	{"BIP_ERROR_DIRECTORY_NOT_READABLE-ID", "UPGCMP-02802"},
	{"BIP_ERROR_DIRECTORY_NOT_READABLE-CAUSE", "Falta el permiso de lectura en el directorio."},
	{"BIP_ERROR_DIRECTORY_NOT_READABLE-ACTION", "Proporcione el permiso de lectura en el directorio."},

	{"BIP_ERROR_DIRECTORY_NOT_WRITABLE", "No se puede escribir en el directorio {0}."},
	{"BIP_ERROR_DIRECTORY_NOT_WRITABLE-ID", "UPGCMP-02803"},
	{"BIP_ERROR_DIRECTORY_NOT_WRITABLE-CAUSE", "Falta el permiso de escritura en el directorio."},
	{"BIP_ERROR_DIRECTORY_NOT_WRITABLE-ACTION", "Proporcione un permiso de escritura en el directorio."},

	{"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY", "El espacio del directorio de destino {0} debe ser igual o mayor que el del directorio de origen."},
	{"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY-ID", "UPGCMP-02804"},
	{"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY-CAUSE", "El directorio de destino no tiene el espacio mínimo necesario." },
	{"BIP_ERROR_TARGET_DIRECTORY_LESS_THAN_MINIMUM_CAPACITY-ACTION", "Proporcione un directorio cuyo espacio disponible sea igual o mayor que el del directorio de origen."},

	{"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS", "No se han transferido argumentos suficientes"},
	{"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS-ID", "UPGCMP-02805"},
	{"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS-CAUSE", "No se han transferido todos los argumentos al agente de migración del repositorio."},
	{"BIP_EXCEPTION_INSUFFICIENT_ARGUEMENTS-ACTION", "Proporcione el directorio de origen y destino de los argumentos y la opción de procesamiento de la plantilla de datos."},

	{"BIP_EXCEPTION_INVALID_ARGUEMENTS", "Se han transferido argumentos no válidos."},
	{"BIP_EXCEPTION_INVALID_ARGUEMENTS-ID", "UPGCMP-02806"},
	{"BIP_EXCEPTION_INVALID_ARGUEMENTS-CAUSE", "Se han transferido argumentos no válidos al agente de migración del repositorio."},
	{"BIP_EXCEPTION_INVALID_ARGUEMENTS-ACTION", "Proporcione directorios de origen y destino válidos y la opción de procesamiento de plantillas de datos."},

	{"KEY_INVALID_FILE_TYPE", "Se ha transferido un tipo de archivo de origen no válido."},
	{"KEY_INVALID_FILE_TYPE-ID", "UPGCMP-02807"},
	{"KEY_INVALID_FILE_TYPE-CAUSE", "El tipo de archivo de origen puede ser XML, XDO o ALL."},
	{"KEY_INVALID_FILE_TYPE_NOT_A_DIRECTORY-ACTION", "´"},

	{"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE", "No se ha encontrado un archivo de informe válido para la actualización en el directorio de origen"},
	{"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE-ID", "UPGCMP-02808"},
	{"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE-CAUSE", "No se ha encontrado un archivo de informe válido para la actualización"},
	{"BIP_ERROR_SOURCE_DIRECTORY_DOES_NOT_CONTAIN_VALID_FILE-ACTION", "Asegúrese de que hay archivos de informe válidos en el directorio de origen."},

	{"BIP_POST_UPGRADE_TEXT", "Se ha terminado la actualización de BI Publisher. Si está utilizando XMLDB, exporte de forma manual el repositorio actualizado a XMLDB."},
	{"BIP_LOG_FILE_LOCATION", "El archivo de mensajes de log de BI Publisher, bipupgrade.log, se encuentra en la ubicación {0}."},
    {"OIM_SOA_CONNECTION_ERROR", "no se ha podido conectar al servidor de SOA en {0}:{1}"},
    {"OIM_SOA_CONNECTION_ERROR-ID", "UPGCMP-2901"},
    {"OIM_SOA_CONNECTION_ERROR-CAUSE", "Los detalles de la conexión de SOA no son correctos o el servidor de SOA está caído."},
    {"OIM_SOA_CONNECTION_ERROR-ACTION", "Compruebe los detalles de conexión de SOA o inicie el servidor de SOA si está caído."},
    {"OIM_SOA_CONNECTION_ERROR-TYPE", "ERROR"},
    
	// ********** problem - Mensajes de soluciones OIM **********
	{"OIM_SILHOME_EXCEPTION", "No se ha encontrado {0}. La actualización no puede continuar"},

	{"OIM_SILHOME_EXCEPTION-ID", "UPGCMP-2902"},
	{"OIM_SILHOME_EXCEPTION-CAUSE", "Se ha detectado el parche 9102 pero no se ha encontrado {0}"},
	{"OIM_SILHOME_EXCEPTION-ACTION", "Asegúrese de que {0} está presente en {1}"},
	{"OIM_SILHOME_EXCEPTION-TYPE", "ERROR"},


	{"OIM_UNABLETOCONNECT_TARGETDATABASE", "No se ha podido conectar a la base de datos destino"},
	{"OIM_UNABLETOCONNECT_TARGETDATABASE-ID", "UPGCMP-2903"},
	{"OIM_UNABLETOCONNECT_TARGETDATABASE-TYPE", "ERROR"},
	{"OIM_UNABLETOCONNECT_TARGETDATABASE-CAUSE", "No se puede acceder a la base de datos"},
	{"OIM_UNABLETOCONNECT_TARGETDATABASE-ACTION", "Asegúrese de que la base de datos está activa, en ejecución y que es posible acceder a ella"},

	{"OIM-ERROR_UNEXPECTED", "Error inesperado"},
	{"OIM-ERROR_UNEXPECTED-ID", "UPGCMP-2904"},
	{"OIM-ERROR_UNEXPECTED-TYPE", "ERROR"},
	{"OIM-ERROR_UNEXPECTED-CAUSE", "Comportamiento inesperado"},
	{"OIM-ERROR_UNEXPECTED-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},

	{"OIM_ERROR_SQL", "Error de SQL [{0}]"},
	{"OIM_ERROR_SQL-ID", "UPGCMP-2905"},
	{"OIM_ERROR_SQL-TYPE", "ERROR"},
	{"OIM_ERROR_SQL-CAUSE", "Error de JDBC al ejecutar la consulta"},
	{"OIM_ERROR_SQL-ACTION", "Asegúrese de que la base de datos se ha configurado correctamente y es posible acceder a ella"},

	{"OIM_ERROR_UNKNOWN", "Se ha producido un error desconocido [{0}]"},
	{"OIM_ERROR_UNKNOWN-ID", "UPGCMP-2906"},
	{"OIM_ERROR_UNKNOWN-TYPE", "ERROR"},
	{"OIM_ERROR_UNKNOWN-CAUSE", "Desconocido"},
	{"OIM_ERROR_UNKNOWN-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},

	{"OIM_ERROR_TRANSFORM",  "Error al transformar {0} [contenido al formato {1}]"},
	{"OIM_ERROR_TRANSFORM-ID", "UPGCMP-2907"},
	{"OIM_ERROR_TRANSFORM-TYPE", "ERROR"},
	{"OIM_ERROR_TRANSFORM-CAUSE", "Error de transformación"},
	{"OIM_ERROR_TRANSFORM-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},

	{"OIM_ERROR_UNMARSHAL", "Error al anular la canalización de datos de oim-config.xml"},
	{"OIM_ERROR_UNMARSHAL-ID", "UPGCMP-2908"},
	{"OIM_ERROR_UNMARSHAL-TYPE", "ERROR"},
	{"OIM_ERROR_UNMARSHAL-CAUSE", "Error de anulación de canalización de datos"},
	{"OIM_ERROR_UNMARSHAL-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},

	{"OIM_ERROR_FILENOTFOUND", "Error al buscar el archivo {0}"},
	{"OIM_ERROR_FILENOTFOUND-ID", "UPGCMP-2909"},
	{"OIM_ERROR_FILENOTFOUND-TYPE", "ERROR"},
	{"OIM_ERROR_FILENOTFOUND-CAUSE", "No se ha encontrado el archivo"},
	{"OIM_ERROR_FILENOTFOUND-ACTION", "Asegúrese de que la ruta de acceso es correcta"},

	{"OIM_ERROR_CREATE_FILE",  "Error al generar {0}"},
	{"OIM_ERROR_CREATE_FILE-ID", "UPGCMP-2910"},
	{"OIM_ERROR_CREATE_FILE-TYPE", "ERROR"},
	{"OIM_ERROR_CREATE_FILE-CAUSE", "Error durante la creación"},
	{"OIM_ERROR_CREATE_FILE-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},

	{"OIM_ERROR_FILECOPY", "Error al copiar {0} [a {1}]"},
	{"OIM_ERROR_FILECOPY-ID", "UPGCMP-2911"},
	{"OIM_ERROR_FILECOPY-CAUSE", "Asegúrese de que el archivo de origen existe, de que se puede escribir en el destino y de que hay espacio en el disco"},
	{"OIM_ERROR_FILECOPY-ACTION", "Error de E/S"},
	{"OIM_ERROR_FILECOPY-TYPE", "ERROR"},
 
	{"OIM_ERROR_FEATURE_UPGRADE", "Se ha producido un error al actualizar la función {0}"}, 
	{"OIM_ERROR_FEATURE_UPGRADE-ID", "UPGCMP-2912"}, 
	{"OIM_ERROR_FEATURE_UPGRADE-TYPE", "ERROR"},
	{"OIM_ERROR_FEATURE_UPGRADE-CAUSE", "Problema al actualizar la función"},
	{"OIM_ERROR_FEATURE_UPGRADE-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."}, 
 
	{"OIM_RUN_SERVER", "Ejecute primero el administrador y el servidor de OIM para rellenar MDS y, a continuación, ejecute la actualización de funciones"}, 
	{"OIM_RUN_SERVER-ID", "UPGCMP-2913"},

	{"OIM_HOME_LOCATION_NOT_VALID", "La ubicación de {0} no es válida"},
	{"OIM_HOME_LOCATION_NOT_VALID-ID", "UPGCMP-2914"},
	  
	{"OIM_DO_SCHEMAUPDATE", "Realice la actualización del esquema antes de actualizar las funciones"}, 
	{"OIM_DO_SCHEMAUPDATE-ID", "UPGCMP-2915"},  
	  
	{"OIM_ERROR_LOAD", "Error al cargar {0}"},
	{"OIM_ERROR_LOAD-ID", "UPGCMP-2916"}, 
	{"OIM_ERROR_LOAD-TYPE", "ERROR"},
	{"OIM_ERROR_LOAD-CAUSE", "Cargando archivo"},
	{"OIM_ERROR_LOAD-ACTION", "Asegúrese de que el archivo se encuentra en la ubicación correcta y con el formato adecuado"},  

	{"OIM_ERROR_UPDT_FAIL", "Error [{0}] al actualizar el estado de fallo de la función: [{1}]"},
	{"OIM_ERROR_UPDT_FAIL-ID", "UPGCMP-2917"}, 
	{"OIM_ERROR_UPDT_FAIL-TYPE", "ERROR"},
	{"OIM_ERROR_UPDT_FAIL-CAUSE", "Error de registro"},
	{"OIM_ERROR_UPDT_FAIL-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},   
	  
	{"OIM_RUNMTPLUGIN_PRECHECK", " El plugin de MT no se puede ejecutar a menos que la actualización de funciones y esquemas se haya realizado correctamente"},
	{"OIM_RUNMTPLUGIN_PRECHECK-ID", "UPGCMP-2918"},	  

	{"OIM_ERROR_LOAD_XML", "Fallo al cargar XML. No se ha encontrado el registro en "},
	{"OIM_ERROR_LOAD_XML-ID", "UPGCMP-2919"},
	{"OIM_ERROR_LOAD_XML-TYPE", "ERROR"},
	{"OIM_ERROR_LOAD_XML-CAUSE", "No se ha encontrado el registro"},
	{"OIM_ERROR_LOAD_XML-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},

	{"OIM_ERROR_IO", "Error al realizar la E/S [{0}]"},
	{"OIM_ERROR_IO-ID", "UPGCMP-2920"},
	{"OIM_ERROR_IO-TYPE", "ERROR"},
	{"OIM_ERROR_IO-CAUSE", "Error de E/S"},
	{"OIM_ERROR_IO-ACTION", "Asegúrese de que la ruta de acceso y el formato son correctos"},

	{"OIM_ERROR_DBCONN_NULL", "La conexión a la base de datos es nula"},
	{"OIM_ERROR_DBCONN_NULL-ID", "UPGCMP-2921"},
	{"OIM_ERROR_DBCONN_NULL-TYPE", "ERROR"},
	{"OIM_ERROR_DBCONN_NULL-CAUSE", "Error de base de datos"},
	{"OIM_ERROR_DBCONN_NULL-ACTION", "Asegúrese de que la base de datos está activa y en ejecución"},

	{"OIM_ERROR_DB_FETCHDATA",  "Problema al recuperar los datos de la tabla {0}"},
	{"OIM_ERROR_DB_FETCHDATA-ID", "UPGCMP-2922"},
	{"OIM_ERROR_DB_FETCHDATA-TYPE", "ERROR"},
	{"OIM_ERROR_DB_FETCHDATA-CAUSE", "Error de base de datos"},
	{"OIM_ERROR_DB_FETCHDATA-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},

	{"OIM_ERROR_NULL", "{0} es nulo"},
	{"OIM_ERROR_NULL-ID", "UPGCMP-2923"},
	{"OIM_ERROR_NULL-TYPE", "ERROR"},
	{"OIM_ERROR_NULL-CAUSE", "El objeto no se ha inicializado o no existe"},
	{"OIM_ERROR_NULL-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."}, 

	{"OIM_ERROR_FILECOPY", "Error al copiar {0} a {1}"},
	{"OIM_ERROR_FILECOPY-ID", "UPGCMP-2924"},
	{"OIM_ERROR_FILECOPY-CAUSE", "Error de E/S"},
	{"OIM_ERROR_FILECOPY-ACTION", "Asegúrese de que el archivo de origen existe, de que se puede escribir en el destino y de que hay espacio en el disco"},
	{"OIM_ERROR_FILECOPY-TYPE", "ERROR"},  

	{"OIM_ERROR_IMPORT",  "Error al importar {0}"},
	{"OIM_ERROR_IMPORT-ID", "UPGCMP-2925"},
	{"OIM_ERROR_IMPORT-CAUSE", "Error de Importación"},
	{"OIM_ERROR_IMPORT-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},    
	{"OIM_ERROR_IMPORT-TYPE", "ERROR"}, 

	{"OIM_ERROR_DB_NULL_VALUE", "Se ha encontrado un valor nulo en {0} para {1} ="},
	{"OIM_ERROR_DB_NULL_VALUE-ID", "UPGCMP-2926"},

	{"OIM_ERROR_CREATE",  "Error al crear {0} para {1}"},
	{"OIM_ERROR_CREATE-ID", "UPGCMP-2927"},
	{"OIM_ERROR_CREATE-TYPE", "ERROR"},
	{"OIM_ERROR_CREATE-CAUSE", "No se ha podido crear el objeto"},
	{"OIM_ERROR_CREATE-ACTION", "Asegúrese de que la ruta de acceso es correcta y de que hay espacio en el sistema de archivos"},
 
	{"OIM_ERROR_DB_NO_REC_FOUND", "No se ha encontrado ningún registro en la tabla {0} "},
	{"OIM_ERROR_DB_NO_REC_FOUND-ID", "UPGCMP-2928"},
	{"OIM_ERROR_DB_NO_REC_FOUND-CAUSE", "Tabla de base de datos vacía"},
	{"OIM_ERROR_DB_NO_REC_FOUND-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_DB_NO_REC_FOUND-TYPE", "ERROR"},

	{"OIM_ERROR_DB_ENCRYPT", "Error al cifrar los datos"},
	{"OIM_ERROR_DB_ENCRYPT-ID", "UPGCMP-2929"},
	{"OIM_ERROR_DB_ENCRYPT-CAUSE", "Problema con el cifrado de datos"},
	{"OIM_ERROR_DB_ENCRYPT-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_DB_ENCRYPT-TYPE", "ERROR"},  
  
	{"OIM_ERROR_ROLLBACK_FAILED", "Fallo de rollback"},
	{"OIM_ERROR_ROLLBACK_FAILED-ID", "UPGCMP-2930"},
	{"OIM_ERROR_ROLLBACK_FAILED-CAUSE", "Error al realizar un rollback de la transacción"},
	{"OIM_ERROR_ROLLBACK_FAILED-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_ROLLBACK_FAILED-TYPE", "ERROR"},

	{"OIM_ERROR_COMMIT_FAILED", "Fallo de confirmación"},
	{"OIM_ERROR_COMMIT_FAILED-ID", "UPGCMP-2931"},
	{"OIM_ERROR_COMMIT_FAILED-CAUSE", "Error al confirmar la transacción"},
	{"OIM_ERROR_COMMIT_FAILED-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_COMMIT_FAILED-TYPE", "ERROR"},
   
	{"OIM_ERROR_DB_UPDATE", "fallo al actualizar el estado actualizado de {0} [para la clave]"},
	{"OIM_ERROR_DB_UPDATE-ID", "UPGCMP-2932"},
	{"OIM_ERROR_DB_UPDATE-CAUSE", "Error al actualizar la tabla de base de datos"},
	{"OIM_ERROR_DB_UPDATE-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_DB_UPDATE-TYPE", "ERROR"},
  
	{"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA", "fallo al actualizar los datos cifrados de la tabla de esquema."},
	{"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-ID", "UPGCMP-2933"},
	{"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-CAUSE", "Error al actualizar los datos cifrados de la tabla de esquema"},
	{"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_DB_UPDATE_ENCRYPTED_DATA-TYPE", "ERROR"},  

	{"OIM_ERROR_RETRIEVE_GROUPINFO",  "Error [{0}] al recuperar toda la información de grupos: "},
	{"OIM_ERROR_RETRIEVE_GROUPINFO-ID", "UPGCMP-2934"},
	{"OIM_ERROR_RETRIEVE_GROUPINFO-CAUSE", "Error al recuperar toda la información de grupos"},
	{"OIM_ERROR_RETRIEVE_GROUPINFO-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_RETRIEVE_GROUPINFO-TYPE", "ERROR"},  
  
	{"OIM_ERROR_RETRIEVE_ORG_INFO",  "Error al recuperar toda la información de organizaciones: "},
	{"OIM_ERROR_RETRIEVE_ORG_INFO-ID", "UPGCMP-2935"},
	{"OIM_ERROR_RETRIEVE_ORG_INFO-CAUSE", "Error al recuperar toda la información de organizaciones"},
	{"OIM_ERROR_RETRIEVE_ORG_INFO-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_RETRIEVE_ORG_INFO-TYPE", "ERROR"},  
  
	{"OIM_ERROR_FIND_USER",  "Error al buscar la lista de pantallas de usuario"},
	{"OIM_ERROR_FIND_USER-ID", "UPGCMP-2936"},  
	{"OIM_ERROR_FIND_USER-CAUSE", "Error al buscar la lista de pantallas de usuario"},
	{"OIM_ERROR_FIND_USER-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_FIND_USER-TYPE", "ERROR"},  
	  
	{"OIM_ERROR_CLOSE_DB_RESOURCES",  "Error al cerrar los recursos de la base de datos"},
	{"OIM_ERROR_CLOSE_DB_RESOURCES-ID", "UPGCMP-2937"},    
	{"OIM_ERROR_CLOSE_DB_RESOURCES-CAUSE", "Error al cerrar los recursos de la base de datos"},
	{"OIM_ERROR_CLOSE_DB_RESOURCES-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_CLOSE_DB_RESOURCES-TYPE", "ERROR"},  

	{"OIM_ERROR_FIND_GROUPS",  "Error al buscar la lista de grupos"},
	{"OIM_ERROR_FIND_GROUPS-ID", "UPGCMP-2938"},    
	{"OIM_ERROR_FIND_GROUPS-CAUSE", "Error al buscar la lista de grupos"},
	{"OIM_ERROR_FIND_GROUPS-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_FIND_GROUPS-TYPE", "ERROR"},    
  
	{"OIM_ERROR_MDS_EXPORT",  "Error al exportar los archivos a MDS"},
	{"OIM_ERROR_MDS_EXPORT-ID", "UPGCMP-2939"},    
	{"OIM_ERROR_MDS_EXPORT-CAUSE", "Error al exportar los archivos a MDS"},
	{"OIM_ERROR_MDS_EXPORT-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_MDS_EXPORT-TYPE", "ERROR"},    

	{"OIM_ERROR_PARSING",  "Error de análisis"},
	{"OIM_ERROR_PARSING-ID", "UPGCMP-2940"},    
	{"OIM_ERROR_PARSING-CAUSE", "Error de análisis"},
	{"OIM_ERROR_PARSING-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_PARSING-TYPE", "ERROR"},

	{"OIM_ERROR_REQ_DSGEN",  "Se ha producido el error [{0}] al generar el juego de datos de la solicitud"},
	{"OIM_ERROR_REQ_DSGEN-ID", "UPGCMP-2941"},    
	{"OIM_ERROR_REQ_DSGEN-CAUSE", "Se ha producido un error al generar el juego de datos de la solicitud"},
	{"OIM_ERROR_REQ_DSGEN-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_REQ_DSGEN-TYPE", "ERROR"},    

	{"OIM_ERROR_FIND_FIELD_LABEL",  "Error al buscar la etiqueta del campo: "},
	{"OIM_ERROR_FIND_FIELD_LABEL-ID", "UPGCMP-2942"},    
	{"OIM_ERROR_FIND_FIELD_LABEL-CAUSE", "Error al buscar la etiqueta de un campo"},
	{"OIM_ERROR_FIND_FIELD_LABEL-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_FIND_FIELD_LABEL-TYPE", "ERROR"},

	{"OIM_ERROR_WRITE_DS",  "Se ha producido un error al escribir el juego de datos en el archivo"},
	{"OIM_ERROR_WRITE_DS-ID", "UPGCMP-2943"},    
	{"OIM_ERROR_WRITE_DS-CAUSE", "Se ha producido un error al escribir el juego de datos en el archivo"},
	{"OIM_ERROR_WRITE_DS-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_WRITE_DS-TYPE", "ERROR"},

	{"OIM_ERROR_FIND_IT_RESOURCETYPE",  "Error [{0}] al buscar el tipo de recurso de TI"},
	{"OIM_ERROR_FIND_IT_RESOURCETYPE-ID", "UPGCMP-2944"},    
	{"OIM_ERROR_FIND_IT_RESOURCETYPE-CAUSE", "error al buscar el tipo de recurso de TI"},
	{"OIM_ERROR_FIND_IT_RESOURCETYPE-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_FIND_IT_RESOURCETYPE-TYPE", "ERROR"},

	{"OIM_ERROR_DB",  "Error [{0}] al interactuar con la base de datos"},
	{"OIM_ERROR_DB-ID", "UPGCMP-2945"},    
	{"OIM_ERROR_DB-CAUSE", "error al interactuar con la base de datos"},
	{"OIM_ERROR_DB-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_DB-TYPE", "ERROR"},

	{"OIM_ERROR_CREATE_SCHEDULER_TASK",  "Error [{0}] al crear la tarea del programador"},
	{"OIM_ERROR_CREATE_SCHEDULER_TASK-ID", "UPGCMP-2946"},    
	{"OIM_ERROR_CREATE_SCHEDULER_TASK-CAUSE", "error al crear una tarea del programador"},
	{"OIM_ERROR_CREATE_SCHEDULER_TASK-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_CREATE_SCHEDULER_TASK-TYPE", "ERROR"},
 
	{"OIM_ERROR_CONVERT_XML", "Error al convertir a XML"},
	{"OIM_ERROR_CONVERT_XML-ID", "UPGCMP-2947"},
	{"OIM_ERROR_CONVERT_XML-CAUSE", "Error al convertir a formato XML"},
	{"OIM_ERROR_CONVERT_XML-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_CONVERT_XML-TYPE", "ERROR"},

	{"OIM_ERROR_OIM_VERSION", "Actualización de SOD: error al comprobar la versión de OIM "},
	{"OIM_ERROR_OIM_VERSION-ID", "UPGCMP-2948"},
	{"OIM_ERROR_OIM_VERSION-CAUSE", "Error al comprobar la versión durante la actualización de SOD"},
	{"OIM_ERROR_OIM_VERSION-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_OIM_VERSION-TYPE", "ERROR"},

	{"OIM_ERROR_JOB_NOT_EXISTS", "El trabajo no existe para la definición de tarea:"},
	{"OIM_ERROR_JOB_NOT_EXISTS-ID", "UPGCMP-2949"},
	{"OIM_ERROR_JOB_NOT_EXISTS-CAUSE", "El trabajo no existe para la definición de tarea proporcionada."},
	{"OIM_ERROR_JOB_NOT_EXISTS-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_JOB_NOT_EXISTS-TYPE", "ERROR"},
 
	{"OIM_ERROR_SEED_SCHEDULER_DATA", "No se han podido iniciar los datos del programador debido a problemas con la configuración."},
	{"OIM_ERROR_SEED_SCHEDULER_DATA-ID", "UPGCMP-2950"},
	{"OIM_ERROR_SEED_SCHEDULER_DATA-CAUSE", "No se han podido iniciar los datos del programador debido a problemas con la configuración"},
	{"OIM_ERROR_SEED_SCHEDULER_DATA-ACTION", "Póngase en contacto con el Administrador del Sistema"},
	{"OIM_ERROR_SEED_SCHEDULER_DATA-TYPE", "ERROR"},
    
	{"OIM_ERROR_SCHEDULING_JOB", "Error al programar los trabajos"},
	{"OIM_ERROR_SCHEDULING_JOB-ID", "UPGCMP-2951"},
	{"OIM_ERROR_SCHEDULING_JOB-CAUSE", "Error al programar los trabajos"},
	{"OIM_ERROR_SCHEDULING_JOB-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_SCHEDULING_JOB-TYPE", "ERROR"},
   
	{"OIM_ERROR_MARSHAL", "Error al canalizar los datos [{0}]"},
	{"OIM_ERROR_MARSHAL-ID", "UPGCMP-2952"},
	{"OIM_ERROR_MARSHAL-CAUSE", "Error de canalización de datos"},
	{"OIM_ERROR_MARSHAL-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_MARSHAL-TYPE", "ERROR"},

	{"OIM_ERROR_CREATE_JOBS",  "Error [{0}] al crear los trabajos"},
	{"OIM_ERROR_CREATE_JOBS-ID", "UPGCMP-2953"},    
	{"OIM_ERROR_CREATE_JOBS-CAUSE", "Error al crear los trabajos"},
	{"OIM_ERROR_CREATE_JOBS-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_CREATE_JOBS-TYPE", "ERROR"},

	{"OIM_ERROR_INIT_SCHEDULER_PROPERTIES",  "Error [{0}] al inicializar las propiedades del programador"},
	{"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-ID", "UPGCMP-2954"},    
	{"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-CAUSE", "Error al inicializar las propiedades del programador"},
	{"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_INIT_SCHEDULER_PROPERTIES-TYPE", "ERROR"},

	{"OIM_ERROR_RETRIVING_JOB_PARAMS",  "Error [{0}] al recuperar los parámetros del trabajo"},
	{"OIM_ERROR_RETRIVING_JOB_PARAMS-ID", "UPGCMP-2955"},    
	{"OIM_ERROR_RETRIVING_JOB_PARAMS-CAUSE", "error al recuperar los parámetros del trabajo"},
	{"OIM_ERROR_RETRIVING_JOB_PARAMS-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_RETRIVING_JOB_PARAMS-TYPE", "ERROR"},

	{"OIM_ERROR_JOB_SOURCE_NOTFOUND", "No se ha encontrado el origen de los trabajos"},
	{"OIM_ERROR_JOB_SOURCE_NOTFOUND-ID", "UPGCMP-2956"},
	{"OIM_ERROR_JOB_SOURCE_NOTFOUND-CAUSE", "No se ha encontrado el origen de los trabajos"},
	{"OIM_ERROR_JOB_SOURCE_NOTFOUND-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_JOB_SOURCE_NOTFOUND-TYPE", "ERROR"},

	{"OIM_ERROR_FETCH_JOB_KEYS", "Error [{0}] al recuperar las claves del trabajo"},
	{"OIM_ERROR_FETCH_JOB_KEYS-ID", "UPGCMP-2957"},
	{"OIM_ERROR_FETCH_JOB_KEYS-CAUSE", "Error al recuperar las claves del trabajo"},
	{"OIM_ERROR_FETCH_JOB_KEYS-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_FETCH_JOB_KEYS-TYPE", "ERROR"},

	{"OIM_ERROR_OBTAINING_LOCALE", "Error al obtener el código de la configuración regional por defecto"},
	{"OIM_ERROR_OBTAINING_LOCALE-ID", "UPGCMP-2958"},
	{"OIM_ERROR_OBTAINING_LOCALE-CAUSE", "Error al obtener el código de la configuración regional por defecto"},
	{"OIM_ERROR_OBTAINING_LOCALE-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_OBTAINING_LOCALE-TYPE", "ERROR"},

	{"OIM_ERROR_UPDATE_USER_DISPLAY_NAME", "Actualización de personalización de usuario: error al actualizar el nombre mostrado del usuario"},
	{"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-ID", "UPGCMP-2959"},
	{"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-CAUSE", "Error al actualizar el nombre mostrado del usuario durante la actualización de la personalización del usuario"},
	{"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_UPDATE_USER_DISPLAY_NAME-TYPE", "ERROR"},

	{"OIM_ERROR_GENERATE_DISPLAY_NAMES", "Actualización de personalización de usuario: error al generar el nombre mostrado"},
	{"OIM_ERROR_GENERATE_DISPLAY_NAMES-ID", "UPGCMP-2960"},
	{"OIM_ERROR_GENERATE_DISPLAY_NAMES-CAUSE", "Error al generar el nombre mostrado del usuario durante la actualización de la personalización del usuario"},
	{"OIM_ERROR_GENERATE_DISPLAY_NAMES-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_GENERATE_DISPLAY_NAMES-TYPE", "ERROR"},

	{"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM", "Error al actualizar los cambios en la pantalla de autorregistro"},
	{"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-ID", "UPGCMP-2961"},
	{"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-CAUSE", "Error al actualizar los cambios en la pantalla de autorregistro"},
	{"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_UPDATE_SELF_REGISTERATION_FORM-TYPE", "ERROR"},

	{"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE", "Actualización de pantalla de autorregistro: error de análisis [{0}]"},
	{"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-ID", "UPGCMP-2962"},
	{"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-CAUSE", "Error de análisis al actualizar la pantalla de autorregistro"},
	{"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_PARSE_SELF_REG_FORM_UPDATE-TYPE", "ERROR"},

	{"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR", "Error al recuperar los atributos de búsqueda personalizados"},
	{"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-ID", "UPGCMP-2963"},
	{"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-CAUSE", "Error al recuperar los atributos de búsqueda personalizados"},
	{"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_RETRV_CUSTOM_SEARCH_ATTR-TYPE", "ERROR"},

	{"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR", "Error de JAXB al actualizar User.xml con los atributos de búsqueda"},
	{"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-ID", "UPGCMP-2964"},
	{"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-CAUSE", "Error de JAXB al actualizar User.xml con los atributos de búsqueda"},
	{"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_UPDATE_USER.XML_SEARCH_ATTR-TYPE", "ERROR"},

	{"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR", "Archivo no encontrado. Error de JAXB al actualizar User.xml con los atributos de búsqueda"},
	{"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-ID", "UPGCMP-2965"},
	{"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-CAUSE", "Archivo no encontrado. Error de JAXB al actualizar User.xml con los atributos de búsqueda"},
	{"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_FILENOTFOUND_UPDATE_USER.XML_SEARCH_ATTR-TYPE", "ERROR"},

	{"OIM_ERROR_UPDATE_USER_COMMON_NAME", "Actualización de personalización de usuario: error al actualizar el nombre común del usuario"},
	{"OIM_ERROR_UPDATE_USER_COMMON_NAME-ID", "UPGCMP-2966"},
	{"OIM_ERROR_UPDATE_USER_COMMON_NAME-CAUSE", "Error al actualizar el nombre común del usuario durante la actualización de la personalización del usuario"},
	{"OIM_ERROR_UPDATE_USER_COMMON_NAME-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_UPDATE_USER_COMMON_NAME-TYPE", "ERROR"},

	{"OIM_ERROR_FIND_GROUP_NAME", "Error al buscar el nombre del grupo"},
	{"OIM_ERROR_FIND_GROUP_NAME-ID", "UPGCMP-2967"},
	{"OIM_ERROR_FIND_GROUP_NAME-CAUSE", "Error al buscar el nombre del grupo"},
	{"OIM_ERROR_FIND_GROUP_NAME-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_FIND_GROUP_NAME-TYPE", "ERROR"},

	{"OIM_ERROR_RETRIEVE_ORG_LIST", "Error al recuperar la lista de organizaciones"},
	{"OIM_ERROR_RETRIEVE_ORG_LIST-ID", "UPGCMP-2968"},
	{"OIM_ERROR_RETRIEVE_ORG_LIST-CAUSE", "Error al recuperar la lista de organizaciones"},
	{"OIM_ERROR_RETRIEVE_ORG_LIST-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_RETRIEVE_ORG_LIST-TYPE", "ERROR"},

	{"OIM_ERROR_FILEREAD",  "Se ha producido una excepción al leer el archivo {0}"},
	{"OIM_ERROR_FILEREAD-ID", "UPGCMP-2969"},
	{"OIM_ERROR_FILEREAD-CAUSE", "Se ha producido una excepción al leer el archivo"},
	{"OIM_ERROR_FILEREAD-ACTION", "Asegúrese de que el archivo de origen existe, de que se puede escribir en el destino y de que hay espacio en el disco"},
	{"OIM_ERROR_FILEREAD-TYPE", "ERROR"},

	{"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS", "Unicidad de nombre de rol: error al actualizar {0} "},
	{"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-ID", "UPGCMP-2970"},
	{"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-CAUSE", "Error de actualización en unicidad de nombre de rol"},
	{"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-ACTION", "Consulte los detalles de la excepción en el archivo log para saber cuál es la causa del fallo."},
	{"OIM_ERROR_UPDATE_ROLE_NAME_UNIQUENESS-TYPE", "ERROR"},

	{"OIM_ERROR_USER_LOOKUP", "Error de SQL al definir un valor de búsqueda de usuario"},
	{"OIM_ERROR_USER_LOOKUP-ID", "UPGCMP-2971"},
	{"OIM_ERROR_USER_LOOKUP-CAUSE", "Error de SQL al definir un valor de búsqueda de usuario"},
	{"OIM_ERROR_USER_LOOKUP-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_USER_LOOKUP-TYPE", "ERROR"},

  // INFORMACIÓN
 
	// ********** Mensajes de soluciones OIM **********
	{"OIM_PRECHECK_INITIALISED_MSG", "Comprobación previa de la actualización de funciones de OIM inicializada"},
	{"OIM_UPGRADE_INIT", "Iniciando actualización de funciones..."},	
	{"OIM_PERFORMING_FEATURE_UPGRADE_MSG",  "Realizando actualización de {0}"},
	{"OIM_STATUS_UPGRADED", "{0} se ha actualizado"},
	{"OIM_MSG_COMPLETING_FEATUREWISE_UPGRADE", "Terminando actualización de funciones...."},
	{"OIM_STATUS_UPGRADING",  "OIM STATUS UPGRADING"},
	{"OIM_MDS_SCHEMA_VERSION", "OIM MDS SCHEMA VERSION : "},
	{"OIM_SCHEMA_VERSION",  "OIM SCHEMA VERSION : "},
	{"OIM_SCHEMA_STATUS",  "OIM SCHEMA STATUS : "},
	{"OIM_MDS_SCHEMA_STATUS", "OIM MDS SCHEMA STATUS : "},
	{"OIM_PRECHECH_COMPLETED_MSG",   "Comprobación previa de la actualización de funciones de OIM terminada"},
	{"OIM_FEATURE_DOUPGRADE_INITIATED", "OIM FEATURE DO UPGRADE INITIATED"},
	{"OIM_ENTER_FUN_MSG", "Entrando en {0}..."},
	{"OIM_EXIT_FUN_MSG",  "Saliendo de {0}"},
	{"OIM_ENTER_UPG",  "Introduciendo el plugin de actualización de OIM: iniciando actualización..."},
	{"OIM_IGNORE_ABSPATH",  "Ignorando rutas de acceso absolutas"},
	{"OIM_NOTSETTING_MSG",   "No se está definiendo {0}"},
	{"OIM_NOTUPDATING_MSG",   "No se está actualizando {0}"},
	{"OIM_UPGPLUGIN_PRECHK_MSG",   "Plugin de actualización de OIM: comprobando estado de plugins de actualización de funciones y esquemas."},	
	{"OIM_ADD_UPG_ITEMS_MSG",   " Plugin de actualización de OIM: agregando elementos de actualización a la lista."},

	{"OIM_POST_UPGRADE_TEXT",   "El asistente de actualización ha terminado las actualizaciones de esquema y nivel medio de Oracle Identity Manager correctamente. Consulte Oracle Fusion Middleware Upgrade Guide for Oracle Identify Management para conocer los pasos posteriores a la actualización específicos necesarios para terminar el proceso de actualización."},
	{"OIM_NO_OF_ROWS_ALTERED",   "Número de filas modificadas: "},
	{"OIM_DB_FETCHDATA_MSG",   "Recuperando datos de la tabla {0}"},
	{"OIM_PERFORMING_DB_ENCMSG",   "Realizando cifrado de datos de la base de datos"},
	{"OIM_FETCH_DECRYPTED_VALUES_MSG",   "Recuperando valor descifrado de la tabla de esquema"},
	{"OIM_ENC_TABLE_MSG",   "cifrando para el nombre de tabla: "},
	{"OIM_UPDATE_ENC_DATA",   "actualizando los datos cifrados para el nombre de tabla:"},
	{"OIM_UPDATE_ENC_COLOMN",   "actualizando estado de la columna actualizada en {0} [para la clave]"},
	{"OIM_UPDATE_ENC_SCHEMA",   "Actualizando datos cifrados del esquema de tabla"},
	{"OIM_INIT_XLCONF_PARSER",   "Instanciando analizador de XlConfig"},
	{"OIM_GEN_UPDATED_FILE",   "Generando archivo {0} actualizado"},
	{"OIM_LOAD_MSG",   "Cargando {0}"},	
	{"OIM_SUCCESS_CREATED_MSG",   " {0} se ha creado correctamente"},
	{"OIM_FINDWINKEY_ERRMSG",   "Error [{0}] al buscar las claves de Windows de los elementos de menú de: "},
	{"OIM_FIND_UPGKEY_ERRMSG",   "Error [{0}] al buscar la clave UGP de: "},
	{"OIM_QUERY_GPG_ERRMSG",   "Error [{0}] al emitir una consulta a la tabla GPG sobre la existencia de: "},
	{"OIM_POPULATE_GPG_ERRMSG",   "Error [{0}] al rellenar la tabla GPG para la clave UGP de: "},
	{"OIM_FIND_UPGKEY_ERRMSG-2",   "Error [{0}] al buscar la clave UGP de los elementos de menú con las claves: "},
	{"OIM_PARSE_GRPKEY_ERRMSG",   "Error al analizar la clave de grupo "},
	{"OIM_FIND_REQUEST_ADMIN_ERRMSG",   "Error [{0}] al buscar al administrador de la solicitud"},
	{"OIM_FIND_REQUEST_TEMPLATEKEY_ERRMSG",   "Error [{0}] al buscar la clave de plantilla de solicitud para el modelo de solicitud: "},
	{"OIM_FINDWINKEY_ERRMSG-2",   "Error [{0}] al buscar las claves de Windows del grupo: "},
	{"OIM_FILE_IMPORT_MSG",   "Archivo de importación:"},
	{"OIM_SAMPLE_MESSAGE",   "SAMPLE MESSAGE"},
	{"OIM_PROCESS_OBJECT_MSG",   "Objeto [{0}] en curso...:  "},
	{"OIM_ATTRIBUTE_REFFERED_MSG",   "Atributo al que se hace referencia en {0}: "},
	{"OIM_CONFLICT_ATTRIBUTE",  "UDF de atributo conflictivo:"},
	{"OIM_MODIFIED_ATTRIBUTE_SELF_REG_MSG",   "Lista de atributos modificados tras leer la pantalla de aprobación de autorregistro"},
	{"OIM_MODIFIED_ATTRIBUTE_REF_NAME",   "Nombre de referencia de atributo modificado: "},
	{"OIM_MODIFIED_ATTRIBUTE_LIST",   "Lista de todas las referencias a atributos modificados en [{0}]"},
	{"OIM_COMPARE_TWO_ATTRIBUTES_MSG",   "comparando dos atributos:"},
	{"OIM_ATTRIBUTE_CHANGED",   "Atributo cambiado:"},
	{"OIM_READONLE_SET_TO_MSG",   "Sólo Lectura definido en:"},
	{"OIM_ATTRIBUTE_MAPPING_MSG",   "Asignación de atributo en [{0}]"},
	{"OIM_ATTRIBUTE_EDITABLE",   "La referencia de atributo de [{0}] se puede editar: "},
	{"OIM_MODIFIED_ATTRIBUTE_NAME",   "Nombre de atributo modificado: "},
	{"OIM_NOTIFICATION_GENERATE_PROFILE", "Generando perfil para: {0} : objeto"},
	{"OIM_XML_CONFIG_INSTANCE_OBTAINED_MSG",   "Se ha obtenido la instancia de configuración de XML desde beanMO."},
	{"OIM_CHECK_USER_LOOKUP_EXIST",   "Comprobando si Lookup.Users.XellerateType ya existe"},
	{"OIM_USER_LOOKUP_EXIST",   "Lookup.Users.XellerateType ya existe"},
	{"OIM_USER_LOOKUP_NOT_EXIST",   "Lookup.Users.XellerateType no existe. Se está creando."},
	{"OIM_SET_XELSYSADM_USER_TYPE", "Definiendo tipo de usuario de xelsysadm para Lookup.Users.XellerateType"},
 	{"OIM_ERROR_CONVERT_CLOB", "Error al convertir la cadena a CLOB"},
	{"OIM_ERROR_CONVERT_CLOB-ID", "UPGCMP-2950"},    
	{"OIM_ERROR_CONVERT_CLOB-CAUSE", "Error al convertir a formato CLOB"},
	{"OIM_ERROR_CONVERT_CLOB-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_CONVERT_CLOB-TYPE", "ERROR"},

	{"OIM_ERROR_SYNC_USERXML_DATASET", "Error al sincronizar el XML de usuario con {0}"},
	{"OIM_ERROR_SYNC_USERXML_DATASET-ID", "UPGCMP-2951"},    
	{"OIM_ERROR_SYNC_USERXML_DATASET-CAUSE", "Error al sincronizar el XML de usuario con el juego de datos de solicitud"},
	{"OIM_ERROR_SYNC_USERXML_DATASET-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_SYNC_USERXML_DATASET-TYPE", "ERROR"},

	{"OIM_ERROR_GENERATE_OES_POLICY", "Error al generar políticas de OES personalizadas"},
	{"OIM_ERROR_GENERATE_OES_POLICY-ID", "UPGCMP-2951"},    
	{"OIM_ERROR_GENERATE_OES_POLICY-CAUSE", "Error al generar políticas de OES personalizadas"},
	{"OIM_ERROR_GENERATE_OES_POLICY-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_GENERATE_OES_POLICY-TYPE", "ERROR"},

	{"OIM_ERROR_LOAD_OES_POLICY",  "Error al cargar políticas de OES personalizadas"},
	{"OIM_ERROR_LOAD_OES_POLICY-ID", "UPGCMP-2952"},    
	{"OIM_ERROR_LOAD_OES_POLICY-CAUSE", "Error al cargar políticas de OES personalizadas"},
	{"OIM_ERROR_LOAD_OES_POLICY-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_LOAD_OES_POLICY-TYPE", "ERROR"},
      
	{"OIM_ERROR_REPORT_GENRATION", "Error al generar el informe para la función {0}"},
	{"OIM_ERROR_REPORT_GENRATION-ID", "UPGCMP-2953"},   
	{"OIM_ERROR_REPORT_GENRATION-CAUSE", "Error al generar el informe"},
	{"OIM_ERROR_REPORT_GENRATION-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_REPORT_GENRATION-TYPE", "ERROR"},

	{"OIM_ERROR_ENCODE_LOOKUPQUERY", "Error al codificar la consulta de búsqueda"},
	{"OIM_ERROR_ENCODE_LOOKUPQUERY-ID", "UPGCMP-2954"},
	{"OIM_ERROR_ENCODE_LOOKUPQUERY-CAUSE", "Error al codificar la consulta de búsqueda"},
	{"OIM_ERROR_ENCODE_LOOKUPQUERY-ACTION", "Consulte el mensaje de error secundario en el archivo log para ver la causa del fallo."},
	{"OIM_ERROR_ENCODE_LOOKUPQUERY-TYPE", "ERROR"}

  	};

  // Return the PluginsResourceBundle for the default locale. It is loaded
  // lazily on the first call and the cached instance is returned afterwards;
  // if loading fails, null is returned.
  public static ResourceBundle getResBundle()
  {
      // If the ResourceBundle has already been loaded, then return it
      if (ms_rbBundle != null)
          return ms_rbBundle;

      // The locale is read only on a load attempt. Once a bundle is cached, later changes to the
      // default locale have no effect on what this method returns. As an example, for a default
      // locale of es_ES, getBundle tries the base name with the suffix _es_ES and then with _es.
      // It therefore picks this class when no more specific variant exists and links the base-name
      // bundle as its parent if one exists. When no candidate exists at all, getBundle throws
      // MissingResourceException, which the catch below handles. No lock is taken here, so
      // concurrent first calls may each run getBundle, and the last assignment stays in the field.
      try
      {
        // Create and load the ResourceBundle
        ms_rbBundle = ResourceBundle.getBundle
                      ("oracle.ias.upgrade.PluginsResourceBundle", Locale.getDefault());
      }
      catch (Exception ex1)
      {
          // The failed getBundle call never completed the assignment, so the field is already null
          // at this point. Setting it explicitly keeps the rule that a failure leaves the cache
          // empty, which makes the next call retry the load. Only Exception is caught, so an Error
          // raised during loading still propagates to the caller.
          ms_rbBundle = null;
      }

      // The caller receives either the bundle cached by this or an earlier call, or null when this
      // attempt failed. Callers therefore have to check for null before they call getString on the
      // result.
      return ms_rbBundle;
  }

}
