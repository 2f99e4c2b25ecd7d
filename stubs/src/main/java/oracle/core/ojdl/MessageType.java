/*
 * Stand-in for the outside diagnostic logging library: the name of a message type
 * (INCIDENT_ERROR, ERROR, WARNING, NOTIFICATION, TRACE).
 */
package oracle.core.ojdl;

public class MessageType
{
    public static final MessageType INCIDENT_ERROR = new MessageType("INCIDENT_ERROR");
    public static final MessageType ERROR = new MessageType("ERROR");
    public static final MessageType WARNING = new MessageType("WARNING");
    public static final MessageType NOTIFICATION = new MessageType("NOTIFICATION");
    public static final MessageType TRACE = new MessageType("TRACE");

    private final String m_name;

    private MessageType(String name)
    {
        m_name = name;
    }

    public String toString()
    {
        return m_name;
    }
}
