/*
 * Stores a flag that onboarding and the initial subscription were shown. It logs a first-launch
 * event only when the stored session number is exactly 1.
 */
package com.cyridex.feature_main_screen.presentation

import unnamed.PreferenceKey

internal fun MainScreenViewModel.markFirstLaunch() {
    with(saveMainScreenReachedUseCase) {
        keyValueStorage.putBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)

        // A missing session value reads as 0, so no event is logged.
        val sessionNumber =
            keyValueStorage.getLong(PreferenceKey.SESSION, 0)

        if (sessionNumber == 1L) {
            mainScreenAnalyticsAdapter.logEvent("main_screen_first_launch")
        }
    }
}
