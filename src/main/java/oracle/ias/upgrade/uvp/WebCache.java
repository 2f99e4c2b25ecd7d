/*
 * Targets the node's port over HTTP, using the handler argument as the page path.
 */
package oracle.ias.upgrade.uvp;

public class WebCache extends HTTPServer
{
    public WebCache (ConnectionInfo tc)
    {
        super (tc);
        m_accessUrl = "http://" + m_location.nodeName + ":" + m_portNumber;
        setFilePart (tc.m_handlerArg);
    }
    
}
