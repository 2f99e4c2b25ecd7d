/*
 * Loads the verification message bundle once, when the class is first used, and turns message keys
 * into display text for the rest of the verifier. Both getString variants look up an optional
 * message ID through getUvpMessageId and put it in front of the text. A key with a matching "-ID"
 * entry comes out as "ID: text", and a key without one comes out bare. When no bundle could be
 * loaded, lookups fall back to returning the key itself. Say hands a key and its values straight
 * to a Logger without going through the bundle.
 */
package oracle.ias.upgrade.uvp;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wrapper for Resource Bundle for UVP utitities.
 *
 */

public class UVPBundleManager
{
    /**
     * Used here only in the error text printed when loading fails; the lookup itself goes through
     * VerificationResources.getResBundle.
     */
    public static final String RB_NAME =
                    "oracle.ias.upgrade.uvp.VerificationResources";
    private static ResourceBundle m_ResBundle = null;
    /**
     * Exists only to run _init during static initialization. It must stay declared after
     * m_ResBundle: static initializers run in textual order, so declaring it first would let the
     * "= null" initializer wipe out the bundle _init just loaded.
     */
    private static int doInit = _init();

    private static int _init()
    {
        // set up resource bundle
        try
        {
            m_ResBundle = VerificationResources.getResBundle();
        }
        catch (Exception ex)
        {
            // default
            System.err.println("Failed to find " + RB_NAME
                               + ". Text messages will not be localized.");
            ex.printStackTrace();
        }
        // The returned number carries no meaning; it only lets the call sit in a field
        // initializer.
        return 0;
    }

    public static String getString(String key)
    {
        // When there is no ID, getUvpMessageId hands back the very same key object, and that is
        // what the reference comparison below detects.
        String msgId = getUvpMessageId(key);

        if (m_ResBundle != null)
        {
            try
            {
                // For "NOPORT" the ID lookup yields "UPGAST-02003", giving "UPGAST-02003: unable
                // to obtain port number."; "REPORT_CAUSE" has no ID entry, so only "CAUSE: " is
                // returned.
                if ( msgId != null && msgId != key )
                    return msgId + ": " +  m_ResBundle.getString(key);
                else
                    return m_ResBundle.getString(key);
            }
            catch (Exception ex)
            {
                // A key missing from the bundle makes the lookup throw, and the exception's
                // message text is returned in place of the message.
                return ex.getLocalizedMessage();
            }
        }
        else
            return key;
    }

    public static String getString(String key, Object[] args)
    {
        String msgId = getUvpMessageId(key);
        // Starts from an empty pattern because the real pattern is only known after the bundle
        // lookup below.
        MessageFormat formatter = new MessageFormat("");

        try
        {
            // Any failure here, including a missing key or no loaded bundle, returns the
            // bare key instead of formatted text.
            formatter.applyPattern(m_ResBundle.getString(key));
            if (msgId != null && msgId != key)
                return msgId + ": " + formatter.format(args);
            else
                return formatter.format(args);
        }
        catch (Exception ex)
        {
            return key;
        }
    }

    private static String getUvpMessageId( String key )
    {
        // Without a bundle, the key itself stands in for the ID, which callers read as "no ID".
        if ( m_ResBundle == null )
            return key;

        try
        {
            // Each bundle class is checked separately because getMessageId is called through the
            // concrete type; a bundle of any other class gets no ID.
            if ( m_ResBundle instanceof VerificationResources )
            {
                VerificationResources rb = (VerificationResources)m_ResBundle;
                return rb.getMessageId( key );
            }
            else if ( m_ResBundle instanceof VerificationResources_de )
            {
                VerificationResources_de rb = (VerificationResources_de)m_ResBundle;
                return rb.getMessageId( key );
            }
            else if ( m_ResBundle instanceof VerificationResources_es )
            {
                VerificationResources_es rb = (VerificationResources_es)m_ResBundle;
                return rb.getMessageId( key );
            }
            else if ( m_ResBundle instanceof VerificationResources_fr )
            {
                VerificationResources_fr rb = (VerificationResources_fr)m_ResBundle;
                return rb.getMessageId( key );
            }
            else if ( m_ResBundle instanceof VerificationResources_it )
            {
                VerificationResources_it rb = (VerificationResources_it)m_ResBundle;
                return rb.getMessageId( key );
            }
            else if ( m_ResBundle instanceof VerificationResources_ja )
            {
                VerificationResources_ja rb = (VerificationResources_ja)m_ResBundle;
                return rb.getMessageId( key );
            }
            else if ( m_ResBundle instanceof VerificationResources_ko )
            {
                VerificationResources_ko rb = (VerificationResources_ko)m_ResBundle;
                return rb.getMessageId( key );
            }
            else if ( m_ResBundle instanceof VerificationResources_pt_BR )
            {
                VerificationResources_pt_BR rb = (VerificationResources_pt_BR)m_ResBundle;
                return rb.getMessageId( key );
            }
            else if ( m_ResBundle instanceof VerificationResources_zh_CN )
            {
                VerificationResources_zh_CN rb = (VerificationResources_zh_CN)m_ResBundle;
                return rb.getMessageId( key );
            }
            else if ( m_ResBundle instanceof VerificationResources_zh_TW )
            {
                VerificationResources_zh_TW rb = (VerificationResources_zh_TW)m_ResBundle;
                return rb.getMessageId( key );
            }
            else
                return key;
        }
        catch (Exception ex)
        {
            // A missing "-ID" entry throws from the bundle lookup, so keys such as "DB_VERSION"
            // land here and are returned without a prefix.
            return key;
        }
    }

    public static void Say(Logger logTo,
                           Level logHow,
                           String key,
                           Object[] values)
    {
        // The key and values reach the logger unchanged; any localization or formatting is left to
        // the Logger and its own configuration.
        logTo.log(logHow, key, values);
    }
}
