package oracle.ias.update.wls;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.management.ObjectName;

import oracle.ias.update.exception.UpgradeException;

/** A helper class for managing data source descriptors.
 * A given data source has several aspects, all the configurable attributes
 * of which are exposed here.  The data source definition (an MBeanConfig)
 * contains two pieces - a "JDBCResource" (type JDBCResourceBean) and a "SystemResource".  The
 * former has the JDBC resource parameters (min connection pool size, transaction
 * commit mode, etc), plus a "JDBCDriverParams" bean (the driver class, url, etc).
 * Additionally, the JDBCResource has a datasource chunk (it's info type is JDBCDataSourceBean),
 * a connection pool info chunk (type JDBCConnectionPoolBean), and a data source driver
 * properties chunk (type JDBCDriverPropertiesBean).  The system resource has targeting
 * information.
 */
public class DataSourceInfo extends WLSMBean {

    /**
     * Holds the "Name" attribute when loaded from an existing bean, or the requested name when a
     * new data source is created.
     */
    public  String        m_name;
    /**
     * The sub-bean fields are filled only by loadSubBeans, which every constructor calls.
     */
    private WLSMBean      m_resource=null;
    private WLSMBean      m_driverParams=null;
    private WLSMBean      m_dataSourceParams=null;
    private WLSMBean      m_driverProperties=null;
    private WLSMBean      m_connectionPoolParams=null;

    //---------------------------
    // Attribute names used in more than one place, defined centrally.
    private static final String s_urlName         = "Url";
    private static final String s_driverName      = "DriverName";
    private static final String s_passwordName    = "Password";
    private static final String s_jndiNames       = "JNDINames";
    /** The fixed target for the data source is AdminServer. */
    private static final String tgtName = "AdminServer";
    //-----------------------------

    /**
     * Create data source info from an existing ObjectName.
     * This constructor is used when an ObjectName can be obtained from the server, such as
     * that obtained when fetching existing datasources.
     *
     * @param oName is the DataSourceObject name for the datasource.
     * @param service is the server mbean for the AdminServer that hosts the datasource
     */
    public DataSourceInfo(ObjectName oName, WLSServiceMbean service)
        throws UpgradeException {
        // The superclass must hold the reference first, because both the "Name" lookup and
        // loadSubBeans read through it.
        super(oName, service);
        m_name = getString("Name");
        loadSubBeans();
    }

    /**
     * Create a new data source MBean and return related info.
     * Given a (presumably not duplicate) name, create a new data source definition with the
     * given name and construct the MBeans needed to represent its primary pieces.
     *
     * @param editDomain is the edit JMX connection for the current edit session
     * @param name is the name to assign to the new datasource
     */
    public DataSourceInfo(WLSEdit editDomain, String name) throws UpgradeException {
        // The reference is null here; initDS replaces it with the newly created bean's reference.
        super(null, editDomain);
        initDS(editDomain, name, true);
    }

    /**
     * With doStart false no edit is started here, so the caller must already have started one
     * before the create call runs.
     */
    public DataSourceInfo(WLSEdit editDomain, String name, boolean doStart) throws UpgradeException {
        super(null, editDomain);
        initDS(editDomain, name, doStart);
    }

    // In some situations, it's useful to defer starting an edit (e.g. if
    // part of a thread).
    private void initDS(WLSEdit editDomain, String name, boolean doStart) throws UpgradeException {
        m_name = name;
        if (doStart) editDomain.start();

        // The create operation runs on the domain bean and returns the new system resource bean,
        // whose reference and connection are copied into this object.
        WLSMBean temp = editDomain.m_domain.remoteGetBean("createJDBCSystemResource", new Object[]{m_name}, new String[]{String.class.getName()});
        m_reference = temp.m_reference; // stupidly, can't change the actual object's reference,
        m_WLS = temp.m_WLS;             // so patch things up

        // This must follow the reference copy above, since the sub-beans are fetched through this
        // object's reference.
        loadSubBeans();
        // Gives the JDBCResource the same name as the system resource.
        m_resource.setAttribute("Name", m_name);
    }
    
    /** Find sub-beans/references used in all the ways this object can be created. */
    private void loadSubBeans() throws UpgradeException {
        // JDBCResource must be fetched first because the three params beans are its children, and
        // Properties is a child of the driver params bean.
        m_resource = getMBean("JDBCResource");
        m_dataSourceParams = m_resource.getMBean("JDBCDataSourceParams");
        m_driverParams = m_resource.getMBean("JDBCDriverParams");
        m_connectionPoolParams = m_resource.getMBean("JDBCConnectionPoolParams");
        m_driverProperties = m_driverParams.getMBean("Properties");
    }

    /** Fetch a string value from the driver parameters part of the DS definition.
     * @param name is the name of the attribute to fetch
     * @return the value assigned to name
     */
    public String getDriverParamString(String name) throws UpgradeException {
        return m_driverParams.getString(name);
    }
    
    /** Fetch string array value from driver params part of the DS definition.
     */
    public String[] getDriverParamStrings(String name) throws UpgradeException {
        return m_driverParams.getStrings(name);
    }
    
    /** Fetch string array value from data source params part of the DS definition.
     */
    public String[] getDataSourceParamStrings(String name) throws UpgradeException {
        return m_dataSourceParams.getStrings(name);
    }

    /** Store an attribute in the data source driver parameters part of the DS definition. */
    public void setDriverParam(String name, Object value) throws UpgradeException {
        m_driverParams.setAttribute(name, value);
    }

    /** Store an attribute in the data source parameters part of the DS definition. */
    public void setDataSourceParam(String name, Object value) throws UpgradeException {
        m_dataSourceParams.setAttribute(name, value);
    }

    /** Fetch a String value from the data source parameters part of the DS definition.
     * @param name is the name of the attribute to fetch
     * @return the value assigned to name
     */
    public String getDataSourceParamString(String name) throws UpgradeException {
        return m_dataSourceParams.getString(name);
    }

    /** Fetch an Integer value from the data source parameters part of the DS definition.
     * @param name is the name of the attribute to fetch
     * @return the value assigned to name
     */
    public Integer getDataSourceParamInteger(String name) throws UpgradeException {
        return m_dataSourceParams.getInteger(name);
    }

    /** Add a server as a target for this MBean.
     * @param target is the server to be added
     */
    public void addTarget(WLSMBean target) throws UpgradeException {
        // The remote operation takes the target's ObjectName, so the signature names ObjectName
        // rather than the wrapper type.
        doRemote("addTarget", new Object[]{target.m_reference}, new String[]{ObjectName.class.getName()});
    }

    /**
     * The title line goes to stderr and everything else to stdout, so the two may interleave out
     * of order.
     */
    public void dump(String title) throws UpgradeException {

        System.err.println(title+" Datasource name: "+m_name);
        System.out.println("System Resource");
        ShowAttributes();

        System.out.println("JDBCResource");
        m_resource.ShowAttributes();

        System.out.println("  Datasource:");
        m_dataSourceParams.ShowAttributes();
        String[] jndilist = getDataSourceParamStrings("JNDINames");
        for (String jndi : jndilist)
            System.out.println("  JNDI Name: "+jndi);

        System.out.println("  Driver name: "+getDriverParamString(s_driverName));
        System.out.println("  Url: "+getDriverParamString(s_urlName));
        System.out.println("  Password: "+(getDriverParamString(s_passwordName) != null ? "********" : ""));

        System.out.println("  Driver:");
        m_driverParams.ShowAttributes();

        System.out.println("  Connection pool:");
        m_connectionPoolParams.ShowAttributes();

        // display the driver properties as name=value
        WLSMBean[] properties2 = m_driverProperties.getMBeans("Properties");
        for (WLSMBean prop : properties2) {
            String propName = prop.getString("Name");
            String propValue = prop.getString("Value");
            System.out.println("   "+propName+"="+propValue);
        }
    }

    public WLSMBean[] getDriverProperties() throws UpgradeException {
        // Returns null instead of throwing when no driver Properties bean was loaded.
        if (m_driverProperties == null)
            return null;
        return m_driverProperties.getMBeans("Properties");
    }

    /**
     * Commits only when both the data source and the AdminServer target are found; every other
     * path rolls back.
     */
    public static void testDataSourceEdit(String dsname) throws UpgradeException {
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
                    System.out.println("Added target to "+dsname);
                } else {
                    System.out.println("Could not find target 'AdminServer'");
                    edit.rollback();
                }
            } else {
                edit.rollback();
            }
        } catch (UpgradeException e) {
            System.out.println("Test of editing an existing DS failed");
            edit.rollback();
        }
    }

    /**
     * Creates a data source, sets its driver, pool and JNDI settings, commits it, and then runs
     * the edit test against the same name.
     */
    public static void testDataSourceCreate() {
        WLSEdit edit = null;

        SimpleDateFormat df = new SimpleDateFormat ("yyyyMMddHHmmss");
        String name = "DS"+df.format(new Date());
         try {
            edit = new WLSEdit();

            // The two-argument constructor starts the edit session itself.
            DataSourceInfo da = new DataSourceInfo(edit, name);
            // The JNDI name is built from the generated name, so each run gets its own distinct
            // name.
            da.setDataSourceParam("JNDINames", new String[]{"jdbc/Test"+name});
            da.setDriverParam("DriverName", "oracle.jdbc.driver.OracleDriver");
            da.setDriverParam(s_urlName, "jdbc:oracle:thin:@localhost:1521:orcl");
            da.setDriverParam(s_passwordName, "<password>");
            da.setDriverProperty("user", "MedRec");
            da.setPoolParam("InitialCapacity", new Integer (1));
            da.setPoolParam("MaxCapacity", new Integer (10));
            da.setPoolParam("CapacityIncrement", new Integer (1));
            da.setPoolParam("ShrinkFrequencySeconds", new Integer (900));
            // Targeting is optional here; the data source is still committed when AdminServer is
            // not found.
            WLSMBean target = edit.lookupTarget(tgtName);
            if (target != null) {
                da.addTarget(target);
            }
            da.dump("Test datasource");
            edit.commit();
        } catch (Exception e) {
            System.out.println(" Could not create Datasource");
            System.out.println(e.getLocalizedMessage());
            if (edit != null) {
                try {
                    edit.rollback();
                } catch (Exception re) {
                    System.out.println(re.getLocalizedMessage());
                }
            }
        }

        // This runs even if creation failed, in which case the edit test looks up a name that may
        // not exist.
        try {
            testDataSourceEdit(name);
        } catch (UpgradeException e) {
            System.out.println(" Could not edit Datasource");
            System.out.println(e.getLocalizedMessage());
        }
    }

    /** Store an attribute in the connection pool part of the DS definition. */
    public void setPoolParam(String pName, Object pValue) throws UpgradeException {
        m_connectionPoolParams.setAttribute(pName, pValue);
    }

    /** Fetch an Integer value from the connection pool part of the DS definition.
     * @param pName is the name of the attribute to fetch
     * @return the value assigned to pName
     */
    public Integer getPoolParamInteger(String pName) throws UpgradeException {
        return m_connectionPoolParams.getInteger(pName);
    }

    /** Fetch a String value from the connection pool part of the DS definition.
     * @param pName is the name of the attribute to fetch
     * @return the value assigned to pName
     */
    public String getPoolParamString(String pName) throws UpgradeException {
        return m_connectionPoolParams.getString(pName);
    }


    /** Go through the JDBC resources from the domain's DomainMBean and dump each of them.
     */
    public static void enumerateJDBCResources(WLSMBean domainConfig) throws Exception {
        for (ObjectName oName : domainConfig.getObjects("JDBCSystemResources")) {
            new DataSourceInfo(oName, domainConfig.m_service).dump("Found");
        }
    }

    /** Create a named driver property and set its value. */
    public void setDriverProperty(String name, String value) throws UpgradeException {
        // createProperty makes a new child property bean with the given name; its value is set in
        // a second step.
        WLSMBean prop = m_driverProperties.remoteGetBean("createProperty", new Object[]{name}, new String[]{String.class.getName()});
        prop.setValue(value);
    }
}
