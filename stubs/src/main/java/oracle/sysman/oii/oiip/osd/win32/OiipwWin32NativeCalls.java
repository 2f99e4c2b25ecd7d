// Stands in for the installer inventory's Windows native calls: sets a registry DWORD value with
// the system's reg tool, and refuses off Windows.
package oracle.sysman.oii.oiip.osd.win32;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiipwWin32NativeCalls
{
  /**
   * Sets value under hive\key to data, on machine or, when it is empty, on this one.
   */
  public static void RegSetNumValue(String hive, String key, String value, int data, String machine)
    throws OiilNativeException
  {
    if (!System.getProperty("os.name").startsWith("Windows"))
      throw new OiilNativeException("Registry is only available on Windows");
    String path = ((machine == null || machine.length() == 0) ? "" : "\\\\" + machine + "\\") + hive + "\\" + key;
    int rc;
    try
    {
      rc = new ProcessBuilder("reg", "add", path, "/v", value, "/t", "REG_DWORD",
        "/d", String.valueOf(data), "/f").redirectErrorStream(true)
        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
    }
    catch (Exception ex)
    {
      throw new OiilNativeException(ex.toString());
    }
    if (rc != 0)
      throw new OiilNativeException("reg add " + path + " failed");
  }
}
