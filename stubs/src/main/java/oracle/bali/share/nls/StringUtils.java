// Stands in for the outside GUI toolkit: mnemonic markers ('&' before the letter) in labels.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public class StringUtils
{
  /** Index of the mnemonic letter in the text without its marker, -1 if there is none. */
  public static int getMnemonicIndex(String text)
  {
    int i = _marker(text);
    return i < 0 ? -1 : i;
  }

  /** Key code of the mnemonic letter, KeyEvent.VK_UNDEFINED if there is none. */
  public static int getMnemonicKeyCode(String text)
  {
    int i = _marker(text);
    return i < 0 ? KeyEvent.VK_UNDEFINED : KeyEvent.getExtendedKeyCodeForChar(text.charAt(i + 1));
  }

  public static String stripMnemonic(String text)
  {
    int i = _marker(text);
    return i < 0 ? text : text.substring(0, i) + text.substring(i + 1);
  }

  private static int _marker(String text)
  {
    if (text == null)
      return -1;
    int i = text.indexOf('&');
    return (i >= 0 && i + 1 < text.length()) ? i : -1;
  }
}
