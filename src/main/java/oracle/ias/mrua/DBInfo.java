package oracle.ias.mrua;

/**
 * A repository database registered in the directory: the host it runs on, its global name and
 * its connect descriptor.
 */
public class DBInfo
{
  private String m_systemName;
  private String m_globalName;
  private String m_connString;

  public DBInfo(String systemName, String globalName, String connString)
  {
    m_systemName = systemName;
    m_globalName = globalName;
    m_connString = connString;
  }

  public String getSystemName()
  {
    return m_systemName;
  }

  public String getGlobalName()
  {
    return m_globalName;
  }

  public String getConnString()
  {
    return m_connString;
  }

  /**
   * The text a list of databases shows, e.g. "orcl.example.com (dbhost)".
   */
  public String getDisplayString()
  {
    return m_globalName + " (" + m_systemName + ")";
  }
}
