// Stands in for the MySQL JDBC driver: hands jdbc:mysql: URLs on to MariaDB Connector/J.
package com.mysql.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;

public class Driver implements java.sql.Driver
{
  private static final String PREFIX = "jdbc:mysql:";

  static
  {
    try
    {
      DriverManager.registerDriver(new Driver());
    }
    catch (SQLException ex)
    {
      throw new ExceptionInInitializerError(ex);
    }
  }

  private final java.sql.Driver m_target = new org.mariadb.jdbc.Driver();

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    return m_target.connect("jdbc:mariadb:" + url.substring(PREFIX.length()), info);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    // Gives no properties, unlike MySQL Connector/J, which describes the connection properties it
    // supports.
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    // Reports MariaDB's driver version, not MySQL's.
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
