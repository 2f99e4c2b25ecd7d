package oracle.ias.update;

import oracle.ias.update.gui.UADialog;
import oracle.ias.update.plan.PlanStep;

// Utility class updating progress showing thru the running plugins.
public abstract class UpgradeProgress
{
  protected String m_currentComponent = null;
  protected int m_currentCount = 0;
  protected String m_text = null;
  /**
   * Null until setDialog is called. UpgradeGuiProgress ignores row updates while it is null.
   */
  protected UADialog   m_statusPage = null;

  public UpgradeProgress() {/* use via subclass */}

   public void setDialog(UADialog dlg)
    { 
    m_statusPage = dlg; 
  }

  public abstract void updateDialogRow(PlanStep step, int newStatus);

  public abstract void updateDialogRow(int index, int newStatus);

  public void setCurrentStatusLabel(String statusLabel)
  {
    m_text = statusLabel;
   // allow UI to update before moving on
    Thread.currentThread().yield();
    }
    
   public String getCurrentStatusLabel()
    { return m_text; }

  public void incCurrentCount(int n)
    {
    // Adds n to a running total; nothing here resets it.
    m_currentCount += n;
   // allow UI to update before moving on
    Thread.currentThread().yield();
    }
    
   public int getCurrentCount()
    { return m_currentCount; }

  public void setCurrentComponent(String component)
    {
    m_currentComponent = component;
   // allow UI to update before moving on
    Thread.currentThread().yield();
    }

}
