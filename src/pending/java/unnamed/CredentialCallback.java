/*
 * Zero-argument function bound to a controller and an error. invoke passes both to one of two
 * static methods of CredentialProviderCreatePublicKeyCredentialController and returns that
 * method's result.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function0;

public final class CredentialCallback implements Function0 {
  public final int kind;
  public final CredentialProviderCreatePublicKeyCredentialController controller;
  public final Throwable error;

  public CredentialCallback(CredentialProviderCreatePublicKeyCredentialController controller, Throwable error, int kind) {
    this.kind = kind;
    this.controller = controller;
    this.error = error;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    Throwable th = this.error;
    CredentialProviderCreatePublicKeyCredentialController credentialController = this.controller;
    // kind 0 selects the first method, and every other kind, not just 1, selects the second.
    switch (i) {
      case 0:
        return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$EHEMpmxLLDuRrBEOfqAj5NAw998(
            credentialController, th);
      default:
        return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$J4DokRjT_UNYCgGxPTnL9VjN24U(
            credentialController, th);
    }
  }
}
