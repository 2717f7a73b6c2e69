/*
 * Builds three composable UI pieces. drawSpacer passes given content to BoxLayout with the small
 * spacing token. labeledText emits a top-aligned node holding a localized label followed by given
 * content. chatSettingsContent assembles a screen from a view state: a dialog host, an image
 * preview, a labeled section, a submit button and two optional limit dialogs. Each function opens
 * a restart group, folds per-parameter change bits into an int mask, then either runs its body or
 * skips to the group end, and finally registers a lambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

import android.net.Uri;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ChatComposables2 {
    public static final void drawSpacer(ComposableLambdaImpl composableLambdaImpl, Composer composer, int transition) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(670770184);
        // Reports a change unless transition's low two bits are exactly 2, which means the content
        // slot is marked unchanged and force bit 0 is clear. For example, transition 2 allows a
        // skip, while 3 or 4 does not.
        if (composerImpl.shouldExecute((transition & 3) != 2, transition & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.composeKey;
            SpacingTokens value = (SpacingTokens) composerImpl.consume(LocalSpacing.INSTANCE);
            ModifierChain modifierChain = Modifier.Companion;
            ModifierTarget primary = ModifierKeys.primary;
            modifierChain.then(primary);
            AlignmentFactory alignmentFactory = AlignmentFactory.INSTANCE;
            float small = value.small;
            alignmentFactory.getClass();
            BoxLayout.layout(primary, AlignmentFactory.spacing(small), AlignmentFactory.spacing(value.small), null, 0, 0, composableLambdaImpl, composerImpl, 1572870, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope leaves nothing to restart. Otherwise the lambda lets this function rerun on
        // its own with the same content.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpacerBlock(composableLambdaImpl, transition, 6));
        }
    }

    /**
     * In defaultsFlags, the value 2 marks modifier as defaulted and 4 marks contentPadding.
     * changed holds the caller's change bits, three per parameter above bit 0.
     */
    public static final void labeledText(int labelIdRaw, Modifier modifier, PaddingValues contentPadding, ComposableLambdaImpl horizontalContent, Composer composer, int changed, int defaultsFlags) {
        Modifier modifier3;
        PaddingValues paddingValues4;
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startRestartGroup(-131008027);
        // Slot 0 (bits 1-3) gets 4 when the label id differs from the last composition and 2 when
        // it is the same.
        int i2 = changed | (composerImpl2.changed(labelIdRaw) ? 4 : 2);
        int modifierDefault = defaultsFlags & 2;
        // A defaulted modifier gets 0x30 in slot 1 without any comparison, because its real value
        // is chosen only inside the body. Padding follows the same scheme in slot 2.
        if (modifierDefault != 0) {
            i2 |= 0x30;
            modifier3 = modifier;
        } else {
            modifier3 = modifier;
            i2 |= composerImpl2.changedInstance(modifier) ? 32 : 16;
        }
        int paddingDefault = defaultsFlags & 4;
        if (paddingDefault != 0) {
            i2 |= 0x180;
            paddingValues4 = contentPadding;
        } else {
            paddingValues4 = contentPadding;
            i2 |= composerImpl2.changedInstance(contentPadding) ? 256 : 128;
        }
        // 0x493 keeps bit 0 and the low bit of slots 0-3, and the body is skipped only when the
        // result equals 1170. For example, label, modifier and padding all unchanged give 2|16|128
        // = 146, and a caller marking the content slot unchanged adds 1024, for 1170.
        if (composerImpl2.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // Defaults are applied only when the body runs. A skipped call keeps the passed
            // values, and the restart lambda carries them along with the original defaultsFlags.
            if (modifierDefault != 0) {
                modifier3 = Modifier.Companion;
            }
            if (paddingDefault != 0) {
                paddingValues4 = IoUtilsKt.paddingValues(3, 0.0f, 0.0f);
            }
            ComposeKey composeKey = ComposeNodeDefaults.composeKey;
            SpacingTokens value = (SpacingTokens) composerImpl2.consume(LocalSpacing.INSTANCE);
            AlignmentFactory alignmentFactory = AlignmentFactory.INSTANCE;
            float i3 = value.small;
            alignmentFactory.getClass();
            AlignmentFactory.AlignmentPair alignmentPairAuthButtons = AlignmentFactory.spacing(i3);
            ColorTokens2.INSTANCE.getClass();
            MeasurePolicyState measurePolicyState = ComposeStyleHolder.rememberStyle(alignmentPairAuthButtons, Alignments.VERTICAL_TOP, composerImpl2, 0);
            // These values are read before the node is created and written to it right after, in
            // the order below.
            int i4 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            NodeApplier2 nodeApplier2 = composerImpl2.currentDensity();
            Modifier materializeValue = ComposedModifierKt.materializeModifier(composerImpl2, modifier3);
            NodeLocals.INSTANCE.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier. Without one, throwIllegalState is called, and if
            // that returns, throw null ends the method with a NullPointerException.
            if (composerImpl2.getApplier() != null) {
                composerImpl2.disableReusing();
                // A node is created only while inserting; on recomposition the existing node is
                // reused and then updated.
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                NodeUpdater.set(composerImpl2, measurePolicyState, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composerImpl2, nodeApplier2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composerImpl2, Integer.valueOf(i4), ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composerImpl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl2, materializeValue, ComposeUiNode.Companion.getSetModifier());
                ShapeModifier transform2 = ShapeModifier.INSTANCE;
                String labelText = ComposeResources.stringRes(composerImpl2, labelIdRaw);
                AppColors.INSTANCE.getClass();
                TextStyleSpec textStyle = ColorProvider.provide(AppColors.current(composerImpl2), composerImpl2);
                TextComposable.text(labelText, IoUtilsKt.padding(Modifier.Companion, paddingValues4), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl2, 0, 0, 131068);
                horizontalContent.invoke(composerImpl2, Integer.valueOf(6));
                // Closes the node opened by createNode or useNode, after both the label and the
                // content lambda have emitted into it.
                composerImpl2.endGroup(true);
            } else {
                BuildersKt.throwIllegalState();
                throw null;
            }
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateActionInvoker(labelIdRaw, modifier3, paddingValues4, horizontalContent, changed, defaultsFlags));
        }
    }

    /**
     * Takes a view state, a repository and twelve callbacks. labelIdRaw is the caller's change
     * mask for the first ten parameters, three bits each above bit 0.
     */
    public static final void chatSettingsContent(TattooViewModel.TattooViewState tattooViewState2, ImageRepository imageRepository3, Function0 function04, Function0 function05, Function0 function06, Function1 function19, Function1 function110, Function1 function111, Function1 function112, Function1 function113, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Composer composer, int labelIdRaw) {
        // Each getClass call throws NullPointerException on a null argument, so all fourteen
        // parameters must be non-null.
        tattooViewState2.getClass();
        imageRepository3.getClass();
        function04.getClass();
        function05.getClass();
        function06.getClass();
        function19.getClass();
        function110.getClass();
        function111.getClass();
        function112.getClass();
        function113.getClass();
        function07.getClass();
        function08.getClass();
        function09.getClass();
        function010.getClass();
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startRestartGroup(-1966793934);
        UiApplier applier = composerImpl2.getApplier();
        int i33;
        // A slot the caller left at zero is filled in here; a non-zero slot keeps the caller's
        // bits. For the state, the caller flag 8 selects equality-based changed over
        // identity-based changedInstance, and 0x40 does the same for the repository.
        if ((labelIdRaw & 6) == 0) {
            i33 = (((labelIdRaw & 8) == 0 ? composerImpl2.changedInstance(tattooViewState2) : composerImpl2.changed(tattooViewState2)) ? 4 : 2) | labelIdRaw;
        } else {
            i33 = labelIdRaw;
        }
        if ((labelIdRaw & 0x30) == 0) {
            i33 |= ((labelIdRaw & 0x40) == 0 ? composerImpl2.changedInstance(imageRepository3) : composerImpl2.changed(imageRepository3)) ? 32 : 16;
        }
        if ((labelIdRaw & 384) == 0) {
            i33 |= composerImpl2.changed(function04) ? 256 : 128;
        }
        if ((labelIdRaw & 3072) == 0) {
            i33 |= composerImpl2.changed(function05) ? 2048 : 1024;
        }
        if ((labelIdRaw & 24576) == 0) {
            i33 |= composerImpl2.changed(function06) ? 16384 : 8192;
        }
        if ((labelIdRaw & 196608) == 0) {
            i33 |= composerImpl2.changed(function19) ? 131072 : 65536;
        }
        if ((labelIdRaw & 1572864) == 0) {
            i33 |= composerImpl2.changed(function110) ? 1048576 : 524288;
        }
        if ((12582912 & labelIdRaw) == 0) {
            i33 |= composerImpl2.changed(function111) ? 8388608 : 4194304;
        }
        if ((100663296 & labelIdRaw) == 0) {
            i33 |= composerImpl2.changed(function112) ? 67108864 : 33554432;
        }
        if ((805306368 & labelIdRaw) == 0) {
            i33 |= composerImpl2.changed(function113) ? 536870912 : 268435456;
        }
        // The last four callbacks do not fit in the first mask, so they get slots 0-3 of a second
        // mask, i2. That mask is always computed by comparison and ignores caller hints.
        int i2 = (composerImpl2.changed(function07) ? 4 : 2) | (composerImpl2.changed(function08) ? 32 : 16) | (composerImpl2.changed(function09) ? 256 : 128) | (composerImpl2.changed(function010) ? 2048 : 1024);
        // 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 is that mask
        // without bit 0. The body is skipped only when every slot in both masks is marked
        // unchanged and bit 0 is clear.
        if (composerImpl2.shouldExecute((i33 & 0x12492493) != 306783378 || (i2 & 0x493) != 1170, i33 & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.composeKey;
            SpacingTokens value = (SpacingTokens) composerImpl2.consume(LocalSpacing.INSTANCE);
            ModifierChain modifierChain = Modifier.Companion;
            ModifierTarget secondary = ModifierKeys.secondary;
            modifierChain.getClass();
            Modifier modifier34 = BuildersKt.clip(BuildersKt.background(IoUtilsKt.border(secondary, ResourceColors.colorRes(composerImpl2, 2131099730), ResourceShapes.DEFAULT)));
            AlignmentFactory.INSTANCE.getClass();
            ArrangementSpec arrangement = AlignmentFactory.DEFAULT;
            ColorTokens2.INSTANCE.getClass();
            AlignmentBias.Axis alignment = Alignments.VERTICAL_TOP;
            MeasurePolicyState measurePolicyState = ComposeStyleHolder.rememberStyle(arrangement, alignment, composerImpl2, 0);
            int i4 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            NodeApplier2 nodeApplier2 = composerImpl2.currentDensity();
            Modifier modifier35 = ComposedModifierKt.materializeModifier(composerImpl2, modifier34);
            NodeLocals.INSTANCE.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Everything up to the endGroup(true) after the submit button is inside this outer
            // top-aligned node.
            if (applier != null) {
                composerImpl2.disableReusing();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composerImpl2, measurePolicyState, setMeasurePolicy);
                Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composerImpl2, nodeApplier2, setDensity);
                Integer hashCode = i4;
                Function2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(composerImpl2, hashCode, setBlock);
                Function1 setHashCode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.reconcile(composerImpl2, setHashCode);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composerImpl2, modifier35, setModifier);
                ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
                // (i33 >> 3) & 0x70 moves function04's bits from slot 2 (bits 7-9) to slot 1 (bits
                // 4-6), which matches its second-argument position.
                DialogHost.show(imageRepository3.widgetState(composerImpl2), function04, null, 2131951827, null, 0, false, composerImpl2, (i33 >> 3) & 0x70, 116);
                SpacerComposable.spacer(null, composerImpl2, 0);
                // The inner node chains the fill flag, primary, window insets padding and a medium
                // padding, and spaces its children by the large token.
                Modifier modifier36 = shapeModifier.applyFillFlag(modifierChain, true);
                ModifierTarget primary = ModifierKeys.primary;
                Modifier modifier37 = WindowInsets.windowInsetsPadding(modifier36.then(primary), WindowInsets.current(composerImpl2), 14);
                float medium = value.medium;
                Modifier modifier38 = IoUtilsKt.paddingHV(modifier37, 0.0f, medium, 1);
                MeasurePolicyState measurePolicyState2 = ComposeStyleHolder.rememberStyle(AlignmentFactory.spacing(value.large), alignment, composerImpl2, 0);
                int i6 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                NodeApplier2 nodeApplier22 = composerImpl2.currentDensity();
                Modifier modifier39 = ComposedModifierKt.materializeModifier(composerImpl2, modifier38);
                composerImpl2.disableReusing();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                NodeUpdater.set(composerImpl2, measurePolicyState2, setMeasurePolicy);
                NodeUpdater.set(composerImpl2, nodeApplier22, setDensity);
                StringHelpers.applyTwo(i6, composerImpl2, setBlock, composerImpl2, setHashCode);
                NodeUpdater.set(composerImpl2, modifier39, setModifier);
                // firstOrNull yields null when the state has no image URIs, so the preview then
                // receives a null Uri.
                Uri uri = (Uri) CollectionsKt.firstOrNull(tattooViewState2.imageUris);
                String previewTitle = ComposeResources.stringRes(composerImpl2, 2131951821);
                String previewHint = ComposeResources.stringRes(composerImpl2, 2131951817);
                // (i33 >> 6) & 0x3f0 moves function05 and function06 from slots 3-4 (bits 10-15)
                // to slots 1-2 (bits 4-9), which match their argument positions.
                ImagePreview.show(uri, function05, function06, IoUtilsKt.paddingHV(modifierChain, medium, 0.0f, 2), null, previewTitle, null, previewHint, false, composerImpl2, (i33 >> 6) & 0x3f0, 336);
                // The section body is a composable lambda keyed -744046330 that captures the
                // spacing tokens, the state and five one-argument callbacks.
                ComposeUiHelpers.LabelWithIcon(IoUtilsKt.paddingHV(modifierChain, medium, 0.0f, 2), IoUtilsKt.paddingValues(3, 0.0f, 0.0f), ComposeResources.composableLambda(-744046330, new ReducedEffectsSection(value, tattooViewState2, function19, function110, function111, function112, function113), composerImpl2), composerImpl2, 432, 0);
                // Closes the inner node, so the submit button below belongs to the outer node.
                composerImpl2.endGroup(true);
                boolean zIsReadyToSubmit = tattooViewState2.isReadyToSubmit();
                boolean z5 = tattooViewState2.isSubmitting;
                WidgetState widgetState = imageRepository3.widgetState(composerImpl2);
                // (i2 << 24) & 0xe000000 moves function07 from slot 0 of i2 (bits 1-3) to slot 8
                // (bits 25-27), its ninth-argument position.
                ComposableButtons.LabeledButton(IoUtilsKt.withSpacing(primary, medium), null, 2131951827, 0, 0, 0, widgetState, zIsReadyToSubmit, function07, z5, null, false, composerImpl2, (i2 << 24) & 0xe000000, 0, 3130);
                composerImpl2.endGroup(true);
                // Each dialog branch has its own group key, and the hidden case opens and closes
                // an empty group. Toggling a flag therefore swaps that group's content without
                // shifting the groups after it.
                if (tattooViewState2.showDailyLimitDialog) {
                    composerImpl2.startGroup(-808604982);
                    // function010 fills both of the first two arguments, so >> 9 and >> 6 copy its
                    // bits into slots 0 and 1. 0x30000000 sets fixed bits for the literal false in
                    // slot 9.
                    DialogComposables.SettingRow(function010, function010, 2131951916, 2131951798, 0, 2131951915, null, null, null, false, false, composerImpl2, (i2 >> 9) & 0xe | 0x30000000 | (i2 >> 6) & 0x70, 0, 1488);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.startGroup(-808224240);
                    composerImpl2.endGroup(false);
                }
                if (tattooViewState2.showFreeLimitDialog) {
                    composerImpl2.startGroup(-808161899);
                    // function09 fills slots 0 and 7, and function08 keeps its slot 1 bits. For
                    // example, i2 bits 7-9 move to bits 1-3 with >> 6 and to bits 22-24 with <<
                    // 15.
                    DialogComposables.SettingRow(function09, function08, 2131951931, 2131951938, 0, 2131951930, 2131951797, function09, null, false, false, composerImpl2, (i2 >> 6) & 0xe | 0x30000000 | i2 & 0x70 | (i2 << 15) & 0x1c00000, 0, 1296);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.startGroup(-807668720);
                    composerImpl2.endGroup(false);
                }
            } else {
                BuildersKt.throwIllegalState();
                throw null;
            }
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatSettingsBlock(tattooViewState2, imageRepository3, function04, function05, function06, function19, function110, function111, function112, function113, function07, function08, function09, function010, labelIdRaw));
        }
    }
}
