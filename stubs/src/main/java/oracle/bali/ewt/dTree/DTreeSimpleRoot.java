// Stands in for the outside GUI toolkit: the hidden root of a read-only tree.
package oracle.bali.ewt.dTree;

public class DTreeSimpleRoot extends DTreeSimpleParent
{
  DTree m_tree;

  public DTreeSimpleRoot()
  {
    super(null, null);
    m_expanded = true;
  }
}
