/*
 * Captures the first Message2 that satisfies predicate into a shared FlowProvider slot. It stops
 * wanting more messages once the slot is filled and returns that message, or null if nothing
 * matched, as its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FirstMatchCollector extends Collector {
    public final FlowProvider slot;
    public final Function1<? super Message2, Boolean> predicate;

    public FirstMatchCollector(FlowProvider slot, Function1<? super Message2, Boolean> predicate) {
        this.slot = slot;
        this.predicate = predicate;
    }

    @Override
    public final void accept(Object o) {
        Message2 message = (Message2) o;
        // Checking the slot first means the predicate is not run after a match, and a later match
        // never replaces the first one.
        if (slot.value == null && predicate.invoke(message)) {
            slot.value = message;
        }
    }

    @Override
    public final boolean wantsMore(Object o) {
        // Because the slot may be shared, a value stored there from elsewhere also ends
        // collection.
        return slot.value == null;
    }

    @Override
    public final Object getResult() {
        return (Message2) slot.value;
    }
}
