package oracle.ias.update.gui;

import javax.swing.JLabel;

/**
 * GUI component to be an AccessibleContext-sensitive label.
 * When the label text changes, the accessibility context is 
 * properly informed of the change.  
 */ 
public class UAAccessibleLabel extends JLabel 
{
  public void setText(String text)
  {
    // Capture the old text before super.setText so the event carries both values.
    String old = this.getText();
    super.setText(text);
    if (accessibleContext != null)
      accessibleContext.firePropertyChange ("AccessibleName", old, text);
  }
}
