package oracle.ias.update.plan;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanPage;

import org.w3c.dom.Node;

/**
 * Defines a boolean control or qualifier.
 * <p>
 * The value of this option may be used to qualify conditions for steps or modules.
 *<pre>
 *&lt;option name=x &lt;message&hellip;
 *&lt;/option&gt;
 *</pre>
 */
public class PlanOption extends PlanValue {

    /**
     * Contains the value of the option. This may be false when the element is first created, but is
     * assigned an initial value after element is defined.
     */
    private boolean m_value = false;

    /**
     * RF_OPTION is a response file tag to specify an option value.
     */
    private static final String RF_OPTION = "option";

    /**
     * Constructs a new plan element to represent an option xml tag. The initial value is taken
     * from the default attribute.
     * 
     * @param n
     *            Node object
     * @param parent
     *            PlanStep containing the component
     * @throws UpgradeException
     *             - on system error
     */
    public PlanOption(Node n, PlanStep parent) throws UpgradeException {
        super(n, parent);
        String def = getAttribute("default");
        // An initial value is set from the "default" attribute. "yes" in any case gives true;
        // anything else gives false.
        m_value = def.equalsIgnoreCase("yes");
    }

    /**
     * Get a unique name composed of the canonical name of the parent element and the OPTION
     * boundary plus the name of this value. Used to locate supporting data resources, like logs and
     * responses, associated with this element.
     * 
     * @return String containing the canonical name
     */
    public String getCanonicalName() {
        // Example: with parent canonical name P and option name N, this returns "P.OPTION.N".
        return m_parent.getCanonicalName() + ".OPTION." + getName();
    }

    /**
     * Get the value of the option in Java format.
     */
    public boolean getBoolean() {
        return m_value;
    }

    /**
     * Set the value of a field in the data structure.
     * 
     * @param fieldName
     *            the name of the field.
     * @param value
     *            the new value of the field.
     * @throws ValidationException
     *             - if fieldName is unknown.
     */
    public void setValue(String fieldName, String value) throws ValidationException {
        if ( fieldName.equalsIgnoreCase(RF_OPTION) )
            this.m_value = value.equalsIgnoreCase("yes");
        else
            complainBadFieldName(fieldName);
    }

    /**
     * Create a response file block for this element.
     * 
     * @return String containing the multiline block of data containing keyword=value entries.
     */
    public String toString() {
        StringBuffer result = new StringBuffer(100);
        // Written as "yes" or "no" so that setValue reads back the same value.
        addResponseItem(result, "RF_INPUT_OPTION", new Object[] { getValueDescription() }, RF_OPTION,
                m_value ? "yes" : "no");
        return result.toString();
    }

    /**
     * Writes the value and user's reply describing this value to the log file
     */
    public void toLog(UpgradeLogger logger) {
        logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_OPTION_VALUE",
                new String[] { m_value ? "yes" : "no" }));
    }

    /**
     * Options are not presented directly to the user.
     */
    public UAPlanPage getPage() {
        // Returns null, so callers must not expect a page for an option.
        return null;
    }

    public String getTypeName() {
        return "option";
    }

    public String getValueDescription() {
        // The element's text serves as the description key, with no arguments and no suffix.
        return getValueDescription(getText(), new Object[] {}, null);
    }

}
