// Stands in for the outside GUI toolkit: a list of items, e.g. column titles.
package oracle.bali.ewt.model;

public interface OneDModel
{
  int getItemCount();

  Object getData(int index);
}
