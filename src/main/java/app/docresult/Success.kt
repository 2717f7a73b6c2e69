package app.docresult

/**
 * Document processing result.
 *
 * @param textId Text ID
 * @param originalTokens Original token count
 * @param truncated Whether text was truncated
 */
data class Success(
    val textId: String,
    val originalTokens: Int,
    val truncated: Boolean
) : DocResult()
