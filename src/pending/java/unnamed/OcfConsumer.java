/*
 * Passes each event to the stored sink. Kind 0 requires a DetailedEventData, and any other kind
 * accepts any EventData; an argument of the wrong type fails the cast before the sink is called.
 */
package unnamed;

import java.util.function.Consumer;

public final class OcfConsumer implements Consumer {
    public final int kind;
    public final EventSink sink;

    public OcfConsumer(EventSink sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        EventSink sink = this.sink;
        EventData event;
        switch (kind) {
            case 0: {
                event = (DetailedEventData) o;
                break;
            }
            default: {
                event = (EventData) o;
            }
        }
        sink.handle(event);
    }
}
