package oracle.ias.mrua.plugin;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * Resource bundle of the schema upgrade plugin messages; it is also the default logger bundle of the schema steps of the update assistant. Rows follow the framework bundles: a base key holds the
 * text, and the siblings KEY-ID, KEY-CAUSE, KEY-ACTION and KEY-TYPE hold the message identifier,
 * cause, action and severity.
 */
public class PluginResourceBundle extends ListResourceBundle implements MessageIdResourceBundle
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
