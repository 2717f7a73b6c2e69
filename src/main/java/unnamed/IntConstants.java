/*
 * Holds DEFAULT_VALUE, which is assigned 0 once in the static initializer.
 */
package unnamed;

public final class IntConstants {
    public static final int DEFAULT_VALUE;

    private IntConstants() {
    }

    static {
        DEFAULT_VALUE = 0;
        new IntConstants();
    }
}
