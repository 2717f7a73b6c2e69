/*
 * Function wrapper that captures a cancellation signal, an executor and a result callback, and
 * when invoked with a Boolean passes all four to a static helper in
 * CredentialProviderPlayServicesImpl, returning whatever that helper returns.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialCallbackAdapter implements Function1 {

    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ResultCallback2 callback;

    public CredentialCallbackAdapter(CancellationSignal cancellationSignal, Executor executor, ResultCallback2 resultCallback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object value) {
        ResultCallback2 callback = this.callback;
        // The argument must be a Boolean or null; any other type throws ClassCastException here.
        Boolean success = (Boolean) value;
        return CredentialProviderPlayServicesImpl.$r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(cancellationSignal, executor, callback, success);
    }
}
