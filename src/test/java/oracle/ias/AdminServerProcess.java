/*
 * Writes a small domain config.xml, picks a free local port, starts weblogic.standin.AdminServer
 * in a child JVM on that port, and blocks until the child reports that it is listening. output()
 * re-reads the child's log file, so each call sees everything printed so far, and close ends the
 * child.
 */
package oracle.ias;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;

/**
 * The stand-in admin server (weblogic.standin.AdminServer) in a child JVM on a free local port,
 * with user weblogic/welcome1 and the domain below in domainDir. What it printed is kept in
 * <domainDir>/server.out.
 */
public class AdminServerProcess implements AutoCloseable
{
    /** ms1 (in cluster c1, on this host) runs app1 through c1 and app2 itself; ms2 is on another host. */
    private static final String DOMAIN = "<domain><name>wlsjob_domain</name><domain-version>10.3.6.0</domain-version>"
        + "<admin-server-name>AdminServer</admin-server-name>"
        + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
        + "<server><name>ms1</name><listen-port>8001</listen-port><machine>m1</machine><cluster>c1</cluster>"
        + "<server-start><root-directory>/dom</root-directory></server-start></server>"
        + "<server><name>ms2</name><listen-port>8002</listen-port><machine>m2</machine></server>"
        + "<machine><name>m1</name><node-manager><listen-address>localhost</listen-address></node-manager></machine>"
        + "<machine><name>m2</name><node-manager><listen-address>elsewhere.invalid</listen-address></node-manager></machine>"
        + "<cluster><name>c1</name></cluster>"
        + "<app-deployment><name>app1</name><target>c1</target><staging-mode>nostage</staging-mode>"
        + "<version-identifier>1.0</version-identifier></app-deployment>"
        + "<app-deployment><name>app2</name><target>ms1</target><source-path>/apps/shop.war</source-path></app-deployment></domain>";

    /**
     * The port the child listens on, public so that tests can connect to it.
     */
    public final int port;
    private final File m_out;
    private final Process m_process;

    public AdminServerProcess(File domainDir) throws Exception
    {
        // mkdirs also creates domainDir if it is missing, so the write below always has its parent
        // directory.
        new File(domainDir, "config").mkdirs();
        Files.writeString(new File(domainDir, "config/config.xml").toPath(), DOMAIN);
        // Port 0 lets the OS choose a free port; the socket is closed right away so the child can
        // bind the same port.
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        m_out = new File(domainDir, "server.out");
        // The child takes the domain directory, port, user and password in that order; merging
        // standard error into server.out puts the readiness line and any startup errors in one
        // file.
        m_process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), "weblogic.standin.AdminServer", domainDir.getPath(),
            String.valueOf(port), "weblogic", "welcome1").redirectErrorStream(true).redirectOutput(m_out).start();
        // Polls every 100 ms and also stops when the child exits, so a server that fails to start
        // ends the wait; the constructor then returns normally, and the cause can be read through
        // output().
        while (!output().contains("Listening on") && m_process.isAlive())
            Thread.sleep(100);
    }

    public String output() throws IOException
    {
        return Files.readString(m_out.toPath());
    }

    public void close()
    {
        // destroy asks the child to stop and does not wait for it to exit.
        m_process.destroy();
    }
}
