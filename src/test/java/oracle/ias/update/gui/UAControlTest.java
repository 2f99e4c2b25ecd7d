/*
 * Each test runs this class's main in a child JVM through wizard(). main starts UpgradeDriver with
 * no arguments, so its wizard frame opens, then drives it with GuiRobot along the job named by its
 * first argument, printing what it reads. The tests assert on that printed output and on the files
 * the wizard saves or changes. The BeforeEach assumption skips each test in a headless JVM. main
 * ends either through System.exit or through the program's own exit after Finish or Cancel; the
 * sleeps give that exit time to end the JVM.
 */
package oracle.ias.update.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;

import oracle.ias.AdminServerProcess;
import oracle.ias.ChildJvm;
import oracle.ias.Fixtures;
import oracle.ias.GuiRobot;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.version.SchemaVersion;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The update assistant's wizard, driven through its real frame in a child JVM (see main) on a
 * copy of README's example home with the help jar. Needs a display: run under xvfb-run.
 */
class UAControlTest
{
  private static final String DB = "gui_update_test";
  private static final String OWNER = "GUI_UPDATE_OWNER";

  @TempDir
  Path m_mw;

  @BeforeEach
  void display()
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "no display");
  }

  @Test
  void schemaUpgradeSavesTheResponseFileAndShowsThePostUpgradeText() throws Exception
  {
    try (Connection c = Fixtures.freshPostgres(DB, OWNER);
         Statement s = c.createStatement())
    {
      // The registry row is inserted directly at the old version, so the wizard finds a schema to
      // upgrade.
      new SchemaVersion(c).createRegistryTable();
      s.execute("INSERT INTO system.schema_version_registry VALUES ('DEV', 'EXAMPLE', '" + OWNER
                + "', '11.1.1.6.0', 'VALID', 'N')");
    }
    Path response = m_mw.resolve("saved.txt");
    // The schema job gets the save path as args[1] and types it into the save dialog.
    ChildJvm run = wizard(home(), "schema", response.toString());
    assertEquals(0, run.exitCode, run.out);
    // After the wizard's upgrade, main runs the console driver on the saved response file. That
    // run must exit 0, and its output must carry the already-upgraded status checked two lines on.
    assertTrue(run.out.contains("console exit 0"), run.out);
    // main prints true when the roadmap list's preferred width fits within its parent's width.
    assertTrue(run.out.contains("roadmap whole: true"), run.out);
    assertTrue(run.out.contains(ResourceBundleManager.getFrameworkString("ST_STATUS_ALREADY_UPGRADED_ADA")), run.out);
    assertTrue(run.out.contains(ResourceBundleManager.getFrameworkString("WD_US_TITLE")), run.out);
    assertTrue(run.out.contains("- Example schema " + OWNER + " is now at 11.1.1.7.0."), run.out);
    // The saved response file must carry the connect string typed on the database page.
    assertTrue(Files.readString(response).contains("EXAMPLE.databaseConnectionString = //127.0.0.1:5432/" + DB),
               Files.readString(response));
  }

  @Test
  void wrongPasswordShowsTheMessageAndRefusesNext() throws Exception
  {
    ChildJvm run = wizard(home(), "wrong");
    assertEquals(0, run.exitCode, run.out);
    // The message is formatted with an empty argument and trimmed, so only its fixed text must
    // appear at the start of a printed line.
    String message = ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE_DBA", new Object[] { "" }).trim();
    assertTrue(run.out.contains("\n" + message), run.out);
    assertTrue(run.out.contains("Next enabled: false"), run.out);
  }

  @Test
  void middleTierFlowConnectsToTheAdminServer() throws Exception
  {
    try (AdminServerProcess server = new AdminServerProcess(m_mw.resolve("domain").toFile()))
    {
      Files.createDirectories(m_mw.resolve("oracle_common"));
      Path home = home();
      Path xml = home.resolve("upgrade/components/example.xml");
      // Gives the selectable component an install element for app1 before the wizard reads the
      // descriptor; the server's port goes to main as args[1].
      Files.writeString(xml, Files.readString(xml).replace("selectable=\"yes\">",
                                                           "selectable=\"yes\"><install application=\"app1\"/>"));
      ChildJvm run = wizard(home, "midtier", String.valueOf(server.port));
      assertEquals(0, run.exitCode, run.out);
      assertTrue(run.out.contains(ResourceBundleManager.getFrameworkString("WD_US_TITLE")), run.out);
      assertTrue(Files.readAllLines(home.resolve("config/example.properties")).contains("version=11.1.1.7.0"));
    }
  }

  @Test
  void untickingTheConfigurationStepDisablesNext() throws Exception
  {
    ChildJvm run = wizard(home(), "untick");
    assertEquals(0, run.exitCode, run.out);
    assertTrue(run.out.contains("Next enabled: false"), run.out);
  }

  @Test
  void cancelAsksForConfirmationThenExits() throws Exception
  {
    ChildJvm run = wizard(home(), "cancel");
    assertEquals(0, run.exitCode, run.out);
    // The configuration page of a standalone home offers its config step.
    assertTrue(run.out.contains("Example component (configuration)\n"), run.out);
    assertTrue(run.out.contains("Do you want to cancel the upgrade?"), run.out);
  }

  @Test
  void opensOnTheWelcomePageAndItsLogViewerShowsTheCurrentLog() throws Exception
  {
    ChildJvm run = wizard(home(), "log");
    assertEquals(0, run.exitCode, run.out);
    // The welcome label must be either the first printed line or a whole line further on.
    assertTrue(run.out.startsWith(ResourceBundleManager.getFrameworkString("WP_WELCOME_LABEL") + "\n")
               || run.out.contains("\n" + ResourceBundleManager.getFrameworkString("WP_WELCOME_LABEL") + "\n"), run.out);
    assertTrue(run.out.contains("\nNext >\n"), run.out);
    // Printed after the log viewer showed text holding "Log level"; the line must come from the
    // current run's log.
    assertTrue(run.out.contains("[oracle.ias.update.UpgradeLogger.log] Log level: NOTIFICATION"), run.out);
  }

  /** Drives the wizard on the home through one job of main. */
  private ChildJvm wizard(Path home, String... job) throws Exception
  {
    return ChildJvm.run(null, null, List.of("-Dua.home=" + home, "-Dua.wl.home=" + m_mw.resolve("wl")),
                        UAControlTest.class.getName(), job);
  }

  private Path home() throws Exception
  {
    Path home = m_mw.resolve("home");
    Fixtures.copyExample("psa/home", home);
    Files.createDirectories(home.resolve("upgrade/help"));
    // target/uahelp.jar must exist before the test runs, otherwise Files.copy throws.
    Files.copy(Paths.get("target/uahelp.jar"), home.resolve("upgrade/help/uahelp.jar"));
    return home;
  }

  /** Starts the update assistant's wizard and drives the job args[0], printing what it reads. */
  public static void main(String[] args) throws Exception
  {
    // The program's main runs in a daemon thread, so this thread stays free to drive the frame.
    GuiRobot.start(() -> oracle.ias.update.UpgradeDriver.main(new String[0]));
    GuiRobot.waitForText(ResourceBundleManager.getFrameworkString("WP_WELCOME_LABEL"));
    System.out.println(GuiRobot.texts());
    // Each click waits up to a minute for an enabled button with that text prefix, so the job only
    // moves on as each page shows.
    GuiRobot.click("Next");
    switch (args[0])
    {
      case "schema":
      case "wrong":
        GuiRobot.click("Next");
        GuiRobot.click("Example component");
        GuiRobot.click("Next");
        GuiRobot.click("All schemas");
        GuiRobot.click("The database");
        GuiRobot.click("Next");
        if (args[0].equals("wrong"))
        {
          // The wrong job fills the DBA fields with a MySQL root logon and a bad password. It
          // waits for the access-denied text, prints the page and whether Next is enabled, then
          // exits 0.
          GuiRobot.choose("MySQL");
          GuiRobot.type(0, "//127.0.0.1:3306/test");
          GuiRobot.type(1, "root");
          GuiRobot.type(2, "wrong");
          GuiRobot.click("Connect");
          GuiRobot.waitForText("Access denied");
          System.out.println(GuiRobot.texts());
          System.out.println("Next enabled: " + GuiRobot.all(AbstractButton.class, b -> "Next >".equals(b.getText()))
                             .get(0).isEnabled());
          System.exit(0);
        }
        // Field 0 is the connect string, 1 the DBA user and 2 the DBA password. type(3, ...) waits
        // until a fourth editable field shows after Connect.
        GuiRobot.type(0, "//127.0.0.1:5432/" + DB);
        GuiRobot.type(1, "postgres");
        GuiRobot.type(2, "any");
        GuiRobot.click("Connect");
        GuiRobot.type(3, "owner");
        GuiRobot.click("Next");
        GuiRobot.click("Next");
        GuiRobot.click("Save Response");
        // Field 0 of the save dialog takes the path passed as args[1].
        GuiRobot.type(0, args[1]);
        GuiRobot.click("Save");
        GuiRobot.waitForText("Summary");
        // The roadmap is taken as the first showing JList.
        JList<?> roadmap = GuiRobot.all(JList.class, l -> true).get(0);
        System.out.println("roadmap whole: " + (roadmap.getPreferredSize().width <= roadmap.getParent().getWidth()));
        break;
      case "midtier":
        GuiRobot.click("Update the configuration");
        GuiRobot.click("Next");
        GuiRobot.click("Connect to the administration server");
        GuiRobot.click("Next");
        GuiRobot.type(0, "127.0.0.1");
        // args[1] is the port of the administration server process.
        GuiRobot.type(1, args[1]);
        GuiRobot.type(2, "weblogic");
        GuiRobot.type(3, "welcome1");
        GuiRobot.click("Next");
        GuiRobot.click("Next");
        break;
      case "cancel":
        GuiRobot.click("Update the configuration");
        GuiRobot.click("Next");
        System.out.println(GuiRobot.texts());
        GuiRobot.click("Cancel");
        System.out.println(GuiRobot.texts());
        GuiRobot.click("Yes");
        // After Yes, the program's own exit ends the JVM; the sleep keeps main from returning
        // first.
        Thread.sleep(60000);
        break;
      case "untick":
        GuiRobot.click("Update the configuration");
        GuiRobot.click("Next");
        GuiRobot.click("Example component");
        GuiRobot.click("Example component");
        System.out.println("Next enabled: " + GuiRobot.all(AbstractButton.class, b -> "Next >".equals(b.getText()))
                           .get(0).isEnabled());
        // Exiting here keeps untick from falling through into the log case.
        System.exit(0);
      case "log":
        GuiRobot.click("View Log");
        GuiRobot.waitForText("Log level");
        System.out.println(GuiRobot.texts());
        System.exit(0);
    }
    // Only the schema and midtier jobs reach this point; the others exit inside the switch.
    GuiRobot.click("Upgrade");
    GuiRobot.click("Next");
    System.out.println(GuiRobot.texts());
    if (args[0].equals("schema"))
    {
      // The console run reuses the home and wl folder this JVM got as system properties, with the
      // saved response file from args[1].
      ChildJvm console = ChildJvm.run(null, null, List.of("-Dua.home=" + System.getProperty("ua.home"), "-Dua.wl.home="
                                      + System.getProperty("ua.wl.home")), "oracle.ias.update.UpgradeDriver", "-response", args[1]);
      System.out.println("console exit " + console.exitCode + "\n" + console.out);
    }
    // Finish closes the wizard and the program's exit ends the JVM; the sleep only gives it time.
    GuiRobot.click("Finish");
    Thread.sleep(60000);
  }
}
