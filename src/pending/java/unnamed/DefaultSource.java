/*
 * Single shared instance of a coroutine context element type that declares no members.
 */
package unnamed;

public class DefaultSource implements CoroutineContextElement {
    public static final DefaultSource INSTANCE = new DefaultSource();
}
