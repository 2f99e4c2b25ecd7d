package oracle.ias.update;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

public class UpgradeClassLoader extends URLClassLoader {
    
    /**
     * Must match the URL passed by the no-argument constructor exactly, because getJars() and
     * dumpJars() filter by string comparison.
     */
    private String DUMMY_URL = "file:dummy.jar";
    
    public UpgradeClassLoader() throws MalformedURLException {
        
        //
        // Start with a placeholder URL to a dummy JAR; it is left out of
        // getJars() and dumpJars().
        //
        this(new URL("file:dummy.jar"));
    }

    /**
     * A URL passed here is reported by getJars() unless it equals the dummy URL.
     */
    public UpgradeClassLoader(URL url) {
        super(new URL[]{url});
    }

    /**
     * Add a JAR file path to the collection of URLs that can be used by this
     * class loader.
     */
    public void addJar(String jarFile) throws MalformedURLException {
        // The path is appended to "file:" as given, e.g. "/opt/a.jar" becomes "file:/opt/a.jar".
        addURL(new URL("file:" + jarFile));
    }
    
    /**
     * Add an array of JAR file paths to the collection of URLs that can be used
     * by this class loader.
     */
    public void addJars(String [] jarFileList) throws MalformedURLException {
        // A null array adds nothing. A malformed entry throws, and the entries before it stay
        // added.
        if (jarFileList != null) {
            for (String jarFile : jarFileList) {
                addURL(new URL("file:" + jarFile));
            }
        }
    }

    
    /**
     * Get the JAR files added to this class loader.
     */
    public List<String> getJars() {
        URL[] urlList = getURLs();
        List<String> jarList = new ArrayList<>();
        for (URL urlItem : urlList) {
            if (urlItem.toString().compareTo(DUMMY_URL) != 0) {
                jarList.add(urlItem.toString());
            }
        }
        return jarList;
    }

    
    /**
     * Debugging routine to print to stdout the JARs added to this class loader.
     */
    public void dumpJars() {
        URL[] urlList = getURLs();
        for (URL urlItem : urlList) {
            if (urlItem.toString().compareTo(DUMMY_URL) != 0) {
                System.out.println(urlItem.toString());
            }
        }
    }
}
