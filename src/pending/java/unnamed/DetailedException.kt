/*
 * Builds an error message by appending a non-blank detail on a new line, so "Failed" with detail
 * "timeout" gives "Failed\ntimeout".
 */
package unnamed

class DetailedException(
    message: String,
    title: String? = null,
    detail: String? = null
) : BaseError("$message${detail.takeIf { !it.isNullOrBlank() }?.let { "\n$it" }.orEmpty()}")
