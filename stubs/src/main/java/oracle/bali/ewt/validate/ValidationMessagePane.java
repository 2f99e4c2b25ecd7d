// Stands in for the outside GUI toolkit: lists the messages of the inputs registered with it.
package oracle.bali.ewt.validate;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Joins the messages of the registered inputs, one per line, into red text that is rebuilt only
 * when an input is added or all are removed.
 */
public class ValidationMessagePane extends JPanel
{
  private List<ValidationComponent> m_components = new ArrayList<ValidationComponent>();
  private JLabel m_label = new JLabel("Messages:");
  private JTextArea m_text = new JTextArea();

  public ValidationMessagePane()
  {
    super(new BorderLayout());
    m_text.setEditable(false);
    m_text.setLineWrap(true);
    m_text.setWrapStyleWord(true);
    m_text.setForeground(Color.RED);
    m_text.setOpaque(false);
    add(m_label, BorderLayout.NORTH);
    add(m_text, BorderLayout.CENTER);
  }

  public void addValidationComponent(ValidationComponent component)
  {
    m_components.add(component);
    _update();
  }

  public void removeAllValidationComponents()
  {
    m_components.clear();
    _update();
  }

  public void setMessageLabelVisible(boolean visible)
  {
    m_label.setVisible(visible);
  }

  private void _update()
  {
    StringBuilder text = new StringBuilder();
    for (ValidationComponent c : m_components)
    {
      ValidationMessageModel model = c.getValidationMessageModel();
      for (int i = 0; model != null && i < model.getValidationMessages().size(); i++)
      {
        if (text.length() > 0)
          text.append('\n');
        text.append(model.getValidationMessages().get(i).getText());
      }
    }
    m_text.setText(text.toString());
    revalidate();
    repaint();
  }
}
