/*
 * Turns each emitted banner event into a side effect on the UI: dismissing, showing a banner at
 * the event's placement with a null second argument, or showing a short toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.cyridex.feature_html_banners.domain.Placement
import kotlinx.coroutines.flow.FlowCollector

internal class HtmlBannerEventCollector(
    private val onDismiss: () -> Unit,
    private val showBanner: TriFunction<Placement, String?, Function2<String, String, Unit>, Unit>,
    private val context: Context,
    private val bannerListener: ChatViewModel.BannerListener,
) : FlowCollector<HtmlBannerEvent> {

    override suspend fun emit(event: HtmlBannerEvent) {
        // Analytics for Show go out only if showBanner invokes the callback, which forwards the
        // original event with the event type and analytics values.
        when (event) {
            HtmlBannerEvent.Dismiss -> onDismiss()
            is HtmlBannerEvent.Show -> showBanner(event.placement, null) { eventType, analytics ->
                bannerListener.sendAnalyticEvent(event, eventType, analytics)
            }

            is HtmlBannerEvent.Toast -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
        }
    }
}
