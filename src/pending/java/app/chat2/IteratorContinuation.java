/*
 * Holds ChatHistory.addMessages' loop state, the list, its iterator and labelA, so iteration can
 * continue where it stopped after a suspension.
 */
package app.chat2;

import continuations.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class IteratorContinuation extends ContinuationImpl {
    public final ChatHistory owner;
    public Object result;
    public int state;
    public int labelA;
    public Iterator iterator;
    public List list;

    public IteratorContinuation(ChatHistory owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Sets the sign bit and keeps the low bits; state 2 becomes 0x80000002, marking a resume.
        this.state |= Integer.MIN_VALUE;
        return owner.addMessages(null, this);
    }
}
