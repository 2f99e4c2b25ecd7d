package oracle.ias.upgrade;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Shared base for command-line parsing. Each parse method validates one option and throws
 * InvalidCommandLineException with a localized message when it is invalid. All state is kept in
 * the Environment singleton captured at construction.
 */
public class CommandLineArgsBase 
{
    /**
     * Identifies the environment this upgrade assistant is executing in.
     */
    private Environment m_env;

    /**
     * Instance is initialized with the singleton referencing the current 
     * environment.
     */
    public CommandLineArgsBase() {
        m_env = Environment.getEnvironment();
    }

    /**
     * Tracks properties that are missing by adding them to this list and then
     * checking that the list is empty by calling the check() method.
     */
    protected class MissingOptionList {
        /**
         * Names keep their insertion order and duplicates are not removed, so the message lists
         * them exactly as they were added.
         */
        private LinkedList<String> names = new LinkedList<String>();

        protected void add(String name) {
            names.add(name);
        }

        /**
         * Checks whether any properties are missing and if so throws an
         * exception
         */
        protected void check() throws InvalidCommandLineException {
            // An empty list means every mandatory option was supplied, so nothing is thrown.
            if (names.isEmpty())
                return;

            String messageName;
            String missing = "";
            Iterator each = names.iterator();
            int     count = 0;

            while (each.hasNext()) {
                // The separator goes only between names; for a, b and c the result is "a, b, c".
                if (count > 0)
                    missing += ", ";

                missing += (String) each.next();
                count++;
            }

            // count equals the list size here. Two or more names select the plural message; one
            // name selects the singular.
            if (count > 1)
                messageName = "MANDATORY_ARG_NOT_SUPPLIED2";
            else
                messageName = "MANDATORY_ARG_NOT_SUPPLIED1";
    
            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString(messageName,
                    new String[] {missing}));
        }
    }

    /**
     * This method initializes the loggers.
     *
     * @throws InvalidCommandLineException if unable to initialize the loggers.
     */
    protected void initLog() throws InvalidCommandLineException
    {
        UpgradeLogger  frameworkLog;
        String tempDir;
        String logDir;

        try {
            // A user-supplied log directory wins. Otherwise the logs go under the upgrade
            // directory, e.g. upgrade dir "/u01/ua" gives "/u01/ua/logs" on Unix.
            if (m_env.getUserLogDirectory() != null)
                logDir = m_env.getUserLogDirectory();
            else
                logDir = m_env.getUpgradeDir() + File.separator + "logs";

            // sets up the framework logging with the given logging level
            new LoggingManager(logDir, m_env.getLogLevel(), 
                "oracle.ias.upgrade.UpgradeResourceBundle",
                "Framework");

            // The LoggingManager instance is not kept. The logger and the log file spec are read
            // through static accessors, and only after the constructor above has run.
            frameworkLog = LoggingManager.getLogger();

            String logFile = LoggingManager.getLogFileSpec();

            // The changed-directory notice is logged only when the user supplied the directory.
            if (m_env.getUserLogDirectory() != null)
                frameworkLog.log(ODLLevel.NOTIFICATION,
                    ResourceBundleManager.getFrameworkString(
                        "LOG_DIR_CHANGED", new Object[] { logDir }));

            frameworkLog.log(ODLLevel.NOTIFICATION,
                ResourceBundleManager.getFrameworkString("LOG_DIR_LOCATION", 
                    new Object[] { logFile }));
        }
        catch (UpgradeException ex) {
            // Logging could not be set up, so the failure and its cause go to stderr. The thrown
            // exception carries only a generic message and no cause.
            System.err.println(ex.getLocalizedMessage());
            Throwable cause = ex.getCause();

            if (cause != null)
                System.err.println(cause.getLocalizedMessage());

            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString(
                    "ERROR_INITIALIZING_LOGGING"));
        }

        // The temp directory sits under the user's log directory if one was given, otherwise under
        // the upgrade directory.
        if (m_env.getUserLogDirectory() != null)
            tempDir = logDir + File.separator + "temp";
        else   
            tempDir = m_env.getUpgradeDir() + File.separator + "temp";

        File path = new File(tempDir);

        // An existing path must be a writable directory. A missing one is created together with
        // any missing parents.
        if (path.exists()) {
            if (! (path.isDirectory() && path.canWrite())) {
                String[] msgsArgs = { path.getAbsolutePath() };
                String   msg = ResourceBundleManager.getFrameworkString(
                    "INVALID_TEMP_DIRECTORY", msgsArgs);
    
                throw new InvalidCommandLineException(msg);
            }
        }
        else {
            if (!path.mkdirs()) {
                String[] msgsArgs = { path.getAbsolutePath() };
                String   msg = ResourceBundleManager.getFrameworkString(
                    "FAILED_TO_CREATE_TEMPDIR", msgsArgs);

                throw new InvalidCommandLineException(msg);
            }
        }

        // Reached only when the directory exists or was created, so the environment never records
        // an unusable temp path.
        m_env.setTempDir(tempDir);
    }

    /**
     * This method initializes the OUI inventory.
     *
     * @throws InvalidCommandLineException if unable to initialize 
     *   inventory.
     */
    protected void initOUI() throws InvalidCommandLineException {
        // Uses every inventory pointer file collected by parseInvPtrLoc. Call this only after all
        // such options have been parsed.
        OUIInventory oui = new OUIInventory(m_env.getInvPtrLocs());
 
        // The exception message is empty on this path.
        if (! oui.initAll())
            throw new InvalidCommandLineException("");

        UpgradeSupport support = new UpgradeSupport();

        // The home type is determined only after the inventory has loaded.
        support.determineHomeType();
    }

    /**
     * Given the input as a string verify that the database type is valid. The
     * incoming string is case insensitive.
     *
     * @param databaseType the type of database.
     *
     * @return The database product name for the given type.
     *
     * @throws InvalidCommandLineException if the input string is not valid.
     */
    protected String parseDatabaseType(String databaseType) 
        throws InvalidCommandLineException
    {
        // Short names match case-insensitively and map to product names. "Microsoft" and "Sybase"
        // give different strings. A null argument throws NullPointerException.
        if (databaseType.compareToIgnoreCase("Oracle") == 0)
            return "Oracle";
        else if (databaseType.compareToIgnoreCase("Microsoft") == 0)
            return "Microsoft SQL Server";
        else if (databaseType.compareToIgnoreCase("IBM") == 0)
            return "DB2";
        else if (databaseType.compareToIgnoreCase("Postgres") == 0)
            return "PostgreSQL";
        else if (databaseType.compareToIgnoreCase("Sybase") == 0)
            return "SQL Server";
        else if (databaseType.compareToIgnoreCase("Hypersonic") == 0)
            return "HSQL Database Engine";

        throw new InvalidCommandLineException(
            ResourceBundleManager.getFrameworkString(
                    "INVALID_DATABASE_TYPE",
                    new String [] { databaseType } ));
    }

    /**
     * Given the input as a string verify that the log level is one of the
     * acceptable values.
     *
     * @param logLevel the level to be validated.
     *
     * @return The input string.
     *
     * @throws InvalidCommandLineException if the input string is not valid.
     */
    protected String parseLogLevel(String logLevel) 
        throws InvalidCommandLineException
    {
        // The input is returned as typed, not in canonical case, e.g. "trace" stays "trace".
        if (_validateLogLevel(logLevel) == false)
            throw new InvalidCommandLineException(
                    ResourceBundleManager.getFrameworkString(
                        "INVALID_LOG_LEVEL", new String [] { logLevel } ) );

        return logLevel;
    }

    /**
     * Given the input as a string verify that the log directory exists and
     * is writable.
     *
     * @param logDirectory the directory to be validated.
     *
     * @return The input string.
     *
     * @throws InvalidCommandLineException if the path doesn't exist or is 
     *   not writable.
     */
    protected String parseLogDirectory(String logDirectory) 
        throws InvalidCommandLineException
    {
        File path = new File(logDirectory);

        // All three checks must pass. A relative path is resolved against the current working
        // directory.
        if (! path.exists() || ! path.isDirectory() || ! path.canWrite())
            throw new InvalidCommandLineException(
                    ResourceBundleManager.getFrameworkString(
                        "INVALID_LOG_DIRECTORY", new String [] { 
                            logDirectory } ) );

        return logDirectory;
    }

    /**
     * Given the input as a string verify that the file exists.
     *
     * @param invPtrLoc the file to   verify.
     *
     * @throws InvalidCommandLineException if file is not valid.
     */
    protected void parseInvPtrLoc(String invPtrLoc) 
        throws InvalidCommandLineException
    {
        // The path is made absolute before the duplicate check and before storing. A relative and
        // an absolute spelling of one file then compare equal, though ".." segments are not
        // collapsed.
        File oHome = new File(invPtrLoc);
        invPtrLoc = oHome.getAbsolutePath();

        // don't bother adding duplicates
        boolean dupFound = false;

        for (String invLocFileFromList : m_env.getInvPtrLocs()) {
            // The comparison ignores case, so paths differing only in case count as duplicates.
            if (invPtrLoc.compareToIgnoreCase(invLocFileFromList) == 0) {
                dupFound = true;
                break;
            }
        }

        // A duplicate is silently ignored and is not validated again.
        if (! dupFound) {
            // if the 'invptrloc' file is invalid throw an exception because it 
            // is likely that the inventory won't be loaded properly
            if (! _checkFile(invPtrLoc)) {
                String[] msgsArgs = new String[1];
                msgsArgs[0] = invPtrLoc; 

                throw new InvalidCommandLineException(
                    ResourceBundleManager.getFrameworkString("INVALID_INVENTORY_LOC", 
                    msgsArgs));
            }

            // Appended through the same accessor that initOUI reads when building the inventory.
            m_env.getInvPtrLocs().add(invPtrLoc);
        }
    }

    /**
     * Checks if a file exists
     * @param fileSpec Full path to a file
     * @return True if the file exists
     */
    private boolean _checkFile(String fileSpec) {
        File file = new File(fileSpec);

        // A directory does not count as a file.
        if ((file.exists()) && (!file.isDirectory()))
            return true;

        return false;    
    }

    /**
     * Zeros out a password
     * @param pwd the password characters to clear
     */
    protected void clearPassword(char[] pwd) {
        // A null array is accepted. The array is overwritten in place, so the caller's copy is
        // cleared.
        if (pwd != null) {
            for(int i=0; i < pwd.length; i++) {
                pwd[i] = 0;
            }
        }
    }

    /**
     * Tests the input to see if it is a valid log level.
     *
     * @param logLevel the string to be validated.
     *
     * @return true if this is a valid log level.
     */
    protected boolean _validateLogLevel(String logLevel) 
    {
        // Exactly these five names are accepted, in any case.
        if (logLevel.compareToIgnoreCase("NOTIFICATION") != 0 &&
                logLevel.compareToIgnoreCase("WARNING") != 0 &&
                logLevel.compareToIgnoreCase("ERROR") != 0 &&
                logLevel.compareToIgnoreCase("INCIDENT_ERROR") != 0 &&
                logLevel.compareToIgnoreCase("TRACE") != 0) {
            return false;
        }

        return true;
    }
}
