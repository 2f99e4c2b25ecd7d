package oracle.ias.upgrade;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.exception.InvalidCommandLineException;
import oracle.ias.upgrade.gui.UAMessageDialog;
import oracle.ias.upgrade.gui.UAMultiLineLabel;
import oracle.ias.upgrade.gui.UAWizard;

/**
 * Command-line option parsing and validation of installation directories,
 * files and properties.
 */
public class CommandLineArgs extends CommandLineArgsBase
{
    /**
     * checkMROptions dereferences this without a null check, so it must be assigned before that
     * method runs.
     */
    private Environment m_env;

    private void checkMROptions() throws InvalidCommandLineException
    {

        CommandLineArgsBase.MissingOptionList   missing = new CommandLineArgsBase.MissingOptionList();


        // At least one of -portal or -discoverer must be given. This is checked before the other
        // options so that a run with neither reports that fact alone, not a list of missing
        // options.
        if ( ( !m_env.isPortalSchemaUpgrade() ) &&
             ( !m_env.isDiscovererSchemaUpgrade() ) ) {
              throw new InvalidCommandLineException(
                            ResourceBundleManager.getFrameworkString(
                                                  "NO_SCHEMAS_SPECIFIED",
                                                  new  String[] {  "-portal",
                                                                   "-discoverer"
                                                                   }));
        }


        // -oidHost and -oidSslPort are required whichever schemas are selected.
        if ( m_env.getOidHost() == null ) missing.add( "-oidHost" );
        if ( m_env.getOidSslPort() == null ) missing.add( "-oidSslPort" );

        // -schemaName is required only for a Discoverer schema upgrade. A Portal-only run does not
        // need it.
        if ( m_env.isDiscovererSchemaUpgrade() )
        {
            if ( m_env.getTargetMrc() == null ) missing.add( "-schemaName" );
        }


        // Every missing option is gathered first and checked in this one call, before any password
        // is prompted for. A user therefore sees all missing options together and is not asked for
        // passwords on a command line that is going to be rejected.
        missing.check();

        // The SYS user name is fixed here rather than taken from the command line, so the SYS
        // password prompted for below always belongs to this user.
        m_env.setSysUserName( "SYS AS SYSDBA" );


        CommandLineQA   qa = m_env.getQA();
        char[] pwd;

        // The OID password is prompted for before the SYS password. Keep this order in step with
        // the prompt strings.
        pwd = qa.getPassword( ResourceBundleManager.getFrameworkString(
                                                  "ENTER_OID_PASSWORD" ) );
        m_env.setOidPassword( pwd );
        // The local buffer is cleared only after the environment setter has been called. Clearing
        // it first would hand over a blanked password.
        clearPassword( pwd );

        pwd = qa.getPassword( ResourceBundleManager.getFrameworkString(
                                                   "ENTER_SYS_PASSWORD" ) );
        m_env.setSysPassword( pwd );
        // The same rule applies to the SYS password: set it first, then clear it.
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
            // An empty string gets its own ERROR_PORT_REQUIRED message instead of the generic
            // invalid-port one. A null argument fails earlier, at length(), with a
            // NullPointerException.
            throw new InvalidCommandLineException(
                         ResourceBundleManager.getFrameworkString(
                                                 "ERROR_PORT_REQUIRED") );
        }

        Integer    portNumber;

        // Integer.parseInt accepts a leading sign, so "+8080" parses to 8080. "-1" parses as well
        // but is then rejected by the range check below.
        try {
            // Port number string value must contain an integer value.
            // If this assertion fails, NumberFormatException is thrown.

            portNumber = Integer.parseInt( portAsString );

        } catch ( NumberFormatException nfe ) {
            // Text that is not a number, and numbers too large for an int such as "99999999999",
            // both end up here with the same INVALID_PORT_NUMBER message. The original text is
            // used as the message argument.
            throw new InvalidCommandLineException(
                         ResourceBundleManager.getFrameworkString(
                                                 "INVALID_PORT_NUMBER",
                                                 new String[] {
                                                     portAsString
                                                 } ) );
        }

        // Make sure port number is within range 0-65535

        if( (portNumber.intValue() < 0) || (portNumber.intValue() > 65535)) {
            // Both bounds are inclusive: 0 and 65535 are accepted and 65536 is rejected. The
            // message quotes the string the user typed, not the parsed value.
            throw new InvalidCommandLineException(
                         ResourceBundleManager.getFrameworkString(
                                                 "INVALID_PORT_NUMBER",
                                                 new String[] {
                                                     portAsString
                                                 } ) );
        }

        // Returned as a boxed Integer so callers can keep null in the environment to mean "not
        // given".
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
        // An empty name is rejected before any lookup. A null name throws NullPointerException at
        // length().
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
            hostInet = InetAddress.getByName(hostName);
        }
        catch (UnknownHostException ex)
        {
            // A name that cannot be resolved gets the same INVALID_HOST_NAME message as an empty
            // one.
            throw new InvalidCommandLineException(ResourceBundleManager.
                getFrameworkString("INVALID_HOST_NAME",
                                   new String[] {
                                   hostName
            }));

        }
        // The caller gets the name exactly as typed, not the resolved address or a canonical name.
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
        File    oHome = new File( homeLocationIn );
        // A relative path is resolved against the current working directory. For example, "oh" run
        // from /u01 becomes /u01/oh.
        String  homeLocation = oHome.getAbsolutePath();

        // The check runs on the absolute form, but the error message quotes the path as the user
        // gave it.
        if( !_checkDir( homeLocation ) ) {
            // passed in home is invalid
            throw new InvalidCommandLineException(
                        ResourceBundleManager.getFrameworkString(
                                                "INVALID_SOURCE_HOME",
                                                new String[] {
                                                    homeLocationIn
                                                  } ) );
        }

        // Callers receive the absolute path, so later code does not depend on the working
        // directory.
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
        File    oHome = new File( homeLocationIn );
        // Resolved the same way as parseHome. Only the message key differs.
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

        // The absolute path is returned, matching parseHome.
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
            // A null or empty ASA directory skips every ASA check and counts as valid. If both
            // arguments are empty, the method returns true.
            if (!_checkDir(asaDir))
            {
                // In GUI mode the error is shown in a dialog. On the command line it goes to
                // stderr instead. Either way the method returns false.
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
                        // The cast requires the wizard event to implement Cancelable; any other
                        // event type throws ClassCastException here. Cancelling keeps the wizard
                        // on the current page.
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

                // The method returns on the first invalid directory, so the ARM directory is not
                // checked when the ASA directory fails.
                return false;
            }
            else
            {
                // Check for bharosauio.properties
                String newPath1 = asaDir + File.separator + "WEB-INF" +
                                  File.separator + "classes" + File.separator;
                // Each properties file is accepted in either of two places, WEB-INF/classes/ or
                // WEB-INF/classes/bharosa_properties/. A file is missing only when it is absent
                // from both.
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

                // All three files are tested before deciding, so every missing file is logged in
                // one pass rather than only the first.
                boolean fileFound = true;

                // Both candidate paths are logged, so the log shows every place that was searched.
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

                // Individual missing files go only to the log. The user sees one general
                // NOT_ASA_INSTALL_DIR message.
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
            // The ARM directory is checked only after the ASA directory has passed or been
            // skipped, and it follows the same rules.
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
                // bharosa_common.properties is required under both ASA and ARM. It is accepted in
                // either of the two classes folders.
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

                // Both ARM files are tested before this point, so all missing ones are already
                // logged.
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

        return true;
    }

    /** Method to validate the BIP web application directory.
     *
     * @param dir String
     * @return boolean
     */
    public static boolean validateBip(String dir)
    {
        if (dir != null  && dir.length() != 0)
        {
            // Only the directory's existence is checked here; no files inside it are required. A
            // null or empty path counts as valid.
            if (!_checkDir(dir))
            {
                // This method takes no wizard event, so in GUI mode the dialog is shown but no
                // page change is cancelled.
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
            // A null or empty RPD path skips the check. The checks run in order: RPD file, then
            // web catalog, then delivery directory, and the first failure returns.
            if (!_checkFile(rpdFile))
            {
                // A path that names a directory gets the specific NOT_RPD_FILE message. Any other
                // failure is reported as FILE_NOT_FOUND.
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
                // root.atr must sit directly in the web catalog directory, not in a subfolder. Its
                // absolute path goes to the log, while the user sees only NOT_WEBCAT_DIR.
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
            // The delivery directory must exist, but no files inside it are required.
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
        // A null path throws NullPointerException from the File constructor. This method does not
        // treat an empty value as "skip", unlike the directory validators.
        File ossoProp = new File(filePath);

        // Only existence is tested here. A directory passes this step and then fails when opened
        // below, which is reported as a load error.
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
        try
        {
            prop = new Properties();
            // Any failure while opening or parsing the file, including unchecked exceptions, is
            // reported as ERROR_LOADING_OSSO_PROP together with the exception's own message.
            prop.load(new FileInputStream(ossoProp));
        }
        catch (Throwable ex)
        {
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
                // On the command line the exception text is printed on its own line after the
                // localized message.
                System.err.println(ex.getLocalizedMessage());
            }

            return false;
        }

        // Only the presence of the DefaultAuthLevel key is required. An empty value, as in
        // "DefaultAuthLevel=", passes.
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

            // A file that loads but lacks the key gets INVALID_OSSO_PROP_FILE, which differs from
            // the INVALID_OAM_PROP_FILE message used when the file does not exist.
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
        // The method collects every failure before deciding, so all missing files and directories
        // are logged in one run.
        boolean invalidSource = false;

        // Validate config files
        String configDir = homePath + File.separator + "config" + File.separator;

        // All three files must be present under <home>/config/. Each one that is absent is logged
        // with its absolute path.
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
        // All six directories must be present directly under the home path.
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
            // The absolute path is passed so that a relative home path is checked against the
            // working directory.
            if (!_checkDir(dir.getAbsolutePath()))
            {
                LoggingManager.getLogger().
                    log(ODLLevel.ERROR, ResourceBundleManager.
                        getFrameworkString("INVALID_DIR",
                                           new Object[] {dir.getAbsolutePath()}));
                invalidSource = true;
            }
        }
        // The user sees one summary message however many items are missing. The details are only
        // in the log.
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
                // As in the other validators, the page change is cancelled only in GUI mode and
                // only when an event was supplied.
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


}
