/*
 * Immutable value holding a single local identifier, with data-class equality and copy.
 */
package unnamed

data class ProcessingParams(
    val localId: String,
)
