/*
 * Compose restart lambda that rebuilds a button call from thirteen captured values plus the
 * Composer passed in. The Composer comes from the first argument; the changed-flags argument
 * actually passed on is computed from the captured gravity value, and flags goes through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenderCallback implements Function2 {
    public final ElementModifier owner;
    public final String label;
    public final Integer width;
    public final int minLines;
    public final int maxLines;
    public final int padding;
    public final StyleSpec style;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean focusable;
    public final Integer limit;
    public final int gravity;
    public final int flags;

    /**
     * Stores the arguments in order; the last two ints are the ones used as flag words in invoke.
     */
    public RenderCallback(ElementModifier modifier, String str, Integer num, int i, int i2, int i3, StyleSpec styleSpec, boolean z, Function0 function0, boolean z2, Integer num2, int i4, int i5) {
        this.owner = modifier;
        this.label = str;
        this.width = num;
        this.minLines = i;
        this.maxLines = i2;
        this.padding = i3;
        this.style = styleSpec;
        this.enabled = z;
        this.onClick = function0;
        this.focusable = z2;
        this.limit = num2;
        this.gravity = i4;
        this.flags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxed from the second argument but not used in the call below.
        int changed = ((Integer) obj2).intValue();
        // Sets the low bit of the captured gravity value before updateChangedFlags; for example
        // gravity 6 becomes 7 first.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.gravity | 1);
        int i = this.flags;
        ElementModifier modifier = this.owner;
        String str = this.label;
        Integer width = this.width;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        int padding = this.padding;
        StyleSpec style = this.style;
        boolean z = this.enabled;
        Function0 onClick = this.onClick;
        boolean z2 = this.focusable;
        Integer limit = this.limit;
        int i2 = updatedFlags;
        // Argument order must match ComposableButtons.button: the Composer goes after limit, then
        // the updated flags and the raw flags.
        ComposableButtons.button(modifier, str, width, minLines, maxLines, padding, style, z, onClick, z2, limit, composer, i2, i);
        return Unit.INSTANCE;
    }
}
