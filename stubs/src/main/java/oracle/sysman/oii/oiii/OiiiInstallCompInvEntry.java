// Stands in for the installer inventory's installed-component entry: the patch applied to the
// component, if any.
package oracle.sysman.oii.oiii;

public class OiiiInstallCompInvEntry
{
  private OiiiInstallPatchInvEntry m_patch;

  public OiiiInstallCompInvEntry(OiiiInstallPatchInvEntry patch)
  {
    m_patch = patch;
  }

  /**
   * The patch entry, or null when the component is not patched.
   */
  public OiiiInstallPatchInvEntry getPatchInvEntry()
  {
    return m_patch;
  }
}
