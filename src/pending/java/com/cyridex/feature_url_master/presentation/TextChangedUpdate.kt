/*
 * Stores the typed text as the link and resets the status to idle, so a summary result still in
 * flight is ignored when it arrives.
 */
package com.cyridex.feature_url_master.presentation

import app.urlupload.IdleStatus
import app.urlupload.UploadFromUrlState

class TextChangedUpdate(val text: String) : (UploadFromUrlState) -> UploadFromUrlState {
    override fun invoke(state: UploadFromUrlState): UploadFromUrlState {
        return state.copy(
            loadingState = IdleStatus,
            link = text,
        )
    }
}
