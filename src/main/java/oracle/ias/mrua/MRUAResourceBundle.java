package oracle.ias.mrua;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * Resource bundle of the multiple-repository upgrade (MRUA) messages. Rows follow the framework bundles: a base key holds the
 * text, and the siblings KEY-ID, KEY-CAUSE, KEY-ACTION and KEY-TYPE hold the message identifier,
 * cause, action and severity.
 */
public class MRUAResourceBundle extends ListResourceBundle implements MessageIdResourceBundle
{
  /**
   * Returns the message ID stored under key + "-ID"; a key without one makes getString throw
   * MissingResourceException.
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
  };
}
