package oracle.ias.update.wls;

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
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;

/** Wrapper for some JMX bits.
 * The <code>WLSConnection</code> is a thin wrapper around a JMX connection
 * to the target WebLogic server so that we can fetch config info from it.
 */
public class WLSConnection {

    protected MBeanServerConnection m_mbsc = null;
    /**
     * The field initializer runs before the constructor body, so the environment is read from
     * Options anew for each connection.
     */
    protected WLSEnvironment        m_wls = Options.getWlsEnvironment();
    protected Logger                m_logger;
    protected JMXConnector          m_connector;

    /**
     * Create a basic JMX connection to the server for the given service type.
     */
    public WLSConnection(WLSServiceMbean.ServiceType stype) throws UpgradeException {

        String username = m_wls.getWlsUserName();
        String password = m_wls.getWlsPassword();
        String hostname = m_wls.getWlsHost();
        String portString = m_wls.getWlsPort();
        m_logger = LoggingManager.getLogger();

        try {
            m_logger.log(ODLLevel.TRACE, "Connecting to WLS "+stype.label+" at "+hostname+":"+portString+" as "+username);
            String protocol = "t3";
            // A null or non-numeric port throws here and is reported as a connection error by the
            // catch below.
            Integer portInteger = Integer.valueOf(portString);
            int port = portInteger;
            String jndiroot = stype.serviceName;
            JMXServiceURL serviceURL = new JMXServiceURL(protocol, hostname, port, jndiroot);

            Hashtable h = new Hashtable();
            h.put(Context.SECURITY_PRINCIPAL, username);
            h.put(Context.SECURITY_CREDENTIALS, password);
            // This lets JMXConnectorFactory find the t3 connector provider in
            // weblogic.management.remote.
            h.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, "weblogic.management.remote");
            // 300000 ms is a five-minute wait for remote requests.
            h.put("jmx.remote.x.request.waiting.timeout", new Long(300000));

            // connect to the server
            m_connector = JMXConnectorFactory.connect(serviceURL, h);

            // access the domain MBeanServer
            m_mbsc = m_connector.getMBeanServerConnection();

        } catch (Throwable e) {
            // Strip extraneous, useless information.
            Throwable ex = e;
            // The cause is unwrapped only one level, so the logged message names the underlying
            // failure instead of the wrapper.
            if (ex.getCause() != null) {
                if (ex.getCause() instanceof CommunicationException) {
                    CommunicationException ce = (CommunicationException) ex.getCause();
                    if (ce.getRootCause() != null) {
                        ex = ce.getRootCause();
                    }
                }
                else if (ex.getCause() instanceof StreamCorruptedException) {
                    // WLS T3 connector is not listening
                    ex = ex.getCause();
                }
            }
            // The same host and port arguments feed both the log entry and the exception message.
            String[] msgArgs = new String[]{hostname, portString};
            m_logger.log(ODLLevel.ERROR, "ERROR_CONNECTING_WLS", msgArgs);
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_WLS", msgArgs), ex);
        }
   }

    /**
     * Shut down the remote connection and release all associated resources.
     */
    public void disconnect() {
        // Errors from close are ignored, so shutdown always continues.
        try {
            m_connector.close();
        } catch (Throwable t) {
            //ignore
        }
    }

    /**
     * @return the MBeanServerConnection - the connection to the MBeanServer.
     */
    public MBeanServerConnection getMBSC() {
        return m_mbsc;
    }
}
