/*
 * Builds a linear gradient brush from one color resource and caches it in the composer's
 * remembered slot, so later recompositions reuse the same brush until the color changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Pair;

public abstract class GradientBrushes {
    public static final Brush2 createGradientBrush(final Composer p0) {
        final ComposeKey switchId = ComposeNodeDefaults.switchId;
        final long a0 = ColorResources.colorResource(p0, 2131099713);
        final boolean d = p0.changed(a0);
        final Composer at = (Composer)p0;
        final Object r = at.rememberedValue();
        // A new brush is built only if the color changed or the slot still holds the empty marker;
        // otherwise the cached brush is returned as is.
        if (!d) {
            Composer.Companion.getClass();
            if (r != Composer.Companion.getEmpty()) {
                return (Brush2)r;
            }
        }
        final Brush2.Factory companion = Brush2.FACTORY;
        // Three stops: the full color at 0.0, the same color with alpha 0 at 0.5, and the full
        // color again at 1.0, so the brush fades out in the middle.
        final Pair[] array = new Pair[3];
        final Float n = 0.0f;
        final Color2 a3 = Color2.fromPacked(a0);
        array[0] = new Pair<>(n, a3);
        final Float n2 = 0.5f;
        final long a5 = Color2.withAlpha(a0, 0.0f);
        final Color2 a6 = Color2.fromPacked(a5);
        array[1] = new Pair<>(n2, a6);
        final Float n3 = 1.0f;
        final Color2 a8 = Color2.fromPacked(a0);
        array[2] = new Pair<>(n3, a8);
        OffsetUtils.Companion.getClass();
        final long unspecified = OffsetUtils.Unspecified;
        Sizes.Companion.getClass();
        companion.getClass();
        final Object linearGradient = Brush2.Factory.linearGradient(array, 0L, unspecified);
        // Storing the new brush lets the next call with the same color take the early return.
        at.updateRememberedValue(linearGradient);
        return (Brush2)linearGradient;
    }
}
