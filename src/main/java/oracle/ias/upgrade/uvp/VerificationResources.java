/*
 * Supplies the English verification messages as a list bundle and serves as the message-ID source
 * for UVPBundleManager. A message key may be accompanied by entries with the suffixes -ID, -CAUSE
 * and -ACTION. getMessageId reads the -ID entry, and VComponent.addDetail reads the cause and
 * action texts. getResBundle loads the bundle for the default locale once and caches it in a
 * static field for later callers.
 */
package oracle.ias.upgrade.uvp;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

public class VerificationResources extends ListResourceBundle
                  implements MessageIdResourceBundle
{
    /**
     * Stays null until a lookup succeeds, so a failed load is retried on the next call.
     */
    static ResourceBundle ms_rbBundle = null;

    /**
     * Obtain the message ID associated with the key.
     *
     * @param key The log message key.
     * @return The corresponding message ID
     */
    @Override
    public String getMessageId( String key )
    {
        // For "BAD_SERVER" this reads "BAD_SERVER-ID" and returns "UPGAST-02006". A key with no
        // -ID entry, such as "SAW_URL", makes getString throw MissingResourceException, which
        // callers must handle.
        String msgIdKey = key + "-ID" ;
        return getString( msgIdKey );
    }

    /**
     * Get all of the elements within the VerificationResources class/file.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the shared static array itself. Values are MessageFormat patterns: {0}, {1}
        // and so on are filled from the caller's arguments in order, and a doubled single quote,
        // as in NEED_PASSWORD, prints as one quote. URL_FAILED, for instance, takes the URL as {0}
        // and the error as {1}.
        return resources;
    }

    /** Content of this bundle. */
    final static Object[][] resources =
    {
      { "CONN_FAILED", "Unable to connect to {0} because {1}." },
      { "CONN_FAILED-ID", "UPGAST-02001" },
      { "CONN_FAILED-CAUSE", "The identified server could not be contacted." },
      { "CONN_FAILED-ACTION", "Review the log file for the server.  Verify that the source of the URL is correct." },
      { "BAD_SCHEMA", "Repository schema {0} wrong status {1} or version {2}." },
      { "BAD_SCHEMA-ID", "UPGAST-02002" },
      { "BAD_SCHEMA-CAUSE", "Something went wrong the last time the metadata repository was upgraded." },
      { "BAD_SCHEMA-ACTION", "Check the log from the repository upgrade." },
      { "NOPORT", "unable to obtain port number." },
      { "NOPORT-ID", "UPGAST-02003" },
      { "NOPORT-CAUSE", "Component was not running or was misconfigured." },
      { "NOPORT-ACTION", "Check that the component is running." },
      { "URL_FAILED", "Error {1} while requesting {0}." },
      { "URL_FAILED-ID", "UPGAST-02004" },
      { "URL_FAILED-CAUSE", "The server was unavailable." },
      { "URL_FAILED-ACTION", "Review the log file for the server.  Verify that the source of the URL is correct." },
      { "UNEXPECTED_ERROR", "Verification has run into an unexpected error {1} on object {0}." },
      { "UNEXPECTED_ERROR-ID", "UPGAST-02005" },
      { "UNEXPECTED_ERROR-CAUSE", "An unexpected error occurred during verification." },
      { "UNEXPECTED_ERROR-ACTION", "See the secondary message for additional details." },
      { "UNEXPECTED_ERROR-TYPE", "INCIDENT_ERROR" },
      { "BAD_SERVER", "Request to {0} URL {1} received error \"{2}\"." },
      { "BAD_SERVER-ID", "UPGAST-02006" },
      { "BAD_SERVER-CAUSE", "The identified server did not respond as expected." },
      { "BAD_SERVER-ACTION", "Review the identified server's log to identify the problem." },
      { "NO_SCHEMA", "Unable to find a schema with password to test on database {0}." },
      { "NO_SCHEMA-ID", "UPGAST-02007" },
      { "NO_SCHEMA-CAUSE", "To verify that the database is available, verification looks in the Credential Store for schema credentials.  It was unable to locate a schema with credentials." },
      { "NO_SCHEMA-ACTION", "None.  The database cannot be tested." },
      { "DB_VERSION", "RDBMS version {0}" },
      { "DISCOVERY_DONE", "Discovery complete.  Found {0} components to test" },
      { "NEED_PASSWORD", "Enter password for {0} component named ''{1}'' account ''{2}'' on {3}" },
      { "PROGRESS_PASS", "Test of {0} passed, now {2} percent done" },
      { "PROGRESS_FAIL", "Test of {0} failed, now {2} percent done" },
      { "SAW_URL", "Saw {0} URL of {1}" },
      { "START", "Discovering components to verify." },
      { "STOP", "Verification complete." },
      { "TEST_URL", "Testing {0} named {1} at URL {2}" },
      { "TEST_PASS", "Test of {0} named {1} passed" },
      { "TEST_FAIL", "Test of {0} named {1} failed" },
      { "REPORT_TIME", "Summary of verification done at {0}\n" },
      { "REPORT_INST", "\nInstance {0}\n   on {1}\n\n" },
      { "REPORT_HEAD", "  Test   Name         Type           Url tested\n" },
      { "REPORT_PASS", "  Passed {0} {1}  {2}\n" },
      { "REPORT_FAIL", "  Failed {0} {1}  {2}\n" },
      { "REPORT_CAUSE", "CAUSE: " },
      { "REPORT_ACTION", "ACTION: " },
      { "REPORT_COUNT", "Total of {0} tests passed out of {1} components tested.\n" }
    };


    /**
     * Fetches the ResourceBundle for this resource file.  Obtains the
     * file's default version/locale.
     *
     * @return - The default ResourceBundle.
     */
    public static ResourceBundle getResBundle()
    {

        // Returns the cached bundle when one is already loaded.
        if (ms_rbBundle != null)
            return ms_rbBundle;

        try
        {
            // getBundle picks the class matching the default locale and falls back to this base
            // class when no closer match exists, so the name passed here must match this class's
            // fully qualified name.
            ms_rbBundle = ResourceBundle.getBundle("oracle.ias.upgrade.uvp.VerificationResources",
                                                   Locale.getDefault());
        }
        catch (Exception ex)
        {
            // A failed lookup leaves the cache empty and returns null, which UVPBundleManager
            // treats as having no bundle and answers with bare keys.
            ms_rbBundle = null;
        }
        return ms_rbBundle;
    }
}
