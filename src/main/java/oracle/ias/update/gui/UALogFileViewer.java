package oracle.ias.update.gui;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;

/**
 * Dialog <code>UALogFileViewer</code> is accessed via UALogFileButton to
 * view the log file during the upgrade session.  This dialog is modeless.
 * Only one viewer exists at a time; the active one is available through
 * {@link #getLogFileViewer()}.
 */
public class UALogFileViewer extends JEWTDialog
   implements ActionListener, PropertyChangeListener
{
   /** MultiLineLabel is the logfile line at top of window */
   private MultiLineLabel m_logFile;

   /**
    * TextArea is drawable region where all data from logfile is eventually
    * displayed.
    */
   private JTextArea m_textArea;

   /** PushButton is for refreshing the viewable contents of the logfile */
   private JButton m_refreshButton;

   /** ScrollPane is allocated so log file may be seen */
   private JScrollPane m_scrollPane;

   /**
    * Reference to the active viewer.  The value of this reference is
    * non-null when a viewer is allocated.  When this value equals null then
    * no viewer exists and a viewer may be created.
    */
   private static UALogFileViewer m_dialog = null;

   /** currently open BufferedReader in use for this process or null */
   private transient BufferedReader m_reader = null;

   /** currently open InputStream in use for this process or null */
   private transient FileInputStream m_inputStream = null;

   /** currently open InputStreamReader in use for this process or null */
   private transient InputStreamReader m_streamReader = null;

   /**
    * Constructs the modeless UALogFileViewer dialog.  This constructor
    * allocates drawable objects for the dialog; the log itself is opened
    * by {@link #openLog()}.
    */
   public UALogFileViewer()
   {
      // The viewer's parent is a new Dialog with no owner, not the wizard window.
      super(new Dialog((Frame)null));

      // set the reference which other objects in the application
      // use to access the active viewer.
      m_dialog = this;

      // dialog is modeless because user may want to view other windows while
      // while viewing a location in the log file.
      setModalityType(Dialog.ModalityType.MODELESS);

      // use the wizard's preferred size for the dialog
      setPreferredSize(UAControl.getInstance().getWizardDialog().getPreferredSize());

      setTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_LOG_VIEWER_TITLE"));

      // this dialog is resizable because lines in the log file may be long.
      setResizable(true);

      // accessible name for assistive technologies
      getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_LOG_VIEWER_PSA_ADA"));

      setButtonMask(16);

      // set the label, mnemonic, etc, of the action button to refresh the
      // view.
      m_refreshButton = new JButton();
      UAUtil.setMnemonic(m_refreshButton, "WP_LOG_VIEWER_REFRESH_BUTTON");

      // the refresh button is only custom button added to the dialog
      addCustomButton(m_refreshButton);

      // add this dialog as listener to refresh button so this dialog
      // class processes events when button is fired.
      m_refreshButton.addActionListener(this);

      // add this dialog as a property change listener so closed event is
      // directly received and processed.
      addPropertyChangeListener(this);

      GridBagLayout  gridBagLayout;
      GridBagConstraints gridBagConstraints;
      gridBagLayout = new GridBagLayout();
      JPanel  contentPanel = new JPanel();
      contentPanel.setLayout(gridBagLayout);

      // create first label for this dialog.  This label prints the
      // location of the log file.
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets = new Insets(5, 0, 0, 0);
      String logString = ResourceBundleManager.getFrameworkString("WiZARD_PAGE_LOG_FILE_LABEL", new Object[] { LoggingManager.getLogFileSpec() });
      m_logFile = new MultiLineLabel(WordWrapper.getTextWrapper(), logString);
      m_logFile.setFocusable(true);
      gridBagLayout.setConstraints(m_logFile, gridBagConstraints);
      contentPanel.add(m_logFile);

      // create a scrollable text view of the log file.
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 1.0;
      gridBagConstraints.insets = new Insets(5, 0, 0, 0);
      m_textArea = new JTextArea();
      // Long log lines are not wrapped; they scroll horizontally, and the dialog can be resized to
      // show more.
      m_textArea.setLineWrap(false);
      m_textArea.setEditable(false);

      // scroll pane is configured so the text area can be navigated.
      m_scrollPane = new JScrollPane(m_textArea);
      gridBagLayout.setConstraints(m_scrollPane, gridBagConstraints);
      contentPanel.add(m_scrollPane);

      // install the panel as the dialog's content.
      setContent(contentPanel);

      validate();

      // compact dialog to its final size.
      pack();
   }

   /**
    * openLog should be called prior to readinLog.  This method opens the log
    * file whose location is given by the LoggingManager.
    *
    * @exception UpgradeException wrapping the failure to open the file
    */
   public void openLog() throws UpgradeException
   {
      try
      {
         // allocate input stream for log viewing purposes.
         m_inputStream = new FileInputStream(LoggingManager.getLogFileSpec());
      }
      catch (FileNotFoundException notFound)
      {
         // No stream was created, so there is nothing to close before rethrowing.
         LoggingManager.getLogger().log(ODLLevel.ERROR, "FAILED_TO_OPEN_LOGFILE", notFound);
         throw new UpgradeException("FAILED_TO_OPEN_LOGFILE", notFound);
      }

      // create the file reader assuming data is stored in UTF-8.
      try
      {
         m_streamReader = new InputStreamReader(m_inputStream, "UTF-8");
      }
      catch (UnsupportedEncodingException encodingException)
      {
         // UTF-8 is a charset every Java platform must support, so this branch is not expected; it
         // still closes the stream so the file handle is released.
         LoggingManager.getLogger().log(ODLLevel.ERROR, "FAILED_TO_OPEN_LOGFILE", encodingException);

         // before returning exception, the input stream must also be freed.
         try
         {
            if (m_inputStream != null)
            {
               m_inputStream.close();
            }
         }

         // not likely, only logged.
         catch (IOException ioe)
         {
            LoggingManager.getLogger().log(ODLLevel.WARNING, "", ioe);
         }
         throw new UpgradeException("FAILED_TO_OPEN_LOGFILE", encodingException);
      }

      // create the buffered reader using the UTF-8 encoding on the file.
      m_reader = new BufferedReader(m_streamReader);
   }

   /**
    * Reads the remaining contents of the log into the text area.  This
    * method is invoked after openLog has performed the initialization needed
    * for this method.
    *
    * @exception UpgradeException wrapping any failure while reading
    */
   public void readinLog() throws UpgradeException
   {
      try
      {
         // nothing to read if the log was never opened.
         if (m_reader == null)
         {
            // Returning here also skips the wait cursor, so nothing needs resetting.
            return;
         }

         // set cursor to indicate hard work is about to happen
         UAControl.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

         String buffer;
         // The reader stays open where the previous call stopped, so a later call, such as from
         // refreshView, appends only the lines written since then.
         while ((buffer = m_reader.readLine()) != null)
         {
            // lines containing "[dms]" are shown unchanged.
            if (buffer.contains("[dms]"))
            {
               // Such lines skip all of the trimming below.
               m_textArea.append(buffer + '\n');
               continue;
            }

            // locate the sixth '[' of the line.
            int startIndex = -1;
            // Worked example for the trimming below: in "[a] [b] [c] [d] [e] [f] [g] msg" the
            // sixth '[' is at index 20 and the second ']' after it at 26, so the line shown is
            // "[a] [b] [c] [d] [e] msg". Lines with fewer than six '[' leave startIndex at -1 and
            // are appended whole.
            for (int i = 0; i < 6; i++)
            {
               startIndex = buffer.indexOf('[', startIndex + 1);
               if (startIndex == -1)
               {
                  break;
               }
            }
            if (startIndex != -1)
            {
               // clear out any empty " []" fields which appear before
               // that position.
               int idx = 0;
               while (idx != -1)
               {
                  // The search restarts from 0 after every removal; startIndex moves back by 3
                  // each time so it still points at the same '['.
                  idx = buffer.indexOf(" []", 0);
                  if ((idx != -1) && (idx < startIndex))
                  {
                     buffer = buffer.substring(0, idx) + buffer.substring(idx + 3, buffer.length());
                     startIndex -= 3;
                  }
                  else
                  {
                     break;
                  }
               }
            }

            // find the second ']' after that position
            int endIndex = startIndex;
            if (startIndex != -1)
            {
               for (int i = 0; i < 2; i++)
               {
                  endIndex = buffer.indexOf(']', endIndex + 1);
                  if (endIndex == -1)
                  {
                     break;
                  }
               }
            }

            // drop the bracketed section between those positions when both
            // were found.
            if ((startIndex != -1) && (endIndex != -1))
            {
               // Ending at startIndex-1 also drops the space before the sixth '['; the suffix
               // keeps whatever follows the closing ']'.
               String prefix = buffer.substring(0, startIndex-1);
               String suffix = buffer.substring(endIndex+1, buffer.length());
               m_textArea.append(prefix + suffix + '\n');
            }

            // tack it on as is.
            else
            {
               m_textArea.append(buffer + '\n');
            }
         }

         // set the cursor to the top of the log file so reading the
         // contents of the log does not start at the bottom.
         m_textArea.setCaretPosition(0);
      }
      catch (Throwable e)
      {
         LoggingManager.getLogger().log(ODLLevel.ERROR, "FAILED_TO_READ_LOGFILE", e);
         // reset the cursor because reading the file has stopped
         UAControl.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
         // Any failure, runtime exceptions included, is logged and rethrown as an UpgradeException
         // carrying a localized message.
         throw new UpgradeException(ResourceBundleManager.getFrameworkString("FAILED_TO_READ_LOGFILE"), e);
      }

      // reset the cursor because the heavy work of reading the file is done
      UAControl.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
   }

   /**
    * closeLog closes whichever of the internal reader or stream objects which
    * are non-null.  This way the log file is completely closed down once
    * viewing is completed.
    */
   public void closeLog()
   {
      try
      {
         // Closing the BufferedReader also closes the reader and stream it wraps; the later close
         // calls on those already closed objects do nothing.
         if (m_reader != null)
         {
            m_reader.close();
         }
         if (m_streamReader != null)
         {
            m_streamReader.close();
         }
         if (m_inputStream != null)
         {
            m_inputStream.close();
         }
      }

      // not likely, only logged.
      catch (IOException e)
      {
         LoggingManager.getLogger().log(ODLLevel.WARNING, "", e);
      }
   }

   /**
    * This dialog waits for close events so it can close all held resources
    * (e.g. internal InputStream, Reader, etc objects) and set the global,
    * private reference to null.
    *
    * @param pcl normal AWT event
    */
   public void propertyChange(PropertyChangeEvent pcl)
   {
      // if the event was to close this window then close the InputStream
      // and clear the private reference to itself so another
      // viewer may be allocated.
      if (pcl.getPropertyName() == "closed")
      {
         // Closing the viewer releases the log file it holds open.
         closeLog();
         // Clearing the shared reference lets the next log button click create a new viewer.
         m_dialog = null;
      }
   }

   /**
    * This dialog waits for button events so it can process its single
    * action button refresh.
    *
    * @param evt normal AWT event
    */
   public void actionPerformed(ActionEvent evt)
   {
      if (evt.getSource() == m_refreshButton)
      {
         refreshView();
      }
   }

   /**
    * Refreshes the view of the log file.
    */
   public void refreshView()
   {
      try
      {
         // Read errors are shown in a dialog here instead of being thrown to the caller.
         readinLog();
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

         UAMessageDialog.critical(this, message, title, null);
      }
   }

   /**
    * Gets the active LogFileViewer object if one exists or returns null
    * when none exists.  This method never allocates a viewer.
    *
    * @return static reference to dialog or null if dialog doesn't exist
    */
   public static UALogFileViewer getLogFileViewer()
   {
      // Set by the constructor and cleared when the viewer closes; callers must handle null.
      return m_dialog;
   }
}
