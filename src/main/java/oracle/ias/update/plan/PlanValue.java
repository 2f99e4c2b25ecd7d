package oracle.ias.update.plan;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAControl;
import oracle.ias.update.gui.UAMessageDialog;
import oracle.ias.update.gui.UAPlanPage;
import oracle.security.misc.Checksum;

import org.w3c.dom.Node;

/**
 * This is a base class for an object that represents an input to the Upgrade Assistant.
 * The input may be a user input (e.g. JDBC schema parameters), a flag to
 * indicate that this component needs Data Migration or some other user
 * option.
 */
public abstract class PlanValue extends PlanConfig implements Cloneable {

    private String              m_fullName;
    private static Hashtable<String, PlanValue> m_allInputs = null;
    protected boolean           m_validated = false;    // has this value been validated?
    protected boolean           m_isSetByFile = false;  // was this value set from the response file?
    /**
     * A copy made by clone(PlanStep) starts with no page.
     */
    protected UAPlanPage        m_page;

    /**
     * Constructor called from a port or component configuration descriptor.
     * This is where any static dependency information is instantiated.
     *
     * @param input a DOM Element that defines this input value.
     * @param parent the parent PlanStep for this value.
     * @exception UpgradeException thrown if the Node contains errors preventing this
     * object from functioning properly.
     */
    public PlanValue(Node input, PlanStep parent) throws UpgradeException {
        super(input, parent);
        validateInputResourceTag();
    }

    /**
     * Returns the full name of this PlanValue.
     *
     * @return <code>String</code> of the full name.
     */
    public String getCanonicalName() {
        return m_fullName;
    }

    /**
     * Get the parent PlanStep for this object.
     *
     * @return <code>PlanStep</code>.
     */
    public PlanStep getStep() {
        // The cast assumes the parent is a PlanStep. A copy made by clone(null) returns null here.
        return (PlanStep) m_parent;
    }

    /**
     * Return the Wizard Page that is used to enter this value.
     * This page will be displayed to GUI users but will be
     * skipped entirely when the response file is read.
     *
     * @return PlanPage.
     */
    abstract public UAPlanPage getPage();

    /**
     * Return an array of strings containing the step name and
     * input name from a compound name.
     *
     * @param full the fullname in the form step.name.
     * @return a <code>String[]</code> of the dot-delimited elements.
     */
    static public String[] splitName(String full) {
        // Splits on literal dots: "MyStep.schema" gives {"MyStep", "schema"}. A name with no dot
        // gives a one-element array, and each extra dot adds an element.
        return full.split("\\.");
    }

    /**
     * Given the full name of an input, retrieve a reference to that input.
     *
     * @param name the name of the input (see <code>getCanonicalName()</code>)
     * @return a <code>PlanValue</code> or <code>null</code> if not found.
     */
    static public PlanValue getPlanInput(String name) {
        // Returns null for an unknown name, and also while the table is still null.
        if( m_allInputs != null && m_allInputs.containsKey(name) )
            return m_allInputs.get(name);
        return null;
    }

    /**
     * Retrieve the value from this input as a String.
     *
     * @return a <code>String</code> value.
     */
    public String getValue() {
        return getAttribute("value");
    }

    /**
     * Internal method for dumping out values.
     *
     * @return a <code>String</code> containing a value and its name.
     */
    public String dumpValue() {
        return getCanonicalName() + "=" + getValue();
    }

    abstract public void toLog(UpgradeLogger logger);

    /**
     * Set an object-specific value for this object (e.g. password, schema host name).
     *
     * @param fieldName the name of a sub-field of this value.
     * @param value the new value to be saved.
     * @throws ValidationException if the value is not acceptable.
     */
    abstract public void setValue(String fieldName, String value) throws ValidationException;

    /**
     * Set the default value of this object.
     *
     * @param value a <code>String</code> format value.
     * @throws ValidationException if the value is not acceptable.
     */
    public void setValue(String value) throws ValidationException {
        // A null field name selects the default field. Each subclass decides what that field is.
        setValue(null, value);
    }

    /**
     * Used to get a static description about the current value.
     *
     * @return a <code>String</code> for display (e.g. in the Summary Page).
     */
    @Override
    abstract public String toString();

    /**
     * Allows a value to validate itself before advancing the wizard or
     * user saving the response file.  An input should be validated when
     * the wizard is leaving a page or when a response file is opened.
     * The default implementation merely sets an internal flag.
     * When true, no other Wizard action will be required.
     *
     * @throws <code>ValidationException</code> if this object isn't UI ready.
     * @throws <code>UpgradeException</code> if this object isn't near ready.
     */
    public void validate() throws ValidationException, UpgradeException {
        // Subclasses that override this must call it or set m_validated themselves, otherwise
        // isValidated() stays false.
        m_validated = true;
    }

    /**
     * Called at end of scan state so this object can close database connection
     * and other global resources.
     */
    public void close() {
    }

    /**
     * Called when response file set is initiated so object can create database connection.
     *
     */
    public void open() throws UpgradeException {
    }

    /**
     * Returns true if this value has been validated.
     *
     * @return <code>boolean</code>.
     */
    public boolean isValidated() {
        return m_validated;
    }

    /**
     * Technical prefix for the General section of this file format.
     */
    static private final String RF_GENERAL_SECTION   = "GENERAL";

    /**
     * Response file key for the file format version.
     */
    static private final String RF_VERSION           = "fileFormatVersion";

    /**
     * Current version for this response file format.
     */
    static private final String FILE_FORMAT_VERSION = "3";

    /**
     * Technical prefix for the vPlanInstance reseponse file label.
     */
    static private final String RF_INSTANCE          = "pluginInstance";

    /**
     * Technical prefix for the proxy dependency response file label.
     */
    static private final String RF_DEPENDS           = "dependsOnPluginInstance";

    /**
     * The lowest version of the response file format supported by this version of UA.
     * See comment in method isVersionSupported() for more information.
     */
    static private final int LO_VERSION = 3;

    /**
     * The highest version of the response file format supported by this version of UA.
     * See comment in method isVersionSupported() for more information.
     */
    static private final int HI_VERSION = 3;

    /**
     * Main driver for loading responses into the plan.
     * It works as follows:
     * The [GENERAL] section comes first and holds fileFormatVersion = n
     * Each further section starts with:  [StepCanonicalName]
     * Followed by lines: name = value  or  name.field = value
     * Lines that start with # are comments
     */
    public static void loadResponses() throws UpgradeException {
        FileInputStream resp = null;
        InputStreamReader chars = null;
        BufferedReader lines = null;
        String sectionName = null;
        PlanStep step = null;
        PlanValue value = null;
        boolean inGeneralSection = false;
        boolean versionChecked = false;
        // Maps each pluginInstance number to the step of the section that declared it, so
        // dependsOnPluginInstance entries in later sections can resolve it.
        HashMap<Integer,PlanStep> labels = new HashMap<Integer, PlanStep>();

        // A section header is a whole trimmed line holding one bracketed name made of letters,
        // digits, '_', '-' or '.', e.g. "[GENERAL]". The pattern ignores case, but the GENERAL
        // check below does not.
        final Pattern RE_STEP = Pattern.compile("^\\[([A-Z0-9_\\-\\.]+)\\]$", Pattern.CASE_INSENSITIVE);
        // An entry line is a key of the same characters, '=' with optional spaces, then the rest
        // of the line. For example, "schema.host = db1" gives the key "schema.host" and the value
        // "db1". Keys cannot contain '=', so the split is at the first '=' and the value may
        // itself contain '=' or '#'.
        final Pattern RE_VALUE = Pattern.compile("^([A-Z0-9_\\-\\.]+)\\s*=\\s*(.*)$", Pattern.CASE_INSENSITIVE);

        try {
            resp = new FileInputStream(Options.responseFileName);
            chars = new InputStreamReader(resp, "UTF-8");
            lines = new BufferedReader(chars);
            String outMsg = ResourceBundleManager.getFrameworkString("RESPONSE_FILE_USED",
                          new String[]{ new File( Options.responseFileName).getAbsolutePath()});
            System.out.println(outMsg);
            m_logger.log(ODLLevel.NOTIFICATION, outMsg);

            String line;
            while( (line = lines.readLine() ) != null) {

                // Trimming comes first, so indented comments and blank lines are skipped, and
                // headers and entries may carry surrounding spaces.
                line = line.trim();
                //skip empty lines and lines starting with #
                if (line.length() == 0 || line.substring(0,1).equals("#"))
                    continue;

                //Check for component or Action Header
                Matcher match = RE_STEP.matcher(line);
                if( match.matches() ) {

                    // Close off previous gathering if needed.
                    // It should be an error to not get all the values but
                    // the calls to validateResponseInput are complicated by the
                    // fact that they are in the finally block as well as here in try.

                    if( value != null ) {
                        // The pending input of the previous section is validated before switching.
                        // value is cleared even on failure, so the finally block does not validate
                        // it a second time.
                        try {
                            validateResponseInput(value);
                            value = null;
                        } catch( UpgradeException ex) {
                            value = null;
                            throw ex;
                        }
                    }

                    // Validate that PlanInstances from the previous section have been set.
                    if(step != null)
                        validateAllInputs(step);


                    // Only the exact upper-case "GENERAL" is taken as the general section.
                    // "[general]" goes on to the step lookup.
                    sectionName = match.group(1);
                    m_logger.log(ODLLevel.NOTIFICATION, sectionName);

                    // General section contains non-instance specific properties.
                    // It must appear first.
                    if( sectionName.equals(RF_GENERAL_SECTION) ) {
                        // GENERAL may appear again later in the file. Its entries are still
                        // limited to fileFormatVersion.
                        inGeneralSection = true;
                        continue;
                    }

                    // Every step section is refused until GENERAL has supplied a supported
                    // fileFormatVersion, so GENERAL must come before all step sections.
                    inGeneralSection = false;
                    if (!versionChecked)
                        throw new UpgradeException( getTranslated("RESP_BAD_VERSION", new Object[] {FILE_FORMAT_VERSION}) );


                    //Get the Step that this Section refers to
                    step = PlanStep.getStepByName(sectionName);

                    //Get the PlanStep
                    if (step == null) {
                        String[] args = {sectionName};
                        m_logger.log(ODLLevel.ERROR, "RESP_BAD_SECTION", args);
                        throw new UpgradeException( getTranslated("RESP_BAD_SECTION", args) );
                    }

                    //Enable the step
                    if (!step.getComponent().isSharable()) {
                        // Components that are not sharable get a new copy of the step for each
                        // section. Two sections naming the same step therefore fill two separate
                        // instances instead of overwriting one.
                        step = step.clone(null);
                        UpgradeDriver.refilterSteps();
                    }
                    step.setEnabled(true);
                    // saveResponseFile reads this flag later to decide whether to enable WLS while
                    // writing.
                    if (step.needsWLS())
                        Options.isWLSUsed = true;

                    // Reset the flags on the step's inputs.  Too keep from
                    // having to do a validateAll before advancing to a new section,
                    // do it here when we _know_ that all previous values have been validated.
                    // Every input of the new section starts out unset. validateAllInputs later
                    // requires each one to be set again within this section.
                    value = null;
                    for (PlanValue v : step.getInputs())
                        v.m_isSetByFile = false;
                }
                else {

                    match = RE_VALUE.matcher(line);
                    // An unrecognised line leaves the loop with line still non-null, which is
                    // reported as a syntax error after the loop.
                    if( !match.matches() )
                        break;

                    // Set the value
                    String name = match.group(1);
                    String valueString = match.group(2).trim();
                    // Keys that contain "password", in any case, are not logged, so their values
                    // stay out of the log.
                    String lower = name.toLowerCase();
                    if( lower.contains("password") == false )
                        m_logger.log(ODLLevel.NOTIFICATION, " " + name + "=" + valueString);

                    // We must already be in a step before processing any values.
                    if( step == null && !inGeneralSection ) {
                        // An entry that comes before any section header is a syntax error.
                        String[] args = new String[] { line };
                        m_logger.log(ODLLevel.ERROR, "RESP_SYNTAX_ERROR", args);
                        throw new UpgradeException( ResourceBundleManager.getFrameworkString("RESP_SYNTAX_ERROR", args) );
                    }

                    // Split the full name into parts.
                    // name should contain either pvalue or pvalue.fieldname
                    String[] nameParts = name.split("\\.");
                    String valueName;
                    String fieldName = null;
                    // "schema" gives the input "schema" with no field. "schema.host" gives the
                    // input "schema" and the field "host". A key with two or more dots, such as
                    // "a.b.c", is rejected.
                    if( nameParts.length == 2 ) {
                        valueName = nameParts[0];
                        fieldName = nameParts[1];
                    } else if( nameParts.length == 1) {
                      valueName = name;
                    } else {
                        String[] args = {line};
                        m_logger.log(ODLLevel.ERROR, "RESP_SYNTAX_ERROR", args);
                        throw new UpgradeException( ResourceBundleManager.getFrameworkString("RESP_SYNTAX_ERROR", args) );
                    }

                    // Handle the known general property.
                    if( inGeneralSection ) {
                        // fileFormatVersion is matched in any case and is the only key allowed in
                        // GENERAL. Any other key there, including one with a field part, is an
                        // error.
                        if( name.equalsIgnoreCase(RF_VERSION) ) {
                            if( isVersionSupported(valueString) )
                                versionChecked = true;
                            else
                                throw new UpgradeException( getTranslated("RESP_BAD_VERSION", new Object[] {FILE_FORMAT_VERSION}) );
                        } else {
                            throw new UpgradeException( getTranslated("RESP_BAD_FIELDNAME", new String[]{name, RF_GENERAL_SECTION}) );
                        }
                        continue;
                    }

                    // Check if transitioning from one input to the next.
                    // If so, validate the previous input before proceeding.
                    if( value != null && ! valueName.equalsIgnoreCase(value.getName()) ) {
                        // Validation runs each time the key moves to a different input, so the
                        // entries of one input are expected to be consecutive. step is also
                        // cleared on failure, so the finally block does not go on to report
                        // missing inputs.
                        try {
                            validateResponseInput(value);
                            value = null;
                        } catch( UpgradeException ex) {
                            value = null;
                            step = null;
                            throw ex;
                        }
                    }

                    // If there's no sub-field, then the value is a vPlanInstance property.
                    if (fieldName == null) {
                        // pluginInstance and dependsOnPluginInstance are matched in any case and
                        // never reach an input, even if an input has the same name.
                        if( valueName.equalsIgnoreCase(RF_INSTANCE) ) {

                            // A later section using the same number replaces the earlier step in
                            // labels.
                            int instanceNum = getIntValue(valueString);

                            step.setInstance(instanceNum);

                            // Save this label so we can validate dependencies found in future sections.
                            labels.put(instanceNum, step);

                        } else if( valueName.equalsIgnoreCase(RF_DEPENDS) ) {

                            // The value must contain a list of label numbers.
                            // Each label is handled in turn before moving to the next line.
                            String[] depValues = valueString.split(",");
                            depLoop:
                            for( String depValue:depValues) {

                                // Find the step assigned this label in a previous section.
                                PlanStep neededStep = labels.get( getIntValue(depValue.trim()) );
                                // Only sections already read are in labels. A dependency may
                                // therefore only point to a section earlier in the file.
                                if(neededStep == null) {
                                    throw new UpgradeException( getTranslated("ERROR_BAD_RESPDEP", new String[]{depValue}) );
                                } else {

                                    // Like UA's own refilter phase, clone the proxy dependency for this step.
                                    // Also like UA's own refilter phase, an error will be thrown if
                                    // the assigned label does not correspond to a satisfactory step.
                                    PlanComponent thisComp = step.getComponent();
                                    PlanComponent thatComp = neededStep.getComponent();
                                    // Dependencies are matched by component name. The first
                                    // declared dependency on the other component is cloned against
                                    // that exact labelled step.
                                    for( PlanDependency genericDep:thisComp.getDependencies() ) {
                                        if( genericDep.getName().equals( thatComp.getName() ) ) {
                                            PlanDependency hardDep = genericDep.clone(neededStep);
                                            step.addDependency(hardDep);
                                            continue depLoop;
                                        }
                                    }
                                    // Reached when the labelled step's component is not among this
                                    // component's dependencies.
                                    throw new UpgradeException( getTranslated("ERR_BAD_RESPDEP", new String[]{depValue}) );
                                }
                            }
                        }

                        // Go grab the next value.  There should be no subfields following the unknown general property.
                        continue;
                    }

                    // The valueName is not a general property so it will match a single PlanValue.
                    value = step.getInput(valueName);
                    // The lookup only covers the current step, so a section cannot set an input of
                    // another step.
                    if (value == null) {
                        String[] args = {valueName};
                        m_logger.log(ODLLevel.ERROR, "RESP_BAD_NAME", args);
                        throw new UpgradeException( getTranslated("RESP_BAD_NAME", args) );
                    }
                    try {
                        // The flag is set before the call, so the input counts as supplied even if
                        // this entry is rejected. A rejection aborts the load anyway.
                        value.m_isSetByFile = true;
                        // An empty right-hand side, e.g. "schema.password =", is passed on as null
                        // rather than as an empty string.
                        if (valueString.length() == 0)
                            value.setValue(fieldName, null);
                        else
                            value.setValue(fieldName, valueString );

                    } catch (Exception ex) {
                        // Any failure from setValue, checked or unchecked, becomes RESP_BAD_VALUE
                        // naming the raw value. The original exception is not attached.
                        String[] args = {valueString};
                        m_logger.log(ODLLevel.ERROR, "RESP_BAD_VALUE", args);
                        throw new UpgradeException( getTranslated("RESP_BAD_VALUE", args)  );
                    }
                }
            } // end while

            // End of file reached; the finally block validates the last section.
            if (line == null)
                return;

            //The pattern wasn't recognized on the line we just read.
            String[] args = {line};
            m_logger.log(ODLLevel.ERROR, "RESP_SYNTAX_ERROR", args);
            throw new UpgradeException(getTranslated("RESP_SYNTAX_ERROR", args));

        } catch (UpgradeException e) {
            // A rejected line ends the load with its own message: the pending input is not validated.
            value = null;
            step = null;
            throw e;
        } catch (FileNotFoundException e) {
            // The absolute path is reported so that a relative Options.responseFileName can still
            // be located.
            String[] args = {new File(Options.responseFileName).getAbsolutePath()};
            m_logger.log(ODLLevel.ERROR, "INVALID_RESP_FILE", args);
            throw new UpgradeException( getTranslated("INVALID_RESP_FILE", args) );

        } catch (IOException e) {  //read error
            //The file ended in the middle of a pData
            if( value != null ) {
                // After a read error the pending input and step are validated here and then
                // cleared, so the finally block skips them. If they pass, the read error is still
                // reported.
                try {
                    validateResponseInput(value);
                    value = null; //this pData has already been validated
                    step = null; //So the finally block won't validate twice
                } catch( Throwable ex) {
                    value = null;
                    step = null;
                    throw ex;
                }
            }
            if( step != null ) {
                validateAllInputs(step);
                step = null;//So the finally block won't validate twice
            }
            String[] args = {new File(Options.responseFileName).getAbsolutePath()};
            m_logger.log(ODLLevel.ERROR, "INVALID_RESP_FILE", args);
            throw new UpgradeException( getTranslated("INVALID_RESP_FILE", args) );
        } finally {
            // Close failures are only logged, so they cannot replace the outcome of the parse.
            try {
                if (lines != null)
                    lines.close();
                if( chars != null )
                    chars.close();
                if (resp != null)
                    resp.close();
            } catch (Exception ex) {
                m_logger.log(ODLLevel.WARNING, "", ex);
            }

            
            // On a normal end of file this validates the last input and the last section. Paths
            // that have already handled either one clear it first, so it is not checked twice.
            if( value != null )
                validateResponseInput(value);
            if( step != null )
                validateAllInputs(step);
        }
    }

    /**
     * If a component is enabled, then that component must provide a value for every PlanValue.
     */
    private static void validateAllInputs(PlanStep step) throws UpgradeException {
        // Throws on the first input of the step that was not set in its own section. Flags are
        // reset at every header, so values set in an earlier section do not count.
        for (PlanValue v : step.getInputs()) {
            if( ! v.m_isSetByFile)
                throw new UpgradeException( getTranslated("RESP_MISSING_INPUT",
                                                          new String[] {v.getName(), step.getCanonicalName()}) );
        }
    }

    /**
     * Validates a value read from the response file, including the connection for schema values.
     * Validate no longer checks whether an input has been set by the response file.
     */
    private static void validateResponseInput(PlanValue value) throws UpgradeException {
        try {
            value.validate();
            // Schema inputs also get a connection check once their own validation has passed.
            if( value instanceof PlanSchema ) {
                PlanSchema ps = (PlanSchema) value;
                ps.validateSchemaConnection();
            }
        } catch( ValidationException ex) {
            m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException( ex.getLocalizedMessage() );
        }
    }

    /**
     * Returns a copy of this object.  This is done by copying all fields of this object
     * (instead of manually populating a new object like the constructor does).
     *
     * Note that if the object being cloned uses a PlanPage, the new copy will not have
     * a reference to any PlanPage.  Also note that the new parent PlanStep will *not*
     * have a reference to this object.
     *
     * @param newStep <code>PlanStep</code> being held by clone
     */
    public PlanValue clone(PlanStep newStep) {
        PlanValue copy = null;
        try {
            // Only the parent and the page are replaced after super.clone(). If cloning is
            // refused, the method returns null.
            copy = (PlanValue) super.clone();
            copy.m_parent = newStep;
            copy.m_page = null;
        } catch (CloneNotSupportedException ns)
        {}           //Won't happen (they support Cloneable)
        return copy;
    }

    /**
     * Get a formatted version of this object’s value (not type) description.
     * This is used when we’re telling the user what an Input is used for,
     * or in the Summary Page to tell the user what value the Input had when
     * given a general summmary of a Step.
     *
     * @return a Formatted text convenient for telling the user to enter this value type.
     */
    abstract public String getValueDescription();

    /**
     * Get the name of this particular object’s class.  For UpgradeValue subclasses,
     * this will be the type of value being described.  It is used by interfaces to display
     * the kind of data being entered.
     *
     * @return a <code>String</code> for this value’s class.
     */
    abstract public String getTypeName();

    /**
     * Add the standard introduction text to a Description plan item.
     *
     * @param output The StrigBuffer to which the text is being added.
     * @param tag the resource tag used to generate the text (e.g. TAG_SCHEMA_INTRO)
     * @param extraArgs a list of Objects that the tag may optionally need (added after the description).
     */
    protected void addIntroduction(StringBuffer output, String tag, Object[] extraArgs) {
        Object[] args;
        if( extraArgs != null ) {
            int extraCount = extraArgs.length;
            // The description always comes first and the extra arguments shift up by one. For
            // example, extraArgs {"db1", "1521"} gives {description, "db1", "1521"}, which the tag
            // sees as {0}, {1}, {2}.
            args = new Object[extraCount + 1];
            args[0] = getValueDescription();
            for( int n = 0; n < extraCount; n++ )
                args[n + 1] = extraArgs[n];
        } else {
            args = new Object[]{ getValueDescription() };
        }
        output.append( getTranslated(tag, args) );
    }

    /**
     * Convenience method for when a tag doesn't expect any extra arguments.
     *
     * @param output The StrigBuffer to which the text is being added.
     * @param tag the resource tag used to generate the text (e.g. TAG_SCHEMA_INTRO)
     */
    protected void addIntroduction(StringBuffer output, String tag) {
        addIntroduction(output, tag, null);
    }

    /**
     * Figure out which resource tag is being used to generate the base tag that we use to build the full resource key.
     * @param normal the base resource key that should be used if this PlanSchema doesn’t override it.
     * @return the override tag from the descriptor, or <code>normal</code> if there is none.
     */
    protected String getBaseTag(String normal) {

        // The value specified in the component descriptor is used as a prefix to our standard resource keys.
        String override = getText();
        // Descriptor text, when present, replaces the built-in tag entirely. With normal
        // "TAG_SCHEMA_VALUE" and text "MY_TAG", the result is "MY_TAG".
        return (override != null) ? override : normal;
    }

    /**
     * Convenience method for when a tag does not accept any arguments.
     * @param output The StringBuffer to which the text is being added.
     * @param tag the resource tag used to generate the text (e.g. TAG_SCHEMA_INTRO)
     * @param name specific sub-field name (e.g. name, password, host) or null for b/w compatibility with WLST.
     * @param value the value to display.
     */
    protected void addResponseItem(StringBuffer output, String tag, String name, String value) {
        // Passes null arguments, so the tag is translated without any.
        addResponseItem(output, tag, null, name, value);
    }

    /**
     * Convenience method for outputing an item to a response file.
     *
     * @param output The StringBuffer to which the text is being added.
     * @param tag the resource tag used to generate the text (e.g. TAG_SCHEMA_INTRO)
     * @param args any additional arguments that tag requires (beyond the name)
     * @param name specific sub-field name (e.g. name, password, host) or null for b/w compatibility with WLST.
     * @param value the value to display.
     */
    protected void addResponseItem(StringBuffer output, String tag, Object[] args, String name, String value) {
        // The output is the translated tag text followed by "name.field = value", e.g.
        // "schema.host = db1". This is the key form loadResponses splits on the dot. A null value
        // is written as the text "null".
        output.append( getTranslated(tag, args) );
        output.append( getName() );
        if( name != null ) {
            output.append(".");
            output.append(name);
        }
        output.append( " = " );
        output.append(value);
        output.append("\n");
    }

    /**
     * Method used by various implementations to translate value description resources from the descriptors.
     *
     * @param base the base resource name (e.g. TAG_SCHEMA_VALUE).
     * @param args any additional arguments needed by the resource key.
     * @param suffix a suffix to be appended to the base to yield the desired tag (e.g. ".name")
     */
    public String getValueDescription(String base, Object[] args, String suffix) {
        String baseTag = getBaseTag(base);
        // For example, base "TAG_SCHEMA_VALUE" with suffix ".name" gives "TAG_SCHEMA_VALUE.name".
        // A null suffix leaves the base tag as it is.
        String fullTag = (suffix != null) ?  baseTag + suffix : baseTag;

        PlanStep step = (PlanStep) m_parent;
        ResourceBundle rb =  step.getComponent().getResourceBundle();
        String msg;
        // The component bundle is used only when the descriptor overrides the tag. In that case
        // args are not applied, and a missing key yields the exception's message as the text.
        // Otherwise the framework bundle formats the tag with args.
        if( rb != null && getText() != null) {
            try {
                 msg =  rb.getString(fullTag);
            } catch(Exception ex) {
               msg = ex.getLocalizedMessage();
            }
        } else {
            msg = ResourceBundleManager.getFrameworkString(fullTag, args);
        }
        return msg;
    }
    
    protected void complainBadFieldName(String valueName) throws ValidationException {
        // Always throws, naming the offending key and this value's type.
        throw new ValidationException( ResourceBundleManager.getFrameworkString("RESP_BAD_FIELDNAME", new String[]{valueName, getTypeName()}) );
    }

    /**
     * Save a file the user can use as a response file.
     * For each enabled step, write a section label with the step name
     * followed by the value of each input of that step.
     */
    static public boolean saveResponseFile() {
        boolean saveStatus = true;

        // WLS stays enabled while the file is written. It is switched off again only after a
        // successful save.
        if( Options.isWLSUsed )
            Options.setWLSEnable(true);

        OutputStreamWriter responseWriter = null;
        try {
            // The file is written as UTF-8, the charset loadResponses reads it with.
            responseWriter =
                new OutputStreamWriter(new FileOutputStream(Options.responseFileName), "UTF-8");
            responseWriter.write( getTranslated("RF_INTRO") );

            // Write the General section.
            responseWriter.write("\n[" + RF_GENERAL_SECTION + "]\n");
            // GENERAL and the version are written first because loadResponses refuses any step
            // section before a supported version. FILE_FORMAT_VERSION must stay between LO_VERSION
            // and HI_VERSION.
            String txt = getTranslated("RF_VERSION") + "fileFormatVersion = " + FILE_FORMAT_VERSION + "\n";
            responseWriter.write(txt);

            // Write a section describing each selected Planstep.
            for (PlanStep s : UpgradeDriver.m_steps) {

                // If this Step isn't checked, don't write any info about it.
                if (!s.isEnabled())
                    continue;

                String[] res = {getUpgradeTypeName(), s.getButtonLabel(), s.getComponent().getDescriptorFile()};
                txt = getTranslated("RF_STEP", res);
                responseWriter.write(txt);

                //Use a section name pStepInstance
                txt = "[" + s.getCanonicalName() + "]\n";
                responseWriter.write(txt);
                
                // Write the unique ID for this step followed by the PlanSteps it demands be run before itself.
                txt = getTranslated("RF_INSTANCE");
                responseWriter.write(txt);
                // For example, "pluginInstance = 2". Other sections cite this number in
                // dependsOnPluginInstance.
                txt = String.format("%1$s = %2$d\n", RF_INSTANCE, s.getInstance());
                responseWriter.write(txt);

                StringBuffer depends = new StringBuffer(10);
                // Writes the instance numbers of the resolved steps, e.g. "1, 3". The loader
                // resolves a label only from an earlier section, so the order of m_steps decides
                // whether these lines can be read back.
                for( PlanDependency dep:s.getDependencies() ) {
                    PlanStep other = dep.getResolution();
                    if( depends.length() > 0  )
                        depends.append(", ");
                    depends.append( Integer.toString(other.getInstance()) );
                }
                if( depends.length() > 0 ) {
                    txt = getTranslated("RF_DEPENDS");
                    responseWriter.write(txt);
                    txt = String.format("%1$s = %2$s\n", RF_DEPENDS, depends.toString() );
                    responseWriter.write(txt);

                }

                // Each input writes its own lines through toString(). They must use the
                // "name[.field] = value" form that loadResponses parses.
                for (PlanValue v : s.getInputs()) {
                    txt = v.toString();
                    responseWriter.write(txt);
                }
            }
            responseWriter.close();

            Options.setWLSEnable(false);

            m_logger.log(ODLLevel.NOTIFICATION, "WP_SAVE_RESPONSE_LOG", new Object[] {Options.responseFileName});
        } catch (Exception ex) {
            // Any failure, including encoding or I/O errors, is shown in a dialog and reported as
            // false rather than thrown.
            m_logger.log(ODLLevel.ERROR, "INVALID_SAVE_FILE", ex);            
            UAMessageDialog.critical( UAControl.getInstance().getWizardDialog(),
                                      ResourceBundleManager.getFrameworkString("INVALID_SAVE_FILE") + ": " + ex.getLocalizedMessage(),
                                      ResourceBundleManager.getFrameworkString("WP_SAVE_RESPONSE_ERROR_TITLE") );
            saveStatus = false;
        } finally {
            if( responseWriter != null ) {
                try {
                    responseWriter.close();
                } catch (IOException ex) {
                    m_logger.log(ODLLevel.WARNING, "", ex);
                }
            }
        }
        return saveStatus;
    }

    /**
     * Returns a formatted string describing the Major Upgrade mode.
     * Called when saving a response file
     **/
    static private String getUpgradeTypeName() {
        // Modes other than SCHEMA and CONFIG produce an empty string.
        String modeName = "";
        switch (Options.getMajorMode()) {
            case SCHEMA:
                modeName = getTranslated("RF_STEP_SCHEMA");
                break;

            case CONFIG:
                modeName = getTranslated("RF_STEP_CONFIG");
                break;
        }
        return modeName;
    }

    /**
     * Utility method used for parsing numbers in the response file.
     * @param sint The string containing a decimal value that might be an integer.
     * @return the decimal value of this string.
     * @throws UpgradeException if the string is not a number.
     */
    static private int getIntValue(String sint) throws UpgradeException {
        int value = 0;
        try {
            // Accepts plain decimal only. "3" gives 3, while "3.0" or "three" raise
            // RESP_BAD_NUMBER.
            value = Integer.parseInt(sint);
        } catch(NumberFormatException nfe) {
            throw new UpgradeException( getTranslated("RESP_BAD_NUMBER", new Object[] {sint}) );
        }
        return value;
    }
    /**
     * Check the fileFormatVersion found in a response file.
     * The version is supported if it lies between LO_VERSION and HI_VERSION inclusive.
     */
    static private boolean isVersionSupported(String vString) throws UpgradeException {

        // With LO_VERSION and HI_VERSION both 3, only "3" passes. A value that is not a number
        // throws instead of returning false.
        int specifiedVersion = getIntValue(vString);
        return specifiedVersion >= LO_VERSION && specifiedVersion <= HI_VERSION;

    }

    static protected String getTranslated(String tag) {
        return ResourceBundleManager.getFrameworkString(tag);
    }

    static protected String getTranslated(String tag, Object[] args) {
       return ResourceBundleManager.getFrameworkString(tag, args);
    }
    /**
     * Reports an attribute of the component descriptor that has a bad value.
     *
     * @throws UpgradeException always, naming the descriptor file, the value and the attribute.
     */
    protected void complainBadAttribute(String value, String attName) throws UpgradeException {
        // The grandparent of a value is taken to be its component: value, then step, then
        // component.
        PlanComponent comp = (PlanComponent) m_parent.m_parent;
        throw new UpgradeException( ResourceBundleManager.getFrameworkString("DESC_BAD_ATTRIB", new String[]{comp.getDescriptorFile(), value, attName}) );
    }

    protected String makeRFName(String prop) {
        // Input "schema" with prop "host" gives "schema.host", the key form that loadResponses
        // splits into input and field.
        return getName() + "." + prop;
    }

    /**
     * This is a general container class intended for any simple Password values we need to store and display.
     * It stores the password in hashed form.
     */
    protected class Password {

        private byte[] m_encrypted;

        public Password(char[] clearText) {
            set(clearText);
        }

        /**
         * A constructor to convert a hex string back to a working object
         */
        public Password(String hexText) {
            fromHex(hexText);
        }
        /**
         * Convenience method that converts password to a hash format.
         *
         * @param clearText is the new password typed by the user .
         **/
        public void set(char[] clearText) {
            // Only the result of toHash is kept in this object.
            m_encrypted = oracle.ias.update.plan.Password.toHash(clearText);
        }


        /**
         * Returns the password if it exists, otherwise an empty string.
         *
         * @return String password
         **/
        public String toOriginalString() {
            // Empty when nothing is stored. A failed conversion also leaves the result empty.
            String pass = "";
            if (m_encrypted == null)
                return pass;
            else {
                try {
                    byte[] key = null;
                    pass = new String(Checksum.SHA(m_encrypted, key), "UTF-8");
                } catch (Exception ex) {
                }
            }
            return pass;
        }

        final private String HEXES = "0123456789ABCDEF";

        /**
         * Convert this hash to a string of hex digits I can more easily debug.
         */
        public String toHex() {

            if( m_encrypted == null)
                    return "";

            // Two hex digits per byte, high nibble first. The masks handle negative bytes:
            // (byte)0xA5 gives "A5", and {0x0F, (byte)0xF0} gives "0FF0".
            final StringBuilder hex = new StringBuilder( 2 * m_encrypted.length);
            for ( byte b : m_encrypted) {
                hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(HEXES.charAt((b & 0x0F)));
            }
            return hex.toString();
        }

        /**
         * Converts a hex string back to this object's hash
         */
        public void fromHex(String hex) {
            // Inverse of toHex, and lower-case digits are accepted. "0FF0" gives {0x0F,
            // (byte)0xF0}. The length must be even: with an odd length the last substring runs
            // past the end and throws.
            int nchars = hex.length();
            m_encrypted = new byte[nchars / 2];
            for (int i = 0; i < nchars; i += 2) {
                m_encrypted[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
            }
        }

        public void clear() {
            if( m_encrypted != null ) {
                // The bytes are overwritten before the reference is dropped, so the hash does not
                // linger in this array.
                for( int i = 0; i < m_encrypted.length; i++ )
                    m_encrypted[i] = 0;
                m_encrypted = null;
            }
        }
        
    } // end Password inner class
} // end of PlanValue
