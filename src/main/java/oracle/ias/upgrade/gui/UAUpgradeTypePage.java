/*
 * Builds the wizard page where the user picks which upgrade command to run, and records that
 * choice in the shared Environment. The constructor creates every radio button and check box
 * hidden. It shows only the set that fits the first matching home kind reported by the
 * Environment, pre-selects a default command, and lays the visible controls out in one grid
 * column, putting each visible radio button into one button group. After that, actionPerformed
 * turns radio clicks into a command type, config flags and a page label, and itemStateChanged
 * copies BI and schema check-box ticks into the Environment. wizardValidatePage runs on
 * navigation, copies the remaining ticks, and can cancel the move when an MR upgrade has no schema
 * ticked.
 */
package oracle.ias.upgrade.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * This class is responsible for displaying the upgrade type page
 * in the wizard.
 */
public class UAUpgradeTypePage extends WizardPage implements
        ActionListener, ItemListener, WizardValidateListener
{
    /**
     * Shared Environment fetched once in the constructor; every handler writes the user's choices
     * into it, and wizardValidatePage reads the current command type back from it.
     */
    private Environment m_env;

    /**
     * The same JPanel handed to the superclass constructor, fetched back through getContent; every
     * control on the page is added to it under one GridBagLayout.
     */
    private JPanel m_contentPanel;
    /**
     * Word-wrapped lead-in text shown in the first grid row; the same text also becomes the page's
     * accessible description.
     */
    private MultiLineLabel m_description;

    // Classic upgrade types
    private JRadioButton m_upgradeTypeMT;
    /**
     * MT variants: clicking one sets command MT plus exactly one product config flag, and clears
     * the wizard's last-exam-succeeded flag.
     */
    private JRadioButton m_upgradeTypeMTBiee;
    private JRadioButton m_upgradeTypeMTBip;
    private JRadioButton m_upgradeTypeMTUcm;
    private JRadioButton m_upgradeTypeMTUrm;
    private JRadioButton m_upgradeTypeMTOam;
    private JRadioButton m_upgradeTypeMTOaam;
    private JRadioButton m_upgradeTypeMTOim;
    /**
     * Shown only for an IM home, where it is the default and sits beside the verify option.
     */
    private JRadioButton m_upgradeTypeIM;
    /**
     * Shown only for a classic home; picking it is the only way to enable the Discoverer and
     * Portal schema check boxes.
     */
    private JRadioButton m_upgradeTypeMR;

    // BPEL upgrade types:
    private JRadioButton m_upgradeTypeB2B;
    /**
     * Shown only for a SOA home, as the alternative to the default B2B command.
     */
    private JRadioButton m_upgradeTypeBAM;

    // OAAM upgrade type:
    private JRadioButton m_upgradeTypeOAAM;

    // OIM upgrade type:
    private JRadioButton m_upgradeTypeOIM;

    // ODI upgrade type:
    private JRadioButton m_upgradeTypeODI;

    // RTD upgrade type:
    private JRadioButton m_upgradeTypeRTD;

    // BIPLATFORM upgrade type:
    private JRadioButton m_upgradeTypeBIPLATFORM;

    // TEST CONNECTION upgrade type:
    private JRadioButton m_upgradeTypeTestConnection;

    // UCM upgrade and URM upgrade type:
    private JRadioButton m_upgradeTypeUCM;
    /**
     * Shown only for an ECM home; like the UCM button, it clears both UCM and URM config flags
     * when clicked.
     */
    private JRadioButton m_upgradeTypeURM;

    // Verify
    private JRadioButton m_verifyOnly;

    // Discoverer Schema upgrade
    private JCheckBox m_discovererSchema;

    // Portal Schema upgrade
    private JCheckBox m_portalSchema;

    // ODI Topology Artifacts
    private JCheckBox m_odiTopology;

    // ODI KM Artifacts
    private JCheckBox m_odiKm;

    // BIEE Upgrade option
    private JCheckBox m_biBiee;

    // BIP Upgrade option
    private JCheckBox m_biBip;

    // Previous Iteration Discoverer Schema Upgrade
    private boolean m_prevDiscovererSchemaUpgrade;

    // Previous Iteration Portal Schema Upgrade
    private boolean m_prevPortalSchemaUpgrade;

    // A hidden option for testing purposes, test connectivity without upgrade.
    //
    private static String m_testConnection = System.getProperty("ua.testConnection");

    /**
     * Constructor
     */
    public UAUpgradeTypePage()
    {
        //
        // WizardPage
        //
        super(new JPanel());

        // testConnection is enabled on demand.
        //
        if( null == m_testConnection ){
            // Substituting "false" keeps the later equalsIgnoreCase calls from failing on a null
            // property. The field is static, so once it is set the value holds for every later
            // page instance. Only a property value of "true", in any letter case, shows the
            // test-connection button.
            m_testConnection = "false";
        }

        // Obtain environment reference
        m_env = Environment.getEnvironment();

        // The cast relies on the JPanel passed to super above being what getContent returns.
        m_contentPanel = (JPanel)getContent();

        // build up general description, lead in text for page
        String contentText =
            ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_CONTENT");
        // MultiLineLabel with the word wrapper breaks the lead-in text over several lines to fit
        // the page width.
        m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                           contentText);

        // radio buttons
        // create radio buttons for all possible upgrade types
        m_upgradeTypeMT = new JRadioButton();
        // Every button and check box is created here whatever the home kind, so the listener
        // wiring, the layout checks and the handlers can refer to all of them without null checks.
        UAUtil.setMnemonic(m_upgradeTypeMT, "WP_UPGRADE_TYPE_MT");

        m_upgradeTypeIM = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeIM, "WP_UPGRADE_TYPE_IM");

        m_upgradeTypeMR = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeMR, "WP_UPGRADE_TYPE_MR");

        m_discovererSchema = new JCheckBox();
        UAUtil.setMnemonic(m_discovererSchema,"WP_UPGRADE_TYPE_DISCO_SCHEMAS");
        // Starts ticked and disabled; actionPerformed enables it only while MR is the clicked
        // radio button, and never clears the tick.
        m_discovererSchema.setSelected(true);
        m_discovererSchema.setEnabled(false); // On by default, but cannot be changed
        // Starting false while the box starts ticked means the first MR validation always sees a
        // change. For example, prev false against ticked true makes wizardValidatePage clear the
        // last-exam-succeeded flag on that first pass.
        m_prevDiscovererSchemaUpgrade = false;

        m_portalSchema = new JCheckBox();
        UAUtil.setMnemonic(m_portalSchema, "WP_UPGRADE_TYPE_PORTAL_SCHEMAS");
        m_portalSchema.setSelected(true);
        m_portalSchema.setEnabled(false); // On by default, but cannot be changed
        // Same starting state as the Discoverer pair: ticked, disabled, and a previous value of
        // false, so the first MR validation counts as a change.
        m_prevPortalSchemaUpgrade = false;

        // ODI related artifacts
        m_odiTopology = new JCheckBox();
        UAUtil.setMnemonic(m_odiTopology, "WP_UPGRADE_TYPE_ODI_TOPOLOGY");
        // Ticked and disabled until the ODI radio button is clicked. These boxes get no item
        // listener below, so their ticks reach the Environment only in wizardValidatePage.
        m_odiTopology.setSelected(true);
        m_odiTopology.setEnabled(false); // On by default, but cannot be changed

        m_odiKm = new JCheckBox();
        UAUtil.setMnemonic(m_odiKm, "WP_UPGRADE_TYPE_ODI_KM");
        m_odiKm.setSelected(true);
        m_odiKm.setEnabled(false); // On by default, but cannot be changed

        // BIEE Upgrade option
        m_biBiee = new JCheckBox();
        UAUtil.setMnemonic(m_biBiee, "WP_UPGRADE_TYPE_BI_BIEE");
        // Ticked and disabled until the BIPLATFORM radio button is clicked; ticking or unticking
        // it afterwards changes the BI platform page count in itemStateChanged.
        m_biBiee.setSelected(true);
        m_biBiee.setEnabled(false); // On by default, but cannot be changed


        // BIP Upgrade option
        m_biBip = new JCheckBox();
        UAUtil.setMnemonic(m_biBip, "WP_UPGRADE_TYPE_BI_BIP");
        m_biBip.setSelected(true);
        m_biBip.setEnabled(false); // On by default, but cannot be changed


        // The button's text comes from the resource key given here, which differs from the field's
        // name.
        m_upgradeTypeMTBiee = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeMTBiee, "WP_UPGRADE_TYPE_RPD_WEBCAT");

        m_upgradeTypeMTBip = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeMTBip, "WP_UPGRADE_TYPE_MT_BIP");

        m_upgradeTypeMTUcm = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeMTUcm, "WP_UPGRADE_TYPE_MT_UCM");

        m_upgradeTypeMTUrm = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeMTUrm, "WP_UPGRADE_TYPE_MT_URM");

        m_upgradeTypeMTOam = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeMTOam, "WP_UPGRADE_TYPE_MT_OAM");

        m_upgradeTypeMTOaam = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeMTOaam, "WP_UPGRADE_TYPE_MT_OAAM");

        m_upgradeTypeMTOim = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeMTOim, "WP_UPGRADE_TYPE_MT_OIM");

        // BPEL radio buttons
        m_upgradeTypeB2B = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeB2B, "WP_UPGRADE_TYPE_B2B");

        m_upgradeTypeBAM = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeBAM, "WP_UPGRADE_TYPE_BAM");


        // OAAM radio buttons
        m_upgradeTypeOAAM = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeOAAM, "WP_UPGRADE_TYPE_OAAM");

        // OIM radio buttons
        m_upgradeTypeOIM = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeOIM, "WP_UPGRADE_TYPE_OIM1");


        // ODI radio buttons
        m_upgradeTypeODI = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeODI, "WP_UPGRADE_TYPE_ODI");

        // RTD radio buttons
        m_upgradeTypeRTD = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeRTD, "WP_UPGRADE_TYPE_RTD");

        // BIPLATFORM radio buttons
        m_upgradeTypeBIPLATFORM = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeBIPLATFORM, "WP_UPGRADE_TYPE_BIPLATFORM");

        // UCM related
        m_upgradeTypeUCM = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeUCM, "WP_UPGRADE_TYPE_UCM");

        // URM related
        m_upgradeTypeURM = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeURM, "WP_UPGRADE_TYPE_URM");

        // TEST CONNECTION radio buttons
        m_upgradeTypeTestConnection = new JRadioButton();
        UAUtil.setMnemonic(m_upgradeTypeTestConnection, "WP_UPGRADE_TYPE_TEST_CONNECTION");

        // shared verify only mode
        m_verifyOnly = new JRadioButton();
        UAUtil.setMnemonic(m_verifyOnly, "WP_UPGRADE_TYPE_VERIFY");

        // All controls start hidden, and the home-kind branch below shows a subset. The layout
        // code later keys off isVisible alone, so visibility set here decides which controls get a
        // grid row and which radio buttons join the button group.
        m_upgradeTypeMT.setVisible(false);
        m_upgradeTypeMTBiee.setVisible(false);
        m_upgradeTypeMTBip.setVisible(false);
        m_upgradeTypeMTUcm.setVisible(false);
        m_upgradeTypeMTUrm.setVisible(false);
        m_upgradeTypeMTOam.setVisible(false);
        m_upgradeTypeMTOaam.setVisible(false);
        m_upgradeTypeMTOim.setVisible(false);
        m_upgradeTypeIM.setVisible(false);
        m_verifyOnly.setVisible(false);
        m_upgradeTypeMR.setVisible(false);
        m_discovererSchema.setVisible(false);
        m_portalSchema.setVisible(false);
        m_upgradeTypeB2B.setVisible(false);
        m_upgradeTypeBAM.setVisible(false);
        m_upgradeTypeOAAM.setVisible(false);
        m_upgradeTypeOIM.setVisible(false);
        m_upgradeTypeODI.setVisible(false);
        m_odiTopology.setVisible(false);
        m_odiKm.setVisible(false);
        m_upgradeTypeRTD.setVisible(false);
        m_upgradeTypeBIPLATFORM.setVisible(false);
        m_biBiee.setVisible(false);
        m_biBip.setVisible(false);
        m_upgradeTypeUCM.setVisible(false);
        m_upgradeTypeURM.setVisible(false);
        m_upgradeTypeTestConnection.setVisible(false);

        // Get command type
        if (m_env.isImHome())
        {
            // only enable IM and shared verify for IM home
            m_upgradeTypeIM.setSelected(true);
            // setSelected does not fire an ActionEvent, so each branch writes the matching command
            // type and label itself. The branches are tried in order and only the first matching
            // home kind applies. If none match, no radio button is shown and no command type is
            // set here.
            m_env.setCommandType(Environment.Command.IM);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_IM_LABEL"));
            m_upgradeTypeIM.setVisible(true);
            m_verifyOnly.setVisible(true);
        }
        else if (m_env.isSoaHome())
        {
            // only enable BPEL upgrade types
            m_upgradeTypeB2B.setSelected(true);
            // SOA home defaults to B2B, with BAM as the only other upgrade type, plus the optional
            // test connection.
            m_env.setCommandType(Environment.Command.B2B);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_B2B_LABEL"));

            m_upgradeTypeB2B.setVisible(true);
            m_upgradeTypeBAM.setVisible(true);

            // For example, starting with the system property ua.testConnection set to TRUE shows
            // the test-connection button; an unset property was turned into "false" above and
            // leaves it hidden.
            if( m_testConnection.equalsIgnoreCase("true") ){
                m_upgradeTypeTestConnection.setVisible(true);
            }
        }
        else if (m_env.isClassicHome())
        {
            // Classic home defaults to MT and also offers MR with its two schema check boxes,
            // verify, and the optional test connection.
            m_upgradeTypeMT.setSelected(true);
            m_env.setCommandType(Environment.Command.MT);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_LABEL"));
            // display mt command
            m_upgradeTypeMT.setVisible(true);

            // display mr upgrade option for classic home
            m_upgradeTypeMR.setVisible(true);
            m_discovererSchema.setVisible(true);
            m_portalSchema.setVisible(true);

            // shared verify only option
            m_verifyOnly.setVisible(true);

            //Since this is now a radiodial, if MR is enabled it should also be enabled by default.
            m_env.setPortalSchemaUpgrade(true);
            // These flags mirror the pre-ticked schema boxes directly. The boxes were ticked
            // before any item listener was attached, so itemStateChanged never ran for them.
            m_env.setDiscovererSchemaUpgrade(true);

            if( m_testConnection.equalsIgnoreCase("true") ){
                m_upgradeTypeTestConnection.setVisible(true);
            }
        }
        else if (m_env.isWebTierHome())
        {
            // display mt command
            m_upgradeTypeMT.setSelected(true);
            // Web-tier home offers only MT and verify; no test-connection check is made in this
            // branch.
            m_env.setCommandType(Environment.Command.MT);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_LABEL"));
            m_upgradeTypeMT.setVisible(true);

            // shared verify only option for WebTier home
            m_verifyOnly.setVisible(true);
        }
        else if (m_env.isDogwoodHome())
        {
            // display OAM related option
            m_upgradeTypeMTOam.setSelected(true);
            // Dogwood home defaults to the OAM variant of MT, so the command type is MT rather
            // than a product command.
            m_env.setCommandType(Environment.Command.MT);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_OAM_LABEL"));

            // display OAM related command
            m_upgradeTypeMTOam.setVisible(true);
            // Besides the three MT variants, the standalone OAAM and OIM commands are shown for
            // this home.
            m_upgradeTypeMTOaam.setVisible(true);
            m_upgradeTypeMTOim.setVisible(true);
            m_upgradeTypeOAAM.setVisible(true);
            m_upgradeTypeOIM.setVisible(true);

            // shared verify only option for dogwood home
            m_verifyOnly.setVisible(true);

            // Only the OAM config flag is on, matching the pre-selected OAM button; clicking
            // another MT variant later flips the three flags so exactly one is set.
            m_env.setOamConfigUpgrade(true);
            m_env.setOimConfigUpgrade(false);
            m_env.setOaamConfigUpgrade(false);

            if( m_testConnection.equalsIgnoreCase("true") ){
                m_upgradeTypeTestConnection.setVisible(true);
            }
        }
        else if(m_env.isBiHome())
        {
            // display oracle bi enterprise edition upgrade
            m_upgradeTypeMTBiee.setSelected(true);
            // BI home defaults to the BIEE variant of MT. The BI check boxes are shown but stay
            // disabled until BIPLATFORM is clicked.
            m_env.setCommandType(Environment.Command.MT);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_BIEE_LABEL"));

            // display BIEE related command
            m_upgradeTypeMTBiee.setVisible(true);
            m_upgradeTypeMTBip.setVisible(true);
            m_upgradeTypeBIPLATFORM.setVisible(true);
            m_biBiee.setVisible(true);
            m_biBip.setVisible(true);

            // shared verify only option for BI home
            m_verifyOnly.setVisible(true);

            // Matches what actionPerformed sets for the BIEE variant: BIEE config on and BIP
            // config off.
            m_env.setBieeConfigUpgrade(true);
            m_env.setBipConfigUpgrade(false);

            if( m_testConnection.equalsIgnoreCase("true") ){
                m_upgradeTypeTestConnection.setVisible(true);
            }
        }
        else if(m_env.isEcmHome())
        {
            // ECM upgrade option
            m_upgradeTypeUCM.setSelected(true);
            // ECM home defaults to the standalone UCM command, not an MT variant, so the MT
            // variant buttons stay unselected.
            m_env.setCommandType(Environment.Command.UCM);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_UCM_LABEL"));

            // display ECM related command
            m_upgradeTypeMTUcm.setVisible(true);
            m_upgradeTypeMTUrm.setVisible(true);
            m_upgradeTypeUCM.setVisible(true);
            m_upgradeTypeURM.setVisible(true);

            // shared verify only option for ECM home
            m_verifyOnly.setVisible(true);

            // Both flags off matches what actionPerformed sets when the UCM button is clicked;
            // only the MT UCM and MT URM variants turn one on.
            m_env.setUcmConfigUpgrade(false);
            m_env.setUrmConfigUpgrade(false);

            if( m_testConnection.equalsIgnoreCase("true") ){
                m_upgradeTypeTestConnection.setVisible(true);
            }
        }
        else if (m_env.isOdiHome())
        {
            // enable MT and ODI upgrade types
            m_upgradeTypeMT.setSelected(true);
            // ODI home defaults to MT. The ODI check boxes are shown but disabled, and this branch
            // shows no verify option.
            m_env.setCommandType(Environment.Command.MT);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_LABEL"));

            if( m_testConnection.equalsIgnoreCase("true") ){
                m_upgradeTypeTestConnection.setVisible(true);
            }

            m_upgradeTypeMT.setVisible(true);
            m_upgradeTypeODI.setVisible(true);
            m_odiTopology.setVisible(true);
            m_odiKm.setVisible(true);
        }

        // Group for the visible upgrade type radio buttons
        ButtonGroup group = new ButtonGroup();

        // Listeners are attached after the default selections above, so those setup calls raise no
        // events. Radio buttons route to actionPerformed, and the schema and BI check boxes route
        // to itemStateChanged.
        m_upgradeTypeMT.addActionListener(this);
        m_upgradeTypeMTBiee.addActionListener(this);
        m_upgradeTypeMTBip.addActionListener(this);
        m_upgradeTypeMTUcm.addActionListener(this);
        m_upgradeTypeMTUrm.addActionListener(this);
        m_upgradeTypeMTOam.addActionListener(this);
        m_upgradeTypeMTOaam.addActionListener(this);
        m_upgradeTypeMTOim.addActionListener(this);
        m_upgradeTypeIM.addActionListener(this);
        m_upgradeTypeMR.addActionListener(this);
        m_upgradeTypeB2B.addActionListener(this);
        m_upgradeTypeBAM.addActionListener(this);
        m_upgradeTypeOAAM.addActionListener(this);
        m_upgradeTypeOIM.addActionListener(this);
        m_upgradeTypeODI.addActionListener(this);
        m_upgradeTypeRTD.addActionListener(this);
        m_upgradeTypeBIPLATFORM.addActionListener(this);
        m_upgradeTypeUCM.addActionListener(this);
        m_upgradeTypeURM.addActionListener(this);
        m_upgradeTypeTestConnection.addActionListener(this);
        m_verifyOnly.addActionListener(this);
        m_discovererSchema.addItemListener(this);
        m_portalSchema.addItemListener(this);
        m_biBiee.addItemListener(this);
        m_biBip.addItemListener(this);
        // Makes the wizard call wizardValidatePage on this page when the user navigates away.
        addWizardValidateListener(this);

        // set up layout manager and initial constraints for laying out
        // GUI components
        GridBagLayout gridbag = new GridBagLayout();
        // One column of rows: the description first, then each visible control in the fixed order
        // of the blocks below, which differs from the order of the field declarations.
        m_contentPanel.setLayout(gridbag);

        // The same constraints object is reused for every row. GridBagLayout.setConstraints stores
        // a copy, so later edits to c do not move controls already placed.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        // Every control row keeps weight 0.1, while the closing spacer gets 1.5, so most spare
        // vertical space goes to the spacer and the controls stay packed toward the top.
        c.weightx = 0.1;
        c.weighty = 0.1;

        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        // 10 pixels above the description and 5 to its right; the radio rows below reset these
        // insets to zero.
        c.insets = new Insets(10, 0, 0, 5);
        gridbag.setConstraints(m_description, c);

        m_contentPanel.add(m_description);

        //
        // Add the upgrade type radio buttons
        //
        if (m_upgradeTypeMT.isVisible())
        {
            // Radio blocks add the button to the group and to the panel together, so a button gets
            // into the group only when it also gets a row.
            group.add(m_upgradeTypeMT);

            c.gridx = 0;
            // Each visible control takes the next row. For example, a classic home without test
            // connection gets description 0, MT 1, MR 2, Discoverer 3, Portal 4, verify 5 and
            // spacer 6.
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 0, 0);
            gridbag.setConstraints(m_upgradeTypeMT, c);
            m_contentPanel.add(m_upgradeTypeMT);
        }

        if (m_upgradeTypeIM.isVisible())
        {
            group.add(m_upgradeTypeIM);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 0, 0);
            gridbag.setConstraints(m_upgradeTypeIM, c);
            m_contentPanel.add(m_upgradeTypeIM);
        }

        if (m_upgradeTypeMR.isVisible())
        {
            group.add(m_upgradeTypeMR);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 0, 0);
            gridbag.setConstraints(m_upgradeTypeMR, c);
            m_contentPanel.add(m_upgradeTypeMR);
        }

        if (m_discovererSchema.isVisible())
        {
            // Add the Discoverer Checkbox (Not a group)
            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            // A left inset of 20 indents the check box under the radio button placed just above
            // it, here MR.
            c.insets = new Insets(0, 20, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_discovererSchema, c);
            m_contentPanel.add(m_discovererSchema);
        }

        if (m_portalSchema.isVisible())
        {
            // Add the Portal Checkbox (Not a group)
            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 20, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_portalSchema, c);
            m_contentPanel.add(m_portalSchema);
        }

        if (m_upgradeTypeB2B.isVisible())
        {
            group.add(m_upgradeTypeB2B);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 0, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_upgradeTypeB2B, c);
            m_contentPanel.add(m_upgradeTypeB2B);
        }

        if (m_upgradeTypeBAM.isVisible())
        {
            group.add(m_upgradeTypeBAM);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 0, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_upgradeTypeBAM, c);
            m_contentPanel.add(m_upgradeTypeBAM);
        }

        if (m_upgradeTypeMTOam.isVisible())
        {
            group.add(m_upgradeTypeMTOam);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
            // A bottom inset of 10 leaves a gap under this MT variant. A Dogwood home stacks MT
            // OAM, OAAM, MT OAAM, OIM and MT OIM in that order.
            c.insets = new Insets(0, 0, 10, 0);
            gridbag.setConstraints(m_upgradeTypeMTOam, c);
            m_contentPanel.add(m_upgradeTypeMTOam);
        }

        if (m_upgradeTypeOAAM.isVisible())
        {
            group.add(m_upgradeTypeOAAM);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 0, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_upgradeTypeOAAM, c);
            m_contentPanel.add(m_upgradeTypeOAAM);
        }

        if (m_upgradeTypeMTOaam.isVisible())
        {
            group.add(m_upgradeTypeMTOaam);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 10, 0);
            gridbag.setConstraints(m_upgradeTypeMTOaam, c);
            m_contentPanel.add(m_upgradeTypeMTOaam);
        }

        if (m_upgradeTypeOIM.isVisible())
        {
            group.add(m_upgradeTypeOIM);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 0, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_upgradeTypeOIM, c);
            m_contentPanel.add(m_upgradeTypeOIM);
        }

        if (m_upgradeTypeMTOim.isVisible())
        {
            group.add(m_upgradeTypeMTOim);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 10, 0);
            gridbag.setConstraints(m_upgradeTypeMTOim, c);
            m_contentPanel.add(m_upgradeTypeMTOim);
        }


        if (m_upgradeTypeODI.isVisible())
        {
            group.add(m_upgradeTypeODI);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 0, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_upgradeTypeODI, c);
            m_contentPanel.add(m_upgradeTypeODI);
        }

        // The two ODI check boxes follow the ODI radio button and use the same 20-pixel indent as
        // the other check boxes.
        if (m_odiTopology.isVisible())
        {
            // Add the Odi Topology Checkbox (Not a group)
            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 20, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_odiTopology, c);
            m_contentPanel.add(m_odiTopology);
        }

        if (m_odiKm.isVisible())
        {
            // Add the Odi Km Checkbox (Not a group)
            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 20, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_odiKm, c);
            m_contentPanel.add(m_odiKm);
        }

        // BI rows run MT BIEE, BIPLATFORM, the two indented BI check boxes, then MT BIP, so the
        // boxes sit directly under BIPLATFORM, the button that enables them.
        if (m_upgradeTypeMTBiee.isVisible())
        {
            group.add(m_upgradeTypeMTBiee);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 0, 0);
            gridbag.setConstraints(m_upgradeTypeMTBiee, c);
            m_contentPanel.add(m_upgradeTypeMTBiee);
        }

        if (m_upgradeTypeBIPLATFORM.isVisible())
        {
            group.add(m_upgradeTypeBIPLATFORM);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 0, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_upgradeTypeBIPLATFORM, c);
            m_contentPanel.add(m_upgradeTypeBIPLATFORM);
        }

        // Indented under BIPLATFORM; these boxes are plain components outside the button group, so
        // ticking them never changes the radio selection.
        if (m_biBiee.isVisible())
        {
            // Add the BI Biee Checkbox (Not a group)
            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 20, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_biBiee, c);
            m_contentPanel.add(m_biBiee);
        }

        if (m_biBip.isVisible())
        {
            // Add the BI BIP Checkbox (Not a group)
            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 20, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_biBip, c);
            m_contentPanel.add(m_biBip);
        }

        if (m_upgradeTypeMTBip.isVisible())
        {
            group.add(m_upgradeTypeMTBip);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 0, 0);
            gridbag.setConstraints(m_upgradeTypeMTBip, c);
            m_contentPanel.add(m_upgradeTypeMTBip);
        }

        // ECM rows run UCM, MT UCM, URM, MT URM; each MT variant ends with the 10-pixel bottom
        // gap.
        if (m_upgradeTypeUCM.isVisible())
        {
            group.add(m_upgradeTypeUCM);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 0, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_upgradeTypeUCM, c);
            m_contentPanel.add(m_upgradeTypeUCM);
        }

        if (m_upgradeTypeMTUcm.isVisible())
        {
            group.add(m_upgradeTypeMTUcm);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 10, 0);
            gridbag.setConstraints(m_upgradeTypeMTUcm, c);
            m_contentPanel.add(m_upgradeTypeMTUcm);
        }

        if (m_upgradeTypeURM.isVisible())
        {
            group.add(m_upgradeTypeURM);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 0, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_upgradeTypeURM, c);
            m_contentPanel.add(m_upgradeTypeURM);
        }

        if (m_upgradeTypeMTUrm.isVisible())
        {
            group.add(m_upgradeTypeMTUrm);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 0, 10, 0);
            gridbag.setConstraints(m_upgradeTypeMTUrm, c);
            m_contentPanel.add(m_upgradeTypeMTUrm);
        }

        // When shown, test connection sits below every product option and just above verify.
        if( m_upgradeTypeTestConnection.isVisible() )
        {
            group.add(m_upgradeTypeTestConnection);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 0, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_upgradeTypeTestConnection, c);
            m_contentPanel.add(m_upgradeTypeTestConnection);
        }

        // Verify is always the last control row when shown; it is absent only for SOA and ODI
        // homes and when no home kind matched.
        if (m_verifyOnly.isVisible())
        {
            group.add(m_verifyOnly);

            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0, 0, 0, 0);
            c.anchor = GridBagConstraints.WEST;
            gridbag.setConstraints(m_verifyOnly, c);
            m_contentPanel.add(m_verifyOnly);
        }

        // Add blank panel at bottom
        c.gridx = 0;
        // The spacer takes the row after the last visible control and fills both ways with the
        // larger weight, soaking up the spare space.
        c.gridy++;
        c.weightx = 1.5;
        c.weighty = 1.5;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.WEST;
        JPanel spacer = new JPanel();
        gridbag.setConstraints(spacer, c);
        m_contentPanel.add(spacer);

        // Add overall wizard page attributes
        setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_UPGRADE_TYPE_TITLE"));
        setBranching(true);

        // Screen readers get the same lead-in text that the description label shows.
        setAccessibleDescription(contentText);

        // Set the help id
        if (m_env.isEcmHome())
        {
            // This chain tests home kinds in a different order from the one above; classic, SOA,
            // IM and web-tier homes, and any home that matched nothing, all fall through to the
            // general help id.
            HelpUtils.setHelpID(m_contentPanel,"ua_ecm_spec_op");
        }
        else if (m_env.isBiHome())
        {
            HelpUtils.setHelpID(m_contentPanel,"ua_bi_spec_op");
        }
        else if (m_env.isOdiHome())
        {
            HelpUtils.setHelpID(m_contentPanel,"ua_odi_specifyop");
        }
        else if (m_env.isDogwoodHome())
        {
            HelpUtils.setHelpID(m_contentPanel,"idm_specify_operation");
        }
        else
        {
            HelpUtils.setHelpID(m_contentPanel,"ua_choose_upgrade_type");
        }

        // Lays out the panel now that every visible control has been added with its constraints.
        m_contentPanel.validate();
    }

    /**
     * itemStateChanged
     * <p>
     * This routine is called when the user clicks or unclicks on a
     * check box.  We are basically just storing or retrieving the
     * choices made.
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        // Each check box fires with itself as the item, so comparing the item with each field
        // picks the branch. Every branch stores the new tick state, with SELECTED meaning true.
        if (e.getItem().equals(m_portalSchema))
        {
            // Set whether the Portal will be upgraded
            m_env.setPortalSchemaUpgrade(e.getStateChange() == ItemEvent.SELECTED);
        }
        else if (e.getItem().equals(m_discovererSchema))
        {
            // Set whether the Discoverer schema will be upgraded
            m_env.setDiscovererSchemaUpgrade(e.getStateChange() == ItemEvent.SELECTED);
        }
        else if (e.getItem().equals(m_odiTopology))
        {
            // Set whether the Odi Topology Artifacts will be converted
            m_env.setOdiTopologyOption(e.getStateChange() == ItemEvent.SELECTED);
        }
        else if (e.getItem().equals(m_odiKm))
        {
            // Set whether the Odi KM Artifacts will be converted
            m_env.setOdiKmOption(e.getStateChange() == ItemEvent.SELECTED);
        }
        else if (e.getItem().equals(m_odiKm))
        {
            // Set whether the Odi KM Artifacts will be converted
            m_env.setOdiKmOption(e.getStateChange() == ItemEvent.SELECTED);
        }
        else if (e.getItem().equals(m_biBiee))
        {
            // Set whether the BI Biee option has been set
            m_env.setBiBieeOption(e.getStateChange() == ItemEvent.SELECTED);

            // isSelected already shows the new state while the event is handled. Both boxes ticked
            // gives a page count of 2, one ticked gives 1, and neither gives 0 and blocks Next.
            // The BIP branch below repeats this logic.
            if(m_biBiee.isSelected() && m_biBip.isSelected())
            {
                // The count passed to the wizard equals the number of ticked BI boxes, the same
                // sum actionPerformed computes when BIPLATFORM is clicked.
                UAWizard.getInstance().setBiplatformPageCount(2);
                this.setCanAdvance(true);
            }
            else
            {
                if (!(
                        (m_biBiee.isSelected()) ||
                        (m_biBip.isSelected())
                     ))
                {
                    UAWizard.getInstance().setBiplatformPageCount(0);
                    // With both boxes unticked the page cannot advance until one is ticked again
                    // or a radio button other than BIPLATFORM is clicked.
                    this.setCanAdvance(false);
                }
                else
                {
                    UAWizard.getInstance().setBiplatformPageCount(1);
                    this.setCanAdvance(true);
                }
            }

        }
        else if (e.getItem().equals(m_biBip))
        {
            // Set whether the BI Bip option has been set
            m_env.setBiBipOption(e.getStateChange() == ItemEvent.SELECTED);

            // Same three-way count as the BIEE branch, so the result does not depend on which box
            // changed.
            if(m_biBiee.isSelected() && m_biBip.isSelected())
            {
                UAWizard.getInstance().setBiplatformPageCount(2);
                this.setCanAdvance(true);
            }
            else
            {
                if (!(
                        (m_biBiee.isSelected()) ||
                        (m_biBip.isSelected())
                     ))
                {
                    UAWizard.getInstance().setBiplatformPageCount(0);
                    this.setCanAdvance(false);
                }
                else
                {
                    UAWizard.getInstance().setBiplatformPageCount(1);
                    this.setCanAdvance(true);
                }
            }

        }

        // Adjust pages based on the changed check box
        UAWizard.getInstance().adjustWizardPages();
    }

    /**
     * actionPerformed
     * <p>
     * This handles when a radio button is selected.  It
     * simply sets the type of command that will be run
     * later.
     * @param e ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Enabled or disabled the Discoverer and Portal checkboxes depending on which command is selected
        if (e.getSource() == m_upgradeTypeMR)
        {
            // Any radio click other than MR disables both schema boxes but leaves their ticks and
            // the Environment's schema flags as they were.
            m_discovererSchema.setEnabled(true);
            m_portalSchema.setEnabled(true);
        }
        else
        {
            m_discovererSchema.setEnabled(false);
            m_portalSchema.setEnabled(false);
        }

        // Enabled or disabled the Topology Artifacts and KM Artifacts checkboxes depending on which command is selected
        if (e.getSource() == m_upgradeTypeODI)
        {
            // Any radio click other than ODI disables the ODI boxes; their ticks stay, and only
            // wizardValidatePage copies them, and only for the ODI command.
            m_odiTopology.setEnabled(true);
            m_odiKm.setEnabled(true);
        }
        else
        {
            m_odiTopology.setEnabled(false);
            m_odiKm.setEnabled(false);
        }

        // Enabled or disabled the BIEE and BIP checkboxes depending on which command is selected
        if (e.getSource() == m_upgradeTypeBIPLATFORM)
        {
            // Choosing BI platform copies the ticks to the environment and counts one page per
            // ticked box. The ticks are copied to the environment again in wizardValidatePage.
            UAWizard.getInstance().setBiplatformPageCount(
                    (m_biBiee.isSelected() ? 1 : 0) + (m_biBip.isSelected() ? 1 : 0));
            // For example, BIEE ticked and BIP unticked gives a count of 1 and allows Next; both
            // unticked gives 0 and blocks Next until a box is ticked or another radio button is
            // picked.
            this.setCanAdvance(m_biBiee.isSelected() || m_biBip.isSelected());

            m_env.setBiBieeOption(m_biBiee.isSelected());
            m_env.setBiBipOption(m_biBip.isSelected());

            m_biBiee.setEnabled(true);
            m_biBip.setEnabled(true);
        }
        else
        {
            // Any other radio click clears both BI options in the Environment and lifts any block
            // left by BIPLATFORM with nothing ticked; the boxes keep their visible ticks.
            m_env.setBiBieeOption(false);
            m_env.setBiBipOption(false);

            m_biBiee.setEnabled(false);
            m_biBip.setEnabled(false);
            this.setCanAdvance(true);
        }

        //
        // end of enabling/disabling of checkboxes
        //
        if (e.getSource() == m_upgradeTypeMT)
        {
            // Plain MT sets only the command type; config flags left by an earlier MT variant
            // click stay as they were.
            m_env.setCommandType(Environment.Command.MT);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeMTBiee)
        {
            m_env.setCommandType(Environment.Command.MT);
            // Exactly one of the BIEE and BIP config flags is set. Clearing the wizard's
            // last-exam-succeeded flag keeps a result gathered under another variant from carrying
            // over.
            m_env.setBieeConfigUpgrade(true);
            m_env.setBipConfigUpgrade(false);
            UAWizard.getInstance().setLastExamSucceeded(false);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_BIEE_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeMTBip)
        {
            m_env.setCommandType(Environment.Command.MT);
            m_env.setBieeConfigUpgrade(false);
            m_env.setBipConfigUpgrade(true);
            UAWizard.getInstance().setLastExamSucceeded(false);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_BIP_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeMTUcm)
        {
            m_env.setCommandType(Environment.Command.MT);
            // The UCM and URM flags are mutually exclusive here; the MT URM branch below sets the
            // opposite pair.
            m_env.setUcmConfigUpgrade(true);
            m_env.setUrmConfigUpgrade(false);
            UAWizard.getInstance().setLastExamSucceeded(false);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_UCM_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeMTUrm)
        {
            m_env.setCommandType(Environment.Command.MT);
            m_env.setUcmConfigUpgrade(false);
            m_env.setUrmConfigUpgrade(true);
            UAWizard.getInstance().setLastExamSucceeded(false);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_URM_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeMTOam)
        {
            m_env.setCommandType(Environment.Command.MT);
            // Exactly one of the three OAM, OAAM and OIM config flags is on after any of the three
            // MT identity variants is clicked.
            m_env.setOamConfigUpgrade(true);
            m_env.setOaamConfigUpgrade(false);
            m_env.setOimConfigUpgrade(false);
            UAWizard.getInstance().setLastExamSucceeded(false);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_OAM_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeMTOaam)
        {
            m_env.setCommandType(Environment.Command.MT);
            m_env.setOaamConfigUpgrade(true);
            m_env.setOamConfigUpgrade(false);
            m_env.setOimConfigUpgrade(false);
            UAWizard.getInstance().setLastExamSucceeded(false);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_OAAM_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeMTOim)
        {
            m_env.setCommandType(Environment.Command.MT);
            m_env.setOimConfigUpgrade(true);
            m_env.setOaamConfigUpgrade(false);
            m_env.setOamConfigUpgrade(false);
            UAWizard.getInstance().setLastExamSucceeded(false);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MT_OIM_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeIM)
        {
            m_env.setCommandType(Environment.Command.IM);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_IM_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeMR)
            {
                // MR is the case that also enabled the two schema boxes above; the schema flags
                // themselves are checked and stored in wizardValidatePage.
                m_env.setCommandType(Environment.Command.MR);
                setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_MR_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeB2B)
        {
            m_env.setCommandType(Environment.Command.B2B);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_B2B_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeBAM)
        {
            m_env.setCommandType(Environment.Command.BAM);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_BAM_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeOAAM)
        {
            m_env.setCommandType(Environment.Command.OAAM);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_OAAM_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeOIM)
        {
            m_env.setCommandType(Environment.Command.OIM);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_OIM1_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeODI)
        {
            m_env.setCommandType(Environment.Command.ODI);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_ODI_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeRTD)
            {
                m_env.setCommandType(Environment.Command.RTD);
                // Both BI config flags are cleared, so a BIEE or BIP variant chosen earlier does
                // not stay set.
                m_env.setBieeConfigUpgrade(false);
                m_env.setBipConfigUpgrade(false);
                setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_RTD_LABEL"));
            }
        else if (e.getSource() == m_upgradeTypeBIPLATFORM)
            {
                m_env.setCommandType(Environment.Command.BIPLATFORM);
                // The BI config flags are cleared here, while the separate BI options were already
                // set from the check boxes earlier in this method.
                m_env.setBieeConfigUpgrade(false);
                m_env.setBipConfigUpgrade(false);
                setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_BIPLATFORM_LABEL"));
            }
        else if (e.getSource() == m_upgradeTypeUCM)
        {
            m_env.setCommandType(Environment.Command.UCM);
            // Both standalone UCM and URM commands clear both config flags, so only the MT UCM and
            // MT URM variants ever set one.
            m_env.setUcmConfigUpgrade(false);
            m_env.setUrmConfigUpgrade(false);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_UCM_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeURM)
        {
            m_env.setCommandType(Environment.Command.URM);
            m_env.setUcmConfigUpgrade(false);
            m_env.setUrmConfigUpgrade(false);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_URM_LABEL"));
        }
        else if (e.getSource() == m_upgradeTypeTestConnection)
            {
                // Reachable only when the test-connection button was shown, which needs the
                // ua.testConnection property set to "true".
                m_env.setCommandType(Environment.Command.TEST_CONNECTION);
                setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_TEST_CONNECTION_LABEL"));
            }
        else if(e.getSource() == m_verifyOnly)
        {
            // Verify clears all seven product config flags, so no MT variant flag survives into a
            // verify-only run.
            m_env.setCommandType(Environment.Command.VERIFY);
            m_env.setUcmConfigUpgrade(false);
            m_env.setUrmConfigUpgrade(false);
            m_env.setBieeConfigUpgrade(false);
            m_env.setBipConfigUpgrade(false);
            m_env.setOamConfigUpgrade(false);
            m_env.setOaamConfigUpgrade(false);
            m_env.setOimConfigUpgrade(false);
            setLabel(ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_VERIFY_LABEL"));
        }

        // Adjust pages based on what radio button selected
        UAWizard.getInstance().adjustWizardPages();
    }

    /**
     * wizardValidatePage
     * <p>
     * This routine is called when Finish, Next, or other navigation
     * button has been pressed.  It stores the options selected on
     * this page in the environment.
     *
     * @param event event that when cancelled will cause page not to be validated
     */
    public void wizardValidatePage(WizardEvent event)
    {
        // Store the ODI artifact selections
        if (m_env.getCommandType() == Environment.Command.ODI)
        {
            // The ODI boxes have no item listener, so their ticks are copied here for the ODI
            // command only, each time the user navigates off the page.
            m_env.setOdiTopologyOption(m_odiTopology.isSelected());
            m_env.setOdiKmOption(m_odiKm.isSelected());
        }

        // Only BIPLATFORM needs the BI options refreshed; for every other command actionPerformed
        // has already set them false.
        if (m_env.getCommandType() == Environment.Command.BIPLATFORM)
        {
            // This stores the ticks the user left in place.
            m_env.setBiBieeOption(m_biBiee.isSelected());
            m_env.setBiBipOption(m_biBip.isSelected());
        }

        // Ensure that if this is an MR upgrade, that as part of that upgrade, at least one of the two schemas
        // are set to be upgraded
        if (m_env.getCommandType() == Environment.Command.MR)
        {
            // An MR upgrade needs at least one schema ticked. For example, with both unticked the
            // user sees a critical dialog, the move is cancelled, and the early return leaves the
            // previous-pass values and Environment flags unchanged.
            if (!(m_discovererSchema.isSelected() ||
                  m_portalSchema.isSelected()))
            {
                UAMultiLineLabel message = new UAMultiLineLabel(
                        ResourceBundleManager.getFrameworkString("SCHEMA_MUST_BE_SELECTED"));
                UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                        message, ResourceBundleManager.getFrameworkString("WP_ERROR_SCHEMA_REQUIRED_TITLE"), null);
                // Cancelling the event keeps the wizard on this page; the cast relies on the
                // validate event being Cancelable.
                Cancelable wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
                return;
            }

            // If the selection on the Schema Pages has been changed since the last iteration, invalidate Examine
            if ((m_discovererSchema.isSelected() != m_prevDiscovererSchemaUpgrade) ||
                (m_portalSchema.isSelected() != m_prevPortalSchemaUpgrade))
            {
                // For example, if Portal was ticked on the last pass and is unticked now, the
                // results differ and the wizard's last-exam-succeeded flag is cleared; an
                // unchanged pair leaves it alone.
                UAWizard.getInstance().setLastExamSucceeded(false);
            }

            // Set for the next iteration through this page
            m_prevDiscovererSchemaUpgrade = m_discovererSchema.isSelected();
            // The current ticks become the baseline for the next time the user leaves this page
            // with MR selected.
            m_prevPortalSchemaUpgrade = m_portalSchema.isSelected();

            // This overwrites the schema flags set by the constructor or by itemStateChanged, so
            // the Environment matches the boxes at the moment the user leaves the page.
            m_env.setDiscovererSchemaUpgrade(m_discovererSchema.isSelected());
            m_env.setPortalSchemaUpgrade(m_portalSchema.isSelected());
        }
    }
}
