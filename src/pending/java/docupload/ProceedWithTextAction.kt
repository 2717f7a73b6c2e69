/*
 * Upload action that carries the id of the text to proceed with.
 */
package docupload

data class ProceedWithTextAction(
    val textId: String
) : UploadDocAction()
