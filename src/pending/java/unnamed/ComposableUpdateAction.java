/*
 * Restart lambda that calls PlaybackControls again with the arguments captured at construction.
 * invoke takes the composer, and it unboxes an Integer that it then ignores. It forwards the
 * captured fields together with freshly derived change flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateAction implements Function2 {

   public final PlaybackState state;

   public final Function0 content;
   public final Function0 onDispose;
   public final Modifier modifier;
   public final int changedFlags;
   public final int flags;
   /**
    * Selects a branch in invoke; every branch shown makes the same PlaybackControls call.
    */
   public final int mode;


   public ComposableUpdateAction(PlaybackState state, int changedFlags, Function0 content, Function0 onDispose, Modifier modifier, int flags, int mode) {
      this.mode = mode;
      this.state = state;
      this.changedFlags = changedFlags;
      this.content = content;
      this.onDispose = onDispose;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.mode) {
      case 0: {
         Composer composer = (Composer) o;
         ((Integer) o1).intValue();
         // Bit 0 is forced on before updateChangedFlags; e.g. flags 6 becomes 7.
         int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         PlaybackControlsKt.PlaybackControls(this.state, this.changedFlags, this.content, this.onDispose, this.modifier, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) o;
         ((Integer) o1).intValue();
         int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         PlaybackControlsKt.PlaybackControls(this.state, this.changedFlags, this.content, this.onDispose, this.modifier, composer, changed);
         return Unit.INSTANCE;
      }
      }

   }
}
