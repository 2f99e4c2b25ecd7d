// Stands in for the outside GUI toolkit: one message about an input (type 1 is an error).
package oracle.bali.ewt.validate;

public class ValidationMessage
{
  private int m_type;
  private String m_text;

  public ValidationMessage(int type, String text)
  {
    m_type = type;
    m_text = text;
  }

  public int getType()
  {
    return m_type;
  }

  public String getText()
  {
    return m_text;
  }
}
