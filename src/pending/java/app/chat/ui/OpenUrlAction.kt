/*
 * A ChatAction that carries the url as a plain, unparsed String.
 */
package app.chat.ui

data class OpenUrlAction(val url: String) : ChatAction()
