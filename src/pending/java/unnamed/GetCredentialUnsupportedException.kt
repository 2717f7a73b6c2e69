/*
 * Exception reporting that getting a credential is unsupported; it passes a fixed type string and
 * an optional message, null by default, to CredentialExceptionBase.
 */
package unnamed

class GetCredentialUnsupportedException @JvmOverloads constructor(
    errorMessage: CharSequence? = null,
) :
    CredentialExceptionBase(TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION, errorMessage) {

    companion object {
        /** The type value for get credential unsupported exception.  */
        const val TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION =
            "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION"
    }
}
