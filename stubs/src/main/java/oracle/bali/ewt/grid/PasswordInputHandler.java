// Stands in for the outside GUI toolkit: cells edited through a password field.
package oracle.bali.ewt.grid;

import javax.swing.DefaultCellEditor;
import javax.swing.JPasswordField;
import javax.swing.table.TableCellEditor;

public class PasswordInputHandler implements CellInputHandler
{
  private TableCellEditor m_editor = new DefaultCellEditor(new JPasswordField());

  public TableCellEditor getCellEditor()
  {
    return m_editor;
  }
}
