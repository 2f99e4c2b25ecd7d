package oracle.ias.update;

import javax.swing.SwingUtilities;

import oracle.ias.update.gui.UAGuiWorker;
import oracle.ias.update.plan.PlanStep;

/*
 * Class to update the Upgrade Action dialog vs. the commandline.
 * Allows use of invokeLater for updating the JTable.
 */
public class UpgradeGuiProgress extends UpgradeProgress
{
    public UpgradeGuiProgress() {}

    public void updateDialogRow(PlanStep step, int newStatus)
    {
      updateDialogRow(step.getIndex(), newStatus);
    }

    public void updateDialogRow(int index, int newStatus)
    {
      // Does nothing until setDialog has been called.
      if (m_statusPage == null)
        return;        // do nothing if no dialog
    
      // add to swing thread to update (invokeLater()) while running progress bar
      SwingUtilities.invokeLater(new UAGuiWorker(m_statusPage, index, newStatus));
   // allow UI to update before moving to next row
      Thread.currentThread().yield();
    }
    
}
