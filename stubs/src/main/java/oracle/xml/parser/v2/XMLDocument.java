/*
 * Stand-in for the outside XML parser: a DOM document that answers XPath selections, on the
 * JDK's DOM and XPath. Every node it selects is an XMLNode as well.
 */
package oracle.xml.parser.v2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Unlike the parser's own XMLDocument and XMLNode, which are classes, this stub makes both
 * interfaces, and its documents and nodes are proxies over the JDK's DOM that wrap creates.
 */
public interface XMLDocument extends Document, XMLNode
{
    /** Wraps a JDK DOM node so that it also implements XMLNode (and XMLDocument for a document). */
    static Node wrap(Node node)
    {
        if (node == null || node instanceof XMLNode)
            return node;
        Set<Class<?>> types = new LinkedHashSet<>();
        types.add(node instanceof Document ? XMLDocument.class : XMLNode.class);
        for (Class<?> c = node.getClass(); c != null; c = c.getSuperclass())
            for (Class<?> i : c.getInterfaces())
                if (i.getName().startsWith("org.w3c.dom."))
                    types.add(i);
        return (Node) Proxy.newProxyInstance(XMLDocument.class.getClassLoader(),
            types.toArray(new Class<?>[0]), (proxy, method, args) -> {
                String name = method.getName();
                if (name.equals("selectNodes") || name.equals("selectSingleNode"))
                {
                    NodeList list = select(node, (String) args[0]);
                    if (name.equals("selectNodes"))
                        return list;
                    return list.getLength() == 0 ? null : list.item(0);
                }
                if (name.equals("equals"))
                    return args[0] == proxy || node.equals(args[0]);
                try
                {
                    return method.invoke(node, args);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
            });
    }

    private static NodeList select(Node node, String xpath) throws XSLException
    {
        try
        {
            NodeList found = (NodeList) XPathFactory.newInstance().newXPath()
                .evaluate(xpath, node, XPathConstants.NODESET);
            List<Node> nodes = new ArrayList<>();
            for (int i = 0; i < found.getLength(); i++)
                nodes.add(wrap(found.item(i)));
            return new NodeList() {
                public Node item(int index)
                {
                    return index < nodes.size() ? nodes.get(index) : null;
                }

                public int getLength()
                {
                    return nodes.size();
                }
            };
        }
        catch (XPathExpressionException e)
        {
            throw new XSLException(e);
        }
    }
}
