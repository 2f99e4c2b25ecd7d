package oracle.ias.update.gui;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;

/**
 * GUI Class UALogFileButton is a JButton derivative which opens the
 * log file viewer of the Upgrade Wizard.
 */
public class UALogFileButton
   extends JButton
   implements ActionListener
{
   /** Dialog used to display the log viewer */
   UALogFileViewer m_dialog;

   /**
    * GUI Class LogWindowThread provides the Runnable which loads and shows
    * the log viewer dialog in its own thread.
    */
   private class LogWindowThread implements Runnable
   {
      /**
       * Worker thread loads log file then draws it on screen.  Errors
       * encountered while loading are reported to the user.
       */
      @Override
      public void run()
      {
         try
         {
            // openLog must run first; readinLog returns without reading when no reader was opened.
            m_dialog.openLog();
            m_dialog.readinLog();
         }
         catch (UpgradeException ex)
         {
            String       text = ex.getLocalizedMessage();
            Throwable    cause = ex.getCause();
            UAMultiLineLabel message;

            if (ex.getCause() != null)
            {
               message = new UAMultiLineLabel(text,
                                              cause.getLocalizedMessage());
            }
            else
            {
               message = new UAMultiLineLabel(text);
            }
            String title = ResourceBundleManager.getFrameworkString(
                                                  "WP_UPGRADE_LOGVIEWER_ERROR_TITLE");
            UAMessageDialog.critical(m_dialog, message, title, null);
            // A viewer whose log failed to load is neither shown nor positioned.
            return;
         }

         // run dialog
         m_dialog.runDialog();

         // dialog location is at location of the top level wizard
         // with a small indent.
         Point p = UAControl.getInstance().getWizardDialog().getLocationOnScreen();
         // 80 pixels right of and below the wizard's top-left corner.
         p.translate(80, 80);
         m_dialog.setLocation(p);
      }
   }

   /**
    * Constructs UALogFileButton, setting the button's label and mnemonic
    * from the bundle resource WP_CONTROL_VIEW_LOG_BUTTON.
    */
   public UALogFileButton()
   {
      UAUtil.setMnemonic(this, "WP_CONTROL_VIEW_LOG_BUTTON");
      addActionListener(this);
   }

   /**
    * Launches the log viewer dialog.  If the dialog does not already exist it
    * is created and a worker thread loads and shows it.  Otherwise this
    * method brings the dialog to front and requests a refresh of its
    * viewable state.
    *
    * @param evt Java Swing AWT object event for mouse click
    */
   public void actionPerformed(ActionEvent evt)
   {
      // initialize log file viewer if not already existing.
      m_dialog = UALogFileViewer.getLogFileViewer();
      if (m_dialog == null)
      {
         // The viewer's constructor registers it as the active viewer, so a click that arrives
         // while the log is still loading takes the refresh branch below.
         m_dialog = new UALogFileViewer();

         // The log is read on a separate thread so this handler returns before the file is loaded.
         Thread t = new Thread(new LogWindowThread());
         t.start();
      }

      // refresh if dialog exists.
      else
      {
         m_dialog.requestFocus();
         m_dialog.toFront();
         // Appends only the lines written since the previous read, because the viewer keeps its
         // reader open at the last position.
         m_dialog.refreshView();
      }
   }
}
