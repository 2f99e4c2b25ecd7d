package example.upgrade;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.UpgradeProgress;
import oracle.ias.upgrade.config.ConfigUpgrade;
import oracle.ias.upgrade.config.ConfigUpgradeItem;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Example config plugin, named in the example home's upgrade/config/mtua.xml: carries the
 * "Listen" ports of a component from the source home to its new configuration.
 * Source files: <source home>/config/<short name>/; destination: the component's config dir in
 * the instance, or <home>/config/<short name> for a component without an instance. Each file
 * there that the source also has is upgraded.
 */
public class ListenPortUpgrade extends ConfigUpgrade
{
  private List<String> m_ports = new ArrayList<String>();

  public ListenPortUpgrade(String pluginName, String displayName)
  {
    super(pluginName, displayName);
  }

  private String _destDir()
  {
    if (getComponentDestConfigDir() != null)
      return getComponentDestConfigDir();
    return getUaHome() + File.separator + "config" + File.separator + getPluginName();
  }

  public void createUpgradeItems() throws UpgradeException
  {
    m_upgradeItems = new ArrayList<ConfigUpgradeItem>();
    File srcDir = new File(Environment.getEnvironment().getSrcOracleHome(),
                           "config" + File.separator + getPluginName());
    String[] names = new File(_destDir()).list();
    for (int i = 0; names != null && i < names.length; i++)
    {
      if (new File(srcDir, names[i]).isFile())
        m_upgradeItems.add(new ConfigUpgradeItem(names[i], new File(srcDir, names[i]).getPath()));
    }
  }

  public void doUpgrade(UpgradeProgress progressAdv) throws UpgradeException
  {
    for (ConfigUpgradeItem item : m_upgradeItems)
    {
      logStartUpgradeItem(item.getName());
      progressAdv.processingConfigDoc(item.getName());
      File dest = new File(_destDir(), item.getName());
      try
      {
        // With retained ports the source's ports replace the new ones; else the new ones stay.
        List<String> ports = new ArrayList<String>();
        File from = isRetainPorts() ? new File(item.getSpec()) : dest;
        for (String line : Files.readAllLines(from.toPath()))
        {
          if (line.startsWith("Listen "))
            ports.add(line.substring(7).trim());
        }
        List<String> lines = new ArrayList<String>();
        for (String line : Files.readAllLines(dest.toPath()))
        {
          if (!line.startsWith("Listen "))
            lines.add(line);
        }
        for (String port : ports)
        {
          lines.add("Listen " + port);
          considerPort(port, "bin/" + getPluginName().toLowerCase());
        }
        Files.write(dest.toPath(), lines);
        m_ports.addAll(ports);
      }
      catch (IOException ex)
      {
        getLogger().log(ODLLevel.ERROR, "", ex);
        throw new UpgradeException(ex.getMessage());
      }
      progressAdv.incCurrentCount();
      logFinishUpgradeItem(item.getName());
    }
  }

  public String[] getPostUpgradeText() throws UpgradeException
  {
    return new String[] { getDisplayName() + " listens on " + m_ports + "." };
  }
}
