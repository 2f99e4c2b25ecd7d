/*
 * Stops the web cache of the source home by spawning a platform-specific command, after showing a
 * status message on the console or in the progress label. On Windows it runs an executable from
 * the source home's bin directory with "stop". Elsewhere it runs a script under the destination
 * home's upgrade directory and passes the source home path as its argument. cancel() sets a flag
 * and cancels the spawned process, and stop() then reports false.
 */
package oracle.ias.upgrade;

import java.io.File;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

public class StopWebCache
{
   private static Logger m_logger = LoggingManager.getLogger();
    
   SpawnProcess m_sp;
   /**
    * Set only by cancel() and never reset.
    */
   boolean m_cancel = false;
   boolean m_commandLine;
   Environment m_env;
   
   public StopWebCache(boolean commandLine) {
      super();
      m_sp = new SpawnProcess();
      m_commandLine = commandLine;
      m_env = Environment.getEnvironment();
   }


   private int stopWebcache(long timeout) throws UpgradeException
   {
      
      String exec_cmd = null;
      String[] cmdLineArgs = new String[2];
      
      //Log the source home path
      String[] msgArgs = {HomeManager.getSourceHomePath()};
      m_logger.log(ODLLevel.NOTIFICATION, "WEBCACHE_STOP", msgArgs);

      // For example, Windows runs <source>\bin\webcachectl.exe stop, while other systems run
      // <dest>/upgrade/.stopwebcache.sh <source>.
      if (System.getProperty("os.name").startsWith("Win"))
      {
        
        exec_cmd = HomeManager.getSourceHomePath()
              + File.separatorChar + "bin" 
              + File.separatorChar + "webcachectl.exe"; 
        cmdLineArgs[0] = exec_cmd;
        cmdLineArgs[1] = "stop";
      } 
      else
      {
            exec_cmd = HomeManager.getDestHomePath() +  File.separatorChar + "upgrade" 
                    + File.separatorChar + ".stopwebcache.sh";
            cmdLineArgs[0] = exec_cmd;
            cmdLineArgs[1] = HomeManager.getSourceHomePath();
      }
      
      // Returns the command's exit code.
      return m_sp.execute(cmdLineArgs, timeout, null);
    }
   
   public boolean stop(long timeout) throws UpgradeException 
   {
      
      // When the environment does not ask for components to be stopped, stop() returns true
      // without running anything.
      if (!(m_env.isStopComponents()))
         return true;
            
      // Show the stop message
      if ( m_commandLine) {
          System.out.println(ResourceBundleManager.getFrameworkString("STOPPING_SOURCE_WEBCACHE"));
      } else {
         m_env.getUpgradeProgress().setCurrentStatusLabel(ResourceBundleManager.getFrameworkString("STOPPING_SOURCE_WEBCACHE"));
      }
      
      stopWebcache(timeout);
      // Only the cancel flag decides the result; an UpgradeException from the command propagates
      // to the caller.
      if ( m_cancel ) 
        return false;
      
      return true;
        
   }
   
   public void cancel()
   {
      m_cancel = true;
      m_sp.cancel();
   }
   
}
