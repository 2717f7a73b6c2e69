/*
 * Reducer that marks the upload state as no longer on screen and copies every other field
 * unchanged.
 */
package com.cyridex.feature_youtube_summary.presentation

import y3.UploadState

internal object OnScreenPausedUpdate : (UploadState) -> UploadState {
    override fun invoke(state: UploadState): UploadState {
        return state.copy(isScreenActive = false)
    }
}
