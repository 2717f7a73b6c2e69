package unnamed

/**
 * Exception of the unknown signal-credential-state type.
 *
 * @param message the error message to be included in this exception
 */
public class SignalCredentialException(message: CharSequence? = null) : lyg(
    "androidx.credentials.SignalCredentialStateException.TYPE_UNKNOWN",
    message
) {
    /**
     * An empty companion still allows companion extension functions on this type.
     */
    public companion object
}
