// Stands in for the outside GUI toolkit: what a painter is told about the cell it paints.
package oracle.bali.ewt.painter;

public interface PaintContext
{
  /** State bit set when the cell is painted disabled. */
  int STATE_DISABLED = 1;

  Object getPaintData(Object key);

  int getPaintState();

  /** A context for one cell holding data in the given state. */
  static PaintContext of(final Object data, final int state)
  {
    return new PaintContext()
    {
      public Object getPaintData(Object key)
      {
        return data;
      }

      public int getPaintState()
      {
        return state;
      }
    };
  }
}
