/*
 * A stateless coroutine context key, shared through INSTANCE, since its constructor is private.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NoOpContextElement implements CoroutineContext.Key {
   public static final NoOpContextElement INSTANCE = new NoOpContextElement();

   private NoOpContextElement() {
   }
}
