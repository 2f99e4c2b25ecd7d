/*
 * Holds constants shared by the upgrade code: release strings, subdirectory and file names, system
 * property names, install type names, integer install codes, home keys and integer home values.
 * The class has no methods or state. Every field is a static final primitive or String initialised
 * with a literal, so each is a compile-time constant that is inlined into the classes that use it.
 * Changing a value therefore takes effect only in classes that are recompiled against the new
 * value.
 */
package oracle.ias.upgrade;

/**
 * This class contains various constants that are used by the upgrade.
 */
public class UpgradeConstants
{   
   // Product release string
   public static final String PRODUCT_VERSION = "11.1.1.7.0";
   
   // Component version string
   public static final String COMPONENT_VERSION = "11.1.1.7.0";
   
   // Upgrade subdirectory below Oracle home
   public static final String UPGRADE_DIR = "upgrade";

   // Configuration subdirectory below Oracle home
   public static final String CONFIG_DIR = "config";

   /**
    * Holds only the name "help", with no path separator, like the other *_DIR values.
    */
   public static final String HELP_DIR = "help";
   
   // Log file subdirectory below Oracle home
   public static final String LOGS_DIR = "logs";

   // jlib subdirectory below Oracle home
   public static final String JLIB_DIR = "jlib";
   
   // Temp file subdirectory below Oracle home
   public static final String TEMP_DIR = "temp";
   
   // System property name for UA Environment.
   public static final String UA_HOME = "ua.home";

   // System property name for MW_HOME
   public static final String MW_HOME = "ua.mw.home";

   // System property name for WL_HOME
   public static final String WL_HOME = "ua.wl.home";
   
   // Default Orcladmin user value.
   public static final String ORCLADMIN = "cn=orcladmin";
   
   // Name of the xml configuration file
   public static final String XML_FILE = "mtua.xml";
   
   // Name of post upgrade steps file
   public static final String POST_UPGRADE_FILE = "postupgrade.txt";
   
   // Name of post verification steps file
   public static final String POST_VERIFY_FILE = "verifyrpt.txt";
   
   // Product Install Types
   public static final String CORE_INSTALL = "Core";
   /**
    * Some of these names differ only in case, such as "Core" for CORE_INSTALL and "core" for
    * J2EESERVER_INSTALL, so a case-sensitive comparison tells them apart.
    */
   public static final String PORTALS_INSTALL = "Portals";
   public static final String BUSINESS_INSTALL = "Business";
   public static final String FRSERVICES_INSTALL = "FRServices";
   public static final String BISERVICES_INSTALL = "BIServices";
   public static final String INFRASTRUCTURE_COLOCATED_INSTALL = "Infrastructure";
   public static final String INFRASTRUCTURE_IMONLY_INSTALL = "Infrastructure_ID";   
   public static final String INFRASTRUCTURE_MRONLY_INSTALL = "Infrastructure_Meta";
   public static final String ALLPRODUCTS_INSTALL = "allProducts";
   public static final String ALLPRODUCTSNOSOA_INSTALL = "allProductsNoSOA";
   public static final String WEBSERVER_INSTALL = "httpServer";
   public static final String J2EESERVER_INSTALL = "core";
   public static final String WEBCENTER_INSTALL1 = "portal";
   public static final String WEBCENTER_INSTALL2 = "portalplusohs";
   public static final String WEBCENTER_INSTALL3 = "Basic";
   public static final String CONTENTDB_INSTALL = "contentdatabase";
   /**
    * This is the text "True", not a Boolean, and its capital T matters in any case-sensitive
    * comparison.
    */
   public static final String TRUE = "True";
   
   /**
    * The integer install codes run from 1 to 28 with no gaps and no repeats, so the next free code
    * is 29. No mapping between these codes and the install type strings above appears here.
    */
   public static final int J2EE_WEBCACHE_INSTALL = 1;
   public static final int PORTAL_WIRELESS_INSTALL = 2;
   public static final int BI_FORMS_INSTALL = 3;
   public static final int FORMS_REPORTS_INSTALL = 4;
   public static final int BUSINESS_INTELLIGENCE_INSTALL = 5;
   public static final int ALL_PRODUCTS_INSTALL = 6;
   public static final int ALL_PRODUCTS_NO_SOA_INSTALL = 7;
   public static final int INFRASTRUCTURE_CO_LOCATED_INSTALL = 8;
   public static final int INFRASTRUCTURE_IM_ONLY_INSTALL = 9;
   public static final int INFRASTRUCTURE_MR_ONLY_INSTALL = 10;
   public static final int WEB_SERVER_INSTALL = 11;
   public static final int J2EE_SERVER_INSTALL = 12;
   public static final int WEB_CENTER_INSTALL1 = 13;
   public static final int WEB_CENTER_INSTALL2 = 14;
   public static final int WEB_CENTER_INSTALL3 = 15;
   public static final int CONTENT_DB_INSTALL = 16;
   public static final int COMPANION_CD_INSTALL = 17;
   public static final int BIEE_INSTALL = 18;
   public static final int OIF_INSTALL = 19;
   public static final int OVD_INSTALL = 20;
   public static final int OSSO_INSTALL = 21;
   public static final int OIM_INSTALL = 22;
   public static final int STANDALONE_WEBCACHE_INSTALL = 23;
   public static final int OAAM_INSTALL = 24;
   public static final int ODI_INSTALL = 25;
   public static final int UCM_INSTALL = 26;
   public static final int URM_INSTALL = 27;
   public static final int BIP_INSTALL = 28;
   
   // Homes
   public static final String SOA_HOMES = "oracle.as.soa.top";
   public static final String WEBCENTER_HOMES = "oracle.as.webcenter.top";
   public static final String DOGWOOD_HOMES = "oracle.dogwood.top";
   public static final String IDM_HOMES = "oracle.as.im.install";
   public static final String CLASSIC_HOMES = "oracle.classicwls.top";
   public static final String WEBTIER_HOMES = "oracle.as.webtiercd.top";
   public static final String BI_HOMES = "oracle.bi.bishiphome";
   public static final String APPDEV_HOMES = "oracle.as.jrf";
   public static final String ECM_HOMES = "oracle.as.ecm2.top";
   public static final String ODI_HOMES = "oracle.odi.top";

   // Home Values
   public static final int WEBCENTER_HOME_VALUE = 0;
   public static final int SOA_HOME_VALUE = 1;
   public static final int IDM_HOME_VALUE = 2;
   public static final int CLASSIC_HOME_VALUE = 3;
   public static final int WEBTIER_HOME_VALUE = 4;
   public static final int BI_HOME_VALUE = 5;
   public static final int APPDEV_HOME_VALUE = 6;
   public static final int DOGWOOD_HOME_VALUE = 7;
   public static final int ECM_HOME_VALUE = 8;
   public static final int ODI_HOME_VALUE = 9;
   
}
