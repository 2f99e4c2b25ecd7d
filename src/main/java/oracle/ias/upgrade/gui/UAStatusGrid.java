package oracle.ias.upgrade.gui;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModel;

/**
 * Status detail grid with accessible names for its cells.
 *
 * @see			    Grid
 */
class UAStatusGrid extends Grid
{
  public UAStatusGrid(TwoDModel model)
  {
    super(model);
  }

  /**
   * Installs the subclass below, so assistive technology receives names built by UAStatusTable.
   */
  protected Grid.AccessibleGrid createAccessibleGrid()
  {
    return new UAAccessibleGrid();
  }

  class UAAccessibleGrid extends Grid.AccessibleGrid
  {
    UAAccessibleGrid()
    {
      super(UAStatusGrid.this);
    }

    public String getAccessibleName(int column, int row)
    {
      // Assistive technology asks for names by row and column index;
      // build the name from the model the same way the table does.
      TwoDModel model = UAStatusGrid.this.getModel();
      // Uses the same naming as UAStatusTable, so table and grid cells are announced alike.
      String returnValue = UAStatusTable.getAccessibleName(model, column, row);
      return getAccessibleName(column, row, returnValue);
    }
  }
}
