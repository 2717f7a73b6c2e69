/*
 * Runs one banner-screen action, chosen by the int code given at construction, against the
 * fragment's view model and returns Unit. Codes 0 to 5 close the banner with analytics, dispatch
 * an action, rewrite the state twice in different ways, launch a purchase and open the terms page.
 * Any other code opens the privacy page.
 */
package unnamed;

import android.net.Uri;

import com.cyridex.feature_onboarding.presentation.banner.BannerFragment;
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel;
import com.cyridex.feature_onboarding.presentation.banner.PurchaseBannerJob;

import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BannerAction implements Function0 {
    public final int action;
    public final BannerFragment fragment;

    public BannerAction(BannerFragment bannerFragment, int i) {
        this.action = i;
        this.fragment = bannerFragment;
    }

    @Override
    public final Object invoke() {
        BannerFragment bannerFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                BannerViewModel viewModel = bannerFragment.getViewModel();
                // The close event is logged and the A/B test events are sent before the close
                // action is handled.
                viewModel.analytics.logEvent("subscription_close", new Pair("banner_type", "embedded"), new Pair("banner_id", "002_native"), new Pair("placement_id", "native_onboarding_banner"));
                ((AbTestTracker) viewModel.appConfig).sendAbTestEvents();
                viewModel.handleAction(BannerViewModel.Action.CloseAction.instance);
                return unit;
            case 1:
                bannerFragment.getViewModel().dispatchAction(new IndexedLambda(15));
                return unit;
            case 2:
                MutableStateFlow flow = bannerFragment.getViewModel().getState();
                Object value;
                BannerViewModel.BannerState bannerState;
                // Compare-and-set retry loop: the state is read again and copied until no other
                // update slipped in between the read and the write, so no concurrent change is
                // lost.
                do {
                    value = flow.getValue();
                    bannerState = (BannerViewModel.BannerState) value;
                } while (!flow.compareAndSet(value, BannerViewModel.BannerState.copy$default(bannerState, false, bannerState.yearlyAccessSubscription, 2131951807, 2131952396, EmptyList.INSTANCE, 29)));
                return unit;
            case 3:
                MutableStateFlow flow2 = bannerFragment.getViewModel().getState();
                Object value2;
                BannerViewModel.BannerState bannerState2;
                boolean z;
                // Works like the loop above, but the checked trial box selects the weekly trial
                // plan and its text resource, while an unchecked box selects the plain weekly
                // plan.
                do {
                    value2 = flow2.getValue();
                    bannerState2 = (BannerViewModel.BannerState) value2;
                    z = bannerState2.isTrialChecked;
                } while (!flow2.compareAndSet(value2, BannerViewModel.BannerState.copy$default(bannerState2, false, z ? bannerState2.weeklyAccessSubscriptionWithTrial : bannerState2.weeklyAccessSubscription, z ? 2131952578 : 2131951807, 2131952428, EmptyList.INSTANCE, 31)));
                return unit;
            case 4:
                BannerViewModel viewModel2 = bannerFragment.getViewModel();
                FragmentActivity requireActivity = bannerFragment.requireActivity();
                // The purchase runs as a coroutine in the view model's scope and receives the
                // activity; requireActivity throws if the fragment is not attached.
                BuildersKt.launch$default(ViewModelScope.getViewModelScope(viewModel2), null, null, new PurchaseBannerJob(viewModel2, requireActivity, null), 3);
                return unit;
            case 5:
                BaseViewModel viewModel3 = bannerFragment.getViewModel();
                viewModel3.handleAction(new BannerViewModel.Action.OpenUrl(Objects.requireNonNull(Uri.parse("https://vendor.example/chat_android/terms"))));
                return unit;
            // Every code outside 0 to 5 lands here, so an unexpected code opens the privacy page
            // instead of failing.
            default:
                BaseViewModel viewModel4 = bannerFragment.getViewModel();
                viewModel4.handleAction(new BannerViewModel.Action.OpenUrl(Objects.requireNonNull(Uri.parse("https://vendor.example/chat_android/privacy"))));
                return unit;
        }
    }
}
