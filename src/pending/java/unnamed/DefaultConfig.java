/*
 * Holds one shared amg, built with pp6.a in all five value slots and false.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final amg DEFAULT_STYLE;

    static {
        pp6 defaultValue = pp6.a;
        DEFAULT_STYLE = new amg(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, false);
    }
}
