/*
 * ResultHandler singleton with no state and a private constructor.
 */
package unnamed;

public final class NoOpHandler2 implements ResultHandler {
    public static final NoOpHandler2 INSTANCE = new NoOpHandler2();

    private NoOpHandler2() {
    }

}
