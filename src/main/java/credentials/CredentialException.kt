/*
 * Abstract exception whose nullable CharSequence message becomes a String or null.
 */
package credentials

abstract class CredentialException(errorMessage: CharSequence?, type: String) :
    Exception(errorMessage?.toString())
