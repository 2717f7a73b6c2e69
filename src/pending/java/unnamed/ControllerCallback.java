/*
 * Runnable that hands a stored controller and Throwable to one of two static helpers on the
 * credential controller. The helper is picked by the variant fixed at construction, and run passes
 * both values to it together.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class ControllerCallback implements Runnable {
   public final int variant;
   public final CredentialProviderCreatePublicKeyCredentialController controller;
   /**
    * Passed as is to whichever helper the variant picks.
    */
   public final Throwable error;

   public ControllerCallback(CredentialProviderCreatePublicKeyCredentialController controller, Throwable error, int variant) {
      this.variant = variant;
      this.controller = controller;
      this.error = error;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      Throwable error = this.error;
      CredentialProviderCreatePublicKeyCredentialController controller = this.controller;
      // Only 0 is tested; any other variant, negative included, takes the default helper.
      switch (variant) {
         case 0:
            CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$VUqNJAznfCJ24r3aYgFf05ZDxj0(controller, error);
            break;
         default:
            CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$AeGo3nOtF54WcYicQlEAv_rOAcg(controller, error);
      }

   }
}
