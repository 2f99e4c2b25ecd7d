package oracle.ias.upgrade;

import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;

/**
 * Class that sets the startup type of the source services to Manual on Windows platforms
 */
public class WindowsServices {
    /**
     * Registry value 3 for a service's Start entry is the Windows manual (demand) start type.
     */
    private static int MANUAL_STARTUP_TYPE = 3;
    private static Logger m_logger = LoggingManager.getLogger();
    
    /**
     * Set the application server services to Manual startup
     */
    public static void setSourceServicesToManual(boolean commandLine) {
        // Do nothing if not Windows
        if (!((System.getProperty("os.name")).startsWith("Win"))) {
            return;
        }
        
        if (!Environment.getEnvironment().isMTStyleUpgrade()) {
            //only for MT style upgrade
            return;
        }
        
        if(commandLine)
        	System.out.println(ResourceBundleManager.getFrameworkString("SETTING_SERVICES_TO_MANUAL"));
        
        // Service names are "Oracle" plus the source home name plus a suffix, for example home
        // "H1" gives "OracleH1ASControl".
        String commonPrefix = "Oracle" + 
                 HomeManager.getSourceHomeName();
        
        int installType = HomeManager.getSourceInstallType();
 
        setManual(commonPrefix + "ASControl");
        setManual(commonPrefix + "ProcessManager");
 
        // The ClientCache service is left unchanged when the install type is 1.
        if(installType != UpgradeConstants.J2EE_WEBCACHE_INSTALL)
        {
            setManual(commonPrefix + "ClientCache");
        }
    }

    private static void setManual(String service) {
        String [] msgArgs = new String[] {service};
        m_logger.log(ODLLevel.NOTIFICATION, "SETTING_SERVICES_TO_MANUAL2", msgArgs);

        try {
            // Only the Start value changes, which does not stop a running service. The new type
            // applies to later starts.
            OiipwWin32NativeCalls.RegSetNumValue ("HKEY_LOCAL_MACHINE", 
                "SYSTEM\\CurrentControlSet\\Services\\" + service,
                "Start", MANUAL_STARTUP_TYPE, "");
        }
        catch (OiilNativeException ex) {
            // Non-fatal error, only a warning is logged
            m_logger.log(ODLLevel.WARNING, "ERROR_SETTING_SERVICES_TO_MANUAL", msgArgs);
        }    
    }
}
