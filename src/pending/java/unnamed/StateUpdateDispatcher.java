/*
 * Listener that turns each incoming value into a constraint state and pushes it to a target
 * channel. If the controller reports the value as constrained, the state is ConstraintsNotMet
 * carrying the controller's reason; otherwise it is the shared ConstraintsMet instance.
 */
package unnamed;

public final class StateUpdateDispatcher implements ValueListener {
    public final FlowTarget constraintTracker;
    public final ObserverOwner controller;

    public StateUpdateDispatcher(ObserverOwner observerOwner, FlowTarget flowTarget) {
        this.controller = observerOwner;
        this.constraintTracker = flowTarget;
    }

    @Override // unnamed.ValueListener
    public final void onNext(Object obj) {
        ConstraintState constraintsMet;
        ObserverOwner observerOwner = this.controller;
        // A true isConstrained result means the constraints are not met. The reason is read at
        // that moment, per value.
        if (observerOwner.isConstrained(obj)) {
            constraintsMet = new ConstraintState.ConstraintsNotMet(observerOwner.getReason());
        } else {
            constraintsMet = ConstraintState.ConstraintsMet.INSTANCE;
        }
        // The target must be a FlowTargetChannel, or every call throws ClassCastException.
        StateSink stateSink = (FlowTargetChannel) this.constraintTracker;
        stateSink.getClass();
        // Every value is pushed, repeats included; this class does no deduplication.
        stateSink.delegate(constraintsMet);
    }
}
