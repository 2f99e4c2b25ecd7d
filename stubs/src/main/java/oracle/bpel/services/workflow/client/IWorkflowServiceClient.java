// Stands in for the workflow service client library's client interface.
package oracle.bpel.services.workflow.client;

import oracle.bpel.services.workflow.query.ITaskQueryService;

public interface IWorkflowServiceClient {

    ITaskQueryService getTaskQueryService();
}
