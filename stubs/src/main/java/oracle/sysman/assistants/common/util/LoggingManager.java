// Stands in for the schema tool's logging manager: holds the logger the script engine writes to.
package oracle.sysman.assistants.common.util;

import java.util.logging.Logger;

public class LoggingManager
{
  private static Logger s_logger = Logger.getLogger("oracle.sysman.assistants.common");

  public static void setExternalLogger(Logger logger)
  {
    s_logger = logger;
  }

  public static Logger getExternalLogger()
  {
    return s_logger;
  }
}
