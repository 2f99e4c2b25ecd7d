package oracle.ias.upgrade;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.gui.UAProgressPage;
import oracle.ias.upgrade.uvp.VComponent;
import oracle.ias.upgrade.uvp.Verifier;

/**
 * This class provides the glue between the upgrade assistant GUI and the
 * verifier.
 */
public class Embedded {
    /**
     * The object which actually does the verification.
     */
    private Verifier verifyCtx;

    /**
     * The callback which updates the GUI.
     */
    private EmbeddedCallback m_cbHandler;

    /**
     * Constructor which allocates the verifier, callback and log.
     * 
     * @param server the domain runtime this will be verifying.
     * @param gui the progress page of the GUI.
     */
    public Embedded(WLSDomainRuntime server, UAProgressPage gui) {
        verifyCtx = new Verifier(server);

        // allocate a logger for verification 
        Logger uaLog = LoggingManager.create("Verify",
            "oracle.ias.upgrade.uvp.VerificationResources");

        // The logger and callback are wired before any verify call. The callback and the verifier
        // hold references to each other.
        verifyCtx.setLogger(uaLog);
        m_cbHandler = new EmbeddedCallback(gui);
        m_cbHandler.setVerifier(verifyCtx);
        verifyCtx.setCallbackHandler(m_cbHandler);
    }

    /**
     * Begin running the verification. This uses the current components in
     * the verifier. 
     *
     * @return true if the verification passes.
     */
    public boolean verify() {
        boolean result = false;

        // This result is returned whether or not the report is written below.
        result = verifyCtx.verify();

        // write the in-memory report to disk asap
        String report = verifyCtx.getReport();

        // The report is stored and written only when it is non-empty.
        if (report != null && report.length() > 0) {
            Environment.getEnvironment().m_verifyReport = report;
            SimpleDateFormat date =
                new SimpleDateFormat("yyyy-MM-dd-HH-mm-ssaa");
            String dateString = date.format(new Date());
            // No separator is inserted, so the log dir spec must already end with one. The file is
            // "ver" plus a "yyyy-MM-dd-HH-mm-ss" stamp, an AM/PM marker and ".txt".
            String rptFileName = LoggingManager.getLogDirSpec()
                + "ver" + dateString + ".txt";

            // The name is recorded before writing, so it is set even if the write fails.
            Environment.getEnvironment().setVerifyReportName(rptFileName);

            OutputStreamWriter output = null;
            try {
                // UTF-8 is explicit, so the encoding does not depend on the platform default.
                output = new OutputStreamWriter(
                    new FileOutputStream (rptFileName), "UTF-8");
                output.write(report);
                output.close();
            }
            catch (Exception ex)
            {
                // A write failure is only logged and does not change the verification result.
                LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
            }
            finally
            {
                if (output != null) {
                    try {
                        output.close();
                    }
                    catch (Exception closeEx) {
                        // already logged above if the write failed
                    }
                }
            }
        }

        return result;
    }

    /**
     * Forwards a cancel request to the verifier.
     */
    public void cancel() {
        verifyCtx.cancel();
    }

    /**
     * This static method provides access to the name of the resource bundle
     * containing verification related messages.
     *
     * @return the resource bundle name.
     */
    public static String getBundleName() {
        return "oracle.ias.upgrade.uvp.VerificationResources";
    }

    /**
     * Return the current total count.
     *
     * @return returns the total number of steps expected when performing the
     *   verifications.
     */
    public int getTotalCount() {
        return m_cbHandler.getTotalCount();
    }

    /**
     * Retrieve the list of components being verified.
     *
     * @return The list of verification components being verified.
     */
    public LinkedList<VComponent> getComponents() {
        return verifyCtx.getComponents();
    }
}
