/*
 * Holds a context menu predicate as a modifier node. getResult always returns the same traverse
 * key, whatever the predicate is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PredicateNode extends ModifierNodeBase implements StateHolderInterface {
    public final Function1 predicate;

    public PredicateNode(Function1<? super ContextMenuData, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Object getResult() {
        return ContextMenuTraverseKey.INSTANCE;
    }
}
