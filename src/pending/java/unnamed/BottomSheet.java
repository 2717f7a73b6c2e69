/*
 * Emits a sized, rounded button inside a restartable composer group and uses the changed and
 * defaults bitmasks to decide whether to recompute or skip. Changed parameters are gathered into a
 * dirty mask, defaulted ones are filled in, and spacing and rounding are read from locals before
 * Buttons.button is called. A BottomSheetRestart is then registered so the group can be re-run
 * with these arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

public abstract class BottomSheet {
   public static final void showBottomSheet(int titleRes, int changed, int defaults, Composer composer, Modifier modifier, Function0 requestDismiss, boolean enabled) {
      GroupComposer groupComposer = (GroupComposer) composer;
      groupComposer.startRestartGroup(1689113708);
      int dirty;
      // Bits 0x6 of changed describe requestDismiss; when they are zero, dirty gets 4 for a
      // changed instance or 2 for the same one.
      if ((changed & 6) == 0) {
         dirty = (groupComposer.changedInstance(requestDismiss) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefaulted = defaults & 2;
      Modifier currentModifier;
      if (modifierDefaulted != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         currentModifier = modifier;
         dirty |= groupComposer.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int flags = ((changed & 0x180) == 0 ? dirty | 0x80 : dirty) | 0xc00;
      // Example: changed 0, the same requestDismiss and defaults 2 give flags 0xCB2, and 0xCB2 &
      // 0x493 is 0x492 (1170), so the first argument is false; a changed requestDismiss gives
      // 0xCB4, which masks to 0x490, so it is true.
      if (groupComposer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
         groupComposer.startDefaults();
         int contentFlags;
         // With bit 1 of changed set and the defaults still valid, the caller's titleRes, enabled
         // and modifier are kept and no defaults are applied.
         if ((changed & 1) != 0 && !groupComposer.getDefaultsInvalid()) {
            groupComposer.skipToGroupEnd();
            contentFlags = flags & ~0x380;
         } else {
            currentModifier = modifierDefaulted != 0 ? Modifier.Companion : currentModifier;
            contentFlags = flags & ~0x380;
            // When their defaults bits are set, titleRes and enabled take these values.
            if ((defaults & 4) != 0) {
               titleRes = 2131951775;
            }
            if ((defaults & 8) != 0) {
               enabled = true;
            }
         }

         groupComposer.endDefaults();
         ProvidableLocal defaultLocal = CompositionLocals.defaultLocal;
         SpacingTokens spacing = (SpacingTokens) groupComposer.consume(SpacingLocals.LOCAL_SPACING);
         Rounding rounding = (Rounding) groupComposer.consume(SharedPool.shared);
         Modifier elementModifier = currentModifier.then(ModifierKeys.defaultElement);
         ColorSchemeKeys.Entry defaultEntry = ColorSchemeKeys.DEFAULT;
         Modifier sizedModifier = ModifierKeys.withSize(elementModifier, 75.0F);
         CornerShape shape = ColorResolver.resolve(rounding.medium);
         long primaryColor = ResourceColors.colorOf(groupComposer, 2131099703);
         long secondaryColor = ResourceColors.colorOf(groupComposer, 2131099715);
         Buttons.button(requestDismiss, sizedModifier, enabled, shape, ButtonStyles.colors(primaryColor, secondaryColor, 0L, 0L, groupComposer, 12), null, null, null,
               ComposableLambdas.remember(43730012, new ContentLambda3(titleRes, 0, spacing), groupComposer), groupComposer, contentFlags & 0xe | 0x30000000 | contentFlags >> 3 & 0x380, 480);
      } else {
         groupComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = groupComposer.endRestartGroup();
      if (scope != null) {
         // The restart captures changed and defaults as they were passed in, but titleRes, enabled
         // and modifier as they stand now, which may be the defaulted values.
         scope.updateScope(new BottomSheetRestart(titleRes, changed, requestDismiss, currentModifier, enabled, defaults));
      }

   }
}
