/*
 * Callback that, for each back stack entry it receives, sets both flags to true and then passes
 * the entry to sink.update together with the stored enabled and options values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
   public final BooleanHolder firstFlag;
   public final BooleanHolder secondFlag;
   public final StateSink sink;
   public final boolean enabled;
   public final UpdateOptions options;

   public StateUpdater(BooleanHolder firstFlag, BooleanHolder secondFlag, StateSink sink, boolean enabled, UpdateOptions options) {
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.sink = sink;
      this.enabled = enabled;
      this.options = options;
   }

   @Override
   public final Object invoke(Object entry) {
      BackStackEntry backStackEntry = (BackStackEntry)entry;
      // The flags are set before the update call, so they are already true even if update throws.
      this.firstFlag.value = true;
      this.secondFlag.value = true;
      this.sink.update(backStackEntry, this.enabled, this.options);
      return Unit.INSTANCE;
   }
}
