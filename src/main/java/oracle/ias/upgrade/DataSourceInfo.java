package oracle.ias.upgrade;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.management.ObjectName;

import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Object used to store information about JDBC resources.
 */
public class DataSourceInfo extends WLSMBean {
    /** 
     * Name of datasource.
     */
    public String m_name;
    /**
     * The JDBCResource sub-bean containing other subbeans,
     * connection information, etc. 
     */
    private WLSMBean m_resource = null;
    /**
     * The JDBCDriverParms subbean containing, among other things,
     * the driver name and URL.
     */
    private WLSMBean m_driverParams = null;
    /**
     * The JDBCDatasource subbean containing, among other things, the JNDI name.
     */
    private WLSMBean m_dataSourceParams = null;
    /**
     * The properties subbean of the JDBCDriver bean. Used to store additional
     * connection info, such as user name.
     */
    private WLSMBean m_driverProperties = null;
    /**
     * The JDBCConnectionPoolParams subbean containing, among other things, 
     * min and max pool sizes
     */
    private WLSMBean m_connectionPoolParams = null;

    // Strings used to look up attribute in the various subbeans
    private static final String s_urlName = "Url";
    private static final String s_driverName = "DriverName";
    private static final String s_passwordName = "Password";
    /**
     * JNDI names are read as a string array.
     */
    private static final String s_jndiNames = "JNDINames";

    /* For testing */
    /**
     * Target name used for testing only.
     */
    private static final String tgtName = "AdminServer";

    /**
     * Construct this object wrapping an existing JDBC resource.
     *
     * @param oName the object name of the JDBC resource.
     * @param service reference to the MBeanServer that knows about 
     *   this object.
     *
     * @throws UpgradeException a framework error occurs.
     */
    public DataSourceInfo(ObjectName oName, WLSServiceMbean service) 
        throws UpgradeException {
        // The resource name is read from the wrapped bean before its subbeans are loaded.
        super(oName, service);

        m_name = getString ("Name");
        loadSubBeans();
    }

    /**
     * Construct a new JDBC resource, starting the edit.
     *
     * @param editDomain the existing EditMBean.
     * @param name the name of the JDBC resource to add.
     *
     * @throws UpgradeException when an error occurs.
     */
    public DataSourceInfo(WLSEdit editDomain, String name) 
        throws UpgradeException {
        // No object name exists yet; initDS creates the resource and adopts its reference.
        super(null, editDomain);
        initDS(editDomain, name, true);
    }

    /**
     * Construct a new JDBC resource.
     *
     * @param editDomain the existing EditMBean.
     * @param name the name of the JDBC resource to add.
     * @param doStart start the edit.
     *
     * @throws UpgradeException when an error occurs.
     */
    public DataSourceInfo(WLSEdit editDomain, String name, boolean doStart) 
        throws UpgradeException {
        // Passing false skips start(), for use inside an edit that has already been started.
        super(null, editDomain);
        initDS(editDomain, name, doStart);
    }

    /** 
     * Initialize data structures for a datasource.
     *
     * @param editDomain the existing EditMBean.
     * @param name the name of the JDBC resource to add.
     * @param doStart start the edit.
     *
     * @throws UpgradeException when an error occurs.
     */
    private void initDS(WLSEdit editDomain, String name, boolean doStart)
        throws UpgradeException {
        m_name = name;

        // The edit is started before the resource is created within it.
        if (doStart)
            editDomain.start();

        // createJDBCSystemResource is defined in the 'real' Domain bean
        // interface, not the edit bean interface.
        WLSMBean temp = editDomain.m_domain.remoteGetBean(
            "createJDBCSystemResource", new Object[] { m_name },
            new String[] { String.class.getName () });

        // This object takes over the new bean's reference and server link. That must happen before
        // loadSubBeans, which navigates from this bean.
        m_reference = temp.m_reference;
        m_WLS = temp.m_WLS;
        loadSubBeans();

        // The name is set on the JDBCResource subbean as well as on the system resource created
        // above.
        m_resource.setAttribute("Name", m_name);
    }

    /**
     * Get the subbeans used by JDBC objects. Used by the constructors.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    private void loadSubBeans() throws UpgradeException {
        // Order matters: the driver properties bean is reached through the driver params bean, so
        // that one is loaded first. A failure part way leaves the later fields unset.
        m_resource = getMBean ("JDBCResource");
        m_dataSourceParams = m_resource.getMBean ("JDBCDataSourceParams");
        m_driverParams = m_resource.getMBean ("JDBCDriverParams");
        m_connectionPoolParams = m_resource.getMBean 
            ("JDBCConnectionPoolParams");
        m_driverProperties = m_driverParams.getMBean ("Properties");
    }

    /**
     * Get a string driver parameter.
     *
     * @param name the parameter name.
     *
     * @return the parameter string.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public String getDriverParamString(String name) 
        throws UpgradeException {
        return m_driverParams.getString (name);
    }

    /**
     * Get a string array driver parameter.
     *
     * @param name the parameter name.
     *
     * @return the parameter strings.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public String[] getDriverParamStrings(String name) 
        throws UpgradeException {
        return m_driverParams.getStrings(name);
    }

    /**
     * Get a string array datasource parameter.
     *
     * @param name the parameter name.
     *
     * @return the parameter value.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public String[] getDataSourceParamStrings(String name) 
        throws UpgradeException {
        return m_dataSourceParams.getStrings(name);
    }

    /**
     * Set a driver parameter.
     *
     * @param name the parameter name.
     * @param value the parameter value.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public void setDriverParam(String name, Object value) 
        throws UpgradeException {
        m_driverParams.setAttribute(name, value);
    }

    /**
     * Set a datasource parameter.
     *
     * @param name the parameter name.
     * @param value the parameter value.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public void setDataSourceParam(String name, Object value) 
        throws UpgradeException {
        m_dataSourceParams.setAttribute(name, value);
    }

    /**
     * Get a datasource parameter.
     *
     * @param name the parameter name.
     *
     * @return the parameter value.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public String getDataSourceParamString(String name) 
        throws UpgradeException {
        return m_dataSourceParams.getString(name);
    }

    /**
     * Get a datasource integer parameter.
     *
     * @param name the parameter name.
     *
     * @return the  parameter value.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public Integer getDataSourceParamInteger(String name) 
        throws UpgradeException {
        return m_dataSourceParams.getInteger(name);
    }

    /**
     * Add a target to this JDBC resource.
     *
     * @param target the target bean to add.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public void addTarget(WLSMBean target) throws UpgradeException {
        doRemote ("addTarget", new Object[] { target.m_reference },
            new String[] { "javax.management.ObjectName" });
    }

    /**
     * Print out the contents of this resource.
     *
     * @param title to display before the contents.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public void dump (String title) throws UpgradeException {
        // The title line goes to stderr; everything else goes to stdout.
        System.err.println (title + " Datasource name: " + m_name);

        System.out.println("System Resource");
        ShowAttributes();
        System.out.println("JDBCResource");
        m_resource.ShowAttributes();

        System.out.println ("  Datasource:");
        m_dataSourceParams.ShowAttributes();

        String[] jndilist = getDataSourceParamStrings(s_jndiNames);

        for (String jndi : jndilist)
            System.out.println("  JNDI Name: " + jndi);

        System.out.println("  Driver name: " + 
            getDriverParamString(s_driverName));

        System.out.println("  Url: " + getDriverParamString(s_urlName));
        // the password itself is never printed
        System.out.println("  Password: ********");

        System.out.println ("  Driver:");
        m_driverParams.ShowAttributes();

        System.out.println ("  Connection pool:");
        m_connectionPoolParams.ShowAttributes();

        WLSMBean[] properties =
            m_driverProperties.getMBeans("Properties");
    
        for (WLSMBean prop : properties)
        {
            String propName = prop.getString("Name");
            String propValue = prop.getString("Value");
            System.out.println("   " + propName + "=" + propValue);
        }
    }

    /**
     * Method for accessing properties of a driver.
     *
     * @return an array of WLSMBean objects, each referencing a property, or
     *   null if there are no driver properties.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public WLSMBean[] getDriverProperties() throws UpgradeException {
        // Null only when no driver properties bean was loaded.
        if (m_driverProperties == null)
            return null;

        return m_driverProperties.getMBeans("Properties");
    }

    /* For testing an edit by adding a target to an existing resource. */
    public static void testDataSourceEdit(String dsname)
        throws UpgradeException {
        // Test helper. Changes are committed only when both the resource and the target are found;
        // otherwise the edit is rolled back.
        WLSEdit edit = new WLSEdit();
        DataSourceInfo ds = null;

        edit.start();

        try {
            ds = edit.lookupJDBC(dsname);

            if (ds != null) {
                WLSMBean target = edit.lookupTarget(tgtName);

                if (target != null) {
                    ds.addTarget(target);
                    edit.commit();
                    System.out.println ("Added target to " + dsname);
                }
                else {
                    System.out.println("Could not find target '"
                        + tgtName + "'");
                    edit.rollback();
                }
            }
            else
                edit.rollback();
        }
        catch (UpgradeException e) {
            System.out.println ("Test of editing an existing DS failed");
            edit.rollback();
        }

    }

    /* For testing creation of a datasource */
    public static void testDataSourceCreate() {
        WLSEdit edit = null;
        SimpleDateFormat df =
            new SimpleDateFormat ("yyyyMMddHHmmss");
        // The name is "DS" plus a 14-digit second-resolution stamp, 16 characters in all. Two
        // calls within the same second produce the same name.
        String name = "DS" + df.format(new Date());

        try {
            edit = new WLSEdit();
            // The two-argument constructor starts the edit itself.
            DataSourceInfo da = new DataSourceInfo(edit, name);
            da.setDataSourceParam ("JNDINames",
                new String[] { "jdbc/Test" + name });
            da.setDriverParam ("DriverName",
                "oracle.jdbc.driver.OracleDriver");
            da.setDriverParam ("Url",
                "jdbc:oracle:thin:@localhost:1521:orcl");
            da.setDriverParam ("Password", "<password>");

            // The user name is stored as a driver property, not as a driver parameter.
            da.setDriverProperty ("user", "MedRec");
            da.setPoolParam ("InitialCapacity", new Integer (1));
            da.setPoolParam ("MaxCapacity", new Integer (10));
            da.setPoolParam ("CapacityIncrement", new Integer (1));
            da.setPoolParam ("ShrinkFrequencySeconds", new Integer (900));

            WLSMBean target = edit.lookupTarget (tgtName);

            if (target != null)
                da.addTarget(target);

            da.dump("Test datasource");
            // The edit is committed after the dump, so the dump shows the pending state.
            edit.commit();
        }
        catch (Exception e) {
            System.out.println (" Could not create Datasource");
            System.out.println (e.getLocalizedMessage());
            if (edit != null) {
                try {
                    edit.rollback();
                }
                catch (Exception re) {
                    System.out.println (re.getLocalizedMessage());
                }
            }
        }

        // Runs even when creation failed above.
        try {
            testDataSourceEdit(name);
        }
        catch (UpgradeException e) {
            System.out.println (" Could not edit Datasource");
            System.out.println (e.getLocalizedMessage());
        }
    }

    /**
     * Set a pool parameter.
     *
     * @param pName the parameter name.
     * @param pValue the parameter value.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public void setPoolParam(String pName, Object pValue)
        throws UpgradeException {
        m_connectionPoolParams.setAttribute(pName, pValue);
    }

    /**
     * Get an int pool parameter.
     *
     * @param pName the parameter name.
     * 
     * @return the parameter value.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public Integer getPoolParamInteger(String pName)
        throws UpgradeException {
        return m_connectionPoolParams.getInteger(pName);
    }

    /**
     * Get a String attribute of the connection pool parameters.
     *
     * @param pName the parameter name.
     * 
     * @return the parameter value.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public String getPoolParamString(String pName)
        throws UpgradeException {
        return m_connectionPoolParams.getString(pName);
    }
  
    /**
     * Enumerate JDBC resources.
     *
     * @param domainConfig the MBean used to enumerate resources.
     * 
     * @throws Exception if an error occurs.
     */
    public static void enumerateJDBCResources(WLSMBean domainConfig)
        throws Exception {
        // Test of enumerating JDBC system resources
        for (ObjectName oName : domainConfig.getObjects("JDBCSystemResources"))
            new DataSourceInfo(oName, domainConfig.m_service).dump("Found");
    }

    /**
     * Set a property of the datasource.
     *
     * @param name the name of the attribute.
     * @param value the value of the attribute.
     *
     * @throws UpgradeException if a framework error occurs.
     */
    public void setDriverProperty(String name, String value) 
        throws UpgradeException {
        // createProperty adds a new property bean named name under Properties; its value is set
        // separately.
        WLSMBean prop =  m_driverProperties.remoteGetBean("createProperty",
            new Object[] {name}, new String[] {String.class.getName()});
        prop.setValue(value);
    }
}
