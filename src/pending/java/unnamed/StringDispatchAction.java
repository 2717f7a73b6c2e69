package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action that passes a chat message's text to a callback and returns Unit.
 */
public final class StringDispatchAction implements Function0 {
    public final Function1 callback;
    public final ChatMessageItem message;

    public StringDispatchAction(Function1<? super String, Unit> callback, ChatMessageItem message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // The text is read at invocation, so changes to the message before the call are seen.
        String text = this.message.text;
        this.callback.invoke(text);
        return Unit.INSTANCE;
    }
}
