/*
 * Sets DEFAULT_VALUE to zero once, at class initialization, and allows no instances to be created
 * from outside.
 */
package unnamed;

/**
 * Holds a constant value.
 */
public final class DefaultsHolder2 {
    public static final int DEFAULT_VALUE;

    private DefaultsHolder2() {}

    static {
        int value = 0;
        DEFAULT_VALUE = value;
        new DefaultsHolder2();
    }
}
