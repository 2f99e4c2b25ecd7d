package oracle.ias.update.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * This displays the results of the upgrade
 */
public class UAResultsPage extends UAPage 
{
    /** The main panel that we do our work on */
    private JPanel m_contentPanel = (JPanel)getContent();

    /** The descriptive text */
    private MultiLineLabel m_description;

    /** The accessible description of the page */
    private String m_description_ada;
    
    /** Some more descriptive text */
    private MultiLineLabel m_logDescription;

    /** Some more descriptive text */
    private MultiLineLabel m_logReview;

    // scroll pane for the failure table or the post upgrade text
    private JScrollPane m_scrollPane;
    /**
     * True when at least one enabled step failed or was skipped. It chooses the failure title,
     * help, texts and table over the success ones.
     */
    private boolean     m_upgradeFailed;
    /**
     * May be null or empty. Either way there is no post-upgrade text panel, and the short success
     * description is used.
     */
    private StringBuffer m_postUpgradeBuffer;

  /**
   * Constructs the UAResultsPage page for the GUI.
   */
  public UAResultsPage()
  {
    // title will be set later depending on the upgrade status
    super("WIZARD_PAGE_RESULTS");
  }

  /**
   * Builds the results panel from the status of the upgrade steps.
   */
  public void prepareData()
  {
    LinkedList<PlanStep> successSteps = new LinkedList<PlanStep>();
    LinkedList<PlanStep> failedSteps = new LinkedList<PlanStep>();

    // Only enabled steps are classified. A skipped plugin counts as failed, the same rule
    // rebuildPluginTable(true) uses to pick its rows.
    for (PlanStep step : UpgradeDriver.m_steps)
    {
      // skip steps that were never run.
      if (!step.isEnabled())
        continue;
      
      if (step.getPlugin().getPluginStatus() == 
                                             UpgradePlugin.PluginStatus.FAILURE
          || step.getPlugin().isSkipped())
        failedSteps.add(step);
      else
        successSteps.add(step);

    }

    m_postUpgradeBuffer = UpgradeDriver.getPostUpgradeText();

    // A single failed or skipped step switches the whole page to the failure layout. Only
    // failedSteps is read here; successSteps is collected but not used.
    if (failedSteps.size() > 0)
    {
      setPageTitle(ResourceBundleManager.getFrameworkString("WD_UF_TITLE"));
      setLabel(ResourceBundleManager.getFrameworkString("WD_UF_TITLE"));

      HelpUtils.setHelpID(m_contentPanel, "psa_upgrade_failure");
      m_upgradeFailed = true;
      // Only the failure branch calls setValid(false); the success branch leaves validity as it
      // was.
      setValid(false);
    }
    else
    {
      setPageTitle(ResourceBundleManager.getFrameworkString("WD_US_TITLE"));
      setLabel(ResourceBundleManager.getFrameworkString("WD_US_TITLE"));

      HelpUtils.setHelpID(m_contentPanel, "psa_end");
      m_upgradeFailed = false;
    }

    // Rows are stacked by incrementing gridy: description, then the optional table or text pane,
    // then the log location, then the review text.
    GridBagLayout gridbag = new GridBagLayout();
    m_contentPanel.setLayout(gridbag);

    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.weightx = 1;
    c.weighty = 0;
    c.gridwidth = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor   = GridBagConstraints.NORTHWEST;

    //
    // description text
    //
    if (m_upgradeFailed)
    {
      m_description = new MultiLineLabel(
                             WordWrapper.getTextWrapper(), 
                             ResourceBundleManager.getFrameworkString(
                                                            "WD_UF_DESCRIPTION"));
      // m_description_ada collects the same strings as the visible labels, in the same order, and
      // becomes the page's accessible description at the end.
      m_description_ada = ResourceBundleManager.getFrameworkString(
        "WD_UF_DESCRIPTION");
    }
    else
    {
      if (m_postUpgradeBuffer != null && m_postUpgradeBuffer.length() > 0)
      {
        m_description = new MultiLineLabel(
                             WordWrapper.getTextWrapper(), 
                             ResourceBundleManager.getFrameworkString(
                                                            "WD_US_DESCRIPTION"));
      
        m_description_ada = ResourceBundleManager.getFrameworkString(
          "WD_US_DESCRIPTION");
      }
      else
      {
        m_description = new MultiLineLabel(
                             WordWrapper.getTextWrapper(), 
                             ResourceBundleManager.getFrameworkString(
                                                      "WD_US_DESCRIPTION_SHORT"));
      
        m_description_ada = ResourceBundleManager.getFrameworkString(
          "WD_US_DESCRIPTION_SHORT");
      }
    }

    gridbag.setConstraints(m_description, c);
    m_contentPanel.add(m_description);

    // this governs the anchor of the logDescription text. It's anchored
    // south-west unless there's no panel between that text and the
    // description at the top:
    int logAnchor = GridBagConstraints.SOUTHWEST;
    // Only one row takes spare height. That is the middle pane when there is one; otherwise it is
    // the last label, which keeps the text pinned to the top.
    int logWeighty = 0;

    //
    // Upgrade failed table
    //
    if (m_upgradeFailed)
    {
      // weightx 0 still gives a full-width pane: the description row already gives the column
      // weight 1, and fill BOTH stretches the pane to the column width.
      c.gridy++;
      c.fill = GridBagConstraints.BOTH;
      c.weightx = 0;
      c.weighty = 1;
      c.insets = new Insets(10, 0, 0, 0);

      // create spread table
      UAStatusTable table = null;
      
      table = new UAStatusTable();
      
      m_scrollPane = new JScrollPane(table);
      m_scrollPane.getHorizontalScrollBar().setFocusable(false);
      m_scrollPane.getVerticalScrollBar().setFocusable(false);

      // Rows are only the failed and skipped steps, the same set that filled failedSteps above.
      table.rebuildPluginTable(true);

      // Each resize of the scroll pane reaches table.componentResized, which widens the name
      // column to the pane's inner width.
      m_scrollPane.addComponentListener(table);

      gridbag.setConstraints(m_scrollPane, c);
      m_contentPanel.add(m_scrollPane);
      
      table.getAccessibleContext().
        setAccessibleName(ResourceBundleManager.getFrameworkString(
             "WD_UF_TABLE_NAME_ADA"));
    }
    else if (m_postUpgradeBuffer != null && m_postUpgradeBuffer.length() > 0)
    {
      c.gridy++;
      c.fill = GridBagConstraints.BOTH;
      c.weightx = 0;
      c.weighty = 1;
      c.insets = new Insets(10, 0, 0, 0);

      JTextArea textArea = null;
      
      textArea = new JTextArea();
      
      textArea.setLineWrap(true);
      textArea.setWrapStyleWord(true);
      textArea.setEditable(false);
     
      m_scrollPane = new JScrollPane();
      textArea.setText(m_postUpgradeBuffer.toString());
      m_scrollPane.setViewportView(textArea);
      // Moves the caret to the start after setText, so the pane opens at the first line of the
      // text.
      textArea.setCaretPosition(0);

      gridbag.setConstraints(m_scrollPane, c);
      m_contentPanel.add(m_scrollPane);
      
      textArea.getAccessibleContext().
        setAccessibleName(ResourceBundleManager.getFrameworkString(
             "WD_US_TABLE_NAME_ADA"));
    }
    else  // no panel in between, so anchor north-west
    {
      logAnchor = GridBagConstraints.NORTHWEST;
      logWeighty = 1;       // so that it's used for extra vertical space
    }

    m_logDescription = new MultiLineLabel(
                             WordWrapper.getTextWrapper(),
                             ResourceBundleManager.getFrameworkString(
                             "WD_US_CONTENT") +
                             LoggingManager.getLogFileSpec());

    m_description_ada += ResourceBundleManager.getFrameworkString(
      "WD_US_CONTENT");
    // Strings are joined with no separator. The result is description, then WD_US_CONTENT, then
    // the log file spec, then the review text.
    m_description_ada += LoggingManager.getLogFileSpec();

    c.gridy++;
    // The constraints object is shared between rows, so insets, weights and anchor are reset here
    // rather than inherited from the middle pane.
    c.insets = new Insets(10, 0, 0, 0);
    c.weightx = 0;
    c.weighty = 0;
    c.anchor = logAnchor;

    gridbag.setConstraints(m_logDescription, c);
    m_contentPanel.add(m_logDescription);


    if (m_upgradeFailed)
    {
      m_logReview = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                                       ResourceBundleManager.getFrameworkString(
                                       "WD_UF_CONTENT"));
      m_description_ada += ResourceBundleManager.getFrameworkString(
        "WD_UF_CONTENT");
    }
    else
    {
      m_logReview = new MultiLineLabel(WordWrapper.getTextWrapper(), ResourceBundleManager.getFrameworkString(
                                                      "WD_US_CONTENT2"));
      m_description_ada += ResourceBundleManager.getFrameworkString(
        "WD_US_CONTENT2");
    }

    // Put it into the panel and add it to the panel
    c.gridy++;
    c.insets = new Insets(10, 0, 0, 0);
    c.weightx = 0;
    c.weighty = logWeighty;       // so that it's used for extra vertical space

    gridbag.setConstraints(m_logReview, c);
    m_contentPanel.add(m_logReview);
    
    setAccessibleDescription(m_description_ada);
    
    // Called after all rows are added, so the page gets the finished panel.
    setContent(m_contentPanel);
  }

  /**
   * We don't need to do anything here, this is the last page of the
   * wizard.
   */
  public void wizardValidatePage(WizardEvent e)
  {
  }
}
