package unnamed

import com.cyridex.feature_settings.presentation.SettingsViewModel

// Deletes the whole history, then reports the confirmed deletion.
internal suspend fun SettingsViewModel.historyDeleteAllConfirmed() {
    // If deleteAll throws, the confirmation is not tracked.
    historyRepository.deleteAll()
    analytics.track("history_delete_all_confirmed")
}
