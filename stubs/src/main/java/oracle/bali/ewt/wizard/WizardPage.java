// Stands in for the outside GUI toolkit: a page of a wizard: its content and navigation state.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class WizardPage
{
  private Component m_content;
  String m_label;
  String m_title;
  volatile boolean m_canAdvance = true;
  volatile boolean m_canGoBack = true;
  boolean m_branching;
  boolean m_valid = true;
  Component m_initialFocus;
  List<WizardValidateListener> m_validateListeners = new ArrayList<WizardValidateListener>();
  Wizard m_wizard;

  public WizardPage(Component content)
  {
    m_content = content;
  }

  public Component getContent()
  {
    return m_content;
  }

  public void setContent(Component content)
  {
    Component old = m_content;
    m_content = content;
    if (m_wizard != null)
      m_wizard.contentChanged(this, old);
  }

  /** The page's entry in the roadmap. */
  public void setLabel(String label)
  {
    m_label = label;
    _changed();
  }

  /** The title shown above the page. */
  public void setPageTitle(String title)
  {
    m_title = title;
    _changed();
  }

  public void setAccessibleDescription(String description)
  {
    m_content.getAccessibleContext().setAccessibleDescription(description);
  }

  /** Whether Next (or Finish) is enabled on this page; may be called from any thread. */
  public void setCanAdvance(boolean canAdvance)
  {
    m_canAdvance = canAdvance;
    _changed();
  }

  /** Whether Back is enabled on this page; may be called from any thread. */
  public void setCanGoBack(boolean canGoBack)
  {
    m_canGoBack = canGoBack;
    _changed();
  }

  /** Marks a page whose input decides the pages after it. */
  public void setBranching(boolean branching)
  {
    m_branching = branching;
  }

  /** An invalid page is flagged in the roadmap. */
  public void setValid(boolean valid)
  {
    m_valid = valid;
    _changed();
  }

  public void setInitialFocus(Component component)
  {
    m_initialFocus = component;
  }

  public void addWizardValidateListener(WizardValidateListener listener)
  {
    m_validateListeners.add(listener);
  }

  /** The wizard the page has been added to. */
  public BaseWizard getParent()
  {
    return m_wizard;
  }

  private void _changed()
  {
    if (m_wizard != null)
      m_wizard.updateLater();
  }
}
