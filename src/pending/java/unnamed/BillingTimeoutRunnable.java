/*
 * When run, reports a timed-out asynchronous billing call. It tells the client through w with code
 * 9, the stored result h.k and the EXECUTE_ASYNC_TIMEOUT reason, then passes that same result to
 * the listener.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;

public final class BillingTimeoutRunnable implements Runnable {
    public final com.android.billingclient.api.b client;
    public final ResultListener2 listener;

    public BillingTimeoutRunnable(com.android.billingclient.api.b client, ResultListener2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        zzjs timeoutReason = zzjs.EXECUTE_ASYNC_TIMEOUT;
        com.android.billingclient.api.d result = com.android.billingclient.api.h.k;
        client.w(9, result, timeoutReason);
        // The listener is called after the client, with the same result object plus the value from
        // zzca.zzk.
        zzca details = zzca.zzk();
        listener.onResult(result, details);
    }
}
