package com.cyridex.feature_auth.presentation.auth

import com.cyridex.lib_storage.storage.StorageKey

/**
 * Puts the saved email, possibly null, into state and also emits it.
 */
internal fun AuthViewModel.fetchProfileEmail() {
    val email = getProfileEmailUseCase.storage.getString(StorageKey.PROFILE_EMAIL)
    updateState(SetEmail(email))
    sendAction(ShowEmail(email))
}
