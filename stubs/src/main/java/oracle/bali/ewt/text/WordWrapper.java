// Stands in for the outside GUI toolkit: the rule by which multi-line text breaks into lines.
package oracle.bali.ewt.text;

public class WordWrapper
{
  private static final WordWrapper s_textWrapper = new WordWrapper();

  /** Breaks lines between words. */
  public static WordWrapper getTextWrapper()
  {
    return s_textWrapper;
  }
}
