/*
 * Composable UI for a detail screen that shows a pager of generated items with tool buttons above
 * it and reaction buttons below it, plus an optional delete confirmation and dislike-reason sheet.
 * EditorPanel reads a CreativeLabDetailViewState and emits one column of nodes, delegating the top
 * row to IconButtonRow and the bottom row to ActionButtons. ImagePreview draws a single item,
 * either as a real image request or as a coloured placeholder in preview mode, and can overlay a
 * feedback bar. Every function starts a restart group, builds dirty bits to decide whether its
 * body can be skipped, and registers a block that re-invokes it with the same arguments. Each
 * start call must be matched by its end call in the same order so the composer's slot table stays
 * balanced.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;


import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PromptComponents {

   private static final LabelSet PROMPT_LABELS = new LabelSet("Prompt", "Edit", "Save", "Share");

   private static final LabelSet PROMPT_LABELS_RU = new LabelSet("Промпт", "Править", "Сохранить", "Поделиться");

   private static final LabelSet PROMPT_LABELS_DE = new LabelSet("Aufforderung", "Bearbeiten", "Speichern", "Teilen");

   /**
    * Builds the whole detail screen in one column: an optional delete dialog, an optional dislike
    * sheet, the top icon row, a weighted box holding the pager, and the reaction row. The
    * parameters are callbacks that are only forwarded or wrapped, never invoked here. If the state
    * has no loaded items, the function ends its group early and emits nothing. isInspiration hides
    * the two tool buttons and the customize button.
    */
   public static final void EditorPanel(final CreativeLabDetail.CreativeLabDetailViewState state, final ImageRepository imageRepository,
      final Function1 onPageChanged, final Function0 onLeadingClick, final Function0 onFirstToolClick, final Function0 onSecondToolClick,
      final Function0 onConfirmDelete, final Function0 onDismissDelete, final Function0 onFeedbackPrimary, final Function0 onFeedbackSecondary,
      final Function0 onFeedbackTertiary, final Function1 onOtherTextChanged, final Function1 onReasonToggled, final Function0 onSendDislike,
      final Function0 onCloseDislike, final Function0 onLikeClick, final Function0 onCustomizeClick, final Function0 onDislikeClick,
      final Function0 onShareClick, Modifier modifier, Composer composer, final int changed) {
      boolean isInspiration = state.isInspiration;
      int initialIndex = state.initialItemIndex;
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1895687618);
      TreeApplier applier = composerImpl.getApplier();
      // Bit flags recording which parameters changed since the last composition
      int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(imageRepository) ? 32 : 16);
      dirty |= composerImpl.changedInstance(onPageChanged) ? 256 : 128;
      dirty |= composerImpl.changedInstance(onLeadingClick) ? 2048 : 1024;
      dirty |= composerImpl.changedInstance(onFirstToolClick) ? 16384 : 8192;
      dirty |= composerImpl.changedInstance(onSecondToolClick) ? 131072 : 65536;
      dirty |= composerImpl.changedInstance(onConfirmDelete) ? 1048576 : 524288;
      dirty |= composerImpl.changedInstance(onDismissDelete) ? 8388608 : 4194304;
      dirty |= (composerImpl.changedInstance(onFeedbackPrimary) ? 67108864 : 33554432) | (composerImpl.changedInstance(onFeedbackSecondary) ? 536870912 : 268435456);
      // The remaining ten parameters get their 3-bit slots in a second int, dirty1, because one
      // int holds only ten slots next to the force bit. The top of dirty1 is filled with the
      // constant 0x30000000 rather than a composer query.
      int dirty1 = (composerImpl.changedInstance(onFeedbackTertiary) ? 4 : 2) | (!composerImpl.changedInstance(onOtherTextChanged) ? 16 : 32)
         | (composerImpl.changedInstance(onReasonToggled) ? 256 : 128) | (composerImpl.changedInstance(onSendDislike) ? 2048 : 1024)
         | (composerImpl.changedInstance(onCloseDislike) ? 16384 : 8192) | (composerImpl.changedInstance(onLikeClick) ? 131072 : 65536)
         | (composerImpl.changedInstance(onCustomizeClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onDislikeClick) ? 8388608 : 4194304)
         | (composerImpl.changedInstance(onShareClick) ? 67108864 : 33554432) | 0x30000000;
      Modifier modifierOut;
      // The mask keeps bit 0 and the "same" bit (2, 16, 128, …) of every slot. If no argument
      // changed and bit 0 is clear, the masked value is exactly 0x12492492 (306783378) for both
      // ints, so the body is skipped. Any argument that reported changed sets 4 instead of 2 in
      // its slot, which breaks the equality and forces execution.
      if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378, dirty & 1)) {
         Modifier.Companion defaultModifier = Modifier.K;
         SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(LocalSpacing.local);
         Rounding rounding = (Rounding) composerImpl.consume(SharedPool.shared);
         Callback3 callback3 = imageRepository.provide(composerImpl);

         // With nothing to show, the group is closed here and the restart block is registered
         // before returning. No node is opened, so there is nothing to end. The block receives
         // defaultModifier and a final 0, while the normal path passes modifierOut and 1.
         if (state.loadedItems.isEmpty()) {
            ScopeUpdateScope emptyScope = composerImpl.endRestartGroup();
            if (emptyScope != null) {
               emptyScope.d = new EditorPanelBlock(state, imageRepository, onPageChanged, onLeadingClick, onFirstToolClick, onSecondToolClick,
                  onConfirmDelete, onDismissDelete, onFeedbackPrimary, onFeedbackSecondary, onFeedbackTertiary, onOtherTextChanged,
                  onReasonToggled, onSendDislike, onCloseDislike, onLikeClick, onCustomizeClick, onDislikeClick, onShareClick,
                  defaultModifier, changed, 0);
               return;
            }
            return;
         }

         // Bits 1–3 hold the state slot. A value of 4 means the composer saw a different state
         // object than last time.
         int stateBits = dirty & 0xe;
         boolean stateChanged = stateBits == 4;
         Object composeState = composerImpl.rememberedValue();
         // rememberedValue reads the next slot in call order, so this remember block and those
         // below must run in the same sequence on every composition. The object is rebuilt only
         // when state changed or the slot is still empty on first composition.
         if (stateChanged || composeState == Composer.Companion.getEmpty()) {
            composeState = new DispatchFunction0(state, 18);
            composerImpl.updateRememberedValue(composeState);
         }
         // itemSnapshot is created from initialIndex and the remembered Function0. It becomes both
         // the pager's state and the key of the second effect below.
         ItemSnapshot itemSnapshot = SnapshotState.remember(initialIndex, (Function0) composeState, composerImpl, 0);
         Integer initialKey = initialIndex;

         // The suspend block is rebuilt when either state or itemSnapshot changes, so it never
         // captures a stale pair. It is launched with initialIndex as its key.
         boolean changed2 = stateBits == 4 | composerImpl.changed(itemSnapshot);
         Object obj2 = composerImpl.rememberedValue();
         if (changed2 || obj2 == Composer.Companion.getEmpty()) {
            obj2 = new SyncStyleSuspendLambda(itemSnapshot, state, null);
            composerImpl.updateRememberedValue(obj2);
         }
         CoroutineLaunchers.launchOnEffect(composerImpl, initialKey, (Function2) obj2);

         // (dirty & 0x380) == 256 tests whether the onPageChanged slot (bits 7–9) reported
         // changed. A new lambda in that slot therefore replaces the remembered collector.
         boolean changed3 = composerImpl.changed(itemSnapshot) | (dirty & 0x380) == 256;
         Object obj3 = composerImpl.rememberedValue();
         if (changed3 || obj3 == Composer.Companion.getEmpty()) {
            obj3 = new FlowCollectAction(itemSnapshot, onPageChanged, null);
            composerImpl.updateRememberedValue(obj3);
         }
         // Keyed on itemSnapshot rather than the index, so a new snapshot object restarts this
         // block with the current onPageChanged.
         CoroutineLaunchers.launchOnEffect(composerImpl, itemSnapshot, (Function2) obj3);

         // Each branch uses its own replace-group key, and the empty else group keeps the group
         // count stable. Toggling showDeleteConfirmation then inserts or removes only the dialog's
         // content.
         if (state.showDeleteConfirmation) {
            composerImpl.startReplaceGroup(-93693767);
            // The packed flags move the callback slots into the callee's layout. Example:
            // onDismissDelete sits in bits 22–24 (8388608), and >> 21 & 0xe moves it to bits 1–3
            // for the first argument. onConfirmDelete in bits 19–21, shifted right by 15, lands in
            // bits 4–6 for the second. The slot for bits 22–24 is passed unchanged for the
            // repeated onDismissDelete.
            ComposeUiHelpers.SettingRow(onDismissDelete, onConfirmDelete, 2131951919, 2131951917, 2131099707, 2131951918, 2131951912,
               onDismissDelete, null, false, true, composerImpl, dirty >> 21 & 0xe | dirty >> 15 & 0x70 | dirty & 0x1c00000, 6, 768);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-93158304);
            composerImpl.endReplaceGroup();
         }

         // A null dislikeSheet means no sheet, and only the empty group is emitted. Otherwise the
         // three strings and every reason label are resolved as resources inside this composition.
         CreativeLabDetail.DislikeSheetState dislikeSheetState = state.dislikeSheet;
         if (dislikeSheetState == null) {
            composerImpl.startReplaceGroup(-93108953);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-93108952);
            String title = ComposeHelpers.stringResource(composerImpl, 2131952029);
            String sendLabel = ComposeHelpers.stringResource(composerImpl, 2131951806);
            String placeholder = ComposeHelpers.stringResource(composerImpl, 2131952030);
            composerImpl.startReplaceGroup(689741498);
            Iterable reasons = dislikeSheetState.reasons;
            // The list is pre-sized from reasons, with 10 as the fallback capacity, and each
            // reason becomes a key plus resolved label. Order follows the iteration order of
            // reasons.
            ArrayList reasonOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(reasons, 10));
            for (DislikeReason dislikeReason : (Iterable<DislikeReason>) reasons) {
               reasonOptions.add(new DislikeReasonOption(dislikeReason.reasonKey, ComposeHelpers.stringResource(composerImpl, dislikeReason.labelRes)));
            }
            composerImpl.endReplaceGroup();
            // dirty1 << 18 & 0x7fc00000 shifts slots 1–3 of dirty1 (onOtherTextChanged,
            // onReasonToggled, onSendDislike) into slots 7–9, matching their argument positions.
            // dirty1 >> 12 & 0xe moves the onCloseDislike slot (bits 13–15) into slot 0 of the
            // second flags int, where argument 10 lives.
            ReasonSheet.show(title, sendLabel, placeholder, reasonOptions, dislikeSheetState.selectedIds, dislikeSheetState.otherText,
               dislikeSheetState.isSubmittable(), onOtherTextChanged, onReasonToggled, onSendDislike, onCloseDislike, null, false,
               null, composerImpl, dirty1 << 18 & 0x7fc00000, dirty1 >> 12 & 0xe, 14336);
            composerImpl.endReplaceGroup();
         }

         ModifierTarget fillSize = ModifierKeys.FILL_SIZE;
         // The root fills the screen, paints a resource background colour in a rectangle, and then
         // applies both inset paddings. This keeps content out of system areas while the colour
         // still reaches the edges.
         Modifier rootModifier = LayoutSupport.outerInsetPadding(LayoutSupport.insetPadding(
            IoUtilsKt.background(fillSize, DimensionHelpers.color(composerImpl, 2131099730), ShapeDefaults.RECTANGLE)));
         AlignmentPair topArrangement = AlignmentFactory.TOP;
         MeasurePolicyState columnPolicy = ComposeStyleHolder.rememberStyle(topArrangement, Alignments.HORIZONTAL_START, composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         NodeApplier2 localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Node creation needs an applier. Without one, invalidApplier is called and the throw
         // ends the call, so nothing below runs on a broken composer.
         if (applier == null) {
            LayoutSupport.invalidApplier();
            throw null;
         }
         // When the composer is inserting, a new layout node is created from the factory;
         // otherwise the existing node at this position is reused. The setters that follow then
         // update only the properties that differ.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         Function2 f_2 = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composerImpl, columnPolicy, f_2);
         Function2 e_3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composerImpl, localMap, e_3);
         Integer keyHash = hashCode;
         Function2 g1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composerImpl, keyHash, g1);
         Function1 h1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         NodeUpdater.reconcile(composerImpl, h1);
         Function2 d_3 = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composerImpl, materialized, d_3);
         ShapeModifier columnScope = ShapeModifier.INSTANCE;

         // (dirty & 0xe000) == 16384 is the onFirstToolClick slot reporting changed. The wrapper
         // is also rebuilt when the callback3 instance from imageRepository changes. Each wrapper
         // gets its own integer tag (13 to 18).
         boolean changed4 = composerImpl.changedInstance(callback3) | (dirty & 0xe000) == 16384;
         Object obj4 = composerImpl.rememberedValue();
         if (changed4 || obj4 == Composer.Companion.getEmpty()) {
            obj4 = new ArityCallback(13, callback3, onFirstToolClick);
            composerImpl.updateRememberedValue(obj4);
         }
         Function0 firstToolAction = (Function0) obj4;

         boolean changed5 = composerImpl.changedInstance(callback3) | (dirty & 0x70000) == 131072;
         Object obj5 = composerImpl.rememberedValue();
         if (changed5 || obj5 == Composer.Companion.getEmpty()) {
            obj5 = new ArityCallback(14, callback3, onSecondToolClick);
            composerImpl.updateRememberedValue(obj5);
         }
         Function0 secondToolAction = (Function0) obj5;

         Modifier.Companion companion = Modifier.K;
         ModifierTarget fillWidth = ModifierKeys.FILL_WIDTH;
         float itemSpacing = spacingTokens.itemSpacing;
         float contentPadding = spacingTokens.contentPadding;
         // dirty >> 9 & 0xe moves the onLeadingClick slot (bits 10–12, 2048 when changed) down to
         // bits 1–3, the first slot of IconButtonRow. The tool buttons appear only when the item
         // is not an inspiration.
         IconButtonRow(onLeadingClick, firstToolAction, secondToolAction, !isInspiration, IoUtilsKt.padding(fillWidth, itemSpacing, itemSpacing),
            composerImpl, dirty >> 9 & 0xe);
         SpacerComposable.render(null, composerImpl, 0);

         // applyFillFlag(companion, true) gives the box the remaining column height, and
         // .I(fillWidth) also fills the width. The pager therefore takes whatever space the two
         // rows leave.
         Modifier pagerModifier = columnScope.applyFillFlag(companion, true).I(fillWidth);
         BoxMeasurePolicy boxPolicy = PopupFactory.boxPolicy(Alignments.CENTER, false);
         int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         NodeApplier2 localMap1 = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, pagerModifier);
         if (applier == null) {
            LayoutSupport.invalidApplier();
            throw null;
         }
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, boxPolicy, f_2);
         NodeUpdater.set(composerImpl, localMap1, e_3);
         // Applies the composite key hash and the deactivated-node check for the inner box, like
         // the explicit calls on the root node.
         InlineHelpers.setKeyHash(hashCode1, composerImpl, g1, composerImpl, h1);
         NodeUpdater.set(composerImpl, materialized1, d_3);
         float pageSpacing = spacingTokens.contentPadding;
         PaddingSpec pagerPadding = IoUtilsKt.paddingValues(2, pageSpacing, 0.0F);
         // The page content lambda is remembered under a fixed key and captures state, callback3,
         // the three feedback callbacks and the consumed rounding. Page spacing and the horizontal
         // padding both use contentPadding.
         ComposeHelpers.pager(itemSnapshot, fillWidth, pagerPadding, null, 0, pageSpacing, null, null, false, null, null, null,
            ComposeHelpers.rememberLambda(1618615205, new DetailTitleContent(state, callback3, onFeedbackPrimary, onFeedbackSecondary,
               onFeedbackTertiary, rounding), composerImpl), composerImpl, 48, 16344);
         // Closes the pager box, so the spacer and reaction row that follow become children of the
         // root column.
         composerImpl.endNode();
         IoUtilsKt.spacer(composerImpl, ModifierKeys.height(companion, contentPadding));

         boolean editablePrompt = state.hasEditablePrompt();
         boolean showCustomize = !isInspiration;

         // The four reaction wrappers test the like, customize, dislike and share slots of dirty1
         // (slots 5–8). Each uses the value that marks a changed lambda in that slot, for example
         // 131072 for bits 16–18.
         boolean changed6 = composerImpl.changedInstance(callback3) | (dirty1 & 0x70000) == 131072;
         Object obj6 = composerImpl.rememberedValue();
         if (changed6 || obj6 == Composer.Companion.getEmpty()) {
            obj6 = new ArityCallback(15, callback3, onLikeClick);
            composerImpl.updateRememberedValue(obj6);
         }
         Function0 likeAction = (Function0) obj6;

         boolean changed7 = composerImpl.changedInstance(callback3) | (dirty1 & 0x380000) == 1048576;
         Object obj7 = composerImpl.rememberedValue();
         if (changed7 || obj7 == Composer.Companion.getEmpty()) {
            obj7 = new ArityCallback(16, callback3, onCustomizeClick);
            composerImpl.updateRememberedValue(obj7);
         }
         Function0 customizeAction = (Function0) obj7;

         boolean changed8 = composerImpl.changedInstance(callback3) | (dirty1 & 0x1c00000) == 8388608;
         Object obj8 = composerImpl.rememberedValue();
         if (changed8 || obj8 == Composer.Companion.getEmpty()) {
            obj8 = new ArityCallback(17, callback3, onDislikeClick);
            composerImpl.updateRememberedValue(obj8);
         }
         Function0 dislikeAction = (Function0) obj8;

         boolean changed9 = composerImpl.changedInstance(callback3) | (dirty1 & 0xe000000) == 67108864;
         Object obj9 = composerImpl.rememberedValue();
         if (changed9 || obj9 == Composer.Companion.getEmpty()) {
            obj9 = new ArityCallback(18, callback3, onShareClick);
            composerImpl.updateRememberedValue(obj9);
         }
         // The changed argument is 0, so ActionButtons asks the composer about every argument
         // itself instead of trusting forwarded bits.
         ActionButtons(editablePrompt, showCustomize, likeAction, customizeAction, dislikeAction, (Function0) obj9,
            IoUtilsKt.padding(fillWidth, contentPadding, contentPadding), composerImpl, 0);
         // Closes the root column opened before IconButtonRow. The pager box was already closed,
         // so the node starts and ends balance.
         composerImpl.endNode();
         // The body always lays out with defaultModifier, and that value is what the restart block
         // stores.
         modifierOut = defaultModifier;
      } else {
         // Nothing changed, so the composer keeps the previous output and jumps past this group.
         // The caller's modifier is stored for the next restart.
         composerImpl.skipToGroupEnd();
         modifierOut = modifier;
      }
      // A non-null scope means this group can be recomposed on its own. The block re-invokes
      // EditorPanel with the same arguments, so all nineteen callbacks must be passed in the
      // original order.
      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.d = new EditorPanelBlock(state, imageRepository, onPageChanged, onLeadingClick, onFirstToolClick, onSecondToolClick,
            onConfirmDelete, onDismissDelete, onFeedbackPrimary, onFeedbackSecondary, onFeedbackTertiary, onOtherTextChanged,
            onReasonToggled, onSendDislike, onCloseDislike, onLikeClick, onCustomizeClick, onDislikeClick, onShareClick,
            modifierOut, changed, 1);
      }
   }

   /**
    * Lays out a horizontally centred row of reaction buttons spaced by the theme's itemSpacing.
    * Like, dislike and share always appear, and customize appears only when showCustomize is true.
    * active is passed only to the like button; the others receive false in that position.
    */
   public static final void ActionButtons(final boolean active, final boolean showCustomize, final Function0 onLikeClick,
      final Function0 onCustomizeClick, final Function0 onDislikeClick, final Function0 onShareClick, Modifier modifier,
      Composer composer, final int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1299526830);
      int dirty = changed | (composerImpl.changed(active) ? 4 : 2) | (composerImpl.changed(showCustomize) ? 32 : 16)
         | (composerImpl.changedInstance(onLikeClick) ? 256 : 128) | (composerImpl.changedInstance(onCustomizeClick) ? 2048 : 1024)
         | (composerImpl.changedInstance(onDislikeClick) ? 16384 : 8192) | (composerImpl.changedInstance(onShareClick) ? 131072 : 65536)
         | (composerImpl.changed(modifier) ? 1048576 : 524288);
      // Seven parameters fill slots 0–6. When all of them report "same" and bit 0 is clear, the
      // masked value equals 0x92492 (599186), and the body is skipped.
      if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(LocalSpacing.local);
         float itemSpacing = spacingTokens.itemSpacing;
         ArrangementFactory.Horizontal horizontalCenter = Alignments.HORIZONTAL_CENTER;
         RowMeasurePolicy rowPolicy = StyleDefaults.rememberStyle(AlignmentFactory.spacedBy(itemSpacing, horizontalCenter),
            Alignments.VERTICAL_TOP, composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         NodeApplier2 localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         if (composerImpl.getApplier() == null) {
            LayoutSupport.invalidApplier();
            throw null;
         }
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());

         // dirty << 9 & 0x70000 moves the onLikeClick slot (bits 7–9) up to bits 16–18. dirty <<
         // 21 & 0x1c00000 moves the active slot (bits 1–3) up to bits 22–24, the positions
         // ActionButton.render reads for these two arguments.
         ActionButton.render(2131231234, null, 0, 2131951933, onLikeClick, false, active, 0L, composerImpl,
            dirty << 9 & 0x70000 | dirty << 21 & 0x1c00000, 342);

         // The customize button lives in its own replace group. Showing or hiding it leaves the
         // groups of the dislike and share buttons untouched.
         if (showCustomize) {
            composerImpl.startReplaceGroup(-1143583289);
            ActionButton.render(2131231398, null, 0, 2131951923, onCustomizeClick, false, false, 0L, composerImpl, dirty << 6 & 0x70000, 470);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1143386284);
            composerImpl.endReplaceGroup();
         }
         // The shifts 3 and 0 bring the dislike slot (bits 13–15) and the share slot (bits 16–18)
         // to the same click-slot position, bits 16–18, that the like button uses.
         ActionButton.render(2131231244, null, 0, 2131951802, onDislikeClick, false, false, 0L, composerImpl, dirty << 3 & 0x70000, 470);
         ActionButton.render(2131231362, null, 0, 2131951940, onShareClick, false, false, 0L, composerImpl, dirty & 0x70000, 470);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new ActionButtonsBlock(active, showCustomize, onLikeClick, onCustomizeClick, onDislikeClick, onShareClick, modifier, changed));
      }
   }

   /**
    * Draws one chat item inside a full-size centred box, clipped to a shape built from
    * cornerRadius. In preview mode it shows a placeholder sized to the item's aspect; otherwise it
    * shows a loaded image with a gesture-state modifier. When showFeedback is true, a feedback bar
    * is aligned to the bottom centre over the image.
    */
   public static final void ImagePreview(final ChatMessageItem chatMessageItem, final FeedbackState feedbackState, final boolean showFeedback,
      final Function0 onFeedbackPrimary, final Function0 onFeedbackSecondary, final Function0 onFeedbackTertiary, final float cornerRadius,
      Composer composer, final int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1574612718);
      TreeApplier applier = composerImpl.getApplier();
      // feedbackState is compared by ordinal, so only a switch to another constant counts as a
      // change. cornerRadius goes through the composer's float comparison.
      int dirty = changed | (composerImpl.changedInstance(chatMessageItem) ? 4 : 2) | (composerImpl.changed(feedbackState.ordinal()) ? 32 : 16)
         | (composerImpl.changed(showFeedback) ? 256 : 128) | (composerImpl.changedInstance(onFeedbackPrimary) ? 2048 : 1024)
         | (composerImpl.changedInstance(onFeedbackSecondary) ? 16384 : 8192) | (composerImpl.changedInstance(onFeedbackTertiary) ? 131072 : 65536)
         | (composerImpl.b(cornerRadius) ? 1048576 : 524288);
      if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         // previewUrl is preferred, and imageUrl is used only when previewUrl is null. The image
         // request may therefore receive a null URL if both are null.
         String str = chatMessageItem.previewUrl;
         ImageReference imageReference = chatMessageItem.aspect;
         if (str == null) {
            str = chatMessageItem.imageUrl;
         }
         // The gesture state is remembered before any node is emitted. It keeps its slot position
         // across both branches, and the same holder is reused across recompositions.
         FlingStateHolder gestureState = StringHashKt.rememberState(composerImpl);
         Modifier.Companion companion = Modifier.K;
         ModifierTarget fillSize = ModifierKeys.FILL_SIZE;
         ArrangementFactory center = Alignments.CENTER;
         BoxMeasurePolicy outerPolicy = PopupFactory.boxPolicy(center, false);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         NodeApplier2 localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Checked once for both boxes. The nested box below and the preview placeholder reuse the
         // same factory and setters without checking again.
         if (applier == null) {
            LayoutSupport.invalidApplier();
            throw null;
         }
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         Function2 f_2 = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composerImpl, outerPolicy, f_2);
         Function2 e_3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composerImpl, localMap, e_3);
         Integer keyHash = hashCode;
         Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composerImpl, keyHash, g);
         Function1 h1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         NodeUpdater.reconcile(composerImpl, h1);
         Function2 d_3 = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composerImpl, materialized, d_3);
         BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;

         ModifierTarget fillWidth = ModifierKeys.FILL_WIDTH;
         Modifier clipped = ComposeHelpers.clip(fillWidth, ColorResolver.resolve(cornerRadius));
         BoxMeasurePolicy innerPolicy = PopupFactory.boxPolicy(Alignments.TOP_START, false);
         int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         NodeApplier2 localMap1 = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, clipped);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, innerPolicy, f_2);
         NodeUpdater.set(composerImpl, localMap1, e_3);
         InlineHelpers.setKeyHash(hashCode1, composerImpl, g, composerImpl, h1);
         NodeUpdater.set(composerImpl, materialized1, d_3);
         // The preview-mode flag decides between a static placeholder and a network image. Each
         // branch uses its own replace-group key so that switching modes swaps the content
         // cleanly.
         if ((Boolean) composerImpl.consume(LocalPreviewMode.local)) {
            composerImpl.startReplaceGroup(1682981387);
            float aspectRatioValue;
            // The ratio is width divided by height. For example, PORTRAIT gives 0.5625 (9/16), so
            // a 360 px wide box is 640 px tall, while LANDSCAPE gives 1.7777778 (16/9).
            switch (imageReference) {
               case PORTRAIT:
                  aspectRatioValue = 0.5625F;
                  break;
               case SQUARE:
                  aspectRatioValue = 1.0F;
                  break;
               case LANDSCAPE:
                  aspectRatioValue = 1.7777778F;
                  break;
               default:
                  // Any other constant reaches unreachable, and the return leaves the function
                  // without closing the open nodes or group.
                  CoroutineErrors.unreachable();
                  return;
            }
            // The placeholder fills the clip width at the computed ratio, so it takes the same
            // space a real image of that aspect would.
            Modifier mockModifier = IoUtilsKt.background(ComposeUiHelpers.aspectRatio(fillWidth, aspectRatioValue, false),
               DimensionHelpers.color(composerImpl, 2131099702), ShapeDefaults.RECTANGLE);
            BoxMeasurePolicy mockPolicy = PopupFactory.boxPolicy(center, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, mockModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, mockPolicy, f_2);
            NodeUpdater.set(composerImpl, localMap2, e_3);
            InlineHelpers.setKeyHash(hashCode2, composerImpl, g, composerImpl, h1);
            NodeUpdater.set(composerImpl, materialized2, d_3);
            // The caption joins a fixed prefix with the aspect's label and is drawn in the theme's
            // caption style and a resource colour.
            String mockLabel = InlineHelpers.concat("Mock Image (", imageReference.label, ")");
            TypeStyle caption = AppTheme.typography(composerImpl).caption;
            TextComposable.text(mockLabel, null, DimensionHelpers.color(composerImpl, 2131099713), null, 0L, null, 0L, null, null, 0L, 0, false,
               0, 0, caption, composerImpl, 0, 0, 131066);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1683623025);
            // The request builder needs the composition's Context. The URL chosen above is set as
            // its data before the defaults are applied and the request is built.
            PurchaseRequest.Builder builder = new PurchaseRequest.Builder((Context) composerImpl.consume(LocalContext.local));
            builder.data = str;
            ImageRequests.applyDefaults(builder);
            PurchaseRequest request = builder.build();
            ImageTint imageTint = ImageTints.DEFAULT;
            ImageComposable.render(request, null, StringHashKt.stateModifier(fillWidth, gestureState, null, composerImpl, 390, 4), null,
               imageTint, composerImpl, 1572912, 1976);
            composerImpl.endReplaceGroup();
         }
         // The bar is aligned inside the outer box scope, so it overlays the bottom centre of the
         // image rather than sitting below it.
         if (showFeedback) {
            composerImpl.startReplaceGroup(1684291013);
            Modifier feedbackModifier = boxScope.align(companion, Alignments.BOTTOM_CENTER);
            int shifted = dirty >> 6;
            // Slots are moved for feedbackBar. dirty >> 3 & 0xe carries feedbackState (bits 4–6)
            // to slot 0. shifted & 0x70, 0x380 and 0x1c00 take the primary, secondary and tertiary
            // callback slots from bits 10–12, 13–15 and 16–18 into slots 1–3.
            LayoutHelper.feedbackBar(feedbackState, onFeedbackPrimary, onFeedbackSecondary, onFeedbackTertiary, feedbackModifier, composerImpl,
               dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1684651388);
            composerImpl.endReplaceGroup();
         }
         // The first endNode closes the clipped inner box and the second closes the full-size
         // outer box, in reverse order of opening.
         composerImpl.endNode();
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.d = new ImagePreviewBlock(chatMessageItem, feedbackState, showFeedback, onFeedbackPrimary, onFeedbackSecondary,
            onFeedbackTertiary, cornerRadius, changed);
      }
   }

   /**
    * Emits a vertically centred row with a leading icon button on the start side. When showActions
    * is true, two more icon buttons are added, pushed to the end by a spacer that fills the
    * remaining width. All three icons use the consumed Sizes with a different variant number.
    */
   public static final void IconButtonRow(final Function0 onLeadingClick, final Function0 onFirstActionClick, final Function0 onSecondActionClick,
      final boolean showActions, final Modifier modifier, final Composer composer, final int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-2045326606);
      int dirty;
      // A slot is queried from the composer only when the caller left it empty (zero bits).
      // Otherwise the caller's flags are trusted. For example, EditorPanel forwards the
      // onLeadingClick slot, so that comparison is not repeated here.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(onLeadingClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(onFirstActionClick) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(onSecondActionClick) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(showActions) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
      }
      // Five parameters give the expected value 0x2492 (9362) when every slot says "same" and bit
      // 0 is clear. Any difference runs the body.
      if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.local);
         ArrangementFactory.Vertical verticalCenter = Alignments.VERTICAL_CENTER;
         // The 48 passed as the flags tells rememberStyle how its two arguments should be treated
         // for change checking.
         RowMeasurePolicy rowPolicy = StyleDefaults.rememberStyle(AlignmentFactory.START, verticalCenter, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         NodeApplier2 localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         if (composerImpl.getApplier() == null) {
            LayoutSupport.invalidApplier();
            throw null;
         }
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
         IconButtonComposable.render(onLeadingClick, null, false, null, null,
            ComposeHelpers.rememberLambda(539815668, new SizedIconContent(sizes, 3), composerImpl), composerImpl, dirty & 0xe | 0x180000, 62);
         // The fillRemaining spacer takes all free width, which keeps the leading button at the
         // start. Any action buttons that follow sit at the end.
         IoUtilsKt.spacer(composerImpl, rowScopeImpl.fillRemaining(Modifier.K));
         // When showActions is false, only an empty group is emitted. The leading button and the
         // spacer stay in the same place either way.
         if (showActions) {
            composerImpl.startReplaceGroup(2075272839);
            IconButtonComposable.render(onFirstActionClick, null, false, null, null,
               ComposeHelpers.rememberLambda(1449167119, new SizedIconContent(sizes, 4), composerImpl), composerImpl,
               dirty >> 3 & 0xe | 0x180000, 62);
            IconButtonComposable.render(onSecondActionClick, null, false, null, null,
               ComposeHelpers.rememberLambda(-1217183418, new SizedIconContent(sizes, 5), composerImpl), composerImpl,
               dirty >> 6 & 0xe | 0x180000, 62);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(2075954188);
            composerImpl.endReplaceGroup();
         }
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         // Re-invokes IconButtonRow with the original changed flags. A restart therefore repeats
         // the same slot queries as the first call.
         restartScope.updateScope(new IconButtonRowBlock(onLeadingClick, onFirstActionClick, onSecondActionClick, showActions, modifier, changed));
      }
   }
}
