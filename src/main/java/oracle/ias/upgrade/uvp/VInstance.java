/*
 * Groups the components found on one node and runs their checks, with each instance testing in its
 * own thread so that several nodes are checked at the same time. Constructing an instance
 * registers it in the shared verifier context as the latest instance. Components created
 * afterwards attach themselves to that instance, so an instance must exist before its components.
 * verifyAll starts a thread per registered instance, each running verify over its components, then
 * joins the threads and combines their results. The report and count methods read those results
 * afterwards.
 */
package oracle.ias.upgrade.uvp;

import java.util.Iterator;
import java.util.LinkedList;

import oracle.ias.upgrade.Environment;

public class VInstance extends Verifiable implements Runnable
{
    // Generic list of components to be verified
    private LinkedList<VComponent>registry;
    // Thread used to ensure overlapping tests across multiple nodes
    private Thread testThread;
    // Result of overall test
    private boolean testResult;
    // Is test complete
    private boolean testComplete;
    // Flag set to tell thread to stop. Set and read by different threads
    private volatile boolean m_cancel;
    /**
     * Host name used in each component's access URL and in the instance report.
     */
    String nodeName;

    public void cancel()
    {
        // Only checked between components, so a check already running is allowed to finish.
        m_cancel = true;
    }

    public VInstance()
    {
        super(null);
        Environment env = Environment.getEnvironment();
        m_name = env.getInstanceName();
        if (m_name == null)
            m_name = "Local";
        nodeName = env.getLocalHostName();
        // Marking this instance as lastInstance is what lets VComponent's constructor find the
        // instance to join.
        Verifier.vCtx.allInstances.add(this);
        Verifier.vCtx.lastInstance = this;
        m_cancel = false;
        nodeName = Environment.getEnvironment().getLocalHostName();
        registry = new LinkedList<VComponent>();
    }

    public void addComponent(VComponent c)
    {
        registry.add(c);
        c.m_location = this;
        // Each added component raises the reporter's count of components to test.
        Verifier.getReporter().incrementCount();
    }

    public boolean verify()
    {

        boolean instResult = true;
        for (VComponent c : registry)
        {
            boolean compResult = false;
            // check if we need to cancel the test.
            if (m_cancel)
                return false;

            // Components already verified are skipped, so calling verify again only tests what is
            // left; setTestResult marks each one as verified.
            if (c.m_verified == false)
            {
                try
                {
                    compResult = c.verify();
                }
                catch (Throwable vex)
                {
                    // Any Throwable, errors included, is reported and counted as a failure, so one
                    // broken component does not stop the rest.
                    Verifier.getReporter().reportError(c, vex);
                    compResult = false;
                }
                c.setTestResult(compResult);
                instResult &= c.m_testResult;
            }
        }
        return instResult;
    }

    public LinkedList<VComponent> getComponents()
    {
        return registry;
    }

    public LinkedList<VComponent> getAllComponents()
    {
        LinkedList<VComponent> allComponents = new LinkedList<VComponent>();
        for (VInstance inst : Verifier.vCtx.allInstances)
            allComponents.addAll(inst.getComponents());
        return allComponents;
    }

    public boolean verifyAll()
    {
        // Works on every instance in the shared context, not just the one it is called on.
        Iterator eachInst = Verifier.vCtx.allInstances.iterator();
        while (eachInst.hasNext())
        {
            VInstance i = (VInstance)eachInst.next();
            i.testResult = true;
            i.testComplete = false;
            i.testThread = new Thread(i, i.m_name);
            i.testThread.start();
        }

        eachInst = Verifier.vCtx.allInstances.iterator();
        boolean overallResult = true;
        // wait for all the test threads to complete
        while (eachInst.hasNext())
        {
            VInstance i = (VInstance)eachInst.next();
            try
            {
                // Joining also makes the thread's testResult visible here; an interrupted wait
                // counts that instance as failed.
                i.testThread.join();

            }
            catch (InterruptedException ix)
            {
                i.testResult = false;
            }
            overallResult &= i.testResult;
        }
        return overallResult;
    }

    @Override
    public void run()
    {
        testResult = verify();
        testComplete = true;
    }


    public String getReport()
    {
        String report =
            UVPBundleManager.getString("REPORT_INST", new Object[] { m_name, nodeName });
        report += UVPBundleManager.getString("REPORT_HEAD");
        for (VComponent c : registry)
            report += c.getReport();
        return report;
    }

    public int getTestCount()
    {
        return registry.size();
    }

    public int getTestPassCount()
    {
        int count = 0;
        for (VComponent c : registry)
        {
            // Components that were never verified keep the default false and count as not passed.
            if (c.m_testResult)
                count++;
        }
        return count;
    }
}
