/*
 * Keeps ListLoader.load's suspension state and its items list, and calls load again with itself
 * when a result arrives.
 */
package app.chat2;

import continuations.ContinuationImpl;
import coroutines.Continuation2;
import loaders.ListLoader;

import java.util.List;

public final class ListLoadContinuation extends ContinuationImpl {
    public final ListLoader owner;
    public Object result;
    public int state;
    public List items;

    public ListLoadContinuation(ListLoader owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The OR adds the resume mark in bit 31; state 0 becomes Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
