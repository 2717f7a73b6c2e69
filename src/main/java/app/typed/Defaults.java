/*
 * Holds an int mode constant set to zero during class initialization.
 */
package app.typed;

public abstract class Defaults {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Defaults.class.getClassLoader();
    }
}
