/*
 * Checked exception holding a message and an optional underlying Exception, stored both as its
 * cause and in detail.
 */
package oracle.ias.upgrade.exception;

public class CopyFileException
  extends Exception
{
  public Exception detail;
  
  public CopyFileException(String msg)
  {
    this(msg, null);
  }

  public CopyFileException(String msg, Exception detail)
  {
    super(msg);
    initCause(detail);
    this.detail = detail;
  }
  
  @Override
  public Throwable getCause()
  {
    return (this.detail == this ? null : this.detail);
  }
}
