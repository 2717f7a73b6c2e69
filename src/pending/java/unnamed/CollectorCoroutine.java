/*
 * Coroutine body that resets three UI states and then loads a new media item. invoke builds a
 * fresh instance through create, which copies the captured source, key and states with the new
 * continuation, and runs invokeSuspend on it once. That body never suspends and returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectorCoroutine extends ArityLambda implements Function2 {
    public final AdapterContract source;
    public final String key;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public CollectorCoroutine(AdapterContract adapterContract, String string, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation2<? super CollectorCoroutine> continuation) {
        super(2, (Continuation2)continuation);
        this.source = adapterContract;
        this.key = string;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new CollectorCoroutine(this.source, this.key, this.first, this.second, this.third, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CollectorCoroutine)this.create((CoroutineScope2)object, (Continuation2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure result, before any state is
        // touched.
        kotlin.ResultKt.throwOnFailure(object);
        this.first.setValue(Boolean.FALSE);
        this.second.setValue(Boolean.FALSE);
        // The third state is reset to the pair (0, 0) before the new item is loaded.
        Pair<Integer, Integer> pair = new Pair<Integer, Integer>(0, 0);
        this.third.setValue(pair);
        object = this.key;
        MediaItem mediaItem = MediaItem.fromUri((String)object);
        // source must implement both MediaAdapter and SubscriptionHost, or a ClassCastException is
        // thrown; the item is set before subscribe is called.
        object = this.source;
        ((MediaAdapter)object).setItem(mediaItem);
        ((SubscriptionHost)object).subscribe();
        return Unit.INSTANCE;
    }
}
