/*
 * Continuation for a suspended InteriumRepositoryImpl.load call; resuming keeps the incoming
 * result and calls load again with null, false and this object as its state.
 */
package unnamed;

import com.cyridex.feature_interium.data.repository.impl.InteriumRepositoryImpl;

import kotlin.Result;

public final class RepositoryContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final InteriumRepositoryImpl owner;

    public RepositoryContinuation(InteriumRepositoryImpl owner, lk4<? super RepositoryContinuation> continuation) {
        super((lk4)continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, leaving its lower bits as they were.
        this.label |= -2147483648;
        value = this.owner.load(null, false, this);
        return value == pn4.COROUTINE_SUSPENDED ? value : Result.box_impl(value);
    }
}
