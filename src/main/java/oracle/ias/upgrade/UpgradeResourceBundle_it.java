package oracle.ias.upgrade;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * The it variant of the upgrade framework messages. It holds no rows of its own yet, so every lookup falls
 * back to the base bundle UpgradeResourceBundle under the same key.
 */
public class UpgradeResourceBundle_it extends ListResourceBundle implements MessageIdResourceBundle
{
  /**
   * Returns the message ID stored under key + "-ID", found in the base bundle.
   */
  public String getMessageId(String key)
  {
    return getString(key + "-ID");
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {};
}
