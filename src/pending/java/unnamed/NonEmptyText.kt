/*
 * An exception type whose constructor rejects an empty type string.
 */
package unnamed

class NonEmptyText @JvmOverloads constructor(type: String, message: CharSequence? = null) : CredentialExceptionBase(type, message) {
    init {
        require(type.isNotEmpty()) { "type must not be empty" }
    }

}
