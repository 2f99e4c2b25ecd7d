/*
 * Reads an instance's OPMN configuration file, found at config/OPMN/opmn/opmn.xml under the given
 * instance directory, into a DOM when the object is constructed. getInstanceName then reads the
 * name of the first ias-instance element and, while doing so, records in the shared Environment
 * which component each process type belongs to. Every attribute lookup goes through getAttribute,
 * which returns null for a missing attribute instead of failing.
 */
package oracle.ias.upgrade;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OPMNProperties extends Properties
{
  private static final String _CONFIG_DIR =  "config/OPMN/opmn";
  private static final String _PROPERTIES_FILE = "opmn.xml";
  private static final String _INSTANCE = "ias-instance";
  private static final String _INST_NAME = "name";


  private Logger m_logger = null;
  private String m_propLoc = null;
  
  private XMLDocument m_doc;
 
  public OPMNProperties(String instDir)
  {
    m_logger = LoggingManager.getLogger();
    m_propLoc = instDir + File.separator + _CONFIG_DIR + File.separator +_PROPERTIES_FILE;
    // Parse failures are only logged and leave m_doc null; getInstanceName then returns null.
    load();
  }
  
  private void load()
  {
    DOMParser parser = new DOMParser();
    FileInputStream in = null;
    
    // Any Throwable from opening or parsing is caught and logged as two warnings, so construction
    // itself does not fail on a bad or missing file.
    try
    {
      File propFile = new File(m_propLoc);
      in = new FileInputStream(propFile);
      parser.parse(in);     
      m_doc = parser.getDocument();
    }
    catch (Throwable ex)
    {
      String[] msgArg = {m_propLoc};
      String msg  = ResourceBundleManager.getFrameworkString(
          "ERROR_LOADING_PROP", msgArg);
      m_logger.log(ODLLevel.WARNING, msg);
      m_logger.log(ODLLevel.WARNING, ex.getLocalizedMessage());
    }
    finally
    {
      // The stream is closed whether or not parsing succeeded; an error while closing is ignored.
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException e)
        {
        }
      }
    }
  }
  
  private void matchNames(Node instance)
  {
    // find out what component handles what process
    Environment env = Environment.getEnvironment();
    
    
    // Scans every ias-component in the whole document. For each one, the id of its first
    // process-type child, upper-cased, is mapped to the component's id attribute; a process-type
    // without an id would fail at toUpperCase. An id of OIDMON is stored as OID.
    NodeList components = m_doc.getElementsByTagName("ias-component");
    for (int i=0; i < components.getLength(); i++)
    {
      Node comp = components.item(i);
      String cName = getAttribute(comp, "id");
      NodeList children = comp.getChildNodes();
      for ( int c=0; c < children.getLength(); c++)
      {
        Node child = children.item(c);
        if (child.getNodeName().equalsIgnoreCase("process-type"))
        {
            String pId = getAttribute(child, "id").toUpperCase();
            if (pId.equals("OIDMON"))
            {
              pId ="OID";
            }
            env.setComponentName(pId, cName);       
            // Only the first process-type of each component is registered.
            break;
        }
      }
    }
    
  
  }
  
  /**
   * Returns null when the node has no attribute map, as for non-element nodes, or lacks the named
   * attribute.
   */
  private String getAttribute(Node node, String name)
  {
    NamedNodeMap map = node.getAttributes();
    if (map == null)
    {
      return null;
    }
    Node nameN = map.getNamedItem(name);
    if (nameN == null)
    {
      return null;
    }
    return ((Attr)nameN).getValue();
  }
  
  /**
   * Uses the first ias-instance element, and as a side effect fills the Environment's
   * process-to-component names. Returns null when there is no instance or the file could not be
   * read.
   */
  public String getInstanceName()
  {
    if (m_doc == null)
    {
      return null;
    }
    NodeList nList = m_doc.getElementsByTagName(_INSTANCE);
    if (nList.getLength()>0)
    {
      Node n = nList.item(0);
      matchNames(n);
      return getAttribute(n,_INST_NAME);
    }
    return null;
  }
}
