/*
 * Continuation that, when resumed, stores the resumed value and then re-enters the repository's
 * load call with itself as the continuation. The suspended marker is returned as is, and any other
 * result is boxed with Result.box_impl.
 */
package unnamed;

import com.cyridex.feature_interium.data.repository.impl.InteriumRepositoryImpl;

import kotlin.Result;

public final class InteriumRepositoryContinuation2 extends Continuation3 {
    public final InteriumRepositoryImpl repository;
    public Object result;
    public int label;

    public InteriumRepositoryContinuation2(InteriumRepositoryImpl repository, Continuation2<? super InteriumRepositoryContinuation2> completion) {
        super((Continuation2) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label before re-entering lets load tell that this continuation
        // is being resumed rather than started fresh.
        label |= Integer.MIN_VALUE;
        obj = repository.load(null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Result.box_impl(obj);
    }
}
