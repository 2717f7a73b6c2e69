/*
 * Receives the outcome of clearing credential state from the Android framework, logs it, and
 * relays it to a ResultCallback2 as either the Void result or a ClearCredentialFailure.
 */
package unnamed;

import android.credentials.ClearCredentialStateException;
import android.os.OutcomeReceiver;
import android.util.Log;

public final class ClearCredentialCallback implements OutcomeReceiver {

    public final ResultCallback2 callback;

    public ClearCredentialCallback(ResultCallback2 callback) {
        this.callback = callback;
    }

    /**
     * Expects a ClearCredentialStateException; any other Throwable type makes the cast throw
     * ClassCastException before anything is logged or reported.
     */
    public final void onError(Throwable throwable) {
        ((ClearCredentialStateException) throwable).getClass();
        Log.i("CredManProvService", "ClearCredentialStateException error returned from framework");
        this.callback.onFailure(new ClearCredentialFailure(null, 1, null));
    }

    public final void onResult(Object obj) {
        Void result = (Void) obj;
        Log.i("CredManProvService", "Clear result returned from framework: ");
        this.callback.onResult(result);
    }
}
