package oracle.ias.update.plan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Node;

/**
 * Defines associations between directory names and symbols that may be referenced when specifying
 * a library name. Unlike normal configs, this config does not create entries in the property files;
 * it exist only to allow shortcuts when building library names used as parameters elsewhere.
 * 
 * <pre>
 *     &lt;library name=$name path=rooted path
 *     &gt;
 * </pre>
 * These entries act like environment variables tied to specific file paths. They are used to
 * translate tokens found in the path specification string. When generating a name, an embedded
 * token is replaced by the value the token represents.
 */
public class PlanLibrary extends PlanConfig {

    /**
     * Controls the expression model to find tokens.
     */
    private static Pattern namePattern;

    /**
     * Constructs a new PlanLibrary.
     * 
     * @param n
     *            Node object defining an input
     * @param parent
     *            PlanConfig containing the input
     */
    public PlanLibrary(Node n, PlanConfig parent) {
        super(n, parent);
        // The pattern is static and compiled once, on the first construction, then shared by all
        // instances. It matches "$" followed by letters or underscores, so a digit ends the token.
        if ( namePattern == null )
            namePattern = Pattern.compile("\\$([A-Za-z_])+");
    }

    /**
     * Get the value for this library post substitution of symbol references.
     * 
     * @return String containing the expanded value for this entry
     */
    public String getName() {

        String path = getAttribute("path");

        StringBuffer results = new StringBuffer();
        Matcher subs = namePattern.matcher(path);
        while ( subs.find() ) {
            // The leading "$" is dropped and the rest upper-cased before lookup. "$oh" is special:
            // it becomes "OH_" plus the parent's name, which is not upper-cased. With parent "db"
            // that gives "OH_db".
            String reference = subs.group().substring(1).toUpperCase();
            if ( reference.equals("OH") )
                reference = "OH_" + m_parent.getName();
            // An unknown symbol does not throw. It leaves a visible "{Error NAME}" marker in the
            // result.
            String repl = "{Error " + reference + "}";
            if ( symbols.containsKey(reference) )
                repl = symbols.get(reference);
            // Backslashes are turned into "/" before appendReplacement, which would otherwise
            // treat "\" as an escape. Example: ROOT = "C:\app" and path "$ROOT/lib" give
            // "C:/app/lib".
            repl = repl.replace('\\', '/');
            subs.appendReplacement(results, repl);
        }
        subs.appendTail(results);
        return results.toString();
    }

    /**
     * Get a unique name for this plan element, which is its expanded library value. Used to
     * locate supporting data resources, like logs and responses, associated with this element.
     * 
     * @return String containing the canonical name
     */
    public String getCanonicalName() {
        // The expanded path serves as the canonical name, so two libraries with the same expansion
        // share one name.
        return getName();
    }
}
