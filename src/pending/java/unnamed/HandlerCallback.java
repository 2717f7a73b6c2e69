/*
 * One-argument function that hands a fixed handler both a stored message and the message it is
 * invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandlerCallback implements Function1 {
    public final MessageHandler handler;
    public final HandlerMessage message;

    public HandlerCallback(MessageHandler handler, HandlerMessage message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-HandlerMessage argument fails this cast with ClassCastException before the handler
        // runs.
        HandlerMessage other = (HandlerMessage) obj;
        this.handler.handle(this.message, other);
        return Unit.a;
    }
}
