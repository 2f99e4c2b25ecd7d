package oracle.ias.upgrade.config;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.RootActions;
import oracle.ias.upgrade.UpgradeProgress;
import oracle.ias.upgrade.WLSDomainRuntime;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * ConfigUpgrade is the base class for upgrading a component.
 */
public abstract class ConfigUpgrade
{
  // plugin name, must be unique and the same as what class Plugin returns.
  private String                 m_pluginName;
  private String                 m_displayName;
  private String                 m_sourceVersion;
  private String                 m_destVersion;
  /**
   * Subclasses fill this list in createUpgradeItems(). Null means no items, and getDisplayList()
   * and getProgressUnits() treat null as an empty list.
   */
  protected List<ConfigUpgradeItem> m_upgradeItems = null;
  /**
   * Only ever set to true here. Nothing in this class clears it.
   */
  private boolean                m_disabled = false;
  
  // plugin environment variables
  private String                 m_destConfigDir   = null;
  private String                 m_componentType   = null;
  private String                 m_componentName   = null;
  private String                 m_destApplName    = null;
  
  // display in Summary page
  private List<String>           m_displayList     = null;
  
  // number of progress 'units' for this upgrade
  private int                    m_progressUnits   = -1;
  
  // logger for this plugin
  private transient Logger       m_logger          = null;
  
  /**
   * Set only by the two-argument constructor. The no-argument constructor leaves it null.
   */
  private Environment            m_env;

  /** Any derived class needs to define this constructor. */
  protected ConfigUpgrade()
  {
    // Leaves m_env, m_logger and the names null. Any accessor that goes through m_env or m_logger
    // then throws NullPointerException until this object is initialised some other way.
    ;
  }
  
  /**
   * Constructor.
   * 
   * @param pluginName   plugin name, can be anything as long that it is unique and
   *    it is the same as what class Plugin returns.
   * @param displayName  plugins display name that is returned to the UI
   */
  public ConfigUpgrade(String pluginName, String displayName)
  {
    m_pluginName = pluginName;
    m_displayName = displayName;
    
    // cache the Environment variable
    m_env = Environment.getEnvironment();
    
    // Must come after m_pluginName is assigned, because the logger is created under that name.
    createPluginLogger();
  }

  /**
   * Create a plugin logger, which will be used for any logging that is plugin-specific.
   */
  private void createPluginLogger()
  {
    // Each plugin gets its own logger, keyed by plugin name, with messages looked up in the shared
    // plugins resource bundle.
    m_logger = LoggingManager.create(m_pluginName, "oracle.ias.upgrade.PluginsResourceBundle");
  }
  
  /**
   * Return this plugin name.
   * 
   * @return String plugin name
   */
  public String getPluginName()
  {
    return m_pluginName;
  }

  /**
   * Return this plugin display name.
   * 
   * @return String plugins display name
   */
  public String getDisplayName()
  {
    return m_displayName;
  }

  /**
   * Return logger for this plugin.
   * 
   * @return Logger
   * 
   */
  public Logger getLogger()
  {
    return m_logger;
  }

  /**
   * Set the Source version.
   * 
   * @param sourceVersion
   */
  public void setSourceVersion(String sourceVersion)
  {
    m_sourceVersion = sourceVersion;
  }
  
  /**
   * Get the Source version.
   * 
   * @return String source version
   */
  public String getSourceVersion()
  {
    return m_sourceVersion;
  }
  
  /**
   * Set the Destination version.
   * 
   * @param destVersion
   */
  public void setDestVersion(String destVersion)
  {
    m_destVersion = destVersion;
  }
  
  /**
   * Get the Destination version.
   * 
   * @return String destination version
   */
  public String getDestVersion()
  {
    return m_destVersion;
  }
  
  /**
   * Return whether the "Retain ports while upgrading" check box has been selected.
   * 
   * @return boole - true if the "Retain ports while upgrading" checkbox was selected
   */
  public boolean isRetainPorts()
  {
    return m_env.isRetainPorts();
  }

  /**
   * Return the location of the temporary directory that can be used to copy config
   * files to from other locations such as Oracle Home.
   * 
   * @return String temporary directory
   */
  public String getTempDirectory()
  {
    return m_env.getTempDir();
  }
  
  /**
   * Return the list of items that will be upgraded.
   * 
   * @return List of objects of type ConfigUpgradeItem, or null if there are no items to upgrade.
   */
  public List<ConfigUpgradeItem> getUpgradeItems()
  {
    return m_upgradeItems;
  }
  
  /**
   * Return the host where OID is running.
   * 
   * @return String
   */
  public String getOidHost()
  {
    return m_env.getOidHost();
  }
  
  /**
   * Get the password that was given for OID.
   * 
   * @return String password
   */
  public String getOidPassword()
  {
    return m_env.getOidPassword();
  }
  
  /**
   * Get the SSL port number of the OID server.
   * 
   * @return String SSL port number
   */
  public String getOidSslPort()
  {
    return m_env.getOidSslPort();
  }
  
  /**
   * Get the password that was given for SYS.
   * 
   * @return String password
   */
  public String getSysPassword()
  {
    return m_env.getSysPassword();
  }
  
  /**
   * Return the Oracle Home for the component being upgraded.
   * 
   * @return String
   */
  public String getUaHome()
  {
    return m_env.getOracleHome();
  }

  /**
   * Indicate this plugin is disabled and should not be run.
   */
  public void setDisabled()
  {
    m_disabled = true;
  }
  
  /**
   * Return whether this plugin is disabled.
   * 
   * @return boolean - true if this plugin is disabled and should not be run.
   */
  public boolean isDisabled()
  {
    return m_disabled;
  }
  
  /**
   * For fusion apps upgrade, set component type.
   * 
   * @param componentType
   */
  public void setComponentType(String componentType)
  {
    m_componentType = componentType;
  }
  
  /**
   * For fusion apps upgrade, return component type.
   * 
   * @return Component type
   */
  public String getComponentType()
  {
    return m_componentType;
  }
  
  /**
   * For fusion apps upgrade, 
   * indicates how to deploy the flatter application.
   * 
   * @param applName
   */
  public void setApplName(String applName)
  {
    m_destApplName = applName;
  }
  
  /**
   * For fusion apps upgrade, 
   * returns how to deploy the flatter application.
   * 
   * @return Application name
   */
  public String getApplName()
  {
    return m_destApplName;
  }

  /**
   * For fusion apps upgrade, indicates the component name.
   * 
   * @param componentName
   */
  public void setComponentName(String componentName)
  {
    m_componentName = componentName;
  }
  
  /**
   * For fusion apps upgrade, returns the component name.
   * 
   * @return Component name
   */
  public String getComponentName()
  {
    return m_componentName;
  }

  /**
   * Set the directory in which the config files live.
   * 
   * @param configDir 
   */
  public void setComponentDestConfigDir(String configDir)
  {
    m_destConfigDir = configDir;
  }
  
  /**
   * Get the directory in which the config files live.
   * 
   * @return String
   */
  public String getComponentDestConfigDir()
  {
    return m_destConfigDir;
  }
  
  /**
   * Get the deployment directory of the primary component.
   * 
   * @return String
   */
  public String getComponentDestApplDir()
  {
    WLSDomainRuntime wls = m_env.getWlsDomainRuntime();
    // Uses the name from setApplName(). If that was never called, m_destApplName is null.
    return wls.getAppDeploymentDir(m_destApplName);
  }
  
  /**
   * Same as getComponentDestApplDir() but uses the given application name instead.
   * 
   * @return String
   */
  public String getComponentDestApplDir(String applName)
  {
    WLSDomainRuntime wls = m_env.getWlsDomainRuntime();
    return wls.getAppDeploymentDir(applName);
  }

  /**
   * Get the name of the destination target of the primary component.
   * 
   * @return String
   */
  public String getComponentDestTarget()
  {
    WLSDomainRuntime wls = m_env.getWlsDomainRuntime();
    // Like getComponentDestApplDir(), this depends on setApplName() having been called first.
    return wls.getAppTarget(m_destApplName);
  }
  
  /**
   * Same as getComponentDestTarget() but uses the given application name instead.
   * 
   * @return String
   */
  public String getComponentDestTarget(String applName)
  {
    WLSDomainRuntime wls = m_env.getWlsDomainRuntime();
    return wls.getAppTarget(applName);
  }
  
  /**
   * Return the directory that represents the domain home.
   * 
   * @return String
   */
  public String getDomainRootDirectory()
  {
    WLSDomainRuntime wls = m_env.getWlsDomainRuntime();
    return wls.getDomainRootDir();
  }
  
  /**
   * Return the component root directory. 
   * 
   * @return String
   */
  public String getRootDirectory()
  {
    WLSDomainRuntime wls = m_env.getWlsDomainRuntime();
    return wls.getRootDirectory(m_destApplName);
  }

  /**
   * Return the Listen port of the destination deployed component instance.
   * 
   * @return String
   */
  public String getListenPort()
  {
    WLSDomainRuntime wls = m_env.getWlsDomainRuntime();
    return wls.getListenPort(m_destApplName);
  }
  
  /**
   * Same as getRootDirectory() but uses the given application name instead.
   * 
   * @return String
   */
  public String getRootDirectory(String applName)
  {
    WLSDomainRuntime wls = m_env.getWlsDomainRuntime();
    return wls.getRootDirectory(applName);
  }
  
  /**
   * Return the directory that represents the intradoc directory.
   * 
   * @return String
   */
  public String getDestIntradocDir()
  {
    return m_env.getIntradocDir();
  }
  
  /**
   * Log the fact that we have started to upgrade the given named set of items,
   * this gets logged with a log level of TRACE.
   * 
   * @param name - name of item
   */
  public void logStartUpgradeItem(String name)
  {
    // Goes to the plugin logger, so it needs the two-argument constructor to have run.
    m_logger.log(ODLLevel.TRACE, "Started upgrade of "+name);
  }
  
  /**
   * Log the fact that we have finished the upgrade of the given named set of items,
   * this gets logged with a log level of TRACE.
   * 
   * @param name - name of item
   */
  public void logFinishUpgradeItem(String name)
  {
    m_logger.log(ODLLevel.TRACE, "Finished upgrade of "+name);
  }

  /*--------------------------------------------------------
   * END OF ACCESSOR METHODS
   --------------------------------------------------------*/
  
  /**
   * Return list of strings for display in the Summary page. There may be
   * more than one string for a given display item.
   * 
   * @return List of strings corresponding to names to display.
   */
  public List<String> getDisplayList()
  {
    // Built once and cached. Later changes to m_upgradeItems are not reflected, so the first call
    // must come after createUpgradeItems().
    if (m_displayList == null)
    {
      m_displayList = new ArrayList<String>();
      
      List<ConfigUpgradeItem> items = getUpgradeItems();
      if (items != null)
      {
        for (ConfigUpgradeItem item : items)
        {
          List<String> displayList = item.getDisplayList();
          try
          {
            // A null item list makes addAll throw. The error is logged, that item is skipped, and
            // the loop carries on.
            m_displayList.addAll(displayList);
          }
          catch (Exception ex)
          {
            // Logs to the framework logger, not the plugin logger.
            LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
          }
        }
      }
    }
    
    return m_displayList;
  }
  
  /**
   * Set the number of progress 'units' for this upgrade. Once set, the
   * upgrade items are no longer used to calculate the progress units.
   * 
   * @param progressUnits
   */
  public void setProgressUnits(int progressUnits)
  {
    // Any value other than -1 pins the count. Passing -1 makes the next getProgressUnits() sum the
    // items again.
    m_progressUnits = progressUnits;
  }
  
  /**
   * Return the number of progress 'units' for this upgrade. 
   * If caller has previously called setProgressUnits, then return that value,
   * and the contents of m_upgradeItems is not used to calculate progress units.
   * 
   * @return integer
   */
  public int getProgressUnits()
  {
    // -1 means not yet computed. Example: items with 1, 1 and 3 units give 5, which is then
    // cached. With no items the result is 0, and that 0 is cached too.
    if (m_progressUnits == -1)
    {
      m_progressUnits = 0;
      
      List<ConfigUpgradeItem> items = getUpgradeItems();
      if (items != null)
      {
        for (ConfigUpgradeItem item : items)
        {
          m_progressUnits += item.getProgressUnits();
        }
      }
    }
    
    return m_progressUnits;
  }
  
  /**
   * Create a list of ConfigUpgradeItem items. An item is usually a filename or
   * directory name that represents an action that the plugin will perform.
   * The contents of the m_upgradeItems list should be populated before
   * getUpgradeItems() is called.
   * 
   * @throws UpgradeException
   */
  public abstract void createUpgradeItems()
    throws UpgradeException;

  /**
   * This method is invoked by the Upgrade Assistant to perform the actual upgrade
   * of the items listed in getUpgradeItems().
   * 
   * @param progressAdv  UpgradeProgress instance used for reporting progress.
   * @throws UpgradeException
   */
  public abstract void doUpgrade(UpgradeProgress progressAdv)
    throws UpgradeException;

  /**
   * This method returns any text that should be displayed in the Post-Upgrade page.
   * 
   * @return String[] list of strings to display
   * @throws UpgradeException
   */
  public abstract String[] getPostUpgradeText()
    throws UpgradeException;
  
  /**
   * This method should be called whenever a given port will be in use after the upgrade is complete.
   * The port is passed on to the root actions, if any are available.
   * 
   * @param portNum String port string that you want to check
   * @param execName Name of executable to run as root if port is in use
   */
  public void considerPort(String portNum, String execName)
  {
    RootActions root = m_env.getRootActions();
    // With no root actions, the port is silently ignored.
    if (root == null)
    {
      // no root actions available
      return;
    }

    // The decision about the port and the executable is left to RootActions.
    root.considerPort(portNum, execName);
  }

  /**
   * Same as considerPort(String portNum, String execName), but for
   * multiple executables.
   * 
   * @param portNum String port string that you want to check
   * @param execNames String[] Names of executable to run as root if port is in use
   */
  public void considerPort(String portNum, String[] execNames)
  {
    RootActions root = m_env.getRootActions();
    // Same as the single-executable form: no root actions means the port is ignored.
    if (root == null)
    {
      // no root actions available
      return;
    }

    root.considerPort(portNum, execNames);
  }

}
