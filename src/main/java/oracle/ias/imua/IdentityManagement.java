package oracle.ias.imua;

import java.util.Vector;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.mrua.MRUA;
import oracle.ias.mrua.PluginStatus;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.HomeManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.RootActions;
import oracle.ias.upgrade.UpgradeConstants;
import oracle.ias.upgrade.UpgradeFramework;
import oracle.ias.upgrade.UpgradeSupport;
import oracle.ias.upgrade.WLSControl;
import oracle.ias.upgrade.config.ConfigUpgrade;
import oracle.ias.upgrade.exception.UpgradeException;

/** Class IdentityManagement contains the Identity Management-specific code of UpgradeFramework.
*/
public class IdentityManagement extends UpgradeFramework
{

/**
 * Created only by examineSchemaUpgrades and reused by executeSchemaUpgrades, so the examine pass
 * must run first or doSchemaUpgrades has no driver to call.
 */
MRUA m_mruaContext;         

/** This method performs all general initialization for the upgrade.
*/
@Override
public boolean init()
{
    Environment.getEnvironment().checkOIDRetry();

    // Collect the info that applies to each supported configuration type
    if (!loadPlugins())
        return false;

    // Make sure we are dealing with an Identity Management home
    if (!m_env.isImHome())
    {
        System.err.println( ResourceBundleManager.getFrameworkString("IM_UPGRADE_NOT_ALLOWED"));
        return false;
    }

    return true;
}   // init

/**
This method examines items for upgrades; executes those upgrades; reports their status.
@return a status indicating whether the overall upgrade succeeded
*/
@Override
public boolean execute()
{
    boolean allSuccess = true;

    UpgradeSupport.logStartExamine();

    // An empty component list is not treated as a failure: it warns and returns true, so nothing
    // is stopped or upgraded.
    if (m_configUpgradeList.isEmpty()) 
    {
        System.err.println(ResourceBundleManager.getFrameworkString ("NO_UPGRADE_COMPONENTS"));
        m_logger.log (ODLLevel.WARNING, "NO_UPGRADE_COMPONENTS");
        return true;
    }

    if (m_env.isMRUANeeded())
    {
        if (!examineSchemaUpgrades ())
            return false;

        // An OID schema failure during examine ends the whole run before any component is examined
        // or any process is stopped.
        if (m_env.hasSchemaPluginFailed ("OID"))
        {
            System.out.println(ResourceBundleManager.getFrameworkString("OID_FORCED_EXAMINNE_ABORT"));
            m_logger.log (ODLLevel.ERROR, "OID_FORCED_EXAMINNE_ABORT");
            return false;
        }

        if (m_env.hasSchemaPluginFailed ("OID"))
            m_env.inhibitOID();
    }

    // Check all the upgrade items
    for (ConfigUpgrade  config : m_configUpgradeList)
    {
        String[] msgArg = new String[1];
        msgArg[0] = config.getDisplayName();
        System.out.println(ResourceBundleManager.getFrameworkString ("EXAMINING_COMPONENT", msgArg));

        // A failure does not break the loop, so every remaining component is still examined and
        // all failures are reported before the abort below.
        if (!UpgradeSupport.createUpgradeItems(false, config))
            allSuccess = false;
        else 
        {
            // A null display list and an empty one are both treated as nothing to upgrade and
            // disable the component.
            if (config.getDisplayList() == null) 
            {
                // Can Disable this, because no upgrade info is needed
                config.setDisabled();
                if (m_verbose)
                    System.out.println(ResourceBundleManager.getFrameworkString ("NOUPGRADE_ITEMS_FOUND"));
            } 
            else 
            {
                int dispCount = config.getDisplayList().size();
                if (dispCount != 0) 
                {
                    if (m_verbose) 
                    {
                        System.out.println (ResourceBundleManager.getFrameworkString ("UPGRADE_ITEMS_FOUND"));

                        for (String displayItem : config.getDisplayList())
                        {
                            if (displayItem != null) 
                                System.out.println("    " + displayItem);
                        }
                    }
                }
                else 
                {
                    // Disable component so it is not confused with things to upgrade
                    config.setDisabled();
                    if (m_verbose)
                        System.out.println(ResourceBundleManager.getFrameworkString ("NOUPGRADE_ITEMS_FOUND"));
                }
            }
        }
    }

    UpgradeSupport.logFinishExamine();

    // If there was one or more failures, abort before we do ANY actual upgrade
    if (!allSuccess)
        return false;
        
    // Reached only when every component was examined without failure.
    UpgradeSupport.logConfigUpgradeItems(m_configUpgradeList);

    // Setup the tool to tell the user what to do for the second part of the upgrade
    RootActions root = m_env.getRootActions();
    // This prompt refers to the first script; reset and setSecondScript below switch the same
    // object to the second script.
    if  (root.isPossible())
    {
        root.checkOIDPorts();
        root.tellUserRunScript(false);
	}

    // Stop the EM and OPMN in the source home, unless the source install type is 20
    if (HomeManager.getSourceInstallType() != UpgradeConstants.OVD_INSTALL)
    {
        // Stop EM In source, if it is running
        if (!stopSourceEM())
           return false;
           
       // Stop OPMN in the source home
        if (!stopSourceOPMN ())
            return false;
    }

     // Stop OPMN in the destination home
    if (!stopDestOPMN ())
        return false;

    // Stop all the servers in the domain.
    WLSControl wc = new WLSControl ();
    // Everything is stopped before any schema or component upgrade, so a stop failure aborts with
    // nothing changed yet.
    if (!wc.shutdownAllManagedServers ())
        return false;

    // Perform the schema upgrades, if needed
    if (m_env.isMRUANeeded())
    {
        // The OID check comes before the return value is tested, so an OID failure always gets its
        // own abort message, even when this is false.
        boolean schemaUpgrade = executeSchemaUpgrades ();

        if (m_env.hasSchemaPluginFailed ("OID"))
        {
            System.out.println(ResourceBundleManager.getFrameworkString("OID_FORCED_ABORT"));
            m_logger.log (ODLLevel.ERROR, "OID_FORCED_ABORT");
            return false;
        }

        // A false return means some plugins failed, but may not be OID.
        if ( ! schemaUpgrade )
            return false;

        // Count the failed and successful plugins (display status 2 means failed)
        Vector<PluginStatus> statusList = MRUA.getPluginStatusList ();
        // The counters accumulate onto the fields and are not reset here.
        if (statusList != null)
            for (PluginStatus item : statusList)
            {
                if (item.getUpgradeDisplayStatus () == 2)
                        m_failedPlugins++;
                else
                    m_successPlugins++;
            }
    }

    // Switching scripts must happen before doUpgradePhase so the prompt after it names the second
    // script.
    root.reset();
    root.setSecondScript();

    // Do upgrade phase
    boolean upgradeOk = doUpgradePhase();

    if  (root.isPossible())
        root.tellUserRunScript(false);

    // Start OPMN in the destination home and the managed servers.
    if (upgradeOk && m_env.isStartComponents ())
    {
        // A failed OPMN start is only reported; the servers are still started and the return value
        // does not change.
        if (!startDestOPMN ())
            System.out.println (ResourceBundleManager.getFrameworkString ("START_OPMN_FAILED"));
            
        // Start all the servers
        wc.startupAllManagedServers (null);
    }
    // The result reflects only the upgrade phase, not the stop or restart steps.
    return upgradeOk;
    
}   // execute

//
// Private Methods
//
 // If anything extremely horrible happens, we catch it here
 private boolean doSchemaUpgrades()
 {
    // Catching Throwable turns any failure from the driver, including Errors, into a false return,
    // so callers only need to check the boolean.
    try
    {
         return m_mruaContext.driver(m_env);
    }
    catch (UpgradeException ex)
    {
        System.err.println(ex.getLocalizedMessage());
        if (ex.getCause() != null)
            System.err.println (ex.getCause().getLocalizedMessage());
        return false;
    }
    catch (Throwable ex)
    {
        String msg = ResourceBundleManager.getFrameworkString("UNEXPECTED_ERROR");
        System.err.println (msg);
        ex.printStackTrace(System.err);
        m_logger.log (ODLLevel.ERROR, "UNEXPECTED_ERROR", ex);
        return false;
    }
 }  // doSchemaUpgrades

 // Examine the components for upgrade
 private boolean examineSchemaUpgrades()
 {
    m_mruaContext = new MRUA();
    // The mode flag set here decides what the shared driver call does; executeSchemaUpgrades sets
    // the other mode before making the same call.
    m_env.setMruaExamineOnly();
    return doSchemaUpgrades();
 }  // examineSchemaUpgrades

 private boolean executeSchemaUpgrades()
 {
     m_env.setMruaUpgradeOnly();
     return doSchemaUpgrades();
 }

}
