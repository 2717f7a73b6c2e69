/*
 * Function bound to an IdentifyStore: it passes a numeric id, together with the string
 * "identifys", to the store's deleteById while holding the store's lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveIdentifyAdapter extends BoundFunctionReference implements Function1 {

    public RemoveIdentifyAdapter(Object receiver) {
        super(1, receiver, IdentifyStore.class, "removeIdentify", "removeIdentify(J)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number and only its long value is used, so an Integer 7 becomes
        // 7L.
        long id = ((Number) o).longValue();
        IdentifyStore store = (IdentifyStore) this.receiver;
        synchronized (store) {
            store.deleteById(id, "identifys");
        }
        return Unit.INSTANCE;
    }
}
