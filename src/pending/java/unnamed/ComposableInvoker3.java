/*
 * Holds every argument of one ItemContent.render call and replays it when invoked with a composer.
 * The constructor stores all seventeen values in final fields, so each replay passes the same
 * arguments. On each invoke, the composer argument is cast and the two change masks are re-derived
 * through updateChangedFlags. Then render is called, and Unit is returned.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays ItemContent.render with the captured arguments and the composer passed in.
 */
public final class ComposableInvoker3 implements Function2 {
    /**
     * These arguments are stored once and never reassigned, so every invoke hands render the same
     * values.
     */
    public final int startIndex;
    public final int endIndex;
    public final int count;
    public final Modifier modifier;
    public final Integer key;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final Integer badge;
    public final ShapeSpec shape;
    public final float width;
    public final FontFamily colors;
    public final int flags;
    public final AlignmentSpec alignment;
    /**
     * changedBits and changedBits2 hold the raw masks from the original call; they are normalized
     * again on each invoke instead of being stored normalized.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    public ComposableInvoker3(int startIndex, int endIndex, int count, Modifier modifier, Integer key, String label, boolean enabled, Function0 onClick, Integer badge, ShapeSpec shape, float width, FontFamily colors, int flags, AlignmentSpec alignment, int changedBits, int changedBits2, int defaultBits) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.count = count;
        this.modifier = modifier;
        this.key = key;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.badge = badge;
        this.shape = shape;
        this.width = width;
        this.colors = colors;
        this.flags = flags;
        this.alignment = alignment;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object invalid) {
        // The cast throws ClassCastException for anything but a Composer. The Number cast on the
        // next line likewise throws for a non-Number, even though its int is discarded.
        Composer currentComposer = (Composer) composer;
        ((Number) invalid).intValue();
        // Bit 0 is OR-ed into the first changed word only. changedBits2 goes through
        // normalizeFlags without it, and defaultBits is passed as captured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // The stored arguments keep constructor order, followed by the composer, the two derived
        // masks and defaultBits.
        ItemContent.render(startIndex, endIndex, count, modifier, key, label, enabled, onClick, badge, shape, width, colors, flags, alignment, currentComposer, changed, changed2, defaultBits);
        return Unit.INSTANCE;
    }
}
