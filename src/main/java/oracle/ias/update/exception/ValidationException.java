package oracle.ias.update.exception;

import oracle.ias.update.ResourceBundleManager;

/**
  * If a GUI control finds invalid information from the user,
  * they should raise an exception to cause the wizard to stay
  * on the page for corrections.  This class passes the detail messages
  * to the user.
  */
public class ValidationException extends Exception
{
  String m_szText;

  /**
   * msgTag is a framework resource key; the text is looked up once, when the exception is built.
   */
  public ValidationException (String msgTag)
  {
    m_szText = ResourceBundleManager.getFrameworkString (msgTag);
  }

  /**
   * The single detail becomes the first substitution argument of the message.
   */
  public ValidationException (String msgTag, String detail)
  {
    m_szText = ResourceBundleManager.getFrameworkString (msgTag, new Object [] {detail});
  }

  public ValidationException (String msgTag, Object [] detail)
  {
    m_szText = ResourceBundleManager.getFrameworkString (msgTag, detail);
  }

  public String getMessage ()
  {
    return m_szText;
  }
}
