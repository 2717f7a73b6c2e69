/*
 * Builds the swap-background preset thumbnails once, at class load, and draws the preset screen as
 * a Compose function. screenContent lays out a full-size column holding a header, a spacer, a
 * scrolling inner column with the image picker and an options section, and a submit button. It
 * then shows the dialogs driven by state. Each parameter owns a 3-bit slot in the incoming flags,
 * and those slots are realigned when passed to child composables.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function2;

import android.net.Uri;


import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SwapBackgroundContent {
    /**
     * Holds one PresetThumbnail per SwapBackgroundStyle entry, in entry order, with the style's
     * label and image.
     */
    public static final ArrayList presets;

    static {
        EnumEntryList swapBgStyles = SwapBackgroundStyle.entries;
        ArrayList presetList = new ArrayList<>(CollectionUtils.sizeOrDefault(swapBgStyles, 10));
        AbstractListBase.Itr iterator = swapBgStyles.new Itr();
        while (iterator.hasNext()) {
            SwapBackgroundStyle style = (SwapBackgroundStyle) iterator.next();
            presetList.add(new PresetThumbnail(style.label, style.image));
        }
        presets = presetList;
    }

    public static final void screenContent(CreativeLabPresetViewModel.PresetTextViewState state, ImageRepository imageRepository, Function0 onBack, Function0 onPickImage, Function0 onRemoveImage, Function1 onOptionSelected, Function1 onFreeTextChanged, Function0 onSubmit, Function0 onDismissLimitDialogs, Function0 onDismissErrorDialog, Function0 onOpenSubscription, Function0 onDismiss, Function0 onRetry, Composer composer, int i) {
        int partialDirty;
        int dirty;
        int dirtyExtra;
        Composer composerImpl = (Composer) composer;
        // Opens the restart group that endRestartGroup closes at the bottom. Both the skipped path
        // and the executed path reach that call, which keeps the groups balanced.
        composerImpl.startRestartGroup(-198090534);
        NodeApplier nodeApplier = composerImpl.getApplier();
        // Slot 0, bits 1-3, is state. If the caller left the slot open, the composer compares
        // state and sets 4 for changed or 2 for unchanged; bit 3 chooses changedInstance over
        // changed.
        if ((i & 6) == 0) {
            partialDirty = (((i & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | i;
        } else {
            partialDirty = i;
        }
        if ((i & 48) == 0) {
            partialDirty |= ((i & 64) == 0 ? composerImpl.changed(imageRepository) : composerImpl.changedInstance(imageRepository)) ? 32 : 16;
        }
        // Each later parameter follows the same pattern in the next slot. For onBack, at bits 7-9,
        // a changed lambda adds 256 and an identical one adds 128.
        if ((i & 384) == 0) {
            partialDirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            partialDirty |= composerImpl.changedInstance(onPickImage) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            partialDirty |= composerImpl.changedInstance(onRemoveImage) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            partialDirty |= composerImpl.changedInstance(onOptionSelected) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            partialDirty |= composerImpl.changedInstance(onFreeTextChanged) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            partialDirty |= composerImpl.changedInstance(onSubmit) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            partialDirty |= composerImpl.changedInstance(onDismissLimitDialogs) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            dirty = partialDirty | (composerImpl.changedInstance(onDismissErrorDialog) ? 536870912 : 268435456);
        } else {
            dirty = partialDirty;
        }
        // The last three lambdas have no slot in i, so they are always compared and recorded in
        // slots 0 to 2 of dirtyExtra, at bits 1-9.
        dirtyExtra = (composerImpl.changedInstance(onOpenSubscription) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | (composerImpl.changedInstance(onRetry) ? 256 : 128);
        // The body runs unless every slot has bit 1 set (unchanged) and bit 0 of i is clear. Any
        // slot marked changed has bit 1 clear, which breaks the masked equality.
        if (!composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirtyExtra & 147) != 146, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            NodeConstructor defaultFactory = ComposeNodeDefaults.factory;
            AppDimens dimens = (AppDimens) composerImpl.consume(AppDimensKt.LocalAppDimens);
            ModifierCompanion modifier3 = Modifier.Companion;
            Modifier modifierTarget = ModifierKeys.fillSize;
            modifier3.then(modifierTarget);
            // The outer modifier fills the size, paints a color resource in the default shape,
            // then applies insets and safe-area handling.
            Modifier screenModifier = BuildersKt.withSafeArea(BuildersKt.withInsets(IoUtilsKt.background(modifierTarget, UiComposables.colorResource(composerImpl, 2131099730), Shapes.DEFAULT_SHAPE)));
            AlignmentFactory.INSTANCE.getClass();
            AlignmentPair alignmentPair = AlignmentFactory.top;
            ColorTokens2.INSTANCE.getClass();
            AlignmentSpec.Horizontal start = Alignments.START;
            MeasurePolicyState columnPolicy = ComposeStyleHolder.rememberStyle(alignmentPair, start, composerImpl, 0);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
            UiNodeFactory.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Fails through invalidApplier when the composer has no applier, before any node is
            // emitted.
            if (nodeApplier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A fresh composition creates the layout node, while a recomposition reuses the
            // existing one. The setters below then push the measure policy, composition locals,
            // key hash and modifier onto it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocals);
            Integer numValueOf = Integer.valueOf(hash);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, numValueOf, setHash);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
            // dirty >> 3 & 112 moves onBack's slot from bits 7-9 to bits 4-6, the slot of the
            // header's second parameter.
            ScreenHeader.show(imageRepository.resolve(composerImpl), onBack, null, 2131951830, null, 0, false, composerImpl, dirty >> 3 & 112, 116);
            SpacerComposable.show(null, composerImpl, 0);
            Modifier weighted = shapeModifier.applyFillFlag(modifier3, true);
            Modifier otherKey = ModifierKeys.fillWidth;
            // The inner column scrolls vertically with a remembered scroll state, so its position
            // survives recomposition.
            Modifier scrolled = ScrollModifiers.verticalScroll(weighted.then(otherKey), ScrollModifiers.rememberScrollState(composerImpl), 14);
            float f = dimens.screenPadding;
            Modifier modifier3N = IoUtilsKt.paddingDefault(scrolled, 0.0f, f, 1);
            MeasurePolicyState columnPolicy2 = ComposeStyleHolder.rememberStyle(AlignmentFactory.spacedBy(dimens.itemSpacing), start, composerImpl, 0);
            int hash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, modifier3N);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy2, setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap2, setLocals);
            NodeHelpers.setCompositeKeyHash(hash2, composerImpl, setHash, composerImpl, applyNode);
            NodeUpdater.set(composerImpl, materialized2, setModifier);
            // Only the first selected image is shown; with no images, the picker gets null.
            Uri uri = (Uri) CollectionsKt.firstOrNull(state.imageUris);
            String label = ResourceHelpers.stringResource(composerImpl, 2131951817);
            // dirty >> 6 & 1008 carries onPickImage and onRemoveImage from bits 10-15 down to bits
            // 4-9, their positions in the picker's call.
            ImagePickerCard.show(uri, onPickImage, onRemoveImage, IoUtilsKt.paddingDefault(modifier3, f, 0.0f, 2), null, null, null, label, false, composerImpl, dirty >> 6 & 1008, 368);
            // The options section renders SettingsSectionContent, built from the dimensions, the
            // state and the option and free-text callbacks.
            ComposeUtils2.LabelWithIcon(IoUtilsKt.paddingDefault(modifier3, f, 0.0f, 2), IoUtilsKt.paddingValues(3, 0.0f, 0.0f), ResourceHelpers.rememberLambda(208457134, new SettingsSectionContent(dimens, state, onOptionSelected, onFreeTextChanged, 0), composerImpl), composerImpl, 432, 0);
            // Closes the scrolling inner column; the button below belongs to the outer column.
            composerImpl.endNode();
            boolean canSubmit = state.canSubmit();
            boolean submitting = state.isSubmitting;
            ResolvedStyle buttonStyle = imageRepository.resolve(composerImpl);
            // dirty << 3 & 234881024 lifts onSubmit from bits 22-24 to bits 25-27, the slot of the
            // button's ninth parameter.
            Button2.primary(IoUtilsKt.padding(otherKey, f), null, 2131951830, 0, 0, 0, buttonStyle, canSubmit, onSubmit, submitting, null, false, composerImpl, dirty << 3 & 234881024, 0, 3130);
            composerImpl.endNode();
            int shifted = dirty >> 21;
            int shiftedExtra = dirtyExtra << 9;
            // Flags are rebuilt for the dialogs. State keeps slot 0, and dirty >> 21 brings
            // onDismissLimitDialogs and onDismissErrorDialog into slots 1 and 2. dirtyExtra << 9
            // puts the last three lambdas into slots 3 to 5, at bits 10-18.
            PresetDialogs.show(state, onDismissLimitDialogs, onDismissErrorDialog, onOpenSubscription, onDismiss, onRetry, composerImpl, dirty & 14 | shifted & 112 | shifted & 896 | shiftedExtra & 7168 | 57344 & shiftedExtra | shiftedExtra & 458752);
        }
        // A non-null scope means this call can restart. The DispatchFunction captures every
        // argument and the original i, so a recomposition re-runs the call with the same inputs.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchFunction(state, imageRepository, onBack, onPickImage, onRemoveImage, onOptionSelected, onFreeTextChanged, onSubmit, onDismissLimitDialogs, onDismissErrorDialog, onOpenSubscription, onDismiss, onRetry, i, 1));
        }
    }
}
