/*
 * Holds an optional close handler taking a nullable value of any type.
 */
package unnamed

data class Callbacks(
    val onClose: ((Any?) -> Unit)? = null,
)
