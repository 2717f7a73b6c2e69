/*
 * Casts each accepted value to the billing library's result type and passes it to the stored
 * callback, paired with a new payload built from two empty lists.
 */
package unnamed;

import java.util.ArrayList;

public final class BillingResultConsumer implements ValueConsumer {
    public final BillingResultCallback handler;

    public BillingResultConsumer(BillingResultCallback handler) {
        this.handler = handler;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object o) {
        com.android.billingclient.api.d result = (com.android.billingclient.api.d) o;
        ResultPayload resultPayload = new ResultPayload(new ArrayList<>(), new ArrayList<>());
        this.handler.onResult(result, resultPayload);
    }
}
