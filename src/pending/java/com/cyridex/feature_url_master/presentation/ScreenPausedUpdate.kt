/*
 * Marks the screen inactive, so a summary finishing now updates state but sends no result action.
 */
package com.cyridex.feature_url_master.presentation

import app.urlupload.UploadFromUrlState

object ScreenPausedUpdate : (UploadFromUrlState) -> UploadFromUrlState {
    override fun invoke(state: UploadFromUrlState): UploadFromUrlState {
        return state.copy(screenActive = false)
    }
}
