package oracle.ias.upgrade.uvp;

/**
 * Definition of a component that verifier should test.
 */

public abstract class Verifiable
{
    public ConnectionInfo info;  // all the parameters tha tneed to be tracked for the verification (could contain more then required , e.g. application will have extra ones)
    public String m_name = "";    // name of the entity to be tested
    public String m_typeName = ""; // type of the entity to be tested run-time
    public String m_visibleName = ""; // type of entity use for the report
    boolean m_multiPortMode = false;
    String m_allPortsTried = null;

    protected void setMultiPortMode( String ports )
    {
      // A null argument turns multi-port mode off and clears the list of ports tried.
      m_multiPortMode = ( ports != null );
      m_allPortsTried = ports;
    }
    public String getReference()
    {
        return m_name;
    }

    public Verifiable( ConnectionInfo tn )
    {
        // A null descriptor, as VInstance passes, leaves info null and the names empty.
        if (tn != null)
        {
            info = tn;
            m_name = info.getName();
            m_typeName = tn.type;
            m_visibleName = m_typeName;
        }
    }

    /*
     * Create the verifiable object matching the type of the connection info
     */
    public static Verifiable Factory( ConnectionInfo cn )
    {
        // Returns null for types other than SystemComponent and Application.
        Verifiable t = null;
        if ( cn.isType("SystemComponent"))
            t = VComponent.Factory( cn ); 
        else if ( cn.isType("Application"))
            t = new WebApp( cn );
        return t;
    }


    public void reportURLFailed( String badURL, String status )
    {
        if ( m_multiPortMode == false )
        {
          if( m_allPortsTried != null )
            badURL += "("+m_allPortsTried+")";
          Verifier.getReporter().reportURLFailed( this, badURL, status );
        }
    }
    
    public String getPassword( String compType, String compName, String acctName, String nodeName )
    {
        return Verifier.getReporter().getPassword( compType, compName, acctName, nodeName );
    }

    public void reportURLTest( String URL )
    {
        Verifier.getReporter().reportURLTest( this, URL );
    }
    public void reportDebug ( String msgKey, Object[] arguments )
    {
        Verifier.getReporter().reportDebug ( this, msgKey, arguments );
    }
    public void reportTested(boolean result)
    {
        Verifier.getReporter().reportTested(this, result);
    }

}
