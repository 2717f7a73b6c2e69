/*
 * Runs the Play in-app review in two stages: it requests review info, then launches the review
 * flow on the given activity with that info. Only when both stages succeed does it track the
 * result code, persist that the dialog was shown, and call onComplete. A failure at either stage
 * calls onError with that stage's task exception.
 */
package com.cyridex.feature_rate_dialog.presentation.impl

import rateanalytics.RateRequestController
import ratedialog.CheckPlatformRateDialogResult
import ratedialog.PlatformRateRepository
import timber.log.Timber
import android.app.Activity
import com.cyridex.feature_rate_dialog.presentation.PlatformRateLauncher
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementation of [PlatformRateLauncher] using Google Play In-App Review API.
 */
class PlatformRateLauncherImpl(
    private val reviewManager: ReviewManager,
    private val savePlatformRateDialogShownUseCase: PlatformRateRepository,
    private val analyticsAdapter: RateRequestController,
    private val ioScope: CoroutineScope,
) : PlatformRateLauncher {
    override fun launchRateFlow(
        checkPlatformRateDialogResult: CheckPlatformRateDialogResult,
        activity: Activity,
        onComplete: () -> Unit,
        onError: (Exception?) -> Unit,
    ) {
        reviewManager.requestReviewFlow()
            .addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    Timber.i("Rate success")

                    // request.result is read only inside the success branch, because the launch
                    // stage needs the review info returned by the first task.
                    reviewManager.launchReviewFlow(activity, request.result)
                        .addOnCompleteListener { launch ->
                            if (launch.isSuccessful) {
                                analyticsAdapter.trackRateResult(
                                    checkPlatformRateDialogResult.resultCode().toInt(),
                                )

                                // Remember that the platform rate dialog has been shown
                                ioScope.launch {
                                    // The save runs without being awaited, so onComplete below
                                    // fires before the flag is known to be stored.
                                    savePlatformRateDialogShownUseCase.savePlatformRateDialogShown()
                                }

                                onComplete()
                            } else {
                                onError(launch.exception)
                            }
                        }
                } else {
                    // A failed request stage is passed to the caller and then logged, while a
                    // failed launch stage is only passed to onError.
                    onError(request.exception)
                    Timber.e(request.exception)
                }
            }
    }
}
