/*
 * Chat action carrying a message resource id plus format arguments, which default to none.
 */
package app.chat3

data class ShowParametrizedMessageAction(val messageRes: Int, val parameters: List<Any?> = emptyList()): ChatAction()
