package oracle.ias.update.gui;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModel;

/**
 * A Grid subclass that adds accessible names for the status icon
 * cell and status label cell to reflect the current status of each
 * item.
 *
 */ 
class UAStatusGrid extends Grid 
{
  /**
   * Constructor.
   *
   * @param model the data model of this component
   */
  public UAStatusGrid(TwoDModel model) 
  {
    super(model);
  }

  /**
   * Factory method for creating the AccessibleGrid.
   */
  protected AccessibleGrid createAccessibleGrid() 
  {
    // Returning this subclass makes each cell report the accessible name built by
    // UAStatusTable.getAccessibleName.
    return new UAAccessibleGrid();
  }

  class UAAccessibleGrid extends AccessibleGrid 
  {

    /**
     * Constructor.
     */
    UAAccessibleGrid() 
    {
      super(UAStatusGrid.this);
    }

    /**
     * Get the accessible name for the grid cell at column, row.
     * The accessible name for the status icon and status label is the
     * item name followed by the status description. The accessible name
     * for all other cells is just the cell's text.
     *
     * @param column the column of the cell
     * @param row the row of the cell
     */
    public String getAccessibleName(int column, int row) 
    {
      TwoDModel model = UAStatusGrid.this.getModel();
      // For icon and status cells this is the item name followed by the status description. For
      // the name column it is the name itself. It is null for an empty icon or status cell.
      String returnValue = UAStatusTable.getAccessibleName(model, 
                                                           column,
                                                           row);
      return getAccessibleName(column, row, returnValue);
    }
  }
}
