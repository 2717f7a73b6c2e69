/*
 * Success case of Result2, holding a text id and a token count.
 */
package app.attachment.model

data class Success(
    val textId: String,
    val tokens: Int,
) : Result2()
