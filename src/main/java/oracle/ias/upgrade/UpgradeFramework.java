package oracle.ias.upgrade;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.config.ConfigUpgrade;
import oracle.ias.upgrade.exception.InvalidIASHomeException;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * The UpgradeFramework abstract class defines the skeleton of a Fusion
 * Middleware upgrade.  It provides implementation of many of the required
 * interstep operations, and defines abstract methods that any concrete
 * subclass must implement.
 *
 * Validation of inputs is performed, the source and destination are
 * determined, and HomeManager is used to hold various inputs and
 * configuration data.
 */
public abstract class UpgradeFramework
{
    /**
     * The constructor reads these values from the Environment once. Later Environment setters are
     * not seen here, such as the empty instance home that validate() sets. m_destInstanceHome
     * keeps its constructor value.
     */
    protected Environment m_env;
    // The directory where the source Oracle home was installed
    protected String      m_sourcePath;
    // The destination Oracle instance home
    protected String      m_destInstanceHome;

    // Controls the verbosity of output to the console
    protected boolean     m_verbose;
    // Triggers use of a "quiet mode" for all stages
    protected boolean     m_silentMode;

    // Logging facility
    protected Logger      m_logger;

    // Array of information for plugins
    protected List<ConfigUpgrade>  m_configUpgradeList;
    protected CommandLineQA        m_qa;

    // Counts of plugins whose upgrade succeeded or failed
    protected int           m_successPlugins;
    protected int           m_failedPlugins;

    /**
     * Constructor for UpgradeFramework
     */
    public UpgradeFramework()
    {
        // m_env must be assigned first, because every field below is read from it.
        m_env = Environment.getEnvironment();
        m_logger = LoggingManager.getLogger();
        m_sourcePath = m_env.getSrcOracleHome();
        m_destInstanceHome = m_env.getDestInstanceHome();

        m_verbose     = m_env.isVerbose();
        m_silentMode  = m_env.isSilentMode();
        m_configUpgradeList = m_env.getMtPluginsList();
        m_qa = m_env.getQA();

        // The counters are never reset, so a second doUpgradePhase() call adds to the totals from
        // the first.
        m_successPlugins = 0;
        m_failedPlugins = 0;
    }

    /**
     * Runs through each initialization task for an upgrade, in the
     * correct order
     *
     * @return true on success
     */
    public abstract boolean init();
    
    /**
     * Load the plugin information from mtua.xml in the config directory
     *
     * @return true on success
     */
    protected boolean loadPlugins()
    {
        // The file is the config directory, then the platform separator, then mtua.xml. A failed
        // load is reported only as false.
        String xmlFile = m_env.getConfigDir()+File.separator+"mtua.xml";
        PluginConfig plugins = new PluginConfig();
        if (!plugins.load(xmlFile))
          return false;
        
        return true;
    }

    /**
     * Initialize a connection to the WLS domain runtime for further use
     *
     * @return true on success
     */
    protected boolean initWLS()
    {
        WLSDomainRuntime wlsDomainRuntime;

        try
        {
            // The runtime is saved in the Environment only when construction succeeds. Otherwise
            // the message and any cause are printed and false is returned instead of throwing.
            wlsDomainRuntime = new WLSDomainRuntime();
        }
        catch (UpgradeException ex)
        {
            System.err.println(ex.getLocalizedMessage());
            Throwable cause = ex.getCause();
            if (ex.getCause() != null)
                System.err.println(cause.getLocalizedMessage());
            return false;
        }

        // Save the runtime in the Environment singleton
        m_env.setWlsDomainRuntime(wlsDomainRuntime);

        return true;
    }

    /**
     * Stops the Enterprise Manager components in the source Oracle Middleware
     * home.  This is done to make sure that nothing has a file open in the
     * source Oracle Middleware home.
     *
     * @return true on success
     */
    protected boolean stopSourceEM()
    {
        StopEm em = new StopEm(true);
        try
        {
            // A timeout of 0 is passed on to the stop call as is.
            long timeout = 0;  // no need for timeout
            if (em.stopEmHomes(m_sourcePath, timeout) == false)
                return false;
        }
        catch (UpgradeException ue)
        {
            System.err.println(ue.getLocalizedMessage());
            return false;
        }

        return true;
    }


    /**
     * Stops the Oracle Process Manager and Notification server components in
     * the source Oracle Middleware home.  This is done to make sure that
     * nothing has a file open in the source Oracle Middleware home.
     *
     * @return true on success
     */
    protected boolean stopSourceOPMN()
    {
        StopOpmn opmn = new StopOpmn(true);
        try
        {
            long timeout = 0;  // no need for timeout
            // The message key tells the source stop apart from the destination stop in
            // stopDestOPMN().
            if (!opmn.stopOPMNProcesses(m_sourcePath, timeout,
                                        "STOPPING_SOURCE_OPMN", false))
            {
                return false;
            }
        }
        catch (UpgradeException ue)
        {
            System.err.println(ue.getLocalizedMessage());
            return false;
        }

        return true;
    }
    /**
     * Insures that the Webcache instances in the source Oracle Middleware
     * home are stopped.  This is done to make sure that
     * nothing has a file open in the source Oracle Middleware home.
     *
     * @return true on success
     */
    protected boolean stopSourceWebCache()
    {
        StopWebCache wc = new StopWebCache(true);
        try
        {
            long timeout = 0;  // no need for timeout
            if (!wc.stop(timeout))
            {
                return false;
            }
        }
        catch (UpgradeException ue)
        {
            System.err.println(ue.getLocalizedMessage());
            return false;
        }
        return true;
    }
    
    /**
     * Stops the Oracle Process Manager and Notification server components in
     * the destination instance home.  This is done to make sure that
     * nothing has a file open in the destination Oracle Instance home that
     * we will be writing to.
     *
     * @return true on success
     */
    protected boolean stopDestOPMN()
    {
        StopOpmn opmn = new StopOpmn(true);
        try
        {
            long timeout = 0;  // no need for timeout
            if (!opmn.stopOPMNProcesses(m_destInstanceHome, timeout,
                                        "STOPPING_DEST_OPMN", true))
            {
                return false;
            }
        }
        catch (UpgradeException ue)
        {
            System.err.println(ue.getLocalizedMessage());
            return false;
        }

        return true;
    }

    /**
     * Starts the Oracle Process Manager and Notification server components in
     * the destination instance home.
     *
     * @return true on success
     */
    protected boolean startDestOPMN()
    {
        // Starting also goes through StopOpmn. Unlike the stop methods, no UpgradeException is
        // caught here, so failure reaches the caller only as false.
        StopOpmn opmn = new StopOpmn(true);
        long timeout = 0;  // no need for timeout
        if (!opmn.startOPMNProcesses(m_destInstanceHome, timeout,
                                     "STARTING_DEST_OPMN", true))
        {
            return false;
        }

        return true;
    }


    /**
     * Validates the destination Oracle Instance Home
     *
     * @return true on success
     */
    protected boolean validateDestination()
    {
        // The progress message is printed before the check, so it appears even when validation
        // fails.
        System.out.println(ResourceBundleManager.getFrameworkString
                                                 ("VALIDATING_DEST_ORACLE_INSTANCE_HOME"));

        try
        {
            UpgradeSupport.validateDestInstanceHome(m_destInstanceHome);
        }
        catch (UpgradeException ex)
        {
            System.err.println(ex.getLocalizedMessage());
            return false;
        }

        return true;
    }

    /**
     * Runs through the initialization and validation for the upgrades
     *
     * @return true if initialization succeeded
     */
    protected boolean validate()
    {
        // These are out-parameters filled by validateSourceOracleHome(). When that step is skipped
        // (a config-upgrade kind or an ECM home), they stay empty, and HomeManager gets empty
        // strings for name and versions.
        StringBuffer  sourceVersion = new StringBuffer();
        StringBuffer  sourcePatchVersion = new StringBuffer();
        StringBuffer  sourceOUIHome = new StringBuffer();
        StringBuffer  sourceHomeName = new StringBuffer();
        // This is built on the path given on the command line, before m_sourcePath may be replaced
        // by the OUI home found below.
        OUIComponents ouiHome = new OUIComponents(m_sourcePath, true);
        UpgradeSupport support = new UpgradeSupport();

        // Validate the inputs for the selected kind of upgrade
        if (m_env.isBieeConfigUpgrade())
        {
           // Only the first matching upgrade kind is checked. The source Oracle home is validated
           // only when none of these kinds applies and the home is not ECM.
           if (CommandLineArgs.validateBiee(m_env.getRpdFile(),
                                         m_env.getWebCatDir(),
                                         m_env.getWebCatDeliveryDir()) == false)
           {
               return false;
           }
        }
        else if (m_env.isBipConfigUpgrade())
        {
           if (CommandLineArgs.validateBip(m_env.getBipRepositoryDir()) == false)
           {
               return false;
           }
           // BIP uses the same validator for both the repository directory and the data template
           // directory; either one failing stops validation.
           if (CommandLineArgs.validateBip(m_env.getDataTemplateDir()) == false)
           {
               return false;
           }
        }
        else if (m_env.isOamConfigUpgrade())
        {
           if (CommandLineArgs.validatePolicyProperties(null, m_env.getOAMPropertyFileName()) == false)
           {
               return false;
           }
        }
        else if (m_env.isOimConfigUpgrade())
        {
           if (CommandLineArgs.validateOIMSource(null, m_sourcePath) == false)
           {
               return false;
           }
          if (CommandLineArgs.validateSOAConnection(null,
                                                     m_env.getSoaHost(),
                                                     m_env.getSoaPort(),
                                                     m_env.getSoaUserName(),
                                                     m_env.getSoaPassword()) == false)
           {
               return false;
           }
        }
        else if (m_env.isOaamConfigUpgrade())
        {
           if (CommandLineArgs.validateOAAMDirs(null, m_env.getOaamAsaDir(), m_env.getOaamArmDir()) == false)
           {
               return false;
           }
        }
        else if (!m_env.isEcmHome())
        {
            try
            {
               // Verify the source Oracle home
               System.out.println(ResourceBundleManager.
                                      getFrameworkString("VALIDATING_SOURCE_ORACLE_HOME"));
               support.validateSourceOracleHome(ouiHome, sourceVersion, sourcePatchVersion, sourceOUIHome, sourceHomeName);
            }
            catch (InvalidIASHomeException ex)
            {
               System.err.println(ex.getLocalizedMessage());
               return false;
            }
            // From here on the OUI home reported by validation replaces the given path. Install
            // type lookup, HomeManager and identifyPlugins() all use it.
            m_sourcePath = sourceOUIHome.toString();
        }
        int installType;
        // The first match wins, so order matters. The upgrade-kind flags come before the OUI home
        // properties, and the install type is read from the source path only when nothing matches.
        if (m_env.isBieeConfigUpgrade())
            installType = UpgradeConstants.BIEE_INSTALL;
        else if (m_env.isBipConfigUpgrade())
            installType = UpgradeConstants.BIP_INSTALL;
        else if (m_env.isOdiHome())
            installType = UpgradeConstants.ODI_INSTALL;
        else if (m_env.isOamConfigUpgrade())
            installType = UpgradeConstants.OSSO_INSTALL;
        else if (m_env.isOimConfigUpgrade())
            installType = UpgradeConstants.OIM_INSTALL;
        else if (m_env.isOaamConfigUpgrade())
            installType = UpgradeConstants.OAAM_INSTALL;
        else if (m_env.isUcmConfigUpgrade())
            installType = UpgradeConstants.UCM_INSTALL;
        else if (m_env.isUrmConfigUpgrade())
            installType = UpgradeConstants.URM_INSTALL;
        else if (ouiHome.isCompanionCDHome())
            installType = UpgradeConstants.COMPANION_CD_INSTALL;
        else if (ouiHome.isStandaloneWebCache())
            installType = UpgradeConstants.STANDALONE_WEBCACHE_INSTALL;
        else if (ouiHome.isOifHome())
            installType = UpgradeConstants.OIF_INSTALL;
        else if (ouiHome.isOvdHome())
        {
            installType = UpgradeConstants.OVD_INSTALL;
            // An OVD home also turns off stopping of components.
            m_env.setStopComponents(false);
        }
        else
        {
          // Get the source installation type
          try
          {
            installType = UpgradeSupport.getInstallType(m_sourcePath);
          }
          catch (InvalidIASHomeException ex)
          {
            String[] msgArg = {m_sourcePath};
            System.err.println(ResourceBundleManager.getFrameworkString
                               ("SRC_INSTALL_TYPE_INVALID", msgArg));
            m_logger.log(ODLLevel.ERROR, "SRC_INSTALL_TYPE_INVALID", msgArg);
            System.err.println(ex.getLocalizedMessage());
            return false;
          }
        }

        // Make sure the install type matches the upgrade type
        boolean imHome = UpgradeSupport.isInstallTypeIM(installType);
        // The install type must agree with the upgrade mode: an MT upgrade rejects IM install
        // types, and an IM upgrade rejects everything else.
        if (m_env.isMTUpgrade() && imHome)
        {
          String[] msgArg = {UpgradeSupport.getSourceInstallTypeString(installType)};
          System.err.println(ResourceBundleManager.getFrameworkString
                               ("INVALID_MT_INSTALL_TYPE", msgArg));
          m_logger.log(ODLLevel.ERROR, "INVALID_MT_INSTALL_TYPE", msgArg);
          return false;
        }
        if (m_env.isIMUpgrade() && !imHome)
        {
          String[] msgArg = {UpgradeSupport.getSourceInstallTypeString(installType)};
          System.err.println(ResourceBundleManager.getFrameworkString
                               ("INVALID_IM_INSTALL_TYPE", msgArg));
          m_logger.log(ODLLevel.ERROR, "INVALID_IM_INSTALL_TYPE", msgArg);
          return false;
        }

        // Verify the destination Oracle instance home (not used for Dogwood)
        // - skip the check if the ORACLE_INSTANCE is not required
        if (m_env.isDogwoodHome() || m_env.isOdiHome() || m_env.isBiHome() || m_env.isEcmHome())
        {
          // The instance home is not used for these upgrades
          m_env.setDestInstanceHome("");
        }
        else
        {
          // For Dogwood, ODI, BI and ECM homes the Environment's instance home is cleared and not
          // validated. m_destInstanceHome still holds the constructor value and is used below.
          if (validateDestination() == false)
             return false;
        }

        if (m_env.isMTStyleUpgrade() && m_env.isWlsNeeded())
        {
          // check the WebLogic credentials to make sure we can
          // open a session with the domain runtime
          CommandLineQA qa = m_env.getQA();
          String prompt = ResourceBundleManager.getFrameworkString
                              ("ENTER_WLS_PASSWORD", new String[] {m_env.getWlsUserName()});
          // The password goes to the Environment first and the local array is zeroed afterwards.
          // The order must stay, and initWLS() must come after the setter.
          char[] pwd = qa.getPassword(prompt);
          m_env.setWlsPassword(pwd);
          _clearPassword(pwd);

          if (initWLS() == false)
             return false;
        }

        // The instance type check mirrors the install type check above, this time against the
        // destination instance home.
        boolean imInstance = UpgradeSupport.isIMInstance(m_destInstanceHome);
        if (m_env.isMTUpgrade() && imInstance)
        {
          System.err.println(ResourceBundleManager.getFrameworkString
                               ("INVALID_MT_INSTANCE_TYPE"));
          return false;
        }
        if (m_env.isIMUpgrade() && !imInstance)
        {
          System.err.println(ResourceBundleManager.getFrameworkString
                               ("INVALID_IM_INSTANCE_TYPE"));
          return false;
        }


        // Register the environment with the HomeManager
        new HomeManager(m_sourcePath,
                        sourceHomeName.toString(),
                        sourceVersion.toString(),
                        sourcePatchVersion.toString(),
                        installType,
                        m_env.getLocalHostName(),
                        m_env.getOracleHome(),
                        "11.1.1.7.0",
                        m_env.getDestInstanceHome(),
                        support.getDestInstallType(),
                        m_env.getLocalHostName());

        // Now that we know the source and destination homes, and source and
        // destination types, identify the set of plugins which are valid to
        // use for this upgrade
        System.out.println(ResourceBundleManager.getFrameworkString
                               ("IDENTIFYING_PLUGINS"));
        // Plugins are identified only after HomeManager has been built from the final source path
        // and install type.
        try
        {
          if (support.identifyPlugins(m_sourcePath, m_destInstanceHome) == false)
             return false;
        }
        catch (UpgradeException ex)
        {
          System.err.println(ex.getLocalizedMessage());
          Throwable cause = ex.getCause();
          if (ex.getCause() != null)
              System.err.println(cause.getLocalizedMessage());
          return false;
        }

        // If we're doing an IM Upgrade with OID or DIP, check the connection info
        if (m_env.isIMUpgrade() &&
            (m_env.isOIDConfigured() || m_env.isDIPConfigured()))
        {
           // OID or DIP in an IM upgrade needs database details up front. Without them the
           // message, cause and action are printed and validation stops before any password
           // prompt.
           if (m_env.isOidDbSpecified() == false)
           {
              System.err.println(ResourceBundleManager.getFrameworkString
                                 ("MISSING_OIDDB_INFO"));
              System.err.println(ResourceBundleManager.getFrameworkString
                                 ("MISSING_OIDDB_INFO-CAUSE"));
              System.err.println(ResourceBundleManager.getFrameworkString
                                 ("MISSING_OIDDB_INFO-ACTION"));
              m_logger.log(ODLLevel.ERROR, "MISSING_OIDDB_INFO");
              return false;
           }
           // Each of the three passwords is handed to the Environment and then zeroed before the
           // next prompt.
           CommandLineQA qa = m_env.getQA();
           char[] pwd = qa.getPassword(ResourceBundleManager.getFrameworkString
                                          ("ENTER_OID_PASSWORD"));
           m_env.setOidPassword(pwd);
           _clearPassword(pwd);

           pwd = qa.getPassword(ResourceBundleManager.getFrameworkString
                                  ("ENTER_ODS_PASSWORD"));
           m_env.setODSPassword(pwd);
           _clearPassword(pwd);

           pwd = qa.getPassword(ResourceBundleManager.getFrameworkString
                                  ("ENTER_SYS_PASSWORD"));
           m_env.setSysPassword(pwd);
           _clearPassword(pwd);
        }

        // If Portal is configured, verify that retainports is specified
        if (m_env.isPortalConfigured() && (m_env.isRetainPorts() == false))
        {
           // A configured Portal makes retainports mandatory.
           System.err.println(ResourceBundleManager.getFrameworkString
                                 ("ERROR_RETAIN_PORTS_REQUIRED"));
           return false;
        }

        // Make sure that the user wants to upgrade a subset
        int count = support.getNotConfigured();
        // A nonzero count means some components are configured in the source but not in the
        // destination. They are listed and the user is asked whether to go on.
        if (count != 0)
        {
           UpgradeSupport.printlnLog(ResourceBundleManager.getFrameworkString
                         ("COMPONENTS_NOT_CONFIG_DEST"));

           List<PluginItem> pluginList = PluginConfig.getPluginList();
           for (PluginItem plugin : pluginList)
           {
              if (plugin.isSourceConfigured() && (plugin.isDestConfigured() == false))
              {
                 UpgradeSupport.printlnLog("  " + plugin.getDisplayName());
              }
           }

           // In silent mode the upgrade continues without asking. Interactively the default answer
           // is no.
           if (m_silentMode == false)
           {
              m_qa.askQuestion(ResourceBundleManager.getFrameworkString
                                   ("CONTINUE_WITH_UPGRADE"), CommandLineQA.FALSE);
              if (m_qa.getAnswer() == false)
              {
                 return false;
              }
           }
        }

        // check if a previous upgrade was run and failed
        if (UpgradeRunStatus.checkPreviousRunStatus() == false)
        {
          return false;
        }

        // Initialize the plugins being used
        System.out.println(ResourceBundleManager.getFrameworkString
                               ("INITIALIZING_PLUGINS"));
        try
        {
           // Initialization comes last, after every check that can return false.
           support.initializePlugins(m_configUpgradeList, m_destInstanceHome);
        }
        catch (UpgradeException ex)
        {
           System.err.println(ex.getLocalizedMessage());
           Throwable cause = ex.getCause();
           if (ex.getCause() != null)
               System.err.println(cause.getLocalizedMessage());
           return false;
          }

        return true;
     }

    /**
     * Overwrites every character with 0. An empty array is left as is, and a null array throws
     * NullPointerException.
     */
    private void _clearPassword(char[] pwd)
    {
        for (int i=0; i<pwd.length; i++)
        {
            pwd[i] = 0;
        }
    }

    /**
     * Verifies that the instance was upgraded correctly
     *
     * @return true if no issues were detected with the upgraded instance
     */
    protected boolean verifyInstance()
    {

        // This uses the domain runtime stored in the Environment by initWLS().
        Embedded embedded = new Embedded(m_env.getWlsDomainRuntime(), null);

        return embedded.verify();
    }
    
    /**
     * The current manager's phase of the overall upgrade is completed by
     * invoking the execute method.
     *
     * @return true if the execute was successful
     */
    public abstract boolean execute() throws UpgradeException;

    /**
     * Performs the actual upgrade for each plugin upgrade.
     *
     * @return true when all plugin upgrades complete without error
     */
    protected boolean doUpgradePhase()
    {
        // The progress object is stored in the Environment before the loop starts.
        UpgradeSupport.logStartUpgrade();

        // This count stays 0 for every plugin.
        int dummyProgressCount = 0;
        boolean allSuccess = true;
        UpgradeProgress progress = new UpgradeProgress();
        m_env.setUpgradeProgress(progress);

        for (ConfigUpgrade config : m_configUpgradeList)
        {
            // Disabled plugins count as neither success nor failure.
            if (config.isDisabled() == true)
               continue;

            String[] msgArg = new String[1];
            msgArg[0] = config.getDisplayName();
            System.out.println(ResourceBundleManager.getFrameworkString
                                   ("UPGRADING_COMPONENT", msgArg));

            // A failed plugin does not stop the loop; the remaining plugins are still upgraded.
            if (UpgradeSupport.doUpgrade(false, config, progress, dummyProgressCount) == false)
            {
               allSuccess = false;
               m_failedPlugins++;
               continue;
            }

            m_successPlugins++;
            
        }

        UpgradeSupport.logFinishUpgrade(m_successPlugins, m_failedPlugins);

        // The run status is false after full success and true after any failure;
        // checkPreviousRunStatus() reads it on the next run. Source services are set to manual
        // only when every plugin succeeded.
        if (allSuccess == true)
        {
          // This reads the Environment's instance home, which is empty for the homes cleared in
          // validate().
          UpgradeRunStatus.setPreviousRunStatus(m_env.getDestInstanceHome(), false);
          WindowsServices.setSourceServicesToManual(true);
        }
        else
        {
          UpgradeRunStatus.setPreviousRunStatus(m_env.getDestInstanceHome(), true);
        }

        // The file name is appended without a separator, so the file lands inside the log
        // directory only if the spec ends with one.
        String postUpgradeFile = LoggingManager.getLogDirSpec() + "postupgrade.txt";

        StringBuffer buffer = UpgradeSupport.getPostUpgradeText(m_configUpgradeList, postUpgradeFile);

        // Post-upgrade text is printed whenever it is non-empty, even when some plugin failed.
        if ( (buffer != null) && (buffer.length() > 0) )
        {
            System.out.println();
            System.out.print(buffer.toString());
        }

        if (allSuccess == false)
           return false;


        return true;
    }

 }
