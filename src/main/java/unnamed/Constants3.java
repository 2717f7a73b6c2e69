/*
 * Holds a single int constant equal to zero; the constructor is private.
 */
package unnamed;

public final class Constants3 {
    public static final int DEFAULT_VALUE = 0;

    private Constants3() { }

    static {
        new Constants3();
    }
}
