/*
 * Adapts a begin-sign-in result to a one-argument Kotlin function. The constructor captures a
 * cancellation signal and the sign-in controller; invoke passes both, with the result, to a static
 * handler on the controller and returns whatever that handler returns.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

import kotlin.jvm.functions.Function1;

public final class BeginSignInCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final CredentialProviderBeginSignInController controller;

    public BeginSignInCallback(CancellationSignal cancellationSignal, CredentialProviderBeginSignInController controller) {
        this.cancellationSignal = cancellationSignal;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        CredentialProviderBeginSignInController controller = this.controller;
        // An argument that is not a BeginSignInResult throws ClassCastException here, before the
        // handler is reached.
        BeginSignInResult beginSignInResult = (BeginSignInResult) obj;
        return CredentialProviderBeginSignInController.$r8$lambda$1p_ZE_A12pkutKgK_hdgnOulY6Y(cancellationSignal, controller, beginSignInResult);
    }

}
