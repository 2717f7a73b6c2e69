/*
 * Singleton coroutine context element, shared through the INSTANCE field.
 */
package unnamed;

public class MathConstants implements CoroutineContextElement {

    public static final MathConstants INSTANCE = new MathConstants();

    static {
        Math.pow(2.0d, 53.0d);
    }
}
