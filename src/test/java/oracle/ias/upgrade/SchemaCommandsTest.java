/*
 * Drives the upgrade assistant's schema commands in child JVMs against registry rows in a freshly
 * created PostgreSQL database, one test per component. prepare lays an inventory of three homes,
 * recreates the database and its login roles, fills SYSTEM.SCHEMA_VERSION_REGISTRY from ROWS at
 * version 10.1.3.5.0, status VALID, upgraded N, and starts an in-memory HSQL server on a free
 * port. upgradeTwice checks that a first run upgrades one owner's row and a second run finds it
 * done; refused reruns the same arguments on HSQL as SA to see the logon refused. The tests share
 * one registry, and each asserts on different owners' rows.
 */
package oracle.ias.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.cert.ManageCertificates;

import java.io.OutputStream;
import java.net.ServerSocket;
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
import oracle.ias.version.SchemaVersion;

import org.hsqldb.server.Server;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The database commands on registry entries in the local PostgreSQL, reached as itself
 * (-dbType Postgres) or as the "Oracle" type through the stand-in driver. A wrong password is
 * tried on an HSQL server inside the test: the local PostgreSQL trusts every login.
 */
class SchemaCommandsTest
{
    /**
     * Dropped and recreated in prepare, so each run of the class starts from ROWS alone.
     */
    private static final String DB = "dbcmds_test";
    /**
     * The connect string without the jdbc:postgresql: prefix: the commands take it as
     * -dbConnectString, direct JDBC calls prepend the prefix, and refused swaps in hsqlUrl, which
     * has the same shape.
     */
    private static final String PG = "//127.0.0.1:5432/" + DB;
    // MRC_NAME, COMP_ID, OWNER
    private static final String[][] ROWS = {
        { "DBC", "ODI", "DBC_ODI" }, { "DBC", "ODI", "DBC_ODIWORK" }, { "DBC", "OAAM", "DBC_OAAM" },
        { "DBC2", "OAAM", "DBC2_OAAM" }, { "DBC", "UCM", "DBC_UCM" }, { "DBC", "URM", "DBC_URM" },
        { "DBC", "BIPLATFORM", "DBC_BIPLATFORM" }, { "DBC", "B2B", "DBC_MDS" },
        { "DBC", "BAM", "DBC_ORABAM" }, { "DBC", "OIM", "DBC_OIM" },
        { "APPSERVER", "PORTAL", "PORTAL" }, { "DBC", "DISCOVERER", "DBC_DISCOVERER" },
        { "DBC", "OID", "ODS" } };

    /**
     * One temp dir for the whole class: it holds the inventory and log dirs and is the working
     * directory of every child JVM.
     */
    @TempDir
    static Path dir;
    /**
     * Started in prepare and shut down in stop; only refused sends commands to it.
     */
    static Server hsql;
    static String hsqlUrl;

    @BeforeAll
    static void prepare() throws Exception
    {
        // Pairs of home name and top component; ua passes the chosen home's path as ua.home.
        Inventory.lay(dir, "odi", "oracle.odi.top", "soa", "oracle.as.soa.top", "classic", "oracle.classicwls.top");
        // Goes through the postgres database because a database cannot be dropped by a connection
        // that is using it.
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/postgres", "postgres", ""))
        {
            Statement s = c.createStatement();
            s.execute("DROP DATABASE IF EXISTS " + DB);
            s.execute("CREATE DATABASE " + DB);
            // The "Oracle" type logs on as SYS (BAM's source as SYSTEM); the schema users log on themselves
            for (String role : new String[] { "SYS", "SYSTEM", "DBC_ODI", "DBC_ODIWORK", "DBC_UCM", "DBC_URM",
                                              "DBC_MDS", "DBC_ORABAM", "DBC_BIPLATFORM" })
                s.execute("DO $$BEGIN IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname='" + role
                          + "') THEN CREATE ROLE \"" + role + "\" LOGIN; END IF; END$$");
        }
        // A second connection, now into the new database, where the registry table and schemas
        // live.
        try (Connection c = DriverManager.getConnection("jdbc:postgresql:" + PG, "postgres", ""))
        {
            new SchemaVersion(c).createRegistryTable();
            // The insert has no column list, so the three placeholders fill the first three
            // columns in ROWS order and the fixed values fill the rest; upgradeTwice expects
            // exactly these values in the examine line.
            PreparedStatement insert = c.prepareStatement("INSERT INTO SYSTEM.SCHEMA_VERSION_REGISTRY"
                + " VALUES (?, ?, ?, '10.1.3.5.0', 'VALID', 'N')");
            for (String[] row : ROWS)
            {
                // row[i] binds to parameter i + 1, because JDBC parameter indexes start at 1.
                for (int i = 0; i < 3; i++)
                    insert.setString(i + 1, row[i]);
                insert.executeUpdate();
            }
            // DBC_BAM and DBC_BI are created as empty schemas: bam and biplatform pass them as
            // -bamUserName and -biUserName, while their registry rows belong to other owners.
            c.createStatement().execute("GRANT USAGE ON SCHEMA SYSTEM TO \"SYS\";"
                + " GRANT SELECT, UPDATE ON SYSTEM.SCHEMA_VERSION_REGISTRY TO \"SYS\";"
                + " CREATE SCHEMA \"DBC_BAM\"; CREATE SCHEMA \"DBC_BI\"");
        }
        // In-memory database dbc on the loopback address with logging silenced; refused points
        // commands at it to get a refused logon.
        hsql = new Server();
        hsql.setLogWriter(null);
        hsql.setErrWriter(null);
        hsql.setDatabaseName(0, "dbc");
        hsql.setDatabasePath(0, "mem:dbc");
        hsql.setAddress("127.0.0.1");
        hsql.setPort(freePort());
        hsql.start();
        // Same shape as PG, so refused can swap one for the other.
        hsqlUrl = "//127.0.0.1:" + hsql.getPort() + "/dbc";
    }

    @AfterAll
    static void stop()
    {
        // The in-memory database goes away with the server.
        hsql.shutdown();
    }

    @Test
    void odi() throws Exception
    {
        // Without the supervisor and work repository options the command stops, names
        // -odiSupervisorName and exits with 255; no input is given.
        ChildJvm run = ua("odi", "", "odi", "-dbType", "Postgres", "-dbConnectString", PG,
                          "-odiMasterUserName", "DBC_ODI", "-dbaUserName", "postgres");
        assertTrue(run.out.contains("-odiSupervisorName"), run.out);
        assertEquals(255, run.exitCode, run.out);
        String[] args = { "odi", "-dbType", "Postgres", "-dbConnectString", PG, "-odiMasterUserName",
                          "DBC_ODI", "-dbaUserName", "postgres", "-odiSupervisorName", "SUPERVISOR",
                          "-odiWorkrep", "WORK1", "-odiWorkrepUserName", "DBC_ODIWORK" };
        // One input line per password prompt, in prompt order.
        String out = upgradeTwice("ODI", "DBC_ODI", "odi", "pw\npw\nsup\nwork\n", args);
        // ODI has two rows; upgradeTwice checks DBC_ODI, and this checks the work repository's
        // owner DBC_ODIWORK as well.
        assertTrue(out.contains("Schema ODI owned by DBC_ODIWORK upgraded to version 11.1.1.7.0"), out);
        // Same arguments on HSQL, with a single wrong password line.
        refused("odi", "wrong\n", args);
    }

    @Test
    void oaam() throws Exception
    {
        String[] args = { "oaam", "-dbType", "Postgres", "-dbConnectString", PG, "-oaamUserName",
                          "DBC2_OAAM", "-dbaUserName", "postgres" };
        // ROWS has two OAAM rows; only DBC2_OAAM is named here.
        upgradeTwice("OAAM", "DBC2_OAAM", "odi", "pw\n", args);
        // The other owner's entry is left as it was
        try (Connection c = DriverManager.getConnection("jdbc:postgresql:" + PG, "postgres", ""))
        {
            ResultSet rs = c.createStatement().executeQuery(
                "SELECT UPGRADED FROM SYSTEM.SCHEMA_VERSION_REGISTRY WHERE OWNER = 'DBC_OAAM'");
            // If the row is missing, rs.next() is false and the assertion fails rather than
            // throwing.
            assertTrue(rs.next() && rs.getString(1).equals("N"));
        }
        refused("odi", "wrong\n", args);
    }

    @Test
    void ucmAndUrm() throws Exception
    {
        // UCM and URM share one argument shape: a lowercase command, -ucmUserName or -urmUserName
        // with DBC_UCM or DBC_URM, and the odi home as source.
        for (String comp : new String[] { "UCM", "URM" })
        {
            String[] args = { comp.toLowerCase(), "-dbType", "Postgres", "-dbConnectString", PG,
                              "-" + comp.toLowerCase() + "UserName", "DBC_" + comp, "-dbaUserName", "postgres",
                              "-sourceHome", dir.resolve("odi").toString() };
            upgradeTwice(comp, "DBC_" + comp, "odi", "pw\npw\n", args);
            refused("odi", "wrong\n", args);
        }
    }

    @Test
    void biplatform() throws Exception
    {
        // The registry row checked is DBC_BIPLATFORM, the target user, while -biUserName names the
        // empty DBC_BI schema; both -dbConnectString and -targetUrl use PG.
        String[] args = { "biplatform", "-dbType", "Postgres", "-dbConnectString", PG, "-biUserName",
                          "DBC_BI", "-sourceUserName", "postgres", "-targetUserName", "DBC_BIPLATFORM",
                          "-targetUrl", PG, "-dbaUserName", "postgres" };
        upgradeTwice("BIPLATFORM", "DBC_BIPLATFORM", "odi", "pw\npw\npw\npw\n", args);
        // Only the third of four password lines is wrong; refused turns both postgres user names
        // into SA and both PG values into hsqlUrl.
        refused("odi", "pw\npw\nwrong\npw\n", args);
    }

    @Test
    void b2b() throws Exception
    {
        // b2b takes no -dbType, and its target URL is host:port/database without the leading
        // slashes, so refused is not run for it.
        upgradeTwice("B2B", "DBC_MDS", "soa", "pw\npw\n", "b2b", "-targetUserName", "DBC_MDS",
                     "-targetUrl", "127.0.0.1:5432/" + DB);
    }

    @Test
    void bam() throws Exception
    {
        String[] args = { "bam", "-dbHost", "127.0.0.1", "-dbPort", "5432", "-dbServiceName", DB, "-bamUserName",
                          "DBC_BAM", "-targetUserName", "DBC_ORABAM", "-targetUrl", "127.0.0.1:5432/" + DB };
        // A source database that cannot be reached fails the component
        String[] unreachable = args.clone();
        // Index 4 holds the -dbPort value; port 1 makes the source database unreachable.
        unreachable[4] = "1";
        ChildJvm run = ua("soa", "pw\npw\npw\n", unreachable);
        // The failure names SYSTEM, the user BAM's source logs on as.
        assertTrue(run.out.contains("Could not log on to the database as SYSTEM: "), run.out);
        assertEquals(255, run.exitCode, run.out);
        upgradeTwice("BAM", "DBC_ORABAM", "soa", "pw\npw\npw\n", args);
    }

    @Test
    void oim() throws Exception
    {
        // DBC_NOBODY has no row in ROWS, so the command must fail before upgrading anything.
        ChildJvm run = ua("odi", "pw\n", "oim", "-dbHost", "127.0.0.1", "-dbPort", "5432", "-dbServiceName", DB,
                          "-oimUserName", "DBC_NOBODY");
        assertTrue(run.out.contains("Schema OIM has no entry owned by DBC_NOBODY"), run.out);
        assertEquals(255, run.exitCode, run.out);
        upgradeTwice("OIM", "DBC_OIM", "odi", "pw\n", "oim", "-dbHost", "127.0.0.1", "-dbPort", "5432",
                     "-dbServiceName", DB, "-oimUserName", "DBC_OIM");
    }

    @Test
    void mrFindsTheRepositoryInTheDirectory() throws Exception
    {
        // The directory over SSL, its certificate trusted by the child JVM
        Path keys = dir.resolve("keys.jks");
        // Generates a self-signed certificate into keys.jks; its subject alternative name
        // localhost matches -oidHost localhost, so the child's hostname check passes.
        assertEquals(ResultCode.SUCCESS, ManageCertificates.main(null, OutputStream.nullOutputStream(),
            OutputStream.nullOutputStream(), "generate-self-signed-certificate",
            "--keystore", keys.toString(), "--keystore-password", "secret", "--keystore-type", "JKS", "--alias",
            "oid", "--subject-dn", "CN=localhost", "--subject-alternative-name-dns", "localhost"));
        // setSchema(null) turns off schema checking, so the orcl object classes are accepted
        // without definitions.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("cn=OracleContext");
        config.setSchema(null);
        // The child's first input line, oidpw, is the password for this bind DN.
        config.addAdditionalBindCredentials("cn=orcladmin", "oidpw");
        // An LDAPS-only listener on a free port, serving the certificate under alias oid.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPSConfig("ldaps", freePort(),
            new SSLUtil(new KeyStoreKeyManager(keys.toFile(), "secret".toCharArray(), "JKS", "oid"), null)
                .createSSLServerSocketFactory()));
        InMemoryDirectoryServer oid = new InMemoryDirectoryServer(config);
        // The context entry must exist before the database server entry below it can be added.
        oid.add("dn: cn=OracleContext", "objectClass: top", "objectClass: orclContext", "cn: OracleContext");
        // The net description points at the local PostgreSQL database DB, which the mr command
        // reaches through this entry.
        oid.add("dn: cn=dbcmds,cn=OracleContext", "objectClass: top", "objectClass: orclDBServer", "cn: dbcmds",
                "orclSystemName: localhost", "orclGlobalName: dbcmds.example.com", "orclNetDescString: "
                + "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=127.0.0.1)(PORT=5432))(CONNECT_DATA=(SERVICE_NAME="
                + DB + ")))");
        oid.startListening();
        try
        {
            // The classic home's options plus a trust store, so the child accepts the self-signed
            // certificate.
            List<String> options = new ArrayList<>(Inventory.options(dir, "classic"));
            options.add("-Djavax.net.ssl.trustStore=" + keys);
            options.add("-Djavax.net.ssl.trustStorePassword=secret");
            // Input is the directory password, then one more line; logs go to a fresh directory.
            ChildJvm run = ChildJvm.run(dir.toFile(), "oidpw\npw\n", options, "oracle.ias.upgrade.UpgradeDriver",
                "mr", "-portal", "-discoverer", "-schemaName", "DBC", "-oidHost", "localhost",
                "-oidSslPort", Integer.toString(oid.getListenPort()), "-logDir", logs().toString());
            assertTrue(run.out.contains("Schema PORTAL owned by PORTAL upgraded to version 11.1.1.7.0"), run.out);
            assertTrue(run.out.contains("Schema DISCOVERER owned by DBC_DISCOVERER upgraded to version 11.1.1.7.0"),
                       run.out);
            assertEquals(0, run.exitCode, run.out);
        }
        finally
        {
            // true also closes open client connections, so the listener goes down even if the
            // child left one open.
            oid.shutDown(true);
        }
    }

    @Test
    void imExaminesThenUpgradesTheDirectorySchema() throws Exception
    {
        // README's identity-management example with the directory configured in both homes
        Path ua = dir.resolve("ua");
        // Written before copyExample, which keeps existing files, so this comps.xml replaces the
        // example's for idm10g.
        Inventory.write(ua.resolve("idm10g/inventory/ContentsXML/comps.xml"), "<comps><comp name="
            + "\"oracle.iappserver.infrastructure\" version=\"10.1.4.0.1\"/><comp name=\"oracle.oid\" version="
            + "\"10.1.4.0.1\"/><comp name=\"oracle.ovd\" version=\"10.1.4.0.1\"/></comps>");
        // An empty OID instance directory under the destination instance.
        Files.createDirectories(ua.resolve("idminstance/config/OID/oid1"));
        Inventory.copyExample(ua);
        // The working directory is ua, so the relative ua.home and inventory pointer resolve
        // inside the copied example.
        ChildJvm run = ChildJvm.run(ua.toFile(), "oidpw\nodspw\npw\n", List.of("-Dua.home=idm",
            "-Doracle.installer.invPtrLoc=oraInst.loc"), "oracle.ias.upgrade.UpgradeDriver", "im", "-sourceHome",
            "idm10g", "-destInstanceHome", "idminstance", "-dbHost", "127.0.0.1", "-dbPort", "5432",
            "-dbServiceName", DB, "-oidHost", "localhost", "-oidSslPort", "3131");
        // Examined before the processes stop, upgraded (not examined again) after
        int examined = run.out.indexOf("Examined schema OID owned by ODS: version 10.1.3.5.0, status VALID");
        // indexOf gives -1 for a missing line, so the ordering check below also fails when any of
        // the three lines is absent.
        int stopped = run.out.indexOf("Stopping the processes of the source home.");
        int upgraded = run.out.indexOf("Schema OID owned by ODS upgraded to version 11.1.1.7.0");
        assertTrue(examined >= 0 && examined < stopped && stopped < upgraded, run.out);
        // The first and last Examined schema lines coincide, so the schema was examined exactly
        // once.
        assertEquals(examined, run.out.lastIndexOf("Examined schema"), run.out);
        assertEquals(0, run.exitCode, run.out);
    }

    // Upgrades the component's entry (both statuses succeeded), then finds nothing left to upgrade;
    // returns the first run's output
    private String upgradeTwice(String comp, String owner, String home, String input, String... args)
        throws Exception
    {
        // A fresh directory per run, so the first .log file found belongs to this run.
        Path logs = logs();
        ChildJvm run = ua(home, input, args, "-logDir", logs.toString());
        assertTrue(run.out.contains("Examined schema " + comp + " owned by " + owner
                                    + ": version 10.1.3.5.0, status VALID, upgraded N"), run.out);
        assertTrue(run.out.contains("Schema " + comp + " owned by " + owner + " upgraded to version 11.1.1.7.0"),
                   run.out);
        assertEquals(0, run.exitCode, run.out);
        // Takes whichever .log file is listed first; the directory holds only this run's files.
        String log = Files.readString(Files.list(logs).filter(f -> f.toString().endsWith(".log")).findFirst().get());
        // Either count is accepted, because components that upgrade more than one row may count as
        // two.
        assertTrue(log.contains("Components upgraded: 1") || log.contains("Components upgraded: 2"), log);
        assertTrue(log.contains("Components whose upgrade failed: 0"), log);

        String out = run.out;
        // The second run gets its own log directory and must report the row as already upgraded.
        run = ua(home, input, args, "-logDir", logs().toString());
        assertTrue(run.out.contains("Schema " + comp + " owned by " + owner + " has already been upgraded"), run.out);
        assertEquals(0, run.exitCode, run.out);
        // Returns the first run's output, so callers can check lines upgradeTwice does not, such
        // as odi's second owner.
        return out;
    }

    // The same command on the HSQL server as SA with a wrong password
    private void refused(String home, String input, String... args) throws Exception
    {
        // Works on a copy, so the caller's args stay as they were for later runs.
        List<String> changed = new ArrayList<>(Arrays.asList(args));
        // Requires Postgres among the arguments; without it indexOf returns -1 and set throws.
        changed.set(changed.indexOf("Postgres"), "Hypersonic");
        // Every value exactly equal to postgres, whether DBA or source user, becomes SA; values
        // that only contain PG, such as host:port/database forms, are left as they are.
        changed.replaceAll(a -> a.equals(PG) ? hsqlUrl : a.equals("postgres") ? "SA" : a);
        ChildJvm run = ua(home, input, changed.toArray(new String[0]));
        assertTrue(run.out.contains("Cannot connect to the database: invalid authorization specification"), run.out);
        assertEquals(255, run.exitCode, run.out);
    }

    /**
     * args come first and more after, so options such as -logDir follow the command's own options.
     */
    private ChildJvm ua(String home, String input, String[] args, String... more) throws Exception
    {
        List<String> all = new ArrayList<>(Arrays.asList(args));
        all.addAll(Arrays.asList(more));
        return ChildJvm.run(dir.toFile(), input, Inventory.options(dir, home), "oracle.ias.upgrade.UpgradeDriver",
                            all.toArray(new String[0]));
    }

    /**
     * The form with no extra options.
     */
    private ChildJvm ua(String home, String input, String... args) throws Exception
    {
        return ua(home, input, args, new String[0]);
    }

    private static Path logs() throws Exception
    {
        // A new uniquely named directory under dir for each call.
        return Files.createTempDirectory(dir, "logs");
    }

    /**
     * Port 0 asks the system for a free port; the socket closes on return, so the server can bind
     * that port.
     */
    private static int freePort() throws Exception
    {
        try (ServerSocket free = new ServerSocket(0))
        {
            return free.getLocalPort();
        }
    }
}
