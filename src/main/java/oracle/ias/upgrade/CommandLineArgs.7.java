package oracle.ias.upgrade;

import java.io.File;

/**
 * Builds the per-home usage text for the ua command modes (MT, MR, IM, VERIFY) and checks paths.
 * Each help method appends to the caller's buffer and returns nothing, so the order of calls sets
 * the order of sections.
 */
public class CommandLineArgs extends CommandLineArgsBase
{
	/**
	 * Every help method dereferences this, so it must be set before any of them runs. Its
	 * home-type flags decide which sections print and in which variant.
	 */
	private Environment m_env;

	/**
	 * While false, every usage block adds the -invPtrLoc argument and its two description lines.
	 */
	private static boolean m_isWindows = false;

	private void _mtOdiHelp(StringBuffer l_sb)
	{
		// Slots are reused across calls and never cleared. A slot not reassigned still holds its
		// last value (for example msgArg[1] after VERBOSE_DESC), so moving a call changes the
		// arguments the later keys receive. msgArg[2] is never assigned.
		String[] msgArg = new String[3];
		l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_ODI_MT")).append('\n');

		l_sb.append("  ").append("ua MT ");
		msgArg[0]="-sourceHome";
		l_sb.append(ResourceBundleManager.getFrameworkString("SOURCEHOME_ARG", msgArg)).append('\n');
		msgArg[0]="-logLevel";
		l_sb.append("        ").append(ResourceBundleManager.getFrameworkString("LOGLEVEL_ARG", msgArg));
		msgArg[0]="-logDir";
		l_sb.append(" ").append(ResourceBundleManager.getFrameworkString("LOGDIR_ARG", msgArg));
		// The ODI form offers only verbose on this line, with no silent, port or component
		// options.
		l_sb.append(" ").append("[-[no]verbose]").append('\n');
		if (!m_isWindows)
		{
			l_sb.append("        ");
			msgArg[0]="-invPtrLoc";
			l_sb.append(ResourceBundleManager.getFrameworkString("INVPTRLOC_ARG", msgArg));
		}
		// On Windows the line above already ended, so this adds an empty line before the
		// descriptions.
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

	private void _mtHelp(StringBuffer l_sb)
	{
		// A home matching none of these flags gets no MT section at all.
		if (!(m_env.isWebTierHome() || m_env.isClassicHome() || m_env.isDogwoodHome() || m_env.isOdiHome() || m_env.isBiHome() || m_env.isEcmHome()))
		{
			return;
		}

		// The order of these checks is the precedence. A home reporting several flags gets the
		// first matching variant, so Dogwood wins over ODI, BI and ECM.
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

		// Only WebTier and Classic homes reach the generic MT text, since every other home that
		// passed the guard has returned above.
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
		l_sb.append("[-[no]retainPorts]").append(" ").append("[-[no]stopComponents]").append(" ").append("[-[no]startComponents]").append('\n');
		l_sb.append("        ");
		msgArg[0]="-wlsHost";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSHOST_ARG", msgArg)).append(" ");
		msgArg[0]="-wlsPort";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSPORT_ARG", msgArg)).append(" ");
		msgArg[0]="-wlsUserName";
		l_sb.append(ResourceBundleManager.getFrameworkString("WLSUSERNAME_ARG", msgArg)).append('\n');
		// Appended with no indent, directly under the WebLogic argument line.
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
		msgArg[0]="-[no]retainPorts";
		msgArg[1]="-retainPorts";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("RETAINPORTS_DESC", msgArg)).append('\n');
		msgArg[0]="-[no]stopComponents";
		// msgArg[1] still holds "-retainPorts" from the call above.
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("STOPCOMPONENTS_DESC1", msgArg)).append('\n');
		msgArg[0]="-stopComponents";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("STOPCOMPONENTS_DESC2", msgArg)).append('\n');
		msgArg[0]="-[no]startComponents";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("STARTCOMPONENTS_DESC1", msgArg)).append('\n');
		msgArg[0]="-startComponents";
		l_sb.append("  ").append(ResourceBundleManager.getFrameworkString("STARTCOMPONENTS_DESC2", msgArg)).append('\n');
		l_sb.append('\n');
	}

	private void _mrHelp(StringBuffer l_sb)
	{
		// Unlike MT, a SOA home gets an MR section but a WebTier home does not.
		if (!(m_env.isSoaHome() || m_env.isClassicHome() || m_env.isDogwoodHome() || m_env.isOdiHome() || m_env.isEcmHome() || m_env.isBiHome()))
		{
			return;
		}

		// Precedence here differs from _mtHelp: Classic is tested first and ODI last. A home with
		// several flags gets the first matching usage string.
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

		// Appended for every home that passed the guard, after the home-specific text. No newline
		// is added after it.
		l_sb.append(ResourceBundleManager.getFrameworkString("MR_UPGRADE_USAGE_COMMON"));
	}

	private void _imHelp(StringBuffer l_sb)
	{
    // IM help is independent of the MT and MR guards and prints only for IM homes.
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
		// IM offers no stopComponents option, unlike MT.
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
		l_sb.append("      ");
		// Indented six spaces so the sample sits under the RAC description.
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

	private void _verHelp(StringBuffer l_sb)
	{
		// VERIFY help is skipped only for SOA and ODI. Every other home gets it, including homes
		// for which no other section prints.
		if (m_env.isSoaHome() || m_env.isOdiHome())
		{
			return;
		}

		String[] msgArg = new String[3];
		l_sb.append(ResourceBundleManager.getFrameworkString("INVOKE_CLI_VER")).append('\n');

		// No trailing space here. The destination argument below supplies its own leading space.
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
		// The descriptions follow the usage lines directly, with no blank line between them as the
		// other sections have.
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
	 * Returns true only for an existing directory. A path that does not exist or names a file
	 * gives false. A null fileSpec makes the File constructor throw NullPointerException.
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
	 * Returns true for any existing path that is not a directory, so it does not test readability
	 * or type beyond that. A null fileSpec throws NullPointerException from the File constructor.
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
