/*
 * Wizard page that asks for the destination instance home directory and checks it before the
 * wizard may move on. The path is either typed or picked with a directory-only chooser opened by
 * the browse button. On validation the text is trimmed, and _validateInstance is rerun only when
 * somethingChanged reports that the path differs from the one stored in the environment or the
 * last examination did not succeed. A path that passes is stored with setDestInstanceHome, and
 * together with the wizard's last-exam flag this lets a later pass skip the checks. The
 * constructor only creates the widgets; prepareData adds them to the panel.
 */
package oracle.ias.upgrade.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JFileChooser;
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
import oracle.ias.upgrade.LoggingManager;
import oracle.ias.upgrade.ResourceBundleManager;
import oracle.ias.upgrade.UpgradeSupport;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.upgrade.exception.UpgradeException;

public class UAVerifyInstancePage extends WizardPage
  implements WizardValidateListener, ActionListener, ItemListener
{
  private Environment m_env;
  private Logger m_logger;
  private UpgradeSupport m_support;

  private JPanel m_contentPanel;
  // Destination instance
  private MultiLineLabel m_destInstance;
  private JLabel         m_destInstancePathLbl;
  private JTextField     m_destInstancePath;
  private JButton        m_destInstanceBrowse;
  private JFileChooser   m_destInstanceDialog;

  /**
   * Command type the panel was last laid out for; because it starts at NONE, the first prepareData
   * call with any other command type builds the layout.
   */
  private Environment.Command m_prevUpgradeType = Environment.Command.NONE;

  public UAVerifyInstancePage ()
  {
    // This empty panel is the one _doLayout later fetches through getContent and fills.
    super(new JPanel());

    m_env           = Environment.getEnvironment();
    m_logger        = LoggingManager.getLogger();
    m_support       = new UpgradeSupport();

    // Initialise destination instance screen components
    m_destInstance = new MultiLineLabel(WordWrapper.getTextWrapper(),
      ResourceBundleManager.getFrameworkString("WP_VER_INSTANCE_ENTER"));

    m_destInstancePathLbl = new JLabel();
    UAUtil.setMnemonic(m_destInstancePathLbl, "WP_DEST_INSTANCE_INSTANCE_PATH");
    m_destInstancePathLbl.getAccessibleContext().setAccessibleName(
    ResourceBundleManager.getFrameworkString("WP_DEST_INSTANCE_INSTANCE_PATH_ADA"));

    m_destInstancePath = new JTextField();
    m_destInstancePath.setEditable(true);

    m_destInstancePathLbl.setLabelFor(m_destInstancePath);

    m_destInstanceBrowse = new JButton();
    UAUtil.setMnemonic(m_destInstanceBrowse, "WP_DEST_INSTANCE_INSTANCE_BROWSE");
    m_destInstanceBrowse.addActionListener(this);

    m_destInstanceDialog = new JFileChooser();
    m_destInstanceDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_DEST_INSTANCE_BROWSE_TITLE"));
    m_destInstanceDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

    // Initialise wizard page components
    this.setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_VERIFY_INSTANCE_LABEL"));
    this.setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_VERIFY_INSTANCE_TITLE"));
    this.setAccessibleDescription(
      ResourceBundleManager.getFrameworkString("WP_VER_INSTANCE_ENTER"));
    this.addWizardValidateListener(this);
  }

  // Check whether instance home has changed in this
  // page since the last successful examination.
  private boolean somethingChanged()
  {
    // Returns false only when three things hold: a home is stored, it matches the field text
    // exactly, and the wizard's last examination succeeded. The match uses compareTo, which is
    // case-sensitive, and the caller trims the field first. For example, stored "/u01/inst1" and
    // field "/u01/inst1" after a good exam skip validation, while "/u01/inst2" forces it.
    boolean changed = true;
    // Is this the inital start up
    if ((m_env.getDestInstanceHome() != null) &&
        (m_env.getDestInstanceHome().compareTo(m_destInstancePath.getText()) == 0) &&
        UAWizard.getInstance().isLastExamSucceeded())
    {
      changed = false;
    }
    return changed;
  }

  public void wizardValidatePage(WizardEvent event)
  {
    // ensure no trailing or leading spaces
    m_destInstancePath.setText(m_destInstancePath.getText().trim());

    if (somethingChanged())
    {
      // instance home has changed, so the last examination no longer applies
      UAWizard.getInstance().setLastExamSucceeded(false);
      // On failure the event has already been cancelled inside _validateInstance, so the method
      // stops here.
      if (!_validateInstance(event))
        return;
      // Stored only after every check passes; after a failure the previous home stays in the
      // environment, but the cleared exam flag still forces a recheck next time.
      m_env.setDestInstanceHome(m_destInstancePath.getText());
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_destInstanceBrowse)
    {
      int result =
        m_destInstanceDialog.showOpenDialog(UAWizard.getInstance().getWizardDialog());
      if (result == JFileChooser.APPROVE_OPTION)
      {
        m_destInstancePath.setText(m_destInstanceDialog.getSelectedFile().getAbsolutePath());
        // The chosen folder is checked at once so errors appear before Next is pressed; passing
        // null means there is no event to cancel, and the environment is only updated later by
        // wizardValidatePage.
        _validateInstance(null);
      }
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
  }

  public void prepareData()
  {
    // Lays the page out again only when the command type differs from the one recorded at the last
    // layout.
    if (m_prevUpgradeType != m_env.getCommandType())
    {
      _doLayout();
      m_prevUpgradeType = m_env.getCommandType();
    }
  }

  private void _doLayout()
  {
    m_contentPanel = (JPanel)this.getContent();
    // removeAll clears rows from an earlier layout, so a rebuild does not add the label, field and
    // button twice.
    m_contentPanel.removeAll();

    UALayout layout = new UALayout(m_contentPanel);

    layout.addDescription(m_destInstance);
    layout.nextRow(m_destInstancePathLbl,
                   m_destInstancePath,
                   m_destInstanceBrowse);

    layout.addSpacer();

    HelpUtils.setHelpID(m_contentPanel, "ua_instance_verify");

    m_contentPanel.validate();
  }

  private boolean _validateInstance(WizardEvent event)
  {
    UAMultiLineLabel message;

    m_destInstancePath.setText(m_destInstancePath.getText().trim());
    // Checks run in a fixed order and stop at the first failure: empty path, then
    // parseInstanceHome, then validateDestInstanceHome, then, when WLS is not needed, component
    // discovery. Each failure shows a critical dialog, cancels the event if one was given, and
    // returns false.
    if (m_destInstancePath.getText().length() == 0)
    {
      message = new UAMultiLineLabel(
        ResourceBundleManager.getFrameworkString("ERROR_DEST_INSTANCE_DIR_REQUIRED"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_INSTANCE_DIR_REQUIRED_TITLE"),
                               null);
      if (event != null)
      {
        // Cancelling the validate event keeps the wizard on this page.
        Cancelable wizardValidateEvent = (Cancelable) event;
        wizardValidateEvent.cancel();
      }
      return false;
    }

    try
    {
      CommandLineArgs.parseInstanceHome(m_destInstancePath.getText());
    }
    catch (InvalidCommandLineException ex)
    {
      message = new UAMultiLineLabel(ex.getLocalizedMessage());
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_INSTANCE_DIR_TITLE"),
                               null);
      if (event != null)
      {
        Cancelable wizardValidateEvent = (Cancelable) event;
        wizardValidateEvent.cancel();
      }
      return false;
    }

    try {
       UpgradeSupport.validateDestInstanceHome(
                       m_destInstancePath.getText());
    }
    catch (UpgradeException ex)
    {
      message = new UAMultiLineLabel(ex.getLocalizedMessage());
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                               ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_INSTANCE_DIR_TITLE"),
                               null);
      if (event != null)
      {
        Cancelable wizardValidateEvent = (Cancelable) event;
        wizardValidateEvent.cancel();
      }
      return false;
    }

    // Component discovery only runs when WLS is not needed, and adjustWlsPage is called first in
    // that case.
    if (!m_env.isWlsNeeded())
    {
        UAWizard wiz = UAWizard.getInstance();
        wiz.adjustWlsPage();

      // Check that the destination components can be found in the
      // given instance home before allowing the user to proceed.
      UpgradeSupport support = new UpgradeSupport();

      try {
         support.findDestinationComponents(m_destInstancePath.getText());
      } catch (UpgradeException ex)
      {
         String text = ex.getLocalizedMessage();
         Throwable cause = ex.getCause();

        // When the exception wraps a cause, the cause's message is shown as a second part of the
        // dialog text.
        if (ex.getCause() != null)
        {
          message = new UAMultiLineLabel(text,
                                     cause.getLocalizedMessage());
        }
        else
        {
          message = new UAMultiLineLabel(text);
        }
        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                                message,
                                ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_VALIDATE_PLUGINS_ERROR_TITLE"),
                                null);
        // Puts the wizard dialog back to the default pointer after the error dialog closes.
        UAWizard.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
        // clear the destination instance home
        m_env.setDestInstanceHome(null);
        if (event != null)
        {
          Cancelable wizardValidateEvent = (Cancelable) event;
          wizardValidateEvent.cancel();
        }
        return false;
      }
    }

    // Reached only when every check that applies has passed.
    return true;
  }
}
