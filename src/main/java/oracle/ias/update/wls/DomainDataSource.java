/*
 * Reads one data source's url, driver and user from the domain's jdbc XML file named after it. The
 * constructor builds the file path from the domain config directory, parses the file without
 * validation, and passes each jdbc-data-source element to processOneDefinition. That method checks
 * the name, then pulls values with getNamedNode and getNodeValue. After the path is built, any
 * failure is printed and logged instead of thrown, so fields not yet reached stay null.
 */
package oracle.ias.update.wls;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomainDataSource {
    private static UpgradeLogger m_logger = null;

    private String m_configFile;

    private String  dsName=null;
    public  String  url=null;
    public  String  driver=null;
    public  String  user=null;
    private String  hashedPassword=null;


    /** Given a datasource name, fetch params from the config files.
     * @param dsname is the datasource name (the prefix of the file in the jdbc directory)
     */
    public DomainDataSource(String dsname) throws UpgradeException {

        // Extract the required config info from the domain's jdbc config file.
        String dRoot = Options.getDomainConfigDir();
        if (dRoot == null) {
            throw new UpgradeException("NO_DOMAIN_DIR");
        }

        // The static logger is set before the try block, so the catch block below can always log
        // through it.
        m_logger = LoggingManager.getLogger();

        // For example, dRoot "/d/config" and dsname "appDS" give "/d/config/jdbc/appDS.xml" where
        // the separator is '/'.
        String ddFileName = dRoot+File.separator+"jdbc"+File.separator+dsname+".xml";
        m_configFile = ddFileName;

        try {
            DOMParser domParser = new DOMParser();
            domParser.setValidationMode(0); // XMLParser.NONVALIDATING=0
            domParser.showWarnings(true);
            domParser.setErrorStream(System.err);
            InputStream stream = new FileInputStream(ddFileName);
            // The finally block closes the stream whether or not parsing succeeds.
            try {
                domParser.parse(stream);
            } finally {
                stream.close();
            }
            XMLDocument xmlDoc = domParser.getDocument();

            NodeList nodeList = xmlDoc.getElementsByTagName("jdbc-data-source");
            for (int i=0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                processOneDefinition(node, dsname);
            }
        }
        catch (Throwable ex) {
            String[] msgArg = new String[] { m_configFile };
            String msg = ResourceBundleManager.getFrameworkString("ERROR_LOADING_XML_CONFIG",msgArg);
            System.err.println(msg);
            ex.printStackTrace(System.err);
            m_logger.log(ODLLevel.ERROR, "ERROR_LOADING_XML_CONFIG", msgArg, ex);
        }
    }

    private void processOneDefinition(Node dsDef, String wantDSName) throws UpgradeException {
        NodeList topNodes = dsDef.getChildNodes();
        dsName = getNodeValue(topNodes, "name");

        // The name must match exactly. Throwing here also stops the loop, so any later
        // jdbc-data-source elements are never examined.
        if (!dsName.equals(wantDSName))
            throw new UpgradeException(""); // caught and logged by the constructor

        NodeList paramsList = getNamedNode(topNodes, "jdbc-driver-params").getChildNodes(); // by name
        url = getNodeValue(paramsList, "url");
        driver = getNodeValue(paramsList, "driver-name");
        hashedPassword = getNodeValue(paramsList, "password-encrypted");

        // Traverse the name-value property pairs inside "properties", looking for
        // the one with a name of "user".
        NodeList propList = getNamedNode(paramsList, "properties").getChildNodes();
        for (int k=0; k < propList.getLength(); k++) {
            Node prop = propList.item(k);

            // Skips whitespace text nodes and any sibling that is not a property element.
            if (!prop.getNodeName().equals("property")) continue;
            NodeList propParts = prop.getChildNodes();
            // Stays true until a name child reading "user" is seen. After that, the next value
            // sibling supplies the user, so a value placed before its name is ignored.
            boolean keepLooking = true;
            for (int m=0; m < propParts.getLength(); m++) {
                Node part = propParts.item(m);
                String ppName = part.getNodeName();
                if (keepLooking) {
                    if (ppName.equals("name")) {
                        if (!part.getTextContent().equals("user")) {
                            // A property named anything other than "user" is abandoned, and the
                            // scan moves to the next property.
                            break;
                        }
                        keepLooking = false;
                    }
                } else {
                    if (ppName.equals("value")) {
                        user = part.getTextContent();
                        // Returning here ends the whole method, so later properties are not
                        // scanned; for name "user" and value "app", user becomes "app".
                        return; // we've found user (premature exit)
                    }
                }
            }
        }
    }

    /**
     * Returns the first direct child with the given node name, or null; descendants deeper than
     * the given list are not searched.
     */
    private Node getNamedNode(NodeList nodes, String name) {
        for (int n=0; n < nodes.getLength(); n++) {
            Node item = nodes.item(n);

            String iName = item.getNodeName();
            if (iName.equals(name)) return item;
        }
        return null;
    }

    private String getNodeValue(NodeList nodes, String name) {
        Node item = getNamedNode(nodes, name);
        return item!=null ? item.getTextContent() : null;
    }
}
