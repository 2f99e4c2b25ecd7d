package oracle.ias.upgrade;

import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * The JDBCSystemResource class is used to determine the JNDI name
 * for a data source. It obtains the information from the source
 * domain's admin server.
 */
public class JDBCSystemResource 
{
  private MBeanServerConnection m_mbsc = null;
  private Logger m_logger;

  /**
   * Built once in the static initializer so every instance shares the same name of the domain
   * runtime service bean.
   */
  private static final ObjectName m_service;
  static 
  {
    try 
    {
      m_service = new ObjectName 
          ("com.bea:Name=DomainRuntimeService," +
           "Type=weblogic.management.mbeanservers.domainruntime." +
           "DomainRuntimeServiceMBean");
    } 
    catch (MalformedObjectNameException e) 
    {
      // Rethrowing the checked exception as an AssertionError lets the field stay final; a
      // malformed name fails class initialization instead of returning null.
      throw new AssertionError(e.getMessage());
    }
  }

  /**
   * Create a JDBCSystemResource object from an MBeanServerConnection object.
   * The MBeanServerConnection object abstracts the connection to source
   * domain's admin server.
   *
   * @param mbsc  The MBeanServerConnection object
   */
  public JDBCSystemResource(MBeanServerConnection mbsc) 
  {
    m_mbsc = mbsc;
    m_logger = LoggingManager.getLogger();
  }

  /**
   * Get the JNDI info for data sources in the source domain.
   *
   * @throws Exception
   */
  public void getJDBCResources() throws Exception 
  {
    // Access domain configuration
    ObjectName domainConfiguration = 
      (ObjectName) m_mbsc.getAttribute(m_service, "DomainConfiguration");

    // Get JDBC system resources
    ObjectName[] jdbcSystemResources =
      (ObjectName[]) m_mbsc.getAttribute(domainConfiguration, "JDBCSystemResources");  

    // Iterate through each JDBC system resource
    for (ObjectName jdbcSystem : jdbcSystemResources) 
    {
      // Get name of JDBC system resource
      String name = (String) m_mbsc.getAttribute(jdbcSystem, "Name");
      // Walks DomainRuntimeService to DomainConfiguration to each resource's parameter beans. Any
      // failed or missing attribute ends the whole walk with an exception, after the earlier
      // resources are already printed. The name goes to stderr while the rest goes to stdout, so
      // the two streams may interleave out of order.
      System.err.println("Name: " + name);

      // Get JDBC resources associated with system resource
      ObjectName jdbcResource = (ObjectName)
        m_mbsc.getAttribute(jdbcSystem, "JDBCResource");

      // Get associated JDBC data source parameters
      ObjectName jdbcDataSourceParams = (ObjectName) 
        m_mbsc.getAttribute(jdbcResource, "JDBCDataSourceParams");

      // Get JNDI names
      String[] JNDINames = (String[]) 
        m_mbsc.getAttribute(jdbcDataSourceParams, "JNDINames");

      // Print each JNDI name
      for (String jndi : JNDINames) 
      {
        // An empty array prints nothing; a null array throws NullPointerException in the loop.
        System.out.println("JNDI Name: " + jndi);
      }

      // Get associated JDBC driver parameters
      ObjectName jdbcDriverParams = 
        (ObjectName) m_mbsc.getAttribute(jdbcResource, "JDBCDriverParams");      
      
      // Get URL, DriverName, and password
      String url = (String) m_mbsc.getAttribute(jdbcDriverParams, "Url");
      String driverName = (String) 
         m_mbsc.getAttribute(jdbcDriverParams, "DriverName");
      String password = (String) 
         m_mbsc.getAttribute(jdbcDriverParams, "Password");

      System.out.println("Driver name: " + driverName);
      System.out.println("Url: " + url);
      // Never print the password itself
      System.out.println("Password: " + (password != null ? "********" : null));      

      // Iterate through the list of properties
      ObjectName propertiesObject = (ObjectName) 
          m_mbsc.getAttribute(jdbcDriverParams, "Properties");
      // Properties is read twice: first for the properties bean, then for the array of property
      // beans it holds.
      ObjectName[] properties = (ObjectName[]) 
          m_mbsc.getAttribute(propertiesObject, "Properties");
      System.out.println("Properties");
      for (ObjectName prop : properties) 
      {
        String propName = (String) m_mbsc.getAttribute(prop, "Name");
        String propValue = (String) m_mbsc.getAttribute(prop, "Value");
        System.out.println("  " + propName + "=" + propValue);
      }
    }
  }
}
