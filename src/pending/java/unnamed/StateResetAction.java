/*
 * Function0 that resets owner's currentState to Mode.DEFAULT. Every kind, including values other
 * than 0 and 1, reaches a branch with that same effect, so kind never changes the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {

    public final Owner3 owner;
    public final int kind;

    public StateResetAction(Owner3 owner, int i) {
        this.kind = i;

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.currentState.setValue(Owner3.State.Mode.DEFAULT);
                return Unit.INSTANCE;
            case 1:
                this.owner.currentState.setValue(Owner3.State.Mode.DEFAULT);
                return Unit.INSTANCE;
            default:
                this.owner.currentState.setValue(Owner3.State.Mode.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
