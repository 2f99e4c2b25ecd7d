// Stands in for the installer inventory's version: a dotted version string compared part by part
// as numbers, missing trailing parts counting as 0 (so 10.1.2 equals 10.1.2.0).
package oracle.sysman.oii.oiii;

public class OiiiVersion
{
  private String m_verString;
  private long[] m_parts;

  public OiiiVersion(String verString)
  {
    m_verString = verString;
    String[] parts = verString.trim().split("\\.");
    m_parts = new long[parts.length];
    for (int i = 0; i < parts.length; i++)
      m_parts[i] = Long.parseLong(parts[i]);
  }

  public String getVerString()
  {
    return m_verString;
  }

  public boolean laterThan(OiiiVersion other)
  {
    return compare(other) > 0;
  }

  public boolean equals(Object other)
  {
    return (other instanceof OiiiVersion) && compare((OiiiVersion) other) == 0;
  }

  public int hashCode()
  {
    int n = m_parts.length;
    while (n > 0 && m_parts[n - 1] == 0)
      n--;
    int hash = 0;
    for (int i = 0; i < n; i++)
      hash = 31 * hash + Long.hashCode(m_parts[i]);
    return hash;
  }

  private int compare(OiiiVersion other)
  {
    for (int i = 0; i < Math.max(m_parts.length, other.m_parts.length); i++)
    {
      long a = (i < m_parts.length) ? m_parts[i] : 0;
      long b = (i < other.m_parts.length) ? other.m_parts[i] : 0;
      if (a != b)
        return (a < b) ? -1 : 1;
    }
    return 0;
  }
}
