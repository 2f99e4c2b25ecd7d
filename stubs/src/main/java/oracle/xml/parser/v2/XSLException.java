/*
 * Stand-in for the outside XML parser: the checked exception of its XPath selections.
 */
package oracle.xml.parser.v2;

public class XSLException extends Exception
{
    public XSLException(Throwable cause)
    {
        super(cause.getMessage(), cause);
    }
}
