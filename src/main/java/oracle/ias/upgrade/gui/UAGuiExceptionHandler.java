/*
 * Logs any throwable passed to handle at ERROR level through the shared logger, then rethrows that
 * same throwable.
 */
package oracle.ias.upgrade.gui;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.upgrade.LoggingManager;

public class UAGuiExceptionHandler
{
  public void handle(Throwable thrown) throws Throwable
  {
    LoggingManager.getLogger().log(ODLLevel.ERROR, "", thrown);

    throw thrown;   
  }
}
