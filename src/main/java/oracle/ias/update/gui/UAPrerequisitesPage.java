package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedList;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanPrerequisite;
import oracle.ias.update.plan.PlanStep;

/**
 * The intro screen for the GUI wizard that explains the prerequisites
 * and asks the user to agree to them.
 */
public class UAPrerequisitesPage extends UAPage
    implements         ActionListener,
                       ItemListener,
                       WizardValidateListener
{
  /**
   * Every checkbox on the page, in display order. Next is enabled only when all of them are
   * ticked. Stays null until prepareData first runs, which is how the page knows whether the boxes
   * are already built.
   */
  private LinkedList<JCheckBox> m_prereqs;

  /** constructor */
  public UAPrerequisitesPage()
  {
    super("WP_PREREQUISITE");
  }

  /** Prepare data for prerequisites page.
   *  Since the prerequisites change depending on what the user has selected,
   *  we have to calculate them dynamically.
   */
  public void prepareData()
  {
    // the checkboxes are only built the first time the page is prepared
    if (m_prereqs == null)
    {
      m_prereqs = new LinkedList<JCheckBox>();

      startLayout(); // starts building the panel layout
    
      // add the 2 common checkboxes that only apply for schema mode:
      if (Options.getMajorMode() == Options.MajorMode.SCHEMA)
      {
        // These two boxes are only added in schema mode. That is why isNeeded always returns true
        // for that mode, even when no step has prerequisites.
        addCheckbox("WP_PREREQUISITE_BACKUP");
        addCheckbox("WP_PREREQUISITE_DBVERSION");
      }
    
      // add the checkbox for each prereq for each engine
      for (PlanStep s : UpgradeDriver.m_steps)
      {
        // Only display the Prerequisites for the upgrade modes selected.
        if (!s.isCorrectMode())
          continue;
        
        for (PlanPrerequisite p : s.getPrereqs())
        {
          // This overload skips a prerequisite whose key equals the key of a checkbox already
          // in the list, so the same text is shown once even if several steps declare it.
          addCheckbox(p, p.getText());
        }
      }
      
      finishLayout("psa_prereqs");
      
      // Every new checkbox starts unticked, so advancing starts blocked. Because the boxes are
      // built only once, a later call leaves the user's ticks and the Next state alone.
      setCanAdvance(false); // can't advance until all are agreed to
    }
  }

  /** method for adding a single checkbox. This is for conventional text
   *  prerequisites defined in this module.
   */
  private void addCheckbox(String textkey)
  {
    JCheckBox cb = new JCheckBox();
    cb.setName(textkey);
    UAUtil.setMnemonic(cb, textkey);
    cb.setSelected(false);
    cb.setEnabled(true);
    cb.addItemListener(this);
    m_prereqs.add(cb);
    m_layout.nextRow(null, cb, true);
  }

  /** method for adding a single checkbox. This is for PlanPrerequisite objects
   *  that are defined in engines.
   */
  private void addCheckbox(PlanPrerequisite prereq, String textkey)
  {
    // first check it's not a duplicate that is trying to be added
    for (JCheckBox cb : m_prereqs)
    {
      // A match against any existing key, including the two common boxes, means nothing is added
      // for this prerequisite.
      if (textkey.equals(cb.getName()))
        return;
    }

    // now add
    JCheckBox cb = new JCheckBox();

    // The parent of an engine prerequisite is cast to PlanStep, so any other parent type throws
    // ClassCastException here.
    PlanStep step = (PlanStep)prereq.getParent();
    ResourceBundle rb = step.getComponent().getResourceBundle();
    // A component without its own bundle falls back to the shared upgrade bundle, so the mnemonic
    // and text are still resolved from some bundle.
    if (rb == null)
    {
      // default to the UpgradeResourceBundle
      rb = ResourceBundle.getBundle("oracle.ias.upgrade.UpgradeResourceBundle");
    }

    cb.setName(textkey);
    UAUtil.setMnemonic(cb, textkey, rb);
    cb.setSelected(false);
    cb.setEnabled(true);
    cb.addItemListener(this);
    m_prereqs.add(cb);
    m_layout.nextRow(null, cb, true);
  }

  /** itemStateChanged is called whenever a prereq is checked or unchecked. */
  public void itemStateChanged(ItemEvent e)
  {
    // unchecking at any time makes the next button greyed out
    if (e.getStateChange() == ItemEvent.DESELECTED)
    {
      // One unticked box is enough to block advancing, so there is no need to scan the rest.
      setCanAdvance(false);
      return;
    }

    // if we get this far then we can assume an item was selected. So now
    // we need to go through all the items and check if they are all selected:
    for (JCheckBox cb : m_prereqs)
    {
      if (!cb.isSelected()) // one isn't ticked so give up at this point
      {
        // only enable the next button if they're all selected
        setCanAdvance(false);
        return;
      }
    }

    // Okay, got this far so all of them are ticked
    setCanAdvance(true);
  }

  /** actionPerformed is the catch-all when a bubble button or other action
   *  button is selected.
   */
  public void actionPerformed(ActionEvent e)
  {
  }

  /** wizardValidatePage is called when the next button is pressed */
  public void wizardValidatePage(WizardEvent event)
  {
    // log in the text log that the user has agreed to the prerequisites shown,
    // the two common boxes of schema mode included.
    for (JCheckBox cb : m_prereqs)
    {
      m_logger.log(ODLLevel.NOTIFICATION,
                   ResourceBundleManager.getFrameworkString(
                      "WP_PREREQUISITE_MET",
                      new Object[] { cb.getText().replace("&", "") }));
    }
  }

  /** determine whether this page is needed based on what options are selected
   *  and what engines are going to run.
   */
  public static boolean isNeeded()
  {
    // for schema mode always include the page because the 2 common prereqs
    // are always required for this major mode.
    if (Options.getMajorMode() == Options.MajorMode.SCHEMA)
      return true;
    
    // Uses the same mode filter as prepareData, so the page is shown only when prepareData would
    // add at least one checkbox.
    for (PlanStep s : UpgradeDriver.m_steps)
    {
      // Only display the Prerequisites for the upgrade modes selected.
      if (!s.isCorrectMode())
        continue;

      if (!s.getPrereqs().isEmpty())
        return true;
    }
    
    // Not schema mode and no selected step has prerequisites, so the wizard can leave this page
    // out.
    return false;
  }
}
