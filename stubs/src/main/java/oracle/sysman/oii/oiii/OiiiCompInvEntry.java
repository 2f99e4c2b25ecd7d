// Stands in for the installer inventory's component entry: install id, base version and the
// installed-component record that carries the patch version.
package oracle.sysman.oii.oiii;

public class OiiiCompInvEntry
{
  private OiiiCompInstallID m_id;
  private OiiiVersion m_version;
  private OiiiInstallCompInvEntry m_installEntry;

  public OiiiCompInvEntry(String name, int releaseLevel, String version, String patchVersion)
  {
    m_id = new OiiiCompInstallID(name, releaseLevel);
    m_version = new OiiiVersion(version);
    m_installEntry = new OiiiInstallCompInvEntry(
      patchVersion == null ? null : new OiiiInstallPatchInvEntry(new OiiiVersion(patchVersion)));
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_id;
  }

  public OiiiVersion getVersion()
  {
    return m_version;
  }

  OiiiInstallCompInvEntry getInstallCompInvEntry()
  {
    return m_installEntry;
  }
}
