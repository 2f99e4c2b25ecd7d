/*
 * Holds what a plugin item says about one component to verify: its display name, type, verify
 * class, URL argument, port and context root. When a verify class is named, the constructor loads
 * it by reflection, builds it with this object and keeps it in m_represents, and hands it the
 * context root if it is a WebApp. If loading fails, m_represents holds a bare Verifiable so errors
 * can still name the component.
 */
package oracle.ias.upgrade.uvp;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.management.ObjectName;

import oracle.ias.upgrade.PluginItem;

public class ConnectionInfo
{
    String name;
    String protocol;
    String nodename;
    String port;
    String path;
    String type;
    String subType;
    ObjectName objName;

    // A driver may be specified for some components
    String m_handlerClassName;
    String m_handlerArg;
    String m_visibleName;
    String m_handlerPort;
    String m_handlerPortValue;

    Verifiable m_represents;


    String m_contextRoot = null; //contextRoot defined for the specific application.


     public ConnectionInfo(PluginItem pi)
    {
        type = pi.getShortName();

        // Prefer the verify component name, then the application name.
        name = pi.getVerifyComponentName();
        // The name falls back in order: verify component name, then application name, then the
        // literal "???".
        if( name == null )
        {
            if( pi.isApplicationName() )
            {
                name = pi.getApplicationName();
            }
            else
            {
                name = "???";
            }
        }

        m_handlerClassName = pi.getVerifyClass();
        m_handlerArg = pi.getVerifyURL();
        m_handlerPort = pi.getVerifyPort();
        m_handlerPortValue = pi.getVerifyPortValue();



        // Context root of the application, passed on to web app verifiers.
        m_contextRoot = pi.getContextRoot();

        if( m_handlerClassName != null
        &&  !m_handlerClassName.equals("") )
        {
            getVerifier();
            if(m_represents instanceof WebApp)
            {
                WebApp w = (WebApp)m_represents;
                w.setContextRoot( m_contextRoot );
            }
        }
    }

    public ObjectName getReference()
    {
        return objName;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }

    public String getHostName()
    {
        return nodename;
    }

    public boolean isType(String t)
    {
        // Compares case-insensitively, so "Web" matches "web"; a null type simply gives false.
        return t.equalsIgnoreCase(type);
    }

    public boolean isSubType(String t)
    {
        return t.equalsIgnoreCase(subType);
    }

    public boolean isTestable()
    {
        return m_handlerClassName!= null;
    }

    // Create the verifier named by the handler class
    private VComponent getVerifier()
    {
        VComponent tester = null;

        Class handlerClass = null;
        // Stands for the component in error reports until its verifier exists
        m_represents = new Verifiable(this) {};
        try
        {
            handlerClass = Class.forName(m_handlerClassName);
            // The verify class must be a VComponent with a public constructor taking exactly one
            // ConnectionInfo; otherwise NoSuchMethodException follows, and a failed cast to
            // VComponent is not caught here.
            Constructor cons = handlerClass.getConstructor(new Class[] {ConnectionInfo.class});
            tester = (VComponent)cons.newInstance(new Object[] {this});
            tester.setArg(m_handlerArg);
            tester.setAccessUrl(); // Pre-calc the final URL so we can display it
            // Replaced only after construction, setArg and setAccessUrl all succeed, so any
            // failure above is reported against the placeholder.
            m_represents = tester;
        }
        catch (ClassNotFoundException e)
        {
            Verifier.m_reporter.reportError(m_represents, e);
        }
        catch (NoSuchMethodException nsm)
        {
            // Raised by getConstructor
            Verifier.m_reporter.reportError(m_represents, nsm);
        }
        catch (InstantiationException ie)
        {
            Verifier.m_reporter.reportError(m_represents, ie);
        }
        catch (IllegalAccessException iae)
        {
            Verifier.m_reporter.reportError(m_represents, iae);
        }
        catch (InvocationTargetException ite)
        {
            Verifier.m_reporter.reportError(m_represents, ite);
        }
        // Null when any caught step fails; the constructor reads m_represents instead of this
        // value.
        return tester;
    }
}
