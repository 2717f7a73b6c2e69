/*
 * Stand-in for the device's Credential Manager service (the system's sign-in credential store,
 * which Robolectric does not run: its calls never answer). A Robolectric shadow, registered in
 * robolectric.properties. No Google account is on the device unless a test's own call puts one
 * there (ACCOUNT, an email): a credential request then answers that account's Google ID token (an
 * unsigned JWT naming the email, which the stand-in web API accepts), else "no credential".
 * Clearing the credential state succeeds at once.
 */
package app.credentials;

import android.content.Context;
import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = CredentialManager.class, minSdk = 34)
public class ShadowCredentialManager {
    /** The Google account signed in on the device, or null. */
    public static volatile String ACCOUNT;

    private static final String GOOGLE = "com.google.android.libraries.identity.googleid.";

    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        String email = ACCOUNT;
        if (email == null) {
            executor.execute(() -> callback.onError(
                    new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")));
            return;
        }
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"iss\":\"device\",\"sub\":\"" + Integer.toHexString(email.hashCode()) + "\",\"email\":\"" + email + "\"}";
        Bundle data = new Bundle();
        data.putString(GOOGLE + "BUNDLE_KEY_ID", email);
        data.putString(GOOGLE + "BUNDLE_KEY_ID_TOKEN", base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".");
        data.putString(GOOGLE + "BUNDLE_KEY_DISPLAY_NAME", email.substring(0, email.indexOf('@')));
        Credential credential = new Credential(GOOGLE + "TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data);
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    @Implementation
    protected void clearCredentialState(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, OutcomeReceiver<Void, ClearCredentialStateException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
