/*
 * Holds the connection settings (host, port, user name, password, protocol t3) for the WebLogic
 * admin server as a PlanServer input of an internal "WLS" plan step. That step comes from a
 * hard-coded XML descriptor, so initWLSDescriptor() must run before any WLSEnvironment is built.
 * The constructor copies its settings from the step's existing "AS" input and then registers
 * itself as an input of that step. enableConfiguredApps() uses the WLSDomainRuntime given to
 * setWlsDomainRuntime() to turn on plan steps whose applications are deployed in the domain.
 */
package oracle.ias.update.wls;

import java.io.StringReader;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanServer;
import oracle.ias.update.plan.PlanStep;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.NodeList;

public class WLSEnvironment  extends PlanServer 
{
    private WLSDomainRuntime  m_wlsDomainRuntime = null;

    public void setWlsDomainRuntime(WLSDomainRuntime wlsDomainRuntime) 
    {
        m_wlsDomainRuntime  = wlsDomainRuntime;
    }
    
    /**
     * Returns an empty string instead of null when no password is held.
     */
    public String getWlsPassword() 
    {
        if ( m_password == null )
            return "";
        return m_password.toOriginalString();
    }

    public WLSDomainRuntime getWlsDomainRuntime() 
    {
        return m_wlsDomainRuntime;
    }

    public void setWlsUserName(String wlsUserName) 
    {
        m_username  = wlsUserName;
    }
    
    public String getWlsUserName() 
    {
        return getUsername();
    }
 
    public void setWlsPassword(char[] wlsPassword) 
    {
        setPassword(wlsPassword);
    }
    
    public void clearWlsPassword()
    {
        m_password = null;
    }
    
    public void setWlsHost(String wlsHost)
    {
        m_host = wlsHost;
    }
    
    public String getWlsHost() 
    {
        return m_host;
    }
    
    public void setWlsPort(String wlsPort) 
    {
        m_port = wlsPort ;
    }

    public String getWlsPort() 
    {
        return m_port;
    }    
    
    
    
    public void enableConfiguredApps ()
    {
        UpgradeLogger log = LoggingManager.getLogger ();
        
        log.log (ODLLevel.TRACE, "Identifying J2EE components to be upgraded");
        
        // Steps are only ever switched on here, never off; setWlsDomainRuntime() must be called
        // first, or the isAppDeployed call throws a NullPointerException.
        for (PlanStep step: UpgradeDriver.m_steps) 
        {
            //  skip steps that do not need WLS
            if ( !step.needsWLS() )
                continue;

            PlanComponent comp    = step.getComponent ();
            String        appName = comp.getAppName ();

            if ( appName == null )
            {
                // no app defined for this component
                continue;
            }
            
            // isAppDeployed checks every deployment in the domain, not just those on local
            // servers.
            if (m_wlsDomainRuntime.isAppDeployed (appName))
            {
                step.setEnabled (true);
                log.log (ODLLevel.TRACE, appName + " app is in domain");
            }
        }
    }
    
    /**
     * hard-coded WLS descriptor for internal processing
     */
    private static final String wlsDescr = "<?xml version=\"1.0\" standalone=\"no\"?><component name=\"WLS\" description=\"WLS AdminServer\"><install application=\"WLS\" /><plugin name=\"WLS\" type=\"config\" needwls=\"no\"><server name=\"AS\" username=\"yes\" password=\"yes\" protocol=\"t3\" /></plugin></component>";
    /**
     * Built once from wlsDescr by initWLSDescriptor() and shared by all instances.
     */
    private static PlanComponent m_wlsComp ;
    
    /**
     * Initialize the internal WLS descriptor 
     *
     */
    
    public static void initWLSDescriptor()
    {
        try
        {
            DOMParser domParser = new DOMParser(); 
            
            StringReader input = new StringReader(wlsDescr);
            domParser.parse(input);
            XMLDocument xmlDoc = domParser.getDocument();
            NodeList fakeWLSNode = xmlDoc.selectNodes("/component");
            // The XPath selects the single root component element, so item(0) is that element.
            m_wlsComp = new PlanComponent(fakeWLSNode.item(0), "", ""); 
        }
        catch (Exception ex)
        {
            LoggingManager.getLogger ();
            System.out.println("Can not initialize internal WLS descriptor.\n" + ex.getMessage());
            // A parse failure ends the JVM with status -1 instead of throwing.
            System.exit(-1);
        }
       
    }
    
    @Override
    public String getName()
    {
        // "AS" matches the server name in the descriptor and the input name the constructor looks
        // up.
        return "AS";
    }
    public WLSEnvironment() throws UpgradeException
    {
        // The parent is the "WLS" step of the internal component; if initWLSDescriptor() has not
        // run, m_wlsComp is null and this line throws.
        super  (null, m_wlsComp.getStep ("WLS"));
        
        // Settings come from the "AS" input the descriptor created, with the password read through
        // the internal getter.
        PlanServer  wlsServer = (PlanServer) ( (PlanStep) m_parent).getInput ("AS");

        m_host       = wlsServer.getHost ();
        m_port       = wlsServer.getPort ();
        m_username   = wlsServer.getUsername ();
        m_password   = wlsServer.getPasswordInternal ();
        m_protocol   = "t3";
        
        ( (PlanStep) m_parent).addInput(this);

    }
  
    /**
     * Switches the whole internal WLS step on or off.
     */
    public void setDumpEnable (boolean flag) 
    {
        ( (PlanStep) m_parent).setEnabled ( flag );
    }
}
