/*
 * Connects to one of three server-side management services and acts as the root WLSMBean for that
 * service. The constructor opens a WLSConnection for the chosen ServiceType, points m_server at
 * it, and targets the service's own ObjectName. lookupTarget and lookupJDBC send lookup operations
 * through m_domainConfiguration and wrap the results on the same connection. They return null both
 * when nothing is found and when the remote call fails.
 */
package oracle.ias.update.wls;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.ias.update.exception.UpgradeException;

public class WLSServiceMbean extends WLSMBean {
    /**
     * Dereferenced by both lookup methods, so it must be assigned before either is called, or they
     * throw NullPointerException.
     */
    protected WLSMBean m_domainConfiguration;
    protected String m_domainRootDir;
    protected ObjectName m_mbeanService;
    protected ServiceType m_serviceType;

    /**
     * Each constant pairs a readable label with the service MBean's ObjectName string and the JNDI
     * path that WLSConnection is built from.
     */
    public enum ServiceType {
        DOMAINRUNTIME("Domain Runtime",
                      "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean",
                      "/jndi/weblogic.management.mbeanservers.domainruntime"),
        RUNTIME("Runtime",
                "com.bea:Name=RuntimeService,Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean",
                "/jndi/weblogic.management.mbeanservers.runtime"),
        EDIT("Edit", "com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean",
             "/jndi/weblogic.management.mbeanservers.edit");

        public String label;
        public String beanName;
        public String serviceName;

        ServiceType(String lbl, String bname, String sname) {
            label = lbl;
            serviceName = sname;
            beanName = bname;
        }

    }

    public WLSServiceMbean(ServiceType serviceType) throws UpgradeException {
        m_serviceType = serviceType;
        m_WLS = new WLSConnection(serviceType);

        // Must run before any remote call, since it fills m_server from the newly opened
        // connection.
        setServer(m_WLS);

        try {
            m_reference = new ObjectName(serviceType.beanName);
        } catch (MalformedObjectNameException e) {
            // The original MalformedObjectNameException is dropped; only the message key is kept.
            throw new UpgradeException("ERROR_CREATE_MBEAN");
        }
    }

    /**
     * Closes the shared connection, so beans derived from this service can no longer reach the
     * server afterward.
     */
    public void disconnect() {
        m_WLS.disconnect();
    }


    public WLSMBean lookupTarget(String tgtName) throws UpgradeException {
        ObjectName tgtOName = null;
        try {
            tgtOName =
                    (ObjectName) (m_domainConfiguration.doRemote("lookupTarget", new Object[] { tgtName }, new String[] {
                                                                                                             String.class.getName() }));
        } catch (UpgradeException e) {
            return null;
        }
        if (tgtOName == null) {
            return null;
        }
        return new WLSMBean(tgtOName, m_WLS);
    }

    public DataSourceInfo lookupJDBC(String name) throws UpgradeException {
        DataSourceInfo ds = null;
        ObjectName dsName = null;
        try {
            dsName =
                    (ObjectName) (m_domainConfiguration.doRemote("lookupJDBCSystemResource", new Object[] { name },
                                                                 new String[] { String.class.getName() }));
        } catch (UpgradeException ex) {
            return null;
        }
        if (dsName == null) {
            return null;
        }
        // DataSourceInfo receives this service so it can reuse the same connection.
        ds = new DataSourceInfo(dsName, this);
        return ds;
    }
}
