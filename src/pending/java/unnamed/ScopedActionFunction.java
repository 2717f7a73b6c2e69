/*
 * Composable lambda with two variants, chosen by which constructor built it: mode 0 calls
 * LayoutHelper.renderLabel and mode 1 calls ComposeSections.drawCaption, each with the label, the
 * owner and the current composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedActionFunction implements Function2 {
   public final int mode;
   public final String label;
   public final int flags;
   public final Modifier owner;
   public final int size;

   public ScopedActionFunction(String label, Modifier owner, int flags, int size) {
      this.mode = 0;
      this.label = label;
      this.owner = owner;
      this.flags = flags;
      this.size = size;
   }

   /**
    * The two int parameters come in a different order from the other constructor; that order is
    * the only thing telling the two constructors apart, and this one sets mode 1.
    */
   public ScopedActionFunction(String label, int flags, Modifier owner, int size) {
      this.mode = 1;
      this.label = label;
      this.flags = flags;
      this.owner = owner;
      this.size = size;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer current = (Composer)composer;
      ((Integer)changed).intValue();
      switch(this.mode) {
      case 0:
         // Bit 0 is set on flags before it goes through updateChangedFlags.
         LayoutHelper.renderLabel(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.size, current, this.owner, this.label);
         return Unit.INSTANCE;
      default:
         // Here it is size, not flags, that gets bit 0 and goes through updateChangedFlags, while
         // flags is passed on unchanged.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
         ComposeSections.drawCaption(this.flags, updatedFlags, current, this.owner, this.label);
         return Unit.INSTANCE;
      }
   }
}
