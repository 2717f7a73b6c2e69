/*
 * Abstract exception passing a nullable CharSequence message as String; UNKNOWN_CODE is 0.
 */
package credentials

abstract class CredentialBaseException(errorMessage: CharSequence?, type: String) :
    Exception(errorMessage?.toString()) {
    companion object {
        @JvmField
        val UNKNOWN_CODE = 0
    }
}
