package oracle.ias.upgrade;

import java.io.StreamCorruptedException;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.CommunicationException;
import javax.naming.Context;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Base class for establishing connectivity to a WLS service over JMX.
 * The service to connect to is identified by the service type passed in.
 */
public class WLSConnection
{
  // JMX Service and Agent variables
  protected MBeanServerConnection m_mbsc = null;

  /**
   * Field initializers run before the constructor body, so m_env is ready when the connection
   * settings are read.
   */
  protected Environment m_env = Environment.getEnvironment();
  protected Logger m_logger;
  protected JMXConnector m_connector;

  /**
   * JMX connection constructor.
   * @param stype WLS service type to connect to
   * @throws UpgradeException if unable to connect to the Mbean Server Connection
   */
  public WLSConnection(WLSServiceMbean.ServiceType stype) throws UpgradeException
  {
    String username   = m_env.getWlsUserName();
    String password   = m_env.getWlsPassword();

    String hostname     = m_env.getWlsHost();
    String portString = m_env.getWlsPort();

    m_logger          = LoggingManager.getLogger();

    try
    {
      m_logger.log(ODLLevel.TRACE, "Connecting to WLS " + stype.label + " at " + hostname + ":" +
                         portString + " as " + username);

      // t3 together with the weblogic.management.remote provider packages. stype.serviceName
      // selects which WLS MBean server to reach.
      String protocol = "t3";
      // A non-numeric port throws NumberFormatException. The Throwable catch below reports it as a
      // connection error.
      Integer portInteger = Integer.valueOf(portString);
      int port         = portInteger.intValue();
      JMXServiceURL serviceURL = new JMXServiceURL(protocol, hostname, port,
                                                   stype.serviceName);

      Hashtable h = new Hashtable();
      h.put(Context.SECURITY_PRINCIPAL, username);
      h.put(Context.SECURITY_CREDENTIALS, password);
      h.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES,
            "weblogic.management.remote");

      // allow requests to take up to ~5 minutes
      h.put("jmx.remote.x.request.waiting.timeout", new Long(300000));

      // The timeout set above is 300000 ms, i.e. 5 minutes per request.
      m_connector = JMXConnectorFactory.connect(serviceURL, h);
      m_mbsc = m_connector.getMBeanServerConnection();
    }
    catch (Throwable e)
    {
      // Unwraps one level so the logged message names the underlying cause: a
      // CommunicationException's root cause, or the StreamCorruptedException itself. Any other
      // cause keeps the original throwable.
      Throwable ex = e;

      // Try to get rootCause
      if (ex.getCause() != null)
      {
        if (ex.getCause() instanceof CommunicationException)
        {
          CommunicationException ce =
            (CommunicationException) ex.getCause();
          if (ce.getRootCause() != null)
          {
            ex = ce.getRootCause();
          }
        }
        else if (ex.getCause() instanceof StreamCorruptedException)
        {
          ex = ex.getCause();
        }
      }

      // Throw unable to connect Error message using the AdminServer
      // Host:Port result.
      // Throw UpgradeException
      String[] msgArgs = {hostname, portString};
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECTING_WLS", msgArgs);
      m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());

      throw new UpgradeException(
              ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_WLS",
                                                       msgArgs), ex);
    }
  }

  /**
   * Disconnect from the JMX connection.
   */
  public void disconnect()
  {
    try
    {
      // The constructor either sets m_connector or throws, so it is set on any live object. Close
      // failures are ignored.
      m_connector.close();
    }
    catch (Throwable t)
    {
    }
  }

  /**
   * Get mbean server connection for derived classes to use
   * @return handle to the WLS JMX connection
   */
  public MBeanServerConnection getMBSC()
  {
    return m_mbsc;
  }
}
