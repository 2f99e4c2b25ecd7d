// Stands in for the installer inventory's install area control, the type the session's
// getInstallAreaControl() returns: gives access to the inventory the session read.
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiInstallInventory;

public class OiicInstallAreaControl
{
  private OiiiInstallInventory m_inventory;

  OiicInstallAreaControl(OiiiInstallInventory inventory)
  {
    m_inventory = inventory;
  }

  public OiiiInstallInventory getInstallInventory()
  {
    return m_inventory;
  }
}
