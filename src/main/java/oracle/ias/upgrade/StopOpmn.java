/*
 * Runs the opmnctl control program of a home with "stopall" or "startall" through a SpawnProcess,
 * after showing a progress message. The public stop and start methods first return true without
 * running anything for the home kinds that Environment reports. Otherwise they call a private
 * helper that builds the executable path, whose layout and Windows suffix depend on destHome, and
 * spawns it with a timeout. A cancel flag, set by cancel() together with cancelling the spawned
 * process, makes stopOPMNProcesses report false when it is set before or after the command runs.
 */
package oracle.ias.upgrade;

import java.io.File;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

public class StopOpmn
{
   /**
    * Static, so one logger from LoggingManager is shared by every instance.
    */
   private static Logger m_logger = LoggingManager.getLogger();
   
   /**
    * Runs the commands; cancel() forwards to it so that a command already running can be
    * cancelled.
    */
   SpawnProcess m_sp;
   /**
    * Set only by cancel() and never cleared, so once an instance is cancelled every later stop
    * call on it returns false.
    */
   boolean m_cancel = false;
   /**
    * True prints messages to standard output; false sends the stop message to the upgrade progress
    * label instead.
    */
   boolean m_commandLine;
   Environment m_env;
   
   public StopOpmn(boolean commandLine) {
      m_sp = new SpawnProcess();
      m_commandLine = commandLine;
      m_env = Environment.getEnvironment();
   }
   
   // Function to stop opmn for the specified home.
   // Returns status of opmn stop command.
   private int opmnStopall(String oracleHome, long timeout,
         boolean destHome) throws UpgradeException
   {
      // Always exactly two arguments: the executable path and the verb.
      String [] cmdLineArgs = new String[2];

      //log the OPMN stop command
      String [] msgArgs = {oracleHome};
      m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("OPMNCTL_STOPALL", 
                                                            msgArgs));
      String exec_cmd;
      // For home /h a destination home gives /h/bin/opmnctl, while a source home gives
      // /h/opmn/bin/opmnctl.
      if (destHome) {
         // dest WLS home
        exec_cmd = oracleHome +
                   File.separator + "bin" + File.separator + "opmnctl"; 
      }
      else {
         // source WT home
         exec_cmd = oracleHome + 
              File.separator + "opmn" + File.separator + "bin" + File.separator + "opmnctl"; 
      }

      // Windows is detected by the os.name prefix; a destination home then gets ".bat" and a
      // source home ".exe", e.g. C:\h\opmn\bin\opmnctl.exe. On other systems no suffix is added.
      if ( System.getProperty("os.name").startsWith("Win") ) {
         if (destHome) {  // dest WLS home
            exec_cmd += ".bat";
         }
         else {  // source WT home
            exec_cmd += ".exe";
         }
      }
      
      cmdLineArgs[0] = exec_cmd;
      cmdLineArgs[1] = "stopall";
      // The timeout is passed through unchanged, and the return code is whatever execute reports.
      return m_sp.execute(cmdLineArgs, timeout, null);
   }
   
   public boolean stopOPMNProcesses(String OracleHome, long timeout, 
                        String stopMessage, boolean destHome) throws UpgradeException
   {      
      
      // A source home is stopped only when the environment asks for components to be stopped; a
      // destination home always goes on to the next check.
      if (!destHome && !m_env.isStopComponents())
         return true;
      
      // These home kinds skip the stop entirely and report success.
      if (m_env.isDogwoodHome() || m_env.isOdiHome() ||
          m_env.isEcmHome() || m_env.isBiHome())
         return true;
      
      // Show the stop message
      if ( m_commandLine) {
          System.out.println(ResourceBundleManager.getFrameworkString(stopMessage));
      } else {
         m_env.getUpgradeProgress().setCurrentStatusLabel(ResourceBundleManager.getFrameworkString(stopMessage));
      }

      // Checked before spawning, so a cancel that arrives while the message is shown keeps the
      // command from running.
      if ( m_cancel ) 
           return false;
      
      // The result depends only on the cancel flag; an UpgradeException from the helper propagates
      // to the caller.
      opmnStopall(OracleHome, timeout, destHome);
      
      if ( m_cancel ) 
        return false;
      
      return true;
      
   }
   
   // Function to start opmn on the specified home.
   // Returns status of opmn start command.
   private int opmnStartall(String oracleHome, long timeout,
                            boolean destHome) throws UpgradeException
   {
      String [] cmdLineArgs = new String[2];

      //log the OPMN start command
      String [] msgArgs = {oracleHome};
      m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("OPMNCTL_STARTALL", 
                                                            msgArgs));
      String exec_cmd;
      if (destHome) {
         // dest WLS home
        exec_cmd = oracleHome +
                   File.separator + "bin" + File.separator + "opmnctl"; 
      }
      else {
         // source WT home
         exec_cmd = oracleHome + 
              File.separator + "opmn" + File.separator + "bin" + File.separator + "opmnctl"; 
      }

      if ( System.getProperty("os.name").startsWith("Win") ) {
         if (destHome) {  // dest WLS home
            exec_cmd += ".bat";
         }
         else {  // source WT home
            exec_cmd += ".exe";
         }
      }
      
      cmdLineArgs[0] = exec_cmd;
      cmdLineArgs[1] = "startall";
      return m_sp.execute(cmdLineArgs, timeout, null);
   }
   
   public boolean startOPMNProcesses(String OracleHome, long timeout,
                        String startMessage, boolean destHome)
   {
      
      // Same home kinds as for stopping, but there is no isStopComponents check, and the message
      // is only printed in command-line mode.
      if (m_env.isDogwoodHome() || m_env.isOdiHome() ||
          m_env.isEcmHome() || m_env.isBiHome())
         return true;
      
      // Show the start message
      if ( m_commandLine)
          System.out.println(ResourceBundleManager.getFrameworkString(startMessage));
      
      if ( m_cancel ) 
           return true;
      
      boolean opmnStatus = true;
      try {
         // Any nonzero exit code from the start command counts as failure.
         if ( opmnStartall(OracleHome, timeout, destHome) != 0) {
               opmnStatus = false;   
         }
      } catch (UpgradeException ex) {
          // The exception is logged and turned into false, and the instance is cancelled, so any
          // later stop call on it returns false.
          opmnStatus = false;
          m_logger.log(ODLLevel.ERROR, "UPGRADE_COMPONENTS_OPMNSTART_ERROR", 
              new Object[]{"11g", ex.getLocalizedMessage()});
          cancel();
      }
      
      return opmnStatus;
   }
   
   public void cancel()
   {
      // The flag is set first, then the running process is cancelled.
      m_cancel = true;
      m_sp.cancel();
   }
 
}
