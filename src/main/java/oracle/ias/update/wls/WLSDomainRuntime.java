package oracle.ias.update.wls;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import javax.management.ObjectName;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.HostNames;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;

/**
 * Encapsulate access to Weblogic service layer DomainRuntime.
 * This class provides the ability to introspect the environment
 */
public class WLSDomainRuntime extends WLSServiceMbean
{
    private WLSMBean m_domainRuntimeMBean;

    /**
     * Domain Configuration attribute RootDirectory.
     */
    private String m_domainRootDir;

    /**
     * Domain Configuration attribute DomainVersion
     */
    private String m_domainVersion;

    /**
     * Domain Configuration attribute AdminServerName
     */
    private String m_adminServerName;

    /**
     * Cluster was found for at the least one managed server.
     */
    private boolean m_clusterFound = false;
    
    /**
     * Managed servers found on the local host.
     */
    private HashMap<String, WLSManagedServer> m_localServers;

    /**
     * Applications deployed on m_localServers or a cluster targeted by m_localServers. 
     */
    private HashMap<String, WLSApplication> m_localAppsDeployed;
    
    /**
     * All applications deployed in the domain.
     */
    private HashMap<String, WLSApplication> m_allAppsDeployed;
    
    /**
     * Default constructor
     * @throws UpgradeException
     */
    public WLSDomainRuntime() throws UpgradeException {
        // The parent constructor picks the DomainRuntime service and supplies m_WLS and m_logger.
        // Both MBean lookups below must succeed, or construction fails with an UpgradeException.
        super(WLSServiceMbean.ServiceType.DOMAINRUNTIME);

        // get the DomainConfiguration MBean
        try {
            m_domainConfiguration = new WLSMBean(getObject("DomainConfiguration"), this);
        } catch (Throwable ex) {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_DOMAIN_CONFIG", ex);
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_DOMAIN_CONFIG"), ex);
        }

        // get the DomainRuntime MBean
        try {
            m_domainRuntimeMBean = getMBean("DomainRuntime");
        } catch (Throwable ex) {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_DOMAIN_RUNTIME", ex);
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_DOMAIN_RUNTIME"), ex);
        }
        // The maps are created before the loaders run because the loaders only add to them.
        m_localServers = new HashMap<String, WLSManagedServer>();
        m_localAppsDeployed = new HashMap<String, WLSApplication>();
        m_allAppsDeployed = new HashMap<String, WLSApplication>();
        // Domain attributes must be read before any server is built, because getWlsManagedServer
        // falls back to getDomainRootDir().
        loadDomainAttributes();
        loadAllApps();
        loadLocalApps();
    }

    /**
     * Get domain attributes from Weblogic.
     */
    public void loadDomainAttributes() {
        // Any failure is logged and swallowed. Attributes not yet read when the error hits stay
        // null, and construction goes on.
        try {
            m_domainRootDir = m_domainConfiguration.getString("RootDirectory"); 
            m_domainVersion = m_domainConfiguration.getString("DomainVersion");
            m_adminServerName = m_domainConfiguration.getString("AdminServerName");
    
            m_logger.log(ODLLevel.TRACE, "Domain Attributes:");
            m_logger.log(ODLLevel.TRACE, "  RootDirectory: " + m_domainRootDir);
            m_logger.log(ODLLevel.TRACE, "  DomainVersion: " + m_domainVersion);
            m_logger.log(ODLLevel.TRACE, "  AdminServerName: " + m_adminServerName);
        } catch (Throwable t) {
            m_logger.log(ODLLevel.ERROR, "", t);
        }
    }

    /**
	 * Get all managed servers for current domain. Filter out non-local
	 * servers.
	 */
    private void loadLocalServers()
    {
        try { 
            // Locality rules: a server with no machine counts as local. A machine whose
            // NodeManager has an empty or null ListenAddress counts as local. A NodeManager
            // address that matches this host counts as local. A machine without a NodeManager is
            // skipped. An exception ends the scan but keeps the servers already added.
            ObjectName[] serverList = m_domainConfiguration.getObjects("Servers");

            for ( ObjectName server : serverList) {
                WLSMBean serverMBean = new WLSMBean(server, m_WLS);
                String serverName = serverMBean.getString("Name");
                String machineName = null;
                ObjectName machine = serverMBean.getObject("Machine");
                WLSMBean machineMBean = null;
                if (machine != null) {
                    machineMBean = new WLSMBean(machine, m_WLS);
                    machineName = machineMBean.getString("Name");
                }

                m_logger.log(ODLLevel.TRACE, "Managed Server:");
                m_logger.log(ODLLevel.TRACE, "  Name: " + serverName);
                m_logger.log(ODLLevel.TRACE, "  Machine: " + machineName);

                if (machineName != null) {
                    String listenAddress = null;
                    // machineMBean is not null here, since machineName is only set right after
                    // machineMBean is created.
                    ObjectName nodeManager = machineMBean.getObject("NodeManager");
                    if (nodeManager != null) {
                        WLSMBean nodeManagerMBean = new WLSMBean(nodeManager, m_WLS);
                        listenAddress = nodeManagerMBean.getString("ListenAddress");
                        m_logger.log(ODLLevel.TRACE, "  ListenAddress: " + listenAddress);
    
                        // An empty listen address is treated the same as a missing one, that is,
                        // as this host.
                        if (listenAddress != null && listenAddress.length() != 0) {
                            if (HostNames.areHostsEqual(HostNames.getLocalHostName(), listenAddress)) {
                                WLSManagedServer wls = getWlsManagedServer(serverMBean, serverName, machineName);
                                m_localServers.put(serverName, wls);
                            } else {
                                m_logger.log(ODLLevel.TRACE, "  Managed server is not local");
                            }
                        } else {
                            m_logger.log(ODLLevel.TRACE, "  ListenAddress not specified - assume localhost");
                            WLSManagedServer wls = getWlsManagedServer(serverMBean, serverName, machineName);
                            m_localServers.put(serverName, wls);
                        }
                    } else {
                        // The server is not registered, so it is treated as not local.
                        m_logger.log(ODLLevel.TRACE, "  NodeManager not specified for machine");
                    }
                } else {
                    m_logger.log(ODLLevel.TRACE, "  Machine name not specified - assume localhost");
                    WLSManagedServer wls = getWlsManagedServer(serverMBean, serverName, machineName);
                    m_localServers.put(serverName, wls);
                }
            }
        }catch (Throwable t) {
            m_logger.log(ODLLevel.ERROR, "", t);
        }
    }

    
    /**
     * Builds a server record from whatever could be read. If a read throws, later fields keep
     * their defaults: listenPort 0, the strings null. As a side effect it sets m_clusterFound,
     * which turns on cluster-name matching elsewhere in this class.
     */
    private WLSManagedServer getWlsManagedServer(WLSMBean serverMBean, String serverName, String machine) {
        int listenPort = 0;
        String stagingDirectory = null;
        String stagingMode = null;
        String rootDirectory = null;
        String clusterName = null;

        try {
            listenPort = serverMBean.getInteger("ListenPort").intValue();
            stagingDirectory = serverMBean.getString("StagingDirectoryName");
            stagingMode = serverMBean.getString("StagingMode");

            ObjectName serverStart = serverMBean.getObject("ServerStart");
            WLSMBean serverStartMBean = new WLSMBean(serverStart, m_WLS);
            rootDirectory = serverStartMBean.getString("RootDirectory");
            // If no server-specific root is set, the domain root is used, which is null if
            // loadDomainAttributes failed.
            if (rootDirectory == null) {
                rootDirectory = this.getDomainRootDir();
            }

            ObjectName cluster = serverMBean.getObject("Cluster");
            if (cluster != null) {
                WLSMBean clusterMBean = new WLSMBean(cluster, m_WLS);
                clusterName = clusterMBean.getString("Name");
                m_clusterFound = true;
            }
            m_logger.log(ODLLevel.TRACE, "  ListenPort: " + listenPort);
            m_logger.log(ODLLevel.TRACE, "  StagingMode: " + stagingMode);
            m_logger.log(ODLLevel.TRACE, "  StagingDirectoryName: " + stagingDirectory);
            m_logger.log(ODLLevel.TRACE, "  RootDirectory: " + rootDirectory);

            if (clusterName == null) {
                m_logger.log(ODLLevel.TRACE, "  Cluster: <Not Specified>");
            } else {
                m_logger.log(ODLLevel.TRACE, "  Cluster: " + clusterName);
            }
        } catch (Throwable t) {
            m_logger.log(ODLLevel.ERROR, "", t);
        }
        // Always returns a record, even after a failed read, so the caller registers the server
        // either way.
        WLSManagedServer wls = new WLSManagedServer(serverName, machine, listenPort, stagingDirectory, rootDirectory, clusterName, stagingMode);
        return wls;
    }
    
    /**
     * Get all applications deployed on managed servers on current host.
     */
    private void loadLocalApps ()
    {
        // local servers must be loaded first
        loadLocalServers ();
        // Servers are reloaded on every call. put() keyed by server name replaces an entry rather
        // than duplicating it.
        if (m_localServers.isEmpty()) {
            // no managed servers on this host. Nothing to do.
            return;
        }
        
        try {
            // Declared outside the loop so that, after a match, it still holds the matching
            // target: a server name or a cluster name. That name is stored as the application's
            // target.
            String targetName = null;
            ObjectName[] appList = m_domainConfiguration.getObjects("AppDeployments");
            
            for ( ObjectName app : appList) {
                WLSMBean appMBean = new WLSMBean(app, m_WLS);

                WLSMBean[] targetList = appMBean.getMBeans("Targets");
                
                boolean match = false;
                for (WLSMBean target :  targetList) {
                    targetName = target.getString("Name");
                
                    if (m_localServers.containsKey(targetName)) {
                        // found the target on managed server running on this host.
                        match = true;
                        break;
                    } 
                    
                    // Cluster names are only checked once at least one local server was found to
                    // belong to a cluster.
                    if (m_clusterFound) {
                        // check if target is a cluster on which managed server runs.
                        Iterator it = m_localServers.values().iterator();
                        while (it.hasNext()) {
                            WLSManagedServer wlsm = (WLSManagedServer)it.next();
                            String clusterName = wlsm.getClusterName();
                            if (clusterName != null && clusterName.equals(targetName)) {
                                match = true;
                                break;
                            }
                        }
                        // Leaves the target loop too, so targetName stays the target that matched.
                        if (match) break;
                    }

                }
                
                if (match) {
                    String stagingMode = appMBean.getString("StagingMode");
                    String appName = appMBean.getString("ApplicationName");
                    
                    m_logger.log(ODLLevel.TRACE, "Local Application Deployment:");
                    m_logger.log(ODLLevel.TRACE, "  Name: " + appName);
                    m_logger.log(ODLLevel.TRACE, "  StagingMode: " + stagingMode);
                    m_logger.log(ODLLevel.TRACE, "  Target: " + targetName);

                    String version = appMBean.getString("VersionIdentifier");
                    m_logger.log(ODLLevel.TRACE, "  Application version: " + version);
                    
                    WLSApplication wls = new WLSApplication(appName, version, targetName, stagingMode);
                    // Keyed by ApplicationName, so a later deployment with the same name replaces
                    // an earlier one.
                    m_localAppsDeployed.put(appName, wls);
                }
            }
        }catch (Throwable t) {
            m_logger.log(ODLLevel.ERROR, "", t);
        }
    }

    /**
     * Get all deployed applications.
     */
    private void loadAllApps() {
        try {
            ObjectName[] appList = m_domainConfiguration.getObjects("AppDeployments");
            
            for ( ObjectName app : appList) {
                WLSMBean appMBean = new WLSMBean(app, m_WLS);

                WLSMBean[] targetList = appMBean.getMBeans("Targets");
                
                // Joins all target names with commas, for example targets ms1 and cluster1 give
                // "ms1,cluster1". It stays null when an application has no targets.
                String targetNames = null;
                for (WLSMBean target :  targetList) {
                    String targetName = target.getString("Name");
                    if (targetNames == null) 
                        targetNames = targetName;
                    else
                        targetNames += "," + targetName;
                }
                
                String stagingMode = appMBean.getString("StagingMode");
                String appName = appMBean.getString("ApplicationName");
                
                m_logger.log(ODLLevel.TRACE, "Application Deployment:");
                m_logger.log(ODLLevel.TRACE, "  Name: " + appName);
                m_logger.log(ODLLevel.TRACE, "  StagingMode: " + stagingMode);
                m_logger.log(ODLLevel.TRACE, "  Target: " + targetNames);

                String version = appMBean.getString("VersionIdentifier");
                m_logger.log(ODLLevel.TRACE, "  Application version: " + version);
                
                WLSApplication wls = new WLSApplication(appName, version, targetNames, stagingMode);
                // Unlike the local map, every deployment is recorded whatever its targets. The
                // same name replaces an earlier entry.
                m_allAppsDeployed.put(appName, wls);
            }
        }catch (Throwable t) {
            m_logger.log(ODLLevel.ERROR, "", t);
        }
    }

    /**
     * Get managed servers on local node.
     * @return
     */
    public HashMap<String, WLSManagedServer> getLocalManagedServers() {
        return this.m_localServers;
    }

    /**
     * Get domain configuration MBean.
     * @return
     */
    public WLSMBean getDomainConfiguration() {
        return this.m_domainConfiguration;
    }
    
    /**
     * Get domain runtime MBean.
     * @return
     */
    public WLSMBean getDomainRuntimeMBean() {
        return this.m_domainRuntimeMBean;
    }

    /**
     * Get domain configuration attribute RootDirectory.
     * @return
     */
    public String getDomainRootDir() {
        return m_domainRootDir;
    }

    /**
     * Get domain configuration attribute DomainVersion.
     * @return
     */
    public String getDomainVersion() {
        return m_domainVersion;
    }

    /**
     * Get domain configuration attribute AdminServerName.
     * @return
     */
    public String getAdminServerName() {
        return m_adminServerName;
    }

    /**
     * Set process control to "false" for all managed servers.
     */
    public void resetProcessControl() {
        // Only servers found on this host are affected.
        Iterator it = m_localServers.values().iterator();
        while (it.hasNext()) {
            WLSManagedServer wlsm = (WLSManagedServer) it.next();
            wlsm.setProcessControl(false);
        }
    }
    
    /**
     * Get number of servers to be stopped/started.
     * @return
     */
    public int getProcessControlCount() {
        int count = 0;
        
        Iterator it = m_localServers.values().iterator();
        while (it.hasNext()) {
            WLSManagedServer wlsm = (WLSManagedServer) it.next();
            if (wlsm.isProcessControl())
                count++;
        }
        return count;
    }
    
    /**
     * Returns true if specified application is deployed on managed server on local host.
     * @param appName
     * @return
     */
    public boolean isAppDeployedLocally(final String appName) {
        if (m_localAppsDeployed.containsKey(appName))
            return true;
        return false;
    }

    /**
     * Determine if the application is deployed. Return false if not.
     * @param appName
     * @return
     */
    public boolean isAppDeployed(final String appName) {
        return m_allAppsDeployed.containsKey(appName);
    }
    
    /*
     * Return application deployment directory 
     */
    public String getAppDeploymentDir(final String appName)
    {
        WLSApplication wlsa = m_localAppsDeployed.get(appName);
        if (wlsa == null)
            return null;
        
        String target = wlsa.getTarget();
        WLSManagedServer wlsm = getWLSManagedServer(target);
        // A directory is only derived for "nostage" deployments (case-insensitive), where the
        // target resolves to a local server. For example, root /u01/dom, server ms1, app foo,
        // version 2 gives /u01/dom/config/fmwconfig/servers/ms1/applications/foo_2 with '/' as the
        // separator.
        if (wlsm != null && wlsa.getStagingMode() != null && wlsa.getStagingMode().compareToIgnoreCase("nostage") == 0) {
            String configDir = wlsm.getRootDirectory() + File.separator + "config" + File.separator + "fmwconfig" + File.separator + 
                "servers" + File.separator + wlsm.getServerName() + File.separator + "applications" + File.separator + wlsa.getAppName();
            if (wlsa.getVersion() != null) {
                configDir += "_" + wlsa.getVersion();
            }
            return configDir;
        }
        return null;
    }
    
    /**
     * Get the target on which specified application is deployed.
     * @param appName
     * @return
     */
    public String getAppTarget(final String appName) {
        WLSApplication wls = m_localAppsDeployed.get(appName);
        if (wls != null) {
            return wls.getTarget();
        }
        return null;
    }

    /**
     * Get root directory for application deployed on local host (where upgrade runs).
     * @param appName
     * @return
     */
    public String getRootDirectory(String appName) {
        WLSApplication wls = m_localAppsDeployed.get(appName);
        if (wls == null) 
            return null;

        String target = wls.getTarget();
        WLSManagedServer wlsm = getWLSManagedServer(target);
        if (wlsm != null) {
            return wlsm.getRootDirectory();
        }
        return null;
    }
    
    /**
     * Get listen port for application deployed on local host (where upgrade runs).
     * @param appName
     * @return
     */
    public String getListenPort(String appName) {
        WLSApplication wls = m_localAppsDeployed.get(appName);
        if (wls == null) 
            return null;

        String target = wls.getTarget();
        WLSManagedServer wlsm = getWLSManagedServer(target);
        if (wlsm != null) {
            // Gives "0" if ListenPort could not be read when the server was loaded.
            return String.valueOf(wlsm.getListenPort());
        }
        return null;
    }
    
    /**
     * Get context root for application deployed on local host (where upgrade runs).
     * @param appName
     * @return
     * @throws UpgradeException
     */
    public String getContextRoot (String appName) throws UpgradeException {
        WLSApplication wls = m_localAppsDeployed.get(appName);
        if (wls == null) 
            return null;

        String target = wls.getTarget();
        
        // The runtime is looked up by application name and the local server that runs it; the
        // stored target may be a cluster name.
        WLSManagedServer wlsm = getWLSManagedServer(target);
        if (wlsm == null)
            return null;
        ObjectName warOName = WLSAppRuntime.makeAppRuntimeName(appName, wlsm.getServerName());
        
        WLSAppRuntime war = new WLSAppRuntime(warOName, this);
        if (war != null) {
            return war.getContextRoot();
        }
        return null;
    }
    
    /**
     * Get WLSManagedServer instance if the server is running on this host.
     * Rules for finding a server match:
     * 1. Target server name must match server on this host.
     * 2. If target name is a cluster name, find first match from the cluster.
     * 
     * @param target
     * @return
     */
    public WLSManagedServer getWLSManagedServer(String target) {
        // An exact server name wins. Otherwise the first local server in that cluster is returned.
        // HashMap order is unspecified, so with several local members of one cluster, which one is
        // returned is arbitrary.
        WLSManagedServer wlsm = m_localServers.get(target);
        if (wlsm != null) return wlsm;
        
        if (m_clusterFound) {
            Iterator it = m_localServers.values().iterator();
            while (it.hasNext()) {
                wlsm = (WLSManagedServer)it.next();
                String clusterName = wlsm.getClusterName();
                if (clusterName != null && clusterName.equals(target)) {
                    return wlsm;
                }
            }
        }
        return null;
    }
}
