package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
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
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.IASHomeInfo;
import oracle.ias.upgrade.IASHomes;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeSupport;

/**
 * Source Home page of the wizard. There are two lists that user picks up
 * source Oracle Homes. One is non-IM type home, the other one is IM type
 * home. The default list is showing non-IM homes for MT upgrade. For IM upgrade,
 * this page only shows the IM type homes.
 * <p>
 * <b>Classes</b>: Public class UASourceHomePage extends WizardPage implements WizardValidateListener, ActionListener
 *
 * @see			WizardPage
 * @see			WizardValidateListener
 * @see			ActionListener 
 */
public class UASourceHomePage extends WizardPage implements WizardValidateListener, ActionListener
{
  /** Environment instance */
  private Environment			m_env;

  /** UpgradeSupport instance */
  private UpgradeSupport			m_support;

  /** Content panel of the wizard page */
  private JPanel				m_contentPanel;

  /** Text description of the wizard page */
  private MultiLineLabel		m_sourceDescription;

  /** JLabel of source home name */
  private JLabel				m_srcNameLbl;

  /** Display of list of source home names */
  private JComboBox			m_srcName;

  /** JLabel of source home path */
  private JLabel				m_srcPathLbl;

  /** Display of list of source home paths */
  private JComboBox			m_srcPathCombo;

  /** JLabel of Source home type */
  private JLabel				m_srcTypeLbl;

  /** Source home type */
  private JLabel				m_srcType;

  /** Text field to display "no source found" text */
  private JTextField			m_noSrcText;

  /** Keep track of source home user picks up */
  private int			m_srcIndex = 0;

  /** Keep track of last source home user picks up */
  private int			m_lastSrcIndex = -1;

  /** List of MT home candidates */
  private List<IASHomeInfo>	m_mtHomeList = null; 

  /** List of IM home candidates */
  private List<IASHomeInfo>	m_imHomeList = null; 

  /** Keep track of the upgrade type */
  private Environment.Command	m_prevUpgradeType = Environment.Command.NONE; 

  /** The source home, which will be set in Environment */
  private IASHomeInfo	m_sourceHome;


  /**
   * Constructor to construct source home selection page.
   */
  public UASourceHomePage()
  {
    super(new JPanel());

    m_env = Environment.getEnvironment();
    m_support = new UpgradeSupport();
    m_mtHomeList = new ArrayList<>();
    m_imHomeList = new ArrayList<>();

    // description label
    m_sourceDescription = new MultiLineLabel(WordWrapper.getTextWrapper(),
                             ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_SOURCE_SELECT"));

    // source name label
    m_srcNameLbl = new JLabel();
    UAUtil.setMnemonic(m_srcNameLbl, "WP_ORACLE_HOMES_SOURCE_NAME");
    m_srcNameLbl.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_SOURCE_NAME_ADA"));
    // Source name combo box
    m_srcName = new JComboBox<>();
    m_srcName.setEditable(false);
    m_srcNameLbl.setLabelFor(m_srcName);

    // source path label
    m_srcPathLbl = new JLabel();
    UAUtil.setMnemonic(m_srcPathLbl, "WP_ORACLE_HOMES_SOURCE_PATH");
    m_srcPathLbl.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_SOURCE_PATH_ADA"));
    // source path combo box
    m_srcPathCombo = new JComboBox<>();
    m_srcPathCombo.setEditable(false);
    m_srcPathLbl.setLabelFor(m_srcPathCombo);

    // source type label
    m_srcTypeLbl = new JLabel();
    m_srcTypeLbl.setText(ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_SOURCE_TYPE"));
    m_srcTypeLbl.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_SOURCE_TYPE_ADA"));
    // source type output
    m_srcType = new JLabel();

    // No source Oracle Home text field
    m_noSrcText = new JTextField();
    m_noSrcText.setEditable(false);
    m_noSrcText.setText(ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_NO_SOURCE"));

    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SOURCE_HOME_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SOURCE_HOME_TITLE"));
    setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_SOURCE_SELECT"));

    // Registered as its own validate listener, so wizardValidatePage runs each time the user tries
    // to leave this page forward.
    addWizardValidateListener(this);
  }

  /**
   * Depending the upgrade type, get different list of homes
   * @return Proper list of source home candidates
   */
  private List<IASHomeInfo> _getHomeList()
  {
    // Only the MT command uses the MT list; every other command type, NONE included, gets the IM
    // list.
    if (m_env.getCommandType() == Environment.Command.MT)
      return m_mtHomeList;
    else
      return m_imHomeList;
  }

  /**
   * Check if something changed, and keep track of them
   * @return true - something changed; false - nothing changed
   */
  private boolean _somethingChanged()
  {
    // Reports "unchanged" only when the same home is still selected and the last exam succeeded. A
    // new pick or a failed exam both count as a change.
    if (m_lastSrcIndex == m_srcIndex)
    {
      if (UAWizard.getInstance().isLastExamSucceeded() == true)
        return false;
    }

    return true;
  }

  /**
   * WizardValidateListener interface method.
   * Depending on error conditions, page can be advanced or not.
   *
   * @param event   WizardEvent interface object
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // Clears the exam result when the selection changed, so the ODI check below examines the newly
    // chosen home again.
    if (_somethingChanged())
      UAWizard.getInstance().setLastExamSucceeded(false);

    // Published on every validation, including a canceled one, so the environment always reflects
    // the current selection.
    m_env.setSrcHomeInfo(m_sourceHome);

    // For an ODI home, the source home has to be examined before advancing
    if (m_env.isOdiHome())
    {
      UAWizard.getInstance().getWizardDialog().setCursor(
                            Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      if (!UAWizard.getInstance().isReadyToExamine(event))
      {
        // The wait cursor is reset on both the cancel path and the success path below. A new exit
        // path must reset it too.
        UAWizard.getInstance().getWizardDialog().setCursor(
                               Cursor.getDefaultCursor());

        // Cancel advancing to the next page because the error has occured
        Cancelable wizardValidateEvent = (Cancelable) event;
        // Canceling the event keeps the wizard on this page. m_lastSrcIndex is not updated, so the
        // next attempt is again treated as changed.
        wizardValidateEvent.cancel();
        return;
      }

      UAWizard.getInstance().getWizardDialog().setCursor(
                             Cursor.getDefaultCursor());
    }

    // Recorded only after validation passes, so _somethingChanged compares against the last
    // accepted home.
    m_lastSrcIndex = m_srcIndex;
  }

  /**
   * Handle action performed for source homes selection
   * 
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e)
  {
    // _addSrcContent fills both combos from this list in the same order, so one index names the
    // same home in both combos and in homeList.
    List<IASHomeInfo> homeList = _getHomeList();

    if (e.getSource() == m_srcName)
    {
      m_srcIndex = m_srcName.getSelectedIndex();
      // Mirrors the pick into the other combo so that name and path stay paired.
      m_srcPathCombo.setSelectedIndex(m_srcIndex);
      m_srcType.setText(UpgradeSupport.getSourceInstallTypeString(homeList.get(m_srcIndex).getInstallType()));
      m_sourceHome = homeList.get(m_srcIndex);
      m_env.setSrcOracleHome(homeList.get(m_srcIndex).getHomePath());
    }
    else if (e.getSource() == m_srcPathCombo)
    {
      m_srcIndex = m_srcPathCombo.getSelectedIndex();
      m_srcName.setSelectedIndex(m_srcIndex);
      m_srcType.setText(UpgradeSupport.getSourceInstallTypeString(homeList.get(m_srcIndex).getInstallType()));
      m_sourceHome = homeList.get(m_srcIndex);
      m_env.setSrcOracleHome(homeList.get(m_srcIndex).getHomePath());
    }
  }

  /**
   * Prepare data for the wizard page display 
   */
  public void prepareData()
  {
    // The homes are split only while both lists are empty. If no source homes are found, the scan
    // is repeated on every call.
    if ((m_mtHomeList.size() == 0) && (m_imHomeList.size() == 0))
    {
      List<IASHomeInfo> homeList = IASHomes.getSourceHomes();

      // Each home goes into exactly one list: IM homes to the IM list, all others to the MT list.
      for (IASHomeInfo home: homeList)
      {
        if (home.isIMHome())
          m_imHomeList.add(home);
        else
          m_mtHomeList.add(home);
      }
    }

    // Rebuilds only when the command type differs from the last build. The initial NONE forces a
    // build on the first call for any other command type.
    if (m_prevUpgradeType != m_env.getCommandType())
    {
      // Layout runs first so the no-source text or the name combo is placed from the same list
      // that _addSrcContent then loads.
      _doLayout();
      _addSrcContent();
      // Stored after the rebuild, so a failure above leaves the page marked for rebuilding next
      // time.
      m_prevUpgradeType = m_env.getCommandType();
    }
  }

  /**
   * Add content and compute initial Source information (the first time)
   */
  private void _addSrcContent()
  {
    List<IASHomeInfo> homeList = _getHomeList();

    if (m_srcName.getItemCount() != 0)
    {
      // Listeners are detached before the combos are emptied, so clearing the items cannot reach
      // actionPerformed with no selection and call homeList.get(-1).
      m_srcName.removeActionListener(this);
      m_srcPathCombo.removeActionListener(this);

      m_srcName.removeAllItems();
      m_srcPathCombo.removeAllItems();

      m_srcType.setText("");
    }

    // With an empty list, the combos stay empty and the listeners stay detached. _doLayout has
    // already disabled Next.
    if (homeList.size() != 0)
    {
      for (IASHomeInfo home: homeList)
      {
        m_srcName.addItem(home.getHomeName());
        m_srcPathCombo.addItem(home.getHomePath());
      }

      // Index 0 is selected before the listeners are attached, so the initial selection does not
      // go through actionPerformed. The same state is set by hand below.
      m_srcName.setSelectedIndex(0);
      m_srcPathCombo.setSelectedIndex(0);
      m_srcIndex = 0;
      m_srcName.addActionListener(this);
      m_srcPathCombo.addActionListener(this);

      m_srcType.setText(UpgradeSupport.getSourceInstallTypeString(homeList.get(0).getInstallType()));
      m_sourceHome = homeList.get(0);

      m_env.setSrcOracleHome(homeList.get(0).getHomePath());

      // -1 matches no combo index, so the next validation counts as a change and the new home is
      // examined.
      m_lastSrcIndex = -1;
      UAWizard.getInstance().setLastExamSucceeded(false);
    }
  }

  /**
   * Layout GUI objects on the JPanel.
   */
  private void _doLayout()
  {
    boolean allowNext = true;
    List<IASHomeInfo> homeList = _getHomeList();

    GridBagLayout		gridbag;
    GridBagConstraints	c;

    gridbag	= new GridBagLayout();
    c	= new GridBagConstraints();

    m_contentPanel = (JPanel) getContent();
    // Clears the previous layout, because this runs again whenever the upgrade type changes.
    m_contentPanel.removeAll();
    m_contentPanel.setLayout(gridbag);
    // insets = top, left, bottom, right
    c.gridx = 0;
    c.gridy = 0;
    // Rows are: 0 description, 1 name, 2 path, 3 type, 4 filler. Labels go in column 0 and values
    // in column 1.
    c.insets = new Insets(10, 0, 0, 5);
    c.gridwidth = GridBagConstraints.REMAINDER;  //end of row
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_sourceDescription, c);
    m_contentPanel.add(m_sourceDescription);

    c.gridx = 0;
    c.gridwidth = 1;
    c.gridy = c.gridy + 1;
    c.insets = new Insets(10, 0, 0, 0);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_srcNameLbl, c);
    m_contentPanel.add(m_srcNameLbl);

    c.gridx = 1;
    c.insets = new Insets(10, 60, 0, 20);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    // With no candidate homes, the no-source text takes the name combo's place and Next is
    // disabled.
    if (homeList.size() == 0)
    {
      gridbag.setConstraints(m_noSrcText, c);
      m_contentPanel.add(m_noSrcText);
      allowNext = false;
    }
    else
    {
      gridbag.setConstraints(m_srcName, c);
      m_contentPanel.add(m_srcName);
    }

    c.gridx = 0;
    c.gridy = c.gridy + 1;
    c.insets = new Insets(10, 0, 0, 0);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_srcPathLbl, c);
    m_contentPanel.add(m_srcPathLbl);

    c.gridx = 1;
    c.insets = new Insets(10, 60, 0, 20);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_srcPathCombo, c);
    m_contentPanel.add(m_srcPathCombo);

    c.gridx = 0;
    c.gridy = c.gridy + 1;
    c.insets = new Insets(10, 0, 0, 0);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_srcTypeLbl, c);
    m_contentPanel.add(m_srcTypeLbl);

    c.gridx = 1;
    c.insets = new Insets(10, 60, 0, 20);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_srcType, c);
    m_contentPanel.add(m_srcType);

    // Now we add a vertical filler
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridx = 0;
    // The weights are set only here, on the last component. That is why the rows above pack to the
    // top with their natural height.
    c.gridy = c.gridy + 1;
    // this forces new row
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.gridheight = 1;
    // 100% expansion 
    c.weightx = 1.0;
    // The empty filler absorbs all spare space, keeping the real rows anchored at the top left.
    c.weighty = 1.0;
    JLabel spacer = new JLabel("");
    gridbag.setConstraints(spacer, c);
    m_contentPanel.add(spacer);

    setCanAdvance(allowNext);
    HelpUtils.setHelpID(m_contentPanel, "uaorahomes_htm");

    // Children were replaced on a panel that may already be showing, so it must be laid out again.
    m_contentPanel.validate();
  }
}
