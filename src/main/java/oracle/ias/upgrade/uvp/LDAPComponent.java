package oracle.ias.upgrade.uvp;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

import oracle.ias.upgrade.UpgradeConstants;

public class LDAPComponent extends VComponent 
{
    private InitialDirContext     m_initialCtx;
    
    /** 
     * Constructor
     *
     * @param info ConnectionInfo
     */
    public
    LDAPComponent(ConnectionInfo info)
    {
        super(info);
        // Registers this instance as the shared LDAP component; the most recently constructed one
        // wins. SSOComponent reads its account and password from here.
        Verifier.vCtx.ldapInfo = this;
        m_protocol = "ldap";
        // The directory administrator's account, with the password the user gives for it
        m_account = UpgradeConstants.ORCLADMIN;
        m_password = new PasswordCache(getPassword("LDAPComponent", m_name, m_account, getNodeName()));
    }
    
    /** 
     * Getter for ldap account
     *
     * @return the LDAP account.
     */
    public
    String 
    getLdapAccount()
    {
        return m_account;
    }
    
    /** 
     * Getter for Ldap password.
     * @return the LDAP password.
     */
    public
    String
    getLdapPassword()
    {
        return m_password.getValue();
    }
    
    /** 
     * Override verify and connect to the LDAP server.
     * @return true if the LDAP server could be contacted, else false
     */
    @Override
    public 
    boolean 
    verify()
    {         
        if (m_portNumber == null) 
        {
            reportBadServer(UVPBundleManager.getString(("NOPORT")));
            return false;
        } 
        

        // Only the first of a comma-separated list is used, so "389,636" becomes "389".
        if  (m_portNumber.indexOf(",") >= 0) 
        {
           String multiPorts[] = m_portNumber.split(",");
           m_portNumber = multiPorts[0];
        }

        // Clears the cached context so that getInitialCtx() connects again instead of returning an
        // earlier result. setAccessUrl() must come first because the context uses m_accessUrl.
        m_initialCtx = null;
        setAccessUrl(); 
        
        InitialDirContext ctx = getInitialCtx();
        
        if (ctx == null) 
        {
            return false;
        } 
        
        // The bind is the whole test, so the connection is closed again.
        try
        {
            ctx.close();
        }
        catch (NamingException n)
        {
            // The bind has already succeeded.
        }
        m_initialCtx = null;
        return true;
    }

    /** 
     * Create the initial dir content to contact the LDAP server.
     * @return InitialDirContext 
     */
    public
    InitialDirContext
    getInitialCtx()
    {
         // A context is built only once and then reused.
         if (m_initialCtx != null)
             return m_initialCtx;

         Hashtable env = new Hashtable();
         env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
         env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
         env.put(Context.PROVIDER_URL, m_accessUrl);
         reportURLTest(m_accessUrl); 

	 try 
         {
             m_initialCtx = new InitialDirContext(env);
         } 
         catch (NamingException n)  
         { 
             reportURLFailed(m_accessUrl, n.toString());
             // m_initialCtx stays null on failure, so the next call tries again.
             return null;
         }
         
         return m_initialCtx;
    }
}
