package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import haptic.HapticHelper
import storage.KeyValueStorage

/** The settings screen's changes: each change bumps a counter, and a new collector gets the current one first. */
class SettingsInteractor(private val storage: KeyValueStorage, private val hapticHelper: HapticHelper) {
    private val changes = MutableStateFlow(0)

    fun changed(): Flow<Unit> = changes.map { }

    /** The follow-up questions under the chat's answers: stored as the chat reads it. */
    fun setFollowUpQuestions(enabled: Boolean) = storage.putBoolean(PreferenceKey.DISABLE_FOLLOW_UP, !enabled)

    /** The chat's haptic feedback: on until switched off (the helper's own default). */
    fun isHapticFeedbackEnabled(): Boolean = storage.getBoolean(PreferenceKey.CHAT_HAPTIC_FEEDBACK_ENABLED, true)

    fun setHapticFeedback(enabled: Boolean) = hapticHelper.setEnabled(enabled)
}
