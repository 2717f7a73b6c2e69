/*
 * Stores every argument of one TextLayoutKt.Text call so that call can be made again with whatever
 * Composer is passed to invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLayoutInvoker implements Function2 {
    public final int changed;
    public final int captured11;
    public final Modifier captured1;
    public final String captured2;
    public final long captured3;
    public final long captured4;
    public final long captured5;
    public final long captured6;
    public final int captured7;
    public final int captured8;
    public final ComponentState captured9;
    public final boolean captured10;
    public final int defaults;

    /**
     * Parameters map to fields out of order: i2 goes to captured11 and i3 to captured8, matching
     * where each sits in the Text call.
     */
    public TextLayoutInvoker(String str, Modifier modifier2, ComponentState componentState, long j, long j2, long j3, long j4, int i, boolean z, int i2, int i3, int i4, int i5) {
        this.captured2 = str;
        this.captured1 = modifier2;
        this.captured9 = componentState;
        this.captured3 = j;
        this.captured4 = j2;
        this.captured5 = j3;
        this.captured6 = j4;
        this.captured7 = i;
        this.captured10 = z;
        this.captured11 = i2;
        this.captured8 = i3;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved changed mask before updateChangedFlags adjusts it, while
        // defaults is passed through unchanged.
        TextLayoutKt.Text(this.captured2, this.captured1, this.captured9, this.captured3, this.captured4, this.captured5, this.captured6, this.captured7, this.captured10, this.captured11, this.captured8, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
