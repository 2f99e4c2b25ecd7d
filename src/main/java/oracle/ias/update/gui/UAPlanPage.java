/*
 * Base class for pages that edit one PlanValue. When the value carries its own text, that text
 * becomes the base tag and is read from its component's resource bundle without arguments.
 * Otherwise the subclass's base name and arguments are resolved as framework strings.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionListener;

import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.plan.PlanValue;

public abstract class UAPlanPage extends UAPage
  implements WizardValidateListener, ActionListener
{
  protected PlanValue m_value;
  
  /**
   * Subclasses set this after their first layout, so prepareData builds the rows only once.
   */
  protected boolean m_layoutComplete = false;
  
  public UAPlanPage(PlanValue template,
                    String basename,
                    Object[] arglist) {
    m_value = template;
    
    String override = m_value.getText();
    
    if ( override != null) {
      setPageTexts(override,
                   null,
                   m_value.getStep().getComponent().getResourceBundle());
    }else {
      setPageTexts(basename, arglist, null);
    }
  }
  
  public PlanValue getInput() { return m_value; }
}
