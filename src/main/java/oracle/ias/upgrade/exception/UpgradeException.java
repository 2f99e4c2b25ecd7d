package oracle.ias.upgrade.exception;

public class UpgradeException
  extends Exception
{
  public Throwable detail;

  /**
   * Create an exception with the given message and no detail.
   * 
   * @param msg The message to return from {@link Throwable#getMessage()}
   */
  public UpgradeException(String msg)
  {
    this(msg, null);
  }

  /**
   * Create an exception with the given message and detail.
   * 
   * @param msg The message to return from {@link Throwable#getMessage()}
   * @param detail The exception that caused this one to be thrown
   */
  public UpgradeException(String msg, Throwable detail)
  {
    super(msg);
    // Calling initCause with null is allowed, but it fixes the cause, so initCause cannot be
    // called again later.
    initCause(detail);
    this.detail = detail;
  }

  @Override
  public Throwable getCause()
  {
    // Reads the public detail field, not the initCause value. A detail that points back to this
    // exception is reported as no cause.
    return (this.detail == this ? null : this.detail);
  }
}
