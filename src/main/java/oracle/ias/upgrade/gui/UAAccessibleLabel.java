package oracle.ias.upgrade.gui;

import javax.swing.JLabel;

/**
 * This class extends JLabel to provide additional functionality.
 * 
 */
public class UAAccessibleLabel extends JLabel
{
  /**
   * This overrides the setText method in JLabel.
   * Since not all the text accessor methods are called when the text in JLabel
   * is modified, need to explicitly call the accessible context of the JLabel here
   * and change the accessible name to the new text.
   */
  @Override
  public void setText(String text)
  {
    // First get the old text
    String oldText = getText();
    
    // Then get the new text into the component
    super.setText(text);

    // accessibleContext is created lazily. While it is null, no assistive technology has asked for
    // it, so there is nobody to notify.
    if (accessibleContext != null)
    {
      // The old text was read before super.setText, so the event carries both the old and the new
      // name.
      accessibleContext.firePropertyChange("AccessibleName",
                                           oldText, text);    
    }    
  }
}
