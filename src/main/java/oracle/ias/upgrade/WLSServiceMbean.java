/*
 * Opens a WLSConnection for one of three WebLogic MBean services and points the inherited wrapper
 * at that service's own MBean, so the inherited getters and doRemote address it. The ServiceType
 * constant supplies the object name to wrap and is passed whole to WLSConnection. Lookups of
 * targets and JDBC system resources are invoked on m_domainConfiguration and report any failure as
 * null.
 */
package oracle.ias.upgrade;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.ias.upgrade.exception.UpgradeException;

/**
 * This class connects to one of the WebLogic MBean services (domain runtime, runtime or edit) and
 * offers lookup methods on the domain configuration.
 */
public class WLSServiceMbean extends WLSMBean
{
    public enum ServiceType
    {
        /**
         * Each constant carries a display label, the service MBean's object name and a path string
         * beginning with /jndi/.
         */
        DOMAINRUNTIME ("Domain Runtime",
                    "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean",
                    "/jndi/weblogic.management.mbeanservers.domainruntime"),
        RUNTIME ("Runtime",
                    "com.bea:Name=RuntimeService,Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean",
                    "/jndi/weblogic.management.mbeanservers.runtime"),
        EDIT    ("Edit",
                    "com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean",
                    "/jndi/weblogic.management.mbeanservers.edit");

        public String label;
        public String beanName;
        public String serviceName;
        
        ServiceType(String lbl, String bname, String sname)
        {
            label = lbl;
            serviceName = sname;
            beanName = bname;
        }
        
    }
    
    /**
     * lookupTarget and lookupJDBC invoke their operations on this bean, so it must be set before
     * either is called.
     */
    protected WLSMBean m_domainConfiguration;
    protected String m_domainRootDir;
    protected ObjectName m_mbeanService;
    protected WLSServiceMbean.ServiceType m_serviceType;

    public WLSServiceMbean(ServiceType serviceType) 
    throws UpgradeException
    {
        m_serviceType = serviceType;
        m_WLS = new WLSConnection(serviceType);
        // The connection has to be set before the reference, because the parent's no-argument
        // constructor leaves both empty.
        setServer(m_WLS);

        try
        {
            m_reference = new ObjectName(serviceType.beanName);
        }
        catch (MalformedObjectNameException e)
        {
            // The parse error is not attached as the cause, so only the localized message reaches
            // the caller.
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_CREATE_MBEAN"));
        }
    }

    public void disconnect()
    {
        m_WLS.disconnect();
    }


    public WLSMBean lookupTarget (String tgtName) throws UpgradeException
    {
        ObjectName tgtOName;
        try
        {
            // The remote lookupTarget takes one String argument, and any failure, such as a
            // missing target, is returned as null.
            tgtOName = (ObjectName)m_domainConfiguration.doRemote("lookupTarget",
                     new Object [] {tgtName}, new String[] {String.class.getName()});
        }
        catch (UpgradeException e)
        {
            return null;
        }

        if (tgtOName == null)
        {
            return null;
        }

        return new WLSMBean(tgtOName, m_WLS);
    }

    /**
     * Look up a JDBC system resource by name.
     *
     * @param name the resource name
     * @return the data source, or null if it is not found
     */
    public DataSourceInfo lookupJDBC(String name) throws UpgradeException
    {
        DataSourceInfo ds = null;
        ObjectName dsName = null;

        try
        {
            dsName = (ObjectName)m_domainConfiguration.doRemote("lookupJDBCSystemResource",
                     new Object [] {name}, new String[] {String.class.getName()});
        }
        catch (UpgradeException ex)
        {
            // doRemote throws an exception if the lookup fails
            return null;
        }

        // A lookup that succeeds but finds nothing also yields null, so callers cannot tell this
        // case apart from a failed call.
        if (dsName == null)
        {
            return null;
        }

        // Create and return the DataSource
        ds = new DataSourceInfo(dsName, this);

        return ds;
    }
}
