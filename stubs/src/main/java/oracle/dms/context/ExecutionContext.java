/*
 * Stand-in for the outside monitoring library: the execution context of the current thread,
 * passed on to servers as an id string.
 */
package oracle.dms.context;

import oracle.core.ojdl.ECID;

public class ExecutionContext
{
    private static final ThreadLocal<ExecutionContext> s_current =
        ThreadLocal.withInitial(ExecutionContext::new);

    private final ECID m_ecid = new ECID();

    public static ExecutionContext get()
    {
        return s_current.get();
    }

    /** The current context as a string to hand on to another server. */
    public static String wrapContext()
    {
        return get().m_ecid.toString();
    }
}
