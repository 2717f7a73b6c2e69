/*
 * List built by BaseList from a flow owner and an element supplier. Its isEmpty always returns
 * false, whatever the supplier yields.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class NeverEmptyList
        extends BaseList {

    @Override
    public boolean isEmpty() {
        return false;
    }

    public NeverEmptyList(FlowOwner flowOwner, Function0<? extends List<? extends ListElement>> function0) {
        super(flowOwner, function0);
    }
}
