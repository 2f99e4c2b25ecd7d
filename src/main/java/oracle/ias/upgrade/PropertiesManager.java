package oracle.ias.upgrade;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/*
 * Properties Handler
 *
 * This is a handler to read in a configuration file for
 * properties.
 *
 */


public class PropertiesManager
{
    /**
     * Static, so one loaded set is shared by every instance and by the static getProperty.
     */
    private static Properties m_properties = null;

    /*
     * readConfiguration
     *
     * This reads in the property file.
     *
     * @param propertiesStream Stream from which to load properties.
     */

    public synchronized void readConfiguration(InputStream propertiesStream) throws IOException
    {
        // Loading into a fresh object means a stream that fails to load leaves the previous
        // properties in place.
        Properties newProperties = new Properties();
        newProperties.load(propertiesStream);
        m_properties = newProperties;
    }

    /*
     * getProperty
     *
     * Returns the trimmed value corresponding to the given property name.
     *
     * @param   name    name of desired property
     *
     * @return  value of property, or null if not found
     */

    public static String getProperty(String name)
    {
        // Null before any readConfiguration call and for unknown names. Values are trimmed, so "
        // abc " becomes "abc".
        String prop = null;

        if (m_properties != null)
        {
            prop = m_properties.getProperty(name);
            if (prop != null)
            {
                prop = prop.trim();
            }
        }
        return prop;
    }
}
