package oracle.ias.upgrade;

import java.util.List;

import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Verify-only framework. It loads plugins, validates the destination, asks for any missing WLS
 * password and ports, then runs verification.
 */
public class JustVerify extends UpgradeFramework 
{

  /**
   * The method performed before the main processing starts.
   *
   * @return true if successful, false otherwise.
   */
  public boolean init() 
  {
    if (loadPlugins() == false) 
    {
      return false;
    }
    return true;
  }

  /**
   * The method performs validation of the upgrade setup
   *   
   * @return true if successful, false otherwise
   */
  protected boolean validate() 
  {
    UpgradeSupport support = new UpgradeSupport();
    // The instance is not kept; only constructing it matters here.
    new OUIComponents(m_sourcePath, true);

    if (validateDestination() == false)
      return false;

    if (m_env.isWlsNeeded()) 
    {
      // Get the WLS password if needed
      CommandLineQA qa = m_env.getQA();
      String prompt =
          ResourceBundleManager.getFrameworkString("ENTER_WLS_PASSWORD", 
                                                   new String[] { m_env.getWlsUserName() });
      char pwd[] = qa.getPassword(prompt);
      m_env.setWlsPassword(pwd);
      // The array is cleared only after setWlsPassword has received it, so the plain text does not
      // stay in this buffer.
      for (int i = 0; i < pwd.length; ++i)
      {
        pwd[i] = 0; // clear the password array
      }

      // WLS is initialised only after the password has been set in the environment.
      if (initWLS() == false)
        return false;
    }
      
    // Find items to be upgraded at the destination
    System.out.println(ResourceBundleManager.getFrameworkString("IDENTIFYING_PLUGINS"));
    try
    {
      if (support.findDestinationComponents(m_destInstanceHome) == false)
        return false;
    }
    catch (UpgradeException ex)
    {
      System.err.println(ex.getLocalizedMessage());
      Throwable cause = ex.getCause();
      if (ex.getCause() != null)
        System.err.println(cause.getLocalizedMessage());
      return false;
    }

    // If a component needs to be verified and has no port value yet,
    // ask the user for the port to use
    List<PluginItem> pluginList  = PluginConfig.getPluginList();
    for (PluginItem plugin : pluginList)
    {
      // Prompt only for configured plugins that have a verify class, are not application-name
      // plugins, and have no port yet.
      if (plugin.isDestConfigured() && 
          plugin.getVerifyClass() != null && 
          plugin.isApplicationName() == false && 
          plugin.getVerifyPortValue() == null)
      {
        CommandLineQA qa;
        String sName = plugin.getShortName();
        String cName = plugin.getVerifyComponentName();
        String pName = plugin.getVerifyPort();
        String pValue = null;
        String msg =
          ResourceBundleManager.getFrameworkString("ENTER_PORT_VALUE", 
                                                   new Object[] {sName, cName, pName});
        
        qa = new CommandLineQA();

        // Repeats until Integer.decode accepts the answer. Decimal, "0x" hex and leading-zero
        // octal all pass, e.g. "0x1F" gives 31. The raw string is stored, not the decoded number,
        // and no port range is checked.
        while (pValue == null)
        {
          pValue = qa.getStringAnswer(msg, null);
          try
          {
            Integer.decode(pValue).intValue();
          }
          catch (NumberFormatException nf)
          {
            pValue = null;
          }
        }
        plugin.setVerifyPortValue(pValue);
      }
    }
    return true;
  }

  /**
   * The method used to execute the framework action
   *
   * @return true if successful, false otherwise
   */
  public boolean execute() 
  {
    boolean finalStatus = verifyInstance();
    
    // The report location is printed whether verification passed or failed.
    String rptFileName = m_env.getVerifyReportName();
    String msg = ResourceBundleManager.getFrameworkString("WD_V_CONTENT2");
    System.out.println(msg);
    System.out.println("   " + rptFileName);
    
    return finalStatus;
  }
}
