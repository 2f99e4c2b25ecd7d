package oracle.ias.update.gui;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;

/**
 * This class defines some methods used to manipulate the GUI.
 */
public class UAUtil {


  /**
   * @return whether graphical environment is available, by checking the default
   *         toolkit
   */
  public static boolean checkGuiAvailability() {
    boolean status = true;
    try {
      // Only the side effect matters: any Throwable, including errors on a headless or missing
      // display, is reported on stderr and counts as no GUI.
      Toolkit.getDefaultToolkit();
    } catch (Throwable t) {
      System.err.println(t.getLocalizedMessage());
      status = false;
    }

    return status;
  }

  /**
   * Sets text and mnemonic according to value from the framework resources.
   * 
   * @param label
   * @param key
   */
  public static void setMnemonic(JLabel label, String key) {
    String txt = ResourceBundleManager.getFrameworkString(key);
    label.setText(StringUtils.stripMnemonic(txt));
    // VK_UNDEFINED means the text has no mnemonic marker; the label then keeps its current
    // mnemonic, but the display index is still set.
    int keycode = StringUtils.getMnemonicKeyCode(txt);
    if (keycode != KeyEvent.VK_UNDEFINED)
      label.setDisplayedMnemonic(keycode);
    int index = StringUtils.getMnemonicIndex(txt);
    label.setDisplayedMnemonicIndex(index);
  }

  /**
   * Sets text and mnemonic according to value from the framework resources.
   * 
   * @param button
   * @param key
   */
  public static void setMnemonic(AbstractButton button, String key) {
    // The same steps as the label version, except that setMnemonic on a button sets the key itself
    // rather than only the displayed hint.
    String txt = ResourceBundleManager.getFrameworkString(key);
    button.setText(StringUtils.stripMnemonic(txt));
    int keycode = StringUtils.getMnemonicKeyCode(txt);
    if (keycode != KeyEvent.VK_UNDEFINED)
      button.setMnemonic(keycode);
    int index = StringUtils.getMnemonicIndex(txt);
    button.setDisplayedMnemonicIndex(index);
  }

  /**
   * Sets text and mnemonic according to value from the framework resources,
   * formatted with the given arguments.
   * 
   * @param button
   * @param key
   * @param arglist
   */
  public static void setMnemonic(AbstractButton button, String key,
      Object[] arglist) {
    String txt = ResourceBundleManager.getFrameworkString(key, arglist);
    button.setText(StringUtils.stripMnemonic(txt));
    int keycode = StringUtils.getMnemonicKeyCode(txt);
    if (keycode != KeyEvent.VK_UNDEFINED)
      button.setMnemonic(keycode);
    int index = StringUtils.getMnemonicIndex(txt);
    button.setDisplayedMnemonicIndex(index);
  }

  /**
   * Sets finish button text and mnemonic according to value from the framework
   * resources.
   * 
   * @param wizard
   * @param key
   */
  public static void setFinishMnemonic(UAControl.HelpWizard wizard, String key) {
    // Only the text and key code reach the wizard; no mnemonic index is set for the finish button.
    String txt = ResourceBundleManager.getFrameworkString(key);
    wizard.setFinishText(StringUtils.stripMnemonic(txt));
    int keycode = StringUtils.getMnemonicKeyCode(txt);
    if (keycode != KeyEvent.VK_UNDEFINED)
      wizard.setFinishMnemonic(keycode);
  }

  /**
   * Sets mnemonic according to value from a resource bundle.
   * 
   * @param button
   * @param key
   * @param rb
   */
  public static void setMnemonic(AbstractButton button, String key,
      ResourceBundle rb) {
    String txt;
    try {
      // A missing key does not fail: the exception message becomes the button text, so the button
      // still shows something.
      txt = rb.getString(key);
    } catch (Exception ex) {
      txt = ex.getLocalizedMessage();
    }
    button.setText(StringUtils.stripMnemonic(txt));
    int keycode = StringUtils.getMnemonicKeyCode(txt);
    if (keycode != KeyEvent.VK_UNDEFINED)
      button.setMnemonic(keycode);
    int index = StringUtils.getMnemonicIndex(txt);
    button.setDisplayedMnemonicIndex(index);
  }


  /*
   * Support for the Cancel button: state flags that are set and polled while a
   * cancel request is being processed.
   */
  private static boolean s_cancelPending = false;
  private static boolean s_canceled = false;
  private static boolean s_cancelingFinished = false;

  /**
   * The cancel flags are read and written under the class lock, so a thread that polls them sees
   * updates from the thread that handles the cancel request.
   */
  public static synchronized void notifyCancelPending(boolean cancelPending) {
    s_cancelPending = cancelPending;
  }

  public static synchronized boolean isCancelPending() {
    return s_cancelPending;
  }

  public static synchronized void notifyCanceled(boolean canceled) {
    s_canceled = canceled;
  }

  public static synchronized boolean isCanceled() {
    return s_canceled;
  }

  public static synchronized void notifyCancelingFinished(boolean finished) {
    s_cancelingFinished = finished;
  }

  public static synchronized boolean isCancelingFinished() {
    return s_cancelingFinished;
  }

  /**
   * Blocks the caller until another thread clears the pending flag, checking every 500 ms. An
   * interrupt is logged and the wait continues, so interrupting does not end it.
   */
  public static void waitCancelPending() {
    while (UAUtil.isCancelPending()) {
      try {
        Thread.sleep(500);
      } catch (InterruptedException ex) {
        LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
      }
    }
  }


}
