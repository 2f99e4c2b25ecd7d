/*
 * Immutable record of one RAC node: host, port, instance and service, all kept as strings. Its
 * connection string is built by Environment.makeDBUrl from those four values.
 */
package oracle.ias.upgrade;

/*
 * Holds validated RAC specifications.
 */

public class RACDetails
{
    private String m_host;
    private String m_port;
    private String m_instance;
    private String m_service;
    
    public RACDetails(String h, String p, String i, String s)
    {
        m_host = h;
        m_port = p;
        m_instance = i;
        m_service = s;    
    }
    
    public String getHost()
    {
        return m_host;
    }
    
    public String getPort()
    {
        return m_port;
    }
    
    public String getInstance()
    {
        return m_instance;
    }
    
    public String getService()
    {
        return m_service;
    }
    
    public String getConnectionString()
    {
        return Environment.makeDBUrl(m_host, m_port, m_instance, m_service);
    }
}
