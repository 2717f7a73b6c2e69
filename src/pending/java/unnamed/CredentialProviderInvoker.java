/*
 * A one-argument function that passes its argument to a static lambda body in
 * CredentialProviderPlayServicesImpl, together with a captured cancellation signal, executor and
 * completion callback.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialProviderInvoker implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ResultCallback2 completer;

    public CredentialProviderInvoker(CancellationSignal cancellationSignal, Executor executor, ResultCallback2 completer) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.completer = completer;
    }

    @Override
    public final Object invoke(Object p0) {
        ResultCallback2 completer = this.completer;
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(cancellationSignal, executor, completer, (Void) p0);
    }
}
