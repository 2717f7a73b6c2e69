/*
 * Discards the previous state and returns a default state with only the screen marked active.
 */
package com.cyridex.feature_url_master.presentation

import app.urlupload.UploadFromUrlState

object ClearStateUpdate : (UploadFromUrlState) -> UploadFromUrlState {
    override fun invoke(state: UploadFromUrlState): UploadFromUrlState {
        return UploadFromUrlState(screenActive = true)
    }
}
