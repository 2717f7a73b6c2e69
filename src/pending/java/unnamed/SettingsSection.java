/*
 * Wraps row content in composition locals. SettingsRow provides the given colors, icon theme,
 * typography and dimensions, plus a size animation spec and highlight colors derived from the
 * accent. SettingsRowDefault resolves these values from the current defaults and then delegates to
 * SettingsRow.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

public abstract class SettingsSection {

    public static final LocalValueKey defaultProvider;

    static {
        LocalDefaultFactory first = new LocalDefaultFactory(0);
        new LocalValueKey(first);
        LocalDefaultFactory second = new LocalDefaultFactory(1);
        // Composition-local key for the icon theme, with its default from LocalDefaultFactory(1);
        // SettingsRow provides it and SettingsRowDefault reads it.
        defaultProvider = new LocalValueKey(second);
    }

    public static final void SettingsRow(AppColorScheme state, IconTheme icon, TypographyStyle style, DimensionSpec spec, ComposableLambdaImpl row, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(904511636);
        int $dirty1 = $changed;
        // The four theme values compare with changed and the row lambda with changedInstance, each
        // setting its slot's higher bit when changed and lower bit when not.
        if (($changed & 6) == 0) {
            $dirty1 |= composer.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty1 |= composer.changed(icon) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty1 |= composer.changed(style) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty1 |= composer.changed(spec) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty1 |= composer.changedInstance(row) ? 16384 : 8192;
        }
        // 9362 is the sum of the five unchanged bits 2, 16, 128, 1024 and 8192, so shouldExecute
        // gets false only when all five are unchanged and bit 1 is clear.
        if (composer.shouldExecute(($dirty1 & 9363) != 9362, $dirty1 & 1)) {
            composer.b0();
            if (($changed & 1) != 0 && !composer.F()) {
                composer.skipToGroupEnd();
            }
            composer.y();
            ComposeKey composeKey = ComposeNodeDefaults.key;
            AnimationSpecValue sizeAnimationModifier = SizeModifierFactory.create(0.0f, 7);
            // A new HighlightColors pairing the accent with the accent at alpha 0.4 is built and
            // remembered when invalid$iv is true or the slot is empty; otherwise the remembered
            // one is reused.
            long backgroundColor = state.accent;
            boolean invalid$iv = composer.d(backgroundColor);
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.a_4.empty) {
                HighlightColors background = new HighlightColors(backgroundColor, Color2.withAlpha(backgroundColor, 0.4f), null);
                composer.updateRememberedValue(background);
                it$iv = background;
            }
            // The row sees these six provided values, running inside ThemedContentLambda, which
            // also receives spec.
            ProvidedEntry[] values = {ColorsKey.local.provides(state), defaultProvider.provides(icon), ContextUtils.lazyDefault.provides(sizeAnimationModifier), TypographyKey.local.provides(style), HighlightColorsKey.getLocal().provides((HighlightColors) it$iv), DimensionKey.local.provides(spec)};
            LocalsProvider.provide(values, ComposeResources.composableLambda(-1750539308, new ThemedContentLambda(spec, row), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SettingsRowRestart(state, icon, style, spec, row, $changed, 9));
        }
    }

    public static final void SettingsRowDefault(AppColorScheme state, TypographyStyle style, DimensionSpec spec, ComposableLambdaImpl row, Composer $composer, int $changed) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startRestartGroup(-449719819);
        // Adding 146 (2 + 16 + 128) marks state, style and spec unchanged, so only row's 1024 bit
        // and bit 1 decide: $changed 1024 gives 1170 and false, while $changed 0 gives 146 and
        // true.
        int $dirty1 = $changed | 146;
        AppColorScheme colors;
        TypographyStyle typography;
        DimensionSpec dimensions;
        if (composerImpl.shouldExecute(($dirty1 & 1171) != 1170, $dirty1 & 1)) {
            composerImpl.b0();
            // Only here are the passed values kept; otherwise AppColors colors, the typography
            // local and AppColors dimensions replace them, whatever was passed.
            if (($changed & 1) != 0 && !composerImpl.F()) {
                composerImpl.skipToGroupEnd();
                colors = state;
                typography = style;
                dimensions = spec;
            } else {
                AppColors.INSTANCE.getClass();
                colors = AppColors.colors(composerImpl);
                AppColors.INSTANCE.getClass();
                ComposeKey composeKey$iv = ComposeNodeDefaults.key;
                typography = (TypographyStyle) composerImpl.consume(TypographyKey.local);
                AppColors.INSTANCE.getClass();
                dimensions = AppColors.dimensions(composerImpl);
            }
            composerImpl.y();
            ComposeKey composeKey = ComposeNodeDefaults.key;
            AppColors.INSTANCE.getClass();
            // The icon theme always comes from the local, whichever branch ran above.
            IconTheme iconProvider = (IconTheme) composerImpl.consume(defaultProvider);
            // The row slot bits are passed on shifted into SettingsRow's row slot; the rest are checked there.
            SettingsRow(colors, iconProvider, typography, dimensions, row, composerImpl, ($dirty1 & 3072) << 3);
        } else {
            composerImpl.skipToGroupEnd();
            colors = state;
            typography = style;
            dimensions = spec;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the values in effect: the passed ones after a skip, and
            // the resolved defaults after a run.
            endRestartGroup.updateScope(new SettingsRowDefaultRestart(colors, typography, dimensions, row, $changed, 17));
        }
    }
}
