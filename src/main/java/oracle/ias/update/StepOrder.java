package oracle.ias.update;

import java.util.LinkedList;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanDependency;
import oracle.ias.update.plan.PlanStep;

/**
 * This class is responsible for computing the ordering of a sequence of the
 * plan steps, by parsing and satisfying dependencies given for components by
 * PlanDependency.
 */
public class StepOrder {
    
    private static UpgradeLogger m_logger;
    
    private LinkedList<PlanComponent> m_sortedComponents;
    
    /**
     * Constructor gets the global list of plan component objects, then
     * sorts the components to get an ordering consistent with their dependencies.
     * 
     * @throws oracle.ias.update.exception.UpgradeException
     */
    public StepOrder() throws UpgradeException {
        // The logger is static but is reassigned by every construction.
        m_logger = LoggingManager.getLogger();

        // Get the unsorted list from the static class list
        m_sortedComponents = PlanComponent.getList();
        
        // Sort the components using a straightforward bubble sort algorithm
        m_logger.log(ODLLevel.NOTIFICATION, "SORT_DEPENDENCIES");
        boolean changed = false;
        int count = m_sortedComponents.size();
        
        // Repeats whole passes until one pass moves nothing, so dependencies only become final
        // after a stable pass.
        do {
            changed = false;
            
            // For each component in the collection..
            for (int first = 0; first < (count - 1); ++first) {
                PlanComponent cmp = m_sortedComponents.get(first);
                
                // For each dependency of the component..
                for (PlanDependency dep : cmp.getDependencies()) {

                    // Get the component on which the current one depends
                    PlanComponent mustComeFirst = PlanComponent.getComponent(dep.getName());

                    // Confirm that the dependent component exists
                    if (mustComeFirst == null) {
                        // An unknown dependency name aborts the sort. The list is emptied first,
                        // so it is not left half-sorted.
                        m_logger.logAndPrint(ODLLevel.ERROR, "UNRESOLVED_DEPENDENCY",
                                new String[]{cmp.getName(), dep.getName()});
                        m_sortedComponents.clear();
                        throw new UpgradeException("UNEXPECTED_ERROR");
                    }
                    
                    // Where in the list is the dependency next to run?
                    int position = m_sortedComponents.indexOf(mustComeFirst);
                    
                    // If we want that component to come first
                    if (position > first) {
                        m_sortedComponents.remove(mustComeFirst);
                        m_sortedComponents.add(first, mustComeFirst);
                        changed = true;
                    }
                }
            }

        } while (changed);
        
    }

    /**
     * Based on the dependency ordering among plan components, return
     * a list of the plan steps.
     * 
     * @return List of plan steps in the order needed.
     */
    public LinkedList<PlanStep> getList() {
        LinkedList<PlanStep> orderedSteps = new LinkedList<>();
        Options.MajorMode mode = Options.getMajorMode();

        // Steps keep their order within each component. Components follow the sorted order.
        for (PlanComponent cmp : m_sortedComponents) {
            for (PlanStep step : cmp.getSteps()) {
                // ANY keeps every step; otherwise only steps whose type equals the current major
                // mode are kept.
                if ((mode == Options.MajorMode.ANY) || (mode == step.getType())) {
                    orderedSteps.addLast(step);
                }
            }
        }
        return orderedSteps;
    }
}
