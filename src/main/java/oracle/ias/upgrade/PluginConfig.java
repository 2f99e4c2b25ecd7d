/*
 * Reads an upgrade configuration XML file into static state: the version range from the root
 * element's attributes, the Id values of the top-level Install and PatchSet elements, and one
 * PluginItem per Plugin element. The constructor creates the lists and logger, load fills them,
 * and the static getters expose them. A PluginConfig must therefore be constructed and loaded
 * before the getters return useful data. Any error, including a missing required attribute, is
 * written to standard error and the log and makes load return false.
 */
package oracle.ias.upgrade;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Loads the upgrade XML config file: version range, install ids, patch set ids
 * and one plug-in item for each plug-in.
 */
public class PluginConfig
{
    private static String m_configFile = null;
    private static String m_minimumVersion = null;
    private static String m_maximumVersion = null;
    /**
     * The lists are created only by the constructor, so calling load twice on one instance appends
     * a second copy of the ids and plug-ins.
     */
    private static List<String> m_installIds = null;
    private static List<String> m_patchSetIds = null;
    private static List<PluginItem> m_pluginList = null;
    private static UpgradeLogger m_logger = null;

    public PluginConfig()
    {
        m_installIds = new ArrayList();
        m_patchSetIds = new ArrayList();
        m_pluginList = new ArrayList();
        m_logger = LoggingManager.getLogger();
    }

    /**
     * Returns true only when the file parses and holds at least one Plugin element. On failure the
     * lists keep whatever was added before the error, e.g. Install ids read before a bad Plugin
     * element.
     */
    public boolean load(String configFile)
    {
        m_configFile = configFile;

        try
        {

            DOMParser domParser = new DOMParser();
            domParser.setValidationMode(2);
            domParser.showWarnings(true);
            domParser.setErrorStream(System.err);
            InputStream stream = new FileInputStream(m_configFile);
            try
            {
                domParser.parse(stream);
            }
            finally
            {
                // Closed in finally so the file is released even when parsing throws; the
                // exception still reaches the outer catch.
                stream.close();
            }
            XMLDocument xmlDoc = domParser.getDocument();

            Node node = null;
            Node nodeRoot = xmlDoc.selectSingleNode("/UpgradeCfg");
            NamedNodeMap attrMapRoot = nodeRoot.getAttributes();

            // MinimumVersion and MaximumVersion are required. getNamedItem returns null for an
            // absent attribute, and calling getNodeValue on that null throws, which the catch
            // below turns into a false result.
            m_minimumVersion =
                    attrMapRoot.getNamedItem("MinimumVersion").getNodeValue();
            m_maximumVersion =
                    attrMapRoot.getNamedItem("MaximumVersion").getNodeValue();

            NodeList nodeList = xmlDoc.selectNodes("/UpgradeCfg/Install");

            for (int i = 0; i < nodeList.getLength(); ++i)
            {
                node = nodeList.item(i);
                NamedNodeMap attrMap = node.getAttributes();
                // Each Install element must carry an Id attribute, and the same holds for PatchSet
                // below.
                m_installIds.add(attrMap.getNamedItem("Id").getNodeValue());
            }

            nodeList = xmlDoc.selectNodes("/UpgradeCfg/PatchSet");

            for (int i = 0; i < nodeList.getLength(); ++i)
            {
                node = nodeList.item(i);
                NamedNodeMap attrMap = node.getAttributes();
                m_patchSetIds.add(attrMap.getNamedItem("Id").getNodeValue());
            }

            // Counts the Plugin elements; _loadItem itself adds each item to the plug-in list, so
            // the count equals the number of items added here.
            int pluginCount = 0;
            nodeList = xmlDoc.selectNodes("/UpgradeCfg/Plugin");
            for (int i = 0; i < nodeList.getLength(); ++i)
            {
                node = nodeList.item(i);
                PluginItem item = _loadItem(node);
                _logConfigFound(item);
                pluginCount++;
            }
            // A file with no Plugin element is treated as an error even though it parsed.
            if (pluginCount == 0)
            {
                String[] msgArg = new String[1];
                msgArg[0] = m_configFile;
                String msg =
                    ResourceBundleManager.getFrameworkString("ERROR_NO_PLUGINS_FOUND",
                                                             msgArg);
                System.err.println(msg);
                m_logger.log(ODLLevel.INCIDENT_ERROR,
                             "ERROR_NO_PLUGINS_FOUND", msgArg);
                return false;
            }
        }
        catch (Throwable exception)
        {
            // Catching Throwable covers parse errors, I/O errors and absent attributes alike; each
            // gets the same message naming the file, plus a stack trace.
            String[] msgArg = new String[1];
            msgArg[0] = m_configFile;
            String msg =
                ResourceBundleManager.getFrameworkString("ERROR_LOADING_XML_CONFIG",
                                                         msgArg);
            System.err.println(msg);
            exception.printStackTrace(System.err);
            m_logger.log(ODLLevel.ERROR, "ERROR_LOADING_XML_CONFIG", msgArg,
                         exception);
            return false;
        }


        return true;
    }

    /**
     * Builds one PluginItem from a Plugin element, adds it to the shared list and returns it.
     * DisplayName, ShortName and Class are required, because a missing one makes the call throw.
     * The other attributes are optional and stay null when absent, which PluginItem's is...()
     * checks rely on.
     */
    private PluginItem _loadItem(Node node) throws XSLException
    {
        NamedNodeMap attrMap =
            node.getAttributes(); // attrs on the Plugin element

        String displayName =
            attrMap.getNamedItem("DisplayName").getNodeValue();
        String shortName = attrMap.getNamedItem("ShortName").getNodeValue();
        String className = attrMap.getNamedItem("Class").getNodeValue();

        Node r10Node = attrMap.getNamedItem("ConfiguredParamR10");
        String configuredParamR10 = null;
        if (r10Node != null)
            configuredParamR10 = r10Node.getNodeValue();

        Node typeNode = attrMap.getNamedItem("ComponentType");
        String componentType = null;
        if (typeNode != null)
            componentType = typeNode.getNodeValue();

        Node nameNode = attrMap.getNamedItem("ApplicationName");
        String applicationName = null;
        if (nameNode != null)
            applicationName = nameNode.getNodeValue();

        Node conifFileNode = attrMap.getNamedItem("ConfigFile");
        String configFile = null;
        if (conifFileNode != null)
            configFile = conifFileNode.getNodeValue();
      
        Node verClassN = attrMap.getNamedItem("VerifyClass");
        String verClass = null;
        if (verClassN != null)
            verClass = verClassN.getNodeValue();
        
        Node verURLN = attrMap.getNamedItem("VerifyURL");
        String verURL = null;
        if (verURLN != null)
            verURL = verURLN.getNodeValue();
      
        Node verPortN = attrMap.getNamedItem("VerifyPort");
        String verPort = null;
        if (verPortN != null)
            verPort = verPortN.getNodeValue();
        
        PluginItem item = new PluginItem();
        item.setDisplayName(displayName);
        item.setShortName(shortName);
        item.setClassName(className);
        item.setComponentType(componentType);
        item.setApplicationName(applicationName);
        item.setConfiguredParamR10(configuredParamR10);
        item.setConfigFile(configFile);
        item.setVerifyClass(verClass);
        item.setVerifyURL(verURL);
        item.setVerifyPort(verPort);
              
        // now get the Install id's for this plug-in
        NodeList nodeList = ((XMLNode)node).selectNodes("Install");
        // The relative path selects only the Install children of this Plugin element, not the
        // top-level /UpgradeCfg/Install elements read in load.
        for (int i = 0; i < nodeList.getLength(); ++i)
        {
            node = nodeList.item(i);
            attrMap = node.getAttributes();
            item.addInstallId(attrMap.getNamedItem("Id").getNodeValue());
        }

        m_pluginList.add(item);
        return item;
    }

    /**
     * Writes two TRACE lines: the short name, then the class, the optional attributes and the
     * install ids. Absent values print as "null", and the verify attributes are not logged.
     */
    private void _logConfigFound(PluginItem item)
    {
        String msg = "Found plug-in info for ";
        msg = msg + "plugin " + item.getShortName();
        m_logger.log(ODLLevel.TRACE, msg);

        msg = "  Class Name: " + item.getClassName();
        msg = msg + " Config Param R10: " + item.getConfiguredParamR10();
        msg = msg + " Comp Type: " + item.getComponentType();
        msg = msg + " Appl Name: " + item.getApplicationName();
        msg = msg + " Config File: " + item.getConfigFile();
        msg = msg + " Install Id: " + item.getInstallIds();
        m_logger.log(ODLLevel.TRACE, msg);
    }

    public static String getMinimumVersion()
    {
        return m_minimumVersion;
    }

    public static String getMaximumVersion()
    {
        return m_maximumVersion;
    }

    /**
     * These getters return the live lists, not copies, and return null before any PluginConfig has
     * been constructed.
     */
    public static List<String> getInstallIds()
    {
        return m_installIds;
    }

    public static List<String> getPatchSetIds()
    {
        return m_patchSetIds;
    }

    public static List<PluginItem> getPluginList()
    {
        return m_pluginList;
    }
}
