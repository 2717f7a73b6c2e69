package app.util;

import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException;

import app.credentials.CredentialDomError;

public abstract class CredentialExceptions {
    // The passed exception is not used; a new one is built from the error and message.
    public static final Exception createDomException(CredentialDomError domError, String str, GetPublicKeyCredentialDomException getPublicKeyCredentialDomException) {
        // The declared type is Exception, so callers must cast to reach the DOM-specific type.
        return new GetPublicKeyCredentialDomException(domError, str);
    }
}
