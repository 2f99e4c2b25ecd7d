/*
 * Records the source and destination installation details for the upgrade in static fields, logs
 * them once at construction, and answers later queries through static getters. Each new instance
 * overwrites the values seen by every caller, so the getters reflect the most recent construction
 * and return null or 0 before any construction. isDestHostRemote compares the two host names,
 * first as text and then by resolved IP address.
 */
package oracle.ias.upgrade;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.core.ojdl.logging.ODLLevel;

public class HomeManager
{
  /**
   * Static fields shared across the process; only the constructor writes them.
   */
  private static String m_sourceHomePath = null;
  private static String m_sourceHomeName = null;
  private static String m_sourceVersion = null;
  private static String m_sourcePatchVersion = null;
  private static int m_sourceInstallType = 0;
  private static String m_sourceHost = null;
  
  private static String m_destHomePath = null;
  private static String m_destVersion = null;
  private static String m_destInstancePath = null;
  private static int m_destInstallType = 0;
  private static String m_destHost = null;
  
  /**
   * The source home name, the source version, the destination instance path and, when the source
   * version is non-empty, the patch version are read with length() without a null check. Callers
   * must therefore pass non-null strings for them; only the source path is checked for null.
   */
  public HomeManager(String sourceHomePath, String sourceHomeName, String sourceVersion, String sourcePatchVersion, int sourceInstallType, String sourceHost, String destHomePath, String destVersion, String destInstancePath, int destInstallType, String destHost)
  {
    m_sourceHomePath = sourceHomePath;
    m_sourceHomeName = sourceHomeName;
    m_sourceVersion = sourceVersion;
    m_sourcePatchVersion = sourcePatchVersion;
    m_sourceInstallType = sourceInstallType;
    m_sourceHost = sourceHost;
    
    m_destHomePath = destHomePath;
    m_destVersion = destVersion;
    m_destInstancePath = destInstancePath;
    m_destInstallType = destInstallType;
    m_destHost = destHost;
    
    // One-element array reused for every log message, with each message overwriting the previous
    // argument.
    String[] msgArgs = new String[1];
    
    LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("SOURCE_HOME_INFO"));
    if ((m_sourceHomePath != null) && (m_sourceHomePath.length() != 0))
    {
      msgArgs[0] = m_sourceHomePath;
      LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("PATH_HOME_INFO",msgArgs));
    }
    if (m_sourceHomeName.length() != 0)
    {
      msgArgs[0] = m_sourceHomeName;
      LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("NAME_HOME_INFO",msgArgs));
    }
    if (m_sourceVersion.length() != 0)
    {
      msgArgs[0] = m_sourceVersion;
      LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("VERSION_HOME_INFO",msgArgs));
      // An empty patch version is logged as the localized no-patch-set text rather than as a
      // blank.
      if (m_sourcePatchVersion.length() == 0)
      {
        msgArgs[0] = ResourceBundleManager.getFrameworkString("NO_PATCH_SET");
      }
      else
      {
        msgArgs[0] = m_sourcePatchVersion;
      }
      LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("PATCH_HOME_INFO",msgArgs));
    }
    msgArgs[0] = UpgradeSupport.getSourceInstallTypeString(m_sourceInstallType);
    LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("INSTALL_TYPE_HOME_INFO",msgArgs));
    
    msgArgs[0] = m_sourceHost;
    LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("HOST_HOME_INFO",msgArgs));
    
    LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("DEST_HOME_INFO"));
    
    msgArgs[0] = m_destHomePath;
    LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("PATH_HOME_INFO",msgArgs));
    
    msgArgs[0] = m_destVersion;
    LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("VERSION_HOME_INFO",msgArgs));
    if (m_destInstancePath.length() != 0)
    {
      msgArgs[0] = m_destInstancePath;
      LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("PATH_INSTANCE_INFO",msgArgs));
    }
    msgArgs[0] = UpgradeSupport.getDestInstallTypeString(m_destInstallType);
    LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("INSTALL_TYPE_HOME_INFO",msgArgs));
    
    msgArgs[0] = m_destHost;
    LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,ResourceBundleManager.getFrameworkString("HOST_HOME_INFO",msgArgs));
  }
  
  public static String getSourceHomePath()
  {
    return m_sourceHomePath;
  }
  
  public static String getSourceHomeName()
  {
    return m_sourceHomeName;
  }
  
  public static String getSourceVersion()
  {
    return m_sourceVersion;
  }
  
  /**
   * A null patch version falls back to the base version; an empty string is returned as it is.
   */
  public static String getSourcePatchVersion()
  {
    if (m_sourcePatchVersion == null) {
      return m_sourceVersion;
    }
    return m_sourcePatchVersion;
  }
  
  public static int getSourceInstallType()
  {
    return m_sourceInstallType;
  }
  
  public static String getSourceHost()
  {
    return m_sourceHost;
  }
  
  public static String getDestHomePath()
  {
    return m_destHomePath;
  }
  
  public static String getDestVersion()
  {
    return m_destVersion;
  }
  
  public static String getDestInstancePath()
  {
    return m_destInstancePath;
  }
  
  public static int getDestInstallType()
  {
    return m_destInstallType;
  }
  
  public static String getDestHost()
  {
    return m_destHost;
  }
  
  /**
   * Returns true only when both hosts resolve and their addresses differ. If either name fails to
   * resolve, the error is logged and the hosts are treated as the same. Both host fields must be
   * non-null.
   */
  public static boolean isDestHostRemote()
  {
    /*Check if it is a string comparison first for quick return */
    if(m_destHost.compareToIgnoreCase(m_sourceHost) == 0)
      return false;
    
    InetAddress sourceInet = null;
    InetAddress destInet = null;
    
    try
    {
      // Resolution may involve a name-service lookup, so this method can block.
      sourceInet = InetAddress.getByName(m_sourceHost);
      LoggingManager.getLogger().log(ODLLevel.TRACE,"Source host name "+m_sourceHost+" resolves to IP address "+ sourceInet.getHostAddress());
    } catch (UnknownHostException ex) {
      String[] msgArgs = {m_sourceHost};
      LoggingManager.getLogger().log(ODLLevel.ERROR,"INVALID_SOURCE_HOST",msgArgs,ex);
    }
    
    try
    {
      destInet = InetAddress.getByName(m_destHost);
      LoggingManager.getLogger().log(ODLLevel.TRACE,"Destination host name "+m_destHost+" resolves to IP address "+ destInet.getHostAddress());
    } catch (UnknownHostException ex) {
      String[] msgArgs = {m_destHost};
      LoggingManager.getLogger().log(ODLLevel.ERROR,"INVALID_DEST_HOST",msgArgs,ex);
    }
    
    // An unresolvable host counts as local rather than remote; for example, a destination name
    // that does not resolve yields false.
    if((sourceInet == null) || (destInet == null))
    {
      return false;
    }
    // Different names that resolve to one address, such as a short name and its fully qualified
    // form, count as the same host.
    if(!sourceInet.equals(destInet))
      return true;
    
    return false;
  }
}
