/*
 * Scans a fetched HTML page with regular expressions for link and form tags. Callers register
 * wanted links as a name and substring hint with addWantedLink; setResponse then reads the body in
 * the charset from Content-Type, and findTags records the first matching href or action per name,
 * plus the hidden and submit inputs after any matching form. hasLink, getLink, hasForm,
 * foundNoLinks and getParameters read the results of the latest setResponse, which replaces them
 * each time, while wanted links persist across pages.
 */
package oracle.ias.upgrade.uvp;

import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.LoggingManager;

public class HtmlAnalyzer
{
    /**
     * Compiled on the first construction and shared by every instance.
     */
    private static Pattern elementPattern;
    private static Pattern attrPattern;
    private static Pattern csPattern;
    private static Pattern htmlPattern;
    private HashMap foundUrls;
    private boolean foundHtml;
    private boolean foundForm; // Can only tell if the initial page has a form or not.
    private LinkedList wantedLinks;
    private LinkedList foundParams;
    String pageText;

    /**
     * Set when a wanted form tag is seen. It then stays set to the end of the page, since closing
     * tags have no attributes and never match elementPattern, so inputs after the form are
     * collected too.
     */
    private boolean interestingForm;

    // Remember who we are
    private Verifier vCtx;
    private VComponent m_nodeBeingTested;
    /**
     * Clears only pageText and interestingForm; found links, parameters and flags remain until the
     * next setResponse.
     */
    public void reset()
    {
        // wantedLinks not affected by call
        pageText = null;
        interestingForm = false;
    }

    class WantedLink
    {
        private String name;
        private String hint;

        public WantedLink(String wantName, String wantClue)
        {
            name = wantName;
            hint = wantClue;
        }

        public boolean isWanted(String url)
        {
            // Plain substring test: hint "login" matches "/bi/login.jsp".
            return url.indexOf(hint) >= 0;
        }
    }

    // Add URL pieces that we are looking for in later requests
    public void addWantedLink(String name, String hint)
    {
        WantedLink w = new WantedLink(name, hint);
        wantedLinks.add(w);
    }

    public HtmlAnalyzer(VComponent client)
    {
        if (elementPattern == null)
        {
            // A tag matches only when its name is followed by whitespace and attributes, so
            // "<form>" alone is skipped; for <a href="/x"> group 1 is "a" and group 2 is
            // href="/x".
            elementPattern = Pattern.compile("\\<([A-Za-z]+)[\\s]+([^>]+)\\>",
                Pattern.CASE_INSENSITIVE);
            // An attribute needs a quote, '>' or space after its value, so an unquoted last
            // attribute such as href=/x inside <a href=/x> is not found; values also stop at the
            // first space.
            attrPattern = Pattern.compile("([A-Za-z]+)\\=\\\"*([^\\ \\>\\\"]+)[\">\\ ]",
                Pattern.CASE_INSENSITIVE);
            // From "text/html; charset=ISO-8859-1" group 1 is "ISO-8859-1".
            csPattern = Pattern.compile("charset=([A-Z0-9-_]+)", Pattern.CASE_INSENSITIVE);
            htmlPattern = Pattern.compile("<(html|body)[^>]*>", Pattern.CASE_INSENSITIVE);
        }

        wantedLinks = new LinkedList<WantedLink>();
        m_nodeBeingTested = client;
    }

    // Text data is analyzed.
    public boolean setResponse(HTTPResponse rsp)
    {
        interestingForm = false;
        foundUrls = new HashMap();
        foundHtml = false;
        foundForm = false;
        foundParams = new LinkedList();

        try
        {
            // Get the data
            InputStream is = rsp.getInputStream();

            // Read to the end of the stream, whatever its size or encoding
            byte[] pageBytes = is.readAllBytes();
            int pos = pageBytes.length;

            // Convert to string with the correct charset
            String charset = "UTF-8";
            String typeInfo = rsp.getHeader("Content-Type");
            if (typeInfo != null)
            {
                Matcher eMatch = csPattern.matcher(typeInfo);
                if (eMatch.find())
                    charset = eMatch.group(1);
            }

            pageText = null;
            // An unknown charset name throws UnsupportedEncodingException, an IOException, so it
            // is reported through the catch below.
            pageText = new String(pageBytes, 0, pos, charset);

            // Results go here:
            findTags(pageText);
            return true;
        }
        catch (IOException io)
        {
            m_nodeBeingTested.reportError(io.getMessage());
            return false;
        }
        catch (ModuleException mod)
        {
            // Treated as a page without links
            return false;
        }
    }

    private void findField(String attrs)
    {
        Matcher aMatch = attrPattern.matcher(attrs);
        int pos = 0;
        boolean doSaveThis = false;
        String fName = null;
        String fValue = "";

        while (aMatch.find(pos))
        {
            String aName = aMatch.group(1);
            String aValue = aMatch.group(2);

            // The type attribute must come before name and value: in <input name="t"
            // type="hidden"> the name is seen while doSaveThis is still false, so nothing is
            // saved. <input type="hidden" name="t" value="a1"> adds t=a1, and a missing value
            // gives "".
            if (aName.equalsIgnoreCase("type"))
            {
                if (aValue.equalsIgnoreCase("hidden") || aValue.equalsIgnoreCase("submit"))
                    doSaveThis = true;
            }
            else if (doSaveThis && aName.equalsIgnoreCase("name"))
                fName = aValue;
            else if (doSaveThis && aName.equalsIgnoreCase("value"))
                fValue = aValue;

            pos = aMatch.end();
        }

        if (doSaveThis && fName != null)
            addParam(fName, fValue);
    }

    private String findLink(String attr)
    {
        Matcher aMatch = attrPattern.matcher(attr);
        int pos = 0;
        while (aMatch.find(pos))
        {
            String aName = aMatch.group(1);
            // Returns the first href or action value in the tag, or null if neither is matched.
            if (aName.equalsIgnoreCase("href") || aName.equalsIgnoreCase("action"))
                return aMatch.group(2);

            pos = aMatch.end();
        }
        return null;
    }

    private void findTags(String pageText)
    {

        // An empty body is reported and leaves hasHtml and hasForm false, as set by setResponse.
        if ( pageText.length() == 0 )
        {
            m_nodeBeingTested.reportError("Empty web page");
            return;
        }
        
        // Is this containing HTML?
        try
        {
        Matcher html = htmlPattern.matcher(pageText);
        // Without an html or body tag no tags are scanned, so hasForm stays false even if links
        // are present.
        if (!html.find())
        {            
            foundHtml = false;
            return;
        }
        else
        {
            foundHtml = true;
        }
        }
        catch ( Exception ex )
        {
            // A failed match is only logged, and the tag scan still runs.
            LoggingManager.getLogger().log(ODLLevel.ERROR, "Unexpected exception in pattern match: " + ex.getMessage() );
        }
        

        Matcher eMatch = elementPattern.matcher(pageText);
        int pos = 0;
        while (eMatch.find(pos))
        {
            String tag = eMatch.group(1);

            if (tag.equalsIgnoreCase("a") || tag.equalsIgnoreCase("form"))
            {
                Iterator sought;

                foundForm = true; // Set for any link or form tag

                String anyUrl = findLink(eMatch.group(2));
                if (anyUrl != null)
                {
                    sought = wantedLinks.iterator();

                    // We are matching ACTION or HREF.
                    while (sought.hasNext())
                    {
                        WantedLink w = (WantedLink) sought.next();
                        // Wanted links are tried in the order added, and only the first matching
                        // one records this URL; a later tag matching the same name replaces the
                        // stored URL.
                        if (w.isWanted(anyUrl))
                        {
                            // Found the URL
                            foundUrls.put(w.name, anyUrl);

                            m_nodeBeingTested.reportDebug("SAW_URL", new Object[] { w.name, anyUrl });

                            if (tag.equalsIgnoreCase("form"))
                                interestingForm = true; // Collect the inputs of this form
                            break;
                        }
                    }
                }

            }
            else
            {
                if (interestingForm && tag.equalsIgnoreCase("input"))
                    findField(eMatch.group(2));
            }
            pos = eMatch.end();
        }
        LoggingManager.getLogger().log(ODLLevel.INFO, "HTML checks complete");
    }

    // Provide searchable key
    public boolean hasLink(String key)
    {
        return foundUrls.containsKey(key);
    }

    public boolean hasHtml()
    {
        return foundHtml;
    }

    public boolean hasForm()
    {
        return foundForm;
    }

    public boolean foundNoLinks()
    {
        // With no wanted links, the page never counts as lacking them.
        if (wantedLinks.isEmpty() )
            return false;
        return foundUrls.isEmpty();
    }

    // Value of looked-for link
    public String getLink(String key)
    {
        return (String) foundUrls.get(key);
    }

    // Add a hidden field or other form parameter
    public void addParam(String name, String value)
    {
        foundParams.add(new NVPair(name, value));
    }

    public NVPair[] getParameters()
    {
        // Parameters come back in the order their inputs appeared on the page.
        int numargs = foundParams.size();
        NVPair[] args = new NVPair[numargs];
        foundParams.toArray(args);
        return args;
    }
}
