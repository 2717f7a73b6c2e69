/*
 * Compose UI pieces built on the raw Composer API: LabelledPanel fills the screen with a
 * dismissible async image, placing TintedIcon at the top start wired to onClose and IconButtonPair
 * at the bottom end wired to the primary and secondary actions. Each function opens a restart
 * group and folds the caller's change flags with its own change checks into a dirty mask. It then
 * either emits a layout node or skips to the group end, and registers a lambda that re-invokes it
 * with the same arguments. LabelledPanel hands each child the slice of its mask for the arguments
 * it passes down.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;

import android.content.Context;


import kotlin.jvm.functions.Function0;

public abstract class IconButtonPair {
    public static final void IconButtonPair(final Function0 primaryAction, final Function0 secondaryAction, final boolean selected, final Modifier modifier, final Composer composer, final int changedFlags) {
        final Composer composerImpl = (Composer)composer;
        // The key identifies this call site in the slot table and must stay paired with the
        // endRestartGroup call below.
        composerImpl.startRestartGroup(2039898249);
        // dirty bits record which parameters changed since the last composition
        int dirty;
        // Each parameter owns a 3-bit slot above bit 0: 0x6 for primaryAction, 0x30 for
        // secondaryAction, 0x180 for selected, 0xC00 for modifier. When the caller left a slot
        // empty, this code checks the parameter itself, writing the low value (2, 16, 128, 1024)
        // for unchanged and double that for changed.
        if ((changedFlags & 0x6) == 0x0) {
            dirty = (composerImpl.changedInstance(primaryAction) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            dirty |= composerImpl.changedInstance(secondaryAction) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0x0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        if ((changedFlags & 0xC00) == 0x0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 0x492 is 2 + 16 + 128 + 1024, the mask with all four parameters unchanged, so the body
        // runs when any parameter changed or bit 0 is set; e.g. dirty 0x494 (primaryAction
        // changed) differs and executes.
        if (composerImpl.shouldExecute((dirty & 0x493) != 0x492, dirty & 0x1)) {
            final SpacingTokens spacingTokens = (SpacingTokens)composerImpl.consume(LocalSpacing.INSTANCE);
            int tint;
            // Both icon buttons share the tint resource chosen by selected.
            if (selected) {
                tint = 2131099713;
            }
            else {
                tint = 2131099717;
            }
            final AlignmentFactory.Spaced arrangement = AlignmentFactory.spacedBy(spacingTokens.medium);
            final BoxMeasurePolicy rowPolicy = StyleDefaults.rememberStyle(arrangement, Alignments.centerVertically, composerImpl, 0);
            final int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits a layout node: a fresh one while inserting, otherwise the existing one is
            // reused; measure policy, composition locals, composite key hash and modifier are set
            // on it before its children are composed and endNode closes it.
            if (composerImpl.getApplier() != null) {
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composerImpl, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
                // Shifts secondaryAction's slot (0x70) up by 12 into 0x70000 of the child's flags,
                // e.g. changed 32 becomes 0x20000, so the child reuses this change result.
                IconButtonHelper.iconButton(2131231362, tint, dirty << 12 & 0x70000, composerImpl, null, 2131951737, secondaryAction, false, false);
                // Shifts primaryAction's slot (0xE) up by 15 into the same 0x70000 position, e.g.
                // changed 4 becomes 0x20000.
                IconButtonHelper.iconButton(2131231244, tint, dirty << 15 & 0x70000, composerImpl, null, 2131951802, primaryAction, false, false);
                composerImpl.endNode();
            }
            else {
                // Without an applier the node cannot be attached; invalidApplier throws, and the
                // branch ends in throw null so it never falls through.
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
        else {
            // Nothing changed, so the previously emitted content is kept as is.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means something read during composition can trigger recomposition; the
        // lambda passes the original changedFlags so the next call rechecks the arguments.
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IconButtonPairUpdater(primaryAction, secondaryAction, selected, modifier, changedFlags));
        }
    }
    
    public static final void TintedIcon(final int changedFlags, final Composer composer, final Modifier modifier, final Function0 onClick, final boolean selected) {
        final Composer composerImpl = (Composer)composer;
        // Same pattern with three slots: 0x6 for onClick, 0x30 for selected, 0x180 for modifier.
        composerImpl.startRestartGroup(-1711872906);
        int dirty;
        if ((changedFlags & 0x6) == 0x0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0x0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 0x92 is 2 + 16 + 128, the pattern with all three parameters unchanged.
        if (composerImpl.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            final SpacingTokens spacingTokens = (SpacingTokens)composerImpl.consume(LocalSpacing.INSTANCE);
            final MetricsTokens metricsTokens = (MetricsTokens)composerImpl.consume(DimensionTokensKey.INSTANCE);
            int colorKey;
            int colorRes;
            // selected picks both a colour key and a colour resource, which resolveColor turns
            // into the tint as a packed long.
            if (selected) {
                colorKey = 36146006;
                colorRes = 2131099713;
            }
            else {
                colorKey = 36205526;
                colorRes = 2131099717;
            }
            final long tint = HashUtils.resolveColor(composerImpl, colorKey, colorRes, composerImpl, false);
            final Modifier withPadding = ModifierKeys.withPadding(modifier, spacingTokens.controlSize);
            final Object rememberedValue = composerImpl.rememberedValue();
            // Created once while the slot still holds the empty marker; later compositions get the
            // same handle back, and it is passed to the clickable modifier.
            final StoreHandle storeHandle = (StoreHandle)((rememberedValue == Composer.Companion.getEmpty()) ? StringHelpers.createAndApply(composerImpl) : rememberedValue);
            final Modifier clickable = androidx.compose.foundation.b.b(withPadding, storeHandle, null, false, null, onClick, 28);
            final PopupPositionProvider boxPolicy = PopupFactory.boxMeasurePolicy(Alignments.center, false);
            final int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() != null) {
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composerImpl, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
                // The inner icon is sized by the metrics token and drawn with the tint resolved
                // above.
                IconComposables.icon(DrawableHelper.loadPainter(2131231224, composerImpl, 6), null, ModifierKeys.withPadding(Modifier.Companion, metricsTokens.iconSize), tint, composerImpl, 48, 0);
                composerImpl.endNode();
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
            endRestartGroup.updateScope(new IndexedInvoker(onClick, selected, modifier, changedFlags));
        }
    }
    
    public static final void LabelledPanel(final String imageUrl, final Function0 onClose, final Function0 primaryAction, final Function0 secondaryAction, final Modifier modifier, final Composer composer, final int changedFlags) {
        // Each getClass call throws NullPointerException on a null argument before any composition
        // starts.
        imageUrl.getClass();
        onClose.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(-808781622);
        // Unlike the other two functions, every argument is checked here whatever changedFlags
        // holds, and 0x6000 is forced into the modifier slot.
        final int dirty = changedFlags | (composerImpl.changed(imageUrl) ? 4 : 2) | (composerImpl.changedInstance(onClose) ? 32 : 16)
                | (composerImpl.changedInstance(primaryAction) ? 256 : 128) | (composerImpl.changedInstance(secondaryAction) ? 2048 : 1024) | 0x6000;
        Modifier currentModifier;
        // 0x2492 is the all-unchanged pattern for five slots; the forced 0x6000 always leaves
        // 0x2000 under the mask, so the modifier slot never triggers a run by itself.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 0x2492, dirty & 0x1)) {
            final ModifierCompanion companion = Modifier.Companion;
            final SpacingTokens spacingTokens = (SpacingTokens)composerImpl.consume(LocalSpacing.INSTANCE);
            final DismissState dismissState = StringHashKt.rememberDismissState(composerImpl);
            final boolean darkTheme = DatabaseHelper.isDarkTheme(composerImpl);
            long background;
            if (darkTheme) {
                // Distinct replace-group keys keep the dark and light branches in separate
                // slot-table groups, so switching theme replaces the stored state rather than
                // mismatching it.
                composerImpl.startReplaceGroup(353578310);
                composerImpl.endReplaceGroup();
                background = Color2.withAlpha(Color2.BLACK, StringHashKt.backgroundAlpha(dismissState));
            }
            else {
                composerImpl.startReplaceGroup(353666536);
                // In the light theme the background colour comes from a resource, read inside the
                // group because colorResource reads through the composer; both branches take their
                // alpha from the dismiss state.
                background = Color2.withAlpha(ColorResources.colorResource(composerImpl, 2131099730), StringHashKt.backgroundAlpha(dismissState));
                composerImpl.endReplaceGroup();
            }
            final ModifierTarget fillMaxSize = ModifierKeys.fillMaxSize;
            companion.then(fillMaxSize);
            final Modifier boxModifier = IoUtilsKt.background(fillMaxSize, background, ShapeDefaults.RECTANGLE);
            final ArrangementFactory topStart = Alignments.topStart;
            final PopupPositionProvider boxPolicy = PopupFactory.boxMeasurePolicy(topStart, false);
            final int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() != null) {
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composerImpl, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
                final ColumnArrangement boxScope = ColumnArrangement.INSTANCE;
                // The image request carries imageUrl as its data plus the defaults applied by
                // RequestDefaults, and is built before the async image is composed.
                final ClickCaptureBuilder.Builder builder = new ClickCaptureBuilder.Builder((Context)composerImpl.consume(IoProvider.LocalContext));
                builder.data = imageUrl;
                RequestDefaults.applyDefaults(builder);
                final ClickCaptureBuilder request = builder.build();
                final ScaleMode fit = TextSpanKey.FIT;
                companion.then(fillMaxSize);
                // onClose's slot 0x30 moves up by 6 into 0x1C00 for the dismissible modifier, e.g.
                // changed 32 becomes 0x800, with 6 set in its lowest slot.
                AsyncImageComposables.asyncImage(request, null, StringHashKt.dismissible(fillMaxSize, dismissState, onClose, composerImpl, dirty << 6 & 0x1C00 | 6, 2), null, fit, composerImpl, 1572912, 1976);
                currentModifier = companion;
                final float medium = spacingTokens.medium;
                // onClose's 0x30 slot shifts right by 3 into TintedIcon's onClick slot 0xE, e.g.
                // 32 becomes 4; darkTheme is passed as selected, so the icon colour follows the
                // theme.
                TintedIcon(dirty >> 3 & 0xE, composerImpl, IoUtilsKt.padding(BuildersKt.statusBarsPadding(boxScope.align(currentModifier, topStart)), medium, medium, 0.0f, 0.0f, 12), onClose, darkTheme);
                // Shifting right by 6 moves primaryAction (0x180) to 0x6 and secondaryAction
                // (0xC00) to 0x30, IconButtonPair's first two slots; e.g. 256 becomes 4 and 2048
                // becomes 32.
                IconButtonPair(primaryAction, secondaryAction, darkTheme, IoUtilsKt.padding(BuildersKt.navigationBarsPadding(boxScope.align(currentModifier, Alignments.bottomEnd)), 0.0f, 0.0f, 0.0f, spacingTokens.large, 7), composerImpl, dirty >> 6 & 0x7E);
                composerImpl.endNode();
            }
            else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
        else {
            // On skip, the caller's modifier is what gets stored for the restart lambda.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchLambda2(imageUrl, onClose, primaryAction, secondaryAction, currentModifier, changedFlags, 8));
        }
    }
}
