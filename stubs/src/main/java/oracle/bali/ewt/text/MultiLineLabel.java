// Stands in for the outside GUI toolkit: a read-only label whose text wraps to the width it gets.
package oracle.bali.ewt.text;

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
}
