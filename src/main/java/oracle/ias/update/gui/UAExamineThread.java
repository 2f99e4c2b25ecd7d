package oracle.ias.update.gui;

import javax.swing.SwingUtilities;

import oracle.ias.update.UpgradeDriver;

/**
 * Worker thread to perform the examine tasks.
 *  
 */
class UAExamineThread extends Thread {
    
    private UAExaminePage m_dialog;
    
    public UAExamineThread( UAExaminePage dialog ) {
        m_dialog = dialog;
    } // Constructor
    
    /**
     * Execute the examines and send notification when complete.
     * 
     * @see java.lang.Runnable.run()
     */
    public void run() {
        // Runs on this worker thread, off the event thread, so the window stays responsive during
        // the examines.
        UpgradeDriver.doExamines();
        
        // send notice to update the UI.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                m_dialog.finished();
            }
        });
    } // run
} // class UAExamineThread
