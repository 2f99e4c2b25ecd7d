package oracle.ias.update;

import oracle.ias.update.gui.UAStatusTable;
import oracle.ias.update.plan.PlanStep;

/**
 * This construct is used when the Update Assistant instructs plugins to
 * execute in console mode. It outputs a simple line of text whenever a
 * plugin reports a new status for a plan step.
 */
public class UpgradeConsoleProgress extends UpgradeProgress {
    
    /**
     * Console mode reports only by step, so updates by row index are ignored.
     */
    @Override
    public void updateDialogRow(int index, int newStatus) {
    }

    
    @Override
    public void updateDialogRow(PlanStep step, int newStatus) {
        String compName = step.getButtonLabel();
        // Any type other than SCHEMA uses the config messages.
        boolean smsg = (step.getType() == Options.MajorMode.SCHEMA);
        String report;
        
        // Status 1 means the step is in progress
        if (Options.upgradeMode) {
            // Any status other than 1 is reported as finished, using its label from UAStatusTable.
            if (newStatus == UAStatusTable.STATUS_IN_PROGRESS) {
                report = ResourceBundleManager.getFrameworkString((smsg ? "WP_SCHEMA_UPGRADE_IN_PROGRESS" : "WP_CONFIG_UPGRADE_IN_PROGRESS"), new Object[]{compName});
            } else {
                report = ResourceBundleManager.getFrameworkString((smsg ? "WP_SCHEMA_UPGRADE_FINISHED" : "WP_CONFIG_UPGRADE_FINISHED"), new Object[]{compName, UAStatusTable.getStatusLabel(newStatus)});
            }
        } else {
            if (newStatus == UAStatusTable.STATUS_IN_PROGRESS) {
                report = ResourceBundleManager.getFrameworkString(smsg? "WP_SCHEMA_EXAMINE_IN_PROGRESS" : "WP_CONFIG_EXAMINE_IN_PROGRESS", new Object[]{compName});
            } else {
                report = ResourceBundleManager.getFrameworkString(smsg ? "WP_SCHEMA_EXAMINE_FINISHED" : "WP_CONFIG_EXAMINE_FINISHED", new Object[]{compName, UAStatusTable.getStatusLabel(newStatus)});
            }
        }
        System.out.println(report);
    }
    
    
}
