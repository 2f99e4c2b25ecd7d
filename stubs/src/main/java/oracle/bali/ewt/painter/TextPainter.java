// Stands in for the outside GUI toolkit: paints a cell's data as text.
package oracle.bali.ewt.painter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TextPainter extends DefaultTableCellRenderer implements Painter
{
  /** Returns the text to paint; by default the data's text as it is. */
  protected String getPaintText(PaintContext context, String text,
                                FontMetrics metrics, int availableWidth)
  {
    return text;
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean selected, boolean focused,
                                                 int row, int column)
  {
    super.getTableCellRendererComponent(table, value, selected, focused, row, column);
    PaintContext context = PaintContext.of(value,
                                           table.isEnabled() ? 0 : PaintContext.STATE_DISABLED);
    setText(getPaintText(context, value == null ? "" : value.toString(),
                         getFontMetrics(getFont()),
                         table.getColumnModel().getColumn(column).getWidth()));
    return this;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Object data = context.getPaintData(getDataKey());
    setText(getPaintText(context, data == null ? "" : data.toString(),
                         getFontMetrics(getFont()), Integer.MAX_VALUE));
    return getPreferredSize();
  }
}
