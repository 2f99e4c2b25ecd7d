// Stands in for the outside GUI toolkit: a grid of cells painted by per-column painters.
package oracle.bali.ewt.grid;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;

public class Grid extends JTable
{
  private Map<Integer, Painter> m_painters = new HashMap<Integer, Painter>();
  private Map<Integer, CellInputHandler> m_handlers = new HashMap<Integer, CellInputHandler>();
  private Painter m_defaultPainter = new TextPainter();
  private ComplexAppearanceManager m_appearanceManager;
  private GridDataToolTipManager m_toolTipManager;
  private int m_rowsOnScreen;

  /** A null model gives an empty grid until a model is set. */
  public Grid(TwoDModel model)
  {
    super(model != null ? model : new ArrayTwoDModel(0, 0));
    setAutoResizeMode(AUTO_RESIZE_OFF);
  }

  public TwoDModel getModel()
  {
    return (TwoDModel) super.getModel();
  }

  public void setColumnPainter(int column, Painter painter)
  {
    m_painters.put(column, painter);
    repaint();
  }

  public Painter getColumnPainter(int column)
  {
    Painter painter = m_painters.get(column);
    return painter != null ? painter : m_defaultPainter;
  }

  public PaintContext getCellPaintContext(int column, int row)
  {
    return PaintContext.of(getModel().getData(column, row),
                           isEnabled() ? 0 : PaintContext.STATE_DISABLED);
  }

  public void setAppearanceManager(ComplexAppearanceManager manager)
  {
    m_appearanceManager = manager;
    manager.m_grid = this;
    repaint();
  }

  public ComplexAppearanceManager getAppearanceManager()
  {
    return m_appearanceManager;
  }

  public void setColumnCellInputHandler(int column, CellInputHandler handler)
  {
    m_handlers.put(column, handler);
  }

  public void setPreferredRowsOnScreen(int rows)
  {
    m_rowsOnScreen = rows;
    revalidate();
  }

  public void scrollRowIntoView(int row)
  {
    if (row >= 0 && row < getRowCount())
      scrollRectToVisible(getCellRect(row, 0, true));
  }

  public void setToolTipManager(GridDataToolTipManager manager)
  {
    m_toolTipManager = manager;
    ToolTipManager.sharedInstance().registerComponent(this);
  }

  public String getToolTipText(MouseEvent event)
  {
    int row = rowAtPoint(event.getPoint());
    int column = columnAtPoint(event.getPoint());
    if (m_toolTipManager == null || row < 0 || column < 0)
      return super.getToolTipText(event);
    return m_toolTipManager.getToolTipText(this, convertColumnIndexToModel(column), row);
  }

  public Dimension getPreferredScrollableViewportSize()
  {
    Dimension size = getPreferredSize();
    if (m_rowsOnScreen > 0)
      size.height = m_rowsOnScreen * getRowHeight();
    return size;
  }

  public TableCellRenderer getCellRenderer(int row, int column)
  {
    Painter painter = m_painters.get(convertColumnIndexToModel(column));
    if (painter instanceof TableCellRenderer)
      return (TableCellRenderer) painter;
    return super.getCellRenderer(row, column);
  }

  public boolean isCellEditable(int row, int column)
  {
    CellInputHandler handler = m_handlers.get(convertColumnIndexToModel(column));
    return handler != null && handler.getCellEditor() != null;
  }

  public TableCellEditor getCellEditor(int row, int column)
  {
    CellInputHandler handler = m_handlers.get(convertColumnIndexToModel(column));
    if (handler != null && handler.getCellEditor() != null)
      return handler.getCellEditor();
    return super.getCellEditor(row, column);
  }

  /** Cells of a column whose handler takes no input are never selected. */
  public boolean isCellSelected(int row, int column)
  {
    CellInputHandler handler = m_handlers.get(convertColumnIndexToModel(column));
    return (handler == null || handler.getCellEditor() != null)
      && super.isCellSelected(row, column);
  }

  /** Applies the cell's appearance and accessible name to the painter. */
  public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
  {
    Component c = super.prepareRenderer(renderer, row, column);
    int modelColumn = convertColumnIndexToModel(column);
    if (m_appearanceManager != null && !isCellSelected(row, column))
    {
      Appearance a = m_appearanceManager.getCellPaintingAppearance(modelColumn, row);
      c.setBackground(a.getBackground() != null ? a.getBackground()
                      : UIManager.getColor("Table.background"));
      c.setForeground(a.getForeground() != null ? a.getForeground() : getForeground());
      c.setFont(a.getFont() != null ? a.getFont() : getFont());
    }
    if (c instanceof JComponent && getAccessibleContext() instanceof AccessibleGrid)
    {
      AccessibleGrid ag = (AccessibleGrid) getAccessibleContext();
      c.getAccessibleContext().setAccessibleName(ag.getAccessibleName(modelColumn, row));
    }
    return c;
  }

  protected AccessibleGrid createAccessibleGrid()
  {
    return new AccessibleGrid(this);
  }

  public AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null)
      accessibleContext = createAccessibleGrid();
    return accessibleContext;
  }

  /** Accessibility of the grid; names each cell. */
  protected class AccessibleGrid extends AccessibleJTable
  {
    public AccessibleGrid(Grid grid)
    {
    }

    public String getAccessibleName(int column, int row)
    {
      return getAccessibleName(column, row, null);
    }

    /** The given name, or the cell's text when the name is null. */
    protected String getAccessibleName(int column, int row, String name)
    {
      if (name != null)
        return name;
      Object data = getModel().getData(column, row);
      return data == null ? null : data.toString();
    }
  }
}
