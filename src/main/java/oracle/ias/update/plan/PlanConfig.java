package oracle.ias.update.plan;

import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The  <code>PlanConfig</code> is the base class which reflects the
 * ubiquitous functionality of plan components, plugins, libraries, etc.
 */
public abstract class PlanConfig
{
  private Node m_node;

  protected String m_name;

  protected PlanConfig m_parent;

  private NamedNodeMap m_attributes;

  protected static UpgradeLogger m_logger;
  
  protected static HashMap<String, String> symbols;
  
  /**
   * Constructor for PlanConfig.
   */
  public PlanConfig(Node n, PlanConfig parent)
  {
    m_node = n;
    m_parent = parent;
    if (m_node != null) {
        
        m_attributes = m_node.getAttributes();
    }
  }
  
  /**
   * Initialize the class static stuff.
   */
  public static void init() {

    m_logger = LoggingManager.getLogger();
    symbols = new HashMap<String, String>();
  }

  public  static void DefineSymbol(String key, String value) {
    symbols.put(key, value);
  }
  
  /**
   * Convenience function to return an attribute value given the name.
   * 
   * @return null if the attribute does not exist.
   */
  public String getAttribute(String key)
  {
    if (m_attributes == null)
      return null;
    Node n = m_attributes.getNamedItem(key);
    if (n == null)
      return null;
    return n.getNodeValue();
  }

  /**
   * @param key name of the attribute value
   * @return true if there is an attribute of the "key" and has a value that
   *              is "yes", ignoring case. If the attribute is missing or
   *              has any other value, the function returns <code>false</code>. 
   */
  public boolean getBoolean(String key)
  {
    String value = getAttribute(key);
    if (value == null)
      return false;
    return value.equalsIgnoreCase("yes");
  }
  
  /**
   * @param key name of the attribute value
   * @param def the default to return if the attribute is not present
   * @return true if there is an attribute of the "key" and has a value that
   *              is "yes". If the attribute is missing,
   *              the function returns <code>def</code>. 
   */
  public boolean getBoolean(String key, final boolean def)
  {
    String value = getAttribute(key);
    if (value == null)
      return def;
    return value.equalsIgnoreCase("yes");
  }
  
  /**
   * Sets a value in the attribute list, creating the attribute if needed.
   * @param key name of the tag needing a value
   * @param value the value to set
   */
  public void setAttribute(String key, String value)
  {
    if (m_attributes == null) {
      
    }
    Node n = m_attributes.getNamedItem(key);
    if (n == null) {
      Document owner = m_node.getOwnerDocument();
      n = owner.createAttribute(key);
      m_attributes.setNamedItem(n);
    }
    n.setNodeValue(value);
    
  }
  
  protected void validateResourceTag(String attribName, String suffix) throws UpgradeException {
      String msgTag = getAttribute(attribName);
      if (msgTag == null) {
          return;
      }
      String fulltag = suffix!=null?msgTag+suffix:msgTag;
      PlanStep step = (PlanStep)m_parent;
      ResourceBundle rb = step.getComponent().getResourceBundle();
      if (rb!=null) {
          try {
              rb.getString(fulltag);
          } catch (MissingResourceException ex) {
              throw new UpgradeException(
                  ResourceBundleManager.getFrameworkString("BAD_DESC_MSG_TAG",
                      new Object[]{fulltag, rb.getClass()}));
          }
      } else {
          if (!ResourceBundleManager.isFrameworkTagValid(fulltag)) {
              throw new UpgradeException(
                  ResourceBundleManager.getFrameworkString("BAD_DESC_MSG_TAG",
                      new Object[]{fulltag, "oracle.ias.upgrade.UpgradeResourceBundle"}));
          }
      }
  }
  
  protected void validateResourceTag() throws UpgradeException {
      validateResourceTag("text", null);
  }
  
  protected void validateInputResourceTag() throws UpgradeException {
      if (this instanceof PlanOption) {
         validateResourceTag("text", null);
      } else {
          // Scanner looks for both a tag with _DESC and a tag with _LABEL
          validateResourceTag("text", "_DESC");
          validateResourceTag("text", "_LABEL");
      }
  }
  
  
  /**
   * Retrieves the component name. The name is always retrieved in 
   * upper-case without case preservation.
   */
  public String getName() {
      String name = getAttribute("name");
      return name == null ? null : name.toUpperCase();
  }
  
  
  public String getText() {
      return getAttribute("text");
  }

  
  /**
   * Returns the class name of this element of the plan.
   * In the case of a plugin, this is the name of the plugin class.
   * @return class name string or <code>null</code> if not specified
   * in the plan file.
   */
  public String getClassName() {
      return getAttribute("class");
  }

  /**
   * Gets a "Symbol"
   */
  public String getOracleCommon() {
      return symbols.get("OC");
  }

  /**
   * Gets a "Symbol"
   */
  public String getMiddlewareHome() {
      return symbols.get("MH");
  }
  
  /**
   * Gets a "symbol"
   */
  public String getWeblogicHome() {
      return symbols.get("WL");
  }
  
  public abstract String getCanonicalName();
  
  public Node getNode() {
      return m_node;
  }
  
  public PlanConfig getParent() {
      return m_parent;
  }
}
