/*
 * Scans every installer inventory for homes of a supported source release and collects them into a
 * static list that getSourceHomes exposes. load opens a session per inventory and walks each
 * home's installed components. For the first component whose install ID is in the given list, it
 * checks the version, works out the install type and, when that type is acceptable, records the
 * home. The patch version comes from a second pass over the same home's components, and only when
 * the instance was built with getPatchSet true. The list is static and never cleared, so repeated
 * loads append to it.
 */
package oracle.ias.upgrade;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.InvalidIASHomeException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;

public class IASHomes
{
  /**
   * Static, but reassigned by each constructor, so an instance must be built before load logs
   * anything.
   */
  private static Logger m_logger = null;
  private static List<IASHomeInfo> m_sourceList = new ArrayList();
  
  private boolean m_getPatchSet = false;
  
  public IASHomes(boolean getPatchSet)
  {
    m_getPatchSet = getPatchSet;
    m_logger = LoggingManager.getLogger();
  }

  /**
   * Returns false as soon as an inventory session cannot be started, leaving any homes found in
   * earlier inventories in the list. Otherwise it returns true, even when no home matched.
   */
  public boolean load(List<String> installIds, List<String> patchSetIds)
  {
    m_logger.log(ODLLevel.TRACE,"IASHomes:load(): [in]installIds = "+ installIds);
    m_logger.log(ODLLevel.TRACE,"IASHomes:load(): [in]patchSetIds = "+ patchSetIds);
    m_logger.log(ODLLevel.TRACE,"IASHomes:load(): Get patch set = "+ m_getPatchSet);
    int i;
    
    for (int j = 0; j < OUIInventory.getCount(); j++)
    {
      if (!OUIInventory.startSession(j)) {
        return false;
      }
      Vector oHomes = OUIInventory.getOracleHomesVect(j);
      for (i = 0; i < oHomes.size(); i++)
      {
        OiiiOracleHomeInfo oohi = (OiiiOracleHomeInfo)oHomes.elementAt(i);
        String oraHome = oohi.getLocation();
        String oraHomeName = oohi.getName();
        // Homes with no recorded location are skipped without logging.
        if (oraHome != null)
        {
          m_logger.log(ODLLevel.TRACE,"IASHomes:load(): index " + oohi.getIndex() + " = " + oraHome + " (" + oohi.getName() +")" );
          Enumeration e = OUIInventory.getInstallInventory(j).getAllComps(oohi.getIndex());
          if (e.hasMoreElements()) {
            boolean match_found = false;
            while (e.hasMoreElements())
            {
              OiiiCompInvEntry ocie = (OiiiCompInvEntry)e.nextElement();
              OiiiCompInstallID ociID = ocie.getCompInstallID();
              // Only the first matching component is examined. The break below ends the scan
              // whether or not its version is accepted, so a home is considered at most once per
              // inventory.
              if ((ociID != null) && (isIn(ociID.getName(), installIds)))
              {
                OiiiVersion ov = ocie.getVersion();
                match_found = true;
                // Accepts only versions whose string begins with one of three release prefixes.
                // For example, 10.1.3.1.0 qualifies, while 10.1.5 or 9.0.4 is logged and skipped.
                if ((ov.getVerString().startsWith("10.1.2")) || (ov.getVerString().startsWith("10.1.3")) || (ov.getVerString().startsWith("10.1.4")))
                {
                  IASHomeInfo home = new IASHomeInfo();
                  home.setHomePath(oraHome);
                  home.setHomeName(oraHomeName);
                  home.setHomeVersion(ov.getVerString());
                  
                  // A fresh enumeration is requested because the current one is partly consumed,
                  // and the patch set component may come before the matching one.
                  String pversion = getPatchSetVersion(patchSetIds, OUIInventory.getInstallInventory(j).getAllComps(oohi.getIndex()));
                  home.setHomePatchVersion(pversion);
                  
                  // Determine the install type.
                  int installType = 0;
                  // The Companion CD Services component of the Web Services home.
                  if(ociID.getName().compareTo("oracle.as.companioncd.webserverservices") == 0)
                  {
                    installType = UpgradeConstants.COMPANION_CD_INSTALL;
                    home.setInstallType(installType);
                  }
                  // Check if this is a standalone SI instance.
                  else if(ociID.getName().compareTo("oracle.calypso.standalone") == 0)
                  {
                    installType = UpgradeConstants.STANDALONE_WEBCACHE_INSTALL;
                    home.setInstallType(installType);
                  }
                  // Identify the federated identity home.
                  else if(ociID.getName().compareTo("oracle.iappserver.security.fed") == 0)
                  {
                    installType = UpgradeConstants.OIF_INSTALL;
                    home.setInstallType(installType);
                  }
                  // Identify the OVD.
                  else if((ociID.getName().compareTo("oracle.ovd.vde") == 0) || (ociID.getName().compareTo("oracle.ovd.top.patch") == 0))
                  {
                    installType = UpgradeConstants.OVD_INSTALL;
                    home.setInstallType(installType);
                  }
                  else if(ociID.getName().compareTo("oracle.odi.main") == 0) // An Oracle Data Integrator instance
                  {
                    installType = UpgradeConstants.ODI_INSTALL;
                    home.setInstallType(installType);
                  }
                  else
                  {
                    // Any other component falls back to inspecting the home itself. If that
                    // throws, the type stays 0, which the check below rejects.
                    try
                    {
                      installType = UpgradeSupport.getInstallType(oraHome);
                      home.setInstallType(installType);
                    } 
                    catch(InvalidIASHomeException ex)
                    {
                      // The install type could not be determined; keep the default.
                      home.setInstallType(installType);
                    }
                  }
                  m_logger.log(ODLLevel.TRACE,"IASHomes:load(): Install type = "+ UpgradeSupport.getSourceInstallTypeString(installType));
                  // Type 0 and INFRASTRUCTURE_MR_ONLY_INSTALL are never added. When the run itself
                  // is for an ODI home, only ODI_INSTALL homes are kept.
                  if((installType != UpgradeConstants.INFRASTRUCTURE_MR_ONLY_INSTALL) && (installType != 0) && 
                     (!Environment.getEnvironment().isOdiHome() || (installType == UpgradeConstants.ODI_INSTALL))) // If known type, OK to add.
                  {
                    m_logger.log(ODLLevel.TRACE,"IASHomes:load(): Home found, correct version = "+ ov.getVerString());
                    m_sourceList.add(home);
                  }
                }
                else
                {
                  m_logger.log(ODLLevel.TRACE,"IASHomes:load(): Home found, incorrect version = "+ ov.getVerString());
                }
                break;
              }
            }
            if (!match_found) {
              m_logger.log(ODLLevel.TRACE,"IASHomes:load(): " + "home is not the correct home type");
            }
          } else {
            m_logger.log(ODLLevel.TRACE,"IASHomes:load(): " + "No components installed in this home");
          }
        }
      }
      // Each session that was opened is ended once all of its homes have been walked.
      OUIInventory.endSession(j);
    }
    return true;
  }
  
  /**
   * Returns the version of the first component whose install ID is in patchSetIds, or an empty
   * string when patch sets are not wanted or none is found.
   */
  private String getPatchSetVersion(List<String> patchSetIds, Enumeration e)
  {
    String version = "";
    if (!m_getPatchSet) {
      return version;
    }
    while (e.hasMoreElements())
    {
      OiiiCompInvEntry ocie = (OiiiCompInvEntry)e.nextElement();
      OiiiCompInstallID ociID = ocie.getCompInstallID();
      if ((ociID != null) && (isIn(ociID.getName(), patchSetIds)))
      {
        OiiiVersion thisVersion = ocie.getVersion();
        version = thisVersion.getVerString();
        m_logger.log(ODLLevel.TRACE,"IASHomes:getPatchSetVersion(): found patch set version = "+version);
        return version;
      }
    }
    m_logger.log(ODLLevel.TRACE,"IASHomes:getPatchSetVersion(): no patch set found");
    return version;
  }
  
  public static List<IASHomeInfo> getSourceHomes()
  {
    return m_sourceList;
  }
  
  /**
   * Exact, case-sensitive membership test; a null id or a null list never matches.
   */
  private boolean isIn(String id, List<String> listIds)
  {
    if ((id != null) && (listIds != null)) {
      for (int i = 0; i < listIds.size(); i++) {
        if (id.equals(listIds.get(i))) {
          return true;
        }
      }
    }
    return false;
  }
}
