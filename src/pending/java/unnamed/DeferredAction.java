/*
 * Defers a navigation call: invoking it passes the stored scope and target to
 * NavigationActions.navigate and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {

    public final SerializableTypedList scope;
    public final NavigationHandler target;
    public final int mode;

    public DeferredAction(SerializableTypedList scope, NavigationHandler target, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every mode, listed or not, reaches the same branch, so the mode value does not change
        // the behaviour.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                NavigationActions.navigate(this.scope, this.target);
                return Unit.INSTANCE;
        }
    }
}
