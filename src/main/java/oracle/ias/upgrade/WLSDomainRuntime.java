/*
 * Builds a view of a WLS domain from its configuration MBean: the domain's root directory, version
 * and admin server name, the managed servers that count as local to this host, and the application
 * deployments targeted at those servers or at their clusters. The constructor fetches the
 * configuration and runtime MBeans, creates both maps, reads the domain attributes and then calls
 * loadLocalApps, which first fills m_localServers through loadLocalServers. m_clusterFound is set
 * while server entries are built and later lets both application matching and getWLSManagedServer
 * treat a cluster name as a target. The per-application getters resolve an application's stored
 * target back to one local server entry and read its values. Most loading steps catch Throwable
 * and only log it, so a failure leaves partly filled fields or maps rather than stopping
 * construction.
 */
package oracle.ias.upgrade;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import javax.management.ObjectName;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Provide DomainRuntime information from a given domain.
 */

public class WLSDomainRuntime extends WLSServiceMbean
{
    /**
     * Set once in the constructor and only handed out through getDomainRuntimeMBean.
     */
    private WLSMBean          m_domainRuntimeMBean;
    private String            m_domainRootDir;
    private String            m_domainVersion;
    private String            m_adminServerName;
    
    /**
     * Becomes true in getWlsManagedServer as soon as any local server has a Cluster, and is never
     * reset; while false, target lookups match server names only.
     */
    private boolean           m_clusterFound        = false;
    
    // Hashmap key is server name, value is instance of WLSManagedServer
    private HashMap<String, WLSManagedServer> m_localServers;
    
    // Hashmap key is application name, value is an instance of WLSApplication
    private HashMap<String, WLSApplication> m_localAppsDeployed;
    
    
    /**
     * Constructor that provide all necessary initialization of local domain services
     * 
     * @throws UpgradeException
     *           Upgrade exception
     */
    public WLSDomainRuntime() throws UpgradeException
    {
        // m_logger, m_WLS, m_env and m_domainConfiguration are not declared in this class and come
        // from WLSServiceMbean.
        super(WLSServiceMbean.ServiceType.DOMAINRUNTIME);

        try
        {
            // Failure to get either MBean is fatal: the error is logged under a message key and
            // rethrown as an UpgradeException carrying the localized text for that same key.
            m_domainConfiguration = new WLSMBean(getObject("DomainConfiguration"), this);
        }
        catch (Throwable ex)
        {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_DOMAIN_CONFIG", ex);
            throw new UpgradeException(ResourceBundleManager
                    .getFrameworkString("ERROR_WLS_DOMAIN_CONFIG"), ex);
        }

        try
        {
            m_domainRuntimeMBean = getMBean("DomainRuntime");
        }
        catch (Throwable ex)
        {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_DOMAIN_RUNTIME", ex);
            throw new UpgradeException(ResourceBundleManager
                    .getFrameworkString("ERROR_WLS_DOMAIN_RUNTIME"), ex);
        }
 
        // Both maps must exist before loadLocalApps runs, because loadLocalServers and
        // loadLocalApps put entries into them.
        m_localServers = new HashMap<String, WLSManagedServer>();
        m_localAppsDeployed = new HashMap<String, WLSApplication>();
        
        // Must run before loadLocalApps: getWlsManagedServer falls back to getDomainRootDir when a
        // server's ServerStart has no RootDirectory, so that value has to be loaded first.
        loadDomainAttributes();
        loadLocalApps();
    }
            
    /**
     * Capture and report all attributes of interest for this domain
     */
    public void loadDomainAttributes()
    {
        try
        {
            // A failure on any read is logged and swallowed, leaving this field and any later ones
            // null.
            m_domainRootDir = m_domainConfiguration.getString("RootDirectory");
            m_domainVersion = m_domainConfiguration.getString("DomainVersion");
            m_adminServerName = m_domainConfiguration.getString("AdminServerName");

            m_logger.log(ODLLevel.TRACE, "Domain Attributes:");
            m_logger.log(ODLLevel.TRACE, "  RootDirectory: " + m_domainRootDir);
            m_logger.log(ODLLevel.TRACE, "  DomainVersion: " + m_domainVersion);
            m_logger.log(ODLLevel.TRACE, "  AdminServerName: " + m_adminServerName);
        }
        catch (Throwable t)
        {
            m_logger.log(ODLLevel.ERROR, "", t);
        }
   
    }
    
    /**
     * Load local managed servers, store information in m_localServers, and check 
     * if clusters are defined in domain.
     * 
     */
    private void loadLocalServers()
    {
        try
        {
            // Get names of all servers in domain
            ObjectName[] serverList = m_domainConfiguration.getObjects("Servers");

            WLSMBean serverMBean;
            ObjectName server;
            ObjectName machine;
            WLSMBean machineMBean;
            ObjectName nodeManager;
            WLSMBean nodeManagerMBean;
            
            String listenAddress;
            String serverName;            // Name of managed server
            String machineName;           // Name of machine
            
            // A server is local if it has no machine, if its machine's node manager has a null or
            // empty ListenAddress, or if that address matches this host's name; a machine without
            // a node manager excludes the server.
            for (int i = 0; i < serverList.length; i++)
            {
                server = serverList[i];
                serverMBean = new WLSMBean(server, m_WLS);
                serverName = serverMBean.getString("Name");
                
                // A server may have no machine assigned
                machineName = null;
                // A null result means no machine is assigned; machineMBean stays null and is only
                // used in the branch below.
                machine = serverMBean.getObject("Machine");
                machineMBean = null;
                
                if (machine != null)
                {
                    machineMBean = new WLSMBean(machine, m_WLS);
                    machineName = machineMBean.getString("Name");
                }
                  
                m_logger.log(ODLLevel.TRACE, "Managed Server:");
                m_logger.log(ODLLevel.TRACE, "  Name: " + serverName);
                m_logger.log(ODLLevel.TRACE, "  Machine: " + machineName);

                if (machineName != null)
                {
                    nodeManager = machineMBean.getObject("NodeManager");

                    // With no node manager the server is only traced and never added, so its
                    // applications are not treated as local.
                    if (nodeManager != null)
                    {
                        nodeManagerMBean = new WLSMBean(nodeManager, m_WLS);
                        listenAddress = nodeManagerMBean.getString("ListenAddress");
                        m_logger.log(ODLLevel.TRACE, "  ListenAddress: " 
                                + listenAddress);

                        // A null or empty ListenAddress is taken to mean localhost, so the server
                        // is recorded as local.
                        if (   listenAddress == null 
                            || listenAddress.length() == 0)
                        {
                            m_logger.log(ODLLevel.TRACE, 
                                "  ListenAddress not specified - assume localhost");

                            WLSManagedServer wls = getWlsManagedServer(serverMBean,
                                                                       serverName,
                                                                       machineName);
                                                                         
                            m_localServers.put(serverName, wls);
                        }
                        else
                        {
                            // The node manager address is compared with this host's name through
                            // UpgradeSupport.areHostsEqual; any mismatch leaves the server out.
                            if (UpgradeSupport.areHostsEqual(
                                                    m_env.getLocalHostName(), listenAddress))
                            {                     
                                WLSManagedServer wls = getWlsManagedServer(serverMBean,
                                                               serverName, machineName);
                                                                 
                                m_localServers.put(serverName, wls);
                            }
                            else
                            {                                
                                m_logger.log(ODLLevel.TRACE, 
                                               "  Managed server is not local");
                            }
                        }
                    }
                    else
                    {
                        m_logger.log(ODLLevel.TRACE, 
                                               "  NodeManager not specified for machine");
                    }
                }
                else
                { 
                    m_logger.log(ODLLevel.TRACE, 
                       "  Machine name not specified - assume localhost");
                    
                    WLSManagedServer wls = getWlsManagedServer(serverMBean,
                                                               serverName, machineName);
                                                                 
                    m_localServers.put(serverName, wls);
                }                    
            }  
        }
        catch (Throwable t)
        {
            // A Throwable ends the whole loop; servers added before it stay in m_localServers and
            // the rest are skipped.
            m_logger.log(ODLLevel.ERROR, "", t);
        }
    }

    /**
     * Always returns a new WLSManagedServer, even after a failure: fields not read before a
     * Throwable keep their defaults of 0 for the port and null for the strings. Also sets
     * m_clusterFound as a side effect.
     */
    private WLSManagedServer getWlsManagedServer(
                                        WLSMBean serverMBean,
                                        String serverName,
                                        String machine)
    {
        int         listenPort  = 0 ;
        String      stagingDirectory= null;
        String      stagingMode= null;
        String      rootDirectory= null;
        String      clusterName = null;
        
        try
        {
          listenPort = serverMBean.getInteger("ListenPort");
          stagingDirectory = serverMBean.getString("StagingDirectoryName");
          stagingMode = serverMBean.getString("StagingMode");
          
          // get the RootDirectory
          ObjectName serverStart;
          WLSMBean serverStartMBean;
          
          serverStart = serverMBean.getObject("ServerStart");
          serverStartMBean = new WLSMBean(serverStart, m_WLS);
          
          rootDirectory = serverStartMBean.getString("RootDirectory");
          // Example: a server whose ServerStart RootDirectory is null gets the domain's
          // RootDirectory read in loadDomainAttributes, so getRootDirectory and
          // getAppDeploymentDir build on the domain root.
          if (rootDirectory == null)
          {
              rootDirectory = getDomainRootDir();
          }
          
          // Determine is server part of cluster, get name if it is
          ObjectName cluster = serverMBean.getObject("Cluster");

          if (cluster != null)
          {
              WLSMBean clusterMBean = new WLSMBean(cluster, m_WLS);
              clusterName = clusterMBean.getString("Name");
              // Shared flag read by loadLocalApps and getWLSManagedServer to enable matching a
              // target against cluster names.
              m_clusterFound = true;
          }
          
          m_logger.log(ODLLevel.TRACE, "  ListenPort: " + listenPort);
          m_logger.log(ODLLevel.TRACE, "  StagingMode: " +  stagingMode);
          m_logger.log(ODLLevel.TRACE, "  StagingDirectoryName: " +  stagingDirectory);
          m_logger.log(ODLLevel.TRACE, "  RootDirectory: " + rootDirectory);
          if (clusterName == null)
              m_logger.log(ODLLevel.TRACE, "  Cluster: " + "<Not Specified>");
          else
              m_logger.log(ODLLevel.TRACE, "  Cluster: " + clusterName);
        }
        catch (Throwable t)
        {
            m_logger.log(ODLLevel.ERROR, "", t);
        }          
        // Reached on success and after a caught Throwable alike, so partial values are stored.
        WLSManagedServer wls = new WLSManagedServer(serverName, machine, listenPort,
                                                    stagingDirectory, rootDirectory,
                                                    clusterName, stagingMode);
        return wls;        
    }
    /**
     * Fills m_localServers first and returns early when it is empty. A deployment is kept when any
     * of its targets is a local server name or the cluster name of a local server, and the
     * matching target is stored with it.
     */
    private void loadLocalApps()
    {
        loadLocalServers();

        if (m_localServers.isEmpty())
        {
            return;
        }
        
        try
        {
            String targetName = null;
            String stagingMode = null;
            String appName = null;
            String version = null;
            WLSApplication wls;
                
            // Get names of all apps in domain
            ObjectName[] appList = m_domainConfiguration.getObjects("AppDeployments");

            WLSMBean appMBean;
            ObjectName app;
            WLSMBean[] targetList;
            
            for (int i = 0; i < appList.length; i++)
            {
                app = appList[i];
                appMBean = new WLSMBean(app, m_WLS);
                
                // Match on target names only, cluster names are
                // linked to the managed server.
                
                // Get target names
                targetList = appMBean.getMBeans("Targets");
                boolean match = false;
                
                // The first matching target ends the loop, so targetName holds that target.
                // Example: targets [cluster1, ms2] with local server ms1 in cluster1 match on
                // cluster1, and "cluster1" is stored as the target.
                for (int j = 0; j < targetList.length; j++)
                {
                    targetName = targetList[j].getString("Name");

                    if (m_localServers.containsKey(targetName))
                    {
                        match =  true;
                        break;
                    }
                    else if (m_clusterFound)
                    {
                        // Get cluster names only
                        Iterator it = m_localServers.values().iterator();
                        while (it.hasNext())
                        {
                            WLSManagedServer wlsm = (WLSManagedServer) it.next();
                            
                            String clusterName = wlsm.getClusterName();
                            
                            if (clusterName != null && clusterName.equals(targetName))
                            {
                                match = true;
                                break;
                            }                            
                        }  
                        // The break inside the while only leaves the server scan; this one leaves
                        // the target loop so targetName keeps the matching value.
                        if (match)
                        {
                            break;
                        }
                    }                    
                }
                     
                // Without a match nothing is read or stored for this deployment.
                if (match)
                {
                    stagingMode = appMBean.getString("StagingMode");
                    appName = appMBean.getString("ApplicationName");
                                        
                    m_logger.log(ODLLevel.TRACE, "Local Application Deployment:");
                    m_logger.log(ODLLevel.TRACE, "  Name: " +  appName);
                    m_logger.log(ODLLevel.TRACE, "  StagingMode: "+ stagingMode);
                    m_logger.log(ODLLevel.TRACE, "  Target: " + targetName);
                    
                    // get the application version
                    version = appMBean.getString("VersionIdentifier");
                    m_logger.log(ODLLevel.TRACE, "  Application version: " + version);

                    wls = new WLSApplication(appName, version, targetName, stagingMode);
                    // Keyed by application name, so a second deployment with the same name
                    // replaces the first entry.
                    m_localAppsDeployed.put(appName, wls);
                }

            }  
            
        }
        catch (Throwable t)
        {
            // A Throwable ends the scan; deployments recorded before it stay in the map.
            m_logger.log(ODLLevel.ERROR, "", t);
        }   
    }
    
  
    /**
     * Returns the internal map itself, so changes made by the caller, such as process control
     * flags on its values, are seen by this object.
     */
    public HashMap<String, WLSManagedServer> getLocalManagedServers()
    {
        return m_localServers;
    }
     
    /**
     * Access the domain configuration MBean.
     * 
     * @return The domain configuration MBean.
     */
    public WLSMBean getDomainConfiguration()
    {
        return m_domainConfiguration;
    }

    /**
     * Access the domain runtime MBean.
     * 
     * @return The domain runtime MBean.
     */
    public WLSMBean getDomainRuntimeMBean()
    {
        return m_domainRuntimeMBean;
    }
    
    /**
     * Get domain root directory
     * 
     * @return the domain root directory
     */
    public String getDomainRootDir()
    {
        return m_domainRootDir;
    }
    
    /**
     * Get domain version 
     * 
     * @return the domain version
     */
    public String getDomainVersion()
    {
        return m_domainVersion;
    }
    
    /**
     * Get admin server name.
     * 
     * @return the admin server name.
     */
    public String getAdminServerName()
    {
        return m_adminServerName;
    }
    
    /**
     * Reset all servers to not needing process control
     */
    public void resetProcessControl()
    {
        // Clears the process control flag on every local server entry; getProcessControlCount
        // returns 0 right afterwards.
        Iterator it = m_localServers.values().iterator();
        
        while(it.hasNext())
        {
            WLSManagedServer wlsm = (WLSManagedServer) it.next();
            wlsm.setProcessControl(false);
        }
    }
    
    /**
     * Get number of servers set for process control.
     * 
     * @return count of servers with process control set
     */
    public int getProcessControlCount()
    {
        // Counts the local server entries whose process control flag is set; 0 when there are no
        // local servers.
        int count = 0;
        
        Iterator it = m_localServers.values().iterator();
        
        while(it.hasNext())
        {
            WLSManagedServer wlsm = (WLSManagedServer) it.next();
            
            if (wlsm.isProcessControl())
            {
                count++;
            }
        }
        return count;
    }
    
    /**
     * Determines if application is locally deployed on this machine
     * 
     * @param appName name of the app
     * 
     * @return true if app is local.
     */
    public boolean isAppDeployedLocally(String appName)
    {
        // Only applications matched in loadLocalApps count; lookup is by exact name.
        if (m_localAppsDeployed.containsKey(appName))
        {
            return true;
        }
        return false;
    }

    
    /**
     * Get application deployment directory.
     *  
     * @param appName application name
     * @return String 
     *            Application deployment directory, or null 
     *            of not locally deployed.
     */
    public String getAppDeploymentDir(String appName)
    {
        // Returns null when the application is not local, when its target cannot be resolved to a
        // local server, or when its staging mode is not nostage, compared ignoring case.
        WLSApplication wlsa = m_localAppsDeployed.get(appName);
        
        if (wlsa == null)
        {
            return null;
        }
        
        String target = wlsa.getTarget();
        
        WLSManagedServer wlsm = getWLSManagedServer(target);
                
        if (wlsm != null)
        {
            // A deployment directory is only returned where staging mode is nostage
            if (   wlsa.getStagingMode() != null
                && wlsa.getStagingMode().compareToIgnoreCase("nostage") == 0)
            {
                // Example with root /d1, server ms1, application shop and version 2.0 on a slash
                // separator: /d1/config/fmwconfig/servers/ms1/applications/shop_2.0. The server
                // name comes from the resolved entry, not from the stored target, which may be a
                // cluster.
                String configDir =   wlsm.getRootDirectory() 
                                   + File.separator 
                                   + "config" 
                                   + File.separator
                                   + "fmwconfig"
                                   + File.separator
                                   + "servers" 
                                   + File.separator 
                                   + wlsm.getServerName()
                                   + File.separator
                                   + "applications"
                                   + File.separator
                                   + wlsa.getAppName();
                // Without a version identifier no suffix is appended, giving
                // .../applications/shop.
                if (wlsa.getVersion() != null)
                {
                    configDir =  configDir + "_" + wlsa.getVersion();
                }
                     
                return configDir;
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns the target stored by loadLocalApps, which can be a server name or a cluster name;
     * null if the application is not local.
     */
    public String getAppTarget(String appName)
    {
        WLSApplication wls = m_localAppsDeployed.get(appName);
        
        if (wls != null)
        {
            return wls.getTarget();
        }
        return null;
    }

    /**
     * Resolves the stored target through getWLSManagedServer, so for a cluster target this is the
     * root directory of one local member of that cluster.
     */
    public String getRootDirectory(String appName)
    {
        WLSApplication wls = m_localAppsDeployed.get(appName);
        
        if (wls == null)
        {
            return null;
        }
          
        String target = wls.getTarget();
        
        WLSManagedServer wlsm = getWLSManagedServer(target);
        
        if (wlsm != null)
        {
            return wlsm.getRootDirectory();
        }
        else
        {
            return null;
        }
    }
    /**
     * The port is returned as text; a server whose port could not be read gives "0".
     */
    public String getListenPort(String appName)
    {
        WLSApplication wls = m_localAppsDeployed.get(appName);
        if (wls == null)
        {
            return null;
        }
        
        String target = wls.getTarget();
                
        WLSManagedServer wlsm = getWLSManagedServer(target);
        if (wlsm != null)
        {
            return String.valueOf(wlsm.getListenPort());
        }
        else
        {
            return null;
        }
    }
    
    public String getContextRoot(String appName)  throws UpgradeException
    {
        WLSApplication wls = m_localAppsDeployed.get(appName);
        
        if (wls == null)
        {
            return null;
        }
          
        String target = wls.getTarget();

        // The runtime MBean name is built from the local server that runs the application; the
        // stored target may be a cluster rather than a server.
        WLSManagedServer wlsm = getWLSManagedServer(target);

        if (wlsm == null)
        {
            return null;
        }

        // Builds the runtime MBean name from the application name and the resolved local server's
        // name, then reads the context root from that runtime MBean.
        ObjectName warOName = WLSAppRuntime.makeAppRuntimeName(appName, wlsm.getServerName());
        WLSAppRuntime war = new WLSAppRuntime(warOName, this); 
            
        if (war != null)
        {
            return war.getContextRoot();
        }
        else
        {
            return null;
        }
    }
    
    /**
     * A direct server name match wins; otherwise, once any cluster was found, returns the first
     * local server whose cluster name equals the target. HashMap iteration order is unspecified,
     * so which member is returned for a cluster with several local servers is not fixed. Returns
     * null for null or unknown targets.
     */
    public WLSManagedServer getWLSManagedServer(String target)
    {
        WLSManagedServer wlsm = m_localServers.get(target);
        
        if (wlsm != null)
        {
            return wlsm;
        }
     
        if (m_clusterFound)
        {
            Iterator it = m_localServers.values().iterator();
         
            while (it.hasNext())
            {
                wlsm = (WLSManagedServer) it.next();

                String clusterName = wlsm.getClusterName();
         
                if (clusterName != null && clusterName.equals(target))
                {
                    return wlsm;
                }
            }
        }
        return null;
    }
}
