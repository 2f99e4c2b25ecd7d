// Stands in for the workflow service client library's constants: the connection property keys.
package oracle.bpel.services.workflow.client;

public interface IWorkflowServiceClientConstants {

    enum CONNECTION_PROPERTY {
        EJB_PROVIDER_URL, EJB_SECURITY_PRINCIPAL, EJB_SECURITY_CREDENTIALS, EJB_INITIAL_CONTEXT_FACTORY
    }
}
