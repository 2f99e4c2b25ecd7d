// Stands in for the outside GUI toolkit: validates a page before the wizard moves on from it.
package oracle.bali.ewt.wizard;

public interface WizardValidateListener
{
  /** Called on Next and Finish; cancelling the event keeps the wizard on the page. */
  void wizardValidatePage(WizardEvent event);
}
