/*
 * Builds and runs message dialogs on top of JEWTDialog. The static helpers alert, information,
 * critical, confirm and alertWithCancel all end in the private eight-argument runDialog. That
 * method creates the dialog through createMessageDialog, sets the message, applies the help topic,
 * default button and optional button texts, beeps, and then calls the instance runDialog. The
 * instance runDialog hands runActualDialog to doInvoke, so the dialog runs on the event-dispatch
 * thread and its boolean result comes back through a JEWTDialogInvoker. setMessageType runs before
 * any button customisation, because it resets the button mask and, for confirmations, the button
 * labels.
 */
package oracle.ias.upgrade.gui;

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
import java.text.MessageFormat;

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
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * UAMessageDialog is the enhanced JEWTDialog class for UA message dialogs.
 */
public class UAMessageDialog extends JEWTDialog {

    /**
     * predefined UA message type: TYPE_INFORMATION
     */
    public final static int TYPE_INFORMATION = 1;

    /**
     * predefined UA message type: TYPE_ALERT
     */
    public final static int TYPE_ALERT = 2;
    
    /**
     * predefined UA message type: TYPE_CONFIRMATION
     */
    public final static int TYPE_CONFIRMATION = 3;
    
    /**
     * predefined UA message type: TYPE_CRITICAL
     */
    public final static int TYPE_CRITICAL = 4;

    // the content pane of the dialog
    private MessagePane m_content;

    // the icon
    private JLabel m_icon;
    
    // the panel that contains the message
    private JPanel m_msgArea;
    

    // the text
    private UAMultiLineLabel m_text;
    
    // the type
    private int m_type;

    // The insets between the dialog border and components around the edge
    private static final int BORDER_INSET = 5;
    
    // The gap between the icon and the text
    private static final int ICON_TEXT_GAP = 20;
    
    // The fixed width used to keep the content area a constant size 
    private static final int HORIZONTAL_STRUT = 300;
    
    // The margin between the icon and the text above and below
    private static final int VERTICAL_MARGIN = 10;
    
    
    // Create a message dialog owned by a frame
    private UAMessageDialog(Frame owner, String title, int buttonMask) {
        super(owner, title, buttonMask);
        // Both constructors run initContent right after the superclass constructor, so m_icon and
        // m_msgArea exist before setMessageType or setMessage touch them.
        initContent();
    }

    // Create a message dialog owned by a dialog
    private UAMessageDialog(Dialog owner, String title, int buttonMask) {
        super(owner, title, buttonMask);
        initContent();
    }

    /**
     * Create a message dialog.
     *
     * The owner is the first Dialog or Frame found by walking up the
     * window ancestors of the parent; if there is none, the dialog has
     * no owner.
     *
     * @param parent the parent of the dialog
     * @param title the text of the dialog's title bar
     * @param messageType the type of the message dialog
     *
     * @return the created dialog
     */
    public static UAMessageDialog createMessageDialog(Component parent, 
                                                     String title, 
                                                     int messageType) {
        // Walks outward from the parent until it reaches a Dialog or Frame. For example, a button
        // inside a JFrame is neither, so getWindowAncestor yields the JFrame, which becomes the
        // owner. A null parent skips the loop entirely.
        Component comp = parent;
        UAMessageDialog d = null;
        while (comp != null) {
            if (comp instanceof Dialog) {
                d = new UAMessageDialog((Dialog)comp, 
                                       title, 7);
                break;
            }
            else if (comp instanceof Frame) {
                d = new UAMessageDialog((Frame)comp, 
                                       title, 7);
                break;
            }
            // For a component this returns its first enclosing Window; for a window it returns
            // that window's owner, so the walk keeps climbing until it finds a Dialog or Frame or
            // runs out.
            comp = SwingUtilities.getWindowAncestor(comp);
        }
        if (d == null) {
            // The cast selects the Frame constructor, because a bare null would match both private
            // constructors and would not compile.
            d = new UAMessageDialog((Frame)null, 
                                   title, 7);
        }
                                   
        // The mask 7 passed above is only a starting value: setMessageType replaces it with 1 or 3
        // for the four known types, so only an unknown type keeps 7.
        d.setMessageType(messageType);
        return d;
    }

    // initialize the content of the dialog
    private void initContent() {
        // Lays out a two-column grid inside a 5-pixel empty border: the icon in column 0, the
        // message area in column 1, and an invisible sizing row underneath.
        m_content = new MessagePane();
        m_content.setBorder(new EmptyBorder(BORDER_INSET, 
                                            BORDER_INSET,
                                            BORDER_INSET,
                                            BORDER_INSET));

        m_icon = new JLabel();
        m_msgArea = new JPanel();
        m_msgArea.setLayout(new BorderLayout());
        
        m_content.setLayout(new GridBagLayout());
        // The icon keeps its preferred size, is pinned to the top-left, and has a 20-pixel right
        // inset that separates it from the text.
        m_content.add(m_icon, 
                      new GridBagConstraints(0, 0, 
                                             1, 1, 
                                             0.0, 0.0, 
                                             GridBagConstraints.NORTHWEST, 
                                             GridBagConstraints.NONE, 
                                             new Insets(0,0,0,ICON_TEXT_GAP), 
                                             0, 0));

        // Weights of 1.0 in both directions give all extra space to the message area. An ipady of
        // 10 adds 10 pixels to its minimum height.
        m_content.add(m_msgArea,
                      new GridBagConstraints(1, 0, 
                                             1, 1,
                                             1.0, 1.0,
                                             GridBagConstraints.NORTHWEST,
                                             GridBagConstraints.BOTH,
                                             new Insets(0,0,0,0),
                                             0, VERTICAL_MARGIN));

        // This empty panel spans both columns with an ipadx of 300, so the grid is never narrower
        // than 300 pixels plus the panel's own width. Short messages therefore still produce a
        // dialog of that width.
        m_content.add(new JPanel(), // helps determine container size
                      new GridBagConstraints(0, 1, 
                                             2, 1, 
                                             1.0, 0.0, 
                                             GridBagConstraints.NORTHWEST, 
                                             GridBagConstraints.NONE, 
                                             new Insets(0,0,0,0), 
                                             HORIZONTAL_STRUT, 0));
        
        setContent(m_content);
    }
    
    private void setMessage(Object msg) {
        String accessibleMsg = null;
        // A UAMultiLineLabel becomes the dialog's accessible name through its getText, which joins
        // its lines with single spaces rather than returning the HTML.
        if (msg instanceof UAMultiLineLabel) {
            UAMultiLineLabel accessibleLabel = (UAMultiLineLabel)msg;
            this.getAccessibleContext().
                setAccessibleName(accessibleLabel.getText());            

        }
        // A UAMultiLineLabel is a Component, so it is also added here. Other components are added
        // as they are, and this method gives them no accessible name.
        if (msg instanceof Component) {
            m_msgArea.add((Component)msg, BorderLayout.CENTER);
        } else {
            // A null message reaches setMessageText as null. Any other non-Component object is
            // shown through its toString.
            if (msg != null) {
                accessibleMsg = msg.toString();
            }
            setMessageText(accessibleMsg);
        }
    }
    
    private void setMessageText(String message) {
        this.getAccessibleContext().setAccessibleName(message);
        // A new label is created on every call and placed in the CENTER position of the message
        // area.
        m_text = new UAMultiLineLabel(message);
        m_msgArea.add(m_text, BorderLayout.CENTER);
    }

    public void setMessageText(String message, Object[] substitute) {
        // MessageFormat replaces the numbered placeholders, e.g. "Copy {0} failed" with {"a.txt"}
        // gives "Copy a.txt failed". The result then goes through the same path as plain text.
        setMessageText(MessageFormat.format(message, substitute));
    }

    // Set the message type
    private void setMessageType(int type) {
        // assume the icon should be seen
        m_icon.setVisible(true);
 
        // The type is stored before the switch, so an unknown type is still recorded even though
        // it gets no icon.
        m_type = type;

        // Each known type takes its icon from the look-and-feel's standard OptionPane icons.
        // Information, alert and critical all use mask 1.
        switch(type) {
            case TYPE_INFORMATION:
            {
                m_icon.setIcon(UIManager.getIcon("OptionPane.informationIcon"));
                setButtonMask(1);
                break;
            }
            case TYPE_ALERT:
            {
                m_icon.setIcon(UIManager.getIcon("OptionPane.warningIcon"));
                setButtonMask(1);
                break;
            }
            case TYPE_CONFIRMATION:
            {
                m_icon.setIcon(UIManager.getIcon("OptionPane.questionIcon"));
                
                // Confirmation uses mask 3 and relabels the OK and Cancel buttons with the
                // bundle's Yes and No texts and mnemonics. The eight-argument runDialog may later
                // override these texts.
                setButtonMask(3);
                setOKButtonText(ResourceBundleManager.
                                getFrameworkString("MD_YES"));
                setOKButtonMnemonic(StringUtils.getMnemonicKeyCode(
                    ResourceBundleManager.getFrameworkString("MD_YES_MNEMONIC")));
                setCancelButtonText(ResourceBundleManager.
                                   getFrameworkString("MD_NO"));
                setCancelButtonMnemonic(StringUtils.getMnemonicKeyCode(
                    ResourceBundleManager.getFrameworkString("MD_NO_MNEMONIC")));    
                
                break;
            }
            case TYPE_CRITICAL:
            {
                m_icon.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
                setButtonMask(1);
                break;
            }  
            default:
                // An unknown type hides the icon and leaves the constructor's button mask
                // unchanged.
                m_icon.setVisible(false);
                break;
        }
    }

    // Set the help topic
    public void setHelpTopic(String id) {
        // The help ID is attached to the content pane, not to the dialog window.
        HelpUtils.setHelpID(m_content, id);
    }

    /**
     * Adds key listeners for the OK and Cancel mnemonics, runs
     * JEWTDialog.runDialog() and disposes the dialog afterwards.
     * Called by runDialog() on the event-dispatch thread.
     */
    protected boolean runActualDialog() {
        //Add key listeners to mnemonic characters
        char c = (char)getOKButtonMnemonic();
        // The OK mnemonic listener passes false to dismissDialog and the Cancel listener passes
        // true. New listeners are added on each run, and the dialog is disposed when the run ends.
        getContent().addKeyListener(new SimpleKeyListener(c) {
            public void doAction(KeyEvent ke) {
                dismissDialog(false);
            }
        });

        c = (char)getCancelButtonMnemonic();
        getContent().addKeyListener(new SimpleKeyListener(c) {
            public void doAction(KeyEvent ke) {
                dismissDialog(true);
            }
        });
        
        boolean result = false;
        // Calls the superclass runDialog directly, because this class's own runDialog would route
        // back through doInvoke.
        result = super.runDialog();
        
        // Disposes the dialog once super.runDialog returns, before the result is handed back to
        // the caller.
        dispose();
        
        return result;
     }

    @Override
    public boolean runDialog() {
        // Every run goes through doInvoke, so callers on any thread get the boolean from
        // runActualDialog.
        return doInvoke(new JEWTDialogInvoker() {
            public boolean doIt() {
                return runActualDialog();
            }
        });
    }

    // Runs the invoker on the Swing Event Dispatch Thread (EDT), directly
    // if already on it, otherwise with invokeAndWait, which blocks until
    // the dialog is dismissed. Returns the invoker's response.
    private boolean doInvoke(JEWTDialogInvoker invoker) {
        // is it the dispatch thread ?
        if (EventQueue.isDispatchThread()) {
            // invokeAndWait throws an Error when called from the dispatch thread itself, so the
            // invoker is run directly here.
            invoker.run();
        } else {
            // not the dispatch thread, call with invokeAndWait
            try {
                // If the wait is interrupted or the dialog code throws, the failure is passed on to
                // the caller as an unchecked exception.
                EventQueue.invokeAndWait(invoker);
            } catch (InterruptedException ie) {
                // Restores the interrupt flag that the caught exception cleared, so code further
                // up can still see the interruption.
                Thread.currentThread().interrupt();
                throw new RuntimeException("Interrupted while waiting for the dialog", ie);
            } catch (InvocationTargetException ite) {
                // Unwraps the exception thrown inside the dialog code so the caller sees the
                // original unchecked exception. Checked causes are wrapped in a RuntimeException.
                Throwable cause = ite.getCause();
                if (cause instanceof RuntimeException)
                    throw (RuntimeException) cause;
                if (cause instanceof Error)
                    throw (Error) cause;
                throw new RuntimeException(cause);
            }
        }

        // Both branches return only after run has finished or an exception has been thrown, so
        // m_response is set by the time it is read.
        return invoker.getResponse();
    }

    /**
     * This is a helper abstract class to return a boolean from a Runnable.
     */
    private abstract class JEWTDialogInvoker implements Runnable {
        // the returned result from dialog
        private boolean m_response;

        public void run() {
            // Holds doIt's result so it can cross from the dispatch thread back to the waiting
            // caller. It stays false if doIt never completes.
            m_response = doIt();
        }
        
        // implemented in runDialog() to call runActualDialog()
        public abstract boolean doIt();

        // get the returned result from the dialog
        public boolean getResponse() {
            return m_response;
        }
    }
    
    public static boolean confirm(Component parent, Object message, 
                                        String title, String helptopic) {
        // Delegates with isDestructive set to false.
        return confirm(parent, message, title, helptopic, false);
    }
    
    public static boolean confirm(Component parent, Object message, 
                                        String title, String helptopic,
                                        boolean isDestructive) {
        // Null Yes and No texts keep the labels that setMessageType installed for the confirmation
        // type.
        return confirm(parent, message, title, helptopic, 
                       isDestructive, null, null);
    }
    
    // confirm using Yes and No
    public static boolean confirm(Component parent, Object message, 
                                        String title, String helptopic,
                                        boolean isDestructive,
                                        String yesText, String noText) {
        // isDestructive selects default button 2 instead of 1. The return value is the dialog's
        // boolean result.
        return runDialog(parent, message, title, helptopic, TYPE_CONFIRMATION, 
                        isDestructive ? 2 : 1,
                        yesText, noText);
    }
    
    public static boolean alertWithCancel(Component parent, Object message, 
                                        String title, String helptopic) {
        // Reuses the confirmation type for the question icon, then replaces its Yes and No labels
        // with the bundle's OK and Cancel texts.
        return runDialog(parent, message, title, helptopic, TYPE_CONFIRMATION, 
                        1, ResourceBundleManager.
                        getFrameworkString("WD_OK"), ResourceBundleManager.
                        getFrameworkString("WD_CANCEL"));
    }

    public static void alert(Object message) {
        // A null parent leaves the dialog without an owner, and the null title is passed on
        // unchanged.
        alert(null, message, null, null);
    }

    public static void alert(Component parent, Object message) {
        alert(parent, message, null, null);
    }

    public static void alert(Component parent, Object message, 
                                        String helptopic) {
        alert(parent, message, null, helptopic);
    }
    
    public static void alert(Component parent, Object message, 
                                        String title, String helptopic) {
        // The boolean result is discarded, because an alert offers no choice to report.
        // information and critical do the same.
        runDialog(parent, message, title, helptopic, TYPE_ALERT,
            1);
    }
    
    public static void information(Object message) {
        information(null, message, null, null);
    }

    public static void information(Component parent, Object message) {
        information(parent, message, null, null);
    }

    public static void information(Component parent, Object message, String helptopic) {
        information(parent, message, null, helptopic);
    }

    public static void information(Component parent, Object message, String title,
                                String helptopic) {
        runDialog(parent, message, title, helptopic, TYPE_INFORMATION,
            1);
    }

    private static boolean runDialog(Component parent, Object message,
                                String title, String helptopic,
                                int type, int defButton) {
        // Null texts skip both button-text blocks in the full runDialog.
        return runDialog(parent, message, title, helptopic, type,
                defButton, null, null);
    }

    public static void critical(Object message) {
        critical(null, message, null, null);
    }

    public static void critical(Object message, String title) {
        critical(null, message, title, null);
    }

    public static void critical(Component parent, Object message) {
        critical(parent, message, null, null);
    }

    public static void critical(Component parent, Object message, String title) {
        critical(parent, message, title, null);
    }

    public static void critical(Component parent, Object message, String title,
                                String helptopic) {
        runDialog(parent, message, title, helptopic, TYPE_CRITICAL,
            1);
    }


    private static boolean runDialog(Component parent, Object message,
                                String title, String helptopic,
                                int type, int defButton, String okText,
                                String cancelText) {
        // Steps: create and type the dialog, add the message, pack, then apply help, default
        // button and button texts before beeping and running.
        UAMessageDialog bmd = createMessageDialog(parent, title, type);
        bmd.setMessage(message);
        
        bmd.pack();
        if (helptopic != null) {
            bmd.setHelpTopic(helptopic);
            // The mask is increased by 4 only when a help topic is given. Without one, the mask
            // stays as setMessageType left it.
            bmd.setButtonMask(bmd.getButtonMask() + 4);
        }
        
        bmd.setDefaultButton(defButton);
        
        if (okText != null) {
            // A zero result means the text has no mnemonic and is used as it is. Otherwise the
            // marker is stripped from the label and the key is set separately.
            int mnemonic = StringUtils.getMnemonicKeyCode(okText);
            if (mnemonic == 0) {
                bmd.setOKButtonText(okText);
            } else {
                bmd.setOKButtonText(StringUtils.stripMnemonic(okText));
                bmd.setOKButtonMnemonic(mnemonic);
            }
        }
        
        if (cancelText != null) {
            int mnemonic = StringUtils.getMnemonicKeyCode(cancelText);
            if (mnemonic == 0) {
                bmd.setCancelButtonText(cancelText);
            } else {
                bmd.setCancelButtonText(StringUtils.stripMnemonic(cancelText));
                bmd.setCancelButtonMnemonic(mnemonic);
            }
        }
        
        // Beeps once for every dialog, just before it is run.
        Toolkit.getDefaultToolkit().beep();        
        return bmd.runDialog();
    }            
           
    // Custom content pane whose accessible role is DIALOG.
    private class MessagePane extends JComponent implements Accessible {
        
        /**
         * Creates the accessible context on first request and caches it in JComponent's protected
         * accessibleContext field.
         */
        public AccessibleContext getAccessibleContext() {
            if (accessibleContext == null) {
                accessibleContext = new AccessibleMessagePane();
            }
            return accessibleContext;
        }

        protected class AccessibleMessagePane extends AccessibleJComponent {

            protected AccessibleMessagePane() {
                super();
            }
            public AccessibleRole getAccessibleRole() {
                // Reports this pane to assistive tools with the DIALOG role instead of the generic
                // role of a JComponent.
                return AccessibleRole.DIALOG;
            }

        }
    }
    
    private abstract class SimpleKeyListener extends KeyAdapter {
        private char m_key;

        SimpleKeyListener(char key) {
            m_key = key;
        }

        public void keyPressed(KeyEvent event) {
            // The mnemonic is a key code cast to char, and letter key codes equal the upper-case
            // letters. For example, VK_Y (89) is 'Y', so typing 'y' upper-cases to 'Y' and
            // triggers the action.
            if (Character.toUpperCase(m_key) ==
                  Character.toUpperCase(event.getKeyChar())) {
                doAction(event);
            }
        }

        public abstract void doAction(KeyEvent e);
    }
}
