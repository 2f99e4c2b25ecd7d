package oracle.ias.update.plan;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanInstancePage;
import oracle.ias.update.gui.UAPlanPage;

import org.w3c.dom.Node;

/**
 * Specifies an instance required by the plan.
 *
 * The instance is used at the same time by both
 * a PlanConfig and the Configuration component processor
 * that acts upon it.
 *
 * <pre>
 *  &lt;instance name=x [x] [default] [y] &lt;message&hellip;
 *  &lt;/instance&gt;
 *
 * For purpose of backward compatibilities, we will support also keyword 'text'
 * as a aliases for 'message'
 * </pre>
 * User input for this tag does have a specific 'userinput' tag :
 * &lt;instName&gt; and &lt;instPath&gt;
 *
 */
public class PlanInstance extends PlanValue {
    /**
     * Location of the instance
     */
    private String m_path;

    /**
     * User specified instance name
     */
    private String m_instName;

    /**
     * RF_IPATH is a response file tag to specify an instance path name.
     */
    private static final String RF_IPATH = "instancePath";

    /**
     * RF_INAME is a response file tag to deal with instance names.
     */
    private static final String RF_INAME = "instanceName";

    /**
     * Construct a new instance specification.
     *
     * @param n Node value
     * @param parent Step that contains this tag
     * @throws UpgradeException if self defaulting fails
     */
    public PlanInstance(Node n, PlanStep parent) throws UpgradeException {
        super(n, parent);
    }

    /**
     * Get a unique name composed of the canonical name of the
     * parent element and the INST boundary plus the name of this value.
     * Used to locate supporting data resources, like logs and responses,
     * associated with this element.
     * @return String containing the canonical name
     */
    public String getCanonicalName() {
        // Example: with parent canonical name P and element name N, this returns "P.INST.N".
        return m_parent.getCanonicalName() + ".INST." + getName();
    }

    /**
     * Provide access to the value.
     *
     * @return String containing the value ready for a parameter file
     */
    public String getValue() {
        // The value handed on is the instance path, not the instance name.
        return m_path;
    }

    /**
     * Set the value of the instance specification to the pathname.
     *
     * @param p path name for the component configurator
     */
    public void setInstancePath(String p) {
        m_path = p;
    }

    /**
     * Provide access to the instance path.
     *
     * @return String containing the file system path for the instance.
     */
    public String getInstancePath() {
        return m_path;
    }

    /**
     * Provide access to the instance name (not the path) for
     * the component configurator.
     *
     * @return String containing the instanceName
     */
    public String getInstanceName() {
        return m_instName;
    }

    /**
     * Set the value of a field in the data structure.
     * @param fieldName the name of the field.
     * @param value the new value of the field.
     * @throws ValidationException - if fieldName is unknown.
     */
    public void setValue(String fieldName, String value)
    throws ValidationException {
        // Two separate tags, each matched ignoring case. Any other tag is reported as a bad field
        // name.
        if (fieldName.equalsIgnoreCase(RF_IPATH))
            m_path = value;
        else if (fieldName.equalsIgnoreCase(RF_INAME))
            m_instName = value;
        else
            complainBadFieldName(fieldName);
    }

    public String toString()
    {
        StringBuffer result = new StringBuffer(100);
        // The introduction is written first, then path and name as two separate items. The items
        // use the same tags that setValue accepts.
        addIntroduction(result, "RF_INPUT_INST");
        addResponseItem(result, "RF_INPUT_INST_PATH", RF_IPATH, m_path);
        addResponseItem(result, "RF_INPUT_INST_NAME", RF_INAME, m_instName);
        return result.toString();
    }

    public void toLog(UpgradeLogger logger) {
        // Both fields are logged even when unset, so null appears in the log as "null".
        logger.log(ODLLevel.NOTIFICATION, "  Instance path: " + m_path);
        logger.log(ODLLevel.NOTIFICATION, "  Instance name: " + m_instName);
    }

    /**
     * Set the instance name for the component configurator.
     *
     * @param n instance name
     */
    public void setInstanceName(String n) {
        m_instName = n;
    }

    /**
     * Obtains a displayable element on the property wizard representing
     * the current data in this element.
     */
    public UAPlanPage getPage() {
        // Built lazily on first call and then reused.
        if (m_page == null)
            m_page = new UAPlanInstancePage(this);

        return m_page;
    }

    public String getTypeName() {
        return "instance";
    }

    public String getValueDescription() {
        // The description is keyed to the owning component's name rather than this element's own
        // name.
        return getValueDescription("WP_PLANINST", new Object[] { getStep().getComponent().getName() }, "_DESC");
    }
}
