/*
 * Modal dialog that reports progress while components start, stacking a heading label, a scrolling
 * read-only text area, an indeterminate busy bar and a result label in one grid-bag column. A
 * caller shows it with runDialog, feeds progress lines through appendStartText and finishes with
 * enableOKButton, which stops the bar and shows success or failure. appendStartText hands each
 * line to the Swing event dispatch thread and waits for it, so it has to be called from some other
 * thread, typically while the dialog is being shown.
 */
package oracle.ias.upgrade.gui;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.util.WindowUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * Dialog showing the progress of starting components.
 *
 * @see			JEWTDialog
 */
public class UAStartComponentsDialog extends JEWTDialog
{
  /** Start label */
  private JLabel		m_startLabel;

  /** Start (successful) label */
  private JLabel		m_okLabel;

  /** Busy bar */
  private JProgressBar	m_busyBar;

  /** Display text area */
  private JTextArea		m_textArea;

  /** Scroll pane */
  private JScrollPane	m_scrollPane;

  /**
   * Latest line given to appendStartText, read by the Runnable that it queues; the caller blocks
   * until that Runnable has run.
   */
  private String			m_newText;

  /**
   * Constructor to build Start Components UI
   */
  public UAStartComponentsDialog()
  {
    // Parented to the wizard dialog, so with DOCUMENT_MODAL it blocks only that wizard's window
    // tree while it is open.
    super(UAWizard.getInstance().getWizardDialog());
    setTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_START_COMPONENTS_TITLE"));
    setResizable(true);
    setMinimumSize(new Dimension(500, 200));
    setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
    setButtonMask(2);

    GridBagLayout gb = new GridBagLayout();
    JPanel contentPanel = new JPanel();

    contentPanel.setLayout(gb);

    GridBagConstraints c = new GridBagConstraints();

    // label 1
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridx = 0;
    c.gridy = 0;
    c.weightx = 0.2;
    c.weighty = 0.5;
    m_startLabel = new JLabel();
    gb.setConstraints(m_startLabel, c);
    contentPanel.add(m_startLabel);
    m_startLabel.setText(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_START_COMPONENTS"));

    // text area 
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridx = 0;
    c.gridy = c.gridy + 1;
    // Only the first row has nonzero weights (0.2 and 0.5), so that row absorbs extra space when
    // the dialog is resized.
    c.weightx = 0.; 
    c.weighty = 0.;
    c.insets = new Insets(5, 0, 0, 0);
    m_textArea = new JTextArea();
    m_textArea.setLineWrap(true);
    m_textArea.setEditable(false);
    // Six rows fix the text area's preferred height, and line wrap keeps long lines from needing
    // horizontal scrolling.
    m_textArea.setRows(6);
    m_textArea.setBackground(UAWizard.LAF_COLOR);
    m_scrollPane = new JScrollPane(m_textArea);
    gb.setConstraints(m_scrollPane, c);
    contentPanel.add(m_scrollPane);

    // busy bar
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridx = 0;
    c.gridy = c.gridy + 1;
    c.weightx = 0.;
    c.weighty = 0.;
    c.insets = new Insets(5, 0, 0, 0);
    m_busyBar = new JProgressBar();
    gb.setConstraints(m_busyBar, c);
    contentPanel.add(m_busyBar);
    m_busyBar.setIndeterminate(true);

    // Label 2
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridx = 0;
    c.gridy = c.gridy + 1;
    c.weightx = 0.;
    c.weighty = 0.;
    m_okLabel = new JLabel();
    gb.setConstraints(m_okLabel, c);
    contentPanel.add(m_okLabel);
    m_okLabel.setText("");

    setContent(contentPanel);

    WindowUtils.centerWindow(this);
    validate();
    pack();
  }

  /**
   * Run the dialog after setting its accessible name.
   *
   * @return boolean      result of running the dialog
   */
  @Override
  public boolean runDialog()
  {
    // The accessible name is set here because appendStartText and enableOKButton overwrite it with
    // the latest line or the result text.
    getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_START_COMPONENTS_ADA"));

    return super.runDialog();
  }

  /**
   * Stop the busy bar, show the result and relabel the dialog button as "OK"
   * 
   * @param startError <b>true</b> there is start error; <b>false</b> start is successful
   */
  public void enableOKButton(boolean startError)
  {
    // Switching to a determinate bar with maximum 1 and value 1 draws it full and labelled "100%",
    // whatever the outcome of the start.
    m_busyBar.setIndeterminate(false);
    m_busyBar.setMaximum(1);
    m_busyBar.setValue(1);
    m_busyBar.setStringPainted(true);
    m_busyBar.setString("100%");
    if (startError)
      m_okLabel.setText(ResourceBundleManager.getFrameworkString("WD_OK_ENABLED_FAILURE"));
    else
      m_okLabel.setText(ResourceBundleManager.getFrameworkString("WD_OK_ENABLED_SUCCESS"));
    getAccessibleContext().setAccessibleName(m_okLabel.getText());
    // The cancel button is relabelled so that closing the dialog reads as acknowledging the
    // result.
    setCancelButtonText(ResourceBundleManager.getFrameworkString("WD_OK"));

    // Repacked because the result label text can make the dialog need a larger size.
    pack();
  }

  /**
   * Append text to text area screen
   * 
   * @param text Text content to append
   */
  public void appendStartText(String text)
  {
    m_newText = text;
    try
    {
      SwingUtilities.invokeAndWait(new Runnable()
      {
        @Override
        public void run()
        {
          m_textArea.append(m_newText + '\n');
          getAccessibleContext().setAccessibleName(m_newText);
        }
      });
    }
    catch (InterruptedException ie)
    {
      // Restores the interrupt flag so the calling thread still sees the interruption; the line
      // may then not have been appended.
      Thread.currentThread().interrupt();
    }
    catch (InvocationTargetException ie)
    {
      // Logs the exception thrown inside run, not its wrapper.
      LoggingManager.getLogger().log(ODLLevel.ERROR, "", ie.getCause());
    }
  }
}
