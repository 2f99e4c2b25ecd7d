/*
 * Pushes one status update into the dialog's status table, as a thread run apart from its caller.
 * It writes the status into column 1 of the dialog's model at the given row and scrolls that row
 * into view. It then restyles the cell, error color in bold for a failed status and black
 * otherwise, and has the dialog announce the row for screen readers.
 */
package oracle.ias.upgrade.gui;

import java.awt.Color;
import java.awt.Font;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.ArrayTwoDModel;

public class UAGuiWorker extends Thread
{
  UADialog        m_dialog;
  ArrayTwoDModel  m_model;
  int             m_index;
  int             m_status;

  public UAGuiWorker(UADialog dialog, int index, int status)
  {
    m_dialog = dialog;
    m_model = dialog.getModel();
    m_index = index;
    m_status = status;
  }

  public void run()
  {
    // Row indexes are zero-based, so with 3 rows only indexes 0 to 2 pass; a larger index makes
    // the run do nothing.
    if ((m_index + 1) > m_model.getRowCount())
      return;
    m_model.setData(1, m_index, new Integer(m_status));
    m_dialog.getTable().getGrid().scrollRowIntoView(m_index);
    /* Make sure that it is visible to a low-vision user. */
    Grid grid = m_dialog.getTable().getGrid();
    ComplexAppearanceManager am =
	(ComplexAppearanceManager)grid.getAppearanceManager();
    Appearance appearance = am.getCellPaintingAppearance(1, m_index);
    Font f = m_dialog.getTable().getFont();
    if (m_status == UAStatusTable.STATUS_FAILED)
    {
      appearance.setForeground(UAWizard.ERROR_COLOR);
      appearance.setFont(new Font(f.getFontName(), f.getStyle() | Font.BOLD,
				  f.getSize()));
    }
    else
    {
      appearance.setForeground(Color.black);
      appearance.setFont(new Font(f.getFontName(), f.getStyle() | Font.PLAIN,
				  f.getSize()));
    }
    am.setCellAppearance(1, m_index, appearance);
    /* Make sure that it is visible to a screenreader user. */
    m_dialog.announceAccessibleStatus(m_index);
  }
}
