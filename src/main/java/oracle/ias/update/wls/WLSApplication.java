package oracle.ias.update.wls;

/** A simple class to hold application attributes in an easily accessible way.  For use primarily
 * when dealing with deploy and target commands.
 */
public class WLSApplication {
    /**
     * Values are set once by the constructor and have no setters. They are stored unchecked, so
     * any of them may be null.
     */
    private String m_appName    ;
    private String m_version    ;
    private String m_target     ;
    private String m_stagingMode;

    /** Construct one.
     * @param appName is the full name of the application
     * @param version is the primary version the app declares
     * @param target is the target (a comma separated list)
     * @param stagingMode is the "staging mode" (e.g. stage, nostage, needed to deploy)
     */
    public WLSApplication(String appName, String version, String target, String stagingMode) {
        m_appName = appName;
        m_version = version;
        m_target = target;
        m_stagingMode = stagingMode;
    }

    public String getAppName() {
        return m_appName;
    }

    public String getVersion() {
        return m_version;
    }

    public String getTarget() {
        return m_target;
    }

    public String getStagingMode() {
        return m_stagingMode;
    }
}
