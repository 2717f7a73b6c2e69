/*
 * Fixed error holder that carries only an ErrorInfo. It reports state 1, the nil UUID and no
 * details, is never loading or dismissed, and ignores listener registration.
 */
package unnamed;

import java.util.UUID;

public final class ErrorState implements ErrorHolder {
    public final ErrorInfo error;

    @Override
    public final void addListener(ErrorListener errorListener) {}

    @Override
    public final ErrorDetails getDetails() {
        return null;
    }

    @Override
    public final UUID getId() {
        return UuidConstants.NIL;
    }

    @Override
    public final ErrorInfo getError() {
        return this.error;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final boolean isDismissed(String str) {
        return false;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void removeListener(ErrorListener errorListener) {}

    public ErrorState(ErrorInfo errorInfo) {
        // A null error fails at construction.
        errorInfo.getClass();
        this.error = errorInfo;
    }
}
