/*
 * Holds what was discovered about one existing managed server: its name, machine, listen port,
 * stage directory and staging mode, root directory and cluster. These values are fixed by the
 * constructor and have no setters. The process-control flag is the one exception: it starts false
 * and can only be changed through setProcessControl.
 */
package oracle.ias.upgrade;

/**
 *  This class is a data transfer object to carry the information about discovered existing server
 *  information
 */
public class WLSManagedServer
{
    private String m_serverName;
    private String m_machine;
    private int m_listenPort;
    private String m_stageDirectoryName;
    private String m_rootDirectory;
    private String m_clusterName;
    private String m_stagingMode;
    private boolean m_processControl;

    public WLSManagedServer (String serverName, String machine, int listenPort, 
                             String stageDirectoryName, String rootDirectory, 
                             String clusterName, String stagingMode)
    {
        m_serverName = serverName;    
        m_machine = machine;
        m_listenPort = listenPort;
        m_stageDirectoryName = stageDirectoryName;
        m_rootDirectory = rootDirectory;
        m_clusterName = clusterName;
        m_stagingMode = stagingMode;
        // Always false at construction, whatever was discovered.
        m_processControl = false;
    }
    
    public String getServerName()
    {
        return m_serverName;
    }

    public String getMachine()
    {
        return m_machine;
    }
    
    public int getListenPort()
    {
        return m_listenPort;
    }

    public String getStageDirectoryName()
    {
        return m_stageDirectoryName;
    }

    public String getRootDirectory()
    {
        return m_rootDirectory;
    }

    public String getClusterName()
    {
        return m_clusterName;
    }
    
    public String getStagingMode()
    {
        return m_stagingMode;
    }

    public void  setProcessControl (boolean processControl)
    {
        m_processControl = processControl;
    }
    
    public boolean isProcessControl()
    {
        return m_processControl;
    }
}
