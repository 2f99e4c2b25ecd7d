/*
 * Polls the shared UpgradeProgress every 100 ms and posts its count and status label to the
 * progress page on the event-dispatch thread. The do-while sends at least one update and stops
 * once the page reports the upgrade stopped.
 */
package oracle.ias.upgrade.gui;

import javax.swing.SwingUtilities;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.UpgradeProgress;

class UAMonitorThread extends Thread {
    private UAProgressPage m_dialog;
    private UpgradeProgress m_upgradeProgress;
    private int m_value =0; // keep a local progress value to show to user
    
    private static int _WAKE_UP_INTERVAL = 100; // wait in milliseconds; 

    public UAMonitorThread(UAProgressPage dialog) {
        m_dialog = dialog;
        m_upgradeProgress = UAWizard.getInstance().getUpgradeProgress();
    }

    public void run() {
        // progress bar maxcount should be initialized before this thread 
        // is run
        int currentCount = 0;
        do {
            currentCount = m_upgradeProgress.getCurrentCount();
            // A count above the bar's maximum is ignored, and the last accepted value is shown
            // again. Exceptions such as an interrupted sleep are logged and polling continues.
            if (currentCount <=m_dialog.getProgressBarMax())
                m_value = currentCount;
            try {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        m_dialog.updateProgress(m_value, m_upgradeProgress.getCurrentStatusLabel());
                    }
                });
                Thread.sleep(_WAKE_UP_INTERVAL);
            }
            catch (Exception e) {
                LoggingManager.getLogger().log(ODLLevel.ERROR, "", e);
            }
        } while(!m_dialog.isUpgradeStopped());
        LoggingManager.getLogger().log(ODLLevel.TRACE, "Monitor Thread exits");
    }

}
