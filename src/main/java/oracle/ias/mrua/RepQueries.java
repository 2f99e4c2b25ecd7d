/*
 * Searches the directory over an SSL bind for every orclDBServer entry below cn=OracleContext and
 * turns each entry into a DBInfo built from its system name, global name and net descriptor.
 * getDBInfo opens the context, runs one subtree search, closes the context whether or not the
 * search succeeds, and wraps any NamingException in an UpgradeException. The value helper reads
 * one attribute from an entry.
 */
package oracle.ias.mrua;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ias.upgrade.exception.UpgradeException;

/**
 * Queries on the directory that holds the repository registrations.
 */
public class RepQueries
{
  // Where databases register in the directory, and the attributes a DBInfo is built from
  private static final String DB_BASE = "cn=OracleContext";
  private static final String DB_FILTER = "(objectclass=orclDBServer)";
  private static final String[] DB_ATTRS =
    { "orclSystemName", "orclGlobalName", "orclNetDescString" };

  /**
   * The databases registered in the directory at oidHost:oidSslPort, bound to over SSL.
   */
  public List<DBInfo> getDBInfo(String oidHost, String oidSslPort, String bindDn, String pwd)
    throws UpgradeException
  {
    List<DBInfo> dbList = new ArrayList<DBInfo>();
    try
    {
      InitialDirContext ctx = DirectoryUtils.getDirCtx(oidHost, oidSslPort, bindDn, pwd, true);
      try
      {
        SearchControls controls = new SearchControls();
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        controls.setReturningAttributes(DB_ATTRS);
        NamingEnumeration<SearchResult> results = ctx.search(DB_BASE, DB_FILTER, controls);
        while (results.hasMore())
        {
          Attributes attrs = results.next().getAttributes();
          // The arguments follow DB_ATTRS order, so reordering that array changes which DBInfo
          // field gets which value; an entry that lacks an attribute passes null in that place
          // rather than failing.
          dbList.add(new DBInfo(value(attrs, DB_ATTRS[0]), value(attrs, DB_ATTRS[1]),
                                value(attrs, DB_ATTRS[2])));
        }
      }
      finally
      {
        // Closing in finally releases the bind even when the search throws.
        ctx.close();
      }
    }
    catch (NamingException e)
    {
      throw new UpgradeException(e.getLocalizedMessage(), e);
    }
    // The list is empty when no entry matches.
    return dbList;
  }

  private static String value(Attributes attrs, String name) throws NamingException
  {
    Attribute attr = attrs.get(name);
    // Attribute.get returns only one value, so any further values of a multi-valued attribute are
    // ignored.
    return (attr == null) ? null : (String)attr.get();
  }
}
