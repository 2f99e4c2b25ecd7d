/*
 * Checks a content server by requesting its home page through the idcplg service URL on the
 * component's handler port. When several ports are configured, it tries each one in turn and stops
 * at the first success.
 */
package oracle.ias.upgrade.uvp;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class UcmApp extends WebApp
{

    // For use with WebApp
    public UcmApp( ConnectionInfo tc )
    {
        super(tc);
        m_initOK = true;
    }

    // Requests the UCM home page on each configured port
    @Override
    public boolean verify()
    {
        // A bare "/" is replaced by the test argument, which then forms the start of the request
        // path.
        if (m_filePart.equals("/"))
            setFilePart(m_testArgument);

        String host = getNodeName();

        String ipName = null;

        try
        {
            InetAddress addr = InetAddress.getByName(host);
            ipName = addr.getHostAddress();
        }
        catch (UnknownHostException e)
        {
            ipName = host;
        }

        // Appended straight to the field rather than through setFilePart, so info.path is not
        // updated here. With context root "/cs", the path gains
        // "/cs/idcplg?IdcService=GET_DOC_PAGE&Action=GetTemplatePage&Page=HOME_PAGE".
        this.m_filePart +=
            (m_contextRoot == null ? "" : m_contextRoot) + "/idcplg?" + "IdcService=GET_DOC_PAGE&" +
            "Action=GetTemplatePage&" + "Page=HOME_PAGE";

        m_portNumber = info.m_handlerPortValue;
        if( m_portNumber == null )
        {
          reportBadServer(UVPBundleManager.getString("NOPORT"));
          return false;
        }

        // For a list such as "7777,7778", each port is tried until one request succeeds.
        // Multi-port mode keeps failed attempts from being reported. It is switched off before the
        // last port, so only that final failure is reported, with the full port list appended in
        // parentheses.
        if( m_portNumber.indexOf( "," ) >= 0 )
        {
          setMultiPortMode(m_portNumber);
          String[] multiPorts = m_portNumber.split( "," );
          for( int i = 0; i < multiPorts.length; i++ )
          {
            m_portNumber = multiPorts[i];
            ResetConnection();
            setStartURL( m_accessUrl );
            if( i == multiPorts.length-1 )
              m_multiPortMode = false;
            if( makeRequest() == true )
              return true;
          }
          return false;
        }
        else
        {
          setMultiPortMode(null);
          ResetConnection();
          if( cnx == null )
            return false;
          setStartURL(m_accessUrl);
          return makeRequest();
        }
    }
}
