/*
 * Function reference bound to a ChatViewModel's onContextAdShown. Invoking it with a
 * ContextAdsPlacement logs a "context_ad_shown" analytics event that carries the placement string
 * under the "placement" key, then returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

public final class ContextAdShownReference extends FunctionReference implements Function1 {
    public ContextAdShownReference(Object obj) {
        super(1, obj, ChatViewModel.class, "onContextAdShown", "onContextAdShown(Lcom/cyridex/lib_context_ads/ContextAdsPlacement;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair[] pairs = new Pair[1];
        ContextAdsPlacement adsPlacement = (ContextAdsPlacement) obj;
        // The getClass calls here and below act as null checks, so a null placement, view model,
        // analytics or placement string throws before any event is logged.
        adsPlacement.getClass();
        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        chatViewModel.getClass();
        ChatAnalytics chatAnalytics = chatViewModel.analytics;
        String placement = adsPlacement.getPlacement();
        chatAnalytics.getClass();
        placement.getClass();
        pairs[0] = new Pair<>("placement", placement);
        chatAnalytics.logEvent("context_ad_shown", pairs);
        return Unit.INSTANCE;
    }
}
