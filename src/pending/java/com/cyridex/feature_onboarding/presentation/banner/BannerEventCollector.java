/*
 * Maps each BannerViewModel.BannerAction to an effect on the banner fragment. CloseAction
 * configures the activity window and navigates with a w0d.a options object, PurchaseErrorAction
 * shows a toast, ShowPremiumDialogAction hands a listener to ox7.Q and then navigates with
 * animations, and OpenUrl starts an ACTION_VIEW activity. Any other action goes to
 * CoroutineErrors.unreachable, and emit then returns null rather than Unit.
 */
package com.cyridex.feature_onboarding.presentation.banner;

import android.content.Intent;
import android.view.Window;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CoroutineErrors;
import unnamed.NavigationUtils;
import unnamed.PremiumDialogClosedListener;
import unnamed.WindowHelpers;
import unnamed.lk4;
import unnamed.ox7;
import unnamed.oyc;
import unnamed.uc;
import unnamed.w0d;

public final class BannerEventCollector implements FlowCollector {
    public final BannerFragment fragment;

    public BannerEventCollector(BannerFragment bannerFragment) {
        this.fragment = bannerFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, lk4 continuation) {
        BannerViewModel.BannerAction bannerAction = (BannerViewModel.BannerAction) obj;
        boolean z = bannerAction instanceof BannerViewModel.BannerAction.CloseAction;
        BannerFragment bannerFragment = this.fragment;
        if (z) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity, so a close from a detached fragment fails here.
            Window window = bannerFragment.requireActivity().getWindow();
            window.getClass();
            WindowHelpers.configure(window);
            oyc navController = androidx.navigation.fragment.a.a(bannerFragment);
            BannerCompanion.Companion.getClass();
            uc navAction = new uc(2131362292);
            // The builder's fields are set one by one, and builder.a() is passed with the uc to
            // navigateSafeWithAction, unlike the other branches, which use NavigationUtils'
            // animation helpers.
            w0d.a builder = new w0d.a();
            builder.f = 2130771980;
            builder.g = 2130771981;
            builder.h = 2130771982;
            builder.i = 2130771983;
            builder.c = 2131361884;
            builder.d = true;
            builder.e = false;
            NavigationUtils.navigateSafeWithAction(navController, navAction, builder.a());
        } else if (bannerAction instanceof BannerViewModel.BannerAction.PurchaseErrorAction) {
            bannerFragment.showToastRes(2131951777);
        } else if (bannerAction instanceof BannerViewModel.BannerAction.ShowPremiumDialogAction) {
            // The listener is handed over under PREMIUM_DIALOG_CLOSED before navigation, on each
            // ShowPremiumDialogAction.
            ox7.Q(bannerFragment, "PREMIUM_DIALOG_CLOSED", new PremiumDialogClosedListener(bannerFragment));
            oyc navController2 = androidx.navigation.fragment.a.a(bannerFragment);
            BannerCompanion.Companion.getClass();
            NavigationUtils.navigateWithActionAnimations(navController2, new uc(2131362424));
        } else if (bannerAction instanceof BannerViewModel.BannerAction.OpenUrl) {
            bannerFragment.startActivity(new Intent("android.intent.action.VIEW", ((BannerViewModel.BannerAction.OpenUrl) bannerAction).uri));
        } else {
            CoroutineErrors.unreachable();
            return null;
        }
        return Unit.INSTANCE;
    }
}
