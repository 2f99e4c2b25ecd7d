package oracle.ias.upgrade;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.naming.directory.InitialDirContext;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.mrua.DBInfo;
import oracle.ias.mrua.MRUA;
import oracle.ias.mrua.PluginStatus;
import oracle.ias.upgrade.config.ConfigUpgrade;
import oracle.ias.upgrade.exception.UpgradeException;
import oracle.security.misc.Checksum;

/**
 * Class to determine the Upgrade Assistant environment.
 */
public class Environment {

    /**
     *
     * Defines the possible execution states for the Upgrade Assistant
     *  (MT Style) and (MR Style) Upgrade.
     *
     */
    public enum Command { NONE, HELP, PATCH, MT, MR, IM, B2B, VERIFY, TEST_CONNECTION, BAM, OIM, BIPLATFORM, ODI,  
                            OAAM, RTD, UCM, URM };

    /**
     * Created eagerly at class load, so the constructor's lists and CommandLineQA exist before the
     * first getEnvironment call.
     */
    private static Environment s_env = new Environment();
    /**
     * NONE until setCommandType runs; isNoCommand relies on this default.
     */
    private Command  m_commandType = Command.NONE;
    private CommandLineQA m_qa;

    // Cached canonical name of the local machine
    private String m_localHostName = null;

    // oracleHome is the Oracle Home path obtained from system generated
    // ua.home property
    private String m_oracleHome = null;

    // FMW home
    private String m_middlewareHome = null;

    // Weblogic home
    private String m_weblogicHome = null;

    // log level
    private String m_logLevel = "NOTIFICATION";

    // verbose mode indicator
    private boolean m_verbose = false;

    // user input name of the log directory
    private String m_userLogDirectory = null;

    // user input name of the temporary directory
    private String m_tempDirectory = null;

    /**
     * The information about the WebLogic Server domain.
     */
    private WLSDomainRuntime m_wlsDomainRuntime = null;

    /** The name of the administrative user. */
    private String m_wlsUserName = null;

    /** The encrypted administrative user password. Use setWlsPassword,
    getWlsPassword, and clearWlsPassword to work in clear text */
    private byte [] m_wlsPassword = null;

    /** The host name of the Administration Server for the domain. */
    private String m_wlsHost = null;

    /** The port number of the Administration Server for the domain. */
    private String m_wlsPort = null;

    /** If WebLogic Server is needed for this Oracle Home. */
    private boolean m_wlsNeeded = true;

    // m_bamPassword is the encrypted password for the BAMUser
    // used for getting the LDAPContext

    private byte m_bamPassword[] = null;

    // m_biPassword is the encrypted password for the BIUser
    // used for getting the LDAPContext

    private byte m_biPassword[] = null;
    /**
     * Stored forms of the BIEE and BIP schema passwords, written through setBiBieePassword and
     * setBiBipPassword.
     */
    private byte m_biBieePassword[] = null;
    private byte m_biBipPassword[] = null;

    // m_oaamPassword is the encrypted password for the oaamUser
    // used for getting the LDAPContext

    private byte m_oaamPassword[] = null;
    private byte m_oaamTargetPassword[] = null;


    // m_oimPassword is the encrypted password for the OIMUser
    // used for getting the LDAPContext

    private byte m_oimPassword[] = null;

    // m_odiPassword is the encrypted password for the ODIUser
    // used for getting the LDAPContext
    private byte m_odiPassword[] = null;

    // m_odiTargetPassword is the encrypted password for the ODITargetUser
    // used for getting the LDAPContext
    private byte m_odiTargetPassword[] = null;

    // m_odiSupervisorPassword is the encrypted password for the ODISupervisorUser
    // used for getting the LDAPContext
    private byte m_odiSupervisorPassword[] = null;

    // m_rpdPassword is the encrypted password for the RpdUser
    // used for getting the LDAPContext
    private byte m_rpdPassword[] = null;

    // List of String objects containing ODI WorkRepository names
    // in the OID for the user selected repository in UpgradeGuiODITopology0
    private List m_odiWorkRepositoryList = null;

    // m_ldapContext is the hammer for doing LDAP work
    private InitialDirContext m_ldapContext = null;

    // DBInfo contains various information about the user's DB details
    // gathered with SQL queries in MT/MR upgrades
    private DBInfo m_dbInfo;

    // Progress information used in MT/MR upgrades
    private UpgradeProgress m_upgradeProgress;

    // Verification status
    private boolean m_verifySuccess;

    public String m_verifyReport;

    // Source home information (MT Upgrade)
    private String m_srcOracleHome = null;

    // Source home information (MT Upgrade)
    private IASHomeInfo m_srcHomeInfo = null;

    // Destination instance home (MT Upgrade)
    private String m_destInstanceHome = null;

    // Inventory pointer locations (MT Silent Upgrade)
    private List<String> m_invPtrLocs = null;

    // Unattended mode (-silent or -examine)
    private boolean m_silentMode = false;

    // Do we retain the port numbers - default is yes
    private boolean m_retainPorts = true;

    // Do we stop the components during upgrade
    private boolean m_stopComponents = true;

    // Do we start the components after upgrade
    private boolean m_startComponents = true;


    // Weblogic host name for BPEL server 
    private String m_soaHost = null;

    // Weblogic port number for BPEL server 
    private String m_soaPort = null;

    // User for the weblogic server
    private String m_soaUserName = null;

    // password for the weblogic user
    private byte [] m_soaPassword  = null;

    // oaam ADFConfig.xml file path
    private String m_oaamAsaDir = null;
    
    // oaam csfKeys.xml file path
    private String m_oaamArmDir = null;

	// ucm content server instance "intradoc" directory
	private String m_intradocDir = null;

    // BI admin user
    private String m_rpdAdminUser = null;

    // BI admin password
    private byte[] m_rpdAdminPass  = null;
    
    // BI rpd file full path, for validation
    private String m_rpdFile = null;
    
 // catalog file location, for user reference
    private String m_webCatDir = null;
    
    private String m_webCatDeliveryDir = null;
    
    // Source BIP repository and Service Registry/Scheduler db instance directory
    private String m_bipRepositoryDir = null;
    
    // The data-templates from the source Oracle BI Publisher
    private String m_dataTemplateDir = null;
    
    // Target BI Platform destination 
    private String m_bipDestDir = null;

    // List of ConfigUpgrade objects (MT Upgrade)
    private List<ConfigUpgrade> m_mtPluginsList = null;
    
    // List of failed ConfigUpgrade objects (MT Upgrade)
    private List<ConfigUpgrade> m_failedMtPlugins = null;


    // Boolean to indicate whether OAM config needs to be upgraded
    private boolean m_oamConfigUpgrade = false;

    // Boolean to indicate whether OIM config needs to be upgraded
    private boolean m_oimConfigUpgrade = false;

    // Boolean to indicate whether OAAM config needs to be upgraded
    private boolean m_oaamConfigUpgrade = false;

    // Boolean to indicate whether UCM config needs to be upgraded
    private boolean m_ucmConfigUpgrade = false;

    // Boolean to indicate whether URM config needs to be upgraded
    private boolean m_urmConfigUpgrade = false;

    // Boolean to indicate whether Biee config needs to be upgraded
    private boolean m_bieeConfigUpgrade = false;

    // Boolean to indicate whether Bip config needs to be upgraded
    private boolean m_bipConfigUpgrade = false;

    // Boolean to indicate whether ODI Topology is upgraded
    private boolean m_odiTopologyOption = true;

    // Boolean to indicate whether the ODI KM are clones of the old ones
    private boolean m_odiKmOption = true;

    // Boolean to indicate whether the ODI clone option has been selected.
    private boolean m_odiCloneOption = true;

    // Boolean to indicate whether BIEE Schema is deleted
    private boolean m_biBieeOption = true;

    // Boolean to indicate whether BIP Schema is deleted
    private boolean m_biBipOption = true;


    // Local OID needs to be configured on this machine
    private boolean m_OIDConfigured = false;
    // Local DIP needs to be configured on this machine
    private boolean m_DIPConfigured = false;

	// If this is true, Portal does not have to be migrated.
    private boolean m_portalConfigured = false;

    // URL to use to connect to Identity Store
    private String m_IDMDatabaseUrl = null;

    // Old (source) OID port
    private String m_oldOidPort = null;

    // Old (source) OID non-SSL port
    private String m_oldOidNonSslPort = null;

    // Run root actions if it is possible
    private RootActions m_rootActions = null;

    // Old/new (source/target) information as obtained from OID
    private HashMap<String, String>  m_oidInfo = null;

    // Old OID host
    private String m_oidHost = null;
    // Old OID SSL port
    private String m_oidSslPort = null;

    // JDBC Connection to the DB containing the ID Store
    private Connection m_dbConnection = null;

    // JDBC Connection to the DB containing the OWSM MDS
    private Connection m_sourceDbConnection = null;
    // JDBC Connection to the ARM related info
    private Connection m_source2DbConnection = null;
    // JDBC Connection to the target side ARM db
    private Connection m_targetDbConnection = null;
    // JDBC Connection to the ODI Target Db
    private Connection m_odiTargetDbConnection = null;

    // Error mode indicator
    private boolean m_errorMode = false;

    // Check mode indicator
    private boolean m_checkMode = true;
    // Update mode indicator
    private boolean m_upgradeMode = true;

    // User name for this DB Connection
    private String m_sysUserName = null;
    /**
     * Stored form written by setSysPassword. Null means unset and reads back as the empty string.
     */
    private byte[] m_sysPassword = null;

    // Second System name/password for ARM/OWSM tests
    private String m_sys2UserName = null;
    /**
     * Stored form of the second system password, returned by the BIP getters only when both BI
     * options are true.
     */
    private byte[] m_sys2Password = null;

    /**
     * Written through encryptPassword, so a failed conversion leaves null here rather than the
     * previous value.
     */
    private byte m_oidPassword[] = null;
    private byte m_ODSPassword[] = null;

    // boolean value to indicate to skip schema upgrade for oracle disco
    private boolean m_discovererSchemaUpgrade = false;

    // boolean value to indicate that the pre-requisite checkbox has been checked for Portal
    private boolean m_prerequisiteBoxChecked = false;

    // boolean value to indicate to skip schema upgrade for portal
    private boolean m_portalSchemaUpgrade = false;

    // user input name of the target MRC name
    private String m_targetMrc = null;

    // user input name of the dumpfile location  (AccessManager)
    private String m_dumpfileLocation = null;

    // user input name of the dumpfile name  (AccessManager)
    private String m_dumpfileName = null;

    // User input name for the connection with DBName (BAM)
    private String m_bamUserName = null;
    private String m_bamTargetUserName = null;

    // User input name for the connection with DBName (OIM)
    private String m_oimUserName = null;
    private String m_oimTargetUserName = null;

    // User input name for the connection with DBName (OAAM)
    private String m_oaamUserName = null;
    private String m_oaamTargetUserName = null;

    // User input name for the connection with DBName (ODI)
    private String m_odiUserName = null;
    private String m_odiTargetUserName = null;
    private String m_odiSupervisorUserName = null;

    // User input workrep name from ODI topology page
    private String m_odiWorkrep = null;
    // User input workrep user name from ODI topology page
    private String m_odiWorkrepUserName = null;

    // User input name for the connection with DBName (BI)
    private String m_biUserName = null;
    private String m_biBieeUserName = null;
    private String m_biBipUserName = null;
    private String m_biTargetUserName = null;
    private String m_b2bTargetUserName = null;

    // Connection to MDS DB
    private Connection m_mdsDbConnection = null;
    private String m_mdsConnectString = null;
    private String m_mdsSysUserName = null;
    private byte m_mdsSysPassword[] = null;
    private String m_mdsUserName = null;
    private byte m_mdsPassword[] = null;
    private String m_dbHost = null;
    /**
     * Default kept until setDbPort is called; isOidDbSpecified treats it as already supplied.
     */
    private String m_dbPort = "1521";
    private String m_dbServiceName = null;
    // MDS partition
     private String m_mdsPartition = null;

    // Source DBName
    private String m_sourceConnectString = null;
    // Source DBUser
    private String m_sourceUserName = null;

    // Source2 DBName (MT Only)
    private String m_source2ConnectString = null;
    // Source2 DBUser (MT Only)
    private String m_source2UserName = null;

    // String value for Target Connection String
    // Target DBName
    private String m_targetConnectString = null;
    // Target DBUser
    private String m_targetUserName = null;

    // String value for ODI repository Connection String
    // ODI Repository DBName
    private String m_odiConnectString = null;
    /**
     * "Oracle" stays the type until a setter replaces it. The source types below start the same
     * way, so the BIP type routing returns "Oracle" when nothing was set.
     */
    private String m_odiDatabaseType = "Oracle";

    // String value for OAAM repository Connection String
    // OAAM Repository DBName
    private String m_oaamConnectString = null;
    // OAAM database type "Oracle","MsSql","DB2"
    private String m_oaamDatabaseType = "Oracle";

    // DBType String, "Oracle|"MsSql|"DB2", "Oracle" by default
    private String m_sourceType = "Oracle";
    /**
     * Returned by getBipSourceType while both BI options are true.
     */
    private String m_source2Type = "Oracle";
    private String m_targetType = "Oracle";

    // DBPassword
    private byte m_sourcePassword[] = null;
    private byte m_source2Password[] = null;
    private byte m_targetPassword[] = null;
    private byte m_b2bTargetPassword[] = null;
    private byte m_biTargetPassword[] = null;

    // True when it is running in GUI mode.
    private boolean m_guiMode = false;
    // True when it is in Patch mode
    private boolean m_patchMode = false;
    // Has the new ODI Repository been selected
    private boolean m_odiFlag = false;
    // Examine operation results
    private boolean m_mruaExamineSuccess = true;
    // Upgrade operation results
    private boolean m_mruaUpgradeSuccess = true;

    // Is this the SOA domain home specified by the user
    private boolean m_soaHome = false;
    // Is this the WebCenter domain home specified by the user
    private boolean m_webCenterHome = false;
    // Is this the AppDev domain home specified by the user
    private boolean m_appDevHome = false;
    // Is this the Dogwood domain home specified by the user
    private boolean m_dogwoodHome = false;
    // Is this the IM domain home specified by the user
    private boolean m_imHome = false;
    // Is this the Forms/Reports domain home specified by the user
    private boolean m_classicHome = false;
    // Is this the WebTier domain home specified by the user
    private boolean m_webTierHome = false;
    // Is this the BI domain home specified by the user
    private boolean m_biHome = false;
    // Is this the ECM domain home specified by the user
    private boolean m_ecmHome = false;
    // Is this the ODI domain home specified by the user
    private boolean m_odiHome = false;

    // Index bias
    private int m_guiIndexBias = 0;

    // UserNamePassword collected using the util dialog in gui mode
    private List<UserNamePassword> m_userNamePasswordList = null;
    /**
     * Refreshed only by getUserNamePasswordListSize; setUserNamePasswordList does not update it.
     */
    private int m_userNamePasswordListSize = 0;

    // Items for post upgrade output
    private StringBuffer m_postUpgradeText = null;

    /**
     * The same charset must be used when storing and reading back password bytes; every password
     * setter and getter uses this constant.
     */
    public static final String ENCODING = "UTF-8";

    /**
     * Constructor.
     */
    public Environment () {
        super();
        // These lists start empty rather than null, so callers can add to them without a check.
        // The plugin lists become null only if a setter is given null.
        m_invPtrLocs = new ArrayList<String>();
        m_mtPluginsList = new ArrayList<ConfigUpgrade>();
        m_failedMtPlugins = new ArrayList<ConfigUpgrade>();
        m_qa = new CommandLineQA();
    }

    /**
     * Get the Environment object for the singleton pattern.
     * @return The Environment object.
     */
    public static Environment getEnvironment () {
        // Always returns the instance created when the class loads. The constructor is public, so
        // a separate new Environment() holds its own state that this accessor never returns.
        return s_env;
    }

    /**
     * Checked if there are command line parameters.
     * @return true if there are no parameters.
     */
    public boolean isNoCommand () {  return (m_commandType == Command.NONE); }

    /**
     * Checks if the "-help" option has been given. 
     * @return true if the "-help" option has been given.
     */
    public boolean isHelp () { return (m_commandType == Command.HELP);  }

    /**
     * Checks the Command type to see in this is an Fusion Middleware Upgrade.
     * @return true if an Fusion Middleware Upgrade is being executed.
     */
    public boolean isMTStyleUpgrade () {
        // IM counts as MT style here too, while isMTUpgrade is true only for MT.
        if ((m_commandType == Command.MT) ||
            (m_commandType == Command.IM))
        {
            return true;
        }
        // It is not an Fusion Middleware Upgrade.
        return false;
    }

    /**
     * Sets DIPConfigured to true if this IAS instance requires it.
     * @param dc to indicate the instance is configured locally
     */
    public void setDIPConfigured(boolean dc) { m_DIPConfigured = dc; }

    /**
     * Sets OIDConfigured to true if this IAS instance requires it.
     * @param oc to indicate the instance is configured locally
     */
    public void setOIDConfigured(boolean oc) { m_OIDConfigured = oc; }

    /**
     * Sets m_portalConfigured to true if this IAS instance requires it.
     * @param pc indicate the instance is configured locally
     */
    public void setPortalConfigured(boolean pc) { m_portalConfigured = pc; }

    /**
     * Returns true if this is an OID migration or 'configure instance'.
     * @return true if this is an OID migration
     */
    public boolean isOIDConfigured() { return m_OIDConfigured; }

    /**
     * Returns true if this is a DIP migration ('configure instance').
     * @return true if this is a DIP migration
     */
    public boolean isDIPConfigured() { return m_DIPConfigured; }

    /**
     * Returns true if this is a Portal migration ('configure instance').
     * @return true if this is a Portal migration
     */
    public boolean isPortalConfigured() { return m_portalConfigured; }


    /**
     * Determines whether this is an Fusion Middleware Upgrade.
     * @return true if the Fusion Middleware Upgrade style is being executed.
     */
    public boolean isMTUpgrade () { return (m_commandType == Command.MT); }

    /**
     * Checks the Command type to see in this is an MRUA Upgrade.
     * @return true if an MRUA Upgrade is being executed.
     */
    public boolean isMRUpgrade () { return (m_commandType == Command.MR); }

    /**
     * Checks the Command type to see in this is an B2B Upgrade.
     * @return true if an B2B Upgrade is being executed.
     */
    public boolean isB2BUpgrade () { return (m_commandType == Command.B2B); }

    /**
     * Checks the Command type to see in this is an BAM Upgrade.
     * @return true if an BAM Upgrade is being executed.
     */
    public boolean isBAMUpgrade () { return (m_commandType == Command.BAM); }

    /**
     * Checks the Command type to see in this is an OIM Upgrade.
     * @return true if an OIM Upgrade is being executed.
     */
    public boolean isOIMUpgrade () { return (m_commandType == Command.OIM); }

    /**
     * Checks the Command type to see in this is an ODI Upgrade.
     * @return true if an ODI Upgrade is being executed.
     */
    public boolean isODIUpgrade () { return (m_commandType == Command.ODI); }

    /**
     * Checks the Command type to see in this is an OAAM Upgrade.
     * @return true if an OAAM Upgrade is being executed.
     */
    public boolean isOAAMUpgrade () { return (m_commandType == Command.OAAM); }

    /**
     * Checks the Command type to see in this is an RTD Upgrade.
     * @return true if an RTD Upgrade is being executed.
     */
    public boolean isRTDUpgrade () { return (m_commandType == Command.RTD); }

    /**
     * Checks the Command type to see in this is an UCM Upgrade.
     * @return true if an UCM Upgrade is being executed.
     */
    public boolean isUCMUpgrade () { return (m_commandType == Command.UCM); }

    /**
     * Checks the Command type to see in this is an URM Upgrade.
     * @return true if an URM Upgrade is being executed.
     */
    public boolean isURMUpgrade () { return (m_commandType == Command.URM); }

    /**
     * Checks the Command type to see in this is a BI Platform Upgrade.
     * @return true if an BIPLATFORM Upgrade is being executed.
     */
    public boolean isBIPLATFORMUpgrade () { return (m_commandType == Command.BIPLATFORM); }

    /**
     * Checks the Command type to see in this is an Test Connection
     * @return true if an Test Connection is being executed.
     */
    public boolean isTestConnection () { return (m_commandType == Command.TEST_CONNECTION); }

    /**
     * Checks the Command type to see in this is an IMRUA Upgrade.
     * @return true if an IMRUA Upgrade is being executed.
     */
    public boolean isIMUpgrade () { return (m_commandType == Command.IM); }

    /**
     * Checks the Command type to see in this is an Verify only.
     * @return true if an Verify only is being executed.
     */
    public boolean isVerifyOnly () { return (m_commandType == Command.VERIFY); }

    /** is soa home or not */
    public boolean isSoaHome()
    {
       return m_soaHome;
    }

    /** set soa home */
    public void setSoaHome(boolean arg)
    {
       // Every home setter overwrites m_wlsNeeded even when arg is false, so call order matters.
       // The last home setter or setWlsNeeded call wins. The SOA, WebCenter, AppDev and WebTier
       // setters clear the flag; the others set it.
       m_soaHome = arg;
       m_wlsNeeded = false;
    }

    /** is wc home or not */
    public boolean isWebCenterHome()
    {
       return m_webCenterHome;
    }

    /** set wc home */
    public void setWebCenterHome(boolean arg)
    {
       // Clears the WebLogic flag regardless of arg, like the SOA setter.
       m_webCenterHome = arg;
       m_wlsNeeded = false;
    }

    /** is appdev home or not */
    public boolean isAppDevHome()
    {
       return m_appDevHome;
    }

    /** set appdev home */
    public void setAppDevHome(boolean arg)
    {
       // Clears the WebLogic flag regardless of arg.
       m_appDevHome = arg;
       m_wlsNeeded = false;
    }

    /** is dogwood home or not */
    public boolean isDogwoodHome()
    {
       return m_dogwoodHome;
    }

    /** set dogwood home */
    public void setDogwoodHome(boolean arg)
    {
       // Forces the WebLogic flag on regardless of arg, undoing any earlier setter that cleared
       // it.
       m_dogwoodHome = arg;
       m_wlsNeeded = true;
    }

    /** is IM home or not */
    public boolean isImHome()
    {
       return m_imHome;
    }

    /** set IM home */
    public void setImHome(boolean arg)
    {
       // Forces the WebLogic flag on regardless of arg.
       m_imHome = arg;
       m_wlsNeeded = true;
    }

    /** is classic home or not */
    public boolean isClassicHome()
    {
       return m_classicHome;
    }

    /** set classic home */
    public void setClassicHome(boolean arg)
    {
       // Forces the WebLogic flag on regardless of arg.
       m_classicHome = arg;
       m_wlsNeeded = true;
    }
    /** is WebTier home or not */
    public boolean isWebTierHome()
    {
       return m_webTierHome;
    }

    /** set WebTier home */
    public void setWebTierHome(boolean arg)
    {
       // isWlsNeeded also reports false for any WebTier home, whatever the flag holds, so a later
       // setWlsNeeded(true) has no effect while this home is set.
       m_webTierHome = arg;
       m_wlsNeeded = false;
    }

    /** is BI home or not */
    public boolean isBiHome()
    {
       return m_biHome;
    }

    /** set BI home */
    public void setBiHome(boolean arg)
    {
       // Forces the WebLogic flag on regardless of arg.
       m_biHome = arg;
       m_wlsNeeded = true;
    }

    /** is ECM home or not */
    public boolean isEcmHome()
    {
       return m_ecmHome;
    }

    /** set ECM home */
    public void setEcmHome(boolean arg)
    {
       // Forces the WebLogic flag on regardless of arg.
       m_ecmHome = arg;
       m_wlsNeeded = true;
    }


    /** is ODI home or not */
    public boolean isOdiHome()
    {
       return m_odiHome;
    }

    /** set ODI home */
    public void setOdiHome(boolean arg)
    {
       // Forces the WebLogic flag on regardless of arg.
       m_odiHome = arg;
       m_wlsNeeded = true;
    }

    public boolean isOdiTopologyoption()
    {
       return m_odiTopologyOption;
    }

    public void setOdiTopologyOption(boolean flag)
    {
       m_odiTopologyOption = flag;
    }

    public boolean isOdiKmOption()
    {
       return m_odiKmOption;
    }

    public void setOdiKmOption(boolean flag)
    {
       m_odiKmOption = flag;
    }

    public boolean isOdiCloneOption()
    {
       return m_odiCloneOption;
    }

    public void setOdiCloneOption(boolean flag)
    {
       m_odiCloneOption = flag;
    }

    public boolean isBiBieeOption()
    {
       return m_biBieeOption;
    }

    public void setBiBieeOption(boolean flag)
    {
       m_biBieeOption = flag;
    }

    public boolean isBiBipOption()
    {
       return m_biBipOption;
    }

    public void setBiBipOption(boolean flag)
    {
       m_biBipOption = flag;
    }


    /**
     * Checks whether we are running in GUI mode
     */
    public boolean isGUIMode ()
    {
        return m_guiMode;
    }

    /**
     * Set GUI Mode
     */
    public void setGUIMode (boolean mode)
    {
        m_guiMode = mode;
    }

    /**
     * Checks whether we are running in Patch mode
     */
    public boolean isPatchMode ()
    {
        return m_patchMode;
    }

    /**
     * Set Patch Mode
     */
    public void setPatchMode (boolean mode)
    {
        m_patchMode = mode;
    }

    /**
     * Checks whether we are running in ODI mode
     */
    public boolean isOdiFlag ()
    {
        return m_odiFlag;
    }

    /**
     * Set ODI Mode
     */
    public void setOdiFlag (boolean mode)
    {
        m_odiFlag = mode;
    }

    /**
     * @return boolean value to indicate whether OAM config needs to be upgraded
     */
    public boolean isOamConfigUpgrade () { return   m_oamConfigUpgrade; }

    /**
     * set boolean value to indicate whether OAM config needs to be upgraded
     */
    public void setOamConfigUpgrade(boolean flag)
    {
        m_oamConfigUpgrade = flag;;
    }


    /**
     * @return boolean value to indicate whether OIM config needs to be upgraded
     */
    public boolean isOimConfigUpgrade () { return   m_oimConfigUpgrade; }

    /**
     * set boolean value to indicate whether OIM config needs to be upgraded
     */
    public void setOimConfigUpgrade(boolean flag)
    {
        m_oimConfigUpgrade = flag;;
    }

    /**
     * @return boolean value to indicate whether OAAM config needs to be upgraded
     */
    public boolean isOaamConfigUpgrade () { return   m_oaamConfigUpgrade; }

    /**
     * set boolean value to indicate whether OAAM config needs to be upgraded
     */
    public void setOaamConfigUpgrade(boolean flag)
    {
        m_oaamConfigUpgrade = flag;;
    }

    /**
     * @return boolean value to indicate whether UCM config needs to be upgraded
     */
    public boolean isUcmConfigUpgrade () { return   m_ucmConfigUpgrade; }

    /**
     * set boolean value to indicate whether UCM config needs to be upgraded
     */
    public void setUcmConfigUpgrade(boolean flag)
    {
        m_ucmConfigUpgrade = flag;;
    }

    /**
     * @return boolean value to indicate whether URM config needs to be upgraded
     */
    public boolean isUrmConfigUpgrade () { return   m_urmConfigUpgrade; }

    /**
     * set boolean value to indicate whether URM config needs to be upgraded
     */
    public void setUrmConfigUpgrade(boolean flag)
    {
        m_urmConfigUpgrade = flag;;
    }

    /**
     * @return boolean value to indicate whether biee config needs to be upgraded
     */
    public boolean isBieeConfigUpgrade () { return   m_bieeConfigUpgrade; }

    /**
     * set boolean value to indicate whether biee config needs to be upgraded
     */
    public void setBieeConfigUpgrade(boolean flag)
    {
        m_bieeConfigUpgrade = flag;
    }

    /**
     * @return boolean value to indicate whether bip config needs to be upgraded
     */
    public boolean isBipConfigUpgrade () { return   m_bipConfigUpgrade; }

    /**
     * set boolean value to indicate whether bip config needs to be upgraded
     */
    public void setBipConfigUpgrade(boolean flag)
    {
        m_bipConfigUpgrade = flag;
    }

    public boolean isPortalSchemaUpgrade(){
    	
    	return m_portalSchemaUpgrade;
    	
    }
    
    
    public void setPortalSchemaUpgrade(boolean flag){
    	
    	m_portalSchemaUpgrade = flag;
    	
    }
    
    public boolean isDiscovererSchemaUpgrade(){
    	
    	return m_discovererSchemaUpgrade;
    	
    }
    
    public void setDiscovererSchemaUpgrade(boolean flag){
    	
    	m_discovererSchemaUpgrade = flag;
    	
    }
    
    public boolean isPrerequisiteBoxChecked(){
    	
    	return m_prerequisiteBoxChecked;
    	
    }
    
    public void setPrerequisiteBoxChecked(boolean flag){
    	
    	m_prerequisiteBoxChecked = flag;
    	
    }
    
    
    /**
     * Sets the WebLogic Server domain runtime object.
     * @param wlsDomainRuntime  The WebLogic Server domain runtime object.
     */
    public void setWlsDomainRuntime (WLSDomainRuntime wlsDomainRuntime) {
        m_wlsDomainRuntime = wlsDomainRuntime;
    }

    /**
     * Gets the WebLogic Server domain runtime object.
     * @return WebLogic Server domain runtime object.
     */
    public WLSDomainRuntime getWlsDomainRuntime () { return m_wlsDomainRuntime; }

    /**
     * Stores the WebLogic Administrative user name for use when starting the
     * WebLogic Server.
     * @param wlsUserName The WebLogic Administrative user name.
     */
    public void setWlsUserName (String wlsUserName) { m_wlsUserName = wlsUserName; }

    /**
     * Gets the WebLogic Administrative user name.
     * @return WebLogic Administrative user name.
     */
    public String getWlsUserName () { return m_wlsUserName; }

    /**
     * Stores the WebLogic Administrative password for use when starting the
     * WebLogic Server. The password is actually stored in encrypted form.
     * @param wlsPassword The WebLogic Administrative password.
     */
    public void setWlsPassword (char [] wlsPassword) 
    {
    	try{
    		byte key[] = null;
    		// If the conversion throws, the catch keeps the previously stored bytes.
    		// String.valueOf on a null array throws, so passing null does not clear the password;
    		// clearWlsPassword does that. The caller's char array is left untouched.
    		m_wlsPassword = Checksum.MD5(String.valueOf(wlsPassword).getBytes(ENCODING),key);
    	} 
    	catch (Exception ex) 
    	{
    	}
    }

    /**
     * Gets the WebLogic Administrative password.
     * @return WebLogic Administrative password.
     */
    public String getWlsPassword () 
    { 
       String pass= ""; 
       // An unset password reads back as the empty string, not null.
       if (m_wlsPassword == null) return pass;
       try
       {
        	 byte key[] = null;
        	 // Reads back through Checksum.SHA with the same null key and ENCODING used when
        	 // storing. Any exception also yields the empty string, so callers cannot tell a
        	 // failed read from a blank or unset password.
        	 pass = new String(Checksum.SHA(m_wlsPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the WebLogic Administrative password.
     */
    public void clearWlsPassword () {
      //Need to clear the password, so iterate thru here
      if (m_wlsPassword != null ) {
        // The stored bytes are overwritten with zeros before the reference is dropped, so the
        // stored form does not stay in this array. After this, getWlsPassword returns the empty
        // string.
        for (int i=0;i < m_wlsPassword.length;i++) m_wlsPassword[i] = 0;
        m_wlsPassword = null;
      }
    }

    /**
     * Stores the WebLogic Administrative host for use when starting the
     * WebLogic Server.
     * @param wlsHost The WebLogic Administrative host.
     */
    public void setWlsHost (String wlsHost) { m_wlsHost = wlsHost; }

    /**
     * Gets the WebLogic Administrative host.
     * @return WebLogic Administrative host.
     */
    public String getWlsHost () { return m_wlsHost; }

    /**
     * Stores the WebLogic Administrative port number for use when starting the
     * WebLogic Server.
     * @param wlsPort The WebLogic Administrative port number.
     */
    public void setWlsPort (String wlsPort) { m_wlsPort = wlsPort; }

    /**
     * Gets the WebLogic Administrative port number.
     * @return WebLogic Administrative port number.
     */
    public String getWlsPort () { return m_wlsPort; }

    /**
     * Sets if WebLogic Server is needed for this Oracle Home.
     * @param wlsNeeded  True if WebLogic Server is needed.
     */
    public void setWlsNeeded (boolean wlsNeeded) { m_wlsNeeded = wlsNeeded; }

    /**
     * Checks if WebLogic Server is needed for this Oracle Home.
     * @return WebLogic Server is needed.
     */
    public boolean isWlsNeeded () { return (m_wlsNeeded && !isWebTierHome()); }

    /**
     * Stores the target MRC name for use when starting the
     * MRUA Upgrade.
     * @param targetMrc The target MRC name.
     */
    public void setTargetMrc(String targetMrc) { m_targetMrc = targetMrc; } 

    /**
     * Gets the target MRC name.
     * @return target MRC name.
     */
    public String getTargetMrc () { return m_targetMrc; } 

    public boolean isOidDbSpecified()
    {
       // All five values must be non-null. m_dbPort starts with a default, so in practice only an
       // explicit null there fails this check. The OID host and SSL port are part of the test as
       // well as the database fields.
       if (m_dbHost        == null) return false;
       if (m_dbServiceName == null) return false;
       if (m_dbPort        == null) return false;
       if (m_oidHost       == null) return false;
       if (m_oidSslPort       == null) return false;
       return true;
    }

    /**
     * Get the DB host for JDBC connectivity.
     * @return The DB host name.
     */
    public String getDbHost () { return m_dbHost; }

    /**
     * Set the DB host for JDBC connectivity.
     */
    public void setDbHost (String dbHost) { m_dbHost = dbHost; }

    /**
     * Get the DB port for JDBC connectivity.
     * @return The DB port.
     */
    public String getDbPort () { return m_dbPort; }

    /**
     * Set the DB port for JDBC connectivity.
     * @param dbPort The DB port.
     */
    public void setDbPort (String dbPort) { m_dbPort = dbPort; }

    /**
     * Get the DB service name for JDBC connectivity.
     * @return The DB service name.
     */
    public String getDbServiceName () { return m_dbServiceName; }

    /**
     * Set the DB service name for JDBC connectivity.
     * @param dbServiceName The DB service name.
     */
    public void setDbServiceName (String dbServiceName) { m_dbServiceName = dbServiceName; }

    /** 
     * Flag success after MR Examine ops complete.
     */
    public boolean isMruaExamineSuccess() { return m_mruaExamineSuccess; }

    /**
     * Flag results of the MR Examine operation.
     */
    public void setMruaExamineSuccess(boolean status) { m_mruaExamineSuccess = status; }

    /**
     * Mark whether MRUA Update succeeded.
     */
    public boolean isMruaUpgradeSuccess() { return m_mruaUpgradeSuccess; }

    /**
     * Set MRUA Update status.
     */
    public void setMruaUpgradeSuccess(boolean status) { m_mruaUpgradeSuccess = status; }

    public CommandLineQA getQA () { return m_qa; }

    public Command getCommandType () { return m_commandType; }

    /**
     * Drives every is*Upgrade check, and only one command is active at a time, so setting a new
     * one turns the previous one off.
     */
    public void setCommandType (Command commandType) {
        m_commandType = commandType;
    }

    public void setLogLevel (String logLevel) { m_logLevel = logLevel; }

    public String getLogLevel () { return m_logLevel; }

    public void setUserLogDirectory (String logDir) { m_userLogDirectory = logDir; }

    public String getUserLogDirectory () { return m_userLogDirectory; }

    public void setSilentMode (boolean silentMode) { m_silentMode = silentMode; }

    public boolean isSilentMode () { return m_silentMode; }

    public void setVerbose (boolean verbose) { m_verbose = verbose; }

    public boolean isVerbose () { return m_verbose; }

    /**
     * Built on getOracleHome, so the first call triggers its one-time lookup. Example: with an
     * Oracle home of "/opt/ua", this gives "/opt/ua/jlib" using the Unix separator.
     */
    public String getJlibDir () { return (getOracleHome() + File.separator + "jlib"); }

    public String getUpgradeDir () 
    { return (getOracleHome() + File.separator + "upgrade"); }
    /**
     * Nested under the upgrade directory. Example: "/opt/ua" gives "/opt/ua/upgrade/config", and
     * getHelpDir gives "/opt/ua/upgrade/help".
     */
    public String getConfigDir ()
    { return (getUpgradeDir() + File.separator + "config"); }
    public String getHelpDir ()
    { return (getUpgradeDir() + File.separator + "help"); }

    /**
     *  Sets the User-Specified temporary Directory Name.
     *
     * @param tempDir The directory name.
     */
    public void setTempDir (String tempDir) { m_tempDirectory = tempDir; }

    /**
     *  Gets the User-Specified temporary Directory Name.
     *
     * @return The directory name.
     */
    public String getTempDir () { return m_tempDirectory; }

    public String getLogDir () {
        // Comes from LoggingManager, not from the value stored by setUserLogDirectory.
        return LoggingManager.getLogDirSpec();
    }

    /**
     * Gets the path to the <ORACLE_HOME>(/upgrade) directory.
     * @return Oracle home path to the Upgrade Assistant.
     */
    public String getOracleHome () {
        // Resolved once from the ua.home system property and cached, so later changes to the
        // property are not seen. The property must be set, because a File cannot be built from
        // null and that line sits outside the try. If canonicalization fails, the raw property
        // value is kept instead.
        if( m_oracleHome == null ) {
            String canonicalPath;
            File path = new File(System.getProperty("ua.home"));
            try 
            {
               canonicalPath =path.getCanonicalPath();
            }
            catch (Exception ex)
            {
               canonicalPath =System.getProperty("ua.home");
            }
            m_oracleHome = canonicalPath;
        }
        return m_oracleHome;
    }

   public String getMiddlwareHome() {
        // Same once-only lazy lookup as getOracleHome, driven by the ua.mw.home property, which
        // must be set.
        if( m_middlewareHome == null ) {
            String canonicalPath;
            File path = new File(System.getProperty("ua.mw.home"));
            try 
            {
               canonicalPath =path.getCanonicalPath();
            }
            catch (Exception ex)
            {
               canonicalPath =System.getProperty("ua.mw.home");
            }
            m_middlewareHome = canonicalPath;
        }
        return m_middlewareHome;
   }

    /**
     * Gets the path to the <Weblogic Home> directory.
     * @return Weblogic home path to the Upgrade Assistant.
    */
    public String getWeblogicHome() {
        // Same once-only lazy lookup, driven by the ua.wl.home property, which must be set.
        if( m_weblogicHome == null ) {
            String canonicalPath;
            File path = new File(System.getProperty("ua.wl.home"));
            try 
            {
               canonicalPath =path.getCanonicalPath();
            }
            catch (Exception ex)
            {
               canonicalPath =System.getProperty("ua.wl.home");
            }
            m_weblogicHome = canonicalPath;
        }
        return m_weblogicHome;
    }

    /**
     * Sets the source (old/current) Oracle Home path. This is 
     * needed when upgrading an instance to a new Oracle Home.
     * @param oracleHome Path to the source (old/current) Oracle Home.
     */
    public void setSrcOracleHome (String oracleHome) {
        m_srcOracleHome = oracleHome;
    }

    /**
     * Gets the source (old/current) Oracle Home path. Only 
     * needed when upgrading an instance to a new Oracle Home
     * using the MT-Style Upgrade Assistant.
     * @return Path to the source (old/current) Oracle Home.
     */
    public String getSrcOracleHome () {
        return m_srcOracleHome;
    }

    /**
     * Set the IASHomeInfo object which represents the
     * version of the WebLogic Classic IA Home.
     * @param srcHomeInfo The IASHomeInfo object.
     */
    public void setSrcHomeInfo (IASHomeInfo srcHomeInfo) {
        m_srcHomeInfo = srcHomeInfo;
    }

    /** 
     * Get the IASHomeInfo object which represents the
     * version of the WebLogic Classic IA Home.
     * @return The IASHomeInfo object for the source home.
     */
    public IASHomeInfo getSrcHomeInfo () {
        return m_srcHomeInfo;
    }

    /**
     * Set the LdapContext for LDAP connectivity so we can from all classes
     * @param ldapContext The LdapContext.
     */
    public void setLdapContext(InitialDirContext ldapContext) {
       // Stored as given. getLdapContext returns null until this runs.
       m_ldapContext = ldapContext;
    }

    /**
     * Get the LdapContext for LDAP connectivity
     * @return The LdapContext - could be null if none exists.
     */
    public InitialDirContext getLdapContext() {
      return m_ldapContext;
    }

    /**
     * Setter for the DBInfo object.
     * @param dbInfo The object containing gathered details about the DB.
     */
    public void setDBInfo(DBInfo dbInfo) {
      m_dbInfo = dbInfo;
    }

    /**
     * Getter for the DBInfo object.
     * @return The object containing gathered details about the DB
     */
    public DBInfo getDBInfo() {
      return m_dbInfo;
    }

    public void setDestInstanceHome (String destInstanceHome) {
        // Also roots the OID retry file path, so changing it points the retry checks at another
        // file.
        m_destInstanceHome = destInstanceHome;
    }

    public String getDestInstanceHome () {
        return m_destInstanceHome;
    }

    public List<String> getInvPtrLocs () {
        // Returns the live list; there is no setter, so callers fill this list directly.
        return m_invPtrLocs;
    }

    public void setRetainPorts (boolean retainPorts) {
        m_retainPorts = retainPorts;
    }

    public boolean isRetainPorts () {
        return m_retainPorts;
    }

    public void setStopComponents (boolean stopComponents) {
        m_stopComponents = stopComponents;
    }

    public boolean isStopComponents () {
        return m_stopComponents;
    }

    public void setStartComponents (boolean startComponents) {
        m_startComponents = startComponents;
    }

    public boolean isStartComponents () {
        return m_startComponents;
    }

    /**
     * Set the soa host
     */
    public void setSoaHost (String soaHost) {
        m_soaHost = soaHost;
    }

    /**
     * Get the soa host
     * return String - soa host
     */
    public String getSoaHost () {
        return m_soaHost;
    }

    /**
     * Set the soa port
     */
    public void setSoaPort(String soaPort) {
        m_soaPort = soaPort;
    }

    /**
     * Get the soa port
     * return String - soa port
     */
    public String getSoaPort () {
        return m_soaPort;
    }

    /**
     * set the soa user
     */
    public void setSoaUserName (String soaUser) {
        m_soaUserName = soaUser;
    }

    /**
     * get the soa user
     * return String - soa user
     */
    public String getSoaUserName () {
        return m_soaUserName;
    }

    /**
     * Set the soa password
     * @param soaPassword Weblogic password for soa
     */
    public void setSoaPassword (char[] soaPassword) {

    	try
    	{
    		byte key[] = null;
    		// Same storage rules as setWlsPassword: null input or a failed conversion keeps the
    		// earlier value.
    		m_soaPassword = Checksum.MD5(String.valueOf(soaPassword).getBytes(ENCODING),key);
    	}
    	catch(Exception ex)
    	{

    	}
    }

    /**
     * return the password for soa domain
     * @return soa password
     */
    public String getSoaPassword () 
    { 
       String pass= ""; 
       // An unset SOA password reads back as the empty string.
       if (m_soaPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_soaPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * clear the soa password
     */
    public void clearSoaPassword () {
      //Need to clear the password, so iterate thru here
      if (m_soaPassword != null ) {
        for (int i=0;i < m_soaPassword.length;i++) m_soaPassword[i] = 0;
        m_soaPassword = null;
      }
    }

    /**
     * Set the oaam Asa directory
     */
    public void setOaamAsaDir (String oaamAsaDir) {
        m_oaamAsaDir = oaamAsaDir;
    }

    /**
     * Get the oaam Asa directory
     */
    public String getOaamAsaDir () {
        return m_oaamAsaDir;
    }

    /**
     * Set the oaam Arm directory
     */
    public void setOaamArmDir (String oaamArmDir) {
        m_oaamArmDir = oaamArmDir;
    }

    /**
     * Get the oaam arm directory
     */
    public String getOaamArmDir () {
        return m_oaamArmDir;
    }
    
    /**
   	 * Set the ucm instance "intradoc" directory
   	 */
   	public void setIntradocDir (String intradocDir) {
   		m_intradocDir = intradocDir;
   	}

   	/**
   	 * Get the ucm instance "intradoc" directory
   	 */
   	public String getIntradocDir () {
   		return m_intradocDir;
   	}

    /**
     * set the bi admin user
     */
    public void setRpdAdminUser (String adminUser) {
        m_rpdAdminUser = adminUser;
    }

    /**
     * get the bi admin user
     * return String - bi admin user
     */
    public String getRpdAdminUser () {
        return m_rpdAdminUser;
    }
    
   /**
    * set the rpdfilename
    */
    public void setRpdFile (String rpdfile) {
        m_rpdFile = rpdfile;
    }

    /**
     * get the rpdfile
     * return String - bi rpdfileName
     */
    public String getRpdFile () {
        return m_rpdFile;
    }

    
    /**
     * set the catalog name/user convenience reference
     */
     public void setWebCatDir (String webCatDir) {
         m_webCatDir = webCatDir;
     }

     /**
      * get the catalog name/user convenience reference
      * return String - Web Catalog file name or directory name
      */
     public String getWebCatDir () {
         return m_webCatDir;
     }
     
     public void setWebCatDeliveryDir (String webCatDeliveryDir) {
         m_webCatDeliveryDir = webCatDeliveryDir;
     }

     /**
      * The Web catalog used for Oracle BI_Server  
      */
     public String getWebCatDeliveryDir () {
         return m_webCatDeliveryDir;
     }
     
     public void setBipRepositoryDir (String sourceDir) {
         m_bipRepositoryDir = sourceDir;
     }

     /**
      * The Java Database instance directory path for source BIP infrastructure data
      */
     public String getBipRepositoryDir () {
         return m_bipRepositoryDir;
     }

     public void setDataTemplateDir (String sourceDir) {
         m_dataTemplateDir = sourceDir;
     }

     /**
      * The Source data-templates directory path
      */
     public String getDataTemplateDir () {
         return m_dataTemplateDir;
     }

     public void setBipMtDest (String destDir) {
         m_bipDestDir = destDir;
     }

     /**
      * The MDS repository directory path for the target BIP
      */
     public String getBipMtDest() {
         return m_bipDestDir;
     }
    
    public void setMtPluginsList (List<ConfigUpgrade> mtPluginsList) {
        // Stored by reference, replacing the empty list made in the constructor. Passing null
        // makes the getter return null.
        m_mtPluginsList = mtPluginsList;
    }

    public List<ConfigUpgrade> getMtPluginsList () {
        return m_mtPluginsList;
    }
    
    public void setFailedMtPluginsList (List<ConfigUpgrade> mtPluginsList) {
    	// Stored by reference like the plugin list. Later changes the caller makes are visible
    	// here.
    	m_failedMtPlugins = mtPluginsList;
    }
    
    public List<ConfigUpgrade> getFailedMtPluginsList () {
    	return m_failedMtPlugins;
    }

    /** Get the plugin result text */
    public StringBuffer getPostUpgradeText () { return m_postUpgradeText; }

    /** Set the plugin result text */
    public void setPostUpgradeText (String results) { 
       // Copies into a fresh buffer and replaces any earlier text. getPostUpgradeText hands out
       // this live buffer, or null before any set or append.
       m_postUpgradeText = new StringBuffer(results); 
    }

    /** Set the plugin result text */
    public void setPostUpgradeText (StringBuffer results) { 
       // Copying keeps the caller's buffer separate from the stored one, so later appends do not
       // change the caller's object.
       m_postUpgradeText = new StringBuffer(results); 
    }

    /** Append the plugin result text */
    public void appendPostUpgradeText (String results) { 
      // The first append creates the buffer, and later appends add to that same buffer. A null
      // argument throws on the first append but is written as "null" on later ones.
      if (m_postUpgradeText == null) 
         m_postUpgradeText = new StringBuffer(results); 
      else
         m_postUpgradeText.append(results);
    }

    /** Append the plugin result text */
    public void appendPostUpgradeText (StringBuffer results) { 
      // Same lazy creation as the String overload. On the first call the argument is copied, not
      // kept.
      if (m_postUpgradeText == null) 
         m_postUpgradeText = new StringBuffer(results); 
      else
         m_postUpgradeText.append(results);
    }

	// Store the OID Connection for global usage
    public void setDBConnection (Connection conn) { 
        m_dbConnection = conn;
    }

    /**
     * Gets the connection to the ID Store for MRUA purposes
     */ 
    public Connection getDBConnection () { 
        return m_dbConnection;
    }

    public void setSourceDBConnection(Connection conn) {
      m_sourceDbConnection = conn;
    }
    public Connection getSourceDBConnection () {
      return m_sourceDbConnection;
    }

    public void setSource2DBConnection(Connection conn) {
      m_source2DbConnection = conn;
    }
    public Connection getSource2DBConnection () {
      return m_source2DbConnection;
    }

    /**
     * BIEE always uses the first source settings, whatever the BI options hold. Only the BIP
     * getters switch between sources.
     */
    public Connection getBieeSourceDBConnection () {
      // Handles BIEE component-wise 
      return getSourceDBConnection();
    }
    public Connection getBipSourceDBConnection () {
      // Handles BI Platform component-wise 
      if (isBiBipOption() && isBiBieeOption()) {
        return getSource2DBConnection();
      } else {
        return getSourceDBConnection();
      }
    }

    public String getBieeSysUserName() {
      // Handles BIEE component-wise 
      return getSysUserName();
    }

    public String getBipSysUserName() {
        // Same routing test as getBipSourceDBConnection. The second system user goes with the
        // second source only while both BI options are true.
        if (isBiBipOption() && isBiBieeOption()) {
        return getSys2UserName();
      } else {
        return getSysUserName();
      }
    }

    public String getBieeSysPassword() {
      // Handles BIEE component-wise 
      return getSysPassword();
    }

    public String getBipSysPassword() {
        // Paired with getBipSysUserName. Both must switch on the same condition so the user and
        // password belong to one database.
        if (isBiBipOption() && isBiBieeOption()) {
        return getSys2Password();
      } else {
        return getSysPassword();
      }
    }

    public String getBieeSourceConnectString() {
      return getSourceConnectString();
    }

    public String getBipSourceConnectString() {
      // Paired with getBipSourceDBConnection. With both options true this is the second connect
      // string, otherwise the first.
      if (isBiBipOption() && isBiBieeOption()) {
        return getSource2ConnectString();
      } else {
        return getSourceConnectString();
      }
    }

    public String getBieeSourceType() {
      return getSourceType();
    }

    public String getBipSourceType() {
      // The database type follows the same routing, so a BIP source on a non-Oracle second
      // database reports that database's type.
      if (isBiBipOption() && isBiBieeOption()) {
        return getSource2Type();
      } else {
        return getSourceType();
      }
    }

    public void setTargetDBConnection(Connection conn) {
      m_targetDbConnection = conn;
    }
    public Connection getTargetDBConnection () {
      return m_targetDbConnection;
    }

    public void setOdiTargetDBConnection(Connection conn) {
      m_odiTargetDbConnection = conn;
    }
    public Connection getOdiTargetDBConnection () {
      return m_odiTargetDbConnection;
    }

    /** 
    **Sets the ODI Workrep
    */ 
    public void setOdiWorkrep (String workrep) { 
        m_odiWorkrep = workrep;
    }

    /**
     * Gets the ODI Workrep
     */ 
    public String getOdiWorkrep () { 
        return m_odiWorkrep; 
    }

    /** 
    **Sets the ODI Workrep User Name
    */ 
    public void setOdiWorkrepUserName (String workrepUserName) { 
        m_odiWorkrepUserName = workrepUserName;
    }

    /**
     * Gets the ODI Workrep User Name
     */ 
    public String getOdiWorkrepUserName () { 
        return m_odiWorkrepUserName; 
    }

    /** 
    **Sets the DB System User Name
    */ 
    public void setSysUserName (String sysUserName) { 
        m_sysUserName = sysUserName;
    }

    /**
     * Gets the DB System User Name
     */ 
    public String getSysUserName () { 
        return m_sysUserName; 
    }

    /** 
    **Sets the DB System Password
    */ 
    public void setSysPassword (char[] sysPassword) {
        try
        {
        	byte key[] = null;
        	// Same storage rules as setWlsPassword. The BIEE getters read this value, and the BIP
        	// getters read it too whenever either BI option is off.
        	m_sysPassword = Checksum.MD5(String.valueOf(sysPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    /**
     * Gets the DB System Password.
     */ 
    public String getSysPassword () { 
       String pass= ""; 
       if (m_sysPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_sysPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the System1 connection password.
     */
    public void clearSysPassword () {
      //Need to clear the password, so iterate thru here
      if (m_sysPassword != null ) {
        for (int i=0;i < m_sysPassword.length;i++) m_sysPassword[i] = 0;
        m_sysPassword = null;
      }
    }

    /** 
     * Sets the DB System User Name
    */ 
    public void setSys2UserName (String sysUserName) { 
        m_sys2UserName = sysUserName; 
    }

    /**
     * Gets the DB System User Name
     */ 
    public String getSys2UserName () { 
        return m_sys2UserName; 
    }

    /** 
     * Sets the DB System Password.  
     * Encrypt to disassociate from prompt case.
    */ 
    public void setSys2Password (char[] sysPassword) {
    	try
    	{
    		byte key[] = null;
    		// Stored form of the second system password. The BIP getters return it only while both
    		// BI options are true.
    		m_sys2Password = Checksum.MD5(String.valueOf(sysPassword).getBytes(ENCODING),key);
    	}
    	catch(Exception ex)
    	{

    	}
    }

    /**
     * Gets the DB System Password.  
     * Decrypt for external use
     */ 
    public String getSys2Password () { 
       String pass= ""; 
       if (m_sys2Password == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_sys2Password,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the System2 connection password.
     */
    public void clearSys2Password () {
      //Need to clear the password, so iterate thru here
      if (m_sys2Password != null ) {
        for (int i=0;i < m_sys2Password.length;i++) m_sys2Password[i] = 0;
        m_sys2Password = null;
      }
    }

    public void setOidHost(String oidHost) { m_oidHost = oidHost; }
    public String getOidHost() { return m_oidHost; }

    /**
     * Sets the old (current) OID Port to be used for the configure operation
     */
    public void setOldOidPort(String port) { m_oldOidPort = port; }

    /**
     * Returns the the old (current) OID Port to be used for the configure operation
     */
    public String getOldOidPort() { return m_oldOidPort; }

    public void setOldOidNonSslPort(String port) { m_oldOidNonSslPort = port; }
    public String getOldOidNonSslPort() { return m_oldOidNonSslPort; }

    // OID SSL Port 
    public void setOidSslPort(String oidSslPort) { m_oidSslPort = oidSslPort; }
    public String getOidSslPort() { return m_oidSslPort; }

    // Generalize the Encryption for Passwords.
    private byte[] encryptPassword(char[] clearText) {
      byte[] encrypted = null;
      try {
        byte key[] = null;
        // Unlike the inline setters, a failure here returns null. setOidPassword and
        // setODSPassword therefore replace any earlier value with null when the conversion fails.
        encrypted=Checksum.MD5(String.valueOf(clearText).getBytes(ENCODING),key);
      } catch (Exception e) {
      }
      return (encrypted);
    }

    /**
     * Null input gives the empty string. Only the OID and ODS passwords use this helper; the other
     * getters repeat the same steps inline, so a change to the stored form must be made in every
     * copy.
     */
    private String decryptPassword(byte encrypted[]) {
       String pass= ""; 
       if (encrypted == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(encrypted,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    public void setOidPassword (char[] oidPassword) {
        m_oidPassword = encryptPassword(oidPassword);
    }

    public String getOidPassword() {
       return decryptPassword(m_oidPassword);
    }

    /**
     * Clear the OID password.
     */
    public void clearOidPassword () {
      //Need to clear the password, so iterate thru here
      if (m_oidPassword != null ) {
        for (int i=0;i < m_oidPassword.length;i++) m_oidPassword[i] = 0;
        m_oidPassword = null;
      }
    }

    public void setODSPassword(char[] clearpw) {
        m_ODSPassword = encryptPassword(clearpw);
    }
    public String getODSPassword() {
        return decryptPassword(m_ODSPassword);
    }

    public void setErrorMode(boolean errorMode) {
       m_errorMode = errorMode;
    }
    public boolean isErrorMode() {
       return m_errorMode;
    }


    // Set the MRUA Check Mode
    public void setCheckMode(boolean checkMode) {
       m_checkMode = checkMode;
    }
    public boolean isCheckMode() {
       return m_checkMode;
    }

    // Set the MRUA Upgrade Mode
    public void setUpgradeMode(boolean upgradeMode) {
       m_upgradeMode = upgradeMode;
    }
    public boolean isUpgradeMode() {
       return m_upgradeMode;
    }

    // Information for Progress and other status
    public void setUpgradeProgress(UpgradeProgress upgradeProgress) {
       m_upgradeProgress = upgradeProgress;
    }
    public UpgradeProgress getUpgradeProgress() {
      return m_upgradeProgress;
    }


    /** Set the source connect string */
    public void setSourceConnectString (String sourceConnectString) {
       m_sourceConnectString = sourceConnectString;
    }
    public String getSourceConnectString () {
        return m_sourceConnectString;
    }
    /** Set the source user name */
    public void setSourceUserName (String sourceUserName) {
       m_sourceUserName = sourceUserName;
    }
    public String getSourceUserName () {
        return m_sourceUserName;
    }

    /** Set the second source connect string */
    public void setSource2ConnectString (String sourceConnectString) {
       m_source2ConnectString = sourceConnectString;
    }
    public String getSource2ConnectString () {
        return m_source2ConnectString;
    }
    /** Set the second source user name */
    public void setSource2UserName (String sourceUserName) {
       m_source2UserName = sourceUserName;
    }
    public String getSource2UserName () {
        return m_source2UserName;
    }


    /** Set the TARGET connect string */
    public void setTargetConnectString (String targetConnectString) {
       m_targetConnectString = targetConnectString;
    }
    public String getTargetConnectString () {
        return m_targetConnectString;
    }
    /** Set the TARGET user name */
    public void setTargetUserName (String targetUserName) {
       m_targetUserName = targetUserName;
    }
    public String getTargetUserName () {
        return m_targetUserName;
    }

    /** Set the Source database type string*/
    public void setSourceType (String sourceType) {
       m_sourceType = sourceType;
    }
    public String getSourceType () {
        return m_sourceType;
    }
    /** Set the Second Source database type string*/
    public void setSource2Type (String sourceType) {
       m_source2Type = sourceType;
    }
    public String getSource2Type () {
        return m_source2Type;
    }
    /** Set the Target database type string*/
    public void setTargetType (String targetType) {
       m_targetType = targetType;
    }
    public String getTargetType () {
        return m_targetType;
    }

    public void setSourcePassword(char[] sourcePassword) {
        try
        {
        	byte key[] = null;
        	m_sourcePassword = Checksum.MD5(String.valueOf(sourcePassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getSourcePassword() { 
       String pass= ""; 
       if (m_sourcePassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_sourcePassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the source1 database password.
     */
    public void clearSourcePassword () {
      //Need to clear the password, so iterate thru here
      if (m_sourcePassword != null ) {
        for (int i=0;i < m_sourcePassword.length;i++) m_sourcePassword[i] = 0;
        m_sourcePassword = null;
      }
    }

    public void setSource2Password(char[] sourcePassword) {
        try
        {
        	byte key[] = null;
        	m_source2Password = Checksum.MD5(String.valueOf(sourcePassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getSource2Password() { 
       String pass= ""; 
       if (m_source2Password == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_source2Password,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the source2 database password.
     */
    public void clearSource2Password () {
      //Need to clear the password, so iterate thru here
      if (m_source2Password != null ) {
        for (int i=0;i < m_source2Password.length;i++) m_source2Password[i] = 0;
        m_source2Password = null;
      }
    }

    /**
     * Raw list stored by reference. The getter returns null until this runs.
     */
    public void setOdiWorkRepositoryList (List odiWorkRepositoryList) {
        m_odiWorkRepositoryList = odiWorkRepositoryList;
    }

    public List getOdiWorkRepositoryList () {
        return m_odiWorkRepositoryList;
    }


    /** Set the ODI connect string */
    public void setOdiConnectString (String odiConnectString) {
       m_odiConnectString = odiConnectString;
    }
    public String getOdiConnectString () {
        return m_odiConnectString;
    }
    /** Set the ODI user name */
    public void setOdiUserName (String odiUserName) {
       m_odiUserName = odiUserName;
    }
    public String getOdiUserName () {
        return m_odiUserName;
    }

    /** Set the ODI Supervisor user name */
    public void setOdiSupervisorUserName (String odiSupervisorUserName) {
       m_odiSupervisorUserName = odiSupervisorUserName;
    }
    public String getOdiSupervisorUserName() {
        return m_odiSupervisorUserName;
    }


    /** Set the Odi database type string*/
    public void setOdiDatabaseType (String odiDatabaseType) {
       m_odiDatabaseType = odiDatabaseType;
    }
    public String getOdiDatabaseType () {
        return m_odiDatabaseType;
    }

    public void setOdiPassword(char[] odiPassword) {
        try
        {
        	byte key[] = null;
        	m_odiPassword = Checksum.MD5(String.valueOf(odiPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getOdiPassword() { 
       String pass= ""; 
       if (m_odiPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_odiPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the Odi Db password.
     */
    public void clearOdiPassword () {
      //Need to clear the password, so iterate thru here
      if (m_odiPassword != null ) {
        for (int i=0;i < m_odiPassword.length;i++) m_odiPassword[i] = 0;
        m_odiPassword = null;
      }
    }

    public void setOdiSupervisorPassword(char[] odiSupervisorPassword) {
        try
        {
        	byte key[] = null;
        	m_odiSupervisorPassword = Checksum.MD5(String.valueOf(odiSupervisorPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getOdiSupervisorPassword() { 
        String pass= ""; 
        if (m_odiSupervisorPassword == null) return pass; 
        try
        {
         	 byte key[] = null;
         	 pass = new String(Checksum.SHA(m_odiSupervisorPassword,key),ENCODING);
        } 
        catch (Exception ex) 
        {
        }
        return pass; 
    }

        /**
         *
     * Clear the Odi Supervisor password.
     */
    public void clearOdiSupervisorPassword () {
      //Need to clear the password, so iterate thru here
      if (m_odiSupervisorPassword != null ) {
        for (int i=0;i < m_odiSupervisorPassword.length;i++) m_odiSupervisorPassword[i] = 0;
        m_odiSupervisorPassword = null;
      }
    }

    /** Set the oaam connect string */
    public void setOaamConnectString (String oaamConnectString) {
       m_oaamConnectString = oaamConnectString;
    }
    public String getOaamConnectString () {
        return m_oaamConnectString;
    }
    /** Set the OAAM user name */
    public void setOaamUserName (String oaamUserName) {
       m_oaamUserName = oaamUserName;
    }
    public String getOaamUserName () {
        return m_oaamUserName;
    }

    /** Set the OAAM database type string*/
    public void setOaamDatabaseType (String oaamDatabaseType) {
       m_oaamDatabaseType = oaamDatabaseType;
    }
    public String getOaamDatabaseType () {
        return m_oaamDatabaseType;
    }

    public void setOaamPassword(char[] oaamPassword) {
        try
        {
        	byte key[] = null;
        	m_oaamPassword = Checksum.MD5(String.valueOf(oaamPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getOaamPassword() { 
       String pass= ""; 
       if (m_oaamPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_oaamPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the OAAM database password.
     */
    public void clearOaamPassword () {
      //Need to clear the password, so iterate thru here
      if (m_oaamPassword != null ) {
        for (int i=0;i < m_oaamPassword.length;i++) m_oaamPassword[i] = 0;
        m_oaamPassword = null;
      }
    }

    public void setRpdPassword(char[] rpdPassword) {
        try
        {
        	byte key[] = null;
        	m_rpdPassword = Checksum.MD5(String.valueOf(rpdPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getRpdPassword() { 
       String pass= ""; 
       if (m_rpdPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_rpdPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /** 
     * Clear the Rpd database password. 
     */
    public void clearRpdPassword () {
      //Need to clear the password, so iterate thru here
      if (m_rpdPassword != null ) {
        for (int i=0;i < m_rpdPassword.length;i++) m_rpdPassword[i] = 0;
        m_rpdPassword = null;
      }
    }

    public void setRpdAdminPass(char[] adminPass) {
        try
        {
        	byte key[] = null;
        	m_rpdAdminPass = Checksum.MD5(String.valueOf(adminPass).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }
    public String getRpdAdminPass() { 
       String pass= ""; 
       if (m_rpdAdminPass == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_rpdAdminPass,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    
    /**
     * Clear the RPD Admin password.
     */
    public void clearRpdAdminPass () {
      //Need to clear the password, so iterate thru here
      if (m_rpdAdminPass != null ) {
        for (int i=0;i < m_rpdAdminPass.length;i++) m_rpdAdminPass[i] = 0;
        m_rpdAdminPass = null;
      }
    }

    /** 
    **Sets the Dumpfile Location
    */ 
    public void setDumpfileLocation (String dumpfileLocation) { 
        m_dumpfileLocation = dumpfileLocation;
    }

    /**
     * Gets the Dumpfile Location
     */ 
    public String getDumpfileLocation () { 
        return m_dumpfileLocation; 
    }

    /** 
     * Sets the Dumpfile Name
    */ 
    public void setDumpfileName (String dumpfileName) { 
        m_dumpfileName = dumpfileName;
    }

    /**
     * Gets the Dumpfile Name
     */ 
    public String getDumpfileName () { 
        return m_dumpfileName; 
    }

   /** Set the IDM DB Url **/ 
   	public void setIDMDatabaseUrl(String dbUrl)
   	{
   	    m_IDMDatabaseUrl = dbUrl;
   	}  
   	/** Retrieve the URL of the IDM Database **/ 
   	public String getIDMDatabaseUrl()
   	{
   	   // Fallback used when setIDMDatabaseUrl was never called or was given null. It is in
   	   // host:port:name form, not a connect descriptor like makeDBUrl builds.
   	   if(m_IDMDatabaseUrl == null)
   	   {
   	      // Default when no URL has been set
   	      return  "localhost:1521:orcl";
   	     
   	   }
   	   
   	   return m_IDMDatabaseUrl; 
   	   
   	} 
    
    /** 
     * Sets the Target Db Password.  
     * Encrypt to disassociate from prompt case.
     */ 
    public void setTargetPassword (char[] targetPassword) {
        try
        {
        	byte key[] = null;
        	m_targetPassword = Checksum.MD5(String.valueOf(targetPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    /**
     * Gets the Target Db Password.  
     * Decrypt for external use
     */ 
    public String getTargetPassword () { 
       String pass= ""; 
       if (m_targetPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_targetPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the target connection password.
     */
    public void clearTargetPassword () {
      //Need to clear the password, so iterate thru here
      if (m_targetPassword != null ) {
        for (int i=0;i < m_targetPassword.length;i++) m_targetPassword[i] = 0;
        m_targetPassword = null;
      }
    }

   /** Set the B2B Target connect Password */ 
    public void setB2bTargetPassword(char[] b2bTargetPassword) {
        try
        {
        	byte key[] = null;
        	m_b2bTargetPassword = Checksum.MD5(String.valueOf(b2bTargetPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getB2bTargetPassword() { 
       String pass= ""; 
       if (m_b2bTargetPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_b2bTargetPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the B2B target database password.
     */
    public void clearB2bTargetPassword () {
      //Need to clear the password, so iterate thru here
      if (m_b2bTargetPassword != null ) {
        for (int i=0;i < m_b2bTargetPassword.length;i++) m_b2bTargetPassword[i] = 0;
        m_b2bTargetPassword = null;
      }
    }

    
   /** Set the BI Target connect Password */ 
    public void setBiTargetPassword(char[] biTargetPassword) {
        try
        {
        	byte key[] = null;
        	m_biTargetPassword = Checksum.MD5(String.valueOf(biTargetPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getBiTargetPassword() { 
       String pass= ""; 
       if (m_biTargetPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_biTargetPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the BI target database password.
     */
    public void clearBiTargetPassword () {
      //Need to clear the password, so iterate thru here
      if (m_biTargetPassword != null ) {
        for (int i=0;i < m_biTargetPassword.length;i++) m_biTargetPassword[i] = 0;
        m_biTargetPassword = null;
      }
    }

    /**
     * Sets the MDS Partition
    **/
    public void setMdsPartition (String mdsPartition) { 
         m_mdsPartition = mdsPartition;
    }
    /**
    * Gets the MDS Partition
    * @return MDS Partition 
    **/
    public String getMdsPartition () { 
        return m_mdsPartition; 
    }

    /** 
    **Sets the BAM User Name
    */ 
    public void setBamUserName (String bamUserName) { 
        m_bamUserName = bamUserName;
    }

    /**
     * Gets the BAM User Name
     * @return BAM User Name 
     */ 
    public String getBamUserName () { 
        return m_bamUserName; 
    }

    /** 
     * Sets the OIm User Name
    */ 
    public void setOimUserName (String oimUserName) {
        m_oimUserName = oimUserName;
    }

    /**
     * Gets the OIM User Name
     * @return OIM User Name 
     */ 
    public String getOimUserName () { 
        return m_oimUserName; 
    }
    
    /** 
    **Sets the Bam Target User Name
     */ 
    public void setBamTargetUserName (String bamTargetUserName) { 
        m_bamTargetUserName = bamTargetUserName;
    }

    /**
     * Gets the BAM Target User Name
     */ 
    public String getBamTargetUserName () { 
        return m_bamTargetUserName; 
    }

    /** 
     * Sets the BAM Target User Password
     */ 
    public void setBamTargetPassword (char[] bamPassword) {
        try
        {
        	byte key[] = null;
        	// The BAM target password lands in m_bamPassword, the only BAM password field, so
        	// there is no separate BAM source password.
        	m_bamPassword = Checksum.MD5(String.valueOf(bamPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    /**
     * Gets the Bam Target User Password.  
     * Decrypt for external use
     */ 
    public String getBamTargetPassword () { 
       String pass= ""; 
       if (m_bamPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_bamPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the bam target password.
     */
    public void clearBamTargetPassword () {
      //Need to clear the password, so iterate thru here
      if (m_bamPassword != null ) {
        for (int i=0;i < m_bamPassword.length;i++) m_bamPassword[i] = 0;
        m_bamPassword = null;
      }
    }


    /** 
    **Sets the Target Mds Db Connection
    */ 
    public void setMdsDBConnection (Connection conn) {
       m_mdsDbConnection = conn;
    }

    /**
     * Gets the Target Mds Db Connection
     */ 
    public Connection getMdsDBConnection () { 
        return m_mdsDbConnection; 
    }

    /** 
    **Sets the Target Mds connect string
    */ 
    public void setMdsConnectString (String conn) {
       m_mdsConnectString = conn;
    }
    /**
     * Gets the Target Mds connect string
     */ 
    public String getMdsConnectString () { 
        return m_mdsConnectString; 
    }


    /** 
    **Sets the Target Mds System User Name
    */ 
    public void setMdsSysUserName (String user) {
        m_mdsSysUserName = user;
    }

    /**
     * Gets the Target Mds System User Name
     */ 
    public String getMdsSysUserName () { 
        return m_mdsSysUserName; 
    }

    /** 
     * Sets the Target Mds SystemPassword. 
     * Encrypted for higher security
     */ 
    public void setMdsSysPassword (char[] mdsSysPassword) {
        try
        {
        	byte key[] = null;
        	m_mdsSysPassword = Checksum.MD5(String.valueOf(mdsSysPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    /**
     * Gets the Target Mds System User Password.  
     * Decrypt for external use
     */ 
    public String getMdsSysPassword () { 
       String pass= ""; 
       if (m_mdsSysPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_mdsSysPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }


    /**
     * Clear the MdsSys password.
     */
    public void clearMdsSysPassword () {
      //Need to clear the password, so iterate thru here
      if (m_mdsSysPassword != null ) {
        for (int i=0;i < m_mdsSysPassword.length;i++) m_mdsSysPassword[i] = 0;
        m_mdsSysPassword = null;
      }
    }

    /** 
    **Sets the Target Mds User Name
    */ 
    public void setMdsUserName (String user) {
        m_mdsUserName = user;
    }

    /**
     * Gets the Target Mds User Name
     */ 
    public String getMdsUserName () { 
        return m_mdsUserName; 
    }

    /** 
     * Sets the Target Mds Password. 
     * Encrypted for higher security
     */ 
    public void setMdsPassword (char[] mdsPassword) {
        try
        {
        	byte key[] = null;
        	m_mdsPassword = Checksum.MD5(String.valueOf(mdsPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    /**
     * Gets the Target Mds User Password.  
     * Decrypt for external use
     */ 
    public String getMdsPassword () { 
       String pass= ""; 
       if (m_mdsPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_mdsPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }


    /**
     * Clear the MDS password.
     */
    public void clearMdsPassword () {
      //Need to clear the password, so iterate thru here
      if (m_mdsPassword != null ) {
        for (int i=0;i < m_mdsPassword.length;i++) m_mdsPassword[i] = 0;
        m_mdsPassword = null;
      }
    }
    
    /** 
     * Sets the OIm User Password
    */ 
    public void setOimTargetPassword (char[] oimPassword) {
        try
        {
        	byte key[] = null;
        	// The OIM target password lands in m_oimPassword, the only OIM password field.
        	m_oimPassword = Checksum.MD5(String.valueOf(oimPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    /**
     * Gets the OIm User Password.  
     * Decrypt for external use
     */ 
    public String getOimTargetPassword () { 
       String pass= ""; 
       if (m_oimPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_oimPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the oim target password.
     */
    public void clearOimTargetPassword () {
      //Need to clear the password, so iterate thru here
      if (m_oimPassword != null ) {
        for (int i=0;i < m_oimPassword.length;i++) m_oimPassword[i] = 0;
        m_oimPassword = null;
      }
    }
    
    /** Set the OIM Target user name */
    public void setOimTargetUserName (String oimTargetUserName) {
       m_oimTargetUserName = oimTargetUserName;
    }
    public String getOimTargetUserName () {
        return m_oimTargetUserName;
    }

    /** Set the ODI Target connect Password */ 
    public void setOdiTargetPassword(char[] odiPassword) {
        try
        {
        	byte key[] = null;
        	m_odiTargetPassword = Checksum.MD5(String.valueOf(odiPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getOdiTargetPassword() { 
       String pass= ""; 
       if (m_odiTargetPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_odiTargetPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the ODI target database password.
     */
    public void clearOdiTargetPassword () {
      //Need to clear the password, so iterate thru here
      if (m_odiTargetPassword != null ) {
        for (int i=0;i < m_odiTargetPassword.length;i++) m_odiTargetPassword[i] = 0;
        m_odiTargetPassword = null;
      }
    }

    /** Set the ODI Target user name */
    public void setOdiTargetUserName (String odiTargetUserName) {
       m_odiTargetUserName = odiTargetUserName;
    }
    public String getOdiTargetUserName () {
        return m_odiTargetUserName;
    }

    /** Set the OAAM Target connect Password */ 
    public void setOaamTargetPassword(char[] oaamPassword) {
        try
        {
        	byte key[] = null;
        	// Kept apart from the value stored by setOaamPassword.
        	m_oaamTargetPassword = Checksum.MD5(String.valueOf(oaamPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    /**
     * Returns the value stored by setOaamTargetPassword.
     */
    public String getOaamTargetPassword() { 
       String pass= ""; 
       if (m_oaamTargetPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_oaamTargetPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the OAAM target database password.
     */
    public void clearOaamTargetPassword () {
      //Need to clear the password, so iterate thru here
      if (m_oaamTargetPassword != null ) {
        for (int i=0;i < m_oaamTargetPassword.length;i++) m_oaamTargetPassword[i] = 0;
        m_oaamTargetPassword = null;
      }
    }

    /** Set the OAAM Target user name */ 
    public void setOaamTargetUserName(String oaamTargetUserName) {
        m_oaamTargetUserName = oaamTargetUserName;
    }

    public String getOaamTargetUserName() { 
       return m_oaamTargetUserName;
    }

    /** Set BIEE user name */ 
	public void setBiBieeUserName(String biBieeUserName) {
        m_biBieeUserName = biBieeUserName;
    }

    public String getBiBieeUserName() { 
       return m_biBieeUserName;
    }

    /** Set BIEE connect Password */ 
    public void setBiBieePassword(char[] biBieePassword) {
        try
        {
        	byte key[] = null;
        	m_biBieePassword = Checksum.MD5(String.valueOf(biBieePassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getBiBieePassword() { 
       String pass= ""; 
       if (m_biBieePassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_biBieePassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the BIEE database password.
     */
    public void clearBiBieePassword () {
      //Need to clear the password, so iterate thru here
      if (m_biBieePassword != null ) {
        for (int i=0;i < m_biBieePassword.length;i++) m_biBieePassword[i] = 0;
        m_biBieePassword = null;
      }
    }

    /** Set BIP user name */ 
    public void setBiBipUserName(String biBipUserName) {
        m_biBipUserName = biBipUserName;
    }

    public String getBiBipUserName() { 
       return m_biBipUserName;
    }

    /** Set BIP connect Password */ 
    public void setBiBipPassword(char[] biBipPassword) {
        try
        {
        	byte key[] = null;
        	m_biBipPassword = Checksum.MD5(String.valueOf(biBipPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getBiBipPassword() { 
       String pass= ""; 
       if (m_biBipPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_biBipPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the BIP database password.
     */
    public void clearBiBipPassword () {
      //Need to clear the password, so iterate thru here
      if (m_biBipPassword != null ) {
        for (int i=0;i < m_biBipPassword.length;i++) m_biBipPassword[i] = 0;
        m_biBipPassword = null;
      }
    }

    /** Set BI user name */ 
    public void setBiUserName(String biUserName) {
        m_biUserName = biUserName;
    }

    public String getBiUserName() { 
       return m_biUserName;
    }

    /** Set BI connect Password */ 
    public void setBiPassword(char[] biPassword) {
        try
        {
        	byte key[] = null;
        	m_biPassword = Checksum.MD5(String.valueOf(biPassword).getBytes(ENCODING),key);
        }
        catch(Exception ex)
        {

        }
    }

    public String getBiPassword() { 
       String pass= ""; 
       if (m_biPassword == null) return pass; 
       try
       {
        	 byte key[] = null;
        	 pass = new String(Checksum.SHA(m_biPassword,key),ENCODING);
       } 
       catch (Exception ex) 
       {
       }
       return pass; 
    }

    /**
     * Clear the BI database password.
     */
    public void clearBiPassword () {
      //Need to clear the password, so iterate thru here
      if (m_biPassword != null ) {
        for (int i=0;i < m_biPassword.length;i++) m_biPassword[i] = 0;
        m_biPassword = null;
      }
    }

    /** Set Target B2b user name */ 
    public void setB2bTargetUserName(String b2bTargetUserName) {
        m_b2bTargetUserName = b2bTargetUserName;
    }

    public String getB2bTargetUserName() { 
       return m_b2bTargetUserName;
    }


    /** Set Target BI user name */ 
    public void setBiTargetUserName(String biTargetUserName) {
        m_biTargetUserName = biTargetUserName;
    }

    public String getBiTargetUserName() { 
       return m_biTargetUserName;
    }


    /**
     * Retrieve this machine's name (hostname).
     * If not possible substitute something else.
     */
    public String getLocalHostName () { 

      // Only a successful lookup is cached. On UnknownHostException the fixed fallback is returned
      // without caching, so the next call tries the lookup again.
      if (m_localHostName != null) return m_localHostName;

      try {
          // May contact name services, which is why the result is cached once it succeeds.
          InetAddress host = InetAddress.getLocalHost();
          m_localHostName = host.getCanonicalHostName(); // Retrieve Java's perception of hostname
      }
      catch(UnknownHostException ex)
       {
           return "localHost";
       }

      return m_localHostName;
    }

    /**
     * Set MRUA Examine-only mode.
     */
    public void setMruaExamineOnly() {
       // Examine-only turns check on and upgrade off. Both flags start true, which means check and
       // then upgrade.
       m_checkMode = true;
       m_upgradeMode = false;
    }
    /**
     * Set MRUA Update-only mode.
     */
    public void setMruaUpgradeOnly() {
       // Upgrade-only is the reverse of examine-only. Neither method restores the default of both
       // on.
       m_checkMode = false;
       m_upgradeMode = true;
    }

    /**
     * Set the verification status.
     */
    public void setVerifyStatus(boolean ok) {
       m_verifySuccess = ok;
    }
    /**
     * Get the verification status.
     */
    public boolean getVerifyStatus() {
       return m_verifySuccess;
    }

    public void setGuiIndexBias(int bias) {
       m_guiIndexBias = bias;
    }
    public int getGuiIndexBias() {
       return m_guiIndexBias;
    }

    /**
     * Both flags start true, so OID and MRUA work counts as present in IM mode until switched off.
     */
    private boolean m_needMRUA = true;
    private boolean m_needOID = true;

    private String m_verRptFileName;

    public boolean isMRUANeeded () { return m_needMRUA; }

    public void setSchemaUpgrades(boolean schemaUpgrade) {
       // One switch drives both the OID and the MRUA flag. Both start true.
       m_needOID = schemaUpgrade;
       m_needMRUA = schemaUpgrade;
    }
    public void inhibitOID() {
       m_needOID = false;
       // Assigned after m_needOID has been cleared, so both flags end up false. OID cannot be
       // inhibited without also dropping MRUA.
       m_needMRUA = m_needOID;
    }

    /**
     * Is this part of IM an upgrade event?
     */
    public boolean isIMComponentPresent(String sName) {
       // Outside an IM upgrade every component counts as present. Names are matched
       // case-sensitively: "RUU" follows the MRUA flag, "OID" follows the OID flag, and any other
       // name is always present. A null name throws only in IM mode, where it reaches equals.
       if (!isIMUpgrade()) return true;
       if (sName.equals("RUU")) { return m_needMRUA; }
       if (sName.equals("OID")) { return m_needOID; }
       return true;
    }

    /** 
     * Retrieve the RootActions object (which may not be initialized)
     */
    public RootActions getRootActions() {
       // Created on the first request and reused afterwards; nothing here resets it.
       if (m_rootActions == null) 
         m_rootActions = new RootActions();
       return m_rootActions;
    }
    /**
     * Convenience interface for the normal case, a port/plugin pair.
     */
    public void checkPortPriv(String portNum, String execName) {
        RootActions root = getRootActions();
        // The port is passed on only when root actions are possible; otherwise the call does
        // nothing.
        if (root.isPossible()) {
           root.considerPort(portNum,execName);
        }
    }
    /**
     * Version that supports RUU, in the case of multiple executables
     * involved in one port test.
     */
    public void checkPortPriv(String portNum, String[] execNames) {
        RootActions root = getRootActions();
        // Same guard as the single-name form. All executables are handed over together for one
        // port.
        if (root.isPossible()) {
           root.considerPort(portNum,execNames);
        }
    }

    /**
     * Create the temporary directory.
     */
    public void createTempDir () throws UpgradeException {
        // setTempDir must have been called first, because a File cannot be built from null. Any
        // existing path is accepted without a check, including a plain file. mkdirs creates
        // missing parents, and a false return becomes an UpgradeException naming the absolute
        // path.
        File fileObj = new File(getTempDir());
        if (!fileObj.exists()) {
          if (!fileObj.mkdirs()) {
            String[] msgsArgs = {fileObj.getAbsolutePath()};
            throw new UpgradeException
                (ResourceBundleManager.getFrameworkString
                    ("FAILED_TO_CREATE_TEMPDIR",msgsArgs));
          }
        }
      }


   /**
	 * Retrieve the status of the named plugin to see if it has failed.
    */
    public boolean hasSchemaPluginFailed(String shortName) 
    {
    
       // Returns false when MRUA has no status list yet, or when no entry matches the name.
       Vector<PluginStatus> statusList = MRUA.getPluginStatusList();
       if (statusList == null) return false;
       
       for (PluginStatus item : statusList )
       {
         // Names compare ignoring case, and only the first match is examined; a display status of
         // 2 counts as failed.
         if (item.getShortName().equalsIgnoreCase(shortName))
             return (item.getUpgradeDisplayStatus() == 2);
       }
     
      return false;
    }
	
	/**
	 * Flush previous values of the MR Plugin upgrade flags.
	 */	
	public void clearMRPluginFlags() {
      // Reset before the null check, so the examine flag goes back to success even when no plugin
      // list exists yet.
      setMruaExamineSuccess(true);
      
      Vector<PluginStatus> statusList = MRUA.getPluginStatusList();
      if (statusList == null) return;
      
      for (PluginStatus item : statusList )
      {
         // Every listed plugin's status is reset to 0, so failures from a previous pass do not
         // carry into the next.
         item.setUpgradeStatus(0);        
      }
	}

    public void setVerifyReportName(String fn) { m_verRptFileName = fn; }
    public String getVerifyReportName() { return m_verRptFileName; }

    private String m_oidConfigSetName;
    public void setOIDConfigSetName(String name) { m_oidConfigSetName = name; }
    public String getOIDConfigSetName() { return m_oidConfigSetName; }

    public static String makeDBUrl(String host, String port, String svcName) {

         // Builds an Oracle Net connect descriptor. Host, port and service are inserted unescaped,
         // and a null becomes "null". Example: "db1", "1521", "orcl" gives
         // "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=db1)(PORT=1521))(CONNECT_DATA=(SERVICE_NAME=orcl)))".
         return "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")"
              + "(PORT=" + port + "))"
              + "(CONNECT_DATA=(SERVICE_NAME=" + svcName + ")))";
    }

     /* Form dburl for RAC cases with instance name */
    public static String makeDBUrl(String host, String port, String instName, String svcName) {

            // Same descriptor with INSTANCE_NAME added after SERVICE_NAME inside CONNECT_DATA. The
            // argument order puts instName before svcName, the reverse of their order in the
            // result, so callers must not swap them.
            return "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")"
                 + "(PORT=" + port + "))"
                 + "(CONNECT_DATA=" + "(SERVICE_NAME=" + svcName + ")"
                 + "(INSTANCE_NAME=" + instName + ")))";
    }


    private RACDetails [] m_racSpecs = null;
    /**
     * The array is stored and returned as given, so later changes to its elements by the caller
     * show up here.
     */
    public void setRacSpecs (RACDetails [] specs) { m_racSpecs = specs; }
    public RACDetails [] getRacSpecs () { return m_racSpecs; }

    /**
     * Simple hashmap to hold information we learn about the old and new environments
     */
    public void initOidInfo() {
        // Replaces any existing map, so this also works as a reset between runs.
        m_oidInfo = new HashMap<String, String>();
    }
    public void setOidInfo(String key,String value) {
        // initOidInfo must run first, since the map is null until then. Calling initOidInfo again
        // discards every stored entry.
        m_oidInfo.put(key,value);
    }
    public String getOidInfo(String key) {
       return m_oidInfo.get(key);
    }




    private boolean m_odssmSchemaCreate = false;
    public void setODSSMSchemaCreate(boolean yes) {
       m_odssmSchemaCreate = yes;
    }
    public boolean isODSSSMScemaCreate() {
      return m_odssmSchemaCreate;
    }


    private String m_instanceName;
    public void setInstanceName(String n) { m_instanceName = n; }
    public String getInstanceName() { return m_instanceName; }

    /**
     * For OID and other 'pick list' components, use the names selected by
     * the user to retain the link with the user's choice.
     */
    private HashMap<String, String> m_componentNames = null;
    public void setComponentName(String type, String name) {
       // Created lazily on the first store. A repeated type replaces the earlier name.
       if (m_componentNames == null) {
          m_componentNames = new HashMap<String, String>();
       }
       m_componentNames.put(type,name);
    }
    public String lookupComponentName (String type) {
       // The key is upper-cased here but stored as given in setComponentName, so a name is found
       // only if it was stored under an upper-case type. The map exists only after the first
       // setComponentName call, and type must be non-null.
       return m_componentNames.get(type.toUpperCase());
    }

    // Retry mechanism support
    public String getOIDRetryFilename() {
       // Built from m_destInstanceHome. Example: "/u01/inst" gives
       // "/u01/inst/OID/temp/oidretry.dat" with the Unix separator. Set the destination instance
       // home before calling, otherwise the path starts with "null".
       return m_destInstanceHome + File.separator + "OID" + File.separator + "temp" + File.separator +  "oidretry.dat";
    }

    boolean m_OIDRetry = false;
    public boolean isOIDRetry() { return m_OIDRetry; }

    public void checkOIDRetry() {
       File oidretry = new File(getOIDRetryFilename());
       // Only this method and deleteOIDRetry update the retry flag, so isOIDRetry reports the last
       // check, not the current state on disk.
       m_OIDRetry = oidretry.exists();
    }

    public void deleteOIDRetry() {
      Logger logger = LoggingManager.getLogger();

      // Refreshes the flag from disk first, so a file created since the last check is still
      // removed.
      checkOIDRetry();
      if (!m_OIDRetry) return;
      File oidretry = new File(getOIDRetryFilename());
      logger.log(ODLLevel.INFO,"Deleting oidretry file");
      // A failed delete is only logged as a warning. The flag below is cleared anyway, so the file
      // can reappear on the next checkOIDRetry.
      if (!oidretry.delete()) {
         logger.log(ODLLevel.WARNING,"Deletion of oidretry.dat failed");
      }
      m_OIDRetry = false;
    }

    // OAM properties file name
    private String m_OAMPropertyFileName = null;
    public void setOAMPropertyFileName(String n) { m_OAMPropertyFileName = n; }
    public String getOAMPropertyFileName() { return m_OAMPropertyFileName; }

    // Contribute to the UserNamePassword situation
    public void setUserNamePasswordList(List<UserNamePassword> UserNamePasswordList)
    {
        // Stored by reference. The size getter recounts it on each call.
        m_userNamePasswordList = UserNamePasswordList;
    }

    public List<UserNamePassword> getUserNamePasswordList() { return m_userNamePasswordList; }
    public int getUserNamePasswordListSize() 
    {  
    	// Recomputed on every call, so the cached field only reflects the list as of the last
    	// call. A null list counts as zero.
    	if(null==m_userNamePasswordList)  
		{
    		m_userNamePasswordListSize=0;
		}
    	else 
		{
    		m_userNamePasswordListSize = m_userNamePasswordList.size(); 
		}
		return m_userNamePasswordListSize; 
	}

    private boolean m_OAMAllowExtApps = false;
    public boolean getOAMALlowExtApps() { return m_OAMAllowExtApps; }
    public void setOAMAllowExtApps(boolean v) { m_OAMAllowExtApps = v; }

    private boolean m_examineProcessed=false;
    /**
     * One-way: nothing here sets the flag back to false.
     */
    public void SetExamineDone() { m_examineProcessed= true; }
    public boolean isExamineDone() { return m_examineProcessed; }  
}
