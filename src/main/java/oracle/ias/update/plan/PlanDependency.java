package oracle.ias.update.plan;

import oracle.ias.update.UpgradeDriver;

import org.w3c.dom.Node;

public class PlanDependency extends PlanConfig implements Cloneable
{
  
  private String m_prerequisite;

  private String m_prereqVersion;

  private PlanStep m_resolved = null;
  
  public PlanDependency(Node cmp, PlanComponent parent)
  {
    super(cmp, parent);
 }
  
  /**
   * Returns the version attribute of the dependency.
   * @return version string or null if not specified.
   */
  public String getVersion() {
      return getAttribute("version");
  }

  public String getCanonicalName() {
      return getName();
  }
  
  /**
   * True if the component is "optional" to the one it is attached to.
   */
  public boolean isOptional() {
      return getBoolean("optional");
  }
  
  /**
   * Resolves this dependency to the first step of the needed component
   * that is in the correct mode; a non-sharable component gets a clone
   * of that step for the needing component.
   */
  public void resolve(PlanComponent needs, PlanComponent needed) {
      for (PlanStep s: needed.getSteps()) {
          if (s.isCorrectMode()) {
              if (needed.isSharable()) {
                  m_resolved = s;
              } else {
                  m_resolved = s.clone(needs);
                  // the new clone has to filter into the "needs"
                  // component step list.
                  UpgradeDriver.refilterSteps();
              }
              needed.addRequired(needs);
              needs.recordSpecificDependency(this);
              break;
          }
      }
  }
  
  public PlanStep getResolution() {
      return m_resolved;
  }
  
  public PlanDependency clone(PlanStep resolution) {
      try {
          PlanDependency copy = (PlanDependency)super.clone();
          copy.m_resolved = resolution;
          return copy;
      } catch (CloneNotSupportedException nc) {  
          return null;
      }
  }
}
