/*
 * Runs the upgrade assistant's console jobs in child JVMs, each test on a fresh copy of the
 * example homes in its own temp dir. ua copies the example before every run and starts
 * UpgradeDriver in that copy with ua.home and a relative inventory pointer. Tests change the copy
 * with write before calling ua, then read back the files the jobs leave, such as the .calls
 * records of control commands. Expected messages come from ResourceBundleManager, so the checks
 * follow the bundle texts; the jobs exit with 0 on success, 255 on failure and 1 on cancel.
 */
package oracle.ias.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.nio.file.Path;
import java.util.List;

import oracle.ias.AdminServerProcess;
import oracle.ias.ChildJvm;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The upgrade assistant's console jobs on a copy of README's example homes (example/ua). */
class UpgradeDriverTest
{
    /**
     * An instance field, so JUnit gives each test its own directory.
     */
    @TempDir
    Path m_dir;

    /**
     * copyExample keeps files already present, so edits written before a call survive; a later
     * call in the same test copies again and leaves earlier outputs in place.
     */
    private ChildJvm ua(String home, String input, String... args) throws Exception
    {
        Inventory.copyExample(m_dir);
        // Relative paths resolve against m_dir, the child's working directory.
        return ChildJvm.run(m_dir.toFile(), input, List.of("-Dua.home=" + home,
            "-Doracle.installer.invPtrLoc=oraInst.loc"), "oracle.ias.upgrade.UpgradeDriver", args);
    }

    @Test
    void helpPrintsTheUsageOfTheHomeTypeAndBadOptionsFail() throws Exception
    {
        // help with the webtier home lists the mt usage but not the im usage.
        ChildJvm help = ua("webtier", null, "help");
        assertEquals(0, help.exitCode, help.out);
        assertTrue(help.out.contains(ResourceBundleManager.getFrameworkString("INVOKE_CLI_MT")), help.out);
        assertFalse(help.out.contains(ResourceBundleManager.getFrameworkString("INVOKE_CLI_IM")), help.out);

        // An unknown option fails with INVALID_ARG naming it.
        ChildJvm bad = ua("webtier", null, "mt", "-foo", "bar");
        assertEquals(255, bad.exitCode, bad.out);
        assertTrue(bad.out.contains(ResourceBundleManager.getFrameworkString("INVALID_ARG",
            new String[]{"-foo"})), bad.out);
        // An option at the end with no value fails with VALUE_OF_ARG_NOT_SUPPLIED.
        ChildJvm missing = ua("webtier", null, "mt", "-sourceHome");
        assertEquals(255, missing.exitCode, missing.out);
        assertTrue(missing.out.contains(ResourceBundleManager.getFrameworkString(
            "VALUE_OF_ARG_NOT_SUPPLIED", new String[]{"-sourceHome"})), missing.out);
    }

    /**
     * Decodes with the platform's default charset.
     */
    private String read(String file) throws Exception
    {
        return new String(Files.readAllBytes(m_dir.resolve(file)));
    }

    @Test
    void mtUpgradesTheWebTierInstance() throws Exception
    {
        // "y": go on although Web Cache is configured only in the source home.
        ChildJvm mt = ua("webtier", "y\n", "mt", "-sourceHome", "as10g",
            "-destInstanceHome", "instance", "-verbose");
        assertEquals(0, mt.exitCode, mt.out);
        assertTrue(mt.out.contains(ResourceBundleManager.getFrameworkString("EXAMINING_COMPONENT",
            new String[]{"HTTP Server"})), mt.out);
        // With -verbose the output names the source httpd.conf by its absolute path.
        assertTrue(mt.out.contains(m_dir.resolve("as10g/config/OHS/httpd.conf").toString()), mt.out);
        // Source processes are stopped through their control commands, each recording its call
        // line in a .calls file.
        assertEquals("as10g/bin/emctl stop iasconsole\n", read("as10g/emctl.calls"));
        assertEquals("as10g/opmn/bin/opmnctl stopall\n", read("as10g/opmnctl.calls"));
        // The instance's last two calls are stopall, then startall through the absolute opmnctl
        // path.
        assertTrue(read("instance/opmnctl.calls").endsWith("stopall\n" + m_dir.resolve(
            "instance/bin/opmnctl") + " startall\n"), read("instance/opmnctl.calls"));
        // After the upgrade the instance listens on 7777; the declined run below leaves 7778.
        assertTrue(read("instance/config/OHS/ohs1/httpd.conf").endsWith("\nListen 7777\n"));
        // upgradeStatus holds 1 after success; the failed stop below leaves no such file.
        assertEquals("1\n", read("instance/config/upgradeStatus"));
        assertTrue(read("webtier/upgrade/logs/postupgrade.txt").contains(
            "HTTP Server listens on [7777]."));
    }

    @Test
    void mtTakesTheDefaultNoWhenTheInputEndsAtTheQuestion() throws Exception
    {
        // With null input standard input ends at once, so the yes/no question reads end of input
        // and must take no as the answer, ending with 255 and no NullPointerException or
        // unexpected error.
        ChildJvm mt = ua("webtier", null, "mt", "-sourceHome", "as10g", "-destInstanceHome", "instance");
        assertEquals(255, mt.exitCode, mt.out);
        assertFalse(mt.out.contains("NullPointerException"), mt.out);
        assertFalse(mt.out.contains(ResourceBundleManager.getFrameworkString("UNEXPECTED_ERROR")), mt.out);
        assertTrue(read("instance/config/OHS/ohs1/httpd.conf").endsWith("\nListen 7778\n"));
    }

    /**
     * A separate thread lets the timeout fail the test after 60 seconds if the child waits on
     * input instead of ending.
     */
    @Test
    @Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void mtCancelsWhenTheInputEndsAtTheRootScriptQuestion() throws Exception
    {
        // Port 80 needs the root script; "y" goes on, then the input ends at its question.
        write("as10g/config/OHS/httpd.conf", "ServerRoot \"as10g/Apache/Apache\"\nListen 80\n");
        ChildJvm mt = ua("webtier", "y\n", "mt", "-sourceHome", "as10g", "-destInstanceHome", "instance");
        // Exit code 1 marks a cancel, apart from the 255 of a failure.
        assertEquals(1, mt.exitCode, mt.out);
        assertTrue(mt.out.contains(ResourceBundleManager.getFrameworkString("WD_UPGRADE_COMPONENTS_LOG_CANCEL")), mt.out);
    }

    @Test
    void mtFailsWhenTheStopCommandCannotBeStarted() throws Exception
    {
        // A directory in place of opmnctl: the stop command cannot be started.
        Files.createDirectories(m_dir.resolve("as10g/opmn/bin/opmnctl"));
        // A directory at the opmnctl path cannot be executed, so starting the stop command fails.
        ChildJvm mt = ua("webtier", "y\n", "mt", "-sourceHome", "as10g", "-destInstanceHome", "instance");
        assertEquals(255, mt.exitCode, mt.out);
        assertTrue(mt.out.contains(ResourceBundleManager.getFrameworkString("SPAWN_PROCESS_EXCEPTION")), mt.out);
        // The job fails before the instance is marked as upgraded.
        assertFalse(Files.exists(m_dir.resolve("instance/config/upgradeStatus")));
    }

    @Test
    void mtUpgradesAnInstanceWhoseOpmnConfigurationCannotBeRead() throws Exception
    {
        // An opmn.xml that is not XML must not stop the job: it still exits 0 and rewrites the
        // port.
        write("instance/config/OPMN/opmn/opmn.xml", "not xml");
        ChildJvm mt = ua("webtier", "y\n", "mt", "-sourceHome", "as10g", "-destInstanceHome", "instance");
        assertEquals(0, mt.exitCode, mt.out);
        assertTrue(read("instance/config/OHS/ohs1/httpd.conf").endsWith("\nListen 7777\n"));
    }

    private void write(String file, String text) throws Exception
    {
        Files.createDirectories(m_dir.resolve(file).getParent());
        Files.writeString(m_dir.resolve(file), text);
    }

    @Test
    void mtStopsAndStartsTheManagedServerOfTheInstancesAdminHost() throws Exception
    {
        // The instance names the stand-in admin server; ms1 there runs app1, the OHS plugin's app.
        try (AdminServerProcess wls = new AdminServerProcess(m_dir.resolve("domain").toFile()))
        {
            // Replaces the example inventory with two homes, the source and a classic home whose
            // mtua.xml has one OHS plugin naming application app1.
            write("inventory/ContentsXML/inventory.xml", "<inventory><home name=\"AS10g\" location=\"as10g\" index=\"1\"/>"
                + "<home name=\"Classic11g\" location=\"classic\" index=\"2\"/></inventory>");
            write("classic/inventory/ContentsXML/comps.xml", "<comps><comp name=\"oracle.classicwls.top\" version=\"11.1.1.7.0\"/></comps>");
            write("classic/upgrade/config/mtua.xml", "<UpgradeCfg MinimumVersion=\"10.1.2.0.2\" MaximumVersion=\"10.1.4.0.1\">"
                + "<Install Id=\"oracle.iappserver.iapptop\"/><Plugin DisplayName=\"HTTP Server\" ShortName=\"OHS\""
                + " Class=\"example.upgrade.ListenPortUpgrade\" ConfiguredParamR10=\"OHSConfigured\" ComponentType=\"OHS\""
                + " ConfigFile=\"httpd.conf\" ApplicationName=\"app1\"><Install Id=\"oracle.apache\"/></Plugin></UpgradeCfg>");
            // Points the instance's admin host and port at the running process.
            write("instance/config/OPMN/opmn/instance.properties", "oracleInstance=instance\nadminHost=127.0.0.1\nadminPort="
                + wls.port + "\nadminUsername=weblogic\n");
            // The single input line answers the admin server password prompt.
            ChildJvm mt = ua("classic", "welcome1\n", "mt", "-sourceHome", "as10g", "-destInstanceHome", "instance");
            assertEquals(0, mt.exitCode, mt.out);
            assertTrue(mt.out.contains(ResourceBundleManager.getFrameworkString("WLSCTL_STOP", new String[]{"ms1"})), mt.out);
            assertTrue(mt.out.contains(ResourceBundleManager.getFrameworkString("WLSCTL_START", new String[]{"ms1"})), mt.out);
            // The server's output must end with ms1 going down and then running, so the stop comes
            // before the start.
            assertTrue(wls.output().endsWith("Server ms1 SHUTDOWN\nServer ms1 RUNNING\n"), wls.output());
            assertTrue(read("instance/config/OHS/ohs1/httpd.conf").endsWith("\nListen 7777\n"));
        }
    }

    @Test
    void mtForOimLogsOnToTheSoaServerAndForOamToTheDirectory() throws Exception
    {
        // The OIM database is PostgreSQL behind the thin-URL stand-in (trust logons, so any
        // database password does); the SOA server is the stand-in admin server.
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/test", "postgres", "");
             Statement st = c.createStatement())
        {
            // Recreates the OIM database; the role blocks swallow duplicate_object, so roles left
            // by earlier runs do not fail the test.
            st.execute("DROP DATABASE IF EXISTS wlsjob_oim");
            st.execute("CREATE DATABASE wlsjob_oim");
            st.execute("DO $$ BEGIN CREATE ROLE \"SYS\" LOGIN; EXCEPTION WHEN duplicate_object THEN NULL; END $$");
            st.execute("DO $$ BEGIN CREATE ROLE \"WLSJOB_MDS\" LOGIN; EXCEPTION WHEN duplicate_object THEN NULL; END $$");
        }
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/wlsjob_oim", "postgres", ""))
        {
            c.createStatement().execute("CREATE SCHEMA \"WLSJOB_OIM\"");
        }
        // One home, oim, with top component oracle.dogwood.top and an mtua.xml holding a single
        // OIM plugin.
        write("inventory/ContentsXML/inventory.xml", "<inventory><home name=\"OIM11g\" location=\"oim\" index=\"1\"/></inventory>");
        write("oim/inventory/ContentsXML/comps.xml", "<comps><comp name=\"oracle.dogwood.top\" version=\"11.1.1.7.0\"/></comps>");
        write("oim/upgrade/config/mtua.xml", "<UpgradeCfg MinimumVersion=\"9.0.4.0.0\" MaximumVersion=\"10.1.4.3.0\">"
            + "<Plugin DisplayName=\"Identity Manager\" ShortName=\"OIM\" Class=\"example.upgrade.ListenPortUpgrade\"/></UpgradeCfg>");
        // Lays an empty source home oim10g with these files; the .keep files make the directories
        // exist.
        for (String f : new String[]{"config/xlconfig.xml", "config/.xldatabasekey", "config/FormMetaData.xml", "ScheduleTask/.keep",
                                     "JavaTasks/.keep", "ThirdParty/.keep", "connectorResources/.keep", "customResources/.keep", "GTC/.keep"})
            write("oim10g/" + f, "");
        try (AdminServerProcess wls = new AdminServerProcess(m_dir.resolve("domain").toFile()))
        {
            String[] args = {"mt", "-oim", "-sourceHome", "oim10g", "-oimConnectString", "127.0.0.1:5432/wlsjob_oim",
                "-oimUserName", "wlsjob_oim", "-mdsUserName", "WLSJOB_MDS", "-wlsHost", "127.0.0.1", "-wlsPort", "" + wls.port,
                "-wlsUserName", "weblogic", "-soaHost", "127.0.0.1", "-soaPort", "" + wls.port, "-soaUserName", "weblogic"};
            // The port in the expected error comes from wls.port, matching the -soaPort argument.
            String soaError = ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_SOA", new String[]{"127.0.0.1", "" + wls.port});
            // Passwords: database SYS, metadata schema, SOA server, admin server.
            ChildJvm good = ua("oim", "x\nx\nwelcome1\nwelcome1\n", args);
            assertFalse(good.out.contains(soaError), good.out);
            // With all four passwords accepted, the run reports NO_COMPONENTS_FOUND.
            assertTrue(good.out.contains(ResourceBundleManager.getFrameworkString("NO_COMPONENTS_FOUND")), good.out);
            // The third line, the SOA password, is wrong and input ends after it, so the job must
            // fail with the SOA connection error.
            ChildJvm bad = ua("oim", "x\nx\nwrong\n", args);
            assertEquals(255, bad.exitCode, bad.out);
            assertTrue(bad.out.contains(soaError), bad.out);
        }
        // -oam on the same home: no directory listens on port 1
        ChildJvm oam = ua("oim", "x\n", "mt", "-oam", "-propertyFile", "policy.properties", "-dbHost", "127.0.0.1",
            "-dbPort", "5432", "-dbServiceName", "wlsjob_oim", "-oidHost", "127.0.0.1", "-oidSslPort", "1",
            "-wlsHost", "127.0.0.1", "-wlsPort", "7001", "-wlsUserName", "weblogic");
        // Nothing listens on port 1, so connecting to the directory fails with 255.
        assertEquals(255, oam.exitCode, oam.out);
        // The argument keeps its trailing space to match the message the job prints.
        assertTrue(oam.out.contains(ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_OID",
            new String[]{"127.0.0.1:1 "})), oam.out);
    }

    @Test
    void mtUpgradesTheOdiAgent() throws Exception
    {
        // No input is given, so the ODI agent job must finish without asking anything.
        ChildJvm mt = ua("odi", null, "mt", "-sourceHome", "odi10g");
        assertEquals(0, mt.exitCode, mt.out);
        assertTrue(read("odi/upgrade/logs/postupgrade.txt").contains(
            "Data Integrator agent listens on [20911]."));
        // The ODI job leaves no opmnctl.calls in odi10g, so it never runs that control command
        // there.
        assertFalse(new File(m_dir.toFile(), "odi10g/opmnctl.calls").exists());
    }

    @Test
    void imUpgradesTheDirectoryConfiguration() throws Exception
    {
        ChildJvm im = ua("idm", null, "im", "-sourceHome", "idm10g",
            "-destInstanceHome", "idminstance");
        assertEquals(0, im.exitCode, im.out);
        // ovd.conf must hold exactly the upgraded listen line and nothing else.
        assertEquals("Listen 6501\n", read("idminstance/config/OVD/ovd1/ovd.conf"));
        assertEquals("1\n", read("idminstance/config/upgradeStatus"));
        // The source home's processes were stopped during the job.
        assertTrue(read("idm10g/opmnctl.calls").contains("stopall"));
    }
}
