package oracle.ias.upgrade;

import java.io.File;
import java.io.StreamCorruptedException;
import java.util.HashMap;

import javax.naming.CommunicationException;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bpel.services.workflow.client.IWorkflowServiceClient;
import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants;
import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.verification.IWorkflowContext;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.gui.UAMessageDialog;
import oracle.ias.upgrade.gui.UAMultiLineLabel;
import oracle.ias.upgrade.gui.UAWizard;

/**
 * Static validators for wizard pages, plus builders for the command-line usage text. A failed
 * check is shown in a dialog in GUI mode or printed to stderr otherwise, and the method returns
 * false. The one exception is a null SOA context, which returns false silently.
 */
public class CommandLineArgs extends CommandLineArgsBase
{
  /**
   * Controls whether the -invPtrLoc argument line and its two description lines appear in each
   * usage section. When this is true, all of them are left out.
   */
  private static boolean m_isWindows = false;

  /*
   *  Statics
   */

  /**
   * Function to validate the SOA Connection Details
   *
   */
  public static boolean validateSOAConnection( WizardEvent event, String host, String port, String username, String password)
  {
    // Only a non-null authenticated context returns true. Any Throwable in this block ends in the
    // catch below and returns false. That includes a null password failing at toCharArray.
    try
    {
     HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String> props = new HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String>();
     final String soaURL = "t3://" + host + ":" + port + "/soa-infra";
     props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_PROVIDER_URL, soaURL);
     props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_PRINCIPAL,username);
     props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_CREDENTIALS,password);
     props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_INITIAL_CONTEXT_FACTORY,
     "weblogic.jndi.WLInitialContextFactory");

     IWorkflowServiceClient wfSvcClient = WorkflowServiceClientFactory.getWorkflowServiceClient("REMOTE", props, null);
     ITaskQueryService querySvc = wfSvcClient.getTaskQueryService();
     IWorkflowContext adminCtx = querySvc.authenticate(username, password.toCharArray(),"jazn.com");

     // A null context returns false without any log entry, dialog or event cancel, unlike the
     // catch path.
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

      // Only one level is unwrapped. A CommunicationException cause yields its root cause, if it
      // has one. A StreamCorruptedException cause yields that cause itself. Any other cause is
      // ignored, and the top exception's message is logged.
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

      // ERROR_CONNECTING_SOA always gets host then port as its arguments, in the log, the dialog
      // and the console text alike.
      LoggingManager.getLogger().log(ODLLevel.ERROR, "ERROR_CONNECTING_SOA", msgArgs);
      LoggingManager.getLogger().log(ODLLevel.ERROR, ex.getLocalizedMessage());


      if (Environment.getEnvironment().isGUIMode())
      {
        UAMultiLineLabel message =   new UAMultiLineLabel(
                    ResourceBundleManager.getFrameworkString("ERROR_CONNECTING_SOA", msgArgs));

        UAMessageDialog.critical(UAWizard.getInstance().getWizardDialog(), message,
                 ResourceBundleManager.getFrameworkString("WP_ERROR_CONNECT_TO_SOA_TITLE"), null);

          // Cancelling the event keeps the wizard from advancing. A non-null event must implement
          // Cancelable, because a failed cast here is thrown out of the catch block.
          if (event != null)
          {
            Cancelable wizardValidateEvent = (Cancelable) event;
            wizardValidateEvent.cancel();
          }

        return false;
      }
      else
      {
        // In console mode nothing is cancelled, so the caller sees only the false result.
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
     // In GUI mode a failed check gets a dialog and an event cancel. In console mode it only
     // prints.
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
            // Unlike validateECMDest, the console path does not cancel the event.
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
     // Unlike validateECMSource, the event is cancelled on failure in both GUI and console modes.
     if (! _checkDir(IntradocDir))
     {
         if (Environment.getEnvironment().isGUIMode())
         {
              File file = new File(IntradocDir);

           UAMultiLineLabel message;

              /**
               * If IntraDoc Dir does not exist, offer to create it
               */
           if (!file.exists())
           {
             // Only a missing path gets the offer to create it. An existing path that fails the
             // check gets INVALID_DIR instead.
             message =   new UAMultiLineLabel(
               ResourceBundleManager.getFrameworkString("CREATE_USER_DIR",
                                             new Object[] {IntradocDir}));

              boolean ok = UAMessageDialog.confirm(UAWizard.getInstance().getWizardDialog(), message,
                                     ResourceBundleManager.getFrameworkString("WD_WARNING_TITLE"), null, true);

              // If the user declines, there is no further dialog. Control falls through to the
              // cancel below and returns false.
              if (ok)
              {

                // mkdirs also creates missing parent directories. It returns false if any of them
                // could not be made.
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
                  // After this dialog, control falls through to the cancel below and returns
                  // false.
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

         // Reached on every failing path: declined creation, failed creation, an existing invalid
         // path, or console mode.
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
    // Sections are appended in exactly this order after one leading blank line. Reordering these
    // calls reorders the printed text.
    StringBuffer l_sb = new StringBuffer();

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
    // A single slot is reused. Each lookup reads msgArg[0] at call time, so it must be set just
    // before that call.
    String[] msgArg = new String[1];

    l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_GUI"));
    l_sb.append('\n');
    l_sb.append("  ").append("ua");
    msgArg[0] = "-logLevel";
    l_sb.append(" ").append
      (ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));
    msgArg[0] = "-logDir";
    l_sb.append(" ").append
      (ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg));

    // The -invPtrLoc argument and its description lines further down use the same flag. Keep the
    // two checks in step.
    if (!m_isWindows)
    {
      l_sb.append('\n');
      msgArg[0] = "-invPtrLoc";
      l_sb.append("     ").append
        (ResourceBundleManager.getFrameworkString("INVPTRLOC_ARG", msgArg));
    }

    l_sb.append('\n');
    l_sb.append('\n');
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
    // Three slots are allocated, but only slots 0 and 1 are ever set.
    String[] msgArg = new String[3];
    
    // Two passes are made: pass 0 writes the UCM header and command, pass 1 the URM ones.
    // Everything after the header is identical, so the two blocks differ only in their first two
    // lines.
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
        
    msgArg[0] = "-binDir";
    l_sb.append(ResourceBundleManager.getFrameworkString("BINDIR_ARG", msgArg))
        .append(" ");
    msgArg[0] = "-intradocDir";
    l_sb.append(ResourceBundleManager.getFrameworkString("INTRADOCDIR_ARG", msgArg))
        .append('\n');
    // Continuation lines are indented eight spaces so they sit under the arguments after "ua MT".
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
    msgArg[0] = "-logLevel";
    l_sb.append("        ").append
            (ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));

    msgArg[0] = "-logDir";
    l_sb.append(" ").append
            (ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg))
            .append(" ").append("[-[no]verbose]").append('\n');

        // This mirrors the description check below. Both are needed to keep the argument and its
        // explanation together.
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
        // Slot 1 is set here and stays set into the second pass. There, every earlier lookup
        // receives it as an extra argument.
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
    // BIEE text is printed before BIP text.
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
    String[] msgArg = new String[3];

    l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_BIEE_MT")).append('\n');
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
    // Unlike the ECM and BIP sections, no -wlsHost argument is listed here, and no WLSHOST_DESC
    // line follows below. The argument list and the descriptions match.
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

    // Same flag as the description check below, so that the argument and its explanation appear or
    // vanish together.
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
    String[] msgArg = new String[3];

    l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_BIP_MT")).append('\n');
    l_sb.append("  ").append("ua MT -BIP ");
    // The argument order here matches the order of the description lines below: source repository,
    // template, destination, then server details.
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

    // Same flag as the description check below, so that the argument and its explanation appear or
    // vanish together.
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

}
