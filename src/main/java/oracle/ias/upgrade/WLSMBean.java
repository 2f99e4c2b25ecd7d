/*
 * Wraps one MBean, named by m_reference, on a JMX MBeanServerConnection taken from a
 * WLSConnection, and exposes its attributes and operations as typed calls. Each getter casts the
 * result of getAttribute and turns any failure, including a value of the wrong type, into an
 * UpgradeException whose localized message names the attribute. Operations go through doRemote,
 * which logs a failure and rethrows it with the operation name and the most specific message it
 * can find. Nested beans are built on the same WLSConnection, so a tree of wrappers shares one
 * connection. m_server must be set, by a constructor or by setServer, before any of these calls.
 */
package oracle.ias.upgrade;

import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeDataSupport;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * This is a wrapper around a remote MBean, such as those exposed by WebLogic, giving access to its
 * attributes and operations.
 */
public class WLSMBean 
{
    /**
     * The MBean every attribute read, write and default operation is aimed at.
     */
    protected ObjectName m_reference;
    /**
     * Set only by the constructor that takes a WLSServiceMbean.
     */
    protected WLSServiceMbean m_service;
    /**
     * Kept so that nested wrappers can be created on the same connection.
     */
    protected WLSConnection m_WLS;
    protected MBeanServerConnection m_server;

    protected Logger m_logger;
    protected Environment m_env;
     
    /**
     * When true, each doRemote prints the target's operations and each setValue prints this bean's
     * attributes first.
     */
    private boolean dump = false;
    

    /** Create a remote object */
    public WLSMBean(ObjectName oName, WLSConnection wls) throws UpgradeException
    {
        m_env = Environment.getEnvironment();
        m_logger = LoggingManager.getLogger();

        m_reference = oName;

        // A null connection leaves m_server unset, so every attribute access or operation fails as
        // an UpgradeException until setServer is called.
        if (wls != null)
            setServer(wls);
    }
    
    /** Create a remote object */
    public WLSMBean(ObjectName oName, WLSServiceMbean service) throws UpgradeException
    {
        m_env = Environment.getEnvironment();
        m_logger = LoggingManager.getLogger();

        m_reference = oName;
        m_service = service;
        // Reuses the service's existing connection instead of opening a new one.
        m_server = service.m_server;
        m_WLS = service.m_WLS;
    }
    
    /**
     * Leaves m_reference and m_server null, so a subclass must set both, as WLSServiceMbean does.
     */
    public WLSMBean() throws UpgradeException
    {
        m_env = Environment.getEnvironment();
        m_logger = LoggingManager.getLogger();
    }

    public void setServer(WLSConnection wls)
    {
        m_WLS = wls;
        // Both fields are replaced together, so m_server always comes from m_WLS.
        m_server = wls.getMBSC();
    }

    /** Get an ObjectName attribute */
    public ObjectName getObject(String aName) throws UpgradeException
    {
        try {
            // A missing attribute, a lost connection or a value that is not an ObjectName all end
            // up here and are rethrown with the attribute name.
            return (ObjectName) m_server.getAttribute(m_reference, aName);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_COMM_ERROR", new String[] {aName}), e);
        }
    }

    /** Get an array of ObjectName attributes */
    public ObjectName[] getObjects(String aName) throws UpgradeException
    {
        try {
            // A null attribute value is returned as null, not as an empty array.
            return (ObjectName[]) m_server.getAttribute(m_reference, aName);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR", new String[] {aName}), e);
        }
    }


    public String getString(String aName) throws UpgradeException
    {
        try {
            return (String)m_server.getAttribute(m_reference, aName);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR", new String[] {aName}), e);
        }
    }

    public Object getObjectAttribute(String aName) throws UpgradeException
    {
        try {
            return m_server.getAttribute(m_reference, aName);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR", new String[] {aName}), e);
        }
    }

    public Integer getInteger(String aName) throws UpgradeException
    {
        try {
            return (Integer)m_server.getAttribute(m_reference, aName);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_COMM_ERROR", new String[] {aName}), e);
        }
    }

    public Boolean getBoolean(String aName) throws UpgradeException
    {
        try {
            return (Boolean)m_server.getAttribute(m_reference, aName);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR", new String[] {aName}), e);
        }
    }

    public CompositeDataSupport getComposite(String aName) throws UpgradeException
    {
        try {
            return (CompositeDataSupport)m_server.getAttribute(m_reference, aName);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR", new String[] {aName}), e);
        }
    }
    
    public String[] getStrings(String aName) throws UpgradeException
    {
        try {
            return (String[])m_server.getAttribute(m_reference, aName);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR", new String[] {aName}), e);
        }
    }
    
    /** Set an Array attribute */
    public void setStrings(String aName, String[] aValue) throws UpgradeException
    {
        try {
            Attribute attr = new Attribute(aName, aValue);
            m_server.setAttribute(m_reference, attr);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR", new String[] {aName}), e);
        }
    }

    /** Set an Object attribute */
    public void setAttribute(String aName, Object aValue) throws UpgradeException
    {
        try {
            Attribute attr = new Attribute(aName, aValue);
            m_server.setAttribute(m_reference, attr);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_ATTR_ERROR", new String[] {aName}), e);
        }
    }
    

    /** Get a nested WLSMBean */
    public WLSMBean getMBean(String aName) throws UpgradeException
    {
        // If the attribute holds null, the new wrapper has a null reference and its later calls
        // fail.
        return new WLSMBean(getObject(aName), m_WLS);
    }

    /** Get a nested WLSMBean array */
    public WLSMBean[] getMBeans(String aName) throws UpgradeException
    {
        ObjectName [] objs = getObjects(aName);
        // The result has one wrapper per name, in the same order, for example three names give
        // three beans.
        WLSMBean[] beans = new WLSMBean[objs.length];
        
        for (int i=0; i<objs.length; i++)
            beans[i] = new WLSMBean(objs[i], m_WLS);
        return beans;
    }

    /** Get the object this WLSMBean wraps, useful in debugging */
    public ObjectName getReference()
    {
        return m_reference;
    }


    
    /** Do a remote operation */
    protected Object doRemote(ObjectName ref, String method, Object [] args, String[] sig)
    throws UpgradeException
    {
        // Printing happens before the call, so the listing shows even when the operation then
        // fails.
        if (dump) ShowMethods(ref);
        
        Object results = null;
        try {
            // The args and sig arrays must be the same length, with each sig entry naming the Java
            // type of the matching argument.
            results = m_server.invoke(ref, method, args, sig);
            return results;
        }
        catch (Throwable e) {
            String message;
            // MBeanException wraps the exception thrown by the MBean's own code, and its message
            // says more than the wrapper's.
            if (e instanceof MBeanException)
            {
                MBeanException me = (MBeanException) e;
                message = me.getTargetException().getLocalizedMessage();
            }
            else
            {
                message = e.getLocalizedMessage();
            }
            // For example, a NullPointerException with no message is reported as
            // "java.lang.NullPointerException".
            if (message == null)
                message = e.getClass().getName();
            // The full throwable and its stack trace go only to the log, while the thrown
            // UpgradeException carries just the formatted text and no cause.
            LoggingManager.getLogger().log(ODLLevel.ERROR, "WLS_COMM_ERROR", 
                                    new String [] {method, message}, e);
            throw new UpgradeException(
                ResourceBundleManager.getFrameworkString("WLS_COMM_ERROR", new String [] {method, message}));
        }
    }
    
     /** Do a remote operation */
    protected Object doRemote(String method, Object [] args, String[] sig) throws UpgradeException
    {
        return doRemote(m_reference, method, args, sig);
    }
    
    /** Do a remote operation which returns a single ObjectName */
    protected WLSMBean remoteGetBean(String method, Object [] args, String[] sig) 
    throws UpgradeException
    {
        // The cast sits outside doRemote, so a result that is not an ObjectName escapes as a
        // ClassCastException rather than an UpgradeException.
        ObjectName obj = (ObjectName)doRemote(m_reference, method, args, sig);
        if (obj == null) return null;
        
        return new WLSMBean(obj, m_WLS);
    }
    
    /** Do a remote operation */
    protected Object doRemote(ObjectName ref, String method) throws UpgradeException
    {
        // Empty arrays invoke an operation that takes no parameters.
        return doRemote(ref, method, new Object [] {}, new String [] {});
    }
    
     /** Do a remote operation */
    public ObjectName getSingle(String method) throws UpgradeException
    {
        return getSingle(m_reference, method);
    }
    
    /** Do a remote operation */
    public ObjectName getSingle(ObjectName ref, String method) throws UpgradeException
    {
        return (ObjectName) doRemote(ref, method);
    }

    /**
     * Prints to standard output, and does nothing if the MBean's metadata cannot be read.
     */
    public void ShowMethods(ObjectName theObject)
    {
        MBeanInfo info = null;
        try {
            info = m_server.getMBeanInfo(theObject);
        }
        catch (Exception e) { 
            return;
        }
        MBeanOperationInfo[] op = info.getOperations();
        for (int i=0; i< op.length; i++) {
            String opName = op[i].getName();
            String opRet = op[i].getReturnType();
            System.out.println(opName + " returns " + opRet);
            MBeanParameterInfo[] parm = op[i].getSignature();
            for (int p=0; p<parm.length; p++) {
               String pName = parm[p].getName();
               String pType = parm[p].getType();
               System.out.println("    " + pName + " " + pType);
           }
       }
    }


    /**
     * Only String, Integer and Boolean values are read. Other types print "?", null values
     * print empty, and passwords print as ********. A failed read of one attribute throws and
     * ends the listing.
     */
    public void ShowAttributes() throws UpgradeException
    {
        MBeanInfo info = null;
        try {
            info =  m_server.getMBeanInfo(m_reference);
        }
        catch (Exception e) {
            return; 
        }
        // Each attribute is read again through a typed getter, so it costs one remote call per
        // attribute.
        MBeanAttributeInfo[] at = info.getAttributes();
        for (int i=0; i< at.length; i++) {
            String atName = at[i].getName();
            String atType = at[i].getType();
            String value = "";

            // Matches the type name string reported in MBeanAttributeInfo, not the runtime class
            // of the value.
            if (atType.equals("java.lang.String")) {
                String s = getString(atName);
                // The check is case-sensitive, so a name such as "AdminPassword" is masked and
                // "password" is not.
                if (s != null) value = atName.indexOf("Password") < 0 ? s : "********";
            }
            else if (atType.equals("java.lang.Integer")) {
                Integer n = getInteger(atName);
                if (n != null) value = String.valueOf(n);
            }
            else if (atType.equals("java.lang.Boolean")) {
                Boolean n = getBoolean(atName);
                if (n != null) value = String.valueOf(n);
            }
            else
                value = "?"; // unknown type

            System.out.println("     " + atType + " " + atName + " = " + value);
        }
    }

    
    public ObjectName[] find(String wantedType) throws UpgradeException {
        // The signature must name java.lang.String exactly, or the server cannot match the find
        // operation.
        ObjectName[] found = (ObjectName[]) doRemote(m_reference, "find",
            new Object[] {wantedType}, new String [] { "java.lang.String" } );
        if (found == null) return null;
        // An empty result is turned into null, so callers only have to test for null.
        if (found.length == 0) return null;
        return found;
    }

    
    /**
     * Writes the attribute named "Value", and on failure the error message carries the value
     * rather than the attribute name.
     */
    public void setValue(String value) throws UpgradeException {
        try {
            if (dump) ShowAttributes();
            
            Attribute a = new Attribute("Value", value);
            m_server.setAttribute(m_reference, a);
        }
        catch (Exception e) {
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("WLS_COMM_ERROR", new String[] {value}), e);
        }
    }

   
}
