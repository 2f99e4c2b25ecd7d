// Stands in for the outside GUI toolkit: how the cells of a grid column take input.
package oracle.bali.ewt.grid;

import javax.swing.table.TableCellEditor;

public interface CellInputHandler
{
  /** The editor for the column's cells, or null when the cells take no input at all. */
  TableCellEditor getCellEditor();
}
