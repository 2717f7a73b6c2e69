/*
 * Tooltip constants and two composables that follow Compose's change-flag protocol, in which each
 * parameter owns bits of the changed int and the body is skipped when no flag shows a change.
 * TooltipBox fills in width, shape and colours from tooltip tokens and draws the content on a
 * SurfaceContainer. TooltipPopup remembers an anchor state and a position provider, drives a
 * transition from the tooltip state and hands everything to PopupHost. After each call a restarter
 * captures the resolved arguments so the composer can rerun the function by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class TooltipDefaults {
    public static final float SmallSpacing;
    public static final float MediumSpacing;
    public static final float LargeSpacing;
    public static final InsetValues ContentPadding;

    static {
        ColorSchemeKeys.SizeDefaultsInspector sizeDefaultsInspector = ColorSchemeKeys.INSPECTOR;
        SmallSpacing = 4.0f;
        MediumSpacing = 24.0f;
        LargeSpacing = 40.0f;
        ContentPadding = PaddingModifiers.paddingValues(8.0f, 4.0f);
    }

    public static final void TooltipBox(TooltipPositionProvider positionProvider, Modifier modifier, float maxWidth, ShapeValue shape, long contentColor, long containerColor, ComposableBlock content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-343758958);
        int dirty;
        // For positionProvider (bits 1-3), when the caller passed no state, the composer compares
        // by equality, or by instance if bit 8 is set, and records 4 if changed or 2 if not.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(positionProvider) : composerImpl.changedInstance(positionProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The later slots receive the fixed bits 0xdb0, 0x2000, 0x10000, 0x80000 and 0x6c00000
        // without any comparison. Of these slots only content, at bits 28-29, is compared, by
        // instance, setting bit 29 if changed or bit 28 if not.
        int dirty1 = dirty | 0xdb0;
        if ((changed & 0x6000) == 0) {
            dirty1 = dirty | 0x2db0;
        }
        if ((0x30000 & changed) == 0) {
            dirty1 |= 0x10000;
        }
        int dirty2 = 0x6c00000 | ((0x180000 & changed) == 0 ? dirty1 | 0x80000 : dirty1);
        if ((0x30000000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(content) ? 536870912 : 268435456;
        }
        Modifier resolvedModifier;
        ShapeValue resolvedShape;
        // The masked value equals 306783378 only when bit 0 is clear and the low bit of every
        // three-bit slot (bits 1, 4, ..., 28) is set. For example, a positionProvider flagged 4
        // instead of 2 makes the body run.
        if (composerImpl.shouldExecute((0x12492493 & dirty2) != 306783378, dirty2 & 1)) {
            composerImpl.startDefaults();
            int dirty3;
            // With bit 0 set and the defaults still valid, the defaults group is skipped and the
            // passed modifier, width, shape and colours are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedShape = shape;
                dirty3 = dirty2 & ~0x3fe000;
            } else {
                // Defaults for the parameters the caller left out
                ModifierCompanion companion = Modifier.Companion;
                // Otherwise the width comes from PlainTooltipDefaults and the shape and colours
                // come from tooltip tokens resolved with the composer. The modifier becomes
                // Modifier.Companion, and all of these replace the passed values.
                PlainTooltipDefaults defaults = PlainTooltipDefaults.INSTANCE;
                defaults.getClass();
                maxWidth = PlainTooltipDefaults.MAX_WIDTH;
                defaults.getClass();
                ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT_KEY;
                TooltipTokens tokens = TooltipTokens.INSTANCE;
                tokens.getClass();
                resolvedShape = ShapeKeys.resolve(TooltipTokens.CONTAINER_SHAPE, composerImpl);
                defaults.getClass();
                tokens.getClass();
                contentColor = ColorKeys.resolve(TooltipTokens.CONTENT_COLOR, composerImpl);
                defaults.getClass();
                tokens.getClass();
                containerColor = ColorKeys.resolve(TooltipTokens.CONTAINER_COLOR, composerImpl);
                ColorSchemeKeys.SizeDefaultsInspector sizeDefaultsInspector = ColorSchemeKeys.INSPECTOR;
                dirty3 = dirty2 & ~0x3fe000;
                resolvedModifier = companion;
            }
            composerImpl.endDefaults();
            ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT_KEY;
            composerImpl.startReplaceGroup(-1719831991);
            composerImpl.endReplaceGroup();
            ComposableBlock body = ComposableLambdas.composableLambda(-1573998995, new TooltipBodyLambda(maxWidth, contentColor, content), composerImpl);
            // Shifting right by 9 moves the slot bits 22-24 and 25-27 to 13-15 and 16-18. There
            // the masks 0xe000 and 0x70000 pass them on to SurfaceContainer together with the
            // fixed bits 0xc00000.
            int shifted = dirty3 >> 9;
            SurfaceContainer.render(resolvedModifier, resolvedShape, containerColor, 0L, 0.0f, 0.0f, null, body, composerImpl, 0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
        }
        // A non-null scope means this group can be recomposed alone, and the restarter then calls
        // TooltipBox again with the resolved arguments and the original changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TooltipBoxRestarter(positionProvider, resolvedModifier, maxWidth, resolvedShape, contentColor, containerColor, content, changed));
        }
    }

    public static final void TooltipPopup(PopupAnchor parentBounds, ComposableBlock content, TooltipState state, Modifier modifier, boolean z, ComposableBlock text, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-293753984);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(parentBounds) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // The state is compared by equality, or by instance when bit 0x200 is set, recording 256
        // if changed or 128 if not. Then 0xdb6c00 fills the following slots with fixed bits, and
        // text is compared by instance.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (((changed & 0x200) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 256 : 128) : dirty) | 0xdb6c00;
        if ((0x6000000 & changed) == 0) {
            dirty1 |= composerImpl.changedInstance(text) ? 67108864 : 33554432;
        }
        Modifier resolvedModifier;
        // This uses the same skip rule as TooltipBox over bits 0 to 25, since 38347922 is the mask
        // with bit 0 removed.
        if (composerImpl.shouldExecute((0x2492493 & dirty1) != 38347922, dirty1 & 1)) {
            ModifierCompanion companion = Modifier.Companion;
            ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT_KEY;
            StateTransition transition = Transitions.updateTransition(((TooltipStateImpl) state).transitionState, "tooltip transition", composerImpl, 48);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns slots in call order, so the anchor state must be read before
            // the provider on every pass, and each is created only when its slot is empty.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableValue anchorState = (MutableValue) remembered;
            Object rememberedProvider = composerImpl.rememberedValue();
            if (rememberedProvider == empty) {
                // Because it is built only when the slot is empty, the provider keeps the anchor
                // state and the parentBounds from the first composition.
                rememberedProvider = new TooltipPositionProvider(new IndexedLambda(anchorState, 25), parentBounds);
                composerImpl.updateRememberedValue(rememberedProvider);
            }
            TooltipPositionProvider positionProvider = (TooltipPositionProvider) rememberedProvider;
            ComposableBlock anchor = ComposableLambdas.composableLambda(-23901870, new AnchorContentLambda(anchorState, text), composerImpl);
            PopupHost.render(parentBounds, ComposableLambdas.composableLambda(-527401546, new TooltipContentLambda(transition, content, positionProvider), composerImpl), state, companion, anchor, composerImpl,
                    dirty1 & 0xe | 0x6000030 | dirty1 & 0x380 | dirty1 & 0x1c00 | 0xe000 & dirty1 | 0x70000 & dirty1 | 0x380000 & dirty1
                    | 0x1c00000 & dirty1);
            // When the body has run, the restarter receives Modifier.Companion and true in place
            // of the passed modifier and z.
            resolvedModifier = companion;
            z = true;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TooltipPopupRestarter(parentBounds, content, state, resolvedModifier, z, text, changed));
        }
    }
}
