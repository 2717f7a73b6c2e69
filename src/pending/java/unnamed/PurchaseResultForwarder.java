/*
 * Passes each purchase result to a DeferredPurchase listener, which it completes.
 */
package unnamed;

public final class PurchaseResultForwarder implements PurchaseCallback {
    public final PurchaseListener listener;

    public PurchaseResultForwarder(PurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPurchaseResult(com.android.billingclient.api.d result) {
        // A null result throws here, and a listener of any other type fails with
        // ClassCastException.
        result.getClass();
        ((DeferredPurchase) this.listener).complete(result);
    }
}
