/*
 * Emits a clickable chip: a layout node sized to ICON_SIZE, clipped to a shape, filled with a
 * half-alpha background color and padded, which holds an icon sized to PADDING. It follows the
 * Compose restart-group protocol. It records in a bit mask which parameters changed, skips the
 * body when none did, and registers a restart lambda so that the composer can call it again with
 * the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;


import kotlin.jvm.functions.Function0;

public abstract class ActionChipDefaults {

    public static final float ICON_SIZE;
    public static final float PADDING;

    static {
        ColorSchemeKeys.SizeDefaultsInspector sizeDefaultsInspector = ColorSchemeKeys.COMPANION;
        ICON_SIZE = 22;
        PADDING = 18;
    }

    public static final void ActionChip(int i, int i2, Composer composer, Modifier modifier, String variant, Function0 onClick) {
        // Throws NullPointerException at once if onClick is null.
        onClick.getClass();

        Composer composerImpl = (Composer) composer;
        // This key identifies the group and must stay the same between compositions so the
        // composer can match stored state.
        composerImpl.startRestartGroup(-1099998539);
        int flags;
        // i packs parameter state in 3-bit slots: onClick under mask 6, modifier under 48 and
        // variant under 384. A zero slot means the state is unknown, so changed() is asked; for
        // onClick the result is 4 when changed and 2 when the same.
        if ((i & 6) == 0) {
            flags = (composerImpl.changedInstance(onClick) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Bit 4 of i2 means the caller omitted variant; 384 then marks that slot as needing no
        // comparison.
        int i3 = i2 & 4;
        String str;
        if (i3 != 0) {
            flags |= 384;
            str = variant;
        } else if ((i & 384) == 0) {
            str = variant;
            flags |= composerImpl.changed(variant) ? 256 : 128;
        } else {
            str = variant;
        }
        // The body runs unless every parameter is known to be the same and bit 0 is clear.
        // Example: onClick same (2), modifier same (16) and variant omitted (384) give 402, and
        // 402 & 147 = 146, so the body may be skipped.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            // An omitted variant defaults to null, which is then passed to painterIcon.
            if (i3 != 0) {
                str = null;
            }
            ComposeNodeDefaults composeNodeDefaults = ComposeDefaultsHolder.DEFAULTS;
            // Reads the current spacing tokens from the composition locals; chipPadding supplies
            // the inner padding.
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingLocals.LOCAL_SPACING);

            // The modifier chain is applied in order: size to ICON_SIZE, clip to the default chip
            // shape, background in a color resource at 0.5 alpha, clickable with onClick, then
            // padding. flags << 6 & 896 moves onClick's slot bits up to the slot that clickable
            // reads.
            Modifier chipModifier = IoUtilsKt.padding(NavDisplayScopeHolder.clickable(flags << 6 & 896, composerImpl,
                    IoUtilsKt.background(ComposeResources.clip(ModifierKeys.size(modifier, ICON_SIZE), ChipShapes.DEFAULT), Color2.withAlpha(ColorResources.colorOf(composerImpl, 2131099713), 0.5f), BackgroundShapes.DEFAULT), onClick),
                    spacingTokens.chipPadding);
            Alignments.INSTANCE.getClass();

            r5c measurePolicy = ColumnArrangement.measurePolicy(PopupFactory.CHIP_CONTENT_ALIGNMENT, false);

            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            NodeApplier2 nodeApplier2 = composerImpl.getCurrentCompositionLocalMap();

            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, chipModifier);
            NodeFactories.INSTANCE.getClass();

            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // With no applier, no node can be added, so tl5.H() is called and the null throw ends
            // the method with a NullPointerException.
            if (composerImpl.getApplier() == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created while inserting; on recomposition the existing node is reused
            // instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, nodeApplier2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, composedModifier, ComposeUiNode.Companion.getSetModifier());

            BoxItemScope boxScope = BoxItemScope.INSTANCE;
            // 0x188 sets fixed flag bits. flags >> 3 & 0x70 moves variant's slot from bits 7-9
            // down to bits 4-6, the slot of painterIcon's second argument; for example 256 becomes
            // 32.
            IconComposable.painterIcon(PainterResource.load(2131231389, composerImpl, 0), str, ModifierKeys.size(Modifier.Companion, PADDING), 0L, composerImpl, 0x188 | flags >> 3 & 0x70, 8);
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer skips to the end of the group and keeps the earlier
            // output.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();

        // A non-null scope gets a DispatchingComposable holding these same arguments, including
        // str after any defaulting, so the composer can run this chip again.
        if (scope != null) {
            scope.updateScope(new DispatchingComposable(onClick, modifier, str, i, i2, 1));
        }
    }
}
