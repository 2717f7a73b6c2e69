package com.cyridex.feature_rate_dialog.presentation

import ratedialog.CheckPlatformRateDialogResult
import android.app.Activity

/**
 * Interface for launching the platform specific rating flow.
 */
interface PlatformRateLauncher {
    /**
     * Launches the rating flow for the given activity
     *
     * @param checkPlatformRateDialogResult the result to launch the platform rate flow
     * @param activity the activity used to launch the rating flow
     * @param onComplete callback invoked when the review flow completes successfully
     * @param onError callback for errors during launch
     */
    fun launchRateFlow(
        checkPlatformRateDialogResult: CheckPlatformRateDialogResult,
        activity: Activity,
        onComplete: () -> Unit = {},
        onError: (Exception?) -> Unit = {},
    )
}
