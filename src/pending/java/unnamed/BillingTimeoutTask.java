/*
 * Runnable for an async-execution timeout. It first passes code 3, the result h.k and the
 * EXECUTE_ASYNC_TIMEOUT reason to the client's w method, then hands that same h.k result to the
 * listener's onResult.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzjs;

public final class BillingTimeoutTask implements Runnable {
    public final com.android.billingclient.api.b billingClient;
    public final BillingResultCallback listener;

    public BillingTimeoutTask(com.android.billingclient.api.b bVar, BillingResultCallback callback) {
        this.billingClient = bVar;
        this.listener = callback;
    }

    @Override
    public final void run() {
        this.billingClient.w(3, com.android.billingclient.api.h.k, zzjs.EXECUTE_ASYNC_TIMEOUT);
        this.listener.onResult(com.android.billingclient.api.h.k);
    }
}
