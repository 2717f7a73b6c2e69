/*
 * Zero-argument function bound to a CreatePublicKeyCredentialController and a selector. Invoking
 * it passes the controller to one of two static methods of that class and returns that method's
 * result.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function0;

public final class ControllerLambda implements Function0 {
    public final int kind;
    public final CreatePublicKeyCredentialController controller;

    public ControllerLambda(CreatePublicKeyCredentialController createPublicKeyCredentialController, int n) {
        this.kind = n;
        this.controller = createPublicKeyCredentialController;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects the first method; every other value, negatives included, falls
        // through to the second.
        return switch (this.kind) {
            case 0 -> CreatePublicKeyCredentialController.$r8$lambda$a_6C8FvoS0_mJrJ_QxqiYGSfhnQ(
                this.controller);
            default -> CreatePublicKeyCredentialController.$r8$lambda$Wk2wV1qTJBl56nji4Ebk_U1kGKY(
                this.controller);
        };
    }
}
