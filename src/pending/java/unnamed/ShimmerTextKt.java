/*
 * Draws text filled with a horizontally moving gradient, giving a shimmer. An infinite transition
 * animates an offset from -400 to 400 with a restarting tween; a linear gradient brush spans from
 * that offset to 200 units further along x, and the brush is merged into the base style before the
 * text is drawn. It follows the restart-group pattern: defaults fill in arguments, and the restart
 * lambda calls it again with the resolved values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

public abstract class ShimmerTextKt {
    public static final void ShimmerText(String text, Modifier modifier,
                                         int maxLines, int maxLines2,
                                         TextAppearance baseFont, List gradientColors,
                                         FontTokens fontTokens, Composer composer, int changed) {
        text.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(441708326);

        int changed2 = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | 0x192d80;
        boolean z5 = (0x92493 & changed2) != 599186;
        FontTokens fontTokens2;
        TextAppearance fontFamily;
        List list;
        if (composerImpl.shouldExecute(z5, changed2 & 1)) {
            composerImpl.startDefaults();

            int changed3;
            // Caller values are kept only when bit 1 of changed is set and the composer's defaults
            // are still valid; otherwise every default is computed again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                changed3 = changed2 & ~0x7e000;
                fontFamily = baseFont;
                list = gradientColors;
                fontTokens2 = fontTokens;
            } else {
                TextDefaults.companion.getClass();
                // In this branch maxLines2 becomes TextDefaults.defaultValue and maxLines becomes
                // 3, whatever the caller passed.
                maxLines2 = TextDefaults.defaultValue;

                AppColors.companion.getClass();
                fontFamily = AppColors.current(composerImpl).baseStyle;

                // Three resource colors, the first and last from the same resource, so both edges
                // of the band share one color.
                list = ListFactory.listOf(new Color2[]{Color2.fromPacked(ResourceUtils.colorResource(composerImpl, 2131099725)),
                        Color2.fromPacked(ResourceUtils.colorResource(composerImpl, 2131099721)),
                        Color2.fromPacked(ResourceUtils.colorResource(composerImpl, 2131099725))});
                changed3 = changed2 & ~0x7e000;

                FontTokens.companion.getClass();
                fontTokens2 = FontTokens.defaultTokens;
                maxLines = 3;
            }
            composerImpl.endDefaults();

            ComposeKey composeKey = ComposeNodeDefaults.marker;
            RepeatingTransition.FloatAnimation translate = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberTransition("shimmer", composerImpl, 0), -400.0f, 400.0f,
                    ModifierFactory.newRestartAnimation(ModifierFactory.newTweenSpec(1400, 2, Easings.defaultEasing)),
                    "shimmerTranslate", composerImpl, 29064, 0);

            Brush2.Companion aVar = Brush2.companion;
            // x and y packed into one long: x in the high 32 bits, y in the low 32 bits
            float floatValue = ((Number) translate.state.getValue()).floatValue();
            int i1 = Float.floatToRawIntBits(0.0f);
            long packedStart = (((long) Float.floatToRawIntBits(floatValue)) << 32) | (i1 & 4294967295L);
            OffsetUtils.Companion offsets = OffsetUtils.companion;
            // The end point is always 200 further along x than the start, with y 0 at both ends:
            // at offset -400 the gradient runs from x -400 to -200, so the gradient is horizontal.
            long packedEnd = (((long) Float.floatToRawIntBits(((Number) translate.state.getValue()).floatValue() + 200.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            // The gradient and font tokens are merged into the resolved base style, giving the
            // style passed to text.
            TextAppearance shimmerStyle = TextAppearance.withBrush(fontFamily,
                    ((Brush2.Companion) null).linearGradient(aVar, list, packedStart, packedEnd), fontTokens2, 33554422);

            // Only the text and modifier change bits of changed3 are forwarded, with maxLines2 and
            // maxLines placed in their argument slots.
            TextComposable.text(text, modifier, 0L, null, 0L, null,
                    0L, null, null, 0L, maxLines2, false,
                    maxLines, 0, shimmerStyle, composerImpl,
                    changed3 & 0x7e,
                    24960, 110588);

        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's style, colors and tokens are kept so the restart lambda
            // reuses them.
            fontFamily = baseFont;
            list = gradientColors;
            fontTokens2 = fontTokens;
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved values, including any defaults filled in
            // above, together with the original changed flags.
            scope.updateScope(new ShimmerTextRecompose(text, modifier, maxLines, maxLines2, fontFamily, list, fontTokens2, changed));
        }
    }
}
