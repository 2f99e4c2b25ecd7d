// Stands in for the outside GUI toolkit: paints a cell's data as an icon.
package oracle.bali.ewt.painter;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class IconPainter extends DefaultTableCellRenderer implements Painter
{
  public IconPainter()
  {
    setHorizontalAlignment(SwingConstants.CENTER);
  }

  /** Returns the icon to paint; by default the data itself when it is an icon. */
  protected Icon getIconData(PaintContext context)
  {
    Object data = context.getPaintData(getDataKey());
    return (data instanceof Icon) ? (Icon) data : null;
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean selected, boolean focused,
                                                 int row, int column)
  {
    super.getTableCellRendererComponent(table, null, selected, focused, row, column);
    setIcon(getIconData(PaintContext.of(value,
                                        table.isEnabled() ? 0 : PaintContext.STATE_DISABLED)));
    return this;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    setIcon(getIconData(context));
    return getPreferredSize();
  }
}
