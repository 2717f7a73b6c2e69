/*
 * Converts a billing API subscription response into a WebSubscription. The provider and status
 * strings are mapped to enums, with a fallback for unknown strings, and the billing interval is
 * taken from the first product. The raw provider string is kept next to the mapped enum.
 */
package unnamed;

import com.cyridex.lib_api_billing.client.WebSubscription;
import com.cyridex.lib_api_billing.network.model.response.WebSubscriptionProductResponse;
import com.cyridex.lib_api_billing.network.model.response.WebSubscriptionResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WebSubscriptionMapper {
    public static final WebSubscription toWebSubscription(WebSubscriptionResponse webSubscriptionResponse) {
        String str;
        WebSubscription.Provider aVar;
        WebSubscription.Status status;
        // A null response, provider or status fails here with a NullPointerException through these
        // getClass calls.
        webSubscriptionResponse.getClass();
        String id = webSubscriptionResponse.getId();
        String provider = webSubscriptionResponse.getProvider();
        provider.getClass();
        // Unknown providers fall back to WEB: for example "other" maps to WEB, while "infl" maps
        // to INFLUENCER.
        switch (provider) {
            case "apple":
                aVar = WebSubscription.Provider.APPLE;
                break;
            case "google":
                aVar = WebSubscription.Provider.GOOGLE;
                break;
            case "infl":
                aVar = WebSubscription.Provider.INFLUENCER;
                break;
            default:
                aVar = WebSubscription.Provider.WEB;
                break;
        }
        WebSubscription.Provider aVar2 = aVar;
        String provider2 = webSubscriptionResponse.getProvider();
        String status2 = webSubscriptionResponse.getStatus();
        status2.getClass();
        // Unknown statuses such as "past_due" map to UNKNOWN instead of failing.
        switch (status2) {
            case "active":
                status = WebSubscription.Status.ACTIVE;
                break;
            case "canceled":
                status = WebSubscription.Status.CANCELED;
                break;
            case "expired":
                status = WebSubscription.Status.EXPIRED;
                break;
            case "trialing":
                status = WebSubscription.Status.TRIALING;
                break;
            default:
                status = WebSubscription.Status.UNKNOWN;
                break;
        }
        long createdAt = webSubscriptionResponse.getCreatedAt();
        long periodEnd = webSubscriptionResponse.getPeriodEnd();
        List<WebSubscriptionProductResponse> products = webSubscriptionResponse.getProducts();
        // The interval is null when the product list is missing or empty. Otherwise the first
        // product's interval is used and any later products are ignored.
        if (products != null) {
            WebSubscriptionProductResponse webSubscriptionProductResponse = CollectionsKt.firstOrNull(products);
            if (webSubscriptionProductResponse != null) {
                str = webSubscriptionProductResponse.getInterval();
                // The constructor takes periodEnd before createdAt, the reverse of the order in
                // which they are read above.
                return new WebSubscription(id, aVar2, provider2, status, periodEnd, createdAt, str);
            }
        }
        str = null;
        return new WebSubscription(id, aVar2, provider2, status, periodEnd, createdAt, str);
    }
}
