/*
 * Credential exception of the create-unsupported type, with an optional message.
 */
package unnamed

class CreateCredentialUnsupportedException(
    errorMessage: CharSequence? = null
) : eq4(
    "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION",
    errorMessage
) {
    companion object
}
