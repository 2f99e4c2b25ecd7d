package oracle.ias.upgrade;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * 
 * ClassFunction: SpawnProcess is used to execute a process from within Java.
 * Its output and error streams are written to the log.
 * Usage:
 * 		SpawnProcess sp = new SpawnProcess();
 * 		int status = sp.execute(cmd, timeout, null);
 */

public class SpawnProcess
{
	private static Logger m_logger = LoggingManager.getLogger();
	private int m_spawnProcessStatus = -1;
	/**
	 * This is set only while execute runs and is nulled in finally, so cancel() afterwards returns
	 * false.
	 */
	private SpawnProcessInternal m_thread = null; //note: this is just a serial approach (not intended for reuse)

	/**
	 * Execute terminates the process if the a specified time value is provided and the
	 * process hasn't finished executing within the time span.
	 * @param cmdLineArgs array of command line args (0 being the command name & additional args)
	 * @param timeout time in MS to wait for the spawned process to finish
	 *			-- 0 - wait indefinitely
	 *			>= 1 - wait 'timeout' ms for process to finish before cancelling it
	 * @param envp String array containing environment variables to use.
	 *			[NULL allowed and results in inheriting the current environment])
	 * @return process exit value
	 * @throws UpgradeException due to execution time out or general execution failure
	 */
	public int execute(String[] cmdLineArgs, long timeout, String envp[]) throws UpgradeException
	{	
		String[] msgArgs = new String[2];
		if (timeout > 0)
		{
			// The timeout is logged in whole seconds, for example 90000 ms is logged as "90".
			msgArgs[0] = Long.toString(timeout/1000);
			m_logger.log(ODLLevel.NOTIFICATION, "SPAWN_PROCESS", msgArgs);
		}
		else
		{
			m_logger.log(ODLLevel.NOTIFICATION, "SPAWN_PROCESS_NOTIMEOUT");
		}
		for(int i=0; i<cmdLineArgs.length; i++)
		{
			msgArgs[0] = Integer.toString(i);
			msgArgs[1] = cmdLineArgs[i];
			m_logger.log(ODLLevel.NOTIFICATION, "SPAWN_PROCESS_ARGS", msgArgs);
		}
	
		if(envp != null)
		{
			for(int i=0; i<envp.length; i++)
			{
				msgArgs[0] = Integer.toString(i);
				msgArgs[1] = envp[i];
				m_logger.log(ODLLevel.NOTIFICATION, "SPAWN_PROCESS_ENVP", msgArgs);
			}
		}
	
		//setup the necessary threads and their dependencies
		try
		{
			m_thread = new SpawnProcessInternal(cmdLineArgs, envp);
			// Daemon, so a thread still waiting on a hung child cannot keep the JVM from exiting.
			m_thread.setDaemon(true);
			m_thread.start(); //execute the process
		
			//wait for the internal thread to finish execution or timeout
			m_thread.join(timeout);

			//if still alive, it timedout -- throw timeout exception
			if(m_thread.isAlive() == true)
			{
				// Only the child process is destroyed. The internal thread is left to end on its
				// own.
				cancel();
				m_logger.log(ODLLevel.ERROR, "SPAWNED_PROCESS_TIMEDOUT");  
				throw new UpgradeException(ResourceBundleManager.getFrameworkString("SPAWNED_PROCESS_TIMEDOUT"));
			}
			if(m_thread.m_startException != null)
			{
				m_logger.log(ODLLevel.ERROR, "SPAWN_PROCESS_EXCEPTION", m_thread.m_startException);
				throw new UpgradeException(ResourceBundleManager.getFrameworkString("SPAWN_PROCESS_EXCEPTION"), m_thread.m_startException);
			}
		} 
		catch(UpgradeException e)
		{
			throw e;
		}
		catch(InterruptedException e)
		{
			// An interrupt of the calling thread is reported the same way as a timeout. The internal
			// thread is interrupted too, so a child it has not created yet is destroyed once it is.
			m_thread.interrupt();
			cancel();
			m_logger.log(ODLLevel.ERROR, "SPAWNED_PROCESS_TIMEDOUT");
			throw new UpgradeException(ResourceBundleManager.getFrameworkString("SPAWNED_PROCESS_TIMEDOUT"));
		}
		catch(Exception e)
		{
			//unexpected exception -- log and rethrow it
			m_logger.log(ODLLevel.ERROR, "SPAWN_PROCESS_EXCEPTION", e);
			throw new UpgradeException(ResourceBundleManager.getFrameworkString("SPAWN_PROCESS_EXCEPTION"), e);
		}
		finally
		{
			m_thread = null;
		}
	
		msgArgs[0] = Integer.toString(m_spawnProcessStatus);
		m_logger.log(ODLLevel.NOTIFICATION, "SPAWNED_PROCESS_EXIT_STATUS", msgArgs);
		// join makes the other thread's write visible here.
		return m_spawnProcessStatus;
	}

	/**
	 * Terminates the process in case it hasn't yet finished executing.
	 * @return true if the process was destroyed, false if nothing is executing
	 */
	public boolean cancel()
	{
		if(m_thread == null)
		{
			return false;
		}
		else
		{
			return m_thread.destroyProcess();
		}
	}

	class SpawnProcessInternal extends Thread
	{
		private String[] m_cmdLineArgs = null;
		private Process m_process = null;		
		private boolean m_destroyed = false;
		private String[] m_envp = null;
		private IOException m_startException = null;
	
		public SpawnProcessInternal(String[] cmdLineArgs, String[] envp)
		{
			m_cmdLineArgs = cmdLineArgs;
			m_envp = envp;
		}
	
		/**
		 * To spawn the process.  PipeThread's are used to drain the input and error pipes.
		 */
		public void run()
		{
			try
			{
				//spawn the process
				m_process = Runtime.getRuntime().exec(m_cmdLineArgs, m_envp);
		
				//drain the input and error pipes
				PipeThread thread_input = new PipeThread( new BufferedReader( new InputStreamReader( m_process.getInputStream() ) ) );
				// Both output streams are drained at once so the child cannot block on a full
				// pipe.
				PipeThread thread_error = new PipeThread( new BufferedReader( new InputStreamReader( m_process.getErrorStream() ) ) );
				thread_input.start();
				thread_error.start();	
				// If the thread was interrupted, the child is destroyed and waitFor is skipped.
				// exitValue then throws when the child is still running, and the general catch logs it.
				if (!interrupted())
				{
					m_process.waitFor();
				}
				else
				{
					destroyProcess();
				}
			
				m_spawnProcessStatus = m_process.exitValue();
			}
			catch(IOException e)
			{
				//IO failures are kept and reported by execute
				m_startException = e;
			}
			catch(Exception e)
			{
				m_logger.log(ODLLevel.ERROR, "SPAWNED_PROCESS_EXCEPTION", e);
				e.printStackTrace(System.out);
			}		
		}
	
		public boolean destroyProcess()
		{
			if(m_process == null)
			{
				return false;
			}
			else if(m_destroyed == true)
			{
				// A second call reports success without destroying the process again.
				return true;
			}

			m_logger.log(ODLLevel.NOTIFICATION, "DESTROY_SPAWNED_PROCESS");
			m_process.destroy();
			m_destroyed = true;
			m_logger.log(ODLLevel.NOTIFICATION, "DESTROYED_SPAWNED_PROCESS");
			return true;
		}
	}

	class PipeThread extends Thread
	{
		private BufferedReader m_read;
		
		public PipeThread(BufferedReader read)
		{
			super();
			m_read = read;
		}

		public void run()
		{
			String line = null;
			try
			{
				// Reading ends at end of stream, when the child closes its output.
				while((line = m_read.readLine()) != null)
				{
					m_logger.log(ODLLevel.NOTIFICATION, line);
				}
			}
			catch(IOException e) {}
			finally
			{
				try
				{
					m_read.close();
				}
				catch(IOException e) {}
			}
		}
	}
}
