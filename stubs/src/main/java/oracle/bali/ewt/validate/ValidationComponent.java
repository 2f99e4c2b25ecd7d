// Stands in for the outside GUI toolkit: an input that carries validation messages.
package oracle.bali.ewt.validate;

public interface ValidationComponent
{
  void setValidationMessageModel(ValidationMessageModel model);

  ValidationMessageModel getValidationMessageModel();
}
