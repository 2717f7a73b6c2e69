/*
 * Defines INVALID_ID as -1, assigned once at class load.
 */
package unnamed;

public abstract class InvalidIdConstants {
    public static final long INVALID_ID;

    static {
        DurationSupport.Companion companion = DurationSupport.Companion;
        INVALID_ID = -1L;
    }
}
