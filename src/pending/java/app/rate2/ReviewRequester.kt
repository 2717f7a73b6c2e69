/*
 * Shows a custom rate dialog fragment and starts the Play in-app review flow in the same call. The
 * completion listener receives this requester, the activity, the dialog result and two callback
 * objects.
 */
package app.rate2

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import app.analytics4.EventTracker
import app.di3.AppModuleLambda
import cache.DefaultProviderFactory
import com.cyridex.feature_rate_dialog.presentation.CustomRateDialogFragment
import com.google.android.play.core.review.ReviewManager
import listeners.OnReviewCompleteListener
import ratedialog.DialogResult

class ReviewRequester(
    private val reviewManager: ReviewManager,
    private val analyticsAdapter: EventTracker,
) {
    fun requestInAppReview(checkPlatformRateDialogResult: DialogResult, activity: FragmentActivity) {
        val onComplete = DefaultProviderFactory(23)
        val onError = AppModuleLambda(5)

        val fm = activity.supportFragmentManager
        // The fragment is added with no container and no tag, so it cannot be looked up by tag
        // later.
        fm.commit {
            add(CustomRateDialogFragment(), null)
        }

        // requestReviewFlow is asynchronous, and the listener runs only when the returned task
        // completes.
        reviewManager.requestReviewFlow().addOnCompleteListener(
            OnReviewCompleteListener(this@ReviewRequester, activity, onError, checkPlatformRateDialogResult, onComplete)
        )
    }
}
