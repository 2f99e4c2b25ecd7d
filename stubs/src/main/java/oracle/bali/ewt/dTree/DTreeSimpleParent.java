// Stands in for the outside GUI toolkit: an item of a read-only tree that holds other items.
package oracle.bali.ewt.dTree;

import javax.swing.Icon;

public class DTreeSimpleParent extends DTreeSimpleChild
{
  public DTreeSimpleParent(String text, Icon icon)
  {
    super(text, icon);
  }

  public void addItem(DTreeSimpleChild item)
  {
    add(item);
    DTree tree = getTree();
    if (tree != null)
      tree.refresh();
  }

  public void setExpanded(boolean expanded)
  {
    m_expanded = expanded;
    DTree tree = getTree();
    if (tree != null)
      tree.refresh();
  }

  public int getItemCount()
  {
    return getChildCount();
  }
}
