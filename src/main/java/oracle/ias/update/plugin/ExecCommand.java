package oracle.ias.update.plugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;

/**
 * ExecCommand is for spawning child processes and sending commands to them.
 * The output of a child is piped to the output log, and its exit value is returned.
 */
public class ExecCommand
{
	//Exit value of the most recent child; stays -1 if the child did not complete.
	private int m_spawnProcessStatus = -1; 
	/**
	 * Non-null only while execCommand is running. cancel() reaches the child through it.
	 */
	private SpawnProcessInternal m_thread = null;
	private PrintWriter m_outLog = null;
	//Singleton instance.
	private static ExecCommand m_instance = null; 
	/**
	 * Standard output and standard error of every child are copied to this one writer, captured
	 * when the instance is created.
	 */
	private ExecCommand() {
		this.m_outLog = LoggingManager.getOutPrintWriter();
	}
 
	/**
	 * Created on first use. All callers share one instance, so they also share m_thread and
	 * m_spawnProcessStatus; a call that starts before another returns replaces both.
	 */
	public static ExecCommand getInstance()
	{
		if( m_instance == null )
			m_instance = new ExecCommand();
		return m_instance;
	}
	/**
	 * Runs a command in the current working directory with the inherited environment.
	 * @return the exit value of the subprocess, or -1 if it did not complete.
	 */
	public int execCommand(String[] cmdLineArgs, StringBuffer[] stdin)
	{
		return execCommand(cmdLineArgs, stdin, null, null);
	}
	
	/**
	 * Runs a command, writes the given lines to its standard input and waits for it to finish.
	 * If the waiting thread is interrupted, the child is destroyed.
	 * @return the exit value of the subprocess, or -1 if it did not complete.
	 */
	public int execCommand(String[] cmdLineArgs, StringBuffer[] stdin, String[] envp, File dir)
	{
		try
		{		
			// Stays -1 unless the spawn thread reads an exit value, for example when exec throws
			// or the child is destroyed before it exits.
			m_spawnProcessStatus = -1; //-1 signifies failure to complete the run.
			m_thread = new SpawnProcessInternal(cmdLineArgs, stdin, envp, dir);
			m_thread.start( );
			// join(0) waits with no time limit. Only an interrupt of the calling thread ends the
			// wait early, and that path destroys the child.
			m_thread.join(0);
			if( this.m_thread.isAlive( ) ) 
				cancel( );
		}
		catch( InterruptedException e )
		{
			// The child is killed here so it does not outlive an interrupted caller. The spawn
			// thread is interrupted too, so a child it has not created yet is destroyed once it is.
			m_thread.interrupt( );
			cancel( );
		}	
		finally
		{
			// Cleared so that cancel() returns false once this call has returned.
			m_thread = null;
		}
		return m_spawnProcessStatus;
	}
	
	/**
	 * Runs a SQL*Plus script and returns the exit value, or -1 if no value was read. A missing
	 * script file is logged and then thrown as a RuntimeException. The lines in input are sent
	 * after the script name, followed by one empty line. On Windows, a non-zero result from the
	 * connection check is returned and the script is not run.
	 */
	public int execSQL(String oracleHome, String sqlScriptName, String dbConnectString, String userName, StringBuffer passWord, StringBuffer[] input)
	{		
		File script = new File(sqlScriptName);
		if (!script.exists()) {
			LoggingManager.getLogger().log(ODLLevel.INCIDENT_ERROR, ResourceBundleManager.getFrameworkString("SCRIPT_NOT_EXIST", new Object[] { sqlScriptName }));
			throw new RuntimeException(ResourceBundleManager.getFrameworkString("SCRIPT_NOT_EXIST", new Object[] { sqlScriptName }));
		} 
		// On Windows, first check that sqlplus.exe can connect before running the script.
		if (System.getProperty("os.name").startsWith("Win")) {
			// /nolog starts SQL*Plus without logging in. The connect line is sent later on
			// standard input.
			String cmdLineArgs[] = new String[2];
			cmdLineArgs[0] = new StringBuffer(oracleHome + File.separator + "bin" + File.separator + "sqlplus.exe").toString();
			cmdLineArgs[1] = "/nolog";
			LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, cmdLineArgs[0]);
			final int WHENEVER_SQLERROR = 0;
			final int CONNECT_STRING = 1;
			final int EXIT_SQLPLUS = 2;
			final int LAST_INDEX = 2;
			final int FIXED_LENGTH = LAST_INDEX + 1; //the constant number of fixed commands.

			StringBuffer stdin[] = new StringBuffer[FIXED_LENGTH];
			// Makes a failed connect end SQL*Plus with the error code as its exit value, which is
			// tested below.
			stdin[WHENEVER_SQLERROR] = new StringBuffer("WHENEVER SQLERROR EXIT SQL.SQLCODE");

			//For debugging, output to log file
			LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[WHENEVER_SQLERROR].toString());

			// A user name of SYS or SYS AS SYSDBA, in any case, always connects as SYS AS SYSDBA.
			// Logged forms of the connect line mask the password.
			if (userName.equalsIgnoreCase("SYS") || userName.equalsIgnoreCase("SYS AS SYSDBA")) {
				stdin[CONNECT_STRING] = new StringBuffer("connect SYS/" + passWord + "@" + dbConnectString + " AS SYSDBA");

				//For debugging, output to log file
				LoggingManager.getLogger().log(
							ODLLevel.NOTIFICATION, 
							"connect SYS/" + "******" + "@" + dbConnectString + " AS SYSDBA");
			} else {
				stdin[CONNECT_STRING] = new StringBuffer("connect " + userName + "/" + passWord + "@" + dbConnectString);

				//For debugging, output to log file
				LoggingManager.getLogger().log(
							ODLLevel.NOTIFICATION, 
							"connect " + userName + "/" + "******" + "@" + dbConnectString);
			}

			// Exits with the code of the last SQL statement, which is 0 after a successful
			// connect.
			stdin[EXIT_SQLPLUS] = new StringBuffer("QUIT SQL.SQLCODE");

			//For debugging, output to log file
			LoggingManager.getLogger().log(
						ODLLevel.NOTIFICATION, 
						stdin[EXIT_SQLPLUS].toString()); 

			// Any value other than 0 is returned as is, including -1 from a run that did not
			// complete.
			int ec = execCommand(cmdLineArgs, stdin);
			if (ec != 0) {
				return ec;
			}
		}

		// The lines go to cmd.exe as typed commands. "set" prints the environment into the log.
		// SQL*Plus then reads the following lines. After QUIT, cmd reads EXIT %ERRORLEVEL%, so the
		// process exit value is the SQL*Plus exit code.
		if (System.getProperty("os.name").startsWith("Win") ) {
			String cmdLineArgs[] = new String[1];
			cmdLineArgs[0] = "cmd.exe";
			LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, cmdLineArgs[0]);
			final int SET_COMMAND = 0;
			final int SQLPLUS_COMMAND = 1;
			final int WHENEVER_SQLERROR = 2;
			final int WHENEVER_OSERROR = 3;
			final int CONNECT_STRING = 4;
			final int SCRIPT_NAME = 5;
			final int SCRIPT_INPUTS = 6;
			final int EXIT_SQLPLUS = 7;
			final int ERROR_LEVEL = 8;
			final int LAST_INDEX = 8;
			final int FIXED_LENGTH = LAST_INDEX + 1; //the constant number of fixed commands.

			int length = 0;
			if (input != null) {
				length = input.length;
			}
			// With 2 input lines the array has 9 + 2 = 11 slots. The inputs go at 6 and 7, the
			// empty line at 8, QUIT at 9 and EXIT at 10. With no input these move down to 6, 7 and
			// 8.
			StringBuffer stdin[] = new StringBuffer[FIXED_LENGTH + length];
			stdin[SET_COMMAND] = new StringBuffer("set");

			//For debugging, output to log file
			LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[SET_COMMAND].toString());

			stdin[SQLPLUS_COMMAND] = new StringBuffer(oracleHome + File.separator + "bin" + File.separator + "sqlplus /nolog");

			//For debugging, output to log file
			LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[SQLPLUS_COMMAND].toString());

			stdin[WHENEVER_SQLERROR] = new StringBuffer("WHENEVER SQLERROR EXIT SQL.SQLCODE");

			//For debugging, output to log file
			LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[WHENEVER_SQLERROR].toString());

			stdin[WHENEVER_OSERROR] = new StringBuffer("WHENEVER OSERROR EXIT SQL.OSCODE");

			//For debugging, output to log file
			LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[WHENEVER_OSERROR].toString());

			if (userName.equalsIgnoreCase("SYS") || userName.equalsIgnoreCase("SYS AS SYSDBA")) {
				stdin[CONNECT_STRING] = new StringBuffer("connect SYS/" + passWord + "@" + dbConnectString + " AS SYSDBA");

				//For debugging, output to log file
				LoggingManager.getLogger().log(
							ODLLevel.NOTIFICATION, 
							"connect SYS/" + "******" + "@" + dbConnectString + " AS SYSDBA");

			} else {
				stdin[CONNECT_STRING] = new StringBuffer("connect " + userName + "/" + passWord + "@" + dbConnectString);

				//For debugging, output to log file
				LoggingManager.getLogger().log(
							ODLLevel.NOTIFICATION, 
							"connect " + userName + "/" + "******" + "@" + dbConnectString);
			}

			stdin[SCRIPT_NAME] = new StringBuffer("@" + sqlScriptName);

			//For debugging, output to log file
			LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[SCRIPT_NAME].toString());

			// The loop fills only indices below SCRIPT_INPUTS + length, so it never overwrites
			// this empty line.
			stdin[SCRIPT_INPUTS + length] = new StringBuffer("");
			for (int i = 0; i < length ; i++) {
				// Input lines are not logged. The caller's StringBuffer objects are placed in the
				// array, not copied.
				stdin[i + SCRIPT_INPUTS] = input[i]; 
			}

			stdin[EXIT_SQLPLUS + length] = new StringBuffer("QUIT SQL.SQLCODE");

			//For debugging, output to log file
			LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[EXIT_SQLPLUS + length].toString());

			stdin[ERROR_LEVEL + length] = new StringBuffer("EXIT %ERRORLEVEL%");

			//For debugging, output to log file
			LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[ERROR_LEVEL + length].toString());

			return execCommand(cmdLineArgs, stdin);
		} 

		// Outside Windows, SQL*Plus is started directly and no QUIT line is sent. The session ends
		// when standard input is closed after the last line.
		String cmdLineArgs[] = new String[2];
		
		cmdLineArgs[0] = oracleHome + File.separator + "bin" + File.separator + "sqlplus";
		cmdLineArgs[1] = "/nolog";

		//For debugging, output to log file
		LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, cmdLineArgs[0] + " " + cmdLineArgs[1]);

		final int WHENEVER_SQLERROR = 0;
		final int WHENEVER_OSERROR = 1;
		final int CONNECT_STRING = 2;
		final int SCRIPT_NAME = 3;
		final int SCRIPT_INPUTS = 4;
		final int LAST_INDEX = 4;
		final int FIXED_LENGTH = LAST_INDEX + 1; //the constant number of fixed commands.

		int length = 0;
		if (input != null) {
			length = input.length;
		}
		// With 2 input lines the array has 5 + 2 = 7 slots: the inputs at 4 and 5, and the empty
		// line at 6.
		StringBuffer stdin[] = new StringBuffer[FIXED_LENGTH + length];
		stdin[WHENEVER_SQLERROR] = new StringBuffer("WHENEVER SQLERROR EXIT SQL.SQLCODE");

		//For debugging, output to log file
		LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[WHENEVER_SQLERROR].toString());

		stdin[WHENEVER_OSERROR] = new StringBuffer("WHENEVER OSERROR EXIT SQL.OSCODE");

		//For debugging, output to log file
		LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[WHENEVER_OSERROR].toString());

		if (userName.equalsIgnoreCase("SYS") || userName.equalsIgnoreCase("SYS AS SYSDBA")) {
			stdin[CONNECT_STRING] = new StringBuffer("connect SYS/" + passWord + "@" + dbConnectString + " AS SYSDBA");

			//For debugging, output to log file
			LoggingManager.getLogger().log(
						ODLLevel.NOTIFICATION,
						"connect SYS/" + "******" + "@" + dbConnectString + " AS SYSDBA");
		} else {
			stdin[CONNECT_STRING] = new StringBuffer("connect " + userName + "/" + passWord + "@" + dbConnectString);
			//For debugging, output to log file
			LoggingManager.getLogger().log(
						ODLLevel.NOTIFICATION, 
						"connect " + userName + "/" + "******" + "@" + dbConnectString);
		}

		stdin[SCRIPT_NAME] = new StringBuffer("@" + sqlScriptName);

		//for debugging, output to a log file
		LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, stdin[SCRIPT_NAME].toString());

		stdin[SCRIPT_INPUTS + length] = new StringBuffer("");
		for (int i = 0; i < length ; i++) {
			stdin[i + SCRIPT_INPUTS] = input[i]; 
		}
		
		// A non-null envp replaces the inherited environment, so the child sees only ORACLE_HOME.
		String[] envp = new String[1];              //env parameter to subprocess.
		envp[0] = "ORACLE_HOME=" + oracleHome;

		return execCommand(cmdLineArgs, stdin, envp, null);
	}
	
	public int execSQL(String oracleHome, String sqlScriptName, String dbConnectString, String userName, StringBuffer passWord)
	{
		return execSQL(oracleHome, sqlScriptName, dbConnectString, userName, passWord, null);
	}

	/**
	 * Destroys the child process started by the running execCommand call, if any.
	 * @return false if no child is running or it has not been created yet.
	 */
	public boolean cancel( ) {
		if( m_thread == null )
			return false;
		return m_thread.destroyProcess( );
	}
	
	/**
	 * Runs the child on its own thread so that the caller's join can be interrupted and the child
	 * destroyed.
	 */
	private class SpawnProcessInternal extends Thread
	{

		private String[] m_cmdLineArgs = null;
		private StringBuffer[] m_stdin = null;
		private Process m_process = null;
		private boolean m_destroyed = false;
		private String[] m_envp = null;
		private File m_dir = null;
		
		public SpawnProcessInternal(String[] cmdLineArgs, StringBuffer[] stdin, String[] envp, File dir)
		{
			m_cmdLineArgs = cmdLineArgs;
			m_stdin       = stdin;
			m_envp        = envp;
			m_dir         = dir;
		}

		/**
		 * Starts the child, pipes its output, feeds its standard input and records its exit value.
		 */
		@Override
		public void run( ) {
			PrintWriter p_in = null;
			try {
				// A null envp inherits this process's environment. A null dir uses the current
				// working directory.
				m_process = Runtime.getRuntime( ).exec(m_cmdLineArgs, m_envp, m_dir);
				
				// Both output streams are drained on their own threads before standard input is
				// written. Without this, a child that fills an output pipe would block while input
				// is still being sent.
				PipeThread outPipe = new PipeThread(new BufferedReader(new InputStreamReader(m_process.getInputStream( ))), m_outLog ); 
				PipeThread errPipe = new PipeThread(new BufferedReader(new InputStreamReader(m_process.getErrorStream( ))), m_outLog );								
				
				outPipe.start( );
				errPipe.start( );

				if (m_stdin != null && m_stdin.length != 0) {
					p_in = new PrintWriter(new OutputStreamWriter(m_process.getOutputStream( ) ) );
					for( int i = 0; i < m_stdin.length; i++ )
						p_in.println(m_stdin[i]);
					p_in.flush( );
					// Closing the stream after the last line gives the child end of input.
					p_in.close( );
				}
				
				// Thread.interrupted() tests this spawn thread and clears its interrupt flag.
				if( !this.interrupted( ) ) {
					try {
						m_process.waitFor( ) ;
					}
					catch( InterruptedException ie ){
						m_process.destroy( );
						m_destroyed = true;
					} 
				} else { //may get Race Condition because interrupt calls can happen at any time.
					m_process.destroy( );
					m_destroyed = true;				
				}

			// After a destroy the child may not have exited yet. exitValue() then throws
			// IllegalThreadStateException, which is caught below and leaves the status at -1.
			m_spawnProcessStatus = m_process.exitValue( );
			} catch( Exception e ) {
				// Any failure here, including exec failing to start the command, is logged, and
				// execCommand returns -1.
				LoggingManager.getLogger().log(ODLLevel.ERROR, ResourceBundleManager.getFrameworkString("SUBPROCESS_ERROR"), e);
			} 
		}
				
		/**
		 * Destroys the child process.
		 * @return false if the process has not been created yet
		 */
		public boolean destroyProcess( ) {
			if( m_process == null )
				return false; //The process has not yet been started or it hasn't been created.
			// Repeated calls destroy the process only once.
			if( m_destroyed )
				return true;
			m_process.destroy( );
			m_destroyed = true;
			return true;
		}
		
	}

	/****************************************************************
	 * PipeThread class for the purpose of piping the child output
	 * line by line to a PrintWriter.
	 * Used for both the stdout and the stderr of the child.
	 ****************************************************************/
	private class PipeThread extends Thread
	{		
		private BufferedReader m_read;
		private PrintWriter    m_write;
		
		public PipeThread(BufferedReader read, PrintWriter write)
		{
			m_read  = read;
			m_write = write;
		}

		@Override
		public void run( )
		{
			try
			{
				String out = null;
				PrintWriter pw = m_write;
			
				// Reads until the child closes this stream.
				while( ( out = m_read.readLine( ) ) != null )
				{
					// With no writer, lines are still read, which keeps the child's pipe drained.
					if( pw != null )
					{
						pw.println(out);
					}
				}

				if( pw != null )
				{
					pw.flush( );
				}

			}
			catch( IOException ioe )
			{
				// A read error ends this pipe only. The child and the other pipe keep running.
				ioe.printStackTrace( );
			}
			finally
			{
				try
				{
					m_read.close( );
				}
				catch( IOException ioe )
				{
					ioe.printStackTrace( );
				}
			}
		}
	}
}
