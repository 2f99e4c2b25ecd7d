// Stands in for the workflow service client library's client factory. The remote client logs on
// by a JMX logon over t3 (weblogic.management.remote.t3.ClientProvider) to the server that the
// provider URL t3://host:port/... names; a refused or failed logon throws.
package oracle.bpel.services.workflow.client;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

import oracle.bpel.services.workflow.verification.IWorkflowContext;

public class WorkflowServiceClientFactory {

    public static IWorkflowServiceClient getWorkflowServiceClient(String clientType,
            Map<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String> properties, Logger logger) {
        if (!"REMOTE".equals(clientType)) {
            throw new IllegalArgumentException("Unsupported client type " + clientType);
        }
        URI provider = URI.create(properties.get(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_PROVIDER_URL));
        return () -> (user, password, identityContext) -> logon(provider, user, new String(password));
    }

    private static IWorkflowContext logon(URI provider, String user, String password) throws IOException {
        JMXServiceURL url = new JMXServiceURL("t3", provider.getHost(), provider.getPort(),
                                              "/jndi/weblogic.management.mbeanservers.runtime");
        Map<String, Object> env = new HashMap<String, Object>();
        env.put(Context.SECURITY_PRINCIPAL, user);
        env.put(Context.SECURITY_CREDENTIALS, password);
        env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, "weblogic.management.remote");
        JMXConnectorFactory.connect(url, env).close();
        return new IWorkflowContext() { };
    }
}
