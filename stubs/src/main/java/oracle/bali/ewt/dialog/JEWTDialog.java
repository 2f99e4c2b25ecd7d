// Stands in for the outside GUI toolkit: a dialog with content above a row of standard buttons.
//
// Button mask bits: 1 OK, 2 Cancel, 4 Help, 16 Close. OK closes the dialog with success, the
// others (and Escape or the close box) close it cancelled. Each close fires the property
// change "closed".
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.help.HelpUtils;

public class JEWTDialog extends JDialog
{
  private Component m_content;
  private int m_buttonMask;
  private boolean m_cancelled = true;
  private JPanel m_customButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
  private JButton m_ok = new JButton("OK");
  private JButton m_cancel = new JButton("Cancel");
  private JButton m_help = new JButton("Help");
  private JButton m_close = new JButton("Close");

  public JEWTDialog(Frame owner)
  {
    this(owner, null, 1);
  }

  public JEWTDialog(Dialog owner)
  {
    this(owner, null, 1);
  }

  public JEWTDialog(Frame owner, String title, int buttonMask)
  {
    super(owner, title, true);
    _init(buttonMask);
  }

  public JEWTDialog(Dialog owner, String title, int buttonMask)
  {
    super(owner, title, true);
    _init(buttonMask);
  }

  private void _init(int buttonMask)
  {
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_ok);
    buttons.add(m_cancel);
    buttons.add(m_close);
    buttons.add(m_help);
    JPanel bar = new JPanel(new BorderLayout());
    bar.add(m_customButtons, BorderLayout.WEST);
    bar.add(buttons, BorderLayout.EAST);
    getContentPane().add(bar, BorderLayout.SOUTH);
    m_ok.addActionListener(e -> dismissDialog(false));
    m_cancel.addActionListener(e -> dismissDialog(true));
    m_close.addActionListener(e -> dismissDialog(true));
    m_help.addActionListener(e -> HelpUtils.showHelp(m_content));
    getRootPane().registerKeyboardAction(e -> dismissDialog(true),
                                         KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                                         JComponent.WHEN_IN_FOCUSED_WINDOW);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          dismissDialog(true);
        }
      });
    setButtonMask(buttonMask);
  }

  /**
   * Shows the dialog, from any thread. A modal dialog blocks until it is closed and returns true
   * only when closed with OK; a modeless one returns at once.
   */
  public boolean runDialog()
  {
    m_cancelled = true;
    Runnable show = () -> {
        if (getWidth() == 0)
          pack();
        if (getOwner() != null && getOwner().isShowing() && !isShowing())
          setLocationRelativeTo(getOwner());
        setVisible(true);
      };
    if (SwingUtilities.isEventDispatchThread())
      show.run();
    else
    {
      try
      {
        SwingUtilities.invokeAndWait(show);
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
    return !m_cancelled;
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }

  public void dismissDialog(boolean cancelled)
  {
    m_cancelled = cancelled;
    Runnable hide = () -> {
        if (isVisible())
        {
          setVisible(false);
          firePropertyChange("closed", false, true);
        }
      };
    if (SwingUtilities.isEventDispatchThread())
      hide.run();
    else
      SwingUtilities.invokeLater(hide);
  }

  /** Closes the dialog from the program; nothing happens when it is closed already. */
  public void closeDialog(boolean cancelled)
  {
    dismissDialog(cancelled);
  }

  public void setContent(Component content)
  {
    if (m_content != null)
      getContentPane().remove(m_content);
    m_content = content;
    getContentPane().add(content, BorderLayout.CENTER);
  }

  public Component getContent()
  {
    return m_content;
  }

  public void setButtonMask(int mask)
  {
    m_buttonMask = mask;
    m_ok.setVisible((mask & 1) != 0);
    m_cancel.setVisible((mask & 2) != 0);
    m_help.setVisible((mask & 4) != 0);
    m_close.setVisible((mask & 16) != 0);
  }

  public int getButtonMask()
  {
    return m_buttonMask;
  }

  /** 1 makes OK, 2 makes Cancel the button Enter presses. */
  public void setDefaultButton(int button)
  {
    getRootPane().setDefaultButton(button == 2 ? m_cancel : m_ok);
  }

  public void setOKButtonText(String text)
  {
    m_ok.setText(text);
  }

  public void setOKButtonMnemonic(int keyCode)
  {
    m_ok.setMnemonic(keyCode);
  }

  public int getOKButtonMnemonic()
  {
    return m_ok.getMnemonic();
  }

  public void setCancelButtonText(String text)
  {
    m_cancel.setText(text);
  }

  public void setCancelButtonMnemonic(int keyCode)
  {
    m_cancel.setMnemonic(keyCode);
  }

  public int getCancelButtonMnemonic()
  {
    return m_cancel.getMnemonic();
  }

  public void addCustomButton(JButton button)
  {
    m_customButtons.add(button);
  }

  public void setPreferredSize(int width, int height)
  {
    setPreferredSize(new Dimension(width, height));
  }
}
