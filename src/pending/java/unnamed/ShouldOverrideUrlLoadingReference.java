/*
 * Adapts the receiver's URL-override check to a one-argument function. invoke logs the URI, tests
 * its scheme and then its authority against the validator's white list, and returns false when
 * neither matches. An allowed URL is classified into a statistic, open, sign-in or unknown action
 * built from its query parameters, and banner actions with an id also write that id into the
 * receiver's state flow. The action is then dispatched to analytics, close or navigation actions,
 * or the purchase flow, and the URL is claimed by returning true.
 */
package unnamed;

import timber.log.Timber;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import com.cyridex.feature_auth.analytics.AuthNavSource;
import com.cyridex.feature_html_banners.domain.Placement;
import com.cyridex.feature_html_banners.presentation.AlriRelFragment;
import com.cyridex.feature_html_banners.presentation.MakePurchaseContinuation;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Function1 bound to a AlriRelFragment receiver. invoke returns true when the fragment takes
 * over the URL and false when the URL is refused here.
 */
public final class ShouldOverrideUrlLoadingReference extends FunctionReferenceBase implements Function1 {
    public ShouldOverrideUrlLoadingReference(Object obj) {
        // The receiver given here is cast to AlriRelFragment in invoke, so passing any other
        // object fails with ClassCastException on first use.
        super(1, obj, AlriRelFragment.class, "shouldOverrideUrlLoading", "shouldOverrideUrlLoading(Landroid/net/Uri;)Z", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Uri p0 = (Uri) obj;
        // A null argument throws NullPointerException here, before any logging.
        p0.getClass();
        AlriRelFragment this_ = (AlriRelFragment) this.receiver;
        this_.getClass();
        AppLogger.Companion logger = AppLogger.Companion;
        // Every invocation is logged first, including URIs that the white list then refuses.
        logger.log(StringBuilderUtils.withPrefix(p0, "shouldOverrideUrlLoading: uri: "));
        ((WebViewRequestValidator) this_.bannerRepository).getClass();
        List whiteList = WebViewRequestValidator.WHITE_LIST;
        String defaultScheme = p0.getScheme();
        // A URI with no scheme or authority gets an empty string, so the comparisons below never
        // receive null.
        if (defaultScheme == null) {
            defaultScheme = "";
        }
        String defaultAuthority = p0.getAuthority();
        if (defaultAuthority == null) {
            defaultAuthority = "";
        }

        // The URL is handled only when its scheme or its authority matches the white list
        boolean allowed = false;
        if (whiteList == null || !whiteList.isEmpty()) {
            Iterator iterator = whiteList.iterator();
            while (iterator.hasNext()) {
                // The scheme pass stops at the first entry the helper accepts.
                if (kotlin.text.e.o((String) iterator.next(), defaultScheme, false)) {
                    allowed = true;
                    break;
                }
            }
        }
        if (!allowed) {
            // An empty white list admits nothing, so the URI is refused without the authority
            // pass.
            if (whiteList != null && whiteList.isEmpty()) {
                return false;
            }
            Iterator iterator = whiteList.iterator();
            while (iterator.hasNext()) {
                // Authority matching ignores case and also requires a non-empty authority, so no
                // entry can admit a URI whose authority was absent.
                if (((String) iterator.next()).equalsIgnoreCase(defaultAuthority) && defaultAuthority.length() > 0) {
                    allowed = true;
                    break;
                }
            }
            if (!allowed) {
                return false;
            }
        }

        String url = p0.toString();
        url.getClass();
        UiAction action;
        // The three tests run in this order on the full URL string and the first that passes
        // decides the action kind; a URL passing none becomes WebViewUnknownAction carrying that
        // string.
        if (StringsKt.x(url, "statistic", false)) {
            String eventName = p0.getQueryParameter("amplitude_event_name");
            if (eventName == null) {
                eventName = "";
            }
            // Absent query parameters become empty strings in every case, so a callback without
            // amplitude_event_name falls to default as an UnknownEvent with an empty event name.
            switch (eventName) {
                case "banner_show":
                case "show_banner":
                case "subscription_show": {
                    String bannerId = p0.getQueryParameter("banner_id");
                    action = new UiAction.BannerAction.BannerShown(bannerId != null ? bannerId : "");
                    break;
                }
                case "subscription_close":
                case "banner_close": {
                    String bannerId = p0.getQueryParameter("banner_id");
                    action = new UiAction.BannerAction.BannerClose(bannerId != null ? bannerId : "");
                    break;
                }
                case "subscription_purchase":
                case "purchase_success": {
                    String bannerId = p0.getQueryParameter("banner_id");
                    if (bannerId == null) {
                        bannerId = "";
                    }
                    String productId = p0.getQueryParameter("product_id");
                    action = new UiAction.BannerAction.Purchase(bannerId, productId != null ? productId : "");
                    break;
                }
                case "subscription_tap_product": {
                    String bannerId = p0.getQueryParameter("banner_id");
                    if (bannerId == null) {
                        bannerId = "";
                    }
                    String productId = p0.getQueryParameter("product_id");
                    action = new UiAction.BannerAction.ProductTap(bannerId, productId != null ? productId : "");
                    break;
                }
                case "onboarding_close": {
                    String onboardingId = p0.getQueryParameter("onboarding_id");
                    action = new UiAction.BannerAction.OnboardingClose(onboardingId != null ? onboardingId : "");
                    break;
                }
                case "show_onboarding": {
                    String step = p0.getQueryParameter("step");
                    String stepValue = step == null ? "" : step;
                    String onboardingId = p0.getQueryParameter("onboarding_id");
                    String onboardingIdValue = onboardingId != null ? onboardingId : "";
                    // Arguments go onboarding id first, then step, the reverse of the order in
                    // which they were read.
                    action = new UiAction.BannerAction.OnboardingShown(onboardingIdValue, stepValue);
                    break;
                }
                default: {
                    String bannerId = p0.getQueryParameter("banner_id");
                    // Unrecognized event names are kept in UnknownEvent along with the banner id,
                    // so the name still shows in the log line.
                    action = new UiAction.BannerAction.UnknownEvent(bannerId != null ? bannerId : "", eventName);
                    break;
                }
            }
        } else if (StringsKt.x(url, "open", false)) {
            String path2 = p0.getQueryParameter("path");
            if (path2 == null) {
                path2 = "";
            }
            // Only a non-empty path yields OpenUrlAction; a URI whose path parameter is absent or
            // empty is kept whole in UnknownWebAction.
            if (path2.length() > 0) {
                Uri uri = Uri.parse(path2);
                uri.getClass();
                // The popup flag comes from the query of the nested target URL, not from the
                // callback URI itself.
                String popValue = uri.getQueryParameter("popup");
                action = new UiAction.WebViewAction.OpenUrlAction(path2, popValue != null ? popValue : "");
            } else {
                action = new UiAction.WebViewAction.UnknownWebAction(Objects.requireNonNull(p0.toString()));
            }
        } else if (StringsKt.x(url, "sign_in", false)) {
            action = UiAction.WebViewSignInAction.INSTANCE;
        } else {
            action = new UiAction.WebViewUnknownAction(url);
        }

        boolean isBannerAction = action instanceof UiAction.BannerAction;
        UiAction.BannerAction bannerAction = isBannerAction ? (UiAction.BannerAction) action : null;
        // Only banner actions reach the state update, and only when they report a non-empty banner
        // id.
        if (bannerAction != null) {
            String bannerId = bannerAction.getBannerId();
            if (bannerId != null && bannerId.length() > 0) {
                // Stores the reported banner id in the view state
                MutableStateFlow stateFlow = this_.getMutableWebViewBackPressState();
                Object value;
                AlriRelFragment.State state;
                // Compare-and-set loop: if another writer changes the state between the read and
                // the write, the copy is rebuilt from the newer value and retried.
                do {
                    value = stateFlow.getValue();
                    state = (AlriRelFragment.State) value;
                    state.getClass();
                } while (!stateFlow.compareAndSet(value, AlriRelFragment.State.copy(state, 0L, 0L, bannerId, 7)));
            }
        }
        logger.log("handleWebViewCallbackAction: uri: " + p0 + " action=" + action);
        SavedStateHandle savedStateHandle2 = this_.savedStateHandle;
        PurchaseAnalytics analytics = this_.analytics;
        // Dispatch follows the classification above; each banner action kind has its own branch,
        // and the unknown kinds end with only the log line.
        if (isBannerAction) {
            UiAction.BannerAction banner = (UiAction.BannerAction) action;
            if (banner instanceof UiAction.BannerAction.OnboardingShown) {
                Pair[] pairs = new Pair[3];
                UiAction.BannerAction.OnboardingShown onboardingShown = (UiAction.BannerAction.OnboardingShown) action;
                String step = onboardingShown.step;
                String onboardingId = onboardingShown.onboardingId;
                // The source comes from the receiver's current banner, not from the callback URI.
                String source = this_.getBanner().source;
                analytics.getClass();
                step.getClass();
                onboardingId.getClass();
                source.getClass();
                pairs[0] = new Pair<>("step", step);
                pairs[1] = new Pair<>("onboarding_id", onboardingId);
                pairs[2] = new Pair<>("source", source);
                analytics.logEvent("show_onboarding", pairs);
                // Only step 1 is also sent to AppsFlyer; a non-numeric step such as "intro"
                // converts to null and is skipped.
                Integer num = StringsKt.toIntOrNull(step);
                if (num != null && num.intValue() == 1) {
                    analytics.logAppsFlyerEvent("show_onboarding", new Pair<>("onboarding_id", onboardingId));
                }
            } else if (banner instanceof UiAction.BannerAction.BannerShown) {
                // The banner type is read from saved state through the receiver's static helper,
                // not from the action.
                String bannerType2 = AlriRelFragment.getBannerType(savedStateHandle2);
                String bannerId = ((UiAction.BannerAction.BannerShown) action).bannerId;
                Placement placement2 = this_.getBanner().placement;
                Boolean bl = (Boolean) savedStateHandle2.b("is_embedded_banner_saved_state_key");
                // A null saved-state value counts as not embedded.
                boolean isEmbedded = bl != null ? bl.booleanValue() : false;
                analytics.getClass();
                bannerId.getClass();
                placement2.getClass();
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("banner_type", bannerType2);
                pairs[1] = new Pair<>("banner_id", bannerId);
                String string = placement2.analyticsName(isEmbedded);
                pairs[2] = new Pair<>("placement_id", string);
                analytics.logEvent("show_banner", pairs);
                Pair bannerPair = new Pair<>("banner_id", bannerId);
                // The AppsFlyer event reports onboarding banners under the fixed placement
                // "onboarding", while the event above always uses analyticsName.
                String placement = placement2 == Placement.ONBOARDING_BANNER ? "onboarding" : placement2.analyticsName(isEmbedded);
                analytics.logAppsFlyerEvent("show_banner", bannerPair, new Pair<>("placement_id", placement));
            } else if (banner instanceof UiAction.BannerAction.BannerClose) {
                Pair[] pairs = new Pair[2];
                String bannerType2 = AlriRelFragment.getBannerType(savedStateHandle2);
                String bannerId = ((UiAction.BannerAction.BannerClose) action).bannerId;
                analytics.getClass();
                bannerId.getClass();
                pairs[0] = new Pair<>("banner_type", bannerType2);
                pairs[1] = new Pair<>("banner_id", bannerId);
                // The close event is named "subscription_close" whichever event name the callback
                // used.
                analytics.logEvent("subscription_close", pairs);
                // Closing a banner placed in onboarding completes onboarding and navigates to the
                // main screen; other placements just close.
                if (this_.getBanner().placement == Placement.ONBOARDING_BANNER) {
                    ((OnboardingTracker) this_.onboardingTracker).complete();
                    this_.sendAction(AlriRelFragment.Action.NavigateToMainScreen.INSTANCE);
                } else {
                    this_.sendAction(new AlriRelFragment.Action.Close(false, false, 2, null));
                }
            } else if (banner instanceof UiAction.BannerAction.OnboardingClose) {
                this_.onBannerClosed(Placement.ONBOARDING_BANNER, null);
            } else if (banner instanceof UiAction.BannerAction.Purchase) {
                // isPurchasing keeps a repeated purchase callback from starting a second flow, and
                // nothing in this method clears it again.
                if (!this_.isPurchasing) {
                    this_.isPurchasing = true;
                    BillingManager billingManager = this_.billingManager;
                    UiAction.BannerAction.Purchase purchase = (UiAction.BannerAction.Purchase) action;
                    String productId = purchase.productId;
                    BillingManagerImpl billingManagerImpl = (BillingManagerImpl) billingManager;
                    billingManagerImpl.getClass();
                    productId.getClass();
                    ((BillingConfig) billingManagerImpl.config).getClass();
                    // Product ids in the one-time channel set go to the receiver as a credit-pack
                    // purchase; any other id launches MakePurchaseContinuation in the view-model
                    // scope with the event logger.
                    if (OneTimeChannels.getOneTimeChannelIds().contains(productId)) {
                        this_.sendAction(new AlriRelFragment.Action.MakeCreditPackPurchase(purchase));
                    } else {
                        CoroutineLauncher.launch(ViewModelScope.of(this_), this_.eventLogger, null, new MakePurchaseContinuation(this_, action, null), 2);
                    }
                }
            } else if (banner instanceof UiAction.BannerAction.ProductTap) {
                // Product taps are only logged to analytics with the banner and product ids.
                Pair[] pair2 = new Pair[2];
                UiAction.BannerAction.ProductTap productTap = (UiAction.BannerAction.ProductTap) action;
                String bannerId = productTap.bannerId;
                String productId = productTap.productId;
                analytics.getClass();
                bannerId.getClass();
                productId.getClass();
                pair2[0] = new Pair<>("banner_id", bannerId);
                pair2[1] = new Pair<>("product_id", productId);
                analytics.logEvent("subscription_tap_product", pair2);
            } else if (!(banner instanceof UiAction.BannerAction.UnknownEvent)) {
                Unreachable.fail();
                return null;
            }
        } else if (action instanceof UiAction.WebViewAction) {
            UiAction.WebViewAction webViewAction = (UiAction.WebViewAction) action;
            if (webViewAction instanceof UiAction.WebViewAction.OpenUrlAction) {
                // The target path, not the callback URI, is what the receiver is asked to open.
                this_.sendAction(new AlriRelFragment.Action.OpenUrl(((UiAction.WebViewAction.OpenUrlAction) action).path));
            } else if (!(webViewAction instanceof UiAction.WebViewAction.UnknownWebAction)) {
                Unreachable.fail();
                return null;
            }
        } else if (action instanceof UiAction.WebViewSignInAction) {
            // Sign-in callbacks navigate to authorization with a source of the onboarding screen
            // and the tag "html".
            this_.sendAction(new AlriRelFragment.Action.NavigateToAuthorization(new AuthNavSource(AuthNavSource.Screen.ONBOARDING, "html")));
        } else if (!(action instanceof UiAction.WebViewUnknownAction)) {
            Unreachable.fail();
            return null;
        }
        // An allowed URL ends here even when its action was unknown, so true means admitted by the
        // white list rather than recognized.
        return true;
    }
}
