/*
 * Event processor that stores every received event in arrival order and returns them as an array;
 * flush does nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class EventCollector implements EventProcessor {

    public final ArrayList events = new ArrayList<>();

    @Override
    public final void flush() {
    }

    @Override
    public final void onEvent(Event event) {
        // Primary events of kinds 2 to 4 are cast to TypedEvent, so such an event of another class
        // fails with ClassCastException before it is stored.
        if (event.category == EventCategory.PRIMARY) {
            int kind = event.kind;
            switch (kind) {
                case 2:
                    TypedEvent primaryEvent2 = (TypedEvent) event;
                    break;
                case 3:
                    TypedEvent primaryEvent3 = (TypedEvent) event;
                    break;
                case 4:
                    TypedEvent primaryEvent4 = (TypedEvent) event;
            }
        }

        this.events.add(event);
    }

    @Override
    public final Event[] toEventArray() {
        // Passing a zero-length array lets toArray allocate an Event[] of exactly the list's size.
        Event[] empty = new Event[0];
        return (Event[]) this.events.toArray(empty);
    }
}
