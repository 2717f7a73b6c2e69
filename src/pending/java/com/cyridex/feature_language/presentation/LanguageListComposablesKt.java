/*
 * Compose UI for the language picker, written directly against the Composer API. LanguageSection
 * wraps the screen in a scaffold whose content lambda is built from the state and the selection
 * callback. LanguageList passes a remembered lambda built from the state, callback and spacing
 * tokens to a lazy column. LanguageItem lays out one clickable row with the title and, for the
 * selected entry, a check icon. Each function opens a restart group, skips its body when the
 * changed bits show no input changed, and registers a restart lambda so the runtime can recompose
 * it alone.
 */
package com.cyridex.feature_language.presentation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ActionInvoker3;
import unnamed.AlignmentBias;
import unnamed.AlignmentDefaults;
import unnamed.AlignmentFactory;
import unnamed.Alignments;
import unnamed.AppColors;
import unnamed.BoxMeasurePolicy;
import unnamed.CheckIconDefaults;
import unnamed.Closeables;
import unnamed.ColorResources;
import unnamed.ComposableDefaults;
import unnamed.ComposableLambdas;
import unnamed.ComposerCompanion;
import unnamed.DefaultsHolder;
import unnamed.DispatchFunction02;
import unnamed.DispatchingLambda2;
import unnamed.DragState;
import unnamed.FontFamily;
import unnamed.IconComposable;
import unnamed.ImageRepository;
import unnamed.InteractionSourceState;
import unnamed.InteractionSources;
import unnamed.IoUtilsKt;
import unnamed.KeyCodeMapper;
import unnamed.LanguageUiItem;
import unnamed.LazyListStates;
import unnamed.ListFactory;
import unnamed.ModifierKeys;
import unnamed.NodeApplier2;
import unnamed.NodeUpdater;
import unnamed.Painters;
import unnamed.RestartLambda;
import unnamed.RippleIndication;
import unnamed.RowScopeImpl;
import unnamed.ScreenScaffold;
import unnamed.SizeModifierFactory;
import unnamed.SpacingTokens;
import unnamed.SpacingTokensKt;
import unnamed.StyleDefaults;
import unnamed.SwitchLambda2;
import unnamed.TextComposable;
import unnamed.TextStyles;
import unnamed.TypographyTokens;
import unnamed.UiNodeFactory;

public abstract class LanguageListComposablesKt {
    /**
     * The click handler is a remembered DispatchFunction02 built from function1 and item, and it
     * is rebuilt only when one of them changes.
     */
    public static final void LanguageItem(final LanguageUiItem item, final Function1 function1, Modifier modifier, Composer composer, final int param) {
        item.getClass();
        function1.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1052204988);
        // Each parameter gets its own bit field in changed: item adds 4 when it changed and 2 when
        // not, function1 adds 32 or 16, and the modifier's field is fixed at 384.
        int changed = param | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | 384;
        // The mask 147 keeps bit 0 and the changed bits of all three fields, and 146 (2 + 16 +
        // 128) means nothing changed. For example, item changed with function1 unchanged gives 4 +
        // 16 + 384 = 404, and 404 & 147 = 144, so the body runs.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            modifier = Modifier.Companion;
            DefaultsHolder defaults = ComposableDefaults.INSTANCE;
            // Row height and padding come from the spacing tokens in the composition local, so
            // they follow whatever the enclosing tree provides.
            final SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKt.LocalSpacingTokens);
            AlignmentDefaults.Companion.getClass();
            AlignmentBias.Vertical verticalAlignment = Alignments.CenterVertically;
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns the Empty sentinel when nothing is stored at this slot; only
            // then is a new interaction source obtained.
            InteractionSourceState interactionSource = (InteractionSourceState) (remembered == empty ? InteractionSources.rememberInteractionSource(composerImpl) : remembered);
            RippleIndication indication = SizeModifierFactory.rippleIndication(0.0f, 7);
            // invalid is 1 when item's field is 4 or function1's field is 32, that is, when either
            // changed. With fields 2 and 16 it is 0, and the stored click lambda is reused.
            int invalid = ((changed & 14) != 4 ? 0 : 1) | ((changed & 112) == 32 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            // The lambda is also built on first composition, when the slot still holds Empty, so a
            // click always sees the current item and callback.
            if (invalid != 0 || onClick == empty) {
                onClick = new DispatchFunction02(15, function1, item);
                composerImpl.updateRememberedValue(onClick);
            }
            // The interaction source, ripple and click lambda go into the innermost call. Then
            // come the height from spacingTokens.itemHeight and the horizontal padding from
            // spacingTokens.horizontalPadding, with zero vertical padding, and then the full-width
            // modifier.
            Modifier modifierZ = IoUtilsKt.padding(ModifierKeys.height(androidx.compose.foundation.b.b(modifier, interactionSource, indication, false, null, (Function0) onClick, 28), spacingTokens.itemHeight), spacingTokens.horizontalPadding, 0.0f, 2).then(ModifierKeys.FILL_MAX_WIDTH);
            AlignmentFactory.Companion.getClass();
            // Children are laid out from the start edge and centred vertically within the fixed
            // item height.
            BoxMeasurePolicy boxMeasurePolicyA = StyleDefaults.rowMeasurePolicy(AlignmentFactory.START, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap applier2R = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifierZ);
            UiNodeFactory.Companion.getClass();
            Function0 state = ComposeUiNode.Companion.getConstructor();
            // A composer without an applier cannot host layout nodes, so composition stops here.
            if (composerImpl.getApplier() == null) {
                Closeables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // During the first insertion a new layout node is created from the constructor; later
            // passes reuse the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(state);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed onto the
            // node before its children are emitted.
            NodeUpdater.set(composerImpl, boxMeasurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, applier2R, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, modifier2, ComposeUiNode.Companion.getSetModifier());
            RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
            String string = item.title;
            FontFamily fontFamily = TextStyles.resolve(AppColors.DEFAULT, composerImpl, composerImpl);
            int textAlign;
            // Right-to-left languages are aligned to the opposite side
            if (ListFactory.listOf(new String[]{"he", "ar", "iw"}).contains(item.code)) {
                TypographyTokens.Companion.getClass();
                textAlign = TypographyTokens.RIGHT;
            } else {
                TypographyTokens.Companion.getClass();
                textAlign = TypographyTokens.LEFT;
            }
            // The weight gives the title all the row width the icon does not use, so the check
            // icon stays at the end edge.
            TextComposable.text(string, rowScopeImpl.weight(modifier), 0L, null, 0L, null, 0L, null, TypographyTokens.box(textAlign), 0L, 0, false, 0, 0, fontFamily, composerImpl, 0, 0, 130044);
            if (item.isSelected) {
                // Selected and unselected rows use replace groups with different keys, so toggling
                // selection swaps the group instead of reusing mismatched slots.
                composerImpl.startReplaceGroup(577284506);
                CheckIconDefaults.Variant variant = CheckIconDefaults.DEFAULT;
                IconComposable.icon(Painters.painterResource(2131231214, composerImpl, 6), null, null, ColorResources.colorResource(composerImpl, 2131099717), composerImpl, 48, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(716136938);
                composerImpl.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode; the title and icon above are its
            // children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is non-null only when this group can be recomposed on its own; the restart
        // lambda then calls back in with the same arguments.
        ScopeUpdateScope recomposeScopeZ = composerImpl.endRestartGroup();
        if (recomposeScopeZ != null) {
            recomposeScopeZ.updateScope(new RestartLambda(item, function1, modifier, param, 4));
        }
    }

    public static final void LanguageSection(final LanguageListViewModel.LanguageListState state, final ImageRepository imageRepository, final Function1 function1, final Function0 function0, Modifier modifier, Composer composer, final int param) {
        state.getClass();
        imageRepository.getClass();
        function1.getClass();
        function0.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(640954183);
        // The bit fields are 4 or 2 for state, 32 or 16 for imageRepository, 256 or 128 for
        // function1, 2048 or 1024 for function0, and the modifier's field is fixed at 24576.
        int changed = param | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changed(imageRepository) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024) | 24576;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, which means every field is unchanged. Any changed
        // input, such as a new state instance giving 4, moves the masked value off 9362 and runs
        // the body.
        if (composerImpl.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            Modifier modifier2 = Modifier.Companion;
            DefaultsHolder defaults = ComposableDefaults.INSTANCE;
            int openIndex = 6;
            // changed >> 6 & 0x70 shifts function0's field from bits 10 to 12 into bits 4 to 6.
            // For example, 2048 becomes 32 and 1024 becomes 16, so the scaffold sees whether its
            // second argument changed.
            ScreenScaffold.scaffold(modifier2, function0, imageRepository.resolve(composerImpl), 2131952520, 0, null, false, ComposableLambdas.rememberComposableLambda(-841840457, new ActionInvoker3(openIndex, state, function1), composerImpl), composerImpl, 0x6000006 | changed >> 6 & 0x70, 240);
            // The restart lambda gets the modifier used in this pass.
            modifier = modifier2;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeZ = composerImpl.endRestartGroup();
        if (recomposeScopeZ != null) {
            recomposeScopeZ.updateScope(new SwitchLambda2(state, imageRepository, function1, function0, modifier, param, 11));
        }
    }

    public static final void LanguageList(final LanguageListViewModel.LanguageListState state, final Function1 function1, Modifier modifier, Composer composer, final int param) {
        state.getClass();
        function1.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-266530979);
        // Same field layout as LanguageItem: 4 or 2 for state, 32 or 16 for function1, and 384
        // fixed for the modifier.
        int changed = param | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | 384;
        boolean z = true;
        Modifier modifier2;
        // As in LanguageItem, 146 means state and function1 are both unchanged, so the column is
        // skipped.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            modifier2 = Modifier.Companion;
            DefaultsHolder defaults = ComposableDefaults.INSTANCE;
            // The tokens are passed into the item lambda, which therefore depends on them as well
            // as on state and function1.
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKt.LocalSpacingTokens);
            DragState dragStateA = LazyListStates.remember(0, 0, composerImpl, 0, 3);
            Modifier modifier3 = ModifierKeys.FILL_MAX_SIZE;
            modifier2.then(modifier3);
            // changed2 is true when state changed (its field is 4 or the composer reports a new
            // instance), when function1's field is 32, or when the spacing tokens are a different
            // instance. A new token set alone is enough to rebuild the item lambda.
            boolean changed2 = ((changed & 14) == 4 || composerImpl.changedInstance(state)) | ((changed & 112) != 32 ? false : z) | composerImpl.changedInstance(spacingTokens);
            Object objR = composerImpl.rememberedValue();
            boolean recreate = changed2;
            // With no changed input, the lambda is still created when the slot holds Empty, which
            // is the case on first composition.
            if (!recreate) {
                Composer.Companion.getClass();
                recreate = objR == Composer.Companion.getEmpty();
            }
            if (recreate) {
                objR = new DispatchingLambda2(state, function1, spacingTokens, 18);
                composerImpl.updateRememberedValue(objR);
            }
            // The remembered lambda is the column's content builder, and modifier3 is passed as
            // the column's modifier.
            KeyCodeMapper.lazyColumn(modifier3, dragStateA, null, null, null, null, false, null, (Function1) objR, composerImpl, 0, 508);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier goes to the restart lambda unchanged.
            modifier2 = modifier;
        }
        ScopeUpdateScope recomposeScopeZ = composerImpl.endRestartGroup();
        if (recomposeScopeZ != null) {
            recomposeScopeZ.updateScope(new RestartLambda(state, function1, modifier2, param, 3));
        }
    }
}
