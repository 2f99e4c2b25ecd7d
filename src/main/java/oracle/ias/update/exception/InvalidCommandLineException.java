package oracle.ias.update.exception;

/**
 * Type for flagging invalid command line arguments.
 */
public class InvalidCommandLineException extends Exception
{
  /**
   * The text is kept here rather than passed to Exception, so only this getMessage override
   * returns it.
   */
  String m_szText;

  public InvalidCommandLineException (String p_szText)
  {
    m_szText = p_szText;
  }

  public String getMessage ()
  {
    return m_szText;
  }
}
