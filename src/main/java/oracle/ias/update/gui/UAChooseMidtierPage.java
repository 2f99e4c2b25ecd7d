/*
 * Builds a wizard page of checkboxes that switch upgrade plan steps on or off, plus an optional
 * checkbox that sets Options.isWLSUsed. prepareData redraws the page only when Options.modeChanged
 * is set, first disabling every step in UpgradeDriver.m_steps. drawClassicFields maps each box it
 * shows to its step in m_enablers. itemStateChanged writes each toggle into that step or into
 * Options.isWLSUsed, allows advancing only when a step is enabled or WLS is used, and has
 * UAControl rebuild the page sequence.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;

import javax.swing.JCheckBox;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanStep;

/**
 * Page where user chooses which middle-tier to be upgraded
 * including possible options.
 */
public class UAChooseMidtierPage extends UAPage 
   implements WizardValidateListener, ActionListener, ItemListener
{
  private JCheckBox m_wlsEnable;
  /**
   * Rebuilt on each redraw; it holds only step boxes, never m_wlsEnable.
   */
  private HashMap <JCheckBox, PlanStep> m_enablers;

  public UAChooseMidtierPage ()
  {
    super ("WP_UPGRADE_TYPE_CONFIG");
  }
  
  public void prepareData ()
  {
    if (!Options.modeChanged)
      return;
    // Clearing the flag keeps the current layout and choices on later visits until the mode
    // changes again.
    Options.modeChanged = false;
    
    for (PlanStep s : UpgradeDriver.m_steps)
      s.setEnabled (false);
    setCanAdvance(false);
    UAControl gc = UAControl.getInstance();
    gc.setupPageSequence();
    
    
    startLayout();
    m_enablers = new HashMap <JCheckBox, PlanStep> ();
    // drawing
    /* We will first draw the classic steps, as those who have free
     * options.
     */

    drawClassicFields();

    if (Options.isWLSNeeded)
      drawWLSFields();
    setBranching (true);
    finishLayout();
  }
  
  private void drawWLSFields ()
  {
    m_wlsEnable = new JCheckBox ();
    UAUtil.setMnemonic (m_wlsEnable, "WP_WLS_CONNECT_ENABLE");
    m_layout.nextRow (m_wlsEnable, null, true);
    // Starts false to match the new unchecked box, because only item events update it.
    Options.isWLSUsed = false;
    m_wlsEnable.addItemListener (this);
  }

  private void drawClassicFields ()
  {
    for (PlanStep s : UpgradeDriver.m_steps)
    {
      // Skips steps for another mode, unselectable components and WLS-dependent steps, so only
      // plain steps get a box of their own.
      if (!s.isCorrectMode ())            // must match mode
        continue;
      PlanComponent c = s.getComponent ();
      if (!c.isSelectable ())
        continue;
      // wls connect treated in pairs
      if (s.needsWLS ())
        continue;
      JCheckBox box = new JCheckBox (s.getButtonLabel ());
      m_enablers.put (box, s);
      box.addItemListener (this);
      m_layout.nextRow (box, null, true);
    } 
  }
  
  public void actionPerformed (ActionEvent e)
  {

  }

  public void itemStateChanged (ItemEvent e)
  {
    boolean newstate;
    
    switch (e.getStateChange())
    {
    case ItemEvent.SELECTED:
      newstate = true;
      break;
    case ItemEvent.DESELECTED:
      newstate = false;
      break;
    default:
      // Any other state change is ignored, leaving advance and page sequence untouched.
      return;
    }
    
    JCheckBox touched = (JCheckBox) e.getItem();
    if (touched == m_wlsEnable)
      Options.isWLSUsed = newstate;
    else
    {
      PlanStep step = m_enablers.get (touched);
      step.setEnabled (newstate);
    }
    // Example: with WLS unchecked and both step boxes cleared, no step is enabled, so advancing is
    // blocked; checking WLS allows it even then.
    if (!Options.isWLSUsed)
    {
      boolean anything = false;
      for (PlanStep s : UpgradeDriver.m_steps)
      {
        if (s.isEnabled())
        {
          anything = true;
          break;
        }
      }
      setCanAdvance (anything);
    }
    else
      setCanAdvance (true);
    
    UAControl gc = UAControl.getInstance();
    gc.setupPageSequence();
  }
  
  public void wizardValidatePage (WizardEvent event)
  {
  }
}
