// Stands in for the outside help system: finds the help set for the default locale.
package oracle.help.common.util;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class LocaleUtils
{
  /**
   * Returns the first of prefix_language_COUNTRY+suffix, prefix_language+suffix that can be
   * opened, else prefix+suffix (unchecked).
   */
  public static URL findLocalizedHelpSet(String prefix, String suffix)
    throws MalformedURLException
  {
    Locale l = Locale.getDefault();
    for (String tag : new String[] { "_" + l.getLanguage() + "_" + l.getCountry(),
                                     "_" + l.getLanguage() })
    {
      try (InputStream in = new URL(prefix + tag + suffix).openStream())
      {
        return new URL(prefix + tag + suffix);
      }
      catch (Exception e)
      {
        // not there: try the next
      }
    }
    return new URL(prefix + suffix);
  }
}
