// Stands in for the outside GUI toolkit: a text input that carries validation messages.
package oracle.bali.ewt.validate;

import javax.swing.text.JTextComponent;

public class JTextValidationComponent implements ValidationComponent
{
  private JTextComponent m_text;
  private ValidationMessageModel m_model;

  public JTextValidationComponent(JTextComponent text)
  {
    m_text = text;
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
