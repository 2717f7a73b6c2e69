/*
 * Success case of OperationResult: text id, original token count and truncation flag.
 */
package app.result

data class Success(
    val textId: String,
    val originalTokens: Int,
    val truncated: Boolean
): OperationResult()
