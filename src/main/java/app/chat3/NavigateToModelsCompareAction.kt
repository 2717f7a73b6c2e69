package app.chat3

import com.cyridex.lib_open_ai.client.LLM

/**
 * Action that triggers navigation to the model comparison screen.
 */
data class NavigateToModelsCompareAction(val modelsToCompare: ArrayList<LLM>, val requestTimestamp: Long) : ChatAction()
