/*
 * Receives progress events from a component verifier and sends them either to the console or to a
 * progress dialog, depending on whether a progress page was passed to the constructor. setVerifier
 * must be called before reportDiscovery, which takes the component list that is later used to map
 * component names to dialog rows. In GUI mode, reportURLTest marks a row as running, and
 * reportTested marks it passed or failed and advances the overall percentage. In console mode, the
 * same events print localized messages. Passwords come from the run's environment when it has
 * them, otherwise from a console prompt.
 */
package oracle.ias.upgrade;

import java.util.LinkedList;

import javax.management.ObjectName;

import oracle.ias.upgrade.gui.UAProgressPage;
import oracle.ias.upgrade.uvp.Callback;
import oracle.ias.upgrade.uvp.PasswordCache;
import oracle.ias.upgrade.uvp.UVPBundleManager;
import oracle.ias.upgrade.uvp.VComponent;
import oracle.ias.upgrade.uvp.Verifier;

public class EmbeddedCallback
  implements Callback
{
  private PasswordCache m_passwords = null;
  /**
   * Starts at 1 and is replaced by the discovered total in reportDiscovery.
   */
  private int m_totalCount = 1;
  private int m_doneCount = 0;
  /**
   * Filled in reportDiscovery and read by findComponentRow, so row lookups need discovery to have
   * been reported first.
   */
  private LinkedList<VComponent> m_components;
  private Verifier m_verifier;
  private UAProgressPage m_Gui; //indicator as to whether running command-line utility or GUI
  private Environment m_env;
  private UpgradeProgress m_progress;
  
  /**
   * Returns the exposedInterface key property of the MBean name, or null when the name has no such
   * key.
   */
  private String getCompID(ObjectName on)
  {
    return on.getKeyProperty("exposedInterface");
  }
  
  public EmbeddedCallback(UAProgressPage gui)
  {
    m_Gui = gui;
    m_env = Environment.getEnvironment();
    m_progress = m_env.getUpgradeProgress();
  }
  
  public void setVerifier(Verifier v)
  {
    m_verifier = v;
  }
  
  public int getTotalCount()
  {
    return m_totalCount;
  }
  
  /**
   * Looks the key up in the verifier's resource bundle, fills in the given arguments and prints
   * the result to standard output.
   */
  private void showMessage(String key, Object[] args)
  {
    String msg = UVPBundleManager.getString(key, args);
    System.out.println(msg);
  }
  
  public void reportURLFailed(String comp, String url, String status)
  {
    if ( m_Gui == null )
      showMessage("URL_FAILED", new Object[] { url, status });
  }
  
  public void reportDiscovery(int total)
  {
    m_totalCount = total;
    // The component list is fetched only here, so a verifier must already be set when discovery is
    // reported.
    m_components = m_verifier.getComponents();
    if ( m_Gui == null )
      showMessage("DISCOVERY_DONE", new Object[] { Integer.valueOf(total) });
    else
      m_Gui.rebuildVerifyTable(m_components);
  }
  
  public void reportBadServer(String comp, String url, String status)
  {
    if ( m_Gui == null )
      showMessage("BAD_SERVER", new Object[] { comp, url, status });
  }
  
  public String getPassword(String compType, String compName, String acctName, String nodeName)
  {
    // In GUI mode there is no prompt, so this initial default is what gets returned whenever
    // neither environment password applies.
    String pw = "welcome1";
    
    Environment env = Environment.getEnvironment();
    // The directory's and the database's passwords are asked like the others when the run has none
    if (compType.equals("LDAPComponent") && env.getOidPassword().length() > 0)
    {
      return env.getOidPassword();
    }
    if (compType.equals("Database") && env.getSysPassword().length() > 0)
    {
      return env.getSysPassword();
    }
    String msg = UVPBundleManager.getString("NEED_PASSWORD", new String[] { compType, compName, acctName, nodeName });
    // The command line asks on the console, through the reader that took the earlier answers
    if ( m_Gui == null )
      pw = env.getQA().getStringAnswer(msg + ": ", null);
    return pw;
  }
  
  public void reportBadSchema(String comp, String schema, String status, String version)
  {
    showMessage("BAD_SCHEMA", new Object[] { comp, schema, status, version });
  }
  
  public void reportError(String comp, String message)
  {
    if ( m_Gui== null )
      showMessage("UNEXPECTED_ERROR", new Object[] {comp, message });
  }
  
  /**
   * Returns the component's position in the discovered list, matched by exact name. An unknown
   * name yields 0, so its status lands on the first row.
   */
  private int findComponentRow(String comp)
  {
    int i = 0;
    for (VComponent c : m_components) {
      if (comp.equals(c.m_name)) {
        return i;
      }
      i++;
    }
    return 0;
  }
  
  public void reportTested(String comp, boolean passfail, int soFar, int total)
  {
    // Integer percentage of tests done. For example, soFar 3 of total 8 gives 300/8 = 37. A total
    // of zero or less leaves it at 100.
    int pctDone = 100;
    
    if (total > 0) {
      pctDone = soFar * 100 / total;
    }
    
    String passFailTxt;
    if ( m_Gui != null ) //using GUI
    {
      m_doneCount = soFar;
      int testPos = findComponentRow(comp);
      
      if(passfail)
      {
        //row, status
        m_progress.updateDialogRow(testPos, 3); //This component passed prerequisite checks successfully
      }else{
        m_progress.updateDialogRow(testPos, 2);   //This component failed prerequisite checks
      }
      
      m_progress.setCurrentCount(pctDone);
    }else //running command-line
    {
      passFailTxt = "PROGRESS_FAIL";
      if (passfail)
      {
        passFailTxt = "PROGRESS_PASS";
      }
      // The second message argument is always passed as an empty string.
      showMessage(passFailTxt, new Object[] { comp, "", Integer.valueOf(pctDone) });
    }
  }
  
  public void reportURLTest(String comp, String url)
  {
   if ( m_Gui != null)  //GUI running
   {
     int row = findComponentRow(comp);
     // mark the row as in progress
     m_progress.updateDialogRow(row, 1);
     String msg = ResourceBundleManager.getFrameworkString("WD_VC_PROGRESS_DESCRIPTION", new String[] {comp,url });
     m_progress.setCurrentStatusLabel(msg);
   }
  }
}
