// Stands in for the workflow service client library's context of a logged-on user.
package oracle.bpel.services.workflow.verification;

public interface IWorkflowContext {
}
