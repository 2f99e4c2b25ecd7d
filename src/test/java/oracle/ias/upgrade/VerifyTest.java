/*
 * Checks the upgrade assistant's `verify` command against a web tier instance whose ten components
 * are all answered on this machine: web pages by an HTTP server with a small sign-on flow, the
 * directory by an in-memory LDAP server, and the database by the local PostgreSQL on port 5432.
 * The one-time setup starts the servers and writes mtua.xml, opmn.xml and the instance directories
 * from one PLUGINS table. Each run feeds the ports from ports() and then three passwords on
 * standard input. It then checks the console output, the single report file in its own log
 * directory, and the exit code. One test stops the directory server and must start it again on the
 * same port, because later tests share it.
 */
package oracle.ias.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import oracle.ias.ChildJvm;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * `verify` on a web tier instance (no WebLogic, ports typed in) whose components are served on
 * this machine: web pages by the JDK's HTTP server, the directory by an in-memory LDAP server,
 * the database by the local PostgreSQL.
 */
class VerifyTest
{
    // ShortName, ComponentType and component name, VerifyClass, VerifyURL
    private static final String[][] PLUGINS = {
        { "OHS", "ohs1", "HTTPServer", null },
        { "WebCache", "wc1", "WebCache", "/wc/" },
        { "WebApp", "app1", "WebApp", "/app/" },
        { "BIP", "bip1", "BipApp", "/bip/" },
        { "OAM", "oam1", "OamApp", "/oam/server/HeartBeat?hc=" },
        { "UCM", "ucm1", "UcmApp", "/cs" },
        { "SSO", "sso1", "SSOComponent", null },
        { "OID", "oid1", "LDAPComponent", null },
        { "DB", "db1", "JDBCServer", "postgres" },
        { "JMX", "jmx1", "WebService", null } };

    /**
     * Shared by all tests in the class, so every run sees the same home, instance and log
     * directories.
     */
    @TempDir
    static Path dir;
    /**
     * Serves every component except the directory and the database, on one ephemeral port that
     * ports() reads back.
     */
    static HttpServer web;
    /**
     * Stopped by aComponentDownFailsTheRun and started again on ldapPort, so the other tests find
     * it where they expect it.
     */
    static InMemoryDirectoryServer ldap;
    /**
     * Typed into the verify prompts for OID, and used by signsOn to bind.
     */
    static int ldapPort;

    /**
     * Must run before any test: it starts both servers, makes sure the database has its
     * administrator role, and lays out the home and the instance.
     */
    @BeforeAll
    static void serveAndLayOut() throws Exception
    {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the default.
        web = HttpServer.create(new InetSocketAddress(0), 0);
        // One handler for every path; answer() tells the pages apart by path and query.
        web.createContext("/", VerifyTest::answer);
        web.start();
        // A fixed port, so that the directory comes back on it after the test that stops it
        try (ServerSocket free = new ServerSocket(0))
        {
            // The socket is closed when the block ends, so the directory can bind this port right
            // after.
            ldapPort = free.getLocalPort();
        }
        // The directory needs a base DN to start, but no entry is loaded; only the additional bind
        // credentials below can log in.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", ldapPort));
        // The directory administrator the single sign-on logs in as, with the password the test types
        config.addAdditionalBindCredentials("cn=orcladmin", "welcome1");
        // Created once and reused; startListening can be called again after a shutDown.
        ldap = new InMemoryDirectoryServer(config);
        ldap.startListening();
        // Connects as postgres with an empty password, so the local server must accept that login.
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/postgres",
                                                        "postgres", ""))
        {
            // The database check logs on as the administrator, SYS
            c.createStatement().execute("DO $$BEGIN IF NOT EXISTS (SELECT FROM pg_roles WHERE "
                + "rolname='SYS') THEN CREATE ROLE \"SYS\" LOGIN; END IF; END$$");
        }

        // Only inst is used below; home is used for the mtua.xml path.
        Path home = dir.resolve("home"), inst = dir.resolve("inst");
        Inventory.lay(dir, "home", "oracle.as.webtiercd.top");
        // Each loop pass adds one Plugin element to mtua.xml and one ias-component to opmn.xml.
        // Both follow the PLUGINS order, which is the order in which ports() answers the port
        // prompts.
        String mtua = "<UpgradeCfg MinimumVersion=\"10.1.2.0.0\" MaximumVersion=\"11.1.1.7.0\">\n";
        String opmn = "<opmn><process-manager><ias-instance id=\"inst1\" name=\"inst1\">\n";
        for (String[] p : PLUGINS)
        {
            // ComponentType is the ShortName, and VerifyPort is the same literal for every plugin.
            // VerifyURL is left out when the row has null, as for OHS, SSO, OID and JMX.
            mtua += "<Plugin DisplayName=\"" + p[0] + "\" ShortName=\"" + p[0] + "\" Class=\"none\""
                + " ComponentType=\"" + p[0] + "\" VerifyClass=\"oracle.ias.upgrade.uvp." + p[2]
                + "\" VerifyPort=\"port\"" + (p[3] == null ? "" : " VerifyURL=\"" + p[3] + "\"")
                + "/>\n";
            // The process-type id is the ShortName, matching the config/<ShortName>/<component>
            // directory created below.
            opmn += "<ias-component id=\"" + p[1] + "\"><process-type id=\"" + p[0] + "\"/>"
                + "</ias-component>\n";
            // One configuration directory per component, for example config/OAM/oam1.
            Files.createDirectories(inst.resolve("config/" + p[0] + "/" + p[1]));
        }
        // Escapes any & in the text so the file stays well-formed XML. This is done before the
        // closing tag is added, and it would also escape an & in the markup itself.
        Inventory.write(home.resolve("upgrade/config/mtua.xml"), mtua.replace("&", "&amp;") + "</UpgradeCfg>");
        Inventory.write(inst.resolve("config/OPMN/opmn/opmn.xml"), opmn + "</ias-instance></process-manager></opmn>");
        // The instance also needs diagnostics and tmp directories.
        Files.createDirectories(inst.resolve("diagnostics"));
        Files.createDirectories(inst.resolve("tmp"));
    }

    @AfterAll
    static void stop()
    {
        // A delay of 0 stops the HTTP server at once.
        web.stop(0);
        // true also closes open client connections, unlike the false used when the directory is
        // only stopped for a test.
        ldap.shutDown(true);
    }

    @Test
    void everyComponentServedPasses() throws Exception
    {
        // "all" names the log directory logs-all; welcome1 is the password the directory accepts.
        ChildJvm run = verify("all", "welcome1");
        // 10 is the number of rows in PLUGINS.
        assertTrue(run.out.contains("Found 10 components to test"), run.out);
        for (String[] p : PLUGINS)
            assertTrue(run.out.contains("Test of " + p[1] + " passed"), run.out);
        String report = report("all");
        assertTrue(report.contains("Total of 10 tests passed out of 10 components tested."), report);
        assertTrue(report.contains("Passed jmx1"), report);
        // A run with every test passing exits with 0.
        assertEquals(0, run.exitCode, run.out);
    }

    @Test
    void aComponentDownFailsTheRun() throws Exception
    {
        // Stops the listener without closing existing connections. Both OID and SSO depend on the
        // directory: OID binds to it directly, and the SSO post reaches signsOn, which now fails.
        ldap.shutDown(false);
        try
        {
            ChildJvm run = verify("down", "welcome1");
            assertTrue(run.out.contains("UPGAST-02004: Error javax.naming.CommunicationException: "), run.out);
            assertTrue(run.out.contains("Test of oid1 failed"), run.out);
            assertTrue(run.out.contains("Test of sso1 failed"), run.out);
            assertTrue(run.out.contains("Test of jmx1 passed"), run.out);
            String report = report("down");
            // Two of the ten fail, oid1 and sso1, so 8 pass; the JMX web service does not use the
            // directory.
            assertTrue(report.contains("Total of 8 tests passed out of 10 components tested."), report);
            assertTrue(report.contains("Failed oid1"), report);
            // Any failed component makes the run exit with 255.
            assertEquals(255, run.exitCode, run.out);
        }
        finally
        {
            // Runs even if an assertion fails, and listens again on the same ldapPort, so later
            // tests find the directory.
            ldap.startListening();
        }
    }

    @Test
    void aPasswordTheDirectoryRefusesFailsTheSingleSignOn() throws Exception
    {
        // welcome2 is the only change from the passing run, so only the directory password prompt
        // gets a wrong value.
        ChildJvm run = verify("refused", "welcome2");
        // The refused bind in signsOn becomes a 403 from /sso/auth, which the SSO check reports.
        assertTrue(run.out.contains("UPGAST-02004: Error Forbidden (403) while requesting http://"), run.out);
        assertTrue(run.out.contains("Test of sso1 failed"), run.out);
        assertTrue(run.out.contains("Test of oid1 passed"), run.out);
        assertEquals(255, run.exitCode, run.out);
    }

    @Test
    void theWizardVerifiesEveryComponentServed() throws Exception
    {
        // Field 0 of the instance page gets the instance path. After "Verify Ports", fields 0 to 9
        // get the ports in the same order as the command-line runs.
        List<String> steps = new ArrayList<>(List.of("click Next", "click Verify", "click Next",
            "wait Instance directory", "type 0 " + dir.resolve("inst"), "click Next", "wait Verify Ports"));
        List<String> ports = ports();
        for (int i = 0; i < ports.size(); i++)
            steps.add("type " + i + " " + ports.get(i));
        steps.addAll(List.of("click Verify", "wait Verification finished", "click Next", "wait Verification Succeeded", "print",
            "click Finish"));
        // Uses the same laid-out home and instance as the command-line tests, and passes only the
        // second of the home's options to the child JVM.
        ChildJvm run = WizardTest.wizard(dir, "home", Inventory.options(dir, "home").subList(1, 2),
                                         steps.toArray(new String[0]));
        assertTrue(run.out.contains("Total of 10 tests passed out of 10 components tested."), run.out);
        assertEquals(0, run.exitCode, run.out);
    }

    // Runs `verify` logging into logs-<name>: the ports in mtua.xml order, then the passwords of
    // the directory, the database and the web service
    private ChildJvm verify(String name, String directoryPassword) throws Exception
    {
        // Each run logs into its own directory, so report() finds exactly one report per run.
        Path logs = Files.createDirectories(dir.resolve("logs-" + name));
        // Standard input has ten port lines, then the directory password, then welcome1 for the
        // database and welcome1 for the web service, each ending in a newline.
        return ChildJvm.run(dir.toFile(), String.join("\n", ports()) + "\n" + directoryPassword + "\nwelcome1\nwelcome1\n",
            Inventory.options(dir, "home"),
            "oracle.ias.upgrade.UpgradeDriver", "verify", "-destInstanceHome",
            dir.resolve("inst").toString(), "-logDir", logs.toString());
    }

    // The ports the components are served on, in mtua.xml order
    private static List<String> ports()
    {
        // Follows PLUGINS and so the mtua.xml order: OID gets the directory port, DB gets 5432,
        // and all others get the HTTP server's port.
        List<String> ports = new ArrayList<>();
        for (String[] p : PLUGINS)
            ports.add(p[0].equals("OID") ? Integer.toString(ldapPort) : p[0].equals("DB") ? "5432"
                      : Integer.toString(web.getAddress().getPort()));
        return ports;
    }

    private String report(String name) throws Exception
    {
        // Takes the files in the run's log directory whose names start with "ver"; exactly one
        // report must be there.
        File[] reports = dir.resolve("logs-" + name).toFile().listFiles((d, f) -> f.startsWith("ver"));
        assertEquals(1, reports.length);
        return Files.readString(reports[0].toPath());
    }

    // The web service answers its call when the password is right; every other page is a large
    // page, gzipped when asked for, that offers the single sign-on login: its link gets the login
    // form, whose post offers the logout when the directory takes the account and password
    private static void answer(HttpExchange x) throws java.io.IOException
    {
        // Two outcomes: the web service call, or the sign-on pages. A refusal returns early with
        // no body.
        byte[] body;
        if (x.getRequestURI().getPath().equals("/JMXSoapAdapter/JMXSoapAdapter"))
        {
            // Builds the expected Basic Authorization value from the fixed account and password.
            // Any other header value, or none, gets a 401.
            String auth = "Basic " + Base64.getEncoder().encodeToString("oc4jadmin:welcome1".getBytes());
            if (!auth.equals(x.getRequestHeaders().getFirst("Authorization")))
            {
                // A length of -1 sends the status with no response body.
                x.sendResponseHeaders(401, -1);
                return;
            }
            // A fixed SOAP envelope whose return value is "ok".
            body = ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/"
                + "XMLSchema-instance\"><soapenv:Body><ns1:tnsResponse xmlns:ns1=\"http://echo.demo."
                + "oracle/\"><return xsi:type=\"xsd:string\">ok</return></ns1:tnsResponse>"
                + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        }
        else
        {
            // The default page for every other path is a link whose query, event=ssologin, leads
            // to the login form.
            String page = "<a href=\"/sso/login.cgi?event=ssologin\">Log in</a>";
            // A request with exactly this query gets the form, with fields named ssousername and
            // password, whatever the path.
            if ("event=ssologin".equals(x.getRequestURI().getQuery()))
                page = "<form action=\"/sso/auth\" method=\"post\"><input type=\"text\" name=\"ssousername\" >"
                    + "<input type=\"password\" name=\"password\" ></form>";
            else if (x.getRequestURI().getPath().equals("/sso/auth"))
            {
                // Posts to /sso/auth are checked by binding to the directory with the posted
                // values.
                if (!signsOn(x))
                {
                    x.sendResponseHeaders(403, -1);
                    return;
                }
                // A successful sign-on is recognised by the logout link on the page that follows.
                page = "<a href=\"/sso/out?event=globallogout\">Log out</a>";
            }
            // Pads every page with 10,000 copies of an 11-byte paragraph, so the body is about
            // 110,000 bytes beyond the markup.
            body = ("<html><body>" + page + "<p>page</p>".repeat(10000) + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The body is gzipped only when the client's Accept-Encoding mentions gzip; otherwise
            // it is sent as plain HTML.
            String enc = x.getRequestHeaders().getFirst("Accept-Encoding");
            if (enc != null && enc.contains("gzip"))
            {
                java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
                // Closing the stream writes the gzip trailer, so the bytes are read only after the
                // try block.
                try (GZIPOutputStream z = new GZIPOutputStream(zipped))
                {
                    z.write(body);
                }
                body = zipped.toByteArray();
                // Set before sendResponseHeaders, because the headers are sent by that call.
                x.getResponseHeaders().set("Content-Encoding", "gzip");
            }
        }
        // The length is the final body length, compressed or not.
        x.sendResponseHeaders(200, body.length);
        try (OutputStream out = x.getResponseBody())
        {
            out.write(body);
        }
    }

    // Binds to the directory with the account and password the login form posted
    private static boolean signsOn(HttpExchange x) throws java.io.IOException
    {
        // Decodes the URL-encoded form body into name/value pairs; a repeated name keeps its last
        // value.
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
        {
            String[] nv = pair.split("=", 2);
            form.put(URLDecoder.decode(nv[0], StandardCharsets.UTF_8), URLDecoder.decode(nv[1], StandardCharsets.UTF_8));
        }
        // The constructor connects and binds with ssousername as the bind DN. A refused bind or a
        // stopped directory throws LDAPException, and the closed connection means success.
        try (LDAPConnection c = new LDAPConnection("127.0.0.1", ldapPort, form.get("ssousername"), form.get("password")))
        {
            return true;
        }
        catch (LDAPException e)
        {
            return false;
        }
    }
}
