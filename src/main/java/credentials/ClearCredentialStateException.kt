/*
 * Exceptions for clearing credential state: the no-argument constructor supplies a fixed message
 * about missing provider dependencies, and the string constructor passes its message with an
 * unknown type.
 */
package credentials

class ClearCredentialStateException(message: CharSequence?, type: String) : Exception(message?.toString()) {
    constructor() : this(
        "clearCredentialStateAsync no provider dependencies " +
                "found - please ensure the desired provider dependencies are added",
        "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
    )

    constructor(errorMessage: String?) : this(
        errorMessage,
        "android.credentials.ClearCredentialStateException.TYPE_UNKNOWN"
    )
}
