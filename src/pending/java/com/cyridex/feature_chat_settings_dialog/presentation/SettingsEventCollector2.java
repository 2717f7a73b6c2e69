package com.cyridex.feature_chat_settings_dialog.presentation;

import android.os.Bundle;

import com.cyridex.lib_api_core.client.LLM;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ComposeLambdaDispatcher;
import unnamed.ComposeUiHelpers2;
import unnamed.CoroutineErrors;
import unnamed.NavigationUtils;
import unnamed.lk4;
import unnamed.ox7;

/**
 * Turns each chat settings action into a toast, a navigation or a dialog result on the fragment.
 */
public final class SettingsEventCollector2 implements FlowCollector {
    public final DefaultChatSettingsFragment fragment;

    public SettingsEventCollector2(DefaultChatSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object object, lk4 continuation2) {
        Object result;
        BaseChatSettingsViewModel.ChatSettingsAction action = (BaseChatSettingsViewModel.ChatSettingsAction) object;
        boolean unavailability = action instanceof BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction;
        DefaultChatSettingsFragment fragment = this.fragment;
        if (unavailability) {
            String unavailabilityMessage = fragment.getString(((BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) action).modelUnavailabilityReason.getReasonRes(),
                    ((BaseChatSettingsViewModel.ChatSettingsAction.ShowUnavailabilityReasonAction) action).llm.getLabel());
            // Throws NullPointerException here if the formatted message is null.
            unavailabilityMessage.getClass();
            fragment.showToast(unavailabilityMessage);
        } else if (action instanceof BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) {
            // The handler for "SUBSCRIPTION_REQUEST_KEY" is set up before navigating.
            // HtmlBannerEventCollector's Close branch posts its result under this same key.
            ox7.Q(fragment, "SUBSCRIPTION_REQUEST_KEY", new ComposeLambdaDispatcher(24, fragment, (BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) action));
            NavigationUtils.navigate(androidx.navigation.fragment.a.a(fragment), new ChatSettingsDialogDirections.OpenHtmlWebViewFeature(((BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) action).placement, ((BaseChatSettingsViewModel.ChatSettingsAction.NavigateToSubscriptionAction) action).authNavSource));
        } else if (action instanceof BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction) {
            // Set up before opening authorization, under the same "SIGN_IN_REQUEST_KEY" that
            // HtmlBannerEventCollector uses.
            ox7.Q(fragment, "SIGN_IN_REQUEST_KEY", new ComposeLambdaDispatcher(23, fragment, (BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction) action));
            NavigationUtils.navigate(androidx.navigation.fragment.a.a(fragment), new ChatSettingsDialogDirections.OpenAuthorization(((BaseChatSettingsViewModel.ChatSettingsAction.NavigateToAuthorizationAction) action).source));
        } else {
            // Any action type other than these four goes to CoroutineErrors.noWhenBranchMatched().
            if (!(action instanceof BaseChatSettingsViewModel.ChatSettingsAction.CloseAction)) {
                CoroutineErrors.noWhenBranchMatched();
                return null;
            }
            BaseChatSettingsViewModel.ChatSettingsViewState state = (BaseChatSettingsViewModel.ChatSettingsViewState) fragment.viewModel().getViewState().getValue();
            LLM selectedModel = state.getSelectedModel();
            // The model is only reported back when the user actually changed the selection
            LLM changedModel = state.isUserInteracted() ? selectedModel : null;
            // If the selection was untouched, or the selected model is null, nothing is posted
            // under "CHAT_SETTINGS_REQUEST_KEY", but the dialog still closes.
            if (changedModel != null) {
                Bundle bundle = ComposeUiHelpers2.bundleOfParcelables(new Pair<>("CHAT_SETTINGS_MODEL_REQUEST_KEY", changedModel));
                fragment.getParentFragmentManager().c0(bundle, "CHAT_SETTINGS_REQUEST_KEY");
            }
            // Runs for every CloseAction, after any result has been posted.
            androidx.navigation.fragment.a.a(fragment).d();
        }
        result = Unit.INSTANCE;
        return result;
    }
}
