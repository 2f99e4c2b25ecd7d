// Stands in for the installer inventory's home entry: name, location and index of a home, and
// the components read from its comps.xml.
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiOracleHomeInfo
{
  private String m_name;
  private String m_location;
  private int m_index;
  private Vector m_comps;

  public OiiiOracleHomeInfo(String name, String location, int index, Vector comps)
  {
    m_name = name;
    m_location = location;
    m_index = index;
    m_comps = comps;
  }

  public String getName()
  {
    return m_name;
  }

  public String getLocation()
  {
    return m_location;
  }

  public int getIndex()
  {
    return m_index;
  }

  Vector getComps()
  {
    return m_comps;
  }
}
