/*
 * Turns each action from the chat settings view model into UI work on the fragment. It shows a
 * toast for an unavailable model, or it opens the subscription or sign-in screen, or it closes the
 * dialog and reports the chosen model. Before each of the two navigations it registers a one-shot
 * fragment result listener, so that the answer from the opened screen can select the model the
 * action named. On close it reads the current view state and posts a result to the parent fragment
 * manager only if the user interacted. Any other action type throws NoWhenBranchMatchedException.
 */
package com.cyridex.feature_chat_settings_dialog.presentation;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import com.cyridex.feature_auth.analytics.AuthNavSource;
import com.cyridex.lib_api_core.client.LLM;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.NavigateSafeKt;

public final class DefaultChatSettingsEventCollector implements FlowCollector {
    public final DefaultChatSettingsFragment fragment;

    public DefaultChatSettingsEventCollector(DefaultChatSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        BaseChatSettingsViewModel.ChatSettingsAction action = (BaseChatSettingsViewModel.ChatSettingsAction) object;
        DefaultChatSettingsFragment fragment = this.fragment;
        if (action instanceof BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) {
            String unavailabilityMessage = fragment.getString(((BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) action).getModelUnavailabilityReason().getReasonRes(),
                    ((BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) action).getLlm().getLabel());
            // Throws NullPointerException if getString returned null, before any toast is shown.
            unavailabilityMessage.getClass();
            fragment.showToast(unavailabilityMessage);
        } else if (action instanceof BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) {
            // The model is captured here because the listener runs later, after the subscription
            // screen answers.
            LLM subscribeFor = ((BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) action).getLlm();
            // Only a purchase (-1) selects the model; the listener is cleared either way.
            FragmentKt.setFragmentResultListener(fragment, "SUBSCRIPTION_REQUEST_KEY", (key, bundle) -> {
                // getInt returns 0 when the key is absent, so a missing value counts as no
                // purchase; the banner's Close posts -1 only when its success flag is set.
                if (bundle.getInt("SUBSCRIPTION_REQUEST_KEY") == -1) fragment.getViewModel().onModelSelected(subscribeFor);
                // Clearing stops later results for this key from reaching a listener bound to an
                // old model; the next action registers a fresh one.
                FragmentKt.clearFragmentResultListener(fragment, "SUBSCRIPTION_REQUEST_KEY");
                return Unit.INSTANCE;
            });
            // The listener above must already be registered, since the banner posts its result
            // before popping itself.
            NavigateSafeKt.navigateSafe(NavHostFragment.findNavController(fragment), new ChatSettingsFragmentDirections.OpenHtmlWebViewFeature(((BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) action).getPlacement(), ((BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) action).getAuthNavSource()));
        } else if (action instanceof BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction) {
            LLM signInFor = ((BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction) action).getLlm();
            // Only a successful sign-in selects the model; the listener is cleared either way.
            FragmentKt.setFragmentResultListener(fragment, "SIGN_IN_REQUEST_KEY", (key, bundle) -> {
                // getBoolean defaults to false, so a result without SUCCESS_KEY leaves the
                // selection unchanged.
                if (bundle.getBoolean("SUCCESS_KEY")) fragment.getViewModel().onModelSelected(signInFor);
                FragmentKt.clearFragmentResultListener(fragment, "SIGN_IN_REQUEST_KEY");
                return Unit.INSTANCE;
            });
            // The AuthNavSource is built from the action's source; the listener above waits for
            // the sign-in screen's answer.
            NavigateSafeKt.navigateSafe(NavHostFragment.findNavController(fragment), new ChatSettingsFragmentDirections.OpenAuthorization(new AuthNavSource(((BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction) action).getSource(), "")));
        } else {
            // CloseAction is the only remaining accepted type.
            if (!(action instanceof BaseChatSettingsViewModel.ChatSettingsAction.CloseAction)) {
                throw new NoWhenBranchMatchedException();
            }
            // The cast assumes the state flow holds a ChatSettingsViewState when the dialog
            // closes.
            BaseChatSettingsViewModel.ChatSettingsViewState state = (BaseChatSettingsViewModel.ChatSettingsViewState) fragment.getViewModel().getViewState().getValue();
            LLM selectedModel = state.getSelectedModel();
            // The model is only reported back when the user actually changed the selection
            LLM changedModel = state.getUserInteracted() ? selectedModel : null;
            if (changedModel != null) {
                // The model goes under CHAT_SETTINGS_MODEL_REQUEST_KEY inside a result posted as
                // CHAT_SETTINGS_REQUEST_KEY on the parent fragment manager, where the opening
                // screen listens.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("CHAT_SETTINGS_MODEL_REQUEST_KEY", changedModel));
                fragment.getParentFragmentManager().setFragmentResult("CHAT_SETTINGS_REQUEST_KEY", bundle);
            }
            // Runs whether or not a result was posted, so closing without interaction just
            // dismisses the dialog.
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
