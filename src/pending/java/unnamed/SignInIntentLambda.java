/*
 * Function0 that calls one of two static helpers on CredentialProviderGetSignInIntentController,
 * passing the stored controller and request, and returns that helper's result unchanged.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import kotlin.jvm.functions.Function0;

public final class SignInIntentLambda implements Function0 {
    /**
     * Fixed at construction. Only 0 is tested, so 0 selects the first helper and any other value
     * selects the second.
     */
    public final int branch;
    public final CredentialProviderGetSignInIntentController controller;
    /**
     * Passed as the second argument to whichever helper runs. Its type is CredentialExceptionBase.
     */
    public final CredentialExceptionBase request;

    public SignInIntentLambda(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, CredentialExceptionBase credentialExceptionBase, int i) {
        this.branch = i;
        this.controller = credentialProviderGetSignInIntentController;
        this.request = credentialExceptionBase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return CredentialProviderGetSignInIntentController.$r8$lambda$bXb9Ndeg5lBtq_ddAQf_UODs8ts(this.controller, this.request);
            default:
                return CredentialProviderGetSignInIntentController.$r8$lambda$vmSIjKvCYXLOA_Edstl3SfT4_g8(this.controller, this.request);
        }
    }
}
