// Stands in for the outside GUI toolkit: a table of cells addressed column first.
package oracle.bali.ewt.model;

import javax.swing.table.TableModel;

public interface TwoDModel extends TableModel
{
  Object getData(int column, int row);
}
