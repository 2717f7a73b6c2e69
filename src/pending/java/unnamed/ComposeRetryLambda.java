/*
 * Two-argument Compose function that redraws one of two screens using arguments captured at
 * construction. invoke takes a Composer and an Integer. kind selects TaggedScreens.primaryScreen
 * when it is 0 and secondaryScreen for any other value. Both screens get the same label, state,
 * block, flags and two callbacks.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryLambda implements Function2 {
    public final int kind;
    public final String label;
    public final ContentState state;
    public final ComposableBlock modifier;
    public final int flags;
    public final Function1 onFirst;
    public final Function1 onSecond;

    /**
     * The last constructor argument becomes kind; the argument before it is accepted but not
     * stored.
     */
    public ComposeRetryLambda(String str, ContentState state, ComposableBlock block, int i, Function1 function1, Function1 function12, int i2, int i3) {
        this.kind = i3;
        this.label = str;
        this.state = state;
        this.modifier = block;
        this.flags = i;
        this.onFirst = function1;
        this.onSecond = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only checked for null and is otherwise unused. The
                // changed flags passed on come from updateChangedFlags(1) instead.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TaggedScreens.primaryScreen(this.label, this.state, this.modifier, this.flags, this.onFirst, this.onSecond, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TaggedScreens.secondaryScreen(this.label, this.state, this.modifier, this.flags, this.onFirst, this.onSecond, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
