// Stands in for the outside GUI toolkit: a read-only label whose text wraps to the width it gets.
package oracle.bali.ewt.text;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MultiLineLabel extends JTextArea
{
  public MultiLineLabel(WordWrapper wrapper, String text)
  {
    super(text);
    setEditable(false);
    setLineWrap(true);
    setWrapStyleWord(wrapper != null);
    setOpaque(false);
    setBorder(BorderFactory.createEmptyBorder());
    setFont(UIManager.getFont("Label.font"));
  }

  /** Until it is given a width the text is wrapped at 400 pixels. */
  public Dimension getPreferredSize()
  {
    if (getWidth() == 0)
      setSize(400, Short.MAX_VALUE);
    return super.getPreferredSize();
  }
}
