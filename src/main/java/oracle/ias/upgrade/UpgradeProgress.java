package oracle.ias.upgrade;

import javax.swing.SwingUtilities;

import oracle.ias.upgrade.gui.UADialog;
import oracle.ias.upgrade.gui.UAGuiWorker;

/**
 * The UpgradeProgress class handles the GUI's window progress indication
 * 
 * The current component name, status text and progress counts are tracked.
 * Progress indication methods are provided for use by this class and by
 * each plugin.
 * 
 */
public class UpgradeProgress
{
    private String m_currentComponent = null;
    private int m_totalConfigCount = 0;
    private int m_totalSchemaCount = 0;
    /**
     * With a factor of 1 the schema count is taken as is, so 5 schema operations add 5 to the
     * total.
     */
    private final int SCHEMA_INFLATION_FACTOR = 1;
    private int m_currentCount = 0;
    private String m_text = null;
    private UADialog m_statusPage = null;

    /*
     * Sets the name of the item currently being processed as the
     * status label.
     */
    public void setCurrentItemName(String itemName)
    {
        setCurrentStatusLabel(itemName);
    }

    /**
     * Updates the window progress bar status
     * <P>
     * @param rowNumber the table row
     * @param newStatus the status of the row
     */
    public void updateDialogRow(int rowNumber, int newStatus)
    {
        if (m_statusPage == null)
        {
            return;
        }

        // The row update runs on the Swing event thread. Before setDialog() is called, updates are
        // dropped.
        SwingUtilities.invokeLater(new UAGuiWorker(m_statusPage, rowNumber, newStatus));
        Thread.currentThread();
        // Yielding after each update asks the scheduler to let other threads, such as the one
        // drawing progress, run.
        Thread.yield();
    }

    public void setDialog(UADialog dlg)
    {
        m_statusPage = dlg;
    }

    public void setCurrentStatusLabel(String statusLabel)
    {
        m_text = statusLabel;
        Thread.currentThread();
        Thread.yield();
    }

    public String getCurrentStatusLabel()
    {
        return m_text;
    }

    public void setTotalConfigCount(int count)
    {
        m_totalConfigCount = count;
    }

    public void setTotalSchemaCount(int count)
    {
        /**
         * The SCHEMA_INFLATION_FACTOR weights the schema operations
         * relative to the config operations in the total count.
         */
        m_totalSchemaCount = count * SCHEMA_INFLATION_FACTOR;
    }

    public int getTotalSchemaCount()
    {
        return m_totalSchemaCount;
    }

    /**
     * Example: 4 config and 3 schema operations give a total of 7.
     */
    public int getTotalCount()
    {
        return m_totalConfigCount + m_totalSchemaCount;
    }

    public void setCurrentCount(int count)
    {
        m_currentCount = count;
        Thread.currentThread();
        Thread.yield();
    }

    public void incCurrentCount()
    {
        m_currentCount += 1;
        Thread.currentThread();
        Thread.yield();
    }

    public void incCurrentCount(int n)
    {
        m_currentCount += n;
        Thread.currentThread();
        Thread.yield();
    }

    public int getCurrentCount()
    {
        return m_currentCount;
    }

    public void setCurrentComponent(String component)
    {
        m_currentComponent = component;
        Thread.currentThread();
        Thread.yield();
    }

    public void processingConfigDoc(String docName)
    {
        Object[] args = new Object[1];
        args[0] = docName;
        setCurrentStatusLabel(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_PROCESSING", args));
    }

    public void upgradingComponent()
    {
        Object[] args = new Object[1];
        args[0] = m_currentComponent;
        setCurrentStatusLabel(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_UPGRADING", args));
    }

    public void statusUpgrading()
    {
        Object[] args = new Object[1];
        // This literal word is inserted into the status message as is.
        args[0] = "upgrading";
        setCurrentStatusLabel(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_SETTING_STATUS", args));
    }

    public void statusUpgraded()
    {
        Object[] args = new Object[1];
        args[0] = "upgraded";
        setCurrentStatusLabel(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_SETTING_STATUS", args));
    }

    public void statusValid()
    {
        Object[] args = new Object[1];
        args[0] = "valid";
        setCurrentStatusLabel(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_SETTING_STATUS", args));
    }

    public void statusInvalid()
    {
        Object[] args = new Object[1];
        args[0] = "invalid";
        setCurrentStatusLabel(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_SETTING_STATUS", args));
    }
}
