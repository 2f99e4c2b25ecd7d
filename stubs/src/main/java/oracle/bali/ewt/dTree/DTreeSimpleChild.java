// Stands in for the outside GUI toolkit: a leaf of a read-only tree, with text and icon.
package oracle.bali.ewt.dTree;

import java.awt.Font;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;

public class DTreeSimpleChild extends DefaultMutableTreeNode
{
  Icon m_icon;
  String m_accessibleType;
  boolean m_expanded;

  public DTreeSimpleChild(String text, Icon icon)
  {
    super(text);
    m_icon = icon;
  }

  public void setAccessibleType(String type)
  {
    m_accessibleType = type;
  }

  /** The font the item is painted with: the tree's. */
  public Font getPaintFont()
  {
    DTree tree = getTree();
    return tree != null ? tree.getFont() : UIManager.getFont("Tree.font");
  }

  DTree getTree()
  {
    Object root = getRoot();
    return root instanceof DTreeSimpleRoot ? ((DTreeSimpleRoot) root).m_tree : null;
  }
}
