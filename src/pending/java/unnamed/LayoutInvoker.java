/*
 * Restart callback for StringHashKt.render: the constructor stores the size pair, enable flag, row
 * and column counts, modifier, three size floats and a change mask. Each invoke casts the
 * composer, derives a new mask and calls render with these same values, returning Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays StringHashKt.render with the captured arguments and the composer passed in.
 */
public final class LayoutInvoker implements Function2 {
    public final Pair sizePair;
    public final boolean enabled;
    public final int rows;
    public final int columns;
    public final Modifier modifier;
    public final float minWidth;
    public final float minHeight;
    public final float maxHeight;
    /**
     * flags is the raw mask of the original call; each invoke normalizes it anew and leaves the
     * field unchanged.
     */
    public final int flags;

    public LayoutInvoker(Pair sizePair, boolean enabled, int rows, int columns, Modifier modifier, float minWidth, float minHeight, float maxHeight, int flags) {
        this.sizePair = sizePair;
        this.enabled = enabled;
        this.rows = rows;
        this.columns = columns;
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object invalid) {
        // The cast throws ClassCastException when the first argument is not a Composer.
        Composer currentComposer = (Composer) composer;
        ((Number) invalid).intValue();

        // Bit 0 is OR-ed into flags before normalizing; the second argument's value is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
        // The composer and the normalized mask come after the stored arguments, which keep
        // constructor order.
        StringHashKt.render(sizePair, enabled, rows, columns, modifier, minWidth, minHeight, maxHeight, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
