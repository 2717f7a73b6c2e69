/*
 * Saved state for a suspended FavoritePromptsUpdater.addPromptIds call, keeping the favorites, the
 * resumed result and a state word; resuming re-enters addPromptIds with this object.
 */
package unnamed;

import com.cyridex.lib_prompts.model.FavoriteIds;

public final class FavoritesContinuation extends Continuation3 {

    public FavoriteIds favorites;
    public Object result;
    public int stateBits;
    public final FavoritePromptsUpdater owner;

    public FavoritesContinuation(FavoritePromptsUpdater favoritePromptsUpdater, Continuation2<? super FavoritesContinuation> continuation2) {
        super(continuation2);
        owner = favoritePromptsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set before the re-entry, so it is already set in stateBits when
        // addPromptIds runs.
        stateBits |= Integer.MIN_VALUE;
        return owner.addPromptIds(null, this);
    }
}
