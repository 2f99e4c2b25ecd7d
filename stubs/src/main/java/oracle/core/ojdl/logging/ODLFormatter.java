/*
 * Stand-in for the outside diagnostic logging library: a text formatter writing one line a
 * record, [time] [logger] [level] [message id] [class.method] message, localized through the
 * record's bundle.
 */
package oracle.core.ojdl.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Writes each record as one text line with any stack trace after it, and ignores the format string
 * and the message-argument level. The class and method appear only for records at or above the
 * level given to setUseSourceClassAndMethod; the default, Level.OFF, is higher than any usual
 * level, so they are left out until that is set.
 */
public class ODLFormatter extends Formatter
{
    private Level m_sourceLevel = Level.OFF;

    public ODLFormatter(String format)
    {
    }

    public void setUseSourceClassAndMethod(Level level)
    {
        m_sourceLevel = level;
    }

    public void setIncludeMessageArgumentsLevel(Level level)
    {
    }

    public String format(LogRecord record)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            .format(new Date(record.getMillis()))).append("] [");
        sb.append(record.getLoggerName()).append("] [").append(record.getLevel().getName());
        sb.append("] [");
        if (record.getResourceBundle() instanceof MessageIdResourceBundle && record.getMessage() != null)
        {
            try
            {
                String id = ((MessageIdResourceBundle) record.getResourceBundle())
                    .getMessageId(record.getMessage());
                if (id != null)
                    sb.append(id);
            }
            catch (MissingResourceException e)
            {
                // no id for this key
            }
        }
        sb.append("] [");
        if (record.getLevel().intValue() >= m_sourceLevel.intValue()
            && record.getSourceClassName() != null)
            sb.append(record.getSourceClassName()).append('.').append(record.getSourceMethodName());
        sb.append("] ").append(formatMessage(record)).append(System.lineSeparator());
        if (record.getThrown() != null)
        {
            StringWriter sw = new StringWriter();
            record.getThrown().printStackTrace(new PrintWriter(sw));
            sb.append(sw);
        }
        return sb.toString();
    }
}
