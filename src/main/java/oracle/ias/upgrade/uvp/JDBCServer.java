/*
 * Checks a database over JDBC. The constructor builds a thin-driver URL from the node, port and
 * service name, and gets the administrator's password through the reporter. verify opens a
 * connection and keeps it in m_connection. isRegistryPresent and CheckSchemaVersions then query
 * that connection, so verify must succeed before either is called. Failures at each step go to the
 * inherited report methods and are not thrown.
 */
package oracle.ias.upgrade.uvp;

import java.lang.reflect.Constructor;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.ias.upgrade.Environment;

/**
 * Representation of a JDBC server (presumably just an Oracle DB, but it would not
 * have to be), and a JDBC connector for it.
 *
 */

public
class JDBCServer
extends VComponent
{
    
    /**
     * Set by verify, and null when the connect failed.
     */
    protected Connection m_connection;
    
    /**
     * Class name that Connect loads by reflection.
     */
    private String      m_jdbcDriverName;
    
    private Driver      m_jdbcDriver;
    
    /**
     * setAccessInfo replaces this in the constructor with a DESCRIPTION-style URL, so this default
     * applies only before that call.
     */
    private String      m_url = "jdbc:oracle:thin:@localhost:1521:orcl";
    
    /**
     * Filled by findTestSchema; Connect will not proceed while it is null.
     */
    private String      m_account   = null;
    
    /**
     * Used in both URLs and in the NO_SCHEMA message, and replaced by the handler argument when
     * one is given.
     */
    private String      m_serviceName  = "orcl";
    
    
    /**
     * The test argument names the service; without one the default is kept.
     */
    private void setServiceName()
    {
        if (info.m_handlerArg != null)
            m_serviceName = info.m_handlerArg;
    }
    
    /**
     * Builds both forms of the address from the node, the port (1521 when none is given) and the
     * service name, e.g. m_url
     * "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=vm)(PORT=1521))(CONNECT_DATA=(SERVICE_NAME=orcl)))".
     */
    private void setAccessInfo()
    {
        String nodename = m_location.nodeName;
        String port = (m_portNumber != null) ? m_portNumber : "1521";
        m_url = "jdbc:oracle:thin:@" + makeDBUrl(nodename, port, m_serviceName);
        // The short node:port:service form, e.g. vm:1521:orcl, is kept beside the full URL.
        m_accessUrl = nodename + ":" + port + ":" + m_serviceName;
    }
    

    
    public
    JDBCServer(ConnectionInfo tc)
    {
        super(tc);
        m_jdbcDriverName = "oracle.jdbc.driver.OracleDriver";

        m_protocol = "jdbc";

        // setServiceName must run before setAccessInfo, which puts the name into both URLs.
        setServiceName();
        setAccessInfo();
        
        // Sets the account and asks the callback for its password.
        findTestSchema();
        
        m_initOK = (m_password != null);
    }
    
    
    
    /**
     * Returns either null or a JDBC connection.
     */
    public
    Connection
    Connect()
    {
        // Any missing piece stops the attempt with a NO_SCHEMA error that names the service,
        // before any driver is loaded.
        if (m_url == null || m_account == null || m_password == null)
        {
            String msg = UVPBundleManager.getString("NO_SCHEMA", new Object[] {this.m_serviceName});
            reportError(msg);
            return (null);
        }
        
        try 
        {
            // The driver is created through its no-argument constructor and registered with
            // DriverManager on every call, and the URL is reported before the connection is tried.
            Class jdbcDriverClass = Class.forName(m_jdbcDriverName);
            Constructor cons = jdbcDriverClass.getConstructor ();
            m_jdbcDriver = (Driver)cons.newInstance();
            DriverManager.registerDriver(m_jdbcDriver);
            reportURLTest(m_url);

            return (DriverManager.getConnection(m_url, m_account, m_password.getValue()));
        }
        catch (Exception e)
        {
            // Any failure in the try block, from a missing driver class to a refused login, is
            // reported as a bad server and yields null.
            reportBadServer(e.getMessage());
            return (null);
        }
    }
    
    
    @Override
    public 
    boolean 
    verify()
    {
        // The connection stays open in m_connection for the later queries; this method does not
        // close it.
        m_connection = Connect();
        if (m_connection == null)
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Compares the database version with 9.1; an equal or newer version
     * counts as having the registry.
     */
    protected
    boolean
    isRegistryPresent()
    {
        PreparedStatement stmt = null;
        ResultSet         rs = null;	      
        
        // Minimum version, compared part by part from the left.
        String expect[] = new String[]{"9", "1"};  
        
        try
        {
            stmt = m_connection.prepareStatement("SELECT VERSION FROM V$INSTANCE");
            stmt.execute();
            rs = stmt.getResultSet();
            
            if (rs != null)
            {
                if (rs.next())
                {
                    String DBversion = rs.getString(1);

                    String sver[] = DBversion.split("\\.");
                    
                    for (int i=0; i<expect.length; i++)
                    {
                        int got = Integer.parseInt(sver[i]);
                        int exp = Integer.parseInt(expect[i]);
                        
                        int diff = got - exp;
                        if (diff == 0)
                        {
                            continue;
                        }
                        
                        if (diff > 0)
                        {
                            return true;
                        }
                        
                        return false;
                    }
                }
            }
            
            // Reached when the first two parts equal 9.1, or when the query returns no row.
            return true;  /* database up to our specs */
        }
        catch (SQLException e)
        {
            // A SQL error counts as no registry.
            reportError(e.toString());
            return false;
        }
        finally
        {
            // Closing in finally releases the result set and statement on every path, including
            // the early returns inside the loop; close errors are ignored.
            try
            {
                if (rs != null)
                    rs.close();
                if (stmt != null)
                    stmt.close();
            }
            catch (SQLException e) { }
        }
    }
    
    
    
    
    /**
     * Checks that every schema in the version registry has status VALID.
     */
    public
    boolean
    CheckSchemaVersions(String expectedVersion)
    {
	PreparedStatement	stmt = null;
	ResultSet               rs = null;	      
        
	boolean                 status = true;
        
        expectedVersion.split("\\.");
        
        try
        {
            // Reads every registry row. Each row whose status is not VALID, ignoring case, is
            // reported and makes the result false. The loop keeps going, so every bad schema gets
            // reported.
            stmt = m_connection.prepareStatement("SELECT COMP_ID,STATUS,VERSION FROM SYSTEM.SCHEMA_VERSION_REGISTRY");
            stmt.execute();
            rs = stmt.getResultSet();
            
            while (rs != null)
            {
                if (rs.next())
                {
                    String componentID = rs.getString(1);
                    String schemaStatus = rs.getString(2);
                    String schemaVersion = rs.getString(3);

                    if (! schemaStatus.equalsIgnoreCase("VALID"))
                    {
                        status = false;
                        reportBadSchema(componentID, schemaStatus, schemaVersion);
                    }
                }
                else
                {
                    break;
                }
            }
        }
        catch (SQLException e)
        {
            // A SQL error, such as a missing registry table, also gives false.
            reportError(e.toString());
            status = false;
        }
        finally
        {
            try
            {
                if (rs != null)
                    rs.close();
                if (stmt != null)
                    stmt.close();
            }
            catch (SQLException e) { }
        }
        
        return status;
    }
    
    
    
    
    
    
    
    
    
    
    
    protected
    void
    reportBadSchema(String schemaName, String schemaStatus, String schemaVersion)
    {
        // Passes this server to the shared reporter as the source.
        Verifier.getReporter().reportBadSchema(this, schemaName, schemaStatus, schemaVersion);
    }
    
    
    private
    boolean
    findTestSchema()
    {        
        // The database administrator's account, "SYS AS SYSDBA" unless one was given
        m_account = Environment.getEnvironment().getSysUserName();
        // Falls back to the SYSDBA login when the environment names no user.
        if (m_account == null)
            m_account = "SYS AS SYSDBA";
        // The password is requested with Database as the component type, and only its
        // PasswordCache form is kept.
        m_password = new PasswordCache(getPassword("Database", m_name, m_account, getNodeName()));
        return true;
    }
    
    private
    String
    makeDBUrl(String ToHost, String port, String svcName)
    {
        // Values go into the TNS descriptor as given; the jdbc:oracle:thin:@ prefix is added by
        // setAccessInfo.
        return  "(DESCRIPTION=" +
                "(ADDRESS=(PROTOCOL=TCP)(HOST=" + ToHost + ")" +
                "(PORT=" + port + "))" +
                "(CONNECT_DATA=(SERVICE_NAME=" + svcName + ")" + "))";
    }
}
