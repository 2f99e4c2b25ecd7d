package oracle.ias.upgrade.uvp;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;

// Web app verifier for BI Publisher.
// The check passes when the requested page can be fetched and contains
// a link or form tag (the login form).
public class BipApp extends HTTPServer
{
    /**
     * Scans each fetched page. No wanted links are registered, so the result only depends on the
     * status code and whether an a or form tag was seen.
     */
    HtmlAnalyzer pageHead;
    protected String m_contextRoot;

    public BipApp(ConnectionInfo tc)
    {
        super(tc);
        Environment.getEnvironment();

        // I have a custom HtmlAnalyer for BIP
        pageHead = new HtmlAnalyzer(this);

        m_initOK = true;
    }

    // Setup the specific contextRoot for this application.
    public void setContextRoot(String contextRoot)
    {
        m_contextRoot = contextRoot;
    }

    @Override
    public boolean verify()
    {
        // Use the test argument when no file part was given
        if( m_filePart.equals("/") )
        {
        	// The test argument then becomes the page requested on each port.
        	setFilePart( m_testArgument );
        }

        // The port list comes from the connection info, so any value set earlier is replaced on
        // every call.
        m_portNumber = info.m_handlerPortValue;
        if( m_portNumber == null )
        {
            reportBadServer(UVPBundleManager.getString("NOPORT"));
            return false;
        }
        if( m_portNumber.indexOf(",") >= 0 )
        {
        	// Multiple ports may be listed, separated by commas.
        	setMultiPortMode(m_portNumber);
        	String[] multiPorts = m_portNumber.split(",");
        	for( int i=0; i<multiPorts.length; i++)
        	{
        		m_portNumber = multiPorts[i];

        		ResetConnection();
        		setStartURL(m_accessUrl);
        		if( i == multiPorts.length-1)
        		{
        			// Do not catch fatal hard fails except on last request.
        			m_multiPortMode = false; 
        		}
        		// Succeeds for any status below 300, because pageHead has no wanted links. The
        		// login check is hasForm, which is also true for a plain link.
        		if (makeRequest(pageHead))
        		{
        			LoggingManager.getLogger().log(ODLLevel.INFO, "BIP web request OK");
        			if (pageHead.hasForm())
        			{
        				LoggingManager.getLogger().log(ODLLevel.INFO, "Login form detected");
        				return true;	
        			}
        			else
        		    {
        				LoggingManager.getLogger().log(ODLLevel.INFO, "No login form detected");	
        		    }
        		}
        	}
        	// Reached when every port failed the request or returned a page without a or form
        	// tags.
        	LoggingManager.getLogger().log(ODLLevel.INFO, "All web checks failed");
        	return false;
       } 

        setMultiPortMode(null); // Make fatal hard failures.
        ResetConnection();

        // Connect returns null after reporting a malformed URL or an unsupported protocol.
        if (cnx == null)
        {
            return false;
        }

        setStartURL(m_accessUrl);
        if (makeRequest(pageHead))
        {
            LoggingManager.getLogger().log(ODLLevel.INFO, "BIP web request OK");
            if (pageHead.hasForm())
            {
                LoggingManager.getLogger().log(ODLLevel.INFO, "Login form detected");
                return true;
            }
            else
            {
                LoggingManager.getLogger().log(ODLLevel.INFO, "No login form detected");
            }
        }
        LoggingManager.getLogger().log(ODLLevel.INFO, "Web check failed");
        return false;
    }



}
