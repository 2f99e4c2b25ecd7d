/*
 * Worker thread that runs UpgradeDriver.doUpgrades off the event thread, then calls the page's
 * finished method.
 */
package oracle.ias.update.gui;

import oracle.ias.update.UpgradeDriver;

class UAUpgradeThread extends Thread
{
    private UAUpgradePage        m_dialog;

    public UAUpgradeThread(UAUpgradePage dialog)
    {
        m_dialog = dialog;
    }

    @Override
    public void run()
    {
        UpgradeDriver.doUpgrades();
        m_dialog.finished();
    }
}
