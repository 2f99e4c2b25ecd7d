/*
 * Contract for dialogs that expose their table model, spread table and accessible status
 * announcements.
 */
package oracle.ias.upgrade.gui;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;

public interface UADialog 
{
    public ArrayTwoDModel getModel();
    public SpreadTable getTable();
    public void announceAccessibleStatus(int status);
}
