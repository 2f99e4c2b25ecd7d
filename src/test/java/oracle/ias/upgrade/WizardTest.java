/*
 * Drives the upgrade assistant's Swing wizard in a child JVM. wizard() copies the help jar into a
 * home, adds -Dua.home and starts main(). main() starts the program with no command and replays
 * one step per line from standard input through GuiRobot. Each test lays out or copies homes,
 * sometimes prepares databases or an admin server, and runs a step script. It then checks the
 * child's exit code and output, and the files or database rows the upgrade left. Tests are skipped
 * when no display is available.
 */
package oracle.ias.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.ias.AdminServerProcess;
import oracle.ias.ChildJvm;
import oracle.ias.Fixtures;
import oracle.ias.GuiRobot;
import oracle.ias.version.SchemaVersion;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The upgrade assistant's wizard, started as a user starts it (no command), driven through its
 * real frame in a child JVM: the steps go to the child's standard input, one a line. Needs a
 * display: run under xvfb-run.
 */
class WizardTest
{
    /**
     * The part of a PostgreSQL JDBC URL after "jdbc:postgresql:". It is used both for this test's
     * own connection and as the text typed into the wizard's first database field.
     */
    private static final String PG = "//127.0.0.1:5432/wizard_test";

    /**
     * A fresh directory for each test, filled by copyExample.
     */
    @TempDir
    Path m_dir;

    @BeforeEach
    void copyExample() throws Exception
    {
        // Skips, rather than fails, every test in this class when there is no display.
        assumeFalse(GraphicsEnvironment.isHeadless(), "no display");
        Inventory.copyExample(m_dir);
    }

    // Runs, in dir, the wizard of the home (given the help jar) through the steps
    static ChildJvm wizard(Path dir, String home, List<String> options, String... steps) throws Exception
    {
        // The help jar is copied into each home under upgrade/help. Files.copy fails if that file
        // already exists, so one call per home per directory.
        Path help = dir.resolve(home).resolve("upgrade/help/uahelp.jar");
        Files.createDirectories(help.getParent());
        Files.copy(Path.of("target/uahelp.jar"), help);
        List<String> all = new ArrayList<>(options);
        // Added after the given options; the child runs WizardTest.main with dir as its working
        // directory.
        all.add("-Dua.home=" + home);
        // The steps are sent on standard input, one per line, with a final newline so the last
        // step is read.
        return ChildJvm.run(dir.toFile(), String.join("\n", steps) + "\n", all, WizardTest.class.getName());
    }

    @Test
    void mtUpgradesTheWebTierInstance() throws Exception
    {
        // Starts the example inventory's web tier home and upgrades the instance directory typed
        // on the Source Home page.
        ChildJvm run = wizard(m_dir, "webtier", List.of("-Doracle.installer.invPtrLoc=oraInst.loc"),
            "click Next", "click Next", "wait Source Home", "click Next", "type 0 instance", "click Next",
            // Web Cache is configured in the source home only: go on
            "wait Web Cache", "click Yes", "wait Upgrade Options", "click Next",
            "wait HTTP Server\t3", "click Next", "click Upgrade",
            "wait The components have started. Click OK to close.", "click OK",
            "wait Upgrade finished", "click Next", "wait - HTTP Server listens on [7777].",
            "click Finish");
        // Success is checked from three results: exit code 0, the instance's upgradeStatus, and
        // the last opmnctl call being startall.
        assertEquals(0, run.exitCode, run.out);
        assertEquals("1\n", Files.readString(m_dir.resolve("instance/config/upgradeStatus")));
        assertTrue(Files.readString(m_dir.resolve("instance/opmnctl.calls")).endsWith("startall\n"));
    }

    @Test
    void theLogFileOpensAndCancelEndsTheRun() throws Exception
    {
        // Follows the same steps as the upgrade up to the component page, then opens the log from
        // the "ua" label and cancels.
        ChildJvm run = wizard(m_dir, "webtier", List.of("-Doracle.installer.invPtrLoc=oraInst.loc"),
            "click Next", "click Next", "wait Source Home", "click Next", "type 0 instance", "click Next",
            "wait Web Cache", "click Yes", "wait Upgrade Options", "click Next",
            "wait HTTP Server\t3", "label ua", "wait Working directory: ", "print", "click Cancel",
            "click Yes");
        // The viewer shows the log; the canceled run fails, with nothing upgraded
        assertTrue(run.out.contains("Working directory: " + m_dir.toRealPath()), run.out);
        // 255 is the exit code of a canceled run.
        assertEquals(255, run.exitCode, run.out);
        // No upgradeStatus file shows that nothing was upgraded.
        assertFalse(Files.exists(m_dir.resolve("instance/config/upgradeStatus")));
    }

    @Test
    void odiMiddleTierUpgradesTheAgent() throws Exception
    {
        // An ODI home has no instance page; the steps go from the component list straight to the
        // agent.
        ChildJvm run = wizard(m_dir, "odi", List.of("-Doracle.installer.invPtrLoc=oraInst.loc"),
            "click Next", "click Next", "wait Data integrator (ODI)", "click Next", "wait Data Integrator agent\t3",
            "click Next", "click Upgrade", "wait Upgrade finished", "click Next",
            "wait - Data Integrator agent listens on [20911].", "click Finish");
        assertEquals(0, run.exitCode, run.out);
    }

    @Test
    void imWithoutTheDirectoryShowsNoDirectorySchemaRow() throws Exception
    {
        // The idm instance has no directory, so the printed page texts must lack a directory
        // schema row.
        ChildJvm run = wizard(m_dir, "idm", List.of("-Doracle.installer.invPtrLoc=oraInst.loc"),
            "click Next", "click Next", "wait Source Home", "click Next", "type 0 idminstance", "click Next",
            "wait Upgrade Options", "click Next", "wait Virtual Directory\t3", "print", "click Next", "click Upgrade",
            "wait Click OK to close.", "click OK", "wait Upgrade finished", "print", "click Next", "click Finish");
        assertFalse(run.out.contains("Directory schema"), run.out);
        assertEquals(0, run.exitCode, run.out);
    }

    @Test
    void odiUpgradesTheRepositoryInPostgres() throws Exception
    {
        // Recreates wizard_test from the postgres database, since a database cannot be dropped
        // while connected to it.
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/postgres", "postgres", ""))
        {
            Statement s = c.createStatement();
            s.execute("DROP DATABASE IF EXISTS wizard_test");
            s.execute("CREATE DATABASE wizard_test");
            // CREATE ROLE has no IF NOT EXISTS, so the DO block makes the quoted, upper-case role
            // only once across runs.
            s.execute("DO $$BEGIN IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname='WIZARD_ODI') THEN "
                      + "CREATE ROLE \"WIZARD_ODI\" LOGIN; END IF; END$$");
        }
        try (Connection c = DriverManager.getConnection("jdbc:postgresql:" + PG, "postgres", ""))
        {
            // The registry row records ODI as owned by WIZARD_ODI at 10.1.3.5.0, which is the
            // version the wizard upgrades from.
            new SchemaVersion(c).createRegistryTable();
            PreparedStatement insert = c.prepareStatement("INSERT INTO SYSTEM.SCHEMA_VERSION_REGISTRY"
                + " VALUES (?, ?, ?, '10.1.3.5.0', 'VALID', 'N')");
            insert.setString(1, "WIZ");
            insert.setString(2, "ODI");
            insert.setString(3, "WIZARD_ODI");
            insert.executeUpdate();
        }
        // Fields 0 to 6 on the database page are the URL, the supervisor and its password, then
        // the schema owner twice, each with its password.
        ChildJvm run = wizard(m_dir, "odi", List.of("-Doracle.installer.invPtrLoc=oraInst.loc"),
            "click Next", "click ODI", "click Next", "click All homes", "click The database", "click Next",
            "wait Supervisor user name", "choose PostgreSQL", "type 0 " + PG, "type 1 postgres", "type 2 pw",
            "type 3 WIZARD_ODI", "type 4 pw", "type 5 WIZARD_ODI", "type 6 pw", "click Next",
            "wait Data integrator schema (ODI)\t3", "click Next", "click Upgrade",
            "wait Data integrator schema (ODI)\t3", "click Next", "wait Upgrade Succeeded", "click Finish");
        // 11.1.1.7.0 is the version the upgrade writes for the schema.
        assertTrue(run.out.contains("Schema ODI owned by WIZARD_ODI upgraded to version 11.1.1.7.0"), run.out);
        assertEquals(0, run.exitCode, run.out);
    }

    @Test
    void aWrongPasswordKeepsTheDatabasePage() throws Exception
    {
        // MariaDB's root has no password, so any password is wrong
        ChildJvm run = wizard(m_dir, "odi", List.of("-Doracle.installer.invPtrLoc=oraInst.loc"),
            "click Next", "click ODI", "click Next", "click All homes", "click The database", "click Next",
            "wait Supervisor user name", "choose MySQL", "type 0 //127.0.0.1:3306/test", "type 1 root",
            "type 2 wrong", "type 3 root", "type 4 wrong", "type 5 root", "type 6 wrong", "click Next",
            "wait Access denied", "print", "click OK", "click Cancel", "click Yes");
        // The wizard shows the driver's refusal after its own prefix.
        String denied = "Cannot connect to the database: ";
        assertTrue(run.out.contains(denied) && run.out.contains("Access denied for user 'root'"), run.out);
        // Next went nowhere: canceled on the database page
        assertFalse(run.out.contains("Examining"), run.out);
        // A canceled run exits with 255.
        assertEquals(255, run.exitCode, run.out);
    }

    // Lays out the inventory of one home of the top component, whose mtua.xml names the example plugin
    private void layHome(String home, String top, String plugin, String installId) throws Exception
    {
        // Only the top component and mtua.xml differ between the homes laid out here.
        Inventory.lay(m_dir, home, top);
        // The version range 10.1.3.0.0 to 10.1.3.6.9 covers the 10.1.3.5.0 rows the tests insert.
        Inventory.write(m_dir.resolve(home).resolve("upgrade/config/mtua.xml"), "<UpgradeCfg MinimumVersion="
            + "\"10.1.3.0.0\" MaximumVersion=\"10.1.3.6.9\"><Plugin DisplayName=\"" + plugin + "\" ShortName=\""
            + plugin + "\" Class=\"example.upgrade.ListenPortUpgrade\"><Install Id=\"" + installId
            + "\"/></Plugin></UpgradeCfg>");
    }

    @Test
    void bamUpgradesTheNamedSchemaInTheOracleTypeDatabase() throws Exception
    {
        // The "Oracle" type: the source page logs on as SYSTEM, the target page as SYS AS SYSDBA (SYS)
        layHome("soa", "oracle.as.soa.top", "SOA", "oracle.soa");
        // The role list ensures SYS and SYSTEM exist, since the source page logs on as SYSTEM and
        // the target page as SYS.
        try (Connection c = Fixtures.freshPostgres("wizard_bam", "WIZARD_ORABAM"))
        {
            Statement s = c.createStatement();
            for (String role : new String[] { "SYS", "SYSTEM" })
                s.execute("DO $$BEGIN IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname='" + role
                          + "') THEN CREATE ROLE \"" + role + "\" LOGIN; END IF; END$$");
            // Quoted, so the schema name stays upper case.
            s.execute("CREATE SCHEMA \"WIZARD_BAM\"");
            new SchemaVersion(c).createRegistryTable();
            // SYS gets usage on the SYSTEM schema and read/update on the registry. This lets the
            // target-page login find and mark the BAM row.
            s.execute("INSERT INTO SYSTEM.SCHEMA_VERSION_REGISTRY VALUES ('WIZARD', 'BAM', 'WIZARD_ORABAM',"
                      + " '10.1.3.5.0', 'VALID', 'N'); GRANT USAGE ON SCHEMA SYSTEM TO \"SYS\";"
                      + " GRANT SELECT, UPDATE ON SYSTEM.SCHEMA_VERSION_REGISTRY TO \"SYS\"");
        }
        // The source page takes host, port, service, database and SYSTEM password in fields 0 to
        // 4. The target page takes the URL tail, user and password.
        ChildJvm run = wizard(m_dir, "soa", List.of("-Doracle.installer.invPtrLoc=oraInst.loc"),
            "click Next", "click BAM", "click Next", "wait SYSTEM password", "type 0 127.0.0.1", "type 1 5432",
            "type 2 wizard_bam", "type 3 wizard_bam", "type 4 pw", "click Next", "wait Target Database",
            "type 0 127.0.0.1:5432/wizard_bam", "type 1 SYS AS SYSDBA", "type 2 pw", "click Next",
            "wait Schema Prefix", "type 0 pw", "click Next", "wait (BAM)\t3", "click Next", "click Upgrade",
            "wait Upgrade finished", "click Next", "wait The upgrade succeeded.", "click Finish");
        assertEquals(0, run.exitCode, run.out);
        // The row is read back as postgres, apart from the wizard's own connections.
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/wizard_bam", "postgres", ""))
        {
            PreparedStatement row = c.prepareStatement("SELECT VERSION || '/' || UPGRADED"
                + " FROM SYSTEM.SCHEMA_VERSION_REGISTRY WHERE OWNER = ?");
            row.setString(1, "WIZARD_ORABAM");
            ResultSet rs = row.executeQuery();
            assertTrue(rs.next());
            // The version and the upgraded flag are joined into one string, so both are checked in
            // a single comparison.
            assertEquals("11.1.1.7.0/Y", rs.getString(1));
        }
    }

    @Test
    void ucmMiddleTierKeepsTheNewPorts() throws Exception
    {
        // As `ua mt -ucm` does: a content home's new configuration keeps its ports
        layHome("content", "oracle.as.ecm2.top", "UCM", "oracle.contentserver11");
        // The new home listens on 16200 and the source home on 4444. The upgrade must leave the
        // new value in place.
        Inventory.write(m_dir.resolve("content/config/UCM/server.conf"), "Listen 16200\n");
        Inventory.write(m_dir.resolve("ucm10g/config/UCM/server.conf"), "Listen 4444\n");
        // The admin server stays up for the whole wizard run and is closed after it.
        try (AdminServerProcess wls = new AdminServerProcess(m_dir.resolve("domain").toFile()))
        {
            ChildJvm run = wizard(m_dir, "content", List.of("-Doracle.installer.invPtrLoc=oraInst.loc"),
                "click Next", "click UCM middle", "click Next", "wait Source directory", "type 0 ucm10g",
                "click Next", "type 0 content", "click Next", "wait Administration Server", "type 0 127.0.0.1",
                "type 1 " + wls.port, "type 2 weblogic", "type 3 welcome1", "click Next", "wait UCM\t3",
                "click Next", "click Upgrade", "wait Upgrade finished", "click Next",
                "wait - UCM listens on [16200].", "click Finish");
            assertEquals(0, run.exitCode, run.out);
        }
        // The file still reads 16200 afterwards, so the source's 4444 was not copied over it.
        assertEquals("Listen 16200\n", Files.readString(m_dir.resolve("content/config/UCM/server.conf")));
    }

    @Test
    void biPlatformWithOnlyThePublisherTickedAsksForItsDatabase() throws Exception
    {
        // Untick BI enterprise edition, choose another type and BI platform again: one page, BI Publisher's
        ChildJvm run = wizard(m_dir, "webtier", List.of("-Doracle.installer.invPtrLoc=oraInst.loc",
            "-Dua.forceBiHome=true"), "click Next", "click BI platform", "click BI enterprise", "click BIP middle",
            "click BI platform", "click Next", "wait Schema user", "print", "click Cancel", "click Yes");
        assertTrue(run.out.contains("BI Publisher Database"), run.out);
        assertFalse(run.out.contains("BI Enterprise Edition Database"), run.out);
        assertEquals(255, run.exitCode, run.out);
    }

    /**
     * Starts the upgrade assistant with no command and runs the steps read from standard input:
     * "click PREFIX" (a button), "label TEXT" (click a label), "type INDEX TEXT", "choose ITEM"
     * (of a combo box), "wait TEXT", "print" (the texts shown); the program's
     * System.exit ends the run.
     */
    public static void main(String[] args) throws Exception
    {
        // Runs the program's entry point with no arguments, as a user starting it would.
        GuiRobot.start(() -> UpgradeDriver.main(new String[0]));
        try
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            // Reads one step per line until standard input ends.
            for (String step; (step = in.readLine()) != null; )
            {
                // The step is split into at most three parts, so a typed text keeps its spaces.
                // The prefixes are stripped by length: "click " and "label " are 6 characters,
                // "choose " is 7 and "wait " is 5.
                String[] s = step.split(" ", 3);
                // Any word not matched below, such as "print", prints the texts shown.
                if (s[0].equals("click"))
                    GuiRobot.click(step.substring(6));
                else if (s[0].equals("label"))
                    GuiRobot.clickLabel(step.substring(6));
                else if (s[0].equals("choose"))
                    GuiRobot.choose(step.substring(7));
                else if (s[0].equals("type"))
                    GuiRobot.type(Integer.parseInt(s[1]), s.length > 2 ? s[2] : "");
                else if (s[0].equals("wait"))
                    GuiRobot.waitForText(step.substring(5));
                else
                    System.out.println(GuiRobot.texts());
            }
            // The program's System.exit should end the JVM during the steps. If it has not after
            // 60 seconds, what is still on screen is printed to help diagnose the hang.
            Thread.sleep(60000);
            System.out.println("still open:\n" + GuiRobot.texts());
        }
        catch (Exception e)
        {
            // Printed to standard output, so the failure appears in the run.out that the tests
            // assert on.
            e.printStackTrace(System.out);
        }
        // Reached only when the wizard never exited by itself. 99 is neither the 0 nor the 255 the
        // tests expect, so the run fails.
        System.exit(99);
    }
}
