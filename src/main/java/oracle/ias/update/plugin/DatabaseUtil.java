/*
 * Maps a database type name to a JDBC driver class and URL prefix, builds full connection URLs
 * with the credentials inside them, and opens or just tests a JDBC connection. getJdbcEngineParams
 * and testCustomerDatabaseConnection match the type with case-sensitive equals. getJdbcClassName
 * and getJdbcUrl ignore case and accept more types, so the same type string can be known to one
 * method and not to another. getJdbcEngineParams takes its driver class from getJdbcClassName. The
 * only shared state is the constant driver class and URL prefix strings.
 */
package oracle.ias.update.plugin;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;
import oracle.jdbc.OracleDriver;

/**
* simplify different database type connection string/Driver Class
* provide a try connection to database method
*/
public class DatabaseUtil {
	/**
	 * Driver class and URL prefix constants come in pairs per database, and getJdbcClassName and
	 * getJdbcUrl return them. The connect branches below use the class constants for Class.forName
	 * but write the URL prefixes out as literals.
	 */
	static final String MICROSOFT_DRIVER_CLASS = "weblogic.jdbc.sqlserver.SQLServerDriver";
    static final String MICROSOFT_DRIVER_URL = "jdbc:weblogic:sqlserver:";

    static final String IBM_DRIVER_CLASS = "weblogic.jdbc.db2.DB2Driver";
    static final String IBM_DRIVER_URL = "jdbc:weblogic:db2:";

    static final String POSTGRES_DRIVER_CLASS = "org.postgresql.Driver";
    static final String POSTGRES_DRIVER_URL = "jdbc:postgresql:";

    static final String HYPERSONIC_DRIVER_CLASS = "org.hsqldb.jdbcDriver";
    static final String HYPERSONIC_DRIVER_URL = "jdbc:hsqldb:hsql:";

    static final String MYSQL_DRIVER_CLASS = "com.mysql.jdbc.Driver";
    static final String MYSQL_DRIVER_URL = "jdbc:mysql:";
    /**
     * The Sybase pair is chosen by the type name "SQL Server", which is distinct from "Microsoft
     * SQL Server".
     */
    static final String SYBASE_DRIVER_CLASS = "weblogic.jdbc.sybase.SybaseDriver";
    static final String SYBASE_DRIVER_URL = "jdbc:weblogic:sybase:";
    /**
     * get the string array of the db connection string
     */
	public static String[] getJdbcEngineParams(String type,
			String username, String password, String connstr) throws SQLException {
        // Result is {driver class, connection URL}; both start empty, so an unmatched type still
        // returns two non-null strings.
        String[] params = { "", "" };
        String connectString = "";
        // Exact, case-sensitive match, so a null type throws NullPointerException here; Oracle and
        // EBR share the thin-driver URL.
        if (type.equals("Oracle")||type.equals("EBR"))
        {
            // A leading "//" is removed once so the host follows "@" directly, e.g. user scott,
            // password pw and connstr "//db:1521/svc" give
            // "jdbc:oracle:thin:scott/pw@db:1521/svc".
            if (true == (connstr.startsWith("//"))) {
                connstr = connstr.replaceFirst("//", "");
            }
            connectString = "jdbc:oracle:thin:" + username + "/" + password + "@"
                    + connstr;
           Logger logger = LoggingManager.getLogger();
            
            // The logged copy masks the password with asterisks; connectString itself is not
            // logged.
            String  msg = ResourceBundleManager.getFrameworkString(
    				"DB_CONNECT_STRING")
    				+ "jdbc:oracle:thin:"
    				+ username
    				+ "/"
    				+"******"
    				+ "@"
    				+ connstr;
            logger.log(ODLLevel.NOTIFICATION, msg);
        } else if (type.equals("Microsoft SQL Server")) {
            // Credentials are appended after connstr as ;User= and ;Password= properties, and the
            // DB2 branch uses the same layout.
            connectString = "jdbc:weblogic:sqlserver:" + connstr + ";User="
                    + username + ";Password=" + password;

        } else if (type.equals("DB2")) {
            connectString = "jdbc:weblogic:db2:" + connstr + ";User=" + username
                    + ";Password=" + password;
        } else if (type.equals("MySQL")) {
            connectString = "jdbc:mysql:" + connstr + "?user=" + username
                    + "&password=" + password;
        }else {
            // Types with no URL branch here, including PostgreSQL, HSQL Database Engine, SQL
            // Server and DB2/AS400, only log an error and leave the URL empty; nothing is thrown.
            Logger logger = LoggingManager.getLogger();
            logger.log(ODLLevel.ERROR, "INVALID_DATABASE_TYPE", new Object[]{type});

        }
        // The class-name lookup ignores case and knows more types than the branches above, so
        // params[0] can be filled while params[1] is empty, e.g. "PostgreSQL" yields the Postgres
        // driver class and an empty URL.
        params[0] = getJdbcClassName(type);
        params[1] = connectString;

        return params;
    }

    /**
     * check to customer db connection
     * if validation failed, throws SQLException
     * if retconn is true connection is on
     * otherwise the connection is turn off
     */
	public static Connection testCustomerDatabaseConnection(String type,
			String username, String password, String connstr, boolean retconn) throws SQLException {
        // Returns an open connection when retconn is true, the closed connection when it is false,
        // and null only for an unrecognized type. A failed connect reaches the caller as the
        // SQLException from DriverManager.getConnection.
        Connection conn         = null;              //db have been connected
        Class      driverClass  = null;
        Driver     driverObject = null;
        String     connectString;                     //connection string


       // Oracle/EBR builds its URL and masked log line the same way getJdbcEngineParams does.
       if (type.equals("Oracle")||type.equals("EBR"))
        {
            connectString      = "";
            if (true            == (connstr.startsWith("//")))
            {
                connstr = connstr.replaceFirst("//", "");
            }

            connectString = "jdbc:oracle:thin:" + username + "/" + password + "@"
                            + connstr;
            Logger logger = LoggingManager.getLogger();
            String  msg = ResourceBundleManager.getFrameworkString(
                    "DB_CONNECT_STRING")
                    + "jdbc:oracle:thin:"
                    + username
                    + "/"
                    +"******"
                    + "@"
                    + connstr;
            logger.log(ODLLevel.NOTIFICATION, msg);
            
            // A new OracleDriver instance is registered with DriverManager on every call, before
            // connecting.
            DriverManager.registerDriver(new OracleDriver());
            conn = DriverManager.getConnection(connectString);

            //close the connection if only to check whether the db can be
            // connected.
            if (false == retconn)
            {
                // Closing here turns the call into a connectivity check only; the caller still
                // gets the closed Connection object, not null.
                conn.close();
            }

        } else if (type.equals("Microsoft SQL Server")) {
            Logger logger = LoggingManager.getLogger();
            connectString = "jdbc:weblogic:sqlserver:" + connstr + ";User="
                    + username + ";Password=" + password;
            // A failure to load or register the driver is only logged. getConnection still runs
            // and throws SQLException if no registered driver accepts the URL.
            try {
                driverClass = Class.forName(MICROSOFT_DRIVER_CLASS);
                driverObject = (Driver)driverClass.newInstance();
                DriverManager.registerDriver(driverObject);
            } catch (Exception e) {
                logger.log(ODLLevel.ERROR, "CANNOT_CONNECT_TO_DATABASE", e);
            }
            conn = DriverManager.getConnection(connectString);
            if (false == retconn)
            {
                conn.close();
            }
        } else if (type.equals("DB2")) {
            Logger logger = LoggingManager.getLogger();
            connectString = "jdbc:weblogic:db2:" + connstr + ";User=" + username
                    + ";Password=" + password;
            try {
                driverClass = Class.forName(IBM_DRIVER_CLASS);
                driverObject = (Driver)driverClass.newInstance();
                DriverManager.registerDriver(driverObject);
            } catch (Exception e) {
                logger.log(ODLLevel.ERROR, "CANNOT_CONNECT_TO_DATABASE", e);

            }
            conn = DriverManager.getConnection(connectString);
            if (false == retconn)
            {
                conn.close();
            }
        } else if (type.equals("PostgreSQL")) {
            Logger logger = LoggingManager.getLogger();
            // PostgreSQL can be connected here even though getJdbcEngineParams builds no URL for
            // it.
            connectString = "jdbc:postgresql:" + connstr + "?user=" + username
                    + "&password=" + password;
            try {
                driverClass = Class.forName(POSTGRES_DRIVER_CLASS);
                driverObject = (Driver)driverClass.newInstance();
                DriverManager.registerDriver(driverObject);
            } catch (Exception e) {
                logger.log(ODLLevel.ERROR, "CANNOT_CONNECT_TO_DATABASE", e);
            }
            conn = DriverManager.getConnection(connectString);
            if (false == retconn)
            {
                conn.close();
            }
        } else if (type.equals("HSQL Database Engine")) {
            Logger logger = LoggingManager.getLogger();
            // HSQL is the only branch that keeps the credentials out of the URL and passes them to
            // getConnection as separate arguments.
            connectString = "jdbc:hsqldb:hsql:" + connstr;
            try {
                driverClass = Class.forName(HYPERSONIC_DRIVER_CLASS);
                driverObject = (Driver)driverClass.newInstance();
                DriverManager.registerDriver(driverObject);
            } catch (Exception e) {
                logger.log(ODLLevel.ERROR, "CANNOT_CONNECT_TO_DATABASE", e);
            }
            conn = DriverManager.getConnection(connectString, username,
                    password);
            if (false == retconn)
            {
                conn.close();
            }
        } else if (type.equals("MySQL")) {
            Logger logger = LoggingManager.getLogger();
            connectString = "jdbc:mysql:" + connstr + "?user=" + username
                    + "&password=" + password;
            try {
                driverClass = Class.forName(MYSQL_DRIVER_CLASS);
                driverObject = (Driver)driverClass.newInstance();
                DriverManager.registerDriver(driverObject);
            } catch (Exception e) {
                logger.log(ODLLevel.ERROR, "CANNOT_CONNECT_TO_DATABASE", e);
            }
            conn = DriverManager.getConnection(connectString);
            if (false == retconn)
            {
                conn.close();
            }
        } else if (type.equals("SQL Server")) {
            Logger logger = LoggingManager.getLogger();
            // The exact type "SQL Server" selects the Sybase driver and URL prefix.
            connectString = "jdbc:weblogic:sybase:" + connstr + ";User="
                    + username + ";Password=" + password;
            try {
                driverClass = Class.forName(SYBASE_DRIVER_CLASS);
                driverObject = (Driver)driverClass.newInstance();
                DriverManager.registerDriver(driverObject);
            } catch (Exception e) {
                logger.log(ODLLevel.ERROR, "CANNOT_CONNECT_TO_DATABASE", e);
            }
            conn = DriverManager.getConnection(connectString);
            if (false == retconn)
            {
                conn.close();
            }
        }else {
            // An unknown type falls through with conn still null, so callers must handle a null
            // return.
            Logger logger = LoggingManager.getLogger();
            logger.log(ODLLevel.ERROR, "INVALID_DATABASE_TYPE", new Object[]{type});
        }

        //return sql connection
        return conn;

    }

    /*
     * Returns the JDBC driver class name for the given database type
     */
    public static String getJdbcClassName(String dbType) {

        // Empty string is the not-found result for null, empty or unmatched types, so callers test
        // for "" rather than null.
        String classname = "";

        // if db type is not specified, no driver can be found
        if (null == dbType)
        {
            return classname;
        }
        if (dbType.equals("")) {
            return classname;
        }

        // Matching ignores case, so "mysql" and "MYSQL" both return MYSQL_DRIVER_CLASS. Oracle and
        // EBR share one class, as do DB2 and DB2/AS400.
        if (dbType.equalsIgnoreCase("Oracle")) {
            classname = "oracle.jdbc.driver.OracleDriver";
        } else if (dbType.equalsIgnoreCase("EBR")) {
            classname = "oracle.jdbc.driver.OracleDriver";
        } else if (dbType.equalsIgnoreCase("Microsoft SQL Server")) {
            classname = MICROSOFT_DRIVER_CLASS;
        } else if (dbType.equalsIgnoreCase("DB2")) {
            classname = IBM_DRIVER_CLASS;
        } else if (dbType.equalsIgnoreCase("DB2/AS400")) {
            classname = IBM_DRIVER_CLASS;
        } else if (dbType.equalsIgnoreCase("SQL Server")) {
            classname = SYBASE_DRIVER_CLASS;
        } else if (dbType.equalsIgnoreCase("PostgreSQL")) {
            classname = POSTGRES_DRIVER_CLASS;
        } else if (dbType.equalsIgnoreCase("HSQL Database Engine")) {
            classname = HYPERSONIC_DRIVER_CLASS;
        } else if (dbType.equalsIgnoreCase("MySQL")) {
            classname = MYSQL_DRIVER_CLASS;
        }

        return classname;
    }

    /*
     * Returns the JDBC URL for the given database type
     */
    public static String getJdbcUrl(String dbType) {

        // Returns only the URL prefix, without host or credentials. Null, empty and unmatched
        // types give "", with the same case-insensitive matching as getJdbcClassName.
        String url = "";

        // if db type is not specified, no driver can be found
        if (null == dbType)
        {
            return url;
        }
        if (dbType.equals("")) {
            return url;
        }

        if (dbType.equalsIgnoreCase("Oracle")) {
            url = "jdbc:oracle:thin:";
        } else if (dbType.equalsIgnoreCase("EBR")) {
            url = "jdbc:oracle:thin:";
        } else if (dbType.equalsIgnoreCase("Microsoft SQL Server")) {
            url = MICROSOFT_DRIVER_URL;
        } else if (dbType.equalsIgnoreCase("DB2")) {
            url = IBM_DRIVER_URL;
        } else if (dbType.equalsIgnoreCase("DB2/AS400")) {
            url = IBM_DRIVER_URL;
        } else if (dbType.equalsIgnoreCase("SQL Server")) {
            url = SYBASE_DRIVER_URL;
        } else if (dbType.equalsIgnoreCase("PostgreSQL")) {
            url = POSTGRES_DRIVER_URL;
        } else if (dbType.equalsIgnoreCase("HSQL Database Engine")) {
            url = HYPERSONIC_DRIVER_URL;
        } else if (dbType.equalsIgnoreCase("MySQL")) {
            url = MYSQL_DRIVER_URL;
        }

        return url;
    }


}
