/*
 * Opens Oracle Universal Installer inventory sessions, one per inventory pointer file or one for
 * the default pointer when the list is empty. For each it keeps a record of the file, its session,
 * its install inventory and the Oracle homes listed there. The constructor stores the file list,
 * initAll builds the records, and the static accessors read them by index afterwards. A single
 * record keeps its session open from initAll on. With several records, initAll closes each session
 * after reading the homes, so a caller must call startSession(index) before
 * getInstallInventory(index) and endSession(index) afterwards.
 */
package oracle.ias.upgrade;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiInstallInventory;

public class OUIInventory 
{
  /**
   * Set only by the constructor, so an instance must exist before any static method is called.
   */
  private static Logger m_logger = null;
  private static List<String> m_invLocFiles = null;
  /**
   * One record per initialized location, in file-list order; getCount and every index-based
   * accessor read this list.
   */
  private static List<InventoryLocation> m_invLocObjects = null;

  public OUIInventory(List<String> invLocFiles)
  {
      m_logger = LoggingManager.getLogger();
      m_invLocFiles = invLocFiles;
      m_invLocObjects = new ArrayList();
  }

  /**
   * Returns false as soon as a session fails to start; records added for earlier files stay in the
   * list and the failing file gets none.
   */
  public boolean initAll ()
  {
      Iterator e = m_invLocFiles.iterator();
      
      // An empty file list means the default inventory pointer is used: one session is opened and
      // kept open, and its record gets an empty file name.
      if( !e.hasNext() )
      {
          m_logger.log (ODLLevel.TRACE, 
            "OUIInventory:initAll(): Initializing session for default OUI inventory pointer file");
          OiicStandardInventorySession osis =
            new OiicStandardInventorySession(ResourceBundleManager.getFrameworkString("PRODUCT_NAME"), "11.1.1.7.0" );

          try
          {
            osis.initSession((byte)0);
          }
          catch (Throwable exception)
          {
            m_logger.log (ODLLevel.ERROR, "ERROR_INITIALIZING_OUI", exception);
            System.err.println (ResourceBundleManager.getFrameworkString("ERROR_INITIALIZING_OUI"));
            System.err.println (exception.getLocalizedMessage());
            if( exception.getCause() != null )
              System.err.println (exception.getCause().getLocalizedMessage());
            return false;
          }

          OiiiInstallInventory oii = osis.getInstallAreaControl().getInstallInventory();
          Vector oracleHomesVect = oii.getHomes();
          m_logger.log (ODLLevel.TRACE, "OUIInventory:initAll(): OUI home count = " + oracleHomesVect.size());

          InventoryLocation invLocObject =
            new InventoryLocation("", osis, oii, oracleHomesVect);
          m_invLocObjects.add(invLocObject);
      }
      else
      {        
        while( e.hasNext() )
        {
            String invLocFile = (String) e.next();
            // The installer reads the pointer location from this system property, so it must be
            // set before the session is created; it stays set to the last file afterwards.
            System.setProperty("oracle.installer.invPtrLoc", invLocFile);
            m_logger.log (ODLLevel.TRACE, "OUIInventory:initAll(): Initializing session for " + invLocFile);
            OiicStandardInventorySession osis =
              new OiicStandardInventorySession(ResourceBundleManager.getFrameworkString("PRODUCT_NAME"), "11.1.1.7.0" );
  
            try
            {
              osis.initSession((byte)0);
            }
            catch (Throwable exception)
            {
              m_logger.log (ODLLevel.ERROR, "ERROR_INITIALIZING_OUI", exception);
              System.err.println (ResourceBundleManager.getFrameworkString("ERROR_INITIALIZING_OUI"));
              System.err.println (exception.getLocalizedMessage());
              if( exception.getCause() != null )
                System.err.println (exception.getCause().getLocalizedMessage());
              return false;
            }

            // Homes are read while the session is open, so getOracleHomesVect still works after
            // the session has been ended.
            Vector oracleHomesVect = osis.getInstallAreaControl().getInstallInventory().getHomes();
            m_logger.log (ODLLevel.TRACE, "OUIInventory:initAll(): OUI home count = " + oracleHomesVect.size());

            OiiiInstallInventory oii;

            // With more than one file only the homes are kept and the session is closed, leaving
            // null session and inventory in the record until startSession reopens it.
            if( m_invLocFiles.size() > 1)
            {
              m_logger.log (ODLLevel.TRACE, "OUIInventory:initAll(): Ending session for " + invLocFile);
              osis.endSession();
              osis = null;
              oii = null;
            }
            else
              oii = osis.getInstallAreaControl().getInstallInventory();
          
            InventoryLocation invLocObject =
              new InventoryLocation(invLocFile, osis, oii, oracleHomesVect);
            m_invLocObjects.add(invLocObject);
        }
      }
      
      return true;
  }

  /**
   * Reopens the session from the record's stored pointer file and stores the new session and
   * inventory in the record; on failure it returns false and leaves the record unchanged.
   */
  public static boolean startSession(int index)
  {
    // A single record's session was never closed in initAll, so there is nothing to reopen.
    if( getCount() == 1 )
      return true;

    InventoryLocation invLoc = m_invLocObjects.get(index);

    System.setProperty("oracle.installer.invPtrLoc", invLoc.m_invLocFile);
    m_logger.log (ODLLevel.TRACE, "OUIInventory:startSession(): Initializing session for " + invLoc.m_invLocFile);
    OiicStandardInventorySession osis =
      new OiicStandardInventorySession(ResourceBundleManager.getFrameworkString("PRODUCT_NAME"), "11.1.1.7.0" );

    try
    {
      osis.initSession((byte)0);
    }
    catch (Throwable exception)
    {
      m_logger.log (ODLLevel.ERROR, "ERROR_INITIALIZING_OUI", exception);
      System.err.println (ResourceBundleManager.getFrameworkString("ERROR_INITIALIZING_OUI"));
      System.err.println (exception.getLocalizedMessage());
      if( exception.getCause() != null )
        System.err.println (exception.getCause().getLocalizedMessage());
      return false;
    }

    OiiiInstallInventory oii = osis.getInstallAreaControl().getInstallInventory();
          
    invLoc.m_osis = osis;
    invLoc.m_oii = oii;

    return true;
  }

  /**
   * Calls endSession on the stored session, so startSession must have succeeded for this index
   * first; afterwards the record's session and inventory are null again.
   */
  public static void endSession(int index)
  {
    if( getCount() == 1 )
      return;

    InventoryLocation invLoc = m_invLocObjects.get(index);
    m_logger.log (ODLLevel.TRACE, "OUIInventory:endSession(): Ending session for " + invLoc.m_invLocFile);
    invLoc.m_osis.endSession();
    invLoc.m_osis = null;
    invLoc.m_oii = null;
  }
  
  public static int getCount()
  {
    return m_invLocObjects.size();
  }
  
  public static String getInvLocFile(int index)
  {
    InventoryLocation invLoc = m_invLocObjects.get(index);
    return invLoc.m_invLocFile;
  }

  public static Vector getOracleHomesVect(int index)
  {
    InventoryLocation invLoc = m_invLocObjects.get(index);
    return invLoc.m_oracleHomesVect;
  }

  /**
   * Null for a record in a multi-file set unless startSession has opened its session.
   */
  public static OiiiInstallInventory getInstallInventory(int index)
  {
    InventoryLocation invLoc = m_invLocObjects.get(index);
    return invLoc.m_oii;
  }

  private class InventoryLocation
  {
    private String m_invLocFile;
    private OiicStandardInventorySession m_osis = null;
    private OiiiInstallInventory m_oii = null;
    private Vector m_oracleHomesVect = null;

    public InventoryLocation(String invLocFile, OiicStandardInventorySession osis, 
      OiiiInstallInventory oii, Vector oracleHomesVect ) 
    {
      m_invLocFile = invLocFile;
      m_osis = osis;
      m_oii = oii;
      m_oracleHomesVect = oracleHomesVect;
    }
  }
}
