package oracle.ias.upgrade;
import java.sql.Connection;
import java.util.List;
import oracle.ias.upgrade.exception.InvalidCommandLineException;

public class CommandLineArgs extends CommandLineArgsBase
{
  // initialize constant used below
  private static final int ANYMT          = (1 << Environment.Command.MT.ordinal()) +
                                            (1 << Environment.Command.IM.ordinal());
  /**
   * The masks are built from ordinals, so reordering Environment.Command keeps them consistent.
   * Ordinals must stay below 31, because an int shift wraps past that. The masks use + rather than
   * |, which is correct only while each command appears once in a sum; a duplicate term would
   * carry into another command's bit.
   */
  private static final int ANYDB          = (1 << Environment.Command.B2B.ordinal()) +
                                            (1 << Environment.Command.OAAM.ordinal()) +
                                            (1 << Environment.Command.ODI.ordinal()) +
                                            (1 << Environment.Command.OIM.ordinal()) +
                                            (1 << Environment.Command.RTD.ordinal()) +
                                            (1 << Environment.Command.BIPLATFORM.ordinal()) +
                                            (1 << Environment.Command.BAM.ordinal());
  private static final int ANYOIM         = 1 << Environment.Command.OIM.ordinal();
  private static final int UCMONLY        = 1 << Environment.Command.UCM.ordinal();
  private static final int URMONLY        = 1 << Environment.Command.URM.ordinal();
  /**
   * RTD and BIPLATFORM share this mask, and they share checkBIOptions() in process().
   */
  private static final int ANYBI          = (1 << Environment.Command.RTD.ordinal()) +
                                            (1 << Environment.Command.BIPLATFORM.ordinal());
  private static final int VERONLY        = 1 << Environment.Command.VERIFY.ordinal();
  private static final int ANYMR          = 1 << Environment.Command.MR.ordinal();
  private static final int BAMONLY        = 1 << Environment.Command.BAM.ordinal();
  private static final int ANYOAAM        = 1 << Environment.Command.OAAM.ordinal();
  private static final int ODIONLY        = 1 << Environment.Command.ODI.ordinal();
  /**
   * This mask accepts an option under either OAAM or ODI, and under nothing else.
   */
  private static final int OAAMORODI      = (1 << Environment.Command.OAAM.ordinal()) +
                                            (1 << Environment.Command.ODI.ordinal());
  /**
   * This has the same value as ANYMR.
   */
  private static final int MRONLY         = 1 << Environment.Command.MR.ordinal();
  private static final int IMONLY         = 1 << Environment.Command.IM.ordinal();
  private static final int MTONLY         = 1 << Environment.Command.MT.ordinal();

  // define command strings
  private static final String COMMAND_MT                 = "mt";
  /**
   * Command strings are compared case-insensitively against the first argument only.
   */
  private static final String COMMAND_MR                 = "mr";
  private static final String COMMAND_IM                 = "im";
  private static final String COMMAND_B2B                = "b2b";
  private static final String COMMAND_BAM                = "bam";
  private static final String COMMAND_OAAM               = "oaam";
  private static final String COMMAND_ODI                = "odi";
  private static final String COMMAND_OIM                = "oim";
  private static final String COMMAND_UCM                = "ucm";
  private static final String COMMAND_URM                = "urm";
  private static final String COMMAND_BIPLATFORM         = "biplatform";
  private static final String COMMAND_VERIFY             = "verify";
  private static final String COMMAND_HELP               = "help";
  private static final String COMMAND_HHELP              = "-help";

  // define options used in the command line
  private static final String WLSUSERNAME                = "-wlsUserName";
  private static final String WLSHOST                    = "-wlsHost";
  private static final String WLSPORT                    = "-wlsPort";
  private static final String LOGLEVEL                   = "-logLevel";
  private static final String LOGDIR                     = "-logDir";
  private static final String SILENT                     = "-silent";
  private static final String NOSILENT                   = "-noSilent";
  private static final String VERBOSE                    = "-verbose";
  private static final String NOVERBOSE                  = "-noVerbose";
  private static final String SOURCEHOME                 = "-sourceHome";
  private static final String DESTINSTANCEHOME           = "-destInstanceHome";
  private static final String INVPTRLOC                  = "-invPtrLoc";
  private static final String RETAINPORTS                = "-retainPorts";
  private static final String NORETAINPORTS              = "-noRetainPorts";
  private static final String STARTCOMPONENTS            = "-startComponents";
  private static final String NOSTARTCOMPONENTS          = "-noStartComponents";
  private static final String STOPCOMPONENTS             = "-stopComponents";
  private static final String NOSTOPCOMPONENTS           = "-noStopComponents";
  private static final String OAMALLOW                   = "-oamAllowExternal";
  private static final String NOOAMALLOW                 = "-noOamAllowExternal";
  private static final String OAM                        = "-oam";
  private static final String OIM                        = "-oim";
  private static final String OAAM                       = "-oaam";
  private static final String BIEE                       = "-biee";
  private static final String BIP                        = "-bip";
  private static final String UCM                        = "-ucm";
  private static final String URM                        = "-urm";
  private static final String PROPERTYFILE               = "-propertyFile";
  private static final String SOAHOST                    = "-soaHost";
  private static final String SOAPORT                    = "-soaPort";
  private static final String SOAUSERNAME                = "-soaUserName";
  private static final String ASADIR                     = "-asaDir";
  private static final String ARMDIR                     = "-armDir";
  private static final String RPDFILE                    = "-rpdFile";
  private static final String RPDADMINUSER               = "-rpdAdminUser";
  private static final String WEBCATDIR                  = "-webCatDir";
  private static final String WEBCATDELIVERIESDIR        = "-webCatDeliveriesDir";
   private static final String SOURCEREPOSDIR             = "-sourceReposDir";
  private static final String SOURCETEMPLATEDIR          = "-sourceTemplateDir";
  private static final String DESTREPOSDIR               = "-destReposDir";
  private static final String BINDIR                     = "-binDir";
  private static final String INTRADOCDIR                = "-intradocDir";
  private static final String RACSPEC                    = "-rac";
  private static final String BAMUSERNAME                = "-bamUserName";
  private static final String TARGETUSERNAME             = "-targetUserName";
  private static final String TARGETURL                  = "-targetUrl";
  private static final String OIMCONNECTSTRING           = "-oimConnectString";
  private static final String OIMUSERNAME                = "-oimUserName";
  private static final String MDSCONNECTSTRING           = "-mdsConnectString";
  private static final String MDSUSERNAME                = "-mdsUserName";
  private static final String OAAMUSERNAME               = "-oaamUserName";
  private static final String DBAUSERNAME                = "-dbaUserName";
  private static final String ODITARGETUSERNAME          = "-odiMasterUserName";
  private static final String ODISUPERVISORNAME          = "-odiSupervisorName";
  private static final String ODIWORKREP                 = "-odiWorkrep";
  private static final String ODIWORKREPUSERNAME         = "-odiWorkrepUserName";
  private static final String ODIKMOPTION                = "-kmOption";
  private static final String NOODIKMOPTION              = "-noKmOption";
  private static final String ODITOPOLOGYOPTION          = "-topologyOption";
  private static final String NOODITOPOLOGYOPTION        = "-noTopologyOption";
  private static final String BIUSERNAME                 = "-biUserName";
  private static final String SOURCEUSERNAME             = "-sourceUserName";
  private static final String UCMUSERNAME                = "-ucmUserName";
  private static final String URMUSERNAME                = "-urmUserName";
  private static final String OIDHOST                    = "-oidHost";
  private static final String OIDSSLPORT                 = "-oidSslPort";
  private static final String ERRORMODE                  = "-ErrorMode";
  private static final String NOERRORMODE                = "-noErrorMode";
  private static final String CHECKMODE                  = "-CheckMode";
  private static final String NOCHECKMODE                = "-noCheckMode";
  private static final String UPGRADEMODE                = "-UpgradeMode";
  private static final String NOUPGRADEMODE              = "-noUpgradeMode";
  private static final String PORTAL                     = "-portal";
  private static final String DISCOVERER                 = "-discoverer";
  private static final String SCHEMANAME                 = "-schemaName";
  private static final String DBHOST                     = "-dbHost";
  private static final String DBPORT                     = "-dbPort";
  private static final String DBSERVICENAME              = "-dbServiceName";
  private static final String DBTYPE                     = "-dbType";
  private static final String DBCONNECTSTRING            = "-dbConnectString";

  /**
   * These are display forms for the usage text, showing an option and its "-no" negation as one
   * entry.
   */
  private static final String HELP_NOVERBOSE             = "-[no]verbose";
  private static final String HELP_NOSILENT              = "-[no]silent";

  private static final String HELP_NORETAINPORTS         = "-[no]retainPorts";
  private static final String HELP_NOSTARTCOMPONENTS     = "-[no]startComponents";
  private static final String HELP_NOSTOPCOMPONENTS      = "-[no]stopComponents";
  private static final String HELP_NOOAMALLOW            = "-[no]oamAllowExternal";

  private static final String HYPHEN_STR                 = "-";

  // define other constants
  private static final char   NEWLINE                    = '\n';

  // private instance variables
  private String[]        m_cmdArgs;                  // the command line args
  private Environment     m_env;                      // the environment object
  private static boolean  m_isWindows = false;        // true if this is a Windows platform

  // special dbHost, dbPort and dbServiceName fields
  private String          m_dbHost = null;            // stores the dbHost value
  private String          m_dbPort = null;            // stores the dbPort value
  private String          m_dbServiceName = null;     // stores the dbServiceName value

  private String          m_bamUserName = null;
  private String          m_biUserName = null;
  private String          m_sourceUserName = null;
  private String          m_dbaUserName = null;
  private String          m_ucmUserName = null;
  private String          m_urmUserName = null;
  private String          m_oimUserName = null;
  private String          m_targetUserName = null;
  private String          m_targetUrl = null;

  private Connection      m_conn = null;                  // this is the connection to the schema name

  private List<UserNamePassword>  m_userNamePasswordList;
  private UserNamePassword        m_userNamePasswordEntry;
  
  /**
   * CommandLineArgs Constructor
   *
   * @param cmdArgs the command line arguments
   */
  public CommandLineArgs(String[] cmdArgs)
  {
    m_cmdArgs = cmdArgs;
    // The environment object comes from Environment.getEnvironment(), and the mode and command
    // type are set on it.
    m_env = Environment.getEnvironment();
    // This starts in command-line mode; process() switches to GUI mode when there are no arguments
    // or the first argument is not a known command.
    m_env.setGUIMode(false);
    // m_isWindows is static and is only ever set to true here. One non-Windows instance never
    // clears a value set by an earlier one.
    if (System.getProperty("os.name").startsWith("Win"))
    {
      m_isWindows = true;
    }
  }

  /**
   * Parse the command line arguments contained in m_cmdArgs.
   *
   * @throws InvalidCommandLineException
   */
  public void process() throws InvalidCommandLineException
  {
    // sanity check the number of arguments passed in
    int numArgs = m_cmdArgs.length;
    // With no arguments, the GUI is shown. Logging is started before returning, but OUI is not
    // initialised and no option checks run.
    if (numArgs == 0) // the GUI is to be shown
    {
      m_env.setCommandType(Environment.Command.NONE);
      m_env.setGUIMode(true);
      initLog(); // the GUI uses Log
      return;
    }

    // clean up the command line arguments - remove all leading and trailing
    // spaces (which may occur when quoting args with spaces on Windows, as
    // in "-sourceHome c:\ias_home ")
    for (int j = 0; j < numArgs; j++)
    {
        // This trims the caller's array in place, since m_cmdArgs holds the same reference. A null
        // element would throw here.
        m_cmdArgs[j] = m_cmdArgs[j].trim();
    }

    // get the first arg which determines the Environment.Command type
    if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_HELP) || m_cmdArgs[0].equalsIgnoreCase(COMMAND_HHELP))
    {
        m_env.setCommandType(Environment.Command.HELP);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_MT))
    {
        m_env.setCommandType(Environment.Command.MT);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_MR))
    {
        m_env.setCommandType(Environment.Command.MR);
    }
   else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_IM))
    {
        m_env.setCommandType(Environment.Command.IM);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_B2B))
    {
        m_env.setCommandType(Environment.Command.B2B);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_BAM))
    {
        m_env.setCommandType(Environment.Command.BAM);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_OAAM))
    {
        m_env.setCommandType(Environment.Command.OAAM);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_ODI))
    {
        m_env.setCommandType(Environment.Command.ODI);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_OIM))
    {
        m_env.setCommandType(Environment.Command.OIM);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_UCM))
    {
        m_env.setCommandType(Environment.Command.UCM);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_URM))
    {
        m_env.setCommandType(Environment.Command.URM);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_BIPLATFORM))
    {
        m_env.setCommandType(Environment.Command.BIPLATFORM);
    }
    else if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_VERIFY))
    {
        m_env.setCommandType(Environment.Command.VERIFY);
    }
    else
    {
        // show GUI here - don't log anything since the Logging
        // hasn't been initialized yet
        m_env.setCommandType(Environment.Command.NONE);
        // An unknown first argument does not throw; it selects the GUI. parseOptions() still runs
        // below with this NONE command.
        m_env.setGUIMode(true);
    }

    // check for Help first
    if (m_env.getCommandType() != Environment.Command.HELP)
    {
      // parse the rest of the Command Line args (if there are any)
      parseOptions(numArgs);
    }

    // init Logging
    initLog();
    
    // initialize OUI
    initOUI();

    // do the required token mapping based on the command type
    switch (m_env.getCommandType())
    {
      case HELP:
        // Usage text goes straight to stdout; no option checks run for HELP.
        System.out.println(_getUsage());
        break;
      case IM :
        checkIMOptions();
        break;
      case MT :
        checkMTOptions();
        break;
      case MR :
            checkMROptions();
            break;
      case B2B :
        checkB2BOptions();
        break;
      case UCM :
        checkUCMOptions();
        break;
      case URM :
        checkURMOptions();
        break;
      case BAM :
        checkBAMOptions();
        break;
      case OAAM :
        checkOAAMOptions();
        break;
      case ODI :
        checkODIOptions();
        break;
      case OIM :
        checkOIMOptions();
        break;
      case RTD :
        checkBIOptions();
        break;
      // No command string in process() selects RTD, but RTD and BIPLATFORM are checked the same
      // way. NONE has no case, so the GUI path does no per-command option checks.
      case BIPLATFORM :
        checkBIOptions();
        break;
      case VERIFY :
        checkVERIFYOptions();
        break;
    }
  }

  /**
   * Check to see if an option is allowed for a particular command.
   *
   * @param keyword the keyword
   * @param legalInMask bit mask of the command types the option is legal in
   *
   * @throws  InvalidCommandLineException
   */
  private void checkOptionAllowed(String keyword, int legalInMask) throws InvalidCommandLineException
  {
    // Each command owns one bit, 1 shifted left by its ordinal. The option is accepted only if
    // that bit is set in the mask. For example, if MT had ordinal 1 and IM had ordinal 3, ANYMT
    // would be 2 + 8 = 10, and an MT run would test 10 & 2, which is nonzero, so it passes. NONE
    // is in none of the masks, so every option checked here fails when the command is NONE.
    if (((1 << m_env.getCommandType().ordinal()) & legalInMask) == 0)
    {
      // The same rejection gets a different message depending on whether process() fell back to
      // the GUI.
      if (m_env.isGUIMode())
      {
        throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("INVALID_IN_GUI_CONTEXT", new String[] {keyword}));
      }
      else
      {
        throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("INVALID_IN_CONTEXT", new String[] {keyword}));
      }
    }
  }

}
