/*
 * Reads the ias.properties file under an Oracle home's config directory once, at construction. It
 * then serves trimmed values for a few known keys and logs each lookup with its key, value and
 * file location. Values are kept in a separate Properties object, not in the inherited table.
 */
package oracle.ias.upgrade;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;

public class IASProperties 
  extends Properties
{
  private static final String _CONFIG_DIR = "config";
  private static final String _IAS_PROPERTIES_FILE = "ias.properties";
  private static final String _INSTALL_TYPE = "InstallType";
  private static final String _INFRA_USE = "InfrastructureUse";
  private static final String _OID_HOST = "OIDhost";
  private static final String _OID_PORT = "OIDport";
  private static final String _OID_SSLPORT = "OIDsslport";
  private static final String _INFRA_DB = "InfrastructureDBCommonName";
  private static final String _WORKFLOW_LAUNCH = "WORKFLOW.LaunchSuccess";
  
  private Logger m_logger = null;
  
  private String m_propLoc = null;
  private Properties m_prop = null;

  public IASProperties(String oracleHome) 
  {
    m_logger = LoggingManager.getLogger();
    
    // Resolves to the home followed by config and ias.properties, joined with the platform
    // separator.
    m_propLoc = (oracleHome + File.separator + "config" + File.separator + "ias.properties");
    load();
  }
  
  private void load() 
  {
    FileInputStream propStream = null;
    try 
    {
      File propFile = new File(m_propLoc);
      // Created before the file is opened, so a missing or unreadable file still leaves an empty
      // table, and later lookups return null instead of failing.
      m_prop = new Properties();
      
      propStream = new FileInputStream(propFile);
      m_prop.load(propStream);
    }
    catch (Throwable ex)
    {
      // Any failure is logged as a warning and swallowed, so construction does not fail because of
      // it.
      String[] msgArg = new String[1];
      msgArg[0] = m_propLoc;
      
      String msg = ResourceBundleManager.getFrameworkString("ERROR_LOADING_PROP", msgArg);
      this.m_logger.log(ODLLevel.WARNING, msg);
      this.m_logger.log(ODLLevel.WARNING, ex.getLocalizedMessage());
    }
    finally
    {
      if (propStream != null)
      {
        try
        {
          propStream.close();
        }
        catch (IOException ignore)
        {
        }
      }
    }
  }

  /**
   * Surrounding whitespace is trimmed. An absent key returns null and is still logged.
   */
  public String getIASProperty(String key)
  {
    String prop = null;
    prop = m_prop.getProperty(key);
    if (prop != null) {
      prop = prop.trim();
    }
    String[] msgArgs = new String[3];
    msgArgs[0] = key;
    msgArgs[1] = prop;
    msgArgs[2] = this.m_propLoc;
    
    String msg = ResourceBundleManager.getFrameworkString("IAS_PROPERTY_INFO", msgArgs);
    this.m_logger.log(ODLLevel.TRACE, msg);
    
    return prop;
  }
  
  public String getInstallType()
  {
    return getIASProperty("InstallType");
  }
  
  public String getOIDHost()
  {
    return getIASProperty("OIDhost");
  }
  
  public String getOIDPort()
  {
    return getIASProperty("OIDport");
  }
  
  public String getOIDSslPort()
  {
    return getIASProperty("OIDsslport");
  }
  
  public String getLocation()
  {
    return m_propLoc;
  }
}
