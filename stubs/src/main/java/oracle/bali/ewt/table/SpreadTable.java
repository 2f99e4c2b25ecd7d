// Stands in for the outside GUI toolkit: a grid with a column header, to be put in a scroll pane.
package oracle.bali.ewt.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;

public class SpreadTable extends JPanel implements Scrollable
{
  private Grid m_grid;
  private Header m_header;
  private boolean m_scrollByRow;

  /** The row header model is not shown: this table has column titles only. */
  public SpreadTable(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader)
  {
    super(new BorderLayout());
    m_grid = createGrid(data);
    m_header = createColumnHeader(columnHeader);
    m_header.setColumnModel(m_grid.getColumnModel());
    m_header.setTable(m_grid);
    m_grid.setTableHeader(m_header);
    add(m_header, BorderLayout.NORTH);
    add(m_grid, BorderLayout.CENTER);
    setModels(data, columnHeader, rowHeader);
  }

  protected Grid createGrid(TwoDModel data)
  {
    return new Grid(data);
  }

  protected Header createColumnHeader(OneDModel columnHeader)
  {
    return new Header(columnHeader);
  }

  public void setModels(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader)
  {
    if (data != null)
      m_grid.setModel(data);
    for (int i = 0; columnHeader != null && i < columnHeader.getItemCount()
           && i < m_grid.getColumnCount(); i++)
      m_grid.getColumnModel().getColumn(i).setHeaderValue(columnHeader.getData(i));
    m_header.repaint();
  }

  public Grid getGrid()
  {
    return m_grid;
  }

  public Header getColumnHeader()
  {
    return m_header;
  }

  public int getColumnWidth(int column)
  {
    return m_grid.getColumnModel().getColumn(column).getWidth();
  }

  public void setColumnWidth(int column, int width)
  {
    m_grid.getColumnModel().getColumn(column).setPreferredWidth(width);
    m_grid.getColumnModel().getColumn(column).setWidth(width);
    m_grid.revalidate();
  }

  /** Width of the visible area for the cells; 0 before the table is laid out. */
  public int getCanvasWidth()
  {
    Container parent = getParent();
    return parent instanceof JViewport ? parent.getWidth() : getWidth();
  }

  /** Colour of the area beyond the last row and column. */
  public void setExtraCanvasBackground(Color color)
  {
    setBackground(color);
    m_grid.setBackground(color);
  }

  public void setScrollByRow(boolean byRow)
  {
    m_scrollByRow = byRow;
  }

  /** In a scroll pane the titles stay on top as the pane's column header. */
  public void addNotify()
  {
    super.addNotify();
    if (getParent() instanceof JViewport && getParent().getParent() instanceof JScrollPane)
      ((JScrollPane) getParent().getParent()).setColumnHeaderView(m_header);
  }

  public Dimension getPreferredScrollableViewportSize()
  {
    return m_grid.getPreferredScrollableViewportSize();
  }

  public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
  {
    if (m_scrollByRow && orientation == SwingConstants.VERTICAL)
      return m_grid.getRowHeight();
    return 10;
  }

  public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction)
  {
    return orientation == SwingConstants.VERTICAL ? visible.height : visible.width;
  }

  public boolean getScrollableTracksViewportWidth()
  {
    return getParent() instanceof JViewport
      && getParent().getWidth() > getPreferredSize().width;
  }

  public boolean getScrollableTracksViewportHeight()
  {
    return getParent() instanceof JViewport
      && getParent().getHeight() > getPreferredSize().height;
  }
}
