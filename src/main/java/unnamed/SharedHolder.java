/*
 * Provides one shared instance through INSTANCE, and the private constructor allows no other.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();

    private SharedHolder() {
    }
}
