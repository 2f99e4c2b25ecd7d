package oracle.ias.mrua;

/**
 * The state of one schema component in an MRUA run: 0 pending, 1 in progress, 2 failed,
 * 3 succeeded (the values the status table shows).
 */
public class PluginStatus
{
  private String m_shortName;
  private String m_displayName;
  private int m_status = 0;

  public PluginStatus(String shortName, String displayName)
  {
    m_shortName = shortName;
    m_displayName = displayName;
  }

  /**
   * The component id, as the schema version registry knows it.
   */
  public String getShortName()
  {
    return m_shortName;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public int getUpgradeDisplayStatus()
  {
    return m_status;
  }

  public void setUpgradeStatus(int status)
  {
    m_status = status;
  }
}
