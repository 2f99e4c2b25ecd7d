/*
 * Builds one upgrade-plan component from an XML element and keeps every constructed component in a
 * static, name-keyed table that the static passes then link together. The constructor registers
 * the component, defines its home symbol, and reads its install application, library jars, plugin
 * steps, upgradefirst dependencies and contained members, checking each child against the
 * component type. After all components are loaded, resolveConstituents attaches members to their
 * groups, fixupReferences builds the required-by lists and drops components whose dependencies
 * name no registered component, and actualizeReferences resolves each dependency to a concrete
 * step. isEnabled, isDependedOn and mayEnable then drive selection from this shared state.
 */
package oracle.ias.update.plan;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The <code>PlanComponent</code> class represents one component in
 * the upgrade plan. It is typically obtained from the upgrade plan
 * file or one of the data files used to describe the upgrade process. 
 */
public class PlanComponent
    extends PlanConfig implements Comparable
{

  /**
   * Chosen by the type attribute in getComponentType; it decides which child elements the
   * constructor accepts.
   */
  public enum CompType {
      NORMAL,
      COLLECTION
  }
  
  /**
   * Read by isEnabled only when the component is a group; for other components, enablement comes
   * from their steps.
   */
  private boolean m_enabled = false;
  /**
   * Holds the component's own plugin steps and any clones added through addClone, in insertion
   * order; getSteps returns this list.
   */
  private LinkedList<PlanStep> m_usedSteps;
  private LinkedList<PlanDependency> m_dependencies;
  /**
   * Entries from dependencies/contains; a non-empty list is what makes isGroup true.
   */
  private LinkedList<PlanDependency> m_constituents;
  private LinkedList<PlanLibrary> m_libraries;
  private String m_oracleHome;
  private String m_appName;
  /**
   * Components that depend on this one, filled by fixupReferences and by PlanDependency.resolve
   * through addRequired.
   */
  private LinkedList <PlanComponent> m_requiredBy;
  private String m_descriptorFile;

  /**
   * Lookup of the component's own steps by upper-case step name; clones are never put here, so
   * getStep cannot find them.
   */
  private HashMap<String, PlanStep> m_steps;
  private ResourceBundle m_resourceBundle = null;
  private URLClassLoader m_msgLoader;
  /**
   * Registry shared by all instances and used by every static method, keyed by upper-case
   * canonical name; it is created by the first constructor call and stays null until then.
   */
  private static Hashtable<String, PlanComponent> m_allComponents = null;
  
  /**
   * Constructor for the plan component.
   */
  public PlanComponent(Node cmp, String oh, String fileName)
      throws UpgradeException
  {
    // The parent starts as null; a group parent is attached later by setGroup during
    // resolveConstituents.
    super(cmp, null);
    m_oracleHome = oh;
    m_descriptorFile = fileName;
    m_steps = new HashMap<String, PlanStep>();
    m_usedSteps = new LinkedList<PlanStep>();
    m_dependencies = new LinkedList<PlanDependency>();
    m_constituents = new LinkedList<PlanDependency>();
    m_libraries = new LinkedList<PlanLibrary>();
    m_requiredBy = new LinkedList<PlanComponent>();
    
    if (m_allComponents == null) {
      m_allComponents = new Hashtable<String, PlanComponent>();
    }
    // Names are compared in upper case, so components named "abc" and "ABC" collide and the second
    // one throws.
    String cName = getCanonicalName().toUpperCase();
    if (m_allComponents.containsKey(cName)) {
      throw new UpgradeException(ResourceBundleManager.getFrameworkString(
          "DUPLICATE_COMP_NAME", new Object[]{cName, m_oracleHome}));
    }
    m_allComponents.put(cName, this);
    
    // A component named FOO defines the symbol OH_FOO with the oh argument; PlanConfig.init must
    // already have run, because that is where the symbol map is created.
    DefineSymbol("OH_" + cName, m_oracleHome);
    
    NodeList nodeList = null;
    
    try {
        // A missing install element yields null, which loadAppName ignores.
        Node inode = ((XMLNode)cmp).selectSingleNode("install");
        loadAppName(inode);
    } catch (XSLException xsle) {
        // don't care. There are components that don't have applications.
    }
    
    try {
        nodeList = ((XMLNode)cmp).selectNodes("libraries/library");
        int count = nodeList.getLength();
        if (count > 0) {
            // A collection may not carry libraries; this check throws before any library is read.
            mustBeNormal("plugin");
            for (int i=0; i<count; i++) {
                PlanLibrary lib = new PlanLibrary(nodeList.item(i), this);
                String fullFileName = lib.getName();
                File testJar = new File(fullFileName);
                // Every listed library file must exist when the component is built, otherwise
                // construction stops with BAD_COMP_LIBRARY.
                if (!testJar.exists()) {
                    throw new UpgradeException(
                        ResourceBundleManager.getFrameworkString("BAD_COMP_LIBRARY", 
                        new Object[]{fullFileName}));
                }
                m_libraries.add(lib);
            }
        }
    } catch (XSLException xsle) {
        // don't care. There are components without libraries.
    }
    
    try {
        nodeList = ((XMLNode)cmp).selectNodes("plugin");
    }catch (XSLException xsle) {
        // OK, so it doesn't have plugins.
    }
    if (nodeList.getLength() > 0) {
        mustBeNormal("plugin");
    }
    for (int i=0; i<nodeList.getLength(); i++) {
        PlanStep step = new PlanStep(nodeList.item(i), this);
        addStep(step);
     }

     try {
        // Only a normal component may declare upgradefirst entries; the type check runs before any
        // of them are added.
        nodeList = ((XMLNode)cmp).selectNodes("dependencies/upgradefirst");
        int count = nodeList.getLength();
        if (count > 0) {
            mustBeNormal("upgradefirst");
        }
        for (int i=0; i<count; i++) {
            PlanDependency lib = new PlanDependency(nodeList.item(i), this);
            m_dependencies.add(lib);
        }
     } catch (XSLException xsle) {
        // no dependency information
     }
     
     try {
         // Only a collection may declare contains entries; each one becomes a constituent that
         // resolveConstituents later looks up by name.
         nodeList = ((XMLNode)cmp).selectNodes("dependencies/contains");
         int count = nodeList.getLength();
         if (count > 0) {
             mustBeColl("contains");
             for (int i=0; i<count; i++) {
                 PlanDependency lib = new PlanDependency(nodeList.item(i), this);
                 m_constituents.add(lib);
             }
         }
     } catch (XSLException xsle) {
         // Must not be a collection
     }

 }

 private void loadAppName(Node inode)
     throws UpgradeException
 {
     if (inode == null)
         return;
     // The install element is rejected on a collection even when it carries no application
     // attribute.
     mustBeNormal("install");
     NamedNodeMap attrs = inode.getAttributes();
     if (attrs == null)
         return;
     Node n = attrs.getNamedItem("application");
     if (n == null)
         return;
     m_appName = n.getNodeValue();
 }
 
 private void mustBeNormal(String tag)
     throws UpgradeException
 {
     if (getComponentType() != CompType.NORMAL) {
         throw new UpgradeException(
             ResourceBundleManager.getFrameworkString("BAD_COMP_TYPE",
                 new Object[]{tag, "normal"}));
     }
 }
 
 private void mustBeColl(String tag)
     throws UpgradeException
 {
     if (getComponentType() != CompType.COLLECTION) {
         throw new UpgradeException(
             ResourceBundleManager.getFrameworkString("BAD_COMP_TYPE",
                 new Object[]{tag, "collection"}));
     }
 }
 
 /**
  * A missing type, or any value other than "collection" in any letter case, gives NORMAL.
  */
 public CompType getComponentType() {
     String type = getAttribute("type");
     if (type == null)
         return CompType.NORMAL;
     if (type.equalsIgnoreCase("collection"))
         return CompType.COLLECTION;
     return CompType.NORMAL;
 }

  /**
   * True if one of the component's steps is enabled, except, if the component
   * is actually a group of other components, then the enabled flag for the 
   * group is returned. This is so selection works.
   */
  public boolean isEnabled()
  {
      if (isGroup())
          return m_enabled;
      // Checks only the component's own steps; steps not in the correct mode are skipped, so a
      // component whose enabled steps are all in the wrong mode reports false.
      for (PlanStep s: m_steps.values()) {
          if (!s.isCorrectMode()) continue;
          if (s.isEnabled())
              return true;
      }
      return false;
  }
  
  public void setEnabled(boolean b) {
      m_enabled = b;
  }
  
  public String getOracleHome() {
      return m_oracleHome;
  }
  
  public String getDescription() {
      return getAttribute("description");
  }
  
  public String getCanonicalName()  {
      return getName();
  }
  
  /**
   * A second step whose name matches case-insensitively replaces the first in m_steps, while
   * m_usedSteps keeps both.
   */
  protected void addStep(PlanStep s) {
      m_steps.put(s.getName().toUpperCase(), s);
      m_usedSteps.add(s);
  }
  
  protected void addClone(PlanStep s) {
      m_usedSteps.add(s);
  }
  
  public void addDependency(PlanDependency d) {
      m_dependencies.add(d);
  }
  
  /**
   * Adds the dependency to every step in m_usedSteps, clones included.
   */
  public void recordSpecificDependency(PlanDependency newDep) {
      for (PlanStep s: m_usedSteps) {
          s.addDependency(newDep);
      }
  }
  
  public LinkedList<PlanDependency> getDependencies() {
      return m_dependencies;
  }
  
  public LinkedList<PlanDependency> getConstituents() {
      return m_constituents;
  }
  
  public String getVersion() {
      // Fixed default returned when the version attribute is absent.
      final String UNKNOWN = "11.1.1.7.0";
      String needV = getAttribute("version");
      if (needV == null) return UNKNOWN;
      return needV;
  }
  
  public String getMessageClass() {
      String messageClass = getAttribute("messageclass");
      return messageClass;
  }
  
  /**
   * The bundle is cached after it is first built; with no messageclass attribute the method
   * returns null every time.
   */
  public ResourceBundle getResourceBundle() {
      if (m_resourceBundle != null) {
          return m_resourceBundle;
      }
      if (getMessageClass() != null) {
          // The bundle is loaded through a class loader whose path is the component's library
          // files as file: URLs, using the default locale.
          URL [] urls = new URL[getLibraries().size()];
          try {
              int i = 0;
              for (PlanLibrary lib: getLibraries()) {
                  urls[i++] = new URL("file:"+lib.getName());
              }
          } catch (MalformedURLException ue) {
          }
          m_msgLoader = new URLClassLoader(urls);
          m_resourceBundle = ResourceBundle.getBundle(getMessageClass(),
              Locale.getDefault(), m_msgLoader);
          return m_resourceBundle;
      }
      // else leave as null
      return null;
  }
  
  public String getAppName() {
      return m_appName;
  }
  
  /**
   * Called to determine if a component is depended on by any enabled
   * component (that would need it in features).
   */
  public boolean isDependedOn(final boolean andSelected) {
      // Scans every dependency of every registered component. For example, if B lists A under
      // upgradefirst, A.isDependedOn(false) is true, while A.isDependedOn(true) is true only when
      // B.isEnabled(). Dependency names that match no registered component are skipped.
      for (PlanComponent c: m_allComponents.values()) {
          for (PlanDependency dep: c.getDependencies()) {
              PlanComponent test = m_allComponents.get(dep.getName());
              if (test != null) {
                  if (test == this) {
                      if (!andSelected || c.isEnabled()) {
                          return true;
                      }
                  }
              } // else broken. It will be caught later
          }
      }
      return false;
  }
  
  public boolean isGroup() {
      return !m_constituents.isEmpty();
  }
  
  public PlanComponent inGroup() {
      // Returns the group set through setGroup, or null for a component that is in no group.
      return (PlanComponent)m_parent;
  }
  
  public boolean isSelectable() {
      return getBoolean("selectable");
  }
  
  /**
   * Tells if the shared= field has "yes"; true if the field is missing.
   */
  public boolean isSharable() {
      // A missing shared attribute counts as sharable; only a present value other than "yes" makes
      // it non-sharable.
      return getBoolean("shared", true);
  }
  
  public boolean hasLocalConfig() {
      return getBoolean("localconfig");
  }
  
  /**
   * Sees if a component is known.
   */
  public static PlanComponent getComponent(final String name) {
      // The lookup is case-insensitive because keys are stored in upper case.
      final String seek = name.toUpperCase();

      if (m_allComponents.containsKey(seek)) {
          return m_allComponents.get(seek);
      }

      return null;
  }
  
  public static LinkedList<PlanComponent> getList()
  {
    // Returns a new list each time, and an empty one before any component has been constructed.
    if (m_allComponents == null)
      return new LinkedList<PlanComponent>();
    Collection<PlanComponent> all = m_allComponents.values();
    LinkedList<PlanComponent> compList = new LinkedList<PlanComponent>();
    compList.addAll(all);
    return compList;
  }
  
  public void checkAnyComponents() throws UpgradeException {
      // The table is null only when no component was ever constructed.
      if (m_allComponents == null) {
          m_logger.log(ODLLevel.INCIDENT_ERROR, "ERROR_NO_DESCRIPTORS");
          throw new UpgradeException(
              ResourceBundleManager.getFrameworkString("ERROR_NO_DESCRIPTORS"));
      }
  }

  public LinkedList<PlanStep> getSteps() {
      return m_usedSteps;
  }
  
  public PlanStep getStep(String sname) {
      return m_steps.get(sname.toUpperCase());
  }
  
  public LinkedList<PlanLibrary> getLibraries() {
      return m_libraries;
  }
  
  public void setGroup(PlanComponent g) {
      m_parent = g;
  }
  
  /**
   * Links each contained member to its group through setGroup; a contains entry naming no
   * registered component is logged and stops the whole pass with an exception.
   */
  public static void resolveConstituents() throws UpgradeException {
      for (PlanComponent groupComp: PlanComponent.m_allComponents.values())  {
          if (groupComp.isGroup() == false)
              continue;
          for (PlanDependency contains: groupComp.getConstituents()) {
              PlanComponent member = PlanComponent.getComponent(contains.getName());
              if(member!=null) {
                  member.setGroup(groupComp);
              } else {
                  m_logger.logAndPrint(ODLLevel.ERROR, "UNRESOLVED_DEPENDENCY", new String[]{groupComp.getName(), contains.getName()});
                  throw new UpgradeException("UNEXPECTED_ERROR");
              }
          }
      }
        
  }

  public boolean isOptionalMember(PlanComponent c) {
      for (PlanDependency myDep: this.getConstituents()) {
          // Returns the optional flag of the matching contains entry, or false when this group
          // does not list the component.
          if (myDep.getName().equals(c.getName())) {
              return myDep.isOptional();
          }
      }
      // shouldn't happen
      return false;
  }
  
  /**
   * A selectable component in an enabled group may be enabled only if the group lists it as
   * optional, and never while its group is disabled. A selectable component outside any group may
   * be enabled only while no enabled component depends on it.
   */
  public boolean mayEnable() {
      if (isSelectable()==false) return false;

      PlanComponent group = inGroup();
      if (group!=null) {
          if(group.isEnabled()) {
              return group.isOptionalMember(this);
          }
          return false;
      }
      return isDependedOn(true) == false;
  }
  
  public LinkedList<PlanComponent> getRequiredList() {
      return m_requiredBy;
  }
  
  public void addRequired(PlanComponent needs) {
      m_requiredBy.add(needs);
  }
  
  public void setRequired(PlanComponent needs) {
      // Replaces the required-by list with a single entry, discarding any entries added earlier.
      m_requiredBy = new LinkedList<PlanComponent>();
      m_requiredBy.add(needs);
  }
  
  /**
   * Joins the descriptions of the dependent components with commas, for example "Alpha,Beta", or
   * returns null when the list is empty.
   */
  public String getRequiredNames() {
      StringBuffer names = null;
      for (PlanComponent c: m_requiredBy) {
          String name = c.getDescription();
          if (names == null) {
              names = new StringBuffer();
              names.append(name);
          } else {
              names.append(",");
              names.append(name);
          }
      }
      return names==null?null:names.toString();
  }
    
  /**
   * Orders components by their description.
   */
  public int compareTo(Object other) {
      return this.getDescription().compareTo(
          ((PlanComponent)other).getDescription());
  }
  
  /**
   * For each component, every dependency must name a registered component. At the first one that
   * does not, a warning is logged, the component is removed from the table, and its remaining
   * dependencies are skipped; required-by entries already added for its earlier dependencies stay
   * in place.
   */
  public static void fixupReferences() throws UpgradeException {
      // must use iterator remove.
      Iterator<PlanComponent> iter = m_allComponents.values().iterator();
      while(iter.hasNext()) {
          PlanComponent cmp = iter.next();
          for (PlanDependency dep: cmp.getDependencies()) {
              PlanComponent mustComeFirst = getComponent(dep.getName());
              if (mustComeFirst == null) {
                m_logger.  logAndPrint(ODLLevel.WARNING,
                    "UNRESOLVED_DEPENDENCY2", new String[]{
                      cmp.getName(), dep.getName()});
                  // Removing through the iterator keeps the ongoing iteration over the table's
                  // values valid; removing from the table directly would make the iterator throw
                  // ConcurrentModificationException.
                  iter.remove();
                  break;   // goes on to next component
              }
              mustComeFirst.addRequired(cmp);
          }
      }
  }
  
  /**
   * Cycles through the dependency and substitutes specific ones for each
   * non-shared dependency.
   */
  public static void actualizeReferences() {
      // Passes the looked-up component straight to resolve, so this pass depends on
      // fixupReferences having already dropped every component with an unresolved dependency.
      for (PlanComponent cmp: m_allComponents.values()) {
          for (PlanDependency dep: cmp.getDependencies()) {
              PlanComponent mustComeFirst = getComponent(dep.getName());
              dep.resolve(cmp, mustComeFirst);
          }
      }
  }

/**
 * @return the m_descriptorFile
 */
public String getDescriptorFile() {
    // The file name given to the constructor.
    return m_descriptorFile;
}
}
