package oracle.ias.update.plan;

import java.util.Hashtable;

/**
 * This is a base class for an object that represents an input to the Upgrade Assistant.
 * The input may be a user input (e.g. JDBC schema parameters), a flag to
 * indicate that this component needs Data Migration or some other user
 * option.  
 */
public class UserInput {
  private String m_compName;
  private String m_stepName;
  private String m_itemName;
  private String m_fullName;
  private String m_typeName;
  
  // Static map for all the user inputs declared
  static private Hashtable<String, UserInput> m_allInputs = null;

  public UserInput(String comp, String step, String type, String item) {
    m_compName = comp;
    m_stepName = step;
    m_typeName = type;
    m_itemName = item;
    // For example, ("c", "s", "t", "i") gives "c_s_t_i". A later input with the same full name
    // replaces the earlier one in the table.
    m_fullName = m_compName + "_" + m_stepName + "_" + m_typeName + "_" + m_itemName;
    
    // Create the static hashtable if it does not
    // exist.
    if (m_allInputs == null)
      m_allInputs = new Hashtable<String, UserInput>();
      
    // Register this input under its full name.
    m_allInputs.put(m_fullName, this);
  }

  public String getFullName() {
    return m_fullName;  
  }
  
  /**
   * Returns null for an unknown name, and also before any UserInput has been constructed.
   */
  static public UserInput getPlanInput(String name) {
    if (m_allInputs != null && m_allInputs.containsKey(name))
      return m_allInputs.get(name);
    return null;
  }
}
