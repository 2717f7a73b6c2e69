/*
 * Reads the stored profile email, stores it in state and emits it as a ShowEmail action.
 */
package com.cyridex.feature_auth.presentation.auth

import unnamed.PreferenceKey

internal fun AuthViewModel.fetchProfileEmail() {
    val email = getProfileEmailUseCase.storage.getString(PreferenceKey.PROFILE_EMAIL)
    updateState(SetEmail(email))
    sendAction(ShowEmail(email))
}
