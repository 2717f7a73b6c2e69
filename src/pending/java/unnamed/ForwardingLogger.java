/*
 * Logger that forwards each call unchanged to the Logger returned by delegate(), which subclasses
 * supply. delegate is called afresh on every call, so the target may change over time.
 */
package unnamed;

public abstract class ForwardingLogger implements Logger {
    public abstract Logger delegate();

    @Override
    public void log(LogRecord logRecord) {
        delegate().log(logRecord);
    }

    @Override
    public void setDebug(boolean z) {
        delegate().setDebug(z);
    }

    @Override
    public void logThrowable(Throwable th) {
        delegate().logThrowable(th);
    }

    /**
     * This method is final, so subclasses can override log, setDebug and logThrowable but not
     * setLevel.
     */
    @Override
    public final void setLevel(int i) {
        delegate().setLevel(i);
    }
}
