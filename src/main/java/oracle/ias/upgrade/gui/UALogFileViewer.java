/*
 * Shows the upgrade log in a resizable modeless dialog with a Refresh button. It reads the file
 * incrementally through one reader that stays open between reads, and readinLog does nothing until
 * openLog has created that reader. Each refresh appends only the lines written since the previous
 * read, and most lines are rewritten to drop two bracketed fields. The constructor records the new
 * dialog in a static field that getLogFileViewer returns. When the dialog reports the closed
 * property, the reader is closed and that field is cleared.
 */
package oracle.ias.upgrade.gui;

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
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.UpgradeException;

public class UALogFileViewer extends JEWTDialog
  implements ActionListener, PropertyChangeListener {

  private MultiLineLabel m_logFile;
  private JTextArea m_textArea;
  private JButton m_refreshButton;
  private JScrollPane m_scrollPane;

  /**
   * This dialog is modeless; it is cleared when the dialog reports that it
   * has been closed via the PropertyChangeListener.
   */
  private static UALogFileViewer m_dialog = null;

  /**
   * Reader for the upgrade log
   */
  private transient BufferedReader m_reader;


  /**
   * This is the log viewer dialog.  Note the dialog is <I>modeless</I>
   */
  public UALogFileViewer() {
    // The dialog's parent is a fresh Dialog with no owner frame, not the wizard window.
    super(new Dialog((Frame)null));

    // Recorded before the rest of construction, so getLogFileViewer returns this instance from
    // here on until a closed event clears it.
    m_dialog = this;

    setModalityType(Dialog.ModalityType.MODELESS);
    // Sized to the wizard dialog's preferred size, so the wizard must already exist when the
    // viewer is built.
    setPreferredSize(UAWizard.getInstance().getWizardDialog().getPreferredSize());
    setTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_LOG_VIEWER_TITLE"));
    setResizable(true);
    getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_LOG_VIEWER_UA_ADA"));

    setButtonMask(16);

    m_refreshButton = new JButton();
    UAUtil.setMnemonic(m_refreshButton, "WP_LOG_VIEWER_REFRESH_BUTTON");
    addCustomButton(m_refreshButton);

    // The same object handles both the Refresh click and the dialog's own property changes.
    m_refreshButton.addActionListener(this);
    addPropertyChangeListener(this);

    GridBagLayout gb = new GridBagLayout();
    JPanel contentPanel = new JPanel();
    contentPanel.setLayout(gb);
    GridBagConstraints c = new GridBagConstraints();

    int y = 0;

    // Row 0 holds the log file label, which stretches horizontally only and takes no extra space
    // when the dialog grows.
    c.fill    = GridBagConstraints.HORIZONTAL;
    c.anchor  = GridBagConstraints.NORTHWEST;
    c.gridx   = 0;
    c.gridy   = y++;
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.insets  = new Insets(5, 0, 0, 0);
    // The label text is a resource message with the log file path substituted as its argument.
    String logString = ResourceBundleManager.getFrameworkString("WiZARD_PAGE_LOG_FILE_LABEL",
                                                                new Object[] {LoggingManager.getLogFileSpec()});
    m_logFile = new MultiLineLabel(WordWrapper.getTextWrapper(), logString);
    m_logFile.setFocusable(true);
    gb.setConstraints(m_logFile, c);
    contentPanel.add(m_logFile);

    // Row 1 holds the scroll pane, which fills both directions with weight 1, so resizing the
    // dialog grows the log text area.
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridx = 0;
    c.gridy = y++;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets = new Insets(5, 0, 0, 0);
    m_textArea = new JTextArea();
    // Without wrapping, each log record stays on one line and long lines scroll horizontally.
    m_textArea.setLineWrap(false);
    m_textArea.setEditable(false);
    m_scrollPane= new JScrollPane(m_textArea);
    gb.setConstraints(m_scrollPane, c);
    contentPanel.add(m_scrollPane);

    setContent(contentPanel);
    validate();
    pack();
  }

  /**
   * Gets a handle to the upgrade log file in use so that the dialog can
   * read it incrementally as necessary.
   *
   * @exception UpgradeException
   */
  public void openLog() throws UpgradeException {
    try {
      // UTF-8 is named explicitly so decoding does not depend on the platform default. The reader
      // stays open so that later reads continue where the last one stopped.
      m_reader = new BufferedReader(
                     new InputStreamReader(
                         new FileInputStream(LoggingManager.getLogFileSpec()), "UTF-8"));
    }
    catch (IOException e) {
      // The failure is logged and then rethrown with a localized message, keeping the IOException
      // as the cause.
      LoggingManager.getLogger().log(ODLLevel.ERROR, "FAILED_TO_OPEN_LOGFILE", e);
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("FAILED_TO_OPEN_LOGFILE"), e);
    }
  }


  /**
   * Reads the log file for new data and updates the screen with whatever was
   * written to the upgrade log since the last read.
   *
   * @throws UpgradeException
   */
  public void readinLog() throws UpgradeException {

    try {
      // If openLog has not succeeded there is nothing to read, so the method returns without
      // touching the cursor.
      if (m_reader == null)
        return;

      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // readLine returns null at the current end of the file, which ends this pass; lines appended
      // later are picked up by the next call.
      String buffer = m_reader.readLine();
      while (buffer != null) {
        // Lines containing [dms] are shown unchanged.
        if (buffer.contains("[dms]")) {
          m_textArea.append(buffer + '\n');
          buffer = m_reader.readLine();
          continue;
        }

        // Finds the sixth '[' of the record. j stays -1 when the line has fewer than six, and the
        // line is then appended unchanged.
        int j = -1;
        for (int i = 0; i < 6; i++) {
          j = buffer.indexOf('[', j+1);
          if (j == -1)
            break;
        }
        if (j != -1) {
          /*
           * Remove any empty bracket pairs that precede the sixth field
           * before collapsing the fields of the record.
           */
          int index = 0;
          while (index != -1) {
            // Each pass searches again from the start, so empty pairs are removed one at a time. j
            // moves back 3 so it keeps pointing at the same bracket, and the first empty pair
            // found at or after j stops the loop.
            index = buffer.indexOf(" []", 0);
            if (index != -1) {
              if (index < j) {
                buffer = buffer.substring(0, index) + buffer.substring(index + 3, buffer.length());
                j -= 3;
              }
              else
                break;
            }
          }
        }
        // k ends on the second ']' after j, which closes the bracketed field that follows the one
        // opening at j.
        int k = j;
        if (j != -1) {
          for (int i = 0; i < 2; i++) {
            k = buffer.indexOf(']', k+1);
            if (k == -1)
              break;
          }
        }
        if (j != -1 && k != -1) {
          // The character just before j and everything from j through k are dropped. For [a] [b]
          // [c] [d] [e] [f] [g] msg, j is at [f] and k at the end of [g], so the result is [a] [b]
          // [c] [d] [e] msg.
          String prefix = buffer.substring(0, j - 1);
          String suffix  = buffer.substring(k + 1, buffer.length());
          m_textArea.append(prefix + suffix + '\n');
        }
        else
          m_textArea.append(buffer + '\n');

        buffer = m_reader.readLine();
      }
      // Moves the caret to the top, so the view shows the start of the text after each read.
      m_textArea.setCaretPosition(0);
    }
    catch (Throwable e) {
      UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
      LoggingManager.getLogger().log(ODLLevel.ERROR, "FAILED_TO_READ_LOGFILE", e);
      throw new UpgradeException(ResourceBundleManager.getFrameworkString("FAILED_TO_READ_LOGFILE"), e);
    }
    UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());

    return;
  }


  /**
   * Closes the handle to the upgrade log file.  This is done once the dialog
   * is closed.
   */
  public void closeLog() {
    try {
      // Errors while closing are ignored.
      if (m_reader != null)
        m_reader.close();
    }
    catch (IOException e) {}
    return;
  }


  @Override
  public void propertyChange(PropertyChangeEvent e) {
    if (e.getPropertyName() == "closed") {
      // Closing the dialog closes the reader and clears the static instance, so getLogFileViewer
      // returns null afterward.
      this.closeLog();
      m_dialog = null;
    }
  }

  /**
   * All we are listening to here is the <I>Refresh</I> button, so simply
   * refresh the display.
   *
   * @param e    event indicating which button we got.
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == m_refreshButton) {
      refreshView();
    }
    return;
  }

  /**
   * Reads new log lines and turns a failure into a critical dialog instead of letting the
   * UpgradeException escape. When there is a cause, its text is shown as a second part of the
   * message.
   */
  public void refreshView() {

    try {
      readinLog();
    }
    catch (UpgradeException ex) {
      String text = ex.getLocalizedMessage();
      Throwable cause = ex.getCause();
      UAMultiLineLabel message;
      if (ex.getCause() != null)
        message = new UAMultiLineLabel(text, cause.getLocalizedMessage());
      else
        message = new UAMultiLineLabel(text);
      UAMessageDialog.critical(this, message, ResourceBundleManager.getFrameworkString("WP_UPGRADE_LOGVIEWER_ERROR_TITLE"), null);
    }
  }

  /**
   * Returns the dialog recorded by the last constructor call, or null if none has been built or
   * the last one was closed.
   */
  public static UALogFileViewer getLogFileViewer() {
    return m_dialog;
  }
}
