/*
 * Compose UI for the rename-chat bottom sheet. showRenameChatSheet remembers one FocusRequester,
 * hands RenameChatDismissEffect, built from it and the composition-local dismiss callback, to
 * launchOnEffect, and draws a surface whose content lambda captures the view state, the three
 * callbacks, the requester and the spacing tokens. renameChatContent emits a column node with a
 * header taking function0, a spacer, a text field bound to chatName and function1, and a button
 * gated by proceedEnabled that calls function02. Each function skips its body when the
 * changed-flags allow and registers a restart scope that re-invokes it with the same arguments.
 */
package com.cyridex.feature_rename_chat.presentation;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentFactory;
import unnamed.AlignmentPair;
import unnamed.Alignments;
import unnamed.ApplierChecks;
import unnamed.ColorTokens2;
import unnamed.ComposeKey;
import unnamed.ComposeLambdas;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeNodes;
import unnamed.ComposeResources;
import unnamed.ComposeStyleHolder;
import unnamed.ComposeSwitchLambda;
import unnamed.ComposeUiHelpers;
import unnamed.ComposerDefaults;
import unnamed.CoroutineLaunchers;
import unnamed.DismissCallback;
import unnamed.EmptyModifier;
import unnamed.FocusRequester;
import unnamed.IoUtilsKt;
import unnamed.LabeledButton;
import unnamed.LocalSpacing;
import unnamed.MeasurePolicyState;
import unnamed.ModalSheet;
import unnamed.ModifierKeys;
import unnamed.NodeApplier2;
import unnamed.NodeUpdater;
import unnamed.RecomposeScopeImpl;
import unnamed.ShapeModifier;
import unnamed.SpacingTokens;
import unnamed.SwitchLambda2;
import unnamed.TextInput;
import unnamed.TimeDefaults;

public abstract class RenameChatBottomSheetKt {
    /**
     * In the composing branch the caller's modifier is passed on to the sheet surface.
     */
    public static final void showRenameChatSheet(final RenameChatViewModel.RenameChatViewState renameChatViewState, final Function0 function0, final Function0 function02, final Function1 function1, Modifier modifier3, Composer composer, final int i) {
        int i3;
        Composer impl;
        Modifier modifier32;
        Composer impl2 = (Composer) composer;
        impl2.startRestartGroup(-1399925668);
        // Changed-flags for each parameter, including the modifier slot
        i3 = i | (impl2.changed(renameChatViewState) ? 4 : 2) | (impl2.changedInstance(function0) ? 32 : 16)
                | (impl2.changedInstance(function02) ? 256 : 128) | (impl2.changedInstance(function1) ? 2048 : 1024)
                | (impl2.changed(modifier3) ? 16384 : 8192);
        // Bits 1, 4, 7, 10 and 13 are the low flag of each of the five parameter slots and bit 0
        // is the force bit; if every parameter reports unchanged, 2+16+128+1024+8192 = 9362
        // matches and the body may be skipped, while any changed parameter or a set force bit
        // makes the comparison fail and the body runs.
        if (impl2.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            EmptyModifier emptyModifier = Modifier.Companion;
            ComposeKey key = ComposeNodeDefaults.defaultKey;
            final SpacingTokens spacing = (SpacingTokens) impl2.consume(LocalSpacing.LOCAL);
            Object rememberedFocus = impl2.rememberedValue();
            Composer.a_4.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The requester is created only when the slot is empty, that is on first composition,
            // so the text field and the effect share the same instance across recompositions.
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                impl2.updateRememberedValue(rememberedFocus);
            }
            final FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            DismissCallback dismissCallback = (DismissCallback) impl2.consume(TimeDefaults.localDismissCallback);
            Unit unit = Unit.INSTANCE;
            boolean dismissChanged = impl2.changed(dismissCallback);
            Object rememberedFocus2 = impl2.rememberedValue();
            // The effect lambda is rebuilt when the dismiss callback instance changes or on first
            // composition, so it captures the current callback; the key passed below stays Unit.
            if (dismissChanged || rememberedFocus2 == empty) {
                rememberedFocus2 = new RenameChatDismissEffect(focusRequester, dismissCallback, null);
                impl2.updateRememberedValue(rememberedFocus2);
            }
            CoroutineLaunchers.launchOnEffect(impl2, unit, (Function2) rememberedFocus2);
            long color = ComposeResources.color(impl2, 2131099730);
            ModalSheet.surface(modifier3, null, color, 0L, 0.0f, 0.0f, null,
                    ComposeLambdas.lambda(-579310921, new ComposeSwitchLambda(renameChatViewState, function02, function0, function1, focusRequester, spacing), impl2),
                    impl2, 12582918, 122);
            impl = impl2;
            modifier32 = modifier3;
        } else {
            impl2.skipToGroupEnd();
            impl = impl2;
            modifier32 = modifier3;
        }
        ScopeUpdateScope z = impl.endRestartGroup();
        if (z != null) {
            z.updateScope(new SwitchLambda2(renameChatViewState, function0, function02, function1, modifier32, i, 17));
        }
    }

    public static final void renameChatContent(final RenameChatViewModel.RenameChatViewState renameChatViewState, final Function0 function0, final Function0 function02, final Function1 function1, final FocusRequester focusRequester, Modifier modifier3, Composer composer, final int i) {
        int i3;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(368670507);
        // Changed-flags for each parameter; the focus requester is not tracked
        i3 = i | (impl.changed(renameChatViewState) ? 4 : 2) | (impl.changedInstance(function0) ? 32 : 16)
                | (impl.changedInstance(function02) ? 256 : 128) | (impl.changedInstance(function1) ? 2048 : 1024)
                | (impl.changed(modifier3) ? 131072 : 65536);
        // The mask 74899 is 9363 plus bit 16, the modifier slot; it still tests bit 13 of the
        // focus requester slot, which i3 only gets from the caller's i, so with the four tracked
        // parameters unchanged (2+16+128+1024+65536 = 66706) the body can be skipped only if the
        // caller also passed 8192.
        if (impl.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            ComposeKey key = ComposeNodeDefaults.defaultKey;
            SpacingTokens spacing = (SpacingTokens) impl.consume(LocalSpacing.LOCAL);
            Modifier columnModifier = modifier3.then(ModifierKeys.fillWidth);
            AlignmentFactory.INSTANCE.getClass();
            AlignmentPair alignmentPair = AlignmentFactory.TOP;
            ColorTokens2.Companion.getClass();
            MeasurePolicyState measurePolicy = ComposeStyleHolder.measurePolicy(alignmentPair, Alignments.VERTICAL_TOP, impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            NodeApplier2 applier = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, columnModifier);
            ComposeNodes.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // A new layout node is built only while inserting; on recomposition the existing node
            // is reused and the setters below update it.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(impl, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(impl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ShapeModifier scope = ShapeModifier.INSTANCE;
            // Shifting left by 6 moves function0's flags from bits 4-6 to bits 10-12, the slot of
            // the header's fourth parameter, and the mask 7168 keeps just those three bits.
            ComposeUiHelpers.sheetHeader(null, ComposeLambdas.stringResource(impl, 2131952465), null, function0, impl, (i3 << 6) & 7168, 5);
            EmptyModifier emptyModifier = Modifier.Companion;
            IoUtilsKt.spacer(impl, ModifierKeys.height(emptyModifier, spacing.contentSpacing));
            // Shifting right by 6 moves function1's flags from bits 10-12 to bits 4-6 (mask 112),
            // the slot of textField's second parameter; the focus modifier attaches the remembered
            // requester so the launched effect acts on this field.
            TextInput.textField(renameChatViewState.chatName, function1, ComposeUiHelpers.focusRequester(emptyModifier, focusRequester), null, null, false, 0, null, 0, 0, null, null, true, impl, (i3 >> 6) & 112, 384, 4088);
            // Shifting left by 18 moves function02's flags from bits 7-9 to bits 25-27 (mask
            // 234881024), the ninth-parameter slot where the button takes function02;
            // proceedEnabled is passed just before it.
            LabeledButton.button(null, null, 2131951716, 0, 0, 0, null, renameChatViewState.proceedEnabled, function02, false, null, false, impl, (i3 << 18) & 234881024, 0, 3707);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope z = impl.endRestartGroup();
        if (z != null) {
            z.updateScope(new ComposeSwitchLambda(renameChatViewState, function0, function02, function1, focusRequester, modifier3, i, 9));
        }
    }
}
