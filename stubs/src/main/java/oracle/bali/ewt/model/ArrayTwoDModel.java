// Stands in for the outside GUI toolkit: a table model holding its cells in memory.
package oracle.bali.ewt.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ArrayTwoDModel extends AbstractTableModel implements TwoDModel
{
  private int m_columns;
  private List<Object[]> m_rows = new ArrayList<Object[]>();

  public ArrayTwoDModel(int columns, int rows)
  {
    m_columns = columns;
    addRows(0, rows);
  }

  public Object getData(int column, int row)
  {
    return m_rows.get(row)[column];
  }

  public void setData(int column, int row, Object data)
  {
    m_rows.get(row)[column] = data;
    fireTableCellUpdated(row, column);
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public int getColumnCount()
  {
    return m_columns;
  }

  public Object getValueAt(int row, int column)
  {
    return getData(column, row);
  }

  /** Inserts count empty rows before row index. */
  public void addRows(int index, int count)
  {
    for (int i = 0; i < count; i++)
      m_rows.add(index, new Object[m_columns]);
    if (count > 0)
      fireTableRowsInserted(index, index + count - 1);
  }

  /** Removes count rows starting at row index. */
  public void removeRows(int index, int count)
  {
    m_rows.subList(index, index + count).clear();
    if (count > 0)
      fireTableRowsDeleted(index, index + count - 1);
  }
}
