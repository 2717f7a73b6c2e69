/*
 * Builds analytics events from a name plus key/value pairs and sends them through the tracker. The
 * tracker must be a DefaultEventSink, or the cast throws. logPurchaseSuccess sends
 * purchase_success twice: once to the default target with banner type, banner id, placement and
 * product, and once aimed at AppsFlyer without the banner type.
 */
package unnamed;

import com.cyridex.feature_html_banners.domain.Placement;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class PurchaseAnalytics {
    public final EventSink tracker;
    public final AnalyticsConfig config;

    public PurchaseAnalytics(EventSink tracker, AnalyticsConfig config) {
        this.tracker = tracker;
        this.config = config;
    }

    public final void logEvent(String eventName, Pair<String, String>... params) {
        EventSink sink = this.tracker;
        AnalyticsEvent event = new AnalyticsEvent(eventName, null, 2, null);
        // Pairs are applied in argument order, so for a repeated key putParam receives the later
        // value last.
        for (Pair<String, String> param : params) {
            AnalyticsEvent.putParam(event, param.getFirst(), param.getSecond());
        }
        ((DefaultEventSink) sink).trackEvent(event);
    }

    public final void logAppsFlyerEvent(String eventName, Pair<String, String>... params) {
        EventSink sink = this.tracker;
        // Unlike logEvent, the event is built with AnalyticsTarget.APPSFLYER.
        AnalyticsEvent event = new AnalyticsEvent(eventName, AnalyticsTarget.APPSFLYER);
        for (Pair<String, String> param : params) {
            AnalyticsEvent.putParam(event, param.getFirst(), param.getSecond());
        }
        ((DefaultEventSink) sink).trackEvent(event);
    }

    public final void logPurchaseSuccess(String bannerType, String bannerId, Placement placement, String productId, boolean isOnboarding) {
        logEvent("purchase_success", TuplesKt.to("banner_type", bannerType), TuplesKt.to("banner_id", bannerId), TuplesKt.to("placement_id", placement.analyticsName(isOnboarding)), TuplesKt.to("product_id", productId));
        // For ONBOARDING_BANNER, AppsFlyer always gets the fixed name onboarding, whatever
        // isOnboarding is. Every other placement uses analyticsName, as in the first event.
        logAppsFlyerEvent("purchase_success", TuplesKt.to("banner_id", bannerId), TuplesKt.to("placement_id", placement == Placement.ONBOARDING_BANNER ? "onboarding" : placement.analyticsName(isOnboarding)), TuplesKt.to("product_id", productId));
    }
}
