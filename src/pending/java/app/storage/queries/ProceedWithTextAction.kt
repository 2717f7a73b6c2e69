/*
 * An action to continue with the text identified by textId.
 */
package app.storage.queries

data class ProceedWithTextAction(val textId: String) : UploadDocAction()
