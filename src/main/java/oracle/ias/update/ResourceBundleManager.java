/*
 * Loads the framework's localized message bundle once, when the class loads, and turns message
 * keys into display text, optionally prefixed with a message ID and filled with arguments. _init
 * stores the bundle in a shared static field, and the lookup methods all read it.
 * getFrameworkString asks getFrameworkMessageId for an ID before reading the text. When the bundle
 * failed to load, lookups return the key itself rather than failing.
 */
package oracle.ias.update;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ias.upgrade.UpgradeResourceBundle;
import oracle.ias.upgrade.UpgradeResourceBundle_de;
import oracle.ias.upgrade.UpgradeResourceBundle_es;
import oracle.ias.upgrade.UpgradeResourceBundle_fr;
import oracle.ias.upgrade.UpgradeResourceBundle_it;
import oracle.ias.upgrade.UpgradeResourceBundle_ja;
import oracle.ias.upgrade.UpgradeResourceBundle_ko;
import oracle.ias.upgrade.UpgradeResourceBundle_pt_BR;
import oracle.ias.upgrade.UpgradeResourceBundle_zh_CN;
import oracle.ias.upgrade.UpgradeResourceBundle_zh_TW;

/**
 * Class to manage the resource bundle of the Update Assistant framework.
 */
public class ResourceBundleManager {

    public static final String FRAMEWORK_RB_NAME = "oracle.ias.upgrade.UpgradeResourceBundle";

    /**
     * Set only by _init; it stays null if loading fails, and every lookup checks for that first.
     */
    private static ResourceBundle m_frameworkResBundle = null;

    private static int doInit;

    static {
        // Runs once at class load, before any static method can run, so callers need no explicit
        // setup call.
        doInit = _init();
    }

    private static int _init() {
        // Get the Framework resource bundle
        try {
            m_frameworkResBundle = UpgradeResourceBundle.getResBundle();
        } catch (Exception ex) {
            // A load failure is reported on stderr but not rethrown, so class initialization still
            // completes and messages fall back to raw keys.
            System.err.println("Failed to find oracle.ias.upgrade.UpgradeResourceBundle. Text messages will not be localized.");
            ex.printStackTrace();
        }
        // The result is only stored in doInit and is never read in this class.
        return 0;
    }


    /**
     * Get a message from the Framework's resource bundle.
     */
    public static String getFrameworkString(String key) {
        String msgId = getFrameworkMessageId(key);

        if (m_frameworkResBundle != null) {
            // getFrameworkMessageId returns the very same key object as its fallback, so the
            // identity test below tells a real ID from that fallback; with an ID of "X" the result
            // is "X: " followed by the bundle text.
            try {
                // Prepend the controlled string's message ID if there is one
                if ((msgId != null) && (msgId != key)) {
                    return msgId + ": " + m_frameworkResBundle.getString(key);
                } else {
                    return m_frameworkResBundle.getString(key);
                }
            } catch (Exception ex) {
                // A missing key makes getString throw, so the caller receives the exception's
                // message text instead of an exception.
                return ex.getLocalizedMessage();
            }
        }

        // With no bundle loaded the key comes back unchanged, for example "INVALID_ARG" is
        // returned as "INVALID_ARG".
        return key;
    }

    /**
     * The bundle pattern is filled with args by MessageFormat, e.g. "{0}" takes args[0]. If the
     * bundle failed to load the bare key is returned; any other failure returns the exception message.
     */
    public static String getFrameworkString(String key, Object[] args) {
        String msgId = getFrameworkMessageId(key);
        MessageFormat formatter = new MessageFormat("");

        if (m_frameworkResBundle == null) {
            // No message ID is prefixed here and the args are not used.
            return key;
        }

        try {
            // For a pattern such as "Bad value {0}" with args {"-x"} the result is "Bad value -x";
            // a missing key throws here and lands in the catch.
            formatter.applyPattern(m_frameworkResBundle.getString(key));
            if ((msgId != null) && (msgId != key)) {
                return msgId + ": " + formatter.format(args);
            } else {
                return formatter.format(args);
            }
        } catch (Exception ex) {
            return ex.getLocalizedMessage();
        }
    }

    private static String getFrameworkMessageId(String key) {
        if (m_frameworkResBundle != null) {
            try {
                // getMessageId is called on the concrete type, so each supported bundle class is
                // tested in turn; a bundle of any other class falls through to returning the key.
                if (m_frameworkResBundle instanceof UpgradeResourceBundle) {
                    UpgradeResourceBundle rb = (UpgradeResourceBundle) m_frameworkResBundle;
                    return rb.getMessageId(key);
                } else if (m_frameworkResBundle instanceof UpgradeResourceBundle_de) {
                    UpgradeResourceBundle_de rb = (UpgradeResourceBundle_de) m_frameworkResBundle;
                    return rb.getMessageId(key);
                } else if (m_frameworkResBundle instanceof UpgradeResourceBundle_es) {
                    UpgradeResourceBundle_es rb = (UpgradeResourceBundle_es) m_frameworkResBundle;
                    return rb.getMessageId(key);
                } else if (m_frameworkResBundle instanceof UpgradeResourceBundle_fr) {
                    UpgradeResourceBundle_fr rb = (UpgradeResourceBundle_fr) m_frameworkResBundle;
                    return rb.getMessageId(key);
                } else if (m_frameworkResBundle instanceof UpgradeResourceBundle_it) {
                    UpgradeResourceBundle_it rb = (UpgradeResourceBundle_it) m_frameworkResBundle;
                    return rb.getMessageId(key);
                } else if (m_frameworkResBundle instanceof UpgradeResourceBundle_ja) {
                    UpgradeResourceBundle_ja rb = (UpgradeResourceBundle_ja) m_frameworkResBundle;
                    return rb.getMessageId(key);
                } else if (m_frameworkResBundle instanceof UpgradeResourceBundle_ko) {
                    UpgradeResourceBundle_ko rb = (UpgradeResourceBundle_ko) m_frameworkResBundle;
                    return rb.getMessageId(key);
                } else if (m_frameworkResBundle instanceof UpgradeResourceBundle_pt_BR) {
                    UpgradeResourceBundle_pt_BR rb = (UpgradeResourceBundle_pt_BR) m_frameworkResBundle;
                    return rb.getMessageId(key);
                } else if (m_frameworkResBundle instanceof UpgradeResourceBundle_zh_CN) {
                    UpgradeResourceBundle_zh_CN rb = (UpgradeResourceBundle_zh_CN) m_frameworkResBundle;
                    return rb.getMessageId(key);
                } else if (m_frameworkResBundle instanceof UpgradeResourceBundle_zh_TW) {
                    UpgradeResourceBundle_zh_TW rb = (UpgradeResourceBundle_zh_TW) m_frameworkResBundle;
                    return rb.getMessageId(key);
                }
            } catch (Exception ex) {
            }
        }
        // Reached when no bundle is loaded, the class is unmatched, or getMessageId threw; both
        // getFrameworkString overloads rely on getting back this same key object.
        return key;
    }


    /**
     * Confirm that a key is valid within the Framework's resource bundle.
     *
     * @param key the resource key to look up
     * @return true iff the key is found.
     */
    public static boolean isFrameworkTagValid(String key) {
        if (m_frameworkResBundle == null) {
            return false;
        }
        // Rejected up front so a null key never reaches getString.
        if (key == null) {
            return false;
        }

        try {
            // The returned text is discarded; only whether the lookup throws matters.
            m_frameworkResBundle.getString(key);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

}
