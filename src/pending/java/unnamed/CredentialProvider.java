/*
 * Bridges callback-based credential handlers to a suspending caller. Each operation wraps the
 * caller's callback in a cancellable continuation, registers a cancellation hook built from an
 * Android CancellationSignal, and looks up a handler for the request. It then either reports a
 * missing-provider error through the result adapter or hands the request, signal, direct executor
 * and adapter to that handler. The continuation's current result is returned, which can be the
 * suspended marker until the adapter resumes it.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;

import kotlin.Unit;

public interface CredentialProvider
{

	ProviderHolder INSTANCE = ProviderHolder.INSTANCE;

	static Object getCredential(Activity activity, GetCredentialRequest request, GetCredentialCallback callback) throws PackageManager.NameNotFoundException
	{


		CancellableContinuation continuation = new CancellableContinuation(CallbackUtils.toContinuation(callback), 1);
		// Cancellability is set up before the hook is registered. The hook is given the same
		// signal that the handler later receives.
		continuation.initCancellability();
		CancellationSignal cancellationSignal = new CancellationSignal();
		continuation.invokeOnCancellation(new CancelOnFailure(cancellationSignal));


		ResultCallback callbackAdapter = new ResultCallback(continuation);
		DirectExecutor executor = new DirectExecutor(1);


		CredentialHandler credentialHandler = ProviderFinder.find(new ProviderFinder(activity), request);
		if (credentialHandler == null)
		{
			callbackAdapter.onError(new MissingProviderException(
					"getCredentialAsync no provider dependencies found - please ensure the desired provider " +
							"dependencies are added"));
		} else
		{
			credentialHandler.onGetCredential(activity, request, cancellationSignal, executor, callbackAdapter);
		}
		return continuation.getResult();
	}


	default Object clearCredential(ClearCredentialStateRequest request, ClearCredentialCallback callback) throws
																										 PackageManager.NameNotFoundException
	{


		CancellableContinuation continuation = new CancellableContinuation(CallbackUtils.toContinuation(callback), 1);
		continuation.initCancellability();
		CancellationSignal cancellationSignal = new CancellationSignal();
		continuation.invokeOnCancellation(new ClearCancelOnFailure(cancellationSignal));


		ClearResultCallback callbackAdapter = new ClearResultCallback(continuation);
		DirectExecutor executor = new DirectExecutor(1);

		// This default method requires the implementing object to be a CredentialProviderImpl,
		// because it needs its context; any other implementation fails here with
		// ClassCastException.
		CredentialProviderImpl provider = (CredentialProviderImpl) this;
		CredentialHandler credentialHandler = ProviderFinder.find(new ProviderFinder(provider.context), request.data);
		if (credentialHandler == null)
		{
			callbackAdapter.onError(new ClearCredentialException(
					"clearCredentialStateAsync no provider dependencies found - please ensure the desired " +
							"provider dependencies are added"));
		} else
		{
			credentialHandler.onClearCredential(request, cancellationSignal, executor, callbackAdapter);
		}
		Object result = continuation.getResult();
		// A suspended marker is passed through unchanged; any completed result is replaced by
		// Unit.
		if (result == CoroutineStatus.COROUTINE_SUSPENDED)
		{
			return result;
		}
		return Unit.INSTANCE;
	}

}
