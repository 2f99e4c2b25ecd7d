package oracle.ias.upgrade.uvp;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.UpgradeLogger;

/**
 * The OamApp class checks the status of the OAM 11g application by using the
 * UVP Web Application Checker utility. The health check url is called with a
 * token appended to it. The token is a SHA(1) hash of the OAM machine address
 * modified with a prefixed string <br>
 * <br>
 * <i>Byte[] hosthashtoken = SHA(prefixstring+ machineaddress)</i>, <br>
 * <i>String hosttoken = Base64Encode(hosthashtoken);</i><br>
 * <br>
 * The prefixstring to compute the SHA(1) hash is defined as
 * OAM11gR1-HealthCheck-, so if the machine OAM is running on is host.example,
 * then this class will do the following: <br>
 * <i>Byte[] hosthashtoken = SHA(OAM11gR1-HealthCheck-host.example); </i><br>
 * <br>
 * A list of ports may be given, in which case each port is tried in turn.
 *
 */
public
class OamApp extends WebApp
{
    private static final String LBR_HASH  = "OAM11gR1-HealthCheck-";

    public
    OamApp(ConnectionInfo info)
    {
        super(info);
        m_initOK    = true;
    }


    @Override
    public boolean verify() 
    {

        // A bare root path is replaced by the test argument before the token is appended.
        if (m_filePart.equals("/")) 
        {
            setFilePart(m_testArgument);
        }

        String host = getNodeName();

        String ipName;
        
        /* see if machine will resolve into an IP, could fail, e.g., if and
         * firewall is involved, or is looking at local reflection in a 
         * cloud environment */
        try 
        {
            /* translate node name to host address */
            InetAddress addr = InetAddress.getByName(host);
            
            /* store string encoded dot quad address */
            ipName = addr.getHostAddress();
        } 
        catch (UnknownHostException e)   
        {
            // If resolution fails, the node name itself is hashed.
            ipName = host;
        }
        
        /* alter the file part so that it contains an encoded oam 
         * 11g healthcheck token
         */
        m_filePart += getHashValue(ipName);
        
        /* use the handler port */
        m_portNumber = info.m_handlerPortValue;
        if (m_portNumber == null)
        {
            reportBadServer(UVPBundleManager.getString("NOPORT"));
            return false;
        }

        /* A list of ports was specified */
        if (m_portNumber.indexOf(",") >= 0) 
        {
            // Each port is tried in turn, and the first successful request ends the check.
            setMultiPortMode(m_portNumber);

            String []multiPorts = m_portNumber.split(","); 
            for (int i = 0; i < multiPorts.length; i++) 
            {
                m_portNumber = multiPorts[i];

                ResetConnection();

                setStartURL(m_accessUrl); 

                // Multi-port mode is cleared before the final port, so that last attempt runs as a
                // single-port request.
                if (i == multiPorts.length - 1) 
                {
                    m_multiPortMode = false;
                }

                if (makeRequest())
                    return true;
            }

            return false;
        }

        /* one port specified */
        setMultiPortMode(null);

        ResetConnection();

        // With one port, no request is made if the connection could not be set up.
        if (cnx == null)
            return false;

        setStartURL(m_accessUrl);

        return makeRequest();
    }
    
    /**
     * Get the URL encoded health check token using the SHA1 algorithm.
     * 
     * @param ipName address of the machine to health-check
     * @return URL encoded hash value for this machine
     */
    private
    String
    getHashValue(String ipName)
    {
        String          hostHashValue = "";       
        java.security.MessageDigest digest = null;
        
        // A null address leaves the token empty.
        if (ipName != null) 
        {
            try 
            {
                // "SHA" selects SHA-1. The 20-byte digest Base64-encodes to 28 characters ending
                // in '='.
                digest = java.security.MessageDigest.getInstance("SHA");
                
                String modifiedInput = LBR_HASH + ipName;

                // getBytes() uses the platform default charset.
                byte[] hashValue = digest.digest(modifiedInput.getBytes());
                
                hostHashValue = 
                    new String(oracle.ldap.util.Base64.encode(hashValue));
            } 
            catch (java.security.NoSuchAlgorithmException nsa) 
            {   
                /* fall back to the plain address */
                hostHashValue = ipName;
            }
        }
		
        try 
	{
            // Base64 output may contain '+', '/' and '='. These must be escaped before the token
            // is placed in a URL path.
            hostHashValue = java.net.URLEncoder.encode(hostHashValue, "UTF-8");
	} 
        catch (java.io.UnsupportedEncodingException e) 
	{
            UpgradeLogger logger = null;
            logger = LoggingManager.getLogger();
            logger.log(ODLLevel.ERROR, e.getMessage());
        }
        
        return hostHashValue;
    }
}
