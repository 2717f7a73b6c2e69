/*
 * Marks the screen active again, so later successful summaries send their result action.
 */
package com.cyridex.feature_url_master.presentation

import app.urlupload.UploadFromUrlState

object ScreenResumedUpdate : (UploadFromUrlState) -> UploadFromUrlState {
    override fun invoke(state: UploadFromUrlState): UploadFromUrlState {
        return state.copy(screenActive = true)
    }
}
