// Stands in for the outside GUI toolkit: loads images from the class path.
package oracle.bali.ewt.graphics;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class ImageUtils
{
  /**
   * Reads the resource named relative to the class' package. A missing or unreadable image gives
   * a blank 16x16 placeholder, never null.
   */
  public static Image getImageResource(Class<?> cls, String name)
  {
    URL url = cls.getResource(name);
    if (url != null)
    {
      try
      {
        Image image = ImageIO.read(url);
        if (image != null)
          return image;
      }
      catch (IOException e)
      {
        // fall through to the placeholder
      }
    }
    return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
  }
}
