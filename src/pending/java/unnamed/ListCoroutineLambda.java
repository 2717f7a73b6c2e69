/*
 * Runs a two-argument coroutine body over a list of items and a source. invoke builds a fresh
 * instance bound to the passed continuation through create, then runs invokeSuspend on it. The
 * body returns Unit for an empty list; otherwise it calls ListHandlers.process and returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListCoroutineLambda extends ArityLambda implements Function2 {
    public final List items;
    public final FlowConsumerRef source;

    public ListCoroutineLambda(List<? extends ItemModel> list, FlowConsumerRef source, Continuation2<? super ListCoroutineLambda> continuation) {
        super(2, (Continuation2) continuation);
        this.items = list;
        this.source = source;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ListCoroutineLambda(this.items, this.source, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListCoroutineLambda) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object o = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        List list = this.items;
        if (list.size() > 0) {
            if (list.get(0) == null) {
                FlowConsumerRef source = this.source;
                new ArrayList<>(source.size());
                if (source.size() <= 0) {
                    throw null;
                }
                source.get(0).getClass();
                ListHandlers.process();
                return null;
            }
            ListHandlers.process();
            return null;
        }
        return Unit.INSTANCE;
    }
}
