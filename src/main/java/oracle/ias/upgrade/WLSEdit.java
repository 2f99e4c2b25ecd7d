/*
 * Drives a WLS configuration edit session through the ConfigurationManager MBean of the edit
 * service, fetched in the constructor. start() begins an exclusive edit and points
 * m_domainConfiguration and m_domain at the editable domain it returns. commit() saves and then
 * activates, checking the activation task's State, while rollback() undoes changes, stops the edit
 * and clears m_domainConfiguration. start() has to run before getDomainConfiguration returns
 * anything useful; getNamedMBean resolves a bean by name through a remote getMBean call.
 */
package oracle.ias.upgrade;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeDataSupport;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * WLS Utility methods to isolate specifics of edit MBean
 * from general algorithms.
 */

public class WLSEdit extends WLSServiceMbean

{
	public boolean      m_started = false;
	public boolean      m_saved = false;
	
	public WLSMBean     m_editBean = null;
	public WLSMBean     m_domain = null;
	public WLSMBean     m_configurationManager = null;
	
	/**
	 * Selects the edit service type; failing to get the ConfigurationManager MBean is fatal and is
	 * rethrown as an UpgradeException.
	 */
	public WLSEdit() throws UpgradeException
	   {
	       super(WLSServiceMbean.ServiceType.EDIT);
           try
           {
               m_configurationManager = getMBean("ConfigurationManager");              
           }
           catch (Throwable ex)
           {
	           m_logger.log(ODLLevel.ERROR, "ERROR_WLS_EDIT");
	           m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
               throw new UpgradeException(ResourceBundleManager
                       .getFrameworkString("ERROR_WLS_EDIT"), ex);
           }
           
       }

    /**
     * Access the domain configuration MBean of the edit session.
     * 
     * @return The domain configuration MBean.
     */
    public WLSMBean getDomainConfiguration()
    {
        // Null until start() succeeds, and null again after rollback().
        return m_domainConfiguration;
    }


    public void start() throws UpgradeException
    {

        // Make calls to start the edit setting

        Integer waitTimeInMillis = -1;
        // The timeout is 1000 * 60 * 5 = 300000 ms, five minutes; the three values are passed in
        // this order with a matching type name array.
        Integer timeOutInMillis = 1000 * 60 * 5; 
        Boolean exclusive = true;
    	
        m_logger.log(ODLLevel.TRACE, "Starting WLS edit session.");
        try
        {
        	ObjectName domConfig = (ObjectName) m_configurationManager.doRemote("startEdit",
        			new  Object[] {waitTimeInMillis, timeOutInMillis, exclusive},
					new String[] {Integer.class.getName(), Integer.class.getName(), Boolean.class.getName()});
        	
	        // The returned ObjectName is wrapped once and shared by both fields, so later edits go
	        // through the session's domain.
	        m_domain = m_domainConfiguration = new WLSMBean(domConfig, this);
            m_logger.log(ODLLevel.TRACE, "WLS edit session started");
        }
        catch (Exception ex)
        {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_STARTEDIT");
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_STARTEDIT"), ex);
        }
        
    }
    
    public void rollback() throws UpgradeException
    {
        m_logger.log(ODLLevel.TRACE, "Rolling back WLS edit session.");
    	try
		{
    		// undo runs before stopEdit; m_domainConfiguration is cleared on success and failure
    		// alike, and a failure is reported under the ERROR_WLS_SAVE key.
    		m_configurationManager.doRemote("undo", 
    				new Object[] {},
                    new String[] {});
    		m_configurationManager.doRemote("stopEdit", 
    				new Object[] {},
                    new String[] {});
		    m_domainConfiguration = null;
    		m_logger.log(ODLLevel.TRACE, "WLS edit session cancelled");
		}
		catch (Exception ex)
		{
		    m_domainConfiguration = null;
	        m_logger.log(ODLLevel.ERROR, "ERROR_WLS_SAVE");
	        m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
	        m_domainConfiguration = null;
	        throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_SAVE"), ex);
		}    	
    }
    
    public void commit() throws UpgradeException
    {
        m_logger.log(ODLLevel.TRACE, "Committing WLS edit session.");
        String taskError= "";
    	
		try
		{
			// A failed save throws at once, so activate is never called on unsaved changes.
			m_configurationManager.doRemote("save", 
					new  Object[] {},
					new String[] {});

			m_logger.log(ODLLevel.TRACE, "WLS edit session saved");
		}
        catch (Exception ex)
        {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_SAVE");
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_SAVE"), ex);
        }
			
		// Activate through the ConfigurationManager.  Not all error conditions
		// trigger an exception; the returned task may instead report a different state.
			
        m_logger.log(ODLLevel.TRACE, "WLS edit session saved;  starting activation");

		try
		{
			// activate returns the ObjectName of a task MBean, which is read with m_WLS to get its
			// State.
			ObjectName statusRef = (ObjectName) m_configurationManager.doRemote("activate",
					new  Object[] {new Long(-1)},
					new String[] {"java.lang.Long"});
			
			WLSMBean statusBean = new WLSMBean(statusRef, m_WLS);
			Integer state = statusBean.getInteger("State");
			
			// State 4 marks a successfully completed activation task
			if (state.intValue() == 4)
			{
				m_logger.log(ODLLevel.TRACE, "WLS edit session activation complete");

				return;
			}
			else
			{
				m_logger.log(ODLLevel.ERROR, "ERROR_WLS_SAVE");
			    // Any state other than 4 reads the task's Error attribute as text; it is logged
			    // after the try and followed by an UpgradeException without a cause.
			    CompositeDataSupport errorObj  = (CompositeDataSupport) statusBean.getObjectAttribute("Error");
			    taskError = errorObj.toString();
			}
		}
        catch (Exception ex)
        {
            m_logger.log(ODLLevel.ERROR, "ERROR_WLS_SAVE");
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_SAVE"), ex);
        }
        
        m_logger.log(ODLLevel.ERROR, taskError);
        throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_SAVE"));	 
    }
    
    /**
     * Returns null instead of throwing when the remote getMBean call fails or returns null; the
     * failure is only logged as a warning with the requested name.
     */
    public WLSMBean getNamedMBean(String name) throws UpgradeException
    {
    	ObjectName beanName = null;
        try
        {
            beanName = (ObjectName) doRemote("getMBean",
            		           new Object[] { name },
            		           new String[] { String.class.getName() });
        }  
        catch (Exception e)
        {
        	m_logger.log(ODLLevel.WARNING, ResourceBundleManager.getFrameworkString("WLS_NOBEAN", 
        			new String[] {name}),
        			e);   	
        	beanName = null;
        }
        
        if (beanName == null)
        {
        	return null;
        }
        WLSMBean bean = new WLSMBean(beanName, m_WLS);     
        return bean;
    }

}
