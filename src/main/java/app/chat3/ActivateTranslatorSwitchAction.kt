/*
 * Chat action carrying optional source and target tags for the translator switch.
 */
package app.chat3

data class ActivateTranslatorSwitchAction(val tagFrom: String?, val tagTo: String?) : ChatAction()
