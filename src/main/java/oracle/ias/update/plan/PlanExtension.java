/*
 * Holds a free-form string value that a plugin supplies for its step, set through setValue
 * whatever field name is given. Its canonical name nests under the parent as EXT, and its
 * description comes from looking up the text attribute as a framework resource key.
 */
package oracle.ias.update.plan;

import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.gui.UAPlanPage;

import org.w3c.dom.Node;

/**
 * PlanExtension class represents a user input value returned
 * from a plugin.
 */
public class PlanExtension extends PlanValue
{

  private String m_value;

  /**
   * Constructor for a PlanExtension.
   */
  public PlanExtension(Node n, PlanStep parent) throws UpgradeException
  {
    super(n, parent);
  }

  @Override
  public String getCanonicalName() {
      // A value named KEY under a parent whose canonical name is X gives X.EXT.KEY.
      return m_parent.getCanonicalName() + ".EXT." + getName();
  }

  @Override
  public String getValue() {
    // setValue must have been called first, because m_value stays null until then.
    return m_value.toString();
  }

  public Object getObject() {
	  return m_value;
  }
  
  /**
   * Sets the value; the field name is ignored.
   */
  @Override
  public void setValue(String fieldName, String value)
    {
    m_value = value;
  }

  public String toString() {
      return m_value;  
  }

  public void toLog(UpgradeLogger logger)
  {
  }

  public UAPlanPage getPage()
  {
    // Returns the inherited page field as it is; this class never creates a page.
    return m_page;
  }

  @Override
  public String getTypeName() {
      return "extension";
  }

  @Override
  public String getValueDescription() {
      // The text attribute is used directly as the key into the framework resource strings.
      return ResourceBundleManager.getFrameworkString(getText());
      
  }
}
