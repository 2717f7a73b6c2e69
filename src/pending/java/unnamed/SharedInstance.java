/*
 * Single marker instance with a private constructor, created when the class is initialized.
 */
package unnamed;

public final class SharedInstance implements InstanceMarker {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {}
}
