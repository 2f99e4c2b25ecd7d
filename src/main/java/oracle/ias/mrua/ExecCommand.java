package oracle.ias.mrua;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.io.OutputStreamWriter;

/**
 * Runs SQL scripts with the SQL command line tool of the Oracle home set in MRUA.s_env.
 */
public class ExecCommand
{
  private static ExecCommand s_instance = null;

  public static ExecCommand getInstance()
  {
    if (s_instance == null)
      s_instance = new ExecCommand();
    return s_instance;
  }

  /**
   * Runs the script as the user ("NAME" or "NAME AS ROLE"). The logon goes to the tool's
   * standard input, not its command line.
   *
   * @return the tool's exit status, which the script sets; -1 when the tool could not be run
   */
  public int execSQL(String sqlFile, String user, StringBuffer password)
  {
    String sqlplus = MRUA.s_env.getOracleHome() + File.separator + "bin" + File.separator + "sqlplus";
    String logon = user + "/" + password;
    int as = user.toUpperCase().indexOf(" AS ");
    if (as > 0)
      logon = user.substring(0, as) + "/" + password + user.substring(as);
    try
    {
      ProcessBuilder pb = new ProcessBuilder(sqlplus, "-S", "-L", "/nolog");
      pb.redirectErrorStream(true);
      pb.redirectOutput(ProcessBuilder.Redirect.INHERIT);
      Process p = pb.start();
      Writer w = new OutputStreamWriter(p.getOutputStream());
      w.write("CONNECT " + logon + "\n@" + sqlFile + "\nEXIT\n");
      w.close();
      return p.waitFor();
    }
    catch (IOException e)
    {
      return -1;
    }
    catch (InterruptedException e)
    {
      return -1;
    }
  }
}
