/*
 * Gives static lookup of localized text from two resource bundles, one for the framework and one
 * for plugins. A static initializer loads both bundles once, when the class is initialized. Each
 * getter reads the shared bundle field and asks the matching message-id helper for an id. It
 * returns either the bare text or the id and text joined by ": ", optionally filled with arguments
 * through MessageFormat. A bundle that failed to load stays null, and its getters then return the
 * key unchanged.
 */
package oracle.ias.upgrade;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * ClassFunction: ResourceBundleManager is an access class right now that 
 * just wraps the ResourceBundle class. 
 * Usage:  A. The following examples requires to import oracle.ias.upgrade.ResourceBundleManager
 * ResourceBundleManager.getFrameworkString("LOG_MESSAGE")
 *
 */

public class ResourceBundleManager
{
	
	/**
	 * In this class these names appear only in the error text printed when loading fails; the
	 * bundles themselves come from the bundle classes' getResBundle methods.
	 */
	public static final String FRAMEWORK_RB_NAME
							= "oracle.ias.upgrade.UpgradeResourceBundle";
	public static final String PLUGINS_RB_NAME
							= "oracle.ias.upgrade.PluginsResourceBundle";
	
	/**
	 * These null initializers run before doInit's initializer because static fields are
	 * initialized in textual order; moving doInit above them would let them overwrite the bundles
	 * _init loaded.
	 */
	private static ResourceBundle m_frameworkResBundle = null;
	private static ResourceBundle m_pluginsResBundle = null;
	
	/**
	 * Exists only to run _init during class initialization; its value is always 0.
	 */
	private static int doInit = _init();

	/**
	 * Initializes the resource bundle
	 */
	private static int _init()
	{
		// Each bundle is loaded in its own try block, so a failure in one leaves the other usable
		// while the failed field stays null.
		try
		{
			m_frameworkResBundle = UpgradeResourceBundle.getResBundle();
		}
		catch( Exception ex )
		{
			System.err.println("Failed to find " +
					FRAMEWORK_RB_NAME + 
					". Text messages will not be localized.");
			ex.printStackTrace();
		}

		try
		{
			m_pluginsResBundle = PluginsResourceBundle.getResBundle();
		}
		catch( Exception ex )
		{
			System.err.println("Failed to find " +
				PLUGINS_RB_NAME + 
				". Text messages will not be localized.");
			ex.printStackTrace();
		}
		
		return 0;
	}

	/**
	 * Retrieves the corresponding String for the specified key<BR>
	 * Inputs: key - The key correlating to a String
	 * @return The correlating string
	 */
	public static String getFrameworkString(String key)
	{
		// The id is fetched even when the bundle is null; in that case the helper just returns
		// key.
		String msgId = getFrameworkMessageId(key);
		if( m_frameworkResBundle != null )
		{
			try
			{
				// The id is prefixed only when the helper returned a String object other than key
				// itself, since each of its fallbacks returns key; the != compares references, not
				// contents. For example, id X and text Y give "X: Y".
				if( (msgId != null) && (msgId != key) )
					return( msgId + ": " + m_frameworkResBundle.getString(key) );
				else
					return (m_frameworkResBundle.getString(key));				
			}
			catch( Exception ex )
			{
				// A key absent from the bundle makes getString throw MissingResourceException, so
				// the caller receives that exception's message instead of the key.
				return( ex.getLocalizedMessage() ); 
			}
		}
		else
		{
			return( key );
		}
	}

	/**
	 * Retrieves the corresponding String for the specified key<BR>
	 * Inputs: key - The key correlating to a String
	 * @return The correlating string
	 */
	public static String getFrameworkString(String key, Object[] args)
	{
		String msgId = getFrameworkMessageId(key);
		// Created with an empty pattern so applyPattern can set the bundle text; format then
		// substitutes args into placeholders such as {0}.
		MessageFormat formatter = new MessageFormat("");	
		
		try
		{	
			// With a null bundle this line throws NullPointerException, which the catch turns into
			// returning key, matching the one-argument overload.
			formatter.applyPattern(m_frameworkResBundle.getString(key));
			if( (msgId != null) && (msgId != key) )
				return( msgId + ": " + formatter.format(args) );
			else
				return( formatter.format(args) );
		}
		catch( Exception ex )
		{
			// Returns key only when the bundle never loaded; a missing key or a bad pattern yields
			// the exception message instead.
			return( m_frameworkResBundle == null ? key : ex.getLocalizedMessage() );
		}
	}

	
	/**
	 *  Looks up the message id of a key through the locale-specific
	 *  bundle class; returns the key itself if none is found.
	 */
	private static String getFrameworkMessageId(String key)
	{
		// Tests the base bundle class and then each locale class in turn, because getMessageId is
		// called through the concrete type; the first instanceof match answers.
		if( m_frameworkResBundle != null )
		{
			try
			{
				if( m_frameworkResBundle instanceof UpgradeResourceBundle )
				{
					UpgradeResourceBundle rb = (UpgradeResourceBundle) m_frameworkResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_frameworkResBundle instanceof UpgradeResourceBundle_de )
				{
					UpgradeResourceBundle_de rb = (UpgradeResourceBundle_de) m_frameworkResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_frameworkResBundle instanceof UpgradeResourceBundle_es )
				{
					UpgradeResourceBundle_es rb = (UpgradeResourceBundle_es) m_frameworkResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_frameworkResBundle instanceof UpgradeResourceBundle_fr )
				{
					UpgradeResourceBundle_fr rb = (UpgradeResourceBundle_fr) m_frameworkResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_frameworkResBundle instanceof UpgradeResourceBundle_it )
				{
					UpgradeResourceBundle_it rb = (UpgradeResourceBundle_it) m_frameworkResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_frameworkResBundle instanceof UpgradeResourceBundle_ja )
				{
					UpgradeResourceBundle_ja rb = (UpgradeResourceBundle_ja) m_frameworkResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_frameworkResBundle instanceof UpgradeResourceBundle_ko )
				{
					UpgradeResourceBundle_ko rb = (UpgradeResourceBundle_ko) m_frameworkResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_frameworkResBundle instanceof UpgradeResourceBundle_pt_BR )
				{
					UpgradeResourceBundle_pt_BR rb = (UpgradeResourceBundle_pt_BR) m_frameworkResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_frameworkResBundle instanceof UpgradeResourceBundle_zh_CN )
				{
					UpgradeResourceBundle_zh_CN rb = (UpgradeResourceBundle_zh_CN) m_frameworkResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_frameworkResBundle instanceof UpgradeResourceBundle_zh_TW )
				{
					UpgradeResourceBundle_zh_TW rb = (UpgradeResourceBundle_zh_TW) m_frameworkResBundle;
					return( rb.getMessageId( key ) );
				}
			}
			catch( Exception ex )
			{
				// Any failure in the id lookup falls back to key, which the callers treat as no
				// id.
				return( key );
			}
		}
		// Reached when the bundle is null or is of none of the listed classes.
		return( key );
	}
	
	
	
	// Plugin methods
	
	/**
	 * Retrieves the corresponding String for the specified key<BR>
	 * Inputs: key - The key correlating to a String
	 * @return The correlating string
	 */
	public static String getPluginsString(String key)
	{
		// Same flow as getFrameworkString, reading the plugins bundle and its id helper instead.
		String msgId = getPluginsMessageId(key);
		if( m_pluginsResBundle != null )
		{
			try
			{
				if( (msgId != null) && (msgId != key) )
					return( msgId + ": " + m_pluginsResBundle.getString(key) );
				else
					return (m_pluginsResBundle.getString(key));				
			}
			catch( Exception ex )
			{
				return( ex.getLocalizedMessage() ); 
			}
		}
		else
		{
			return( key );
		}
	}

	/**
	 * Retrieves the corresponding String for the specified key<BR>
	 * Inputs: key - The key correlating to a String
	 * @return The correlating string
	 */
	public static String getPluginsString(String key, Object[] args)
	{
		// Mirrors the framework overload with arguments, including returning key when the plugins
		// bundle is null.
		String msgId = getPluginsMessageId(key);
		MessageFormat formatter = new MessageFormat("");	
		
		try
		{	
			formatter.applyPattern(m_pluginsResBundle.getString(key));
			if( (msgId != null) && (msgId != key) )
				return( msgId + ": " + formatter.format(args) );
			else
				return( formatter.format(args) );
		}
		catch( Exception ex )
		{
			return( m_pluginsResBundle == null ? key : ex.getLocalizedMessage() );
		}
	}

	
	/**
	 *  Looks up the message id of a key through the locale-specific
	 *  bundle class; returns the key itself if none is found.
	 */
	private static String getPluginsMessageId(String key)
	{
		if( m_pluginsResBundle != null )
		{
			try
			{
				// Same class-by-class dispatch as getFrameworkMessageId, over the plugin bundle
				// classes.
				if( m_pluginsResBundle instanceof PluginsResourceBundle )
				{
					PluginsResourceBundle rb = (PluginsResourceBundle) m_pluginsResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_pluginsResBundle instanceof PluginsResourceBundle_de )
				{
					PluginsResourceBundle_de rb = (PluginsResourceBundle_de) m_pluginsResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_pluginsResBundle instanceof PluginsResourceBundle_es )
				{
					PluginsResourceBundle_es rb = (PluginsResourceBundle_es) m_pluginsResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_pluginsResBundle instanceof PluginsResourceBundle_fr )
				{
					PluginsResourceBundle_fr rb = (PluginsResourceBundle_fr) m_pluginsResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_pluginsResBundle instanceof PluginsResourceBundle_it )
				{
					PluginsResourceBundle_it rb = (PluginsResourceBundle_it) m_pluginsResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_pluginsResBundle instanceof PluginsResourceBundle_ja )
				{
					PluginsResourceBundle_ja rb = (PluginsResourceBundle_ja) m_pluginsResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_pluginsResBundle instanceof PluginsResourceBundle_ko )
				{
					PluginsResourceBundle_ko rb = (PluginsResourceBundle_ko) m_pluginsResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_pluginsResBundle instanceof PluginsResourceBundle_pt_BR )
				{
					PluginsResourceBundle_pt_BR rb = (PluginsResourceBundle_pt_BR) m_pluginsResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_pluginsResBundle instanceof PluginsResourceBundle_zh_CN )
				{
					PluginsResourceBundle_zh_CN rb = (PluginsResourceBundle_zh_CN) m_pluginsResBundle;
					return( rb.getMessageId( key ) );
				}
				else if( m_pluginsResBundle instanceof PluginsResourceBundle_zh_TW )
				{
					PluginsResourceBundle_zh_TW rb = (PluginsResourceBundle_zh_TW) m_pluginsResBundle;
					return( rb.getMessageId( key ) );
				}
			}
			catch( Exception ex )
			{
				return( key );
			}
		}
		// With a null bundle or an unmatched class, key is returned and the callers add no prefix.
		return( key );
	}
}
