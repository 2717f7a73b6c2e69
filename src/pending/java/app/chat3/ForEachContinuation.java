/*
 * Suspension state for ChatAnswerUtils.filterAnswers. The block, the iterable, its iterator and
 * the counters are kept here so the iteration state survives each suspension.
 */
package app.chat3;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ForEachContinuation extends ContinuationImpl {
    public Function2 block;
    public Iterator iterator;
    public Iterable items;
    public int index;
    public int label;
    public int total;
    public Object result;

    public ForEachContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes filterAnswers resume at label.
        this.label |= Integer.MIN_VALUE;
        return ChatAnswerUtils.filterAnswers(null, null, this);
    }
}
