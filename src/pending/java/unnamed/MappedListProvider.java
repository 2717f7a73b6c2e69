/*
 * Builds a new list by calling withStyle with the provider on every item of the state's current
 * item list, keeping the order and treating a null list as empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MappedListProvider extends AbstractLambda implements Function0 {
    public final CapturedTypeConstructor2 state;
    public final ResultAdapter provider;

    public MappedListProvider(CapturedTypeConstructor2 capturedTypeConstructor2, ResultAdapter resultAdapter) {
        super(0);
        this.state = capturedTypeConstructor2;
        this.provider = resultAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The value is read on every invoke, so each result reflects the items current at that
        // moment.
        Iterable iterable = (List) this.state.itemsState.getValue();
        if (iterable == null) {
            // A null list is replaced by EmptyList, so the result is an empty list rather than an
            // exception.
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Every element must be a ModifierNodeBase, or the cast throws ClassCastException
            // partway through the build.
            arrayList.add(((ModifierNodeBase) it.next()).withStyle(this.provider));
        }
        return arrayList;
    }
}
