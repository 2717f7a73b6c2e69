/*
 * Credential retrieval exception of the interrupted type, passing that fixed type string and an
 * optional message to the base class.
 */
package unnamed

public class GetCredentialInterruptedException(errorMessage: CharSequence? = null) :
    CredentialExceptionBase(
        type = TYPE_INTERRUPTED,
        errorMessage = errorMessage
    ) {
    public companion object {

        private const val TYPE_INTERRUPTED:
                String = "android.credentials.GetCredentialException.TYPE_INTERRUPTED"
    }
}
