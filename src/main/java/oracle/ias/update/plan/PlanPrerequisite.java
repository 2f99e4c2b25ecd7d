package oracle.ias.update.plan;

import oracle.ias.update.exception.UpgradeException;

import org.w3c.dom.Node;

/**
 * Define an external product or component with the expectation that it is
 * installed and active.
 *
 * XML specification is as follows :
 *  <pre>
 *   &lt;prerequisite
 *      ....  name, text, resource ........
 *   &lt;prerequisite&gt;
 * </pre>
 */
public class PlanPrerequisite extends PlanConfig {

    /**
     * Constructs a new plan element.
     *
     * @param cmp Node object
     * @param parent PlanStep of parent step
     * @throws UpgradeException - on system error
     */
    public PlanPrerequisite(Node cmp, PlanStep parent) throws UpgradeException {
        super(cmp, parent);
        // The resource tag is checked while the plan loads, so a bad prerequisite fails at
        // construction.
        validateResourceTag();
    }

    /**
     * Callers must cope with a null canonical name for prerequisites.
     */
    public String getCanonicalName() {
        // no modules are involved here, so no name is used
        return null;
    }
}
