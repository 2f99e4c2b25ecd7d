// Stands in for the workflow service client library's task query service; only the logon.
package oracle.bpel.services.workflow.query;

import java.io.IOException;

import oracle.bpel.services.workflow.verification.IWorkflowContext;

public interface ITaskQueryService {

    IWorkflowContext authenticate(String user, char[] password, String identityContext) throws IOException;
}
