// Stands in for the schema tool's fatal SQL error: a script statement failed and the run stops.
package oracle.sysman.assistants.common.dbutil;

public class SQLFatalErrorException extends Exception
{
  public SQLFatalErrorException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
