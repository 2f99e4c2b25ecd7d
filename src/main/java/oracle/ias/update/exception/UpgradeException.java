/*
 * Carries a message and an optional cause, stored through initCause and in detail; getCause
 * returns detail unless it is this exception.
 */
package oracle.ias.update.exception;

public class UpgradeException extends Exception {
    protected Throwable detail;

    public UpgradeException(String msg) {
        this(msg, (Throwable)null);
    }

    public UpgradeException(String msg, Throwable t) {
        super(msg);
        initCause(t);
        detail = t;
    }

    public Throwable getCause() {
        return (detail == this ? null : detail);
    }
}
