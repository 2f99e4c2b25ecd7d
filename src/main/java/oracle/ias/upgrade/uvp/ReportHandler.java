/*
 * Routes verification events to two sinks: a java.util.logging logger that writes ODL text to a
 * file, and an optional Callback. Each report method logs when a logger exists and forwards to the
 * callback when one is set. For VComponent sources it also records a detail on the component.
 * start must run before logging begins: it resets the progress counters, creates the logger and
 * file once, and makes sure an ECID exists. stop closes the file.
 */
package oracle.ias.upgrade.uvp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.core.ojdl.ECID;
import oracle.core.ojdl.logging.ODLFormatter;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.dms.context.ExecutionContext;

/**
 * Logs verification results and passes them on to the callback handler.
 *
 */

public
class ReportHandler
{
    private Callback    m_callbackHandler;
    private Logger      m_log;
    private FileHandler m_fileHandler;
    /**
     * Controls only reportDebug.
     */
    private boolean	m_Debug;
    private ECID        m_ECID;
    private Object      m_stashedContext;
    
    private boolean	m_isEmbedded = false;

    /**
     * Base name of the message bundle; log calls pass its keys, such as URL_FAILED, as their
     * messages.
     */
    public static final String UVP_BUNDLE_NAME = "oracle.ias.upgrade.uvp.VerificationResources";
    
    public
    void
    setECID(ECID e)
    {
        m_ECID = e;
    }
    
    public
    String
    getECID()
    {
        // The result comes from the execution context, not from the ECID stored by setECID.
        ExecutionContext.get();
        return ExecutionContext.wrapContext();
    }
    
    /**
     * Basic constructor.
     */
    public
    ReportHandler(Verifier vctx)
    {
        m_Debug     = false;
        m_ECID      = null;
        m_callbackHandler   = null;
        m_log = null;
    }

    private void createFile()
    {
        // The log goes to the working directory. Its name is ver, then a timestamp in the pattern
        // yyyy-MM-dd-HH-mm-ss with an AM/PM marker, then .log.
        String logDir = ".";
	
	if (logDir.length() != 0 && !logDir.endsWith(File.separator))
            logDir += File.separator;
                
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ssaa");
        String dateString = date.format(new java.util.Date());
        String logFileSpec = new String(logDir + "ver" + dateString + ".log");
        try
        {
            m_fileHandler = new FileHandler(logFileSpec);
        }
        catch (Exception ex)
        {
            // If the file cannot be opened, the logger keeps the parent handlers that start turned
            // on.
            System.out.println("Can not create log file " + ex.getMessage());
            return;
        }

        ODLFormatter formatter = new ODLFormatter("ODL-Text");
        m_fileHandler.setFormatter(formatter);
        
	// override the existing handlers with verify tool handler
	m_log.setUseParentHandlers(false);
        // Parent handlers are turned off only once the file handler exists, so records then go to
        // the file and not to the parent handlers.
        m_log.addHandler(m_fileHandler);
    }

    public
    void
    start()
    {
        // Counters restart on each start, so a rerun reports fresh progress.
        m_testedSoFar    = 0;
        m_totalTestCount = 0;

        // The logger and file are set up only once. A logger supplied through setLogger skips this
        // step, and then no file is created.
        if (m_log == null)
        {
            try 
            {
                // The locale bundle name is the base name with the default locale appended
                // directly, e.g. VerificationResourcesen_US; if that lookup throws, the base
                // bundle is used.
                m_log = Logger.getLogger("oracle.upgrade.verification", UVP_BUNDLE_NAME + Locale.getDefault());
            }
            catch (Exception e)
            {
                m_log = Logger.getLogger("oracle.upgrade.verification", UVP_BUNDLE_NAME);
            }
            m_log.setLevel(ODLLevel.FINE);
            m_log.setUseParentHandlers(true);

            createFile();
        }
        
        if (m_ECID == null)
        {
            // An ECID set beforehand is kept.
            m_ECID = new ECID();
        }
        
        m_log.log(Level.INFO, "START");
 
    }
    
    public
    void
    stop()
    {
        // Needs a logger, so start or setLogger must have been called first.
        m_log.log(Level.INFO, "STOP");
	if (m_fileHandler != null)
	    m_fileHandler.close();
    }
    
    public
    void
    incrementCount()
    {
        // Called once per test during discovery; the sum becomes the total that reportDiscovery
        // and reportTested pass on.
        m_totalTestCount++;
    }
    
    /* Callback interface stuff handled here */
    
    public
    void
    setCallbackHandler(Callback h)
    {
        m_callbackHandler = h;
    }
    
    public
    void
    setLogger(Logger newLog)
    {
        m_log = newLog;
    }
    
    /* Debug flag setting */
    
    public
    void
    setDebug(boolean newDebug)
    {
        m_Debug = newDebug;
    }
    
    private static final String	s_urlMsgCode = "URL_FAILED";
    
    public
    void
    reportURLFailed(Verifiable who, String badURL, String status)
    {
        Object[] args = new Object[] {badURL, status};
        if (m_log != null)
        {
            m_log.log(Level.SEVERE, s_urlMsgCode, args);
        }
        if (m_callbackHandler != null)
        {
            m_callbackHandler.reportURLFailed(who.m_name, badURL, status);
        }

        // Only VComponent sources keep details; other Verifiable sources are only logged and
        // forwarded.
        if (who instanceof VComponent)
            ((VComponent)who).addDetail(s_urlMsgCode, args);
    }
    
    public
    void
    reportURLTest(Verifiable who, String url)
    {
        if (m_log != null)
            m_log.log(Level.INFO, "TEST_URL", new Object[] {who.m_typeName, who.m_name, url});
        if (m_callbackHandler != null)
            m_callbackHandler.reportURLTest(who.m_name, url);
    }
    
    
    private static final String	s_connMsgCode = "CONN_FAILED";
    
    public
    void
    reportBadServer(VComponent who, String status)
    {
        Object[] args = new Object[] {who.m_name, status};
        if (m_log != null)
            m_log.log(Level.SEVERE, s_connMsgCode, args);
        if (m_callbackHandler != null)
            m_callbackHandler.reportBadServer(who.m_name, who.m_accessUrl, status);

        // who is typed as a VComponent here, so the detail is always recorded.
        who.addDetail(s_connMsgCode, args);
    }
    
    public
    void
    reportError(Verifiable who, Throwable ex)
    {
        String msg = ex.getMessage();
        // Exceptions without a message are reported by class name, e.g.
        // java.lang.NullPointerException.
        if (msg == null)
            msg = ex.getClass().getName();
        reportError(who, msg);
    }
    
    private static final String s_unexMsgCode = "UNEXPECTED_ERROR";
    
    public
    void
    reportError(Verifiable who, String message)
    {
        Object args[] = new Object[] {who.m_name, message};
        if (m_log != null)
        {
            m_log.log(Level.SEVERE, s_unexMsgCode, args);
        }
        if (m_callbackHandler != null)
        {
            m_callbackHandler.reportError(who.m_name, message);
        }
        if (who instanceof VComponent)
        {
            ((VComponent)who).addDetail(s_unexMsgCode, args);
        }
    }

    public
    String
    getPassword(String compType, String compName, String acctName, String nodeName)
    {
        if (m_callbackHandler != null)
            return m_callbackHandler.getPassword(compType, compName, acctName, nodeName);
        // With no callback there is nobody to ask, so the empty string is returned.
        return "";
    }

    public
    void
    reportDebug(Verifiable who, String msgKey, Object[] arguments)
    {
        // Debug records go only to the log, at FINEST, and never to the callback.
        if (!m_Debug)
            return;
        if (m_log != null)
            m_log.log(Level.FINEST, msgKey, arguments);
    }
    
    public
    void
    reportDiscovery()
    {
        if (m_log != null)
        {
            m_log.log(Level.INFO, "DISCOVERY_DONE", new Object[] {m_totalTestCount});
        }
        if (m_callbackHandler != null)
            m_callbackHandler.reportDiscovery(m_totalTestCount);
    }
    
    int            m_testedSoFar;
    int	           m_totalTestCount;
    
    
    public
    void
    reportTested(Verifiable who, boolean result)
    {
        // Every result counts, pass or fail, so with ten tests counted the callback sees progress
        // such as 3 of 10.
        m_testedSoFar++;
        String whatIsIt = who.m_typeName;	
        if (m_log != null)
        {
            if (result)
            {
                m_log.log(Level.INFO, "TEST_PASS", new Object[] {whatIsIt, who.m_name});
            }
            else
            {
                m_log.log(Level.SEVERE, "TEST_FAIL", new Object[] {whatIsIt, who.m_name});
            }
        }
        if (m_callbackHandler != null)
            m_callbackHandler.reportTested(who.m_name, result, m_testedSoFar, m_totalTestCount);
    }

    private static final String	s_schemaMsgCode = "BAD_SCHEMA";
    
    public
    void 
    reportBadSchema(Verifiable who, String schemaName, String schemaStatus, String schemaVersion)
    {
        Object args[] = new Object[] {schemaName, schemaStatus, schemaVersion};
        if (m_log != null)
        {
            m_log.log(Level.SEVERE, s_schemaMsgCode, args);
        }
        if (m_callbackHandler != null)
        {
            m_callbackHandler.reportBadSchema(who.m_name, schemaName, schemaStatus, schemaVersion);
        }
        if (who instanceof VComponent)
        {
            ((VComponent)who).addDetail(s_schemaMsgCode, args);
        }
    }
}
