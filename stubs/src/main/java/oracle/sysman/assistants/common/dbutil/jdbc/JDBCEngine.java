// Stands in for the schema tool's JDBC script engine: runs a SQL script file over JDBC.
//
// The script argument is "<file> [param ...]" (a leading @ on the file is dropped); &1, &&1 and
// &1. in the script stand for the first parameter, and so on. Statements end with a line ending
// in ";" or with a line holding only "/". For ORACLE and EBR a block (DECLARE, BEGIN, CREATE
// PROCEDURE/FUNCTION/PACKAGE/TRIGGER/TYPE) keeps its ";"s and ends only at "/". Lines starting
// with "--" between statements are skipped. Each statement and its rows go to System.out, each
// error to System.err and then to the SQLErrorHandler.
package oracle.sysman.assistants.common.dbutil.jdbc;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.assistants.common.dbutil.SQLErrorHandler;
import oracle.sysman.assistants.common.dbutil.SQLFatalErrorException;
import oracle.sysman.assistants.common.util.LoggingManager;

public class JDBCEngine
{
  private static final Pattern PARAM = Pattern.compile("&&?(\\d+)\\.?");
  private static final Pattern BLOCK = Pattern.compile(
    "\\s*(DECLARE|BEGIN|CREATE\\s+(OR\\s+REPLACE\\s+)?(PROCEDURE|FUNCTION|PACKAGE|TRIGGER|TYPE))\\b.*",
    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

  private String m_url;
  private Connection m_conn = null;
  private boolean m_ownConnection = true;
  private SQLErrorHandler m_errorHandler = new SQLErrorHandler();

  public JDBCEngine(String driverClass, String url) throws SQLException
  {
    try
    {
      Class.forName(driverClass);
    }
    catch (ClassNotFoundException ex)
    {
      throw new SQLException("JDBC driver not found: " + driverClass, ex);
    }
    m_url = url;
  }

  /**
   * Runs scripts on the caller's connection, which done() leaves open.
   */
  public JDBCEngine(Connection conn)
  {
    m_conn = conn;
    m_ownConnection = false;
  }

  public static void setExternalLogger(Logger logger)
  {
    LoggingManager.setExternalLogger(logger);
  }

  public void connect(String user, String password) throws SQLException
  {
    m_conn = DriverManager.getConnection(m_url, user, password);
  }

  /**
   * null restores the handler that stops the script at the first error.
   */
  public void setSQLErrorHandler(SQLErrorHandler handler)
  {
    m_errorHandler = (handler == null) ? new SQLErrorHandler() : handler;
  }

  public Connection getCurrentConnection()
  {
    return m_conn;
  }

  public void parseNexecuteScript(String scriptAndParams, String dbType)
    throws IOException, SQLException, SQLFatalErrorException
  {
    String[] args = scriptAndParams.trim().split("\\s+");
    String script = args[0].startsWith("@") ? args[0].substring(1) : args[0];
    boolean blocks = dbType.equals("ORACLE") || dbType.equals("EBR");
    LoggingManager.getExternalLogger().log(Level.FINE, "Running script " + script);

    BufferedReader in = new BufferedReader(new FileReader(script));
    try
    {
      StringBuilder stmt = new StringBuilder();
      String line;
      while ((line = in.readLine()) != null)
      {
        String trimmed = line.trim();
        if (stmt.length() == 0 && (trimmed.length() == 0 || trimmed.startsWith("--")))
          continue;
        if (trimmed.equals("/"))
        {
          execute(stmt.toString(), args);
          stmt.setLength(0);
          continue;
        }
        stmt.append(line).append('\n');
        if (trimmed.endsWith(";") && !(blocks && BLOCK.matcher(stmt).matches()))
        {
          execute(stmt.substring(0, stmt.lastIndexOf(";")), args);
          stmt.setLength(0);
        }
      }
      execute(stmt.toString(), args);
    }
    finally
    {
      in.close();
    }
  }

  public void done() throws IOException
  {
    try
    {
      if (m_conn != null && m_ownConnection)
        m_conn.close();
      m_conn = null;
    }
    catch (SQLException ex)
    {
      throw new IOException(ex);
    }
  }

  private void execute(String sql, String[] args) throws SQLException, SQLFatalErrorException
  {
    if (sql.trim().length() == 0)
      return;
    Matcher m = PARAM.matcher(sql);
    StringBuffer text = new StringBuffer();
    while (m.find())
    {
      int n = Integer.parseInt(m.group(1));
      if (n < 1 || n >= args.length)
        throw new SQLFatalErrorException("No value for script parameter " + m.group(), null);
      m.appendReplacement(text, Matcher.quoteReplacement(args[n]));
    }
    m.appendTail(text);
    sql = text.toString().trim();

    System.out.println(sql);
    LoggingManager.getExternalLogger().log(Level.FINE, sql);
    Statement st = m_conn.createStatement();
    try
    {
      if (st.execute(sql))
      {
        ResultSet rs = st.getResultSet();
        int columns = rs.getMetaData().getColumnCount();
        while (rs.next())
        {
          StringBuilder row = new StringBuilder();
          for (int i = 1; i <= columns; i++)
            row.append(i > 1 ? "\t" : "").append(rs.getString(i));
          System.out.println(row);
        }
      }
    }
    catch (SQLException ex)
    {
      System.err.println(sql);
      System.err.println(ex.getMessage());
      LoggingManager.getExternalLogger().log(Level.WARNING, sql, ex);
      m_errorHandler.handleError(ex, sql);
    }
    finally
    {
      st.close();
    }
  }
}
