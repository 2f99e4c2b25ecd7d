/*
 * Holds one verification method found during discovery: the kind of application, its name, the
 * name of the handler class to test it with, an optional test argument and the port. The
 * constructor sets all values once, and afterwards they are only read through the getters.
 */
package oracle.ias.upgrade.uvp;

/**
 * Keep track of every useful verification method identified during discovery.
 * Utilized by the WebApp discovery class.
 */
public class VerificationMethod
{

    private AppClass m_appClass;

    private String   m_appName;

    private String   m_className;

    private String   m_testArgument;

    private String   m_port;

    public String getClassName()
    {
        return m_className;
    }

    public String getTestArg()
    {
        return m_testArgument;
    }

    public String getPort()
    {
        return m_port;
    }

    public AppClass getAppClass()
    {
        return m_appClass;
    }

    public String getName()
    {
        return m_appName;
    }

    public static enum AppClass
    {
        J2EE,
        CBASED
    }


    public VerificationMethod( AppClass    aClass,
                               String      appName,
                               String      handlerName,
                               String      arg,
                               String      port )
    {
        m_appClass = aClass;
        m_appName  = appName;
        // The handler name is stored as the class name returned by getClassName.
        m_className = handlerName;
        m_port = port;
        m_testArgument = arg;
    }

}
