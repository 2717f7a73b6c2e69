/*
 * Binds a cancellation signal, an executor and an l45 callback at construction. When it is called
 * with a ClearCredentialStateResponse, it passes all four to a static method of
 * CredentialProviderPlayServicesImpl and returns that method's result. Callers that supply only
 * the response can in this way still reach the captured context.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ClearCredentialStateHandler implements Function1 {
    public final l45 $callback;
    public final CancellationSignal $cancellationSignal;
    public final Executor $executor;

    public ClearCredentialStateHandler(CancellationSignal cancellationSignal, Executor executor, l45 callback) {
        this.$cancellationSignal = cancellationSignal;
        this.$executor = executor;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ClearCredentialStateResponse throws ClassCastException here.
        ClearCredentialStateResponse it = (ClearCredentialStateResponse) obj;
        CancellationSignal cancellationSignal = this.$cancellationSignal;
        Executor executor = this.$executor;
        l45 callback = this.$callback;
        return CredentialProviderPlayServicesImpl.$r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(cancellationSignal, executor, callback, it);
    }
}
