/*
 * Holds resume state for ItemLoader.fetchItems. On resume it stores the result, sets the sign bit
 * of label to mark re-entry, and calls fetchItems again with itself.
 */
package unnamed;

public final class InvokeSuspendContinuation extends nk4 {
    public final ItemLoader owner;
    public Object result;
    public int label;

    public InvokeSuspendContinuation(ItemLoader owner, lk4<? super InvokeSuspendContinuation> continuation) {
        super((lk4) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.fetchItems(this);
    }
}
