/*
 * Runs UpgradeDriver in a child JVM against a home copied from example/psa/home into the test's
 * temporary folder. Each run gets a command line or a response file written by response(), and the
 * test checks exit codes, printed messages, the files the steps rewrite and the schema version
 * registry. Database tests first build the database and accounts (Fixtures.freshPostgres or
 * mariadb()). upgradeTwice then registers the schema at the old version and runs the schema step
 * twice. Expected messages are formatted through ResourceBundleManager, so the assertions follow
 * the bundle's wording.
 */
package oracle.ias.update;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ias.ChildJvm;
import oracle.ias.Fixtures;
import oracle.ias.version.SchemaVersion;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Console jobs of the update assistant, on a standalone home made from README's example home
 * (example/psa/home) and the local PostgreSQL and MariaDB.
 */
class UpgradeDriverTest
{
    private static final String DB = "psa_update_test";
    private static final String OWNER = "PSA_UPDATE_OWNER";
    /**
     * The version the example's steps move to; the registry row starts at 11.1.1.6.0, and the
     * checks expect this value in the registry, in the post-upgrade line and in
     * config/example.properties.
     */
    private static final String NEW_VERSION = "11.1.1.7.0";

    @TempDir
    Path m_mw;

    @Test
    void helpPrintsTheUsage() throws Exception
    {
        ChildJvm run = run("-help");
        assertEquals(0, run.exitCode);
        assertTrue(run.out.contains(ResourceBundleManager.getFrameworkString("PSA_UPGRADE_USAGE2")), run.out);
    }

    @Test
    void badCommandLinesPrintTheirMessage() throws Exception
    {
        // Each row holds the message key, the value formatted into that message, and then the
        // command-line arguments from the third entry on. For example, the last row runs
        // "-loglevel LOUD" and expects the INVALID_LOG_LEVEL text with LOUD filled in.
        String[][] cases = {
            { "INVALID_ARG", "-bogus", "-bogus", "x" },
            { "VALUE_OF_ARG_NOT_SUPPLIED", "-response", "-response" },
            { "INVALID_LOG_DIRECTORY", m_mw.resolve("none").toString(), "-logdir", m_mw.resolve("none").toString() },
            { "INVALID_LOG_LEVEL", "LOUD", "-loglevel", "LOUD" } };
        for (String[] c : cases)
        {
            ChildJvm run = run(Arrays.copyOfRange(c, 2, c.length));
            // A rejected command line must end the driver with exit code 255, not 0.
            assertEquals(255, run.exitCode, run.out);
            assertTrue(run.out.contains(ResourceBundleManager.getFrameworkString(c[0], new Object[] { c[1] })), run.out);
        }
    }

    @Test
    void schemaStepOnPostgreSQL() throws Exception
    {
        try (Connection c = Fixtures.freshPostgres(DB, OWNER))
        {
            // Fixtures' server takes trust logons, so the DBA logs on as postgres and no extra
            // response lines are needed.
            upgradeTwice(c, "PostgreSQL", "postgres", "any", "", true);
        }
    }

    @Test
    void schemaStepOnMariaDB() throws Exception
    {
        try (Connection c = mariadb())
        {
            // MariaDB uses the DBA account that mariadb() creates; the extra line gives the schema
            // its own connect string besides the general one.
            upgradeTwice(c, "MySQL", "PSA_UPDATE_DBA", "dba",
                         "EXAMPLE.schemaConnectionString = //127.0.0.1:3306/" + DB + "\n", true);
            // Read through root's connection: the upgrade must leave NEW_VERSION in the schema
            // database's EXAMPLE_SETTING table.
            ResultSet rs = c.createStatement().executeQuery("SELECT VAL FROM " + DB + ".EXAMPLE_SETTING");
            assertTrue(rs.next());
            assertEquals(NEW_VERSION, rs.getString(1));
        }
    }

    @Test
    void schemaStepOnMariaDBWithoutSchemaPassUsesTheGeneralConnectString() throws Exception
    {
        try (Connection c = mariadb())
        {
            // Same MariaDB setup, but with no schema connect string and with schemapass removed
            // from the descriptor; per the test name, the step must then reach the schema through
            // the general databaseConnectionString.
            upgradeTwice(c, "MySQL", "PSA_UPDATE_DBA", "dba", "", false);
        }
    }

    @Test
    void configStepOnAStandaloneHome() throws Exception
    {
        Path home = home();
        // The [EXAMPLE.CONFIG] section header alone selects the config step; it takes no inputs on
        // a standalone home.
        ChildJvm run = run("-response", response(home, "[EXAMPLE.CONFIG]\n"));
        assertEquals(0, run.exitCode, run.out);
        assertTrue(Files.readAllLines(home.resolve("config/example.properties")).contains("version=" + NEW_VERSION));
    }

    @Test
    void configStepTakesAFileInputWithoutDironly() throws Exception
    {
        Path home = home();
        Path xml = home.resolve("upgrade/components/example.xml");
        // Rewrites the self-closing config plugin element into one that holds a file input PROPS,
        // so the response file must then supply PROPS.path.
        Files.writeString(xml, Files.readString(xml).replace("description=\"configuration\"/>",
            "description=\"configuration\">\n    <file name=\"PROPS\"/>\n  </plugin>"));
        ChildJvm run = run("-response", response(home,
            "[EXAMPLE.CONFIG]\nPROPS.path = " + home.resolve("config/example.properties") + "\n"));
        assertEquals(0, run.exitCode, run.out);
        assertTrue(Files.readAllLines(home.resolve("config/example.properties")).contains("version=" + NEW_VERSION));
    }

    @Test
    void pluginHelpersOnMariaDB() throws Exception
    {
        // Only the database and the accounts are needed here, so root's connection is closed at
        // once.
        mariadb().close();
        Path home = m_mw.resolve("home");
        Files.createDirectories(home.resolve("upgrade/components"));
        // The home holds only this descriptor and no example copy: HelperPlugin runs as the schema
        // plugin with input DB, marked schemapass="yes".
        Files.writeString(home.resolve("upgrade/components/helpers.xml"),
            "<component name=\"HELPERS\" description=\"Helpers\">\n"
            + "  <plugin name=\"HELPERS\" type=\"schema\" class=\"oracle.ias.update.HelperPlugin\" description=\"helpers\">\n"
            + "    <schema name=\"DB\" type=\"MySQL\" schemapass=\"yes\" modify=\"no\"/>\n"
            + "  </plugin>\n</component>\n");
        // &1 takes the script argument HelperPlugin passes (42).
        Files.writeString(home.resolve("helper.sql"), "CREATE TABLE HELPER_ROW (N INT);\nINSERT INTO HELPER_ROW VALUES (&1);\n");
        ChildJvm run = run("-response", response(home, "[HELPERS.HELPERS]\n" + schemaInput("DB", "MySQL",
            "PSA_UPDATE_DBA", "dba", "DB.schemaConnectionString = //127.0.0.1:3306/" + DB + "\n")));
        assertEquals(0, run.exitCode, run.out);
        // Each line matches one post-upgrade text line of HelperPlugin, printed with a "- "
        // prefix. The schema and tested connections log on as the owner, and the DBA connection
        // logs on as PSA_UPDATE_DBA.
        for (String line : new String[] { "- schema " + OWNER, "- dba PSA_UPDATE_DBA", "- script true 42",
                                          "- tested " + OWNER, "- exit 7" })
            assertTrue(run.out.contains(line), run.out);
    }

    @Test
    void badResponseFilesStopWithTheirMessage() throws Exception
    {
        Path home = home();
        // Each row holds the message key, the value in the message and the response sections. The
        // rows cover an unknown section, an unknown input name in a known section and an unknown
        // database type.
        String[][] cases = {
            { "RESP_BAD_SECTION", "NOPE.STEP", "[NOPE.STEP]\n" },
            { "RESP_BAD_NAME", "NOPE", "[EXAMPLE.CONFIG]\nNOPE.path = x\n" },
            { "RESP_BAD_VALUE", "Nonesuch", "[EXAMPLE.SCHEMA]\nEXAMPLE.databaseType = Nonesuch\n" } };
        for (String[] c : cases)
        {
            ChildJvm run = run("-response", response(home, c[2]));
            assertEquals(255, run.exitCode, run.out);
            assertTrue(run.out.contains(ResourceBundleManager.getFrameworkString(c[0], new Object[] { c[1] })), run.out);
        }
    }

    /**
     * Registers the example schema at the old version on the DBA connection c, runs the example's
     * schema step twice and checks the registry, the post-upgrade text and the second run. Without
     * schemaPass the descriptor's schema input loses its schemapass attribute.
     */
    private void upgradeTwice(Connection c, String type, String dba, String dbaPassword, String extra,
                              boolean schemaPass)
        throws Exception
    {
        SchemaVersion registry = new SchemaVersion(c);
        if (!registry.registryTableExists())
            registry.createRegistryTable();
        // Deleting the owner's earlier row keeps the INSERT from adding a second one when the
        // registry table already exists.
        PreparedStatement ps = c.prepareStatement("DELETE FROM " + registry.getRegistryTableName() + " WHERE OWNER = ?");
        ps.setString(1, OWNER);
        ps.executeUpdate();
        ps = c.prepareStatement("INSERT INTO " + registry.getRegistryTableName() + " VALUES (?, ?, ?, ?, ?, ?)");
        String[] row = { "PSA_UPDATE", "EXAMPLE", OWNER, "11.1.1.6.0", "VALID", "N" };
        for (int i = 0; i < row.length; i++)
            ps.setString(i + 1, row[i]);
        ps.executeUpdate();
        // Points the registry lookups at the namespace found for OWNER's row before the version is
        // read by component name.
        registry.setMRCNamespace(registry.getMRCNamespaceForSchema(OWNER));
        assertEquals("11.1.1.6.0", registry.getVersionFromRegistry("EXAMPLE"));

        Path home = home();
        if (!schemaPass)
        {
            Path xml = home.resolve("upgrade/components/example.xml");
            // A plain text replace, so the copied descriptor must contain exactly this attribute
            // text for the edit to take effect.
            Files.writeString(xml, Files.readString(xml).replace(" schemapass=\"yes\"", ""));
        }
        // The same response file serves both runs.
        String response = response(home, "[EXAMPLE.SCHEMA]\n" + schemaInput("EXAMPLE", type, dba, dbaPassword, extra));
        ChildJvm run = run("-response", response);
        assertEquals(0, run.exitCode, run.out);
        String text = "- Example schema " + OWNER + " is now at " + NEW_VERSION + ".";
        assertTrue(run.out.contains(text), run.out);
        // The post-upgrade text must also land in upgrade/logs/postupgrade.txt under the home.
        assertTrue(Files.readString(home.resolve("upgrade/logs/postupgrade.txt")).contains(text));
        assertEquals(NEW_VERSION, registry.getVersionFromRegistry("EXAMPLE"));
        assertTrue(registry.schemaHasBeenUpgraded("EXAMPLE", OWNER));

        // The second run, on a schema already at NEW_VERSION, must still exit 0 and report the
        // already-upgraded status for the step.
        run = run("-response", response);
        assertEquals(0, run.exitCode, run.out);
        String already = ResourceBundleManager.getFrameworkString("WP_SCHEMA_UPGRADE_FINISHED",
            new Object[] { "Example component (schema)", ResourceBundleManager.getFrameworkString("ST_STATUS_ALREADY_UPGRADED_ADA") });
        assertTrue(run.out.contains(already), run.out);
    }

    /**
     * A fresh MariaDB database with the schema owner and a DBA account; root's connection.
     * Anonymous accounts would take the logons from this host, so they go.
     */
    private Connection mariadb() throws Exception
    {
        Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/?user=root");
        Statement s = c.createStatement();
        List<String> anonymous = new ArrayList<>();
        // Anonymous accounts are the mysql.user rows with an empty user name; each one is dropped
        // by its host.
        ResultSet rs = s.executeQuery("SELECT Host FROM mysql.user WHERE User = ''");
        while (rs.next())
            anonymous.add(rs.getString(1));
        for (String host : anonymous)
            s.execute("DROP USER ''@'" + host + "'");
        s.execute("DROP DATABASE IF EXISTS " + DB);
        s.execute("CREATE DATABASE " + DB);
        s.execute("DROP USER IF EXISTS '" + OWNER + "'@'%', 'PSA_UPDATE_DBA'@'%'");
        s.execute("CREATE USER '" + OWNER + "'@'%' IDENTIFIED BY 'owner'");
        s.execute("GRANT ALL ON " + DB + ".* TO '" + OWNER + "'@'%'");
        s.execute("CREATE USER 'PSA_UPDATE_DBA'@'%' IDENTIFIED BY 'dba'");
        // PSA_UPDATE_DBA gets every privilege on every database so it can serve as the DBA.
        s.execute("GRANT ALL ON *.* TO 'PSA_UPDATE_DBA'@'%'");
        return c;
    }

    private static String schemaInput(String name, String type, String dba, String dbaPassword, String extra)
    {
        String port = type.equals("MySQL") ? "3306" : "5432";
        return name + ".databaseType = " + type + "\n"
            + name + ".databaseConnectionString = //127.0.0.1:" + port + "/" + DB + "\n" + extra
            + name + ".dbaUserName = " + dba + "\n" + name + ".cleartextDbaPassword = " + dbaPassword + "\n"
            + name + ".schemaUserName = " + OWNER.toLowerCase() + "\n" + name + ".cleartextSchemaPassword = owner\n";
    }

    private Path home() throws Exception
    {
        Path home = m_mw.resolve("home");
        // copyExample keeps files already there, so a descriptor edited earlier in the same test
        // is not overwritten by a later home() call.
        Fixtures.copyExample("psa/home", home);
        return home;
    }

    private String response(Path home, String steps) throws Exception
    {
        Path file = home.resolve("response.txt");
        // Each response file starts with a [GENERAL] section of file format version 3, followed by
        // the step sections, and replaces the previous response.txt.
        Files.writeString(file, "[GENERAL]\nfileFormatVersion = 3\n\n" + steps);
        return file.toString();
    }

    private ChildJvm run(String... args) throws Exception
    {
        // The child JVM finds the home at m_mw/home and the wl folder through system properties;
        // pluginHelpersOnMariaDB builds its home at that same path.
        return ChildJvm.run(null, null, List.of("-Dua.home=" + m_mw.resolve("home"), "-Dua.wl.home=" + m_mw.resolve("wl")),
                            "oracle.ias.update.UpgradeDriver", args);
    }
}
