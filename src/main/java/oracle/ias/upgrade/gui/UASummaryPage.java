/*
 * Builds the wizard's pre-upgrade summary: a description label above a scrollable tree. The tree's
 * bold groups list connection details, schema state, source and destination settings, options and
 * per-component status for each upgrade kind the shared Environment reports as active. createTree
 * does all the work and must run before the page shows anything; each call clears the panel and
 * rebuilds it, reading versions and registry status through SchemaVersion and MRUA.
 * Configuration-style upgrades also total progress units for the wizard's progress tracker. On
 * validation, wizardValidatePage drops disabled configuration plugins from the Environment's list,
 * and getBoldSimpleParent supplies every group node.
 */
package oracle.ias.upgrade.gui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeSimpleChild;
import oracle.bali.ewt.dTree.DTreeSimpleParent;
import oracle.bali.ewt.dTree.DTreeSimpleRoot;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.mrua.MRUA;
import oracle.ias.mrua.PluginStatus;
import oracle.ias.mrua.plugin.odi.ODIPlugin;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.HomeManager;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.RACDetails;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeSupport;
import oracle.ias.upgrade.config.ConfigUpgrade;
import oracle.ias.version.SchemaVersion;

/**
 * UASummaryPage
 *
 * Wizard page that summarizes the upgrade before it starts.
 */
public class UASummaryPage extends WizardPage
  implements WizardValidateListener {
  /**
   * Display states a PluginStatus can report through getUpgradeDisplayStatus. The plugin loop in
   * createTree maps each of these seven values to an accessibility status text, and any other
   * number falls to the unknown text. They are compared as plain ints, so they must stay in step
   * with what the plugins return: a plugin reporting 3 is shown as succeeded, and one reporting 7
   * is shown as unknown.
   */
  public static final int STATUS_PENDING = 0;
  public static final int STATUS_IN_PROGRESS = 1;
  public static final int STATUS_FAILED = 2;
  public static final int STATUS_SUCCEEDED = 3;
  public static final int STATUS_CANCELED = 4;
  public static final int STATUS_CANCELING = 5;
  public static final int STATUS_ALREADY_UPGRADED = 6;

  /**
   * Metadata of the latest source connection opened by the RTD or BI platform block. It is
   * assigned as a side effect while reading product name and version, and it stays set after that
   * connection is closed.
   */
  private DatabaseMetaData m_metaData = null;
  /**
   * Driver name and version of the RTD source database, filled only by the RTD block from JDBC
   * metadata. They start as the localized unknown text, so a failed connection leaves a readable
   * value instead of null.
   */
  private String m_sourceDriverName =
    ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
  private String m_sourceDriverVersion =
    ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
  /**
   * Content panel of this wizard page, taken from getContent and emptied on every createTree call.
   * m_scrollPane and m_tree are created anew each time and placed inside it, so after a rebuild
   * these fields refer to the new components.
   */
  private JPanel m_contentPanel;
  private JScrollPane m_scrollPane;
  private DTree m_tree;
  /**
   * Shared upgrade settings, fetched once at construction. Every section of the summary takes its
   * flags, names and connections from this object, so the tree reflects what the Environment holds
   * when createTree runs, not when the page was created.
   */
  private Environment m_env;
  private MultiLineLabel m_description;
  private Logger m_logger = LoggingManager.getLogger();
  /**
   * Whether the registry reports the current block's schema as already upgraded. It is one field
   * shared by all blocks, and each block assigns it only after a successful SchemaVersion lookup.
   * If a lookup throws, the flag keeps the value left by an earlier block or an earlier createTree
   * call (false on first use), and that value feeds the Yes/No row.
   */
  private boolean m_hasBeenUpgraded = false;

  /**
   * Creates the page around a fresh JPanel that createTree later casts back from getContent and
   * fills. The constructor only sets title, label and listener, so the page stays empty until
   * createTree is called. Registering itself as validate listener makes wizardValidatePage run
   * whenever the wizard validates this page.
   */
  public UASummaryPage() {
    super(new JPanel());
    this.m_env = Environment.getEnvironment();
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SUMMARY_TITLE"));
    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_SUMMARY_LABEL"));
    addWizardValidateListener(this);
  }

  /**
   * Rebuilds the whole summary in four steps. It lays out the description and an empty tree, then
   * picks the description text. It then runs one independent block per upgrade kind, each
   * appending its groups to the root in the order shown here. Last come the MRUA schema and
   * plugin-status section and the configuration-plugin section. Failures to reach a database are
   * logged and leave the localized unknown text in the affected rows rather than stopping the
   * page.
   */
  public void createTree() {
    //  define layout manager for custom panel (left side of wizard).
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = null;

    // getContent returns the JPanel passed to the superclass constructor, so the cast holds.
    // removeAll makes repeated calls rebuild the page instead of stacking a second description and
    // scroll pane below the first.
    m_contentPanel = (JPanel) this.getContent();
    m_contentPanel.removeAll();

    m_contentPanel.setLayout(gridbag);

    //  set help
    HelpUtils.setHelpID(m_contentPanel, "uasummary_htm");
    // A word-wrapping label lets long localized descriptions flow onto several lines within row 0.
    // Its text is replaced later, once the upgrade kind is known.
    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                         ResourceBundleManager.getFrameworkString("WP_SUMMARY_DESCRIPTION"));
    
    m_scrollPane = new JScrollPane();

    // layout the components.
    c = new GridBagConstraints();

    // Row 0: the description has no weight, so it keeps its preferred height and only stretches
    // across the width. NORTHWEST pins it to the top-left corner.
    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_description, c);
    m_contentPanel.add(m_description);

    // Row 1 reuses c, so any field not reset here keeps its earlier value. The scroll pane is the
    // only component with weights, so it receives all extra space in both directions, and fill
    // BOTH makes it occupy that space. The 5-pixel top inset separates it from the description.
    // The 0.5 value matters only relative to other weighted components, and there are none.
    c.gridx = 0;
    c.gridy = 1;
    c.weightx = 0.5;
    c.weighty = 0.5;
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(5, 0, 0, 0);
    gridbag.setConstraints(m_scrollPane, c);
    m_contentPanel.add(m_scrollPane);

    //  validate custom panel.
    m_contentPanel.validate();
    
    // The tree is created after the scroll pane is laid out and then set as its viewport view, so
    // it scrolls within the space row 1 received. The accessible name lets screen readers announce
    // it.
    m_tree = new DTree();
    m_tree.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString
                                                    ("WP_SUMMARY_TREE_ADA"));

    m_scrollPane.setViewportView(m_tree);
 
    // Every group below hangs off this single root. It is attached to the tree before any items
    // are added, and later addItem calls append groups in the order the code reaches them.
    DTreeSimpleRoot simpleRoot = new DTreeSimpleRoot();
    m_tree.setRoot(simpleRoot);
 
    // The tree background is set to the wizard's look-and-feel colour so it blends with the rest
    // of the page.
    m_tree.setBackground(UAWizard.LAF_COLOR);
    
    // The first matching flag chooses the description, in the order MR, B2B, BAM, ODI, RTD, BI
    // platform, MT, IM. If none match, title stays empty and both the label and the accessible
    // description are blank. OIM, OAAM, UCM and URM upgrades have no branch here, so they get the
    // blank title unless one of the listed flags is also true.
    String title ="";
    if (m_env.isMRUpgrade())
    {
      title = ResourceBundleManager.getFrameworkString("WP_MR_SUMMARY_DESCRIPTION");
    }
    else if (m_env.isB2BUpgrade())
    {
      title = ResourceBundleManager.getFrameworkString("WP_B2B_SUMMARY_DESCRIPTION");
    }
    else if (m_env.isBAMUpgrade())
    {
      title = ResourceBundleManager.getFrameworkString("WP_BAM_SUMMARY_DESCRIPTION");
    }
    else if (m_env.isODIUpgrade())
    {
      title = ResourceBundleManager.getFrameworkString("WP_ODI_SUMMARY_DESCRIPTION");
    }
    else if (m_env.isRTDUpgrade())
    {
      title = ResourceBundleManager.getFrameworkString("WP_RTD_SUMMARY_DESCRIPTION");
    }
    else if(m_env.isBIPLATFORMUpgrade())
    {
      title = ResourceBundleManager.getFrameworkString("WP_BIPLATFORM_SUMMARY_DESCRIPTION");
    }
    else if (m_env.isMTUpgrade())
    {
      title = ResourceBundleManager.getFrameworkString("WP_SUMMARY_DESCRIPTION");
    }
    else if (m_env.isIMUpgrade())
    {
        title = ResourceBundleManager.getFrameworkString("WP_IM_SUMMARY_DESCRIPTION");
    }

    // The same text becomes the page's accessible description, so screen readers hear what the
    // label shows.
    m_description.setText(title);
    setAccessibleDescription(title);

    // One-element argument arrays reused for nearly every formatted row. Each getFrameworkString
    // call formats with whatever sits in element 0 at that moment, so the value must be assigned
    // immediately before its call. The arrays live across all blocks, but each block overwrites
    // element 0 before use.
    Object[] sourceArgs = new Object[1];
    Object[] targetArgs = new Object[1];

    // add B2B summary information

    if(m_env.isB2BUpgrade())
    {

      // B2B shows only a target group. Its connection comes from the Environment and is not closed
      // here, unlike the source connections other blocks open for themselves. Product name and
      // version start as the unknown text. If SchemaVersion fails, the version row shows that text
      // and m_hasBeenUpgraded keeps its previous value.
      Connection m_dbConnection = m_env.getDBConnection();
      SchemaVersion m_schemaVersion = null;
      String m_databaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_databaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String username = m_env.getB2bTargetUserName();

      try
      {
        // The registry is asked about the B2B component under the B2B target user, so the Yes/No
        // row refers to that one schema.
        m_schemaVersion = new SchemaVersion(m_dbConnection);
        m_databaseProductName = m_schemaVersion.getDatabaseProductName();
        m_databaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
        m_hasBeenUpgraded =
          m_schemaVersion.schemaHasBeenUpgraded
            ("B2B", username);
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }

      // Group labelled with the MDS database key. It is expanded so its six detail rows are
      // visible without a click.
      DTreeSimpleParent targetDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_MDS_DATABASE"),
                          new ImageIcon());
      targetDatabase.setExpanded(true);
      
      targetArgs[0] = m_env.getTargetType();
      final String targetType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                targetArgs);
      targetArgs[0] = m_env.getB2bTargetUserName();
      final String targetUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                targetArgs);
      // The flag becomes the localized Yes or No, which is then inserted into the upgraded-row
      // template. For example, a true flag yields that template filled with the MD_YES text.
      if(true == m_hasBeenUpgraded)
        targetArgs[0] = ResourceBundleManager.getFrameworkString("MD_YES");
      else
        targetArgs[0] = ResourceBundleManager.getFrameworkString("MD_NO");

      final String hasBeenUpgraded = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_UPGRADED",
                                targetArgs);

      targetArgs[0] = m_env.getMdsPartition();
      final String mdsPartition = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_MDS_PARTITION",
                                targetArgs);
      targetArgs[0] = m_env.getTargetConnectString();
      final String targetConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                targetArgs);

      DTreeSimpleChild nodeTargetType = new DTreeSimpleChild(targetType, new ImageIcon());
      DTreeSimpleChild nodeTargetUserName = new DTreeSimpleChild(targetUserName, new ImageIcon());
      DTreeSimpleChild nodeMdsPartition = new DTreeSimpleChild(mdsPartition, new ImageIcon());
      DTreeSimpleChild nodeHasBeenUpgraded = new DTreeSimpleChild(hasBeenUpgraded, new ImageIcon());
      DTreeSimpleChild nodeTargetConnectString = new DTreeSimpleChild(targetConnectString, new ImageIcon());


      String databaseVersion = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                                new String[]{m_databaseProductVersion});

      DTreeSimpleChild nodeDatabaseVersion = new
                                DTreeSimpleChild(databaseVersion,
                                new ImageIcon());

      // Child order here is the display order: type, user, upgraded, MDS partition, connect
      // string, database version.
      targetDatabase.addItem(nodeTargetType);
      targetDatabase.addItem(nodeTargetUserName);
      targetDatabase.addItem(nodeHasBeenUpgraded);
      targetDatabase.addItem(nodeMdsPartition);
      targetDatabase.addItem(nodeTargetConnectString);
      targetDatabase.addItem(nodeDatabaseVersion);

      simpleRoot.addItem(targetDatabase);

    }

    // add BAM summary information

    if(m_env.isBAMUpgrade())
    {

      // BAM shows a source group and a target group. The source connection is opened just for this
      // summary, using the source credentials and the fixed Oracle type. If opening fails, the
      // variable stays null and closeSourceConnection simply returns.
      Connection m_sourceDBConnection = null;

      Connection m_targetDBConnection = m_env.getDBConnection();
      SchemaVersion m_schemaVersion = null;
      String m_sourceDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_sourceDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_targetDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_targetDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");

      String username = m_env.getBamTargetUserName();

      try
      {
        m_sourceDBConnection =
                     MRUA.testCustomerDatabaseConnection
                      ("Oracle",
                      m_env.getSourceUserName(),
                      m_env.getSourcePassword(),
                      m_env.getSourceConnectString(),
                      true);

        m_schemaVersion = new SchemaVersion(m_sourceDBConnection);
        m_sourceDatabaseProductName = m_schemaVersion.getDatabaseProductName();
        m_sourceDatabaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
        // Closing in the try releases the connection as soon as the version is read. The finally
        // call covers the paths where an exception skipped this line. A second close on an already
        // closed JDBC connection is a no-op.
        m_sourceDBConnection.close();
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }
      finally
      {
        closeSourceConnection(m_sourceDBConnection);
      }

      // The target lookup has its own try, so a source failure does not prevent the target version
      // and upgraded flag from being read, and the reverse also holds.
      try
      {
        m_schemaVersion = new SchemaVersion(m_targetDBConnection);
        m_targetDatabaseProductName = m_schemaVersion.getDatabaseProductName();
        m_targetDatabaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
        m_hasBeenUpgraded =
          m_schemaVersion.schemaHasBeenUpgraded
            ("BAM", username);
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }

      // The source group (type, user, BAM schema, connect string, version) is added to the root
      // before the target group, so the source appears first in the tree.
      DTreeSimpleParent sourceDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_SOURCE_DATABASE"),
                          new ImageIcon());
      sourceDatabase.setExpanded(true);

      DTreeSimpleParent targetDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_TARGET_DATABASE"),
                          new ImageIcon());
      targetDatabase.setExpanded(true);

      sourceArgs[0] = m_env.getSourceType();
      final String sourceType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                sourceArgs);
      sourceArgs[0] = m_env.getSourceUserName();
      final String sourceUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                sourceArgs);

      sourceArgs[0] = m_env.getBamUserName();
      final String bamSchema = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_BAM_SCHEMA",
                                sourceArgs);

      sourceArgs[0] = m_env.getSourceConnectString();
      final String sourceConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                sourceArgs);

      DTreeSimpleChild nodeSourceType = new DTreeSimpleChild(sourceType, new ImageIcon());
      DTreeSimpleChild nodeSourceUserName = new DTreeSimpleChild(sourceUserName, new ImageIcon());
      DTreeSimpleChild nodeBamSchema = new DTreeSimpleChild(bamSchema, new ImageIcon());
      DTreeSimpleChild nodeSourceConnectString = new DTreeSimpleChild(sourceConnectString, new ImageIcon());

      targetArgs[0] = m_env.getTargetType();
      final String targetType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                targetArgs);
      targetArgs[0] = m_env.getBamTargetUserName();
      final String targetUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                targetArgs);

      if(true == m_hasBeenUpgraded)
        targetArgs[0] = ResourceBundleManager.getFrameworkString("MD_YES");
      else
        targetArgs[0] = ResourceBundleManager.getFrameworkString("MD_NO");

      final String hasBeenUpgraded = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_UPGRADED",
                                targetArgs);

      targetArgs[0] = m_env.getTargetConnectString();
      final String targetConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                targetArgs);

      DTreeSimpleChild nodeTargetType = new DTreeSimpleChild(targetType, new ImageIcon());
      DTreeSimpleChild nodeTargetUserName = new DTreeSimpleChild(targetUserName, new ImageIcon());
      DTreeSimpleChild nodeHasBeenUpgraded = new DTreeSimpleChild(hasBeenUpgraded, new ImageIcon());
      DTreeSimpleChild nodeTargetConnectString = new DTreeSimpleChild(targetConnectString, new ImageIcon());


      // Versions come from the local strings, which still hold the unknown text for whichever side
      // failed. For example, a failed source connect with a working target shows unknown under the
      // source group and the real version under the target group.
      final String sourceDatabaseVersion = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                                new String[]{m_sourceDatabaseProductVersion});

      DTreeSimpleChild nodeSourceDatabaseVersion = new
                                DTreeSimpleChild(sourceDatabaseVersion,
                                new ImageIcon());

      final String targetDatabaseVersion = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                                new String[]{m_targetDatabaseProductVersion});

      DTreeSimpleChild nodeTargetDatabaseVersion = new
                                DTreeSimpleChild(targetDatabaseVersion,
                                new ImageIcon());

      sourceDatabase.addItem(nodeSourceType);
      sourceDatabase.addItem(nodeSourceUserName);
      sourceDatabase.addItem(nodeBamSchema);
      sourceDatabase.addItem(nodeSourceConnectString);
      sourceDatabase.addItem(nodeSourceDatabaseVersion);


      simpleRoot.addItem(sourceDatabase);

      targetDatabase.addItem(nodeTargetType);
      targetDatabase.addItem(nodeTargetUserName);
      targetDatabase.addItem(nodeHasBeenUpgraded);
      targetDatabase.addItem(nodeTargetConnectString);
      targetDatabase.addItem(nodeTargetDatabaseVersion);

      simpleRoot.addItem(targetDatabase);

    }

    if(m_env.isODIUpgrade())
    {

      // ODI uses two connections from the Environment. The general target connection supplies the
      // product version and the upgraded flag; the ODI target connection supplies work-repository
      // details. Neither is opened or closed here, and only a target group is built.
      Connection m_targetDBConnection = m_env.getTargetDBConnection();
      Connection m_odiTargetDBConnection = m_env.getOdiTargetDBConnection();

      SchemaVersion m_schemaVersion = null;
      String m_targetDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_targetDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");

      String username = m_env.getOdiTargetUserName();

      try
      {
        m_schemaVersion = new SchemaVersion(m_targetDBConnection);

        m_targetDatabaseProductName = m_schemaVersion.getDatabaseProductName();
        m_targetDatabaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
        m_hasBeenUpgraded = m_schemaVersion.schemaHasBeenUpgraded("ODI", username);
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }

      DTreeSimpleParent targetDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_TARGET_DATABASE"),
                          new ImageIcon());
      targetDatabase.setExpanded(true);
      // A missing ODI connection is only logged at trace level and printed to standard output.
      // Execution continues, and the null connection is still passed on to getWorkRepositoryInfo.
      if ( null == m_odiTargetDBConnection )
      {
        m_logger.log(ODLLevel.TRACE, "ODI target DB connection is null");
        System.out.println("ODI target DB connection is null");
      }

      // Repository lines are added before the fixed rows, so they appear at the top of the target
      // group. A null list adds nothing, and null entries are skipped rather than shown as empty
      // nodes.
      List<String> displayList = ODIPlugin.getWorkRepositoryInfo(m_odiTargetDBConnection, username);

      if (displayList != null)
      {
        for (String displayItem : displayList)
        {
          if (displayItem != null)
          {
            DTreeSimpleChild node = new DTreeSimpleChild(displayItem, new ImageIcon());
            node.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_FILE_ADA"));
            targetDatabase.addItem(node);
            
          }
        }
      }
      targetArgs[0] = m_env.getTargetType();
      final String targetType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                targetArgs);
      targetArgs[0] = m_env.getOdiTargetUserName();
      final String targetUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                targetArgs);

      if(true == m_hasBeenUpgraded)
        targetArgs[0] = ResourceBundleManager.getFrameworkString("MD_YES");
      else
        targetArgs[0] = ResourceBundleManager.getFrameworkString("MD_NO");

      final String hasBeenUpgraded = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_UPGRADED",
                                targetArgs);

      targetArgs[0] = m_env.getTargetConnectString();
      final String targetConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                targetArgs);

      DTreeSimpleChild nodeTargetType = new DTreeSimpleChild(targetType, new ImageIcon());
      DTreeSimpleChild nodeTargetUserName = new DTreeSimpleChild(targetUserName, new ImageIcon());
      DTreeSimpleChild nodeHasBeenUpgraded = new DTreeSimpleChild(hasBeenUpgraded, new ImageIcon());
      DTreeSimpleChild nodeTargetConnectString = new DTreeSimpleChild(targetConnectString, new ImageIcon());

      final String targetDatabaseVersion = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                                new String[]{m_targetDatabaseProductVersion});

      DTreeSimpleChild nodeTargetDatabaseVersion = new
                                DTreeSimpleChild(targetDatabaseVersion,
                                new ImageIcon());

      targetDatabase.addItem(nodeTargetType);
      targetDatabase.addItem(nodeTargetUserName);
      targetDatabase.addItem(nodeHasBeenUpgraded);
      targetDatabase.addItem(nodeTargetConnectString);
      targetDatabase.addItem(nodeTargetDatabaseVersion);
      // The ODI group is attached to the root only after both the repository lines and the fixed
      // rows are in place.
      simpleRoot.addItem(targetDatabase);
    }
    
    // OIM shows only a source group. It opens a short-lived source connection to read the product
    // version, then lists type, user, OIM schema, connect string and version. Open and close
    // follow the same try and finally pattern as the BAM source.
    if(m_env.isOIMUpgrade())
    {

      Connection m_sourceDBConnection = null;

      SchemaVersion m_schemaVersion = null;
      String m_sourceDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_sourceDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");

      try
      {
        m_sourceDBConnection =
                     MRUA.testCustomerDatabaseConnection
                      ("Oracle",
                      m_env.getSourceUserName(),
                      m_env.getSourcePassword(),
                      m_env.getSourceConnectString(),
                      true);

        m_schemaVersion = new SchemaVersion(m_sourceDBConnection);
        m_sourceDatabaseProductName = m_schemaVersion.getDatabaseProductName();
        m_sourceDatabaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
        m_sourceDBConnection.close();
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }
      finally
      {
        closeSourceConnection(m_sourceDBConnection);
      }

      DTreeSimpleParent sourceDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_SOURCE_DATABASE"),
                          new ImageIcon());
      sourceDatabase.setExpanded(true);

      sourceArgs[0] = m_env.getSourceType();
      final String sourceType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                sourceArgs);
      sourceArgs[0] = m_env.getSourceUserName();
      final String sourceUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                sourceArgs);

      sourceArgs[0] = m_env.getOimUserName();
      final String oimschema = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_OIM_SCHEMA",
                                sourceArgs);

      sourceArgs[0] = m_env.getSourceConnectString();
      final String sourceConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                sourceArgs);

      DTreeSimpleChild nodeSourceType = new DTreeSimpleChild(sourceType, new ImageIcon());
      DTreeSimpleChild nodeSourceUserName = new DTreeSimpleChild(sourceUserName, new ImageIcon());
      DTreeSimpleChild nodeOimSchema = new DTreeSimpleChild(oimschema, new ImageIcon());
      DTreeSimpleChild nodeSourceConnectString = new DTreeSimpleChild(sourceConnectString, new ImageIcon());


      final String sourceDatabaseVersion = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                                new String[]{m_sourceDatabaseProductVersion});

      DTreeSimpleChild nodeSourceDatabaseVersion = new
                                DTreeSimpleChild(sourceDatabaseVersion,
                                new ImageIcon());

      sourceDatabase.addItem(nodeSourceType);
      sourceDatabase.addItem(nodeSourceUserName);
      sourceDatabase.addItem(nodeOimSchema);
      sourceDatabase.addItem(nodeSourceConnectString);
      sourceDatabase.addItem(nodeSourceDatabaseVersion);

      simpleRoot.addItem(sourceDatabase);

    }
    
    // OAAM connects with the sys user name and password rather than the source user. The user row
    // below still displays getSourceUserName, so the shown user and the user that connected may
    // differ. The rest mirrors the OIM block, with an OAAM schema row.
    if(m_env.isOAAMUpgrade())
    {

      Connection m_sourceDBConnection = null;

      SchemaVersion m_schemaVersion = null;
      String m_sourceDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_sourceDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");

      try
      {
        m_sourceDBConnection =
                     MRUA.testCustomerDatabaseConnection
                      ("Oracle",
                      m_env.getSysUserName(),
                      m_env.getSysPassword(),
                      m_env.getSourceConnectString(),
                      true);

        m_schemaVersion = new SchemaVersion(m_sourceDBConnection);
        m_sourceDatabaseProductName = m_schemaVersion.getDatabaseProductName();
        m_sourceDatabaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
        m_sourceDBConnection.close();
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }
      finally
      {
        closeSourceConnection(m_sourceDBConnection);
      }

      DTreeSimpleParent sourceDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_SOURCE_DATABASE"),
                          new ImageIcon());
      sourceDatabase.setExpanded(true);

      sourceArgs[0] = m_env.getSourceType();
      final String sourceType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                sourceArgs);
      sourceArgs[0] = m_env.getSourceUserName();
      final String sourceUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                sourceArgs);

      sourceArgs[0] = m_env.getOaamUserName();
      final String oaamschema = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_OAAM_SCHEMA",
                                sourceArgs);

      sourceArgs[0] = m_env.getSourceConnectString();
      final String sourceConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                sourceArgs);

      DTreeSimpleChild nodeSourceType = new DTreeSimpleChild(sourceType, new ImageIcon());
      DTreeSimpleChild nodeSourceUserName = new DTreeSimpleChild(sourceUserName, new ImageIcon());
      DTreeSimpleChild nodeOaamSchema = new DTreeSimpleChild(oaamschema, new ImageIcon());
      DTreeSimpleChild nodeSourceConnectString = new DTreeSimpleChild(sourceConnectString, new ImageIcon());


      final String sourceDatabaseVersion = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                                new String[]{m_sourceDatabaseProductVersion});

      DTreeSimpleChild nodeSourceDatabaseVersion = new
                                DTreeSimpleChild(sourceDatabaseVersion,
                                new ImageIcon());

      sourceDatabase.addItem(nodeSourceType);
      sourceDatabase.addItem(nodeSourceUserName);
      sourceDatabase.addItem(nodeOaamSchema);
      sourceDatabase.addItem(nodeSourceConnectString);
      sourceDatabase.addItem(nodeSourceDatabaseVersion);

      simpleRoot.addItem(sourceDatabase);

    }
    
    // UCM uses the same source-only pattern with the source credentials. Its schema row takes its
    // value from getBiUserName, formatted under the UCM schema key.
    if(m_env.isUCMUpgrade())
    {

      Connection m_sourceDBConnection = null;

      SchemaVersion m_schemaVersion = null;
      String m_sourceDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_sourceDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");

      try
      {
        m_sourceDBConnection =
                     MRUA.testCustomerDatabaseConnection
                      ("Oracle",
                      m_env.getSourceUserName(),
                      m_env.getSourcePassword(),
                      m_env.getSourceConnectString(),
                      true);

        m_schemaVersion = new SchemaVersion(m_sourceDBConnection);
        m_sourceDatabaseProductName = m_schemaVersion.getDatabaseProductName();
        m_sourceDatabaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
        m_sourceDBConnection.close();
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }
      finally
      {
        closeSourceConnection(m_sourceDBConnection);
      }

      DTreeSimpleParent sourceDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_SOURCE_DATABASE"),
                          new ImageIcon());
      sourceDatabase.setExpanded(true);

      sourceArgs[0] = m_env.getSourceType();
      final String sourceType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                sourceArgs);
      sourceArgs[0] = m_env.getSourceUserName();
      final String sourceUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                sourceArgs);

      sourceArgs[0] = m_env.getBiUserName();
      final String ucmschema = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_UCM_SCHEMA",
                                sourceArgs);

      sourceArgs[0] = m_env.getSourceConnectString();
      final String sourceConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                sourceArgs);

      DTreeSimpleChild nodeSourceType = new DTreeSimpleChild(sourceType, new ImageIcon());
      DTreeSimpleChild nodeSourceUserName = new DTreeSimpleChild(sourceUserName, new ImageIcon());
      DTreeSimpleChild nodeUcmSchema = new DTreeSimpleChild(ucmschema, new ImageIcon());
      DTreeSimpleChild nodeSourceConnectString = new DTreeSimpleChild(sourceConnectString, new ImageIcon());


      final String sourceDatabaseVersion = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                                new String[]{m_sourceDatabaseProductVersion});

      DTreeSimpleChild nodeSourceDatabaseVersion = new
                                DTreeSimpleChild(sourceDatabaseVersion,
                                new ImageIcon());

      sourceDatabase.addItem(nodeSourceType);
      sourceDatabase.addItem(nodeSourceUserName);
      sourceDatabase.addItem(nodeUcmSchema);
      sourceDatabase.addItem(nodeSourceConnectString);
      sourceDatabase.addItem(nodeSourceDatabaseVersion);

      simpleRoot.addItem(sourceDatabase);

    }

    // URM repeats the UCM block. It differs only in the schema key used for the row built from
    // getBiUserName.
    if(m_env.isURMUpgrade())
    {

      Connection m_sourceDBConnection = null;

      SchemaVersion m_schemaVersion = null;
      String m_sourceDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_sourceDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");

      try
      {
        m_sourceDBConnection =
                     MRUA.testCustomerDatabaseConnection
                      ("Oracle",
                      m_env.getSourceUserName(),
                      m_env.getSourcePassword(),
                      m_env.getSourceConnectString(),
                      true);

        m_schemaVersion = new SchemaVersion(m_sourceDBConnection);
        m_sourceDatabaseProductName = m_schemaVersion.getDatabaseProductName();
        m_sourceDatabaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
        m_sourceDBConnection.close();
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }
      finally
      {
        closeSourceConnection(m_sourceDBConnection);
      }

      DTreeSimpleParent sourceDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_SOURCE_DATABASE"),
                          new ImageIcon());
      sourceDatabase.setExpanded(true);

      sourceArgs[0] = m_env.getSourceType();
      final String sourceType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                sourceArgs);
      sourceArgs[0] = m_env.getSourceUserName();
      final String sourceUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                sourceArgs);

      sourceArgs[0] = m_env.getBiUserName();
      final String urmschema = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_URM_SCHEMA",
                                sourceArgs);

      sourceArgs[0] = m_env.getSourceConnectString();
      final String sourceConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                sourceArgs);

      DTreeSimpleChild nodeSourceType = new DTreeSimpleChild(sourceType, new ImageIcon());
      DTreeSimpleChild nodeSourceUserName = new DTreeSimpleChild(sourceUserName, new ImageIcon());
      DTreeSimpleChild nodeUrmSchema = new DTreeSimpleChild(urmschema, new ImageIcon());
      DTreeSimpleChild nodeSourceConnectString = new DTreeSimpleChild(sourceConnectString, new ImageIcon());


      final String sourceDatabaseVersion = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                                new String[]{m_sourceDatabaseProductVersion});

      DTreeSimpleChild nodeSourceDatabaseVersion = new
                                DTreeSimpleChild(sourceDatabaseVersion,
                                new ImageIcon());

      sourceDatabase.addItem(nodeSourceType);
      sourceDatabase.addItem(nodeSourceUserName);
      sourceDatabase.addItem(nodeUrmSchema);
      sourceDatabase.addItem(nodeSourceConnectString);
      sourceDatabase.addItem(nodeSourceDatabaseVersion);

      simpleRoot.addItem(sourceDatabase);

    }

    // RTD reads the source through plain JDBC DatabaseMetaData instead of SchemaVersion, keeping
    // the metadata and the driver name and version in fields. The target uses SchemaVersion on the
    // Environment's connection and checks the RTD component under the BI target user. The source
    // schema row is built from getBiUserName under the RTD schema key.
    if(m_env.isRTDUpgrade()) 
    {
      
      SchemaVersion m_schemaVersion = null;

      Connection m_sourceDBConnection = null;

      Connection m_targetDBConnection = m_env.getDBConnection();
        
      String m_sourceDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_sourceDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_targetDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_targetDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String username = m_env.getBiTargetUserName();
        
      try
      {
        m_sourceDBConnection =
                     MRUA.testCustomerDatabaseConnection
                      ("Oracle",
                      m_env.getSourceUserName(),
                      m_env.getSourcePassword(),
                      m_env.getSourceConnectString(),
                      true);
        // All metadata values are copied into strings before the connection is closed on the
        // following lines. If getMetaData throws, every source row keeps the unknown text.
        m_metaData = m_sourceDBConnection.getMetaData();
        m_sourceDatabaseProductName =
                          m_metaData.getDatabaseProductName();
        m_sourceDatabaseProductVersion =
                          m_metaData.getDatabaseProductVersion();
        m_sourceDriverName =
                          m_metaData.getDriverName();
        m_sourceDriverVersion =
                          m_metaData.getDriverVersion();          
        m_sourceDBConnection.close();
      }
        
      catch(Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }
      finally
      {
        closeSourceConnection(m_sourceDBConnection);
      }

      try
      {
        m_schemaVersion = new SchemaVersion(m_targetDBConnection);
        m_targetDatabaseProductName = m_schemaVersion.getDatabaseProductName();
        m_targetDatabaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
        m_hasBeenUpgraded = m_schemaVersion.schemaHasBeenUpgraded("RTD", username);
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }


        
      DTreeSimpleParent sourceDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_SOURCE_DATABASE"),
                          new ImageIcon());
      sourceDatabase.setExpanded(true);

      final DTreeSimpleParent targetDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_TARGET_DATABASE"),
                          new ImageIcon());

      targetDatabase.setExpanded(true);

      sourceArgs[0] = m_env.getSourceType();
      final String sourceType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                sourceArgs);
      sourceArgs[0] = m_env.getSourceUserName();
      final String sourceUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                sourceArgs);

      sourceArgs[0] = m_env.getBiUserName();
      final String bamSchema = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_RTD_SCHEMA",
                                sourceArgs);

      sourceArgs[0] = m_env.getSourceConnectString();
      final String sourceConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                sourceArgs);

      DTreeSimpleChild nodeSourceType = new DTreeSimpleChild(sourceType, new ImageIcon());
      DTreeSimpleChild nodeSourceUserName = new DTreeSimpleChild(sourceUserName, new ImageIcon());
      DTreeSimpleChild nodeBiSchema = new DTreeSimpleChild(bamSchema, new ImageIcon());
      DTreeSimpleChild nodeSourceConnectString = new DTreeSimpleChild(sourceConnectString, new ImageIcon());

      targetArgs[0] = m_env.getTargetType();
      final String targetType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                targetArgs);
      targetArgs[0] = m_env.getBiTargetUserName();
      final String targetUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                targetArgs);

      if(true == m_hasBeenUpgraded)
        targetArgs[0] = ResourceBundleManager.getFrameworkString("MD_YES");
      else
        targetArgs[0] = ResourceBundleManager.getFrameworkString("MD_NO");

      final String hasBeenUpgraded = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_UPGRADED",
                                targetArgs);

      targetArgs[0] = m_env.getTargetConnectString();
      final String targetConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                targetArgs);

      DTreeSimpleChild nodeTargetType = new DTreeSimpleChild(targetType, new ImageIcon());
      DTreeSimpleChild nodeTargetUserName = new DTreeSimpleChild(targetUserName, new ImageIcon());
      DTreeSimpleChild nodeHasBeenUpgraded = new DTreeSimpleChild(hasBeenUpgraded, new ImageIcon());
      DTreeSimpleChild nodeTargetConnectString = new DTreeSimpleChild(targetConnectString, new ImageIcon());
        
      final String sourceDatabaseVersion = ResourceBundleManager.getFrameworkString
                               ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                               new String[]{m_sourceDatabaseProductVersion});
        
      DTreeSimpleChild nodeSourceDatabaseVersion = new
                               DTreeSimpleChild(sourceDatabaseVersion,
                               new ImageIcon());
        
      final String targetDatabaseVersion = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                                new String[]{m_targetDatabaseProductVersion});
        
      DTreeSimpleChild nodeTargetDatabaseVersion = new
                                DTreeSimpleChild(targetDatabaseVersion,
                                new ImageIcon());
                
      sourceDatabase.addItem(nodeSourceType);
      sourceDatabase.addItem(nodeSourceUserName);
      sourceDatabase.addItem(nodeBiSchema);
      sourceDatabase.addItem(nodeSourceConnectString);
      sourceDatabase.addItem(nodeSourceDatabaseVersion);
        
      simpleRoot.addItem(sourceDatabase);

      targetDatabase.addItem(nodeTargetType);
      targetDatabase.addItem(nodeTargetUserName);
      targetDatabase.addItem(nodeHasBeenUpgraded);
      targetDatabase.addItem(nodeTargetConnectString);
      targetDatabase.addItem(nodeTargetDatabaseVersion);
        
      simpleRoot.addItem(targetDatabase);
    }
    
    // add BI platform summary information

    if(m_env.isBIPLATFORMUpgrade())
    {

      // BI platform passes the Environment's source type to the connection test instead of the
      // fixed Oracle type used by the other blocks. It logs a connect failure under its own
      // message key. Target handling matches RTD, checking the BIPLATFORM component under the BI
      // target user.
      Connection m_sourceDBConnection =
                 null;

      Connection m_targetDBConnection =
                 m_env.getDBConnection();
      SchemaVersion m_schemaVersion =
                    null;
      String       m_sourceDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String       m_sourceDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String       m_targetDatabaseProductName =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String       m_targetDatabaseProductVersion =
            ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String       username =
            m_env.getBiTargetUserName();
        
      try
      {
        m_sourceDBConnection =
                          MRUA.testCustomerDatabaseConnection
                               (this.m_env.getSourceType(),
                                this.m_env.getSourceUserName(),
                                this.m_env.getSourcePassword(),
                                this.m_env.getSourceConnectString(),
                                true);
        m_metaData =
        m_sourceDBConnection.getMetaData();

        m_sourceDatabaseProductName = m_metaData.getDatabaseProductName();
        m_sourceDatabaseProductVersion = m_metaData.getDatabaseProductVersion();          
        m_sourceDBConnection.close();
      }
      catch(Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE", e);
      }
      finally
      {
        closeSourceConnection(m_sourceDBConnection);
      }

      try
      {
        // This lookup runs independently of the source read. If the source connection fails, the
        // target still shows its real version and upgraded flag.
        m_schemaVersion = new SchemaVersion(m_targetDBConnection);
        m_targetDatabaseProductName = m_schemaVersion.getDatabaseProductName();
        m_targetDatabaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
        m_hasBeenUpgraded = m_schemaVersion.schemaHasBeenUpgraded("BIPLATFORM", username);
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }

      DTreeSimpleParent sourceDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_SOURCE_DATABASE"),
                          new ImageIcon());
      sourceDatabase.setExpanded(true);

      DTreeSimpleParent targetDatabase =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_TARGET_DATABASE"),
                          new ImageIcon());
      targetDatabase.setExpanded(true);

      sourceArgs[0] =
      this.m_env.getSourceType();
      final String sourceType = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                sourceArgs);
      sourceArgs[0] =
      this.m_env.getSourceUserName();
      final String sourceUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                sourceArgs);

      sourceArgs[0] =
      this.m_env.getBiUserName();
      final String biSchema = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_BIPLATFORM_SCHEMA",
                                sourceArgs);

      sourceArgs[0] =
      this.m_env.getSourceConnectString();
      final String sourceConnectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                sourceArgs);

      DTreeSimpleChild nodeSourceType = new DTreeSimpleChild(sourceType, new ImageIcon());
      DTreeSimpleChild nodeSourceUserName = new DTreeSimpleChild(sourceUserName, new ImageIcon());
      DTreeSimpleChild nodeBiSchema = new DTreeSimpleChild(biSchema, new ImageIcon());
      DTreeSimpleChild nodeSourceConnectString = new DTreeSimpleChild(sourceConnectString, new ImageIcon());

      targetArgs[0] =
      this.m_env.getTargetType();
      final String targetType =
                              ResourceBundleManager.getFrameworkString
                                 ("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                 targetArgs);
      targetArgs[0] =
          this.m_env.getBiTargetUserName();
      final String targetUserName =
                              ResourceBundleManager.getFrameworkString
                                 ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                  targetArgs);

      if(true ==
         m_hasBeenUpgraded)
        targetArgs[0] = ResourceBundleManager.getFrameworkString
                        ("MD_YES");
      else
        targetArgs[0] = ResourceBundleManager.getFrameworkString
                        ("MD_NO");

      final String hasBeenUpgraded =
                              ResourceBundleManager.getFrameworkString
                                 ("WP_SUMMARY_TREE_NODE_UPGRADED",
                                  targetArgs);

      targetArgs[0] =
      this.m_env.getTargetConnectString();
      final String targetConnectString =
                              ResourceBundleManager.getFrameworkString
                                 ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                  targetArgs);

      DTreeSimpleChild nodeTargetType =
                           new DTreeSimpleChild(targetType,
                                               new ImageIcon());
      DTreeSimpleChild nodeTargetUserName =
                           new DTreeSimpleChild(targetUserName,
                                               new ImageIcon());
      DTreeSimpleChild nodeHasBeenUpgraded =
                           new DTreeSimpleChild(hasBeenUpgraded,
                                               new ImageIcon());
      DTreeSimpleChild nodeTargetConnectString =
                           new DTreeSimpleChild(targetConnectString,
                                               new ImageIcon());


      final String sourceDatabaseVersion =
                   ResourceBundleManager.getFrameworkString
                       ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                        new String[]{m_sourceDatabaseProductVersion});

      DTreeSimpleChild nodeSourceDatabaseVersion =
                           new DTreeSimpleChild(sourceDatabaseVersion,
                                               new ImageIcon());

      final String targetDatabaseVersion =
                   ResourceBundleManager.getFrameworkString
                       ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                        new String[]{m_targetDatabaseProductVersion});

      DTreeSimpleChild nodeTargetDatabaseVersion =
                           new DTreeSimpleChild(targetDatabaseVersion,
                                               new ImageIcon());

      sourceDatabase.addItem(nodeSourceType);
      sourceDatabase.addItem(nodeSourceUserName);
      sourceDatabase.addItem(nodeBiSchema);
      sourceDatabase.addItem(nodeSourceConnectString);
      sourceDatabase.addItem(nodeSourceDatabaseVersion);


      simpleRoot.addItem(sourceDatabase);

      targetDatabase.addItem(nodeTargetType);
      targetDatabase.addItem(nodeTargetUserName);
      targetDatabase.addItem(nodeHasBeenUpgraded);
      targetDatabase.addItem(nodeTargetConnectString);
      targetDatabase.addItem(nodeTargetDatabaseVersion);

      simpleRoot.addItem(targetDatabase);

    }
    
    // Configuration-style upgrades describe homes and files rather than schemas. Exactly one
    // source section is built, chosen by the first matching flag: OAM config, OAAM config, ECM
    // home, BIEE config, BIP config, otherwise the generic source home. A destination group, OIM
    // details and upgrade options may follow.
    if (this.m_env.isMTStyleUpgrade())
    {
      if(this.m_env.isOamConfigUpgrade())
      {
        // The OAM source lists the property file and the database host, port and service, each
        // tagged with the source accessible type. A second group then carries the OID host and SSL
        // port.
        DTreeSimpleParent src =
            getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_SOURCE"),
                                new ImageIcon());
        
        src.setExpanded (true);

        sourceArgs[0] = this.m_env.getOAMPropertyFileName();
        final String propFile = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_PROPFILE",
                                sourceArgs);
        sourceArgs[0] = this.m_env.getDbHost();
        final String dbHost = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DBHOST",
                                sourceArgs);
        sourceArgs[0] = this.m_env.getDbPort();
        final String dbPort = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DBPORT",
                                sourceArgs);
        sourceArgs[0] = this.m_env.getDbServiceName();
        final String dbService = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_DBSERVICE",
                                sourceArgs);

        DTreeSimpleChild nodePropFile = new DTreeSimpleChild(propFile, new ImageIcon());
        DTreeSimpleChild nodeDbHost = new DTreeSimpleChild(dbHost, new ImageIcon());
        DTreeSimpleChild nodeDbPort = new DTreeSimpleChild(dbPort, new ImageIcon());
        DTreeSimpleChild nodeDbService = new DTreeSimpleChild(dbService, new ImageIcon());

        nodePropFile.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE"));
        nodeDbHost.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE"));
        nodeDbPort.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE"));
        nodeDbService.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE"));
        
        src.addItem (nodePropFile);
        src.addItem (nodeDbHost);
        src.addItem (nodeDbPort);
        src.addItem (nodeDbService);
        
        simpleRoot.addItem (src);
        
        // The second OAM group uses its own oidDetails array and the OID details accessible type,
        // leaving sourceArgs untouched.
        DTreeSimpleParent oid =
        getBoldSimpleParent(ResourceBundleManager.getFrameworkString
        ("WP_SUMMARY_OID_DETAILS"),
        new ImageIcon());
        
        oid.setExpanded (true);
                
        Object [] oidDetails = new Object [1];
        oidDetails[0] = this.m_env.getOidHost();
        final String oidHost = ResourceBundleManager.getFrameworkString(
                               "WP_SUMMARY_TREE_NODE_HOST", oidDetails);
        oidDetails[0] = this.m_env.getOidSslPort();
        final String oidSslPort = ResourceBundleManager.getFrameworkString(
                               "WP_SUMMARY_TREE_NODE_SSLPORT", oidDetails);
        
        DTreeSimpleChild nodeOidHost = new DTreeSimpleChild(oidHost, new ImageIcon());
        DTreeSimpleChild nodeOidSslPort = new DTreeSimpleChild(oidSslPort, new ImageIcon());
        
        nodeOidHost.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_OID_DETAILS"));
        nodeOidSslPort.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_OID_DETAILS"));
                   
        oid.addItem(nodeOidHost);
        oid.addItem(nodeOidSslPort);
        
                   
        simpleRoot.addItem (oid);
      }
      else if(this.m_env.isOaamConfigUpgrade())
      {
        DTreeSimpleParent src =
        getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                            ("WP_SUMMARY_SOURCE"),
                            new ImageIcon());

        src.setExpanded (true);

        // add OAAM ASA and ARM directories of source
        if (this.m_env.getOaamAsaDir().length() == 0)
        sourceArgs[0] = ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_NODE_NOT_SPECIFIED");
        else
        sourceArgs[0] = this.m_env.getOaamAsaDir();
        // An empty directory string is replaced by the not-specified text before formatting, so
        // the row reads "not specified" instead of showing a blank value. For example, an empty
        // ARM directory yields the ARM row filled with that text.
        final String asaDir = ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_ASA_DIR",
                              sourceArgs);
        if (this.m_env.getOaamArmDir().length() == 0)
        sourceArgs[0] = ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_NODE_NOT_SPECIFIED");
        else
        sourceArgs[0] = this.m_env.getOaamArmDir();
        final String armDir = ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_ARM_DIR",
                              sourceArgs);
        sourceArgs[0] = this.m_env.getOaamDatabaseType();
        final String dbType = ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                              sourceArgs);
        sourceArgs[0] = this.m_env.getOaamConnectString();
        // OAAM configuration formats its connect string under the database-connect-string key, not
        // the plain connect-string key the schema blocks use. Type, connect string and user come
        // from OAAM-specific getters.
        final String dbConnectString = ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_DATABASE_CONNECT_STRING",
                              sourceArgs);
        sourceArgs[0] = this.m_env.getOaamUserName();
        final String oaamSchemaName = ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_OAAM_SCHEMA",
                              sourceArgs);
        DTreeSimpleChild nodeAsaDir = new DTreeSimpleChild(asaDir, new ImageIcon());
        DTreeSimpleChild nodeArmDir = new DTreeSimpleChild(armDir, new ImageIcon());
        DTreeSimpleChild nodeDbType = new DTreeSimpleChild(dbType, new ImageIcon());
        DTreeSimpleChild nodeDbConnectString = new DTreeSimpleChild(dbConnectString, new ImageIcon());
        DTreeSimpleChild nodeOaamSchemaName = new DTreeSimpleChild(oaamSchemaName, new ImageIcon());
        // These five rows carry the source-home accessible type, unlike the other source sections,
        // which use the plain source type.
        nodeAsaDir.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE_HOME"));
        nodeArmDir.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE_HOME"));
        nodeDbType.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE_HOME"));
        nodeDbConnectString.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE_HOME"));
        nodeOaamSchemaName.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE_HOME"));
                         
        src.addItem(nodeAsaDir);
        src.addItem(nodeArmDir);      
        src.addItem(nodeDbType);
        src.addItem(nodeDbConnectString);
        src.addItem(nodeOaamSchemaName);
        
        simpleRoot.addItem(src);
      }
      else if(this.m_env.isEcmHome())
      {      	
        DTreeSimpleParent src =
        getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                            ("WP_SUMMARY_SOURCE"),
                            new ImageIcon());
        src.setExpanded(true);
        
        // For an ECM home, the bin row shows the source home path from HomeManager, and a separate
        // destination group shows the intradoc directory. destArgs is a new array, so it does not
        // disturb sourceArgs.
        sourceArgs[0] = HomeManager.getSourceHomePath();
        final String binDir = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_BIN_DIR", 
                              sourceArgs);
        DTreeSimpleChild nodeBinDir = new DTreeSimpleChild(binDir, new ImageIcon());
        nodeBinDir.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE"));
        
        src.addItem(nodeBinDir);
        
        simpleRoot.addItem(src);
        
        DTreeSimpleParent dest =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_DESTINATION"),
                              new ImageIcon());
          dest.setExpanded(true);
        
        Object[] destArgs = new Object[1];
        destArgs[0] = this.m_env.getIntradocDir();
        final String intradocDir = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_INTRADOC_DIR",
                              destArgs);

        DTreeSimpleChild nodeIntradocDir = new DTreeSimpleChild(intradocDir, new ImageIcon());
        
        nodeIntradocDir.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_DESTINATION"));  
        
        dest.addItem(nodeIntradocDir);
        
        simpleRoot.addItem(dest);
      }
      else if(this.m_env.isBieeConfigUpgrade()) {
        
        DTreeSimpleParent src =
        getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                            ("WP_SUMMARY_SOURCE"),
                            new ImageIcon());
        src.setExpanded(true);

        // add RPD File Name of source
        if (this.m_env.getRpdFile().length() == 0)
          sourceArgs[0] = ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_NODE_NOT_SPECIFIED");
        else
          sourceArgs[0] = this.m_env.getRpdFile();
        
        // Each of the three BIEE values (RPD file, admin user, catalog directory) falls back to
        // the not-specified text when empty. Each node is added to the source group right after it
        // is built.
        final String rpdFile = ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_RPD_FILE",
                              sourceArgs);
        
        DTreeSimpleChild nodeRpdFile = new DTreeSimpleChild(rpdFile, new ImageIcon());
        
        nodeRpdFile.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE"));
        
        src.addItem(nodeRpdFile);
        
        // add Admin User Name of source
        if (this.m_env.getRpdAdminUser().length() == 0) {
          sourceArgs[0] = ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_NODE_NOT_SPECIFIED");
        }
        else
          sourceArgs[0] = this.m_env.getRpdAdminUser();
        
        final String rpdAdminUser = ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_RPD_ADMIN_USER",
                              sourceArgs);
        
        DTreeSimpleChild nodeRpdAdminUser = new DTreeSimpleChild(rpdAdminUser, new ImageIcon());
        
        nodeRpdAdminUser.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE"));
        
        src.addItem(nodeRpdAdminUser);
        
        // add Catalog dir Name of source
        if (this.m_env.getWebCatDir().length() == 0)
          sourceArgs[0] = ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_NODE_NOT_SPECIFIED");
        else
          sourceArgs[0] = this.m_env.getWebCatDir();
        
        final String webCatDir = ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_WEBCAT_DIR",
                              sourceArgs);
        
        DTreeSimpleChild nodeWebCatDir = new DTreeSimpleChild(webCatDir, new ImageIcon());
        
        nodeWebCatDir.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE"));
        
        src.addItem(nodeWebCatDir);
        
        simpleRoot.addItem (src);
        
      }
      else if (this.m_env.isBipConfigUpgrade())
      {
        DTreeSimpleParent src =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_SOURCE"),
                              new ImageIcon());
        src.setExpanded (true);
        
        // Unlike the OAAM and BIEE branches, BIP leaves empty directories out altogether instead
        // of showing "not specified". With both directories empty, the source group is still
        // added, with no children.
        if(this.m_env.getBipRepositoryDir().length()!=0)
        {
          sourceArgs[0] = this.m_env.getBipRepositoryDir();
          final String bipSource = ResourceBundleManager.getFrameworkString
                                    ("WP_SUMMARY_TREE_NODE_BIP_REPOSITORY_DIR",
                                    sourceArgs);
          DTreeSimpleChild nodeBipSource = new DTreeSimpleChild(bipSource, new ImageIcon());
          
          nodeBipSource.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE"));  
          
          src.addItem(nodeBipSource);
        }

        if(this.m_env.getDataTemplateDir().length()!=0)
        {
          sourceArgs[0] = this.m_env.getDataTemplateDir();
          final String dataTemplate = ResourceBundleManager.getFrameworkString
                                      ("WP_SUMMARY_TREE_NODE_DATA_TEMPLATE_DIR",
                                      sourceArgs);


          DTreeSimpleChild nodeDataTemplate = new DTreeSimpleChild(dataTemplate, new ImageIcon());
          
          nodeDataTemplate.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE"));  
          
          src.addItem(nodeDataTemplate);
        }
        
        simpleRoot.addItem(src);
        
        DTreeSimpleParent dest =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_DESTINATION"),
                              new ImageIcon());
          dest.setExpanded(true);
        
        Object[] destArgs = new Object[1];
        destArgs[0] = this.m_env.getBipMtDest();
        final String bipDest = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_BIP_DEST_DIR",
                              destArgs);

        DTreeSimpleChild nodeBipDest = new DTreeSimpleChild(bipDest, new ImageIcon());
        
        nodeBipDest.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_DESTINATION"));
        dest.addItem(nodeBipDest);
        
        simpleRoot.addItem(dest);

      }
      else
      {
        // Fallback source section for any other configuration upgrade: home name, path and install
        // type.
        DTreeSimpleParent srcHome =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_SOURCE_HOME"),
                              new ImageIcon());
        srcHome.setExpanded (true);

        sourceArgs[0] = HomeManager.getSourceHomeName();
        final String srcName = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_NAME",
                              sourceArgs);
        sourceArgs[0] = HomeManager.getSourceHomePath();
        final String srcPath= ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_PATH",
                              sourceArgs);

        // getSourceInstallType returns a number that UpgradeSupport turns into display text; only
        // the text appears in the tree.
        int installType = HomeManager.getSourceInstallType();
        sourceArgs[0] = UpgradeSupport.getSourceInstallTypeString(installType);
        final String srcType= ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_TYPE",
                              sourceArgs);

        DTreeSimpleChild nodeSrcName = new DTreeSimpleChild(srcName, new ImageIcon());
        DTreeSimpleChild nodeSrcPath = new DTreeSimpleChild(srcPath, new ImageIcon());
        DTreeSimpleChild nodeSrcType = new DTreeSimpleChild(srcType, new ImageIcon());


        nodeSrcName.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE_HOME"));
        nodeSrcPath.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE_HOME"));
        nodeSrcType.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOURCE_HOME"));

        // Dogwood homes omit the name row and show only path and type.
        if (!this.m_env.isDogwoodHome()) {
          srcHome.addItem (nodeSrcName);
        }
        
        srcHome.addItem(nodeSrcPath);
        srcHome.addItem(nodeSrcType);
        
        simpleRoot.addItem (srcHome);
      }
            
      // Classic, IM and web-tier homes also get a destination group with the destination instance
      // home. The same three flags decide below which upgrade options appear.
      if (this.m_env.isClassicHome() || this.m_env.isImHome() ||
          this.m_env.isWebTierHome())
      {
        DTreeSimpleParent destHome =
        getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                            ("WP_SUMMARY_DESTINATION"),
                            new ImageIcon());
        destHome.setExpanded(true);
        
        Object[] destinationArgs = new Object[1];
        destinationArgs[0] = this.m_env.getDestInstanceHome();
        final String instancePath= ResourceBundleManager.getFrameworkString
                                   ("WP_SUMMARY_TREE_NODE_INSTANCE_PATH",
                                   destinationArgs);
        
        DTreeSimpleChild nodeInstancePath = new DTreeSimpleChild(instancePath, new ImageIcon());

        nodeInstancePath.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_DESTINATION"));
        
        destHome.addItem(nodeInstancePath);
        
        simpleRoot.addItem(destHome);
      }

      // The OIM configuration upgrade adds three more groups. The OIM database group shows the
      // user and source connect string, the MDS group shows user and connect string, and the SOA
      // server group shows host, port and user. Each row is tagged with its group's accessible
      // type, and each group reuses its own one-element array for successive rows.
      if (this.m_env.isOimConfigUpgrade())
      {
        DTreeSimpleParent oimDb =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_OIM_DATABASE"),
                              new ImageIcon());
        oimDb.setExpanded(true);
        Object[] oimOptions = new Object[1];
        oimOptions[0] = this.m_env.getOimUserName();
        final String oimUser = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_USER_NAME",
                              oimOptions);
        final DTreeSimpleChild nodeOimUser =
          new DTreeSimpleChild(oimUser,
                                new ImageIcon());

        nodeOimUser.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_OIM_DATABASE"));  
        oimDb.addItem(nodeOimUser);
        
        oimOptions[0] = this.m_env.getSourceConnectString();
        final String oimConn = ResourceBundleManager.getFrameworkString
                           ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                            oimOptions);
        final DTreeSimpleChild nodeOimConn =
          new DTreeSimpleChild(oimConn,
                                new ImageIcon());
        nodeOimConn.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_OIM_DATABASE"));  
        oimDb.addItem(nodeOimConn);

        simpleRoot.addItem(oimDb);

        DTreeSimpleParent mdsDb =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_MDS_DATABASE"),
                              new ImageIcon());
        mdsDb.setExpanded(true);
        Object[] mdsOptions = new Object[1];
        mdsOptions[0] = this.m_env.getMdsUserName();
        final String mdsUser = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_USER_NAME",
                              mdsOptions);
        final DTreeSimpleChild nodeMdsUser =
          new DTreeSimpleChild(mdsUser,
                                new ImageIcon());
        nodeMdsUser.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_MDS_DATABASE"));  
        mdsDb.addItem(nodeMdsUser);
        mdsOptions[0] = this.m_env.getMdsConnectString();
        final String mdsConn = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                              mdsOptions);
        final DTreeSimpleChild nodeMdsConn =
          new DTreeSimpleChild(mdsConn,
                                new ImageIcon());
        nodeMdsConn.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_MDS_DATABASE"));  
        mdsDb.addItem(nodeMdsConn);

        simpleRoot.addItem(mdsDb);

        DTreeSimpleParent soaServer =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_SOA_SERVER"),
                              new ImageIcon());
        soaServer.setExpanded(true);
        Object[] soaOptions = new Object[1];
        soaOptions[0] = this.m_env.getSoaHost();
        final String soaHost = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_HOST",
                              soaOptions);
        final DTreeSimpleChild nodeSoaHost =
          new DTreeSimpleChild(soaHost,
                                new ImageIcon());
        nodeSoaHost.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOA_SERVER"));  
        soaServer.addItem(nodeSoaHost);
        soaOptions[0] = this.m_env.getSoaPort();
        final String soaPort = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_PORT",
                              soaOptions);
        final DTreeSimpleChild nodeSoaPort =
          new DTreeSimpleChild(soaPort,
                                new ImageIcon());
        nodeSoaPort.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOA_SERVER"));  
        soaServer.addItem(nodeSoaPort);
        soaOptions[0] = this.m_env.getSoaUserName();
        final String soaUser = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_USER_NAME",
                              soaOptions);
        final DTreeSimpleChild nodeSoaUser =
          new DTreeSimpleChild(soaUser,
                                new ImageIcon());
        nodeSoaUser.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_SOA_SERVER"));  
        soaServer.addItem(nodeSoaUser);

        simpleRoot.addItem(soaServer);
      }

      // All three option rows are built every time, but only some are attached. Classic, IM and
      // web-tier homes get start, stop and retain ports. Otherwise a dogwood home gets start only,
      // and any other home gets no options group at all.
      DTreeSimpleParent upgradeOptions =
          getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                          ("WP_SUMMARY_UPGRADE_OPTIONS"),
                          new ImageIcon());
      upgradeOptions.setExpanded (true);
      Object[] options = new Object[1];
      // Each boolean becomes the localized Yes or No inserted into its template. options is
      // overwritten between rows, so each string must be formatted before the next assignment.
      if (this.m_env.isRetainPorts())
        options[0] = ResourceBundleManager.getFrameworkString("MD_YES");
      else
        options[0] = ResourceBundleManager.getFrameworkString("MD_NO");
      final String retainPorts = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_RETAIN_PORTS",
                              options);
      if (this.m_env.isStopComponents())
        options[0] = ResourceBundleManager.getFrameworkString("MD_YES");
      else
        options[0] = ResourceBundleManager.getFrameworkString("MD_NO");
      final String stopComponents = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_STOP_COMPS",
                              options);
      if (this.m_env.isStartComponents())
        options[0] = ResourceBundleManager.getFrameworkString("MD_YES");
      else
        options[0] = ResourceBundleManager.getFrameworkString("MD_NO");
      final String startComponents = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_START_COMPS",
                              options);

      final DTreeSimpleChild nodeRetainPorts = new DTreeSimpleChild(retainPorts, new ImageIcon());
      final DTreeSimpleChild nodeStopComponents = new DTreeSimpleChild(stopComponents, new ImageIcon());
      final DTreeSimpleChild nodeStartComponents = new DTreeSimpleChild(startComponents, new ImageIcon());
            
      nodeRetainPorts.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_UPGRADE_OPTIONS"));
      nodeStopComponents.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_UPGRADE_OPTIONS"));
      nodeStartComponents.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_UPGRADE_OPTIONS")); 

      if(!this.m_env.isClassicHome() && !this.m_env.isImHome() &&
         !this.m_env.isWebTierHome())
      {
        // Upgrade option for dogwood.
        if(this.m_env.isDogwoodHome())
        {
          upgradeOptions.addItem(nodeStartComponents);
          simpleRoot.addItem (upgradeOptions);
        }
      }
      else
      {
        upgradeOptions.addItem(nodeStartComponents);
        upgradeOptions.addItem(nodeStopComponents);
        upgradeOptions.addItem(nodeRetainPorts);
        simpleRoot.addItem (upgradeOptions);
      }

    }
    
    
            
    // Schema section for MRUA-driven upgrades: IM only when isMRUANeeded also holds, plus MR, B2B,
    // RTD, BI platform, OIM, OAAM, UCM, URM, BAM and ODI. It first reads the product version from
    // the Environment's connection. It then adds an MR metadata repository group or an IM database
    // group, then one group per MRUA plugin.
    if((this.m_env.isIMUpgrade() && this.m_env.isMRUANeeded())|| this.m_env.isMRUpgrade() || this.m_env.isB2BUpgrade()||
        this.m_env.isRTDUpgrade()||this.m_env.isBIPLATFORMUpgrade() || this.m_env.isOIMUpgrade()|| this.m_env.isRTDUpgrade() ||
        this.m_env.isOAAMUpgrade() || this.m_env.isUCMUpgrade() || this.m_env.isURMUpgrade() ||this.m_env.isBAMUpgrade()||
        this.m_env.isODIUpgrade())
    {
      // This connection comes from the Environment and is fetched again at the namespace step; it
      // is not closed here.
      Connection m_dbConnection = this.m_env.getDBConnection();
      SchemaVersion m_schemaVersion = null;
      String m_databaseProductName =
        ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");
      String m_databaseProductVersion =
        ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN");

      try
      {
        m_schemaVersion = new SchemaVersion(m_dbConnection);
        m_databaseProductName = m_schemaVersion.getDatabaseProductName();
        m_databaseProductVersion = m_schemaVersion.getDatabaseProductVersion();
      }
      catch(Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }

      // For MR, the component and user checked in the registry depend on the schema kind. A
      // discoverer upgrade uses DISCOVERER with the target MRC as prefix, so target MRC DEV gives
      // user DEV_DISCOVERER. Any other MR upgrade checks PORTAL as user PORTAL.
      if (this.m_env.isMRUpgrade())
      {
        String username = "undefined";
        String compid = "undefined";

        if(this.m_env.isDiscovererSchemaUpgrade())
        {
          compid = "DISCOVERER";
          username = this.m_env.getTargetMrc() + "_" +
            "DISCOVERER";
        }
        else
        {
          compid = "PORTAL";
          username = "PORTAL";
        }

        // If SchemaVersion could not be built above, m_schemaVersion is null here. The call then
        // throws, the catch logs it, and m_hasBeenUpgraded keeps its previous value.
        try
        {
          m_hasBeenUpgraded =
          m_schemaVersion.schemaHasBeenUpgraded
            (compid, username);
        }
        catch (Exception e)
        {
          m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
        }
        
        DTreeSimpleParent metadataRepository =
            getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                            ("WP_SUMMARY_METADATA_REPOSITORY"),
                            new ImageIcon());
        metadataRepository.setExpanded(true);
        // Host, global name and connect string come from the Environment's DBInfo rather than from
        // JDBC metadata. The version row uses the product version read above, or the unknown text
        // if that read failed.
        final String hostName = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_HOST",
                                new String[]{this.m_env.getDBInfo().getSystemName()});
        final String globalName = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_GLOBAL_NAME",
                                new String[]{this.m_env.getDBInfo().getGlobalName()});
        targetArgs[0] = username;
        final String targetUserName = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_USER_NAME",
                                targetArgs);
        if(true == m_hasBeenUpgraded)
          targetArgs[0] = ResourceBundleManager.getFrameworkString("MD_YES");
        else
          targetArgs[0] = ResourceBundleManager.getFrameworkString("MD_NO");

        final String hasBeenUpgraded = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_UPGRADED",
                                targetArgs);
          
        final String connectString = ResourceBundleManager.getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                new String[]{this.m_env.getDBInfo().getConnString()});
        final String databaseVersion = ResourceBundleManager
                              .getFrameworkString
                              ("WP_SUMMARY_TREE_NODE_DATABASE_VERSION",
                               new String[]{m_databaseProductVersion});

        final DTreeSimpleChild nodeHostName =
            new DTreeSimpleChild(hostName,
                                new ImageIcon());
        final DTreeSimpleChild nodeGlobalName =
            new DTreeSimpleChild(globalName,
                                new ImageIcon());
        final DTreeSimpleChild nodeTargetUserName =
            new DTreeSimpleChild(targetUserName,
                                new ImageIcon());
        final DTreeSimpleChild nodeHasBeenUpgraded =
            new DTreeSimpleChild(hasBeenUpgraded,
                                new ImageIcon());
        final DTreeSimpleChild nodeConnectString =
            new DTreeSimpleChild(connectString,
                                new ImageIcon());
        final DTreeSimpleChild nodeDatabaseVersion =
            new DTreeSimpleChild(databaseVersion,
                                new ImageIcon());

        metadataRepository.addItem(nodeHostName);
        metadataRepository.addItem(nodeGlobalName);
        // User and upgraded rows appear only for discoverer upgrades. For PORTAL, the group shows
        // host, global name, connect string and version.
        if(this.m_env.isDiscovererSchemaUpgrade())
        {
          metadataRepository.addItem(nodeTargetUserName);
          metadataRepository.addItem(nodeHasBeenUpgraded);
        }

        metadataRepository.addItem(nodeConnectString);
        metadataRepository.addItem(nodeDatabaseVersion);

        simpleRoot.addItem(metadataRepository);
      }
      else if (this.m_env.isIMUpgrade())
      {
          // IM shows a single row that uses the IDM database URL as its connect string.
          final DTreeSimpleParent imDb =
                  getBoldSimpleParent(ResourceBundleManager.getFrameworkString
                                  ("WP_SUMMARY_IM_DATABASE"),
                                  new ImageIcon());
          imDb.setExpanded(true);
           final String connectString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                  new String[]{this.m_env.getIDMDatabaseUrl()});
          final DTreeSimpleChild nodeConnectString =
                  new DTreeSimpleChild(connectString,
                                      new ImageIcon());
          imDb.addItem(nodeConnectString);

          simpleRoot.addItem(imDb);
      }
      // The loop below runs up to the count MRUA reports and indexes into this vector, so the
      // count must not exceed the vector's size.
      final Vector<PluginStatus> pluginStatusList = MRUA.getPluginStatusList();
      final int schemaPluginCount = MRUA.getPluginStatusListSize();

      // Set the SchemaVersion namespace based on the command type.
      // otherwise all components start off with the same namespace value,
      // which is not very useful when we print out the information to
      // the UI
      
      m_dbConnection = this.m_env.getDBConnection();
      // A fresh SchemaVersion is built on the Environment's connection. If construction fails, the
      // catch logs it, m_schemaVersion stays null, and every component below falls into the
      // not-upgraded-yet text.
      m_schemaVersion = null;
      try
      {
        m_schemaVersion = new SchemaVersion(m_dbConnection);

        // The command type picks the MRC namespace that the registry lookups will use. B2B, BAM,
        // BI platform, RTD and any unlisted type use the target MRC. Non-discoverer MR uses
        // APPSERVER, and OIM, OAAM and UCM/URM use fixed release names.
        switch (this.m_env.getCommandType())
        {
          case B2B:                  // fall through
          case BAM:
          case BIPLATFORM:
          case RTD:
            m_schemaVersion.setMRCNamespace(this.m_env.getTargetMrc());
            break;

          case MR:
            if (this.m_env.isDiscovererSchemaUpgrade())
              m_schemaVersion.setMRCNamespace(this.m_env.getTargetMrc());
            else
              m_schemaVersion.setMRCNamespace("APPSERVER");
            break;
          
          // ODI asks the registry which MRC owns the ODI target user's schema. If that lookup
          // throws, the fixed ODIRELEASE10 namespace is used instead, so the failure does not
          // reach the outer catch.
          case ODI:
            try
            {
              String username = m_env.getOdiTargetUserName();
              m_schemaVersion.setMRCNamespace(m_schemaVersion.getMrcNameForSchema(username));
            }
            catch (Exception e)
            {
              m_schemaVersion.setMRCNamespace("ODIRELEASE10");
            }
          break;

          case OIM:
            m_schemaVersion.setMRCNamespace("OIMRELEASE9");
            break;
                        
          case OAAM:
            m_schemaVersion.setMRCNamespace("OAAMRELEASE10");
            break;
            
          case UCM:
          case URM:
            m_schemaVersion.setMRCNamespace("ECMRELEASE10");
            break;

          default:
            m_schemaVersion.setMRCNamespace(this.m_env.getTargetMrc());
            break;
        }
      }
      catch(Exception e)
      {
        m_logger.log(ODLLevel.ERROR, "ERROR_SCHEMA_VERSION_REGISTRY", e);
      }

      for (int i = 0; i < schemaPluginCount; i++)
      {
        final PluginStatus pluginStatus = pluginStatusList.get(i);
        final String m_shortName = pluginStatus.getShortName();
        final String displayName = pluginStatus.getDisplayName();
        final int    upgradeDisplayStatus = pluginStatus.getUpgradeDisplayStatus();
        
        String data = null;
        // data is the accessibility text placed in the examine-status row. For example, status 2
        // selects the failed text, and an unlisted value selects the unknown text.
        switch(upgradeDisplayStatus)
        {
          case UASummaryPage.STATUS_PENDING:
            data = ResourceBundleManager.getFrameworkString("ST_STATUS_PENDING_ADA");
            break;

          case UASummaryPage.STATUS_IN_PROGRESS:
            data = ResourceBundleManager.getFrameworkString("ST_STATUS_IN_PROGRESS_ADA");
            break;

          case UASummaryPage.STATUS_FAILED:
            data = ResourceBundleManager.getFrameworkString("ST_STATUS_FAILED_ADA");
            break;
            
          case UASummaryPage.STATUS_SUCCEEDED:
            data = ResourceBundleManager.getFrameworkString("ST_STATUS_SUCCEEDED_ADA");
            break;
        
          case UASummaryPage.STATUS_CANCELED:
            data = ResourceBundleManager.getFrameworkString("ST_STATUS_CANCELED_ADA");
            break;

          case UASummaryPage.STATUS_CANCELING:
            data = ResourceBundleManager.getFrameworkString("ST_STATUS_CANCELING_ADA");
            break;
            
          case UASummaryPage.STATUS_ALREADY_UPGRADED:
            data = ResourceBundleManager.getFrameworkString("ST_STATUS_ALREADY_UPGRADED_ADA");
            break;

          default:
            data = ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN_ADA");
            break;
        }
        
        // Each plugin gets its own bold group named by its display name. Nodes are created per
        // iteration, so nothing carries between components except the shared SchemaVersion, its
        // namespace and the reused targetArgs.
        DTreeSimpleParent componentNode = getBoldSimpleParent(displayName,
                                                              new ImageIcon());
       
        String m_versionString;
        String m_statusString;
        try
        {
          // Because one SchemaVersion serves all plugins, MR switches its namespace per component
          // before reading: PORTAL under APPSERVER, DISCOVERER under the target MRC. Other
          // components keep whatever namespace was last set.
          if (this.m_env.isMRUpgrade())
          {
            if (m_shortName.equals("PORTAL"))
               m_schemaVersion.setMRCNamespace("APPSERVER");

            if (m_shortName.equals("DISCOVERER"))
               m_schemaVersion.setMRCNamespace(this.m_env.getTargetMrc());

          }

          // Version and status are read from the registry by short name under the current
          // namespace. If either read throws, both rows get the not-upgraded-yet text.
          m_versionString = m_schemaVersion.getVersionFromRegistry(m_shortName);
          m_statusString = m_schemaVersion.getStatusFromRegistry(m_shortName);
        }
        catch (Exception e)
        {
          // swallow up the exception, we are looking for the case where
          // the table is not in the database at all.
          m_versionString = ResourceBundleManager.getFrameworkString
                            ("WP_SUMMARY_NOT_UPGRADED_YET");
          m_statusString = ResourceBundleManager.getFrameworkString
                           ("WP_SUMMARY_NOT_UPGRADED_YET");
        }

        // targetArgs is reused for three rows per component. Each row is formatted right after its
        // value is set, so the version, status and examine texts stay separate.
        targetArgs[0] = m_versionString;
        final String versionString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_COMPONENT_VERSION",
                                targetArgs);
        final DTreeSimpleChild nodeComponentVersion =
          new DTreeSimpleChild(versionString,
                                new ImageIcon());

        targetArgs[0] = m_statusString;
        final String statusString = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_COMPONENT_STATUS",
                                targetArgs);
        final DTreeSimpleChild nodeComponentStatus =
          new DTreeSimpleChild(statusString,
                                new ImageIcon());

        targetArgs[0] = data;
        final String examineStatus = ResourceBundleManager.getFrameworkString
                                ("WP_SUMMARY_TREE_NODE_EXAMINE_STATUS",
                                targetArgs);
        final DTreeSimpleChild nodeExamineStatus =
          new DTreeSimpleChild(examineStatus,
                                new ImageIcon());

        // Only OID gets the extra password message, and only PORTAL gets the version row. Every
        // component shows registry status and examine status.
        DTreeSimpleChild odssmMessage = null;
        if (m_shortName.equals("OID"))
          odssmMessage = new DTreeSimpleChild(ResourceBundleManager.getFrameworkString("WP_SUMMARY_ODSSM_PASSWORD"),
                                              new ImageIcon());


        if (m_shortName.equals("PORTAL"))
           componentNode.addItem(nodeComponentVersion);

        componentNode.addItem(nodeComponentStatus);
        componentNode.addItem(nodeExamineStatus);
        if (odssmMessage != null)
          componentNode.addItem(odssmMessage);
        
        // Every plugin group is attached, including those whose registry reads both failed.
        simpleRoot.addItem (componentNode);
      }
    }

    // Configuration-plugin section: one group per plugin from the Environment listing its display
    // items, plus a progress total handed to the wizard.
    if (this.m_env.isMTStyleUpgrade())
    {
      int totalConfigProgressUnits = 0;
      // Iterates the list getMtPluginsList returns at this moment, disabled plugins included.
      for (ConfigUpgrade plugin : this.m_env.getMtPluginsList())
      {
        final DTreeSimpleParent componentNode =
          getBoldSimpleParent(plugin.getDisplayName(),
                              new ImageIcon());
          componentNode.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_COMPONENT_ADA"));
        // Disabled plugins still get a group on the page but add no progress units.
        if (!plugin.isDisabled())
         totalConfigProgressUnits += plugin.getProgressUnits();
        List<String> displayList = plugin.getDisplayList();

        if (displayList != null)
        {
          for (String displayItem : displayList)
          {
            if (displayItem != null)
            {

              // Each non-null display item becomes a file-typed child. Null entries and a null
              // list add nothing.
              DTreeSimpleChild file = new DTreeSimpleChild(displayItem, new ImageIcon());
              file.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_FILE_ADA"));
              componentNode.addItem(file);
            }
          }
        }
        
        // A plugin with no non-null display items gets a single no-upgrade message, so its group
        // is never empty. The check runs before the RAC group is added, so a DIP with RAC details
        // but no items shows both the message and the RAC group.
        if (componentNode.getItemCount() == 0)
        {
          DTreeSimpleChild message =
            new DTreeSimpleChild(ResourceBundleManager.getFrameworkString("WP_SUMMARY_NO_UPGRADE"),
            						new ImageIcon());
          componentNode.addItem(message);
        }
        
        // For DIP with RAC details present, a nested group labelled with the first entry's service
        // lists one host, port and instance line per entry. The label reads details[0], so the
        // array is expected to hold at least one entry.
        if (plugin.getPluginName().equals ("DIP") && 
            this.m_env.getRacSpecs () != null)
        {
          DTreeSimpleParent racMessage = null;
          
          RACDetails [] details = this.m_env.getRacSpecs();                    
          
          racMessage = new DTreeSimpleParent(ResourceBundleManager.getFrameworkString("WP_SUMMARY_RAC_SVC", new String[]{ details[0].getService()}), new ImageIcon()); 
          
          for (int n = 0; n < details.length; n++)
          {
            DTreeSimpleChild oneSpec =
              new DTreeSimpleChild(ResourceBundleManager.getFrameworkString("WP_SUMMARY_RAC_LINE", new String[]{ details[n].getHost(), 
                         details[n].getPort(), details[n].getInstance()}), new ImageIcon()); 
                      
            racMessage.addItem(oneSpec);
          }
          componentNode.addItem(racMessage);
        }
        
        // BI and dogwood homes show no component nodes on the summary page
        if (!(m_env.isBiHome() || (m_env.isDogwoodHome())))
        {
          simpleRoot.addItem (componentNode);
        }
      }
      // The total is the enabled plugins' units, plus a fixed 2, plus the WLS domain's
      // process-control count when WLS is needed. For example, enabled plugins with 5 and 4 units,
      // one disabled with 3, and 3 process controls give 5+4+2+3 = 14. Units are counted even when
      // BI or dogwood homes hide the groups.
      totalConfigProgressUnits += 2;
      if (this.m_env.isWlsNeeded ())
      {
        totalConfigProgressUnits += this.m_env.getWlsDomainRuntime().getProcessControlCount();
      }       
      
      // The total is pushed to the wizard's progress tracker here, so it reflects the plugin list
      // and enabled flags at the time createTree runs. Plugins removed later by wizardValidatePage
      // are disabled ones, which added nothing to this total.
      UAWizard.getInstance().getUpgradeProgress().setTotalConfigCount(totalConfigProgressUnits);
    }
        
    //  validate custom panel.
    m_contentPanel.validate();
        
  }

  /**
   * On validation of a configuration-style upgrade, removes every disabled plugin from the list
   * getMtPluginsList returns. Other upgrade kinds leave the list untouched.
   */
  public void wizardValidatePage(WizardEvent event) {
      if (this.m_env.isMTStyleUpgrade())
      {
        List<ConfigUpgrade> plugins = this.m_env.getMtPluginsList();
        
        // Example trace with [A disabled, B disabled, C]. A is removed at index 0 and i drops to
        // -1, so the next pass rechecks 0 and removes B. The following pass rechecks 0 again and
        // keeps C, leaving [C].
        for(int i=0; i<plugins.size();i++)
        {
          if(plugins.get(i).isDisabled())
          {
            plugins.remove(i);
            // stay on this index, the next plugin moved into it
            i--;
          }
        }    
      }
  }
  
    /**
     * Closes a source connection opened for the summary, if any, logging a close failure.
     */
    private void closeSourceConnection(Connection connection)
    {
      if (connection == null)
        return;
      // Close failures are logged only at trace level and swallowed, so releasing a connection
      // that is already closed or broken never interrupts building the summary.
      try
      {
        connection.close();
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.TRACE, "Could not close source DB connection", e);
      }
    }

    /**
     * Wraps each group label in an anonymous DTreeSimpleParent whose paint font adds bold to the
     * font the tree would otherwise use, keeping its face, size and other style bits. Font.BOLD is
     * 1 and ITALIC is 2, so an italic font (2) becomes 2|1 = 3, bold italic, and a plain font (0)
     * becomes bold (1). A new Font is created on every paint call.
     */
    private DTreeSimpleParent getBoldSimpleParent(String nodeName, ImageIcon image)
     {
        DTreeSimpleParent component = new DTreeSimpleParent(nodeName, image)
        {
          @Override
          public Font getPaintFont()
          {
            Font f = super.getPaintFont();
            return new Font(f.getFontName(), f.getStyle() | Font.BOLD, f.getSize());            
          }
        };
        
      return component;
     }
  
}
