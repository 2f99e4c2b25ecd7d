/*
 * Builds the summary page the wizard shows before the upgrade runs. Each time the page is
 * prepared, prepareData rebuilds a tree that, in schema mode, lists each enabled schema-type plan
 * step with its schema inputs (database type, edition, connect strings, DBA name, examine status),
 * its file or directory inputs, and any summary lines its plugin supplies. While the tree is
 * built, getGuiStatus counts failed statuses into m_failureCount. wizardValidatePage reads that
 * count to ask the user before the page is left. A browse button opens a save dialog that writes
 * the response file and remembers the last directory where a save worked.
 */
package oracle.ias.update.gui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeSimpleChild;
import oracle.bali.ewt.dTree.DTreeSimpleParent;
import oracle.bali.ewt.dTree.DTreeSimpleRoot;
import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanFile;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;
import oracle.ias.update.plugin.UpgradePlugin;

public class UASummaryPage extends UAPage
    implements WizardValidateListener
{
    private JPanel m_contentPanel;

    private JScrollPane m_scrollPane;

    private DTree m_tree;

    private MultiLineLabel m_description;

    
    /**
     * Number of failed examine statuses found by the last prepareData. It is reset to zero at the
     * start of each rebuild and raised once per schema node whose step status counts as failed, so
     * a step with several schemas can add more than one.
     */
    private int      m_failureCount;

    private JFileChooser    m_FileDialog;
    private JButton         m_FileBrowse;
    /**
     * Directory the save dialog opens in. It starts at the "upgrade" folder under
     * Options.getOracleHome() and moves to the dialog's directory after each successful save.
     */
    private File saveDir = new File(Options.getOracleHome() +
                                        File.separator + "upgrade");


    /**
     * Creates the browse button and save dialog once, so they survive every prepareData rebuild.
     * The page itself handles the button's clicks through actionPerformed.
     */
    public UASummaryPage()
    {
        super("WP_SUMMARY");

        m_FileBrowse = new JButton();
        UAUtil.setMnemonic(m_FileBrowse, "WP_SAVE_RESPONSE_BROWSE");
        m_FileBrowse.setToolTipText(getTranslated("WP_SUMMARY_RESP_TOOLTIP"));
        m_FileBrowse.getAccessibleContext().setAccessibleName(
                ResourceBundleManager.getFrameworkString("WP_SAVE_RESPONSE_BROWSE_ADA"));
        m_FileBrowse.addActionListener(this);


        m_FileDialog = new JFileChooser();
        m_FileDialog.setDialogTitle(
            ResourceBundleManager.getFrameworkString("WP_SAVE_RESPONSE_BROWSE_TITLE"));
        m_FileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
        m_FileDialog.setSelectedFile(new File(Options.responseFileName));
        // The dialog picks files only, offers no accept-all filter, and starts on the current
        // response file name.
        m_FileDialog.setAcceptAllFileFilterUsed(false);
        m_FileDialog.setDialogType(JFileChooser.SAVE_DIALOG);
        m_FileDialog.setCurrentDirectory(saveDir);

    }

    /**
     * Runs each time the page is prepared, so it throws away the previous layout and tree and
     * rebuilds both from the current plan steps and plugin statuses.
     */
    @Override
    public void prepareData()
    {
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c;
        
        m_contentPanel = (JPanel)getContent();
        // Clearing first keeps repeated visits from stacking duplicate components, since the
        // browse button is added again on every rebuild.
        m_contentPanel.removeAll();
        m_contentPanel.setLayout(gridbag);

        m_description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
        m_scrollPane = new JScrollPane();
        
        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(m_description, c);
        m_contentPanel.add(m_description);

        // Row 1 holds the tree's scroll pane. It is the only row with nonzero weighty, so it takes
        // all spare vertical space.
        c.gridx = 0;
        c.gridy = 1;
        c.weightx = .5;
        c.weighty = .9;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new java.awt.Insets (5,0,0,0);
        gridbag.setConstraints(m_scrollPane, c);
        m_contentPanel.add(m_scrollPane);

        // The same constraints object is reused for the browse-button row, so the weights are set
        // back to zero here to keep this row at its natural height.
        c.gridx = 0;
        c.gridy = 2;
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.WEST;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new java.awt.Insets (5,0,0,0);
        gridbag.setConstraints(m_FileBrowse, c);
        m_contentPanel.add (m_FileBrowse);
        m_contentPanel.validate ();
        
        m_tree = new DTree();
        m_tree.getAccessibleContext().setAccessibleName  (ResourceBundleManager.getFrameworkString( "WP_SUMMARY_TREE_ADA" ));

        m_scrollPane.setViewportView(m_tree);
        
        DTreeSimpleRoot simpleRoot;
        simpleRoot = new DTreeSimpleRoot();
        m_tree.setRoot(simpleRoot);

        // Must be reset before any nodes are built, because getGuiStatus increments it while the
        // tree is filled.
        m_failureCount = 0;
        
        // In any other mode no text or nodes are added, so the page shows an empty label and a
        // tree with only its root.
        if (Options.getMajorMode() == Options.MajorMode.SCHEMA)
        {
            String title = ResourceBundleManager.getFrameworkString("WP_SUMMARY_SCHEMA_DESC");
            m_description.setText(title);
            setAccessibleDescription (title);
            
            for (PlanStep step : UpgradeDriver.m_steps)
            {
                DTreeSimpleParent parent;
                DTreeSimpleParent parentChild;
                DTreeSimpleChild  child;
                String            guiStatus;
                
                // Disabled steps get no node at all.
                if (!step.isEnabled()) continue;
                // Each step gets one bold top-level node labeled with the step's button label.
                parent = getBoldSimpleParent(step.getButtonLabel(), 
                                             new ImageIcon());
                
                parent.setAccessibleType(ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_COMPONENT_ADA"));
                
                parent.setExpanded(true);

                // Only schema-type steps get children and are attached to the root, so a parent
                // built for any other step type never appears in the tree.
                if (step.getType() == Options.MajorMode.SCHEMA)
                {
                    for (PlanValue value : step.getInputs())
                    {
                        // Inputs that are neither PlanSchema nor PlanFile add nothing to the tree.
                        if (value instanceof PlanSchema)
                        {
                            PlanSchema schema = (PlanSchema)value;
                            
                            parentChild =
                                new DTreeSimpleParent(ResourceBundleManager.getFrameworkString(
                                  "WP_SUMMARY_TREE_NODE_SCHEMA_NAME",
                                  new Object[]{schema.getSchemaName()}),
                                  new ImageIcon());
                            parent.addItem(parentChild);

                            child = new DTreeSimpleChild(ResourceBundleManager.getFrameworkString(
                                "WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                new Object[]{schema.getType().externalName}),
                                                         new ImageIcon());
                            parentChild.addItem(child);

                            // The edition line appears only when the schema has an edition.
                            if(schema.getEdition() != null)
                            {
                                child = new DTreeSimpleChild(ResourceBundleManager.getFrameworkString(
                                     "WP_SUMMARY_TREE_NODE_EDITION_NAME",
                                     new Object[]{schema.getEdition()}),
                                    new ImageIcon());
                                parentChild.addItem(child);
                            }
                          
                            child = new DTreeSimpleChild(ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                              new Object[]{schema.getConnectionSpec()}),
                                                         new ImageIcon());
                            parentChild.addItem(child);

                            child = new DTreeSimpleChild(ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_SCHEMA_CONNECT_STRING",
                              new Object[]{schema.getSchemaConnectionSpec()}),
                                                         new ImageIcon());
                            parentChild.addItem(child);

                            // The DBA name line appears only for schemas that need a DBA.
                            if (schema.needsDba())
                            {
                                child = new DTreeSimpleChild(ResourceBundleManager.getFrameworkString(
                                  "WP_SUMMARY_TREE_NODE_DBA_NAME",
                                  new Object[]{schema.getDBAName()}),
                                  new ImageIcon());
                                parentChild.addItem(child);
                            }

                            // Status is looked up once per schema node, so two schemas under a
                            // failing step add two to m_failureCount.
                            guiStatus = getGuiStatus(step);

                            child = new DTreeSimpleChild(ResourceBundleManager.getFrameworkString(
                              "WP_SUMMARY_TREE_NODE_EXAMINE_STATUS",
                                                          new Object[]{guiStatus}),
                                                          new ImageIcon());
                            parentChild.addItem(child);
                            
                            parentChild.setExpanded(true);
                            
                        }// if (value instanceof PlanSchema)
                        
                        // A file input becomes a childless node, labeled with a directory-path or
                        // file-path message depending on isDirOnly.
                        if (value instanceof PlanFile)
                        {
                            PlanFile file = (PlanFile) value;
                            if (file.isDirOnly())
                                parentChild = new DTreeSimpleParent(ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_NODE_DIR_PATH",new Object[]{file.getPath()}),new ImageIcon());
                            else
                                parentChild = new DTreeSimpleParent(ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_NODE_FILE_PATH",new Object[]{file.getPath()}),new ImageIcon());
                            parent.addItem(parentChild);
                        }// if (value instanceof PlanFile)
                    
                    }// for
                    
                    // Plugin-supplied summary lines follow all the input nodes, one child per
                    // string. A null array adds nothing.
                    String[] extraText = step.getPlugin().getUpdatePlugin().getSummaryText();
                    if (extraText != null)
                    {
                        for (String message : extraText)
                                parent.addItem(new DTreeSimpleChild(message,new ImageIcon()));
                    }
                    

                    // The step node is attached to the root only after all of its children have
                    // been added.
                    simpleRoot.addItem(parent);

                }
            }// for (PlanStep)
        }
        
        m_tree.setBackground(UAControl.LAF_COLOR);
        HelpUtils.setHelpID(m_contentPanel,"psa_summary");
    }// prepareData

    /**
     * Maps the step plugin's status to a translated label. SUCCESS and ALREADY_UPGRADED each get
     * their own text. Every other status, including null, is shown as failed and counted in
     * m_failureCount.
     */
    private String getGuiStatus(PlanStep step)
    {
        String guiStatus;
        UpgradePlugin.PluginStatus status = step.getPlugin().getPluginStatus();
        
        if (status == UpgradePlugin.PluginStatus.SUCCESS)
        {
            guiStatus = ResourceBundleManager.getFrameworkString("ST_STATUS_SUCCEEDED");
        }
        else
        {
            if (status == UpgradePlugin.PluginStatus.ALREADY_UPGRADED)
            {
                guiStatus = ResourceBundleManager.getFrameworkString("ST_STATUS_ALREADY_UPGRADED");
            }
            else
            {
                guiStatus = ResourceBundleManager.getFrameworkString("ST_STATUS_FAILED");
                m_failureCount++;
            }
        }
        return guiStatus;
    }

    /**
     * Runs when the user tries to leave the page. With no counted failures the move goes ahead.
     * Otherwise the user is asked to confirm, and declining keeps the wizard on this page.
     */
    public void wizardValidatePage( WizardEvent event )
    {
        boolean doUpgrade = true;

        if (m_failureCount != 0)
        {
            doUpgrade = UAMessageDialog.confirm(UAControl.getInstance().getWizardDialog(),
                            ResourceBundleManager.getFrameworkString("WD_EXAMINE_FAILURE_CONTINUE"),
                            ResourceBundleManager.getFrameworkString("WD_EXAMINE_FAILURE_TITLE"),"psa_exam_failure");
        }

        if (!doUpgrade)
        {
            // cancel the leave
            Cancelable wizardValidateEvent =
                    (Cancelable)event;
            wizardValidateEvent.cancel();
            return;
        }

    }

    /**
     * Returns a parent node whose paint font keeps the face and size of the normal node font and
     * adds BOLD to its style. A new Font is made on each call to getPaintFont.
     */
    private DTreeSimpleParent getBoldSimpleParent(String nodeName,
                                                  ImageIcon image)
    {
        DTreeSimpleParent component = new DTreeSimpleParent(nodeName,image)
            {
                @Override
                public Font getPaintFont()
                {
                    Font f = super.getPaintFont();
                    return new Font(f.getFontName(),
                                    f.getStyle()|Font.BOLD, f.getSize());
                }
            };
        return component;
    }

    /**
     * Only clicks on the browse button are handled; other action events are ignored.
     */
    @Override
    public void actionPerformed( ActionEvent e )
    {
        if( e.getSource() == m_FileBrowse )
        {
            int result = m_FileDialog.showSaveDialog(UAControl.getInstance().getWizardDialog());
            if( result == JFileChooser.APPROVE_OPTION)
            {
                // The chosen absolute path is stored as the response file name before saving,
                // because saveResponseFile takes no argument and saves to that name.
                Options.responseFileName = m_FileDialog.getSelectedFile().getAbsolutePath();
                // After a failed save the dialog goes back to saveDir. After a successful one
                // saveDir takes the dialog's current directory, so the next browse starts there.
                if(!PlanValue.saveResponseFile()) // saving failed, go back to the last good directory
                    m_FileDialog.setCurrentDirectory(saveDir);
                else
                    saveDir = m_FileDialog.getCurrentDirectory();
            }
        }
    }  
}
