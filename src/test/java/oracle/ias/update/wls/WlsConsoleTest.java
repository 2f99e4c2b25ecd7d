/*
 * One administration server process, started in startServer on a temporary folder shared by the
 * class, serves both tests. The same folder also gets a home at mw/oh whose descriptor names the
 * config plugin WlsJobPlugin. runConsole writes a response file with the server's address and the
 * given password plus the plugin's section, and runs UpgradeDriver on it in a child JVM. One test
 * checks what the plugin printed and the data source it wrote into the domain; the other checks
 * that a wrong password stops the run.
 */
package oracle.ias.update.wls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import oracle.ias.AdminServerProcess;
import oracle.ias.ChildJvm;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Update assistant console, J2EE home, a config step that needs WebLogic, against the stand-in
 * admin server: the test plugin uses the domain runtime, an edit session and the data source list.
 */
public class WlsConsoleTest
{
  @TempDir
  static File s_dir;
  static AdminServerProcess s_server;

  @BeforeAll
  static void startServer() throws Exception
  {
    s_server = new AdminServerProcess(new File(s_dir, "domain"));
    File oh = new File(s_dir, "mw/oh");
    new File(s_dir, "mw/oracle_common").mkdirs();
    new File(s_dir, "wl").mkdirs();
    new File(oh, "upgrade/components").mkdirs();
    new File(oh, "lib").mkdirs();
    // The descriptor's library entry names $OH/lib/none.jar, so an empty file is created at that
    // path.
    new File(oh, "lib/none.jar").createNewFile();
    Files.writeString(new File(oh, "upgrade/components/wlsjob.xml").toPath(),
        "<component name=\"WLSJOB\" description=\"WLS job\"><install application=\"app1\"/>"
        + "<libraries><library path=\"$OH/lib/none.jar\"/></libraries>"
        + "<plugin name=\"WLSJOB_CONFIG\" type=\"config\" class=\"oracle.ias.update.wls.WlsJobPlugin\" description=\"config\"/>"
        + "</component>");
  }

  @AfterAll
  static void stopServer()
  {
    s_server.close();
  }

  private ChildJvm runConsole(String password) throws Exception
  {
    File resp = new File(s_dir, "resp.txt");
    // [WLS.WLS] carries the administration server's host, port, user and password; the empty
    // [WLSJOB.WLSJOB_CONFIG] section selects the plugin's step.
    Files.writeString(resp.toPath(), "[GENERAL]\nfileFormatVersion = 3\n\n[WLS.WLS]\nAS.hostName = 127.0.0.1\n"
        + "AS.port = " + s_server.port + "\nAS.userName = weblogic\nAS.cleartextPassword = " + password
        + "\n\n[WLSJOB.WLSJOB_CONFIG]\n");
    return ChildJvm.run(s_dir, null, List.of("-Dua.home=" + s_dir + "/mw/oh", "-Dua.wl.home=" + s_dir + "/wl"),
        "oracle.ias.update.UpgradeDriver", "-response", resp.getPath());
  }

  @Test
  public void configStepUsesTheDomain() throws Exception
  {
    ChildJvm r = runConsole("welcome1");
    assertEquals(0, r.exitCode, r.out);
    assertTrue(r.out.contains("local servers [AdminServer, ms1]"), r.out);
    assertTrue(r.out.contains("app1 local true target c1 port 8001 dir /dom/config/fmwconfig/servers/ms1/applications/app1_1.0"), r.out);
    assertTrue(r.out.contains("context roots /app1 /shop"), r.out);
    assertTrue(r.out.contains("Found Datasource name: wlsjobDS"), r.out);
    // The plugin's new data source must be written under the domain's config/jdbc folder and named
    // in config.xml.
    String ds = Files.readString(new File(s_dir, "domain/config/jdbc/wlsjobDS.xml").toPath());
    assertTrue(ds.contains("jdbc:postgresql://127.0.0.1:5432/test"), ds);
    assertTrue(Files.readString(new File(s_dir, "domain/config/config.xml").toPath()).contains("wlsjobDS"));
  }

  @Test
  public void wrongPasswordIsAConnectionError() throws Exception
  {
    ChildJvm r = runConsole("wrong");
    // A failed logon must make the driver exit with 255 and print the connection message naming
    // the host and port.
    assertEquals(255, r.exitCode, r.out);
    assertTrue(r.out.contains("Cannot connect to the administration server at 127.0.0.1:" + s_server.port), r.out);
  }
}
