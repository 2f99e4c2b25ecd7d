package oracle.ias.update.plugin;

import java.lang.reflect.Constructor;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeClassLoader;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.plan.PlanLibrary;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;
import oracle.ias.version.SchemaVersion;

/**
 * Wrapper class for the upgrade plugins.
 *
 */
public class Plugin implements Cloneable {

	/**
	 * Codes for plugin state (errors prevent use of the plugin)
	 */
	private enum PluginState {
		/**
		 * Only LOADED allows validate, examine and upgrade. NONE is the state during construction,
		 * MISSING means the class did not load, and INIT_FAILED means the constructor failed.
		 */
		NONE,
		MISSING,
		LOADED,
		INIT_FAILED
		
	};
	private UpgradeLogger m_logger;
  	private Plugin.PluginState m_state;
	private UpgradePlugin.PluginStatus m_status;
	private PlanStep m_step;
	private Class<?> m_pluginCode = null;
	private UpgradeClassLoader m_classLoader;
	private Class m_unifiedClass;
	
	private boolean m_skipped = false;

	private UpgradePlugin m_updatePlugin;
	private String[] m_postUpgradeText = null;
	/**
	 * Keyed by step canonical name and filled by the constructor.
	 */
	private static HashMap<String, Plugin> m_loadedPlugins = null;
	
	/**
	 * Get the plugin for the current step.
	 * @param step The next step to be executed.
	 * @return The plugin for this step.
	 */
	public static Plugin getPlugin(final PlanStep step) {
		if( m_loadedPlugins == null ) 
			m_loadedPlugins = new HashMap<String,Plugin>( );
		
		return new Plugin(step); //A new plugin is always created; the cached one is not returned.
	}
	
	/**
	 * Plugin constructor
	 * 
	 * @param step The plan step
	 */
	private Plugin( final PlanStep step ){
		m_logger = LoggingManager.getLogger( );
		if (this.m_unifiedClass == null) {
			try {
				this.m_unifiedClass = Class.forName("oracle.ias.update.plugin.UpgradePlugin");
			} catch (Exception e) {
				m_logger.log(
							 ODLLevel.INCIDENT_ERROR, 
							 "UNEXPECTED_INTERNAL_ERROR",
							 e);
			  System.err.println( ResourceBundleManager.getFrameworkString( "UNEXPECTED_INTERNAL_ERROR" ) );
			  e.printStackTrace( );
			  // Without the UpgradePlugin class no plugin can be bound, so the JVM exits with -1.
			  System.exit(-1);
			} 
		}
		this.m_step = step;
		this.m_state = PluginState.NONE;

		try {
			// Each plugin gets its own class loader holding its component's libraries. The same
			// loader is set as the context loader on every call into the plugin.
			this.m_classLoader = new UpgradeClassLoader( );
			boolean firstLib = true;
			for (PlanLibrary lib : this.m_step.getComponent( ).getLibraries( ) ) {
				if (firstLib) {
					m_logger.log(ODLLevel.NOTIFICATION, "Libraries for " + this.m_step.getCanonicalName( ));
					firstLib = false;
				}
				m_logger.log(ODLLevel.NOTIFICATION, "  " + lib.getName( ) );
				this.m_classLoader.addJar( lib.getName( ) );	
			}
			this.m_pluginCode = this.m_classLoader.loadClass( step.getClassName( ) );
		} catch(Exception e) {
			// m_updatePlugin stays null. Later calls see a state other than LOADED, log an error
			// and return.
			this.m_state = PluginState.MISSING;
			this.m_status = UpgradePlugin.PluginStatus.FAILURE;
			m_logger.log(ODLLevel.INCIDENT_ERROR, "ERROR_LOADING_PLUGIN", new Object[] { this.m_step.getCanonicalName( ) }, e);
			return;
		}

		instantiatePlugin( );
		
		// Reached after both a successful and a failed instantiation, so a plugin in INIT_FAILED
		// state is cached too.
		this.m_loadedPlugins.put( step.getCanonicalName( ), this );
	}

	/**
	 * Instantiate the plugin object.  Performs the binding
	 * between the plugin and the plugin wrapper.
	 */
  private void instantiatePlugin( ) {
	  
    Class<?> pluginClass = this.m_pluginCode;

    try {
      // The plugin class must have a public constructor taking a PlanStep, and must be an
      // UpgradePlugin. Either failure lands in the catch below.
      Constructor<?> constructor = pluginClass.getConstructor(new Class[] { PlanStep.class });
      // The plugin's logger finds its bundle through the context class loader.
      Thread.currentThread().setContextClassLoader(this.m_classLoader);
      this.m_updatePlugin = (UpgradePlugin)constructor.newInstance( new Object[] { this.m_step });

    } catch(Exception e) {
      this.m_state = PluginState.INIT_FAILED;
      this.m_status = UpgradePlugin.PluginStatus.FAILURE;
      m_logger.log(ODLLevel.INCIDENT_ERROR, "ERROR_INITIALIZING_PLUGIN", new Object[] { this.m_step.getCanonicalName( ) }, e);
      return;
    }
    this.m_state = PluginState.LOADED;
  }

	/**
	 * Call the plugin to validate the inputs.
	 * 
	 * @param value The inputs
	 * @throws ValidationException There are validation errors
	 * @throws UpgradeException Something failed calling validate.
	 */
	public void validate( final PlanValue value ) throws ValidationException, UpgradeException {
		if (this.m_state != PluginState.LOADED) {
			m_logger.log( ODLLevel.ERROR, "ERROR_VALIDATE_NOTCALLED", new Object[] { this.m_step.getCanonicalName() } );
			return;
		}
		// Lets plugin code that loads through the context class loader find its own libraries. The
		// loader is not restored afterwards.
		Thread.currentThread().setContextClassLoader(this.m_classLoader);

		this.m_updatePlugin.validate(value); //throws ValidationException, UpgradeException
	}
	
	/**
	 * Execute a plugin as part of examine.
	 * 
	 * Logs the step inputs and the schema version registry entries.
	 */
	public void examine( ) {
	  Thread.currentThread().setContextClassLoader(this.m_classLoader);
	  
		if (this.m_state != PluginState.LOADED) {
			m_logger.log( ODLLevel.ERROR, "ERROR_EXAMINE_NOTCALLED", new Object[] { this.m_step.getCanonicalName() } );
			return;
		}

		logAction(true, true);
		m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("INPUTS_STEP", new String[]{ this.m_step.getCanonicalName() } ));
		m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("INPUTS_STEP_OHOME", new String[]{ this.m_step.getComponent( ).getOracleHome() } ));
	

		for (PlanValue v : this.m_step.getInputs() ) {
			m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("INPUTS_NAME", new String[]{ v.getCanonicalName() } ));
			v.toLog(m_logger);
		}
		try {	
		
			// Throwable also catches Errors, such as a class missing from the plugin's libraries;
			// every one becomes FAILURE.
			this.m_status = this.m_updatePlugin.examine( ); 
		
		} catch (Throwable e) {
			   // To handle dumb plugins
			   this.m_status = UpgradePlugin.PluginStatus.FAILURE; 
			   m_logger.log(ODLLevel.ERROR, "ERROR_EXECUTING_PLUGIN", new Object[] { this.m_step.getCanonicalName() }, e);
		}

		// The registry is logged even when examine failed.
		logSchemaVersionRegistry();
		logAction(false, true);
	}

	/**
	 * Execute a plugin as part of upgrade.
	 */
	public void upgrade() {
	  Thread.currentThread().setContextClassLoader(this.m_classLoader);
		if (this.m_state != PluginState.LOADED) {
			m_logger.log( ODLLevel.ERROR, "ERROR_UPGRADE_NOTCALLED", new Object[] { this.m_step.getCanonicalName() } );
			return;
		}
		
		logAction(true, false);
		try {
		  
		  String compName = this.m_updatePlugin.getComponentName( );
		  Options.getUpgradeProgress( ).setCurrentComponent(compName);
		  this.m_updatePlugin.setProgressText(ResourceBundleManager.getFrameworkString( "WD_UC_PROGRESS_UPGRADING", new Object[]{compName}));
		  
		  
			this.m_status = this.m_updatePlugin.upgrade( ); 
			
		} catch (Throwable e) {
		  // To handle dumb plugins
		  this.m_status = UpgradePlugin.PluginStatus.FAILURE; 
		  m_logger.log(ODLLevel.ERROR, "ERROR_EXECUTING_PLUGIN", new Object[] { this.m_step.getCanonicalName() }, e);
      }
		
		// Set to 100 whatever the outcome.
		this.m_updatePlugin.setProgressPercent(100);
		// If the upgrade was successful perform a protocol violation check
		if (this.m_status == UpgradePlugin.PluginStatus.SUCCESS || this.m_status == UpgradePlugin.PluginStatus.ALREADY_UPGRADED) {
			protocolViolationCheck();
		}
	
		logAction(false, false);
	}

	/**
	 * Check to see that plugins which incorrectly report 
	 * SUCCESS and then leave the schema in an invalid state 
	 * are caught.
	 */
	private void protocolViolationCheck( )
	{
		String compName = null;
		boolean upgraded;
		
		// Only schema inputs that need a DBA and were marked for modification are checked.
		for( PlanValue value : this.m_step.getInputs() )
		{
			if( !(value instanceof PlanSchema) )
				continue;

			PlanSchema schema = (PlanSchema)value;

			// If schema changes were not expected, then don't bother to check
			if( !schema.needsDba( ) )
				continue;

			// If the schemas were not modified, then schema validation is not necessary
			if( !schema.isModify( ) )
				continue;

			compName = schema.getCompID();

			String version;
			String status;
			SchemaVersion sVersion = null;
			try
			{
				// Reuses the open DBA connection if there is one; otherwise connects again with
				// the DBA credentials.
				if( schema.getDBAConnection().isClosed()  )
					sVersion = new SchemaVersion( schema.getDBAName( ), schema.getDBAPassword( ), schema.getConnectionSpec(), schema.getSVRType( ) );
				else
					sVersion = new SchemaVersion( schema.getDBAConnection( ) );

				sVersion.setMRCNamespace( sVersion.getMRCNamespaceForSchema( schema.getSchemaName( ) ) );

				version = sVersion.getVersionFromRegistry(compName);
				status = sVersion.getStatusFromRegistry(compName);
				String owner = sVersion.getOwnerFromRegistry(compName);
				upgraded = sVersion.schemaHasBeenUpgraded(compName, owner);
				
				m_logger.log(ODLLevel.NOTIFICATION, "VERSION_DATA", new Object[] { compName, owner, version, status, Boolean.valueOf( upgraded ) } );
			}
			catch( SQLException ex )
			{
				// A registry read error on any schema marks the step FAILURE and skips the schemas
				// that remain.
				m_logger.log(ODLLevel.INCIDENT_ERROR, "INTERNAL_ERROR_VERSION_REGISTRY", new Object[] { compName }, ex );
				this.m_status = UpgradePlugin.PluginStatus.FAILURE;
				return;
			}
			finally
			{
				if( sVersion != null )
					sVersion.close( );
			}

			// Any status other than VALID fails the step. A reported SUCCESS also fails when the
			// registry says the schema was not upgraded. ALREADY_UPGRADED needs only VALID.
			if( (this.m_status == UpgradePlugin.PluginStatus.SUCCESS && !upgraded ) || !status.equals("VALID"))
			{
				m_logger.log(ODLLevel.INCIDENT_ERROR, "INVALID_COMPONENT", new Object[] { compName, version, status, ((upgraded)?"Y":"N") } );
				this.m_status = UpgradePlugin.PluginStatus.FAILURE;
			}
		}
	}

    /**
     * Log details about the schema version registry
     */
	private void logSchemaVersionRegistry()
	{
		// Used by examine. Unlike the protocol check it ignores isModify, and it never changes
		// m_status.
		for( PlanValue value : this.m_step.getInputs() )
		{
			String compName = null;
			
			if( !(value instanceof PlanSchema) )
				continue;

			PlanSchema schema = (PlanSchema)value;

			// If this component does not have a schema - skip it
			if( !schema.needsDba( ) )
				continue;

			compName = schema.getCompID();

			String version;
			String status;
			boolean upgraded;
			SchemaVersion sVersion = null;
			try
			{
				if( schema.getDBAConnection().isClosed() )
					sVersion = new SchemaVersion( schema.getDBAName( ), schema.getDBAPassword( ), schema.getConnectionSpec(), schema.getSVRType( ) );
				else
					sVersion = new SchemaVersion( schema.getDBAConnection( ) );

				// A missing registry table is logged, and the lookups below still run.
				if( !sVersion.registryTableExists( ) )
					m_logger.log(ODLLevel.NOTIFICATION, "ERROR_NO_SCHEMA_VERSION_REGISTRY", new Object[] { compName } );
				sVersion.setMRCNamespace( sVersion.getMRCNamespaceForSchema( schema.getSchemaName( ).toUpperCase( ) ) );

				version = sVersion.getVersionFromRegistry(compName);
				status = sVersion.getStatusFromRegistry(compName);
				String owner = sVersion.getOwnerFromRegistry(compName);
				upgraded = sVersion.schemaHasBeenUpgraded(compName,owner);
				m_logger.log(ODLLevel.NOTIFICATION, "VERSION_DATA", new Object[] { compName, owner, version, status, Boolean.valueOf( upgraded ) } );
			}
			catch( SQLException ex )
			{
				// A read error stops logging for the remaining schemas. The step status is left as
				// it is.
				m_logger.log(ODLLevel.NOTIFICATION, "ERROR_MISSING_REGISTRY_ENTRY", new Object[] { compName } );
				return;
			}
			finally
			{
				if( sVersion != null )
					sVersion.close( );
			}
		}
	}
	
	/**
	 * Get any post-upgrade text as an array of strings.
	 * 
	 * @return The post-upgrade text, null if none.
	 */
	public String[] getPostUpgradeText() {
		return this.m_postUpgradeText;
	}

	/**
	 * Set the post-upgrade text.
	 * @param text The text for the post-upgrade.
	 */
	public void setPostUpgradeText(final String[] text) {
		this.m_postUpgradeText = text;
	}

	/**
	 * Get the plugin status (accessor)
	 * @return The plugin status
	 */
	public UpgradePlugin.PluginStatus getPluginStatus() {
		return m_status;
	}

	/**
	 * Get the update plugin (accessor)
	 * @return the update plugin
	 */
	public UpgradePlugin getUpdatePlugin( ) {
		return this.m_updatePlugin;
	}
	
  /**
   * Log "start of plugin execution" messages to 
   * the log file.
   * 
   * @param start Are we at the start? (or the end)
   * @param isExamine Are we examining?
   */
  private void logAction( final boolean start, final boolean isExamine ) {
    String stringTemplate = null;
    Object[] args = null;

    if (start) {
      if (isExamine)
        stringTemplate = "LOG_EXAMINE_COMPONENTS_START";
      else {
        stringTemplate = "LOG_UPGRADE_COMPONENTS_START";
      }
      args = new Object[] { this.m_step.getCanonicalName( ) };
    } else {
      if (isExamine)
        stringTemplate = "LOG_EXAMINE_COMPONENTS_FINISH";
      else {
        stringTemplate = "LOG_UPGRADE_COMPONENTS_FINISH";
      }
      // Both examine and upgrade set m_status on every path before the finish call, so it is not
      // null here.
      args = new Object[] { this.m_step.getCanonicalName( ), this.m_status.toString( ) };
    }
    m_logger.log(ODLLevel.NOTIFICATION, stringTemplate, args);
  }

  /**
   * Determine if this plugin has been "skipped".
   */
  public boolean isSkipped( )
  {
	  return this.m_skipped;
  }

  /**
   * Mark this plugin as skipped.
   */
  public void skip( )
  {
	  this.m_skipped = true;
  }
}
