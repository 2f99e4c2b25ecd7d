package oracle.ias;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/** Databases the tests make on the local PostgreSQL (127.0.0.1:5432, trust logons). */
public class Databases
{
  /**
   * Makes the database db anew, owned by the login role owner (password "owner"), and returns a
   * connection to it as postgres.
   */
  public static Connection freshPostgres(String db, String owner) throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/test?user=postgres");
         Statement s = c.createStatement())
    {
      s.execute("DROP DATABASE IF EXISTS " + db + " WITH (FORCE)");
      s.execute("DROP ROLE IF EXISTS \"" + owner + "\"");
      s.execute("CREATE ROLE \"" + owner + "\" LOGIN PASSWORD 'owner'");
      s.execute("CREATE DATABASE " + db + " OWNER \"" + owner + "\"");
    }
    return DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/" + db + "?user=postgres");
  }
}
