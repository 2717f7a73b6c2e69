/*
 * Layout callback that marks the incoming Placeable.LayoutScope as applying, then applies every
 * item in the primary list and then every item in the secondary list, passing the same animated
 * flag to each. Afterwards it clears the flag and reads the captured state's value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyModifiersAction implements Function1 {
   public final MutableState state;

   public final ArrayList primaryModifiers;

   public final List secondaryModifiers;

   public final boolean animated;

   public ApplyModifiersAction(MutableState state, ArrayList primaryModifiers, List secondaryModifiers, boolean animated) {
      this.state = state;
      this.primaryModifiers = primaryModifiers;
      this.secondaryModifiers = secondaryModifiers;
      this.animated = animated;
   }

   @Override
   public final Object invoke(Object argument) {
      Placeable.LayoutScope scope = (Placeable.LayoutScope)argument;
      // The applying flag stays true for the whole of both loops; if an applyTo call throws,
      // nothing here resets it to false.
      scope.applying = true;
      ArrayList primary = this.primaryModifiers;
      // The size is read once before each loop, so neither list may change length while its items
      // are being applied.
      int size = primary.size();

      for(int i = 0; i < size; ++i) {
         ((LazyListItemInfo)primary.get(i)).applyTo(scope, this.animated);
      }

      List secondary = this.secondaryModifiers;
      size = secondary.size();

      for(int i = 0; i < size; ++i) {
         ((LazyListItemInfo)secondary.get(i)).applyTo(scope, this.animated);
      }

      Unit unit = Unit.INSTANCE;
      scope.applying = false;
      // The state is read only after applying is false again, and the value itself is discarded.
      this.state.getValue();
      return Unit.INSTANCE;
   }
}
