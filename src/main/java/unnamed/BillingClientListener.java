/*
 * Billing connection callbacks: setup finished with a BillingResult, or the service disconnected.
 */
package unnamed;

public interface BillingClientListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult);
}
