// Stands in for the outside GUI toolkit: cells that can be neither edited nor selected.
package oracle.bali.ewt.grid;

import javax.swing.table.TableCellEditor;

public class NullInputHandler implements CellInputHandler
{
  private static final NullInputHandler s_handler = new NullInputHandler();

  public static CellInputHandler getCellInputHandler()
  {
    return s_handler;
  }

  public TableCellEditor getCellEditor()
  {
    return null;
  }
}
