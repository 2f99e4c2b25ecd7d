/*
 * Upgrade plugin serving two plan steps by name: CONFIG rewrites the version line of the home's
 * example.properties, and any other step runs the component's SQL script and records the new
 * version in the schema version registry. upgrade always calls examine first and acts only when it
 * returns SUCCESS, so a step already at its version, or one that cannot be examined, is left as it
 * is.
 */
package example.update;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.ias.version.SchemaVersion;

/**
 * The example component's plugin. Step SCHEMA: the registry entry of component EXAMPLE tells
 * whether the schema is at the step's new version; the upgrade runs upgrade/sql/example.sql where
 * the database type runs scripts and records the new version in the registry. Step CONFIG: the
 * version line of config/example.properties in the home.
 */
public class ExamplePlugin extends UpgradePlugin
{
  private static final String INPUT = "EXAMPLE";
  private static final String VERSION = "11.1.1.7.0";

  public ExamplePlugin(PlanStep s)
  {
    super(s);
  }

  public PluginStatus examine()
  {
    try
    {
      // Only a line exactly equal to "version=11.1.1.7.0" counts as upgraded, because contains
      // compares whole lines; a trailing space makes the step SUCCESS.
      if (getPluginName().equals("CONFIG"))
        return Files.readAllLines(getProperties()).contains("version=" + VERSION)
          ? PluginStatus.ALREADY_UPGRADED : PluginStatus.SUCCESS;
      String version = getRegistry().getVersionFromRegistry(INPUT);
      // A null registry version throws here and ends in the catch as FAILURE.
      return version.equals(getNewVersion(INPUT)) ? PluginStatus.ALREADY_UPGRADED : PluginStatus.SUCCESS;
    }
    catch (Exception e)
    {
      m_logger.log(ODLLevel.ERROR, "Example examine failed", e);
      return PluginStatus.FAILURE;
    }
  }

  public PluginStatus upgrade()
  {
    PluginStatus status = examine();
    if (status != PluginStatus.SUCCESS)
      return status;
    try
    {
      if (getPluginName().equals("CONFIG"))
      {
        Path props = getProperties();
        // The multiline pattern replaces every line that starts with version= and keeps the rest
        // of the file; a file without such a line is written back unchanged.
        Files.writeString(props, Files.readString(props).replaceAll("(?m)^version=.*$", "version=" + VERSION));
        return PluginStatus.SUCCESS;
      }
      String version = getNewVersion(INPUT);
      // The version follows the path after a space as the script's argument; e.g. home /h gives
      // "/h/upgrade/sql/example.sql " plus the new version.
      String script = getComponentOracleHome() + File.separator + "upgrade" + File.separator + "sql"
        + File.separator + "example.sql " + version;
      // A type with an empty rcuName runs no script but is still recorded as upgraded; a failed
      // script returns before the registry is touched.
      if (getDatabaseTypeEnum(INPUT).rcuName.length() > 0 && !executeJDBCEngineScript(INPUT, script))
        return PluginStatus.FAILURE;
      getRegistry().setUpgraded(INPUT, version);
      setPostUpgradeText(new String[] { "Example schema " + getSchemaName(INPUT) + " is now at " + version + "." });
      return PluginStatus.SUCCESS;
    }
    catch (Exception e)
    {
      m_logger.log(ODLLevel.ERROR, "Example upgrade failed", e);
      return PluginStatus.FAILURE;
    }
  }

  private SchemaVersion getRegistry() throws Exception
  {
    SchemaVersion registry = new SchemaVersion(getDBAConnection(INPUT));
    registry.setMRCNamespace(registry.getMRCNamespaceForSchema(getSchemaName(INPUT)));
    return registry;
  }

  private Path getProperties()
  {
    return Paths.get(getComponentOracleHome(), "config", "example.properties");
  }
}
