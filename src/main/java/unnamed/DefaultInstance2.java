/*
 * Holds one eagerly created shared instance, and the private constructor stops any others being
 * made.
 */
package unnamed;

public final class DefaultInstance2 {
    public static final DefaultInstance2 instance;

    static {
        instance = new DefaultInstance2();
    }

    private DefaultInstance2() {
    }
}
