/*
 * Connects to the runtime MBean service and reads its DomainConfiguration bean once, in the
 * constructor. If that read fails, it logs two errors and construction fails with an
 * UpgradeException. getServerRuntimes reads the ServerRuntimes attribute and returns null on any
 * failure instead of throwing.
 */
package oracle.ias.upgrade;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * This class contains methods which operate on an RuntimeMBean object
 * 
 */
public class WLSRuntime extends WLSServiceMbean
{
    private WLSMBean m_Configuration;
    
    public WLSRuntime() throws UpgradeException
    {
        super(ServiceType.RUNTIME);

        try
        {
            // This relies on the connection and reference set by the superclass constructor, which
            // runs first.
            m_Configuration = getMBean("DomainConfiguration");
        }
        catch (Throwable ex)
        {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_DOMAIN_CONFIG");
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_DOMAIN_CONFIG"), ex);
        }
    }
    
    public WLSMBean getDomainConfiguration()
    {
        return m_Configuration;
    }

    public WLSMBean[] getServerRuntimes()
    {
        try {
            return getMBeans("ServerRuntimes");
        }
        catch (Throwable ex)
        {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_SERVER_RUNTIMES", ex);
            return null;
        }
    }
}
