package oracle.ias.upgrade;

import oracle.ias.upgrade.exception.InvalidCommandLineException;

/**
 * Parses the options that follow the command type into m_env, or into fields of this class for
 * some database options. Each option is checked against a bitmask of the commands that may use it.
 */
public class CommandLineArgs extends CommandLineArgsBase
{
  /**
   * Each mask holds one bit per command, at 1 << ordinal, so every Environment.Command ordinal
   * must stay below 31. Ordinal 31 gives the sign bit, and 32 wraps back to bit 0 because int
   * shifts use only the low five bits.
   */
  private static final int ANYMT =           (1 << Environment.Command.MT.ordinal())          + (1 << Environment.Command.IM.ordinal());

  private static final int ANYOIM =          (1 << Environment.Command.OIM.ordinal());
  private static final int UCMONLY =         (1 << Environment.Command.UCM.ordinal());
  private static final int URMONLY =         (1 << Environment.Command.URM.ordinal());
  private static final int ANYBI =           (1 << Environment.Command.RTD.ordinal())       + (1 << Environment.Command.BIPLATFORM.ordinal());
  private static final int VERONLY =         (1 << Environment.Command.VERIFY.ordinal());
  private static final int ANYMR =           (1 << Environment.Command.MR.ordinal());
  private static final int BAMONLY =         (1 << Environment.Command.BAM.ordinal());
  private static final int ANYOAAM =         (1 << Environment.Command.OAAM.ordinal());
  private static final int ODIONLY         = (1 << Environment.Command.ODI.ordinal());
  /**
   * Masks are joined with + rather than |. That only works while the joined masks share no bit.
   * MRONLY + ANYMR, for example, equals 2 << MR.ordinal(), which is the bit of the next command,
   * not MR.
   */
  private static final int OAAMORODI       = (1 << Environment.Command.OAAM.ordinal())   +
                                             (1 << Environment.Command.ODI.ordinal());

  /**
   * These have the same values as ANYMR and the single-command parts of ANYMT. Adding one of them
   * to a mask that already holds its bit carries into another command's bit.
   */
  private static final int MRONLY  =         (1 << Environment.Command.MR.ordinal());
  private static final int IMONLY  =         (1 << Environment.Command.IM.ordinal());
  private static final int MTONLY  =         (1 << Environment.Command.MT.ordinal());

  //private members
  private String []m_cmdArgs;
  private Environment m_env;

  //static members
  private static boolean m_isWindows = false;

  // Member variables used to store arguments.
  private String          m_dbHost          = null;
  private String          m_dbPort          = null;
  private String          m_dbServiceName   = null;

  private String          m_bamUserName    = null;
  private String          m_biUserName    = null;
  private String          m_sourceUserName = null;
  private String          m_dbaUserName    = null;
  private String          m_ucmUserName = null;
  private String          m_urmUserName = null;
  private String          m_oimUserName = null;

  private String          m_targetUserName= null;
  private String          m_targetUrl= null;

  /**
   * Parse the parameters that come after the command type.
   * This parse is generic and allows options in any order.
   *
   * @param numArgs - The number of command line arguments
   */
  private void parseOptions(int numArgs) throws InvalidCommandLineException
  {
    // Index 0 holds the command type, so options start at index 1. When the command is NONE, there
    // is no type token and options start at index 0.
    int commandArgCount = 1;
    System.out.println();

    //if no command type was given, options start at the first argument
    if(m_env.getCommandType() == Environment.Command.NONE)
    {
      commandArgCount = 0;
    }
    int i = commandArgCount;

    while (i < numArgs)
    {
      String optionType = m_cmdArgs[i++];

      // Every token in option position must begin with a hyphen. A stray value or an extra word is
      // rejected here rather than skipped.
      if (!optionType.startsWith("-"))
        throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("INVALID_ARGUMENT_NOHYPHEN", new String[]{optionType}));

      // Options match case-insensitively and may repeat. Each flag just sets a boolean, so the
      // last one wins: "-verbose -noVerbose" ends non-verbose.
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
        // Value options consume the next token, so i now points past both the option and its
        // value.
        String optionValue = m_cmdArgs[i++];

        // A value starting with a hyphen is taken as a missing value followed by the next option.
        // Because of that, no value can begin with "-".
        if (optionValue.startsWith("-"))
          throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("VALUE_OF_ARG_NOT_SUPPLIED", new String[]{optionType}));


        // An unrecognised option also consumes a token before INVALID_ARG is raised. If such an
        // option is the last token, the error reported is VALUE_OF_ARG_NOT_SUPPLIED instead.
        if (optionType.equalsIgnoreCase("-sourceHome"))
        {
          checkOptionAllowed(optionType, ANYMT + ODIONLY +UCMONLY+URMONLY);
          m_env.setSrcOracleHome(parseHome(optionValue));
        }
        else if (optionType.equalsIgnoreCase("-destInstanceHome"))
        {
          checkOptionAllowed(optionType, ANYMT + VERONLY);
          m_env.setDestInstanceHome(parseInstanceHome(optionValue));
        }
        else if (optionType.equalsIgnoreCase("-propertyFile"))
        {
          checkOptionAllowed(optionType, MTONLY);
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
          checkOptionAllowed(optionType, MTONLY);
          // This sets the same value as -sourceHome but without parseHome. Whichever of the two
          // comes later on the line wins.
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
          // "sys" in any case becomes "SYS AS SYSDBA". Every other name is kept exactly as typed.
          if (optionValue.equalsIgnoreCase( "SYS" ))
            m_env.setSysUserName( "SYS AS SYSDBA" );
          else
            m_env.setSysUserName( optionValue );

          // The field takes the mapped form stored in m_env, not the raw argument.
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
          // The same value lands in different settings depending on which upgrade m_env reports.
          // The checks run in this order, so OAAM or MT takes precedence over ODI, and ODI over
          // UCM, URM or BIPLATFORM. Only UCM, URM and BIPLATFORM also set the target type.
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
          // Unlike -dbType, BIPLATFORM sets only the source here. Only UCM and URM copy the
          // connect string to the target as well.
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
          // Only the syntax of the RAC spec is checked here. A false result ends parsing with
          // ERROR_RAC_SYNTAX_ERROR.
          if (!p.parseRACSpec(optionValue))
            throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_RAC_SYNTAX_ERROR"));
        }
        else if (!m_isWindows && optionType.equalsIgnoreCase("-invPtrLoc"))
        {
          parseInvPtrLoc(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-logLevel"))
        {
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
          m_env.setWlsHost(parseHost(optionValue));
        }
        else if (optionType.equalsIgnoreCase("-wlsPort"))
        {
          checkOptionAllowed(optionType, ANYMT + VERONLY);
          // The port text is only validated. The original string is what gets stored, not a parsed
          // number.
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
          // The name is upper-cased with the default locale, and every "_DISCOVERER" is removed,
          // not just a trailing one. For example, "dev_discoverer" becomes "DEV".
          m_env.setTargetMrc(optionValue.toUpperCase().replace("_DISCOVERER", ""));
        }

        // The database connection options are kept in fields of this class
        // rather than being stored in the environment right away.
        else if (optionType.equalsIgnoreCase("-dbHost"))
        {
          checkOptionAllowed(optionType, ANYBI+BAMONLY+ANYOIM+IMONLY+MTONLY);
          // Unlike -wlsHost, -oidHost and -dbHost, -soaHost below stores the raw value rather than
          // parseHost's result.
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
          m_dbServiceName = optionValue;
        }
        else if (optionType.equalsIgnoreCase("-bamUserName"))
        {
          checkOptionAllowed(optionType, BAMONLY);
          m_bamUserName = optionValue;
        }
        else if (optionType.equalsIgnoreCase("-oimUserName"))
        {
          checkOptionAllowed(optionType, ANYOIM+MTONLY);
          m_oimUserName = optionValue;
        }
        else if (optionType.equalsIgnoreCase("-biUserName"))
        {
          checkOptionAllowed(optionType, ANYBI);
          m_biUserName = optionValue;
          // Kept both here and in m_env. A later -ucmUserName or -urmUserName overwrites the m_env
          // copy but not this field.
          m_env.setBiUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-oimConnectString"))
        {
          checkOptionAllowed(optionType, MTONLY);
          m_env.setSourceConnectString(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-mdsConnectString"))
        {
          checkOptionAllowed(optionType, MTONLY);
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
          // The field keeps the raw argument, while m_env receives the SYS mapping. "sys" stays
          // "sys" here but becomes "SYS AS SYSDBA" in m_env.
          m_sourceUserName = optionValue;
          if (optionValue.equalsIgnoreCase( "SYS" ))
            m_env.setSourceUserName( "SYS AS SYSDBA" );
          else
            m_env.setSourceUserName( optionValue );
        }
        else if (optionType.equalsIgnoreCase("-ucmUserName"))
        {
          checkOptionAllowed(optionType, UCMONLY);
          m_ucmUserName = optionValue;
          // A single UCM name fills the BI, BI target and target user names. A later -urmUserName
          // or -biUserName overwrites the BI name again.
          m_env.setBiUserName(optionValue);
          m_env.setBiTargetUserName(optionValue);
          m_env.setTargetUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-urmUserName"))
        {
          checkOptionAllowed(optionType, URMONLY);
          m_urmUserName = optionValue;
          m_env.setBiUserName(optionValue);
          m_env.setBiTargetUserName(optionValue);
          m_env.setTargetUserName(optionValue);
        }
        else if (optionType.equalsIgnoreCase("-targetUserName"))
        {
          // Stored only in this field, with no SYS mapping, unlike -dbaUserName and
          // -sourceUserName.
          checkOptionAllowed(optionType, ANYDB);
          m_targetUserName = optionValue;
        }

        else if (optionType.equalsIgnoreCase("-targetUrl"))
        {
          checkOptionAllowed(optionType, ANYDB);
          m_targetUrl = optionValue;
        }

        else if (optionType.equalsIgnoreCase("-soaHost"))
        {
          checkOptionAllowed(optionType, MTONLY);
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

}
