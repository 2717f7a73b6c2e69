/*
 * Reducer that marks the upload state as on screen again and copies every other field unchanged.
 */
package com.cyridex.feature_youtube_summary.presentation

import y3.UploadState

internal object OnScreenResumedUpdate : (UploadState) -> UploadState {
    override fun invoke(state: UploadState): UploadState {
        return state.copy(isScreenActive = true)
    }
}
