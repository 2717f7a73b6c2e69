package unnamed

/**
 * Error type used when a credential operation is aborted.
 */
public class AbortErrorType : CredentialErrorType(
    "androidx.credentials.TYPE_ABORT_ERROR"
) {
    /**
     * The empty companion lets callers attach extension members to this type.
     */
    public companion object
}
