package oracle.ias.upgrade.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.HomeManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeConstants;

/**
 * Wizard page for the upgrade options. Each check box is mirrored into the shared Environment by
 * itemStateChanged, and the layout is rebuilt on every visit.
 */
public class UAOptionsPage
  extends WizardPage
  implements ItemListener
{
  private Environment m_env = null;
  private JPanel      m_contentPanel;

  /*
   * Page Components
   */
  private MultiLineLabel m_upgradeOptions = 
    new MultiLineLabel(WordWrapper.getTextWrapper(),
                       ResourceBundleManager.getFrameworkString("WP_UPGRADE_OPTIONS_SELECT"));

  private JCheckBox      m_retainPorts    = new JCheckBox();
  private JCheckBox      m_startComponents;
  private JCheckBox      m_stopComponents;
  private JCheckBox      m_oamExternalApps;

  public UAOptionsPage()
  {
    super(new JPanel());

    m_env = Environment.getEnvironment();

    // Add the check boxes for the various upgrade options
    // (Note setting selected to "true" is equivalent to checking the box)

    UAUtil.setMnemonic(m_retainPorts, "WP_UPGRADE_OPTIONS_RETAIN_PORTS");
    m_retainPorts.setSelected(true);

    m_startComponents = new JCheckBox();
    UAUtil.setMnemonic(m_startComponents, "WP_UPGRADE_OPTIONS_START_COMPONENTS");
    m_startComponents.setSelected(true);

    m_stopComponents = new JCheckBox();
    UAUtil.setMnemonic(m_stopComponents, "WP_UPGRADE_OPTIONS_STOP_COMPONENTS");
    m_stopComponents.setSelected(true);

    m_oamExternalApps = new JCheckBox();
    UAUtil.setMnemonic(m_oamExternalApps, "WP_UPGRADE_OPTIONS_OAM_EXTERNAL");
    m_oamExternalApps.setSelected(false);
    // Listeners are attached only further down, so none of the setSelected calls above reach the
    // Environment through an event. This flag is the only default written to it directly here.
    m_env.setOAMAllowExtApps(false);

    // Add the ItemListeners
    m_retainPorts.addItemListener(this);
    m_startComponents.addItemListener(this);
    m_stopComponents.addItemListener(this);
    m_oamExternalApps.addItemListener(this);

    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_UPGRADE_OPTIONS_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_UPGRADE_OPTIONS_TITLE"));

    setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_UPGRADE_OPTIONS_SELECT"));
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getItem().equals(m_retainPorts))
    {
      // Store the new value first, because isRetainPorts below reads it back.
      m_env.setRetainPorts((e.getStateChange() == ItemEvent.SELECTED));

      if (m_env.isClassicHome() || m_env.isWebTierHome())
      {
        // If the user chooses to use the same ports then force them to
        // also choose to stop components
        if (m_env.isRetainPorts())
        {
          // Retaining ports locks stop-components on. The Environment is set directly because
          // setSelected(true) fires no event when the box is already checked.
          m_stopComponents.setEnabled(false);
          m_env.setStopComponents(true);
          m_stopComponents.setSelected(true);
        }
        else
        {
          m_stopComponents.setEnabled(true);
        }
      }
    }

    if (e.getItem().equals(m_startComponents))
      m_env.setStartComponents((e.getStateChange() == ItemEvent.SELECTED));

    if (e.getItem().equals(m_stopComponents))
      m_env.setStopComponents((e.getStateChange() == ItemEvent.SELECTED));
    
    if (e.getItem().equals(m_oamExternalApps))
      m_env.setOAMAllowExtApps((e.getStateChange() == ItemEvent.SELECTED));
  }

  // Updates the option selections from the environment in case this is a
  // re-entry to the page, then lays out the page.
  public void prepareData()
  {
    // If the user has run the configassistant and made any port changes
    // then we have to force them to retain ports
    if (m_env.isPortalConfigured())
    {
      // A configured portal pins retain-ports on. If this selection changes the box, its event
      // also runs the stop-components rule in itemStateChanged.
      m_retainPorts.setEnabled(false);

      m_retainPorts.setSelected(true);
      m_env.setRetainPorts(true);
    }

    // If the user has chosen to retain ports then force them
    // to also choose to stop components

    if (m_env.isClassicHome() || m_env.isWebTierHome())
    {
      // Re-applies the retain-ports rule on every visit, since the default set in the constructor
      // never passed through itemStateChanged.
      if (m_env.isRetainPorts())
      {
        m_stopComponents.setEnabled(false);

        m_stopComponents.setSelected(true);
        m_env.setStopComponents(true);
      }
    }

    // Components are not stopped for this source install type
    if (HomeManager.getSourceInstallType() == UpgradeConstants.OVD_INSTALL)
      m_env.setStopComponents(false);

    _doLayout();
  }

  /**
   * Rebuilds the panel from scratch. removeAll keeps a re-entry from adding the rows twice.
   */
  private void _doLayout()
  {
    // Setup gridbag layout manager
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();

    m_contentPanel = (JPanel) this.getContent();

    m_contentPanel.removeAll();

    int inset = 0;

    m_contentPanel.setLayout(gridbag);

    // Add the header text describing what to select
    c.gridx = 0;
    c.gridy = 0;

    inset += 10;  // Move 10 pixels from the top border
    c.insets = new Insets(inset, 0, 0, 5);
    // The constraints object is reused, so REMAINDER also applies to every later row.
    c.gridwidth = GridBagConstraints.REMAINDER; // Stretch the label across entire panel
    c.fill = GridBagConstraints.HORIZONTAL; // Stretch out to full width
    c.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_upgradeOptions, c);
    m_contentPanel.add(m_upgradeOptions);

    // then add the checkboxes.

    inset = 15;

    // The first check box shown sits 15 pixels below the header, and every later one sits 5 pixels
    // below the previous row.
    if (!m_env.isDogwoodHome())
    {
      c.gridx = 0;
      c.gridy++;
      c.insets = new Insets(inset, 0, 0, 0);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.NORTHWEST;
      gridbag.setConstraints(m_retainPorts, c);
      m_contentPanel.add(m_retainPorts);

      inset = 5;
    }

    if (m_env.isClassicHome() || m_env.isWebTierHome())
    {
      c.gridx = 0;
      c.gridy++;
      c.insets = new Insets(inset, 0, 0, 0);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.NORTHWEST;
      gridbag.setConstraints(m_stopComponents, c);
      m_contentPanel.add(m_stopComponents);

      inset = 5;
    }

    // Start-components is the only option shown for every home type.
    c.gridx = 0;
    c.gridy++;
    c.insets = new Insets(inset, 0, 0, 0);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_startComponents, c);
    m_contentPanel.add(m_startComponents);

    inset = 5;

    if (m_env.isOamConfigUpgrade())
    {
      c.gridx = 0;
      c.gridy++;
      c.insets = new Insets(inset, 0, 0, 0);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.NORTHWEST;
      gridbag.setConstraints(m_oamExternalApps, c);
      m_contentPanel.add(m_oamExternalApps);
    }

    // Packed text doesn't get enough space; add glue to expand.
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;

    c.gridx = 0;
    c.gridy++;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.gridheight = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    
    JLabel spacer = new JLabel("");
    gridbag.setConstraints(spacer, c);
    m_contentPanel.add(spacer);

    // Set the helpID here since it can change depending on configuration
    if (m_env.isOamConfigUpgrade())
      HelpUtils.setHelpID(m_contentPanel, "oam__upgrade_option");
    else if (m_env.isDogwoodHome())
      HelpUtils.setHelpID(m_contentPanel, "oam_oaam_upgrade_options");
    else
      HelpUtils.setHelpID(m_contentPanel, "ua_upgrade_options");

    // Components were replaced on a panel that may already be showing, so it must be laid out
    // again.
    m_contentPanel.validate();
    m_contentPanel.repaint();
  }
}
