/*
 * Test plugin whose upgrade calls the schema connection, DBA connection, script, connection-test
 * and command helpers on its schema input DB. Each result becomes one post-upgrade text line,
 * which UpgradeDriverTest's pluginHelpersOnMariaDB looks for. examine always reports success, so
 * the step goes straight on to upgrade. Any exception in upgrade is rethrown unchecked, so the run
 * fails on the first failing helper.
 */
package oracle.ias.update;

import java.sql.Connection;
import java.sql.ResultSet;

import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.DatabaseUtil;
import oracle.ias.update.plugin.ExecCommand;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * Test plugin: its upgrade uses the helpers a component plugin has on input DB and reports what
 * they gave as post-upgrade text.
 */
public class HelperPlugin extends UpgradePlugin
{
  public HelperPlugin(PlanStep s)
  {
    super(s);
  }

  public PluginStatus examine()
  {
    return PluginStatus.SUCCESS;
  }

  public PluginStatus upgrade()
  {
    try
    {
      Connection schema = getSchemaConnection("DB");
      // The script gets 42 as its argument; the helper.sql the test writes inserts it through its
      // &1 placeholder, so the SELECT below reads 42 back.
      boolean ran = executeJDBCEngineScript("DB", getComponentOracleHome() + "/helper.sql 42");
      ResultSet rs = schema.createStatement().executeQuery("SELECT N FROM HELPER_ROW");
      rs.next();
      Connection tested = DatabaseUtil.testCustomerDatabaseConnection(getDatabaseType("DB"),
        getSchemaName("DB"), getSchemaPassword("DB"), getSchemaConnectionString("DB"), true);
      // The shell reads one line from standard input, fed "7" here, and exits with it, so the
      // test's "- exit 7" line depends on the input buffer reaching the process.
      int exit = ExecCommand.getInstance().execCommand(new String[] { "sh", "-c", "read x; exit $x" },
        new StringBuffer[] { new StringBuffer("7") });
      setPostUpgradeText(new String[] {
        "schema " + schema.getMetaData().getUserName(),
        "dba " + getDBAConnection("DB").getMetaData().getUserName(),
        "script " + ran + " " + rs.getInt(1),
        "tested " + tested.getMetaData().getUserName(),
        "exit " + exit });
      return PluginStatus.SUCCESS;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
}
