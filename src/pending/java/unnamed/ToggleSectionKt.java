/*
 * Composable that emits a layout node holding a segmented control when checked is true and a label
 * when the label-visibility check passes. When neither applies, it emits no node. The function
 * first builds a dirty mask from changed, one parameter at a time. It skips the body when every
 * flag reports the value as unchanged and the composer allows skipping. On each exit path it
 * registers ToggleSectionRestart with its arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.functions.Function1;

public abstract class ToggleSectionKt {
    /**
     * Whenever the body runs, it uses modifierChain in place of the modifier argument; only a
     * skipped call hands the caller's modifier on to the restart.
     */
    public static final void ToggleSection(final SegmentPosition position, final boolean checked, final Function1 onCheckedChange, final ImageRepository viewModel, zmc modifier, Composer composer, final int changed) {
        int dirty;
        // These null checks make a null position, callback or view model throw at once.
        position.getClass();
        onCheckedChange.getClass();
        viewModel.getClass();
        Composer composerImpl = (Composer) composer;
        // Every exit path must end this restart group, including the early return when nothing is
        // shown.
        composerImpl.startRestartGroup(319026624);
        // When the bits under mask 6 are zero, the composer compares position's ordinal and
        // records 4 if it differs or 2 if it matches. For example, changed 0 with an unchanged
        // ordinal gives a dirty value of 2.
        if ((changed & 6) == 0) {
            dirty = changed | (true != composerImpl.changed(position.ordinal()) ? 2 : 4);
        } else {
            dirty = changed;
        }
        // Checked, the callback and the view model follow the same pattern, using masks 48, 384
        // and 3072 with the flags 32/16, 256/128 and 2048/1024.
        if ((changed & 48) == 0) {
            dirty |= true == composerImpl.changed(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= true == composerImpl.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // When bit 4096 of changed is set, the view model is compared by instance instead of
            // by equality.
            dirty |= ((changed & 4096) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 2048 : 1024;
        }
        dirty |= 24576;
        // With all four parameters flagged unchanged, dirty & 9363 is 2+16+128+1024+8192 = 9362,
        // so the body may be skipped. The lowest bit of dirty is passed along as well.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            wmc modifierChain = zmc.K;
            pmd key = o74.a_4;
            WidgetState remember = viewModel.remember(composerImpl);
            boolean shouldShowLabel = LabelVisibility.shouldShowLabel(composerImpl);
            // If neither part would show, the restart group is closed and the function returns
            // without opening a node.
            if (checked || shouldShowLabel) {
                SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.Spacing);
                yl7 target = e3h.a;
                modifierChain.I(target);
                zmc sizedModifier = a8k.n(target, yal.q(composerImpl, 2131099730), eef.a);
                ra0.a.getClass();
                ua0 alignment = ra0.d;
                ii.a.getClass();
                tw3 rememberStyle = rw3.a(alignment, fi.n, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                l7e compositionLocals = composerImpl.getCurrentCompositionLocalMap();
                zmc compositionLocalScope = q8b.X(composerImpl, sizedModifier);
                t64.s.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Without an applier, tl5.H is called and the throw of null then raises a
                // NullPointerException.
                if (composerImpl.getApplier() == null) {
                    tl5.H();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A new node is built from the constructor while inserting; on recomposition the
                // existing node is reused instead.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // These setters must run after the node is created or reused, because they apply
                // to the current node.
                fgj.b(composerImpl, rememberStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
                fgj.b(composerImpl, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                fgj.b(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                fgj.b(composerImpl, compositionLocalScope, ComposeUiNode.Companion.getSetModifier());
                vw3 shapeModifier = vw3.a;
                // Replace groups with distinct keys keep the checked and unchecked branches in
                // separate slots, and the empty else group keeps the group structure consistent.
                if (checked) {
                    composerImpl.startReplaceGroup(-279643694);
                    // The flags are repacked for the control: dirty & 14 keeps position's bits,
                    // and (dirty >> 3) & 112 moves the callback's flags into the second slot, so
                    // 256 becomes 32 and 128 becomes 16.
                    SegmentedControlKt.SegmentedControl(position, onCheckedChange, remember, a8k.M(modifierChain, spacing.sectionSpacing, spacing.verticalPadding), composerImpl, (dirty & 14) | ((dirty >> 3) & 112));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-279311188);
                    composerImpl.endReplaceGroup();
                }
                if (shouldShowLabel) {
                    composerImpl.startReplaceGroup(-279265897);
                    String label = qd4.M(composerImpl, 2131951643);
                    k3c.a.getClass();
                    xki textStyle = ColorProvider.resolveTextStyle(k3c.b(composerImpl), composerImpl);
                    long dimensionResource = yal.q(composerImpl, 2131099721);
                    i6i.b.getClass();
                    int textAlign = i6i.e;
                    modifierChain.I(target);
                    // The call passes the label, a modifier built from labelPadding and
                    // verticalPadding, the size, the alignment and the style, with nulls and zeros
                    // in the remaining arguments.
                    whi.b(label, a8k.M(target, spacing.labelPadding, spacing.verticalPadding), dimensionResource, null, 0L, null, 0L, null, i6i.a(textAlign), 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 130040);
                    a8k.j(composerImpl, e3h.e(modifierChain, spacing.sectionSpacing));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-278784436);
                    composerImpl.endReplaceGroup();
                }
                // This closes the node opened above, and it must come before the restart group
                // ends.
                composerImpl.endNode();
                // The modifier that was actually used is recorded so the restart receives it.
                modifier = modifierChain;
            } else {
                ScopeUpdateScope skippedScope = composerImpl.endRestartGroup();
                if (skippedScope != null) {
                    skippedScope.updateScope(new ToggleSectionRestart(position, checked, onCheckedChange, viewModel, modifierChain, changed, 0));
                }
                return;
            }
        } else {
            // A skipped call leaves the earlier output in place and keeps the caller's modifier
            // for the restart.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The final argument is 1 here and 0 on the early-return path.
        endRestartGroup.updateScope(new ToggleSectionRestart(position, checked, onCheckedChange, viewModel, modifier, changed, 1));
    }
}
