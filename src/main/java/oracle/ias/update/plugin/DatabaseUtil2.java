/*
 * Opens a JDBCEngine for upgrade work and redirects System.err and System.out into .err and .out
 * files named after a log path. The redirect methods save the current console streams in the
 * static s_stdErr and s_stdOut before swapping them. closeJDBCEngineLogs puts the saved streams
 * back and closes the file streams, so each redirect needs one close call before the next
 * redirect. Connection parameters come from DatabaseUtil.getJdbcEngineParams.
 */
package oracle.ias.update.plugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Logger;

import oracle.ias.update.LoggingManager;
import oracle.sysman.assistants.common.dbutil.SQLFatalErrorException;
import oracle.sysman.assistants.common.dbutil.jdbc.JDBCEngine;

public class DatabaseUtil2 {

    // database driver class names.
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
    static final String SYBASE_DRIVER_CLASS = "weblogic.jdbc.sybase.SybaseDriver";
    static final String SYBASE_DRIVER_URL = "jdbc:weblogic:sybase:";

    /**
     * Holds the streams saved by the last redirect. A second redirect before closeJDBCEngineLogs
     * would save the file streams here, and the console streams would no longer be held.
     */
    static PrintStream s_stdErr = System.err;
    static PrintStream s_stdOut = System.out;

    public static oracle.sysman.assistants.common.dbutil.jdbc.JDBCEngine
    getJDBCEngineWithUpgradeLogFile(
            String psaLog,
            String dbType,
            String schemaUser,
            String schemaPassword,
            String connectString
    ) throws IOException,
              InterruptedException,
              java.sql.SQLException,
              SQLFatalErrorException
    {
        // Derives the sibling names from psaLog, e.g. "/tmp/psa.log" gives "/tmp/psa.rcu",
        // "/tmp/psa.out" and "/tmp/psa.err", then hands them to the overload that connects and
        // redirects.
        oracle.sysman.assistants.common.dbutil.jdbc.JDBCEngine jengine = null;

        //setup rcu,out,err file names
        String psaRcu = getRcuFileName(psaLog);
        String psaOut = getOutFileName(psaLog);
        String psaErr = getErrorFileName(psaLog);

        jengine =  getJDBCEngineWithUpgradeLogFile(
                psaRcu,
                psaOut,
                psaErr,
                dbType,
                schemaUser,
                schemaPassword,
                connectString
        );

        return jengine;
    }

    /**
     * Connects a JDBCEngine and redirects standard error and output
     * to the given files.
     */
    public static oracle.sysman.assistants.common.dbutil.jdbc.JDBCEngine
            getJDBCEngineWithUpgradeLogFile(
            String psaLog,
            String psaOut,
            String psaErr,
            String dbType,
            String schemaUser,
            String schemaPassword,
            String connectString
    ) throws IOException,
             InterruptedException,
             java.sql.SQLException,
             SQLFatalErrorException
    {
        // Connects first and opens the output files afterwards; FileOutputStream creates the files
        // or overwrites existing ones.
        JDBCEngine jengine = null;

        final Logger externalLogger = LoggingManager.getLogger();
        JDBCEngine.setExternalLogger(externalLogger);
        // params[0] is the driver class and params[1] the URL; an unsupported type yields an empty
        // URL, which is passed on unchanged.
        String[] jdbcEngineParams =
                DatabaseUtil.getJdbcEngineParams(dbType, schemaUser, schemaPassword, connectString);
        jengine =
                new JDBCEngine(jdbcEngineParams[0], jdbcEngineParams[1]);
        jengine.connect(schemaUser, schemaPassword);

        File errFile = new File(psaErr);
        File outFile = new File(psaOut);

        FileOutputStream stdErrFOS = null;
        FileOutputStream stdOutFOS;
        try {
            stdErrFOS = new FileOutputStream(errFile);
            stdOutFOS = new FileOutputStream(outFile);
        } catch (IOException e) {
            // If either file fails to open, the error stream (if already open) and the connection
            // made above are closed before the IOException is rethrown. A SQLException from that
            // close is dropped so that the IOException is the one reported.
            if (stdErrFOS != null) {
                stdErrFOS.close();
            }
            try {
                jengine.getCurrentConnection().close();
            } catch (SQLException ignored) {
            }
            throw e;
        }

        // Autoflush is off, so text reaches the files when the streams are flushed or closed.
        PrintStream stdErrPS = new PrintStream(stdErrFOS, false);
        PrintStream stdOutPS = new PrintStream(stdOutFOS, false);

        // The current streams must be saved before setErr/setOut so that closeJDBCEngineLogs can
        // restore them. Pending console output is flushed before each swap.
        s_stdErr = System.err;
        s_stdOut = System.out;

        System.err.flush();
        System.setErr(stdErrPS);

        System.out.flush();
        System.setOut(stdOutPS);

        return jengine;
    }

    //wraps an existing connection
    public static oracle.sysman.assistants.common.dbutil.jdbc.JDBCEngine
            getJDBCEngineWithUpgradeLogFile(
            String psaLog,
            String psaOut,
            String psaErr,
            java.sql.Connection conn
    ) throws IOException,
             InterruptedException,
             java.sql.SQLException,
             SQLFatalErrorException
    {
        // Wraps a connection the caller already holds, so no connect call is made; the redirect
        // steps match the overload above.
        JDBCEngine jengine = null;
        final Logger externalLogger = LoggingManager.getLogger();
        JDBCEngine.setExternalLogger(externalLogger);
        jengine = new JDBCEngine(conn);

        File errFile = new File(psaErr);
        File outFile = new File(psaOut);

        FileOutputStream stdErrFOS = new FileOutputStream(errFile);
        FileOutputStream stdOutFOS = new FileOutputStream(outFile);

        PrintStream stdErrPS = new PrintStream(stdErrFOS, false);
        PrintStream stdOutPS = new PrintStream(stdOutFOS, false);

        s_stdErr = System.err;
        s_stdOut = System.out;

        System.err.flush();
        System.setErr(stdErrPS);

        System.out.flush();
        System.setOut(stdOutPS);

        return jengine;
    }

    /**
     * @param dbType customer database type
     */
    public static String rcuDbType(String dbType) {
        // Only the exact strings Oracle, Microsoft SQL Server and DB2 map to a token. Any other
        // type, EBR included, returns null, and a null dbType throws NullPointerException.
        String rcuType = null;
        if (dbType.equals("Oracle"))
        {
            rcuType = "ORACLE";
        } else if (dbType.equals("Microsoft SQL Server"))
        {
            rcuType = "SQLSERVER";
        } else if (dbType.equals("DB2"))
        {
            rcuType = "IBMDB2";
        }
        return rcuType;
    }

    //get rcu file name
    public static String getRcuFileName(String psaLog) {
        File    logFile     = new File(psaLog);
        // A path without a directory uses ".", and only the last extension is removed, e.g.
        // "a.b.log" gives "./a.b.rcu" and "psa" gives "./psa.rcu"; the .err and .out methods
        // follow the same rule.
        String  rcuDir      = logFile.getParent() == null ? "." : logFile.getParent();
        String  logFilename = logFile.getName();
        int     dot         = logFilename.lastIndexOf(".");
        String  rcuPath     = rcuDir + File.separator + (dot < 0 ? logFilename : logFilename.substring(0, dot)) + ".rcu";
        return rcuPath;
    }

    //get error file name
    public static String getErrorFileName(String psaLog) {
        File    logFile     = new File(psaLog);
        String  errDir      = logFile.getParent() == null ? "." : logFile.getParent();
        String  logFilename = logFile.getName();
        int     dot         = logFilename.lastIndexOf(".");
        // A name whose only dot comes first, such as ".log", keeps nothing before the dot and
        // becomes "./.err".
        String  errPath     = errDir + File.separator + (dot < 0 ? logFilename : logFilename.substring(0, dot)) + ".err";
        return errPath;
    }

    //get out file name
    public static String getOutFileName(String psaLog) {
        File    logFile     = new File(psaLog);
        String  outDir      = logFile.getParent() == null ? "." : logFile.getParent();
        String  logFilename = logFile.getName();
        int     dot         = logFilename.lastIndexOf(".");
        String  outPath     = outDir + File.separator + (dot < 0 ? logFilename : logFilename.substring(0, dot)) + ".out";
        return outPath;
    }

    // restores the standard streams saved when the upgrade log files were opened
    public static void closeJDBCEngineLogs() throws IOException {

        // The current streams are captured before restoring so the redirected file streams can be
        // closed afterwards.
        PrintStream errPS = System.err;
        System.err.flush();
        System.setErr(s_stdErr);

        PrintStream outPS = System.out;
        System.out.flush();
        System.setOut(s_stdOut);

        // The identity check leaves the console open when System.err is still the saved stream, as
        // when no redirect is active.
        if (errPS != s_stdErr) {
            errPS.close();
        }
        if (outPS != s_stdOut) {
            outPS.close();
        }

    }

    //switches the session of the engine's connection to the given edition
    public static void useEdition(oracle.sysman.assistants.common.dbutil.jdbc.JDBCEngine jengine, String edition) throws SQLException {

        // The edition applies only to this connection's session, and the statement is closed in
        // finally even when execute throws.
        Connection conn = jengine.getCurrentConnection();
        Statement stmt = conn.createStatement();
        try {
            String sqltext = "ALTER SESSION SET EDITION="+edition;
            stmt.execute(sqltext);
        } finally {
            stmt.close();
        }

    }
}
