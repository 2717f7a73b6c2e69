/*
 * One object implements the click, impression and dismiss listeners of Firebase In-App Messaging,
 * so a single instance can be registered for all three. Each callback forwards the message's
 * campaign name to the tracker's adapter.
 */
package unnamed

import app.inapp.InAppMessagingAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

/**
 * Listens to in-app messages and hands each click, impression and dismissal to the tracker's
 * analytics adapter.
 */
class TrackerListener(private val tracker: InAppMessagingAnalytics) :
    FirebaseInAppMessagingClickListener,
    FirebaseInAppMessagingImpressionListener,
    FirebaseInAppMessagingDismissListener {
    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        // A click also passes the action's URL as it comes.
        tracker.inAppMessagingAnalyticsAdapter.trackClick(inAppMessage.campaignName(), action.actionUrl)
    }

    override fun impressionDetected(inAppMessage: InAppMessage) {
        tracker.inAppMessagingAnalyticsAdapter.trackImpression(inAppMessage.campaignName())
    }

    override fun messageDismissed(inAppMessage: InAppMessage) {
        tracker.inAppMessagingAnalyticsAdapter.trackDismiss(inAppMessage.campaignName())
    }

    /**
     * A message without campaign metadata or a campaign name reports an empty string instead of
     * null.
     */
    private fun InAppMessage.campaignName(): String = campaignMetadata?.campaignName.orEmpty()
}
