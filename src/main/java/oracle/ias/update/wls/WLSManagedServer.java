/*
 * Holds one managed server's configuration: name, machine, listen port, staging directory and
 * mode, root directory and cluster. Every value is fixed at construction except the
 * process-control flag, which starts false and can be changed later through setProcessControl.
 */
package oracle.ias.update.wls;

public class WLSManagedServer {
    private String m_serverName;
    private String m_machine;
    private int m_listenPort;
    private String m_stageDirectoryName;
    private String m_rootDirectory;
    private String m_clusterName;
    private String m_stagingMode;
    /**
     * The only mutable field; the constructor always sets it to false, whatever the other
     * arguments are.
     */
    private boolean m_processControl;

    public WLSManagedServer(String serverName, String machine, int listenPort, String stageDirectoryName, String rootDirectory, String clusterName, String stagingMode) {
        m_serverName = serverName;
        m_machine = machine;
        m_listenPort = listenPort;
        m_stageDirectoryName = stageDirectoryName;
        m_rootDirectory = rootDirectory;
        m_clusterName = clusterName;
        m_stagingMode = stagingMode;
        m_processControl = false;
    }

    public String getServerName() {
        return m_serverName;
    }

    public String getMachine() {
        return m_machine;
    }

    public int getListenPort() {
        return m_listenPort;
    }

    public String getStageDirectoryName() {
        return m_stageDirectoryName;
    }

    public String getRootDirectory() {
        return m_rootDirectory;
    }

    public String getClusterName() {
        return m_clusterName;
    }

    public String getStagingMode() {
        return m_stagingMode;
    }
    
    /**
     * The flag has no effect inside this class; it is only stored and read back by
     * isProcessControl.
     */
    public void setProcessControl(boolean processControl) {
        m_processControl = processControl;
    }
    
    public boolean isProcessControl() {
        return m_processControl;
    }

}
