/*
 * An upload action that tells the screen to continue with the text id it carries.
 */
package app.dispatch3

internal data class ProceedWithTextAction(val textId: String) : UploadYoutubeAction()
