/*
 * Runs one of two static callbacks on the held controller, picked by the mode given at
 * construction: mode 0 selects the first and any other value the second.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class CredentialCallbackRunnable implements Runnable {
    public final int mode;
    public final CredentialProviderCreatePublicKeyCredentialController controller;

    public CredentialCallbackRunnable(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController, int i) {
        this.mode = i;
        this.controller = credentialProviderCreatePublicKeyCredentialController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController = this.controller;
        // Only 0 is matched exactly, and every other mode, negatives included, falls to default,
        // so an unexpected mode still runs the second callback rather than doing nothing.
        switch (i) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$pPG6tl2TOCJ1aQHZ_L9_lkML7nc(credentialProviderCreatePublicKeyCredentialController);
                return;
            default:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$h1ZWD_XzS4_A2cK0LC8hIyymuW0(credentialProviderCreatePublicKeyCredentialController);
                return;
        }
    }
}
