package oracle.ias.update;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Host name helpers for the update assistant. The upgrade assistant has the same rules in
 * UpgradeSupport.areHostsEqual and Environment.getLocalHostName, but those log through the
 * upgrade assistant's logger and read its Environment, which this program never sets up.
 */
public class HostNames
{
  private static String s_localHostName = null;

  /**
   * This machine's canonical name; "localhost" when it cannot be found. Only a found name is
   * kept.
   */
  public static String getLocalHostName()
  {
    if (s_localHostName != null)
      return s_localHostName;
    try
    {
      s_localHostName = InetAddress.getLocalHost().getCanonicalHostName();
    }
    catch (UnknownHostException ex)
    {
      return "localhost";
    }
    return s_localHostName;
  }

  /**
   * True when the names match ignoring case, or resolve to the same address. "localhost" and
   * "0" stand for this machine; a name that does not resolve matches nothing else.
   */
  public static boolean areHostsEqual(String host1, String host2)
  {
    if (host1.equalsIgnoreCase(host2))
      return true;
    try
    {
      return InetAddress.getByName(localName(host1)).equals(InetAddress.getByName(localName(host2)));
    }
    catch (UnknownHostException ex)
    {
      return false;
    }
  }

  private static String localName(String host)
  {
    if (host.equalsIgnoreCase("localhost") || host.equals("0"))
      return getLocalHostName();
    return host;
  }
}
