/*
 * Stand-in for the outside diagnostic logging library: a resource bundle that also knows the
 * message id of each of its keys.
 */
package oracle.core.ojdl.logging;

public interface MessageIdResourceBundle
{
    String getMessageId(String key);
}
