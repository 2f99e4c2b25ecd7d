/*
 * Stand-in for the outside diagnostic logging library: an execution context id.
 */
package oracle.core.ojdl;

import java.util.UUID;

public class ECID
{
    private final String m_id = UUID.randomUUID().toString();

    public String toString()
    {
        return m_id;
    }
}
