package unnamed

/**
 * When an operation on the credentials fails due to an unsupported feature.
 *
 * [errorMessage]: the error message associated with this exception
 */
class ClearCredentialUnsupportedException(
  errorMessage: CharSequence? = null
) : ClearCredentialException("androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION", errorMessage) {

  /**
   * An empty companion object lets extension functions be declared on the type itself.
   */
  companion object {}
}
