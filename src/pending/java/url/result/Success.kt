/*
 * Successful UrlResult with text id, original token count and truncation flag.
 */
package url.result

data class Success(
    val textId: String,
    val originalTokens: Int,
    val truncated: Boolean,
) : UrlResult()
