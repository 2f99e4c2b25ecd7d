package oracle.ias.upgrade.config;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains information about the various items that an ConfigUpgrade
 * plugin would like to upgrade. This class contains a single established name
 * and a specification consisting of a filename or directory name and/or
 * wildcard filename. 
 * Any code that wants to use this class must be written in such a way that it
 * can handle both cases (file names and file names + wildcards and/or 
 * directory name).
 */
public class ConfigUpgradeItem
{
  /** established upgrade name. */
  private String m_name;
  
  /** filename or directory name or filename + wildcard. */
  private String m_spec;
  
  /** if true, this item contains a directory name and the entire contents of the 
   * directory is implied. */
  private boolean m_directory;
  
  /** contains a file extension if the filename contains a wildcard, e.g. ".cfg", ".properties", ".ini" */
  private String m_fileTypeFilter;
  
  /** this says how many progress 'units' this ConfigUpgradeItem instance represents. Could 
   * be greater than 1 or less than one if a ConfigUpgradeItem represents more than or
   * less than 1 file, respectively. This value is set by calling setProgressUnits()
   * method. */
  private int m_progressUnits = 1;
  
  /**
   * Use this form if there is only a single file to be upgraded and/or
   * when that file's name is a fixed name.
   * 
   * @param name
   * @param fileSpec  -- filename or filename + wildcard.
   */
  public ConfigUpgradeItem(String name, String fileSpec)
  {
    m_name = name;
    m_spec = fileSpec;
    // File form: never a directory, and no filter.
    m_directory = false;
    m_fileTypeFilter = null;
  }
  
  /**
   * This form is used when the spec could be a directory name, and optionally
   * a file type filter is specified. Note that spec cannot contain a wildcard file name.
   * 
   * @param name
   * @param dirSpec  -- directory name
   * @param fileTypeFilter
   */
  public ConfigUpgradeItem(String name, String dirSpec, String fileTypeFilter)
  {
    m_name = name;
    m_spec = dirSpec;
    // Directory form: always a directory. fileTypeFilter may be null, meaning no filter.
    m_directory = true;
    m_fileTypeFilter = fileTypeFilter;
  }
  
  /**
   * Return the established name.
   */
  public String getName()
  {
    return m_name;
  }
  
  /**
   * Return the file spec, e.g. filename or filename+wildcard.
   */
  public String getSpec()
  {
    return m_spec;
  }
  
  /**
   * Return list of strings for display in the Summary page; this holds
   * just the spec.
   */
  public List<String> getDisplayList()
  {
    // Returns a new one-element list on every call, so the caller can add to it without affecting
    // this item. ConfigUpgrade appends these lists to build the Summary page.
    List<String> list = new ArrayList<String>(1);
    list.add(m_spec);
    return list;
  }
  
  /**
   * Set the number of progress 'units' for this upgrade.
   * 
   * @param n
   */
  public void setProgressUnits(int n)
  {
    // No range check. Zero or negative values are accepted and added into the plugin's total as
    // they are.
    m_progressUnits = n;
  }
  
  /**
   * Return the number of progress 'units' for this upgrade.
   * 
   * @return integer
   */
  public int getProgressUnits()
  {
    // Defaults to 1 unless setProgressUnits() was called.
    return m_progressUnits;
  }
  
  
  /**
   * Return the file type filter, or null if none was given.
   */
  public String getFileTypeFilter()
  {
    return m_fileTypeFilter;
  }
  
  /**
   * Return a flag indicating whether the spec should be interpreted as a directory.
   */
  public boolean isDirectory()
  {
    return m_directory;
  }
}
