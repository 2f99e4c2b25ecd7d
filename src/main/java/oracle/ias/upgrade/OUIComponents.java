/*
 * Locates an Oracle home in the inventories tracked by OUIInventory and checks which install
 * components, versions and patch sets it holds. loadComponents finds the home by canonical path,
 * caches its component list and leaves that inventory's session open so validate can read versions
 * from it; unloadComponents ends that session. validateHome works on its own, opening and ending a
 * session per inventory, and on success fills its StringBuffer outputs plus the release level and
 * home-kind flags read by the getters. When checkSource is set and the Environment marks a BI,
 * Dogwood or ECM home, the inventory is skipped and answers come from the Environment's upgrade
 * settings.
 */
package oracle.ias.upgrade;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.InvalidIASHomeException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;

public class OUIComponents
{
   private Logger m_logger = null;
   private String m_oracleHome = null;
   /**
    * Component entries of the matched home, set by loadComponents; stays null until a match is
    * found, which validate depends on.
    */
   private Vector m_components = null;
   /**
    * Once true, loadComponents returns at once without touching the inventory.
    */
   private boolean m_loaded = false;
   /**
    * Inventory and home indexes of the match, used by validate to fetch patch entries and by
    * unloadComponents to end the right session.
    */
   private int m_invIndex = 0;
   private int m_homeIndex = 0;
   /**
    * The release level and the four home flags below are set only by a successful validateHome and
    * are never reset to false.
    */
   private int m_releaseLevel = 0;
   private boolean m_companionCDHome = false;
   private boolean m_standaloneWebCache = false;
   private boolean m_oifHome = false;
   private boolean m_ovdHome = false;
   private Environment m_env;
   /**
    * When true, BI, Dogwood and ECM homes bypass the inventory in loadComponents, unloadComponents
    * and validate.
    */
   private boolean m_checkSource;
   
   public OUIComponents(String oracleHome, boolean checkSource)
   {	 
     m_oracleHome = oracleHome;
     m_logger = LoggingManager.getLogger();
     m_env = Environment.getEnvironment();
     m_checkSource = checkSource;
   }
   
   public boolean loadComponents()
   {
     m_logger.log(ODLLevel.TRACE, "OUIComponents:loadComponents(): loading Oracle home = " + m_oracleHome);
     
     // These home kinds need no inventory data; returning true here leaves m_components null, so
     // validate must take its matching early branch for them.
     if (m_checkSource)
     {
       if (m_env.isBiHome())
       {
         m_logger.log(ODLLevel.TRACE, "OUIComponents:loadComponents(): no need to load components for BI home");
         return true;
       }

       if (m_env.isDogwoodHome())
       {
         m_logger.log(ODLLevel.TRACE,  "OUIComponents:loadComponents(): no need to load components for Dogwood home");
         return true;
       }

       if (m_env.isEcmHome())
       {
         m_logger.log(ODLLevel.TRACE,  "OUIComponents:loadComponents(): no need to load components for ECM home");
         return true;
       }
     }
     
     
     if (m_loaded)
     {
    	 m_logger.log(ODLLevel.TRACE, "OUIComponents:loadComponents(): components already loaded");
    	 return true;
     }
     
     for (int j = 0; j < OUIInventory.getCount(); j++)
     {
     	// A failed start ends the search with false; sessions of earlier inventories were already
     	// ended at the bottom of the loop.
     	if (OUIInventory.startSession(j) == false)
       	return false;

     	
     	File fileProd = new File(m_oracleHome);
     	// parser current oracle home
			Vector oHomes = OUIInventory.getOracleHomesVect(j);
			for(int i=0; i<oHomes.size(); i++)
			{
				OiiiOracleHomeInfo oohi = (OiiiOracleHomeInfo)oHomes.elementAt(i);
				String oraHome = oohi.getLocation();
				if(oraHome != null)
				{
					m_logger.log(ODLLevel.TRACE, "OUIComponents:loadComponents(): index " + oohi.getIndex() + " = " + oraHome + " (" + oohi.getName() + ")");
					File fileOraHome = new File (oraHome);
					try
					{
					  if (fileProd != null && fileOraHome != null)
					  {
    					// Paths are compared in canonical form, so symbolic links or relative
    					// segments still match; an IOException while resolving one is logged and
    					// that home is skipped.
    					if(fileProd.getCanonicalFile().equals(fileOraHome.getCanonicalFile()))
              {
    					  m_logger.log(ODLLevel.TRACE, "OUIComponents:loadComponents(): matching Oracle home found " + oraHome);
    						m_components = OUIInventory.getInstallInventory(j).getAllCompsVect(oohi.getIndex());
    						m_homeIndex = oohi.getIndex();
    						m_invIndex = j;
    						m_loaded = true;
    						// Returns with the session of inventory j still open; unloadComponents
    						// ends it.
    						return true;
  						}
					  }
					}
					catch(IOException ex)
					{
					  m_logger.log(ODLLevel.WARNING, "", ex);
					}
				}
			}
			// No match in this inventory, so its session is closed before the next one is tried.
			OUIInventory.endSession(j);
     }
		 m_logger.log(ODLLevel.TRACE, "OUIComponents:loadComponents(): matching Oracle home not found");
		 return false;
		}
   
    public void unloadComponents()
    {
      if (m_checkSource)
      {
        // Mirrors loadComponents: nothing was opened for these homes.
        if (m_env.isBiHome() || m_env.isDogwoodHome() || m_env.isEcmHome())
        {
          return;
        }
      }
      OUIInventory.endSession(m_invIndex);
      // With a single inventory m_loaded stays true, so a later loadComponents reuses the cached
      // list without starting a session again.
      if (OUIInventory.getCount() > 1)
      {
         m_loaded = false;
      }
    }
    
    
   /**
    * Reports whether the home holds any of installIds and appends the found version to
    * actualVersion. Outside the special-home branches it needs a prior successful loadComponents,
    * since it reads m_components and the still-open inventory session.
    */
   public boolean validate(List installIds, StringBuffer actualVersion)
   {
     m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): [in]installIds = " + installIds);
     m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): [in]Oracle home = " + m_oracleHome);
     
     if (m_checkSource && m_env.isBiHome())
     {
       if (isIn("oracle.bi.server", installIds) || isIn("oracle.bi.scheduler", installIds) ||
           isIn("oracle.bi.presentationservices", installIds) || isIn("oracle.bi.publisher", installIds))
       {
         m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): BI source component found");
         actualVersion.append(HomeManager.getSourceVersion());
         return true;
       }
       else
       {
         m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): BI source component *not* found");
         return false;
       }
     }
     else if (m_checkSource && m_env.isDogwoodHome())
     {
        // For Dogwood homes the first enabled upgrade kind, checked in the order OAM, OIM, OAAM,
        // decides the result; with none enabled the answer is false.
        if (m_env.isOamConfigUpgrade())
        {
          if (isIn("oracle.oam.server", installIds)) 
          {
            m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): OAM source component found");
            actualVersion.append(HomeManager.getSourceVersion());
            return true;
          }
          else
          {
            m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): OAM source component *not* found");
            return false;
          }
        } 
        if (m_env.isOimConfigUpgrade())
        {
          if (isIn("oracle.oim.server", installIds))
          {
            m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): OIM source component found");
            actualVersion.append(HomeManager.getSourceVersion());
            return true;
          }
          else
          {
            m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): OIM source component *not* found");
            return false;
          }
        }
        if (m_env.isOaamConfigUpgrade())
        {
          if (isIn("oracle.oaam.suite", installIds))
          {
            m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): OAAM source component found");
            actualVersion.append(HomeManager.getSourceVersion());
            return true;
          }
          else
          {
            m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): OAAM source component *not* found");
            return false;
          }
        }
        return false;        
     }
     else if (m_checkSource && m_env.isEcmHome())
     {
       // ECM homes follow the same pattern, with UCM checked before URM.
       if (m_env.isUcmConfigUpgrade())
       {
         if (isIn("oracle.contentserver11", installIds))
         {
           m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): UCM source component found");
           actualVersion.append(HomeManager.getSourceVersion());
           return true;
         }
         else
         {
           m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): UCM source component *not* found");
           return false;
         }
       }
       if (m_env.isUrmConfigUpgrade())
       {
         if (isIn("oracle.urm", installIds))
         {
           m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): URM source component found");
           actualVersion.append(HomeManager.getSourceVersion());
           return true;
         }
         else
         {
           m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): URM source component *not* found");
           return false;
         }
       }
       
       return false;
     }
  	 if(m_components.size() == 0)
  	 {
  	   m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): No components installed in home");
  	   return false;
  	 }
  	 
	   for(int i=0; i<m_components.size(); i++)
		 {
			OiiiCompInvEntry ocie = (OiiiCompInvEntry)m_components.elementAt(i);
			OiiiCompInstallID ociID = ocie.getCompInstallID();
			if(ociID!=null && isIn(ociID.getName(), installIds))
			{
				// found install id
				// now check versions
				OiiiVersion ov = ocie.getVersion();
				m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): Found base version = " + ov.getVerString());
				OiiiInstallCompInvEntry oicie = OUIInventory.getInstallInventory(m_invIndex).getInstallCompInvEntry(ociID, m_homeIndex);
				OiiiInstallPatchInvEntry oipie = oicie.getPatchInvEntry();
				// The first component whose install id is listed decides, and a patch entry's
				// version replaces the base version when present: base 11.1.1.2.0 with a patch
				// entry at 11.1.1.3.0 appends 11.1.1.3.0.
				if (oipie != null)
				{
					ov = oipie.getVersion();
					m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): Found patch version = " + ov.getVerString());
				}
			 	actualVersion.append(ov.getVerString());
				return true;
			}
		 }
		 m_logger.log(ODLLevel.TRACE, "OUIComponents:validate(): Install id not found");
		 return false;
	 }
	 
	 
	 /**
	  * Unlike validate, it does its own inventory search and needs no loadComponents. It returns
	  * normally only after finding a listed install id within the version range, filling
	  * actualVersion, patchVersion, inventoryOracleHome and homeName; every other outcome throws
	  * InvalidIASHomeException with a framework message naming the reason.
	  */
	 public void validateHome(List installIds, List patchSetIds, String minVersion, String maxVersion, StringBuffer actualVersion,
	                            StringBuffer patchVersion, StringBuffer inventoryOracleHome, StringBuffer homeName) throws InvalidIASHomeException
	 {
	   m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): [in]installIds = " + installIds);
	   m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): [in]patchSetIds = " + patchSetIds);
	   m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): [in]minVersion = " + minVersion);
	   m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): [in]maxVersion = " + maxVersion);
	   m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): [in]Oracle home = " + m_oracleHome);    
	   for (int j = 0; j < OUIInventory.getCount(); j++)
	   {
	     if (OUIInventory.startSession(j) == false)
	     {
	       // A session that cannot start rejects the home at once, without searching later
	       // inventories.
	       throw new InvalidIASHomeException(ResourceBundleManager.getFrameworkString("INVALID_SOURCE_IAS_HOME"));
	     }
    
	     File fileProd = new File(m_oracleHome);
	     // parser current oracle home
	     Vector oHomes = OUIInventory.getOracleHomesVect(j);
	     for (int i=0; i<oHomes.size(); i++)
	     {
	       OiiiOracleHomeInfo oohi = (OiiiOracleHomeInfo)oHomes.elementAt(i);
	       String oraHome = oohi.getLocation();
	       if (oraHome != null)
	       {
	         m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): index " + oohi.getIndex() + " = " + oraHome + " (" + oohi.getName() + ")");
	         File fileOraHome = new File (oraHome);
	         try
	         {
	           if (fileProd != null && fileOraHome != null)
	          { 
	             if(fileProd.getCanonicalFile().equals(fileOraHome.getCanonicalFile()))
	             {
	               m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): matching Oracle home found " + oraHome);
	               Enumeration e = OUIInventory.getInstallInventory(j).getAllComps(oohi.getIndex());
	               // A matched home with no components at all is rejected as having none.
	               if (e.hasMoreElements() == false)
	               {
	                 m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): No components installed in home");
	                 OUIInventory.endSession(j);
	                 throw new InvalidIASHomeException(ResourceBundleManager.getFrameworkString("SOURCE_HOME_NO_COMPONENTS"));
	               }    
	               while (e.hasMoreElements())
	               {
	                 OiiiCompInvEntry ocie = (OiiiCompInvEntry)e.nextElement();
	                 OiiiCompInstallID ociID = ocie.getCompInstallID();
	                 if (ociID!=null && isIn(ociID.getName(), installIds))
	                 {
	                   // found install id
	                   // now check versions
	                   OiiiVersion ov = ocie.getVersion();
	                   // A null bound leaves that side open and both bounds are inclusive: with
	                   // min 10.1.2.0.0 and max 10.1.3.0.0, versions 10.1.2.0.0 and 10.1.3.0.0 are
	                   // accepted and 10.1.4.0.0 is rejected.
	                   OiiiVersion ovProd = (minVersion == null) ? null : new OiiiVersion(minVersion);
	                   OiiiVersion ovUpProd = (maxVersion == null) ? null : new OiiiVersion(maxVersion);
	                   if (ovProd == null || (ov.laterThan(ovProd) || ov.equals(ovProd)))
	                   { 
	                     // Both accepting branches do the same work; this one covers a missing
	                     // upper bound.
	                     if (ovUpProd == null)
	                     {
	                       actualVersion.append(ov.getVerString());
	                       m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): Found valid version = " + ov.getVerString());
	                       // A fresh enumeration is needed because e is already partly consumed;
	                       // patchVersion gets an empty string when no patch set id is installed.
	                       String pversion = getPatchSetVersion(patchSetIds,OUIInventory.getInstallInventory(j).getAllComps(oohi.getIndex()));
	                       patchVersion.append(pversion);
	                       inventoryOracleHome.append(oraHome);
	                       homeName.append(oohi.getName());
	                       // The flags mark the home kind from the exact install id that passed
	                       // the check; other components of the home are not looked at.
	                       m_releaseLevel = ociID.getReleaseLevel();
	                       if (ociID.getName().compareTo("oracle.as.companioncd.webserverservices") == 0)
	                       {
	                         m_companionCDHome = true;
	                       }
	                       if (ociID.getName().compareTo("oracle.calypso.standalone") == 0)
	                       {
	                         m_standaloneWebCache = true;
	                       }
	                       if (ociID.getName().compareTo("oracle.iappserver.security.fed") == 0)
	                       {
	                         m_oifHome = true;
	                       }
	                       if (ociID.getName().compareTo("oracle.ovd.vde") == 0 || ociID.getName().compareTo("oracle.ovd.top.patch") == 0)
	                       {
	                         m_ovdHome = true;
	                       }
	                       // The session is ended on each exit from a matched home, before
	                       // returning or throwing.
	                       OUIInventory.endSession(j);
	                       return;
	                     }
	                     else if (ovUpProd.laterThan(ov) || ovUpProd.equals(ov))
	                     {
	                       actualVersion.append(ov.getVerString());
	                       m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): Found valid version = " + ov.getVerString());
	                       String pversion = getPatchSetVersion(patchSetIds,OUIInventory.getInstallInventory(j).getAllComps(oohi.getIndex()));
	                       patchVersion.append(pversion);
	                       inventoryOracleHome.append(oraHome);
	                       homeName.append(oohi.getName());
	                       m_releaseLevel = ociID.getReleaseLevel();
	                       if (ociID.getName().compareTo("oracle.as.companioncd.webserverservices") == 0)
	                       {
	                         m_companionCDHome = true;
	                       }
	                       if (ociID.getName().compareTo("oracle.calypso.standalone") == 0 )
	                       {
	                         m_standaloneWebCache = true;
	                       }
	                       if (ociID.getName().compareTo("oracle.iappserver.security.fed") == 0)
	                       {
	                         m_oifHome = true;
	                       }
	                       if (ociID.getName().compareTo("oracle.ovd.vde") == 0 || ociID.getName().compareTo("oracle.ovd.top.patch") == 0)
	                       {
	                         m_ovdHome = true;
	                       }	                                 
	                       OUIInventory.endSession(j);
	                       return;
	                     }
	                   }
     	           // Only the first listed component is checked: if it is out of range the whole
     	           // home fails, even if another listed id would fit.
     	           m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): Found invalid version = " + ov.getVerString());
     	           OUIInventory.endSession(j);
     	           throw new InvalidIASHomeException(ResourceBundleManager.getFrameworkString("SOURCE_HOME_INVALID_VERSION"));
		  	         }
	               }  
	               // The home matched but held none of the listed ids.
	               m_logger.log(ODLLevel.TRACE, "OUIComponents:validateHome(): Install id not found");
	               OUIInventory.endSession(j);
	               throw new InvalidIASHomeException(ResourceBundleManager.getFrameworkString("SOURCE_HOME_NO_COMPONENTS"));
	             }
	           }
	         }
	         catch (IOException ex)
	         {
	           m_logger.log(ODLLevel.WARNING, "", ex);
	         }
	       }
	     }      
	     OUIInventory.endSession(j);
	   }
	   // Reached when no inventory lists a home with this canonical path.
	   throw new InvalidIASHomeException(ResourceBundleManager.getFrameworkString("INVALID_SOURCE_IAS_HOME"));
  }
	  
  /**
   * Returns the version of the first component whose id is in patchSetIds, consuming the
   * enumeration, or an empty string when none matches.
   */
  private String getPatchSetVersion(List patchSetIds, Enumeration e)
  {
    String version = "";
    while (e.hasMoreElements())
    {
      OiiiCompInvEntry ocie = (OiiiCompInvEntry)e.nextElement();
      OiiiCompInstallID ociID = ocie.getCompInstallID();
      if (ociID!=null && isIn(ociID.getName(), patchSetIds))
      {
        // found patch set id
        version = ocie.getVersion().getVerString();
        m_logger.log(ODLLevel.TRACE, "OUIComponents:getPatchSetVersion(): found patch set version = " + version);
 	      return version;
      }
    }  
    m_logger.log(ODLLevel.TRACE, "OUIComponents:getPatchSetVersion(): no patch set found");
    return version;    
  }

  /**
   * Exact, case-sensitive lookup; a null id or null list gives false. Each element is cast to
   * String.
   */
  private boolean isIn(String id, List listIds)
  {
    if (id!=null && listIds!=null)
    {
      for (int i=0; i<listIds.size(); i++)
      {
        if (id.equals((String)listIds.get(i)))
        {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Zero until a validateHome call succeeds.
   */
  public int getReleaseLevel()
  {
	return m_releaseLevel;
  }
  
  /**
   * True after validateHome accepted the install id oracle.as.companioncd.webserverservices.
   */
  public boolean isCompanionCDHome()
  {
	return m_companionCDHome;
  }

  /**
   * True after validateHome accepted oracle.calypso.standalone.
   */
  public boolean isStandaloneWebCache()
  {
    return m_standaloneWebCache;
  }
  
  /**
   * True after validateHome accepted oracle.iappserver.security.fed.
   */
  public boolean isOifHome()
  {
    return m_oifHome;
  }
  /**
   * Checks if the current home is a OVD home. Uses the VDE component id present in
   * OVD home. For patch set we use the top patch component.
   * @return true if current home is OVD Home otherwise false.
   */
  public boolean isOvdHome()
  {
    return m_ovdHome;
  }
}
