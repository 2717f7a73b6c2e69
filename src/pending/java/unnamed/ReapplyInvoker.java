/*
 * Stores the arguments of one ComposeUiHelpers.LowRamAwareVideoView call so it can be replayed as
 * a two-argument function. The constructor fills the fields. Each invoke casts its first argument
 * to Composer, derives changed flags from the stored flags and repeats the same call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReapplyInvoker implements Function2 {
   /**
    * Only picks a switch branch in invoke and has no effect on the call itself.
    */
   public final int kind;
   public final int startIndex;
   public final int count;
   public final boolean enabled;
   public final Modifier modifier;
   public final Function1 callback;
   /**
    * Never passed on raw: invoke sets bit 0 first, so flags 6 reaches updateChangedFlags as 7.
    */
   public final int flags;

   /**
    * The parameter order differs from the field order, and kind comes last.
    */
   public ReapplyInvoker(int startIndex, int count, boolean enabled, Modifier modifier, Function1 callback, int flags, int kind) {
      this.kind = kind;
      this.startIndex = startIndex;
      this.count = count;
      this.enabled = enabled;
      this.modifier = modifier;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every kind value leads to the same call with the same arguments.
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Bit 0 is ORed into the captured flags before they pass through updateChangedFlags.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ComposeUiHelpers.LowRamAwareVideoView(this.startIndex, this.count, this.enabled, this.modifier, this.callback, composer, changedFlags);
            // Always returns Unit.INSTANCE, whatever the call did.
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ComposeUiHelpers.LowRamAwareVideoView(this.startIndex, this.count, this.enabled, this.modifier, this.callback, composer, changedFlags);
            return Unit.INSTANCE;
         }
         // Catches every kind other than 0 and 1, including negative values.
         default: {
            Composer composer = (Composer) composerArg;
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ComposeUiHelpers.LowRamAwareVideoView(this.startIndex, this.count, this.enabled, this.modifier, this.callback, composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
