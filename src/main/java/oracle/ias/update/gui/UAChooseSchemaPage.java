package oracle.ias.update.gui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanDependency;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;

/**
 * Class that handles the selection of schemas.
 * The hard part is trying to do that in a tree.
 *
 * There are no live tree nodes.  The logic behind
 * the scenes in the step query all that.
 */
public class UAChooseSchemaPage extends UAPage implements WizardValidateListener, 
                                                          ActionListener,
                                                          FocusListener
{
  private UAControl m_control;
  private HashMap<JCheckBox, PlanSchema> m_schemaIndicators;
  private JTree m_tree;
  /**
   * The editor currently editing, or null after stopCellEditing.
   */
  private CheckBoxNodeEditor m_selectedNode = null;
  private JScrollPane m_scrollPane;
  private DefaultTreeModel m_model;
  private ViewItem m_selectedItem;
  private ItemListener m_itemHandler;
  /**
   * Row to select on the next deferred focus reset. Row 0 is the root label, so row 1 is the first
   * item.
   */
  private int m_focusRow = 1;
  
  public UAChooseSchemaPage ()
  {
    super ("WP_UPGRADE_TYPE_SCHEMA");
    m_control = UAControl.getInstance();
  }
  
  public void prepareData ()
  {
    m_wizard.setMessagePane (false);
    
    // The tree is built only once. On later visits the selections stay and only focus is restored.
    if (m_tree != null)
    {
      resetFocus (1);
      return;
    }
    // Clear every step enable and optional schema flag so the plan matches a tree with nothing
    // checked. Advancing stays off until pushSelection finds a selected step.
    PlanComponent.actualizeReferences ();

    disableEverything ();
    setCanAdvance (false);
    m_control.setupPageSequence();
    m_itemHandler = new ItemHandler ();

    // Building is queued on the event thread, so m_tree stays null until initDisplay runs.
    SwingUtilities.invokeLater (
        new Runnable ()
        {
          public void run () 
          {
            initDisplay ();
          }
        });
  }

private void initDisplay ()
  {
    startLayout();
    
    ViewTree top = new ViewTree (ResourceBundleManager.getFrameworkString ("WP_UPGRADE_TYPE_SCHEMA_TOP"));
    m_schemaIndicators = new HashMap<JCheckBox, PlanSchema>();

    // Add the top-level components that are shown initially.
    try
    {
      // Top components arrive sorted, and nodes are added in that order. An exception stops the
      // adding; the tree is then built from the nodes already added.
      for (PlanComponent c : getTopComponents ())
      {
        // A group becomes one node holding its constituents' steps. A plain component shows its
        // first step that matches the mode, or nothing if none matches.
        if (c.isGroup())
        {
          ViewComponent vc = new ViewComponent (top, c);
          ViewItem.addTopItem (vc);
          addCompNode (vc);
        }
        else
        {
          // We don't have steps yet.  Need to decide which one
          // of many would be drawn
          PlanStep s = null;
  
          for (PlanStep ss : c.getSteps ())
          {
            if (ss.isCorrectMode ())
            {
              s = ss;
              break;
            }
          }
          if (s != null)
          {
            ViewStep vs = new ViewStep (top, s);
            ViewItem.addTopItem (vs);
            addStepNode (vs);
          }
        }
      }
    }
    catch (Exception ex)
    { 
      m_logger.log (ODLLevel.ERROR, ex.toString (), ex);
    }

    // The view items are linked under top first; the model only wraps the finished hierarchy.
    m_model = new DefaultTreeModel (top);
    m_tree = new JTree (m_model);
    ViewItem.setTree (m_tree);
    
    // Initialize paths for the visible rows.
    for (int row = 1; row <= m_tree.getRowCount (); row++)
    {
      // getPathForRow returns null past the last row. Only rows visible now get a path here; other
      // rows get theirs when an editor is made for them.
      TreePath path = m_tree.getPathForRow (row);
      if (path != null)
      {
        ViewItem item = (ViewItem) path.getLastPathComponent();
        item.setPath (path);
      }
    }

    m_tree.setBackground (UAControl.LAF_COLOR);
    m_tree.setRowHeight (20);
    m_tree.setRootVisible (true);
    m_tree.setCellRenderer (new CheckBoxNodeRenderer ());
    m_tree.setCellEditor (new CheckBoxNodeEditor (m_tree));
  
    // editable to allow cursor keys
    m_tree.setEditable (true);
    // Single selection lets KeyHandler treat rows[0] as the current row.
    m_tree.getSelectionModel().setSelectionMode 
             (TreeSelectionModel.SINGLE_TREE_SELECTION);
   
    m_scrollPane = new JScrollPane (m_tree);
    m_layout.addPanel (m_scrollPane);
    
    // Key handling is attached to the scroll pane here and to each checkbox in the renderer.
    m_scrollPane.addKeyListener (new KeyHandler());
    setInitialFocus (m_scrollPane);
    
    m_tree.setFocusable (true);
    m_tree.addFocusListener (this);

    m_control.setupPageSequence();
    
    setBranching (true);
    finishLayout ("psa_select_components");
    // Start on row 1, the first item under the root label.
    resetFocus (1);
  }
  
  /**
   * Adds a schema child for each PlanSchema input, then a child step for each dependency of the
   * component, recursing into it. Dependencies must not form a cycle, since nothing stops the
   * recursion from revisiting a step.
   */
  private void addStepNode (ViewStep vs)
  {
    PlanStep s = vs.getStep ();
    // schemas needed for this step
    for (PlanValue input : s.getInputs ())
    {
        if (input instanceof PlanSchema)
        {
          PlanSchema sch = (PlanSchema) input;
          new ViewSchema (vs, sch);
        }
    }
    
    // Steps upon which this step is dependent.
    // Show them as a tree.
    for (PlanDependency dep : s.getComponent().getDependencies ())
    {
      m_logger.log (ODLLevel.NOTIFICATION, 
                    ResourceBundleManager.getFrameworkString(
                       "ADD_UPGRADE_DEPENDENCY", new Object[] 
                        { dep.getName (), s.getName ()}));
      
      ViewStep dvs = new ViewStep (vs, dep.getResolution ());
      addStepNode (dvs);
    }
  }
  
  /**
   * A group's children come from its constituents, looked up by name.
   */
  private void addCompNode (ViewComponent vc)
  {
    for (PlanDependency dep : vc.getComponent ().getConstituents ())
    {
      PlanComponent childC = PlanComponent.getComponent (dep.getName ());
      addStepNodes (vc, childC);
    }
  }
  
  private void addStepNodes (ViewComponent parent, PlanComponent c)
  {
    for (PlanStep s : c.getSteps ())
    {
      if (! s.isCorrectMode ())
        continue;
      // Clones are left out under a group. The single-step path in initDisplay has no such check.
      if (s.isClone())
        continue;
      
      ViewStep vs = new ViewStep (parent, s);
      addStepNode (vs);
    }
  }
  
  /**
   * Returns selectable components that are not inside a group, since grouped ones appear under
   * their group node. Sorted by their natural order.
   */
  private LinkedList <PlanComponent> getTopComponents ()
  {
    LinkedList <PlanComponent> compList = new LinkedList<PlanComponent>();
    for (PlanComponent c : PlanComponent.getList ())
    {
      if (!c.isSelectable ())
        continue;
      if (c.inGroup() != null)
        continue;
      compList.add (c);
    }
    Collections.sort (compList); 
    return compList;
  }
  
  /* Wipe out the enables and used flags.  Start afresh.
   */
  private void disableEverything ()
  {
    for (PlanStep s : UpgradeDriver.m_steps)
    {
      s.setEnabled (false);
      
      // reset optional schemas, too
      for (PlanValue inp : s.getInputs ())
      {
        if (inp instanceof PlanSchema)
        {
          PlanSchema sch = (PlanSchema) inp;
          // Only optional schemas are reset; required ones keep their used flag.
          if (sch.isOptional ())
            sch.setUsed (false);
        }
      }
    }
  }
  
  /**
   * Rebuilds the plan from the whole tree each time. Everything is cleared, then each selected
   * step is enabled and its selected optional schemas are marked used. Schemas under unselected
   * steps stay unused.
   */
  private void pushSelection ()
  {
    disableEverything ();
    boolean anySet = false;
    
    for (ViewStep vs : ViewStep.getSteps ())
    {
      PlanStep s = vs.getStep ();
      if (vs.isSelected ())
      {
        s.setEnabled (true);
        anySet = true;
        // set any connected schemas
        for (ViewItem item : vs.getChildren ())
        {
          if (item instanceof ViewSchema)
          {
            ViewSchema vsch = (ViewSchema) item;
            if (vsch.isOptional ())
            {
              PlanSchema sch = vsch.getSchema ();
              if (vsch.isSelected ())
                sch.setUsed (true); 
            }
          }
        }
      } 
    }
    // Redraw all rows from the updated view items.
    m_tree.treeDidChange();
    // Advancing needs at least one selected step.
    setCanAdvance (anySet);
    m_control.setupPageSequence ();
  }

  public void wizardValidatePage (WizardEvent event)
  {
    // Not needed
  } 
  
  /* 
   * Moves the editor focus onto the newly selected item.
   */
  public void avalueChanged (TreeSelectionEvent e)
  {

    TreePath newPath = e.getNewLeadSelectionPath ();
    // The path is null when the selection was cleared.
    if (newPath == null)
      return;

    // This node is guaranteed to exist.
    ViewItem item = (ViewItem) newPath.getLastPathComponent();
    // The root label has no checkbox to edit.
    if (item instanceof ViewTree)
      return;
    
    CheckBoxNodeEditor editor = (CheckBoxNodeEditor) m_tree.getCellEditor ();
    m_selectedNode = editor;
    m_selectedItem = item;
    editor.setFocusHere();
    // Expand only when moving from an earlier selection, not on the first one.
    if (e.getOldLeadSelectionPath() != null) 
    {
      item.setTreeExpand();
    }
  }
  
  /* Responds to key events.  Shifts the selection and the
     focus so as to turn the most common case into an automatic
     gesture.
     
     Up and down move the selection across levels of the tree.  No folding
     in or out.  Space changes the status of the checkbox and
     pushes all registered selections.  Right expands the selected
     node.  Left collapses the selected node.
   */
  private class KeyHandler extends KeyAdapter
  {
    
    public void keyPressed (KeyEvent e)
    {
      // Default the selection to the top item.
      TreePath path = m_tree.getSelectionPath ();
      // With nothing selected, keys act on row 1.
      if (path == null)
        path = m_tree.getPathForRow (1);
      
      int key = e.getKeyCode ();

      if (key == KeyEvent.VK_SPACE)
      {
        // Do the toggle and cause the rest of the events on selections,
        // throughout the hierarchy to be set.
        m_tree.startEditingAtPath (path);
        ViewItem item = (ViewItem) path.getLastPathComponent ();
        item.setTreeExpand();
        item.handleChange ();
        pushSelection ();
        // the position has not changed
        resetFocus (m_tree.getRowForPath (path));
        return;
      }
      
      // use the rows because it is the current display location that matters.
      int [] rows = m_tree.getSelectionRows ();
      // With no selection, row 1 is used.
      int row = 1;
      if (rows != null)
        row = rows[0];
      
      // Disabled rows are skipped. Past the last enabled row the key does nothing.
      if (key == KeyEvent.VK_DOWN)
      {
        // skip to the next enabled node
        for (int newrow = row + 1; newrow < m_tree.getRowCount (); newrow++)
        {
          TreePath newpath = m_tree.getPathForRow (newrow);
          ViewItem newitem = (ViewItem) newpath.getLastPathComponent ();
          if (newitem.isEnabled())
          {
            m_tree.setSelectionRow (newrow);
            m_tree.startEditingAtPath (newpath);
            return;
          }
        }
        return;
      }
      
      if (key == KeyEvent.VK_UP)
      {
        // The loop stops before row 0, so the root label is never selected.
        for (int newrow = row - 1; newrow > 0; newrow--)
        {
          TreePath newpath = m_tree.getPathForRow (newrow);
          ViewItem newitem = (ViewItem) newpath.getLastPathComponent ();
          if (newitem.isEnabled())
          {
            m_tree.setSelectionRow (newrow);
            m_tree.startEditingAtPath (newpath);
            return;
          }
        }
        return;
      }
      
      // Right expands through the item. Left collapses through the tree.
      if (key == KeyEvent.VK_RIGHT)
      {
        TreePath xpath = m_tree.getPathForRow (row);
        ViewItem xitem = (ViewItem) xpath.getLastPathComponent ();
        xitem.setTreeExpand();
        resetFocus (row);
        return;
      }
      
      if (key == KeyEvent.VK_LEFT)
      {
        TreePath cpath = m_tree.getPathForRow (row);
        m_tree.collapsePath (cpath);
        resetFocus (row);
        return;
      }
    };
   
  }

  /* Defines the callback so that as long as data changes,
   * the left-hand path is updated and the box gets the focus.
   */
  private class CheckBoxNodeEditor extends AbstractCellEditor
  implements TreeCellEditor
  {
    CheckBoxNodeRenderer     renderer = new CheckBoxNodeRenderer();
    ViewItem data = null;
    JTree tree;

    public CheckBoxNodeEditor(JTree basetree) 
    {
      tree = basetree;
    }

    /**
     * The editor is the rendered checkbox itself, so an edited row looks unchanged. Its path is
     * refreshed and the item handler attached here.
     */
    public Component getTreeCellEditorComponent(JTree tree, Object value,
                                                boolean isSelected,
                                                boolean expanded,
                                                boolean leaf, int row) 
    {
      Component editor = renderer.getTreeCellRendererComponent(tree, value,
                                                               isSelected, expanded, leaf, row, true);
      ViewItem under = (ViewItem) value;
      under.setPath (tree.getPathForRow (row));
      
      if (editor instanceof JCheckBox)
      {
        JCheckBox cb = (JCheckBox) editor;
        registerItemHandler (cb);
      }
      return editor;
    }
    
    public void setFocusHere ()
    {
      Component cmp = renderer.getLeafRenderer ();
      cmp.requestFocus();
      cmp.requestFocusInWindow ();
    }
    public Object getCellEditorValue() 
    {
      JCheckBox cb = renderer.getLeafRenderer();
      return cb;
    }

    public void startCellEditing ()
    {
      UAChooseSchemaPage.this.m_selectedNode = this;
    }
    
    public boolean shouldSelectCell () 
    {
      return true;
    }
    public boolean stopCellEditing() 
    {
      data = null;
      UAChooseSchemaPage.this.m_selectedNode = null;
      return true;
  }
    
    /**
     * startEditingAtPath supplies no event, so editing started in code is always allowed. Mouse
     * edits need an enabled item under the pointer; every other event is refused.
     */
    public boolean isCellEditable(EventObject event) 
    {
      if (event == null)
        return true;
      
      if (event instanceof MouseEvent) 
      {
        MouseEvent mEvent = (MouseEvent) event;
        TreePath path = tree.getPathForLocation(mEvent.getX(), mEvent.getY());
        
        if (path != null)
        {
          data = (ViewItem)path.getLastPathComponent ();
          UAChooseSchemaPage.this.m_selectedNode = this;
          
          return data.isEnabled ();
        }
      }
      return false;
    }
    public boolean shouldSelectCell (EventObject anEvent) {return true;}
    /**
     * Listeners are not stored, so stop and cancel events reach no one.
     */
    public void addCellEditorListener(CellEditorListener l) {}
    public void removeCellEditorListener(CellEditorListener l) {}
  }
  
  /* 
   * Pushes checkbox state changes into the view items
   * and the upgrade plan.
   */
  class ItemHandler implements ItemListener
  {

    public void itemStateChanged(ItemEvent e)
    {
      JCheckBox cb = (JCheckBox) e.getItem ();
      // Boxes not mapped to a view item are ignored.
      ViewItem item = ViewItem.getItemForCheckbox (cb);
      if (item == null)
        return;
      
      boolean newstate = (e.getStateChange() == ItemEvent.SELECTED);
      // Compare first. The renderer's setSelected also fires item events, and this check keeps
      // that call from toggling the item again.
      if (item.isSelected() != newstate)
      { 
        item.handleChange (newstate);
        if (newstate)
          item.setTreeExpand();
        pushSelection ();
      }
    }
    
   }
  
  class CheckBoxNodeRenderer implements TreeCellRenderer 
  {
    /* 
     * Returns a fresh placeholder checkbox.
     */
    protected JCheckBox getLeafRenderer() 
    {
      // Each call returns a new box that is not part of the tree.
      return new JCheckBox ("?");
    }

    public CheckBoxNodeRenderer() {}

    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) 
    {

      ViewItem item = (ViewItem) value;
      
      if (item instanceof ViewTree)
      {
        JLabel root = new JLabel (((ViewTree)item).getLabel ());
        root.setBackground (UAControl.LAF_COLOR);
        return root;
      }
      
      // Rendering runs on every paint. The listener checks below keep an item's box from
      // collecting duplicate handlers.
      JCheckBox treeCB = item.getCheckbox ();
      treeCB.setSelected (item.isSelected());
      treeCB.setEnabled (item.isEnabled());
      
      // Always make the box borders visible.
      treeCB.setBorderPainted (true);
      
      if (item == m_selectedItem)
        treeCB.requestFocus();
      
      // add keylisteners so that up/down are carried forward
      if (treeCB.getKeyListeners().length == 0)
      {
        treeCB.addKeyListener (new KeyHandler());
      }

      registerItemHandler (treeCB);
      
      return treeCB;
    }
  }
  
  public void focusGained (FocusEvent f)
  {
    Component fc = f.getOppositeComponent();
    if (fc == null)
      return;
    // if focus comes from the tree, default to the first item.
    if (fc instanceof JTree)
    {
      // Focus arriving from a JTree selects row 1.
      m_tree.setSelectionRow (1);
    }
    else if (fc instanceof JCheckBox)
    {
      // trap this unwelcome focus issue
    }
  }
  
  public void focusLost (FocusEvent f)
  {
    // not used yet
  }
  
  /* Reset the focus onto the tree and start editing at the given row.
   */
   private void resetFocus (int row)
   {
     // The work is deferred until queued tree updates are done. All queued runs read this shared
     // field, so the last requested row wins.
     m_focusRow = row;
     
     SwingUtilities.invokeLater (
         new Runnable ()
         {
           public void run ()
           {
             // focus will be on tree
             m_tree.requestFocusInWindow();
             m_tree.setSelectionRow (m_focusRow);
             m_tree.startEditingAtPath (m_tree.getPathForRow (m_focusRow));
           }
         });
   }
   
  /* Check first so the item handler is registered
   * on each checkbox only once.
   */
   private void registerItemHandler (JCheckBox cb)
   {
      boolean already = false;

      for (ItemListener l : cb.getItemListeners ())
      {
        if (l == m_itemHandler)
        {
          already = true;
          break;
        }
      }
      if (!already)
        cb.addItemListener (m_itemHandler);
   }
   
}
