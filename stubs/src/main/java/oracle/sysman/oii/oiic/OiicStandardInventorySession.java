// Stands in for the installer inventory's session: reads the central inventory files.
//
// Files read (plain XML, parsed with the JDK's DOM):
//   pointer file: system property oracle.installer.invPtrLoc, else /etc/oraInst.loc;
//     its line "inventory_loc=<dir>" names the central inventory directory.
//   <dir>/ContentsXML/inventory.xml lists the homes:
//     <inventory>
//       <home name="OH1" location="/u01/oh1" index="1"/>
//     </inventory>
//   <home location>/inventory/ContentsXML/comps.xml lists that home's components (a missing
//   file means none); releaseLevel defaults to 0, patchVersion is present only when patched:
//     <comps>
//       <comp name="oracle.as.webtiercd.top" version="10.1.2.0.2" releaseLevel="0"
//             patchVersion="10.1.2.3.0"/>
//     </comps>
package oracle.sysman.oii.oiic;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OiicStandardInventorySession
{
  private OiicInstallAreaControl m_control = null;

  public OiicStandardInventorySession(String productName, String version)
  {
  }

  public void initSession(byte mode) throws Exception
  {
    String ptrFile = System.getProperty("oracle.installer.invPtrLoc", "/etc/oraInst.loc");
    String invLoc = null;
    BufferedReader in = new BufferedReader(new FileReader(ptrFile));
    try
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        line = line.trim();
        if (line.startsWith("inventory_loc="))
          invLoc = line.substring("inventory_loc=".length()).trim();
      }
    }
    finally
    {
      in.close();
    }
    if (invLoc == null)
      throw new IOException("No inventory_loc in " + ptrFile);

    Vector homes = new Vector();
    NodeList homeNodes = parse(new File(invLoc, "ContentsXML/inventory.xml")).getElementsByTagName("home");
    for (int i = 0; i < homeNodes.getLength(); i++)
    {
      Element home = (Element) homeNodes.item(i);
      String location = home.getAttribute("location");
      Vector comps = new Vector();
      File compsFile = new File(location, "inventory/ContentsXML/comps.xml");
      if (compsFile.exists())
      {
        NodeList compNodes = parse(compsFile).getElementsByTagName("comp");
        for (int j = 0; j < compNodes.getLength(); j++)
        {
          Element comp = (Element) compNodes.item(j);
          String level = comp.getAttribute("releaseLevel");
          comps.add(new OiiiCompInvEntry(comp.getAttribute("name"),
            level.length() == 0 ? 0 : Integer.parseInt(level),
            comp.getAttribute("version"),
            comp.hasAttribute("patchVersion") ? comp.getAttribute("patchVersion") : null));
        }
      }
      homes.add(new OiiiOracleHomeInfo(home.getAttribute("name"), location,
        Integer.parseInt(home.getAttribute("index")), comps));
    }
    m_control = new OiicInstallAreaControl(new OiiiInstallInventory(homes));
  }

  public OiicInstallAreaControl getInstallAreaControl()
  {
    return m_control;
  }

  public void endSession()
  {
    m_control = null;
  }

  private static Element parse(File file) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
  }
}
