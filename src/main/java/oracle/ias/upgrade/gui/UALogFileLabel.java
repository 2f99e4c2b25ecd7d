/*
 * Clickable label that opens the upgrade log viewer, reusing an open viewer when one exists. A
 * click brings an existing viewer to the front and refreshes it. Otherwise a new viewer is
 * created, and a background thread opens and reads the log and then either shows the viewer offset
 * from the wizard or reports the load failure in a critical dialog.
 */
package oracle.ias.upgrade.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;

import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Label that when clicked pops up the UA log viewer. The label string is
 * automatically underlined.
 */
public class UALogFileLabel extends JLabel implements MouseListener
{
  UALogFileViewer m_dialog;

  public UALogFileLabel(String text)
  {
    // The text is wrapped in HTML so Swing renders it underlined and colored.
    super("<html><u><font color=\"003399\">" + text + "</u></color></html>");
    addMouseListener(this);
  }

  /*                                                                         */
  /* MouseListener interfaces                                                */
  /*                                                                         */

  public void mouseClicked(MouseEvent e)
  {
    m_dialog = UALogFileViewer.getLogFileViewer();
    if (m_dialog == null)
    {
      m_dialog = new UALogFileViewer();
      // Log loading runs off the event thread, so the click returns at once.
      Thread t = new Thread(new LogWindowThread());
      t.start();
    }
    else
    {
      m_dialog.requestFocus();
      m_dialog.toFront();
      m_dialog.refreshView();
    }
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  public void mousePressed(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  private class LogWindowThread implements Runnable
  {

    public void run()
    {
      // Open the wizard's current log.
      try
      {
        m_dialog.openLog();
        m_dialog.readinLog();
      }
      catch (UpgradeException ex)
      {
        String text = ex.getLocalizedMessage();
        Throwable cause = ex.getCause();
        UAMultiLineLabel message;
        // The cause's message is shown as a second part when present; on failure the viewer is
        // never shown.
        if (ex.getCause() != null)
          message = new UAMultiLineLabel(text, cause.getLocalizedMessage());
        else
          message = new UAMultiLineLabel(text);

        UAMessageDialog.critical(m_dialog,
          message, ResourceBundleManager.getFrameworkString
            ("WP_UPGRADE_LOGVIEWER_ERROR_TITLE"), null);

        return;
      }
      m_dialog.runDialog();
      // Offset the viewer from the wizard dialog.
      Point p = UAWizard.getInstance().getWizardDialog().getLocationOnScreen();
      // Places the viewer 80 pixels right of and below the wizard dialog's top-left corner.
      p.translate(80, 80);
      m_dialog.setLocation(p);
    }
  }
}
