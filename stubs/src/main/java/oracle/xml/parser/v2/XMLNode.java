/*
 * Stand-in for the outside XML parser: a DOM node that answers XPath selections. Nodes handed
 * out by the parser are the JDK's DOM nodes wrapped so that they are XMLNode instances too
 * (see XMLDocument.wrap).
 */
package oracle.xml.parser.v2;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public interface XMLNode extends Node
{
    /** The nodes the XPath expression selects, relative to this node. */
    NodeList selectNodes(String xpath) throws XSLException;

    /** The first node the XPath expression selects, or null. */
    Node selectSingleNode(String xpath) throws XSLException;
}
