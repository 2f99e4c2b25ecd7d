package oracle.ias.update.gui;

import java.awt.Color;
import java.awt.Font;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.ArrayTwoDModel;

/**
 * Thread approach to modify a row in the status table.
 */
public class UAGuiWorker extends Thread {
    UADialog m_dialog;
    ArrayTwoDModel m_model;
    int m_index;
    int m_status;

    /**
     * Constructor.
     * 
     * @param dialog the UA dialog.
     * @param index the table row index to modify.
     * @param status the new status to set for this row.
     */
    public UAGuiWorker( UADialog dialog, int index, int status ) {
        m_dialog = dialog;
        m_model = dialog.getModel();
        m_index = index;
        m_status = status;
    } // Constructor


    /**
     * Both column 0 and column 2 receive the status code; column 2 is then restyled by that same
     * code.
     */
    public void run() {
        // update status
        m_model.setData( UAStatusTable.ICON_COLUMN_IDX, m_index, new Integer( m_status) );
        
        // update output
        m_model.setData( UAStatusTable.STATUS_COLUMN_IDX, m_index, new Integer( m_status ) );
        
        // scroll to last updated row.
        m_dialog.getTable().getGrid().scrollRowIntoView( m_index );
        
        // mark the output cell red if required
        Grid grid = m_dialog.getTable().getGrid();
        ComplexAppearanceManager am = (ComplexAppearanceManager) grid.getAppearanceManager();
        Appearance appearance = am.getCellPaintingAppearance( UAStatusTable.STATUS_COLUMN_IDX, m_index );

        Font f = m_dialog.getTable().getFont();

        // statuses 2 and 6 are shown in the error color
        if ((m_status == UAStatusTable.STATUS_FAILED) || (m_status == UAStatusTable.STATUS_SKIPPED)) {
            appearance.setForeground( UAControl.ERROR_COLOR );
            appearance.setFont( new Font(f.getFontName(), f.getStyle() | Font.BOLD, f.getSize() ));
        } else {
            appearance.setForeground( Color.black );
            // Font.PLAIN is 0, so OR-ing it keeps the table font's style; a bold table font stays
            // bold here.
            appearance.setFont( new Font(f.getFontName(), f.getStyle() | Font.PLAIN, f.getSize() ));            
        }
        am.setCellAppearance( UAStatusTable.STATUS_COLUMN_IDX, m_index, appearance );
        m_dialog.announceAccessibleStatus(m_index);
    } // run
    
}
