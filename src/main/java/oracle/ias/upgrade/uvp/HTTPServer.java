/*
 * Checks a web server by fetching a page over HTTP with the HTTPClient library, building on
 * VComponent for URL setup and reporting. verify picks the port, ResetConnection rebuilds the
 * access URL and opens a connection, setStartURL sets the target, and makeRequest resolves it
 * against the current host and the last page reached, reconnecting if a redirect lands on another
 * server. cnx, lastUrl and connectionMoved carry that state between requests, so setStartURL must
 * come before makeRequest. FetchPage instead opens a throwaway connection for one GET.
 */
package oracle.ias.upgrade.uvp;

import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.ProtocolNotSuppException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Locale;

class HTTPServer extends VComponent
{
    boolean usingSSL;
    LinkedList allWebApps = new LinkedList();
    protected HTTPConnection cnx;
    protected String toUrl;
    protected String lastUrl;
    /**
     * Set when MergeURLContext switches to another host or port, so the next ResetConnection opens
     * a fresh connection to the configured server instead of reusing the redirected one.
     */
    private boolean connectionMoved = false;
    private String lastNodeName;
    private String lastPort;

    public HTTPServer(ConnectionInfo tc)
    {
        super(tc);

        // Accept all cookies
        CookieModule.setCookiePolicyHandler(null);



        m_initOK=true;

        m_protocol = "http";

        // m_portNumber must be initialized in subclasses.

        setFilePart("/");
        m_portName = "http_main";
    }

    @Override
    public boolean verify()
    {
        // Subclasses must set m_portNumber before calling; a null port is reported as a bad
        // server.
        if( m_portNumber == null)
        {
            reportBadServer(UVPBundleManager.getString("NOPORT"));
            return false;
        }
        // Multiple ports may be listed, separated by commas.
        if( m_portNumber.indexOf(",") >= 0 )
        {
        	// A value such as "7001,7002" is tried port by port, returning true on the first
        	// success; only the last attempt runs with m_multiPortMode false.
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
        		if (makeRequest()) return true;
        	}
        	return false;
        }

        setMultiPortMode(null); // Make fatal hard failures.
        ResetConnection();

        setStartURL(m_accessUrl);
        return makeRequest();
    }

    public void ResetConnection()
    {
        // The access URL is recomputed on every call because m_portNumber may have changed, while
        // the connection itself is reused unless it is absent or was moved.
        setAccessUrl();

        if (cnx == null || connectionMoved)
        {
            cnx = Connect();
            connectionMoved = false;
        }
    }

    public void addWebApp(WebApp ap)
    {
        allWebApps.add(ap);
    }

    /**
     * Returns null after reporting when m_accessUrl is not a valid URL.
     */
    public HTTPConnection Connect()
    {
        URL url;
        try
        {
            url = new URL(m_accessUrl);
        }
        catch (MalformedURLException be)
        {
            reportURLFailed(m_accessUrl, be.getMessage());
            return null;
        }
        return Connect(url);
    }

    public HTTPConnection Connect(String newProtocol, String newNode, String newPort)
    {
        URL url = null;
        lastNodeName = newNode;
        lastPort = newPort;
        try
        {
            // newPort must be numeric: Integer.parseInt throws NumberFormatException otherwise,
            // which is not caught here. A port of "-1" makes the URL use the protocol's default
            // port.
            url = new URL(newProtocol, newNode, Integer.parseInt(newPort), "");
        }
        catch (MalformedURLException be)
        {
            reportURLFailed(newProtocol + "://" + newNode + ":" + newPort, be.getMessage());
            return null;
        }
        return Connect(url);
    }

    public HTTPConnection Connect(URL url)
    {
        HTTPConnection cnx = null;
        try
        {
            cnx = new HTTPConnection(url);

            // Share state such as cookies with other connections in this context
            cnx.setContext("SharedWebContext");

            // Time out after 1 minute of unresponsiveness per URL.
            // this value is in milliseconds
            cnx.setTimeout(60000);


            Locale here = Locale.getDefault();
            // With a default locale of en_US this gives "en-US", sent as "en-US, *;q=0.1".
            String preferredLanguage = here.getLanguage() + "-" + here.getCountry();
            String ecid = Verifier.getReporter().getECID();

            // Default headers sent with every request
            cnx.setDefaultHeaders(new NVPair[] { new NVPair("Accept-Encoding", "gzip, deflate"),
                new NVPair("Accept-Language", preferredLanguage + ", *;q=0.1"),
                new NVPair("Accept", "image/gif, image/x-xbitmap, image/jpeg, image/pjpeg, application/x-shockwave-flash, */*"),
                new NVPair("ECID-Context", ecid), new NVPair("Accept-Charset", "utf-8;q=0.6, *;q=0.1"),
                new NVPair("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)"), });

        }
        catch (ProtocolNotSuppException pns)
        {
            reportBadServer(pns.getMessage());
            return null;
        }
        return cnx;
    }

    private URL MergeURLContext(String newSpec, String lastURL)
    {
        String oldProtocol = cnx.getProtocol();
        String oldHost = cnx.getHost();
        int oldPort = cnx.getPort();
        URL newURL = null;

        try
        {
            // Get old starting point for redirects
            newURL = new URL(oldProtocol, oldHost, oldPort, "");
            // Merge last redirect with new one, (new one may be abosolute)
            if (lastURL != null)
                newURL = new URL(newURL, lastURL);

            // Now merge current request
            newURL = new URL(newURL, newSpec);

            if (!newURL.getProtocol().equals(oldProtocol) || !newURL.getHost().equals(oldHost)
                || newURL.getPort() != oldPort)
            {
                // Moved to another server, so open a new connection
                String portName;
                // A URL without an explicit port reports -1 here, which the URL constructor in
                // Connect treats as the default port.
                portName = Integer.toString(newURL.getPort());
                cnx = Connect(newURL.getProtocol(), newURL.getHost(), portName);
                connectionMoved = true;
            }
        }
        catch (MalformedURLException u)
        {
            reportURLFailed(newSpec, u.getMessage());
            return null;
        }
        return newURL;
    }

    public String UrlToString(HTTPConnection cnx)
    {
        return cnx.getProtocol() + "://" + cnx.getHost() + ":" + cnx.getPort();
    }

    public void setStartURL(String startURL)
    {
        toUrl = startURL;
    }

    public boolean makeRequest(String url)
    {
        setStartURL(url);
        return makeRequest();
    }

    public boolean makeRequest()
    {
        return makeRequest((NVPair[]) null, (HtmlAnalyzer) null);
    }

    public boolean makeRequest(HtmlAnalyzer lookFor)
    {
        return makeRequest((NVPair[]) null, lookFor);
    }

    public boolean makeRequest(NVPair[] paramList, HtmlAnalyzer lookFor)
    {
        HTTPResponse rsp = null;
        // Checked twice because MergeURLContext may replace cnx with null when the connection to
        // the new server fails.
        if (cnx == null)
            return false;
        URL fullUrl = MergeURLContext(toUrl, lastUrl);
        if (fullUrl == null || cnx == null)
            return false;
        String fullUrlString = fullUrl.toString();
        reportURLTest(fullUrlString);

        try
        {
            if (paramList != null)
                rsp = cnx.Post(fullUrl.getPath(), paramList);
            else
            {
                // GET sends path plus query, so ".../page?lang=en" keeps "?lang=en"; POST sends
                // only the path, with paramList as the form body.
                String getThis =  fullUrl.getPath();
                String query = fullUrl.getQuery();
                if (query != null)
                     getThis += "?" + query;                
                rsp = cnx.Get(getThis);
            }

            int status = rsp.getStatusCode();
            // Any status of 300 or more is reported against the effective URI and counts as
            // failure.
            if (status >= 300)
            {
                String errNum = Integer.toString(status);
                String errText = rsp.getReasonLine() + " (" + errNum + ")";
                // We could be on a third party host now
                String errURL = rsp.getEffectiveURI().toString();
                reportURLFailed(errURL, errText);
                return false;
            }

            // We could be on a third party host now
            lastUrl = rsp.getEffectiveURI().toString();
            // lastUrl now holds the page actually reached, so the next makeRequest resolves
            // relative targets against it; a difference from the requested URL is only logged as
            // debug.
            if (!lastUrl.equals(fullUrlString))
            {
                reportDebug("EFFECTIVE_URI", new Object[] { lastUrl });
            }

            // Look for additional links
            if (lookFor == null)
            {
                return true;
            }

            // The analyzer parses the body; the request then fails only when the analyzer was
            // given wanted links and matched none.
            lookFor.setResponse(rsp);

            if (lookFor.foundNoLinks())
            {
                return false;
            }

            return true;
        }
        catch (ModuleException mod)
        {
            reportURLFailed(fullUrlString, mod.getMessage());
            return false;
        }
        catch (IOException io)
        {
            reportURLFailed(fullUrlString, io.getMessage());
            return false;
        }
    }

    /**
     * Uses its own connection built from m_accessUrl, not the cnx field, requests filePart as
     * given without merging or updating lastUrl, and stops that connection in finally.
     */
    public boolean FetchPage(String filePart)
    {
        HTTPConnection cnx = Connect();
        if (cnx == null)
        {
            return false;
        }
        String urlText = UrlToString(cnx) + filePart;
        try
        {
            reportURLTest(urlText);
            HTTPResponse r = cnx.Get(filePart);

            int status = r.getStatusCode();
            if (status < 300) return true;

            String errNum = Integer.toString(status);
            String errText = r.getReasonLine() + " (" + errNum + ")";
            // We could be on a third party host now
            String errURL = r.getEffectiveURI().toString();
            reportURLFailed(errURL, errText);
            return false;
        }
        catch (IOException io)
        {
            // Here an I/O failure is reported as a bad server and a module failure as a general
            // error, whereas makeRequest reports both as failed URLs.
            reportBadServer(io.getMessage());
            return false;
        }
        catch (ModuleException mod)
        {
            reportError(mod.getMessage());
            return false;
        }
        finally
        {
            cnx.stop();
        }
    }
}
