package oracle.ias.upgrade;

import java.util.Vector;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.imua.IdentityManagement;
import oracle.ias.mrua.MRUA;
import oracle.ias.mrua.PluginStatus;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.upgrade.exception.UpgradeException;
import oracle.ias.upgrade.gui.UAUtil;
import oracle.ias.upgrade.gui.UAWizard;

/**
 * This class is the initial entry point.
 */
public class UpgradeDriver
{
   /**
    * Return code of _SUCCESS is returned to the operating system if
    * UA completes successfully.
    */
   private static final int _SUCCESS = 0;

   /**
    * Return code of _FAILURE is returned to the operating system if
    * UA completes unsuccessfully.
    */
   private static final int _FAILURE = -1;
   
   /** 
    * This is a reference to the command line variables passed to UA being
    * processed by the CommandLineArgs class.
    */
   private static CommandLineArgs m_commandLine = null;

   /**
    * Shared Environment instance. main sets it before anything else because cleanup reads it on
    * every exit path.
    */
   private static Environment m_env;
   
   /**
    * This is the initial upgrade entry point called by the system.
    * 
    * @param args Command line arguments passed to UA.
    */
   public static void main( String[] args )
   {
      // Starts as success and is only ever changed to failure. cleanup in the finally block
      // receives the last value.
      int exitCode = _SUCCESS;

      // Create an instance of the Environment class.
      m_env = Environment.getEnvironment();

      // Patch mode is off by default.
      m_env.setPatchMode(false);
 
      // The finally block makes sure cleanup runs with the final exit code even after an uncaught
      // Throwable.
      try
      {
         try
         {
            // Print current version to stdout.
            System.out.println(ResourceBundleManager.getFrameworkString("PRODUCT_NAME") + " " + UpgradeConstants.PRODUCT_VERSION);

            /**
             * Process the command line arguments passed to UA.  If any
             * command line options are invalid, or an error occurs while
             * processing them, an InvalidCommandLineException exception will
             * be thrown.
             */
            try
            {
               // Initialize private member variable with this class instance.
               m_commandLine = new CommandLineArgs(args);
               
               // Process the command line arguments.
               m_commandLine.process();
            }
            catch (InvalidCommandLineException ex)
            {
               System.err.println(ex.getLocalizedMessage());
               System.err.println(ResourceBundleManager.getFrameworkString("ADDITIONAL_UA_HELP"));
               // Invalid arguments are reported through cleanup with a failure code before help or
               // any upgrade is considered.
               cleanup(_FAILURE);
            }

            if ( m_env.isHelp() ) {
               // A help request ends here with a success code.
               cleanup(_SUCCESS);
            }
            
            // The log location is printed only when a logger exists.
            if (LoggingManager.getLogger() != null) {
                String logFile = LoggingManager.getLogFileSpec();
                System.out.println(ResourceBundleManager.getFrameworkString("LOG_DIR_LOCATION", new Object[]{logFile}));
            }
            
            // Start either the GUI, or command line version of UA.
            if ( m_env.isNoCommand() )
            {
               if (! gui())
                 exitCode = _FAILURE;
            }
            else
            {
               // MT and VERIFY run without a plugin status list. IM and every other command type
               // create one first, named after the command type.
               switch (m_env.getCommandType()) {
               case MT: 
                  if (! mtUpgradeCLI())
                     exitCode = _FAILURE;
                  break;
               case IM: 
                  MRUA.createPluginStatusList(m_env.getCommandType().toString());
                  if (! imUpgradeCLI())
                     exitCode = _FAILURE;
                  break;
               case VERIFY: 
                  if (! verifyCLI())
                     exitCode = _FAILURE;
                  break;
               default:
                  // mrUpgradeCLI reads this list afterwards to count succeeded and failed plugins,
                  // so it must be created before that call.
                  MRUA.createPluginStatusList(m_env.getCommandType().toString());
                  if (mrUpgradeCLI() == false)
                     exitCode = _FAILURE;
                  break;
               }
            }
         }         
         // Let the top level driver catch any uncaught throwables
         catch (final Throwable ex)
         {
            String msg = ResourceBundleManager.getFrameworkString("UNEXPECTED_ERROR");
            System.err.println(msg);
            ex.printStackTrace(System.err);
            
            if (LoggingManager.getLogger() != null) {
               LoggingManager.getLogger().log(ODLLevel.ERROR, "UNEXPECTED_ERROR", ex);
            }
            exitCode = _FAILURE;
         }
     }
     finally
     {
        cleanup(exitCode);
     }
  }

  /**
   * Perform final cleanup before exiting.
   * 
   * @param exitCode Status code to return
   */
  private static void cleanup (int exitCode)
  {
    // Disconnect from domain
    if ( m_env.getWlsDomainRuntime() != null )
       m_env.getWlsDomainRuntime().disconnect();
    
    // The final success or failure message is printed only for command-line runs that are not help
    // requests.
    if ( !Environment.getEnvironment().isGUIMode() && !Environment.getEnvironment().isHelp() ) {
        if ( exitCode == _SUCCESS ) {
            System.out.println(ResourceBundleManager.getFrameworkString( "COMMAND_SUCCESS" ));
        } else {
            System.out.println(ResourceBundleManager.getFrameworkString( "COMMAND_FAILURE" ));
        }
    }
    
    // Logs are flushed and closed before the exit call so that the last entries are written.
    LoggingManager.flush();
    LoggingManager.close();
   
    // Exit with the given status code
    UpgradeSupport.exit(exitCode);    
  }

  /**
   * This method starts the GUI version of UA.
   * 
   * @return boolean
   *    True if the GUI starts OK, and False if an error occurs.
   */
  private static boolean gui()
  {
      // Check whether a GUI can be displayed on this machine.
      if (! UAUtil.checkGuiAvailability())
      {
        // Return an error to the system and exit.
        return false;
      }

      // Return success to the system if the GUI starts without error.
      return UAWizard.getInstance().init();
   }

  /**
   * This method starts the Middle Tier upgrade
   * 
   * @return boolean
   *    True if the upgrade succeeds, and False if an error occurs.
   */
  private static boolean mtUpgradeCLI()
  {
      // Each step must succeed before the next one runs: init, then validate, then execute.
      MidTier upgrade = new MidTier();
      
      if (upgrade.init() == false)
         return false;
   
      if (! upgrade.validate())
         return false;

      return upgrade.execute();
  }

  /**
   * This method starts the Metadata Repository upgrade
   * 
   * @return boolean
   *    True if the upgrade succeeds, and False if an error occurs.
   */
  private static boolean mrUpgradeCLI() throws Throwable
  {
      // Runs init and then the MRUA driver. There is no separate validate step here.
      MetadataRepository upgrade = new MetadataRepository();
      
      if (upgrade.init() == false)
         return false;

      MRUA mrua = new MRUA();
      
      try {
         boolean mruaStatus = mrua.driver(m_env);
         int successPlugins = 0;
         int failedPlugins = 0;

         // Every status other than 2 counts as a success. For example, statuses {2, 0, 2} log 1
         // success and 2 failures. A null list skips the summary.
         Vector<PluginStatus> statusList = MRUA.getPluginStatusList();
         if (statusList != null) {
             for ( PluginStatus item : statusList ) {
                // display status 2 marks a failed plugin
                if ( item.getUpgradeDisplayStatus() == 2 ) {
                    ++ failedPlugins;
                    
                } else {
                    ++ successPlugins;
                }
             }

            
             UpgradeSupport.logFinishUpgrade(successPlugins, failedPlugins);
         }
         
         // The result is the driver's own status, not one derived from the plugin counts.
         return mruaStatus;
         
     }
     catch (UpgradeException ex)
     {
         // Only an UpgradeException is handled here, by printing its message and cause. Any other
         // Throwable propagates to main's catch.
         System.err.println(ex.getLocalizedMessage());
         if (ex.getCause() != null)
         {
            System.err.println(ex.getCause().getLocalizedMessage());
         }
         return false;
     }
  }
  /**
   * This method starts the Just Verification
   * 
   * @return boolean
   *    True if the verification succeeds, and False if an error occurs.
   */
  private static boolean verifyCLI()
  {
      JustVerify upgrade = new JustVerify();
      
      if (upgrade.init() == false)
         return false;
   
      if (! upgrade.validate())
         return false;

      return upgrade.execute();
  }
  
  /**
   * This method starts the Identity Management upgrade
   * 
   * @return boolean
   *    True if the Identity Management tier upgrade starts OK, and False if an error occurs.
   */
  private static boolean imUpgradeCLI()
  {
      IdentityManagement upgrade = new IdentityManagement();
      
      if (upgrade.init() == false)
         return false;
   
      if (! upgrade.validate())
         return false;

      return upgrade.execute();
  }
 
}
