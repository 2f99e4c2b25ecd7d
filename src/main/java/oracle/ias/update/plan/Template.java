/*
 * Reads upgrade descriptor XML files and builds a PlanComponent from each top-level component
 * element they contain. loadAllTemplates lists the .xml files under the home's upgrade/components
 * directory and passes each one to load, stopping at the first file that fails. load parses one
 * file with a validating DOM parser and builds a component from each /component node. It returns
 * false when parsing fails or no component is found. The logger is static and only assigned by the
 * constructor, so an instance must exist before load is called.
 */
package oracle.ias.update.plan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.InputStream;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Template
{
  /**
   * Shared by all instances; each construction replaces it with the logger current at that time.
   */
  private static UpgradeLogger    m_logger = null;
  private String m_configFile;

  public Template()
  {
     m_logger = LoggingManager.getLogger();         
  }
  
  public boolean loadAllTemplates(String oracleHomeName)
  {
    String configDirName = oracleHomeName + File.separator + "upgrade" + File.separator + "components";
    File configDir      = new File(configDirName);
    FilenameFilter filter = new XmlFilter();
    File[] tFile = configDir.listFiles(filter);
    
    // listFiles returns null when the directory is missing or unreadable; that case counts as
    // success with nothing loaded.
    if (tFile == null)
    {
      return true;
    }

    for (int n=0; n<tFile.length; ++n)
    {
      String xmlFile       = tFile[n].getName();
      String configFileName = configDirName + File.separator + xmlFile;
      // The first failing file ends the loop, so files listed after it are not loaded; the listing
      // order comes from the file system.
      if (load(oracleHomeName,configFileName) == false)
      {
        return false;
      }
    }
    return true;
  }

  public boolean load(String oracleHome, String configFile)
  {
    m_configFile = configFile; 

    m_logger.log(ODLLevel.NOTIFICATION, "READ_UPGRADE_DESCRIPTOR", m_configFile);
    
    try
    {
      //
      // Construct a DOMParser object.
      // Validate the input in the specified manner.
      DOMParser domParser = new DOMParser();
      domParser.setValidationMode(2);
      domParser.showWarnings(true);
      domParser.setErrorStream(System.err);
      File configDir = new File(configFile).getParentFile();
      // The base URL is the descriptor's own directory, so relative references inside the
      // descriptor resolve next to it.
      domParser.setBaseURL(configDir.toURI().toURL());
      // 
      // Read the XML document from the descriptor file.
      InputStream stream  = new FileInputStream(m_configFile);
      try
      {
        domParser.parse(stream);
      }
      finally
      {
        stream.close();
      }

      // Get the result as a DOM document.
      XMLDocument xmlDoc = domParser.getDocument();
      int compCount = 0;
      
      // Get component from the XML document
      NodeList nodeList = xmlDoc.selectNodes("/component");
      for (int i = 0; i < nodeList.getLength(); ++i)
      {
        Node node = nodeList.item(i);
        // Building the component is the loading step; this method only counts and logs the new
        // object.
        PlanComponent comp = new PlanComponent(node, oracleHome, m_configFile);
        m_logger.log(ODLLevel.NOTIFICATION, "COMPONENTNAME", new String[]{comp.getName(),oracleHome});
        
        compCount++;
      }
      
      // We have to have at least one component in the file;
      // otherwise we report an error.
      if (compCount != 0)
      {
        return true;
      }
      else
      {
        String[] msgArg = {m_configFile};
        String msg = ResourceBundleManager.getFrameworkString("ERROR_NO_PLUGINS_FOUND", msgArg);
        System.err.println(msg);
        m_logger.log(ODLLevel.INCIDENT_ERROR, "ERROR_NO_PLUGINS_FOUND", msgArg);        
        return false;
      }
    }
    catch (Throwable ex)
    {
      // Any error, including one thrown while building a PlanComponent, is printed and logged, and
      // the method then returns false.
      System.err.println(ex.getMessage());
      m_logger.log(ODLLevel.ERROR,   ex.getMessage());
      String[] msgArg = {m_configFile};
      String msg = ResourceBundleManager.getFrameworkString("ERROR_LOADING_XML_CONFIG", msgArg);
      System.err.println(msg);
      m_logger.log(ODLLevel.ERROR,   "ERROR_LOADING_XML_CONFIG", msgArg, ex);       
    }
    return false;
  }
  
  class XmlFilter implements FilenameFilter 
  {
    public boolean accept(File dir, String name) 
    {
        // The suffix match is case-sensitive, so a file named with ".XML" is skipped.
        return name.endsWith(".xml");
    }
  
  }

}
