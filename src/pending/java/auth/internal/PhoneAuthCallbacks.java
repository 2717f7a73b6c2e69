/*
 * Abstract listener for the stages of phone verification: code sent with its parcel token,
 * auto-retrieval timed out, verification completed with a credential, or failed with an
 * AuthException.
 */
package auth.internal;

import com.google.android.gms.common.logging.Logger;

import errors.AuthException;

public abstract class PhoneAuthCallbacks {
    private static final Logger logger;

    static {
        logger = new Logger("PhoneAuthProvider");
    }

    public abstract void onCodeAutoRetrievalTimeOut(String verificationId);

    public abstract void onCodeSent(final String s, final EmptyAuthParcel token);

    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(AuthException e);
}
