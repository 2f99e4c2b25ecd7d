// Stands in for the outside GUI toolkit: what a wizard tells about its course.
package oracle.bali.ewt.wizard;

public interface WizardListener2
{
  void wizardSelectionChanged(WizardEvent event);

  void wizardApplyState(WizardEvent event);

  void wizardCanceled(WizardEvent event);

  void wizardFinished(WizardEvent event);

  void wizardClosed(WizardEvent event);

  void wizardSaveState(WizardEvent event);
}
