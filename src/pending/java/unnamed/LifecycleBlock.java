/*
 * Coroutine lambda that, when run with a scope, asks the chat fragment's view model to refresh and
 * then completes at once with Unit.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.chat.ChatFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleBlock extends ArityLambda implements Function2 {
    public final ChatFragment fragment;

    public LifecycleBlock(ChatFragment fragment, Continuation2<? super LifecycleBlock> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = fragment;
    }

    /**
     * Each call makes a fresh instance bound to the same fragment and the given continuation.
     */
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LifecycleBlock(this.fragment, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Builds an instance for this scope and continuation, then runs the body at once with Unit
        // as the starting value.
        return ((LifecycleBlock) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so refresh runs only on success.
        ResultKt.throwOnFailure(obj);
        this.fragment.viewModel().refresh();
        return Unit.INSTANCE;
    }
}
