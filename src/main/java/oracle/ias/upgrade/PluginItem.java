/*
 * Mutable holder for one plug-in's settings. PluginConfig's loader fills the names, the class, the
 * optional attributes and the install ids from the XML. The versions, the disabled and configured
 * flags, the verify component name, the port value and the context root have setters but are not
 * set by that loader.
 */
package oracle.ias.upgrade;

import java.util.ArrayList;
import java.util.List;

/**
 * Structure to hold plug-in item data - one for each plug-in in XML config file.
 */
public class PluginItem
{
    private String m_displayName = null;
    private String m_shortName = null;
    private String m_className = null;
    /**
     * Created in the constructor and never replaced, so getInstallIds never returns null.
     */
    private List<String> m_installIds = null;

    private String m_sourceVersion = null;
    private String m_destVersion = null;

    private boolean m_disabled = false;
    private boolean m_sourceConfigured = false;
    private boolean m_destConfigured = false;

    private String m_componentType = null;
    private String m_applicationName = null;
    private String m_configuredParamR10 = null;

    private String m_verifyClassName = null;
    private String m_verifyURL = null;
    /**
     * Holds the VerifyPort attribute text given to setVerifyPort; the port value below is a
     * separate field filled only by setVerifyPortValue.
     */
    private String m_verifyPortName = null;
    private String m_verifyPortValue = null;
    private String m_configFile = null;
    private String m_verifyComponentName = null;
    private String m_contextRoot = null;

    public PluginItem()
    {
        m_installIds = new ArrayList();
    }

    public void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    public void setVerifyComponentName(String name)
    {
        m_verifyComponentName = name;
    }
  
    public void setVerifyClass(String name)
    {
        m_verifyClassName = name;
    }

    public void setVerifyURL(String name)
    {
        m_verifyURL = name;
    }

    /**
     * Stores into m_verifyPortName, which getVerifyPort returns.
     */
    public void setVerifyPort(String name)
    {
        m_verifyPortName = name;
    }
    
    public void setVerifyPortValue(String v)
    {
        m_verifyPortValue = v;
    }
        
    public void setContextRoot(String v)
    {
        m_contextRoot = v;
    }
 
    public String getVerifyComponentName()
    {
        return m_verifyComponentName;
    }
  
    public String getVerifyPortValue()
    {
        return m_verifyPortValue;
    }

    public String getVerifyClass()
    {
        return m_verifyClassName;
    }

    public String getVerifyURL()
    {
        return m_verifyURL;
    }

    public String getVerifyPort()
    {
        return m_verifyPortName;
    }

    public String getContextRoot()
    {
        return m_contextRoot;
    }

    public void setShortName(String shortName)
    {
        m_shortName = shortName;
    }

    public String getShortName()
    {
        return m_shortName;
    }

    public void setClassName(String className)
    {
        m_className = className;
    }

    public String getClassName()
    {
        return m_className;
    }

    public String getConfiguredParamR10()
    {
        return m_configuredParamR10;
    }

    /**
     * True when the attribute was present in the XML, since the loader passes null for an absent
     * one; isComponentType and isApplicationName work the same way.
     */
    public boolean isConfiguredParamR10()
    {
        return (m_configuredParamR10 != null);
    }

    public void setConfiguredParamR10(String configuredParam)
    {
        m_configuredParamR10 = configuredParam;
    }

    public String getComponentType()
    {
        return m_componentType;
    }

    public boolean isComponentType()
    {
        return (m_componentType != null);
    }

    public void setComponentType(String componentType)
    {
        m_componentType = componentType;
    }

    public String getApplicationName()
    {
        return m_applicationName;
    }

    public boolean isApplicationName()
    {
        return (m_applicationName != null);
    }

    public void setApplicationName(String applicationName)
    {
        m_applicationName = applicationName;
    }

    public void setConfigFile(String configFile)
    {
        m_configFile = configFile;
    }

    public String getConfigFile()
    {
        return m_configFile;
    }

    /**
     * Duplicates are kept, so an id listed twice under one Plugin element appears twice.
     */
    public void addInstallId(String installId)
    {
        m_installIds.add(installId);
    }

    /**
     * Returns the live list, so a caller's changes show up in this item.
     */
    public List<String> getInstallIds()
    {
        return m_installIds;
    }

    /**
     * Source and destination versions are kept as raw strings; nothing here parses or compares
     * them.
     */
    public void setSourceVersion(String sourceVersion)
    {
        m_sourceVersion = sourceVersion;
    }

    public String getSourceVersion()
    {
        return m_sourceVersion;
    }

    public void setDestVersion(String destVersion)
    {
        m_destVersion = destVersion;
    }

    public String getDestVersion()
    {
        return m_destVersion;
    }

    public void setDisabled(boolean disabled)
    {
        m_disabled = disabled;
    }
    
    public boolean isDisabled()
    {
        return m_disabled;
    }    
    
    public void setSourceConfigured(boolean configured)
    {
        m_sourceConfigured = configured;
    }
    
    public boolean isSourceConfigured()
    {
        return m_sourceConfigured;
    }
    
    public void setDestConfigured(boolean configured)
    {
        m_destConfigured = configured;
    }
    
    public boolean isDestConfigured()
    {
        return m_destConfigured;
    }
}
