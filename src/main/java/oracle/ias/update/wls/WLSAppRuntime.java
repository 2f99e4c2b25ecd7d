package oracle.ias.update.wls;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.exception.UpgradeException;

public class WLSAppRuntime extends WLSMBean {
    // since the only thing we need about a WebApp at the moment is the context root, handle only
    // things that do that for now.

    public WLSAppRuntime(ObjectName oName, WLSServiceMbean service) throws UpgradeException {
        super(oName, service);
    }

    public String getContextRoot() throws UpgradeException {
        return getString("ContextRoot");
    }

    /** Construct an ObjectName for a webapp component runtime.
     * We need the application (and server) name because all components are subobjects of these.
     *
     * @param appName is the application name
     * @param svrName is the WLS server's name
     */
    public static ObjectName makeAppRuntimeName(String appName, String svrName)  throws UpgradeException {

        // For example, app "a" on server "s1" gives
        // "com.bea:NAME=s1_/a,ServerRuntime=s1,ApplicationRuntime=a,Type=WebAppComponentRuntime".
        // Names containing commas, equals signs or colons are not quoted and end in an
        // UpgradeException.
        String beanname = "com.bea:NAME="+svrName+"_/"+appName+",ServerRuntime="+svrName+",ApplicationRuntime="+appName+",Type=WebAppComponentRuntime";
        ObjectName appBean = null;
        try {
            appBean = new ObjectName(beanname);
        } catch (MalformedObjectNameException e) {
            LoggingManager.getLogger().log(ODLLevel.INCIDENT_ERROR, "Malformed app bean name "+beanname);
            throw new UpgradeException("Malformed app bean name "+beanname);
        }
        return appBean;
    }

}
