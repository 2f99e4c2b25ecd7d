package oracle.ias.upgrade.uvp;

/**
 * Web application verifier that takes its context root as given.
 */

public class TextApp extends WebApp
{
    public TextApp(ConnectionInfo info)
    {
        super(info);
    }
    
    @Override
    public
    void
    setContextRoot(String r)
    {
        // The root is stored exactly as given.
        m_contextRoot = r;
    }

    
    @Override
    public
    boolean
    verify()
    {
        return verify(false);
    }
	
}
