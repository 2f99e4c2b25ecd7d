package oracle.ias.upgrade;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.LinkedList;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;
import oracle.ias.upgrade.gui.UAMessageDialog;
import oracle.ias.upgrade.gui.UAMultiLineLabel;
import oracle.ias.upgrade.gui.UAWizard;

/**
 * The RootActions class is used to manage tasks that must be run with super user
 * privileges. These tasks arise when port numbers in the privileged range are
 * retained. A generated shell script makes the executables listening on
 * those ports setuid root (chown root, chmod 4710), and the user is asked
 * to run it.
 */
public class RootActions 
{
	private String m_oracleHome;
	private Environment m_env;
	private long m_wizardStartTime;
	private String m_rootFileName;
	private String m_scriptRunFile;
	private int m_runCount = 0;
	private boolean m_scriptGenerated= false;
	private Logger m_logger;
	private boolean m_isSecondScript;
	private LinkedList<String> m_executables;
	/**
	 * The path is relative to the Oracle home and is joined with "/" when the script is written.
	 */
	private static final String OIDEXECNAME = "bin/oiddispd";
	

	/**
	 * Creates a new RootActions object.
	 */
	public RootActions() 
	{
		m_env = Environment.getEnvironment();
		m_oracleHome = m_env.getOracleHome();
		m_logger = LoggingManager.getLogger();
		m_isSecondScript = false;
		// This marker file is appended to by the generated script. Its presence and modification
		// time are how isRootRequired tells that root has run the script.
		m_scriptRunFile = m_oracleHome + "/upgrade/temp/rootchange.tmp";
		m_rootFileName = m_oracleHome + File.separator + "upgroot.sh";
		reset();
	}

	/**
	 * Determines whether the operations handled by RootActions apply:
	 * ports are retained and the platform is not Windows.
	 * @return true if RootActions can function
	 */
	public boolean isPossible()
	{
		if ( !m_env.isRetainPorts() )
			return( false );
		if ( System.getProperty("os.name").startsWith("Win") )
			return( false );	
		return true;
	}
	
	
	/**
	 * Marks that this is the second time through.<br> 
	 */
	public void setSecondScript()
	{
		m_isSecondScript = true;
	}

	/**
	 * Determines if this is the second time through.<br> 
	 * @return true if second script is running 
	 */
	public boolean isSecondScript()
	{
		return m_isSecondScript;
	}
		
 	/**
	 * Forgets previous runs of the class.
	 */
	public void reset()
	{
		m_runCount = 0;
		m_executables = new LinkedList<String>();
		// This is the baseline for judging the marker. A marker last modified before this time
		// counts as left over from an earlier run.
		m_wizardStartTime = System.currentTimeMillis();
		m_scriptGenerated= false;
	}
	

	/**
	 * Determines if a port number is less than 1024, which requires privileges
	 * @param portNum a string representing a target TCP port
	 * @return true if the port number requires privileged access.
	 */
	private boolean isPrivileged( String portNum )
	{
		if( portNum == null )
			return false;
		
		if( portNum.length() == 0 )
			return false;
		
		try
		{
			// Integer.decode also takes hex and octal forms, so "0x1BB" gives 443 and "0120" gives
			// 80. Text that is not a number falls to false, and so do port 0 and negative ports.
			int portVal = Integer.decode(portNum).intValue();
			return ( portVal > 0 && portVal < 1024 );
		}
		catch (Exception ex)
		{
		}
		return false;
	}
	
	/**
	 * Returns the fully qualified filename of the generated root script.
	 * @return the filename of the root script
	 */
	public String getScriptFileName()
	{
		return m_rootFileName;
	}
	
	/**
	 * Adds an executable file to the list of files to chmod. 
	 * The executable will be changed to 4710, if it currently has 
	 * listener ports that are with the privileged range. 
	 * @param portNum a string representing a target TCP port
	 * @param execName file name of the executable that listens on that port
	 */
	public void considerPort( String portNum, String execName )
	{
		if( portNum == null )
			return;
		
		if (isPrivileged( portNum ))
		{
			// Entries are not de-duplicated. One executable can be added once per privileged port,
			// and each copy gets its own chown/chmod lines in the script.
			m_executables.add( execName );
			m_logger.log( ODLLevel.NOTIFICATION, "Port " + portNum + " may will root access by " + execName );
		}
	}
	
	/**
	 * Adds a list of executable files to the list of files to chmod. 
	 * Each executable will be changed to 4710, if it currently has 
	 * listener ports that are with the privileged range. 
	 * @param portNum a string representing a target TCP port
	 * @param execNames an array of names of executables that listen on that port
	 */	
	public void considerPort( String portNum, String[] execNames )
	{
		if( portNum == null )
			return;
		
		for ( String execName : execNames )
		{
			considerPort( portNum, execName );
		}
	}
	
	/**
	 * Private helper method, attempts to delete the test file
	 *   which indicates attempts to run the root script.
	 */
	private void removeTestFile()
	{
			try
			{
				File testFile = new File( m_scriptRunFile );
				if ( testFile.exists() )
					testFile.delete();
			}
			catch ( Exception e )
			{
			}
	}
	
	/**
	 * Determines if the list of actions indicates that RootActions
	 * is required.
	 * @return true if any of the executables require privileged actions
	 */ 
	private boolean isRootRequired()
	{
		File testFile  = null;
		
		if ( !m_env.isRetainPorts() )
			return false;
		
		if ( m_executables.isEmpty() )
			return false;
		
		// The post-increment means only the first call after reset() reaches here. It deletes any
		// old marker and always reports root as required.
		if ( m_runCount++ == 0  )
		{
			// if this is our first go, then make sure no test file exists.
			removeTestFile();
			return true;
		}
		
		try
		{
			testFile = new File( m_scriptRunFile );
			if ( !testFile.exists() )
				return true;
			
			// A marker older than the baseline was not written in this cycle, so the script still
			// has to be run.
			if ( testFile.lastModified() <  m_wizardStartTime)
				return true;
			
		}
		catch (Exception ex)
		{
			// Any failure while checking the marker counts as "not required", which ends the
			// prompting loop.
			if (testFile != null)
				removeTestFile();
			return false;
		}
		// The accepted marker is deleted so the next cycle has to see a fresh one.
		if (testFile != null)
			removeTestFile();	
		return false;
	}
		
	
	/** 
	 * Writes the shell file to the source Oracle home to be run with the
	 * privilege sequence su root upgroot.sh
	 * @throws UpgradeException if something caused the file not to be 
	 * successfully written 
	 */
	private void generateRootScript() throws UpgradeException 
	{
		// The script is written at most once per reset cycle. reset() clears the flag.
		if ( m_scriptGenerated )
			return;
		try 
		{
			// Any existing script at this path is overwritten.
			FileOutputStream rootStream = new FileOutputStream( m_rootFileName );
			OutputStreamWriter rootsh = new OutputStreamWriter( rootStream );
			
			try
			{
				String fileContents = generateRootShellActions();
				rootsh.write(fileContents);
				rootsh.close();
			}
			finally
			{
				rootStream.close();
			}
			
			// need to also chmod 740 the file, so that the root user
			// can run it.
			String cmd = "/bin/chmod 740 " + m_rootFileName;   
			Runtime rt = Runtime.getRuntime();
	        Process pr = rt.exec( cmd );
            // This waits for chmod to finish so the mode is in place before the user is asked to
            // run the script. chmod's exit status is not checked.
            pr.waitFor();
	        pr.destroy();
	        
		
		 } catch (Exception ex) 
		 {
			String[] msgArgs = new String[]{ m_rootFileName };
			m_logger.log( ODLLevel.ERROR,
					"FAILED_CREATING_ROOT_SCRIPT", msgArgs);
		
			// get cause to populate the UpgradeException
			Throwable cause = ex.getCause();
			// Falls back to the exception itself when it carries no cause, so the UpgradeException
			// always has one.
			if (cause == null)
				cause = (Throwable) ex;
			
			// log the cause, getting stuff from its stack trace
			m_logger.log( ODLLevel.ERROR, "", cause);

			throw new UpgradeException( 
					ResourceBundleManager.getFrameworkString("FAILED_CREATING_ROOT_SCRIPT", msgArgs), cause );
		}
		
		m_scriptGenerated = true;
	}
	
	/**
	 * Generates the contents of the root shell script.
	 * @return a string containing the contents of the shell file
	 */
	private String generateRootShellActions()
	{
		String eol = System.getProperty("line.separator");
		String rootShScript = "#!/bin/sh" + eol +
			"CHOWN=/bin/chown" + eol +
			"CHMOD=/bin/chmod" + eol + 
			"CAT=/bin/cat" + eol + "#" + eol +
			"# Insure the appropriate executables are setuid root" + eol +
			"#" + eol + eol;

		for( String execName : m_executables )
		{
			String fullName = m_oracleHome + "/" + execName + eol;
			// For example, with home /oh and "bin/oiddispd" this writes "$CHOWN root
			// /oh/bin/oiddispd" and "$CHMOD 4710 /oh/bin/oiddispd". Mode 4710 sets setuid, owner
			// rwx, group execute and nothing for others.
			rootShScript += "$CHOWN root " + fullName + "$CHMOD 4710 " + fullName;
		}
	
		// write the marker file ${ORACAP} that shows the script was run
		rootShScript = rootShScript + "#" + eol +
			"# Create a file that marks we have done this." + eol +
			"#"  + eol + eol + "ORACAP=" + m_scriptRunFile + 
			eol + "$CAT >> ${ORACAP} << EOM" + eol + "EOM" + eol;
		return rootShScript;
	}

	
	/**
	 * Checks to see whether various component executables
	 * will be on priviledged ports that require chmod of 
	 * the file to extend the su privileges to allow
	 * opening of the port. Only IM-OID is currently handled
	 */
	public void checkOIDPorts()
	{
		// The three OID ports all map to the same executable, so it can be listed up to three
		// times.
		if ( m_env.isIMComponentPresent( "OID" ) )
		{
			considerPort( m_env.getOldOidPort(), OIDEXECNAME );
			considerPort( m_env.getOidSslPort(), OIDEXECNAME );
			considerPort( m_env.getOldOidNonSslPort(), OIDEXECNAME );
		}
	}
	
	/**
	 * Instructs the user to run the shell script. 
	 * @param isGUI true if user is in GUI mode
	 * @return false if something went wrong in trying to create/check the root script
	 */
	public boolean tellUserRunScript( boolean isGUI )
	{
		if ( !isRootRequired() )
			return true;
	
		m_logger.log( ODLLevel.TRACE, "Root script execution is required." );
		
		try
		{
			generateRootScript();
		}
		catch (UpgradeException ue)
		{
			// The failure has already been logged by generateRootScript, and the user is not
			// prompted.
			return false;
		}
		
		String messageText = ResourceBundleManager.getFrameworkString("ROOT_SCRIPT_REQUIRED", new String[]{m_rootFileName});
		if (m_isSecondScript)
			messageText += ResourceBundleManager.getFrameworkString("ROOT_SCRIPT2_REQUIRED");
		
		if (isGUI)
			messageText += ResourceBundleManager.getFrameworkString("ROOT_SCRIPT_REQUIRED_GUI");
		else
			messageText += ResourceBundleManager.getFrameworkString("ROOT_SCRIPT_REQUIRED_CMD");
		
		// Each pass re-checks the marker. The user is asked again until the script has run in this
		// cycle. Confirming cancel exits the JVM with status 1; declining it repeats the prompt.
		while (isRootRequired())
		{
			if (isGUI)
			{
				UAMultiLineLabel message = new UAMultiLineLabel(messageText);
				message.setFocusable(true);

				boolean rootOK = UAMessageDialog.alertWithCancel(UAWizard.getInstance().getWizardDialog(),
						message, 
						ResourceBundleManager.getFrameworkString("WD_RS_SCRIPT_REQUIRED_TITLE"), 
						null);	
				
				if ( ! rootOK )
				{
						boolean exitWizard = UAMessageDialog.confirm(
								UAWizard.getInstance().getWizardDialog(), 
								ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT"), 
								ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"), 
								"uaconfirmcancel_htm",
								true);
						
						//User chose to cancel the wizard.  Log and call System.exit.
						if( exitWizard == true )
						{
							LoggingManager.getLogger().log( ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("WD_UPGRADE_COMPONENTS_LOG_CANCEL") );
							System.exit( 1 ); //cancel 
						}	
					
				}
			}
			else
			{
				CommandLineQA qa = m_env.getQA();
				// In command-line mode only a yes answer leaves this loop. The marker is then
				// checked again. At the end of input no yes can follow, so the run ends as on a
				// confirmed cancel.
				do
				{
					qa.askQuestion( messageText, CommandLineQA.FALSE);
					if ( qa.isEndOfInput() )
					{
						UpgradeSupport.printlnLog( ResourceBundleManager.getFrameworkString("WD_UPGRADE_COMPONENTS_LOG_CANCEL") );
						System.exit( 1 );
					}
				} while( qa.getAnswer() != true );
			}
		}
		
		// This clears the executable list as well, so ports must be considered again before the
		// next call.
		reset();
		
		return true;
	}
}
