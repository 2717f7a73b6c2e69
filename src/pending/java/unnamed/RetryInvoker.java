/*
 * Recomposition lambda that calls ComposeHelpers.render again with the three stored ints, the
 * modifier and the stored flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryInvoker implements Function2 {
    public final int arg0;
    public final int arg1;
    public final int arg2;
    public final Modifier modifier;
    public final int flags;

    public RetryInvoker(int n, int n2, int n3, int n4, Modifier modifier) {
        this.arg0 = n;
        this.arg1 = n2;
        this.arg2 = n3;
        this.modifier = modifier;
        this.flags = n4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for this call;
        // the constructor's fourth argument is stored as flags, not as arg2.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeHelpers.render(this.arg0, this.arg1, this.arg2, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
