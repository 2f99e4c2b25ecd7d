package oracle.ias.upgrade.gui;

import java.awt.Toolkit;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * This class contains commonly used utility methods.
 **/
public class UAUtil
{
  /**
   * Check whether the current environment has a usable AWT Toolkit.
   *
   * @return boolean True if GUI is available, false otherwise
   */
  public static boolean checkGuiAvailability()
  {
    boolean status = true;
    
    try
    {
      // If the toolkit cannot be loaded this throws an Error, not an Exception, hence the
      // Throwable catch.
      Toolkit.getDefaultToolkit();
    }
    catch (Throwable t)
    {
      System.err.println(t.getLocalizedMessage());
      status = false;
    }

    return status;
  }

  /**
   * Set the text and mnemonic of a JLabel.
   * @param label The JLabel to set the mnemonic for.
   * @param key The resource bundle string key to look up for the mnemonic and text.
   */
  public static void setMnemonic(JLabel label, String key)
  {
    String txt = ResourceBundleManager.getFrameworkString(key);
    label.setText(StringUtils.stripMnemonic(txt));
    int keycode = StringUtils.getMnemonicKeyCode(txt);
    // A key code of 0 means the string has no mnemonic, so the current one is left as is.
    if(keycode != 0)
    {
      label.setDisplayedMnemonic(keycode);
    }
    int index = StringUtils.getMnemonicIndex(txt);
    // The index is set even without a mnemonic; in Swing, -1 means no character is underlined.
    label.setDisplayedMnemonicIndex(index);
  }

  /**
   * Set the text and mnemonic of a AbstractButton (JButton or JToggleButton).
   * @param button The AbstractButton to set the mnemonic for.
   * @param key The resource bundle string key to look up for the mnemonic and text.
   */
  public static void setMnemonic(AbstractButton button, String key)
  {
    String txt = ResourceBundleManager.getFrameworkString(key);
    button.setText(StringUtils.stripMnemonic(txt));
    int keycode = StringUtils.getMnemonicKeyCode(txt);
    if(keycode != 0)
    {
      button.setMnemonic(keycode);
    }
    int index = StringUtils.getMnemonicIndex(txt);
    button.setDisplayedMnemonicIndex(index);
  }

  /**
   * Set the finish mnemonic of a Wizard.HelpWizard.
   * @param wizard The Wizard.HelpWizard to set the finish mnemonic for.
   * @param key The resource bundle string key to look up for the mnemonic and text.
   */
  public static void setFinishMnemonic(UAWizard.HelpWizard wizard,
                                       String key)
  {
    String txt = ResourceBundleManager.getFrameworkString(key);
    wizard.setFinishText(StringUtils.stripMnemonic(txt));
    int keycode = StringUtils.getMnemonicKeyCode(txt);
    if(keycode != 0)
    {
      // Unlike setMnemonic, no mnemonic index is set here.
      wizard.setFinishMnemonic(keycode);
    }
  }

  /**
   * These flags are shared by the upgrade thread and the GUI thread. They are accessed only
   * through the synchronized methods below, so each thread sees the other's writes.
   */
  private static boolean s_cancelPending  = false;
  private static boolean s_canceled       = false;
  private static boolean s_stopEmFinished = false;
  private static boolean s_stopOpmnFinished = false;
  private static boolean s_stopWcFinished     = false;
  private static boolean s_cancelingFinished  = false;

  public static synchronized void notifyCancelPending(boolean cancelPending)
  {
    s_cancelPending = cancelPending;
  }

  public static synchronized boolean isCancelPending()
  {
    return s_cancelPending;
  }

  public static synchronized void notifyCanceled(boolean canceled)
  {
    s_canceled = canceled;
  }

  public static synchronized boolean isCanceled()
  {
    return s_canceled;
  }

  public static synchronized void notifyCancelingFinished(boolean finished)
  {
    s_cancelingFinished = finished;
  }

  public static synchronized boolean isCancelingFinished()
  {
    return s_cancelingFinished;
  }

  public static synchronized void setStopEmFinished(boolean flag)
  {
    s_stopEmFinished = flag;
  }

  public static synchronized boolean isStopEmFinished()
  {
    return s_stopEmFinished;
  }

  public static synchronized void setStopOpmnFinished(boolean flag)
  {
    s_stopOpmnFinished = flag;
  }

  public static synchronized boolean isStopOpmnFinished()
  {
    return s_stopOpmnFinished;
  }

  public static synchronized void setStopWcFinished(boolean flag)
  {
    s_stopWcFinished = flag;
  }

  public static synchronized boolean isStopWcFinished()
  {
    return s_stopWcFinished;
  }

  /**
   * Wait until cancel request or cancel-confirm is done.
   */
  public static void waitCancelPending()
  {
    // Returns at once when no cancel is pending, and otherwise polls every 500 ms.
    while (isCancelPending())
    {
      try
      {
        Thread.sleep(500L);
      }
      catch (InterruptedException ex)
      {
        // An interrupt is only logged and the loop keeps waiting; the wait ends only when the
        // pending flag is cleared.
        LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
      }
    }
  }
}
