// Stands in for the outside GUI toolkit: help topics attached to components.
package oracle.bali.ewt.help;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.help.Help;
import oracle.help.library.Book;

public class HelpUtils
{
  private static Map<Component, String> s_ids = new WeakHashMap<Component, String>();
  private static Help s_help;
  private static Book s_book;

  public static void setHelpID(Component component, String topicId)
  {
    s_ids.put(component, topicId);
  }

  public static void setDefaultHelpProvider(Help help)
  {
    s_help = help;
  }

  public static void setDefaultHelpSet(Book book)
  {
    s_book = book;
  }

  /** Shows the topic of the component or of its nearest ancestor that has one. */
  public static void showHelp(Component component)
  {
    for (Component c = component; c != null; c = c.getParent())
    {
      String id = s_ids.get(c);
      if (id != null && s_help != null)
      {
        s_help.showTopic(s_book, id);
        return;
      }
    }
  }
}
