// Stands in for the outside help system: shows help topics of its books in a window.
package oracle.help;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;

import oracle.help.library.Book;

public class Help
{
  private static String s_encoding = "UTF-8";
  private List<Book> m_books = new ArrayList<Book>();
  private JFrame m_frame;
  private JEditorPane m_pane;

  /** The flags choose navigation views the stand-in does not have; topics show either way. */
  public Help(boolean combineBooks, boolean showNavigator)
  {
  }

  /** Encoding of the help set files. */
  public static void setHelpEncoding(String encoding)
  {
    s_encoding = encoding;
  }

  public static String getHelpEncoding()
  {
    return s_encoding;
  }

  public void addBook(Book book)
  {
    m_books.add(book);
  }

  /** Shows the topic's page from the given book, else from the first book that has it. */
  public void showTopic(Book book, String topicId)
  {
    URL page = book == null ? null : book.mapIdToURL(topicId);
    for (int i = 0; page == null && i < m_books.size(); i++)
      page = m_books.get(i).mapIdToURL(topicId);
    if (m_frame == null)
    {
      m_pane = new JEditorPane();
      m_pane.setEditable(false);
      m_pane.addHyperlinkListener(e -> {
          if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
            _show(e.getURL(), null);
        });
      m_frame = new JFrame("Help");
      m_frame.getContentPane().add(new JScrollPane(m_pane));
      m_frame.setSize(new Dimension(600, 500));
    }
    _show(page, topicId);
    m_frame.setVisible(true);
    m_frame.toFront();
  }

  private void _show(URL page, String topicId)
  {
    try
    {
      if (page == null)
        throw new IOException("No help topic " + topicId);
      m_pane.setPage(page);
    }
    catch (IOException e)
    {
      m_pane.setContentType("text/plain");
      m_pane.setText(e.getMessage());
    }
  }
}
