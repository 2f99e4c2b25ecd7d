package oracle.ias.update.gui;

// root of the tree

public class ViewTree extends ViewItem
{

  private String m_label;

  public ViewTree(String label)
  {
    // The root has no parent; its direct children are the top items, as isTop checks.
    super(null);
    m_label = label;
  }
  public boolean getAllowsChildren()
  {
    return true;
  }
  public String getLabel()
  {
    return m_label;
  }

  // root is not selectable

  public void handleChange(boolean x)
  {
  }

}
