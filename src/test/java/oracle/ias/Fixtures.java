package oracle.ias;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.stream.Stream;

/**
 * What the job tests run on: README's example files, and databases on the local PostgreSQL
 * (127.0.0.1:5432, trust logons).
 */
public class Fixtures
{
  /** Copies the example folder (below example/) into dir, keeping the files already there. */
  public static void copyExample(String example, Path dir) throws Exception
  {
    Path from = Paths.get("example", example);
    try (Stream<Path> files = Files.walk(from))
    {
      for (Path f : (Iterable<Path>) files::iterator)
      {
        Path to = dir.resolve(from.relativize(f).toString());
        if (!Files.exists(to))
          Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
  }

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
