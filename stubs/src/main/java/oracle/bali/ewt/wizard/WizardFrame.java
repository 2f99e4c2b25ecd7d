// Stands in for the outside GUI toolkit: the window a wizard runs in.
package oracle.bali.ewt.wizard;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class WizardFrame extends JFrame
{
  private Wizard m_wizard;

  /** Throws HeadlessException when there is no display. */
  public WizardFrame()
  {
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          if (m_wizard != null)
            m_wizard.closeWindow();
        }
      });
  }

  public void setWizard(Wizard wizard)
  {
    m_wizard = wizard;
    Wizard.onEdt(() -> {
        getContentPane().removeAll();
        getContentPane().add(wizard);
        pack();
        setLocationRelativeTo(null);
      });
  }

  public void setWizardTitle(String title)
  {
    setTitle(title);
  }
}
