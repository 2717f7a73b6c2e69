package com.cyridex.feature_html_banners.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.p;

import java.util.Objects;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CoroutineErrors;
import unnamed.NavigationUtils;
import unnamed.WindowUtils;
import unnamed.lk4;
import unnamed.o29;
import unnamed.ox7;
import unnamed.tl5;
import unnamed.uc;
import unnamed.uzj;
import unnamed.w0d;
import unnamed.w49;

/**
 * Performs each banner action on the web view fragment.
 */
public final class HtmlBannerEventCollector implements FlowCollector {

    public final HtmlWebViewFragment fragment;

    public HtmlBannerEventCollector(HtmlWebViewFragment htmlWebViewFragment) {
        this.fragment = htmlWebViewFragment;
    }

    @Override
    public final Object emit(Object value, lk4 continuation) {
        AlriRelFragment.Action action = (AlriRelFragment.Action) value;
        HtmlWebViewFragment fragment = this.fragment;
        fragment.getClass();
        // ExecuteCommand does nothing here and just returns Unit.
        if (!(action instanceof AlriRelFragment.Action.ExecuteCommand)) {
            if (action instanceof AlriRelFragment.Action.OpenUrl) {
                // startActivity throws ActivityNotFoundException when no app handles the VIEW
                // intent for this URL.
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Objects.requireNonNull(Uri.parse(((AlriRelFragment.Action.OpenUrl) action).url))));
            } else if (action instanceof AlriRelFragment.Action.NavigateToMainScreen) {
                // The window is restored before leaving the banner. Close and
                // NavigateToAuthorization do the same, while ShowPremiumDialog leaves it as is.
                Window window = fragment.requireActivity().getWindow();
                window.getClass();
                WindowUtils.restore(window);
                // Animated navigation that pops the back stack up to and including 2131361884
                w0d.a navOptions = new w0d.a();
                navOptions.f = 2130771980;
                navOptions.g = 2130771981;
                navOptions.h = 2130771982;
                navOptions.i = 2130771983;
                navOptions.c = 2131361884;
                navOptions.d = true;
                navOptions.e = false;
                NavigationUtils.navigate(androidx.navigation.fragment.a.a(fragment), 2131362048, null, navOptions.a());
            } else if (action instanceof AlriRelFragment.Action.Close) {
                Window window = fragment.requireActivity().getWindow();
                window.getClass();
                WindowUtils.restore(window);
                Bundle bundle = new Bundle();
                AlriRelFragment.Action.Close close = (AlriRelFragment.Action.Close) action;
                // -1 is Activity.RESULT_OK
                bundle.putInt("SUBSCRIPTION_REQUEST_KEY", close.resultOk ? -1 : 0);
                bundle.putBoolean("SUBSCRIPTION_PURCHASED_KEY", close.purchased);
                // Posts the result code and the purchased flag before popping.
                // SettingsEventCollector2 sets up its handler for this key before opening the
                // banner.
                fragment.getParentFragmentManager().c0(bundle, "SUBSCRIPTION_REQUEST_KEY");
                androidx.navigation.fragment.a.a(fragment).d();
            } else if (action instanceof AlriRelFragment.Action.MakePurchase) {
                AlriRelFragment viewModel = fragment.viewModel();
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                p activity = fragment.requireActivity();
                activity.getClass();
                AlriRelFragment.Action.MakePurchase purchase = (AlriRelFragment.Action.MakePurchase) action;
                tl5.L(uzj.a(viewModel), null, null, new g(viewModel, activity, purchase.purchaseContext, purchase.product, null), 3);
            } else if (action instanceof AlriRelFragment.Action.MakeCreditPackPurchase) {
                AlriRelFragment viewModel = fragment.viewModel();
                p activity = fragment.requireActivity();
                activity.getClass();
                tl5.L(uzj.a(viewModel), null, null, new f(viewModel, activity, ((AlriRelFragment.Action.MakeCreditPackPurchase) action).product, null), 3);
            } else if (action instanceof AlriRelFragment.Action.ShowErrorAction) {
                fragment.showError(((AlriRelFragment.Action.ShowErrorAction) action).error);
            } else if (action instanceof AlriRelFragment.Action.ShowPremiumDialog) {
                // The handler for "PREMIUM_DIALOG_CLOSED" is set up before the dialog is opened.
                ox7.Q(fragment, "PREMIUM_DIALOG_CLOSED", new w49(fragment));
                NavigationUtils.navigate(androidx.navigation.fragment.a.a(fragment), new uc(2131362424));
            } else {
                // Any unlisted action type goes to CoroutineErrors.noWhenBranchMatched().
                if (!(action instanceof AlriRelFragment.Action.NavigateToAuthorization)) {
                    CoroutineErrors.noWhenBranchMatched();
                    return null;
                }
                Window window = fragment.requireActivity().getWindow();
                window.getClass();
                WindowUtils.restore(window);
                // Uses the same "SIGN_IN_REQUEST_KEY" as SettingsEventCollector2 and is set up
                // before navigating.
                ox7.Q(fragment, "SIGN_IN_REQUEST_KEY", new o29(1, fragment, action));
                NavigationUtils.navigate(androidx.navigation.fragment.a.a(fragment),
                        new HtmlWebViewFragmentDirections.OpenAuthorization(((AlriRelFragment.Action.NavigateToAuthorization) action).source));
            }
        }
        return Unit.INSTANCE;
    }
}
