package oracle.ias.upgrade;

/**
 * A single web application with the following attributes:
 * <ul>
 * <li> <b>appName</b>
 * <li> <b>version</b>
 * <li> <b>target</b>
 * <li> <b>stagingMode</b>
 * </ul>
 */
public class WLSApplication
{
  /**
   * Read-only value holder. All four fields are set once in the constructor, any of them may be
   * null, and there are no setters.
   */
  private String m_appName;
  private String m_version;
  private String m_target;
  private String m_stagingMode;

  /**
   * Construct an application with all the attributes of the application
   * @param appName name of the application
   * @param version version number
   * @param target where the application is deployed to
   * @param stagingMode staging mode of the application
   */
  public WLSApplication(String appName, String version, String target,
      String stagingMode)
  {
    m_appName      = appName;
    m_version      = version;
    m_target       = target;
    m_stagingMode  = stagingMode;
  }
  /**
   * Application name.
   * @return name of the application
   */
  public String getAppName()
  {
    return m_appName;
  }

  /**
   * Version or the spec version of the application.
   * @return version number
   */
  public String getVersion()
  {
    return m_version;
  }
  /**
   * Target of the application, typically either a cluster or a managed server
   * @return cluster name or a managed server name
   */
  public String getTarget()
  {
    return m_target;
  }
  /**
   * Staging mode of the application.
   * @return staging mode
   */
  public String getStagingMode()
  {
    return m_stagingMode;
  }
}
