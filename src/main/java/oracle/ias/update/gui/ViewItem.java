package oracle.ias.update.gui;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

// a row in the tree, whether it is a folder, component or step

public abstract class ViewItem implements TreeNode
{

  // maps enabling checkbox to item

  private static HashMap<JCheckBox, ViewItem> m_enablers;

  // transitive references for navigation

  protected LinkedList<ViewItem> m_children;
  protected ViewItem m_parent = null;

  // static tree view and top level items

  private static LinkedList<ViewItem> m_topItems;
  protected static JTree m_tree;

  // GUI settings

  protected TreePath m_path;
  protected boolean m_hasFocus = false;
  protected boolean m_enabled = false;
  protected boolean m_selected = false;
  protected JCheckBox m_checkbox;

  /**
   * The first item ever created sets up the static collections, so all trees share the same top
   * list and checkbox map.
   */
  public ViewItem(ViewItem parent)
  {

    // first instance initializes the static collections

    if (m_topItems == null)
      init();

    m_children = new LinkedList<ViewItem>();

    m_checkbox = new JCheckBox();
    // Every checkbox is registered so that a click can be mapped back to its item; entries are
    // never removed.
    m_enablers.put(m_checkbox, this);

    // parent is null for the tree root

    if (parent != null)
    {
      m_parent = parent;
      parent.m_children.add(this);
    }
  }
  public void setPath(TreePath p)
  {
    m_path = p;
  }
  /**
   * Although it is an instance method, this resets the static state; calling it again drops all
   * top items and checkbox mappings.
   */
  public void init()
  {
    m_topItems = new LinkedList<ViewItem>();
    m_enablers = new HashMap<JCheckBox, ViewItem>();
  }
  public void setEnabled(boolean b)
  {
    m_enabled = b;
  }
  public boolean isEnabled()
  {
    return m_enabled;
  }
  public void setSelected(boolean b)
  {
    m_selected = b;
  }
  public boolean isSelected()
  {
    return m_selected;
  }

  public static void setTree(JTree t)
  {
    m_tree = t;
  }

  public static LinkedList<ViewItem> getTopItems()
  {
    return m_topItems;
  }

  public static void addTopItem(ViewItem i)
  {
    m_topItems.add(i);
  }

  public LinkedList<ViewItem> getChildren()
  {
    return m_children;
  }

  // traverse tree to enable or disable sub-items

  public void setTreeEnable(boolean newstate)
  {
    setEnabled(newstate);

    for (ViewItem sub : m_children)
      sub.setTreeEnable(newstate);
  }

  // forces the tree display to expand

  public void setTreeExpand()
  {
    // Items with no path yet are skipped. Children get paths built from this one, so the root's
    // path must be set first.
    if (m_path == null)
      return;

    // traverse child nodes to expand all

    for (ViewItem child : getChildren())
    {
      TreePath cpath = m_path.pathByAddingChild(child);
      child.setPath(cpath);
      child.setTreeExpand();
    }

    // Children are expanded before this node, so the whole subtree ends up open.
    m_tree.expandPath(m_path);
  }
  public void setTreeSelect(boolean newstate)
  {
    setSelected(newstate);

    for (ViewItem sub : m_children)
      sub.setTreeSelect(newstate);
  }

  // first level under tree root

  public boolean isTop()
  {
    // Top means the parent is the root ViewTree.
    return (m_parent instanceof ViewTree);
  }

  public ViewItem getParent()
  {
    return m_parent;
  }
  public ViewItem getTop()
  {
    // Walks up to the first-level ancestor; this must not be called on the root, whose null parent
    // would be dereferenced.
    if (isTop())
      return this;
    else
      return m_parent.getTop();
  }
  public boolean anySelected()
  {
    for (ViewItem child : m_children)
      if (child.isSelected())
        return true;

    return false;
  }
  public abstract String getLabel();
  public abstract void handleChange(boolean newstate);

  // click on label toggles the selection

  public void handleChange()
  {
    // A click on the label toggles the current selection.
    handleChange(!isSelected());
  }

  // unselect other components in order to have mutual exclusion

  protected void unselectOthers()
  {
    ViewItem mytop = getTop();

    // Each other top-level item gets handleChange(false), so its own rules decide what gets
    // cleared.
    for (ViewItem othertop : getTopItems())
    {
      if (othertop != mytop)
        othertop.handleChange(false);
    }
  }

  // TreeNode implementation

  public Enumeration children()
  {
    return Collections.enumeration(m_children);
  }
  public boolean isLeaf()
  {
    return m_children.isEmpty();
  }
  public int getIndex(TreeNode child)
  {
    return m_children.indexOf(child);
  }
  public int getChildCount()
  {
    return m_children.size();
  }
  public TreeNode getChildAt(int index)
  {
    return m_children.get(index);
  }

  public JCheckBox getCheckbox()
  {
    return m_checkbox;
  }

  public static ViewItem getItemForCheckbox(JCheckBox cb)
  {
    // Returns null for a checkbox that no item created.
    return m_enablers.get(cb);
  }
}
