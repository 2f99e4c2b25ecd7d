package oracle.ias.upgrade;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * Resource bundle of the upgrade framework, shared by the upgrade assistant (oracle.ias.upgrade)
 * and the update assistant (oracle.ias.update): console and wizard texts, usage texts and the
 * messages the framework loggers localize. A logged message is a group of rows around one base
 * key: the base key holds the text, and the sibling keys formed by appending -ID, -CAUSE, -ACTION
 * or -TYPE hold the message identifier, the cause, the suggested action and the severity. Keys
 * without an -ID row are plain texts, and getMessageId fails for them. Texts are MessageFormat
 * patterns filled with the arguments the callers pass ({0}, {1} ...). A "&" in a label marks its
 * mnemonic.
 */
public class UpgradeResourceBundle extends ListResourceBundle implements MessageIdResourceBundle
{
  /**
   * Cache used by getResBundle; null until a load succeeds.
   */
  static ResourceBundle ms_rbBundle = null;

  /**
   * ResourceBundle.getBundle and the loggers create this class through this constructor.
   */
  public UpgradeResourceBundle()
  {
  }

  /**
   * Maps a base key to its message identifier, the value of the sibling key with "-ID" appended.
   * A key without one makes getString throw MissingResourceException.
   */
  public String getMessageId(String key)
  {
    return getString(key + "-ID");
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
//  <key>, <msg text>
  {"CAUSE_MSG", "Cause: {0}"},
  };

  // Return the UpgradeResourceBundle for the default locale. It is loaded
  // lazily on the first call and the cached instance is returned afterwards;
  // if loading fails, null is returned.
  public static ResourceBundle getResBundle()
  {
      if (ms_rbBundle != null)
          return ms_rbBundle;

      try
      {
        ms_rbBundle = ResourceBundle.getBundle
                      ("oracle.ias.upgrade.UpgradeResourceBundle", Locale.getDefault());
      }
      catch (Exception ex1)
      {
          ms_rbBundle = null;
      }

      return ms_rbBundle;
  }

}
