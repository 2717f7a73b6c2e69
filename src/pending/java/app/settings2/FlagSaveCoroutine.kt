/*
 * Saves one debug or display flag to key-value storage and then copies the same value into the
 * view model's state. The flagType field picks the storage key and the state field. save is a
 * suspend function, so it must be called from a coroutine.
 */
package app.settings2

import unnamed.PreferenceKey

class FlagSaveCoroutine(
    val viewModel: SettingsViewModel,
    val enabled: Boolean,
    val flagType: Int,
) {
    suspend fun save() {
        // flagType 0 selects always-subscribed and 1 selects banner info; any other value,
        // including negative ones, falls through to full analytics.
        when (flagType) {
            0 -> {
                // Storage is written before the state is updated, so if set throws, the state
                // keeps its old value.
                viewModel.saveAlwaysSubscribedEnabledUseCase.keyValueStorage.set(PreferenceKey.DEBUG_ALWAYS_SUBSCRIBED, enabled)
                viewModel.updateState { state ->
                    state.copy(alwaysSubscribedEnabled = enabled)
                }
            }

            1 -> {
                // The flag is persisted inverted, as "hide banner info".
                viewModel.saveBannerInfoEnabledUseCase.keyValueStorage.set(PreferenceKey.HIDE_BANNER_INFO, !enabled)
                viewModel.updateState { state ->
                    state.copy(bannerInfoEnabled = enabled)
                }
            }

            else -> {
                viewModel.saveFullAnalyticsEnabledUseCase.keyValueStorage.set(PreferenceKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED, enabled)
                viewModel.updateState { state ->
                    state.copy(fullAnalyticsEnabled = enabled)
                }
            }
        }
    }
}
