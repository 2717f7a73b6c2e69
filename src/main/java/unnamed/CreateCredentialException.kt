package unnamed

// The exception text is taken from the input only; the message is required but not used here.
abstract class CreateCredentialException @JvmOverloads constructor(
    message: String,
    input: CharSequence? = null
) : Exception(input?.toString()) {

    /**
     * Empty companion object, so extensions can target CreateCredentialException.Companion.
     */
    companion object
}
