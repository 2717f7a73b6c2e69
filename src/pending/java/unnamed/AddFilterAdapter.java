/*
 * Bound Kotlin function reference of arity one to a ContextMenuHost's addFilter. Invoking it with
 * a Function1 adds that function to the receiver host's filterRegistry and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddFilterAdapter
        extends FunctionReferenceBase
        implements Function1 {
    public AddFilterAdapter(Object receiver) {
        super(1, receiver, ContextMenuHost.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public final Object invoke(Object found) {
        final Function1 function1 = (Function1) found;
        final ContextMenuHost contextMenuHost = (ContextMenuHost) super.receiver;
        contextMenuHost.filterRegistry.addFilter(function1);
        return Unit.INSTANCE;
    }
}
