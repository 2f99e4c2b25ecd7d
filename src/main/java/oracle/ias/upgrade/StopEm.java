package oracle.ias.upgrade;

import java.io.File;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Provides the ability to stop the EM console of an Oracle home
 * 
 */
public class StopEm
{
	SpawnProcess m_sp;
	boolean m_cancel;
	boolean m_commandLine;
	Environment m_env;
	
	private static Logger m_logger = LoggingManager.getLogger();
	
	/**
	 * Constructs an instance of the em class.
	 * @param commandLine a boolean indicating whether or not the environment is running from the command line
	 */
	public StopEm(boolean commandLine)
	{
		m_cancel = false;
		m_sp = new SpawnProcess();
		m_commandLine = commandLine;
		m_env = Environment.getEnvironment();
	}

	/**
	 * Stops em running from the oracle home, as required by iA upgrade
	 * @param oracleHome the full pathname of the oracle home
	 * @param timeout the maximum time in milliseconds to wait for the process to complete
	 * @return the exit status of the emctl process
	 * @throws UpgradeException if the process times out or fails to run
	 */
	private int stopEmHome(String oracleHome, long timeout) throws UpgradeException
	{
		String exec_cmd;
		String[] cmdLineArgs = new String[3];

		String[] msgArgs = {oracleHome};
		m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("EM_STOP", msgArgs));

		exec_cmd = oracleHome + File.separatorChar + "bin" + File.separatorChar; 

		// on Windows use emctl.bat, otherwise emctl
		if (System.getProperty("os.name").startsWith("Win"))
		{
			exec_cmd += "emctl.bat";
		}
		else
			exec_cmd += "emctl";
		
		cmdLineArgs[0] = exec_cmd;
		cmdLineArgs[1] = "stop";
		cmdLineArgs[2] = "iasconsole"; 

		// This runs "<home>/bin/emctl stop iasconsole". stopEmHomes does not look at the exit
		// status; only an UpgradeException signals failure.
		return m_sp.execute(cmdLineArgs, timeout, null);
	}

	/**
	 * Public cleanup method which stops used process
	 * @return true when successful Em Stop, false when cancelled, throws exception otherwise
	 * @exception  UpgradeException thrown if Em home fails to stop properly for any reason
	 */
	public boolean stopEmHomes(String srcOracleHome,
							                      long timeout)
																  throws UpgradeException
	{
		//if components are not to be stopped, then skip everything
		if(m_env.isStopComponents() == false)
			return true;

		if(m_commandLine)
		{
			System.out.println(ResourceBundleManager.getFrameworkString("STOPPING_SOURCE_EM"));
		}
	else {
		m_env.getUpgradeProgress().setCurrentStatusLabel(ResourceBundleManager.getFrameworkString("STOPPING_SOURCE_EM"));
	}
		
		// This blocks until emctl ends. A timeout or a failure to start surfaces as an
		// UpgradeException.
		stopEmHome( srcOracleHome, timeout );
		
		// cancel() from another thread destroys emctl, so execute returns normally. This flag is
		// what turns that into a false result.
		if(m_cancel == true)
			return false;

		return true;
	}

	/**
	 * Function to cancel process
	 */
	public void cancel()
	{
		// The flag is set before the process is killed, so stopEmHomes already sees it when
		// execute returns.
		m_cancel = true;
		m_sp.cancel();
	}

}
