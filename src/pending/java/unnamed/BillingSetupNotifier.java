/*
 * Runnable that hands a stored BillingResult to the owner's state listener through
 * onBillingSetupFinished. Any Throwable from the listener is caught and passed to zzc.zzo with a
 * tag and message, so run never propagates it.
 */
package unnamed;

public final class BillingSetupNotifier implements Runnable {

   public final BillingConnection client;

   public final com.android.billingclient.api.BillingResult result;


   public BillingSetupNotifier(BillingConnection client, com.android.billingclient.api.BillingResult result) {
      this.client = client;
      this.result = result;
   }

   @Override
   public final void run() {
      BillingConnection client = this.client;
      com.android.billingclient.api.BillingResult result = this.result;
      try {
         client.owner.stateListener.onBillingSetupFinished(result);
         return;
      } catch (Throwable e) {
         com.google.android.gms.internal.play_billing.zzc.zzo("BillingClient",
               "Exception calling onBillingSetupFinished.", e);
         return;
      }
   }
}
