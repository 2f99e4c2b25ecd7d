// Stands in for the outside GUI toolkit: which header items a click may select.
package oracle.bali.ewt.header;

public class GeneralHeaderSelectionManager
{
  private int m_mode;

  /** Mode 0 lets no item be selected. */
  public GeneralHeaderSelectionManager(int mode)
  {
    m_mode = mode;
  }

  public boolean canSelect()
  {
    return m_mode != 0;
  }
}
