/*
 * Lets a worker thread update the status table's model, grid and spoken row status without knowing
 * which page holds it.
 */
package oracle.ias.update.gui;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;

/**
 * Interface for containers of UAStatusTable.
 */
public interface UADialog {
    public ArrayTwoDModel getModel();
    public SpreadTable getTable();
    public void announceAccessibleStatus(int row);
}
