// Stands in for the outside GUI toolkit: colours and font a cell is painted with (null = inherit).
package oracle.bali.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

public class Appearance implements Cloneable
{
  private Color m_background;
  private Color m_foreground;
  private Font m_font;

  public void setBackground(Color color)
  {
    m_background = color;
  }

  public void setForeground(Color color)
  {
    m_foreground = color;
  }

  public void setFont(Font font)
  {
    m_font = font;
  }

  public Color getBackground()
  {
    return m_background;
  }

  public Color getForeground()
  {
    return m_foreground;
  }

  public Font getFont()
  {
    return m_font;
  }

  public Appearance copy()
  {
    try
    {
      return (Appearance) clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
