/*
 * Carries out the actions emitted by the HTML banner view model for the web view fragment. It can
 * open a URL in another app, go to the main screen, close with a subscription result, start a
 * purchase, show an error toast, open the premium dialog or go to sign-in. Every branch that
 * leaves the banner first shows the system bars again. Where an answer is expected, the result
 * listener is registered before navigating, so a result posted by the next screen is not missed.
 */
package com.cyridex.feature_html_banners.presentation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HtmlBannerEventCollector implements FlowCollector<AlriRelFragment.Action> {

    public final HtmlWebViewFragment fragment;

    public HtmlBannerEventCollector(HtmlWebViewFragment htmlWebViewFragment) {
        this.fragment = htmlWebViewFragment;
    }

    /** The system bars that the full-screen banner hid come back before it is left. */
    private static void restore(Window window) {
        // The insets controller is taken for the window's decor view and asked to show the status
        // and navigation bars together.
        WindowCompat.getInsetsController(window, window.getDecorView()).show(WindowInsetsCompat.Type.systemBars());
    }

    @Override
    public final Object emit(AlriRelFragment.Action action, Continuation<? super Unit> continuation) {
        HtmlWebViewFragment fragment = this.fragment;
        // The nav controller is looked up once and shared by the branches that navigate or pop.
        NavController navController = NavHostFragment.findNavController(fragment);
        // ExecuteCommand actions do nothing in this collector and fall through to the return.
        if (!(action instanceof AlriRelFragment.Action.ExecuteCommand)) {
            if (action instanceof AlriRelFragment.Action.OpenUrl) {
                try {
                    // Builds an ACTION_VIEW intent for the parsed URL; requireNonNull throws if
                    // parsing gave null.
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Objects.requireNonNull(Uri.parse(((AlriRelFragment.Action.OpenUrl) action).getUrl()))));
                } catch (ActivityNotFoundException ignored) {
                    // No app can open this URL, so the banner stays as it is.
                }
            } else if (action instanceof AlriRelFragment.Action.NavigateToMainScreen) {
                // Bars are restored before navigating, because the main screen would otherwise
                // inherit the hidden state.
                restore(fragment.requireActivity().getWindow());
                // Navigation that pops the back stack up to and including 2131361884
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(2131361884, true, false)
                        .build();
                // The pop options given above are applied in the same call as the navigation.
                navController.navigate(2131362048, null, navOptions);
            } else if (action instanceof AlriRelFragment.Action.Close) {
                restore(fragment.requireActivity().getWindow());
                // This bundle carries two values: an int result code and a purchased flag.
                Bundle bundle = new Bundle();
                AlriRelFragment.Action.Close close = (AlriRelFragment.Action.Close) action;
                // -1 is Activity.RESULT_OK
                bundle.putInt("SUBSCRIPTION_REQUEST_KEY", close.getSuccess() ? -1 : 0);
                // The flag is independent of the code, so success true with purchase false posts
                // -1 and false; chat settings selects its model from -1 alone.
                bundle.putBoolean("SUBSCRIPTION_PURCHASED_KEY", close.getPurchaseSucceeded());
                // Posts the result code and the purchased flag before popping; the screen that
                // opened the banner sets up its handler for this key before opening it.
                fragment.getParentFragmentManager().setFragmentResult("SUBSCRIPTION_REQUEST_KEY", bundle);
                // Popping comes after the result is set, so the listener on the opening screen
                // receives it as the banner leaves.
                navController.popBackStack();
            } else if (action instanceof AlriRelFragment.Action.MakePurchase) {
                AlriRelFragment viewModel = fragment.getViewModel();
                FragmentActivity activity = fragment.requireActivity();
                AlriRelFragment.Action.MakePurchase purchase = (AlriRelFragment.Action.MakePurchase) action;
                // The host activity is passed along with the subscription and statistic action
                // from the action.
                PurchaseBannerJobKt.launchPurchase(viewModel, activity, purchase.getSubscription(), purchase.getStatisticAction());
            } else if (action instanceof AlriRelFragment.Action.ShowErrorAction) {
                // The message is a string resource id shown as a toast.
                fragment.showToastRes(((AlriRelFragment.Action.ShowErrorAction) action).getMessageRes());
            } else if (action instanceof AlriRelFragment.Action.ShowPremiumDialog) {
                // This listener is not cleared after it fires, so it stays registered for this key
                // on the fragment.
                FragmentKt.setFragmentResultListener(fragment, "PREMIUM_DIALOG_CLOSED", (key, bundle) -> {
                    fragment.getViewModel().onPremiumDialogClosed();
                    return Unit.INSTANCE;
                });
                // Navigates by destination id without arguments; closing that dialog is expected
                // to post PREMIUM_DIALOG_CLOSED.
                navController.navigate(new ActionOnlyNavDirections(2131362424));
            } else if (action instanceof AlriRelFragment.Action.NavigateToAuthorization) {
                restore(fragment.requireActivity().getWindow());
                AlriRelFragment.Action.NavigateToAuthorization authorization = (AlriRelFragment.Action.NavigateToAuthorization) action;
                // Uses "SIGN_IN_REQUEST_KEY", which the sign-in screen answers, and is set up
                // before navigating.
                FragmentKt.setFragmentResultListener(fragment, "SIGN_IN_REQUEST_KEY", (key, bundle) -> {
                    // The view model gets the source and the success flag on every result, false
                    // when SUCCESS_KEY is missing, and decides what happens next.
                    fragment.getViewModel().onSignInResult(authorization.getSource(), bundle.getBoolean("SUCCESS_KEY"));
                    return Unit.INSTANCE;
                });
                // Navigates with the same source that the listener passes on.
                navController.navigate(new HtmlWebViewFragmentDirections.OpenAuthorization(authorization.getSource()));
            }
        }
        return Unit.INSTANCE;
    }
}
