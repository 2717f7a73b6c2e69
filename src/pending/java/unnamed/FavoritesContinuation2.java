/*
 * Continuation that stores the resumed result and calls repository.emit again with itself. Between
 * calls it keeps favoriteIds, result and label as saved state.
 */
package unnamed;

import com.cyridex.lib_prompts.model.FavoriteIds;

public final class FavoritesContinuation2 extends Continuation3 {
    public FavoriteIds favoriteIds;
    public Object result;
    public int label;
    public final tkf repository;

    public FavoritesContinuation2(tkf repository, Continuation2<? super FavoritesContinuation2> continuation) {
        super((Continuation2) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit of label and leaves the lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }

}
