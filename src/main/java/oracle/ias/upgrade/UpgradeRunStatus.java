/*
 * Records and checks the outcome of an earlier upgrade run using a one-line flag file in the
 * destination home's config directory. setPreviousRunStatus writes "1" for a complete run or "2"
 * for a partial one. checkPreviousRunStatus reads the file back through _getPreviousRunStatus.
 * When either value is found, it logs the status and asks whether to go on, with a dialog in GUI
 * mode or a prompt on the command line. The writer and the reader share the flag path, which is
 * computed once and kept in a static field. For Dogwood, ODI, ECM and BI homes, the file is
 * neither written nor checked.
 */
package oracle.ias.upgrade;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.gui.UAMessageDialog;
import oracle.ias.upgrade.gui.UAMultiLineLabel;
import oracle.ias.upgrade.gui.UAWizard;

public class UpgradeRunStatus
{
  /* Store the path of the flag file */
  private static String m_flagFilePath = null;

  /* Flag file configuration */
  private static final String RERUN_FLAG_FILE              = "upgradeStatus";
  /**
   * Codes returned by _getPreviousRunStatus; 0 is also the result when the flag file is missing,
   * empty or holds any other text.
   */
  private static final int    PREVIOUS_RUN_NEVER_DONE      = 0;
  private static final int    PREVIOUS_RUN_COMPLETELY_DONE = 1;
  private static final int    PREVIOUS_RUN_PARTIALLY_DONE  = 2;

  /**
   * Text written to the flag file and compared exactly against the content read back; the trailing
   * line break from println does not matter because reading drops line breaks.
   */
  private static final String PREVIOUS_RUN_COMPLETELY_DONE_STR = "1";
  private static final String PREVIOUS_RUN_PARTIALLY_DONE_STR = "2";

  /**
   * Set the UpgradeStatus flage file
   */
  public static void setPreviousRunStatus(String destHomePath, boolean partialDone)
  {
    if (Environment.getEnvironment().isDogwoodHome() || Environment.getEnvironment().isOdiHome() 
        || Environment.getEnvironment().isEcmHome() || Environment.getEnvironment().isBiHome())
    {
      /*
       * Do nothing here. The flag file is not written for Dogwood, ODI, ECM and BI homes.
       */
      return;
    }
    
    // The path comes from the cached static field, so after the first call destHomePath is ignored
    // and the same file is rewritten.
    String flagFilePath = _getFlagFilePath(destHomePath);
    File flagFile = new File(flagFilePath);
    try
    {
      // Creates the file if it is absent; the FileOutputStream below truncates it, so an earlier
      // status is replaced rather than appended to.
      flagFile.createNewFile();
      PrintWriter pw = new PrintWriter(new FileOutputStream(flagFile));
      if (partialDone)
        pw.println(PREVIOUS_RUN_PARTIALLY_DONE_STR);
      else
        pw.println(PREVIOUS_RUN_COMPLETELY_DONE_STR);
      pw.flush();
      pw.close();
    }
    catch (IOException ioEx)
    {
      // A write failure is only logged and does not stop the run; a later check then sees whatever
      // file, if any, was already there.
      LoggingManager.getLogger().log(ODLLevel.ERROR, "", ioEx);
    }
  }

  /**
   * Check if previous run was successfully or partially done
   */
  public static boolean checkPreviousRunStatus()
  {
    if(Environment.getEnvironment().isDogwoodHome() || Environment.getEnvironment().isOdiHome() 
        || Environment.getEnvironment().isEcmHome() || Environment.getEnvironment().isBiHome())
    {
      /*
       * Return true here. The check is not done for Dogwood, ODI, ECM and BI homes.
       */
      return true;
    }
    
    // toContinue starts true, so the upgrade goes on without asking when no recorded status is
    // found.
    int prevRunStatus = PREVIOUS_RUN_NEVER_DONE;
    boolean toContinue = true;
    Environment env = Environment.getEnvironment();
    // Because the flag path is cached, whichever of this call or setPreviousRunStatus runs first
    // fixes the file location for both.
    prevRunStatus = _getPreviousRunStatus(env.getDestInstanceHome());

    if (prevRunStatus == PREVIOUS_RUN_COMPLETELY_DONE)
    {
      _logPreviousRunStatus(prevRunStatus);

      if (env.isGUIMode())
      {       
        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager
            .getFrameworkString("WD_PREVIOUS_RUN_COMPLETELY_DONE_WARNING"));
        toContinue = UAMessageDialog.confirm(UAWizard.getInstance()
            .getWizardDialog(), message, ResourceBundleManager.getFrameworkString("WD_WARNING_TITLE"), null, true);
      }
      else
      {
        UpgradeSupport.printlnLog(ResourceBundleManager
            .getFrameworkString("PREVIOUS_RUN_COMPLETELY_DONE_WARNING"));
        // In silent mode the warning is printed but nothing is asked, so toContinue stays true and
        // the upgrade proceeds.
        if (!env.isSilentMode())
        {
          // ask question if running in command line mode
          CommandLineQA qa = env.getQA();
          // The offered default is false, so accepting the default answer stops the upgrade.
          qa.askQuestion(ResourceBundleManager
              .getFrameworkString("CONTINUE_WITH_UPGRADE"), CommandLineQA.FALSE);
          toContinue = qa.getAnswer();
        }
      }

    }
    else if (prevRunStatus == PREVIOUS_RUN_PARTIALLY_DONE)
    {
      _logPreviousRunStatus(prevRunStatus);
      
      if (env.isGUIMode())
      {       
        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager
            .getFrameworkString("WD_PREVIOUS_RUN_PARTIALLY_DONE_WARNING"));
        toContinue = UAMessageDialog.confirm(UAWizard.getInstance()
            .getWizardDialog(), message, ResourceBundleManager.getFrameworkString("WD_WARNING_TITLE"), null, true);
      }
      else
      {
        UpgradeSupport.printlnLog(ResourceBundleManager
            .getFrameworkString("PREVIOUS_RUN_PARTIALLY_DONE_WARNING"));
        if (!env.isSilentMode())
        {
          CommandLineQA qa = env.getQA();
          qa.askQuestion(ResourceBundleManager
              .getFrameworkString("CONTINUE_WITH_UPGRADE"), CommandLineQA.FALSE);
          toContinue = qa.getAnswer();
        }
      }
    }

    return toContinue;
  }

  /**
   * Get the status of the previous run from a flag file
   * 
   * @return int - 0 means never run; 1 means it's run and successful; 2 means
   *         it's run partially and not successful
   */
  private static int _getPreviousRunStatus(String destHomePath)
  {
    String flagFilePath = _getFlagFilePath(destHomePath);
    File flagFile = new File(flagFilePath);
    if (flagFile.exists())
    {
      String content = _getFileContent(flagFile);
      if (content != null)
      {
        // Only exact matches count: content such as "1 " or "12" falls through to the never-run
        // result.
        if (content.equals(PREVIOUS_RUN_PARTIALLY_DONE_STR))
          return PREVIOUS_RUN_PARTIALLY_DONE;
        else if (content.equals(PREVIOUS_RUN_COMPLETELY_DONE_STR))
          return PREVIOUS_RUN_COMPLETELY_DONE;
      }
    }
    return PREVIOUS_RUN_NEVER_DONE;
  }

  /**
   * Get path of the flag file
   */
  private static String _getFlagFilePath(String destHomePath)
  {
    // Set once on first use, for example destHomePath /u01/home gives
    // /u01/home/config/upgradeStatus on Unix, and that value is returned on every later call.
    if (m_flagFilePath == null)
    {
      /* config directory under the destination home */
      m_flagFilePath = destHomePath + File.separatorChar + "config"
          + File.separatorChar + RERUN_FLAG_FILE;
      LoggingManager.getLogger().log(ODLLevel.TRACE, "The flag file is " + m_flagFilePath);
    }
    return m_flagFilePath;
  }

  /**
   * Get string content of a text file
   */
  private static String _getFileContent(File file)
  {
    BufferedReader br = null;
    StringBuffer sbBuf = new StringBuffer();
    try
    {
      br = new BufferedReader(new FileReader(file));
      String szLine = null;
      // Lines are joined with no separator, so a file holding "2" and a newline yields "2".
      while ((szLine = br.readLine()) != null)
        sbBuf.append(szLine);

      br.close();
    }
    catch (Throwable ex)
    {
      // On any read failure the text gathered so far is returned, possibly empty, which the caller
      // treats as never run.
      LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
    }

    return sbBuf.toString();
  }

  /**
   * Log the previous run status
   */
  private static void _logPreviousRunStatus(int runFlag)
  {
    // Only the two recorded-run codes produce a log entry; any other value logs nothing.
    if (runFlag == PREVIOUS_RUN_PARTIALLY_DONE)
    {
      LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,
              ResourceBundleManager.getFrameworkString("LOG_PREVIOUS_RUN_PARTIALLY_DONE"));
    }
    else if (runFlag == PREVIOUS_RUN_COMPLETELY_DONE)
    {
      LoggingManager.getLogger().log(ODLLevel.NOTIFICATION,
              ResourceBundleManager.getFrameworkString("LOG_PREVIOUS_RUN_COMPLETELY_DONE"));
    }
  }
} // end of UpgradeRunStatus class
