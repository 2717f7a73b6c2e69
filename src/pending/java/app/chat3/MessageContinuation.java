/*
 * Suspension state for MessageCollector.handleMessage. The collector is fixed at construction, and
 * the message field keeps a Message across suspensions.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.Message;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MessageCollector repository;
    public Message message;

    public MessageContinuation(MessageCollector messageCollector, Continuation continuation) {
        super(continuation);
        this.repository = messageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label lets handleMessage tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleMessage(null, this);
    }
}
