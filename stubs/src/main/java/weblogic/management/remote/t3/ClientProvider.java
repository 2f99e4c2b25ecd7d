// Stands in for the application server's t3 JMX client provider: a t3 service URL
// service:jmx:t3://host:port/jndi/<name> is handed on to the JDK's RMI connector at
// service:jmx:rmi:///jndi/rmi://host:port/<name>, the registry the stand-in admin server
// (weblogic.standin.AdminServer) binds its connector servers in. The JNDI principal and
// credentials in the environment become the RMI connector's credentials.
package weblogic.management.remote.t3;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

public class ClientProvider implements JMXConnectorProvider {

    public JMXConnector newJMXConnector(JMXServiceURL url, Map<String, ?> environment) throws IOException {
        String path = url.getURLPath();
        if (!path.startsWith("/jndi/")) {
            throw new MalformedURLException("No /jndi/ name in " + url);
        }
        JMXServiceURL rmiURL = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + url.getHost() + ":" + url.getPort()
                                                 + "/" + path.substring("/jndi/".length()));
        Map<String, Object> env = new HashMap<String, Object>(environment);
        env.remove(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES);
        env.put(JMXConnector.CREDENTIALS, new String[] { (String) environment.get(Context.SECURITY_PRINCIPAL),
                                                         (String) environment.get(Context.SECURITY_CREDENTIALS) });
        return JMXConnectorFactory.newJMXConnector(rmiURL, env);
    }
}
