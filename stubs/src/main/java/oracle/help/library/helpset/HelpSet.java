// Stands in for the outside help system: a help set file naming the map of topic ids to pages.
//
// The help set is a properties file: "title" and "map", the map file's path relative to it. The
// map is a properties file of topic id = page path, relative to the map.
package oracle.help.library.helpset;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;

import oracle.help.Help;
import oracle.help.library.Book;

public class HelpSet implements Book
{
  private URL m_url;
  private URL m_mapURL;
  private Properties m_map;

  /** Reads the help set and its map; a missing or unreadable one throws. */
  public HelpSet(URL url) throws IOException
  {
    m_url = url;
    m_mapURL = new URL(m_url, _read(m_url).getProperty("map"));
    m_map = _read(m_mapURL);
  }

  public URL mapIdToURL(String topicId)
  {
    try
    {
      String page = m_map.getProperty(topicId);
      return page == null ? null : new URL(m_mapURL, page);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  private static Properties _read(URL url) throws IOException
  {
    Properties p = new Properties();
    try (InputStream in = url.openStream())
    {
      p.load(new InputStreamReader(in, Help.getHelpEncoding()));
    }
    return p;
  }
}
