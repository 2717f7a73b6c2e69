/*
 * Singleton string sink whose only effect is to reject null.
 */
package unnamed;

public final class NonNullChecker extends AbstractStringSink {
    public static final NonNullChecker INSTANCE = new NonNullChecker();

    private NonNullChecker() {
    }

    @Override // unnamed.AbstractStringSink
    public final void accept(String value) {
        // getClass on null throws NullPointerException; any other value is ignored.
        value.getClass();
    }
}
