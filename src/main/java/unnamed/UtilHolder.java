/*
 * Holds one shared INSTANCE; the private constructor blocks any other instance.
 */
package unnamed;

public final class UtilHolder {
    public static final UtilHolder INSTANCE = new UtilHolder();

    private UtilHolder() {
    }
}
