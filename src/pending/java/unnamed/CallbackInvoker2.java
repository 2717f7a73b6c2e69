/*
 * A zero-argument callback that first runs the view model's optional onShot hook, then passes the
 * captured message to the receiver's handleMessage and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker2 implements Function0 {
    public final ChatViewModel2 $receiver;
    public final ChatMessageModel $message;
    public final ChatViewModel2 this$0;

    public CallbackInvoker2(ChatViewModel2 receiver, ChatMessageModel chatMessageModel, ChatViewModel2 chatViewModel2) {
        this.$receiver = receiver;
        this.$message = chatMessageModel;
        this.this$0 = chatViewModel2;
    }

    @Override
    public final Object invoke() {
        // onShot is read when the callback runs, not when it is built, so a hook set later still
        // runs; a null hook is skipped.
        Function0 onShot = this.this$0.onShot;
        if (onShot != null) {
            onShot.invoke();
        }
        this.$receiver.handleMessage(this.$message);
        return Unit.a;
    }
}
