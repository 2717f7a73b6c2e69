/*
 * Empties the link and sets the cleared status, keeping screenActive and every other field of the
 * current state.
 */
package com.cyridex.feature_url_master.presentation

import app.urlupload.ClearedStatus
import app.urlupload.UploadFromUrlState

object ClearedTextUpdate : (UploadFromUrlState) -> UploadFromUrlState {
    override fun invoke(state: UploadFromUrlState): UploadFromUrlState {
        return state.copy(
            loadingState = ClearedStatus,
            link = "",
        )
    }
}
