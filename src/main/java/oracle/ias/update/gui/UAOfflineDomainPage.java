/*
 * Wizard page that asks for a domain directory, optionally preceded by a choice between no domain
 * and a WebLogic domain. The constructor builds the widgets, but they are placed only when
 * prepareData first runs. The radio buttons set Options.archType and hide or show the path fields.
 * On validation, unless archType is NONE, an empty path shows an error and cancels the event, and
 * a changed path is stored with Options.setDomainRoot.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;

public class UAOfflineDomainPage extends UAPage implements WizardValidateListener, ActionListener
{
    private JRadioButton m_noDomain;
    private JRadioButton m_wlsDomain;
    private ButtonGroup m_typeSelect;

    private JLabel m_FileNameLbl;
    private JTextField m_FileName;
    private JButton m_FileBrowse;
    private JFileChooser m_FileDialog;

    private String m_domainBaseDir = "";
    private boolean m_isDomainOptional = false;

    /**
     * When optional is false no radio buttons are created, so m_noDomain and m_wlsDomain stay null
     * and the layout skips them; when true, neither button starts selected.
     */
    public UAOfflineDomainPage(boolean optional)
    {
        super("WP_OFFLINE_DOMAIN");
        m_isDomainOptional = optional;
        if (optional)
        {
            m_typeSelect = new ButtonGroup();
            m_noDomain = new JRadioButton(getTranslated("WP_OFFLINE_NONE_CB"));
            m_wlsDomain = new JRadioButton(getTranslated("WP_OFFLINE_WLS_CB"));
            m_typeSelect.add(m_noDomain);
            m_noDomain.addActionListener(this);
            m_typeSelect.add(m_wlsDomain);
            m_wlsDomain.addActionListener(this);
        }

        m_FileNameLbl = new JLabel();
        UAUtil.setMnemonic(m_FileNameLbl, m_baseName + "_FILE_PATH");
        m_FileNameLbl.getAccessibleContext().setAccessibleName(
        		ResourceBundleManager.getFrameworkString(m_baseName + "_PATH_ADA"));

        m_FileName = new JTextField();
        m_FileName.setEditable(true);
        m_FileNameLbl.setLabelFor(m_FileName);
        setInitialFocus(m_FileName);

        m_FileBrowse = new JButton();
        UAUtil.setMnemonic(m_FileBrowse, m_baseName + "_BROWSE");
        m_FileBrowse.addActionListener(this);

        m_FileDialog = new JFileChooser();
        m_FileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString(
                                    m_baseName + "_BROWSE_TITLE"));
        m_FileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        m_FileDialog.setAcceptAllFileFilterUsed(false);
    }

    private boolean somethingChanged()
    {
        if (!Options.getDomainConfigDir().equals(m_FileName.getText()))
            return true;
        return false;
    }

    private void setFileVisible(boolean vis)
    {
        m_FileBrowse.setVisible(vis);
        m_FileDialog.setVisible(vis);
        m_FileName.setVisible(vis);
        m_FileNameLbl.setVisible(vis);
    }

    public void wizardValidatePage(WizardEvent event)
    {
        // With archType NONE the path is neither checked nor stored; otherwise a failed check has
        // already shown the error and cancelled the event, so nothing is saved.
        if (Options.archType != Options.AppArchType.NONE && !_validateFile(event))
            return;
        if (somethingChanged() && (Options.archType != Options.AppArchType.NONE))
        {
                Options.setDomainRoot(m_FileName.getText());
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_FileBrowse)
        {
            // The chooser accepts directories only; on approve the absolute path replaces the
            // field text, and any other result leaves the field unchanged.
            int result = m_FileDialog.showOpenDialog(UAControl.getInstance().getWizardDialog());
            if (result == JFileChooser.APPROVE_OPTION)
                m_FileName.setText(m_FileDialog.getSelectedFile().getAbsolutePath());
        }
        else if (e.getSource() == m_noDomain)
        {
            // Choosing no domain clears both the stored root and the field before hiding them, so
            // switching back to WebLogic starts from an empty path.
            Options.setDomainRoot("");
            m_FileName.setText("");
            setFileVisible(false);
            Options.archType = Options.AppArchType.NONE;
        }
        else if (e.getSource() == m_wlsDomain)
        {
            Options.archType = Options.AppArchType.WEBLOGIC;
            setFileVisible(true);
        }
    }

    public void prepareData()
    {
        // The fields get a parent only through _doLayout, so this guard lays the page out once
        // even when prepareData runs on each visit.
        if (m_FileName.getParent() == null)
        {
            _doLayout();
        }
    }

    private void _doLayout()
    {
        startLayout();
        if (m_isDomainOptional)
        {
            m_layout.nextRow(null, m_wlsDomain, true);
            m_layout.nextRow(null, m_noDomain, true);
        }
        m_layout.nextRow(m_FileNameLbl, m_FileName, m_FileBrowse);
        finishLayout();
    }

    private boolean _validateFile(WizardEvent event)
    {
        // Trimming writes back into the field, so a path of only spaces counts as empty and the
        // stored root carries no surrounding blanks.
        m_FileName.setText(m_FileName.getText().trim());
        if (m_FileName.getText().length() == 0)
        {
            UAMultiLineLabel message =
                new UAMultiLineLabel( ResourceBundleManager.
                                      getFrameworkString("ERROR_OAM_FILE_REQUIRED"));
            UAMessageDialog.critical(UAControl.getInstance().getWizardDialog(), message,
            		ResourceBundleManager.getFrameworkString(m_baseName + "_REQUIRED_TITLE"),
                                     null);
            if (event != null)
            {
                // Cancelling the event is how this page reports failed validation to the wizard.
                Cancelable wizardValidateEvent = (Cancelable)event;
                wizardValidateEvent.cancel();
            }
            return false;
        }

        return true;
    }
}
