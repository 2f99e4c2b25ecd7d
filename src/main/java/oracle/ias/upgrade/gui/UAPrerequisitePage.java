/*
 * A wizard page that keeps the Next button disabled until the user ticks the prerequisite
 * checkboxes: two boxes for most upgrades, three when the shared Environment's command type is
 * OIM. Each item event updates a per-box flag, then the combined result goes both to the
 * Environment through setPrerequisiteBoxChecked and to setCanAdvance. prepareData rebuilds the
 * layout on every visit and clears all boxes when the command type differs from the one seen last
 * time, so a changed upgrade type forces the user to confirm again. The help ID is picked from the
 * kind of home or upgrade in the Environment.
 */
package oracle.ias.upgrade.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.logging.Logger;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.Environment;
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * <b>UAPrerequisitePage</b>
 * 
 * Wizard page on which the user confirms that the upgrade prerequisites
 * are met.
 * 
 */

public class UAPrerequisitePage extends WizardPage implements ActionListener,
                ItemListener, WizardValidateListener {

  private Environment m_env;
  /**
   * Command type seen on the previous prepareData call, compared there to decide whether to reset
   * the boxes; starting at NONE makes the first visit reset unless the current type is also NONE.
   */
  private Environment.Command m_prevUpgradeType = Environment.Command.NONE;

  private Logger m_logger;

  private JPanel m_contentPanel;
  private UALayout m_layout;

  /*
   * Page Components
   */
  private MultiLineLabel m_description;

  private JCheckBox m_prerequisite;

  /**
   * Boxed flags that start false, so no combination passes until selection events arrive; the &
   * tests in itemStateChanged unbox them.
   */
  private Boolean m_prerequisiteChecked = false;

  private JCheckBox m_prerequisite2;

  private Boolean m_prerequisite2Checked = false;
 
  // Only shown for OIM upgrades
  private JCheckBox m_prerequisite3;

  /**
   * Tracked for every upgrade type, but it only counts toward advancing when the command type is
   * OIM.
   */
  private Boolean m_prerequisite3Checked = false;


  public UAPrerequisitePage() {
    super(new JPanel());

    m_logger = LoggingManager.getLogger();

    // Get the Environment Instance.
    m_env = Environment.getEnvironment();

    m_prevUpgradeType = Environment.Command.NONE;

    m_contentPanel = (JPanel) getContent();

    // Load page description text
    String contentText = ResourceBundleManager.getFrameworkString
     ("WP_PREREQUISITE_CONTENT");

    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                       contentText);

    // Each box starts unchecked, which agrees with setCanAdvance(false) below.
    m_prerequisite = new JCheckBox();
    UAUtil.setMnemonic(m_prerequisite, "WP_PREREQUISITE");
    m_prerequisite.setSelected(false);  // Default : Not Selected
    m_prerequisite.setEnabled(true);

    m_prerequisite2 = new JCheckBox();
    UAUtil.setMnemonic(m_prerequisite2, "WP_PREREQUISITE2");
    m_prerequisite2.setSelected(false);  // Default : Not Selected
    m_prerequisite2.setEnabled(true);

    m_prerequisite3 = new JCheckBox();
    UAUtil.setMnemonic(m_prerequisite3, "WP_PREREQUISITE3");
    m_prerequisite3.setSelected(false);  // Default : Not Selected
    m_prerequisite3.setEnabled(true);

    m_prerequisite.addItemListener(this);
    m_prerequisite2.addItemListener(this);
    m_prerequisite3.addItemListener(this);

    addWizardValidateListener(this);

    // Disable the Next button till the Prerequisite checkbox is checked.
    setCanAdvance(false);

    setLabel(ResourceBundleManager.getFrameworkString
     ("WIZARD_PAGE_PREREQUISITE_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString
      ("WIZARD_PAGE_PREREQUISITE_TITLE"));
    setBranching(true);

    setAccessibleDescription(contentText);

    m_contentPanel.validate();
  }

  // enable the Next button
  public void itemStateChanged(ItemEvent e) {
    // Each box only sets its own flag here; the flags are judged together afterwards, and a
    // deselect event sets the flag back to false.
    if (e.getItem().equals(m_prerequisite)) {
      if (e.getStateChange() == ItemEvent.SELECTED) {
        m_prerequisiteChecked = true;
      } else {
        m_prerequisiteChecked = false;
      }
    }

    if (e.getItem().equals(m_prerequisite2)) {
      if (e.getStateChange() == ItemEvent.SELECTED) {
        m_prerequisite2Checked = true;
      } else {
        m_prerequisite2Checked = false;
      }
    }

    if (e.getItem().equals(m_prerequisite3)) {
      if (e.getStateChange() == ItemEvent.SELECTED) {
        m_prerequisite3Checked = true;
      } else {
        m_prerequisite3Checked = false;
      }
    }


    // all 3 boxes must be checked for OIM  
    if (Environment.Command.OIM == m_env.getCommandType()) {
      // Result is true only when all three flags are true; for example, on an OIM upgrade with
      // boxes one and two checked, Next stays disabled until box three is checked.
      if ( m_prerequisiteChecked & m_prerequisite2Checked & 
        m_prerequisite3Checked ) {
        m_env.setPrerequisiteBoxChecked(true);
        setCanAdvance(true);
        // One notification per prerequisite, written on every event that leaves all required boxes
        // checked.
        m_logger.log(ODLLevel.NOTIFICATION, "WP_PREREQUISITE_MET",
                new Object[] { ResourceBundleManager
                .getFrameworkString("WP_PREREQUISITE") });
        m_logger.log(ODLLevel.NOTIFICATION, "WP_PREREQUISITE_MET",
                new Object[] { ResourceBundleManager
                .getFrameworkString("WP_PREREQUISITE2") });
        m_logger.log(ODLLevel.NOTIFICATION, "WP_PREREQUISITE_MET",
                new Object[] { ResourceBundleManager
                .getFrameworkString("WP_PREREQUISITE3") });
      } else {
        // Unchecking any box after the condition was met clears the Environment flag and disables
        // Next again.
        m_env.setPrerequisiteBoxChecked(false);
        setCanAdvance(false);
      }
    } else { // look at normal boxes
      // For non-OIM types the third flag is ignored even when it is true.
      if (m_prerequisiteChecked & m_prerequisite2Checked) {
        m_env.setPrerequisiteBoxChecked(true);
        setCanAdvance(true);
        m_logger.log(ODLLevel.NOTIFICATION, "WP_PREREQUISITE_MET",
                new Object[] { ResourceBundleManager
                .getFrameworkString("WP_PREREQUISITE") });
        m_logger.log(ODLLevel.NOTIFICATION, "WP_PREREQUISITE_MET",
                new Object[] { ResourceBundleManager
                .getFrameworkString("WP_PREREQUISITE2") });
      } else {
        m_env.setPrerequisiteBoxChecked(false);
        setCanAdvance(false);
      }
    }

  }

  public void actionPerformed(ActionEvent e) {
  }

  public void wizardValidatePage(WizardEvent event) {
  }

  // Lays out the page and resets the checkboxes when the upgrade type
  // has changed since the last visit to the page.
  public void prepareData() {
    _doLayout();

    // Clearing the boxes fires deselect events only for boxes that were selected, which reset
    // their flags and the Environment flag through itemStateChanged; the explicit
    // setCanAdvance(false) covers the case where none were selected.
    if (m_prevUpgradeType != m_env.getCommandType()) {
      m_prevUpgradeType = m_env.getCommandType();
      setCanAdvance(false);
      m_prerequisite.setSelected(false);
      m_prerequisite2.setSelected(false);
      m_prerequisite3.setSelected(false);
    }

    // Update the help ID
    if (m_env.isEcmHome()) {
      // If none of these kinds match, the help ID set on an earlier visit stays in place.
      HelpUtils.setHelpID(m_contentPanel, "ua_ecm_prereq");
    } else if (m_env.isOdiHome()) {
      HelpUtils.setHelpID(m_contentPanel, "ua_odi_prereq");
    } else if (m_env.isOAAMUpgrade()) {
      HelpUtils.setHelpID(m_contentPanel, "oaam_prerequisite");
    } else if (m_env.isOIMUpgrade()) {
      HelpUtils.setHelpID(m_contentPanel, "oim_prerequisite");
    }
  }

  private void _doLayout() {
    m_contentPanel = (JPanel) getContent();
    // Rebuilding from an empty panel with a fresh UALayout keeps repeated visits from adding the
    // components twice.
    m_contentPanel.removeAll();

    m_layout = new UALayout(m_contentPanel);

    // WP_PREREQUISITE_CONTENT
    m_layout.addDescription(m_description);

    // WP_PREREQUISITE
    m_layout.nextRow(null, m_prerequisite, true);
    m_layout.nextRow(null, m_prerequisite2, true);
    m_logger.log(ODLLevel.TRACE,
                 "previous command type:" + m_prevUpgradeType +
                 ", current command type:" + m_env.getCommandType());
    // The third box is placed only for OIM, matching the rule that requires it in
    // itemStateChanged.
    if (Environment.Command.OIM == m_env.getCommandType()) {
      m_logger.log(ODLLevel.TRACE,
                   "laying out OIM check box");
      m_layout.nextRow(null, m_prerequisite3, true);
    }

    m_layout.addSpacer();

    setInitialFocus(m_prerequisite);
    
    // Repaint and validate container
    m_contentPanel.repaint();
    m_contentPanel.validate();
  }// end of doLayout
}// end of class
