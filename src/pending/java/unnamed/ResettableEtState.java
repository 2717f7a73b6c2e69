/*
 * A handler with code "ET" whose reset takes no account of its arguments and clears the
 * dispatcher's chain and pending state.
 */
package unnamed;

import java.util.List;

public class ResettableEtState extends BaseHandler {
    @Override
    public final String getCode() {
        return "ET";
    }

    @Override
    public final void reset(Chain chain, List deferred) {
        this.dispatcher.chain = null;
        this.dispatcher.pendingState = null;
    }
}
