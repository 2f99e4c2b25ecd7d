// Stands in for the outside database's thin JDBC driver under its older class name: the same
// driver as oracle.jdbc.OracleDriver, registered under this name too.
package oracle.jdbc.driver;

import java.sql.DriverManager;
import java.sql.SQLException;

public class OracleDriver extends oracle.jdbc.OracleDriver
{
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
}
