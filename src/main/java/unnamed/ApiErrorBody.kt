/*
 * Holds optional error and code strings, each defaulting to null.
 */
package unnamed

data class ApiErrorBody(
    val error: String? = null,
    val code: String? = null
)
