package oracle.ias.update.gui;

import java.util.LinkedList;

import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanStep;

public class ViewStep extends ViewItem
{
  private PlanStep m_base;

  // all steps in tree

  private static LinkedList<ViewStep> m_allSteps;

  // list of schemas

  private LinkedList<ViewSchema> m_schemas;

  public ViewStep(ViewItem parent, PlanStep base)
  {
    super(parent);
    m_base = base;

    // One static list collects steps from every tree; nothing ever clears it.
    if (m_allSteps == null)
      m_allSteps = new LinkedList<ViewStep>();

    m_allSteps.add(this);
    setSelected(false);
    m_checkbox.setText(getLabel());
    // Only steps placed directly under the root start out enabled.
    setEnabled((parent instanceof ViewTree));
  }

  public String getLabel()
  {
    return m_base.getButtonLabel();
  }
  public static LinkedList<ViewStep> getSteps()
  {
    return m_allSteps;
  }
  /**
   * Unlike setSelected and handleChange, this also passes the choice to the plan step.
   */
  public void setViewSelected(boolean s)
  {
    setSelected(s);

    // communicate the choice to plan for update

    m_base.setEnabled(s);
  }

  // if enabled, direct click will directly toggle selected state

  public boolean mayEnable()
  {
    // The checks run in order: selectable component, then top level, then a selected parent
    // component, then optional membership in the group.
    PlanComponent comp = m_base.getComponent();

    // if not selectable, skip

    if (!comp.isSelectable())
      return false;

    // top level component may be selected at any time

    if (isTop())
      return true;

    // must be a child of a selected component

    if (m_parent instanceof ViewComponent)
    {
      if (!m_parent.isSelected())
        return false;
    }
    else
      return false;

    // step must be an optional member of its group

    PlanComponent group = comp.inGroup();

    if (!group.isOptionalMember(comp))
      return false;

    return true;
  }
  public PlanStep getStep()
  {
    return m_base;
  }
  public void handleChange(boolean newstate)
  {
    // if step may not be enabled, do not respond to click

    if (!mayEnable())
      return;

    // unselect mutually exclusive components

    if (newstate)
      unselectOthers();

    // This selects the whole subtree but does not update the plan; setViewSelected does that. The
    // tree is then told to repaint.
    setTreeSelect(newstate);

    m_tree.treeDidChange();
  }
  public boolean getAllowsChildren()
  {
    return true;
  }
}
