/*
 * Tree row for a PlanSchema under a ViewStep, labeled with a resource string formatted with the
 * schema name. It can be enabled only when the schema is optional and its parent step is selected.
 * Clicks on a disabled row are ignored.
 */
package oracle.ias.update.gui;

import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.plan.PlanSchema;

public class ViewSchema extends ViewItem
{

  private PlanSchema m_base;

  public ViewSchema(ViewStep vs, PlanSchema base)
  {
    super(vs);
    m_base = base;
    setSelected(false);
    m_checkbox.setText(getLabel());
    updateEnable();
  }

  public String getLabel()
  {
    return ResourceBundleManager.getFrameworkString("WP_UPGRADE_SCHEMA_TREE_LABEL", new Object[]
    { m_base.getName() });
  }
  public boolean isOptional()
  {
    return m_base.isOptional();
  }
  /**
   * Enablement is set in the constructor and changes again only when this method is called after
   * the parent's selection changes.
   */
  public void updateEnable()
  {
    setEnabled(mayEnable());
  }
  private boolean mayEnable()
  {
    if (!m_base.isOptional())
      return false;

    // disable if parent is not selected

    return m_parent.isSelected();
  }
  public PlanSchema getSchema()
  {
    return m_base;
  }
  public void handleChange(boolean newstate)
  {
    if (!isEnabled())
      return;

    setSelected(newstate);
  }
  public boolean getAllowsChildren()
  {
    return false;
  }
}
