/*
 * Wizard page offering one radio button per upgrade mode, shown only for the modes
 * Options.hasSchema and Options.hasConfig allow, with the first button added preselected. Leaving
 * the page stores the chosen major mode, refilters the plan steps, and rebuilds the chooser pages
 * that follow.
 */
package oracle.ias.update.gui;

import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeDriver;

/**
 * This class defines the wizard page used to choose the upgrade
 * mode (config vs. schema).
 *
 */
public class UAUpgradeModePage
     extends UAPage
{
    private JRadioButton modeSchema;
    private JRadioButton modeConfig;
    private ButtonGroup  modeSelect;
    
    /**
     * Creates the new instance of this wizard page. Defines its
     * user-interface.
     */
    public UAUpgradeModePage()
    {
        super("WP_MODE");

        startLayout();

        modeSelect = new ButtonGroup();
        modeSchema = new JRadioButton();
        modeConfig = new JRadioButton();
        if( Options.hasSchema )
        {
            UAUtil.setMnemonic(modeSchema, "WP_MODE_SCHEMA_LABEL");
            m_layout.nextRow(null, modeSchema, true);
            modeSelect.add(modeSchema);
            modeSchema.addActionListener(this);
        }
        if( Options.hasConfig )
        {
            UAUtil.setMnemonic(modeConfig, "WP_MODE_CONFIG_LABEL");
            m_layout.nextRow(null, modeConfig, true);
            modeSelect.add(modeConfig);
            modeConfig.addActionListener(this);
        }

        // Schema is added before config, so it becomes the default when both exist. With neither
        // mode, no button is selected and no initial focus is set.
        Enumeration buttons = modeSelect.getElements();
        if( buttons.hasMoreElements() )
        {
            JRadioButton b = (JRadioButton)buttons.nextElement();
            b.setSelected(true);
            setInitialFocus(b);
        }

        finishLayout();
    }

    public void prepareData()
    {
    }

    /**
     * If no button is selected the major mode stays as it was, but the steps are still refiltered
     * and the chooser pages rebuilt.
     */
    public void wizardValidatePage(WizardEvent e)
    {
        if( modeSchema.isSelected() )
            Options.setMajorMode(Options.MajorMode.SCHEMA);
        else if( modeConfig.isSelected() )
            Options.setMajorMode(Options.MajorMode.CONFIG);

        UpgradeDriver.refilterSteps();

        Options.modeChanged = true;

        UAControl gc = UAControl.getInstance();
        // Chooser pages are reset before the chooser page is registered again, so the page set
        // reflects the mode just chosen.
        gc.resetChooserWizardPages();
        gc.registerChooserPage();
    }
}
