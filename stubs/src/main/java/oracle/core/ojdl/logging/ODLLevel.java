/*
 * Stand-in for the outside diagnostic logging library: its levels on java.util.logging.
 * NOTIFICATION and above pass Level.CONFIG; TRACE lies below it and above Level.FINEST.
 */
package oracle.core.ojdl.logging;

import java.util.logging.Level;

import oracle.core.ojdl.MessageType;

public class ODLLevel extends Level
{
    public static final ODLLevel INCIDENT_ERROR = new ODLLevel("INCIDENT_ERROR", 1100);
    public static final ODLLevel ERROR = new ODLLevel("ERROR", 1000);
    public static final ODLLevel WARNING = new ODLLevel("WARNING", 900);
    public static final ODLLevel NOTIFICATION = new ODLLevel("NOTIFICATION", 800);
    public static final ODLLevel TRACE = new ODLLevel("TRACE", 500);

    protected ODLLevel(String name, int value)
    {
        super(name, value);
    }

    /**
     * Returns the message type of a level and puts its detail level (1 the most important,
     * 32 the most detailed) in level[0].
     */
    public static MessageType getMsgTypeAndLevel(Level l, int[] level)
    {
        int v = l == null ? Level.CONFIG.intValue() : l.intValue();
        level[0] = 1;
        if (v >= INCIDENT_ERROR.intValue())
            return MessageType.INCIDENT_ERROR;
        if (v >= ERROR.intValue())
            return MessageType.ERROR;
        if (v >= WARNING.intValue())
            return MessageType.WARNING;
        if (v >= NOTIFICATION.intValue())
            return MessageType.NOTIFICATION;
        if (v >= Level.CONFIG.intValue())
        {
            level[0] = 16;
            return MessageType.NOTIFICATION;
        }
        level[0] = v >= TRACE.intValue() ? 1 : v >= Level.FINER.intValue() ? 16 : 32;
        return MessageType.TRACE;
    }
}
