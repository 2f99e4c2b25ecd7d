package oracle.ias.upgrade.uvp;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;

/**
 * For a general web server or an application page
 */
public class WebApp extends HTTPServer
{
    /**
     * Filled by makeRequest with the fetched page, so hasHtml() reflects the most recent response.
     */
    HtmlAnalyzer pageHead; // has heading information about the HTML page
    protected String m_contextRoot; 
    
    public WebApp (ConnectionInfo tc)
    {
        super (tc);
        Environment.getEnvironment();
        pageHead = new HtmlAnalyzer (this);
        m_initOK = true;
    }
    
    public void setContextRoot(String ctx) 
    {
        m_contextRoot = ctx;
    }
    
    /**
     * Fetches the test page from the handler port. If no file part is set,
     * the test argument is used as the page to fetch. When checkHtml is set,
     * the response must also contain HTML.
     */
    // The handler port may hold several ports, e.g. "7777,7501,7502"
    protected boolean
    verify (boolean checkHtml)
    {
        // Build the index page to request
        if (m_filePart.equals("/"))
            setFilePart (m_testArgument);
        
        // Look to see if there is more than one port the example code might be running on
        m_portNumber = info.m_handlerPortValue;
        if (m_portNumber == null) {
            reportBadServer(UVPBundleManager.getString("NOPORT"));
            return false;
        }
        // Any comma means a port list: "7777,7501" tries 7777 and then 7501, stopping at the first
        // port that passes.
        if (m_portNumber.indexOf(",") >= 0) {   // multiple ports are present
            this.setMultiPortMode(m_portNumber);
            String [] multiPorts = m_portNumber.split(",");
            for (int i = 0; i < multiPorts.length; i++ ) {
                m_portNumber = multiPorts [i];
                ResetConnection();
                setStartURL (m_accessUrl);
                // Multi-port mode is cleared before the last request, so only the final port is
                // tried outside that mode.
                if (i == multiPorts.length - 1)
                    m_multiPortMode = false;
                if (makeRequest (pageHead)) {
                    LoggingManager.getLogger().log(ODLLevel.INFO, "Web request OK");
                    if (! checkHtml)
                        return true;
                    if (pageHead.hasHtml())
                        return true;
                    // A port that answers without HTML does not end the loop; the next port is
                    // still tried.
                    LoggingManager.getLogger().log(ODLLevel.ERROR, "No HTML in response");
                }
            }
            LoggingManager.getLogger().log(ODLLevel.INFO, "All web checks failed");
            return false;
        }
        
        // We have a single port
        
        setMultiPortMode(null);
        ResetConnection();
        // A null connection after the reset ends the check without sending a request.
        if (cnx == null) {
            return false;
        }
        setStartURL (m_accessUrl);
        if (makeRequest (pageHead)) {
            LoggingManager.getLogger().log(ODLLevel.INFO, "Web request OK");
                if (! checkHtml)
                    return true;
                if (pageHead.hasHtml())
                    return true;
                LoggingManager.getLogger().log(ODLLevel.ERROR, "No HTML in response");
            }
        LoggingManager.getLogger().log(ODLLevel.INFO, "Web check failed");
        return false;       
    }

    /**
     * Web server components must return HTML as well as answer the request.
     */
    @Override
    /**
     * Standard form of verify for Web Server components
     */
    public boolean verify ()
    {        
        return verify (true);
     }
}
