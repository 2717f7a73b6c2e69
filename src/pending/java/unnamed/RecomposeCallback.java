/*
 * Restart lambda for the BookChip composable. It captures every argument of one call and, when
 * Compose re-runs that scope with a Composer, calls BookChip again with the same scope, modifier,
 * flags, colors, shapes and click handlers.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2 {
    public final BookChipColors $colors;
    public final boolean $enabled;
    public final int $$changed;
    public final x24 $onClick;
    public final x24 $onLongClick;
    public final zmc $key;
    public final StoreHandle $shapes;
    public final BookChipScope $this_BookChip;

    public RecomposeCallback(BookChipScope scope, zmc modifier, boolean enabled, BookChipColors colors, StoreHandle shapes, x24 onClick, x24 onLongClick, int changed) {
        this.$this_BookChip = scope;
        this.$key = modifier;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$shapes = shapes;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored change flags are passed with bit 0 set, after going through q8b.i0.
        BookChipKt.BookChip(this.$this_BookChip, this.$key, this.$enabled, this.$colors, this.$shapes, this.$onClick, this.$onLongClick, composer, q8b.i0(this.$$changed | 1));
        return Unit.a;
    }
}
