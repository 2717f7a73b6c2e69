/*
 * Stores an ItemFilter2 in a HolderState and gets it back: unwrap looks up the node under
 * HolderState.KEY and returns its host, or null when the node is missing or is not a HolderState.
 * attachCallback visits nodes under the same key with a NavigationCallback built from the
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SessionUtils {
    public static final HolderState wrap(ItemFilter2 filter) {
        return new HolderState(filter);
    }

    public static final ItemFilter2 unwrap(BaseNode node) {
        Object found = TextReaders.findNode(node, HolderState.KEY);
        HolderState holder = (HolderState) (found instanceof HolderState ? found : null);
        if (holder != null) {
            return holder.host;
        }
        return null;
    }

    public static final void attachCallback(PageHolder pageHolder, Function1 function1) {
        TextReaders.visitNodes(pageHolder, HolderState.KEY, new NavigationCallback(function1, 5));
    }
}
