/*
 * Single callback that receives a d instance and a ResultPayload together.
 */
package unnamed;

public interface BillingResultCallback {
    void onResult(com.android.billingclient.api.d billingResult, ResultPayload resultPayload);
}
