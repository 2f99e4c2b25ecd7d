// Stands in for the management library's MBean name factory: names the process manager
// MBean of an instance, the name the stand-in admin server (weblogic.standin.AdminServer)
// registers that MBean under.
package oracle.as.management.mbeans.util;

import javax.management.ObjectName;

public class MBeanNameFactory {

    public static String getOpmnMBeanName(String instanceName) {
        return "oracle.as.management:type=ProcessManager,instance=" + ObjectName.quote(String.valueOf(instanceName));
    }
}
