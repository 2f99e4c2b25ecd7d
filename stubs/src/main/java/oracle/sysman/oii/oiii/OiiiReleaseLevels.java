// Stands in for the installer inventory's release levels: names for the releaseLevel numbers
// that comps.xml carries.
package oracle.sysman.oii.oiii;

public class OiiiReleaseLevels
{
  private static final String[] NAMES = { "Production", "Beta", "Alpha", "Development" };

  /**
   * Throws IllegalArgumentException for a number with no name.
   */
  public static String getReleaseLevelName(int level)
  {
    if (level < 0 || level >= NAMES.length)
      throw new IllegalArgumentException("Unknown release level " + level);
    return NAMES[level];
  }
}
