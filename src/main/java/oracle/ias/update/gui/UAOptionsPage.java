/*
 * Builds one check box per PlanOption input of each step that is both in the current mode and
 * enabled, and writes each toggle back to its option as "yes" or "no". prepareData fills the map
 * from box to option that itemStateChanged reads. isNeeded applies the same step filter and
 * returns true at the first option found.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.plan.PlanOption;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;

/**
 * This panel shows a check box for each option of the upgrade steps
 * that apply to the current mode, and stores the user's choices.
 */
public class UAOptionsPage extends UAPage implements ActionListener, ItemListener,
                                          WizardValidateListener
{
  private HashMap<JCheckBox, PlanOption> m_options;

  public UAOptionsPage()
  {
    super("WP_OPTIONS");
  }

  public void prepareData()
  {
    // The map and layout are rebuilt on every call. Options come from enabled steps in the current mode,
    // in the order of UpgradeDriver.m_steps.
    m_options = new HashMap<JCheckBox, PlanOption>();

    startLayout();

    for (PlanStep s : UpgradeDriver.m_steps)
    {
        if (!s.isCorrectMode())
            continue;
        if (!s.isEnabled())
            continue;
        for (PlanValue v : s.getInputs())
        {
            if (v instanceof PlanOption)
            {
                PlanOption opt = (PlanOption)v;
                addCheckbox(opt);
            }
        }
    }

    finishLayout();
  }

  private void addCheckbox(PlanOption opt)
  {
    JCheckBox cb = new JCheckBox();
    // Labels come from the step's component bundle, falling back to the shared upgrade bundle when
    // the component returns none.
    ResourceBundle rb = opt.getStep().getComponent().getResourceBundle();
    if (rb == null)
      rb =  ResourceBundle.getBundle("oracle.ias.upgrade.UpgradeResourceBundle");
    UAUtil.setMnemonic(cb, opt.getText(), rb);
    // setSelected runs before the listener is added, so building the box does not write its value
    // back to the option.
    cb.setSelected(opt.getBoolean());
    cb.addItemListener(this);
    m_options.put(cb, opt);
    m_layout.nextRow(null, cb, true);
  }

  public void itemStateChanged(ItemEvent e)
  {
    JCheckBox touched = (JCheckBox)e.getItem();
    boolean newValue = (e.getStateChange() == ItemEvent.SELECTED);

    // Each box that fires this event was put in the map by the latest prepareData, so the lookup
    // finds its option.
    PlanOption opt = m_options.get(touched);
    try
    {
      opt.setValue("option", newValue ? "yes" : "no");
    }
    catch (ValidationException ex)
    {
      // ignored
    }
  }

  public void actionPerformed(ActionEvent e)
  {
  }

  public void wizardValidatePage(WizardEvent event)
  {
  }

  /**
   * Returns true when at least one enabled step in the current mode has a PlanOption input, that
   * is, when prepareData would add at least one box.
   */
  public static boolean isNeeded()
  {
      for (PlanStep s : UpgradeDriver.m_steps)
      {
          if (!s.isCorrectMode())
              continue;
          if (!s.isEnabled())
              continue;
          for (PlanValue v : s.getInputs())
          {
              if (v instanceof PlanOption)
                  return true;
          }
      }
      return false;
  }
}
