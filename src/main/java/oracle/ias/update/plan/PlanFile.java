package oracle.ias.update.plan;

import java.io.File;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanFilePage;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.plugin.Plugin;

import org.w3c.dom.Node;

/**
 * Holds a file or directory name.
 * 
 * Stores the value of the tag, with methods to access the parts.
 * 
 *<pre>
 *   &lt;file name=x
 *         [x]    label       translation key for the label of the parameter page
 *              for the corresponding file value
 *                 (default is [text]_DESC property value)
 *         [x]    type        file type, used to define a file filter
 *         [x]    dironly     yes value means that this represents a directory, but
 *              not a file (default is no)
 *         [x]    validate    yes value means that a validator for this file needs to
 *              run (default is no)
 *         [x]    default     default value of this option
 *         &lt;message&hellip;
 *   &lt;/file&gt;
 *</pre>
 */
public class PlanFile extends PlanValue {

    /**
     * Value of the file or directory path, or null before it is assigned
     */
    private String m_path;

    /**
     * RF_PATH is a response file tag to specify a file path.
     */
    private static final String RF_PATH = "path";

    /**
     * Constructs a new element to represent a file
     * 
     * @param n
     *            Node object
     * @param parent
     *            PlanStep containing the input
     * @throws UpgradeException -
     *             on failure
     */
    public PlanFile(Node n, PlanStep parent) throws UpgradeException {
        super(n, parent);
    }

    /**
     * Get a unique name composed of the canonical name of the parent element and the FILE
     * boundary plus the name of this value. Used to locate supporting data resources, like
     * logs and responses, associated with this element.
     * 
     * @return String containing the canonical name
     */
    public String getCanonicalName() {
        // Example: with parent canonical name P and element name N, this returns "P.FILE.N". The
        // FILE marker keeps it apart from INST, OPTION and SERVER names under the same parent.
        return m_parent.getCanonicalName() + ".FILE." + getName();
    }

    /**
     * Provide access to the type.
     * 
     * @return memory storage for the file type
     */
    public String getType() {
        return getAttribute("type");
    }

    /**
     * Provide access to the dironly.
     * 
     * @return memory storage for the dironly flag
     */
    public boolean isDirOnly() {
        // Compared exactly and case-sensitively, so only "yes" marks a directory. "Yes" or "YES"
        // are treated as a file.
        return "yes".equals(getAttribute("dironly"));
    }

    /**
     * Provide access to the path.
     * 
     * @return memory storage for the file path
     */
    public String getPath() {
        return m_path;
    }

    /**
     * Place a path value into the memory storage. This can be done by the setValue method, to get
     * it from a response file or READ method. Alternatively, this can be called before a
     * write method issues the response file.
     * 
     * @param p
     *            String containing the value of the file or folder path
     */
    public void setPath(String p) {
        m_path = p;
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
        // The tag is matched ignoring case, so "PATH" also sets the path. No existence check
        // happens here; validate() does that.
        if ( fieldName.equalsIgnoreCase(RF_PATH) )
            m_path = value;
        else
            complainBadFieldName(fieldName);
    }

    public String toString() {
        StringBuffer result = new StringBuffer(100);
        // Written under the "path" tag, which is the same tag setValue reads back from a response
        // file.
        addResponseItem(result, "RF_INPUT_FILE", new Object[] { getValueDescription() }, RF_PATH,
                m_path);
        return result.toString();
    }

    public void toLog(UpgradeLogger logger) {
        logger
                .log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_FILE_PATH", new String[] { m_path }));
    }

    /**
     * Obtains a displayable element on the property wizard representing the current data in this
     * element.
     */
    public UAPlanPage getPage() {
        // Built lazily on first call and then reused, so every caller shares one page instance.
        if ( m_page == null )
            m_page = new UAPlanFilePage(this);

        return m_page;
    }

    public String getTypeName() {
        return "file";
    }

    public String getValueDescription() {
        return getValueDescription("WP_PLANFILE", new Object[] { getName() }, "_DESC");
    }

    /**
     * Checks to see if the element directed a validator to be run.
     */
    public boolean hasValidator() {
        return getBoolean("validate");
    }

    /**
     * Checks to see if the entered file name is reasonable and run a validator if has been defined.
     * 
     * @throws ValidationException
     *             if input from response file is not acceptable
     */
    public void validate() throws ValidationException, UpgradeException {
        // Null and empty paths are both treated as missing. In non-GUI mode the message also names
        // the response file property to set. In GUI mode the message is left generic.
        if ( m_path == null || m_path.length() == 0 ) {
            String missing = "";
            if ( !Options.isGuiMode ) {
                missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
                missing += makeRFName(RF_PATH);
            }
            // A directory element gets the _DIR message. Every path through this block throws.
            if ( isDirOnly() ) {
                if ( missing.length() != 0 )
                    throw new ValidationException("ERROR_PLANFILE_DIR_MISSING1", missing);
                else
                    throw new ValidationException("ERROR_PLANFILE_DIR_MISSING");
            }
            if ( missing.length() != 0 )
                throw new ValidationException("ERROR_PLANFILE_FILE_MISSING1", missing);
            else
                throw new ValidationException("ERROR_PLANFILE_FILE_MISSING");
        }
        // The path must already exist as the right kind of entry before any plugin validator runs.
        if ( isDirOnly() ) {
            if ( !checkDir(m_path) )
                throw new ValidationException("INVALID_DIR", m_path);
        } else {
            if ( !checkFile(m_path) )
                throw new ValidationException("FILE_NOT_FOUND", m_path);
        }
        // Only runs when the element's "validate" attribute is set. The step's plugin then
        // receives this element with a path that exists.
        if ( hasValidator() ) {
            PlanStep step = getStep();
            Plugin pi = step.getPlugin();
            pi.validate(this);
        }

    }

    /**
     * Check that a string containing a file name resolves to an existing file that is not a
     * directory.
     * 
     * @param fileSpec
     *            String containing a file path
     * @return true if the specified file exists
     */
    private boolean checkFile(String fileSpec) {
        File file = new File(fileSpec);
        // A missing path fails, and so does a path that names a directory.
        if ( file.exists() && !file.isDirectory() ) {
            return true;
        }
        return false;
    }

    /**
     * Check that a string containing a directory name resolves to a directory.
     * 
     * @param fileSpec
     *            String containing a directory path
     * @return true if the specified directory exists
     */
    private boolean checkDir(String fileSpec) {
        File file = new File(fileSpec);
        // A missing path fails, and so does a path that names a plain file.
        if ( file.exists() && file.isDirectory() ) {
            return true;
        }
        return false;
    }
}
