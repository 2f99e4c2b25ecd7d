/*
 * Wizard page that asks for the directory and name of an instance for a PlanInstance, with a
 * browse button that opens a directories-only chooser. On validation both fields must be
 * non-empty. When either differs from what was last stored, the path and name are written into the
 * plan value. The rows are built once, on the first prepareData.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.plan.PlanInstance;

/*
 * USAGE
 * Get an Instance Name and Path from the user.
 * 
 * GENERAL OVERVIEW
 * Uses PlanInstance to store the new values.
 * 
 */
public class UAPlanInstancePage extends UAPlanPage
  implements WizardValidateListener, ActionListener
{
  /**
   * Created at declaration, so it exists before the constructor sets its mnemonic.
   */
  private JLabel m_FileNameLbl = new JLabel();
  private JTextField m_FileName;
  private JTextField m_InstName;
  private JLabel m_InstNameLbl;
  
  private JButton m_FileBrowse;
  private JFileChooser m_FileDialog;
  /**
   * Name written by the last successful store; it is null until then, so the first validation
   * always stores.
   */
  private String m_storedInstName;
  
  public UAPlanInstancePage(PlanInstance pf) {
    super(pf,
          "WP_PLANINST",
          new Object[] {pf.getStep().getComponent().getName()});
    
    // These keys derive from m_baseName, which holds the plan value's override text instead of
    // WP_PLANINST when the value has one.
    UAUtil.setMnemonic(m_FileNameLbl, m_baseName+"_FILE_PATH");
    m_FileNameLbl.getAccessibleContext()
      .setAccessibleName(ResourceBundleManager.getFrameworkString(m_baseName+"_PATH_ADA"));
    
    m_FileName = new JTextField();
    m_FileName.setEditable(true);
    m_FileNameLbl.setLabelFor(m_FileName);
    setInitialFocus(m_FileName);
    
    m_FileBrowse = new JButton();
    UAUtil.setMnemonic(m_FileBrowse, m_baseName+"_BROWSE");
    m_FileBrowse.addActionListener(this);
    
    m_FileDialog = new JFileChooser();

    m_FileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString(m_baseName+"_BROWSE_TITLE"));
    m_FileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    m_FileDialog.setAcceptAllFileFilterUsed(false);
    
    m_InstNameLbl = new JLabel();
    UAUtil.setMnemonic(m_InstNameLbl, m_baseName+"_INST_NAME");
    m_InstNameLbl.getAccessibleContext()
      .setAccessibleName(ResourceBundleManager.getFrameworkString(m_baseName+"_INST_ADA"));

    m_InstName = new JTextField();
    m_InstName.setEditable(true);
    m_InstNameLbl.setLabelFor(m_InstName);
  }
  
  /**
   * The path and the last stored instance name are compared.
   */
  private boolean somethingChanged() {
    String oldValue = ((PlanInstance) m_value).getValue();
    
    if (oldValue == null) {
      return true;
    }

    if ( oldValue.compareTo(m_FileName.getText()) != 0) {
      return true;
    }
    // The name field is compared with m_storedInstName, not with the plan value, so only a name
    // stored by this page counts as unchanged.
    if (m_storedInstName == null || !m_storedInstName.equals(m_InstName.getText())) {
      return true;
    }
    return false;
  }
  
  public void wizardValidatePage(WizardEvent wizardValidateEvent) {
    if (somethingChanged()) {
      /*
       * store the new information; this modifies the object in place.
       */
      
      m_FileName.setText(m_FileName.getText().trim());

      if (m_FileName.getText().length() == 0) {
        // Each empty field ends validation with its own error and cancels the event. The path is
        // checked first, so an empty path hides any name error.
        messagePaneException(wizardValidateEvent,
                    new ValidationException("ERROR_FILE_REQUIRED"));
        return;
      }

      // The name is checked as typed, without trimming.
      if (m_InstName.getText().length() == 0) {
        messagePaneException(wizardValidateEvent,
                    new ValidationException("ERROR_INST_REQUIRED"));
        return;
      }

      ((PlanInstance) m_value).setInstancePath(m_FileName.getText());
      ((PlanInstance) m_value).setInstanceName(m_InstName.getText());
      // Recorded only after both values are written; a rejected attempt returns earlier and leaves
      // the page counted as changed.
      m_storedInstName = m_InstName.getText();
    }
    
    m_wizard.setMessagePane(false);
  }

  public void actionPerformed(ActionEvent actionEvent) {
    if (actionEvent.getSource() == m_FileBrowse) {
      // Cancelling the chooser leaves the path field as it was; an approved directory replaces it
      // with its absolute path.
      int result = m_FileDialog.showOpenDialog(UAControl.getInstance().getWizardDialog());
      if (result == JFileChooser.APPROVE_OPTION) {
        m_FileName.setText(m_FileDialog.getSelectedFile()
                            .getAbsolutePath());
      }
    }
  }

  public void prepareData() {
    if (!m_layoutComplete) {
      _doLayout();
      m_layoutComplete = true;
    }
    
    m_wizard.setMessagePane(true);
  }

  private void _doLayout() {
    startLayout();
    //--- Line 1
    m_layout.nextRow(m_FileNameLbl, m_FileName, m_FileBrowse);
    m_layout.nextRow(m_InstNameLbl, m_InstName, null);
    
    finishLayout();
  }

}
