/*
 * Plain holder for one discovered source home, filled through setters during home discovery and
 * read back through getters.
 */
package oracle.ias.upgrade;

public class IASHomeInfo
{
  private String m_homePath;
  private String m_homeName;
  private String m_homeVersion;
  private String m_homePatchVersion;
  /**
   * Stays -1 until setInstallType is called.
   */
  private int m_installType = -1;
  
  public void setHomePath(String homePath)
  {
    m_homePath = homePath;
  }
  
  public void setHomeName(String homeName)
  {
    m_homeName = homeName;
  }
  
  public void setHomeVersion(String homeVersion)
  {
    m_homeVersion = homeVersion;
  }
  
  public void setHomePatchVersion(String homePatchVersion)
  {
    m_homePatchVersion = homePatchVersion;
  }
  
  public void setInstallType(int installType)
  {
    m_installType = installType;
  }
  
  public String getHomePath()
  {
    return m_homePath;
  }
  
  public String getHomeName()
  {
    return m_homeName;
  }
  
  public String getHomeVersion()
  {
    return m_homeVersion;
  }
  
  public String getHomePatchVersion()
  {
    return m_homePatchVersion;
  }
  
  public int getInstallType()
  {
    return m_installType;
  }
  
  /**
   * Passes the stored type to UpgradeSupport, so the answer reflects whatever setInstallType last
   * stored.
   */
  public boolean isIMHome()
  {
    return UpgradeSupport.isInstallTypeIM(m_installType);
  }
}
