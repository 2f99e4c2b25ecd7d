package oracle.ias.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.LinkedList;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.InvalidCommandLineException;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.gui.UAControl;
import oracle.ias.update.gui.UAStatusTable;
import oracle.ias.update.gui.UAUtil;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanConfig;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;
import oracle.ias.update.plan.Template;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.ias.update.wls.WLSDomainRuntime;
import oracle.ias.update.wls.WLSEnvironment;

/**
 * UpgradeDriver is the primary class invoked from the command line. The purpose is 
 * to process options for logging, building a plan of components to be
 * upgraded, and calling methods to invoke the classes to perform the upgrade.
 * All members and methods are static.
 */
public class UpgradeDriver
{
  // Exit codes of the utility.
  private final static int _SUCCESS = 0;
  
  private final static int _FAILURE = -1;

  /**
   * Null until refilterSteps assigns it. doExamines, doUpgrades, getPostUpgradeText and
   * isAnyStepEnabled all iterate it.
   */
  public static LinkedList<PlanStep> m_steps;
  public static StepOrder m_masterStepList;

  /** Upgrade logger */
  private static UpgradeLogger m_logger = null;
  
  // component count before upgrade. Used to verify something to update
  private static int initialCompCount = 0;

  // Oracle common folder name
  private static final String OC_NAME = "oracle_common";
  
  
  /**
   * Entry point for the upgrade utility.
   * 
   * @param args The command-line arguments.
   */
  public static void main(String[] args) 
  {        
    /*---------------------------
     * Parse command line switches
     */
    int exitCode = _SUCCESS;

    // Print the patchset version
    System.out.println(ResourceBundleManager.getFrameworkString("PATCH_PRODUCT_NAME")
                       + " " + "11.1.1.7.0");
    
    // Every cleanup call ends in System.exit, which never returns. A cleanup inside this try
    // therefore ends the run at once, and the finally block below runs only when control reaches
    // the end normally or a Throwable is caught.
    try
    {
      try 
      { 
        Options.parseCommandLine(args); 
        }
      catch(InvalidCommandLineException ex) 
      { 
      System.err.println(ex.getLocalizedMessage());
      System.err.println(ResourceBundleManager.getFrameworkString("ADDITIONAL_PSA_HELP"));
      // Logging is not set up yet, so parse errors go to stderr only.
      cleanup(_FAILURE);
      }

    if (Options.isHelpMode)
      {
      System.out.println(ResourceBundleManager.getFrameworkString("PSA_UPGRADE_USAGE2"));
      cleanup(_SUCCESS);
      }
          
    /*
     * Set up logging and associate a resource bundle for the framework
     */
    try
    {  
      // Constructed only for its side effects; later code reaches the logger through
      // LoggingManager. This must come before detectDeploymentType, which logs through m_logger.
      new LoggingManager(Options.getLogsDir(), Options.logLevel,
                         "oracle.ias.upgrade.UpgradeResourceBundle", "Framework");
      }
    catch(Exception ex)
      {
    // This is a pretty dire failure if the logging area isn't initialized; just exit now.  
      System.err.println(ResourceBundleManager.getFrameworkString("ERROR_INITIALIZING_LOGGING"));
      System.err.println(ex.getLocalizedMessage());
        Throwable cause = ex.getCause();
        if (cause != null)
          System.err.println(cause.getLocalizedMessage());
      cleanup(_FAILURE);
        }
        
    String logFile = LoggingManager.getLogFileSpec();
    // Print out the log dir location
    System.out.println(ResourceBundleManager.getFrameworkString(
                                 "LOG_DIR_LOCATION", new Object[] { logFile }) );
    m_logger = LoggingManager.getLogger();
    
    // Note in the log that the logs directory was changed
    if (Options.logsDirChanged())
      m_logger.log(ODLLevel.NOTIFICATION,
            ResourceBundleManager.getFrameworkString("LOG_DIR_CHANGED",
            new Object[] { Options.getLogsDir() }));

    m_logger.log(ODLLevel.NOTIFICATION,
          ResourceBundleManager.getFrameworkString("LOG_DIR_LOCATION",
          new Object[] { logFile }));
  
/*----------------------------------------------------
 * Build a master step list. We will  filter the master 
 * step list to produce the specific step list that we
 * actually will use/display
 //--------------- */

    detectDeploymentType();
    // Only loadJ2EEConfiguration records initialCompCount. On the standalone path it stays 0, so
    // the check below fires there only when no components were loaded at all.
    boolean abort = Options.isStandalone ?
            loadStandaloneConfiguration() : loadJ2EEConfiguration();

    if (abort) cleanup(_FAILURE);
    
    // Template loading added no components. GUI mode treats this as success (exit 0); console mode
    // logs ERROR_NO_DESCRIPTORSRESP and exits with -1.
    if (initialCompCount == PlanComponent.getList().size()) {
      m_logger.logAndPrint(ODLLevel.NOTIFICATION,
                           "NOTHING_TO_UPGRADE");
      if (Options.isGuiMode) {
        cleanup(_SUCCESS);
      } else {
        m_logger.logAndPrint(ODLLevel.ERROR,
                             "ERROR_NO_DESCRIPTORSRESP");
        cleanup(_FAILURE);
      }
    }
    
    try {
      PlanComponent.fixupReferences();
      m_masterStepList = new StepOrder();
      
      // Allow for the possibility that a component has already referred to 
      // a constituent before successfully resolving it.
      PlanComponent.resolveConstituents();   
    } catch (UpgradeException ex) {
      cleanup(_FAILURE);
    }
    
    /*
     * No steps at all?  There's nothing to do!  A plan without schema steps is a config plan.
     */
    if (!Options.hasSchema)
      Options.setMajorMode(Options.MajorMode.CONFIG);
    if(m_masterStepList.getList().size() < 1) {
      // An empty master step list counts as success (exit 0) in both modes, unlike the empty
      // component case above.
      System.err.println(ResourceBundleManager.getFrameworkString(
              "NOTHING_TO_UPGRADE"));
      cleanup(_SUCCESS);
    }
    /*
     * If the user has specified GUI mode, then start up the GUI to
     * gather the information the user needs to specify.
     */

    
    if(Options.isGuiMode)
    {
      // When init returns true, main falls through to the finally block, whose cleanup calls
      // System.exit and ends the process along with its Swing threads. The whole GUI session
      // therefore has to finish inside init.
      UAControl gc = UAControl.getInstance();
      Options.setUpgradeProgress(new UpgradeGuiProgress());
      if(!gc.init())
        cleanup(_FAILURE);
    }
    else
    {
      Options.setMajorMode(Options.MajorMode.ANY);
      /*
       * Build the step list used for the console run from the
       * master step list.
       */
      refilterSteps();
      PlanComponent.actualizeReferences();
      
      /*
       * Parse the response values explicitly provided from the
       * command line or the response file
       */
      try
      {
          PlanValue.loadResponses();
          PlanComponent.resolveConstituents();   //support expressions in responses
      } 
      catch(Exception ex)
      {
      // We can't continue if the responses are invalid.
        System.err.println(ex.getLocalizedMessage());
        cleanup(_FAILURE);
      }
          
      // Initialize the WebLogic Environment
      if (Options.isWLSUsed) {
        Options.getWlsEnvironment();
        // Determine the installed locations of each domain and server
        // in this domain
        Options.getWlsEnvironment().setWlsDomainRuntime(new WLSDomainRuntime());
      }
      
      // Must be set before doExamines, which fetches the progress object from Options and calls it
      // without a null check.
      Options.setUpgradeProgress(new UpgradeConsoleProgress());
      doExamines();
      // Upgrades run only when every examined step passed. A single FAILURE stops the run with
      // exit -1.
      if (Options.anyExaminesFailed)
      {
        // logger may not be initialized on command line
        if (LoggingManager.getLogger() != null)
          LoggingManager.getLogger().logAndPrint( ODLLevel.ERROR,
                  "STOP_AFTER_EXAMINE_FAILS");
        exitCode = _FAILURE;
        }
      else
        {
        doUpgrades();
        doPostUpgrade();
        // doUpgrades resets this flag, so it reflects upgrade failures only.
        if (Options.anyUpgradesFailed)
          exitCode = _FAILURE;
        }
      } 
        }
    catch (Throwable ex)
    {
      if (LoggingManager.getLogger() != null)
        LoggingManager.getLogger().logAndPrint( ODLLevel.ERROR,
                "UNEXPECTED_ERROR", null, ex);
      else
        System.err.println(ResourceBundleManager.getFrameworkString(
                "UNEXPECTED_ERROR"));
      ex.printStackTrace(System.err);
      exitCode = _FAILURE;
    }
    finally
    {
      cleanup(exitCode);
    }
  
    return;
    }

    public static void refilterSteps()
    {
      // No filter is applied here; every step of the master list is used. main calls this only in
      // console mode.
      m_steps = m_masterStepList.getList();
    }

    /**
     * refilterSteps must have run first. An empty list gives false.
     */
    public static boolean isAnyStepEnabled()
    {
      for (PlanStep step : m_steps)
        if (step.isEnabled())
          return true;
    return false;
  }

  /**
   * Clean up and terminate the utility.
   * 
   * @param exitCode The ending condition of the utility
   */
  private static void cleanup(int exitCode)
  {
    // Help mode and a successful run never print COMMAND_FAILURE.
    if(!Options.isHelpMode && exitCode != _SUCCESS)
      System.err.println(ResourceBundleManager.getFrameworkString(
              "COMMAND_FAILURE"));

    LoggingManager.flush();
    LoggingManager.close();
    System.exit(exitCode);
  }

  
  /**
   * Execute the plugins examination logic. The purpose is to allow
   * each plugin to do any necessary scans or error checking in order 
   * to resolve all the conditions needed to perform the upgrade.  
   * Once all examines have been done, then all upgrades can be
   * attempted.
   * <p>
   * If any examine fails, Options.anyExaminesFailed is set.
   */
  
  public static void doExamines()
  {
    // Both failure flags are reset so each pass starts clean. main reads anyExaminesFailed right
    // after this returns.
    Options.upgradeMode = false;
    Options.anyExaminesFailed = false;
    Options.anyUpgradesFailed = false;
    
    UpgradeLogger log = LoggingManager.getLogger();
    log.log(ODLLevel.NOTIFICATION, "LOG_EXAMINE_START");
    UpgradeProgress progress = Options.getUpgradeProgress();
    progress.updateDialogRow(0, UAStatusTable.STATUS_IN_PROGRESS);
    
    int guiRowIndex = 0;
    for(PlanStep step : m_steps)
    {
      // Disabled steps and steps without a class name are not examined, and their rows are not
      // updated.
      if(!step.isEnabled() || step.getClassName() == null)
        continue;
        
      UAUtil.waitCancelPending();
      // Status 1 is set before a step runs. Afterwards 3, 2 or 5 follow SUCCESS, FAILURE or
      // ALREADY_UPGRADED, and any other plugin status leaves the row at 1.
      progress.updateDialogRow(step, UAStatusTable.STATUS_IN_PROGRESS);
      // If examine throws, the exception reaches main's catch and collection is not switched off.
      log.enableLogCollections(step.getCanonicalName());
      step.examine(); 
      log.disableLogCollections();
      
      UpgradePlugin.PluginStatus status = step.getPlugin().getPluginStatus();
      if(status == UpgradePlugin.PluginStatus.SUCCESS)
        progress.updateDialogRow(step, UAStatusTable.STATUS_SUCCEEDED);
      else if(status == UpgradePlugin.PluginStatus.FAILURE)
        {
        progress.updateDialogRow(step, UAStatusTable.STATUS_FAILED);
        Options.anyExaminesFailed = true;
      }
      else if(status == UpgradePlugin.PluginStatus.ALREADY_UPGRADED)
        progress.updateDialogRow(step, UAStatusTable.STATUS_ALREADY_UPGRADED);
        
      guiRowIndex++;
      }
    
      log.log(ODLLevel.NOTIFICATION, "LOG_EXAMINE_FINISH");
    }

       
  /**
   * Run the upgrade of each enabled plugin, updating the progress
   * display and logging a summary of the results.
   */
  public static void doUpgrades()
  {
    // anyExaminesFailed is cleared as well, so after this pass only anyUpgradesFailed carries a
    // result.
    Options.upgradeMode = true;
    Options.anyExaminesFailed = false;
    Options.anyUpgradesFailed = false;

    UpgradeLogger log = LoggingManager.getLogger();
    log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_START");
    int successPlugins = 0;
    int failedPlugins = 0;
    int skippedPlugins = 0;
    int alreadyUpgradedPlugins = 0;
    UpgradeProgress progress = Options.getUpgradeProgress();
    progress.updateDialogRow(0, UAStatusTable.STATUS_IN_PROGRESS);
    
    int guiRowIndex = 0;
    for(PlanStep step : m_steps)
    {
      if (!step.isEnabled() || step.getClassName() == null)
        continue;
        
      // A skipped plugin is counted and its progress forced to 100 without a cancellation check
      // and without running the step.
      if (step.getPlugin().isSkipped())
      {
        progress.updateDialogRow(step, UAStatusTable.STATUS_SKIPPED);
        step.getPlugin().getUpdatePlugin().setProgressPercent(100);
        skippedPlugins++;
      }
      else
        {
        // if canceled, exits & prints log message
        UAUtil.waitCancelPending();
        // Cancellation exits at once with status -1, so the summary after the loop is not logged.
        if (UAUtil.isCanceled())
          {
          LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,
          ResourceBundleManager.getFrameworkString(
                  "WD_UPGRADE_COMPONENTS_LOG_CANCEL"));
          System.exit(_FAILURE);
      }
        
      progress.updateDialogRow(step, UAStatusTable.STATUS_IN_PROGRESS);
        
      // Canceling is not honored while the step upgrade runs
      log.enableLogCollections(step.getCanonicalName());
      UAUtil.notifyCancelingFinished(false);
      step.upgrade(); 
      UAUtil.notifyCancelingFinished(true);
      log.disableLogCollections();

      UpgradePlugin.PluginStatus status = step.getPlugin().getPluginStatus();
      if(status == UpgradePlugin.PluginStatus.SUCCESS)
        {
        progress.updateDialogRow(step, UAStatusTable.STATUS_SUCCEEDED);
          successPlugins++;
      }
      else if(status == UpgradePlugin.PluginStatus.FAILURE)
      {
        progress.updateDialogRow(step, UAStatusTable.STATUS_FAILED);
        failedPlugins++;
        Options.anyUpgradesFailed = true;
         // don't run any plugins that depend on the failed plugin
        step.skipDependentPlugins();
        }
      else if(status == UpgradePlugin.PluginStatus.ALREADY_UPGRADED)
        {
        progress.updateDialogRow(step, UAStatusTable.STATUS_ALREADY_UPGRADED);
        alreadyUpgradedPlugins++;
        }
      
        guiRowIndex++;
      }
        }

     log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH");
     // Steps whose status is none of SUCCESS, FAILURE or ALREADY_UPGRADED are counted nowhere. The
     // four totals can therefore add up to fewer than the steps run.
     log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH_SUCCESS", new Object[] { successPlugins });
     log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH_FAIL", new Object[] { failedPlugins });
     log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH_ALREADY", new Object[] { alreadyUpgradedPlugins });
     log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH_SKIP", new Object[] { skippedPlugins });
  }


  /**
   * If any plugins supply post-upgrade action text, write it to a file
   * and to stdout.
   */
  private static void doPostUpgrade() 
  {
    // getPostUpgradeText also writes the file. null means no step supplied text.
    StringBuffer buffer = getPostUpgradeText();   // collect all text
    
    if (buffer != null  &&  buffer.length() > 0)
      {
      System.out.println();                               // empty line
      System.out.print(buffer.toString());
      }
    }
  
  
  /**
   * If any plugins supply post-upgrade action text, combine it into a String
   * Buffer and write to a file. 
   * @return The text to show in the GUI Done panel, or null if there is none.
   */
  public static StringBuffer getPostUpgradeText() 
    {
    final String _LINE_BREAK = "\n"; 
    final String _BULLET = "- ";
    final String _SEPARATOR = "--------------------------------------------------------------\n";
    
    StringBuffer buffer = new StringBuffer();
    boolean foundPost = false;
    String postUpgradeFile = LoggingManager.getLogDirSpec() + "postupgrade.txt";
 
    for(PlanStep step : m_steps)
    {
      if(!step.isEnabled() || step.getClassName() == null)
        continue;
        
      try
        {
        // If a plugin throws, the exception is logged and the loop moves on. Any text already
        // appended for that plugin stays in the buffer.
        String[] postText = step.getPlugin().getPostUpgradeText();
        if (postText != null)
          {
          // add a title line only if there is log content to add
          if (!foundPost)
            {
            buffer.append(ResourceBundleManager.getFrameworkString(
                          "POST_UPGRADE_TASKS")).
                        append(_LINE_BREAK);
            buffer.append(_SEPARATOR);
            foundPost = true;
            }
          // add the component name before string array
          buffer.append(step.getButtonLabel()).append(_LINE_BREAK).append(_LINE_BREAK);            
          // add array elements
          for (int i = 0; i < postText.length; i++)
            {
            // Example: {"Restart server", " "} yields "- Restart server\n\n\n\n". A null element
            // throws here and is caught below, which leaves that plugin's block without its
            // separator.
            if (postText[i].trim().length() == 0)
              buffer.append(_LINE_BREAK).append(_LINE_BREAK);
            else
              buffer.append(_BULLET).append(postText[i]).append(_LINE_BREAK).
                     append(_LINE_BREAK);
              }
          // add separator after each plugin
          buffer.append(_SEPARATOR);
          }
        }
      catch (Exception ex)
        {
        LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
        }
    }

    if (buffer.length() > 0)
      {
      // Save the output to a file.
      try
        {
        // The file is written before the header is inserted, so it holds only the body. Opening
        // without append replaces any earlier postupgrade.txt. A write failure is logged, and the
        // text is still returned.
        OutputStreamWriter output = new OutputStreamWriter(
                          new FileOutputStream(postUpgradeFile), "UTF-8");
        output.write(buffer.toString(), 0, buffer.length());     
        output.close(); 
        }       
      catch (Exception ex)
        {
        LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
        }
        
      String headerTemp = ResourceBundleManager.getFrameworkString(
              "WD_US_POST_ACTION_HEADER");
      // MessageFormat treats single quotes in the pattern as quoting. The file path is argument 0.
      String header = MessageFormat.format(headerTemp, postUpgradeFile);
      // The two inserts at 0 give the header, then "\n", then the body.
      buffer.insert(0, _LINE_BREAK);
      buffer.insert(0, header);
      return buffer;
      }
    
    return null;
  }

   
    /**
     * Detect if the standalone or weblogic deployment type is being used.
     * The initialization of logging utility should be completed prior to 
     * this call.
     */
    private static void detectDeploymentType() 
        {
      // get Fusion middleware home folder
      String potentialFMWHome = getFMWDir();
      
      // init OC folder name
      String ocpath = potentialFMWHome + File.separator + OC_NAME;                  
      // getParent returns null when the Oracle home has no parent, which gives the path
      // "null/oracle_common" and usually selects standalone. isStandalone is only ever set to true
      // here, never cleared.
      File ocfile = new File(ocpath);
      // if ocfile folder does not exists or is not a folder it's standalone
      if(!ocfile.exists() || !ocfile.isDirectory())
        {
        Options.isStandalone = true;
        String depMsg = ResourceBundleManager.getFrameworkString(
                "DEPLOYED_STANDALONE");
        // Uses m_logger, so this must run after main assigns it.
        m_logger.log(ODLLevel.INFO, depMsg);  
        if (!Options.isGuiMode)
          System.out.println(depMsg);
        }
    }  

    /**
     * Retrieve Fusion middleware home folder as the parent of ORACLE_HOME.
     * @return the parent directory of ORACLE_HOME
     */
    private static String getFMWDir() 
      {
      File ohFile = new File(Options.getOracleHome());
      return ohFile.getParent();
    }


  /**
   * Initialize the template for the J2EE-version of the product.
   * 
   * @return true if any directory's templates failed to load
   */  
  private static boolean loadJ2EEConfiguration()
    {
    Template t = new Template();
  
    PlanConfig.init();
  
    // initialize the WLS descriptors
    WLSEnvironment.initWLSDescriptor();  
  
    // get Fusion Middeware Home
    String fmwPath = getFMWDir();        
    // These symbols are defined before any template below is loaded.
    PlanConfig.DefineSymbol("MH", fmwPath);
    Options.setFMWHome(fmwPath);
  
    // Oracle Common directory
    String ocPath = fmwPath + File.separator + OC_NAME;    
    PlanConfig.DefineSymbol("OC", ocPath);
  
    PlanConfig.DefineSymbol("WL", Options.getWeblogicHome());
      
    /*
     * Retrieve the templatated steps and append them to the global list
     */
    File fmwHome = new File(fmwPath);
    // listFiles returns null when fmwPath is not a readable directory. The loop then throws
    // NullPointerException, which main reports as an unexpected error.
    File[] children = fmwHome.listFiles();
    boolean abort = false;
    // cache initial number of descriptors (components)
    initialCompCount = PlanComponent.getList().size(); 

    for (File oh: children) 
      if (oh.isDirectory())
        {
        try 
          {
          // A false result marks the run for abort, but the remaining directories still load; an
          // exception exits immediately. listFiles guarantees no order, so the directory load
          // order may vary.
          if (!t.loadAllTemplates(oh.toString()))
            abort = true;
          }
        catch (Exception ex) 
          {
          System.err.println(ex.getMessage());
          cleanup(_FAILURE);
          }
        }
    
    return abort;
    
    }
  

  /**
   * Initialize the template for the FMW standalone version of the product.
   * 
   * @return true if the templates failed to load
   */ 

  private static boolean loadStandaloneConfiguration()
    {
    Template t = new Template();
    
    PlanConfig.init();
    
    /*
     * Retrieve the templatated steps and append them to the global list
     */
    boolean abort = false;
    try 
      {
      // loadAllTemplates returns true on success, so the result is inverted into the abort flag.
      abort = !t.loadAllTemplates(Options.getOracleHome()); 
      }
    catch (Exception ex) 
      {
      System.err.println(ex.getMessage());
      cleanup(_FAILURE);
      }
    
    return abort;
      
  }
}
