/*
 * Coroutine context element with no state, with a shared INSTANCE.
 */
package unnamed;

public class NoOpInterceptor implements CoroutineContextElement {
   public static final NoOpInterceptor INSTANCE = new NoOpInterceptor();
}
