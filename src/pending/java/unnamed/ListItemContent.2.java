/*
 * Renders one row of a lazy list: the entry at index is taken from items and drawn by ListItemView
 * with a click action that is remembered across recompositions and rebuilt only when onClick or
 * the entry instance changes. A dirty mask derived from changed decides, through shouldExecute,
 * whether the body runs or the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemContent implements QuadFunction {
   public final List items;
   public final Function1 onClick;

   public ListItemContent(List items, Function1 onClick) {
      this.items = items;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope scope = (ItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // When bits 1 and 2 of changed hold nothing for scope, the composer is asked: 4 marks it
      // changed and 2 unchanged; bits 4 and 5 play the same role for index, with 32 and 16.
      if ((changed & 6) == 0) {
         dirty = (((Composer) composer).changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      boolean shouldRun = (dirty & 0x93) != 146;
      Composer impl = (Composer) composer;
      if (impl.shouldExecute(shouldRun, dirty & 1)) {
         ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT_KEY;
         ListEntry entry = (ListEntry) items.get(index);
         impl.startReplaceGroup(2076869473);
         Function1 onClick = this.onClick;
         boolean invalid = impl.changed(onClick) | impl.changedInstance(entry);
         Object action = impl.rememberedValue();
         // create the click action only when inputs changed or nothing is remembered yet
         if (invalid || action == Composer.Companion.getEmpty()) {
            action = new ItemClickAction(onClick, entry);
            impl.updateRememberedValue(action);
         }

         ListItemView.render(entry, (Function0) action, null, impl, 0);
         impl.endGroup(false);
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
