// Stands in for the outside GUI toolkit: an event of a wizard about one of its pages.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable
{
  private WizardPage m_page;
  private boolean m_cancelled;

  public WizardEvent(Object source, WizardPage page)
  {
    super(source);
    m_page = page;
  }

  public WizardPage getPage()
  {
    return m_page;
  }

  /** Vetoes the navigation this event announces. */
  public void cancel()
  {
    m_cancelled = true;
  }

  boolean isCancelled()
  {
    return m_cancelled;
  }
}
