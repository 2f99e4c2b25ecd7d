package oracle.ias.update.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.ias.update.ResourceBundleManager;

/**
 * Modal message dialog built on JEWTDialog. The constructors are private, so instances come only
 * from createMessageDialog or the static helpers. runActualDialog disposes the dialog after one
 * run, so each instance is shown once.
 */
public class UAMessageDialog extends JEWTDialog
{
  public static final int TYPE_INFORMATION = 1;
  public static final int TYPE_ALERT = 2;
  public static final int TYPE_CONFIRMATION = 3;
  public static final int TYPE_CRITICAL = 4;

  private MessagePane m_content;
  private JLabel m_icon;
  private JPanel m_msgArea;
  private UAMultiLineLabel m_text;
  private int m_type;


  // Insets around outer dialog
  private static final int BORDER_INSET = 5;

  // Spacing between icon and text
  private static final int ICON_TEXT_GAP = 20;

  // A trick to define the minimum dialog dimensions independent
  // from the data (message and title) used to populate it
  private static final int HORIZONTAL_STRUT = 300;

  // Spacing between buttons and text
  private static final int VERTICAL_MARGIN = 10;

  /**
   * initContent runs after super() so the icon label and message area exist before setMessageType
   * or setMessage touch them.
   */
  private UAMessageDialog(Frame owner, String title, int buttonMask)
  {
    super(owner, title, buttonMask);
    initContent();
  }

  private UAMessageDialog(Dialog owner, String title, int buttonMask)
  {
    super(owner, title, buttonMask);
    initContent();
  }

  /**
   * Picks the nearest Dialog or Frame at or above parent as the owner. It starts every dialog with
   * button mask 7, and setMessageType then replaces that mask for the four known types. A null
   * parent, or one with no Frame or Dialog ancestor, gets a dialog with a null Frame owner.
   */
  public static UAMessageDialog createMessageDialog(Component parent,
                                                    String title,
                                                    int messageType)
  {
    UAMessageDialog d = null;

    // A parent that is itself a Dialog or Frame is used directly. Any other component, including a
    // window of another kind, is replaced by its window ancestor until that ancestor is null.
    while (parent != null)
    {
      if (parent instanceof Dialog)
      {
        d = new UAMessageDialog((Dialog)parent,
                              title,
                              7);
        break;
      }

      if (parent instanceof Frame)
      {
        d = new UAMessageDialog((Frame)parent,
                              title,
                              7);
        break;
      }

      parent = SwingUtilities.getWindowAncestor(parent);
    }

    if (d == null)
    {
      d = new UAMessageDialog((Frame)null,
                              title,
                              7);
    }

    // This must come after construction, because setMessageType replaces the initial mask of 7.
    d.setMessageType(messageType);
    return d;
  }

  /**
   * Lays the content out as a two-column grid. The icon sits at the top left with no weight, so it
   * never grows. The message area takes all extra space. A full-width spacer row below both sets
   * the minimum content width.
   */
  private void initContent()
  {
    m_content = new MessagePane();
    m_content.setBorder(new EmptyBorder(BORDER_INSET, BORDER_INSET,
                                           BORDER_INSET, BORDER_INSET));

    m_icon = new JLabel();
    m_msgArea = new JPanel();
    m_msgArea.setLayout(new BorderLayout());

    m_content.setLayout(new GridBagLayout());
    m_content.add(m_icon,
                  new GridBagConstraints(0, 0, 1, 1, // col, row, width, height
                                         0, 0, // x weight, y weight
                                         GridBagConstraints.NORTHWEST, // anchor
                                         GridBagConstraints.NONE, // fill
                                         new Insets(0, 0, 0, ICON_TEXT_GAP),
                                         0, 0)); // insets, padx, pady
    // ipady adds VERTICAL_MARGIN (10) pixels to the message area's height, keeping the text clear
    // of whatever sits below the content.
    m_content.add(m_msgArea,
                  new GridBagConstraints(1, 0, 1, 1, // col, row, width, height
                                         1, 1, // x weight, y weight
                                         GridBagConstraints.NORTHWEST, // anchor
                                         GridBagConstraints.BOTH, // fill
                                         new Insets(0, 0, 0, 0),
                                         0, VERTICAL_MARGIN)); // insets, padx, pady

    // Add spacer panel at bottom to insure minimum content size.
    // This allows the size of the message area panel to adjust to
    // the size of the content.
    m_content.add(new JPanel(),
                  new GridBagConstraints(0, 1, 2, 1, // col, row, width, height
                                         1, 0, // x weight, y weight
                                         GridBagConstraints.NORTHWEST, // anchor
                                         GridBagConstraints.NONE, // fill
                                         new Insets(0, 0, 0, 0),
                                         HORIZONTAL_STRUT, 0)); // insets, padx, pady
    // The spacer's ipadx adds HORIZONTAL_STRUT (300) pixels to an empty panel's width. The content
    // is therefore at least about 300 pixels wide inside the 5-pixel border, even for a one-word
    // message.
    setContent(m_content);
  }

  /**
   * Called once per dialog, by the static runDialog before pack. A UAMultiLineLabel names the
   * dialog for accessibility with its joined plain text, then is added as is, like any other
   * Component. Any other object is shown through its toString in a new label.
   */
  private void setMessage(Object msg)
  {
    String accessibleMsg = null;

    if (msg instanceof UAMultiLineLabel)
    {
      UAMultiLineLabel accessibleLabel = (UAMultiLineLabel) msg;
      getAccessibleContext().setAccessibleName(accessibleLabel.getText());
    }

    if (msg instanceof Component)
    {
        m_msgArea.add((Component)msg, "Center");
    }
    else
    {
        if (msg != null)
            accessibleMsg = msg.toString();

        setMessageText(accessibleMsg);
    }
  }

  /**
   * The accessible name is the raw string, so any HTML markup in it is part of the name, while the
   * label renders it as HTML.
   */
  private void setMessageText(String message)
  {
    getAccessibleContext().setAccessibleName(message);

    m_text = new UAMultiLineLabel( message );

    m_msgArea.add(m_text, "Center");
  }

  /**
   * The icon is shown for the four known types and hidden for any other value, which also keeps
   * the mask of 7 from createMessageDialog. Icons come from the current look and feel's OptionPane
   * entries.
   */
  private void setMessageType(int type)
  {
    m_icon.setVisible(true);
    m_type = type;

    switch (type)
    {
      case TYPE_INFORMATION:
        m_icon.setIcon(UIManager.getIcon("OptionPane.informationIcon"));
        setButtonMask(1);
        break;

      case TYPE_ALERT:
        m_icon.setIcon(UIManager.getIcon("OptionPane.warningIcon"));
        setButtonMask(1);
        break;

      case TYPE_CONFIRMATION:
        m_icon.setIcon(UIManager.getIcon("OptionPane.questionIcon"));
        setButtonMask(3);

        // Confirmations relabel the OK and Cancel buttons as Yes and No. Each mnemonic comes from
        // its own resource entry, converted to a key code. The static runDialog may overwrite both
        // texts afterwards.
        setOKButtonText(ResourceBundleManager.getFrameworkString("MD_YES"));
        setOKButtonMnemonic(StringUtils.getMnemonicKeyCode(
                              ResourceBundleManager.getFrameworkString("MD_YES_MNEMONIC")));

        setCancelButtonText(ResourceBundleManager.getFrameworkString("MD_NO"));
        setCancelButtonMnemonic(StringUtils.getMnemonicKeyCode(
                              ResourceBundleManager.getFrameworkString("MD_NO_MNEMONIC")));

        break;

      case TYPE_CRITICAL:
        m_icon.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
        setButtonMask(1);
        break;

      default:
        m_icon.setVisible(false);
        break;
    }
  }

  /**
   * Only tags the content pane with the help id. The static runDialog also widens the button mask
   * when a topic is given.
   */
  public void setHelpTopic(String id)
  {
    HelpUtils.setHelpID(m_content, id);
  }

  /** Actually runs the dialog.
   *
   *  This implementation adds key listeners for the OK and CANCEL
   *  mnemonics, runs the dialog and disposes it afterwards.
   */
  protected boolean runActualDialog()
  {
    // Add accelerator keys for OK and CANCEL
    char c = (char) getOKButtonMnemonic();
    // The mnemonics are key codes cast to char. For letter keys these equal the upper-case letter,
    // which SimpleKeyListener compares case-insensitively.
    getContent().addKeyListener(new SimpleKeyListener(c)
    {
      public void doAction( KeyEvent ke )
      {
        dismissDialog(false);
      }
    });
    c = (char) getCancelButtonMnemonic();
    getContent().addKeyListener(new SimpleKeyListener(c)
    {
      public void doAction( KeyEvent ke )
      {
        dismissDialog(true);
      }
    });

    // This must be super.runDialog. this.runDialog is overridden to call back into this method, so
    // calling it here would recurse without end.
    boolean result = super.runDialog();

    // dispose() leaves the dialog undisplayable so calls to show
    // after the dialog is disposed will not reopen the dialog
    dispose();
    return result;
  }


  /**
   * Runs the dialog on the event dispatch thread.
   */
  public boolean runDialog()
  {
    // Blocks the caller until the dialog closes, on whichever thread it is called from, and
    // returns the dialog's result.
    return doInvoke(new JEWTDialogInvoker()
    {
                      public boolean doIt()
                      {
                       return UAMessageDialog.this.runActualDialog();
                      }
                    });
  }

  /**
   * Carries the boolean result out of a Runnable, because invokeAndWait cannot return a value. The
   * response is false until run() has completed.
   */
  private abstract class JEWTDialogInvoker implements Runnable
  {
    private boolean m_response;
    public void run()
    {
      m_response = doIt();
    }
    public boolean getResponse()
    {
      return m_response;
    }
    abstract public boolean doIt();
  }

  /**
   * EventQueue.invokeAndWait throws an Error when called on the dispatch thread, so in that case
   * the dialog runs directly. If the wait is interrupted or the dialog code throws, the failure is
   * passed on to the caller as an unchecked exception.
   */
  private boolean doInvoke(JEWTDialogInvoker invoker)
  {
    if (EventQueue.isDispatchThread())
    {
      invoker.run();
    }
    else
    {
      try
      {
        EventQueue.invokeAndWait(invoker);
      }
      catch (InterruptedException ie)
      {
        Thread.currentThread().interrupt();
        throw new RuntimeException("Interrupted while waiting for the dialog", ie);
      }
      catch (InvocationTargetException ite)
      {
        Throwable cause = ite.getCause();
        if (cause instanceof RuntimeException)
          throw (RuntimeException) cause;
        if (cause instanceof Error)
          throw (Error) cause;
        throw new RuntimeException(cause);
      }
    }
    return invoker.getResponse();
  }

  /**
   * A static utility to bring up a confirmation dialog with
   * a prompt consisting of the specified string.  The dialog
   * will have yes and no buttons and help button.  A
   * response of yes will result in true.  A response of no
   * or a cancel will result in false.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or a bali component.
   * @param title       Title of dialog.
   * @param helptopic   Help topic_id.
   */
  public static boolean confirm(Component parent,
                                Object message,
                                String title,
                                String helptopic)
  {
    return confirm(parent, message, title, helptopic, false);
  }

  /**
   * A static utility to bring up a confirmation dialog with
   * a prompt consisting of the specified string.  The dialog
   * will have yes and no buttons and help button.  A
   * response of yes will result in true.  A response of no
   * or a cancel will result in false.
   *
   * @param parent      Parent component.
   * @param message     Either a string or a bali component.
   * @param title       Title of dialog.
   * @param helptopic   Help topic_id.
   * @param isDestructive Whether the action potentially destroys data.
   */
  public static boolean confirm(Component parent,
                                Object message,
                                String title,
                                String helptopic,
                                boolean isDestructive)
  {
    return confirm(parent, message, title, helptopic, isDestructive,
                   null, null);
  }

  /**
   * A static utility to bring up a confirmation dialog with
   * a prompt consisting of the specified string.  The dialog
   * will have yes and no buttons and help button.  A
   * response of yes will result in true.  A response of no
   * or a cancel will result in false.
   *
   * @param parent      Parent component.
   * @param message     Either a string or a bali component.
   * @param title       Title of dialog.
   * @param helptopic   Help topic_id.
   * @param isDestructive Whether the action potentially destroys data.
   * @param yesText     Text and mnemonic to use for yes button.
   * @param noText      Text and mnemonic to use for no button.
   */
  public static boolean confirm(Component parent,
                                Object message,
                                String title,
                                String helptopic,
                                boolean isDestructive,
                                String yesText,
                                String noText)
  {
     // Destructive confirmations pass 2 instead of 1 to setDefaultButton.
     return runDialog(parent, message, title, helptopic,
                      TYPE_CONFIRMATION, isDestructive ? 2 : 1,
                      yesText, noText);
  }

  /**
   * A static utility to bring up a confirmation dialog with
   * a prompt consisting of the specified string.  The dialog
   * will have OK and CANCEL buttons. A
   * response of OK will result in true.  A response
   * of CANCEL will result in false.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or a bali component.
   * @param title       Title of dialog.
   * @param helptopic   Help topic_id.
   */
  public static boolean alertWithCancel(Component parent,
                                Object message,
                                String title,
                                String helptopic)
  {
    // Uses the confirmation type for its icon and two buttons, then overrides the Yes/No texts
    // with OK and Cancel strings. Any mnemonic markers in those strings are handled by runDialog.
    return runDialog(parent, message, title, helptopic,
                      TYPE_CONFIRMATION, 1,
                      ResourceBundleManager.getFrameworkString("WD_OK"),
                      ResourceBundleManager.getFrameworkString("WD_CANCEL")
                      );
  }

  /**
   * A static utility to alert the user.  The dialog
   * will have an icon and a default title, and an OK
   * button but no status area.
   *
   * @param message     Message is either a string or bali component.
   */
  public static void alert(Object message)
  {
    alert(null, message, null, null);
  }

  /**
   * A static utility to alert the user.  The dialog
   * will have an icon and a default title, and an OK
   * button but no status area.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or bali component.
   */
  public static void alert(Component parent, Object message)
  {
    alert(parent, message, null, null);
  }

  /**
   * A static utility to alert the user.  The dialog
   * will have an icon and a default title, and an OK
   * button but no status area.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or bali component.
   * @param helptopic   Help topic_id.
   */
  public static void alert(Component parent,
                           Object message,
                           String helptopic)
  {
    alert(parent, message, null, helptopic);
  }

  /**
   * A static utility to alert the user.  The dialog
   * will have an icon and a default title, and an OK
   * button but no status area.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or bali component.
   * @param title       Title of dialog.
   * @param helptopic   Help topic_id.
   */
  public static void alert(Component parent,
                           Object message,
                           String title,
                           String helptopic)
  {
    runDialog(parent, message, title, helptopic, TYPE_ALERT, 1);
  }

  /**
   * A static utility to inform the user of some information.
   * The dialog will have an icon and a default title, and
   * an OK button but no status area.
   *
   * @param message     Message is either a string or a bali component.
   */
  public static void information(Object message)
  {
    information(null, message, null, null);
  }

  /**
   * A static utility to inform the user of some information.
   * The dialog will have an icon and a default title, and
   * an OK button but no status area.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or a bali component.
   */
  public static void information(Component parent, Object message)
  {
    information(parent, message, null, null);
  }

  /**
   * A static utility to inform the user of some information.
   * The dialog will have an icon and a default title, and
   * an OK button but no status area.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or a bali component.
   * @param helptopic   Help topic_id.
   */
  public static void information(Component parent,
                                 Object message,
                                 String helptopic)
  {
    information(parent, message, null, helptopic);
  }

  /**
   * A static utility to inform the user of some information.
   * The dialog will have an icon and a default title, and
   * an OK button but no status area.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or a bali component.
   * @param title       Title of dialog.
   * @param helptopic   Help topic_id.
   */
  public static void information(Component parent,
                                 Object message,
                                 String title,
                                 String helptopic)
  {
    runDialog(parent, message, title, helptopic, TYPE_INFORMATION, 1);
  }

  /**
   * Variant with no custom button texts. The alert, information and critical helpers discard its
   * result.
   */
  private static boolean runDialog(Component parent,
                                 Object message,
                                 String title,
                                 String helptopic,
                                 int type,
                                 int defButton)
  {
      return runDialog(parent, message, title, helptopic, type, defButton, null, null);
  }

  /**
   * A static utility to alert the user with a critical message.
   * The dialog will have an icon and a default title, and
   * an OK button but no status area.
   *
   * @param message     Message is either a string or a bali component.
   */
  public static void critical(Object message)
  {
    critical(null, message, null, null);
  }

  /**
   * A static utility to alert the user with a critical message.
   * The dialog will have an icon and a default title, and
   * an OK button but no status area.
   *
   * @param message   Message is either a string or a bali component.
   * @param title     Title of dialog.
   */
  public static void critical(Object message, String title)
  {
    critical(null, message, title, null);
  }

  /**
   * A static utility to alert the user with a critical message.
   * The dialog will have an icon and a default title, and
   * an OK button but no status area.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or a bali component.
   */
  public static void critical(Component parent, Object message)
  {
    critical(parent, message, null, null);
  }

  /**
   * A static utility to alert the user with a critical message.
   * The dialog will have an icon and a default title, and
   * an OK button but no status area.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or a bali component.
   * @param title       Title of dialog.
   */
  public static void critical(Component parent,
                                 Object message,
                                 String title)
  {
    critical(parent, message, title, null);
  }

  /**
   * A static utility to alert the user with a critical message.
   * The dialog will have an icon and a default title, and
   * an OK button but no status area.
   *
   * @param parent      Parent component.
   * @param message     Message is either a string or bali component.
   * @param title       Title of dialog.
   * @param helptopic   Help topic_id.
   */
  public static void critical(Component parent,
                              Object message,
                              String title,
                              String helptopic)
  {
    runDialog(parent, message, title, helptopic, TYPE_CRITICAL, 1);
  }

  /**
   * The order matters. createMessageDialog sets the type and base mask, then the message is added
   * and the dialog packed to fit it. The help bit is added only after the type's mask is in place,
   * so setMessageType cannot discard it.
   */
  private static boolean runDialog(Component parent,
                                  Object message,
                                  String title,
                                  String helptopic,
                                  int type,
                                  int defButton,
                                  String okText,
                                  String cancelText)
  {
    UAMessageDialog bmd = createMessageDialog(parent, title, type);

    bmd.setMessage(message);
    bmd.pack();

    if (helptopic != null)
    {
      bmd.setHelpTopic(helptopic);
      bmd.setButtonMask(bmd.getButtonMask() + 4);
    }

    bmd.setDefaultButton(defButton);

    // getMnemonicKeyCode returns 0 when the text has no mnemonic marker, and the text is then used
    // verbatim. Otherwise the marker is stripped from the label and its key code becomes the
    // mnemonic. The cancel text follows the same rule.
    if (okText != null)
    {
        int mnemonic = StringUtils.getMnemonicKeyCode(okText);
        if (mnemonic == 0)
            bmd.setOKButtonText(okText);
        else
        {
            bmd.setOKButtonText(StringUtils.stripMnemonic(okText));
            bmd.setOKButtonMnemonic(mnemonic);
        }
    }

    if (cancelText != null)
    {
        int mnemonic = StringUtils.getMnemonicKeyCode(cancelText);
        if (mnemonic == 0)
            bmd.setCancelButtonText(cancelText);
        else
        {
            bmd.setCancelButtonText(StringUtils.stripMnemonic(cancelText));
            bmd.setCancelButtonMnemonic(mnemonic);
        }
    }

    // Every dialog shown through these helpers beeps once, just before it is displayed.
    Toolkit.getDefaultToolkit().beep();
    return bmd.runDialog();
  }

  /**
   * Pane used as content for dialog to provide accessibility
   */
  private class MessagePane extends JComponent
                            implements Accessible
  {
    /**
     * Creates the context on first request into JComponent's accessibleContext field, so later
     * calls return the same object.
     */
    public AccessibleContext getAccessibleContext()
    {
      if (accessibleContext == null)
        accessibleContext = new AccessibleMessagePane();
      return accessibleContext;
    }

    /**
     * Provides accessibility support for MessagePane.
     */
    protected class AccessibleMessagePane extends AccessibleJComponent
    {
      /**
      * Returns the AccessibleRole of the object.
      */
      public AccessibleRole getAccessibleRole()
      {
        // Reporting DIALOG lets assistive technology treat the content pane, which carries the
        // accessible name, as the dialog itself.
        return AccessibleRole.DIALOG;
      }
    }
  }

 /**
  * Fires doAction when a pressed key's character matches m_key, ignoring case. For example, a
  * mnemonic of 'Y' responds to both y and Y.
  */
 private abstract class SimpleKeyListener extends KeyAdapter
  {
    private char m_key;

    SimpleKeyListener( char key )
    {
      m_key = key;
    }

    public void keyPressed( KeyEvent event )
    {
      if ( Character.toUpperCase( m_key ) ==
        Character.toUpperCase( event.getKeyChar() ) )
      {
        doAction( event );
      }
    }

    abstract public void doAction( KeyEvent ke );
  }
}
