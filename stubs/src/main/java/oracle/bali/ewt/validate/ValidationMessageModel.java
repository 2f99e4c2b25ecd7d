// Stands in for the outside GUI toolkit: the messages about one input.
package oracle.bali.ewt.validate;

import java.util.List;

public interface ValidationMessageModel
{
  void addValidationMessage(ValidationMessage message);

  List<ValidationMessage> getValidationMessages();
}
