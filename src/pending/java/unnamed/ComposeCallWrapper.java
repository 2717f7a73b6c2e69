/*
 * Holds the arguments of one InputViews.inputRow call and replays them when invoked with a
 * Composer as the first argument, returning Unit. The constructor captures everything once, and
 * invoke only reads these fields, so each replay passes the same label, modifier, callbacks and
 * flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invocation wrapper around InputViews.inputRow. Both mode branches are identical, so mode does
 * not change the call.
 */
public final class ComposeCallWrapper implements Function2 {
    public final String label;
    public final Modifier style;
    public final Function1 onChange;
    public final Function0 onAction;
    public final Function1 onValue;
    /**
     * Captured flag value. invoke ORs in bit 0 on every call without storing it back, so for
     * example 6 is passed to updateChangedFlags as 7.
     */
    public final int flags;
    public final int mode;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Sets bit 0 of the stored flags before passing them through updateChangedFlags to
                // inputRow.
                int i0 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                InputViews.inputRow(this.label, this.style, this.onChange, this.onAction, this.onValue, composer, i0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int i02 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                InputViews.inputRow(this.label, this.style, this.onChange, this.onAction, this.onValue, composer2, i02);
                return Unit.INSTANCE;
        }
    }

    /**
     * i becomes flags and i2 becomes mode. The remaining arguments reach inputRow in the order
     * received here.
     */
    public ComposeCallWrapper(String str, Modifier modifier3, Function1 changeHandler, Function0 actionHandler, Function1 valueHandler, int i, int i2) {
        this.mode = i2;
        this.label = str;
        this.style = modifier3;
        this.onChange = changeHandler;
        this.onAction = actionHandler;
        this.onValue = valueHandler;
        this.flags = i;
    }
}
