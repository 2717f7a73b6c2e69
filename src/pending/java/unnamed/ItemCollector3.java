/*
 * Applies each emitted ChatEvent to a shared FlowConsumerRef. Events of the added types are stored
 * as the event object itself, events of the removal types remove the object their getSource()
 * returns, and a ValueUpdate removes its getValue(). Types are tested in a fixed order, the first
 * match wins, and an event matching none is ignored. Emission never suspends and returns Unit at
 * once.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class ItemCollector3 implements FlowCollector {

    public final FlowConsumerRef items;

    public ItemCollector3(FlowConsumerRef items) {
        this.items = items;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        // Any emitted value that is not a ChatEvent fails here with ClassCastException.
        ChatEvent event = (ChatEvent) value;

        boolean isItemAdded = event instanceof ItemAdded;
        FlowConsumerRef consumer = this.items;

        if (isItemAdded) {
            consumer.add(event);
        } else if (event instanceof SourceWrapper2) {
            consumer.remove(((SourceWrapper2) event).getSource());
        } else if (event instanceof PageAdded) {
            consumer.add(event);
        } else if (event instanceof PageRemoved) {
            consumer.remove(((PageRemoved) event).getSource());
        } else if (event instanceof PageData) {
            consumer.add(event);
        } else if (event instanceof ItemRemoved) {
            consumer.remove(((ItemRemoved) event).getSource());
        } else if (event instanceof ValueUpdate) {
            consumer.remove(((ValueUpdate) event).getValue());
        } else if (event instanceof EmptyMarkerImpl) {
            consumer.add(event);
        } else if (event instanceof MarkerRemoved) {
            consumer.remove(((MarkerRemoved) event).getSource());
        } else if (event instanceof MarkerRemoved2) {
            consumer.remove(((MarkerRemoved2) event).getSource());
        }

        return Unit.INSTANCE;
    }
}
