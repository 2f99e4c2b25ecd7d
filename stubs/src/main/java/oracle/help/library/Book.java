// Stands in for the outside help system: a book of help topics.
package oracle.help.library;

import java.net.URL;

public interface Book
{
  /** The page of the topic, or null when the book has no such topic. */
  URL mapIdToURL(String topicId);
}
