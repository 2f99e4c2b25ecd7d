/*
 * Wizard page that shows a port text field for each configured component that has a verify class,
 * so the user can check or edit the ports verification will use. Each prepareData call rebuilds
 * the panel and a fresh map of VPort rows keyed by plugin short name. Components with no stored
 * port value are listed first and those with one come after. wizardValidatePage walks the plugin
 * list again, checks every comma-separated entry of each row and writes the text back to the
 * plugin with setVerifyPortValue. It cancels the step at the first bad entry. VPort reads m_ports
 * while it is being built to decide which field gets focus.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.upgrade.CommandLineArgs;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.PluginConfig;
import oracle.ias.upgrade.PluginItem;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.exception.InvalidCommandLineException;

public class UAVerifyPortsPage extends WizardPage
  implements WizardValidateListener
{
  private Environment m_env = Environment.getEnvironment();
  private String m_prevDestInstanceHome = "";

  private UALayout m_layout;
  /**
   * Taken from the JPanel passed to super, since field initialisers run after the superclass
   * constructor.
   */
  private JPanel m_contentPanel = (JPanel)this.getContent();
  private MultiLineLabel m_description;
  private HashMap<String, VPort> m_ports;
  /**
   * One label and text field row for a component; constructing it adds the row to the given
   * layout.
   */
  private class VPort  {
    private JLabel   m_compName = new JLabel();
    private JTextField   m_port;

    public VPort(String compName, String portName,
                 UALayout layout, String portValue)
    {
      String label = compName;
      if (portName != null)
      {
        label = label + " " + portName;
      }
      m_compName.setText(label);
      m_port = new JTextField();
      m_port.setColumns(15);
      m_compName.setLabelFor(m_port);
      if (portValue != null)
      {
        m_port.setText(portValue);
      }
      layout.nextRow(m_compName, m_port, false);
      // The caller puts a row into m_ports only after this constructor returns, so only the first
      // row created after prepareData resets the map gets the initial focus.
      if (m_ports.isEmpty())
      {
        setInitialFocus(m_port);
      }
    }
  }


  public UAVerifyPortsPage()
  {
    super(new JPanel());
    this.createLayout();
    this.addWizardValidateListener(this);
  }

  private void createLayout()
  {
    // createLayout runs from both the constructor and prepareData, so clearing first keeps old
    // rows from piling up across visits.
    m_contentPanel.removeAll();

    m_layout = new UALayout(m_contentPanel);

    this.setPageTitle(ResourceBundleManager.getFrameworkString(
                                "WIZARD_PAGE_VER_PORTS_TITLE"));
    this.setLabel(ResourceBundleManager.getFrameworkString(
                           "WIZARD_PAGE_VER_PORTS_LABEL"));

    HelpUtils.setHelpID(m_contentPanel, "ua_verify_ports");
  }

  public void wizardValidatePage(WizardEvent event) {
    List<PluginItem> pluginList =
                   PluginConfig.getPluginList();
    for (PluginItem plugin : pluginList)
    {
      // Plugins with no row on this page are skipped and keep their stored port value.
      VPort p = m_ports.get(plugin.getShortName());
      if (p != null)
      {
        String portText = p.m_port.getText();
        try {
          // The value may be a comma separated list of ports
          String[] portlist = portText.split(",");
          // String.split drops trailing empty strings, so "80,443" checks 80 and 443, and "80,"
          // checks only 80.
          for (int i = 0; i <  portlist.length; i++)
          {
            CommandLineArgs.parseIntegerPortNumber(portlist[i]);
          }
        }
        catch (InvalidCommandLineException ex)
        {
          UAMultiLineLabel message = new UAMultiLineLabel(ex.getLocalizedMessage());
          UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                                   ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_PORT_TITLE",
                                     new String[] {p.m_compName.getText()}),
                                   null);
          // Plugins earlier in the list have already had their values stored by the time a later
          // one fails.
          Cancelable wizardValidateEvent = (Cancelable) event;
          wizardValidateEvent.cancel();
          return;
        }
        // The whole text, commas included, is stored, not the parsed numbers.
        plugin.setVerifyPortValue(portText);
      }
    }
    UAWizard.getInstance().getWizardDialog().setCursor(
                                                 Cursor.getDefaultCursor());
  }

  /**
   * Adds rows for matching plugins and returns whether at least one was added; the flag selects
   * plugins with (true) or without (false) a stored port value.
   */
  private boolean displayCompPorts(boolean assigned)
  {
    List<PluginItem> pluginList =
                   PluginConfig.getPluginList();
    boolean any = false;

    for (PluginItem plugin : pluginList)
    {
      // Show only configured, verifiable components whose port value
      // matches the requested assigned state.
      if (plugin.isDestConfigured() &&
           plugin.getVerifyClass() != null &&
           !plugin.isApplicationName() &&
          ((assigned && (plugin.getVerifyPortValue() != null))  ||
           (!assigned && (plugin.getVerifyPortValue() == null))))
      {
        // The label is the short name plus the verify component name, and VPort appends the port
        // name when there is one.
        String sName = plugin.getShortName()+ " " +
                       plugin.getVerifyComponentName();
        String pName = plugin.getVerifyPort();
        VPort p = new VPort(sName, pName,
                    m_layout, plugin.getVerifyPortValue());
        m_ports.put(plugin.getShortName(), p);
        any = true;
      }
    }
    return(any);
  }

  public void prepareData()
  {
    createLayout();
    m_ports = new HashMap<String,VPort>();

    String contentText = ResourceBundleManager.getFrameworkString(
                                                      "WP_VER_PORTS_CONTENT");
    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                          contentText);
    m_layout.addDescription(m_description);
    // Unassigned ports are listed before assigned ones. The call comes before || so the second
    // pass always runs, and any stays true once either pass adds a row.
    boolean any = displayCompPorts(false);
    any = displayCompPorts(true) || any;
    String noneText = "";
    if (!any)
    {
      noneText = ResourceBundleManager.getFrameworkString("WP_VER_PORTS_NONE");
      m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                            noneText);
      m_layout.addDescription(m_description);
    }
    // When rows exist, noneText is left blank and only the content text is announced.
    setAccessibleDescription(contentText + noneText);
    m_layout.addSpacer();
    m_contentPanel.validate();
  }
}
