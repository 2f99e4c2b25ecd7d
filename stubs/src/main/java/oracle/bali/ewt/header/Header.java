// Stands in for the outside GUI toolkit: the column titles above a grid.
package oracle.bali.ewt.header;

import javax.swing.table.JTableHeader;

import oracle.bali.ewt.model.OneDModel;

public class Header extends JTableHeader
{
  private GeneralHeaderSelectionManager m_selectionManager =
    new GeneralHeaderSelectionManager(0);

  /** The titles are the items of the model, applied by the table the header is part of. */
  public Header(OneDModel model)
  {
  }

  public void setCanResizeItems(boolean canResize)
  {
    setResizingAllowed(canResize);
  }

  public void setCanMoveItems(boolean canMove)
  {
    setReorderingAllowed(canMove);
  }

  /** A click on a title selects the column only when the manager lets it. */
  public void setHeaderSelectionManager(GeneralHeaderSelectionManager manager)
  {
    m_selectionManager = manager;
  }

  protected void processMouseEvent(java.awt.event.MouseEvent e)
  {
    super.processMouseEvent(e);
    if (e.getID() == java.awt.event.MouseEvent.MOUSE_CLICKED && m_selectionManager.canSelect()
        && getTable() != null)
    {
      int column = columnAtPoint(e.getPoint());
      if (column >= 0)
        getTable().setColumnSelectionInterval(column, column);
    }
  }
}
