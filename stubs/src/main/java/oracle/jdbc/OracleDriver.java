// Stands in for the outside database's thin JDBC driver. No such database can be had here, so it
// takes the thin URLs the code builds and hands them on to PostgreSQL at the same host and port,
// with the service name or SID as the database name:
//   jdbc:oracle:thin:[user/password]@[//]host[:port]/service
//   jdbc:oracle:thin:[user/password]@host[:port]:sid
//   jdbc:oracle:thin:[user/password]@(DESCRIPTION=...(HOST=h)(PORT=p)...(SERVICE_NAME=s|SID=s))
// User and password come from the URL, else from the Properties; "SYS AS SYSDBA" logs on as SYS.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers itself with DriverManager when the class loads, then turns each thin URL into a
 * PostgreSQL URL and passes the connection and version queries to the PostgreSQL driver;
 * getPropertyInfo returns an empty array, jdbcCompliant returns false and getParentLogger throws.
 */
public class OracleDriver implements Driver
{
  private static final String PREFIX = "jdbc:oracle:thin:";
  private static final Pattern SIMPLE = Pattern.compile("(?://)?([^:/]+)(?::(\\d+))?[/:]([^/:]+)");

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException ex)
    {
      throw new ExceptionInInitializerError(ex);
    }
  }

  private final Driver m_target = new org.postgresql.Driver();

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String rest = url.substring(PREFIX.length());
    int at = rest.lastIndexOf('@');
    if (at < 0)
      throw new SQLException("No @ in " + PREFIX + " URL");
    Properties props = new Properties();
    if (info != null)
      props.putAll(info);
    if (at > 0)
    {
      String login = rest.substring(0, at);
      int slash = login.indexOf('/');
      props.setProperty("user", slash < 0 ? login : login.substring(0, slash));
      if (slash >= 0)
        props.setProperty("password", login.substring(slash + 1));
    }
    String user = props.getProperty("user");
    if (user != null && user.trim().toUpperCase().matches("SYS\\s+AS\\s+SYSDBA"))
      props.setProperty("user", "SYS");

    String address = rest.substring(at + 1).trim();
    String host, port, database;
    if (address.startsWith("("))
    {
      host = descriptionValue(address, "HOST");
      port = descriptionValue(address, "PORT");
      database = descriptionValue(address, "SERVICE_NAME");
      if (database == null)
        database = descriptionValue(address, "SID");
    }
    else
    {
      Matcher m = SIMPLE.matcher(address);
      if (!m.matches())
        throw new SQLException("Unrecognised connect string: " + address);
      host = m.group(1);
      port = m.group(2);
      database = m.group(3);
    }
    if (host == null || database == null)
      throw new SQLException("No host or service in connect string: " + address);
    return m_target.connect("jdbc:postgresql://" + host + (port == null ? "" : ":" + port) + "/" + database, props);
  }

  private static String descriptionValue(String description, String key)
  {
    Matcher m = Pattern.compile("\\(\\s*" + key + "\\s*=\\s*([^)\\s]+)\\s*\\)", Pattern.CASE_INSENSITIVE)
      .matcher(description);
    return m.find() ? m.group(1) : null;
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return m_target.getMajorVersion();
  }

  public int getMinorVersion()
  {
    return m_target.getMinorVersion();
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public java.util.logging.Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
