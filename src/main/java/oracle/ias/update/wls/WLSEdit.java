/*
 * Runs a WebLogic configuration edit session through the edit service's ConfigurationManager
 * MBean. The constructor fetches that MBean, start() opens an exclusive edit and points both
 * m_domain and m_domainConfiguration at the editable domain it returns, commit() saves and then
 * activates the changes, and rollback() undoes them and closes the session. start() must come
 * before commit() or rollback(), since only start() gives m_domainConfiguration the editable
 * domain. Each failure is logged and rethrown as an UpgradeException.
 */
package oracle.ias.update.wls;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeDataSupport;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;

/**
 * Encapsulate access to Weblogic service layer EditService.
 */
public class WLSEdit extends WLSServiceMbean
{
    public boolean m_started = false;
    public boolean m_saved = false;
    
    public WLSMBean m_editBean = null;
    public WLSMBean m_domain = null;
    public WLSMBean m_configurationManager = null;

    /**
     * Any Throwable raised while fetching ConfigurationManager is logged and wrapped in an
     * UpgradeException, so construction either yields that MBean or fails.
     */
    public WLSEdit() throws UpgradeException
    {
        super(WLSServiceMbean.ServiceType.EDIT);
        
        // get the ConfigurationManager MBean
        try {
            m_configurationManager = getMBean("ConfigurationManager");
        } catch (Throwable ex) {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_EDIT");
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_EDIT"), ex);
        }
    }

    public WLSMBean getDomainConfiguration() {
        return m_domainConfiguration;
    }

    /**
     * startEdit gets a wait of -1, a timeout of 300000 ms (300 s) and an exclusive lock; the
     * type-name array must list the wrapper classes in the same order as the argument array, or
     * the remote call will not match the signature.
     */
    public void start() throws UpgradeException {
        Integer waitTimeInMillis = -1;
        Integer timeOutInMillis = 300000;
        Boolean exclusive = true;
        
        m_logger.log(ODLLevel.TRACE, "Starting WLS edit session.");

        try {
             ObjectName domConfig = (ObjectName) m_configurationManager.doRemote("startEdit", 
                     new Object[] { waitTimeInMillis, timeOutInMillis, exclusive },
                     new String[] {Integer.class.getName(), Integer.class.getName(), Boolean.class.getName()});

             // Both fields refer to one WLSMBean built on this service, so
             // getDomainConfiguration() returns the editable domain from here on.
             m_domain = m_domainConfiguration = new WLSMBean(domConfig, this);
             
             m_logger.log(ODLLevel.TRACE, "WLS edit session started");
        } catch (Exception ex) {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_STARTEDIT");
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_STARTEDIT"), ex);
        }
    }

    public void rollback() throws UpgradeException {
        m_logger.log(ODLLevel.TRACE, "Rolling back WLS edit session.");

        try
        {
            // undo runs before stopEdit so the pending changes are discarded before the session is
            // closed.
            m_configurationManager.doRemote("undo", new Object[] { }, new String[] { });
            m_configurationManager.doRemote("stopEdit", new Object[] { }, new String[] { });
            m_domainConfiguration = null;
            
            m_logger.log(ODLLevel.TRACE, "WLS edit session cancelled");
        } catch (Exception ex) {
            // m_domainConfiguration is cleared on the failure path as well as on success, so after
            // rollback() getDomainConfiguration() returns null either way.
            m_domainConfiguration = null;
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_SAVE");
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            m_domainConfiguration = null;
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_SAVE"), ex);
        }
    }
    
    /**
     * Has two phases; if save fails, the exception is thrown before activate is tried.
     */
    public void commit() throws UpgradeException {
        m_logger.log(ODLLevel.TRACE, "Committing WLS edit session.");

        String taskError = "";
        
        try
        {
            //  Save the changes locally.
            m_configurationManager.doRemote("save", new Object[] { }, new String[] { });
            m_logger.log(ODLLevel.TRACE, "WLS edit session saved");
        } catch (Exception ex) {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_SAVE");
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_SAVE"), ex);
        }
        
        m_logger.log(ODLLevel.TRACE, "WLS edit session saved;  starting activation");
        
        //  Activate the changes and check the resulting task state
        try
        {
            // activate is passed a Long of -1 and returns the ObjectName of a task bean, which is
            // then read through m_WLS.
            ObjectName  statusRef = (ObjectName) m_configurationManager.doRemote("activate", 
                    new Object[]{new Long(-1) }, new String[] {"java.lang.Long"});

            WLSMBean statusBean = new WLSMBean(statusRef, m_WLS);
            
            Integer state = statusBean.getInteger("State");

            // State is unboxed for the comparison with 4, so a null State throws a
            // NullPointerException, which the catch below wraps as a save error.
            if (state == 4)
            {
                m_logger.log(ODLLevel.TRACE, "WLS edit session activation complete");
                return;
            } else {

                m_logger.log(ODLLevel.ERROR, "ERROR_WLS_SAVE");
                // For any other State, the string form of the Error attribute is kept, logged
                // after the try block, and an UpgradeException with no cause is thrown.
                CompositeDataSupport errorObj = (CompositeDataSupport) statusBean.getObjectAttribute("Error");
                taskError = errorObj.toString();
            }
        } catch (Exception ex) {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_SAVE");
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_SAVE"), ex);
        }
        m_logger.log(ODLLevel.ERROR, taskError);
        throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_SAVE"));
    }
    
    
    /**
     * Get named MBean.
     * @param name
     * @return
     * @throws UpgradeException
     */
    public WLSMBean getNamedMBean(final String name) throws UpgradeException {
        ObjectName beanName = null;
        
        // look up the named MBean
        try {
            // Lookup failures are logged as a warning and treated like a missing bean, so callers
            // get null rather than an exception.
            beanName = (ObjectName) doRemote("getMBean", 
                    new Object[] { name }, new String[] { String.class.getName() });
        } catch (Exception e) {
            m_logger.log(ODLLevel.WARNING,
               ResourceBundleManager.getFrameworkString("WLS_NOBEAN", new String[] {name}), e);

            beanName = null;
        }

        if(beanName == null) {
            return null;
        }
        WLSMBean bean = new WLSMBean( beanName, m_WLS );
        return bean;
    }
}
