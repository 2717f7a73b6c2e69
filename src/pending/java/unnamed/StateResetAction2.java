/*
 * Runs the wrapped action and then sets the owner's status to Idle. If the action throws, the
 * status is never reset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction2 implements Function0 {
    public final Function0 action;
    public final Owner3 state;

    public StateResetAction2(Function0<Unit> function0, Owner3 owner3) {
        this.action = function0;
        this.state = owner3;
    }

    @Override
    public final Object invoke() {
        // The action runs first, so anything it does still sees the old status.
        this.action.invoke();
        Owner3.Status.Idle idle = Owner3.Status.Idle.INSTANCE;
        this.state.status.setValue(idle);
        return Unit.INSTANCE;
    }
}
