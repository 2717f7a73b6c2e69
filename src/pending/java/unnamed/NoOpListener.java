/*
 * Singleton report listener that ignores reports; its only effect is a null check on the exception
 * string.
 */
package unnamed;

public final class NoOpListener implements ReportListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    private NoOpListener() {
    }

    @Override // unnamed.ReportListener
    public final void report(String reason, String exception) {
        exception.getClass();
    }
}
