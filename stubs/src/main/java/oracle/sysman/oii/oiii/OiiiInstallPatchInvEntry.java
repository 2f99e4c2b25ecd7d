// Stands in for the installer inventory's patch entry: the version a patch brought a component to.
package oracle.sysman.oii.oiii;

public class OiiiInstallPatchInvEntry
{
  private OiiiVersion m_version;

  public OiiiInstallPatchInvEntry(OiiiVersion version)
  {
    m_version = version;
  }

  public OiiiVersion getVersion()
  {
    return m_version;
  }
}
