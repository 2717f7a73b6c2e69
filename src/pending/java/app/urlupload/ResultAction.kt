/*
 * Text action that holds a text id and prints itself as ProceedWithTextAction(textId=...).
 */
package app.urlupload

data class ResultAction(
    val textId: String,
) : TextAction() {
    override fun toString(): String = "ProceedWithTextAction(textId=$textId)"
}
