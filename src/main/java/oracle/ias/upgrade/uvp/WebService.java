/*
 * Checks a web service component by making a SOAP RPC call on the component's node and port. The
 * constructor fixes the access URL and the file part. verify first requires a port, then looks up
 * the oc4jadmin password, builds a JAX-RPC call and invokes it. Any thrown failure is reported and
 * the method returns false.
 */
package oracle.ias.upgrade.uvp;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.ServiceFactory;

public class WebService extends VComponent
{
    public WebService (ConnectionInfo tc)
    {   super (tc);

        // If the port is null, the string concatenation puts the text "null" in the URL; verify
        // rejects this case before the URL is used.
        m_accessUrl = "http://" + m_location.nodeName + ":" + m_portNumber;
        // Modify the file part
        m_filePart = "/JMXSoapAdapter/JMXSoapAdapter";
    }

    @Override
    /**
     * Sends a SOAP call to the JMX SOAP adapter endpoint and treats a call
     * that completes without error as a successful verification.
     * @return true if the verification was successful.
     */
    public boolean verify ()
    {
        if (m_portNumber == null) {
            reportBadServer (UVPBundleManager.getString ("NOPORT"));
            return false;
        }
        
        // The access URL already ends in the file part
        String endpointUrl = m_accessUrl;
        // Fetches the oc4jadmin password for this node on every verify call, replacing any earlier
        // cached one.
        m_password = new PasswordCache(getPassword("WebService", m_name, "oc4jadmin", getNodeName()));
        
        try
        { 
            ServiceFactory sf = ServiceFactory.newInstance();
            Service service = sf.createService(new QName("http://echo.demo.oracle/", "tns"));
            Call call = service.createCall();

            call.setTargetEndpointAddress(endpointUrl);
            // The service QName is reused as the operation name, so its local part "tns" names the
            // invoked operation.
            call.setOperationName(service.getServiceName());
            call.setProperty("javax.xml.rpc.security.auth.username", "oc4jadmin");
            call.setProperty("javax.xml.rpc.security.auth.password", m_password.getValue());
            call.setProperty(Call.SOAPACTION_USE_PROPERTY, new Boolean(true));
            call.setProperty(Call.SOAPACTION_URI_PROPERTY, "");
            call.setProperty(Call.ENCODINGSTYLE_URI_PROPERTY,"http://schemas.xmlsoap.org/soap/encoding/");
            call.setProperty(Call.OPERATION_STYLE_PROPERTY, "rpc");

            QName QNAME_TYPE_STRING = new QName("http://www.w3.org/2001/XMLSchema", "string");

            // Parameters are declared in the same order as the positional arguments passed to
            // invoke.
            call.addParameter("contexts", QNAME_TYPE_STRING, ParameterMode.IN);
            call.addParameter("languageCode", QNAME_TYPE_STRING, ParameterMode.IN);
            call.addParameter("countryCode", QNAME_TYPE_STRING, ParameterMode.IN);

            call.setReturnType(QNAME_TYPE_STRING);

            // The returned string is ignored, so any call that completes without throwing counts
            // as success.
            call.invoke(new Object[]{null, "EN", "US"});
            return true;
        }
        catch (RemoteException rmt) 
        {
            reportError (rmt.getMessage());
            return false;
        }
        catch (ServiceException svc) 
        {
            reportError (svc.getMessage());
            return false;
        }
        catch (NoClassDefFoundError ndf)
        {
            // An error is caught so that a JAX-RPC class missing at runtime is reported as a
            // failed check.
            reportError (ndf.getMessage());
            return false;
        }
        catch (Exception soap)
        {
            reportError (soap.getMessage());
            return false;
        }            
    }
}
