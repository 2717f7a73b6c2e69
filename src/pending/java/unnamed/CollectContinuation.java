/*
 * Resume point for a suspending collect on the owner: it stores the value it is resumed with and
 * calls collect again, passing itself so the owner can continue from its saved label.
 */
package unnamed;

public final class CollectContinuation extends Continuation3 {
    public final CollectableSource owner;
    public Object result;
    public int label;

    public CollectContinuation(CollectableSource owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sets the sign bit of label, which collect can test to tell a resumed call from a fresh
        // one.
        int i = label | Integer.MIN_VALUE;
        label = i;
        return owner.collect(null, this);
    }
}
