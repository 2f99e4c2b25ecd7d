// Stands in for the outside GUI toolkit: shows the data of the cell under the mouse as tool tip.
package oracle.bali.ewt.grid;

public class GridDataToolTipManager
{
  public String getToolTipText(Grid grid, int column, int row)
  {
    Object data = grid.getModel().getData(column, row);
    return data == null ? null : data.toString();
  }
}
