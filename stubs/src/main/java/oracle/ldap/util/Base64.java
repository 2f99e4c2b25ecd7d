/*
 * Stand-in for the outside directory library's Base64 helper, on java.util.Base64.
 */
package oracle.ldap.util;

public class Base64
{
    public static byte[] encode(byte[] data)
    {
        return java.util.Base64.getEncoder().encode(data);
    }
}
