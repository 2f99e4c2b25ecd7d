/*
 * Turns the arguments of the ua command into settings on the shared Environment, then validates
 * them for the chosen command before any upgrade work runs. The constructor fetches the
 * Environment and starts in command-line mode. process() trims every argument and maps the first
 * one to a Command. It then lets parseOptions consume the rest, starts logging and OUI, and
 * dispatches to one check method per command; HELP prints the text built by _getUsage instead. The
 * check methods read both the Environment and the m_db* and m_*UserName fields that parsing
 * filled, so parsing must come before checking. The public static parse and validate helpers
 * report failures either by throwing InvalidCommandLineException or by showing a dialog or
 * printing to stderr and returning false; the validators take a WizardEvent so they can also serve
 * wizard pages.
 */
package oracle.ias.upgrade;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;
import javax.naming.CommunicationException;
import javax.naming.directory.InitialDirContext;
import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bpel.services.workflow.client.IWorkflowServiceClient;
import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants;
import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.verification.IWorkflowContext;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.mrua.DirectoryUtils;
import oracle.ias.mrua.MRUA;
import oracle.ias.upgrade.config.oaam.OAAMConfigUpgrade;
import oracle.ias.upgrade.config.oraclebi.OracleBIConfigUpgrade;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.upgrade.exception.UpgradeException;
import oracle.ias.upgrade.gui.UAMessageDialog;
import oracle.ias.upgrade.gui.UAMultiLineLabel;
import oracle.ias.upgrade.gui.UAWizard;
import oracle.ias.version.SchemaVersion;

/**
 * Parses the options that follow the command type into m_env, or into fields of this class for
 * some database options. Each option is checked against a bitmask of the commands that may use it.
 *
 * Validates the parsed command line for the detected home type. It reports all missing options
 * together, fills in defaults, prompts for passwords and test-connects to the databases and
 * directory involved before any upgrade work starts.
 *
 * Validates the command-line options for each component and fills the Environment from them. Each
 * check method collects every missing option before reporting, then prompts for passwords and may
 * test database connections. The raw fields below are read by the BAM, B2B, OIM and BI checks. The
 * OAAM, UCM, URM and ODI checks read values already held in the Environment.
 *
 * Command-line option parsing and validation of installation directories,
 * files and properties.
 *
 * Static validators for wizard pages, plus builders for the command-line usage text. A failed
 * check is shown in a dialog in GUI mode or printed to stderr otherwise, and the method returns
 * false. The one exception is a null SOA context, which returns false silently.
 *
 * Builds the per-home usage text for the ua command modes (MT, MR, IM, VERIFY) and checks paths.
 * Each help method appends to the caller's buffer and returns nothing, so the order of calls sets
 * the order of sections.
 */
public class CommandLineArgs extends CommandLineArgsBase
{
  // initialize constant used below
  private static final int ANYMT          = (1 << Environment.Command.MT.ordinal()) +
                                            (1 << Environment.Command.IM.ordinal());
  /**
   * Seven component commands that work on a single database schema. The three mode switches add
   * ANYMR to this mask, and -targetUserName and -targetUrl use it alone. Each term is a distinct
   * single bit, so here the sum gives the same result as a bitwise OR.
   */
  private static final int ANYDB          = (1 << Environment.Command.B2B.ordinal()) +
                                            (1 << Environment.Command.OAAM.ordinal()) +
                                            (1 << Environment.Command.ODI.ordinal()) +
                                            (1 << Environment.Command.OIM.ordinal()) +
                                            (1 << Environment.Command.RTD.ordinal()) +
                                            (1 << Environment.Command.BIPLATFORM.ordinal()) +
                                            (1 << Environment.Command.BAM.ordinal());
  /**
   * Despite the ANY prefix this is the single OIM bit. The database host, port and service options
   * accept it, and -oimUserName accepts it together with MTONLY.
   */
  private static final int ANYOIM         = 1 << Environment.Command.OIM.ordinal();
  /**
   * Bit of the UCM command. -sourceHome, -dbaUserName, -dbType and -dbConnectString include it in
   * their masks, and -ucmUserName is accepted under it alone.
   */
  private static final int UCMONLY        = 1 << Environment.Command.UCM.ordinal();
  /**
   * Bit of the URM command. It appears in the same option masks as UCMONLY, and only -urmUserName
   * is accepted under it alone.
   */
  private static final int URMONLY        = 1 << Environment.Command.URM.ordinal();
  /**
   * RTD and BIPLATFORM together. process() sends both commands to checkBIOptions, so their options
   * share this one mask, for example -biUserName and -sourceUserName.
   */
  private static final int ANYBI          = (1 << Environment.Command.RTD.ordinal()) +
                                            (1 << Environment.Command.BIPLATFORM.ordinal());
  /**
   * Bit of VERIFY. It is joined to ANYMT for -destInstanceHome and the three -wls options, which
   * are the only value options VERIFY accepts besides the log options.
   */
  private static final int VERONLY        = 1 << Environment.Command.VERIFY.ordinal();
  /**
   * Single MR bit. The mode switches add it to ANYDB, and the OID options add it to IMONLY and
   * MTONLY; in each of these sums the bits are distinct.
   */
  private static final int ANYMR          = 1 << Environment.Command.MR.ordinal();
  /**
   * Bit of BAM. -bamUserName is accepted under it alone, and it also appears in the database host,
   * port and service masks.
   */
  private static final int BAMONLY        = 1 << Environment.Command.BAM.ordinal();
  /**
   * Single OAAM bit. -oaamUserName accepts it together with MTONLY, and -dbType and
   * -dbConnectString include it in their wider masks.
   */
  private static final int ANYOAAM        = 1 << Environment.Command.OAAM.ordinal();
  /**
   * Bit of ODI. The four -odi value options and the -kmOption and -topologyOption switches are
   * accepted under it alone.
   */
  private static final int ODIONLY        = 1 << Environment.Command.ODI.ordinal();
  /**
   * This mask accepts an option under either OAAM or ODI, and under nothing else.
   *
   * Masks are joined with + rather than |. That only works while the joined masks share no bit.
   * MRONLY + ANYMR, for example, equals 2 << MR.ordinal(), which is the bit of the next command,
   * not MR.
   */
  private static final int OAAMORODI      = (1 << Environment.Command.OAAM.ordinal()) +
                                            (1 << Environment.Command.ODI.ordinal());
  /**
   * This has the same value as ANYMR.
   *
   * These have the same values as ANYMR and the single-command parts of ANYMT. Adding one of them
   * to a mask that already holds its bit carries into another command's bit.
   */
  private static final int MRONLY         = 1 << Environment.Command.MR.ordinal();
  /**
   * Bit of IM. -rac is accepted only under this bit, and the OID and database host, port and
   * service masks include it.
   */
  private static final int IMONLY         = 1 << Environment.Command.IM.ordinal();
  /**
   * Bit of MT. Most MT-specific options use it alone. -stopComponents and -oamAllowExternal are
   * also MT-only, even though the related retain and start switches accept the wider ANYMT.
   */
  private static final int MTONLY         = 1 << Environment.Command.MT.ordinal();

  // define command strings
  private static final String COMMAND_MT                 = "mt";
  /**
   * process() compares the first argument with these words without regard to case. Any other first
   * word, including an option, yields the NONE command and GUI mode.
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
  /**
   * Either spelling of help selects HELP. parseOptions is then skipped, so any further arguments
   * are neither checked nor used.
   */
  private static final String COMMAND_HELP               = "help";
  private static final String COMMAND_HHELP              = "-help";

  // define options used in the command line
  private static final String WLSUSERNAME                = "-wlsUserName";
  private static final String WLSHOST                    = "-wlsHost";
  private static final String WLSPORT                    = "-wlsPort";
  /**
   * -logLevel and -logDir, like -verbose and -silent, are never passed to checkOptionAllowed, so
   * every command accepts them, and so does GUI mode.
   */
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
   * The bracketed forms tell the user that an option also has a "no" variant. The help methods put
   * the same bracketed texts into their output.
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
  //private members
  private String[]        m_cmdArgs;                  // the command line args
  /**
   * This object encapsulates the environment we are running in.
   *
   * checkMROptions dereferences this without a null check, so it must be assigned before that
   * method runs.
   *
   * Every help method dereferences this, so it must be set before any of them runs. Its
   * home-type flags decide which sections print and in which variant.
   */
  private Environment     m_env;                      // the environment object
  //static members
  /**
   * Controls whether the -invPtrLoc argument line and its two description lines appear in each
   * usage section. When this is true, all of them are left out.
   *
   * While false, every usage block adds the -invPtrLoc argument and its two description lines.
   */
  private static boolean  m_isWindows = false;        // true if this is a Windows platform

  // Member variables used to store arguments.
  // special dbHost, dbPort and dbServiceName fields
  private String          m_dbHost = null;            // stores the dbHost value
  /**
   * Kept as text after parseIntegerPortNumber has accepted it. The Integer that the range check
   * returns is not stored.
   */
  private String          m_dbPort = null;            // stores the dbPort value
  /**
   * Stays null unless given. checkIMOptions uses the three fields only when all of them are set,
   * while the OAM, BAM and OIM checks report each missing one.
   */
  private String          m_dbServiceName = null;     // stores the dbServiceName value

  /**
   * Raw value of -bamUserName. checkBAMOptions requires it, then trims and upper-cases it before
   * storing it in the Environment.
   */
  private String          m_bamUserName = null;
  /**
   * parseOptions also copies this value straight into the Environment. checkBIOptions requires the
   * field and later stores a trimmed, upper-cased copy of it.
   */
  private String          m_biUserName = null;
  /**
   * Kept as typed, while the Environment gets SYS AS SYSDBA when SYS was given in any case.
   * checkBIOptions only tests this field for null.
   */
  private String          m_sourceUserName = null;
  /**
   * Holds the name already mapped by parseOptions, so sys becomes SYS AS SYSDBA. checkBIOptions
   * falls back to SYS AS SYSDBA when this is null.
   */
  private String          m_dbaUserName = null;
  private String          m_ucmUserName = null;
  private String          m_urmUserName = null;
  /**
   * Read by both checkOIMOptions and checkOimMTOptions. Both upper-case it, and only the OIM
   * command path trims it first.
   */
  private String          m_oimUserName = null;
  /**
   * Under B2B and BAM the target MRC is derived from this name by removing a suffix. Under BI the
   * same name is the schema whose MRC is looked up in the target database.
   */
  private String          m_targetUserName = null;
  /**
   * The B2B, BAM and BI checks copy this unchanged into the target connect string. It does not go
   * through convertToDBUrl.
   */
  private String          m_targetUrl = null;

  /**
   * Holds the most recent connection opened by the UCM, URM, ODI or BI checks. Each of those
   * checks passes it to the Environment, and ODI assigns it a second time for the target
   * connection.
   */
  private Connection      m_conn = null;                  // this is the connection to the schema name

  /**
   * Built only by checkODIOptions, which passes it to the Environment before adding one entry per
   * work repository.
   */
  private List<UserNamePassword>  m_userNamePasswordList;
  /**
   * Holds only the most recent work repository entry; each pass of the ODI loop replaces it.
   */
  private UserNamePassword        m_userNamePasswordEntry;
  
  /**
   * CommandLineArgs Constructor
   *
   * @param cmdArgs the command line arguments
   */
  public CommandLineArgs(String[] cmdArgs)
  {
    // The caller's array is kept, not copied, and process() trims its elements in place.
    m_cmdArgs = cmdArgs;
    // The validators fetch the Environment through the same getEnvironment call, so the settings
    // made here are the ones they read.
    m_env = Environment.getEnvironment();
    // Command-line mode is the starting state. process() switches to GUI mode only when there are
    // no arguments or when the first word is not a known command.
    m_env.setGUIMode(false);
    // os.name begins with Win on Windows. The flag then removes -invPtrLoc from parsing and from
    // every help section. Because it is static and is only ever set to true, it stays set for any
    // later instance.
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
    // No arguments means the wizard. Logging is started so that the GUI can use it, and parsing,
    // OUI setup and option checks are all skipped.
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
        // Trimming happens before any matching, so " mt " still selects MT. Option values are
        // trimmed too, and an argument that held only spaces becomes empty; parseHost and
        // parseIntegerPortNumber then reject it.
        m_cmdArgs[j] = m_cmdArgs[j].trim();
    }

    // get the first arg which determines the Environment.Command type
    if (m_cmdArgs[0].equalsIgnoreCase(COMMAND_HELP) || m_cmdArgs[0].equalsIgnoreCase(COMMAND_HHELP))
    {
        // The comparison ignores case, so HELP, Help and -HELP all land here.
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
        // An unknown first word is not an error here. The command is NONE, and parseOptions reads
        // that same word as the first option, so a word without a hyphen is rejected there. A
        // first argument such as -silent is accepted and opens the GUI.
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
      // HELP only prints the usage for the current home type. Because parsing was skipped, later
      // arguments have no effect. NONE has no case, so in GUI mode no check method runs.
      case HELP:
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
      // RTD and BIPLATFORM run the same check, in line with the shared ANYBI mask used while
      // parsing.
      case RTD :
        checkBIOptions();
        break;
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
    // Shifting 1 by the current command's ordinal gives that command's bit; ANDing it with the
    // mask is zero when the command is not allowed. Example: under ODI, -kmOption passes its
    // ODIONLY test, while -retainPorts fails against ANYMT.
    if (((1 << m_env.getCommandType().ordinal()) & legalInMask) == 0)
    {
      // In GUI mode the command is NONE, which no mask contains, so every option that reaches this
      // check is rejected with the GUI-specific message.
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

  /**
   * Parse the parameters that come after the command type.
   * This parse is generic and allows options in any order.
   *
   * @param numArgs - The number of command line arguments
   */
  private void parseOptions(int numArgs) throws InvalidCommandLineException
  {
    // Slot 0 holds the command word, so options start at index 1.
    int commandArgCount = 1;
    // The blank line goes to standard output before parsing begins, even when parsing then fails.
    System.out.println();

    //if no command type was given, options start at the first argument
    if(m_env.getCommandType() == Environment.Command.NONE)
    {
      commandArgCount = 0;
    }
    int i = commandArgCount;

    // A switch advances the index by one and a value option by two, so options may come in any
    // order. A repeated option overwrites the earlier value, and a later -noX undoes an earlier
    // -X.
    while (i < numArgs)
    {
      String optionType = m_cmdArgs[i++];

      // A bare word is refused. Example: in "-silent yes" the switch takes one slot, and yes then
      // fails this test.
      if (!optionType.startsWith("-"))
        throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("INVALID_ARGUMENT_NOHYPHEN", new String[]{optionType}));

      // Switches take no value. The matching "no" form sets the same flag to false, and whichever
      // of the two appears last wins.
      if (optionType.equalsIgnoreCase("-verbose"))
      {
        m_env.setVerbose(true);
      }
      else if (optionType.equalsIgnoreCase("-noVerbose"))
      {
        m_env.setVerbose(false);
      }
      else if (optionType.equalsIgnoreCase("-silent"))
      {
        m_env.setSilentMode(true);
      }
      else if (optionType.equalsIgnoreCase("-noSilent"))
      {
        m_env.setSilentMode(false);
      }
      else if (optionType.equalsIgnoreCase("-retainPorts"))
      {
        // Retaining ports and starting components are allowed under both MT and IM, while stopping
        // components below is allowed under MT only.
        checkOptionAllowed(optionType, ANYMT);
        m_env.setRetainPorts(true);
      }
      else if (optionType.equalsIgnoreCase("-noRetainPorts"))
      {
        checkOptionAllowed(optionType, ANYMT);
        m_env.setRetainPorts(false);
      }
      else if (optionType.equalsIgnoreCase("-stopComponents"))
      {
        checkOptionAllowed(optionType, MTONLY);
        m_env.setStopComponents(true);
      }
      else if (optionType.equalsIgnoreCase("-noStopComponents"))
      {
        checkOptionAllowed(optionType, MTONLY);
        m_env.setStopComponents(false);
      }
      else if (optionType.equalsIgnoreCase("-startComponents"))
      {
        checkOptionAllowed(optionType, ANYMT);
        m_env.setStartComponents(true);
      }
      else if (optionType.equalsIgnoreCase("-noStartComponents"))
      {
        checkOptionAllowed(optionType, ANYMT);
        m_env.setStartComponents(false);
      }
      else if (optionType.equalsIgnoreCase("-oamAllowExternal"))
      {
        checkOptionAllowed(optionType, MTONLY);
        m_env.setOAMAllowExtApps(true);
      }
      else if (optionType.equalsIgnoreCase("-noOamAllowExternal"))
      {
        checkOptionAllowed(optionType, MTONLY);
        m_env.setOAMAllowExtApps(false);
      }
      else if (optionType.equalsIgnoreCase("-ErrorMode"))
      {
        // All three mode switches and their negations are accepted under MR and under every
        // command in ANYDB.
        checkOptionAllowed(optionType, ANYMR+ANYDB);
        m_env.setErrorMode(true);
      }
      else if (optionType.equalsIgnoreCase("-noErrorMode"))
      {
        checkOptionAllowed(optionType, ANYMR+ANYDB);
        m_env.setErrorMode(false);
      }
      else if (optionType.equalsIgnoreCase("-CheckMode"))
      {
        checkOptionAllowed(optionType, ANYMR+ANYDB);
        m_env.setCheckMode(true);
      }
      else if (optionType.equalsIgnoreCase("-noCheckMode"))
      {
        checkOptionAllowed(optionType, ANYMR+ANYDB);
        m_env.setCheckMode(false);
      }
      else if (optionType.equalsIgnoreCase("-UpgradeMode"))
      {
        checkOptionAllowed(optionType, ANYMR+ANYDB);
        m_env.setUpgradeMode(true);
      }
      else if (optionType.equalsIgnoreCase("-noUpgradeMode"))
      {
        checkOptionAllowed(optionType, ANYMR+ANYDB);
        m_env.setUpgradeMode(false);
      }
      else if (optionType.equalsIgnoreCase("-kmOption"))
      {
        checkOptionAllowed(optionType, ODIONLY);
        m_env.setOdiKmOption(true);
      }
      else if (optionType.equalsIgnoreCase("-noKmOption"))
      {
        checkOptionAllowed(optionType, ODIONLY);
        m_env.setOdiKmOption(false);
      }
      else if (optionType.equalsIgnoreCase("-topologyOption"))
      {
        checkOptionAllowed(optionType, ODIONLY);
        m_env.setOdiTopologyOption(true);
      }
      else if (optionType.equalsIgnoreCase("-noTopologyOption"))
      {
        checkOptionAllowed(optionType, ODIONLY);
        m_env.setOdiTopologyOption(false);
      }
      else if (optionType.equalsIgnoreCase("-portal"))
      {
        // -portal and -discoverer can only turn a schema upgrade on, since neither has a "no"
        // form. checkMROptions requires at least one of them.
        checkOptionAllowed(optionType, MRONLY);
        m_env.setPortalSchemaUpgrade(true);
      }
      else if (optionType.equalsIgnoreCase("-discoverer"))
      {
        checkOptionAllowed(optionType, MRONLY);
        m_env.setDiscovererSchemaUpgrade(true);
      }
      else if (optionType.equalsIgnoreCase("-oam"))
      {
        // These component selectors are accepted under MT on any home. checkMTOptions then counts
        // the selectors that belong to the detected home and requires exactly one of them.
        checkOptionAllowed(optionType, MTONLY);
        m_env.setOamConfigUpgrade(true);
      }
      else if (optionType.equalsIgnoreCase("-oim"))
      {
        checkOptionAllowed(optionType, MTONLY);
        m_env.setOimConfigUpgrade(true);
      }
      else if (optionType.equalsIgnoreCase("-oaam"))
      {
        checkOptionAllowed(optionType, MTONLY);
        m_env.setOaamConfigUpgrade(true);
      }
      else if (optionType.equalsIgnoreCase("-biee"))
      {
        checkOptionAllowed(optionType, MTONLY);
        m_env.setBieeConfigUpgrade(true);
      }
      else if (optionType.equalsIgnoreCase("-bip"))
      {
        checkOptionAllowed(optionType, MTONLY);
        m_env.setBipConfigUpgrade(true);
      }
      else if (optionType.equalsIgnoreCase("-ucm"))
      {
        checkOptionAllowed(optionType, MTONLY);
        m_env.setUcmConfigUpgrade(true);
      }
      else if (optionType.equalsIgnoreCase("-urm"))
      {
        checkOptionAllowed(optionType, MTONLY);
        m_env.setUrmConfigUpgrade(true);
      }

      else
      {
        //value option begin
        if (i >= numArgs)
          throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("VALUE_OF_ARG_NOT_SUPPLIED", new String[]{optionType}));
        // The next slot is taken as the value before the option name is looked up. So an unknown
        // option that has a value still fails with INVALID_ARG, while an unknown option at the end
        // fails with the missing-value message.
        String optionValue = m_cmdArgs[i++];

        // A value may not begin with a hyphen. This catches a value option directly followed by
        // another option, and it also refuses any value that really does start with one.
        if (optionValue.startsWith("-"))
          throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("VALUE_OF_ARG_NOT_SUPPLIED", new String[]{optionType}));


        // parseHome makes the path absolute and requires an existing directory while parsing, so a
        // bad -sourceHome stops the run before logging is set up.
        if (optionType.equalsIgnoreCase("-sourceHome"))
        {
          checkOptionAllowed(optionType, ANYMT + ODIONLY +UCMONLY+URMONLY);
          m_env.setSrcOracleHome(parseHome(optionValue));
        }
        else if (optionType.equalsIgnoreCase("-destInstanceHome"))
        {
          // VERIFY accepts this option as well, and checkVERIFYOptions requires it for every home
          // it allows.
          checkOptionAllowed(optionType, ANYMT + VERONLY);
          m_env.setDestInstanceHome(parseInstanceHome(optionValue));
        }
        else if (optionType.equalsIgnoreCase("-propertyFile"))
        {
          checkOptionAllowed(optionType, MTONLY);
          // The file name is stored unchecked. checkMTOptions later derives the source home from
          // its parent directory.
          m_env.setOAMPropertyFileName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-asaDir"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setOaamAsaDir(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-armDir"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setOaamArmDir(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-rpdFile"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setRpdFile(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-rpdAdminUser"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setRpdAdminUser(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-webCatDir"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setWebCatDir(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-webCatDeliveriesDir"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setWebCatDeliveryDir(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-sourceReposDir"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setBipRepositoryDir(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-sourceTemplateDir"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setDataTemplateDir(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-destReposDir"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setBipMtDest(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-binDir"))
        {
          // -binDir writes the same setting as -sourceHome, but it does not go through parseHome,
          // so the path is neither made absolute nor checked. The ECM branch of checkMTOptions
          // reports this setting as -binDir when it is missing.
          checkOptionAllowed(optionType, MTONLY);
          m_env.setSrcOracleHome(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-intradocDir"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setIntradocDir(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-dbaUserName"))
        {
          checkOptionAllowed(optionType,OAAMORODI+UCMONLY+URMONLY+ANYBI+MTONLY);
          // SYS in any case, for example sys, becomes SYS AS SYSDBA; any other name is stored as
          // typed.
          if (optionValue.equalsIgnoreCase( "SYS" ))
            m_env.setSysUserName( "SYS AS SYSDBA" );
          else
            m_env.setSysUserName( optionValue );

          // The field keeps the mapped name so that checkBIOptions can set the sys user from it
          // again.
          m_dbaUserName = m_env.getSysUserName();
        }
        else if (optionType.equalsIgnoreCase("-oaamUserName"))
        {
          checkOptionAllowed(optionType, ANYOAAM+MTONLY);
          m_env.setOaamUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-odiMasterUserName"))
        {
          checkOptionAllowed(optionType, ODIONLY);
          m_env.setOdiTargetUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-odiSupervisorName"))
        {
          checkOptionAllowed(optionType, ODIONLY);
          m_env.setOdiSupervisorUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-odiWorkrep"))
        {
          checkOptionAllowed(optionType, ODIONLY);
          m_env.setOdiWorkrep(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-odiWorkrepUserName"))
        {
          checkOptionAllowed(optionType, ODIONLY);
          m_env.setOdiWorkrepUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-dbType"))
        {
          checkOptionAllowed(optionType, ANYOAAM+ODIONLY+UCMONLY+URMONLY+ANYBI+MTONLY);
          // The Environment's is...Upgrade tests decide where the type goes. OAAM and MT store it
          // as the source type and ODI in its own setting. UCM, URM and BIPLATFORM store one type
          // for both source and target, and RTD falls to the last branch, which sets the source
          // type.
          if (m_env.isOAAMUpgrade() || m_env.isMTUpgrade())
          {
            m_env.setSourceType(parseDatabaseType(optionValue));
          }
          else if (m_env.isODIUpgrade())
          {
            m_env.setOdiDatabaseType(parseDatabaseType(optionValue));
          }
          else if(m_env.isUCMUpgrade() || m_env.isURMUpgrade() || m_env.isBIPLATFORMUpgrade())
          {
            m_env.setSourceType(parseDatabaseType(optionValue));
            m_env.setTargetType(parseDatabaseType(optionValue));
          }
          else
          {
            m_env.setSourceType(parseDatabaseType(optionValue));
          }
        }
        else if (optionType.equalsIgnoreCase("-dbConnectString"))
        {
          checkOptionAllowed(optionType, ANYOAAM+ODIONLY+UCMONLY+URMONLY+ANYBI+MTONLY);
          // OAAM, MT and BIPLATFORM keep this as the source connect string, ODI keeps it in its
          // own setting, and UCM and URM use it for both source and target. RTD is the only
          // remaining allowed command, and it reaches the final branch.
          if (m_env.isOAAMUpgrade() || m_env.isMTUpgrade() || m_env.isBIPLATFORMUpgrade())
          {
            m_env.setSourceConnectString(optionValue);
          }
          else if (m_env.isODIUpgrade())
          {
            m_env.setOdiConnectString(optionValue);
          }
          else if(m_env.isUCMUpgrade()||m_env.isURMUpgrade())
          {
            m_env.setSourceConnectString(optionValue);
            m_env.setTargetConnectString(optionValue);
          }
          else
          {
            m_env.setSourceConnectString(optionValue);
          }
        }
        else if (optionType.equalsIgnoreCase("-rac"))
        {
          checkOptionAllowed(optionType, IMONLY);
          RACParser p = new RACParser();
          // Only the syntax result is used here. A false return from parseRACSpec ends parsing
          // with ERROR_RAC_SYNTAX_ERROR.
          if (!p.parseRACSpec(optionValue))
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_RAC_SYNTAX_ERROR"));
        }
        else if (!m_isWindows && optionType.equalsIgnoreCase("-invPtrLoc"))
        {
          // On Windows this condition fails, so -invPtrLoc falls through to INVALID_ARG. On other
          // platforms every command accepts it.
          parseInvPtrLoc(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-logLevel"))
        {
          // Neither log option calls checkOptionAllowed, so both work with any command and with
          // the GUI.
          m_env.setLogLevel(parseLogLevel(optionValue));
        }
        else if (optionType.equalsIgnoreCase("-logDir"))
        {
          m_env.setUserLogDirectory(parseLogDirectory(optionValue));
        }
        else if (optionType.equalsIgnoreCase("-wlsUserName"))
        {
          checkOptionAllowed(optionType, ANYMT + VERONLY);
          m_env.setWlsUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-wlsHost"))
        {
          checkOptionAllowed(optionType, ANYMT + VERONLY);
          // parseHost looks the name up now, so an unresolvable host fails during parsing, before
          // logging starts.
          m_env.setWlsHost(parseHost(optionValue));
        }
        else if (optionType.equalsIgnoreCase("-wlsPort"))
        {
          checkOptionAllowed(optionType, ANYMT + VERONLY);
          // The range check's Integer is discarded and the Environment keeps the text. For
          // example, 7001 is stored as the string "7001".
          parseIntegerPortNumber(optionValue);
          m_env.setWlsPort(optionValue);
        }

        else if (optionType.equalsIgnoreCase("-oidHost"))
        {
          checkOptionAllowed(optionType, ANYMR+IMONLY+MTONLY);
          m_env.setOidHost(parseHost(optionValue));
        }
        else if (optionType.equalsIgnoreCase("-oidSslPort"))
        {
          checkOptionAllowed(optionType, ANYMR+IMONLY+MTONLY);
          parseIntegerPortNumber(optionValue);
          m_env.setOidSslPort(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-schemaName"))
        {
          checkOptionAllowed(optionType, MRONLY);
          // The value is upper-cased first, so a suffix typed in any case is removed, for example
          // myprefix_discoverer becomes MYPREFIX. replace removes every occurrence of _DISCOVERER,
          // not only a trailing one.
          m_env.setTargetMrc(optionValue.toUpperCase().replace("_DISCOVERER", ""));
        }

        // The database connection options are kept in fields of this class
        // rather than being stored in the environment right away.
        else if (optionType.equalsIgnoreCase("-dbHost"))
        {
          checkOptionAllowed(optionType, ANYBI+BAMONLY+ANYOIM+IMONLY+MTONLY);
          // The host, port and service stay in fields until a check method joins them with
          // Environment.makeDBUrl.
          m_dbHost = parseHost(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-dbPort"))
        {
          checkOptionAllowed(optionType, ANYBI+BAMONLY+ANYOIM+IMONLY+MTONLY);
          parseIntegerPortNumber(optionValue);
          m_dbPort = optionValue;
        }
        else if (optionType.equalsIgnoreCase("-dbServiceName"))
        {
          checkOptionAllowed(optionType, ANYBI+BAMONLY+ANYOIM+IMONLY+MTONLY);
          // The service name gets no syntax check beyond the shared rule that it may not start
          // with a hyphen.
          m_dbServiceName = optionValue;
        }
        else if (optionType.equalsIgnoreCase("-bamUserName"))
        {
          checkOptionAllowed(optionType, BAMONLY);
          // Only BAM accepts this option, and checkBAMOptions makes it required.
          m_bamUserName = optionValue;
        }
        else if (optionType.equalsIgnoreCase("-oimUserName"))
        {
          checkOptionAllowed(optionType, ANYOIM+MTONLY);
          // Accepted under OIM and under MT, because both checkOIMOptions and checkOimMTOptions
          // read this field.
          m_oimUserName = optionValue;
        }
        else if (optionType.equalsIgnoreCase("-biUserName"))
        {
          checkOptionAllowed(optionType, ANYBI);
          m_biUserName = optionValue;
          // Stored twice: checkBIOptions tests the field for presence, and the Environment copy is
          // what prompts and connections read until the check replaces it with an upper-cased
          // copy.
          m_env.setBiUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-oimConnectString"))
        {
          checkOptionAllowed(optionType, MTONLY);
          // This fills the general source connect string, the same setter that -dbConnectString
          // calls in most branches, so whichever of the two appears later wins.
          m_env.setSourceConnectString(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-mdsConnectString"))
        {
          checkOptionAllowed(optionType, MTONLY);
          // Optional. checkOimMTOptions copies the OIM connect string into this setting when it is
          // absent.
          m_env.setMdsConnectString(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-mdsUserName"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setMdsUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-sourceUserName"))
        {
          checkOptionAllowed(optionType, ANYBI);
          m_sourceUserName = optionValue;
          // Uses the same SYS mapping as -dbaUserName, but only the Environment receives the
          // mapped form.
          if (optionValue.equalsIgnoreCase( "SYS" ))
            m_env.setSourceUserName( "SYS AS SYSDBA" );
          else
            m_env.setSourceUserName( optionValue );
        }
        else if (optionType.equalsIgnoreCase("-ucmUserName"))
        {
          checkOptionAllowed(optionType, UCMONLY);
          // One UCM name fills the BI, BI target and target user names. checkUCMOptions reads it
          // back through getBiUserName.
          m_ucmUserName = optionValue;
          m_env.setBiUserName(optionValue);
          m_env.setBiTargetUserName(optionValue);
          m_env.setTargetUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-urmUserName"))
        {
          checkOptionAllowed(optionType, URMONLY);
          // Works like -ucmUserName: checkURMOptions reads the URM name back through the BI user
          // name.
          m_urmUserName = optionValue;
          m_env.setBiUserName(optionValue);
          m_env.setBiTargetUserName(optionValue);
          m_env.setTargetUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-targetUserName"))
        {
          checkOptionAllowed(optionType, ANYDB);
          // Accepted under every ANYDB command. B2B, BAM and BI require it, and each derives its
          // names from it in its own way.
          m_targetUserName = optionValue;
        }

        else if (optionType.equalsIgnoreCase("-targetUrl"))
        {
          // Accepted under every ANYDB command. B2B, BAM and BI require it and store it as the
          // target connect string without any conversion.
          checkOptionAllowed(optionType, ANYDB);
          m_targetUrl = optionValue;
        }

        else if (optionType.equalsIgnoreCase("-soaHost"))
        {
          checkOptionAllowed(optionType, MTONLY);
          // parseHost returns its argument unchanged, so storing optionValue here gives the same
          // result as the -wlsHost branch.
          parseHost(optionValue);
          m_env.setSoaHost(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-soaPort"))
        {
          checkOptionAllowed(optionType, MTONLY);
          parseIntegerPortNumber(optionValue);
          m_env.setSoaPort(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-soaUserName"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setSoaUserName(optionValue);
        }
        else
          throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("INVALID_ARG", new String[]{optionType}));
      }
    }
  }

    /**
     * Converts a "host:port/serviceName" (optionally prefixed with "//")
     * connect string into a database URL. Any other form is returned as is.
     */
    private String convertToDBUrl(String connectString)
    {
        // The input is returned unchanged when it does not split into exactly three parts.
        String retString = connectString;
        
        // Only the first // is removed, so "//dbhost:1521/orcl" is handled the same way as
        // "dbhost:1521/orcl".
        if (connectString.startsWith("//"))
            connectString = connectString.replaceFirst("//", "");
        
        // Both colon and slash are separators. Example: "dbhost:1521/orcl" gives dbhost, 1521 and
        // orcl. A string with more separators, or a bare alias, gives another count and is
        // returned exactly as passed in, including any leading //.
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
     * Runs from checkMTOptions when -oim is chosen. It reports missing OIM, MDS, SOA and WLS
     * options together and converts both connect strings. It then asks for four passwords in this
     * order: SYS on the OIM database, SYS on MDS, the MDS schema user, and SOA. Three of them are
     * tested by connecting, and the OIM schema's existence is checked between the first two.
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

        // When -mdsConnectString is absent, MDS uses the OIM database, so the equality test below
        // takes the shared branch.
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
        
        // From here on both connect strings are non-null, because the OIM one was required and the
        // MDS one was copied from it when missing.
        missing.check();
        
        String dbUrl = 
            convertToDBUrl(m_env.getSourceConnectString());
        // Equality is tested on the raw strings before conversion. When they match, one converted
        // URL is stored in both settings, so the password reuse test below also sees them as
        // equal.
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
        
        // Upper-cased without trimming; process() has already trimmed the arguments.
        m_env.setOimUserName(m_oimUserName.toUpperCase());
        // SYS AS SYSDBA is used on both databases whatever -dbaUserName said, since that option is
        // not read on this path.
        m_env.setSysUserName("SYS AS SYSDBA");
        m_env.setMdsSysUserName("SYS AS SYSDBA");
        
        String msg = 
        ResourceBundleManager.getFrameworkString("ENTER_OIM_PASSWORD",
                                                new Object[]{m_env.getSysUserName()});
        CommandLineQA qa = m_env.getQA();
        char[] pwd = qa.getPassword(msg);
        m_env.setSysPassword(pwd);
        clearPassword(pwd);
                
        try
        {
            // The returned connection is kept as the source connection, and oimSchemaExists
            // queries it next.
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
            // A connection failure becomes InvalidCommandLineException carrying the driver's
            // message, so the caller treats it like any other bad command line.
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                                                                           new Object[]{e.getMessage()}));
        }
        
        // The schema is looked up under the upper-cased name. Example: -oimUserName dev_oim is
        // searched for as DEV_OIM.
        boolean exists = MRUA.oimSchemaExists(m_env.getSourceDBConnection(), 
                                              m_env.getOimUserName(), "Oracle");

        if (!exists)
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("WP_OIM_OIM_NO_SUCH_USER",
                                                                                           new Object[]{m_env.getOimUserName()}));


        // This compares the converted strings. Example: OIM "//h:1521/s" and MDS "h:1521/s" differ
        // as raw text and are converted separately, yet both become the same URL, so the SYS
        // password is reused without a second prompt.
        if (m_env.getMdsConnectString().compareTo(m_env.getSourceConnectString()) == 0)
        {
            // getSysPassword is read back through toCharArray, so the Environment holds the stored
            // SYS password as a String and it is not affected by clearPassword on the prompt
            // array.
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
        
        
        // The same message key is used again, now naming the -mdsUserName account instead of the
        // MDS SYS user.
        msg = ResourceBundleManager.getFrameworkString("ENTER_MDS_PASSWORD",
                                                    new Object[]{m_env.getMdsUserName()});
        pwd = qa.getPassword(msg);
        m_env.setMdsPassword(pwd);
        clearPassword(pwd);
        
        try
        {
            // This test passes false and ignores the result; it only proves that the MDS schema
            // credentials can log in.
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
        
        // The SOA password is stored without a connection test. validateSOAConnection is a
        // separate static check that this method does not call.
        msg = ResourceBundleManager.getFrameworkString("ENTER_SOA_PASSWORD",
                                                       new Object[]{m_env.getSoaUserName()});
        pwd = qa.getPassword(msg);
        m_env.setSoaPassword(pwd);
        clearPassword(pwd);

    }

    /**
     * IM needs only the source and destination homes. The IDM database settings are optional and
     * are stored only when host, port and service are all given.
     */
    private void checkIMOptions() throws InvalidCommandLineException
    {
        MissingOptionList missing = new MissingOptionList();
        
        if (m_env.getSrcOracleHome() == null)
            missing.add("-sourceHome");
        
        if (m_env.getDestInstanceHome() == null)
            missing.add("-destInstanceHome");
        
        missing.check();
        
        // Example: -dbHost h -dbPort 1521 without -dbServiceName stores none of the three and
        // raises no error.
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

        // Set whether or not a database was given, so the sys user name is fixed for IM.
        m_env.setSysUserName("SYS AS SYSDBA");
    }
    
    /**
     * The home type selects the rules. Dogwood, ODI, BI and ECM homes each have their own required
     * options and turn the port and component switches off, while other homes need the source and
     * instance homes. After one missing-option report it enforces the retain-ports rule and then
     * prompts and tests for the selected component.
     */
    private void checkMTOptions() throws InvalidCommandLineException
    {
        MissingOptionList missing = new MissingOptionList();
        
        // Home types are tested in this order, so a home that reports more than one type takes the
        // first matching branch.
        if (m_env.isDogwoodHome())
        {
            // Counting the selectors: -oam -oim gives 2 and fails with ONLY_ONE_MT_COMPONENT3, and
            // no selector gives 0. Both fail before any missing option is reported.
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

            // The OAM path needs its property file, the database host, port and service, OID host
            // and SSL port, and all three WLS options.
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
                
                // Copied even when null, because the missing list is only checked further on.
                m_env.setDbHost(m_dbHost);
                m_env.setDbPort(m_dbPort);
                m_env.setDbServiceName(m_dbServiceName);
                m_env.setSysUserName("SYS AS SYSDBA");
                
                // The parent directory of the property file becomes the source home and replaces
                // any -sourceHome. Example: /u01/conf/policy.properties gives /u01/conf; a bare
                // file name has no parent and gives null.
                if (m_env.getOAMPropertyFileName() != null)
                {
                    File sourcePath = new File(m_env.getOAMPropertyFileName());
                    m_env.setSrcOracleHome(sourcePath.getParent());
                }
            }
                
            if (m_env.isOimConfigUpgrade())
            {
                // checkOimMTOptions reports its own missing options and prompts at once, before
                // the list built here is checked. Since only one selector is allowed, that list is
                // still empty on the OIM path.
                checkOimMTOptions();            
            }

            if (m_env.isOaamConfigUpgrade())
            {
                // Under MT, -dbType and -dbConnectString were stored as the source settings, so
                // OAAM takes them from there before the null tests.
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
            
            // Dogwood upgrades always run with port retention and component stopping off, whatever
            // was typed, so the retain-ports rule further on cannot fail for them. The ODI, BI and
            // ECM branches do the same.
            m_env.setRetainPorts(false);
            m_env.setStopComponents(false);
        }
        else if (m_env.isOdiHome())
        {
            if (m_env.getSrcOracleHome() == null)
                missing.add("-sourceHome");
            
            // ODI also turns off component starting. Only -sourceHome is required for this home.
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
                // All three are null only when none of the RPD file, RPD admin user and web
                // catalog directory was given. -webCatDeliveriesDir is not part of this test, so
                // giving only that option still fails here.
                if ((m_env.getRpdFile() == null) && (m_env.getRpdAdminUser() == null) && 
                    (m_env.getWebCatDir() == null))
                    throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_BIEE_CLI_REQUIRED",
                                                                                                    new String[]{"-rpdFile", "-rpdAdminUser", "-webCatDir", "-webCatDeliveriesDir"}));
                // The RPD file and its admin user must come as a pair, and so must the two web
                // catalog directories. Either pair may be given without the other.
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
                // Exactly one of the two BIP source directories is accepted; giving both or
                // neither raises the same message.
                if ((m_env.getBipRepositoryDir() == null) && (m_env.getDataTemplateDir() == null))
                    throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_ARG_CLI_REQUIRED",
                                                                                                    new String[]{"-sourceReposDir", "-sourceTemplateDir"}));
                if ((m_env.getBipRepositoryDir() != null) && (m_env.getDataTemplateDir() != null))
                    throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_ARG_CLI_REQUIRED",
                                                                                                    new String[]{"-sourceReposDir", "-sourceTemplateDir"}));
                if (m_env.getBipMtDest() == null)
                    missing.add("-destReposDir");
            }

            // -wlsHost is not required on a BI home. The lines below supply localhost when needed.
            if (m_env.getWlsPort() == null)
                missing.add("-wlsPort");
            
            if (m_env.getWlsUserName() == null)
                missing.add("-wlsUserName");
            
            // BIEE always uses localhost and overrides any -wlsHost, while BIP uses localhost only
            // when none was given.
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
            // An ECM home takes exactly one of -ucm and -urm, counted like the Dogwood selectors.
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
            // The ECM binary directory is read from the source home setting, which -binDir writes,
            // so it is reported under that option's name.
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
            // On any other home only the two homes are required, and the port and component
            // switches keep their parsed values.
            if (m_env.getSrcOracleHome() == null)
                missing.add("-sourceHome");
            
            if (m_env.getDestInstanceHome() == null)
                missing.add("-destInstanceHome");
        }
        
        // One report covers every branch. On the OIM path it comes after checkOimMTOptions has
        // already prompted and connected.
        missing.check();
        
        // -retainPorts needs component stopping on. Example: -retainPorts -noStopComponents fails
        // here. The Dogwood, ODI, BI and ECM branches have already switched retention off, so only
        // other homes can hit this.
        if (m_env.isRetainPorts() && !m_env.isStopComponents())
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("STOP_SOURCE_REQUIRED"));
        
        // Only the first set flag in the order OAM, OAAM, BIEE, BIP gets its prompts and checks.
        if (m_env.isOamConfigUpgrade())
        {
            CommandLineQA qa = m_env.getQA();
            char[] pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_OID_PASSWORD"));
            m_env.setOidPassword(pwd);
            clearPassword(pwd);

            try
            {
                // The test binds as cn=orcladmin with the OID password at the SSL port. The
                // context is closed at once, because only the login is being tested.
                InitialDirContext ldapContext = 
                    DirectoryUtils.getDirCtx(m_env.getOidHost(), m_env.getOidSslPort(),
                                             "cn=orcladmin", 
                                             m_env.getOidPassword(), true);
                ldapContext.close();
            }
            catch (Throwable ex)
            {
                // Any failure is caught, not only naming errors. The message of the cause, when
                // there is one, is appended to show the underlying reason.
                String connMsg = ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_OID",
                                                                          new Object[] { ex.getLocalizedMessage() });
                Throwable cause = ex.getCause();
                if (ex.getCause() != null)
                    throw new InvalidCommandLineException(connMsg + " " + cause.getLocalizedMessage());
                throw new InvalidCommandLineException(connMsg);
            }

            // SYS on the OAM database is asked for only after the OID login has succeeded.
            pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_SYS_PASSWORD"));
            m_env.setSysPassword(pwd);
            clearPassword(pwd);

            // The URL is built from the fields, which the missing-option check has already
            // guaranteed are set.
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
            // At least one of -asaDir and -armDir is needed. The one left out becomes an empty
            // string, which validateOAAMDirs skips because it only checks non-empty paths.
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

                // This connects as the OAAM schema user itself. checkOAAMOptions connects as the
                // DBA instead.
                dbConn = 
                    MRUA.testCustomerDatabaseConnection(m_env.getOaamDatabaseType(),
                                                        m_env.getOaamUserName(),
                                                        m_env.getOaamPassword(),
                                                        m_env.getOaamConnectString(),
                                                        true);
                try
                {
                    // isValidOAAMDatabase signals a schema it does not accept by throwing
                    // UpgradeException. The connection is closed before the error is raised, and
                    // any failure to close is ignored.
                    OAAMConfigUpgrade.isValidOAAMDatabase(dbConn);
                }
                catch (UpgradeException ue)
                {
                    try { dbConn.close(); } catch (SQLException se) { }
                    throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_OAAM_DATABASE_CREDENTIALS") +
                                                          "\n" + ue.getLocalizedMessage());
                }
                // The connection is only used for validation, so it is closed on success as well.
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
                // A blank RPD admin password is allowed. The credential is tested with the array
                // before it is cleared.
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
                // The RPD file password is asked for twice. When PasswordValidate rejects the
                // pair, the command line is refused.
                char[] pwd1  = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_RPDFILE_PASSWORD"));
                char[] pwd2  = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_CONFIRM_PASSWORD"));
                            
                PasswordValidate passCheck = new PasswordValidate(pwd1,pwd2);
                if(!passCheck.validate())
                     throw new InvalidCommandLineException("");
                m_env.setRpdPassword(pwd1);
                clearPassword(pwd1);
                clearPassword(pwd2);
            }
            
            // BIEE options that were not given become empty strings, so later readers get non-null
            // values. validateBiee skips empty values.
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
            // Same defaulting for BIP: the directory that was not given becomes an empty string.
            if(m_env.getBipRepositoryDir() == null)
              m_env.setBipRepositoryDir("");
            if(m_env.getDataTemplateDir() == null)
              m_env.setDataTemplateDir("");
        }    
    }

    /**
     * VERIFY is refused on SOA and ODI homes and on WebCenter and AppDev homes. All other homes
     * need -destInstanceHome.
     */
    private void checkVERIFYOptions() throws InvalidCommandLineException
    {
        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // SOA and ODI homes go to the else branch, which throws without checking any option.
        if (  (!m_env.isSoaHome())
           && (!m_env.isOdiHome())
           )
        {
            if (m_env.isWebCenterHome())
            {
                throw new InvalidCommandLineException(
                        ResourceBundleManager.getFrameworkString("WEBCENTER_VERIFY_NOT_ALLOWED"));
            }
            // AppDev is refused with its own message, after WebCenter and before the
            // missing-option check.
            if (m_env.isAppDevHome())
            {
                throw new InvalidCommandLineException(
                        ResourceBundleManager.getFrameworkString("APPDEV_VERIFY_NOT_ALLOWED"));
            }
            // Every home that may be verified needs the instance to verify.
            if (m_env.getDestInstanceHome() == null)
            {
                missing.add("-destInstanceHome");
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
     * Needs -targetUserName and -targetUrl. It then asks for the SYS password, which serves both
     * SYS and the target DBA, and for the B2B target schema's password. No connection is tested
     * here.
     */
    private void checkB2BOptions() throws InvalidCommandLineException
    {
        // Verify that all B2B options were specified on the command line.
        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // the first step is to verify that our required options are present
        missing.check();

        CommandLineQA qa = m_env.getQA();

        // Example: -targetUserName dev_mds gives target user DEV_MDS and target MRC DEV. Every
        // occurrence of _MDS is removed, and only the user name is trimmed.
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
            // The URL is used as given, with no host and port conversion.
            m_env.setTargetConnectString(m_targetUrl);
        }

        // the second step is to see if we have any missing options
        missing.check();

        // at this point, we should have all of the options required to
        // perform a connect and create operation for B2B. The next order
        // of business is to obtain the data we need for each database account.

        m_env.setSysUserName("SYS AS SYSDBA");
        // The target DBA login is the same SYS account, so one password serves both.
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
        // The prompt names the schema exactly as typed, not the upper-cased copy stored in the
        // Environment.
        pwd = qa.getPassword(msg);
        m_env.setB2bTargetPassword(pwd);
        clearPassword(pwd);
    }

    /**
     * Needs database host, port and service, the BAM user, the target user and the target URL. The
     * source URL is built from the three database fields. Three passwords follow: SYSTEM on the
     * source, SYS for both SYS and the target DBA, and the BAM target schema.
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

        // Example: -targetUserName dev_orabam gives BAM target user DEV_ORABAM and target MRC DEV.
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
        // The source URL comes from makeDBUrl and the target URL from -targetUrl, so source and
        // target can be different databases.
        m_env.setSourceConnectString(connectString);

        // at this point, we should have all of the options required to
        // perform a connect and create operation for BAM. The next order
        // of business is to obtain the data we need for each database account.
        CommandLineQA qa = m_env.getQA();

        m_env.setSysUserName("SYS AS SYSDBA");
        // The source login is fixed to SYSTEM, not SYS.
        m_env.setSourceUserName("SYSTEM");
        m_env.setTargetUserName("SYS AS SYSDBA");
        // The BAM user name is trimmed and then upper-cased, for example bam_user becomes
        // BAM_USER.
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
     * Takes the type and connect string parsed for OAAM from the source settings and mirrors them
     * to the target. One DBA password serves the source, SYS, OAAM and target logins, and a single
     * test connects as the DBA.
     */
    private void checkOAAMOptions() throws InvalidCommandLineException
    {
        CommandLineArgsBase.MissingOptionList missing = new CommandLineArgsBase.MissingOptionList();

        // Copied before the null tests, so a missing value is reported under the command-line
        // option's name.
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
        // -dbaUserName is required here. parseOptions has already mapped SYS to SYS AS SYSDBA.
        if (m_env.getSysUserName() == null)
        {
            missing.add("-dbaUserName");
        }

        // the second step is to see if we have any missing options
        missing.check();

        // The OAAM user is both the source and the target user, on the same database type and
        // connect string.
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
        // A single prompt names the DBA account, and its password is stored under four roles.
        pwd = qa.getPassword(msg);
        m_env.setSourcePassword(pwd);
        m_env.setSysPassword(pwd);
        m_env.setOaamPassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);
        // The test uses the DBA credentials; the OAAM schema user's own login is not tested on
        // this path.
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
     * UCM connects twice: as the DBA, keeping that connection in the Environment, and as the UCM
     * schema user, without keeping it. The schema user name is read back as the BI user name that
     * -ucmUserName set.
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
            // parseOptions set the target type and connect string together with the source ones,
            // so the target values stand for both.
            missing.add("-dbType");
        }
        if (m_env.getTargetConnectString() == null)
        {
            missing.add("-dbConnectString");
        }
        // -ucmUserName is the only UCM option that sets the BI user name, so that is the name
        // reported when it is missing.
        if (m_env.getBiUserName() == null)
        {
            missing.add("-ucmUserName");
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

        // Get a single password for the DB and set everything to be this password.
        m_env.setSourceUserName(m_env.getSysUserName());
        // The DBA account also becomes the source login, and the same password is stored for it.
        msg = ResourceBundleManager.getFrameworkString("ENTER_DBA_PASSWORD",
                new Object[] {m_env.getSysUserName()});
        pwd = qa.getPassword(msg);
        m_env.setSysPassword(pwd);
        m_env.setSourcePassword(pwd);
        clearPassword(pwd);

        // Test the database connection as the DBA user
        try
        {
            // The kept DBA connection goes to the Environment's general connection setting.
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

        // The UCM schema password fills the BI, BI target and target passwords; the DBA step did
        // not set a target password.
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
     * Same steps as checkUCMOptions, with URM names and messages. Here the DBA password is also
     * stored as the target password, and the URM schema password then replaces it.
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

        // The source login becomes the DBA account before its password is asked for.
        m_env.setSourceUserName(m_env.getSysUserName());
        msg = ResourceBundleManager.getFrameworkString("ENTER_DBA_PASSWORD",
                new Object[] {m_env.getSysUserName()});
        pwd = qa.getPassword(msg);
        m_env.setSysPassword(pwd);
        m_env.setSourcePassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);

        // Test the database connection as the DBA user
        try
        {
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

        // This replaces the target password that the DBA step stored.
        pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_URM_PASSWORD",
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
     * Collects seven required options and connects first as the DBA and then as the master
     * repository user, keeping both connections. It then asks for the supervisor password and one
     * password per work repository. Repository names and user names are parallel comma-separated
     * lists matched by position.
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
            // -dbType and -dbConnectString go to ODI's own settings under this command, so those
            // are the ones tested.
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

        // The target user, type and connect string are set to the ODI values.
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
            // The DBA connection goes to the general connection setting, and m_conn is then reused
            // for the master user's connection.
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
        // The master user is set as the target user again, now with its password.
        m_env.setTargetUserName(m_env.getOdiTargetUserName());
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);

        try
        {
            // Connect as the target account and keep the connection.
            m_conn = MRUA.testCustomerDatabaseConnection(m_env.getOdiDatabaseType(),
                    m_env.getOdiTargetUserName(), m_env.getOdiTargetPassword(),
                    m_env.getOdiConnectString(), true);

            // One connection object is stored as both the target and the ODI target connection.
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
        // The supervisor password is only stored; no login is tested with it.
        pwd = qa.getPassword(msg);

        // Save this password
        m_env.setOdiSupervisorPassword(pwd);
        clearPassword(pwd);

        // Check that the workrep and workrep user name lists have
        // the same length.
        String[] workreps = m_env.getOdiWorkrep().split(",");
        // String.split drops trailing empty pieces, so "W1,W2," gives two names and "," gives
        // none, which the checks below report.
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
        // Example: -odiWorkrep W1,W2 with -odiWorkrepUserName u1 fails here. Spaces after commas
        // stay part of the names.
        if (numWorkreps != numWorkrepUserNames)
        {
            throw new InvalidCommandLineException(
                    ResourceBundleManager.getFrameworkString("ODI_WORKREP_LISTS_UNEQUAL_LENGTH"));
        }
        // The list is created fresh on each run and passed to the Environment before it is filled.
        m_userNamePasswordList = new LinkedList<UserNamePassword>();
        m_env.setUserNamePasswordList(m_userNamePasswordList);

        // For each work repository, get the password for its user name.
        for (int i = 0; i < numWorkreps; i++)
        {
            // Repository names are upper-cased and user names kept as typed; w1 and Dev_Work
            // become W1 and Dev_Work.
            String workrep =       workreps[i].toUpperCase();
            String username =      workrepUserNames[i];

            // Get the password
            msg = ResourceBundleManager.getFrameworkString("ENTER_ODI_WORKREP_PASSWORD",
                        new Object[] {username});
            pwd = qa.getPassword(msg);

            // Save the info
            m_userNamePasswordEntry = new UserNamePassword(workrep,username, pwd);
            // Entries are added in command-line order, each holding the repository, its user and
            // that user's password.
            m_userNamePasswordList.add(m_userNamePasswordEntry);
            clearPassword(pwd);
        }
    }

    /**
     * Source and target are the same database, built from host, port and service. Only SYS AS
     * SYSDBA is used, with one password for source, SYS and target. No connection is tested here.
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
        // The same URL serves as both source and target.
        m_env.setSourceConnectString(connectString);
        m_env.setTargetConnectString(connectString);

        // at this point, we should have all of the options required to
        // perform a connect and create operation for OIM. The next order
        // of business is to obtain the data we need for each database account.
        CommandLineQA qa = m_env.getQA();

        m_env.setSysUserName("SYS AS SYSDBA");
        m_env.setSourceUserName("SYS AS SYSDBA");
        m_env.setTargetUserName("SYS AS SYSDBA");
        // process() has already trimmed the arguments, so the trim changes nothing for
        // command-line input.
        m_env.setOimUserName(m_oimUserName.trim().toUpperCase());

        // Get the password for sys
        String msg = ResourceBundleManager.getFrameworkString("ENTER_SOURCE_PASSWORD",
                new Object[] {"SYS AS SYSDBA"});
        // The source-password prompt names SYS AS SYSDBA directly, and the answer is stored for
        // all three roles.
        char[] pwd = qa.getPassword(msg);
        m_env.setSourcePassword(pwd);
        m_env.setSysPassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);
    }

    /**
     * Needs type, connect string, BI user, source user, target user and target URL. It asks for
     * four passwords: BI source schema, source DBA, target DBA and BI target schema. It then
     * connects to the target as the DBA and reads the target MRC for the target schema.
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
            // For both BI commands -dbType and -dbConnectString land in the source settings, so
            // those are the ones tested.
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
        // Only the BI target user name is stored from this field; the MRC comes from the database
        // further on.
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
            // The target connection at the end of this method uses this URL.
            m_env.setTargetConnectString(m_targetUrl);
        }
        // the second step is to see if we have any missing options
        missing.check();


        // at this point, we should have all of the options required to
        // perform a connect and create operation for BI. The next order
        // of business is to obtain the data we need for each database account.
        CommandLineQA qa = m_env.getQA();

        // The target DBA (SYS AS SYSDBA unless -dbaUserName names another) is the sys user the
        // connection below logs on as.
        m_env.setSysUserName(m_dbaUserName == null ? "SYS AS SYSDBA" : m_dbaUserName);
        // The target DBA user is the same as the sys user. Example: -dbaUserName sys gives SYS AS
        // SYSDBA for both.
        m_env.setTargetUserName(m_env.getSysUserName());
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

        // This prompt names the -sourceUserName account, already mapped to SYS AS SYSDBA when SYS
        // was typed.
        msg = ResourceBundleManager.getFrameworkString("ENTER_SOURCE_DBA_PASSWORD",
                new Object[] {m_env.getSourceUserName()});
        pwd = qa.getPassword(msg);
        m_env.setSourcePassword(pwd);
        clearPassword(pwd);

        pwd = qa.getPassword(ResourceBundleManager.getFrameworkString("ENTER_TARGET_DBA_PASSWORD",
                new Object[] {m_env.getTargetUserName()}));
        m_env.setSysPassword(pwd);
        m_env.setTargetPassword(pwd);
        clearPassword(pwd);

        // The prompt names the target schema as typed, while the Environment holds the upper-cased
        // copy.
        msg = ResourceBundleManager.getFrameworkString("ENTER_TARGET_BI_PASSWORD",
                    new Object[] {m_targetUserName});
        pwd = qa.getPassword(msg);
        m_env.setBiTargetPassword(pwd);


        clearPassword(pwd);

        try
        {
            // This connects as the target DBA with the password from the third prompt, and keeps
            // the connection.
            m_conn = MRUA.testCustomerDatabaseConnection(m_env.getTargetType(),
                    m_env.getSysUserName(), m_env.getSysPassword(),
                    m_env.getTargetConnectString(), true);

            m_env.setDBConnection(m_conn);

            // get the MRC for the target schema
            SchemaVersion sver = new SchemaVersion(m_conn);
            // SchemaVersion reads from the open DBA connection. The lookup uses the target schema
            // name as typed, not the upper-cased copy.
            m_env.setTargetMrc(sver.getMRCNamespaceForSchema(m_targetUserName));
        }
        catch (SQLException e)
        {
            throw new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE",
                                       new Object[] {e.getMessage()}));
        }
    }

    /**
     * Needs at least one of -portal and -discoverer, plus the OID host and SSL port; -schemaName
     * is required only for Discoverer. It asks for the OID and SYS passwords without testing
     * either.
     */
    private void checkMROptions() throws InvalidCommandLineException
    {

        CommandLineArgsBase.MissingOptionList   missing = new CommandLineArgsBase.MissingOptionList();


        // This throws before any missing-option report, so a run with neither schema never learns
        // which other options are missing.
        if ( ( !m_env.isPortalSchemaUpgrade() ) &&
             ( !m_env.isDiscovererSchemaUpgrade() ) ) {
              throw new InvalidCommandLineException(
                            ResourceBundleManager.getFrameworkString(
                                                  "NO_SCHEMAS_SPECIFIED",
                                                  new  String[] {  "-portal",
                                                                   "-discoverer"
                                                                   }));
        }


        if ( m_env.getOidHost() == null ) missing.add( "-oidHost" );
        if ( m_env.getOidSslPort() == null ) missing.add( "-oidSslPort" );

        if ( m_env.isDiscovererSchemaUpgrade() )
        {
            // -schemaName fills the target MRC while parsing, so a null MRC means the option was
            // not given.
            if ( m_env.getTargetMrc() == null ) missing.add( "-schemaName" );
        }


        missing.check();

        // Always SYS AS SYSDBA, because MR accepts no -dbaUserName.
        m_env.setSysUserName( "SYS AS SYSDBA" );


        CommandLineQA   qa = m_env.getQA();
        char[] pwd;

        // The OID password is asked for first, then SYS.
        pwd = qa.getPassword( ResourceBundleManager.getFrameworkString(
                                                  "ENTER_OID_PASSWORD" ) );
        m_env.setOidPassword( pwd );
        clearPassword( pwd );

        pwd = qa.getPassword( ResourceBundleManager.getFrameworkString(
                                                   "ENTER_SYS_PASSWORD" ) );
        m_env.setSysPassword( pwd );
        clearPassword( pwd );

    }




    /*
     * Parse String argument of a command-line argument that is expected to
     * be a port number.  Do some simple validation -- a non-empty String
     * containing a number between 0 and 65535 -- and convert to a numeric
     * Integer.
     *
     * Port number value is returned as an Integer object.  An invalid port
     * format raises InvalidCommandLineException.
     *
     */
    public static Integer parseIntegerPortNumber( String portAsString ) throws InvalidCommandLineException
    {
        // Validate port number specification

        if ( portAsString.length() == 0 ) {
            // Empty text gets its own message. A null argument would fail with
            // NullPointerException at the length() call.
            throw new InvalidCommandLineException(
                         ResourceBundleManager.getFrameworkString(
                                                 "ERROR_PORT_REQUIRED") );
        }

        Integer    portNumber;

        // Integer.parseInt accepts a leading sign, so "+80" passes, and "-1" parses but fails the
        // range test. "80a" and values beyond int range, such as "99999999999", fail here.
        try {
            // Port number string value must contain an integer value.
            // If this assertion fails, NumberFormatException is thrown.

            portNumber = Integer.parseInt( portAsString );

        } catch ( NumberFormatException nfe ) {
            throw new InvalidCommandLineException(
                         ResourceBundleManager.getFrameworkString(
                                                 "INVALID_PORT_NUMBER",
                                                 new String[] {
                                                     portAsString
                                                 } ) );
        }

        // Make sure port number is within range 0-65535

        if( (portNumber.intValue() < 0) || (portNumber.intValue() > 65535)) {
            // 0 is accepted and 65535 is the largest value, so 65536 fails here.
            throw new InvalidCommandLineException(
                         ResourceBundleManager.getFrameworkString(
                                                 "INVALID_PORT_NUMBER",
                                                 new String[] {
                                                     portAsString
                                                 } ) );
        }

        // The callers in this class ignore the returned Integer and keep the string form.
        return portNumber;
    }

    /**
     * Validate that the host name can be resolved.
     *
     * @param hostName String
     * @return String
     * @throws InvalidCommandLineException
     */
    public static String parseHost(String hostName) throws
        InvalidCommandLineException
    {
        // Empty text is refused before any lookup and gets the same message as an unknown host.
        if (hostName.length() == 0)
        {
            throw new InvalidCommandLineException(ResourceBundleManager.
                getFrameworkString("INVALID_HOST_NAME",
                                   new String[] {
                                   hostName
            }));
        }
        InetAddress hostInet = null;
        try
        {
            // getByName resolves names and may wait on the name service. An IP literal is only
            // checked for format and needs no lookup.
            hostInet = InetAddress.getByName(hostName);
        }
        catch (UnknownHostException ex)
        {
            throw new InvalidCommandLineException(ResourceBundleManager.
                getFrameworkString("INVALID_HOST_NAME",
                                   new String[] {
                                   hostName
            }));

        }
        // Returns the input unchanged, not the resolved address or a canonical name.
        return hostName;
    }

    /*
     * Check the validity of the specified upgrade source Home
     * on the command line.
     *
     */
    public static String parseHome(String homeLocationIn) throws
                           InvalidCommandLineException
    {
        // A relative path is resolved against the working directory and not normalized. Example:
        // ./home run from /tmp gives /tmp/./home.
        File    oHome = new File( homeLocationIn );
        String  homeLocation = oHome.getAbsolutePath();

        // The error names the path as typed, while success returns the absolute form.
        if( !_checkDir( homeLocation ) ) {
            // passed in home is invalid
            throw new InvalidCommandLineException(
                        ResourceBundleManager.getFrameworkString(
                                                "INVALID_SOURCE_HOME",
                                                new String[] {
                                                    homeLocationIn
                                                  } ) );
        }

        return homeLocation;
    }


    /*
     * Check the validity of the specified instance home
     * on the command line.
     *
     */
    public static String parseInstanceHome(String homeLocationIn) throws
                           InvalidCommandLineException
    {
        // Same steps as parseHome, with the destination-instance message.
        File    oHome = new File( homeLocationIn );
        String  homeLocation = oHome.getAbsolutePath();

        if( !_checkDir( homeLocation ) ) {
            // passed in home is invalid
            throw new InvalidCommandLineException(
                        ResourceBundleManager.getFrameworkString(
                                                "INVALID_DEST_INSTANCE_HOME",
                                                new String[] {
                                                    homeLocationIn
                                                  } ) );
        }

        return homeLocation;
    }


    /** This method validates whether the directory path provided to OAAM
     * is valid or not. It also validates for the basic configuration files
     * present in the directory structure.
     *
     * @param event WizardEvent null when validation occurs on command line
     * @param asaDir String
     * @param armDir String
     * @return boolean true if paths are valid false otherwise.
     */
    public static boolean validateOAAMDirs(WizardEvent event, String asaDir, String armDir)
    {
        // Check validity of the ASA directory
        if (asaDir != null  && asaDir.length() != 0)
        {
            // A null or empty ASA directory is skipped entirely, and so is an empty ARM directory
            // further on.
            if (!_checkDir(asaDir))
            {
                // GUI mode shows a dialog and, when an event was passed, cancels it so the wizard
                // does not leave the page. Command-line mode prints to stderr. Both return false.
                if (Environment.getEnvironment().isGUIMode())
                {
                    UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                        getFrameworkString("INVALID_DIR",
                                           new Object[] {
                                           asaDir
                    }));
                    UAMessageDialog.critical(UAWizard.getInstance().
                                             getWizardDialog(),
                                             message,
                                             ResourceBundleManager.
                                             getFrameworkString(
                        "WP_ERROR_INVALID_DIR_TITLE"),
                                             null);

                    if (event != null)
                    {
                        Cancelable wizardValidateEvent = (Cancelable)event;
                        wizardValidateEvent.cancel();
                    }
                }
                else
                {
                    System.err.println(ResourceBundleManager.getFrameworkString(
                        "INVALID_DIR",
                        new Object[] {
                        asaDir
                    }));
                }

                return false;
            }
            else
            {
                // Check for bharosauio.properties
                String newPath1 = asaDir + File.separator + "WEB-INF" +
                                  File.separator + "classes" + File.separator;
                // Each property file may sit in WEB-INF/classes or in its bharosa_properties
                // subfolder, and either location is enough.
                String newPath2 = asaDir + File.separator + "WEB-INF" +
                                  File.separator + "classes" + File.separator +
                                  "bharosa_properties" + File.separator;

                File prop1a = new File(newPath1 +
                                        "bharosauio.properties");
                File prop1b = new File(newPath2 +
                                        "bharosauio.properties");

                // Check for bharosa_client.properties
                File prop2a = new File(newPath1 +
                                        "bharosa_client.properties");
                File prop2b = new File(newPath2 +
                                        "bharosa_client.properties");

                // Check for bharosa_common.properties
                File prop3a = new File(newPath1 +
                                        "bharosa_common.properties");
                File prop3b = new File(newPath2 +
                                        "bharosa_common.properties");

                // All three files are checked before deciding, so the log lists every missing one
                // with both paths that were tried.
                boolean fileFound = true;

                if (!prop1a.exists() && !prop1b.exists())
                {
                    // File not found
                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               prop1a.getAbsolutePath()
                    }));
                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               prop1b.getAbsolutePath()
                    }));
                    fileFound = false;
                }

                if (!prop2a.exists() && !prop2b.exists())
                {
                    // File not found
                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               prop2a.getAbsolutePath()
                    }));
                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               prop2b.getAbsolutePath()
                    }));
                    fileFound = false;
                }

                if (!prop3a.exists() && !prop3b.exists())
                {
                    // File not found
                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               prop3a.getAbsolutePath()
                    }));
                    fileFound = false;
                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               prop3b.getAbsolutePath()
                    }));
                    fileFound = false;
                }

                // Missing files produce one generic message in the dialog or on stderr; the
                // details are only in the log.
                if (!fileFound)
                {
                    if (Environment.getEnvironment().isGUIMode())
                    {
                        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                            getFrameworkString("NOT_ASA_INSTALL_DIR"));
                        UAMessageDialog.critical(UAWizard.getInstance().
                                                 getWizardDialog(),
                                                 message,
                                                 ResourceBundleManager.
                                                 getFrameworkString(
                            "WP_ERROR_INVALID_APPL_DIR_TITLE"),
                                                 null);
                        if (event != null)
                        {
                            Cancelable wizardValidateEvent = (Cancelable)event;
                            wizardValidateEvent.cancel();
                        }
                    }
                    else
                    {
                        System.err.println(ResourceBundleManager.
                                           getFrameworkString(
                            "NOT_ASA_INSTALL_DIR"));
                    }

                    return false;
                }
            }
        }
        // Check validity of the ARM directory
        if (armDir != null  && armDir.length() != 0)
        {
            // The ARM directory is checked only after the ASA checks have passed.
            if (!_checkDir(armDir))
            {
                if (Environment.getEnvironment().isGUIMode())
                {
                    UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                        getFrameworkString("INVALID_DIR",
                                           new Object[] {
                                           armDir
                    }));
                    UAMessageDialog.critical(UAWizard.getInstance().
                                             getWizardDialog(),
                                             message,
                                             ResourceBundleManager.
                                             getFrameworkString(
                        "WP_ERROR_INVALID_DIR_TITLE"),
                                             null);

                    if (event != null)
                    {
                        Cancelable wizardValidateEvent = (Cancelable)event;
                        wizardValidateEvent.cancel();
                    }
                }
                else
                {
                    System.err.println(ResourceBundleManager.getFrameworkString(
                        "INVALID_DIR",
                        new Object[] {
                        armDir
                    }));
                }

                return false;
            }
            else
            {
                // Check for bharosa_server.properties
                String newPath1 = armDir + File.separator + "WEB-INF" +
                                  File.separator + "classes" + File.separator;
                // The ARM side looks for its two files in the same two places.
                String newPath2 = armDir + File.separator + "WEB-INF" +
                                  File.separator + "classes" + File.separator +
                                  "bharosa_properties" + File.separator;

                File prop1a = new File(newPath1 +
                                        "bharosa_server.properties");
                File prop1b = new File(newPath2 +
                                        "bharosa_server.properties");

                // Check for bharosa_common.properties
                File prop2a = new File(newPath1 +
                                        "bharosa_common.properties");
                File prop2b = new File(newPath2 +
                                        "bharosa_common.properties");

                boolean fileFound = true;

                if (!prop1a.exists() && !prop1b.exists())
                {
                    // File not found
                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               prop1a.getAbsolutePath()
                    }));

                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               prop1b.getAbsolutePath()
                    }));
                    fileFound = false;
                }

                if (!prop2a.exists() && !prop2b.exists())
                {
                    // File not found
                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               prop2a.getAbsolutePath()
                    }));
                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               prop2b.getAbsolutePath()
                    }));
                    fileFound = false;
                }

                if (!fileFound)
                {
                    if (Environment.getEnvironment().isGUIMode())
                    {
                        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                            getFrameworkString("NOT_ARM_INSTALL_DIR"));
                        UAMessageDialog.critical(UAWizard.getInstance().
                                                 getWizardDialog(),
                                                 message,
                                                 ResourceBundleManager.
                                                 getFrameworkString(
                            "WP_ERROR_INVALID_APPL_DIR_TITLE"),
                                                 null);
                        if (event != null)
                        {
                            Cancelable wizardValidateEvent = (Cancelable)event;
                            wizardValidateEvent.cancel();
                        }
                    }
                    else
                    {
                        System.err.println(ResourceBundleManager.
                                           getFrameworkString(
                            "NOT_ARM_INSTALL_DIR"));
                    }

                    return false;
                }
            }
        }

        // With both directories null or empty the method returns true without checking anything.
        return true;
    }

    /** Method to validate the BIP web application directory.
     *
     * @param dir String
     * @return boolean
     */
    public static boolean validateBip(String dir)
    {
        // Only the directory's existence is checked. No event is taken, so nothing is cancelled on
        // failure.
        if (dir != null  && dir.length() != 0)
        {
            if (!_checkDir(dir))
            {
                if (Environment.getEnvironment().isGUIMode())
                {
                    UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                        getFrameworkString("INVALID_DIR",
                                           new Object[] {dir}));
                    UAMessageDialog.critical(UAWizard.getInstance().
                                             getWizardDialog(),
                                             message,
                                             ResourceBundleManager.
                                             getFrameworkString(
                        "WP_ERROR_INVALID_DIR_TITLE"),
                                             null);
                }
                else
                {
                    System.err.println(ResourceBundleManager.getFrameworkString(
                        "INVALID_DIR",
                        new Object[] {
                        dir
                    }));
                }
                return false;
            }
        }

        return true;
    }

    /** Method to validate the BIEE parameters.
     *
     * @param rpdFile String
     * @param webCatDir String
     * @param webCatDelivery String
     * @return boolean
     */
    public static boolean validateBiee(String rpdFile, String webCatDir,
                                       String webCatDelivery)
    {
        // Check validity of the RPD file
        if (rpdFile != null  && rpdFile.length() != 0)
        {
            // _checkFile is true only for an existing path that is not a directory.
            if (!_checkFile(rpdFile))
            {
                // A path that exists as a directory gets NOT_RPD_FILE, and a missing path gets
                // FILE_NOT_FOUND.
                if (_checkDir(rpdFile))
                {
                    if (Environment.getEnvironment().isGUIMode())
                    {
                        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                            getFrameworkString("NOT_RPD_FILE",
                                               new Object[] {
                                               rpdFile
                        }));
                        UAMessageDialog.critical(UAWizard.getInstance().
                                                 getWizardDialog(),
                                                 message,
                                                 ResourceBundleManager.
                                                 getFrameworkString(
                            "WP_ERROR_INVALID_FILE_TITLE"),
                                                 null);

                    }
                    else
                    {
                        System.err.println(ResourceBundleManager.
                                           getFrameworkString("NOT_RPD_FILE",
                            new Object[] {
                            rpdFile
                        }));
                    }
                }
                else
                {
                    if (Environment.getEnvironment().isGUIMode())
                    {
                        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               rpdFile
                        }));
                        UAMessageDialog.critical(UAWizard.getInstance().
                                                 getWizardDialog(),
                                                 message,
                                                 ResourceBundleManager.
                                                 getFrameworkString(
                            "WP_ERROR_INVALID_FILE_TITLE"),
                                                 null);
                    }
                    else
                    {
                        System.err.println(ResourceBundleManager.getFrameworkString(
                            "FILE_NOT_FOUND",
                            new Object[] {
                            rpdFile
                        }));
                    }

                }

                return false;
            }
        }

        // Check validity of the web catalog directory
        if (webCatDir != null  && webCatDir.length() != 0)
        {
            // The web catalog directory is checked only when the RPD file passed or was not given.
            if (!_checkDir(webCatDir))
            {
                if (Environment.getEnvironment().isGUIMode())
                {
                    UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                        getFrameworkString("INVALID_DIR",
                                           new Object[] {
                                           webCatDir
                    }));
                    UAMessageDialog.critical(UAWizard.getInstance().
                                             getWizardDialog(),
                                             message,
                                             ResourceBundleManager.
                                             getFrameworkString(
                        "WP_ERROR_INVALID_DIR_TITLE"),
                                             null);
                }
                else
                {
                    System.err.println(ResourceBundleManager.getFrameworkString(
                        "INVALID_DIR",
                        new Object[] {
                        webCatDir
                    }));
                }

                return false;
            }
            else
            {
                // Check for root.atr
                File rootAtr = new File(webCatDir +
                                        File.separator +
                                        "root.atr");
                // A web catalog directory must contain root.atr. Its absence is logged with the
                // full path and then reported with a generic message.
                if (!rootAtr.exists())
                {
                    // File not found
                    LoggingManager.getLogger().
                        log(ODLLevel.ERROR, ResourceBundleManager.
                            getFrameworkString("FILE_NOT_FOUND",
                                               new Object[] {
                                               rootAtr.getAbsolutePath()
                    }));
                    if (Environment.getEnvironment().isGUIMode())
                    {
                        UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                            getFrameworkString("NOT_WEBCAT_DIR"));
                        UAMessageDialog.critical(UAWizard.getInstance().
                                                 getWizardDialog(),
                                                 message,
                                                 ResourceBundleManager.
                                                 getFrameworkString(
                            "WP_ERROR_INVALID_WEBCAT_DIR_TITLE"),
                                                 null);
                    }
                    else
                    {
                        System.err.println(ResourceBundleManager.
                                           getFrameworkString("NOT_WEBCAT_DIR"));
                    }
                    return false;
                }
            }
        }

        // Check validity of the web catalog delivery directory
        if (webCatDelivery != null  && webCatDelivery.length() != 0)
        {
            // The delivery directory only has to exist; no marker file is checked.
            if (!_checkDir(webCatDelivery))
            {
                if (Environment.getEnvironment().isGUIMode())
                {
                    UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                        getFrameworkString("INVALID_DIR",
                                           new Object[] {
                                           webCatDelivery
                    }));
                    UAMessageDialog.critical(UAWizard.getInstance().
                                             getWizardDialog(),
                                             message,
                                             ResourceBundleManager.
                                             getFrameworkString(
                        "WP_ERROR_INVALID_DIR_TITLE"),
                                             null);

                }
                else
                {
                    System.err.println(ResourceBundleManager.getFrameworkString(
                        "INVALID_DIR",
                        new Object[] {
                        webCatDelivery
                    }));
                }

                return false;
            }
        }

        // Values that are null or empty pass, so three empty strings return true.
        return true;
    }

    /** Validate the policy property file.
     *
     * @param event WizardEvent
     * @param filePath String
     * @return boolean
     */
    public static boolean validatePolicyProperties(WizardEvent event, String filePath)
    {
        // Checks three things in order: that the file exists, that it loads as a Properties file,
        // and that it has a DefaultAuthLevel key.
        File ossoProp = new File(filePath);

        // exists() is also true for a directory. Opening a directory then fails in the load step
        // and is reported as a load error.
        if (!ossoProp.exists())
        {
            if (Environment.getEnvironment().isGUIMode())
            {
                UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                    getFrameworkString("INVALID_OAM_PROP_FILE",
                                       new Object[] {
                                       filePath
                }));
                UAMessageDialog.critical(UAWizard.getInstance().
                                         getWizardDialog(),
                                         message,
                                         ResourceBundleManager.getFrameworkString(
                    "WP_ERROR_INVALID_OAM_FILE_TITLE"),
                                         null);
                if (event != null)
                {
                    Cancelable wizardValidateEvent = (Cancelable)event;
                    wizardValidateEvent.cancel();
                }
            }
            else
            {
                System.err.println(ResourceBundleManager.getFrameworkString(
                    "INVALID_OAM_PROP_FILE",
                    new Object[] {
                    filePath
                }));
            }

            return false;
        }

        Properties prop = null;
        FileInputStream propStream = null;
        try
        {
            // Any failure while opening or parsing is caught. The stream is closed in finally
            // whether or not loading worked.
            prop = new Properties();
            propStream = new FileInputStream(ossoProp);
            prop.load(propStream);
        }
        catch (Throwable ex)
        {
            // The message argument holds the path as given, not an absolute form.
            String[] msgArg =
                {
                filePath
            };
            if (Environment.getEnvironment().isGUIMode())
            {
                UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                    getFrameworkString("ERROR_LOADING_OSSO_PROP",
                                       msgArg), ex.getLocalizedMessage());
                UAMessageDialog.critical(UAWizard.getInstance().
                                         getWizardDialog(),
                                         message,
                                         ResourceBundleManager.getFrameworkString(
                    "WP_ERROR_LOADING_TITLE"),
                                         null);

                if (event != null)
                {
                    Cancelable wizardValidateEvent = (Cancelable)event;
                    wizardValidateEvent.cancel();
                }
            }
            else
            {
                System.err.println(ResourceBundleManager.getFrameworkString(
                    "ERROR_LOADING_OSSO_PROP",
                    msgArg));
                System.err.println(ex.getLocalizedMessage());
            }

            return false;
        }
        finally
        {
            if (propStream != null)
            {
                // An error while closing is ignored, so it cannot replace the result.
                try { propStream.close(); } catch (IOException ioe) { }
            }
        }

        // Only the key's presence is tested; its value is not examined.
        String propValue1 = prop.getProperty("DefaultAuthLevel");
        if (propValue1 == null)
        {
            if (Environment.getEnvironment().isGUIMode())
            {
                UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                    getFrameworkString("INVALID_OSSO_PROP_FILE",
                                       new Object[] {
                                       filePath
                }));
                UAMessageDialog.critical(UAWizard.getInstance().
                                         getWizardDialog(),
                                         message,
                                         ResourceBundleManager.getFrameworkString(
                    "WP_ERROR_INVALID_OAM_FILE_TITLE"),
                                         null);
                if (event != null)
                {
                    Cancelable wizardValidateEvent = (Cancelable)event;
                    wizardValidateEvent.cancel();
                }
            }
            else
            {
                System.err.println(ResourceBundleManager.getFrameworkString(
                    "INVALID_OSSO_PROP_FILE",
                    new Object[] {
                    filePath
                }));
            }

            return false;
        }

        return true;
    }

    /** This method validates if the source OIM installation is valid or not.
     *
     * @param event WizardEvent
     * @param homePath String
     * @return boolean
     */
    public static boolean validateOIMSource(WizardEvent event, String homePath)
    {
        // Checks three files under config and six directories directly under the home. Every
        // problem is logged before one combined verdict.
        boolean invalidSource = false;

        // Validate config files
        String configDir = homePath + File.separator + "config" + File.separator;

        // Only existence is tested for these files; a directory with a matching name would also
        // pass.
        File[] configFiles =
            {
            new File(configDir + "xlconfig.xml"),
            new File(configDir + ".xldatabasekey"),
            new File(configDir + "FormMetaData.xml")};

        for (File config: configFiles)
        {
            if (!config.exists())
            {
                // File not found
                LoggingManager.getLogger().
                    log(ODLLevel.ERROR, ResourceBundleManager.
                        getFrameworkString("FILE_NOT_FOUND",
                                           new Object[] {
                                           config.getAbsolutePath()
                }));
                invalidSource = true;
            }
        }

        // Validate config directories
        String dirPath = homePath + File.separator;
        // Each of these must exist as a directory, as tested by _checkDir.
        File[] configDirs =
            {
            new File(dirPath + "ScheduleTask"),
            new File(dirPath + "JavaTasks"),
            new File(dirPath + "ThirdParty"),
            new File(dirPath + "connectorResources"),
            new File(dirPath + "customResources"),
            new File(dirPath + "GTC")
        };
        for (File dir: configDirs)
        {
            if (!_checkDir(dir.getAbsolutePath()))
            {
                LoggingManager.getLogger().
                    log(ODLLevel.ERROR, ResourceBundleManager.
                        getFrameworkString("INVALID_DIR",
                                           new Object[] {dir.getAbsolutePath()}));
                invalidSource = true;
            }
        }
        // Any single missing file or directory makes the whole source invalid.
        if (invalidSource)
        {
            LoggingManager.getLogger().log(ODLLevel.ERROR, "NOT_OIM_INSTALL_DIR");
            if (Environment.getEnvironment().isGUIMode())
            {
                UAMultiLineLabel message = new UAMultiLineLabel(ResourceBundleManager.
                    getFrameworkString("NOT_OIM_INSTALL_DIR"));
                UAMessageDialog.critical(UAWizard.getInstance().
                                         getWizardDialog(),
                                         message,
                                         ResourceBundleManager.
                                         getFrameworkString(
                    "WP_ERROR_INVALID_INSTALL_DIR_TITLE"),
                                         null);
                if (event != null)
                {
                    Cancelable wizardValidateEvent = (Cancelable)event;
                    wizardValidateEvent.cancel();
                }
            }
            else
            {
                System.err.println(ResourceBundleManager.
                                   getFrameworkString("NOT_OIM_INSTALL_DIR"));
            }
            return false;
        }

        return true;
    }

  /*
   *  Statics
   */

  /**
   * Function to validate the SOA Connection Details
   *
   */
  public static boolean validateSOAConnection( WizardEvent event, String host, String port, String username, String password)
  {
    // Any exception while building the client or authenticating is caught below and turns into
    // false. A null password fails at toCharArray inside the try and takes the same path.
    try
    {
     HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String> props = new HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String>();
     final String soaURL = "t3://" + host + ":" + port + "/soa-infra";
     props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_PROVIDER_URL, soaURL);
     props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_PRINCIPAL,username);
     props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_CREDENTIALS,password);
     props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_INITIAL_CONTEXT_FACTORY,
     "weblogic.jndi.WLInitialContextFactory");

     // The REMOTE client uses the provider URL, principal, credentials and context factory placed
     // in props.
     IWorkflowServiceClient wfSvcClient = WorkflowServiceClientFactory.getWorkflowServiceClient("REMOTE", props, null);
     ITaskQueryService querySvc = wfSvcClient.getTaskQueryService();
     // A null context gives false with no message, dialog or cancelled event. A refusal reported
     // by an exception goes through the error path instead.
     IWorkflowContext adminCtx = querySvc.authenticate(username, password.toCharArray(),"jazn.com");

     if(adminCtx == null)
       {
          return false;
       }
       else
         {
           return true;
         }
    }
    catch (Throwable e)
    {
      String[] msgArgs = {host, port};
      String msg;

      // The exception that gets logged is unwrapped by one level: for a CommunicationException
      // cause its root cause, when present, and for a StreamCorruptedException cause that cause
      // itself. Otherwise the outer exception is used.
      Throwable ex = e;
      if (ex.getCause() != null)
      {
         if (ex.getCause() instanceof CommunicationException)
         {
           CommunicationException ce = (CommunicationException)ex.getCause();
           if (ce.getRootCause() != null)
           {
             ex = ce.getRootCause();
           }
         }
         else if (ex.getCause() instanceof StreamCorruptedException)
         {
           ex = ex.getCause();
         }
      }

      // Both the host-and-port message and the unwrapped exception's text are logged in both
      // modes, while the dialog or stderr shows only the host and port.
      LoggingManager.getLogger().log(ODLLevel.ERROR, "ERROR_CONNECTING_SOA", msgArgs);
      LoggingManager.getLogger().log(ODLLevel.ERROR, ex.getLocalizedMessage());


      // Only the GUI path cancels the event; the command-line path prints and returns false.
      if (Environment.getEnvironment().isGUIMode())
      {
        UAMultiLineLabel message =   new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_SOA", msgArgs));

        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                 ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_SOA_TITLE"), null);

          if (event != null)
          {
            Cancelable wizardValidateEvent = (Cancelable) event;
            wizardValidateEvent.cancel();
          }

        return false;
      }
      else
      {
        msg = ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_SOA", msgArgs);
        System.err.println(msg);
      }
      return false;
    }
  }

  /**
   *  Function to validate the ECM  Binary Dir
   */

  public static boolean validateECMSource(WizardEvent event, String binDir)
  {
     // A missing path or a path that is not a directory fails. The GUI shows a dialog and cancels
     // the event, and the command line prints to stderr.
     if (! _checkDir(binDir))
     {
         if (Environment.getEnvironment().isGUIMode())
         {
            UAMultiLineLabel message =   new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString("INVALID_DIR",
                                               new Object[] {binDir}));

            UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                 ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_DIR_TITLE"), null);

            if (event != null)
            {
              Cancelable wizardValidateEvent = (Cancelable) event;
              wizardValidateEvent.cancel();
            }

         }
         else
         {
            String msg = ResourceBundleManager.getFrameworkString("INVALID_DIR",
                                               new Object[] {binDir});
            System.err.println(msg);
         }
        return false;
     }
     return true;
  }

  /**
   *  Function to validate the ECM  Destination Dir
   */

  public static boolean validateECMDest(WizardEvent event,String  IntradocDir)
  {
     // In GUI mode a missing directory can be created after the user confirms, and on success true
     // is returned without touching the event. Every other failure, including a declined prompt or
     // a failed mkdirs, cancels a given event and returns false.
     if (! _checkDir(IntradocDir))
     {
         if (Environment.getEnvironment().isGUIMode())
         {
              // The File is used only to tell a missing path from one that exists but is not a
              // directory.
              File file = new File(IntradocDir);

           UAMultiLineLabel message;

              /**
               * If IntraDoc Dir does not exist, offer to create it
               */
           if (!file.exists())
           {
             message =   new UAMultiLineLabel(
               ResourceBundleManager.getFrameworkString("CREATE_USER_DIR",
                                             new Object[] {IntradocDir}));

              // Declining the prompt shows no further dialog, and the method goes on to cancel and
              // return false.
              boolean ok = UAMessageDialog.confirm(UAWizard.getInstance().getWizardDialog(), message,
                                     ResourceBundleManager.getFrameworkString("WD_WARNING_TITLE"), null, true);

              if (ok)
              {

                // mkdirs also creates any missing parent directories, and returns false when the
                // directory cannot be created.
                ok = file.mkdirs();

                if (ok)
                {
                    /**
                     * Successfully created the new dir.  All is good.
                     */
                  return true;
                }
                else
                {
                  message =  new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString("FAILED_TO_CREATE_DIR",
                                                   new Object[] {IntradocDir}));

                  UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                     ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_DIR_TITLE"), null);


                 }
               }
             }
             else
             {
                 message =    new UAMultiLineLabel(
                 ResourceBundleManager.getFrameworkString("INVALID_DIR",
                                               new Object[] {IntradocDir}));

                 UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                   ResourceBundleManager.getFrameworkString("WP_ERROR_INVALID_DIR_TITLE"), null);

             }
         }
         else
         {
            String msg = ResourceBundleManager.getFrameworkString("INVALID_DIR",
                                               new Object[] {IntradocDir});
            System.err.println(msg);
         }

         // This runs in both modes whenever the directory is still not valid.
         if (event != null)
         {
            Cancelable wizardValidateEvent = (Cancelable) event;
             wizardValidateEvent.cancel();
         }

         return false;
     }
     return true;
  }

  /*
   *  Privates
   */

  /**
   * Builds the full usage text.
   */
  private String _getUsage()
  {
    // Sections come in the order GUI, MT, MR, IM, VERIFY. Each section method decides from the
    // home type whether to add anything.
    StringBuffer l_sb = new StringBuffer();

    // The usage text begins with a blank line.
    l_sb.append('\n');

    _guiHelp(l_sb);

    _mtHelp(l_sb);

    _mrHelp(l_sb);

    _imHelp(l_sb);

    _verHelp(l_sb);

    return l_sb.toString();
  }

  /**
   * Appends the usage text for invoking the GUI.
   *
   * @param l_sb
   */
  private void _guiHelp(StringBuffer l_sb)
  {
    // One reusable array; each lookup receives the option name in slot 0.
    String[] msgArg = new String[1];

    l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_GUI"));
    l_sb.append('\n');
    // The invocation line is ua followed by the two log options; -invPtrLoc goes on a continuation
    // line.
    l_sb.append("  ").append("ua");
    msgArg[0] = "-logLevel";
    l_sb.append(" ").append
      (ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));
    msgArg[0] = "-logDir";
    l_sb.append(" ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg));

    // Only off Windows do -invPtrLoc and its two description lines appear.
    if (!m_isWindows)
    {
      l_sb.append('\n');
      msgArg[0] = "-invPtrLoc";
      l_sb.append("     ").append
        (ResourceBundleManager.getFrameworkString("INVPTRLOC_ARG", msgArg));
    }

    l_sb.append('\n');
    l_sb.append('\n');
    // Descriptions follow after a blank line, each indented two spaces.
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC1")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC2")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_DESC1")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_DESC2")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_DESC3")).append('\n');

    if (!m_isWindows)
    {
      l_sb.append("  ").append
        (ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC1")).append('\n');
      l_sb.append("  ").append
        (ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC2")).append('\n');
    }

    l_sb.append('\n');
  }
  
  /**
   * Appends the MT usage text for UCM and then for URM.
   *
   * @param l_sb
   */
  private void _mtEcmHelp(StringBuffer l_sb)
  {
    // Three slots, of which only the first two are ever filled, for VERBOSE_DESC.
    String[] msgArg = new String[3];
    
    // Two passes: pass 0 prints the UCM heading and command and pass 1 the URM ones. Everything
    // after the if-else is the same text on both passes.
    int invokeMT = 0;
    while (invokeMT < 2) { 
        if (invokeMT ==0) {
            l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_UCM_MT")).append('\n');
            l_sb.append("  ").append("ua MT -UCM ");
        } else {
            l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_URM_MT")).append('\n');
            l_sb.append("  ").append("ua MT -URM ");
        }
        invokeMT++;
        
    // The binary and intradoc directories share the command line, and the WLS options go on a
    // continuation line.
    msgArg[0] = "-binDir";
    l_sb.append(ResourceBundleManager.getFrameworkString("BINDIR_ARG", msgArg))
        .append(" ");
    msgArg[0] = "-intradocDir";
    l_sb.append(ResourceBundleManager.getFrameworkString("INTRADOCDIR_ARG", msgArg))
        .append('\n');
    l_sb.append("        ");
    msgArg[0] = "-wlsHost";
    l_sb.append(
            ResourceBundleManager.getFrameworkString("WLSHOST_ARG_NOOPT", msgArg))
            .append(" ");
    msgArg[0] = "-wlsPort";
    l_sb.append
            (ResourceBundleManager.getFrameworkString("WLSPORT_ARG_NOOPT", msgArg))
            .append(" ");
    msgArg[0] = "-wlsUserName";
    l_sb.append(
            ResourceBundleManager.getFrameworkString("WLSUSERNAME_ARG_NOOPT", msgArg))
            .append('\n');
    // The log options share one continuation line, with -[no]verbose appended.
    msgArg[0] = "-logLevel";
    l_sb.append("        ").append
            (ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));

    msgArg[0] = "-logDir";
    l_sb.append(" ").append
            (ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg))
            .append(" ").append("[-[no]verbose]").append('\n');

        // This platform check repeats on each pass, so both blocks agree.
        if (!m_isWindows)
        {
            msgArg[0] = "-invPtrLoc";
            l_sb.append("        ").append
                    (ResourceBundleManager.getFrameworkString("INVPTRLOC_ARG", msgArg));
        }

        l_sb.append('\n');
        l_sb.append('\n');
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("BINDDIR_ECM_DESC")).append('\n');
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("INTRADOCDIR_ECM_DESC")).append('\n');
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("WLSHOST_DESC")).append('\n');
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("WLSPORT_DESC")).append('\n');
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("WLSUSERNAME_DESC")).append('\n');
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC1")).append('\n');
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC2")).append('\n');
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("LOGDIR_DESC1")).append('\n');
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("LOGDIR_DESC2")).append('\n');
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("LOGDIR_DESC3")).append('\n');

        if (!m_isWindows)
        {
            l_sb.append("  ").append
                    (ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC1")).append('\n');
            l_sb.append("  ").append
                    (ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC2")).append('\n');
        }

        l_sb.append('\n');
        // VERBOSE_DESC receives the bracketed form and the negative option name.
        msgArg[0] = "-[no]verbose";
        msgArg[1] = "-noVerbose";
        l_sb.append("  ").append
                (ResourceBundleManager.getFrameworkString("VERBOSE_DESC", msgArg)).append('\n');
        l_sb.append('\n');
    }
  }
  
  /**
   * Appends the MT usage text for BIEE and BIP.
   *
   * @param l_sb
   */
  private void _mtBiHelp(StringBuffer l_sb)
  {
    // The BIEE block comes first, then BIP.
    _bieeMtHelp(l_sb);
    _bipMtHelp(l_sb);
  }

  /**
   * Appends the MT usage text for BIEE.
   *
   * @param l_sb
   */
  private void _bieeMtHelp(StringBuffer l_sb)
  {
    // Only the first two slots are filled in this method.
    String[] msgArg = new String[3];

    l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_BIEE_MT")).append('\n');
    // No -wlsHost appears, matching checkMTOptions, which always sets localhost for BIEE.
    l_sb.append("  ").append("ua MT -BIEE ");
    msgArg[0] = "-rpdFile";
    l_sb.append(ResourceBundleManager.getFrameworkString("RPDFILE_ARG", msgArg)).append(" ");
    msgArg[0] = "-rpdAdminUser";
    l_sb.append(
      ResourceBundleManager.getFrameworkString("RPDADMINUSER_ARG", msgArg)).append('\n');
    l_sb.append("        ");
    msgArg[0] = "-webCatDir";
    l_sb.append(ResourceBundleManager.getFrameworkString("WEBCATDIR_ARG", msgArg)).append('\n');
    l_sb.append("        ");
    msgArg[0] = "-webCatDeliveriesDir";
    l_sb.append(
      ResourceBundleManager.getFrameworkString("WEBCATDELIVERIESDIR_ARG", msgArg)).append('\n');
    l_sb.append("        ");
    // The WLS port and user name share one continuation line.
    msgArg[0] = "-wlsPort";
    l_sb.append(
      ResourceBundleManager.getFrameworkString("WLSPORT_ARG_NOOPT", msgArg)).append(" ");
    msgArg[0] = "-wlsUserName";
    l_sb.append(
      ResourceBundleManager.getFrameworkString("WLSUSERNAME_ARG_NOOPT", msgArg)).append('\n');
    msgArg[0] = "-logLevel";
    l_sb.append("        ").append
      (ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));

    msgArg[0] = "-logDir";
    l_sb.append(" ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg)).append(" ").append("[-[no]verbose]").append('\n');

    // Without this argument line, the INVPTRLOC description lines further on are skipped as well.
    if (!m_isWindows)
    {
      msgArg[0] = "-invPtrLoc";
      l_sb.append("        ").append
        (ResourceBundleManager.getFrameworkString("INVPTRLOC_ARG", msgArg));
    }

    l_sb.append('\n');
    l_sb.append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("RPDFILE_BIEE_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("RPDADMINUSER_BIEE_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("WEBCATDIR_BIEE_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("WEBCATDELIVERIESDIR_BIEE_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("WLSPORT_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("WLSUSERNAME_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC1")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC2")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_DESC1")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_DESC2")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_DESC3")).append('\n');

    if (!m_isWindows)
    {
      l_sb.append("  ").append
        (ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC1")).append('\n');
      l_sb.append("  ").append
        (ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC2")).append('\n');
    }

    l_sb.append('\n');
    msgArg[0] = "-[no]verbose";
    msgArg[1] = "-noVerbose";
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("VERBOSE_DESC", msgArg)).append('\n');

    l_sb.append('\n');
  }

  /**
   * Appends the MT usage text for BIP.
   *
   * @param l_sb
   */
  private void _bipMtHelp(StringBuffer l_sb)
  {
    // Only the first two slots are filled in this method.
    String[] msgArg = new String[3];

    l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_BIP_MT")).append('\n');
    l_sb.append("  ").append("ua MT -BIP ");
    // Both source directories are listed, although checkMTOptions accepts exactly one of them.
    msgArg[0] = "-sourceReposDir";
    l_sb.append(
      ResourceBundleManager.getFrameworkString("SOURCEREPOSDIR_ARG", msgArg)).append(" ");
    msgArg[0] = "-sourceTemplateDir";
    l_sb.append(
      ResourceBundleManager.getFrameworkString("SOURCETEMPLATEDIR_ARG", msgArg)).append('\n');
    l_sb.append("        ");
    msgArg[0] = "-destReposDir";
    l_sb.append(
      ResourceBundleManager.getFrameworkString("DESTREPOSDIR_ARG", msgArg)).append('\n');
    l_sb.append("        ");
    // BIP lists -wlsHost, which defaults to localhost when it is left out.
    msgArg[0] = "-wlsHost";
    l_sb.append(
      ResourceBundleManager.getFrameworkString("WLSHOST_ARG_NOOPT", msgArg)).append(" ");
    msgArg[0] = "-wlsPort";
    l_sb.append(
      ResourceBundleManager.getFrameworkString("WLSPORT_ARG_NOOPT", msgArg)).append(" ");
    msgArg[0] = "-wlsUserName";
    l_sb.append(
      ResourceBundleManager.getFrameworkString("WLSUSERNAME_ARG_NOOPT", msgArg)).append('\n');
    msgArg[0] = "-logLevel";
    l_sb.append("        ").append
      (ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));
    msgArg[0] = "-logDir";
    l_sb.append(" ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg)).append(" ").append("[-[no]verbose]").append('\n');

    if (!m_isWindows)
    {
      msgArg[0] = "-invPtrLoc";
      l_sb.append("        ").append
        (ResourceBundleManager.getFrameworkString("INVPTRLOC_ARG", msgArg));
    }

    l_sb.append('\n');
    l_sb.append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("SOURCEREPOSDIR_BIP_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("SOURCETEMPLATEDIR_BIP_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("DESTREPOSDIR_BIP_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("WLSHOST_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("WLSPORT_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("WLSUSERNAME_DESC")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC1")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC2")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_DESC1")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_DESC2")).append('\n');
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_DESC3")).append('\n');

    if (!m_isWindows)
    {
      l_sb.append("  ").append
        (ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC1")).append('\n');
      l_sb.append("  ").append
        (ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC2")).append('\n');
    }

    l_sb.append('\n');
    msgArg[0] = "-[no]verbose";
    msgArg[1] = "-noVerbose";
    l_sb.append("  ").append
      (ResourceBundleManager.getFrameworkString("VERBOSE_DESC", msgArg)).append('\n');

    l_sb.append('\n');
  }


	/**
	 * ODI MT usage lists only -sourceHome and the log and verbose options, since that is all
	 * checkMTOptions requires for an ODI home; it also turns the port and component switches off
	 * there.
	 */
	private void _mtOdiHelp(StringBuffer l_sb)
	{
		String[] msgArg = new String[3];
		l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_ODI_MT")).append('\n');

		// The ODI form takes no component selector, unlike the Dogwood, BI and ECM forms.
		l_sb.append("  ").append("ua MT ");
		msgArg[0]="-sourceHome";
		l_sb.append(ResourceBundleManager.getFrameworkString("SOURCEHOME_ARG", msgArg)).append('\n');
		msgArg[0]="-logLevel";
		l_sb.append("        ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));
		msgArg[0]="-logDir";
		l_sb.append(" ").append(ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg));
		l_sb.append(" ").append("[-[no]verbose]").append('\n');
		if (!m_isWindows)
		{
			l_sb.append("        ");
			msgArg[0]="-invPtrLoc";
			l_sb.append(ResourceBundleManager.getFrameworkString("INVPTRLOC_ARG", msgArg));
		}
		l_sb.append('\n');

		l_sb.append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SOURCEHOME_DESC_ODI")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC1")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC2")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC1")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC2")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC3")).append('\n');
		if (!m_isWindows)
		{
			l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC1")).append('\n');
			l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC2")).append('\n');
		}

		l_sb.append('\n');
		msgArg[0]="-[no]verbose";
		msgArg[1]="-noVerbose";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("VERBOSE_DESC", msgArg)).append('\n');
		l_sb.append('\n');
	}

	/**
	 * Dogwood MT usage: one command line per selector, then lines shared by all three, then every
	 * description in a single list.
	 */
	private void _mtDogwoodHelp(StringBuffer l_sb)
	{
		// checkMTOptions takes exactly one of -oam, -oim and -oaam on this home, so each gets its
		// own command line. None offers silent, port or component options.
		String[] msgArg = new String[3];
		l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_DOGWOOD_MT")).append('\n');

		// -oam needs the property file, the database triple, and OID host and SSL port.
		// -oamAllowExternal is offered only on this line.
		l_sb.append("  ").append("ua MT -oam ");
		msgArg[0]="-propertyFile";
		l_sb.append(ResourceBundleManager.getFrameworkString("PROPERTYFILE_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		msgArg[0]="-dbHost";
		l_sb.append(ResourceBundleManager.getFrameworkString("DBHOST_ARG", msgArg)).append(" ");
		msgArg[0]="-dbPort";
		l_sb.append(ResourceBundleManager.getFrameworkString("DBPORT_ARG", msgArg)).append(" ");
		msgArg[0]="-dbServiceName";
		l_sb.append(ResourceBundleManager.getFrameworkString("DBSVC_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		msgArg[0]="-oidHost";
		l_sb.append(ResourceBundleManager.getFrameworkString("OIDHOST_ARG", msgArg)).append(" ");
		msgArg[0]="-oidSslPort";
		l_sb.append(ResourceBundleManager.getFrameworkString("OIDSSLPORT_ARG", msgArg)).append(" ");
		l_sb.append("[-[no]oamAllowExternal]").append('\n');

		// -oim lists what checkOimMTOptions requires, plus -mdsConnectString, which defaults to
		// the OIM connect string.
		l_sb.append("  ").append("ua MT -oim ");
		msgArg[0]="-sourceHome";
		l_sb.append(ResourceBundleManager.getFrameworkString("SOURCEHOME_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		msgArg[0]="-oimConnectString";
		l_sb.append(ResourceBundleManager.getFrameworkString("OIMCONNECTSTRING_ARG", msgArg)).append(" ");
		msgArg[0]="-oimUserName";
		l_sb.append(ResourceBundleManager.getFrameworkString("OIMUSERNAME_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		msgArg[0]="-mdsConnectString";
		l_sb.append(ResourceBundleManager.getFrameworkString("MDSCONNECTSTRING_ARG", msgArg)).append(" ");
		msgArg[0]="-mdsUserName";
		l_sb.append(ResourceBundleManager.getFrameworkString("MDSUSERNAME_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		msgArg[0]="-soaHost";
		l_sb.append(ResourceBundleManager.getFrameworkString("SOAHOST_ARG", msgArg)).append(" ");
		msgArg[0]="-soaPort";
		l_sb.append(ResourceBundleManager.getFrameworkString("SOAPORT_ARG", msgArg)).append(" ");
		msgArg[0]="-soaUserName";
		l_sb.append(ResourceBundleManager.getFrameworkString("SOAUSERNAME_ARG", msgArg)).append('\n');

		// -oaam takes the ASA and ARM directories, of which one is enough, plus the database type,
		// connect string and user.
		l_sb.append("  ").append("ua MT -oaam ");
		msgArg[0]="-asaDir";
		l_sb.append(ResourceBundleManager.getFrameworkString("ASADIR_ARG", msgArg)).append(" ");
		msgArg[0]="-armDir";
		l_sb.append(ResourceBundleManager.getFrameworkString("ARMDIR_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		msgArg[0]="-dbType";
		l_sb.append(ResourceBundleManager.getFrameworkString("DBTYPE_ARG", msgArg)).append(" ");
		msgArg[0]="-dbConnectString";
		l_sb.append(ResourceBundleManager.getFrameworkString("DBCONNECTSTRING_ARG", msgArg)).append(" ");
		msgArg[0]="-oaamUserName";
		l_sb.append(ResourceBundleManager.getFrameworkString("OAAMUSERNAME_ARG", msgArg)).append('\n');

		// The three forms share the lines below.
		l_sb.append("  ").append("ua MT -oam|-oim|-oaam ...").append('\n');
		// The WLS options and log options are shared by all three forms.
		l_sb.append("        ");
		msgArg[0]="-wlsHost";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSHOST_ARG_NOOPT", msgArg)).append(" ");
		msgArg[0]="-wlsPort";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSPORT_ARG_NOOPT", msgArg)).append(" ");
		msgArg[0]="-wlsUserName";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSUSERNAME_ARG_NOOPT", msgArg)).append('\n');
		msgArg[0]="-logLevel";
		l_sb.append("        ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));
		msgArg[0]="-logDir";
		l_sb.append(" ").append(ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg));
		l_sb.append(" ").append("[-[no]verbose]").append('\n');
		if (!m_isWindows)
		{
			l_sb.append("        ");
			msgArg[0]="-invPtrLoc";
			l_sb.append(ResourceBundleManager.getFrameworkString("INVPTRLOC_ARG", msgArg));
		}
		l_sb.append('\n');

		l_sb.append('\n');
		// Descriptions are grouped by component in the order OAM, OIM, OAAM, followed by the
		// shared ones.
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("PROPERTYFILE_OAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("DBHOST_OAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("DBPORT_OAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("DBSVC_OAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("OIDHOST_OAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("OIDSSLPORT_OAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SOURCEHOME_DESC_OIM")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("OIMCONNECTSTRING_OIM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("OIMUSERNAME_OIM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("MDSCONNECTSTRING_OIM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("MDSUSERNAME_OIM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SOAHOST_OIM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SOAPORT_OIM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SOAUSERNAME_OIM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("ASADIR_OAAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("ARMDIR_OAAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("DBTYPE_OAAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("DBCONNECTSTRING_OAAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("OAAMUSERNAME_OAAM_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSHOST_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSPORT_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSUSERNAME_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC1")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC2")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC1")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC2")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC3")).append('\n');
		if (!m_isWindows)
		{
			l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC1")).append('\n');
			l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC2")).append('\n');
		}

		l_sb.append('\n');
		// OAMALLOW_OAM_DESC receives the bracketed form and the negative option name, the same way
		// VERBOSE_DESC does.
		msgArg[0]="-[no]oamAllowExternal";
		msgArg[1]="-noOamAllowExternal";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("OAMALLOW_OAM_DESC", msgArg)).append('\n');
		msgArg[0]="-[no]verbose";
		msgArg[1]="-noVerbose";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("VERBOSE_DESC", msgArg)).append('\n');
		l_sb.append('\n');
	}

	/**
	 * Picks the MT usage for the home. Dogwood, ODI, BI and ECM homes get their own methods, web
	 * tier and classic homes fall through to the generic text, and any other home gets no MT
	 * section.
	 */
	private void _mtHelp(StringBuffer l_sb)
	{
		if (!(m_env.isWebTierHome() || m_env.isClassicHome() || m_env.isDogwoodHome() || m_env.isOdiHome() || m_env.isBiHome() || m_env.isEcmHome()))
		{
			return;
		}

		// Dogwood is tested first, so a home that reports several types gets the Dogwood text.
		if (m_env.isDogwoodHome())
		{
			_mtDogwoodHelp(l_sb);
			return;
		}
		if (m_env.isOdiHome())
		{
			_mtOdiHelp(l_sb);
			return;
		}
		if (m_env.isBiHome())
		{
			_mtBiHelp(l_sb);
			return;
		}
		if (m_env.isEcmHome())
		{
			_mtEcmHelp(l_sb);
			return;
		}

		// Reached only for web tier and classic homes.
		String[] msgArg = new String[3];
		l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_MT")).append('\n');

		l_sb.append("  ").append("ua MT ");
		msgArg[0]="-sourceHome";
		l_sb.append(ResourceBundleManager.getFrameworkString("SOURCEHOME_ARG", msgArg));
		msgArg[0]="-destInstanceHome";
		l_sb.append(" ").append(ResourceBundleManager.getFrameworkString("DESTINST_ARG", msgArg)).append('\n');

		msgArg[0]="-logLevel";
		l_sb.append("        ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));
		msgArg[0]="-logDir";
		l_sb.append(" ").append(ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		l_sb.append("[-[no]verbose]").append(" ").append("[-[no]silent]").append('\n');
		l_sb.append("        ");
		// Only this generic form lists -[no]stopComponents alongside the retain and start
		// switches.
		l_sb.append("[-[no]retainPorts]").append(" ").append("[-[no]stopComponents]").append(" ").append("[-[no]startComponents]").append('\n');
		l_sb.append("        ");
		msgArg[0]="-wlsHost";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSHOST_ARG", msgArg)).append(" ");
		msgArg[0]="-wlsPort";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSPORT_ARG", msgArg)).append(" ");
		msgArg[0]="-wlsUserName";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSUSERNAME_ARG", msgArg)).append('\n');
		// WLSNOTE_DESC follows the WLS options directly, before -invPtrLoc.
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSNOTE_DESC")).append('\n');
		if (!m_isWindows)
		{
			l_sb.append("        ");
			msgArg[0]="-invPtrLoc";
			l_sb.append(ResourceBundleManager.getFrameworkString("INVPTRLOC_ARG", msgArg));
		}
		l_sb.append('\n');

		l_sb.append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SOURCEHOME_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("DESTINST_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC1")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC2")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC1")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC2")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC3")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSHOST_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSPORT_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSUSERNAME_DESC")).append('\n');
		if (!m_isWindows)
		{
			l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC1")).append('\n');
			l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC2")).append('\n');
		}

		l_sb.append('\n');
		msgArg[0]="-[no]verbose";
		msgArg[1]="-noVerbose";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("VERBOSE_DESC", msgArg)).append('\n');
		msgArg[0]="-[no]silent";
		msgArg[1]="-noSilent";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SILENT_DESC1", msgArg)).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SILENT_DESC2")).append('\n');
		// RETAINPORTS_DESC receives -retainPorts as its second argument, while VERBOSE_DESC and
		// SILENT_DESC1 receive the "no" form.
		msgArg[0]="-[no]retainPorts";
		msgArg[1]="-retainPorts";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("RETAINPORTS_DESC", msgArg)).append('\n');
		msgArg[0]="-[no]stopComponents";
		// msgArg[1] still holds -retainPorts here, so STOPCOMPONENTS_DESC1 and the keys after it
		// receive that value if they use a second slot.
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("STOPCOMPONENTS_DESC1", msgArg)).append('\n');
		msgArg[0]="-stopComponents";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("STOPCOMPONENTS_DESC2", msgArg)).append('\n');
		msgArg[0]="-[no]startComponents";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("STARTCOMPONENTS_DESC1", msgArg)).append('\n');
		msgArg[0]="-startComponents";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("STARTCOMPONENTS_DESC2", msgArg)).append('\n');
		l_sb.append('\n');
	}

	/**
	 * The MR usage comes whole from the resource bundle: one home-specific block, then a common
	 * block.
	 */
	private void _mrHelp(StringBuffer l_sb)
	{
		if (!(m_env.isSoaHome() || m_env.isClassicHome() || m_env.isDogwoodHome() || m_env.isOdiHome() || m_env.isEcmHome() || m_env.isBiHome()))
		{
			return;
		}

		// Classic is tested first here; a web tier home alone gets no MR section because of the
		// return above.
		if (m_env.isClassicHome())
		{
			l_sb.append(ResourceBundleManager.getFrameworkString("MR_UPGRADE_USAGE_CLASSIC"));
		}
		else if (m_env.isSoaHome())
		{
			l_sb.append(ResourceBundleManager.getFrameworkString("MR_UPGRADE_USAGE_SOA"));
		}
		else if (m_env.isEcmHome())
		{
			l_sb.append(ResourceBundleManager.getFrameworkString("MR_UPGRADE_USAGE_ECM"));
		}
		else if (m_env.isDogwoodHome())
		{
			l_sb.append(ResourceBundleManager.getFrameworkString("MR_UPGRADE_USAGE_DOGWOOD"));
		}
		else if (m_env.isBiHome())
		{
			l_sb.append(ResourceBundleManager.getFrameworkString("MR_UPGRADE_USAGE_BI"));
		}
		else if (m_env.isOdiHome())
		{
			l_sb.append(ResourceBundleManager.getFrameworkString("MR_UPGRADE_USAGE_ODI"));
		}

		// The common block follows whichever home block was added.
		l_sb.append(ResourceBundleManager.getFrameworkString("MR_UPGRADE_USAGE_COMMON"));
	}

	/**
	 * IM usage, shown only on IM homes. It lists the IDM database triple and -rac, which only IM
	 * accepts, and leaves out -stopComponents, which is MT-only.
	 */
	private void _imHelp(StringBuffer l_sb)
	{
    if (!m_env.isImHome())
		{
			return;
		}
		String[] msgArg = new String[3];
		l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_IM")).append('\n');

		l_sb.append("  ").append("ua IM ");
		msgArg[0]="-sourceHome";
		l_sb.append(ResourceBundleManager.getFrameworkString("SOURCEHOME_ARG", msgArg));
		msgArg[0]="-destInstanceHome";
		l_sb.append(" ").append(ResourceBundleManager.getFrameworkString("DESTINST_ARG", msgArg)).append('\n');

		msgArg[0]="-logLevel";
		l_sb.append("        ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));
		msgArg[0]="-logDir";
		l_sb.append(" ").append(ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		// The switches match what IM accepts: verbose and silent for every command, and retain and
		// start ports through ANYMT.
		l_sb.append("[-[no]verbose]").append(" ").append("[-[no]silent]").append(" ").append("[-[no]retainPorts]");
		l_sb.append(" ").append("[-[no]startComponents]").append('\n');
		l_sb.append("        ");
		msgArg[0]="-wlsHost";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSHOST_ARG", msgArg)).append(" ");
		msgArg[0]="-wlsPort";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSPORT_ARG", msgArg)).append(" ");
		msgArg[0]="-wlsUserName";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSUSERNAME_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		msgArg[0]="-dbHost";
		l_sb.append(ResourceBundleManager.getFrameworkString("IDBHOST_ARG", msgArg)).append(" ");
		msgArg[0]="-dbPort";
		l_sb.append(ResourceBundleManager.getFrameworkString("IDBPORT_ARG", msgArg)).append(" ");
		msgArg[0]="-dbServiceName";
		l_sb.append(ResourceBundleManager.getFrameworkString("IDBSVC_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		// -rac gets its own continuation line.
		msgArg[0]="-rac";
		l_sb.append(ResourceBundleManager.getFrameworkString("IDBRAC_ARG", msgArg)).append('\n');

		if (!m_isWindows)
		{
			l_sb.append("        ");
			msgArg[0]="-invPtrLoc";
			l_sb.append(ResourceBundleManager.getFrameworkString("INVPTRLOC_ARG", msgArg));
		}
		l_sb.append('\n');

		l_sb.append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SOURCEHOME_DESC_IM")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("DESTINST_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC1")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC2")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC1")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC2")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC3")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSHOST_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSPORT_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSUSERNAME_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("IDBHOST_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("IDBPORT_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("IDBSVC_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("IDBRAC_DESC")).append('\n');
		// The RAC sample is indented six spaces under its description.
		l_sb.append("      ");
		l_sb.append(ResourceBundleManager.getFrameworkString("WP_IDMDB_RAC_SAMPLE")).append('\n');
		if (!m_isWindows)
		{
			l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC1")).append('\n');
			l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("INVPTRLOC_DESC2")).append('\n');
		}

		l_sb.append('\n');
		msgArg[0]="-[no]verbose";
		msgArg[1]="-noVerbose";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("VERBOSE_DESC", msgArg)).append('\n');
		msgArg[0]="-[no]silent";
		msgArg[1]="-noSilent";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SILENT_DESC1", msgArg)).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("SILENT_DESC2")).append('\n');
		msgArg[0]="-[no]retainPorts";
		msgArg[1]="-retainPorts";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("RETAINPORTS_DESC", msgArg)).append('\n');
		msgArg[0]="-[no]startComponents";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("STARTCOMPONENTS_DESC1", msgArg)).append('\n');
		msgArg[0]="-startComponents";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("STARTCOMPONENTS_DESC2", msgArg)).append('\n');
		l_sb.append('\n');
	}

	/**
	 * VERIFY usage for every home except SOA and ODI, the two homes that checkVERIFYOptions
	 * refuses first. WebCenter and AppDev homes still get this text but are refused when VERIFY
	 * runs.
	 */
	private void _verHelp(StringBuffer l_sb)
	{
		if (m_env.isSoaHome() || m_env.isOdiHome())
		{
			return;
		}

		String[] msgArg = new String[3];
		l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_VER")).append('\n');

		// VERIFY needs only the instance home, plus the log and WLS options.
		l_sb.append("  ").append("ua VERIFY");
		msgArg[0]="-destInstanceHome";
		l_sb.append(" ").append(ResourceBundleManager.getFrameworkString("DESTINST_ARG", msgArg)).append('\n');
		msgArg[0]="-logLevel";
		l_sb.append("        ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));
		msgArg[0]="-logDir";
		l_sb.append(" ").append(ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg)).append('\n');
		l_sb.append("        ");
		msgArg[0]="-wlsHost";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSHOST_ARG", msgArg)).append(" ");
		msgArg[0]="-wlsPort";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSPORT_ARG", msgArg)).append(" ");
		msgArg[0]="-wlsUserName";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSUSERNAME_ARG", msgArg)).append('\n');
		// The descriptions follow the argument lines directly, and there is no -invPtrLoc or
		// verbose entry in this section.
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("DESTINSTV_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC1")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_DESC2")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC1")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC2")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("LOGDIR_DESC3")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSHOST_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSPORT_DESC")).append('\n');
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("WLSUSERNAME_DESC")).append('\n');
		l_sb.append('\n');
	}

	/**
	 * True only for an existing directory; a regular file or a missing path gives false.
	 */
	private static boolean _checkDir(String fileSpec)
	{
		File file = new File(fileSpec);
		if (file.exists() && file.isDirectory())
		{
			return true;
		}
		return false;
	}

	/**
	 * True only for an existing path that is not a directory; validateBiee uses it to tell an RPD
	 * file from a directory.
	 */
	private static boolean _checkFile(String fileSpec)
	{
		File file = new File(fileSpec);
		if (file.exists() && !file.isDirectory())
		{
			return true;
		}
		return false;
	}
}
