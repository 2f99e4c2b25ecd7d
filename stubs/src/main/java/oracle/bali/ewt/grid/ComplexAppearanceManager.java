// Stands in for the outside GUI toolkit: appearances per column and per cell of a grid.
package oracle.bali.ewt.grid;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.ewt.graphics.Appearance;

public class ComplexAppearanceManager
{
  private Map<Integer, Appearance> m_columns = new HashMap<Integer, Appearance>();
  private Map<Point, Appearance> m_cells = new HashMap<Point, Appearance>();
  Grid m_grid;

  /** The column's appearance; changes take effect when it is set again. */
  public Appearance getColumnAppearance(int column)
  {
    Appearance a = m_columns.get(column);
    return a == null ? new Appearance() : a.copy();
  }

  public void setColumnAppearance(int column, Appearance appearance)
  {
    m_columns.put(column, appearance.copy());
    _repaint();
  }

  /** A copy of the appearance the cell is painted with: its own, else its column's. */
  public Appearance getCellPaintingAppearance(int column, int row)
  {
    Appearance a = m_cells.get(new Point(column, row));
    return a == null ? getColumnAppearance(column) : a.copy();
  }

  public void setCellAppearance(int column, int row, Appearance appearance)
  {
    m_cells.put(new Point(column, row), appearance.copy());
    _repaint();
  }

  private void _repaint()
  {
    if (m_grid != null)
      m_grid.repaint();
  }
}
