package oracle.ias.update;

import java.io.File;

import oracle.ias.update.exception.InvalidCommandLineException;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.wls.WLSEnvironment;

/**
 * Central source of global option/control flags for the Update Assistant.
 */
public class Options {

    /**
     * The order of these values does not matter to the code shown; ANY is the value that lets
     * every step through in StepOrder.getList().
     */
    public enum MajorMode {
        SCHEMA,
        CONFIG,
        ANY
    }

    /**
     * Defaults to SCHEMA, so StepOrder.getList() keeps only schema steps until setMajorMode() is
     * called.
     */
    private static MajorMode m_majorMode = MajorMode.SCHEMA;

    public static boolean modeChanged = true;

    public static void setMajorMode(MajorMode m) {
        m_majorMode = m;
    }

    public static MajorMode getMajorMode() {
        return m_majorMode;
    }

    /**
     * Whether the current run of the Assistant is to execute the upgrade -or- to
     * just to sample the upgrade state without making any changes.
     */
    public static boolean upgradeMode = false;

    public static enum AppArchType {
        NONE,
        WEBLOGIC
    }
    public static AppArchType archType = AppArchType.NONE;
    public static boolean isOffline = true;
    private static String m_domainBase = null;

    public static boolean isGuiMode = true;
    public static boolean isHelpMode = false;
    public static String responseFileName = "responses.txt";
    public static String logDirectory = "";
    public static String logLevel = "NOTIFICATION";

    private static String m_fmwHome = null;

    public static boolean anyExaminesFailed = false;
    public static boolean anyUpgradesFailed = false;

    private static WLSEnvironment m_wls = null;
    public static boolean isWLSNeeded = false;
    public static boolean isWLSUsed = false;
    public static boolean isStandalone = false;

    public static boolean hasSchema = false;
    public static boolean hasConfig = false;
    public static boolean hasDomain = false;
    public static boolean hasJ2EE = false;

    private static String m_oracleHome;
    private static String m_weblogicHome;

    public static final int PLUGIN_PROGRESS_COUNT = 100;
    public static final String PRODUCT_VERSION = "11.1.1.7.0";
    public static final String COMPONENT_VERSION = "11.1.1.7.0";
    public static final String UPGRADE_DIR = "upgrade";
    public static final String TEMPLATE_DIR = "components";
    public static final String UA_HOME = "ua.home";
    public static final String WL_HOME = "ua.wl.home";

    private static UpgradeProgress m_updateProgress;

    /** The command line arguments passed in */
    private static String m_cmdArgs[];

    /**
     * Derived from the canonical Oracle Home, e.g. "/u01/oh" gives "/u01/oh/upgrade".
     */
    private static String getUpgradeDir() {
        return getOracleHome() + File.separator + UPGRADE_DIR;
    }

    public static String getHelpDir() {
        return getUpgradeDir() + File.separator + "help";
    }

    /**
     * With no -logdir this is "<upgrade dir>/temp"; with -logdir "/var/ua" it is "/var/ua/temp".
     */
    public static String getTempDir() {
        if (logDirectory.isEmpty()) {
            return getUpgradeDir() + File.separator + "temp";
        } else {
            return logDirectory + File.separator + "temp";
        }
    }

    /**
     * A -logdir value is used as the logs directory itself, with no "logs" subdirectory, unlike
     * getTempDir().
     */
    public static String getLogsDir() {
        if (logDirectory.isEmpty()) {
            return getUpgradeDir() + File.separator + "logs";
        } else {
            return logDirectory;
        }
    }

    public static String getJlibDir() {
        return getOracleHome() + File.separator + "jlib";
    }

    public static boolean isWindows = false;

    /**
     * Built lazily on first call. If construction throws, null is returned and the next call tries
     * again.
     */
    public static WLSEnvironment getWlsEnvironment() {
        if (m_wls == null) {
            try {
                m_wls = new WLSEnvironment();
            } catch (UpgradeException ex) {
            }
        }
        return m_wls;
    }

    /**
     * Does nothing until getWlsEnvironment() has built an environment.
     */
    public static void setWLSEnable(boolean flag) {
        if (m_wls == null) {
            return;
        } else {
            m_wls.setDumpEnable(flag);
        }
    }


    public static void setFMWHome(String f) {
        m_fmwHome = f;
    }

    public static String getFMWHome() {
        return m_fmwHome;
    }

    /**
     * Parse the command line options when starting UpdateAssistant.
     *
     * @throws InvalidCommandLineException If an invalid or unrecognized argument is
     * supplied.
     */
    public static void parseCommandLine(String cmdArgs[]) throws InvalidCommandLineException {
        // The array is kept and trimmed in place, so the caller's array is changed too.
        m_cmdArgs = cmdArgs;

        // Checked before the empty-argument return, so isWindows is set even when no options are
        // given.
        if (System.getProperty("os.name").startsWith("Win")) {
            isWindows = true;
        }

        int numArgs = m_cmdArgs.length;
        if (numArgs == 0) {
            return;
        }

        // Strip surrounding whitespace from every argument
        for (int j = 0; j < numArgs; ++j) {
            m_cmdArgs[j] = m_cmdArgs[j].trim();
        }

        // Help is recognised only as the first argument; anything after it is ignored.
        if (m_cmdArgs[0].equalsIgnoreCase("-help") || m_cmdArgs[0].equalsIgnoreCase("help")) {
            isHelpMode = true;
            return;
        }

        // Every option takes exactly one value, e.g. "-logdir /tmp/ua -loglevel TRACE". A repeated
        // option overwrites the earlier value.
        for (int i = 0; i < numArgs; ) {
            String keyword = m_cmdArgs[i++];

            if (!keyword.startsWith("-")) {
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("INVALID_ARGUMENT_NOHYPHEN",
                        new String[]{keyword}));
            }

            if (i >= numArgs) {
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("VALUE_OF_ARG_NOT_SUPPLIED",
                        new String[]{keyword}));
            }
            String value = m_cmdArgs[i++];
            // A value that begins with a hyphen is taken as the next option, so it counts as a
            // missing value.
            if (value.startsWith("-")) {
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("VALUE_OF_ARG_NOT_SUPPLIED",
                        new String[]{keyword}));
            }
            if (keyword.equalsIgnoreCase("-response")) {
                // Giving a response file switches the run out of GUI mode.
                responseFileName = value;
                isGuiMode = false;
            } else if (keyword.equalsIgnoreCase("-logdir")) {
                logDirectory = parseLogDirectory(value);
            } else if (keyword.equalsIgnoreCase("-loglevel")) {
                logLevel = parseLogLevel(value);
            } else {
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("INVALID_ARG",
                        new String[]{keyword}));
            }
        }
    }


    /**
     * Confirm that the specified path indicates this is a directory to which we can
     * write. Return the value given.
     *
     * @param logDirectory The usual meaning
     * @return Return the directory path as given in the command line.
     * @throws oracle.ias.update.exception.InvalidCommandLineException
     */
    private static String parseLogDirectory(String logDirectory) throws InvalidCommandLineException {
        File path = new File(logDirectory);
        // The directory must already exist and be writable; it is never created here.
        if (!path.exists() || !path.isDirectory() || !path.canWrite()) {
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("INVALID_LOG_DIRECTORY",
                    new String[]{logDirectory}));
        }
        return logDirectory;
    }


    /**
     * True iff the command line specified a non-default location for UA's log files.
     */
    public static boolean logsDirChanged() {
        return !logDirectory.isEmpty();
    }


    /**
     * Parse a string specifying a logging level.
     *
     * @param logLevel The specified level.
     * @return Return the parsed logging level.
     * @throws oracle.ias.update.exception.InvalidCommandLineException If the level is not recognized.
     */
    private static String parseLogLevel(String logLevel) throws InvalidCommandLineException {
        if ((logLevel.compareToIgnoreCase("NOTIFICATION") == 0)
            || (logLevel.compareToIgnoreCase("WARNING") == 0)
            || (logLevel.compareToIgnoreCase("ERROR") == 0)
            || (logLevel.compareToIgnoreCase("INCIDENT_ERROR") == 0)
            || (logLevel.compareToIgnoreCase("TRACE") == 0)) {
            // Returned in the case the user typed, e.g. "trace" stays "trace".
            return logLevel;
        }
        throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("INVALID_LOG_LEVEL",
                new String[]{logLevel}));
    }

    /**
     * Return the Oracle Home value in canonical form. Note: Might be different
     * from what the user supplied, e.g., due to symlinks.
     */
    public static String getOracleHome() {
        // Resolved once from the ua.home property and cached. If canonicalisation fails, the raw
        // property value is cached instead.
        if (m_oracleHome == null) {
            File path = new File(System.getProperty(UA_HOME));
            String canonicalPath;
            try {
                canonicalPath = path.getCanonicalPath();
            } catch (Exception ex) {
                canonicalPath = System.getProperty(UA_HOME);
            }
            m_oracleHome = canonicalPath;
        }
        return m_oracleHome;
    }


    /**
     * Like getOracleHome(), return the host WLS root directory.
     */
    public static String getWeblogicHome() {
        // Same caching and fallback as getOracleHome(), using the ua.wl.home property.
        if (m_weblogicHome == null) {
            File path = new File(System.getProperty(WL_HOME));
            String canonicalPath;
            try {
                canonicalPath = path.getCanonicalPath();
            } catch (Exception ex) {
                canonicalPath = System.getProperty(WL_HOME);
            }
            m_weblogicHome = canonicalPath;
        }
        return m_weblogicHome;
    }

    public static UpgradeProgress getUpgradeProgress() {
        return m_updateProgress;
    }

    public static void setUpgradeProgress(UpgradeProgress p) {
        m_updateProgress = p;
    }

    /**
     * Record which major modes occur among the plan's steps.
     */
    public static void noticeType(MajorMode mode) {
        // ANY, and any other value, records nothing. Flags are only ever set to true here, never
        // cleared.
        switch (mode) {
            default:
            case ANY:
                break;
            case CONFIG:
                hasConfig = true;
                break;
            case SCHEMA:
                hasSchema = true;
                break;
        }
    }


    /**
     * Record whether the set of steps requires WebLogic for proper functioning.
     */
    public static void noticeWLS(boolean needs, boolean isJ2EE) {
        // Only sets the flags. A false argument never clears a flag that an earlier step set.
        if (needs) {
            isWLSNeeded = true;
        }
        if (isJ2EE) {
            hasJ2EE = true;
        }
    }


    /**
     * Tell whether more than one kind of upgrade is present in the plan.
     *
     * @return True iff the plan has steps in multiple UI groups: schema, config,
     * and/or domain.
     */
    public static boolean hasMultiModes() {
        // Counts the distinct groups present, e.g. schema and domain give 2, which returns true.
        int count = 0;
        if (hasSchema) {
            ++count;
        }
        if (hasConfig) {
            ++count;
        }
        if (hasDomain) {
            ++count;
        }
        return count > 1;
    }


    /**
     * Set the path to the root of the WLS application domain.
     */
    public static void setDomainRoot(String s) {
        m_domainBase = s;
    }


    public static String getDomainRoot() {
        return m_domainBase;
    }


    /**
     * Based on the type of the application host, provide directory containing
     * the host's application artifacts.
     */
    public static String getDomainConfigDir() {
        // Only a WebLogic host has a config directory; every other architecture gets null.
        switch (archType) {
            case WEBLOGIC:
                return m_domainBase + File.separator + "config";
            default:
                return null;
        }
    }


    public static String getDomainConfigFile() {
        switch (archType) {
            case WEBLOGIC:
                return getDomainConfigDir() + File.separator + "config.xml";
            default:
                return null;
        }
    }

}
