/*
 * Suspend lambda that tells a publisher's init listener that initialization succeeded. create and
 * invoke each build a fresh instance bound to the given continuation. invoke then runs that
 * instance's body directly with Unit, without suspending.
 */
package unnamed;

import io.meltavan.sdk.listeners.MeltaVanInitListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitSuccessNotifier extends ArityLambda implements Function2 {
    public final MeltaVanInitListener $listener;

    public InitSuccessNotifier(MeltaVanInitListener meltaVanInitListener, Continuation2<? super InitSuccessNotifier> continuation2) {
        super(2, (Continuation2) continuation2);
        this.$listener = meltaVanInitListener;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new InitSuccessNotifier(this.$listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        return new InitSuccessNotifier(this.$listener, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the listener is touched.
        ResultKt.throwOnFailure(obj);
        MeltaVanInitListener listener = this.$listener;
        // An exception thrown by the publisher's callback is logged instead of propagated, and the
        // body then returns null instead of Unit.
        try {
            listener.onInitSuccess();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            AdLog.log(AdLog.TAG, "Publisher callback 'onInitSuccess' threw an exception", 56, th, 1);
            return null;
        }
    }
}
