/*
 * Holds a zero default flags constant behind a private constructor.
 */
package unnamed;

public final class Defaults6 {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new Defaults6();
    }

    private Defaults6() {
    }
}
