/*
 * Callback interface that carries verification results out to a front end: a password prompt that
 * returns the entered value, and reports of URL tests, errors, bad servers or schemas, failed
 * URLs, per-host totals and discovery counts.
 */
package oracle.ias.upgrade.uvp;

public interface Callback
{
    // Standard prompt for password
    public String getPassword(String host, String port, String context, String error);

    public void reportURLTest(String host, String Level);

    public void reportError(String host, String exText);

    public void reportBadServer(String hostName, String ePort, String exText);

    public void reportBadSchema(String db, String userName, String exText, String background);

    public void reportURLFailed(String host, String URL, String exText);

    public void reportTested(String host, boolean isOK, int checked, int good);

    public void reportDiscovery(int num);
}
