/*
 * Replays one stored call to ActionHandler2.apply inside a Compose composition. The constructor
 * captures the modifier, two padding values, the insets and the packed constraints, and invoke
 * passes them on with the Composer it receives and a freshly computed flag word, returning Unit as
 * Function2 requires.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker4 implements Function2 {
    public final ActionHandler2 action;
    public final Modifier modifier;
    public final float paddingStart;
    public final float paddingEnd;
    public final RequestFactory3 insets;
    public final long constraints;

    public ActionInvoker4(ActionHandler2 action, Modifier modifier, float paddingStart, float paddingEnd, RequestFactory3 insets, long constraints, int i) {
        this.action = action;
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.insets = insets;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer and the second an Integer, or the casts throw; the
        // Integer's value is not read.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        ActionHandler2 handler = ActionHandler2.INSTANCE;
        // The flag word comes from the same fixed constant on every call, converted by
        // updateChangedFlags, so it never depends on the caller's second argument.
        int updateFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        this.action.apply(this.modifier, this.paddingStart, this.paddingEnd, this.insets, this.constraints, composer, updateFlags);
        return Unit.INSTANCE;
    }
}
