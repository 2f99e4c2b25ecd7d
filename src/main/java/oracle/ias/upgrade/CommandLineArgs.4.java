package oracle.ias.upgrade;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;
import oracle.ias.mrua.MRUA;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.version.SchemaVersion;

/**
 * Validates the command-line options for each component and fills the Environment from them. Each
 * check method collects every missing option before reporting, then prompts for passwords and may
 * test database connections. The raw fields below are read by the BAM, B2B, OIM and BI checks. The
 * OAAM, UCM, URM and ODI checks read values already held in the Environment.
 */
public class CommandLineArgs extends CommandLineArgsBase
{
    /**
     * This object encapsulates the environment we are running in.
     */
    private Environment             m_env;

    private String                  m_dbHost                    = null;
    private String                  m_dbPort                    = null;
    private String                  m_dbServiceName             = null;
    private String                  m_bamUserName               = null;
    private String                  m_biUserName                = null;
    private String                  m_sourceUserName            = null;
    private String                  m_dbaUserName               = null;
    private String                  m_oimUserName               = null;
    private String                  m_targetUserName            = null;
    private String                  m_targetUrl                 = null;
    private Connection              m_conn                      = null;
    private List<UserNamePassword>  m_userNamePasswordList;
    private UserNamePassword        m_userNamePasswordEntry;

    /**
     * Checks the options for VERIFY mode. It throws when the home type does not allow VERIFY, or
     * when a required option is missing.
     */
    private void checkVERIFYOptions() throws InvalidCommandLineException
    {
        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // SOA and ODI homes always end in VERIFY_NOT_ALLOWED. Other homes are checked further, and
        // WebCenter and AppDev are rejected with their own messages.
        if (  (!m_env.isSoaHome())
           && (!m_env.isOdiHome())
           )
        {
            if (m_env.isWebCenterHome())
            {
                throw new InvalidCommandLineException(
                        ResourceBundleManager.getFrameworkString("WEBCENTER_VERIFY_NOT_ALLOWED"));
            }
            if (m_env.isAppDevHome())
            {
                throw new InvalidCommandLineException(
                        ResourceBundleManager.getFrameworkString("APPDEV_VERIFY_NOT_ALLOWED"));
            }
            if ( (m_env.isClassicHome())
               ||(m_env.isImHome())
               ||(m_env.isWebTierHome()))
            {
                if (m_env.getDestInstanceHome() == null)
                {
                    missing.add("-destInstanceHome");
                }
             }
            else
            {
                // Homes other than Classic, IM and WebTier get an empty instance home instead of
                // having -destInstanceHome required.
                m_env.setDestInstanceHome("");
             }

            // Report required options that are missing.
            missing.check();
        }
        else
        {
            throw new InvalidCommandLineException(
                    ResourceBundleManager.getFrameworkString("VERIFY_NOT_ALLOWED"));
        }
    }

    /**
     * Checks the B2B options, then prompts for the sys and B2B target passwords.
     */
    private void checkB2BOptions() throws InvalidCommandLineException
    {
        // Verify that all B2B options were specified on the command line.
        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // the first step is to verify that our required options are present
        missing.check();

        CommandLineQA qa = m_env.getQA();

        if (m_targetUserName == null)
        {
            missing.add("-targetUserName");
        }
        else
        {
            // we need to make sure the target name is upper case
            m_env.setB2bTargetUserName(m_targetUserName.trim().toUpperCase());
            // remove trailing _MDS and make the B2B target MRC upper case
            m_env.setTargetMrc(m_targetUserName.toUpperCase().replace("_MDS",""));
        }

        if (m_targetUrl == null)
        {
            missing.add("-targetUrl");
        }
        else
        {
            m_env.setTargetConnectString(m_targetUrl);
        }

        // the second step is to see if we have any missing options
        missing.check();

        // at this point, we should have all of the options required to
        // perform a connect and create operation for B2B. The next order
        // of business is to obtain the data we need for each database account.

        m_env.setSysUserName("SYS AS SYSDBA");
        // Sys and the target share one account here, so the single sys prompt below sets both
        // passwords.
        m_env.setTargetUserName("SYS AS SYSDBA");

        char[] pwd = null;

        // Get the password for sys
        pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_SYS_PASSWORD"));

        m_env.setSysPassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);

        // Get the password for the target account
        // note: these two accounts might be the same
        String msg = ResourceBundleManager.getFrameworkString("ENTER_TARGET_PASSWORD",
                    new Object[] {m_targetUserName});
        // The B2B target account gets its own prompt, even when it names the same account as sys.
        pwd = qa.getPassword(msg);
        m_env.setB2bTargetPassword(pwd);
        clearPassword(pwd);
    }

    /**
     * Checks the BAM options, builds the source URL, and prompts for the SYSTEM, sys and BAM
     * target passwords.
     */
    private void checkBAMOptions() throws InvalidCommandLineException
    {
        // Verify that all BAM options were specified on the command line.
        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // the first step is to verify that our required options are present
        // in our argument list
        if (m_dbHost == null)
        {
            missing.add("-dbHost");
        }
        if (m_dbPort == null)
        {
            missing.add("-dbPort");
        }
        if (m_dbServiceName == null)
        {
            missing.add("-dbServiceName");
        }

        if (m_bamUserName == null)
        {
            missing.add("-bamUserName");
        }

        if (m_targetUserName == null)
        {
            missing.add("-targetUserName");
        }
        else
        {
            // we make sure the target user name is in upper case.
            m_env.setBamTargetUserName(m_targetUserName.trim().toUpperCase());
            // remove trailing _ORABAM and make the BAM target MRC upper case
            m_env.setTargetMrc(m_targetUserName.toUpperCase().replace("_ORABAM",""));
        }

        if (m_targetUrl == null)
        {
            missing.add("-targetUrl");
        }
        else
        {
            m_env.setTargetConnectString(m_targetUrl);
        }

        // the second step is to see if we have any missing options
        missing.check();

        String connectString = null;

        // Format the source connect string
        connectString = Environment.makeDBUrl(m_dbHost, m_dbPort, m_dbServiceName);
        m_env.setSourceConnectString(connectString);

        // at this point, we should have all of the options required to
        // perform a connect and create operation for BAM. The next order
        // of business is to obtain the data we need for each database account.
        CommandLineQA qa = m_env.getQA();

        m_env.setSysUserName("SYS AS SYSDBA");
        // The BAM source is accessed as SYSTEM, while sys and the target use SYS AS SYSDBA. That
        // makes three prompts: SYSTEM, sys (shared with the target) and the BAM target account.
        m_env.setSourceUserName("SYSTEM");
        m_env.setTargetUserName("SYS AS SYSDBA");
        m_env.setBamUserName(m_bamUserName.trim().toUpperCase());

        // Get the password for SYSTEM
        String msg = ResourceBundleManager.getFrameworkString("ENTER_SOURCE_PASSWORD",
                new Object[] {"SYSTEM"});
        char[] pwd = qa.getPassword(msg);
        m_env.setSourcePassword(pwd);
        clearPassword(pwd);

        // Get the password for sys
        pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_SYS_PASSWORD"));

        m_env.setSysPassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);

        // Get the password for the target account
        msg = ResourceBundleManager.getFrameworkString("ENTER_TARGET_PASSWORD",
                new Object[] {m_targetUserName});
        pwd = qa.getPassword(msg);
        m_env.setBamTargetPassword(pwd);
        clearPassword(pwd);
    }

    /**
     * Checks the OAAM options, prompts once for the DBA password, and proves it by connecting.
     */
    private void checkOAAMOptions() throws InvalidCommandLineException
    {
        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // Copying the source type and connect string first means -dbType and -dbConnectString are
        // reported missing exactly when the source values are absent.
        m_env.setOaamDatabaseType(m_env.getSourceType());
        m_env.setOaamConnectString(m_env.getSourceConnectString());

        // Check for missing required options.
        if (m_env.getOaamDatabaseType() == null)
        {
            missing.add("-dbType");
        }
        if (m_env.getOaamConnectString() == null)
        {
            missing.add("-dbConnectString");
        }
        if (m_env.getOaamUserName() == null)
        {
            missing.add("-oaamUserName");
        }
        if (m_env.getSysUserName() == null)
        {
            missing.add("-dbaUserName");
        }

        // the second step is to see if we have any missing options
        missing.check();

        // OAAM reads and writes one schema, so source and target share the OAAM user, database
        // type and connect string.
        m_env.setSourceUserName(m_env.getOaamUserName());
        m_env.setTargetUserName(m_env.getOaamUserName());
        m_env.setTargetType(m_env.getSourceType());
        m_env.setTargetConnectString(m_env.getSourceConnectString());

        CommandLineQA qa = m_env.getQA();

        String msg;
        char []pwd;

        // Get a single password for the DB and set everything to be this password.
        msg = ResourceBundleManager.getFrameworkString("ENTER_DBA_PASSWORD",
                new Object[] {m_env.getSysUserName()});
        // One prompt serves the source, sys, OAAM and target roles, because all of them use the
        // same password.
        pwd = qa.getPassword(msg);
        m_env.setSourcePassword(pwd);
        m_env.setSysPassword(pwd);
        m_env.setOaamPassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);
        // The check connects as the DBA user. A SQLException becomes an
        // InvalidCommandLineException carrying the driver message.
        try
        {
            // No connection is kept but there will be an exception if they cannot
            // connect.
            MRUA.testCustomerDatabaseConnection(m_env.getOaamDatabaseType(),
                    m_env.getSysUserName(), m_env.getSysPassword(),
                    m_env.getOaamConnectString(), false);
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                         new Object[] {e.getMessage()}));
        }
   }

    /**
     * Checks the UCM options, then connects as the DBA and as the UCM account to prove both
     * passwords.
     */
    private void checkUCMOptions() throws InvalidCommandLineException
    {
        //
        // Verify that all UCM options were specified on the command line.
        //

        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // the first step is to verify that our required options are present
        // in our argument list
        if (m_env.getTargetType() == null)
        {
            missing.add("-dbType");
        }
        if (m_env.getTargetConnectString() == null)
        {
            missing.add("-dbConnectString");
        }
        if (m_env.getBiUserName() == null)
        {
            missing.add("-ucmUserName");
        }
        if (m_env.getSysUserName() == null)
        {
            missing.add("-dbaUserName");
        }

        // UCM and URM both require -sourceHome besides the database options.
        if (m_env.getSrcOracleHome() == null)
        {
            missing.add("-sourceHome");
        }

        // the second step is to see if we have any missing options
        missing.check();

        CommandLineQA qa = m_env.getQA();

        String msg;
        char []pwd;

        // Get a single password for the DB and set everything to be this password.
        m_env.setSourceUserName(m_env.getSysUserName());
        msg = ResourceBundleManager.getFrameworkString("ENTER_DBA_PASSWORD",
                new Object[] {m_env.getSysUserName()});
        pwd = qa.getPassword(msg);
        m_env.setSysPassword(pwd);
        m_env.setSourcePassword(pwd);
        clearPassword(pwd);

        // Test the database connection as the DBA user
        try
        {
            // Passing true keeps the DBA connection, which becomes the Environment's DB
            // connection.
            m_conn = MRUA.testCustomerDatabaseConnection(m_env.getTargetType(),
                        m_env.getSysUserName(), m_env.getSysPassword(),
                        m_env.getTargetConnectString(), true);
            m_env.setDBConnection(m_conn);
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                         new Object[] {e.getMessage()}));
        }

        // UCM stores its account in the BI user fields, so this password fills the BI, BI target
        // and target passwords. Sys keeps the DBA password.
        pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_UCM_PASSWORD",
                    new Object[] {m_env.getBiUserName()}));
        m_env.setBiPassword(pwd);
        m_env.setBiTargetPassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);

        try
        {
            // No connection is kept but there will be an exception if they cannot
            // connect.
            MRUA.testCustomerDatabaseConnection(m_env.getTargetType(),
                    m_env.getBiUserName(), m_env.getBiPassword(),
                    m_env.getTargetConnectString(), false);
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                         new Object[] {e.getMessage()}));
        }
    }

    /**
     * Checks the URM options, then connects as the DBA and as the URM account to prove both
     * passwords.
     */
    private void checkURMOptions() throws InvalidCommandLineException
    {
        //
        // Verify that all URM options were specified on the command line.
        //

        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // the first step is to verify that our required options are present
        // in our argument list
        if (m_env.getTargetType() == null)
        {
            missing.add("-dbType");
        }
        if (m_env.getTargetConnectString() == null)
        {
            missing.add("-dbConnectString");
        }
        if (m_env.getBiUserName() == null)
        {
            missing.add("-urmUserName");
        }
        if (m_env.getSysUserName() == null)
        {
            missing.add("-dbaUserName");
        }

        if (m_env.getSrcOracleHome() == null)
        {
            missing.add("-sourceHome");
        }

        // the second step is to see if we have any missing options
        missing.check();

        CommandLineQA qa = m_env.getQA();

        String msg;
        char []pwd;

        msg = ResourceBundleManager.getFrameworkString("ENTER_DBA_PASSWORD",
                new Object[] {m_env.getSysUserName()});
        pwd = qa.getPassword(msg);
        m_env.setSysPassword(pwd);
        // The target password set here is replaced by the URM account's password further down.
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);

        // Test the database connection as the DBA user
        try
        {
            MRUA.testCustomerDatabaseConnection(m_env.getTargetType(),
                        m_env.getSysUserName(), m_env.getSysPassword(),
                        m_env.getTargetConnectString(), true);
            m_env.setDBConnection(m_conn);
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                         new Object[] {e.getMessage()}));
        }

        pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_URM_PASSWORD",
                    new Object[] {m_env.getBiUserName()}));
        m_env.setBiPassword(pwd);
        // URM uses the BI user fields, as UCM does. The target password now becomes the URM
        // password.
        m_env.setBiTargetPassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);

        try
        {
            // No connection is kept but there will be an exception if they cannot
            // connect.
            MRUA.testCustomerDatabaseConnection(m_env.getTargetType(),
                    m_env.getBiUserName(), m_env.getBiPassword(),
                    m_env.getTargetConnectString(), false);
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                         new Object[] {e.getMessage()}));
        }
    }

    /**
     * Checks the ODI options, keeps the DBA and master connections, and collects one password for
     * each work repository user.
     */
    private void checkODIOptions() throws InvalidCommandLineException
    {
        //
        // Verify that all ODI options were specified on the command line.
        //

        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // the first step is to verify that our required options are present
        // in our argument list
        if (m_env.getOdiDatabaseType() == null)
        {
            missing.add("-dbType");
        }
        if (m_env.getOdiConnectString() == null)
        {
            missing.add("-dbConnectString");
        }
        if (m_env.getOdiTargetUserName() == null)
        {
            missing.add("-odiMasterUserName");
        }
        if (m_env.getSysUserName() == null)
        {
            missing.add("-dbaUserName");
        }
        if (m_env.getOdiSupervisorUserName() == null)
        {
            missing.add("-odiSupervisorName");
        }
        if (m_env.getOdiWorkrep() == null)
        {
            missing.add("-odiWorkrep");
        }
        if (m_env.getOdiWorkrepUserName() == null)
        {
            missing.add("-odiWorkrepUserName");
        }

        // the second step is to see if we have any missing options
        missing.check();

        // The generic target fields are pointed at the ODI master account and database, so code
        // that reads only target values works for ODI.
        m_env.setTargetUserName(m_env.getOdiTargetUserName());
        m_env.setTargetType(m_env.getOdiDatabaseType());
        m_env.setTargetConnectString(m_env.getOdiConnectString());

        CommandLineQA qa = m_env.getQA();

        String msg;
        char []pwd;


        // Get the password for the DBA user.
        msg = ResourceBundleManager.getFrameworkString("ENTER_DBA_PASSWORD",
                new Object[] {m_env.getSysUserName()});
        pwd = qa.getPassword(msg);
        m_env.setSysPassword(pwd);
        clearPassword(pwd);

        // Test the database connection as the DBA user
        try
        {
            // The DBA connection is kept as the Environment's DB connection before m_conn is
            // reassigned below.
            m_conn = MRUA.testCustomerDatabaseConnection(m_env.getOdiDatabaseType(),
                        m_env.getSysUserName(), m_env.getSysPassword(),
                        m_env.getOdiConnectString(), true);
            m_env.setDBConnection(m_conn);
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                         new Object[] {e.getMessage()}));
        }

        // Get the password for the target account
        // note: these two accounts might be the same
        msg = ResourceBundleManager.getFrameworkString("ENTER_ODI_TARGET_PASSWORD",
                    new Object[] {m_env.getOdiTargetUserName()});
        pwd = qa.getPassword(msg);
        m_env.setOdiTargetPassword(pwd);
        m_env.setTargetUserName(m_env.getOdiTargetUserName());
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);

        try
        {
            // Connect as the target account and keep the connection.
            m_conn = MRUA.testCustomerDatabaseConnection(m_env.getOdiDatabaseType(),
                    m_env.getOdiTargetUserName(), m_env.getOdiTargetPassword(),
                    m_env.getOdiConnectString(), true);

            // The master account's connection serves as both the target and the ODI target
            // connection.
            m_env.setTargetDBConnection(m_conn);
            m_env.setOdiTargetDBConnection(m_conn);

        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                         new Object[] {e.getMessage()}));
        }

        // Get the password for the ODI Supervisor user
        msg = ResourceBundleManager.getFrameworkString("ENTER_ODI_SUPERVISOR_PASSWORD",
                    new Object[] {m_env.getOdiSupervisorUserName()});
        pwd = qa.getPassword(msg);

        // Save this password
        m_env.setOdiSupervisorPassword(pwd);
        clearPassword(pwd);

        // Check that the workrep and workrep user name lists have
        // the same length.
        String[] workreps = m_env.getOdiWorkrep().split(",");
        String[] workrepUserNames = m_env.getOdiWorkrepUserName().split(",");
        int numWorkreps = workreps.length;
        int numWorkrepUserNames = workrepUserNames.length;
        if (numWorkreps == 0)
        {
            throw new InvalidCommandLineException(
                    ResourceBundleManager.getFrameworkString("ODI_NO_WORKREP"));
        }
        if (numWorkrepUserNames == 0)
        {
            throw new InvalidCommandLineException(
                    ResourceBundleManager.getFrameworkString("ODI_NO_WORKREP_USER_NAMES"));
        }
        if (numWorkreps != numWorkrepUserNames)
        {
            throw new InvalidCommandLineException(
                    ResourceBundleManager.getFrameworkString("ODI_WORKREP_LISTS_UNEQUAL_LENGTH"));
        }
        // A new list is built on every call, so entries from an earlier run are not carried over.
        m_userNamePasswordList = new LinkedList<UserNamePassword>();
        m_env.setUserNamePasswordList(m_userNamePasswordList);

        // For each work repository, get the password for its user name.
        for (int i = 0; i < numWorkreps; i++)
        {
            // Only the repository name is upper-cased; the user name is kept exactly as typed, and
            // its password is prompted for in list order.
            String workrep =       workreps[i].toUpperCase();
            String username =      workrepUserNames[i];

            // Get the password
            msg = ResourceBundleManager.getFrameworkString("ENTER_ODI_WORKREP_PASSWORD",
                        new Object[] {username});
            pwd = qa.getPassword(msg);

            // Save the info
            m_userNamePasswordEntry = new UserNamePassword(workrep,username, pwd);
            m_userNamePasswordList.add(m_userNamePasswordEntry);
            clearPassword(pwd);
        }
    }

    /**
     * Checks the OIM options and prompts once for the SYS AS SYSDBA password.
     */
    private void checkOIMOptions() throws InvalidCommandLineException
    {
        // Verify that all OIM options were specified on the command line.
        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // the first step is to verify that our required options are present
        // in our argument list
        if (m_dbHost == null)
        {
            missing.add("-dbHost");
        }
        if (m_dbPort == null)
        {
            missing.add("-dbPort");
        }
        if (m_dbServiceName == null)
        {
            missing.add("-dbServiceName");
        }

        if (m_oimUserName == null)
        {
            missing.add("-oimUserName");
        }

        // the second step is to see if we have any missing options
        missing.check();

        String connectString = null;

        // Format the connect string; source and target use the same one
        connectString = Environment.makeDBUrl(m_dbHost, m_dbPort, m_dbServiceName);
        m_env.setSourceConnectString(connectString);
        m_env.setTargetConnectString(connectString);

        // at this point, we should have all of the options required to
        // perform a connect and create operation for OIM. The next order
        // of business is to obtain the data we need for each database account.
        CommandLineQA qa = m_env.getQA();

        // Every role runs as SYS AS SYSDBA and is given the single password prompted for below.
        m_env.setSysUserName("SYS AS SYSDBA");
        m_env.setSourceUserName("SYS AS SYSDBA");
        m_env.setTargetUserName("SYS AS SYSDBA");
        m_env.setOimUserName(m_oimUserName.trim().toUpperCase());

        // Get the password for sys
        String msg = ResourceBundleManager.getFrameworkString("ENTER_SOURCE_PASSWORD",
                new Object[] {"SYS AS SYSDBA"});
        char[] pwd = qa.getPassword(msg);
        m_env.setSourcePassword(pwd);
        m_env.setSysPassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);
    }

    /**
     * Checks the BI options, prompts for four passwords, and reads the target MRC over a sys
     * connection.
     */
    private void checkBIOptions() throws InvalidCommandLineException
    {
        //
        // Verify that all BI options were specified on the command line.
        //

        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // the first step is to verify that our required options are present
        // in our argument list
        if (m_env.getSourceType() == null)
        {
            missing.add("-dbType");
        }
        if (m_env.getSourceConnectString() == null)
        {
            missing.add("-dbConnectString");
        }
        if (m_biUserName == null)
        {
            missing.add("-biUserName");
        }
        if (m_sourceUserName == null)
        {
            missing.add("-sourceUserName");
        }
        if (m_targetUserName == null)
        {
            missing.add("-targetUserName");
        }
        else
        {
            // we need to make sure the target name is upper case
            m_env.setBiTargetUserName(m_targetUserName.trim().toUpperCase());
        }
        if (m_targetUrl == null)
        {
            missing.add("-targetUrl");
        }
        else
        {
            m_env.setTargetConnectString(m_targetUrl);
        }
        // the second step is to see if we have any missing options
        missing.check();


        // at this point, we should have all of the options required to
        // perform a connect and create operation for BI. The next order
        // of business is to obtain the data we need for each database account.
        CommandLineQA qa = m_env.getQA();

        m_env.setSysUserName("SYS AS SYSDBA");
        // The target DBA comes from m_dbaUserName, while sys stays SYS AS SYSDBA. The prompt at
        // 736 names this target user.
        m_env.setTargetUserName(m_dbaUserName);
        if (m_biUserName != null)
        {
            m_env.setBiUserName(m_biUserName.trim().toUpperCase());
        }

        // Get the password for these users
        String msg = ResourceBundleManager.getFrameworkString("ENTER_SOURCE_BI_PASSWORD",
                new Object[] {m_env.getBiUserName()});
        char[]pwd = qa.getPassword(msg);
        m_env.setBiPassword(pwd);
        clearPassword(pwd);

        msg = ResourceBundleManager.getFrameworkString("ENTER_SOURCE_DBA_PASSWORD",
                new Object[] {m_env.getSourceUserName()});
        pwd = qa.getPassword(msg);
        m_env.setSourcePassword(pwd);
        clearPassword(pwd);

        pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_TARGET_DBA_PASSWORD",
                new Object[] {m_env.getTargetUserName()}));
        // The target DBA password is also used as the sys password, and sys is the account used
        // for the connection below.
        m_env.setSysPassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);

        msg = ResourceBundleManager.getFrameworkString("ENTER_TARGET_BI_PASSWORD",
                    new Object[] {m_targetUserName});
        pwd = qa.getPassword(msg);
        m_env.setBiTargetPassword(pwd);


        clearPassword(pwd);

        try
        {
            m_conn = MRUA.testCustomerDatabaseConnection(m_env.getTargetType(),
                    m_env.getSysUserName(), m_env.getSysPassword(),
                    m_env.getTargetConnectString(), true);

            m_env.setDBConnection(m_conn);

            // get the MRC for the target schema
            SchemaVersion sver = new SchemaVersion(m_conn);
            m_env.setTargetMrc(sver.getMRCNamespaceForSchema(m_targetUserName));
            m_conn.close();
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                       new Object[] {e.getMessage()}));
        }
    }
}
