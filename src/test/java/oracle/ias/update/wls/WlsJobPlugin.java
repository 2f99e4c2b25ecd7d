package oracle.ias.update.wls;

import oracle.ias.update.Options;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * Test plugin of a config step that needs WebLogic: prints what the domain runtime knows of app1
 * and the context roots of app1 and app2, creates and activates data source wlsjobDS in an edit
 * session, then lists the data sources.
 */
public class WlsJobPlugin extends UpgradePlugin
{
  public WlsJobPlugin(PlanStep s)
  {
    super(s);
  }

  public PluginStatus examine()
  {
    WLSDomainRuntime rt = Options.getWlsEnvironment().getWlsDomainRuntime();
    System.out.println("local servers " + rt.getLocalManagedServers().keySet());
    System.out.println("app1 local " + rt.isAppDeployedLocally("app1") + " target " + rt.getAppTarget("app1")
        + " port " + rt.getListenPort("app1") + " dir " + rt.getAppDeploymentDir("app1"));
    try
    {
      System.out.println("context roots " + rt.getContextRoot("app1") + " " + rt.getContextRoot("app2"));
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      return PluginStatus.FAILURE;
    }
    return PluginStatus.SUCCESS;
  }

  public PluginStatus upgrade()
  {
    try
    {
      WLSEdit edit = new WLSEdit();
      DataSourceInfo ds = new DataSourceInfo(edit, "wlsjobDS");
      ds.setDataSourceParam("JNDINames", new String[] { "jdbc/wlsjobDS" });
      ds.setDriverParam("DriverName", "org.postgresql.Driver");
      ds.setDriverParam("Url", "jdbc:postgresql://127.0.0.1:5432/test");
      ds.setDriverProperty("user", "postgres");
      ds.setPoolParam("MaxCapacity", Integer.valueOf(10));
      ds.addTarget(edit.lookupTarget("AdminServer"));
      edit.commit();
      DataSourceInfo.enumerateJDBCResources(Options.getWlsEnvironment().getWlsDomainRuntime().getDomainConfiguration());
      return PluginStatus.SUCCESS;
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      return PluginStatus.FAILURE;
    }
  }
}
