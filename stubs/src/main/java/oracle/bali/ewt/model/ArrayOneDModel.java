// Stands in for the outside GUI toolkit: a list model over an array.
package oracle.bali.ewt.model;

public class ArrayOneDModel implements OneDModel
{
  private Object[] m_data;

  public ArrayOneDModel(Object[] data)
  {
    m_data = data.clone();
  }

  public int getItemCount()
  {
    return m_data.length;
  }

  public Object getData(int index)
  {
    return m_data[index];
  }
}
