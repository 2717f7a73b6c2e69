/*
 * A continuation frame for a suspending ChatForegroundService method. It holds the method's saved
 * locals, its state label and the value it is resumed with.
 */
package unnamed;

import com.cyridex.feature_chat.service.ChatForegroundService;

public final class ChatForegroundServiceContinuation extends Continuation3 {
    public final ChatForegroundService service;
    public String text;
    public Throwable error;
    public int label;
    public Object result;

    public ChatForegroundServiceContinuation(ChatForegroundService service,
                                      Continuation2<? super ChatForegroundServiceContinuation> continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resume value, sets the sign bit of label, and then re-enters onCompleted with
        // this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.onCompleted(null, null, this);
    }
}
