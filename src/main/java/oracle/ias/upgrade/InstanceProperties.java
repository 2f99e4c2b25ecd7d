/*
 * Loads instance.properties from an instance directory's config/OPMN/opmn folder at construction.
 * It answers lookups for admin connection settings and the Oracle home, each trimmed and logged at
 * trace level. Stored values live in a separate Properties object rather than the inherited table.
 */
package oracle.ias.upgrade;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;

public class InstanceProperties
  extends Properties
{
  private static final String _CONFIG_DIR = "config/OPMN/opmn";
  private static final String _PROPERTIES_FILE = "instance.properties";
  private static final String _ADMIN_PORT = "adminPort";
  private static final String _ORACLE_HOME = "oracleHome";
  private static final String _ADMIN_PROTOCOL = "adminProtocol";
  private static final String _ADMIN_HOST = "adminHost";
  private static final String _ADMIN_USER = "adminUsername";
  
  private Logger m_logger = null;
  
  private String m_propLoc = null;
  private Properties m_prop = null;

  public InstanceProperties(String instDir) 
  {
    
    m_logger = LoggingManager.getLogger();
    
    m_propLoc = (instDir + File.separator + _CONFIG_DIR + File.separator + _PROPERTIES_FILE);
    load();
  }
  
  private void load() 
  {
    try
    {
      File propFile = new File(m_propLoc);
      // Set before the file is opened, so a failed load leaves an empty table and every getter
      // returns null.
      m_prop = new Properties();
      
      FileInputStream in = new FileInputStream(propFile);
      // The inner finally closes the stream whether or not parsing succeeds. A failure while
      // opening skips it, because no stream exists yet.
      try
      {
        m_prop.load(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (Throwable ex)
    {
        // Any failure, including a missing file, is only logged as a warning.
        String[] msgArg = new String[1];
        msgArg[0] = m_propLoc;
        
        String msg = ResourceBundleManager.getFrameworkString("ERROR_LOADING_PROP",msgArg);
        this.m_logger.log(ODLLevel.WARNING, msg);
        this.m_logger.log(ODLLevel.WARNING, ex.getLocalizedMessage());
    }
  }
  
  /**
   * Trims surrounding whitespace. A missing key yields null, which is still passed into the logged
   * message.
   */
  public String getInstProperty(String key)
  {
    String prop = null;
    prop = m_prop.getProperty(key);
    if (prop != null) {
      prop = prop.trim();
    }
    String[] msgArgs = new String[3];
    msgArgs[0] = key;
    msgArgs[1] = prop;
    msgArgs[2] = m_propLoc;
    
    String msg = ResourceBundleManager.getFrameworkString("INST_PROPERTY_INFO", msgArgs);
    this.m_logger.log(ODLLevel.TRACE, msg);
    
    return prop;
  }
  
  public String getAdminPort()
  {
    return getInstProperty("adminPort");
  }
  
  public String getAdminUser()
  {
    return getInstProperty("adminUsername");
  }
  
  public String getAdminHost()
  {
    return getInstProperty("adminHost");
  }
  
  public String getAdminProtocol()
  {
    return getInstProperty("adminProtocol");
  }
  
  public String getOracleHome()
  {
    return getInstProperty("oracleHome");
  }
}
