package oracle.ias.upgrade.exception;

/**
 * This class represents an exception where our application encountered an invalid
 * command line.
 */

public class InvalidCommandLineException
 extends Exception
{
  String m_szText;
  
  public InvalidCommandLineException(String p_szText)
  {
    // The text is not passed to super, so getMessage() must return it here.
    m_szText = p_szText;
  }
  
  @Override
  public String getMessage()
  {
    return m_szText;
  }
}
