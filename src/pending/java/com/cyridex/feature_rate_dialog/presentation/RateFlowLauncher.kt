/*
 * Starts the platform review flow: it requests a review flow from the review manager and attaches
 * a RateDialogTaskHandler as its completion listener, passing along the dependencies, activity,
 * check result and two callbacks.
 */
package com.cyridex.feature_rate_dialog.presentation

import androidx.fragment.app.FragmentActivity
import app.rating.RateDialogDependencies
import app.rating.RateDialogTaskHandler
import ratecheck.RateDialogCheckResult

object RateFlowLauncher {

    fun launchRateFlow(
        dependencies: RateDialogDependencies,
        checkPlatformRateDialogResult: RateDialogCheckResult,
        activity: FragmentActivity,
    ) {
        // Both callbacks do nothing when called.
        val onComplete: () -> Unit = {}
        val onError: (Exception?) -> Unit = {}

        dependencies.reviewManager
            .requestReviewFlow()
            .addOnCompleteListener(
                RateDialogTaskHandler(
                    dependencies,
                    activity,
                    onError,
                    checkPlatformRateDialogResult,
                    onComplete,
                ),
            )
    }
}
