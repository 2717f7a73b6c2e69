package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemInvoker implements Function1 {
    public final Function1 transform;
    public final List values;

    public ListItemInvoker(Function1 function1, List list) {
        this.transform = function1;
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.transform.invoke(this.values.get(((Number) obj).intValue()));
    }
}
