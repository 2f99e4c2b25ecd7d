package oracle.ias.update.gui;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;

/**
 * This class configures the standard Exception handler for such events as null pointer or class cast exceptions
 * that might occur.  Logs the exception and rethrows it.
 */
public class UAGuiExceptionHandler {

  /**
   * Constructor.
   */
  public UAGuiExceptionHandler() {
    super();
  }

  /**
   * Logs, then rethrows so the exception is not swallowed.
   */
  public void handle(Throwable thrown) throws Throwable {
    LoggingManager.getLogger().log(ODLLevel.ERROR, "", thrown);
    throw thrown;
  }
}
