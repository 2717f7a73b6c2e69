package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.functions.Function1;

public abstract class ToggleSectionKt {
    public static final void ToggleSection(final SegmentPosition position, final boolean checked, final Function1 onCheckedChange, final ImageRepository viewModel, zmc modifier, j74 composer, final int changed) {
        int dirty;
        position.getClass();
        onCheckedChange.getClass();
        viewModel.getClass();
        uc8 composerImpl = (uc8) composer;
        composerImpl.h0(319026624);
        // Each parameter has a three-bit slot in changed and dirty; a value of 2 means the
        // parameter is unchanged and 4 means it changed.
        if ((changed & 6) == 0) {
            // The enum is compared by ordinal.
            dirty = changed | (true != composerImpl.c(position.ordinal()) ? 2 : 4);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true == composerImpl.a(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= true == composerImpl.e(onCheckedChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Bit 4096 chooses between n and e for comparing viewModel.
            dirty |= ((changed & 4096) == 0 ? composerImpl.n(viewModel) : composerImpl.e(viewModel)) ? 2048 : 1024;
        }
        // Marks the modifier slot (bits 13 to 14) without comparing it.
        dirty |= 24576;
        // The second argument is false only when bit 0 is clear and all five slots equal 2 (mask
        // 9363, expected 9362).
        if (composerImpl.W(dirty & 1, (dirty & 9363) != 9362)) {
            wmc modifierChain = zmc.K;
            pmd key = o74.a_4;
            WidgetState remember = viewModel.remember(composerImpl);
            boolean shouldShowLabel = LabelVisibility.shouldShowLabel(composerImpl);
            // When nothing would show, the call records a restart with flag 0 and returns before
            // the final z call.
            if (checked || shouldShowLabel) {
                SpacingTokens spacing = (SpacingTokens) composerImpl.p(SpacingLocals.Spacing);
                yl7 target = e3h.a;
                modifierChain.I(target);
                zmc sizedModifier = a8k.n(target, yal.q(composerImpl, 2131099730), eef.a);
                ra0.a.getClass();
                ua0 alignment = ra0.d;
                ii.a.getClass();
                tw3 rememberStyle = rw3.a(alignment, fi.n, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.U);
                l7e compositionLocals = composerImpl.r();
                zmc compositionLocalScope = q8b.X(composerImpl, sizedModifier);
                t64.s.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (composerImpl.b_4 == null) {
                    tl5.H();
                    throw null;
                }
                composerImpl.j0();
                if (composerImpl.T) {
                    composerImpl.q(constructor);
                } else {
                    composerImpl.t0();
                }
                fgj.b(composerImpl, rememberStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
                fgj.b(composerImpl, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                fgj.b(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                fgj.b(composerImpl, compositionLocalScope, ComposeUiNode.Companion.getSetModifier());
                vw3 shapeModifier = vw3.a;
                // Each branch calls f0 with its own key and then x(false), so both paths make
                // matching call pairs.
                if (checked) {
                    composerImpl.f0(-279643694);
                    // The position slot (bits 1 to 3) is kept, and the onCheckedChange slot moves
                    // from bits 7 to 9 down to 4 to 6; for example 896 >> 3 = 112.
                    SegmentedControlKt.SegmentedControl(position, onCheckedChange, remember, a8k.M(modifierChain, spacing.sectionSpacing, spacing.verticalPadding), composerImpl, (dirty & 14) | ((dirty >> 3) & 112));
                    composerImpl.x(false);
                } else {
                    composerImpl.f0(-279311188);
                    composerImpl.x(false);
                }
                if (shouldShowLabel) {
                    composerImpl.f0(-279265897);
                    String label = qd4.M(composerImpl, 2131951643);
                    k3c.a.getClass();
                    xki textStyle = ColorProvider.resolveTextStyle(k3c.b(composerImpl), composerImpl);
                    long dimensionResource = yal.q(composerImpl, 2131099721);
                    i6i.b.getClass();
                    int textAlign = i6i.e;
                    modifierChain.I(target);
                    whi.b(label, a8k.M(target, spacing.labelPadding, spacing.verticalPadding), dimensionResource, null, 0L, null, 0L, null, i6i.a(textAlign), 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 130040);
                    a8k.j(composerImpl, e3h.e(modifierChain, spacing.sectionSpacing));
                    composerImpl.x(false);
                } else {
                    composerImpl.f0(-278784436);
                    composerImpl.x(false);
                }
                composerImpl.x(true);
                modifier = modifierChain;
            } else {
                bcf skippedScope = composerImpl.z();
                if (skippedScope != null) {
                    skippedScope.d = new ToggleSectionRestart(position, checked, onCheckedChange, viewModel, modifierChain, changed, 0);
                }
                return;
            }
        } else {
            composerImpl.Z();
        }
        bcf endRestartGroup = composerImpl.z();
        if (endRestartGroup == null) {
            return;
        }
        // The restart flag is 1 here and 0 in the early-return path.
        endRestartGroup.d = new ToggleSectionRestart(position, checked, onCheckedChange, viewModel, modifier, changed, 1);
    }
}
