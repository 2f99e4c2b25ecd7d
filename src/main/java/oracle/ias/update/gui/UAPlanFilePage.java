/*
 * Wizard page that collects a file or directory path for a PlanFile. Its browse button opens a
 * chooser limited to directories, or to files with an optional suffix filter. On validation, the
 * path is trimmed, stored and validated only when it differs from the stored one, and a failure
 * clears the stored path. The rows are built once, on the first prepareData, as tracked by
 * m_layoutComplete.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.plan.PlanFile;

/*
 * USAGE
 * Collect the location of an operationally
 * critical file from the user.
 * 
 * GENERAL OVERVIEW
 * Uses PlanFile to run validation and to store
 * the new values.
 * 
 */
public class UAPlanFilePage extends UAPlanPage
  implements WizardValidateListener, ActionListener
{
  private JLabel m_FileNameLbl;
  private JTextField m_FileName;
  private JButton m_FileBrowse;
  private JFileChooser m_FileDialog;
  
  private PlanFile m_file;
  
  public UAPlanFilePage(PlanFile pf) {
    super(pf,
          "WP_PLANFILE_FILE",
          new Object [] {pf.getName()});
    
    m_file = pf;

    // With no override text, the base constructor has already applied the file texts. This step
    // applies them again, choosing the directory texts for a directory-only value.
    if ( m_file.getText() == null) {
      if ( m_file.isDirOnly()) {
        setPageTexts("WP_PLANFILE_DIR",
                     new Object[] {m_file.getName()},
                     null);
      }else {
        setPageTexts("WP_PLANFILE_FILE",
                     new Object[] {m_file.getName()},
                     null);
      }
    }
    
    m_FileNameLbl = new JLabel();
    if ( m_file.isDirOnly()) {
      UAUtil.setMnemonic(m_FileNameLbl, "WP_PLANFILE_DIR_PATH");
      m_FileNameLbl.getAccessibleContext()
        .setAccessibleName(ResourceBundleManager.getFrameworkString("WP_PLANFILE_DIR_PATH_ADA"));
    }else {
      UAUtil.setMnemonic(m_FileNameLbl, "WP_PLANFILE_FILE_PATH");
      m_FileNameLbl.getAccessibleContext()
        .setAccessibleName(ResourceBundleManager.getFrameworkString("WP_PLANFILE_FILE_PATH_ADA"));
    }
    
    m_FileName = new JTextField();
    m_FileName.setEditable(true);
    m_FileNameLbl.setLabelFor(m_FileName);

    setInitialFocus(m_FileName);
    
    m_FileBrowse = new JButton();
    UAUtil.setMnemonic(m_FileBrowse, "WP_PLANFILE_BROWSE");
    m_FileBrowse.addActionListener(this);
    
    m_FileDialog = new JFileChooser();
    if (m_file.isDirOnly()) {
      m_FileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_PLANFILE_BROWSE_DIR_TITLE"));
      m_FileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }else {
      m_FileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_PLANFILE_BROWSE_FILE_TITLE"));
      m_FileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
      // With a type set, only the suffix filter is offered; otherwise the chooser's all-files
      // filter is available.
      if ( m_file.getType() != null ) {
        m_FileDialog.setFileFilter(new TypeFilter());
        m_FileDialog.setAcceptAllFileFilterUsed(false);        
      }else {
        m_FileDialog.setAcceptAllFileFilterUsed(true);
      }
    }
  }
  
  /**
   * A null stored path counts as a change, so a first or reset value is always validated. The
   * comparison uses the untrimmed field text: a stored "/opt/app" against a field of "/opt/app "
   * counts as changed, and the trimmed value is validated again.
   */
  private boolean somethingChanged() {
    String oldValue = m_file.getPath();
    
    if (oldValue == null) {
      return true;
    }

    if ( oldValue.compareTo(m_FileName.getText()) != 0) {
      return true;
    }
    return false;
  }
  
  /**
   * An unchanged path skips validation and only hides the message pane. A changed one is trimmed
   * in the field first, so the user sees the exact value that was validated.
   */
  public void wizardValidatePage(WizardEvent wizardValidateEvent) {
    if (somethingChanged()) {
      /*
       * store the new information; this modifies the object in place.
       */
      m_FileName.setText(m_FileName.getText().trim());

      try {
        m_file.setPath(m_FileName.getText()); 
        m_file.validate();
      } catch (Exception ex) {
        messagePaneException(wizardValidateEvent, ex);
        m_file.setPath(null);// reset so the next validation runs again
        return;
      }
    }
    
    m_wizard.setMessagePane(false);
  }

  public void actionPerformed(ActionEvent actionEvent) {
    if (actionEvent.getSource() == m_FileBrowse) {
      // Cancelling the chooser leaves the field as it was; an approved choice replaces the field
      // with the absolute path.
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
    finishLayout("psa_file_select");
  }

  /**
   * Chooser filter for files whose names end with the PlanFile's type. Directories are always
   * accepted so the user can navigate. For a type of ".xml", "plan.xml" passes and the description
   * reads "*.xml".
   */
  class TypeFilter extends FileFilter
  {
    public boolean accept(File f) {
      return (f.isDirectory() || f.getName()
        .endsWith(m_file.getType()));
    }

    public String getDescription() {
      return "*" + m_file.getType();
    }
  }
}
