/*
 * Saved state for ChatAnswerUtils.mergeAnswer. The L$ fields keep the answers, set, interpreter,
 * callbacks and collection across a suspension, and the Z$ fields keep three flags. On resumption
 * invokeSuspend stores the result and re-enters mergeAnswer.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.CodeInterpreter;
import com.cyridex.lib_open_ai.client.Message;

import java.util.Collection;
import java.util.LinkedHashSet;

import coroutineimpl.ContinuationImpl;
import functions.SuspendFunctionArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MergeAnswerContinuation extends ContinuationImpl {
    public Message.BotAnswer L$0;
    public LinkedHashSet L$1;
    public CodeInterpreter L$2;
    public SuspendFunctionArg L$3;
    public Function1 L$4;
    public Function2 L$5;
    public Object L$6;
    public Message.BotAnswer L$7;
    public Collection L$8;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public int label;
    public Object result;

    public MergeAnswerContinuation(continuation.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering mergeAnswer, which receives this frame
        // as its last argument while every other argument is null or false.
        this.label |= Integer.MIN_VALUE;
        return ChatAnswerUtils.mergeAnswer(null, null, false, null, null, null, null, null, null, this);
    }
}
