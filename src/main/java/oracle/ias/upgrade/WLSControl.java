/*
 * Starts or force-stops the WebLogic managed servers in the local domain over JMX, using the
 * domain runtime MBean's ServerLifeCycleRuntimes. Each public pass reads every lifecycle runtime
 * and skips the admin server and servers with process control off. It then acts only on names also
 * present in the local managed server map. Per server, it invokes a start or forceShutdown task
 * and polls its Status every five seconds until it completes, fails or the poll limit is reached.
 * A synchronized cancel flag, set from another thread, is checked between servers, and output goes
 * to stdout in command-line mode or to the GUI.
 */
package oracle.ias.upgrade;

import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.management.openmbean.CompositeDataSupport;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.UpgradeException;
import oracle.ias.upgrade.gui.UAStartComponentsDialog;
import oracle.ias.upgrade.gui.UAUtil;

/**
 * Utility class to start/stop the set of managed servers in the local domain directory.
 */
public class WLSControl
{
  private Environment   m_env;
  private Logger        m_logger;
  /**
   * Derived once from the environment; true selects stdout output, false selects the start dialog
   * or the progress label.
   */
  private boolean       m_commandLine;
  /**
   * Shared between the worker and whatever thread calls setCancelled, hence the synchronized
   * accessors.
   */
  private boolean       m_cancel = false;

  /**
   * Default constructor
   */
  public WLSControl()
  {
    m_env = Environment.getEnvironment();
    m_commandLine = !(m_env.isGUIMode());
    m_logger = LoggingManager.getLogger();
  }

  /**
   * Start up all the managed servers in the local domain directory, that are
   * marked as ProcessController ON.
   * @param startDialog target dialog to display status of the startup
   * @return true if startup succeeded
   */
  public boolean startupAllManagedServers(UAStartComponentsDialog startDialog)
  {
    // Cancellation and "nothing to do" both report success, so callers cannot tell a skipped
    // startup from a completed one.
    if(isCancelled())
      return true;

    if (!m_env.isWlsNeeded())
      return true;

    WLSDomainRuntime  wls = m_env.getWlsDomainRuntime();
    HashMap<String, WLSManagedServer> localServers = wls.getLocalManagedServers();

    if (localServers.isEmpty())
      return true;

    WLSMBean domainRuntimeMBean = wls.getDomainRuntimeMBean();
    WLSMBean[] serverLifeCycleRuntimes;

    try
    {
      // If the lifecycle runtimes cannot be read, no server is started and the whole startup
      // reports failure.
      serverLifeCycleRuntimes = domainRuntimeMBean.getMBeans("ServerLifeCycleRuntimes");
    }
    catch(Throwable ex)
    {
      m_logger.log(ODLLevel.ERROR, "", ex);
      return false;
    }

    boolean startError = false;

    for(WLSMBean runtime : serverLifeCycleRuntimes)
    {
      String serverName;
      try
      {
        serverName = runtime.getString("Name");

        WLSManagedServer ms = wls.getWLSManagedServer(serverName);
        // A server unknown to getWLSManagedServer (ms null) is not skipped by this test; it is
        // skipped later only if it is absent from the local server map.
        if((ms != null && !ms.isProcessControl()) ||
           (serverName.compareTo(m_env.getWlsDomainRuntime().getAdminServerName()) == 0))
          continue;

        String state = runtime.getString("State");
        m_logger.log(ODLLevel.NOTIFICATION, "Managed server " + serverName + " state is: " + state);
        // Servers already RUNNING are left alone, so repeated calls only start those that are
        // down.
        if(state.equals("RUNNING"))
          continue;
      }
      catch(Throwable ex)
      {
        m_logger.log(ODLLevel.ERROR, "", ex);
        // A failure reading one runtime's name or state skips that server without marking the
        // overall result as failed.
        continue;
      }

      // Linear search of the local map by exact name; runtimes for servers outside this domain
      // directory are never started.
      Iterator it = localServers.keySet().iterator();
      while(it.hasNext())
      {
        String localServerName = (String)it.next();
        if(localServerName.compareTo(serverName) == 0)
        {
          WLSManagedServer ms = localServers.get(localServerName);
          // One failed server marks the final result false, but the loop still tries the remaining
          // servers.
          if (!startupManagedServer(ms, runtime, startDialog))
            startError = true;

          try
          {
            String state = runtime.getString("State");
            m_logger.log(ODLLevel.NOTIFICATION, "Managed server " + serverName + " state is: " + state);
          }
          catch(Throwable ex)
          {
          }

          // Cancellation is honoured only between servers; a start already being polled runs to
          // its own limit first.
          if(isCancelled())
            return true;

          break;
        }
      }
    }

    return !startError;
  }

  /**
   * Start one managed server
   * @param ms managed server to start
   * @param runtime lifecycle runtime MBean of the server
   * @param startDialog dialog window to display the startup status
   * @return true if no error encountered
   */
  private boolean startupManagedServer(WLSManagedServer ms, WLSMBean runtime, UAStartComponentsDialog startDialog)
  {
    if(isCancelled())
      return true;

    if (m_commandLine)
      System.out.println(ResourceBundleManager.getFrameworkString("WLSCTL_START", new String[] { ms.getServerName() }));
    else
      startDialog.appendStartText(ResourceBundleManager.getFrameworkString("WLSCTL_START",
                                                                           new String[] { ms.getServerName() }));
    m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("WLSCTL_START",
                                                                            new String[] { ms.getServerName() }));

    boolean startError = false;
    boolean taskInProgress = false;
    String startErrorMsg = null;

    try
    {
      // Invokes the lifecycle start operation, which returns a task MBean whose Status is read and
      // then polled.
      WLSMBean task = runtime.remoteGetBean("start", new Object[] { }, new String[] { });
      String status = task.getString("Status");
      m_logger.log(ODLLevel.NOTIFICATION, "Managed server " + ms.getServerName() + " startup status is: " + status);

      if(status.compareTo("FAILED") == 0)
      {
        startError = true;
        CompositeDataSupport composite = task.getComposite("Error");
        startErrorMsg = (String) composite.get("Message");

        m_logger.log(ODLLevel.ERROR, "WLS_START_ERROR", new String[] { ms.getServerName() });
        m_logger.log(ODLLevel.ERROR, startErrorMsg);
      }
      else if (status.equals("TASK IN PROGRESS"))
      {
        taskInProgress = true;
        // Polls at most 60 times, five seconds apart, so about five minutes; if the task is still
        // in progress after that, it is not treated as an error.
        for (int i = 0; i < 60; i++)
        {
          try
          {
            Thread.sleep(5 * 1000);
          }
          catch (InterruptedException ex)
          {
            // An interrupt ends polling without setting an error.
            break;
          }
          status = task.getString("Status");
          m_logger.log(ODLLevel.NOTIFICATION, "Managed server " + ms.getServerName() + " startup status is: " + status);
          if(status.equals("TASK IN PROGRESS"))
          {
            continue;
          }
          if(status.equals("TASK COMPLETED"))
            break;
          if(status.equals("FAILED"))
          {
            startError = true;
            CompositeDataSupport composite = task.getComposite("Error");
            startErrorMsg = (String) composite.get("Message");

            m_logger.log(ODLLevel.ERROR, startErrorMsg);
            break;
          }
        }
      }
    }
    catch(UpgradeException ex)
    {
      // Remote call failures count as start errors and supply the message shown to the user.
      startError = true;
      m_logger.log(ODLLevel.ERROR, "", ex);
      startErrorMsg = ex.getLocalizedMessage();
    }

    if (startError)
    {
      if (m_commandLine)
      {
        // When the failure was seen during polling, the generic start-error line is not printed
        // and only the task's own message is shown.
        if (!taskInProgress) System.out.println(ResourceBundleManager.getFrameworkString("WLS_START_ERROR", new String[] { ms.getServerName() }));
        if (startErrorMsg != null) System.out.println(startErrorMsg);
      }
      else
      {
        if (!taskInProgress) startDialog.appendStartText("->" + ResourceBundleManager.getFrameworkString("WLS_START_ERROR", new String[] { ms.getServerName() }));
        if (startErrorMsg != null) startDialog.appendStartText("->" + startErrorMsg);
      }
    }

    return !startError;
  }

  /**
   * Shutdown all the managed servers in the local domain directory
   * @return false if the server lifecycle runtimes could not be read, true otherwise
   */
  public boolean shutdownAllManagedServers()
  {
    // Shutdown problems on single servers are only logged; the result is false only when the
    // lifecycle runtimes cannot be read.
    if(isCancelled())
      return true;

    if (!m_env.isWlsNeeded())
      return true;

    WLSDomainRuntime  wls = m_env.getWlsDomainRuntime();
    HashMap<String, WLSManagedServer> localServers = wls.getLocalManagedServers();

    if (localServers.isEmpty())
      return true;

    // Counts progress steps added here, so the remainder can be added after the loop.
    int progressUnits = 0;
    UpgradeProgress progress = m_env.getUpgradeProgress();

    WLSMBean domainRuntimeMBean = wls.getDomainRuntimeMBean();
    WLSMBean[] serverLifeCycleRuntimes;

    try
    {
      serverLifeCycleRuntimes = domainRuntimeMBean.getMBeans("ServerLifeCycleRuntimes");
    }
    catch(Throwable ex)
    {
      m_logger.log(ODLLevel.ERROR, "", ex);
      return false;
    }

    for(WLSMBean runtime : serverLifeCycleRuntimes)
    {
      String serverName;
      try
      {
        serverName = runtime.getString("Name");

        WLSManagedServer ms = wls.getWLSManagedServer(serverName);
        if((ms != null && !ms.isProcessControl()) ||
           (serverName.compareTo(m_env.getWlsDomainRuntime().getAdminServerName()) == 0))
          continue;

        String state = runtime.getString("State");
        m_logger.log(ODLLevel.NOTIFICATION, "Managed server " + serverName + " state is: " + state);
        // SHUTDOWN and UNKNOWN states are both treated as already stopped and are skipped.
        if(state.equals("SHUTDOWN") || state.equals("UNKNOWN"))
          continue;
      }
      catch(Throwable ex)
      {
        m_logger.log(ODLLevel.ERROR, "", ex);
        continue;
      }

      Iterator it = localServers.keySet().iterator();
      while(it.hasNext())
      {
        String localServerName = (String)it.next();
        if(localServerName.compareTo(serverName) == 0)
        {
          WLSManagedServer ms = localServers.get(localServerName);
          shutdownManagedServer(ms, runtime);

          try
          {
            String state = runtime.getString("State");
            m_logger.log(ODLLevel.NOTIFICATION, "Managed server " + serverName + " state is: " + state);
          }
          catch(Throwable ex)
          {
          }

          // Returning here also skips the progress top-up below.
          if(isCancelled())
            return true;

          if(progress != null)
          {
            m_env.getUpgradeProgress().incCurrentCount();
            progressUnits++;
          }

          break;
        }
      }
    }

    if(progress != null)
    {
      // Tops progress up to one step per process-controlled server; for example, with 4 such
      // servers and 1 actually stopped, 3 more steps are added.
      int count = wls.getProcessControlCount() - progressUnits;
      if(count > 0)
        m_env.getUpgradeProgress().incCurrentCount(count);
    }

    return true;
  }

  /**
   * Force shutdown of one managed server, polling its task status
   */
  private void shutdownManagedServer(WLSManagedServer ms, WLSMBean runtime)
  {
    if(isCancelled())
      return;

    if (m_commandLine)
      System.out.println(ResourceBundleManager.getFrameworkString("WLSCTL_STOP", new String[] { ms.getServerName() }));
    else
      m_env.getUpgradeProgress().setCurrentStatusLabel(ResourceBundleManager.getFrameworkString("WLSCTL_STOP",
                                                                                           new String[] { ms.getServerName() }));
    m_logger.log(ODLLevel.NOTIFICATION, "WLSCTL_STOP", new String[] {ms.getServerName() });

    try
    {
      // forceShutdown is used rather than a graceful shutdown, and its task is polled like a
      // start.
      WLSMBean task = runtime.remoteGetBean("forceShutdown", new Object[] { }, new String[] { });
      String status = task.getString("Status");
      m_logger.log(ODLLevel.NOTIFICATION, "Managed server " + ms.getServerName() + " shutdown status is: " + status);
      if(status.equals("FAILED"))
      {
        CompositeDataSupport composite = task.getComposite("Error");
        m_logger.log(ODLLevel.ERROR, "WLS_STOP_ERROR", new String[] { ms.getServerName() });
        m_logger.log(ODLLevel.ERROR, (String)composite.get("Message"));
      }
      else if(status.equals("TASK IN PROGRESS"))
      {
        // Polls at most 12 times, five seconds apart, about one minute, and then moves on whatever
        // the status is.
        for(int i = 0; i < 12; ++i)
        {
          try
          {
            Thread.sleep(5*1000);
          }
          catch(InterruptedException ex)
          {
            break;
          }
          status = task.getString("Status");
          m_logger.log(ODLLevel.NOTIFICATION, "Managed server " + ms.getServerName() + " shutdown status is: " + status);
          if(status.equals("TASK IN PROGRESS"))
            continue;
          if(status.equals("TASK COMPLETED"))
            break;
          if(status.equals("FAILED"))
          {
            CompositeDataSupport composite = task.getComposite("Error");
            m_logger.log(ODLLevel.ERROR, (String)composite.get("Message"));
            break;
          }
        }
      }
    }
    catch(UpgradeException ex)
    {
      m_logger.log(ODLLevel.ERROR, "", ex);
    }

    // Called after every shutdown attempt, including one whose remote call threw.
    UAUtil.waitCancelPending();
  }

  /**
  * Set whether the task is cancelled in progress.
  */
  public synchronized void setCancelled(boolean cancel)
  {
    m_cancel = cancel;
  }

  /**
  * Whether the task is cancelled in progress.
  */
  public synchronized boolean isCancelled()
  {
    return m_cancel;
  }
}
