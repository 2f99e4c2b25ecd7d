// Stands in for the installer inventory's central inventory: the homes read by the session and
// the components of each home, looked up by home index.
package oracle.sysman.oii.oiii;

import java.util.Enumeration;
import java.util.Vector;

public class OiiiInstallInventory
{
  private Vector m_homes;

  public OiiiInstallInventory(Vector homes)
  {
    m_homes = homes;
  }

  public Vector getHomes()
  {
    return m_homes;
  }

  /**
   * Components of the home with this index; empty when no home has it.
   */
  public Vector getAllCompsVect(int homeIndex)
  {
    for (int i = 0; i < m_homes.size(); i++)
    {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_homes.elementAt(i);
      if (home.getIndex() == homeIndex)
        return home.getComps();
    }
    return new Vector();
  }

  public Enumeration getAllComps(int homeIndex)
  {
    return getAllCompsVect(homeIndex).elements();
  }

  /**
   * The installed component with this install id in the home, or null.
   */
  public OiiiInstallCompInvEntry getInstallCompInvEntry(OiiiCompInstallID id, int homeIndex)
  {
    Vector comps = getAllCompsVect(homeIndex);
    for (int i = 0; i < comps.size(); i++)
    {
      OiiiCompInvEntry comp = (OiiiCompInvEntry) comps.elementAt(i);
      if (comp.getCompInstallID().getName().equals(id.getName()))
        return comp.getInstallCompInvEntry();
    }
    return null;
  }
}
