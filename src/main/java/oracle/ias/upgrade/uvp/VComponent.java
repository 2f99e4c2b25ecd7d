package oracle.ias.upgrade.uvp;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Represent an instance of a system component that can be
 * tested by URL against a specific location.  Subclasses
 * will implement a protocol specific verify method.
 */

public abstract class VComponent extends Verifiable
{
    // Where this component lives
    VInstance m_location;
    // Data that affects how the component is tested. Optional.
    String  m_testArgument;
    // The port we should get at the component on
    String m_portName;
    // A complete URL that let us get at the component
    String m_accessUrl;
    // Numeric value of the port number, as a string
    protected String m_portNumber;
    // Protocol at the component supports (must be http, https, ...)
    String m_protocol;
    // Data added on to select a specific spot on the URL
    String m_filePart;
    // Test account established within the component, or null
    String m_account;
    // Password provided by user at test time
    protected PasswordCache m_password = null;
    // Map of testable components
    private HashMap registry;
    // True if this object had valid initialization
    protected boolean m_initOK;
    // True if this component has been tested yet.
    boolean m_verified;
    // Result of verification test
    boolean m_testResult;
    // Messages associated with verification test
    LinkedList<String> m_messages;

    /* Add in padding for report lines that need to wrap.
     */
    private static final String indent = "                  ";

    /**
     * Create a testable component from a ConnectionInfo descriptor.
     * @param tc
     */
    public VComponent( ConnectionInfo  tc )
    {
        super(tc);
        // The component attaches to the most recently created VInstance, so an instance must exist
        // first. addComponent also sets m_location.
        VInstance inst = Verifier.vCtx.lastInstance;
        inst.addComponent(this);
        m_messages = new LinkedList<String>();
        if( tc.m_handlerPortValue != null )
            m_portNumber = tc.m_handlerPortValue;

        // Service handler for all tests is HTTP for now
        m_protocol = "http";

        // Initialization counts as valid only when the descriptor supplied a handler port.
        m_initOK = m_portNumber != null;
    }

    /**
     * Prepare the URL that will be used by this component for a test.
     */
    public void setAccessUrl()
    {
        m_accessUrl = m_protocol + "://" + m_location.nodeName +  ":" +
        m_portNumber;
        if (m_filePart != null)
            m_accessUrl += m_filePart;
    }

   /**
    * get the subtype of the ConnectionInfo this component was created from
    * @return the component subtype
    */
   public String getComponentId()
   {
        return info.subType;
   }

    public String getNodeName()
    {
        return this.m_location.nodeName;
    }

    public abstract boolean verify();

    public void setTestResult( boolean result )
    {
        m_verified = true;
        m_testResult = result;
        reportTested(result);
    }

    public String completeURL()
    {
        // Append in the the "file part" if one was recorded and the URL does not already end with it
        if (m_filePart != null && !m_accessUrl.endsWith(m_filePart))
            return m_accessUrl + m_filePart;
        else
            return m_accessUrl;
    }

    public void setFilePart( String fp )
    {
        m_filePart = fp;
        // This keeps the descriptor's path equal to the file part.
        info.path = fp;
    }

    /**
     * Set the data that affects how the component is tested.
     * @param newArg
     */
    public void setArg( String newArg )
    {
        m_testArgument = newArg;
    }

    public void reportBadServer(String status)
    {
        Verifier.getReporter().reportBadServer(this, status);
    }

    public void reportError( String message )
    {
        Verifier.getReporter().reportError(this,message);
    }

    public void addMessage( String text )
    {
        m_messages.add( text );
    }

    /**
     * Adds additional details to the verification report for the component,
     * followed by the cause and action texts looked up for the message key.
     *
     * @param msgKey Resource key of the message.
     * @param args Objects to be used by the Message String.
     */
    public void addDetail( String msgKey, Object[] args )
    {
        String msg = UVPBundleManager.getString(msgKey, args);
        addMessage( msg );

        // Companion keys follow the base key, e.g. "CONN_FAILED-CAUSE" and "CONN_FAILED-ACTION".
        // They are added after the main message, in that order.
        msg = UVPBundleManager.getString(msgKey + "-CAUSE");
        if(  msg != null)
        {
            msg = UVPBundleManager.getString("REPORT_CAUSE") + msg;
            addMessage( msg );
        }
        msg = UVPBundleManager.getString(msgKey + "-ACTION");
        if(  msg != null)
        {
            msg = UVPBundleManager.getString("REPORT_ACTION") + msg;
            addMessage( msg );
        }
    }

    /**
     * Breaks text longer than 72 characters after a character whose code is below 48, such as a
     * space or punctuation. The rest moves to a new line starting with indent, and scanning
     * resumes after that indent. For example, 100 characters with a space at index 60 become 61
     * characters, a newline, 18 spaces and the other 39 characters. If no break point is found,
     * the remainder stays unwrapped. The result always ends with a newline.
     */
    private String wrapLine( String msg )
    {
        // Wrap lines after the described width.
        String wrapped = msg;
        int lStart, wrapWidth, mLen, remainLen;
        char cChar;
        boolean split;
        lStart = 0;
        wrapWidth = 72;
        mLen = wrapped.length();
        remainLen = mLen - lStart;
        while (remainLen > wrapWidth)
        {
            split = false;
            for ( int cPos = lStart + wrapWidth; cPos > lStart; cPos--){
                cChar = wrapped.charAt(cPos);
                // Split at the first character below '0' (space or punctuation)
                if ( ((int)cChar) < 48)
                {
                    // Need spaces at the start of added line.  Must be new Strings.
                    String left = wrapped.substring(0,cPos+1) + "\n" + indent;
                    String right = wrapped.substring(cPos+1);
                    lStart = left.length();
                    wrapped = left + right;
                    mLen = wrapped.length();
                    remainLen = mLen - lStart;
                    split = true;
                    break;
                }
            }
            // No split point found, leave the rest unwrapped
            if (split == false) break;
        }
        return wrapped + "\n";
    }

    public String getReport()
    {
        // Padding to 12 and 13 columns lines the values up under REPORT_HEAD. Longer values are
        // not cut.
        String name  = String.format("%-12s", m_name);
        String type  = String.format("%-13s", m_typeName);
        Object args[] = new Object[]{ name, type, m_accessUrl };
        String summary = wrapLine(UVPBundleManager.
                                  getString(m_testResult ? "REPORT_PASS" :
                                            "REPORT_FAIL",args));
        for ( String msg : m_messages )
            summary += wrapLine( indent + msg );
        summary += "\n";
        return summary;
    }

    /**
     * Adds additional details to the verification report for the component.
     *
     * @param msg Message text to add.
     */
    public void addDetail( String msg )
    {
        this.addMessage( msg );
    }

}
