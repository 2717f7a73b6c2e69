/*
 * Keeps the state of joinMessageTexts across suspensions: two iterators, four collections and five
 * counters, besides the resumed value and the label.
 */
package app.chat2;

import java.util.Collection;
import java.util.Iterator;

import continuation.ContinuationImpl;

/** Continuation state for MessageTextExtractor.joinMessageTexts. */
public final class CollectionIterationContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Iterator iteratorB;
    public Object result;
    public Collection collectionA;
    public Collection collectionD;
    public Collection collectionB;
    public Collection collectionC;
    public int counterE;
    public int counterD;
    public int counterC;
    public int label;
    public int counterA;
    public int counterB;
    public final MessageTextExtractor owner;

    public CollectionIterationContinuation(MessageTextExtractor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Each resume records the value, sets the high bit of label, and calls joinMessageTexts again
     * with a null argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.joinMessageTexts(null, this);
    }
}
