/*
 * Singleton with no state; the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

public final class EmptyHolder2 {
    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();

    private EmptyHolder2() {
    }
}
