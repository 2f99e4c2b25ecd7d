// Stands in for the schema tool's SQL error handler: decides what a failed script statement
// means. This one stops the script; a subclass may return to go on with the next statement.
package oracle.sysman.assistants.common.dbutil;

import java.sql.SQLException;

public class SQLErrorHandler
{
  public void handleError(SQLException ex, String statement) throws SQLFatalErrorException
  {
    throw new SQLFatalErrorException(ex.getMessage(), ex);
  }
}
