/*
 * Logs one analytics event when chat settings are saved, comparing the old and new model, response
 * tone and response length. Each of the three is reported as a chosen and a deselected analytics
 * name, and nothing is kept between calls.
 */
package app.callbacks

import app.analytics5.AnalyticsTracker
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM

class MessageSender {

    // Logs the settings save tap; each value is empty when that setting did not change.
    suspend fun sendSettingsChange(
      analyticsTracker: AnalyticsTracker,
      oldChatSettings: ChatSettings,
      newChatSettings: ChatSettings,
      oldLLM: LLM,
      newLLM: LLM,
    ) {
      val isSameModel = (oldLLM == newLLM)
      // True when the models are equal, so the two model names below are empty then; a different
      // LLM yields the new one's name as chosen and the old one's as deselected.
      val isModelChanged = isSameModel
      val modelChosenName = if (isModelChanged) "" else newLLM.getAnalyticsName()
      val modelDeselectedName = if (isModelChanged) "" else oldLLM.getAnalyticsName()
      val isToneApply = (oldChatSettings.responseTone == newChatSettings.responseTone)
      val isToneChanged = isToneApply
      val toneChosenName = if (isToneChanged) "" else newChatSettings.responseTone.getAnalyticsName()
      val toneDeselectedName = if (isToneChanged) "" else oldChatSettings.responseTone.getAnalyticsName()
      val addLengthParam = (oldChatSettings.responseLength == newChatSettings.responseLength)
      val oldResponseLength = oldChatSettings.responseLength
      val isLengthChanged = addLengthParam
      val lengthChosenName = if (isLengthChanged) "" else newChatSettings.responseLength.getAnalyticsName()
      // This tests inequality, so the branches on the next line are swapped, yet the name is still
      // empty exactly when the lengths match.
      val isLengthDifferent = (oldResponseLength != newChatSettings.responseLength)
      val lengthDeselectedName = if (isLengthDifferent) (oldChatSettings.responseLength.getAnalyticsName()) else ""
      // Sent even when nothing changed, with all six values empty.
      analyticsTracker.logEvent(
        "chat_settings_save_tap",
        Pair("model_chosen", modelChosenName),
        Pair("model_deselected", modelDeselectedName),
        Pair("parameter_tone_chosen", toneChosenName),
        Pair("parameter_tone_deselected", toneDeselectedName),
        Pair("parameter_length_chosen", lengthChosenName),
        Pair("parameter_length_deselected", lengthDeselectedName)
      )
    }
}
