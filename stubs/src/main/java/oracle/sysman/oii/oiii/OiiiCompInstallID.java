// Stands in for the installer inventory's component install id: name and release level.
package oracle.sysman.oii.oiii;

public class OiiiCompInstallID
{
  private String m_name;
  private int m_releaseLevel;

  public OiiiCompInstallID(String name, int releaseLevel)
  {
    m_name = name;
    m_releaseLevel = releaseLevel;
  }

  public String getName()
  {
    return m_name;
  }

  public int getReleaseLevel()
  {
    return m_releaseLevel;
  }
}
