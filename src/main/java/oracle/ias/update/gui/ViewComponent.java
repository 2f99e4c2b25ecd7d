/*
 * Tree row for a PlanComponent, labeled with its description. Selecting it clears the other
 * top-level items and selects its whole subtree, and its step children are enabled only while it
 * is selected.
 */
package oracle.ias.update.gui;

import oracle.ias.update.plan.PlanComponent;

public class ViewComponent extends ViewItem
{
  private PlanComponent m_base;

  public ViewComponent(ViewTree top, PlanComponent base)
  {
    super(top);
    m_base = base;
    setSelected(false);
    setEnabled(true);
    m_checkbox.setText(getLabel());
  }
  public String getLabel()
  {
    return m_base.getDescription();
  }
  public PlanComponent getComponent()
  {
    return m_base;
  }
  public void handleChange(boolean newstate)
  {
    if (newstate)
      unselectOthers();

    setTreeSelect(newstate);

    // enable or disable all children

    for (ViewItem s : m_children)
      ((ViewStep) s).setEnabled(newstate);
  }
  public boolean getAllowsChildren()
  {
    return true;
  }
}
