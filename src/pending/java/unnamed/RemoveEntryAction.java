/*
 * Function0 that, when enabled, removes the entry stored under key from the owner's holder map
 * while holding the holder's lock, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveEntryAction extends AbstractLambda implements Function0 {
   public final boolean enabled;
   public final CacheOwner owner;
   public final String key;

   public RemoveEntryAction(boolean enabled, CacheOwner owner, String key) {
      super(0);
      this.enabled = enabled;
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      if (this.enabled) {
         CacheOwner owner = this.owner;
         String key = this.key;
         // getClass throws NullPointerException early if owner, key or holder is null.
         owner.getClass();
         key.getClass();
         ResourceHolder holder = owner.holder;
         holder.getClass();
         synchronized (holder.lock) {
            SavedStateSource removed = (SavedStateSource) holder.entries.remove(key);
         }
      }
      return Unit.INSTANCE;
   }
}
