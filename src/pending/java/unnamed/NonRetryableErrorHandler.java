/*
 * An ErrorPolicyBase whose isFatal answers false for every throwable, including null.
 */
package unnamed;

public final class NonRetryableErrorHandler extends ErrorPolicyBase {
    public NonRetryableErrorHandler(ErrorContext2 errorContext) {
        super(errorContext);
    }

    @Override public final boolean isFatal(Throwable exception) { return false; }
}
