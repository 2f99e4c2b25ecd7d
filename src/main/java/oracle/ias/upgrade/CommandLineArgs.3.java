package oracle.ias.upgrade;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.regex.Pattern;
import javax.naming.directory.InitialDirContext;
import oracle.ias.mrua.DirectoryUtils;
import oracle.ias.mrua.MRUA;
import oracle.ias.upgrade.config.oaam.OAAMConfigUpgrade;
import oracle.ias.upgrade.config.oraclebi.OracleBIConfigUpgrade;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Validates the parsed command line for the detected home type. It reports all missing options
 * together, fills in defaults, prompts for passwords and test-connects to the databases and
 * directory involved before any upgrade work starts.
 */
public class CommandLineArgs extends CommandLineArgsBase
{
    private Environment m_env;
    
    private String m_dbHost = null;
    private String m_dbPort = null;
    private String m_dbServiceName = null;

    private String m_oimUserName = null;
    
    
    /**
     * Converts a "host:port/serviceName" (optionally prefixed with "//")
     * connect string into a database URL. Any other form is returned as is.
     */
    private String convertToDBUrl(String connectString)
    {
        String retString = connectString;
        
        // A leading "//" is removed before splitting because split keeps leading empty parts:
        // "//h:1/s" would give five items and never convert. The unconverted return value still
        // keeps the prefix, since retString was captured earlier.
        if (connectString.startsWith("//"))
            connectString = connectString.replaceFirst("//", "");
        
        // Splitting on ':' or '/' must yield exactly three parts. For example, "dbhost:1521/orcl"
        // gives host "dbhost", port "1521" and service "orcl". A string with another part count,
        // such as an existing JDBC URL, is returned unchanged.
        Pattern p = Pattern.compile("[:/]");
        String[] items = p.split(connectString);
        if (items.length == 3)
        {
            String host = items[0];
            String port = items[1];
            String serviceName = items[2];
            retString = Environment.makeDBUrl(host, port, serviceName);
        }
        
        return retString;
    }
    
    /**
     * Validates OIM mid-tier options. It then prompts for the SYS, MDS SYS, MDS schema and SOA
     * passwords in that order, testing each database login except SOA. The order matters because
     * the SYS connection is needed for the OIM schema lookup.
     */
    private void checkOimMTOptions() throws InvalidCommandLineException
    {
        MissingOptionList missing = new MissingOptionList();
        
        if (m_env.getSrcOracleHome() == null)
            missing.add("-sourceHome");
        
        if (m_env.getSourceConnectString() == null)
            missing.add("-oimConnectString");
        
        if (m_oimUserName == null)
            missing.add("-oimUserName");
        
        if (m_env.getWlsHost() == null)
            missing.add("-wlsHost");
        
        if (m_env.getWlsPort() == null)
            missing.add("-wlsPort");
        
        if (m_env.getWlsUserName() == null)
            missing.add("-wlsUserName");

        // The MDS connect string defaults to the OIM one before the missing check, which is why no
        // -mdsConnectString option is ever reported as missing. After missing.check() both strings
        // are non-null, so convertToDBUrl and compareTo below cannot see null.
        if ((m_env.getMdsConnectString() == null) && 
            (m_env.getSourceConnectString() != null))
            m_env.setMdsConnectString(m_env.getSourceConnectString());
            
        if (m_env.getMdsUserName() == null)
            missing.add("-mdsUserName");

        if (m_env.getSoaHost() == null)
            missing.add("-soaHost");

        if (m_env.getSoaPort() == null)
            missing.add("-soaPort");

        if (m_env.getSoaUserName() == null)
            missing.add("-soaUserName");
        
        missing.check();
        
        String dbUrl = 
            convertToDBUrl(m_env.getSourceConnectString());
        if (m_env.getSourceConnectString().compareTo(m_env.getMdsConnectString()) != 0)
        {
            m_env.setSourceConnectString(dbUrl);

            dbUrl = 
                convertToDBUrl(m_env.getMdsConnectString());
            m_env.setMdsConnectString(dbUrl);
        }
        else
        {
            m_env.setSourceConnectString(dbUrl);
            m_env.setMdsConnectString(dbUrl);
        }
        
        m_env.setOimUserName(m_oimUserName.toUpperCase());
        m_env.setSysUserName("SYS AS SYSDBA");
        m_env.setMdsSysUserName("SYS AS SYSDBA");
        
        String msg = 
        ResourceBundleManager.getFrameworkString("ENTER_OIM_PASSWORD",
                                                new Object[]{m_env.getSysUserName()});
        CommandLineQA qa = m_env.getQA();
        char[] pwd = qa.getPassword(msg);
        m_env.setSysPassword(pwd);
        // The array is wiped as soon as the environment has taken the value, so the plain text is
        // not left in the prompt buffer.
        clearPassword(pwd);
                
        try
        {
            Connection conn = 
                MRUA.testCustomerDatabaseConnection("Oracle",
                                                    m_env.getSysUserName(),
                                                    m_env.getSysPassword(),
                                                    m_env.getSourceConnectString(),
                                                    true);
            m_env.setSourceDBConnection(conn);
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                                                           new Object[]{e.getMessage()}));
        }
        
        boolean exists = MRUA.oimSchemaExists(m_env.getSourceDBConnection(), 
                                              m_env.getOimUserName(), "Oracle");

        if (!exists)
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("WP_OIM_OIM_NO_SUCH_USER",
                                                                                           new Object[]{m_env.getOimUserName()}));


        // Both strings are already converted URLs here. When OIM and MDS share a database, the SYS
        // password already entered is reused instead of prompting a second time.
        if (m_env.getMdsConnectString().compareTo(m_env.getSourceConnectString()) == 0)
        {
            pwd = m_env.getSysPassword().toCharArray();
        }
        else
        {
            msg = 
            ResourceBundleManager.getFrameworkString("ENTER_MDS_PASSWORD",
                                                    new Object[]{m_env.getMdsSysUserName()});
            pwd = qa.getPassword(msg);
        }
        
        m_env.setMdsSysPassword(pwd);
        clearPassword(pwd);

        try
        {
            Connection conn = 
                MRUA.testCustomerDatabaseConnection("Oracle",
                                                    m_env.getMdsSysUserName(),
                                                    m_env.getMdsSysPassword(),
                                                    m_env.getMdsConnectString(),
                                                    true);
            m_env.setMdsDBConnection(conn);
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                                                           new Object[]{e.getMessage()}));
        }
        
        
        msg = ResourceBundleManager.getFrameworkString("ENTER_MDS_PASSWORD",
                                                    new Object[]{m_env.getMdsUserName()});
        pwd = qa.getPassword(msg);
        m_env.setMdsPassword(pwd);
        clearPassword(pwd);
        
        try
        {
            MRUA.testCustomerDatabaseConnection("Oracle",
                                                m_env.getMdsUserName(),
                                                m_env.getMdsPassword(),
                                                m_env.getMdsConnectString(),
                                                false);
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                                                           new Object[]{e.getMessage()}));
        }
        
        msg = ResourceBundleManager.getFrameworkString("ENTER_SOA_PASSWORD",
                                                       new Object[]{m_env.getSoaUserName()});
        pwd = qa.getPassword(msg);
        m_env.setSoaPassword(pwd);
        clearPassword(pwd);

    }

    private void checkIMOptions() throws InvalidCommandLineException
    {
        MissingOptionList missing = new MissingOptionList();
        
        if (m_env.getSrcOracleHome() == null)
            missing.add("-sourceHome");
        
        if (m_env.getDestInstanceHome() == null)
            missing.add("-destInstanceHome");
        
        missing.check();
        
        // DB settings are applied only when host, port and service name are all given. Otherwise
        // the environment's DB fields are left untouched.
        if ((m_dbHost != null) && 
            (m_dbPort != null) &&
            (m_dbServiceName != null))
        {
            String connectString = 
                Environment.makeDBUrl(m_dbHost, m_dbPort, m_dbServiceName);

            m_env.setDbHost(m_dbHost);
            m_env.setDbPort(m_dbPort);
            m_env.setDbServiceName(m_dbServiceName);
            m_env.setIDMDatabaseUrl(connectString);
        }

        m_env.setSysUserName("SYS AS SYSDBA");
    }
    
    private void checkMTOptions() throws InvalidCommandLineException
    {
        MissingOptionList missing = new MissingOptionList();
        
        // Exactly one of -oam, -oaam and -oim must be given. Zero or several are rejected before
        // any other option is checked.
        if (m_env.isDogwoodHome())
        {
            int count = 0;
            if (m_env.isOamConfigUpgrade())
                count++;
            if (m_env.isOimConfigUpgrade())
                count++;
            if (m_env.isOaamConfigUpgrade())
                count++;
            if (count == 0)
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("NO_MT_COMPONENT_SPECIFIED3",
                                                                                                new String[]{"-oam", "-oaam", "-oim"}));
            if (count > 1)
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ONLY_ONE_MT_COMPONENT3",
                                                                                            new String[]{"-oam", "-oaam", "-oim"}));

            if (m_env.isOamConfigUpgrade())
            {
                if (m_env.getOAMPropertyFileName() == null)
                    missing.add("-propertyFile");
                
                if (m_dbHost == null)
                    missing.add("-dbHost");
                
                if (m_dbPort == null)
                    missing.add("-dbPort");
                
                if (m_dbServiceName == null)
                    missing.add("-dbServiceName");
                
                if (m_env.getOidHost() == null)
                    missing.add("-oidHost");
                
                if (m_env.getOidSslPort() == null)
                    missing.add("-oidSslPort");
                
                if (m_env.getWlsHost() == null)
                    missing.add("-wlsHost");
                
                if (m_env.getWlsPort() == null)
                    missing.add("-wlsPort");
                
                if (m_env.getWlsUserName() == null)
                    missing.add("-wlsUserName");
                
                m_env.setDbHost(m_dbHost);
                m_env.setDbPort(m_dbPort);
                m_env.setDbServiceName(m_dbServiceName);
                m_env.setSysUserName("SYS AS SYSDBA");
                
                // This is guarded because new File(null) throws. A missing -propertyFile is
                // reported by missing.check() further down instead. The source home becomes the
                // file's parent directory, e.g. "/u01/conf/oam.properties" gives "/u01/conf".
                if (m_env.getOAMPropertyFileName() != null)
                {
                    File sourcePath = new File(m_env.getOAMPropertyFileName());
                    m_env.setSrcOracleHome(sourcePath.getParent());
                }
            }
                
            if (m_env.isOimConfigUpgrade())
            {
                checkOimMTOptions();            
            }

            if (m_env.isOaamConfigUpgrade())
            {
                // The generic source type and connect string are copied into the OAAM fields
                // first, so an absent value is reported under -dbType or -dbConnectString.
                m_env.setOaamDatabaseType(m_env.getSourceType());
                m_env.setOaamConnectString(m_env.getSourceConnectString());

                if (m_env.getOaamDatabaseType() == null)
                    missing.add("-dbType");
                
                if (m_env.getOaamConnectString() == null)
                    missing.add("-dbConnectString");

                if (m_env.getOaamUserName() == null)
                    missing.add("-oaamUserName");

                if (m_env.getWlsHost() == null)
                    missing.add("-wlsHost");
                
                if (m_env.getWlsPort() == null)
                    missing.add("-wlsPort");
                
                if (m_env.getWlsUserName() == null)
                    missing.add("-wlsUserName");
            }
            
            m_env.setRetainPorts(false);
            m_env.setStopComponents(false);
        }
        else if (m_env.isOdiHome())
        {
            if (m_env.getSrcOracleHome() == null)
                missing.add("-sourceHome");
            
            m_env.setRetainPorts(false);
            m_env.setStopComponents(false);
            m_env.setStartComponents(false);
        }
        else if (m_env.isBiHome())
        {
            int count = 0;
            if (m_env.isBieeConfigUpgrade())
                count++;
            if (m_env.isBipConfigUpgrade())
                count++;
            if (count == 0)
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("NO_MT_COMPONENT_SPECIFIED2",
                                                                                                new String[]{"-biee", "-bip"}));
            if (count > 1)
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ONLY_ONE_MT_COMPONENT2",
                                                                                            new String[]{"-biee", "-bip"}));

            if (m_env.isBieeConfigUpgrade())
            {
                // At least one BIEE input must be given. The RPD file and admin user must come as
                // a pair, and so must the catalog and deliveries directories.
                if ((m_env.getRpdFile() == null) && (m_env.getRpdAdminUser() == null) && 
                    (m_env.getWebCatDir() == null))
                    throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_BIEE_CLI_REQUIRED",
                                                                                                    new String[]{"-rpdFile", "-rpdAdminUser", "-webCatDir", "-webCatDeliveriesDir"}));
                if ((m_env.getRpdFile() != null) && (m_env.getRpdAdminUser() == null))
                    missing.add("-rpdAdminUser");

                if ((m_env.getRpdAdminUser() != null) && (m_env.getRpdFile() == null))
                    missing.add("-rpdFile");

                if ((m_env.getWebCatDir() != null) && (m_env.getWebCatDeliveryDir() == null))
                    missing.add("-webCatDeliveriesDir");

                if ((m_env.getWebCatDeliveryDir() != null) && (m_env.getWebCatDir() == null))
                    missing.add("-webCatDir");

            }
            if (m_env.isBipConfigUpgrade())
            {
                // Exactly one of -sourceReposDir and -sourceTemplateDir is allowed. Both missing
                // and both given produce the same error.
                if ((m_env.getBipRepositoryDir() == null) && (m_env.getDataTemplateDir() == null))
                    throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_ARG_CLI_REQUIRED",
                                                                                                    new String[]{"-sourceReposDir", "-sourceTemplateDir"}));
                if ((m_env.getBipRepositoryDir() != null) && (m_env.getDataTemplateDir() != null))
                    throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_ARG_CLI_REQUIRED",
                                                                                                    new String[]{"-sourceReposDir", "-sourceTemplateDir"}));
                if (m_env.getBipMtDest() == null)
                    missing.add("-destReposDir");
            }

            if (m_env.getWlsPort() == null)
                missing.add("-wlsPort");
            
            if (m_env.getWlsUserName() == null)
                missing.add("-wlsUserName");
            
            // For BIEE the WebLogic host is always forced to localhost, overriding any -wlsHost
            // given. For BIP it only fills in a missing value. That is why -wlsHost is never
            // listed as missing in this branch.
            if (m_env.isBieeConfigUpgrade())
                m_env.setWlsHost("localhost");
            else if ((m_env.getWlsHost() == null))
                m_env.setWlsHost("localhost");
            
            m_env.setRetainPorts(false);
            m_env.setStopComponents(false);
            m_env.setStartComponents(false);
        }
        else if (m_env.isEcmHome())
        {
            int count = 0;
            if (m_env.isUcmConfigUpgrade())
                count++;
            if (m_env.isUrmConfigUpgrade())
                count++;
            if (count == 0)
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("NO_MT_COMPONENT_SPECIFIED2",
                                                                                                new String[]{"-ucm", "-urm"}));
            if (count > 1)
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ONLY_ONE_MT_COMPONENT2",
                                                                                            new String[]{"-ucm", "-urm"}));
            // For ECM homes the source home is supplied through -binDir.
            if (m_env.getSrcOracleHome() == null)
                missing.add("-binDir");
            
            if (m_env.getIntradocDir() == null)
                missing.add("-intradocDir");
            
            if (m_env.getWlsHost() == null)
                missing.add("-wlsHost");
            
            if (m_env.getWlsPort() == null)
                missing.add("-wlsPort");
            
            if (m_env.getWlsUserName() == null)
                missing.add("-wlsUserName");
            
            m_env.setRetainPorts(false);
            m_env.setStopComponents(false);
            m_env.setStartComponents(false);
        }
        else
        {
            if (m_env.getSrcOracleHome() == null)
                missing.add("-sourceHome");
            
            if (m_env.getDestInstanceHome() == null)
                missing.add("-destInstanceHome");
        }
        
        missing.check();
        
        // Retaining ports is only allowed when the source components are stopped.
        if (m_env.isRetainPorts() && !m_env.isStopComponents())
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("STOP_SOURCE_REQUIRED"));
        
        // These branches are exclusive. The one-component checks above guarantee at most one
        // mid-tier component is selected.
        if (m_env.isOamConfigUpgrade())
        {
            CommandLineQA qa = m_env.getQA();
            char[] pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_OID_PASSWORD"));
            m_env.setOidPassword(pwd);
            clearPassword(pwd);

            try
            {
                // The directory context is opened over SSL as cn=orcladmin and closed at once. It
                // only checks the OID password.
                InitialDirContext ldapContext = 
                    DirectoryUtils.getDirCtx(m_env.getOidHost(), m_env.getOidSslPort(),
                                             "cn=orcladmin", 
                                             m_env.getOidPassword(), true);
                ldapContext.close();
            }
            catch (Throwable ex)
            {
                String connMsg = ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_OID");
                String text = ex.getLocalizedMessage();
                Throwable cause = ex.getCause();
                // When present, the underlying cause's message is appended, so the user sees the
                // low-level reason as well.
                if (ex.getCause() != null)
                    throw new InvalidCommandLineException(connMsg + "\n" + text + " " + cause.getLocalizedMessage());
                throw new InvalidCommandLineException(connMsg + "\n" + text);
            }

            pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_SYS_PASSWORD"));
            m_env.setSysPassword(pwd);
            clearPassword(pwd);

            // The OAM database URL is built from the raw -dbHost, -dbPort and -dbServiceName
            // values that were checked as present above.
            String dbUrl = Environment.makeDBUrl(m_dbHost, m_dbPort, m_dbServiceName);
            
            try
            {
                MRUA.testCustomerDatabaseConnection("Oracle",
                                                    m_env.getSysUserName(),
                                                    m_env.getSysPassword(),
                                                    dbUrl,
                                                    false);
            }
            catch (SQLException e)
            {
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                                                               new Object[]{e.getMessage()}));
            }
        }
        else if (m_env.isOaamConfigUpgrade())
        {
            // At least one OAAM directory is required. The absent one becomes an empty string so
            // later steps never get null.
            if ((m_env.getOaamAsaDir() == null) && (m_env.getOaamArmDir() == null))
            {
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_OAAM_CLI_DIR_REQUIRED"));
            }
            
            if (m_env.getOaamAsaDir() == null)
                m_env.setOaamAsaDir("");
            
            if (m_env.getOaamArmDir() == null)
                m_env.setOaamArmDir("");
            
            CommandLineQA qa = m_env.getQA();
            char[] pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_OAAM_PASSWORD", new Object[]{m_env.getOaamUserName()}));
            m_env.setOaamPassword(pwd);
            clearPassword(pwd);

            Connection dbConn = null;
            try
            {

                dbConn = 
                    MRUA.testCustomerDatabaseConnection(m_env.getOaamDatabaseType(),
                                                        m_env.getOaamUserName(),
                                                        m_env.getOaamPassword(),
                                                        m_env.getOaamConnectString(),
                                                        true);
                try
                {
                    // Confirms the login reaches an OAAM schema, not just any database account.
                    OAAMConfigUpgrade.isValidOAAMDatabase(dbConn);
                }
                catch (UpgradeException ue)
                {
                    throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_OAAM_DATABASE_CREDENTIALS") +
                                                          "\n" + ue.getLocalizedMessage());
                }
                dbConn.close();
            }
            catch (SQLException e)
            {
                throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                                                               new Object[]{e.getMessage()}));
            }
        }
        else if (m_env.isBieeConfigUpgrade())
        {
            if ((m_env.getRpdFile() != null))
            {
                CommandLineQA qa = m_env.getQA();
                // A blank RPD admin password is accepted here, unlike the other prompts.
                char[] pwd = qa.getPasswordAllowBlank(ResourceBundleManager.getFrameworkString("ENTER_RPDADMIN_PASSWORD",
                                                                            new Object[] {m_env.getRpdAdminUser()}));

                m_env.setRpdAdminPass(pwd);
                try
                {
                   OracleBIConfigUpgrade.isRPDAdminCredentialValid(LoggingManager.getLogger(), m_env.getOracleHome(), m_env.getRpdFile(), m_env.getRpdAdminUser(), pwd);
                }
                   catch (UpgradeException ex)
                 {
                    throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_VALIDATE_ADMIN", new Object[] {ex.getMessage()}));
                 }
                   
                clearPassword(pwd);
                char[] pwd1  = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_RPDFILE_PASSWORD"));
                char[] pwd2  = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_CONFIRM_PASSWORD"));
                            
                // The RPD file password must be typed twice. A mismatch aborts with an empty
                // message.
                PasswordValidate passCheck = new PasswordValidate(pwd1,pwd2);
                if(!passCheck.validate())
                     throw new InvalidCommandLineException("");
                m_env.setRpdPassword(pwd1);
                clearPassword(pwd1);
                clearPassword(pwd2);
            }
            
            // Options left unset are stored as empty strings so later BI steps never see null.
            if(m_env.getRpdFile() == null)
            {
               m_env.setRpdFile("");
            }
            if(m_env.getRpdAdminUser() == null){
              m_env.setRpdAdminUser("");
            }
            if(m_env.getWebCatDir() == null)
              m_env.setWebCatDir("");
            if(m_env.getWebCatDeliveryDir() == null)
              m_env.setWebCatDeliveryDir("");
        }
        else if (m_env.isBipConfigUpgrade())
        {
            // The unused BIP source directory is stored as an empty string, since exactly one of
            // the two was given.
            if(m_env.getBipRepositoryDir() == null)
              m_env.setBipRepositoryDir("");
            if(m_env.getDataTemplateDir() == null)
              m_env.setDataTemplateDir("");
        }    
    }

}
