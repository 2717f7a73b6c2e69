/*
 * A stateless singleton, and its private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

public final class DefaultHolder3 {
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();

    private DefaultHolder3() {
    }
}
