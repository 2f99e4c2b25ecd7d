// Stands in for the outside GUI toolkit: window helpers.
package oracle.bali.ewt.util;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;

public class WindowUtils
{
  /** Centres the window over its owner, or over the screen when it has none showing. */
  public static void centerWindow(Window window)
  {
    Dimension size = window.getSize();
    if (size.width == 0 || size.height == 0)
      size = window.getPreferredSize();
    Window owner = window.getOwner();
    Rectangle area = (owner != null && owner.isShowing()) ? owner.getBounds()
      : GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    window.setLocation(area.x + (area.width - size.width) / 2,
                       area.y + (area.height - size.height) / 2);
  }
}
