// Stands in for the outside GUI toolkit: a read-only tree of simple items.
package oracle.bali.ewt.dTree;

import java.awt.Component;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class DTree extends JTree
{
  public DTree()
  {
    super(new DefaultTreeModel(null));
    setRootVisible(false);
    setShowsRootHandles(true);
    setCellRenderer(new DefaultTreeCellRenderer()
      {
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                                                      boolean expanded, boolean leaf,
                                                      int row, boolean focus)
        {
          super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, focus);
          DTreeSimpleChild item = (DTreeSimpleChild) value;
          setIcon(item.m_icon != null && item.m_icon.getIconWidth() > 0 ? item.m_icon : null);
          setFont(item.getPaintFont());
          getAccessibleContext().setAccessibleDescription(item.m_accessibleType);
          return this;
        }
      });
  }

  public void setRoot(DTreeSimpleRoot root)
  {
    root.m_tree = this;
    ((DefaultTreeModel) getModel()).setRoot(root);
    refresh();
  }

  /** Shows the items as they are now, each expanded as it asks. */
  void refresh()
  {
    DefaultTreeModel model = (DefaultTreeModel) getModel();
    model.reload();
    Enumeration<TreeNode> nodes = ((DTreeSimpleRoot) model.getRoot()).breadthFirstEnumeration();
    while (nodes.hasMoreElements())
    {
      DTreeSimpleChild item = (DTreeSimpleChild) nodes.nextElement();
      if (item.m_expanded && item.getChildCount() > 0)
        expandPath(new TreePath(item.getPath()));
    }
  }
}
