// Stands in for the outside GUI toolkit: paints the data of a cell.
package oracle.bali.ewt.painter;

import java.awt.Dimension;

public interface Painter
{
  /** The key under which the painter reads its data from the paint context. */
  default Object getDataKey()
  {
    return "data";
  }

  Dimension getPreferredSize(PaintContext context);
}
