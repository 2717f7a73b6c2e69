/*
 * Chat action to open a dialog listing the given tools.
 */
package app.chat3

data class ShowToolsDialogAction(val tools: List<Tool>) : ChatAction()
