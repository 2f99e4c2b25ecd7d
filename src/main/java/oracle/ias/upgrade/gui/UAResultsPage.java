package oracle.ias.upgrade.gui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeSupport;

/**
 * UAResultsPage is the results page of the UA wizard.  Everytime prepareData()
 * is called, this class will figure out what the results should be (ie.
 * different page text based on verify-only, upgrade success or failure,
 * connection status, etc.) and display them.
 * <p>
 * On failure the results page contains a table of plugin upgrade statuses.
 */
public class UAResultsPage extends WizardPage
{
  private Environment.Command m_commandType = Environment.Command.NONE;
  private JPanel m_contentPanel;

  private MultiLineLabel  m_description;
  private String          m_description_ada;   // text for accessibility
  private MultiLineLabel  m_logDescription;
  private UALogFileLabel  m_logLocation;
  private MultiLineLabel  m_logReview;
  private Environment     m_env;
  private JScrollPane     m_scrollPane;        // used for table or text area
  private boolean         m_upgradeFailed;
  private StringBuffer    m_postUpgradeBuffer;

  public UAResultsPage() {
    super(new JPanel());
    m_contentPanel = (JPanel) getContent();
    setLabel(ResourceBundleManager.getFrameworkString(
                  "WIZARD_PAGE_RESULTS_LABEL"));

    m_env = Environment.getEnvironment();
  }

  /**
   * Prepare data for the results page.
   */
  public void prepareData()
  {
    // Set titles for the different results page scenarios : verify, upgrade,
    // and plugin failure.
    if (m_env.isVerifyOnly())
    {
      // Verify-only is checked first, so m_upgradeFailed stays false even when verification
      // failed, and the plugin table is never shown for a verify run.
      if (m_env.getVerifyStatus())
      { // Set label and title for Verify only success
        setPageTitle(ResourceBundleManager.getFrameworkString("WD_V_SUCCESS_TITLE"));
        this.setLabel(ResourceBundleManager.getFrameworkString("WD_V_SUCCESS_TITLE"));
        HelpUtils.setHelpID(m_contentPanel, "ua_verify_success");
      }
      else
      { // Set label and title for Verify only failure
        setPageTitle(ResourceBundleManager.getFrameworkString("WD_V_FAILURE_TITLE"));
        this.setLabel(ResourceBundleManager.getFrameworkString("WD_V_FAILURE_TITLE"));
        HelpUtils.setHelpID(m_contentPanel, "ua_verify_fail");
        setValid(false);
      }
      m_upgradeFailed = false;
    }
    else if (m_env.getFailedMtPluginsList().size() > 0 || 
             !m_env.isMruaUpgradeSuccess())
    { // Set label and title for upgrade failure
      // Any failed MT plugin, or an unsuccessful MRUA run, counts as an upgrade failure.
      setPageTitle(ResourceBundleManager.getFrameworkString("WD_UF_TITLE"));
      this.setLabel(ResourceBundleManager.getFrameworkString("WD_UF_TITLE"));
      HelpUtils.setHelpID(m_contentPanel, "uaupgradeerror_htm");
      m_upgradeFailed = true;
      setValid(false);
    }
    else
    { // Set label and title for upgrade success
      setPageTitle(ResourceBundleManager.getFrameworkString("WD_US_TITLE"));
      this.setLabel(ResourceBundleManager.getFrameworkString("WD_US_TITLE"));
      HelpUtils.setHelpID(m_contentPanel, "uaupgradesuccess_htm");
      m_upgradeFailed = false;
    }
    
    GridBagLayout gridbag = new GridBagLayout();
    m_contentPanel.setLayout(gridbag);

    // One constraints object is reused for every row. gridy is incremented before each add, and
    // every field a row changes stays set for later rows, which is why each row resets insets and
    // weights explicitly.
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.gridwidth = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;

    // Set the description text
    if (m_env.isVerifyOnly())
    {
      m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
        ResourceBundleManager.getFrameworkString("WD_V_DESCRIPTION"));
      m_description_ada = ResourceBundleManager.getFrameworkString("WD_V_DESCRIPTION");
      // A null verify report becomes an empty buffer. The length checks below then skip the text
      // area for a verify run.
      String rpt = Environment.getEnvironment().m_verifyReport;
      if(rpt != null)
        m_postUpgradeBuffer = new StringBuffer(rpt);
      else
        m_postUpgradeBuffer = new StringBuffer();
    }
    else if (m_upgradeFailed)
    {
      m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
        ResourceBundleManager.getFrameworkString("WD_UF_DESCRIPTION"));
      m_description_ada = ResourceBundleManager.getFrameworkString("WD_UF_DESCRIPTION");
    }
    else
    {
      // The command type is only read on the success path. MT and IM gather text from the plugins
      // and the post-upgrade file; every other value takes the environment's own text.
      m_commandType = m_env.getCommandType();
      switch (m_commandType)
      {
        case MT:
        case IM:
        {
          // Get the post upgrade information gathered from all of the installed plugins
          String postUpgradeFile = UAWizard.getInstance().getPostUpgradeFilePath();
          m_postUpgradeBuffer = UpgradeSupport.getPostUpgradeText(
                  Environment.getEnvironment().getMtPluginsList(),
                  postUpgradeFile);
          break;
        }
        case NONE:
        default:
        {
          m_postUpgradeBuffer = m_env.getPostUpgradeText();
          break;
        }
      }
      // A null or empty buffer selects the short description. The same test later leaves out the
      // text area.
      if (m_postUpgradeBuffer != null && m_postUpgradeBuffer.length() > 0)
      {
        m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
          ResourceBundleManager.getFrameworkString("WD_US_DESCRIPTION"));
        m_description_ada = ResourceBundleManager.getFrameworkString("WD_US_DESCRIPTION");
      }
      else
      { // No post upgrade text, use the short description
        m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
          ResourceBundleManager.getFrameworkString("WD_US_DESCRIPTION_SHORT"));
        m_description_ada = ResourceBundleManager.getFrameworkString(
                              "WD_US_DESCRIPTION_SHORT");
      }
    }

    gridbag.setConstraints(m_description, c);
    m_contentPanel.add(m_description);

    // If the upgrade operation fails, display a table
    // that lists the plugin upgrade statuses. Or if no errors appeared
    // either display a text area with post-upgrade text.

    int logAnchor   = GridBagConstraints.SOUTHWEST;
    // These two values decide which row takes the page's spare height. With a table or text area,
    // that scroll pane has weighty 1, so the log rows stay at weight 0 and anchor SOUTHWEST. With
    // neither, the last log row gets weighty 1 and anchors NORTHWEST, so the rows stack at the
    // top.
    int logWeighty  = 0;

    if (m_upgradeFailed)
    {
      // Display the failed plugins table
      c.gridy++;
      // The scroll pane takes all spare height and fills its cell both ways.
      c.fill = GridBagConstraints.BOTH;
      c.weightx = 0.0;
      c.weighty = 1.0;
      c.insets = new Insets(10,0,0,0); // add some padding
      UAStatusTable table = null;
      table = new UAStatusTable();
      m_scrollPane = new JScrollPane(table);
      // Unfocusable scroll bars keep keyboard traversal on the table itself.
      m_scrollPane.getHorizontalScrollBar().setFocusable(false);
      m_scrollPane.getVerticalScrollBar().setFocusable(false);
      table.rebuildPluginTable(true);
      // The table receives the scroll pane's component events, such as resizes.
      m_scrollPane.addComponentListener(table);
      gridbag.setConstraints(m_scrollPane, c);
      m_contentPanel.add(m_scrollPane);
      table.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WD_UF_TABLE_NAME_ADA"));
    }
    else if (m_postUpgradeBuffer != null && m_postUpgradeBuffer.length() > 0)
    {
      // Display the post upgrade summary
      c.gridy++;
      c.fill = GridBagConstraints.BOTH;
      c.weightx = 0.0;
      c.weighty = 1.0;
      c.insets = new Insets(10,0,0,0); // add some padding
      JTextArea textArea = null;
      textArea = new JTextArea();
      textArea.setLineWrap(true);
      textArea.setWrapStyleWord(true);
      textArea.setEditable(false);
      m_scrollPane = new JScrollPane();

      /** Use a fixed width font */
      if (m_env.isVerifyOnly()) {
        String fontName;
        if (System.getProperty("os.name").startsWith("Win"))
          fontName = "courier";
        else
          fontName = "Monospaced";
        textArea.setFont( new Font(fontName, Font.PLAIN, 10) );
      }

      textArea.setText(m_postUpgradeBuffer.toString());
      m_scrollPane.setViewportView(textArea);
      // Moving the caret to 0 after setText makes the scroll pane open at the start of the text.
      textArea.setCaretPosition(0);
      gridbag.setConstraints(m_scrollPane, c);
      m_contentPanel.add(m_scrollPane);
      if(!m_env.isVerifyOnly())
        textArea.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WD_US_TABLE_NAME_ADA"));
      else
        textArea.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WD_V_DESCRIPTION_ADA"));
    }
    else // post update text does not exist
    {
      logAnchor = GridBagConstraints.NORTHWEST;
      logWeighty = 1;   // keeps the text from showing with big
                        // vertical spacing.
    }


    if (m_env.isVerifyOnly())
    {  // Additional text to be displayed for end of verify only processing

      // Explain the Verification Report
      MultiLineLabel reportDescription = new MultiLineLabel(WordWrapper.getTextWrapper(),
          ResourceBundleManager.getFrameworkString("WD_V_CONTENT2"));
      // Each row appends its text to m_description_ada so the accessible description covers the
      // whole page.
      m_description_ada = m_description_ada + ResourceBundleManager.getFrameworkString("WD_V_CONTENT2");
      c.gridy++;
      c.insets = new Insets(10,0,0,0);  // add some padding
      c.weightx = 0.0;
      c.weighty = 0.0;
      gridbag.setConstraints(reportDescription, c);
      m_contentPanel.add(reportDescription);

      // A read-only, borderless text area with the look-and-feel background looks like a label,
      // but it wraps and its text can be selected.
      JTextArea reportLocation = new JTextArea();  // location of report
      reportLocation.setText(m_env.getVerifyReportName());
      reportLocation.setLineWrap(true);
      reportLocation.setWrapStyleWord(true);
      reportLocation.setEditable(false);
      reportLocation.setBorder(BorderFactory.createEmptyBorder());
      m_description_ada = m_description_ada + m_env.getVerifyReportName();
      reportLocation.setBackground(UAWizard.LAF_COLOR);
      c.gridy++;
      c.insets = new Insets(0,0,0,0);  // remove padding
      c.weightx = 0.0;
      c.weighty = logWeighty;
      gridbag.setConstraints(reportLocation, c);
      m_contentPanel.add(reportLocation);

      // Explain the UA Log File
      m_logDescription = new MultiLineLabel(WordWrapper.getTextWrapper(),
        ResourceBundleManager.getFrameworkString("WD_V_CONTENT"));
      m_description_ada = m_description_ada + ResourceBundleManager.getFrameworkString("WD_V_CONTENT");
      c.gridy++;
      c.insets = new Insets(10,0,0,0);  // add some padding
      c.weightx = 0.0;
      c.weighty = 0.0;
      // This anchor stays in effect for the log location row added next.
      c.anchor = logAnchor;
      gridbag.setConstraints(m_logDescription, c);
      m_contentPanel.add(m_logDescription);

      m_logLocation = new UALogFileLabel(LoggingManager.getLogFileSpec());
      m_description_ada = m_description_ada + LoggingManager.getLogFileSpec();
      c.gridy++;
      c.insets = new Insets(0,0,0,0);  // remove padding
      c.weightx = 0.0;
      c.weighty = 0.0;
      gridbag.setConstraints(m_logLocation, c);
      m_contentPanel.add(m_logLocation);
    }
    else // not just a verify only operation
    {
      // Display log text
      // Display a different message in case of Test Connection
      if (true == m_env.isTestConnection())
        m_logDescription = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                      ResourceBundleManager.getFrameworkString("WD_CS_CONTENT"));
      else
      {
        m_logDescription = new MultiLineLabel(WordWrapper.getTextWrapper(),
          ResourceBundleManager.getFrameworkString("WD_US_CONTENT"));
        m_description_ada = m_description_ada + ResourceBundleManager.getFrameworkString("WD_US_CONTENT");
        m_description_ada = m_description_ada + LoggingManager.getLogFileSpec();
      }
      c.gridy++;
      c.insets = new Insets(10,0,0,0);  // add some padding
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.anchor = logAnchor;
      gridbag.setConstraints(m_logDescription, c);
      m_contentPanel.add(m_logDescription);

  
      m_logLocation = new UALogFileLabel(LoggingManager.getLogFileSpec());
      c.gridy++;
      c.insets = new Insets(0,0,0,0);  // remove padding
      c.weightx = 0.0;
      c.weighty = 0.0;
      gridbag.setConstraints(m_logLocation, c);
      m_contentPanel.add(m_logLocation);

      // Display the log review text
      // Display a different message in case of Test Connection
      if (true == m_env.isTestConnection())
        m_logReview = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                      ResourceBundleManager.getFrameworkString("WD_CS_CONTENT2"));
      else
      {
        if (m_upgradeFailed)
        {
          m_logReview = new MultiLineLabel(WordWrapper.getTextWrapper(),
            ResourceBundleManager.getFrameworkString("WD_UF_CONTENT"));
          m_description_ada = m_description_ada + ResourceBundleManager.getFrameworkString("WD_UF_CONTENT");
        }
        else
        {
          m_logReview = new MultiLineLabel(WordWrapper.getTextWrapper(),
            ResourceBundleManager.getFrameworkString("WD_US_CONTENT2"));
          m_description_ada = m_description_ada + ResourceBundleManager.getFrameworkString("WD_US_CONTENT2");
        }
      }
      c.gridy++;
      c.insets = new Insets(10,0,0,0);  // add some padding
      c.weightx = 0.0;
      c.weighty = logWeighty;
      gridbag.setConstraints(m_logReview, c);
      m_contentPanel.add(m_logReview);
    }

   // Set correct page and description strings if only a Test Connection is done
   if (true == m_env.isTestConnection())
   {
     // Set the description text
     setPageTitle(ResourceBundleManager.getFrameworkString("WD_CS_TITLE"));
     this.setLabel(ResourceBundleManager.getFrameworkString("WD_CS_TITLE"));

     // Erase the old Description text, set the string and reinsert it
     // into the panel.
     m_contentPanel.remove(m_description);
     m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                               ResourceBundleManager.getFrameworkString("WD_CS_DESCRIPTION"));
     // The later rows changed this object, so the position, weights, fill and anchor of the first
     // description are restored before it goes back into row 0.
     c.gridx = 0;
     c.gridy = 0;
     c.weightx = 1.0;
     c.weighty = 0.0;
     c.gridwidth = 1;
     c.fill = GridBagConstraints.HORIZONTAL;
     c.anchor = GridBagConstraints.NORTHWEST;
     gridbag.setConstraints(m_description, c);
     m_contentPanel.add(m_description);
   }


   // The accessible description is the text gathered across the rows above.
   setAccessibleDescription(m_description_ada);
   setContent(m_contentPanel);
  }
}
