// Stands in for the outside GUI toolkit: paints a cell's text masked.
package oracle.bali.ewt.grid;

import java.awt.FontMetrics;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;

public class PasswordPainter extends TextPainter
{
  protected String getPaintText(PaintContext context, String text,
                                FontMetrics metrics, int availableWidth)
  {
    return "*".repeat(text.length());
  }
}
