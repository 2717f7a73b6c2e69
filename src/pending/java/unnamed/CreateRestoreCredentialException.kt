/*
 * Reports a failed restore-credential creation, building the exception type by appending the
 * request's type to TYPE_PREFIX.
 */
package unnamed

class CreateRestoreCredentialException(
    request: CreateRestoreCredentialRequest,
    errorMessage: CharSequence,
) : CreateCredentialException(
    TYPE_PREFIX + request.type,
    errorMessage,
) {
    companion object {
        /**
         * The trailing slash separates this fixed prefix from the request type appended after it.
         */
        internal const val TYPE_PREFIX = "androidx.credentials.TYPE_CREATE_RESTORE_CREDENTIAL_DOM_EXCEPTION/"
    }
}
