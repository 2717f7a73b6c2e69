/*
 * Compose item-content lambda for a list of video style sections. For the section at the given
 * index, it draws a header with the section's title and the state's label, then a list whose
 * content comes from an ItemContentFactory. It reads the change bitmask passed in to skip work
 * when neither the scope nor the index changed. It remembers the header's click callback and the
 * content factory across recompositions, rebuilding each only when one of its inputs changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContent5 implements QuadFunction {
   public final List items;
   public final ListSectionState state;
   public final SpacingTokens spacing;
   public final Function1 onItemClick;
   public final String firstLabel;
   public final String secondLabel;
   public final Function2 firstAction;
   public final Function2 secondAction;
   public final Function2 thirdAction;
   public final TriFunction extraAction;

   public ListItemContent5(List items, ListSectionState state, SpacingTokens spacing, Function1 onItemClick, String firstLabel, String secondLabel, Function2 firstAction, Function2 secondAction, Function2 thirdAction, TriFunction extraAction) {
      this.items = items;
      this.state = state;
      this.spacing = spacing;
      this.onItemClick = onItemClick;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.extraAction = extraAction;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope scope = (ItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // Bits 2 and 4 (mask 6) carry the scope's change state. When the caller left them at zero,
      // the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
      if ((changed & 6) == 0) {
         dirty = (((Composer) composer).changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The index uses bits 16 and 32 (mask 48) the same way: 32 if it changed, 16 if not.
      if ((changed & 48) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // dirty & 147 equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear. For
      // example, dirty 146 allows skipping, while 148 (scope changed) or 147 (bit 1 set) forces
      // rendering.
      boolean shouldRender = (dirty & 147) != 146;
      int skipBit = dirty & 1;
      Composer composerImpl = (Composer) composer;
      if (composerImpl.shouldExecute(shouldRender, skipBit)) {
         ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT_KEY;
         // index must be within items, or get throws. Every element must be a VideoStyleSection,
         // or this cast throws.
         VideoStyleSection section = (VideoStyleSection) this.items.get(index);
         // This startGroup is paired with the endGroup below. Both run only on the executing path,
         // while the other path calls skipToGroupEnd instead.
         composerImpl.startGroup(-1668310200);
         String title = section.title;
         String label = this.state.label;
         Modifier3Companion modifierCompanion = Modifier3.COMPANION;
         SpacingTokens spacing = this.spacing;
         Modifier headerModifier = IoUtilsKt.paddingSymmetric(modifierCompanion, spacing.horizontalPadding, 0.0F, 2);
         Function1 onItemClick = this.onItemClick;
         // The non-short-circuit | makes both changed checks run every time, so the composer
         // records each current value even when the first already reports a change.
         boolean clickChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(section);
         Object clickAction = composerImpl.rememberedValue();
         // Recreate the remembered callback only when its inputs changed or nothing was stored yet
         if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
            clickAction = new ItemClickAction(onItemClick, section);
            composerImpl.updateRememberedValue(clickAction);
         }

         SectionHeader.render(title, headerModifier, label, (Function0) clickAction, false, composerImpl, 0, 16);
         PaddingSpec contentPadding = IoUtilsKt.paddingValues(2, spacing.horizontalPadding, 0.0F);
         float itemSpacing = spacing.itemSpacing;
         AlignmentFactory.SpacedAlignment arrangement = AlignmentFactory.spacedBy(itemSpacing);
         Modifier listModifier = IoUtilsKt.paddingSides(modifierCompanion, 0.0F, spacing.topPadding, 0.0F, 0.0F, 13);
         // Seven inputs feed the content factory. The | again keeps every check running, and a
         // change in any one of them rebuilds the factory.
         boolean contentChanged = composerImpl.changedInstance(section) | composerImpl.changed(this.firstLabel) | composerImpl.changed(this.secondLabel) | composerImpl.changed(this.firstAction) | composerImpl.changed(this.secondAction) | composerImpl.changed(this.thirdAction) | composerImpl.changed(this.extraAction);
         Object itemContent = composerImpl.rememberedValue();
         if (contentChanged || itemContent == Composer.Companion.getEmpty()) {
            Function2 thirdAction = this.thirdAction;
            TriFunction extraAction = this.extraAction;
            String firstLabel = this.firstLabel;
            String secondLabel = this.secondLabel;
            Function2 firstAction = this.firstAction;
            Function2 secondAction = this.secondAction;
            ItemContentFactory factory = new ItemContentFactory(section, firstLabel, secondLabel, firstAction, secondAction, thirdAction, extraAction);
            composerImpl.updateRememberedValue(factory);
            itemContent = factory;
         }

         // The content list gets the top padding and item spacing from the spacing tokens, and the
         // remembered factory as its per-item content.
         KeyCodeMapper.renderList(listModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) itemContent, composerImpl, 0, 490);
         composerImpl.endGroup(false);
      } else {
         // Keeps the previously composed output for this item instead of rebuilding it.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
