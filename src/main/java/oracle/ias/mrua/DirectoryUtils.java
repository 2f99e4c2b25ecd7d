package oracle.ias.mrua;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

/**
 * Directory (LDAP) access for the schema upgrades.
 */
public class DirectoryUtils
{
  /**
   * Binds to the directory at host:port as bindDn with a simple bind, over SSL when asked.
   */
  public static InitialDirContext getDirCtx(String host, String port, String bindDn,
                                            String password, boolean ssl)
    throws NamingException
  {
    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + host + ":" + port);
    env.put(Context.SECURITY_AUTHENTICATION, "simple");
    env.put(Context.SECURITY_PRINCIPAL, bindDn);
    env.put(Context.SECURITY_CREDENTIALS, password);
    if (ssl)
      env.put(Context.SECURITY_PROTOCOL, "ssl");
    return new InitialDirContext(env);
  }
}
