package oracle.ias.upgrade;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.as.management.mbeans.util.MBeanNameFactory;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.config.ConfigUpgrade;
import oracle.ias.upgrade.config.ConfigUpgradeItem;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.upgrade.exception.InvalidIASHomeException;
import oracle.ias.upgrade.exception.UpgradeException;
import oracle.ias.upgrade.gui.UAMessageDialog;
import oracle.ias.upgrade.gui.UAMultiLineLabel;
import oracle.ias.upgrade.gui.UAWizard;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiReleaseLevels;

/**
 * A class to perform various utility functions such as examining an 
 * Oracle home for patches and components
 * 
 *
 */
public class UpgradeSupport {
   private static final String _LINE_BREAK = "\n";
   private static final String _BULLET = "- ";
   private static final String _SEPARATOR = 
                         "--------------------------------------------------------------\n";
   private static final String _EMPTY_STRING = "";
   private static UpgradeLogger m_logger = null;
   private Environment m_env;
   
   /**
    * Constructor
    */
   public UpgradeSupport() {
      super();
      // m_logger is static but assigned only here. The static logging helpers in this class use
      // it, so they need an UpgradeSupport to have been constructed first.
      m_logger = LoggingManager.getLogger();
      m_env = Environment.getEnvironment();
   }
   
   /**
    * Validate that the source is a correct version to upgrade.
    * The determination is made by examining the runtime component content,
    * and verifying that it is greater than a configured minimum and less
    * than a configured maximum.
    * <p>
    * As a side effect of this determination, it collects the name of the OUI home,
    * the version and the patch version
    * 
    * @param ouiHome The OUIComponents object that encapsulates the source home
    * @param sourceVersion The version of the source home
    * @param sourcePatchVersion The patch version of the source home
    * @param sourceOUIHome The name of the source OUI home
    * @param sourceHomeName The name of the source Oracle Home
    * 
    * @throws InvalidIASHomeException A source home could not be found meeting
    *                                 the criteria
    */
   public void validateSourceOracleHome(OUIComponents ouiHome, 
                                        StringBuffer sourceVersion,
                                        StringBuffer sourcePatchVersion,
                                        StringBuffer sourceOUIHome,
                                        StringBuffer sourceHomeName) 
                                        throws InvalidIASHomeException {
      
      // The StringBuffer arguments are output parameters filled in by validateHome. If no home
      // meets the configured install ids, patch set ids and version range, InvalidIASHomeException
      // propagates from there.
      ouiHome.validateHome(PluginConfig.getInstallIds(),
                           PluginConfig.getPatchSetIds(),
                           PluginConfig.getMinimumVersion(),
                           PluginConfig.getMaximumVersion(), sourceVersion,
                           sourcePatchVersion, sourceOUIHome, sourceHomeName);
      int sourceReleaseLevel = 0;
      sourceReleaseLevel = ouiHome.getReleaseLevel();
      try
      {
         // The release level is looked up only for this trace message, so a failed lookup must not
         // fail validation.
         String releaseLevelName = OiiiReleaseLevels.getReleaseLevelName(sourceReleaseLevel);
         m_logger.log(ODLLevel.TRACE,
                      "Source Home release level is " + releaseLevelName);
      }
      catch (Exception ex)
      {
         // the release level is only logged, so failures are ignored
      }
   }
   
   /**
    * Find the specified OUI component and log an appropriate 
    * message when found or not found in the specified home.
    * 
    * @param ouiComp  OUI Component.
    * @param oracleHome Oracle home to be examined.
    * @param sourceCheck Passed on to OUIComponents.
    *
    * @return true if found
    */
   private boolean findOuiComponent(String ouiComp, String oracleHome, boolean sourceCheck) {      
      // A home whose components fail to load is reported as not containing the component, and
      // nothing is logged for it.
      OUIComponents comps = new OUIComponents(oracleHome, sourceCheck);
      if (!comps.loadComponents())
      {
         return false;
      }
      
      StringBuffer version = new StringBuffer();      
      List<String> compList = new ArrayList<String>();      
      compList.add(ouiComp);      
      // The validate result decides the return value. The version buffer is required by validate
      // but is not used here.
      boolean found = comps.validate(compList, version);
      comps.unloadComponents();
      if (found)
         m_logger.log(ODLLevel.TRACE, "Component "+ouiComp+
                      " found in Oracle home "+oracleHome);
      else
         m_logger.log(ODLLevel.TRACE, "Component "+ouiComp+
                      " NOT found in Oracle home "+oracleHome);
      return found;
   }
   
   /**
    * Parse all the Oracle homes for matching destination
    * Oracle home.
    * 
    * @param  oracleHome      destination Oracle home
    * @return true if the Oracle home was found in an OUI inventory
    */
   private boolean findUaOracleHome(String oracleHome) {   
      for (int j = 0; j < OUIInventory.getCount(); j++) {          
         
         // If a session cannot be started for an inventory, the search ends with false without
         // trying the remaining inventories.
         if (!OUIInventory.startSession(j))
            return false;
                           
         //create a reference of oracle home given during the upgrade          
         File fileProd = new File(oracleHome);           
         
         Vector oHomes = OUIInventory.getOracleHomesVect(j);         
         for (int i = 0; i < oHomes.size(); i++)
         {
            //create a reference of each oracle home inventorys         
            OiiiOracleHomeInfo oohi = (OiiiOracleHomeInfo)oHomes.elementAt(i);
                     
            // Inventory entries with no location are skipped.
            String oraHome = oohi.getLocation();
            if (oraHome != null)
            {
               File fileOraHome = new File(oraHome);
            
               //check if the oracle home specified during upgrade exists in the 
               //inventory. if so, return true.
               try
               {
                  // Canonical files are compared, so different spellings of the same path still
                  // match, for example a trailing separator, "..", or a symbolic link. If
                  // canonicalising fails, a warning is logged and only that entry is skipped.
                  if ((fileProd != null) && 
                      (fileOraHome != null) && 
                      fileProd.getCanonicalFile().equals(
                         fileOraHome.getCanonicalFile()))
                  {
                     m_logger.log(ODLLevel.TRACE, 
                                  "findUaOracleHome(): Matching Oracle home found "+
                                  oraHome);
                     // The session for this inventory is ended before the early return, as it is
                     // after a full scan.
                     OUIInventory.endSession(j);
                     return true;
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
      
      m_logger.log(ODLLevel.TRACE, 
                   "findUaOracleHome(): Matching Oracle home NOT found "+
                   oracleHome);
      return false;
   }
   
   /**
    * Determine what type of home we are dealing with, such as
    * an IM, Classic, Web Tier, BI, SOA, Webcenter, Dogwood, ECM, ODI
    * or Application Development Runtime home.
    *    
    * @exception InvalidCommandLineException If could not determine home type.
    */
   public void determineHomeType() throws InvalidCommandLineException {
      // The property must be exactly "true" (case-sensitive). Forcing BI skips the inventory
      // lookup and leaves the retain, start and stop options untouched, unlike a BI home detected
      // below.
      String forceBiHome = System.getProperty("ua.forceBiHome");
      if ((forceBiHome != null) && forceBiHome.equals("true")) {
         m_env.setBiHome(true);
         return;
      }
      
      // A home type already set in the environment is kept, and detection is skipped. Detection
      // runs only when none of these flags is set.
      if (m_env.isSoaHome() || m_env.isWebCenterHome() || 
          m_env.isDogwoodHome() || m_env.isImHome() || 
          m_env.isClassicHome() || m_env.isWebTierHome() || 
          m_env.isAppDevHome() || m_env.isBiHome() || m_env.isEcmHome() ||
          m_env.isOdiHome()) {
         return;
      }
     
      // The destination home must appear in some OUI inventory before any component is checked.
      // Otherwise the home type is an error.
      if (!findUaOracleHome(m_env.getOracleHome())) {
         m_logger.log(ODLLevel.ERROR, "FAILED_TO_GET_HOME_TYPE");
         throw new InvalidCommandLineException(
             ResourceBundleManager.getFrameworkString("FAILED_TO_GET_HOME_TYPE"));
      }
      
      // The order of these checks decides the type when a home holds several top-level components,
      // because the first match wins. Each check records its result, true or false, and types
      // after the first match are never set. A later type placed higher would change which home
      // type a multi-product home gets.
      boolean imHome = findOuiComponent("oracle.as.im.install", 
                                        m_env.getOracleHome(), false);
      m_env.setImHome(imHome);
      if (imHome)
         return;
      
      boolean classicHome = findOuiComponent("oracle.classicwls.top", 
                                        m_env.getOracleHome(), false);
      m_env.setClassicHome(classicHome);
      if (classicHome)
        return;
      
      boolean webTierHome = findOuiComponent("oracle.as.webtiercd.top", 
                                        m_env.getOracleHome(), false);
      m_env.setWebTierHome(webTierHome);
      if (webTierHome) {
        return;
      }
      
      boolean biHome = findOuiComponent("oracle.bi.bishiphome", 
                                         m_env.getOracleHome(), false);
      m_env.setBiHome(biHome);
      if (biHome) {
         // Each home type turns off only the options listed in its own branch, and the other
         // options keep their current values.
         m_env.setRetainPorts(false);
         m_env.setStartComponents(false);
         m_env.setStopComponents(false);
         return;
      }
      
      boolean soaHome = findOuiComponent("oracle.as.soa.top", 
                                         m_env.getOracleHome(), false);
      m_env.setSoaHome(soaHome);
      if (soaHome)
        return;
      
      boolean webCenterHome = findOuiComponent("oracle.as.webcenter.top", 
                                               m_env.getOracleHome(), false);
      m_env.setWebCenterHome(webCenterHome);
      if (webCenterHome)
         return;
      
      boolean dogwoodHome = findOuiComponent("oracle.dogwood.top", 
                                             m_env.getOracleHome(), false);
      m_env.setDogwoodHome(dogwoodHome);
      if (dogwoodHome)
      {
         m_env.setRetainPorts(false);         
         m_env.setStopComponents(false);
         return;
      }
      
      boolean ecmHome = findOuiComponent("oracle.as.ecm2.top", 
                                         m_env.getOracleHome(), false);
      m_env.setEcmHome(ecmHome);
      if (ecmHome)
      {
         m_env.setRetainPorts(false);
         m_env.setStopComponents(false);
         m_env.setStartComponents(false);
         return;
      }
      
      boolean odiHome = findOuiComponent("oracle.odi.top", 
                                         m_env.getOracleHome(), false);
      m_env.setOdiHome(odiHome);
      if (odiHome)
      {
         m_env.setWlsNeeded(false);
         m_env.setRetainPorts(false);
         m_env.setStartComponents(false);         
         m_env.setStopComponents(false);
         return;
      }
      
      //As a last resort, check for application development
      boolean appDevHome = findOuiComponent("oracle.as.jrf", m_env.getOracleHome(), false);
      // oracle.as.jrf is tried last because it is the most general component. If it is missing
      // too, the home type cannot be determined.
      m_env.setAppDevHome(appDevHome);
      if (appDevHome)
         return;
      
      m_logger.log(ODLLevel.INCIDENT_ERROR, "FAILED_TO_GET_HOME_TYPE2");
      throw new InvalidCommandLineException(
          ResourceBundleManager.getFrameworkString("FAILED_TO_GET_HOME_TYPE2"));
   }
   
   /**
    * Check the destination instance to determine which components are
    * configured.
    * 
    * @param destInstanceHome The Oracle Instance being upgraded
    * 
    * @return A boolean indicating whether this operation was successful
    *         (Some components may not be configured in the destination instance)
    *         
    * @exception UpgradeException An exception occurred
    *    
    */
   public boolean findDestinationComponents(String destInstanceHome) throws UpgradeException {
      // allSuccess is never changed, so this method returns true. Problems show only as disabled
      // plugins or thrown exceptions.
      boolean allSuccess = true;

      m_logger.log(ODLLevel.TRACE, "Identifying components to be verified");

      List<PluginItem> pluginList = PluginConfig.getPluginList();
      
      WLSDomainRuntime wlsDR = null;
      WLSRuntime wlsR = null;
      WLSMBean opmn = null;
      if (m_env.isWlsNeeded()) {
         wlsDR = m_env.getWlsDomainRuntime();
         wlsR = new WLSRuntime();
         if (m_env.isClassicHome() || m_env.isWebTierHome() || m_env.isImHome()) {
            try {
               // An OPMN MBean is looked up only for Classic, Web Tier and IM homes. When it
               // cannot be found, opmn stays null and no OPMN port lookup happens below.
               ObjectName opmnMbeanName = new ObjectName(
                   MBeanNameFactory.getOpmnMBeanName(m_env.getInstanceName()));
               opmn = new WLSMBean(opmnMbeanName, wlsR);   
            }
            catch (Exception ex) {
               // OPMN does not exist or could not be located.                      
               // Display a warning and move on.
               m_logger.log(ODLLevel.WARNING,
                  ResourceBundleManager.getFrameworkString("NO_OPMN_MBEAN"));
               opmn = null;
            }               
         }      
      } 
      
      // Process components from top to bottom
      for (PluginItem plugin : pluginList) {
         // Flags are reset at the start of every call, so results from an earlier pass do not
         // carry over.
         plugin.setDisabled(false);
         plugin.setSourceConfigured(true);
         plugin.setDestConfigured(true);
         m_logger.log(ODLLevel.TRACE, "Processing plugin "+plugin.getShortName());
         // Determine if the component is deployed locally
         if (plugin.isApplicationName()) {
            if (m_env.isWlsNeeded()) {
               // When WebLogic is needed but no domain runtime is available, an application plugin
               // keeps its configured flags and gets no listen port.
               if (wlsDR != null) {
                  if (!wlsDR.isAppDeployedLocally(plugin.getApplicationName())) {
                     plugin.setDestConfigured(false);
                     plugin.setDisabled(true);
                     m_logger.log(ODLLevel.TRACE, plugin.getApplicationName() +
                           " app not deployed to destination WLS");
                  } else {
                     plugin.setDestVersion("11.1.1.7.0");
                     String wlsPort = wlsDR.getListenPort(plugin.getApplicationName());
                     plugin.setVerifyPortValue(wlsPort);
                     m_logger.log(ODLLevel.TRACE, plugin.getApplicationName() +
                           " app is deployed to destination WLS");
                  }
               }
            } else {
               plugin.setDestConfigured(false);
               plugin.setDisabled(true);
               m_logger.log(ODLLevel.TRACE, plugin.getApplicationName() +
                           " app not deployed - no destination WLS");               
            }
         }
         // Determine if the component is configured in the destination instance
         if (plugin.isDestConfigured() && plugin.isComponentType()) {
            String configDir = getDestComponentConfigDir(destInstanceHome, plugin.getComponentType());
            if (configDir == null) {
               plugin.setDestConfigured(false);
               plugin.setDisabled(true);   
               m_logger.log(ODLLevel.TRACE, plugin.getComponentType() +
                     " component not configured in destination instance");               
            } else { // configDir found
               if (plugin.getConfigFile()!= null) {
                  String fileSpec = plugin.getConfigFile();
                  // Make sure any forward slashes are replaced with the platform
                  // specific directory separator
                  fileSpec = fileSpec.replace('/', File.separatorChar);
                  // Forward slashes in the configured name become the platform separator. For
                  // example, conf/httpd.conf becomes <configDir>\conf\httpd.conf on Windows. A
                  // directory with that name does not count as the config file.
                  File file = new File(configDir+File.separator+fileSpec);
                  if (file.exists() && !file.isDirectory()) {
                     plugin.setDestVersion("11.1.1.7.0");
                     m_logger.log(ODLLevel.TRACE, plugin.getConfigFile() +
                           " found in destination instance");
                     m_logger.log(ODLLevel.TRACE, plugin.getComponentType() +
                           " component is configured in destination instance");
                  } else { // file does not exist in dest
                     plugin.setDestConfigured(false);
                     plugin.setDisabled(true);  
                     m_logger.log(ODLLevel.TRACE, plugin.getConfigFile() +
                           " not found in destination instance");
                  }
               } else { // configFile does not exist, config dir does
                  plugin.setDestVersion("11.1.1.7.0");
                  m_logger.log(ODLLevel.TRACE, plugin.getComponentType() +
                     " component is configured in destination instance");               
               }
            }
         }
         // Determine what the port value will be
         if (plugin.isDestConfigured()) {
            try {
               // The component name is stored even when it is null. OPMN is queried only when both
               // the name and the MBean are available.
               String cName = m_env.lookupComponentName(plugin.getShortName());
               plugin.setVerifyComponentName(cName);
               if ((cName != null) && (opmn != null)) {
                  CompositeData[] statusData = (CompositeData[])
                        opmn.doRemote("getStatus", new Object[]{cName}, 
                           new String[]{"java.lang.String"});
                  if (statusData != null) {
                     boolean found = false;
                     // The search stops after the first status entry that has a port with a
                     // matching protocol. Within that entry every matching port is collected,
                     // comma-joined in listing order. For example, ports 7777 and 7778 for the
                     // protocol give "7777,7778".
                     for (int item = 0; (item < statusData.length) && !found; item++) {
                        CompositeData[] portUsages = (CompositeData[])
                              statusData[item].get("portUsages");
                        String discoveredPorts = null;
                        // Protocols are compared ignoring case against the plugin's verify port
                        // name. Any exception here, including a missing "portUsages" item, is
                        // swallowed by the catch below and leaves the port value as it was.
                        for (CompositeData pu : portUsages) {
                           String protocol = (String) pu.get("protocol");
                           if (protocol.equalsIgnoreCase(plugin.getVerifyPort())) {
                              String portAsString =
                                 Integer.toString((Integer) pu.get("port"));
                              if (discoveredPorts == null)
                                 discoveredPorts = portAsString;
                              else {
                                 discoveredPorts+= "," + portAsString;
                              }
                              found = true;
                           }                              
                        }
                        // This runs once for each status entry examined. An entry with no matching
                        // protocol sets the value to null, replacing any listen port taken from
                        // WebLogic above.
                        plugin.setVerifyPortValue(discoveredPorts);
                     }
                  }
               }                                  
            } catch (Exception ex) {
               // port lookup failures are ignored
            }
         }
      }
      
      // Set OID and DIP configured flags
      for (PluginItem plugin : pluginList) {
         // Short names are matched ignoring case. If the list has no DIP or OID plugin, the
         // corresponding environment flag is left unchanged.
         if (plugin.getShortName().compareToIgnoreCase("DIP") == 0) {
            m_env.setDIPConfigured(!plugin.isDisabled());   
         } 
         if (plugin.getShortName().compareToIgnoreCase("OID") == 0) {
            m_env.setOIDConfigured(!plugin.isDisabled());
         }
      }
      return allSuccess;
   }

   /**
    * Search the plugins list to identify the plugins that need to be upgraded    
    *          
    * @param sourceHome The Oracle Home being upgraded
    * @param destInstanceHome The Oracle Instance being upgraded
    * 
    * @return false if the source components could not be loaded
    *    
    * @exception UpgradeException Errors identifying plugins
    */
   public boolean identifyPlugins(String sourceHome, String destInstanceHome) 
         throws UpgradeException {
             
      boolean allSuccess = true;
      OUIComponents sourceComps = null;
      
      sourceComps = new OUIComponents(sourceHome, true);
      if (!sourceComps.loadComponents())
         return false;
      
      //Load the IASProperties file for later use.
      // Do not check configuration parameters from instance in these cases:
      //    If install type is Companion Only, Standalone WebCache or OVD
      //    Or if this is a Dogwood-only home
      //    If this is an ODI home.
      //    If this is an ECM home.
      //    If this is a BI home
      IASProperties prop = null;
      boolean iasProperties = false;
      // IAS properties are read only for the listed cases, so prop stays null otherwise. Every use
      // of prop below must stay behind the iasProperties flag.
      if ( (HomeManager.getSourceInstallType() != UpgradeConstants.COMPANION_CD_INSTALL) &&
           (HomeManager.getSourceInstallType() != UpgradeConstants.STANDALONE_WEBCACHE_INSTALL) &&
           (HomeManager.getSourceInstallType() != UpgradeConstants.OVD_INSTALL) &&
           !m_env.isDogwoodHome() && !m_env.isOdiHome() && !m_env.isEcmHome()
           && !m_env.isBiHome()) {
         iasProperties = true;         
      }
      
      if (iasProperties) {
         prop = new IASProperties(sourceHome);  
        
         // Values already held by the environment are kept, and only missing ones are filled from
         // the source home. The SSL port is copied as returned, which may be null.
         if (m_env.getOldOidPort() == null) {
            m_env.setOldOidPort(prop.getOIDSslPort());                                              
         }
         // The non-SSL port is stored only if it parses as an int. A null or non-numeric value
         // throws NumberFormatException from parseInt and leaves the port null.
         String nonSSL = prop.getOIDPort();
         if (m_env.getOldOidNonSslPort() == null) {
            try {
               // only keep the port if it is numeric
               Integer.parseInt(nonSSL);
               m_env.setOldOidNonSslPort(nonSSL);
            }         
            catch (NumberFormatException nfe) {
               m_env.setOldOidNonSslPort(null);
            }
         }
         if (m_env.getOidHost() == null) {
            m_env.setOidHost(prop.getOIDHost());
         }         
      }      
   
      m_logger.log(ODLLevel.TRACE, "Identifying components to be upgraded");
      if (m_env.isWlsNeeded()) {
         // Process control is cleared on every managed server before the loop. Only servers
         // hosting a plugin that is still enabled at the end of the loop are switched back on.
         m_env.getWlsDomainRuntime().resetProcessControl();
      }
      List<PluginItem> pluginList = PluginConfig.getPluginList();
      int count = 0;
      for (PluginItem plugin : pluginList)
      {
         plugin.setDisabled(false);
         plugin.setSourceConfigured(true);
         plugin.setDestConfigured(true);
         
         // Determine if the component has to be upgraded
         StringBuffer sourceVersion = new StringBuffer();
         m_logger.log(ODLLevel.TRACE, "Processing plugin "+plugin.getShortName());
         // A plugin whose install ids are not in the source home is disabled as not configured in
         // the source. Its later destination checks still run and may also clear the destination
         // flag.
         if (!sourceComps.validate(plugin.getInstallIds(), sourceVersion)) {
            plugin.setDisabled(true);
            plugin.setSourceConfigured(false);
            m_logger.log(ODLLevel.TRACE, "Install id "+plugin.getInstallIds()+
                         " not found in source");
         } else {
            m_logger.log(ODLLevel.TRACE, "Install id "+plugin.getInstallIds()+
                         " found in source");
            plugin.setSourceVersion(sourceVersion.toString());

            // If not configured in the source home, mark it as disabled
            if (iasProperties && plugin.isConfiguredParamR10()) {                  
               // The configured flag must read "true" or "false", ignoring case. "false" disables
               // the plugin as not configured in the source. A missing flag or any other value
               // marks the run as failed but lets the loop go on, so every bad parameter is
               // reported before the exception further down.
               String configFlag = prop.getIASProperty(plugin.getConfiguredParamR10());
               if (configFlag == null) {
                  allSuccess = false;
                  String msgArgs[] = {plugin.getConfiguredParamR10(),
                                       sourceHome};
                  if (!m_env.isGUIMode()) {
                     System.err.println(ResourceBundleManager.getFrameworkString(
                                        "SRC_CONFIG_PARAM_NOT_FOUND", msgArgs));
                  }
                  m_logger.log(ODLLevel.INCIDENT_ERROR, "SRC_CONFIG_PARAM_NOT_FOUND", 
                                  msgArgs);
               } else {
                  if (configFlag.equalsIgnoreCase("false")) {
                     plugin.setDisabled(true);
                     plugin.setSourceConfigured(false);   
                     m_logger.log(ODLLevel.TRACE, plugin.getConfiguredParamR10() +
                        " set to false in source home");
                  } else {
                     if (configFlag.equalsIgnoreCase("true")) {                        
                        m_logger.log(ODLLevel.TRACE, plugin.getConfiguredParamR10() +
                           " set to true in source home");   
                     } else {
                        allSuccess = false;
                        String msgArgs[] = {plugin.getConfiguredParamR10(), 
                                           configFlag, sourceHome};
                        if (!m_env.isGUIMode()) {
                           System.err.println(
                              ResourceBundleManager.getFrameworkString(
                              "INVALID_CONFIG_PARAM_VALUE",msgArgs));
                        }
                        m_logger.log(ODLLevel.INCIDENT_ERROR, 
                              "INVALID_CONFIG_PARAM_VALUE",msgArgs);
                     }
                  }
               }               
            }
         }
         WLSManagedServer wlsm = null;
    
         // Determine if the component is deployed locally
         if (plugin.isApplicationName() && !m_env.isBiHome()) {
            // BI homes skip this deployment check, so their application plugins keep the
            // destination flag.
            if (m_env.isWlsNeeded()) {
               WLSDomainRuntime wls = m_env.getWlsDomainRuntime();
               if (!wls.isAppDeployedLocally(plugin.getApplicationName())) {
                  plugin.setDestConfigured(false);
                  plugin.setDisabled(true);
                  m_logger.log(ODLLevel.TRACE, plugin.getApplicationName() +
                        " app not deployed to destination WLS");
               } else {
                  // If deployed, set the target
                  String target = wls.getAppTarget(plugin.getApplicationName() );
                  wlsm = wls.getWLSManagedServer(target);
                  plugin.setDestVersion("11.1.1.7.0");
                  m_logger.log(ODLLevel.TRACE, plugin.getApplicationName() +
                        " app is deployed to target " + target);   
               }
            } else {
               plugin.setDestConfigured(false);
               plugin.setDisabled(true);
               m_logger.log(ODLLevel.TRACE, plugin.getApplicationName() +
                           " app not deployed - no destination WLS");               
            }
         }
         // Determine if the component is configured in the destination instance
         if (plugin.isDestConfigured() && plugin.isComponentType()) {
            String configDir = getDestComponentConfigDir(destInstanceHome, plugin.getComponentType());
            if (configDir == null) {
               plugin.setDestConfigured(false);
               plugin.setDisabled(true);   
               m_logger.log(ODLLevel.TRACE, plugin.getComponentType() +
                     " component not configured in destination instance");               
            } else { // configDir found
               if (plugin.getConfigFile()!= null) {
                  String fileSpec = plugin.getConfigFile();
                  // Make sure any forward slashes are replaced with the platform
                  // specific directory separator
                  fileSpec = fileSpec.replace('/', File.separatorChar);
                  File file = new File(configDir+File.separator+fileSpec);
                  if (file.exists() && !file.isDirectory()) {
                     plugin.setDestVersion("11.1.1.7.0");
                     m_logger.log(ODLLevel.TRACE, plugin.getConfigFile() +
                           " found in destination instance");
                     m_logger.log(ODLLevel.TRACE, plugin.getComponentType() +
                           " component is configured in destination instance");
                  } else { // file does not exist in dest
                     plugin.setDestConfigured(false);
                     plugin.setDisabled(true);   
                     m_logger.log(ODLLevel.TRACE, plugin.getConfigFile() +
                           " not found in destination instance");
                  }
               } else { // configFile does not exist, config dir does
                  plugin.setDestVersion("11.1.1.7.0");
                  m_logger.log(ODLLevel.TRACE, plugin.getComponentType() +
                     " component is configured in destination instance");
               }
            }
         }
         // Apply the per-component config upgrade settings
         if (plugin.getShortName().compareToIgnoreCase("BIEE") == 0) {
            // The config-upgrade switches are applied after the source and destination checks. A
            // switch can disable a plugin that is configured on both sides, but it never
            // re-enables one. These plugins still count as source and destination configured, so
            // getNotConfigured and the DIP check below are unaffected by the switches.
            if (!m_env.isBieeConfigUpgrade()) {
               plugin.setDisabled(true);
            }   
         } else if (plugin.getShortName().compareToIgnoreCase("BIP") == 0) {
            if (!m_env.isBipConfigUpgrade()) {
               plugin.setDisabled(true);
            }      
         }
         if (plugin.getShortName().compareToIgnoreCase("UCM") == 0) {
            if (!m_env.isUcmConfigUpgrade())
               plugin.setDisabled(true);
         } else if (plugin.getShortName().compareToIgnoreCase("URM") == 0) {
            if (!m_env.isUrmConfigUpgrade())
               plugin.setDisabled(true);
         }         
         if (plugin.getShortName().compareToIgnoreCase("OAM") == 0) {
            if (!m_env.isOamConfigUpgrade()) {
               plugin.setDisabled(true);
            }
         } else if (plugin.getShortName().compareToIgnoreCase("OIM") == 0) {
            if (!m_env.isOimConfigUpgrade()) {
               plugin.setDisabled(true);
            }
         } else if (plugin.getShortName().compareToIgnoreCase("OAAM") == 0) {
            if (!m_env.isOaamConfigUpgrade()) {
               plugin.setDisabled(true);
            }               
         }
         // Identify managed servers
         if (wlsm != null) {
            if (!plugin.isDisabled()) {               
               wlsm.setProcessControl(true);
            }
         }
         if (!plugin.isDisabled()) {
            count++;
            m_logger.log(ODLLevel.TRACE, plugin.getShortName() + " will be called");
         } else {
            m_logger.log(ODLLevel.TRACE, plugin.getShortName() + " will not be called");
         }
      }
      
      sourceComps.unloadComponents();      
      
      // Parameter errors are checked before the empty-selection check. An invalid source home
      // therefore reports ERRORS_IDENTIFYING_COMPONENTS even when no plugin is enabled.
      if(!allSuccess)
      {
         m_logger.log(ODLLevel.ERROR, "ERRORS_IDENTIFYING_COMPONENTS");
         throw new UpgradeException(ResourceBundleManager.getFrameworkString(
               "ERRORS_IDENTIFYING_COMPONENTS"));
      }
      
      // There must be at least one enabled plugin, or the upgrade stops here.
      if (count == 0)
      {
         m_logger.log(ODLLevel.ERROR, "NO_COMPONENTS_FOUND");
         throw new UpgradeException(ResourceBundleManager.getFrameworkString(
               "NO_COMPONENTS_FOUND"));
      }
      
      // Set Portal, OID and DIP configured flags
      boolean isDIPMissing = false;
      // Short names are matched ignoring case, and only the first matching branch runs for each
      // plugin.
      for (PluginItem plugin : pluginList) {
         if (plugin.getShortName().compareToIgnoreCase("Portal") == 0) {
            m_env.setPortalConfigured(!plugin.isDisabled());   
         } else if (plugin.getShortName().compareToIgnoreCase("DIP") == 0) {
            m_env.setDIPConfigured(!plugin.isDisabled());
            // DIP counts as missing only when it is present in the source but not configured in
            // the destination. A DIP disabled for any other reason does not trigger the prompt
            // below.
            isDIPMissing = plugin.isSourceConfigured() && !plugin.isDestConfigured();
         } else if (plugin.getShortName().compareToIgnoreCase("OID") == 0) {
            m_env.setOIDConfigured(!plugin.isDisabled());
            // Schema upgrades follow the OID plugin: they are on exactly when OID is enabled.
            if (m_env.isOIDConfigured()) {
               m_env.setSchemaUpgrades(true);
            } else {
               m_env.setSchemaUpgrades(false);
            }
         } 
      }
      // If OID and DIP must be upgraded together
      if (m_env.isOIDConfigured() && isDIPMissing) {
         boolean toContinue = false;   
         if (m_env.isGUIMode()) {
            UAMultiLineLabel message = new UAMultiLineLabel(
               ResourceBundleManager.getFrameworkString("OID_DIP_TOGETHER2"));
            toContinue = UAMessageDialog.confirm(
                  UAWizard.getInstance().getWizardDialog(), message,
                  ResourceBundleManager.getFrameworkString("WD_WARNING_TITLE"), 
                  null, true);
         } else if (!m_env.isSilentMode()) {
            CommandLineQA qa = m_env.getQA();
            qa.askQuestion(ResourceBundleManager.getFrameworkString
                  ("OID_DIP_TOGETHER2"), CommandLineQA.FALSE); 
            toContinue = qa.getAnswer();
         }
         // In silent mode no question is asked, so toContinue stays false and the process exits
         // with -1. On the command line the question defaults to FALSE.
         if (!toContinue) {
            m_logger.log(ODLLevel.ERROR, "OID_DIP_TOGETHER");
            exit(-1);
         }
      }
      return allSuccess;
   }
      
   /**
    * Return the count of components configured in the source but not in
    * the destination, for Web Tier, Classic and IM homes.
    */
   public int getNotConfigured() {
      int count = 0;
      
      // Only Web Tier, Classic and IM homes report a count, and other homes always give 0. The
      // flags come from the most recent identifyPlugins or findDestinationComponents pass.
      if (m_env.isWebTierHome() ||
            m_env.isClassicHome() || m_env.isImHome()) {
         List<PluginItem> pluginList = PluginConfig.getPluginList();
         
         // Identify not configured
         for (PluginItem plugin : pluginList)
         {
            if (plugin.isSourceConfigured() && !plugin.isDestConfigured()) {
               count++;
            }
         }
      }      
      return count;
   }
   
   /**
    * Initialize all the plugins in the plugins list and populate the config upgrade list     
    * 
    * @param  configUpgradeList      The list of ConfigUpgrade objects to be
    *                                initialized    
    * @param  destInstanceHome       The destination home
    * 
    * @exception UpgradeException Errors initializing plugins
    */

   public void initializePlugins(List<ConfigUpgrade> configUpgradeList, 
                                  String destInstanceHome) 
                                  throws UpgradeException {      
      
      // Always create the temporary directory
      m_env.createTempDir();
      
      boolean allSuccess = true;      
      List<PluginItem> pluginList = PluginConfig.getPluginList();
      
      // The caller's list is emptied first, so it ends up holding only the plugins created by this
      // call.
      configUpgradeList.clear();      
      for (PluginItem plugin : pluginList)
      {
         if (plugin.isDisabled())
            continue;
         
         // A plugin with an empty class name has nothing to instantiate, so it is disabled rather
         // than counted as a failure.
         if (plugin.getClassName().length() == 0) {
            plugin.setDisabled(true);
            continue;
         }
         
         try
         {
            String[] msgArg = {plugin.getShortName()};
            String msg = ResourceBundleManager.getFrameworkString(
                            "LOG_INITIALIZING_PLUGIN", msgArg);
            m_logger.log(ODLLevel.TRACE, msg);
            
            // The plugin class must be loadable and have a public constructor taking the short
            // name and the display name, both Strings. Any failure, including a linkage error, is
            // caught below as a Throwable. Such a failure is reported, the remaining plugins are
            // still tried, and an exception is thrown after the loop.
            Class pluginObj = Class.forName(plugin.getClassName());

            Constructor cstr = pluginObj.getConstructor(String.class,
                  String.class);

            ConfigUpgrade configUpgrade = null;
            configUpgrade = (ConfigUpgrade) cstr.newInstance(plugin
                  .getShortName(), plugin.getDisplayName());
            
            configUpgrade.setSourceVersion(plugin.getSourceVersion());
            configUpgrade.setDestVersion(plugin.getDestVersion());

            // The application name is passed only when the application is deployed locally at this
            // moment, not based on earlier flags.
            if (m_env.isWlsNeeded() && plugin.isApplicationName()) {
               WLSDomainRuntime wls = m_env.getWlsDomainRuntime();
               if (wls.isAppDeployedLocally(plugin.getApplicationName())) {
                  configUpgrade.setApplName(plugin.getApplicationName());
               }
            }
            
            if (plugin.isComponentType()) {
               String configDir = getDestComponentConfigDir(destInstanceHome, plugin.getComponentType());
               configUpgrade.setComponentDestConfigDir(configDir);
               configUpgrade.setComponentType(plugin.getComponentType());
               // the name of the component config directory is the component name
               File configDirFile = new File(configDir);
               // A null configDir makes the File constructor throw NullPointerException. The catch
               // below then reports this as an initialization failure. Otherwise the last path
               // element is the component name: for example, /inst/config/OHS/ohs1 gives ohs1.
               configUpgrade.setComponentName(configDirFile.getName());
            }
            configUpgradeList.add(configUpgrade);
         }
         catch (Throwable ex)
         {
            String[] msgArg = {plugin.getShortName()};
            m_logger.log(ODLLevel.INCIDENT_ERROR, "ERROR_INITIALIZING_PLUGIN", msgArg);
            m_logger.log(ODLLevel.INCIDENT_ERROR, "", ex);
            String msg = ResourceBundleManager.getFrameworkString(
                              "ERROR_INITIALIZING_PLUGIN", msgArg);
            if (!m_env.isGUIMode())
            {
               System.err.println(msg);
               ex.printStackTrace();
            }
            allSuccess = false;
         }
      }

      if(!allSuccess)
      {
         throw new UpgradeException(ResourceBundleManager.getFrameworkString(
                                     "ERRORS_INITIALIZING_COMPONENTS"));
      }
      
   }

   /**
    * Determine if an upgrade-phase is needed. An upgrade phase is needed if
    * there is at least one upgrade item that is not disabled.
    * @param configUpgradeList The List of ConfigUpgrade instances
    * @return boolean A value of true if an upgrade phase is needed
    */
   public static boolean isUpgradePhaseNeeded(
         List<ConfigUpgrade> configUpgradeList)
   {
      // Only enabled plugins with at least one upgrade item count. An empty list returns false.
      for (ConfigUpgrade config : configUpgradeList)
      {
         if (!config.isDisabled())
         {
            List<ConfigUpgradeItem> items = config.getUpgradeItems();
            if (items == null || items.size() == 0)
               continue;

            return true;
         }
      }

      return false;
   }

   /**
    * Determine whether the passed in install type is an Identity Management
    * install type.
    * @param installType The internal install type value
    */
   public static boolean isInstallTypeIM(int installType)
   {
      // Values 8 and 9 are what getInstallType gives for Infrastructure and Infrastructure_ID.
      // They count as IM except when the destination is a Web Tier home.
      if (Environment.getEnvironment().isWebTierHome()) {
         if (installType == UpgradeConstants.INFRASTRUCTURE_CO_LOCATED_INSTALL ||
             installType == UpgradeConstants.INFRASTRUCTURE_IM_ONLY_INSTALL)
            return false;
      }
      else
      {
         if (installType == UpgradeConstants.INFRASTRUCTURE_CO_LOCATED_INSTALL ||
             installType == UpgradeConstants.INFRASTRUCTURE_IM_ONLY_INSTALL)
            return true;
      }
      
      // Values 19 and 20 count as IM regardless of the destination home type.
      if (installType == UpgradeConstants.OIF_INSTALL ||
          installType == UpgradeConstants.OVD_INSTALL )
      {
         return true;
      }
      return false;
   }

   /**
    * Determine the install type from the IAS properties of the Oracle home
    */
   public static int getInstallType(String oracleHome) throws InvalidIASHomeException {
      int returnType = 0;          

      IASProperties prop = new IASProperties(oracleHome);   
     
      String installType = prop.getInstallType();      
          
      if (installType != null) {
         // The install type from the IAS properties is matched case-insensitively against fixed
         // names. A null value and an unrecognised value both end in InvalidIASHomeException, but
         // only the unrecognised one names the value found.
         if (installType.equalsIgnoreCase("Core")) {
            returnType = UpgradeConstants.J2EE_WEBCACHE_INSTALL;
         }
         if (installType.equalsIgnoreCase("Portals")) {
            returnType = UpgradeConstants.PORTAL_WIRELESS_INSTALL;
         }
         if (installType.equalsIgnoreCase("Business")) {
            returnType = UpgradeConstants.BI_FORMS_INSTALL;
         }
         if (installType.equalsIgnoreCase("FRServices")) {
            returnType = UpgradeConstants.FORMS_REPORTS_INSTALL;
         }
         if (installType.equalsIgnoreCase("BIServices")) {
            returnType = UpgradeConstants.BUSINESS_INTELLIGENCE_INSTALL;
         }         
         if (installType.equalsIgnoreCase("allProducts")) {
            returnType = UpgradeConstants.ALL_PRODUCTS_INSTALL;
         }   
         if (installType.equalsIgnoreCase("allProductsNoSOA")) {
            returnType = UpgradeConstants.ALL_PRODUCTS_NO_SOA_INSTALL;
         }   
         if (installType.equalsIgnoreCase("httpServer")) {
            returnType = UpgradeConstants.WEB_SERVER_INSTALL;
         }
         if (installType.equalsIgnoreCase("portal")) {
            returnType = UpgradeConstants.WEB_CENTER_INSTALL1;
         }
         if (installType.equalsIgnoreCase("portalplusohs")) {
            returnType = UpgradeConstants.WEB_CENTER_INSTALL2;
         }
         if (installType.equalsIgnoreCase("Basic")) {
            returnType = UpgradeConstants.WEB_CENTER_INSTALL3;
         }
         if (installType.equalsIgnoreCase("contentdatabase")) {
            returnType = UpgradeConstants.CONTENT_DB_INSTALL;
         }
         // Every check in this chain runs, so a later match overrides an earlier one. "Core" in
         // any casing first gives 1. Only the exact lowercase "core" then becomes 12. For example,
         // "CORE" returns 1 and "core" returns 12. Keep this exact-case test after the
         // case-insensitive "Core" test, or lowercase "core" would stay 1.
         if (installType.equals("core")) {
            returnType = UpgradeConstants.J2EE_SERVER_INSTALL;
         }
         if (installType.equalsIgnoreCase("Infrastructure")) {
            returnType = UpgradeConstants.INFRASTRUCTURE_CO_LOCATED_INSTALL;
         }
         if (installType.equalsIgnoreCase("Infrastructure_ID")) {
            returnType = UpgradeConstants.INFRASTRUCTURE_IM_ONLY_INSTALL;
         }
         if (installType.equalsIgnoreCase("Infrastructure_Meta")) {
            returnType = UpgradeConstants.INFRASTRUCTURE_MR_ONLY_INSTALL;
         }    
         
         if (returnType == 0)
         {
            // found an invalid install type value
            String[] msgArgs = {installType, prop.getLocation()};
            LoggingManager.getLogger().log(ODLLevel.WARNING, "FOUND_INVALID_INSTALL_TYPE", msgArgs);
            throw new InvalidIASHomeException(ResourceBundleManager.getFrameworkString("FOUND_INVALID_INSTALL_TYPE", msgArgs));
         }
      } 
      else {
         LoggingManager.getLogger().log(ODLLevel.ERROR, "INSTALL_TYPE_NOT_FOUND");
         throw new InvalidIASHomeException(ResourceBundleManager.getFrameworkString("INSTALL_TYPE_NOT_FOUND"));
      }
      return returnType;
   }
   
   /**
    * Return the destination Oracle Home install type
    */
   public int getDestInstallType() {
      int installType = 0;
      
      // The first set flag decides the value, in this order. WebCenter and the case where no flag
      // is set both give 0, and getDestInstallTypeString maps 0 to the WebCenter text.
      if (m_env.isSoaHome())
         installType = UpgradeConstants.SOA_HOME_VALUE;
      else if (m_env.isWebCenterHome())
         installType = UpgradeConstants.WEBCENTER_HOME_VALUE;
      else if (m_env.isAppDevHome())
         installType = UpgradeConstants.APPDEV_HOME_VALUE;
      else if (m_env.isDogwoodHome())
         installType = UpgradeConstants.DOGWOOD_HOME_VALUE;
      else if (m_env.isImHome())
         installType = UpgradeConstants.IDM_HOME_VALUE;
      else if (m_env.isClassicHome())
         installType = UpgradeConstants.CLASSIC_HOME_VALUE;
      else if (m_env.isWebTierHome())
         installType = UpgradeConstants.WEBTIER_HOME_VALUE;
      else if (m_env.isBiHome())
         installType = UpgradeConstants.BI_HOME_VALUE;
      else if (m_env.isEcmHome())
         installType = UpgradeConstants.ECM_HOME_VALUE;
      else if (m_env.isOdiHome())
         installType = UpgradeConstants.ODI_HOME_VALUE;
         
      return installType;
   }
   
   /**
    * Returns a string representation of the source install type
    */
   public static String getSourceInstallTypeString(int installType) {
      // Values 13, 14 and 15 share one display string. Any value without a mapping, including 0,
      // gives an empty string.
      if (installType == UpgradeConstants.J2EE_WEBCACHE_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_J2EE");
      else if (installType == UpgradeConstants.PORTAL_WIRELESS_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_PW");
      else if (installType == UpgradeConstants.BI_FORMS_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_BIF");
      else if (installType == UpgradeConstants.FORMS_REPORTS_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_FRS");
      else if (installType == UpgradeConstants.BUSINESS_INTELLIGENCE_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_BI");
      else if (installType == UpgradeConstants.ALL_PRODUCTS_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_ALLPROD");
      else if (installType == UpgradeConstants.ALL_PRODUCTS_NO_SOA_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_ALLPRODNOSOA");
      else if (installType == UpgradeConstants.WEB_SERVER_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_WEBSERVER");
      else if (installType == UpgradeConstants.J2EE_SERVER_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_J2EESERVER");
      else if ((installType == UpgradeConstants.WEB_CENTER_INSTALL1) ||
               (installType == UpgradeConstants.WEB_CENTER_INSTALL2) ||
               (installType == UpgradeConstants.WEB_CENTER_INSTALL3))
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_WEBCENTER");
      else if (installType == UpgradeConstants.CONTENT_DB_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_CONTENTDB");
      else if (installType == UpgradeConstants.INFRASTRUCTURE_IM_ONLY_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_IM");
      else if (installType == UpgradeConstants.INFRASTRUCTURE_CO_LOCATED_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_COLOCATED");
      else if (installType == UpgradeConstants.INFRASTRUCTURE_MR_ONLY_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_MR");
      else if (installType == UpgradeConstants.COMPANION_CD_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_COMPANION");
      else if (installType == UpgradeConstants.STANDALONE_WEBCACHE_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_STANDALONE_WEBCACHE");
      else if (installType == UpgradeConstants.BIEE_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_SIEBEL_BI");
      else if (installType == UpgradeConstants.OIF_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_OIF");
      else if (installType == UpgradeConstants.OVD_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_OVD");
      else if (installType == UpgradeConstants.OSSO_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_OSSO");         
      else if (installType == UpgradeConstants.OIM_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_OIM"); 
      else if (installType == UpgradeConstants.OAAM_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_OAAM");       
      else if (installType == UpgradeConstants.ODI_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_ODI");
      else if (installType == UpgradeConstants.UCM_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_UCM");
      else if (installType == UpgradeConstants.URM_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_URM");
      else if (installType == UpgradeConstants.BIP_INSTALL)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_BIP");
      
      else
         return _EMPTY_STRING;
   }
   
   /**
    * Returns a string representation of the destination install type
    */
   public static String getDestInstallTypeString(int installType) {
      // These values must stay in step with getDestInstallType, and an unmapped value gives an
      // empty string.
      if (installType == UpgradeConstants.WEBCENTER_HOME_VALUE)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_WEBCENTER");
      else if (installType == UpgradeConstants.APPDEV_HOME_VALUE)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_APPDEV");
      else if (installType == UpgradeConstants.SOA_HOME_VALUE)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_SOA");
      else if (installType == UpgradeConstants.IDM_HOME_VALUE)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_IDM");
      else if (installType == UpgradeConstants.CLASSIC_HOME_VALUE)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_CLASSIC");
      else if (installType == UpgradeConstants.WEBTIER_HOME_VALUE)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_WEBTIER");
      else if (installType == UpgradeConstants.BI_HOME_VALUE)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_BI_11");
      else if (installType == UpgradeConstants.DOGWOOD_HOME_VALUE)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_DOGWOOD");            
      else if (installType == UpgradeConstants.ECM_HOME_VALUE)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_ECM");
      else if (installType == UpgradeConstants.ODI_HOME_VALUE)
         return ResourceBundleManager.getFrameworkString("WP_ORACLE_HOMES_TYPE_ODI");
      else
         return _EMPTY_STRING;
   }
   
   /**
    * Log UpgradeItems from the ConfigUpgrade list in the specified plugin list.
    * @param plugins  The List of ConfigUpgrade instances
    */
   public static void logConfigUpgradeItems(List<ConfigUpgrade> plugins) {
      m_logger.log(ODLLevel.NOTIFICATION, "LOG_LIST_ITEMS_START");
      for (ConfigUpgrade plugin : plugins)
      {
         // write out header with component name
         m_logger.log(ODLLevel.NOTIFICATION, "LOG_LIST_ITEMS_COMPONENT",
                      new Object[]{plugin.getDisplayName()});
         
         // now write out all UpgradeItem display strings
         List<String> displayList = plugin.getDisplayList();
         // A plugin with a null or empty display list still gets its header line, followed by a
         // no-items message.
         if (displayList ==  null || displayList.size() == 0) {
            // write message "no upgrade items found" for this plugin
            m_logger.log(ODLLevel.NOTIFICATION, "NOUPGRADE_ITEMS_FOUND");
         } else {
            for (String displayItem : displayList) {
               if (displayItem == null) {
                  continue;
               }
               
               m_logger.log(ODLLevel.NOTIFICATION, "LOG_LIST_ITEMS_ITEM",
                            new Object[]{displayItem});
            }
         }
      }
      
      m_logger.log(ODLLevel.NOTIFICATION, "LOG_LIST_ITEMS_FINISH");
   }

   /**
    * Logs the start of upgrade item extraction
    */
   public static void logStartExamine() {
      m_logger.log(ODLLevel.NOTIFICATION, "LOG_EXAMINE_START");
   }
   
   /**
    * Logs the finish of upgrade item extraction.
    */
   public static void logFinishExamine() {
      m_logger.log(ODLLevel.NOTIFICATION, "LOG_EXAMINE_FINISH");
   }
   
   /**
    * Logs the start of upgrade item extraction for the specified component.
    * @param config  The ConfigUpgrade instance to log
    */
   private static void _logStartExamineComponent(ConfigUpgrade config) {
      _logAction(true, true, config, true);
   }
   
   /**
    * Logs the finish of upgrade item extraction for the specified component.
    * @param config  The associated ConfigUpgrade instance
    * @param status  true for success, false for failure
    */
   private static void _logFinishExamineComponent(ConfigUpgrade config, boolean status) {
      _logAction(false, true, config, status);
   }

   /**
    * Logs the start of upgrading
    */
   public static void logStartUpgrade() {
      m_logger.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_START");
      if (Environment.getEnvironment().isMTStyleUpgrade()) {
         m_logger.log(ODLLevel.NOTIFICATION,
                      "RETAIN_PORTS_OPTION",
                      new Object[]{Boolean.valueOf(Environment.getEnvironment().isRetainPorts())});
         m_logger.log(ODLLevel.NOTIFICATION,
                      "STOP_COMPONENTS_OPTION",
                      new Object[]{Boolean.valueOf(Environment.getEnvironment().isStopComponents())});
         m_logger.log(ODLLevel.NOTIFICATION,
                      "START_COMPONENTS_OPTION",
                      new Object[]{Boolean.valueOf(Environment.getEnvironment().isStartComponents())});
      }
   }
   
   /**
    * Logs the finish of upgrading.
    * @param successPlugins  The number of plugins that succeeded
    * @param failedPlugins  The number of plugins that failed
    */
   public static void logFinishUpgrade(int successPlugins, int failedPlugins) {
      m_logger.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH");      
      m_logger.log(ODLLevel.NOTIFICATION,
                   "LOG_UPGRADE_FINISH_SUCCESS",
                   new Object[]{Integer.valueOf(successPlugins)});
      m_logger.log(ODLLevel.NOTIFICATION,
                   "LOG_UPGRADE_FINISH_FAIL",
                   new Object[]{Integer.valueOf(failedPlugins)});
   }
   
   /**
    * Logs the start of upgrading for the specified component.
    * @param config  The ConfigUpgrade instance to log
    */
   private static void _logStartUpgradeComponent(ConfigUpgrade config) {
      _logAction(true, false, config, true);
   }
   
   /**
    * Logs the finish of upgrading for the specified component.
    * @param config  The associated ConfigUpgrade instance.
    * @param status  true for success, false for failure
    */
   private static void _logFinishUpgradeComponent(ConfigUpgrade config, boolean status) {
      _logAction(false, false, config, status);
   }
   
   /**
    * Consolidated method to write out the log message for start/finish for
    * upgrade and item collection for a specific component.
    * @param isStart  true for start, false for finish
    * @param isExamine  true for item collection, false for upgrading
    * @param config  The ConfigUpgrade instance for the associated log message
    * @param status  true for success, false for failure
    */
   private static void _logAction(boolean isStart, boolean isExamine, 
                                  ConfigUpgrade config, boolean status) {
      String stringTemplate = null;
      Object[] args = null;
      
      if (isStart) {
         if (isExamine)
            stringTemplate = "LOG_EXAMINE_COMPONENTS_START";
         else
            stringTemplate = "LOG_UPGRADE_COMPONENTS_START";
         args = new Object[1];
         args[0] = config.getPluginName();
      } else { // finish
         if (isExamine)
            stringTemplate = "LOG_EXAMINE_COMPONENTS_FINISH";
         else
            stringTemplate = "LOG_UPGRADE_COMPONENTS_FINISH";
         // Finish messages take two arguments, the plugin name and the localized status. Start
         // messages take only the name.
         args = new Object[2];
         args[0] = config.getPluginName();
         args[1] = status ? 
               ResourceBundleManager.getFrameworkString(
                     "LOG_STATUS_SUCCESS") : 
               ResourceBundleManager.getFrameworkString(
                     "LOG_STATUS_FAILURE");
      }
      
      m_logger.log(ODLLevel.NOTIFICATION, stringTemplate, args);
   }
   
   /**
    * Performs upgrade for the associated plugin   
    * @param forGUI  true means we are running from a GUI, false means commandline
    * @param config  The ConfigUpgrade of the associated plugin.
    * @param progress  The progress bar object for updating progress as needed.
    * @param endingProgressCount  The progress count to set after the plugin has
    *                             finished upgrade processing.
    * @return boolean If the upgrade phase succeeded or not.
    */
   public static boolean doUpgrade(boolean forGUI, ConfigUpgrade config, UpgradeProgress progress, 
                           int endingProgressCount)
   {
      boolean upgradeSucceeded = true;
      
      _logStartUpgradeComponent(config);

      try
      {
         config.doUpgrade(progress);
      }
      catch (UpgradeException ex)
      {
         _logUpgradeExceptionFromPlugin(ex, forGUI);
         upgradeSucceeded = false;
         // A failed plugin is disabled, so getPostUpgradeText skips it later. The finally block
         // still moves the progress to endingProgressCount whether the upgrade succeeds or fails.
         config.setDisabled();
      }
      // Catch anything else and pass that along too
      catch (Throwable ex)
      {
         m_logger.log(ODLLevel.ERROR, "UNEXPECTED_ERROR", ex);
         if (!forGUI)
         {
            System.err.println(
                  ResourceBundleManager.getFrameworkString("UNEXPECTED_ERROR"));
            ex.printStackTrace(System.err);
         }
         upgradeSucceeded = false;
         config.setDisabled();
      }
      finally{
         // Always set proper progress count
         progress.setCurrentCount(endingProgressCount);
      }
      
      _logFinishUpgradeComponent(config, upgradeSucceeded);
      return upgradeSucceeded;
   }

   /**
    * Performs upgrade item examination for the associated plugin.
    * @param forGUI  true means we are running from a GUI, false means commandline
    * @param config  The ConfigUpgrade of the associated plugin.
    * @return boolean If the upgrade item traversal phase succeeded or not.
    */
   public static boolean createUpgradeItems(boolean forGUI, ConfigUpgrade config) {
      boolean finishStatus = true;
      
      _logStartExamineComponent(config);
      
      try
      {
         // Unlike doUpgrade, a failure here only returns false and does not disable the plugin.
         config.createUpgradeItems();
      }
      // Catch UpgradeException, log the error and display the message
      // (if not GUI mode)
      catch (UpgradeException ex)
      {
         _logUpgradeExceptionFromPlugin(ex, forGUI);
         finishStatus = false;
      }
      // Catch anything else and pass that along too
      catch (Throwable ex)
      {
         m_logger.log(ODLLevel.ERROR, "UNEXPECTED_ERROR", ex);
         if (!forGUI)
         {
            System.err.println(
                  ResourceBundleManager.getFrameworkString("UNEXPECTED_ERROR"));
            ex.printStackTrace(System.err);
         }
         finishStatus = false;
      }
      
      _logFinishExamineComponent(config, finishStatus);
      return finishStatus;
   }
   
   /**
    * Consolidated log message for UpgradeException error condition
    * @param ex UpgradeException instance
    * @param forGUI  true means we are running from a GUI, false means commandline
    */
   private static void _logUpgradeExceptionFromPlugin(UpgradeException ex, boolean forGUI) {
      m_logger.log(ODLLevel.ERROR, "UPGRADE_EXCEPTION");
      m_logger.log(ODLLevel.ERROR, ex.getLocalizedMessage());
      // For an MBeanException cause, the wrapped target exception's message is logged instead of
      // the MBeanException's own. If the target or its message is null, nothing beyond the
      // plugin's message is added.
      if (ex.getCause() instanceof MBeanException)
      {
         MBeanException me = (MBeanException) ex.getCause();
         if (me.getTargetException() != null &&
             me.getTargetException().getLocalizedMessage() != null)
         {
            m_logger.log(ODLLevel.ERROR, 
                         me.getTargetException().getLocalizedMessage());
         }
      }
      else 
      {
         if (ex.getCause() != null && 
             ex.getCause().getLocalizedMessage() != null)
         {
            m_logger.log(ODLLevel.ERROR, 
                         ex.getCause().getLocalizedMessage());
         }
      }
      if (!forGUI)
      {
         System.err.println(ResourceBundleManager.getFrameworkString(
                            "UPGRADE_EXCEPTION"));
         System.err.println(ex.getLocalizedMessage());
         if (ex.getCause() instanceof MBeanException)
         {
            MBeanException me = (MBeanException) ex.getCause();
            if (me.getTargetException() != null &&
                me.getTargetException().getLocalizedMessage() != null)
            {
               System.err.println(me.getTargetException().getLocalizedMessage());
            }
         }
         else 
         {
            if (ex.getCause() != null && 
                ex.getCause().getLocalizedMessage() != null)
            {
               System.err.println(ex.getCause().getLocalizedMessage());
            }
         }
      }
   }
   
  /**
    * Exit the application    
    *
    * @param status the int upgrade utility is being exited with
    */

   public static void exit(int status) {
      // System.exit does not return, so callers never continue after this call.
      System.exit(status);
   }
   
   /**
    * Print the passed string to sysout and the log.
    * @param str The string to be printed
    */
   public static void printlnLog(String str)
   {
      // A null string is ignored, so nothing is printed or logged.
      if (str == null)
         return;
      System.out.println(str);
      LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, str);
   }
   
   /**
    * Get the text to be displayed/written after an upgrade session has run
    * successfully.
    * @param plugins The list of plugins that might have text to be displayed
    * @param postUpgradeFile An absolute path to the file that the caller wants
    *  written with the text requiring user action.
    * @return StringBuffer Maybe null, otherwise it will contain text to be
    *  presented to the user describing actions to be performed
    */
   public static StringBuffer getPostUpgradeText(List<ConfigUpgrade> plugins, 
                                                 String postUpgradeFile)
   {
      // The text is built only from enabled plugins that return post-upgrade text. If none do, the
      // method returns null and no file is written.
      StringBuffer buffer = new StringBuffer();
      boolean foundPost = false;
      
      for (ConfigUpgrade config : plugins)
      {
         if (config.isDisabled())
            continue;
         
         try
         {
            String[] postText = config.getPostUpgradeText();
            if (postText != null)
            {
               if (!foundPost)
               {
                  buffer.append(ResourceBundleManager.getFrameworkString(
                              "POST_UPGRADE_TASKS")).append(_LINE_BREAK);
                  buffer.append(_SEPARATOR);
                  foundPost = true;
               }
               buffer.append(config.getDisplayName()).append(_LINE_BREAK).append(_LINE_BREAK);
               for (int i = 0; i < postText.length; ++i)
               {
                  // A blank line becomes an empty paragraph, and any other line becomes a bullet
                  // followed by a blank line. For example, {"Restart the server", ""} gives "-
                  // Restart the server\n\n\n\n".
                  if (postText[i].trim().length() == 0)
                  {
                     // add a full line break for a blank line in the post text
                     buffer.append(_LINE_BREAK).append(_LINE_BREAK);
                  }
                  else
                  {
                     buffer.append(_BULLET).append(postText[i]).append(_LINE_BREAK).append(_LINE_BREAK);
                  }
               }
               buffer.append(_SEPARATOR);
            }
         }
         catch (Exception ex)
         {
            m_logger.log(ODLLevel.ERROR, "", ex);
         }
      }
      
      if (buffer.length() > 0)
      {
         // write to a file
         FileOutputStream stream = null;
         try
         {
            // The file is written before the header is inserted, so the file holds only the task
            // text, encoded as UTF-8. A failed write is only logged, and the text is still
            // returned.
            stream = new FileOutputStream(postUpgradeFile);
            OutputStreamWriter output = new OutputStreamWriter(
                 stream,
                 "UTF-8");
            output.write(buffer.toString(), 0, buffer.length());
            output.close();
         }
         catch (Exception ex)
         {
            LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
         }
         finally
         {
            if (stream != null)
            {
               try
               {
                  stream.close();
               }
               catch (IOException ex)
               {
                  // already logged above if the write failed
               }
            }
         }
         
         // insert the header into the buffer
         String headerTemp = ResourceBundleManager.getFrameworkString("WD_US_POST_ACTION_HEADER");
         String header = MessageFormat.format(headerTemp, postUpgradeFile);
         // The header and a line break are inserted in front, in reverse order, so the header ends
         // up first.
         buffer.insert(0, _LINE_BREAK);
         buffer.insert(0, header);
         return buffer;
      }
      
      return null;
   }
   
   /**
    * Determine if two host names/IP addresses resolve to
    * the same host name/IP address.
    * @param host1 The first host name or IP address
    * @param host2 The second host name
    */
   public static boolean areHostsEqual(String host1, String host2)
   {
      // A case-insensitive name match counts as equal without any lookup, so "LOCALHOST" and
      // "localhost" are equal.
      if (host1.compareToIgnoreCase(host2) == 0)
         return true;
      InetAddress host1Inet;
      
      // "localhost" and "0" are replaced by the local host name before resolving. This way they
      // can match the machine's real name.
      if ((host1.compareToIgnoreCase("localhost") == 0) ||
          (host1.compareToIgnoreCase("0") == 0))
      {
         host1 = Environment.getEnvironment().getLocalHostName();
      }
      try
      {
         host1Inet = InetAddress.getByName(host1);
         LoggingManager.getLogger().log(ODLLevel.TRACE, 
            "Host name " + host1 + " resolves to IP address " + 
            host1Inet.getHostAddress());
      }
      catch (UnknownHostException ex)
      {
         host1Inet = null;
         String msgArgs[] = {host1};
         LoggingManager.getLogger().log(ODLLevel.ERROR, "INVALID_HOST", msgArgs, ex);
      }
      
      InetAddress host2Inet;
      
      if ((host2.compareToIgnoreCase("localhost") == 0) ||
          (host2.compareToIgnoreCase("0") == 0))
      {
         host2 = Environment.getEnvironment().getLocalHostName();
      }
      
      try
      {
         host2Inet = InetAddress.getByName(host2);
         LoggingManager.getLogger().log(ODLLevel.TRACE, 
            "Host name " + host2 + " resolves to IP address " + 
            host2Inet.getHostAddress());
      }
      catch (UnknownHostException ex)
      {
         host2Inet = null;
         String msgArgs[] = {host2};
         LoggingManager.getLogger().log(ODLLevel.ERROR, "INVALID_HOST", msgArgs, ex);
      }
      
      // If either name cannot be resolved, the hosts are treated as different. Otherwise the
      // resolved addresses are compared.
      if (host1Inet == null || host2Inet == null)
         return false;
      else
         return host1Inet.equals(host2Inet);
   }

   /**
    * Validate that the passed in home location is a usable Oracle instance home.
    *    
    * @param homeLocationIn The location of the Oracle home to validate
    */
   public static void validateDestInstanceHome(String homeLocationIn) 
            throws UpgradeException {      
      
      File oHome = new File(homeLocationIn);      
      String homeLocation = oHome.getAbsolutePath();
      
      // A destination instance home must contain config, diagnostics and tmp directories. A
      // relative path is checked against the current directory, but the error message shows the
      // path as given.
      String configDir = homeLocation + File.separator + "config";
      if (!_checkDir(configDir))
      {
         throw new UpgradeException(ResourceBundleManager.getFrameworkString(
                  "NOT_DEST_INSTANCE_HOME_DIR", new String[]{homeLocationIn}));
      }

      String diagnosticsDir = homeLocation + File.separator + "diagnostics";
      if (!_checkDir(diagnosticsDir))
      {
         throw new UpgradeException(ResourceBundleManager.getFrameworkString(
                  "NOT_DEST_INSTANCE_HOME_DIR", new String[]{homeLocationIn}));
      }      
      
      String tmpDir = homeLocation + File.separator + "tmp";
      if (!_checkDir(tmpDir))
      {
         throw new UpgradeException(ResourceBundleManager.getFrameworkString(
                  "NOT_DEST_INSTANCE_HOME_DIR", new String[]{homeLocationIn}));
      }

      //The location is a valid instance home directory.
      Environment env = Environment.getEnvironment();
      
      // A Web Tier home needs WebLogic only in verify-only mode. Every other home needs it exactly
      // when the instance properties name an admin host.
      if (env.isWebTierHome() && !env.isVerifyOnly())
      {
         env.setWlsNeeded(false);
      }
      else
      {         
         InstanceProperties prop = new InstanceProperties(homeLocation);      
         String adminHost = prop.getAdminHost();
         if (adminHost != null) {
            env.setWlsNeeded(true);
            // Did user provide a different host name (should be
            // allowed at command line, not in GUI)
            if (env.isGUIMode()) {
               // In GUI mode the instance properties always win. On the command line, a host, port
               // or user already set by the user is kept.
               env.setWlsHost(adminHost);
            } else {
               if (env.getWlsHost() == null) {
                  env.setWlsHost(adminHost);
               }
            }
            String adminPort = prop.getAdminPort();
            if (adminPort != null) {
               if (env.isGUIMode()) {
                  env.setWlsPort(adminPort);                  
               } else {
                  if (env.getWlsPort() == null) {
                     env.setWlsPort(adminPort);
                  }
               }
            }
            String adminUser = prop.getAdminUser();
            if (adminUser != null) {
               if (env.isGUIMode()) {
                  env.setWlsUserName(adminUser);
               } else {
                  if (env.getWlsUserName() == null) {
                     env.setWlsUserName(adminUser);
                  }
               }
            }            
         } else {
            env.setWlsNeeded(false);
         }
      }      
      // The instance name is always read from the OPMN properties, whichever branch ran above.
      OPMNProperties oprop = new OPMNProperties(homeLocation);      
      env.setInstanceName(oprop.getInstanceName());      
   }
   
   /**
    * Check to see if the passed in home location is an IM instance or not.
    * It is one if it contains an OID or OVD configuration, or if the DIP or
    * OIF application is deployed locally.
    *    
    * @param homeLocation The location of the Oracle instance to check.
    */
   public static boolean isIMInstance(String homeLocation)
   {
      if (homeLocation == null)
         return false;
      
      //first check if we have an OID instance in this instance home
      File oHome = new File(homeLocation);      
      homeLocation = oHome.getAbsolutePath();
      
      // A config/OID or config/OVD directory is enough to mark an IM instance. The deployment
      // check below runs only when a WebLogic domain runtime is available.
      String Oid = homeLocation + File.separator + "config" + File.separator + "OID";
      if (_checkDir(Oid))
         return true;
      
      //check for the existence of an OVD instance
      String Ovd = homeLocation + File.separator + "config" + File.separator + "OVD";
      if (_checkDir(Ovd))
         return true;
      
      //check if the DIP or OIF application is deployed in this instance
      WLSDomainRuntime wls = Environment.getEnvironment().getWlsDomainRuntime();
      if (wls != null)
      {
         List<PluginItem> pluginList = PluginConfig.getPluginList();
         for (PluginItem plugin : pluginList)
         {
            if ((plugin.getShortName().compareToIgnoreCase("DIP") == 0) ||
                (plugin.getShortName().compareToIgnoreCase("OIF") == 0))
            {
               if (wls.isAppDeployedLocally(plugin.getApplicationName()))
                  return true;
            }
         }
      }
      
      return false;
   }
   
   /**
    * Get the config dir of the destination component (OPMN ID)- 
    *          
    * @param  destInstanceHome The destination home    
    * @param  componentType The component type     
    */
   private String getDestComponentConfigDir(String destInstanceHome, 
                                             String componentType) {

      // The result has the form <destInstanceHome>/config/<componentType>/<first entry>, or null
      // when that directory is missing or empty.
      String compDir = destInstanceHome + File.separator + "config"
            + File.separator + componentType;
      if (!_checkDir(compDir))
         return null;

      File comp = new File(compDir);

      // There should be only one item in directory
      String[] compList = comp.list();
      // Only the first entry of the listing is used, and its name becomes the component name. For
      // example, /inst/config/OHS holding ohs1 gives /inst/config/OHS/ohs1. An empty type
      // directory gives null, the same as a missing one.
      if (compList.length == 0)
         return null;

      // the name of this directory is used as the component name
      return compDir + File.separator + compList[0];
   }
   
   private static boolean _checkDir(String fileSpec) {
      File file = new File(fileSpec);
      // Only an existing directory passes, so a regular file with the same name does not.
      if (file.exists() && file.isDirectory()) {
         return true;
      } else {
         return false;
      }         
   }      
   
   
}
