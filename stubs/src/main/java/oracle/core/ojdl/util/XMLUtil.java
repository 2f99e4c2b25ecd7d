/*
 * Stand-in for the outside diagnostic logging library's XML helper.
 */
package oracle.core.ojdl.util;

public class XMLUtil
{
    /** Appends s to sb with the XML special characters escaped. */
    public static void escapeXMLchars(String s, StringBuffer sb)
    {
        for (char c : s.toCharArray())
        {
            switch (c)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
    }
}
