/*
 * Composes a scaffold from the values captured at construction, passing state, callback, modifier,
 * padding and mode straight through with the given composer, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one scaffold call so it can run later as a composable function of
 * composer and flags.
 */
public final class ScaffoldContentLambda implements Function2 {
    public final ScaffoldState state;
    public final Function1 onAction;
    public final Modifier modifier;
    public final float padding;
    public final int mode;

    /**
     * The last int is not stored.
     */
    public ScaffoldContentLambda(ScaffoldState state, Function1 onAction, Modifier modifier, float padding, int mode, int ignored) {
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.padding = padding;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The incoming flags are only null-checked. The scaffold always receives changedFlags(9),
        // whatever the caller passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        ScaffoldKt.scaffold(state, onAction, this.modifier, padding, mode, composer, flags);
        // Returns Unit whatever scaffold does, and any exception it throws reaches the caller.
        return Unit.INSTANCE;
    }
}
