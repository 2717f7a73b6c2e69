/*
 * Emits a history screen through the Compose runtime as two nested layout nodes. The outer node
 * fills the size, takes its measure policy from bottom and column alignment, and holds a top bar,
 * a spacer, an action block of fixed height and an inner node filling the width. The inner node
 * holds the history list and, when state.emptyResultVisible is true, an empty-result view.
 * Per-parameter change bits gathered in $dirty1 decide whether the body runs and are shifted into
 * the child calls' flags. A restart lambda capturing every argument is registered at the end.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeLayoutHost {

    public static final void LayoutContent(MutableState uiVisible, DragState selectionCoordinator, ChatHistoryViewModel.HistoryViewState state, ImageRepository onImageClick, Function0 onClickEmptyResultImage, Function1 onBackFromSelection, Function1 onCancelSearch, Function0 onPullToRefresh, Function0 onLongPress, Composer $composer, int $changed) {
        int $dirty1;
        // Each callback and the coordinator fail here with NullPointerException when null;
        // uiVisible and state are not checked at this point.
        selectionCoordinator.getClass();
        onImageClick.getClass();
        onClickEmptyResultImage.getClass();
        onBackFromSelection.getClass();
        onCancelSearch.getClass();
        onPullToRefresh.getClass();
        onLongPress.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(823647556);
        NodeTreeApplier applier = composer.getApplier();
        // Each parameter owns a 3-bit slot, and slot i is 14 shifted left by 3*i. Where the caller
        // left a slot undecided, the composer compares the value itself and sets the slot's higher
        // bit if it changed or the lower bit if not, for example 4 or 2 for uiVisible.
        $dirty1 = $changed;
        if (($changed & 6) == 0) {
            $dirty1 |= composer.changed(uiVisible) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty1 |= composer.changed(selectionCoordinator) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // For state and onImageClick, a set third slot bit (512 or 4096) switches the
            // comparison from changed to changedInstance, while the lambdas always use
            // changedInstance.
            $dirty1 |= (($changed & 512) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty1 |= (($changed & 4096) == 0 ? composer.changed(onImageClick) : composer.changedInstance(onImageClick)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty1 |= composer.changedInstance(onClickEmptyResultImage) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty1 |= composer.changedInstance(onBackFromSelection) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            $dirty1 |= composer.changedInstance(onCancelSearch) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            $dirty1 |= composer.changedInstance(onPullToRefresh) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed) == 0) {
            $dirty1 |= composer.changedInstance(onLongPress) ? 67108864 : 33554432;
        }
        // The mask adds bit 1 to the nine unchanged bits 2, 16, 128 through 33554432, which sum to
        // 38347922. shouldExecute gets false only when every parameter reported unchanged and bit
        // 1 is clear.
        if (composer.shouldExecute((38347923 & $dirty1) != 38347922, 1 & $dirty1)) {
            ComposeKey composeKey = ComposeNodeDefaults.key;
            Callback3 onImageClickCallback = onImageClick.rememberCallback(composer);
            Sizes sizes = (Sizes) composer.consume(DimensionTokensKey.local);
            ModifierChain modifierChain = Modifier.Companion;
            ModifierTarget modifierTarget = ModifierKeys.fillMaxSize;
            modifierChain.getClass();
            AlignmentFactory.INSTANCE.getClass();
            AlignmentPair bottom = AlignmentFactory.bottom;
            ColorTokens2.INSTANCE.getClass();
            MeasurePolicyState rememberStyle = ComposeStyleHolder.rememberStyle(bottom, Alignments.columnAlignment, composer, 0);
            // The long composite key hash is folded to an int with Long.hashCode, the xor of its
            // two halves; for example, 0x100000002 becomes 3.
            int materialize = Long.hashCode(composer.getCompositeKeyHashCode());
            NodeApplier2 rememberedValue = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierTarget);
            UiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier; without one, RuntimeUtils.invalidApplier
            // is called before any node is started.
            if (applier == null) {
                RuntimeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These setters are fetched once and reused for the inner node, so both nodes receive
            // their measure policy, composition locals, key hash and modifier in the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rememberStyle, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, rememberedValue, setDensity);
            Integer materializedHash = materialize;
            Function2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, materializedHash, setBlock);
            Function1 setHashCode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, setHashCode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedModifier, setModifier);
            ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
            // Shifting right by 18 moves onPullToRefresh's slot (4194304 and 8388608) into the
            // second slot, mask 112, which matches its place as TopBar's second argument.
            ChatHistoryComponents.TopBar(onImageClickCallback, onPullToRefresh, composer, ($dirty1 >> 18) & 112);
            SpacerComposable.Spacer(null, composer, 0);
            LocalValueKey spacingKey = SpacingKey.local;
            float startPadding = ((SpacingTokens) composer.consume(spacingKey)).screenPadding;
            float endPadding = ((SpacingTokens) composer.consume(spacingKey)).screenPadding;
            // screenPadding is read from the spacing local for each of the first three padding
            // values and the fourth is 0; the padded modifier then gets the height
            // sizes.buttonHeightLarge.
            Modifier scrollModifier = ModifierKeys.height(IoUtilsKt.padding(modifierChain, startPadding, ((SpacingTokens) composer.consume(spacingKey)).screenPadding, endPadding, 0.0f, 8), sizes.buttonHeightLarge);
            // onLongPress's bits (33554432 and 67108864), shifted right by 24, land in the first
            // slot, mask 14.
            ActionBlock.Content(($dirty1 >> 24) & 14, composer, scrollModifier, onLongPress);
            AlignmentValue arrangement = Alignments.boxAlignment;
            Modifier modifier = shapeModifier.applyFillFlag(ModifierKeys.fillMaxWidth, true);
            PopupPositionProvider materializeState = PopupFactory.measurePolicy(arrangement, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            NodeApplier2 state2 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, materializeState, setMeasurePolicy);
            NodeUpdater.set(composer, state2, setDensity);
            StringHelpers.applyTwo(hash, composer, setBlock, composer, setHashCode);
            NodeUpdater.set(composer, boxModifier, setModifier);
            ColumnArrangement columnArrangement = ColumnArrangement.INSTANCE;
            // Slots are remapped to HistoryList's argument order: uiVisible stays in slot 0, state
            // moves from 2 to 1 with 64 added, selectionCoordinator moves from 1 to 2,
            // onBackFromSelection from 5 to 4 and onCancelSearch from 6 to 5. The remembered
            // callback in slot 3 gets no bits.
            ChatHistoryComponents.HistoryList(uiVisible, state, selectionCoordinator, onImageClickCallback, onBackFromSelection, onCancelSearch, composer, ($dirty1 & 14) | 64 |
                    (($dirty1 >> 3) & 112) | (($dirty1 << 3) & 896) | (57344 & ($dirty1 >> 3)) | (458752 & ($dirty1 >> 3)));
            // Both branches open a replace group with its own key, even the empty branch, so
            // toggling visibility swaps that group rather than shifting later slots.
            if (state.emptyResultVisible) {
                composer.startReplaceGroup(429781502);
                // The bottom padding is the bottom inset of uiVisible's current value, which must
                // be a PaddingInsets. onClickEmptyResultImage's bits move from slot 4 (8192 and
                // 16384) to slot 0 by a shift of 12.
                ChatHistoryComponents.EmptyResult(($dirty1 >> 12) & 14, composer, IoUtilsKt.padding(modifierChain, 0.0f, 0.0f, 0.0f, ((PaddingInsets) uiVisible.getValue()).getBottom(), 7), onClickEmptyResultImage);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(430023674);
                composer.endReplaceGroup();
            }
            // The first endNode closes the inner node and the second closes the outer one, in
            // reverse order of the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone, and the restart lambda then
        // re-invokes it with the same arguments and the original $changed.
        ScopeUpdateScope repeatableContent$ui_release = composer.endRestartGroup();
        if (repeatableContent$ui_release != null) {
            repeatableContent$ui_release.updateScope(new LayoutContentRestart(uiVisible, selectionCoordinator, state, onImageClick, onClickEmptyResultImage, onBackFromSelection, onCancelSearch, onPullToRefresh, onLongPress, $changed));
        }
    }
}
