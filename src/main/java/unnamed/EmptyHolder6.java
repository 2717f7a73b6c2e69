/*
 * Holds the one shared instance in INSTANCE; the private constructor blocks creating any other.
 */
package unnamed;

public final class EmptyHolder6 {
    public static final EmptyHolder6 INSTANCE = new EmptyHolder6();

    private EmptyHolder6() {
        super();
    }
}
