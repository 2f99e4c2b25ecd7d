/*
 * Wraps a WebLogic web application component runtime MBean through the WLSMBean base, and builds
 * the ObjectName used to look one up for a given application on a given server.
 */
package oracle.ias.upgrade;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Specialization of WLSMBean for WLS web application component runtime MBeans
 */
public class WLSAppRuntime extends WLSMBean
{
  public WLSAppRuntime(ObjectName oName, WLSServiceMbean service)
      throws UpgradeException
  {
    super(oName, service);
  }

  public String getContextRoot() throws UpgradeException
  {
    // Reads the ContextRoot attribute through the inherited string getter.
    return getString("ContextRoot");
  }

  public static ObjectName makeAppRuntimeName(String appName, String svrName)
      throws UpgradeException
  {
    // For example, appName "app" and svrName "ms1" give
    // com.bea:NAME=ms1_/app,ServerRuntime=ms1,ApplicationRuntime=app,Type=WebAppComponentRuntime.
    String beanname = "com.bea:" + "NAME=" + svrName + "_/" + appName + ","
        + "ServerRuntime=" + svrName + "," + "ApplicationRuntime=" + appName
        + "," + "Type=WebAppComponentRuntime";

    ObjectName appBean = null;

    try
    {
      appBean = new ObjectName(beanname);
    }
    catch (MalformedObjectNameException e)
    {
      // A name containing characters such as a comma or equals sign cannot be parsed into key
      // properties and ends here.
      LoggingManager.getLogger().log(ODLLevel.INCIDENT_ERROR,
          "Malformed app bean name " + beanname);
      throw new UpgradeException("Malformed app bean name " + beanname);
    }

    return appBean;
  }
}
