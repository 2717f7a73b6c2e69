/*
 * Holds one shared instance, and the private constructor keeps any other instance from being
 * created.
 */
package unnamed;

public final class DefaultHolder2 {

    private DefaultHolder2() {

    }

    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();

}
