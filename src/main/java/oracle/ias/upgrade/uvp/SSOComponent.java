/*
 * Checks single sign-on by driving a login through this component's own web connection. It fetches
 * the start page and follows its login link. If no session exists, it posts the LDAP admin
 * credentials to the form action and passes only if the reply offers a logout link. The
 * credentials come from Verifier.vCtx.ldapInfo, which the LDAPComponent constructor sets, so that
 * component must exist before verify runs.
 */
package oracle.ias.upgrade.uvp;

import HTTPClient.HTTPConnection;

/**
 * Verifies a single sign-on login through a web server.
 */

public class SSOComponent extends WebApp
{
    private String SSOLoginURL;
    final String SSO_URL_LOCAL = "/pls/orasso/ORASSO.home";
    final String SSO_URL_MIDTIER = "/pls/portal";
    final String SSO_URL_OIDDAS = "/oiddas";

    public SSOComponent (ConnectionInfo info)
    {
        super (info);
        
        setFilePart ("/sso/login.cgi");
        
        linkToForm =
            new HtmlAnalyzer (this);
        
        
        // LOGIN and LOGOUT patterns for the start page; a LOGOUT link there means a session
        // already exists.
        linkToForm.addWantedLink ("LOGIN", "wwsec_app_priv.login");
        linkToForm.addWantedLink ("LOGIN", "?event=ssologin");
        
        
        linkToForm.addWantedLink ("LOGOUT", "wwsso_app_admin.ls_logout");
        linkToForm.addWantedLink ("LOGOUT", "?event=globallogout");
        
        loggedIn =
            new HtmlAnalyzer (this);
        
        loggedIn.addWantedLink ("LOGOUT", "wwsso_app_admin.ls_logout");
        loggedIn.addWantedLink ("LOGOUT", "?event=globallogout");
        
        loginForm =
            new HtmlAnalyzer (this);
        
        // ACTION is the form target that the credentials are posted to.
        loginForm.addWantedLink ("ACTION", "/sso/auth");
        loginForm.addWantedLink ("ACTION", "admin.ls_login");
        loginForm.addWantedLink ("LOGOUT", "wwsso_app_admin.ls_logout");
        loginForm.addWantedLink ("LOGOUT", "?event=globallogout");
    }
    
    HtmlAnalyzer linkToForm;
    HtmlAnalyzer loginForm;
    HtmlAnalyzer loggedIn;
    HTTPServer m_webServer;
    HTTPConnection cnx;
    
    @Override
    public boolean verify ()
    {
        String  SSLprefix = "";
        
        // The login page is this component's own URL, requested through itself.
        SSOLoginURL = m_accessUrl;
        // The component is itself the HTTP server, so its own connection is reset and reused.
        m_webServer = this;
        m_webServer.ResetConnection();
        
        boolean resultOK = true;
        
        m_webServer.setStartURL (SSOLoginURL);
        
        if (! m_webServer.makeRequest (linkToForm))
        {
            resultOK = false;
        }
        else
        {
            // When the start page already offers a logout link, the check passes without
            // submitting credentials; the same holds for the login page below.
            if (! linkToForm.hasLink ("LOGOUT"))
            {
                m_webServer.setStartURL (linkToForm.getLink ("LOGIN"));
                linkToForm.reset ();
                
                if (! m_webServer.makeRequest (loginForm))
                {
                    resultOK = false;
                }
                else
                {
                    if (! loginForm.hasLink ("LOGOUT"))
                    {
                        loginForm.addParam ("ssousername", Verifier.vCtx.ldapInfo.m_account);
                        loginForm.addParam ("password", Verifier.vCtx.ldapInfo.m_password.getValue());
                        
                        m_webServer.setStartURL (loginForm.getLink ("ACTION"));
                        
                        // The filled parameters are posted to the action, and success also needs
                        // the reply to carry a logout link.
                        if (! m_webServer.makeRequest (loginForm.getParameters(), loggedIn))
                        {
                            resultOK = false;
                        }
                        else
                        {
                            if (! loggedIn.hasLink ("LOGOUT"))
                            {
                                resultOK = false;
                            }
                            else
                            {
                                loginForm.reset();
                                loggedIn.reset();
                            }
                        }
                    }
                }
            }
        }
        return resultOK;
    }
}
