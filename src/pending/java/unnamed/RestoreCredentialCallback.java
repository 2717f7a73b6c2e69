/*
 * Adapts a restore-credential response to a one-argument Kotlin function. The constructor captures
 * the controller, a cancellation signal, an executor and a result callback. invoke hands all four
 * captured values and the response to a static handler on the controller, and returns that
 * handler's result unchanged.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class RestoreCredentialCallback implements Function1 {
    public final ResultCallback2 callback;
    public final CancellationSignal cancellationSignal;
    public final CredentialProviderGetRestoreCredentialController controller;
    public final Executor executor;

    public RestoreCredentialCallback(CredentialProviderGetRestoreCredentialController credentialProviderGetRestoreCredentialController, CancellationSignal cancellationSignal, Executor executor, ResultCallback2 resultCallback) {
        this.controller = credentialProviderGetRestoreCredentialController;
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultCallback2 resultCallback = this.callback;
        // An argument that is not a GetRestoreCredentialResponse throws ClassCastException before
        // the handler runs.
        GetRestoreCredentialResponse getRestoreCredentialResponse = (GetRestoreCredentialResponse) obj;
        // The executor is passed through untouched; this adapter itself runs the handler on the
        // calling thread.
        return CredentialProviderGetRestoreCredentialController.$r8$lambda$RzDSQNuMWPQN0LmT82FX7UtPaM8(this.controller, this.cancellationSignal, this.executor, resultCallback, getRestoreCredentialResponse);
    }

}
