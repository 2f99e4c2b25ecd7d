// Stands in for the outside GUI toolkit: an event whose action can be vetoed.
package oracle.bali.ewt.event;

public interface Cancelable
{
  void cancel();
}
