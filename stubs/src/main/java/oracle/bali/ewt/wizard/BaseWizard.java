// Stands in for the outside GUI toolkit: the part of a wizard that holds its header and texts.
package oracle.bali.ewt.wizard;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class BaseWizard extends JPanel
{
  JLabel m_logo = new JLabel();
  String m_finishText = "Finish";

  /** This wizard never shows an image beside the pages, so there is nothing to switch. */
  public static void setImageWizardPageSupported(boolean supported)
  {
  }

  /** The image shown in the header; null shows none. */
  public void setLogoImage(Image image)
  {
    m_logo.setIcon(image == null ? null : new ImageIcon(image));
  }

  /** Text of the button that starts the process (the page before the progress page). */
  public void setFinishText(String text)
  {
    m_finishText = text;
    updateLater();
  }

  void updateLater()
  {
  }
}
