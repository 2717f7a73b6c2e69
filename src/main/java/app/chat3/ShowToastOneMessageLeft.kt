/*
 * Chat action for the one-message-left toast, carrying the LLM model it refers to.
 */
package app.chat3

import com.cyridex.lib_open_ai.client.LLM

data class ShowToastOneMessageLeft(val model: LLM) : ChatAction()
