package oracle.ias.upgrade.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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
import oracle.ias.upgrade.ResourceBundleManager;

/**
 * The upgrade destination page.
 */
public class UABipDestinationPage extends WizardPage
                                 implements WizardValidateListener,
                                            ActionListener

{
  private Environment       m_env = Environment.getEnvironment();   // the UE environment

  private JPanel            m_contentPanel;       // the content panel
  private MultiLineLabel    m_dest;               // the multi-line label for the description
  private JLabel            m_destPathLbl = new JLabel(); //the label for the Destination Path Field
  private JTextField        m_destPath    = new JTextField(); //the text field for the Destination Path
  private JButton           m_destBrowse; // the button to browse for a directory.
  private JFileChooser      m_destDialog; // dialog to choose a directory.

  public UABipDestinationPage () {
    super(new JPanel());

    m_destPath.setEditable(true);
    m_destPathLbl.setLabelFor(m_destPath);
    // Focus starts in the path field rather than on the browse button.
    setInitialFocus(m_destPath);

    m_destBrowse = new JButton();
    UAUtil.setMnemonic(m_destBrowse, "WP_BIP_DEST_DIR_BROWSE");
    m_destBrowse.addActionListener(this);

    m_destDialog = new JFileChooser();
    m_destDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

    setLabel(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_BIP_DEST_LABEL"));
    setPageTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_BIP_DEST_TITLE"));
    addWizardValidateListener(this);
  } // end Constructor

  /**
   * Returns true if something on this wizard page has changed since
   * the last examine.
   *
   * @return true if the last examine failed or the destination path changed
   */
  private boolean somethingChanged() {

    // An earlier failed examine counts as a change, so the path is stored again even when it is
    // unchanged.
    if (UAWizard.getInstance().isLastExamSucceeded() == false) return true;
    
    // Exact, case-sensitive comparison, so "/a/b" and "/a/b/" count as different; getBipMtDest
    // must not return null.
    if (m_env.getBipMtDest().compareTo(m_destPath.getText()) != 0) return true;

    return false;
  } // end somethingChanged().

  public void wizardValidatePage(WizardEvent event) {
    // trim text fields
    m_destPath.setText(m_destPath.getText().trim());
    // path must not be empty
    if (m_destPath.getText().length() == 0) {
      UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.getFrameworkString("ERROR_BIP_REPOS_DIR_MISSING"));
      UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(),
                                message,
                                ResourceBundleManager.getFrameworkString("WP_ERROR_BIP_REPOS_DIR_REQUIRED_TITLE"),
                                null);
      // Cancelling keeps the wizard on this page.
      if (event != null)
      {
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
      }
      return;
    }

    //-- we run into the following branches only when we know that
    //-- 1) the dest_path is not-empty
    //-- 2) each input string has been trimed

    if (! CommandLineArgs.validateBip(m_destPath.getText()))
    {
      // A false result from validateBip cancels the page; no dialog is shown from this method.
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
      return;
    }
    else
    {
       if (somethingChanged()) {
          // A new path invalidates the previous examine result, and is stored only after it passed
          // validateBip.
          UAWizard.getInstance().setLastExamSucceeded(false);
          m_env.setBipMtDest(m_destPath.getText());
       }
    }
  } // end wizardValidatePage().

  /**
   * Handles the browse button.  If the user approves a directory in the
   * dialog, its path is inserted in the path text field and validated.
   * @param e The action event.
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == m_destBrowse) {
      int result = m_destDialog.showOpenDialog(UAWizard
                                               .getInstance()
                                               .getWizardDialog());
      if (result == JFileChooser.APPROVE_OPTION) {
        m_destPath.setText(m_destDialog.getSelectedFile().getAbsolutePath());
        // The result is not used here; the path stays in the field and is checked again when the
        // page is validated.
        CommandLineArgs.validateBip(m_destPath.getText());
      }
    }
  } // end actionPerformed().

  /**
   * Get the BIP Repository information from the environment object.
   */
  public void prepareData () {

    // A non-empty repository directory selects the repository wording, otherwise the data model
    // wording; getBipRepositoryDir must not return null.
    if (m_env.getBipRepositoryDir().length() !=0 ) {
      // create multi-line label
      m_dest = new MultiLineLabel (WordWrapper.getTextWrapper(), ResourceBundleManager.getFrameworkString("WP_BIP_DEST_REPOS_DIR_ENTER"));

      // Description set for Accessibility
      setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_BIP_DEST_REPOS_DIR_ENTER"));
      UAUtil.setMnemonic(m_destPathLbl, "WP_BIP_DEST_REPOS_DIR_PATH");

       // Accessible name for the destination path field set
      m_destPathLbl.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_BIP_DEST_REPOS_DIR_PATH_ADA"));
      m_destDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_BIP_DEST_REPOS_DIR_BROWSE_TITLE"));
    } else {
      // create multi-line label
      m_dest = new MultiLineLabel (WordWrapper.getTextWrapper(), ResourceBundleManager.getFrameworkString("WP_BIP_DEST_DATAMODEL_DIR_ENTER"));

      // Description set for Accessibility
      setAccessibleDescription(ResourceBundleManager.getFrameworkString("WP_BIP_DEST_DATAMODEL_DIR_ENTER"));
      UAUtil.setMnemonic(m_destPathLbl, "WP_BIP_DEST_DATAMODEL_DIR_PATH");

       // Accessible name for the destination path field set
      m_destPathLbl.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_BIP_DEST_DATAMODEL_DIR_PATH_ADA"));
      m_destDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_BIP_DEST_DATAMODEL_DIR_BROWSE_TITLE"));
    }

    _doLayout();
  } // end prepareData().

  /**
   * Actually draw the content of this wizard page.
   */
  private void _doLayout() {
    // get the content pane
    m_contentPanel = (JPanel)getContent();
    // Each prepareData rebuilds the panel, so earlier rows are removed first.
    m_contentPanel.removeAll();

    // create a layout object
    UALayout layout = new UALayout(m_contentPanel);

    // add the elements to the layout
    layout.addDescription(m_dest);
    layout.nextRow(m_destPathLbl, m_destPath, m_destBrowse);

    // add spacer to fill out content pane.
    layout.addSpacer();


    HelpUtils.setHelpID(m_contentPanel, "ua_bip_spec_dest");

    // notify to validate
    m_contentPanel.validate();
  } // end _doLayout().
} // end class UABipDestinationPage.
