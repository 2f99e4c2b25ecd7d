// Stands in for the outside GUI toolkit: a text input that carries validation messages.
package oracle.bali.ewt.validate;

import javax.swing.text.JTextComponent;

public class JTextValidationComponent implements ValidationComponent
{
  private ValidationMessageModel m_model;

  /** The text input the messages are about. */
  public JTextValidationComponent(JTextComponent text)
  {
  }

  public void setValidationMessageModel(ValidationMessageModel model)
  {
    m_model = model;
  }

  public ValidationMessageModel getValidationMessageModel()
  {
    return m_model;
  }
}
