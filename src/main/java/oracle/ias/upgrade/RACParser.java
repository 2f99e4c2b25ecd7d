/*
 * Accepts a spec of host:port:instance entries joined by '^', then '@' and a service name, and
 * builds one RACDetails per entry. For example, "a:10:x^b:20:y@svc" gives two entries that share
 * service svc.
 */
package oracle.ias.upgrade;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * RACParser
 *
 * Parse and validate the RAC specifications and store structs describing the
 * matching database nodes in the environment.  If the spec isn't recognized,
 * return false.
 */

public class RACParser
{
    private static Pattern m_host = null;
    private static Pattern m_service = null;

    public RACParser()
    {
        // Both patterns are compiled once and shared by all instances; checking one is enough
        // because they are set together.
        if (m_host == null)
        {
            m_service =
              Pattern.compile("^([a-z0-9\\-.:^]+)@([a-z\\-0-9.]+)$",
                              Pattern.CASE_INSENSITIVE);

            m_host =
              Pattern.compile("^([a-z0-9.\\-]+):([0-9]+):([a-z\\-0-9]+)$",
                              Pattern.CASE_INSENSITIVE);
        }

    }
    
    public boolean parseRACSpec(String spec)
    {
        Environment env = Environment.getEnvironment();
        
        // Cleared first so that a rejected spec leaves no earlier specs in the environment.
        env.setRacSpecs(null);
        
        Matcher getSvc = m_service.matcher(spec);
        if (!getSvc.matches()) 
        {
            return false;        
        }
     
        String hostPart = getSvc.group(1);
        String service = getSvc.group(2);
        
        String[] hosts = hostPart.split("\\^");
        int nSpec = hosts.length;
        RACDetails[] specs = new RACDetails[nSpec];
        
        for(int n=0; n<nSpec; n++)
        {
            Matcher hostInfo = m_host.matcher(hosts[n]);
            if (!hostInfo.matches())
            {
                // One malformed entry rejects the whole spec, and nothing is stored.
                return false;
            }
            
            String host = hostInfo.group(1);
            String port = hostInfo.group(2);
            String inst = hostInfo.group(3);
            specs[n] = new RACDetails(host, port, inst, service);
        }
        env.setRacSpecs(specs);
        
        return true;
    }
}
