/*
 * Polls the shared upgrade progress every 100 ms on its own thread and hands the count and status
 * label to the upgrade page on the Swing event thread, until the page reports the upgrade stopped.
 */
package oracle.ias.update.gui;

import javax.swing.SwingUtilities;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeProgress;

class UAMonitorThread extends Thread
{
  private UAUpgradePage m_dialog;
  private UpgradeProgress m_upgradeProgress;
  private int m_value = 0 ;
  private static int _WAKE_UP_INTERVAL = 100;

  public UAMonitorThread (UAUpgradePage dialog)
  {
    m_dialog = dialog;
    m_upgradeProgress = Options.getUpgradeProgress();
  }

  public void run ()
  {
     int currentCount = 0;
     do
     {
       try
       {
          sleep(_WAKE_UP_INTERVAL);
          currentCount = m_upgradeProgress.getCurrentCount();
          // A count above the bar maximum is not stored, so the bar keeps the last value that fit.
          if ( currentCount <=  m_dialog.getProgressBarMax())
          {
            m_value = currentCount;
          }

          SwingUtilities.invokeLater(new Runnable() {
               public void run()
               {
                  m_dialog.updateProgress(m_value,
                                          m_upgradeProgress.getCurrentStatusLabel());
               }
             });
       }
       catch( Exception ex)
       {
         // A failed pass is logged and polling continues.
         LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
       }
    } while( !m_dialog.isUpgradeStopped() );

    LoggingManager.getLogger().log(ODLLevel.TRACE, "Monitor Thread exits");
  }
}
