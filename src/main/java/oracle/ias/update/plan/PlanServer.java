package oracle.ias.update.plan;

import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.gui.UAPlanServerPage;

import org.w3c.dom.Node;

/**
 * Defines HTTP or LDAP server locator
 * 
 * The servers include the following attributes:
 * 
 *<pre>
 *   &lt;server name=x [x] [x]  protocol [true] [y] uses ldap when no
              protocol is specified
     [x]     username [false]  user enters a username when true
     [x]     password [false]  user enters a password when true  
     &lt;message&hellip;
     &lt;/server,
 *</pre>
 * 
 * For purpose of backward compatibilities, we will support also keyword 'text' as a aliases for
 * 'message'
 */
public class PlanServer extends PlanValue {
    /**
     * Determines the send protocol to use, defaults to ldap.
     */
    protected String m_protocol = "ldap";
    /**
     * The host name is initialized to localhost and may be assigned another value later
     */
    protected String m_host = "localhost";
    /**
     * The port used for communication defaults to 389 for ldap
     */
    protected String m_port = "389";
    /**
     * The optional username is used for ldap servers
     */
    protected String m_username = null;
    /**
     * The password associated with a username for ldap servers
     */
    protected Password m_password = null;
    /**
     * An optional flag to indicate that SSL communications should be used
     */
    protected boolean m_useSSL = false;

    /**
     * RF_PROT is a response file tag to specify a protocol (e.g ldap or http).
     */
    private static final String RF_PROT = "protocol";
    /**
     * RF_HOST is a response file tag to specify a host name.
     */
    private static final String RF_HOST = "hostName";
    /**
     * RF_PORT is a response file tag to specify a host port.
     */
    private static final String RF_PORT = "port";
    /**
     * RF_USER is a response file tag to specify a user identification token.
     */
    private static final String RF_USER = "userName";
    /**
     * RF_EPASS is a response file tag to specify a hex encoded password.
     */
    private static final String RF_EPASS = "encryptedPassword";
    /**
     * RF_CPASS is a response file tag to specify cleartext password text.
     */
    private static final String RF_CPASS = "cleartextPassword";
    /**
     * RF_SSL is a response file tag to specify security option.
     */
    private static final String RF_SSL = "useSSL";

    /**
     * Constructs an object to describe a server.
     * 
     * @param n
     *            node containing a server definition, or null for an empty element
     * @param parent
     *            PlanStep of owning step
     * @exception UpgradeException
     *                - on failure
     */
    public PlanServer(Node n, PlanStep parent) throws UpgradeException {
        super(n, parent);
        // The protocol attribute replaces the field default. A missing attribute falls back to
        // "ldap".
        m_protocol = getAttribute("protocol");
        if ( m_protocol == null )
            m_protocol = "ldap";
        // The default port follows the protocol: 80 for http, 389 for ldap. Any other protocol
        // keeps the initial "389".
        if ( m_protocol.equals("http") )
            m_port = "80";
        else if ( m_protocol.equals("ldap") )
            m_port = "389";
    }

    /**
     * Get a unique name composed of the canonical name of the parent element and the SERVER
     * boundary plus the name of this value. Used to locate supporting data resources, like logs and
     * responses, associated with this element.
     * 
     * @return String containing the canonical name
     */
    public String getCanonicalName() {
        return m_parent.getCanonicalName() + ".SERVER." + getName();
    }

    /**
     * Get the URI formed by concatenation of the protocol, hostname, and port.
     * 
     * @return Constructed URI
     */
    public String getUri() {
        return m_protocol + "://" + m_host + ":" + m_port;
    }

    /**
     * Assign a value for the URI using externally specified host and port values.
     * 
     * @param host
     *            Host name for the server
     * @param port
     *            Port number for the service
     */
    public void setUri(String host, String port) {
        this.m_host = host;
        this.m_port = port;
    }

    /**
     * Get the protocol name associated with server.
     * 
     * @return protocol name (e.g ldap)
     */
    public String getProtocol() {
        return m_protocol;
    }

    /**
     * Get the host name associated with server.
     * 
     * @return host name
     */
    public String getHost() {
        return m_host;
    }

    /**
     * Get the port id for the server.
     * 
     * @return port number
     */
    public String getPort() {
        return m_port;
    }

    /**
     * Get the username associated with server.
     * 
     * @return user identifier
     */
    public String getUsername() {
        return m_username;
    }

    /**
     * Get the password associated with server.
     * 
     * @return the password string or "" when there is no password assigned
     */
    public String getPassword() {
        // Never returns null; "" stands for no password.
        return m_password == null ? "" : m_password.toOriginalString();
    }

    /**
     * Provide access to the stored password object.
     * 
     * @return the password object, or null when no password is assigned
     */
    public Password getPasswordInternal() {
        return m_password;
    }

    /**
     * Determine if the secure communication flag is set.
     * 
     * @return true if SSL is to be used.
     */
    public boolean isSSL() {
        return m_useSSL;
    }

    /**
     * Set the value of the useSSL flag.
     * 
     * @param b
     *            boolean value of the flag
     */
    public void setSSL(boolean b) {
        m_useSSL = b;
    }

    /**
     * Assign the host name for the server.
     * 
     * @param h
     *            host name
     */
    public void setHost(String h) {
        m_host = h;
    }

    /**
     * Assign the port for the server.
     * 
     * @param p
     *            port name
     */
    public void setPort(String p) {
        m_port = p;
    }

    /**
     * Assign the user name for the server
     * 
     * @param u
     *            user name
     */
    public void setUsername(String u) {
        m_username = u;
    }

    /**
     * Assign the password for the server.
     * 
     * @param p
     *            password or "" when there is no password
     */
    public void setPassword(String p) {
        m_password = new Password(p);
    }

    /**
     * Assign the password for the server - when the password is passed as a character array.
     * 
     * @param p
     *            password or "" when there is no password
     */
    public void setPassword(char[] p) {
        // Created empty, then filled from the char array.
        m_password = new Password("");
        m_password.set(p);

    }

    /**
     * Obtains a displayable element on the property wizard representing the current data in this
     * element.
     */
    public UAPlanPage getPage() {
        if ( m_page == null )
            m_page = new UAPlanServerPage(this);
        return m_page;
    }

    private String toURL(boolean obfuscate) {
        StringBuffer sb = new StringBuffer(100);
        sb.append(m_protocol);
        // SSL is shown by adding "s" to the scheme, giving "https" or "ldaps".
        if ( m_useSSL )
            sb.append("s");

        sb.append("://");
        // Credentials are added only when the element's "username" attribute is set, whatever
        // m_username holds.
        if ( getBoolean("username") ) {
            sb.append(m_username == null ? "" : m_username);
            if ( obfuscate ) {
                sb.append("\\");
                if ( this.m_password != null )
                    sb.append(this.m_password.toHex());
            } else {
                sb.append("/");
                sb.append(getPassword());
            }
            sb.append("@");
        }
        sb.append(m_host);
        sb.append(":");
        sb.append(m_port);
        return sb.toString();
    }

    /**
     * Create a response file block for this element. Combine the various elements into one coherent
     * set of entries that represent a server.
     * 
     * @return String containing the multiline block of data containing keyword=value entries.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(200);
        addIntroduction(sb, "RF_INPUT_SERVER");
        addResponseItem(sb, "RF_INPUT_SERVER_PROT", RF_PROT, m_protocol);
        addResponseItem(sb, "RF_INPUT_SERVER_HOST", RF_HOST, m_host);
        addResponseItem(sb, "RF_INPUT_SERVER_PORT", RF_PORT, m_port);
        // The user and password items are written only when a user name is set. The password
        // goes out, when set, in hex under encryptedPassword, never as cleartext.
        if ( m_username != null ) {
            addResponseItem(sb, "RF_INPUT_SERVER_USER", RF_USER, m_username);
            if ( this.m_password != null )
                addResponseItem(sb, "RF_INPUT_SERVER_PASS", new String[] { getName() }, RF_EPASS,
                        this.m_password.toHex());
        }
        addResponseItem(sb, "RF_INPUT_SERVER_SSL", RF_SSL, m_useSSL ? "yes" : "no");
        return sb.toString();
    }

    /**
     * Access to the URI value allows this method to return the name of this element without
     * breaking the components into separate classes and creating an association of only one
     * relevant class per instance.
     * 
     * @return String containing the url value of this variable
     * @see #getUri
     */
    public String getValue() {
        return toURL(false);
    }

    /**
     * Set the value of a field in the data structure.
     * 
     * @param fieldName
     *            the name of the field.
     * @param value
     *            the new value of the field.
     * @throws ValidationException
     *             - if fieldName is unknown.
     */
    public void setValue(String fieldName, String value) throws ValidationException {
        // Tags are matched ignoring case. The hex tag uses the String constructor of Password; the
        // cleartext tag uses the char array one.
        if ( fieldName.equalsIgnoreCase(RF_PROT) )
            this.m_protocol = value;
        else if ( fieldName.equalsIgnoreCase(RF_HOST) )
            this.m_host = value;
        else if ( fieldName.equalsIgnoreCase(RF_PORT) )
            this.m_port = value;
        else if ( fieldName.equalsIgnoreCase(RF_USER) )
            this.m_username = value;
        else if ( fieldName.equalsIgnoreCase(RF_EPASS) )
            m_password = new Password(value);
        else if ( fieldName.equalsIgnoreCase(RF_CPASS) ) {
            char[] clearpw = value.toCharArray();
            m_password = new Password(clearpw);
        } else if ( fieldName.equalsIgnoreCase(RF_SSL) )
            this.m_useSSL = value.equalsIgnoreCase("yes");
        else
            complainBadFieldName(fieldName);
    }

    /**
     * Get a log message describing this value.
     */
    public void toLog(UpgradeLogger logger) {
        // The password is never logged, and the user appears only when set.
        logger.log(ODLLevel.NOTIFICATION, "  Protocol: " + m_protocol);
        logger.log(ODLLevel.NOTIFICATION, "  Host: " + m_host);
        logger.log(ODLLevel.NOTIFICATION, "  Port: " + m_port);
        logger.log(ODLLevel.NOTIFICATION, "  use SSL: " + (this.m_useSSL ? "yes" : "no"));
        if ( m_username != null ) {
            logger.log(ODLLevel.NOTIFICATION, "  User: " + m_username);
        }
    }

    /**
     * Checks to see if the input is reasonable.
     * 
     * @throws ValidationException
     *             if input from response file is not acceptable
     */
    public void validate() throws ValidationException {
        try {
            // A null or non-numeric port throws here and is reported as INVALID_PORT_NUMBER.
            Integer.parseInt(m_port);
        } catch (Exception ex) {
            throw new ValidationException("INVALID_PORT_NUMBER", m_port);
        }
        // validate host
        try {
            // The host must resolve, which may need a name lookup.
            InetAddress.getByName(m_host);
        } catch (UnknownHostException ex) {
            throw new ValidationException("INVALID_HOST_NAME", m_host);
        }
        // User name and password are required only when the matching attributes say so. Empty
        // counts as missing.
        if ( getBoolean("username") && ((m_username == null) || (m_username.length() == 0)) )
            throw new ValidationException("ERROR_USER_NAME_REQUIRED");
        if ( getBoolean("password") && ((m_password == null) || (m_password.toOriginalString().length() == 0)) )
            throw new ValidationException("ERROR_PASSWORD_REQUIRED");
    }

    /**
     * Check that a connection can be established to the web server.
     * 
     * @throws ValidationException
     *             if a socket connection cannot be established
     */
    private void validateHTTP() throws ValidationException {
        Socket sock = null;
        try {
            // The socket is opened and closed straight away; it only proves the host and port
            // accept connections.
            sock = new Socket(m_host, Integer.parseInt(m_port));
            sock.close();
        } catch (Exception ex) {
            throw new ValidationException("NO_CONNECT", ex.getMessage());
        }
    }

    /**
     * Test connection to LDAP server
     */
    private void validateLDAP() throws ValidationException {
        Hashtable<String, String> env = new Hashtable<String, String>(); // connection environment
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put("java.naming.factory.url.pkgs", "oracle.aurora.jndi");
        env.put(Context.PROVIDER_URL, getUri());
        if ( getBoolean("username") ) {
            // Only null is rejected here; an empty user name is passed on to the context.
            if ( m_username == null )
                throw new ValidationException("ERROR_USER_NAME_REQUIRED");
            else
                env.put(Context.SECURITY_PRINCIPAL, m_username);
        }
        if ( getBoolean("password") ) {
            if ( m_password == null )
                throw new ValidationException("ERROR_PASSWORD_REQUIRED");
            else
                env.put(Context.SECURITY_CREDENTIALS, m_password.toOriginalString());
        }
        // Open a directory context to test the connection
        try {
            // Creating the context attempts the connection and, where credentials are set,
            // authentication.
            new InitialDirContext(env);
        } catch (NamingException n) {
            // Only the exception's class name is carried into the message.
            throw new ValidationException("NO_CONNECT", n.getClass().getName());
        }

    }

    /**
     * Obtains a displayable name for this type of installable.
     */
    public String getTypeName() {
        return "server";
    }

    public String getValueDescription() {
        return getValueDescription("WP_PLANSERVER", new Object[] { getName(), getProtocol() }, "_DESC");
    }
}
