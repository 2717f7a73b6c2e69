/*
 * Builds the image-picker screen as a column of nodes: a header with a back action, a scrolling
 * middle holding a row of two image thumbnails and a settings section, and a submit button; after
 * the column, ContentSlots receives the state and the five slot actions. Thirteen arguments are
 * tracked for change, ten in the 3-bit slots of the main dirty mask and three in a second mask,
 * and the body is skipped only when every one reports unchanged. The static items list maps each
 * PresetSpec entry to a PresetThumbnail once, at class load.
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
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImagePickerScreen
{
    public static final ArrayList items;
    
    static {
        final EntryList entries = PresetSpec.entries;
        // Presized from collectionSizeOrDefault with 10 as the fallback, then filled in entry
        // order, each thumbnail holding the preset's image and title.
        final ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        final AbstractListBase.IteratorImpl iterator = entries.new IteratorImpl();
        while (iterator.hasNext()) {
            final PresetSpec presetSpec = (PresetSpec)iterator.next();
            list.add(new PresetThumbnail(presetSpec.image, presetSpec.title));
        }
        items = list;
    }
    
    public static final void ImagePickerContent(final CreativeLabPresetViewModel.PresetTextViewState presetTextViewState, final ImageRepository imageRepository, final Function0 onBack, final Function0 onPickImage, final Function1 onClearImage, final Function1 onFirstSettingChange, final Function1 onSecondSettingChange, final Function0 onSubmit, final Function0 firstSlotAction, final Function0 secondSlotAction, final Function0 thirdSlotAction, final Function0 fourthSlotAction, final Function0 fifthSlotAction, final Composer composer5, final int changedFlags) {
        // getClass on each argument throws NullPointerException on null before composition starts.
        presetTextViewState.getClass();
        final List imageUris = presetTextViewState.imageUris;
        imageRepository.getClass();
        onBack.getClass();
        onPickImage.getClass();
        onClearImage.getClass();
        onFirstSettingChange.getClass();
        onSecondSettingChange.getClass();
        onSubmit.getClass();
        firstSlotAction.getClass();
        secondSlotAction.getClass();
        thirdSlotAction.getClass();
        fourthSlotAction.getClass();
        fifthSlotAction.getClass();
        final Composer composerImpl = (Composer)composer5;
        composerImpl.startRestartGroup(2119411229);
        // The applier is read once up front; its single check before the outer node also covers
        // the nested nodes below.
        final NodeApplier applier = composerImpl.getApplier();
        // dirty bits record which parameters changed since the last composition
        int dirty;
        // With bit 0x8 set the state is compared with changedInstance, otherwise with changed;
        // imageRepository uses bit 0x40 the same way. Written values follow the low-for-unchanged,
        // double-for-changed pattern.
        if ((changedFlags & 0x6) == 0x0) {
            dirty = ((((changedFlags & 0x8) == 0x0) ? composerImpl.changed(presetTextViewState) : composerImpl.changedInstance(presetTextViewState)) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            dirty |= (((changedFlags & 0x40) == 0x0) ? composerImpl.changed(imageRepository) : composerImpl.changedInstance(imageRepository)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0x0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if ((changedFlags & 0xC00) == 0x0) {
            dirty |= composerImpl.changedInstance(onPickImage) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0x0) {
            dirty |= composerImpl.changedInstance(onClearImage) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0x0) {
            dirty |= composerImpl.changedInstance(onFirstSettingChange) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0x0) {
            dirty |= composerImpl.changedInstance(onSecondSettingChange) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xC00000) == 0x0) {
            dirty |= composerImpl.changedInstance(onSubmit) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0x0) {
            dirty |= composerImpl.changedInstance(firstSlotAction) ? 67108864 : 33554432;
        }
        // secondSlotAction fills the top slot, 0x30000000; the int has no room for another 3-bit
        // slot, so the last three actions go into extraDirty, reusing the first three slot
        // positions.
        final int fullDirty = ((changedFlags & 0x30000000) == 0x0) ? dirty | (composerImpl.changedInstance(secondSlotAction) ? 536870912 : 268435456) : dirty;
        final int extraDirty = (composerImpl.changedInstance(thirdSlotAction) ? 4 : 2) | (composerImpl.changedInstance(fourthSlotAction) ? 32 : 16) | (composerImpl.changedInstance(fifthSlotAction) ? 256 : 128);
        // 0x12492492 is the sum of the ten unchanged values (2, 0x10, 0x80 up to 0x10000000) and
        // 0x92 covers the three in extraDirty; the body runs if either mask shows a change or bit
        // 0 is set.
        if (composerImpl.shouldExecute(((fullDirty & 0x12492493) != 0x12492492) || (extraDirty & 0x93) != 0x92, fullDirty & 0x1)) {
            final SpacingTokens spacingTokens = (SpacingTokens)composerImpl.consume(LocalSpacing.INSTANCE);
            final ModifierCompanion companion = Modifier.Companion;
            final ModifierTarget fillMaxSize = ModifierKeys.fillMaxSize;
            // The screen fills its parent with a resource background and is inset by
            // navigation-bar and IME padding, applied in that nesting order.
            final Modifier screenModifier = BuildersKt.imePadding(BuildersKt.navigationBarsPadding(IoUtilsKt.background(fillMaxSize, ColorResources.colorResource(composerImpl, 2131099730), ShapeDefaults.RECTANGLE)));
            final AlignmentPair top = AlignmentFactory.top;
            final ArrangementFactory.Horizontal centerHorizontally = Alignments.centerHorizontally;
            final MeasurePolicyState columnPolicy = ComposeStyleHolder.measurePolicy(top, centerHorizontally, composerImpl, 0);
            final int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier the branch ends in invalidApplier, which throws.
            if (applier != null) {
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                // The node-setter functions are fetched once here and reused for the two nested
                // nodes below.
                final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composerImpl, currentCompositionLocalScope, setLocals);
                final Integer hashKey = hashCode;
                final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(composerImpl, hashKey, setHash);
                final Function1 applyBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.reconcile(composerImpl, applyBlock);
                final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composerImpl, materialize, setModifier);
                final ShapeModifier columnScope = ShapeModifier.INSTANCE;
                // onBack's slot 0x380 shifts right by 3 into the header's 0x70 slot, e.g. changed
                // 256 becomes 32.
                FontCard.header(imageRepository.rememberState(composerImpl), onBack, null, 2131951828, null, 0, false, composerImpl, fullDirty >> 3 & 0x70, 116);
                SpacerComposable.spacer(null, composerImpl, 0);
                final Modifier weighted = columnScope.weight(companion, true);
                final ModifierTarget fillMaxWidth = ModifierKeys.fillMaxWidth;
                // The weight gives the middle the column's leftover height, so only this part
                // scrolls while the header and submit button stay in place.
                final Modifier scrolled = PaddingUtils.verticalScroll(weighted.then(fillMaxWidth), PaddingUtils.rememberScrollState(composerImpl), 14);
                final float medium = spacingTokens.medium;
                final Modifier contentModifier = IoUtilsKt.symmetricPadding(scrolled, 0.0f, medium, 1);
                final MeasurePolicyState contentPolicy = ComposeStyleHolder.measurePolicy(AlignmentFactory.spacedBy(spacingTokens.small), centerHorizontally, composerImpl, 0);
                final int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                final CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                final Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                // Second node, nested in the outer column and closed after the settings section.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, contentPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, currentCompositionLocalScope2, setLocals);
                // Sets the composite hash and runs the deactivated-node block in one helper,
                // covering both the set and reconcile steps done separately on the outer node.
                StringHelpers.setHashAndBlock(hashCode2, composerImpl, setHash, composerImpl, applyBlock);
                NodeUpdater.set(composerImpl, materialize2, setModifier);
                final AlignmentFactory.Spaced rowArrangement = AlignmentFactory.spacedBy(medium);
                final Modifier rowModifier = IoUtilsKt.symmetricPadding(companion, medium, 0.0f, 2);
                final BoxMeasurePolicy rowPolicy = StyleDefaults.rememberStyle(rowArrangement, Alignments.centerVertically, composerImpl, 0);
                final int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                final CompositionLocalMap currentCompositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
                final Modifier materialize3 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                // Third node, the thumbnail row, closed right after the second thumbnail.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, currentCompositionLocalScope3, setLocals);
                StringHelpers.setHashAndBlock(hashCode3, composerImpl, setHash, composerImpl, applyBlock);
                NodeUpdater.set(composerImpl, materialize3, setModifier);
                final RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                final Uri firstUri = (Uri)CollectionsKt.P(0, imageUris);
                final String firstLabel = ComposeHelpers.stringResource(composerImpl, 2131951819);
                final Modifier firstModifier = rowScope.weight(companion);
                final int clearFlag = fullDirty & 0xE000;
                // True only when onClearImage was found changed (16384), which forces a new
                // ClickAction; otherwise the remembered one is kept, so the same callback yields
                // the same instance across recompositions.
                final boolean firstChanged = clearFlag == 16384;
                Object firstClick = composerImpl.rememberedValue();
                if (firstChanged || firstClick == Composer.Companion.getEmpty()) {
                    firstClick = new ClickAction(onClearImage, 23);
                    composerImpl.updateRememberedValue(firstClick);
                }
                final Function0 firstClickAction = (Function0)firstClick;
                // onPickImage's slot 0x1C00 shifts right by 6 into 0x70, e.g. 2048 becomes 32, and
                // 0x6000000 is set as a fixed flag for the call.
                final int thumbnailFlags = fullDirty >> 6 & 0x70 | 0x6000000;
                ImageThumbnail.thumbnail(firstUri, onPickImage, firstClickAction, firstModifier, null, firstLabel, null, null, true, composerImpl, thumbnailFlags, 208);
                final Uri secondUri = (Uri)CollectionsKt.P(1, imageUris);
                final String secondLabel = ComposeHelpers.stringResource(composerImpl, 2131951820);
                final Modifier secondModifier = rowScope.weight(companion);
                // The second thumbnail uses the same onClearImage test but its own remembered
                // slot, holding a ClickAction built with a different second argument.
                final boolean secondChanged = clearFlag == 16384;
                Object secondClick = composerImpl.rememberedValue();
                if (secondChanged || secondClick == Composer.Companion.getEmpty()) {
                    secondClick = new ClickAction(onClearImage, 24);
                    composerImpl.updateRememberedValue(secondClick);
                }
                ImageThumbnail.thumbnail(secondUri, onPickImage, (Function0)secondClick, secondModifier, null, secondLabel, null, null, true, composerImpl, thumbnailFlags, 208);
                // Closing order matters: the row first, then the content column, then the outer
                // column after the submit button, matching the three startReusableNode calls.
                composerImpl.endNode();
                // The settings content is a remembered lambda under its own key, capturing the
                // spacing, the state and the two setting callbacks.
                ComposeUtils2.section(IoUtilsKt.symmetricPadding(companion, medium, 0.0f, 2), IoUtilsKt.paddingValues(3, 0.0f, 0.0f), ComposeHelpers.rememberLambda(-952808463, new SettingsSectionContent(spacingTokens, presetTextViewState, onFirstSettingChange, onSecondSettingChange, 1), composerImpl), composerImpl, 432, 0);
                composerImpl.endNode();
                // Submission is enabled by the state's canSubmit and shown as busy by
                // isSubmitting.
                final boolean canSubmit = presetTextViewState.canSubmit();
                final boolean isSubmitting = presetTextViewState.isSubmitting;
                final WidgetState rememberState = imageRepository.rememberState(composerImpl);
                // onSubmit's slot 0xC00000 shifts left by 3 into 0xE000000 of the button's flags,
                // e.g. changed 0x800000 becomes 0x4000000.
                ComposableButtons.submitButton(IoUtilsKt.allPadding(fillMaxWidth, medium), null, 2131951828, 0, 0, 0, rememberState, canSubmit, onSubmit, isSubmitting, null, false, composerImpl, fullDirty << 3 & 0xE000000, 0, 3130);
                composerImpl.endNode();
                final int shifted = fullDirty >> 21;
                final int shiftedExtra = extraDirty << 9;
                // Flags packed for six arguments: the state from bits 0xE, firstSlotAction and
                // secondSlotAction from fullDirty >> 21 (0x30 and 0x180 land in 0x70 and 0x380),
                // and the three extraDirty slots shifted left by 9 into 0x1C00, 0xE000 and
                // 0x70000; e.g. fourthSlotAction changed, 32 << 9, gives 0x4000.
                ContentSlots.slots(presetTextViewState, firstSlotAction, secondSlotAction, thirdSlotAction, fourthSlotAction, fifthSlotAction, composerImpl, fullDirty & 0xE | shifted & 0x70 | shifted & 0x380 | shiftedExtra & 0x1C00 | shiftedExtra & 0xE000 | shiftedExtra & 0x70000);
            }
            else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda that replays this call with the original changedFlags when the
            // scope recomposes.
            endRestartGroup.updateScope(new DispatchFunction(presetTextViewState, imageRepository, onBack, onPickImage, onClearImage, onFirstSettingChange, onSecondSettingChange, onSubmit, firstSlotAction, secondSlotAction, thirdSlotAction, fourthSlotAction, fifthSlotAction, changedFlags));
        }
    }
}
