/*
 * Loading state that holds the resulting text id and prints itself as Loaded(textId=...).
 */
package app.urlupload

import app.util.LoadingState

data class SuccessStatus(
    val textId: String,
) : LoadingState() {
    override fun toString(): String = "Loaded(textId=$textId)"
}
