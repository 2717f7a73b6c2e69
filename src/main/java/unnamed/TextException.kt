package unnamed

abstract class TextException @JvmOverloads constructor(
    message: String,
    text: CharSequence? = null,
) : Exception(text?.toString()) {
    companion object
}
